package callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A refresh callback generated for a binding: forwards the pull-to-refresh to the binding with the
 * id of the expression it stands for. Bindings implement either {@link RefreshCallback} or
 * {@link Listener}.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RefreshCallback mCallback;
    final Listener mListener;
    final int mSourceId;

    public RefreshListener(RefreshCallback callback, int sourceId) {
        mCallback = callback;
        mListener = null;
        mSourceId = sourceId;
    }

    public RefreshListener(Listener listener, int sourceId) {
        mCallback = null;
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        if (mCallback != null) {
            mCallback.onRefresh(mSourceId);
        } else {
            mListener.onRefreshTriggered(mSourceId);
        }
    }

    public interface RefreshCallback {
        void onRefresh(int sourceId);
    }

    public interface Listener {
        void onRefreshTriggered(int sourceId);
    }
}
