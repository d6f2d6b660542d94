/*
 * Implements several callback interfaces in one object, so one instance can be registered in
 * different places. Every method reads the same two fields. `kind` picks a branch, and `target` is
 * cast to the object type that branch expects. A kind paired with the wrong target type fails with
 * ClassCastException at the cast. Kinds with no branch of their own fall into the `else` branch.
 * `onFailure`, `register` and `handle` ignore `kind` entirely and always use their one cast.
 */
package app.result.dispatch

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.firebase.abt.AbtException
import com.google.firebase.perf.config.RemoteConfigManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.calvidor.global.common.imagepicker.presentation.media.view.MediaActivity
import com.calvidor.global.presentation.order.detail.view.OrderDetailActivity
import com.calvidor.global.presentation.product.option.view.OptionHandlerBottomSheet
import com.calvidor.global.presentation.product.option.viewmodel.OptionHandlerViewModel
import com.calvidor.global.presentation.review.write.view.WriteReviewActivity
import com.calvidor.global.presentation.review.write.viewModel.WriteReviewViewModel
import app.ui.ContextExtensions
import app.util.ArrayUtils
import org.json.JSONException
import executors.IterationState
import java.util.concurrent.ExecutorService

/** One callback object for several interfaces; [kind] selects which behaviour runs for [target]. */
class MultiCallback(
    val target: Any,
    val kind: Int,
) :
    ActivityResultCallback<Any?>,
    locking.LockGuard.CriticalBlock,
    eventstore.LocalEventDatabase.Transform,
    listeners.ListenerSource,
    inject.LazyDependency.Handler,
    tasks.TaskContinuation,
    tasks.FailureListener {

    /**
     * Kind 4 resets dropped-event bookkeeping on the given database. Every other kind reads a
     * cursor into the map held in `target`. Both paths return null.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            4 -> {
                val store = target as eventstore.LocalEventDatabase
                val database = input as SQLiteDatabase
                val encoding = eventstore.LocalEventDatabase.DEFAULT_ENCODING
                // Removes every row from `log_event_dropped` before the upload timestamp is
                // written.
                database.compileStatement("DELETE FROM log_event_dropped").execute()
                // Sets `last_metrics_upload_ms` on every row of `global_log_event_state` to the
                // store clock's current time, which is concatenated into the SQL text as a number.
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute()
                return null
            }

            else -> {
                // Groups the (key, value) rows of the cursor by the id in column 0.
                val groupedEntries = target as MutableMap<Long?, MutableSet<eventstore.LocalEventDatabase.KeyValue?>>
                val cursor = input as Cursor
                val encoding = eventstore.LocalEventDatabase.DEFAULT_ENCODING
                // Reads onward from the cursor's current position. The cursor is not closed here,
                // so whoever passed it must close it.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    var set = groupedEntries[id]
                    // Creates an id's set the first time that id is seen, so later rows with the
                    // same id join it. For example, rows (5,a,1) and (5,b,2) give one entry for 5
                    // holding both pairs.
                    if (set == null) {
                        set = HashSet()
                        groupedEntries[id] = set
                    }
                    // Reads columns by fixed index, so the query must select id, key and value in
                    // exactly that order.
                    set.add(eventstore.LocalEventDatabase.KeyValue(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }
        }
    }

    /**
     * Every branch casts the input to ActivityResult. Kind 0 forwards it to a function, and the
     * other branches act on one specific screen.
     */
    override fun onActivityResult(input: Any?) {
        when (kind) {
            0 -> {
                val callback = target as Function1<Any?, Unit>
                val result = input as ActivityResult
                val initialState = LoginHost.INITIAL_STATE
                // Passes the result unchanged, so the wrapped function sees the full result code
                // and data.
                callback.invoke(result)
            }
            11 -> {
                val activity: Activity = target as MediaActivity
                val result = input as ActivityResult
                val companion = com.calvidor.global.common.imagepicker.presentation.media.view.MediaActivity.Companion
                val data: Intent? = result.data
                // A missing intent or missing extra becomes an empty string rather than null.
                val permission = data?.getStringExtra("permission") ?: ""
                // Never finishes the activity for CAMERA. For any other permission that is still
                // not granted, the screen is closed.
                if (permission != "android.permission.CAMERA" && !ContextExtensions.isPermissionGranted(activity, permission)) {
                    activity.finish()
                }
            }
            12 -> {
                val activity = target as OrderDetailActivity
                val result = input as ActivityResult
                val launcher = OrderDetailActivity.launcher
                // Only RESULT_OK (-1) reloads the order. Any other result leaves the screen as it
                // is.
                if (result.resultCode == -1) {
                    activity.getViewModel().reload()
                }
            }
            13 -> {
                val sheet = target as OptionHandlerBottomSheet
                val result = input as ActivityResult
                val initialState = OptionHandlerBottomSheet.INITIAL_STATE
                val data = result.data
                if (data != null) {
                    // The picked image paths arrive as a String array under `key_image_uri`.
                    // Missing data or a missing extra is ignored silently.
                    val imagePaths = data.getStringArrayExtra("key_image_uri")
                    if (imagePaths != null) {
                        val model: OptionHandlerViewModel = sheet.getViewModel()
                        // Adds the images under the key taken from the view model's args.
                        model.imageStore.addImages(model.args.key, ArrayUtils.toList(imagePaths))
                    }
                }
            }
            else -> {
                // Handles any kind other than 0, 11, 12 and 13, and assumes `target` is a
                // WriteReviewActivity.
                val activity = target as WriteReviewActivity
                val result = input as ActivityResult
                val starter = WriteReviewActivity.starter
                val data = result.data
                if (data != null) {
                    val imagePaths = data.getStringArrayExtra("key_image_uri")
                    if (imagePaths != null) {
                        val model: WriteReviewViewModel = activity.getViewModel()
                        // `storeKey.value` is cast to String, so a null or non-string key throws
                        // here.
                        model.getImageStore().addImages(model.storeKey.value as String, ArrayUtils.toList(imagePaths))
                        // Recomputes `isImageEmpty` from the store after the add. The cast
                        // requires `getImages` to return an ArrayList.
                        model.uiState.isImageEmpty.set((model.getImageStore().getImages() as ArrayList<*>).isEmpty())
                    }
                }
            }
        }
    }

    /**
     * Kind 8 copies a finished task's outcome into a TaskSource and returns null. Every other kind
     * completes remote-config activation and returns a Boolean.
     */
    override fun then(task: tasks.TaskHandle): Any? {
        when (kind) {
            8 -> {
                val source = target as tasks.TaskSource
                val executor: ExecutorService = IterationState.executor
                // A successful task passes its result on. A failed task whose exception is null
                // sets nothing on the source.
                if (task.isSuccessful()) {
                    source.setResult(task.getResult())
                } else if (task.getException() != null) {
                    source.setException(task.getException())
                }
            }
            else -> {
                // Becomes true after any successful task, even when the snapshot turns out to be
                // null.
                var activated = false
                val client = target as configsync.RemoteConfigClient
                if (task.isSuccessful()) {
                    val cache = client.activatedCache
                    // Replaces the cache's in-memory task with an already completed task holding
                    // null. The backing file is then deleted under the storage lock.
                    synchronized(cache) {
                        cache.cachedTask = tasks.TaskUtil.forResult(null as Void?) as tasks.TaskImpl?
                    }
                    val storage = cache.storage
                    synchronized(storage) { storage.context.deleteFile(storage.fileName) }
                    val snapshot = task.getResult() as configstore.ConfigSnapshot?
                    if (snapshot != null) {
                        val experiments = snapshot.experiments
                        if (client.abTesting != null) {
                            try {
                                // JSON parse errors and ABT failures are logged and swallowed, so
                                // publishing rollouts still runs afterwards.
                                val experimentList = configsync.RemoteConfigClient.toExperimentList(experiments)
                                client.abTesting.updateExperiments(experimentList)
                            } catch (e: JSONException) {
                                Log.e(
                                    "FirebaseRemoteConfig",
                                    "Could not parse ABT experiments from the JSON response.",
                                    e,
                                )
                            } catch (e: AbtException) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                            }
                        }
                        val publisher = client.rolloutsPublisher
                        try {
                            val rolloutsState = publisher.converter.convert(snapshot)
                            // Each subscriber gets its own runnable on the publisher's executor,
                            // so delivery is asynchronous and all subscribers share one converted
                            // state.
                            for (subscriber in publisher.subscribers) {
                                publisher.executor.execute(runnables.PairedRunnable(subscriber, rolloutsState, 8))
                            }
                        } catch (e: FirebaseRemoteConfigException) {
                            Log.w(
                                "FirebaseRemoteConfig",
                                "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.",
                                e,
                            )
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                    }
                    activated = true
                }
                // Boxed so the flag fits the `Any?` return type.
                return java.lang.Boolean.valueOf(activated)
            }
        }
        // Reached only by kind 8, because the other branch returns earlier.
        return null
    }

    override fun onFailure(exception: Exception) {
        // Passes the failure to RemoteConfigManager's static `b`, with `target` as the first
        // argument.
        RemoteConfigManager.b(target as com.google.firebase.perf.config.RemoteConfigManager, exception)
    }

    override fun register(listener: listeners.Listener) {
        val proxy = target as deferred.DeferredListenerProxy
        synchronized(proxy) {
            // While only the placeholder source is set, remember the listener for later.
            if (proxy.source is listeners.PlaceholderSource) {
                // The listener is kept for later and is also registered on the current source
                // straight away, all under the proxy's lock.
                proxy.pendingListeners.add(listener)
            }
            proxy.source.register(listener)
        }
    }

    override fun handle(provider: inject.DependencyProvider) {
        val proxy = target as nativecrash.NativeComponentProxy
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null as Throwable?)
        }
        // Stores the provided component in `componentRef`. A provider that returns another type
        // throws ClassCastException here.
        proxy.componentRef.set(provider.get() as nativecrash.NativeComponent)
    }

    /**
     * Kind 1 runs a pending operation and returns its value. Every other kind reschedules the
     * stored contexts and returns null.
     */
    override fun execute(): Any? {
        when (kind) {
            1 -> {
                return (target as eventstore.PendingOperation).run()
            }
            else -> {
                val initializer = target as scheduling.SchedulerInitializer
                for (eventContext in initializer.store.loadActiveContexts()) {
                    // Each context loaded from the store is handed to the scheduler with the same
                    // second argument, 1.
                    initializer.scheduler.schedule(eventContext, 1)
                }
                return null
            }
        }
    }
}
