/*
 * Hands out notification ids from fixed pools of numbered slots, saved as a JSON array in a
 * preferences DataStore under one key per group name. A slot with a matching tag is reused,
 * otherwise an unused slot is taken, otherwise the slot with the oldest timestamp is recycled.
 * Group ids come from one shared pool of 30, and each tag also has its own pool of six; the two
 * are combined into an id pair.
 */
package com.calvidor.global.common.notification

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

object NotificationIdManager {

    private val Context.notificationDataStore: DataStore<Preferences> by preferencesDataStore("NotificationDataStore")
    @OptIn(ExperimentalStdlibApi::class)
    private val pushInfosAdapter = Moshi.Builder().build().adapter<Array<PushInfo>>()

    private suspend fun generateUnitId(context: Context, groupName: String, count: Int, tag: String?): Int {
        val pushInfos = context.notificationDataStore.data
            .map {
                it[stringPreferencesKey(groupName)]
            }.map {
                // When the key is missing, it!! throws, so the catch below seeds count slots
                // numbered from 1.
                pushInfosAdapter.fromJson(it!!) ?: throw Exception()
            }.catch {
                // Nothing stored yet or unreadable: start with fresh, numbered slots
                val pushInfos = Array(count) {
                    PushInfo(it + 1)
                }
                emit(pushInfos)
            }.first()

        // Null or empty tags never match, so a call with a null tag always takes a free slot or
        // the oldest one.
        var pushInfo = pushInfos.filterNot { it.tag.isNullOrEmpty() }.find { it.tag == tag }

        if (pushInfo == null) {
            pushInfo = pushInfos.find { it.timeStamp == null }
            if (pushInfo == null) {
                if (pushInfos.size > 1) {
                    // Every timestamp is non-null here, so ascending order puts the least recently
                    // used slot first.
                    pushInfos.sortBy { it.timeStamp }
                }
                pushInfo = pushInfos[0]
            }
        }

        pushInfo.timeStamp = System.currentTimeMillis()
        pushInfo.tag = tag

        // The saved array holds the new timestamp and tag because pushInfo refers to an element of
        // pushInfos.
        context.notificationDataStore.edit {
            it[stringPreferencesKey(groupName)] = pushInfosAdapter.toJson(pushInfos)
        }
        return pushInfo.id
    }

    /**
     * Slot ids 1 to 30 become 100 to 3000.
     */
    suspend fun getGroupUnitId(context: Context, tag: String) =
        generateUnitId(context, "Groups", 30, tag) * 100

    /**
     * Example: group slot 3 gives 300, and tag slot 2 then gives the pair (10302, 20300).
     */
    suspend fun generateUnitIdPair(context: Context, tag: String): Pair<Int, Int> {
        val groupUnitId = getGroupUnitId(context, tag)
        return Pair(
            generateUnitId(context, tag, 6, null) + groupUnitId + 10000,
            groupUnitId + 20000
        )
    }

    @JsonClass(generateAdapter = true)
    data class PushInfo(
        @Json(name = "id") val id: Int,
        @Json(name = "timeStamp") var timeStamp: Long? = null,
        @Json(name = "tag") var tag: String? = null
    )
}
