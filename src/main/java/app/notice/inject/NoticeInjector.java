/*
 * Listener that, when a NoticeActivityBase first gets its context, casts the activity's generated
 * component to NoticeCallback and calls showNotice.
 */
package app.notice.inject;

import com.calvidor.global.presentation.notice.view.NoticeActivity;

public final class NoticeInjector implements androidx.activity.contextaware.OnContextAvailableListener {
  public final NoticeActivityBase activity;

  public NoticeInjector(NoticeActivityBase activity) {
    this.activity = activity;
  }

  // Runs the injection only once, when the activity's context becomes available.
  @Override
  public final void onContextAvailable(android.content.Context context) {
    NoticeActivityBase base = activity;
    if (!base.injected) {
      base.injected = true;
      NoticeCallback callback = (NoticeCallback) base.generatedComponent();
      // Requires the activity to be a NoticeActivity; any other subclass throws
      // ClassCastException.
      NoticeActivity noticeActivity = (NoticeActivity) base;
      callback.showNotice();
    }
  }
}
