/*
 * Stand-in for the androidx data binding runtime (databinding-runtime is not served here): the
 * members the project's generated binding classes call. It maps the tagged views of an inflated
 * layout into the bindings array, runs executeBindings on the main thread and keeps the binding
 * reachable from its root view.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {

    private static final Map<View, ViewDataBinding> BOUND_ROOTS = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private LifecycleOwner mLifecycleOwner;
    private boolean mRebindPosted;
    private boolean mRebindOnStart;
    /** Runs the rebind that waited for a stopped owner once it starts again. */
    private final LifecycleEventObserver mOnStart = (source, event) -> {
        if (event == Lifecycle.Event.ON_START && mRebindOnStart) {
            mRebindOnStart = false;
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /** Layouts pulled in with include tags; none of the project's layouts has one. */
    public static class IncludedLayouts {
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStart);
        }
        mLifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(mOnStart);
        }
    }

    /** Runs the pending bindings now, as a frame would. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules executePendingBindings on the main thread; an owner that is not started is waited for. */
    protected void requestRebind() {
        if (mRebindPosted) {
            return;
        }
        mRebindPosted = true;
        // This stub posts with a Handler and does not wait for a detached root. Androidx posts a
        // Choreographer frame callback and waits until the root is attached again.
        MAIN.post(() -> {
            mRebindPosted = false;
            if (mLifecycleOwner != null
                    && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                mRebindOnStart = true;
            } else {
                executePendingBindings();
            }
        });
    }

    protected void setRootTag(View view) {
        // This stub keeps the binding in a weak map. Androidx stores it on the view as its
        // R.id.dataBinding tag.
        BOUND_ROOTS.put(view, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            BOUND_ROOTS.put(view, this);
        }
    }

    static ViewDataBinding getBinding(View root) {
        return BOUND_ROOTS.get(root);
    }

    /** Nothing in the project listens for a binding's property changes, so there is no one to tell. */
    public void notifyPropertyChanged(int fieldId) {
    }

    /**
     * Fills a slot for each view of the layout: the root's "layout/name_N" tag gives slot N, a
     * "binding_N" tag gives slot N, and otherwise the view's id gives the slot in viewsWithIds.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        collect(root, true, bindings, viewsWithIds);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            collect(root, true, bindings, viewsWithIds);
        }
        return bindings;
    }

    private static void collect(View view, boolean isRoot, Object[] bindings, SparseIntArray viewsWithIds) {
        int slot = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout/")) {
                // A suffix that is not a number throws NumberFormatException in this stub.
                // Androidx checks for digits first and then falls back to the view id.
                slot = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
            } else if (text.startsWith("binding_")) {
                slot = Integer.parseInt(text.substring("binding_".length()));
            }
        }
        if (slot < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), false, bindings, viewsWithIds);
            }
        }
    }
}
