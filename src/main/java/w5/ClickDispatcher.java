package w5;

/**
 * The generated click callback of the binding Impls: one listener per source id, which hands the
 * click to its binding with that id.
 */
public final class ClickDispatcher implements android.view.View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickDispatcher(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // Every click is passed on with the id given at construction, so one ClickCallback can
        // tell its views apart.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
