package callback;

import android.view.View;

/**
 * A click callback generated for a binding: forwards the click to the binding with the id of the
 * expression it stands for.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId);
    }

    public interface ClickHandler {
        void onClick(int sourceId);
    }
}
