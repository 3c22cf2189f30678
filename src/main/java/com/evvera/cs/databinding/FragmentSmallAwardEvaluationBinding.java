/*
 * Holds references to a scroll view root, a hint text, a progress layout, an AwardView and a
 * progress text from one layout, and binds no variables. The static inflate and bind methods all
 * reach the constructor, which maps the views by slot, and a rebind pass only clears the dirty
 * flag, so nothing in this class sets content on these views.
 */
package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.view.widget.AwardView;

public class FragmentSmallAwardEvaluationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found by layout tag; slots 1 to 4 come from these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_result_hint, 1);
        sViewsWithIds.put(R.id.rl_progress, 2);
        sViewsWithIds.put(R.id.pb_progress, 3);
        sViewsWithIds.put(R.id.tv_progress, 4);
    }

    @NonNull
    public final AwardView progressBar;
    @NonNull
    public final RelativeLayout progressLayout;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView resultHintText;
    @NonNull
    private final ScrollView scrollView;
    /**
     * Starts at -1, but the constructor's call to invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public FragmentSmallAwardEvaluationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots; the root's tag is the only one cleared, since the other views were found by
        // id and keep their tags.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        progressBar = (AwardView) bindings[3];
        progressLayout = (RelativeLayout) bindings[2];
        progressText = (TextView) bindings[4];
        resultHintText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; it keeps hasPendingBindings true until executeBindings
            // runs.
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings take.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so nothing reaches here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @NonNull
    public static FragmentSmallAwardEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmallAwardEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind rejects a root without this layout's tag.
        return bind(inflater.inflate(R.layout.fragment_small_award_evaluation, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSmallAwardEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmallAwardEvaluationBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root,
                                                              boolean attachToRoot,
                                                              @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSmallAwardEvaluationBinding)
                DataBindingUtil.inflate(inflater, R.layout.fragment_small_award_evaluation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSmallAwardEvaluationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSmallAwardEvaluationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag makes bind throw a RuntimeException naming the tag found.
        if (!"layout/fragment_small_award_evaluation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSmallAwardEvaluationBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since no view depends on a variable.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
