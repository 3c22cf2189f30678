// Stand-in for android.databinding.generated.callback.OnClickListener, which the data-binding compiler
// generates for lambda click expressions (no annotation processing here).
package android.databinding.generated.callback;

import android.view.View;

/**
 * A click listener that hands the click back to its binding together with the id of the expression
 * it was made for, so one binding can serve several click expressions.
 */
public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg0);
    }

    /** Implemented by the binding that owns the click expressions. */
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg0);
    }
}
