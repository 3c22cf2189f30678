/*
 * Binds seven nullable text values to a three-step progress layout, writing each into its TextView
 * and substituting a string resource when a step label is null. Each setter stores its value, sets
 * one bit in a shared dirty mask, notifies observers and requests a rebind. executeBindings later
 * takes and clears that mask under the instance lock and updates only the views whose inputs
 * changed. Static inflate and bind methods build an instance from the layout, and setVariable
 * routes numeric variable ids to the same setters.
 */
package com.evvera.cs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvera.cs.R;

public class PatchSmallVerifyProgressBinding extends ViewDataBinding {

    /**
     * Null is passed to mapBindings in place of any included-layout table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource IDs to slots 8 to 13 of the bindings array, for views that
     * executeBindings never writes; the constructor reads them back by those slot numbers.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout icProgress;
    @NonNull
    public final ImageView line1;
    /** The same view as {@link #line1}, under the name the callers use. */
    public final ImageView step2Line;
    @NonNull
    public final ImageView line2;
    /** The same view as {@link #line2}, under the name the callers use. */
    public final ImageView step3Line;
    @NonNull
    public final ImageView step1Icon;
    @NonNull
    public final ImageView step2Icon;
    @NonNull
    public final ImageView step3Icon;
    @NonNull
    public final TextView step1View;
    /** The same view as {@link #step1View}, under the name the callers use. */
    public final TextView step1Text;
    @NonNull
    public final TextView step2View;
    /** The same view as {@link #step2View}, under the name the callers use. */
    public final TextView step2Text;
    @NonNull
    public final TextView step3View;
    /** The same view as {@link #step3View}, under the name the callers use. */
    public final TextView step3Text;
    /**
     * Private views at slots 0, 3, 5, 6 and 7: slot 0 is the root layout, and executeBindings
     * fills slot 3 with the step-2 prompt and slots 5, 6 and 7 with the step 1, 2 and 3 values.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * Backing values for the seven bindable properties; each setter writes its field outside the
     * lock, and executeBindings copies them all into locals after taking the dirty mask.
     */
    private CharSequence mStep3;
    private CharSequence mStep2Value;
    private CharSequence mStep1;
    private CharSequence mStep3Value;
    private CharSequence mStep2;
    private CharSequence mStep2Prompt;
    private CharSequence mStep1Value;
    /**
     * One bit per input: 1 step3, 2 step2Value, 4 step1, 8 step3Value, 16 step2, 32 step2Prompt,
     * 64 step1Value, and 128 for a full refresh. Starting at -1 sets every bit, and the
     * constructor's invalidateAll then replaces it with 128. Every mask tested in executeBindings
     * includes 128, so a full refresh writes every bound view.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_progress, 8);
        sViewsWithIds.put(R.id.iv_line_1, 9);
        sViewsWithIds.put(R.id.iv_line_2, 10);
        sViewsWithIds.put(R.id.iv_step_1, 11);
        sViewsWithIds.put(R.id.iv_step_2, 12);
        sViewsWithIds.put(R.id.iv_step_3, 13);
    }

    public PatchSmallVerifyProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 14-slot array with the root's views: slots 0 to 7 are found by their binding
        // tags and slots 8 to 13 by the ID table. The casts below depend on the layout putting
        // those view types at those slots.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        icProgress = (RelativeLayout) bindings[8];
        line1 = (ImageView) bindings[9];
        this.step2Line = this.line1;
        line2 = (ImageView) bindings[10];
        this.step3Line = this.line2;
        step1Icon = (ImageView) bindings[11];
        step2Icon = (ImageView) bindings[12];
        step3Icon = (ImageView) bindings[13];
        mboundView0 = (RelativeLayout) bindings[0];
        // Tags are cleared only after mapBindings has read them, because the mapping finds these
        // views by their tags.
        mboundView0.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView) bindings[7];
        mboundView7.setTag(null);
        step1View = (TextView) bindings[1];
        this.step1Text = this.step1View;
        step1View.setTag(null);
        step2View = (TextView) bindings[2];
        this.step2Text = this.step2View;
        step2View.setTag(null);
        step3View = (TextView) bindings[4];
        this.step3Text = this.step3View;
        step3View.setTag(null);
        // Attaches this binding to the root view, so the binding can be found again from that
        // view.
        setRootTag(root);
        // Forces a first pass that writes every bound view, including the fallback strings for the
        // three step labels, which are still null.
        invalidateAll();
    }

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil.
     */
    @NonNull
    public static PatchSmallVerifyProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then goes through bind, so the tag check
     * there still applies.
     */
    @NonNull
    public static PatchSmallVerifyProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.patch_small_verify_progress, null, false), bindingComponent);
    }

    @NonNull
    public static PatchSmallVerifyProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil, which inflates the layout under the given parent and returns
     * the binding for it.
     */
    @NonNull
    public static PatchSmallVerifyProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.patch_small_verify_progress, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PatchSmallVerifyProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatchSmallVerifyProgressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker string, so a view from another
        // layout fails here rather than at a cast in the constructor. A view with a null tag also
        // fails, and the message then shows null.
        if (!"layout/patch_small_verify_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PatchSmallVerifyProgressBinding(bindingComponent, view);
    }

    @Nullable
    public CharSequence getStep3() {
        return mStep3;
    }

    /**
     * Every setter follows the same order: store the field, set its dirty bit under the lock,
     * notify observers with the property's numeric id, then request a rebind. No setter compares
     * the new value with the old one, so setting the same text again still marks it dirty.
     */
    public void setStep3(@Nullable CharSequence step3) {
        this.mStep3 = step3;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // This id is the same one setVariable matches, for example 24 for step3.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public CharSequence getStep2Value() {
        return mStep2Value;
    }

    public void setStep2Value(@Nullable CharSequence step2Value) {
        this.mStep2Value = step2Value;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public CharSequence getStep1() {
        return mStep1;
    }

    public void setStep1(@Nullable CharSequence step1) {
        this.mStep1 = step1;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public CharSequence getStep3Value() {
        return mStep3Value;
    }

    public void setStep3Value(@Nullable CharSequence step3Value) {
        this.mStep3Value = step3Value;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public CharSequence getStep2() {
        return mStep2;
    }

    public void setStep2(@Nullable CharSequence step2) {
        this.mStep2 = step2;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public CharSequence getStep2Prompt() {
        return mStep2Prompt;
    }

    public void setStep2Prompt(@Nullable CharSequence step2Prompt) {
        this.mStep2Prompt = step2Prompt;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public CharSequence getStep1Value() {
        return mStep1Value;
    }

    public void setStep1Value(@Nullable CharSequence step1Value) {
        this.mStep1Value = step1Value;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Runs one rebind pass. Each step label falls back to a string resource only when it is null;
     * a non-null value, even an empty one, is shown as given.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Because the mask is swapped under the lock, a setter that runs during this pass sets a
        // fresh bit that the next pass picks up.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence step3 = mStep3;
        CharSequence step2Value = mStep2Value;
        CharSequence step1 = mStep1;
        CharSequence step3Value = mStep3Value;
        boolean step3Null = false;
        CharSequence step2 = mStep2;
        CharSequence step2Prompt = mStep2Prompt;
        boolean step2Null = false;
        boolean step2PromptNull = false;
        CharSequence step1Value = mStep1Value;
        boolean step1Null = false;
        int step2PromptStep2PromptCount = 0;
        CharSequence stepSuccesstoStringJavaLangObjectStep3String = null;
        // Mask 0x81 is step3's bit 1 plus the full-refresh bit 128; the null test made here
        // chooses, further down, between step3 and its fallback text.
        if ((dirtyFlags & 0x81L) != 0) {
            if (step3 == null) {
                step3Null = true;
            } else {
                step3Null = false;
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if (step3Null) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {
            if (step1 == null) {
                step1Null = true;
            } else {
                step1Null = false;
            }
            if ((dirtyFlags & 0x84L) != 0) {
                if (step1Null) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {
            if (step2 == null) {
                step2Null = true;
            } else {
                step2Null = false;
            }
            if ((dirtyFlags & 0x90L) != 0) {
                if (step2Null) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // Mask 0xa0 is step2Prompt's bit 32 plus 128.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (step2Prompt == null) {
                step2PromptNull = true;
            } else {
                step2PromptNull = false;
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (step2PromptNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // Visibility 8 is View.GONE and 0 is View.VISIBLE. For example, setStep2Prompt(null)
            // sets bit 32 and the next pass hides slot 3, while any non-null prompt shows it
            // again.
            if (step2PromptNull) {
                step2PromptStep2PromptCount = 8;
            } else {
                step2PromptStep2PromptCount = 0;
            }
        }
        // The fallback is read from the view's resources when the pass runs, so it follows the
        // strings of the current configuration.
        if ((dirtyFlags & 0x81L) != 0) {
            if (!step3Null) {
                stepSuccesstoStringJavaLangObjectStep3String = step3;
            } else {
                stepSuccesstoStringJavaLangObjectStep3String = step3View.getResources().getString(R.string.get_cash_progress_success_received);
            }
        }
        CharSequence step1SuccesstoStringJavaLangObjectStep1String = null;
        CharSequence step2verifyingtoStringJavaLangObjectStep2String = null;
        if ((dirtyFlags & 0x84L) != 0) {
            if (!step1Null) {
                step1SuccesstoStringJavaLangObjectStep1String = step1;
            } else {
                step1SuccesstoStringJavaLangObjectStep1String = step1View.getResources().getString(R.string.get_cash_progress_success_commit);
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(mboundView3, step2Prompt);
            mboundView3.setVisibility(step2PromptStep2PromptCount);
        }
        // Value fields have no fallback, so a null value is written straight to its view. Mask
        // 0xc0 is step1Value's bit 64 plus 128.
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(mboundView5, step1Value);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(mboundView6, step2Value);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(mboundView7, step3Value);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(step1View, (CharSequence) step1SuccesstoStringJavaLangObjectStep1String);
        }
        // Example: setStep2(null) sets bit 16, mask 0x90 matches, and step2View shows the
        // get_cash_progress_verifying string; any non-null text passed to setStep2 is shown
        // instead.
        if ((dirtyFlags & 0x90L) != 0) {
            if (!step2Null) {
                step2verifyingtoStringJavaLangObjectStep2String = step2;
            } else {
                step2verifyingtoStringJavaLangObjectStep2String = step2View.getResources().getString(R.string.get_cash_progress_verifying);
            }
            TextViewBindingAdapter.setText(step2View, (CharSequence) step2verifyingtoStringJavaLangObjectStep2String);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(step3View, (CharSequence) stepSuccesstoStringJavaLangObjectStep3String);
        }
    }

    /**
     * True while any dirty bit is set, including the full-refresh bit from invalidateAll, until
     * executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the whole mask with 128 is enough, since every view's mask contains that
            // bit.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    /**
     * Routes each numeric variable id to its setter and casts the value to CharSequence, so any
     * other type throws ClassCastException. An unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setStep3((CharSequence) variable);
        } else if (23 == variableId) {
            setStep2Value((CharSequence) variable);
        } else if (19 == variableId) {
            setStep1((CharSequence) variable);
        } else if (25 == variableId) {
            setStep3Value((CharSequence) variable);
        } else if (21 == variableId) {
            setStep2((CharSequence) variable);
        } else if (22 == variableId) {
            setStep2Prompt((CharSequence) variable);
        } else if (20 == variableId) {
            setStep1Value((CharSequence) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Returns false for every field change: the 0 passed to the super constructor registers no
     * observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
