package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evvera.cs.R;

/**
 * Binding for fragment_list, the layout of every list screen: a pull-to-refresh list, the
 * network-failure patch (shown while netError is set) and an empty text with its colour and
 * drawable (shown while empty is set).
 */
public class FragmentListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"patch_internet_failed"},
                new int[]{1},
                new int[]{R.layout.patch_internet_failed});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public final PatchInternetFailedBinding retryView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    private final FrameLayout mboundView0;
    private boolean mNetError;
    private boolean mEmpty;
    @Nullable
    private CharSequence mEmptyText;
    private int mEmptyTextColor;
    @Nullable
    private Drawable mEmptyDrawable;
    private long mDirtyFlags = -1L;

    public FragmentListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retryView = (PatchInternetFailedBinding) bindings[1];
        setContainedBinding(this.retryView);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.emptyView = (TextView) bindings[2];
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        retryView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (retryView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setNetError((Boolean) variable);
        } else if (4 == variableId) {
            setEmpty((Boolean) variable);
        } else if (6 == variableId) {
            setEmptyText((CharSequence) variable);
        } else if (7 == variableId) {
            setEmptyTextColor((Integer) variable);
        } else if (5 == variableId) {
            setEmptyDrawable((Drawable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNetError(boolean netError) {
        this.mNetError = netError;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public boolean getNetError() {
        return mNetError;
    }

    public void setEmpty(boolean empty) {
        this.mEmpty = empty;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public boolean getEmpty() {
        return mEmpty;
    }

    public void setEmptyText(@Nullable CharSequence emptyText) {
        this.mEmptyText = emptyText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public CharSequence getEmptyText() {
        return mEmptyText;
    }

    public void setEmptyTextColor(int emptyTextColor) {
        this.mEmptyTextColor = emptyTextColor;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public int getEmptyTextColor() {
        return mEmptyTextColor;
    }

    public void setEmptyDrawable(@Nullable Drawable emptyDrawable) {
        this.mEmptyDrawable = emptyDrawable;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public Drawable getEmptyDrawable() {
        return mEmptyDrawable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.retryView.setVisible(mNetError);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.emptyView.setVisibility(mEmpty ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.emptyView, mEmptyText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.emptyView.setTextColor(mEmptyTextColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.emptyView.setCompoundDrawablesWithIntrinsicBounds(null, mEmptyDrawable, null, null);
        }
        executeBindingsOn(retryView);
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentListBinding(bindingComponent, view);
    }
}
