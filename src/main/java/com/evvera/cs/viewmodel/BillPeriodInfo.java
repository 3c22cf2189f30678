/*
 * Maps the first three ProgressStep entries of a list onto title, value and extra fields by
 * position, then replaces each empty text with null. The first step supplies title and value, the
 * second supplies title, value and extra, and the third supplies title and extra. A null or empty
 * list leaves every field null.
 */
package com.evvera.cs.viewmodel;

import android.text.TextUtils;

import com.evvera.cs.model.ProgressStep;

import java.util.List;

public final class BillPeriodInfo {
    public CharSequence firstTitle;
    public CharSequence firstValue;
    public CharSequence secondTitle;
    public CharSequence secondValue;
    public CharSequence secondExtra;
    public CharSequence thirdTitle;
    private CharSequence thirdExtra;

    public BillPeriodInfo(List<ProgressStep> steps) {
        if (steps != null && !steps.isEmpty()) {
            // The loop walks the whole list, but only indexes 0 to 2 are used, so steps after the
            // third are ignored. With a single step, the second and third fields stay null.
            for (int i = 0; i < steps.size(); i++) {
                ProgressStep step = steps.get(i);
                if (i == 0) {
                    this.firstTitle = step.step;
                    this.firstValue = step.desc;
                }
                if (i == 1) {
                    this.secondTitle = step.step;
                    this.secondValue = step.desc;
                    this.secondExtra = step.extra;
                }
                if (i == 2) {
                    this.thirdTitle = step.step;
                    this.thirdExtra = step.extra;
                }
            }

            // TextUtils.isEmpty is true for null and for zero length, so after these checks each
            // field holds either null or a non-empty text.
            if (TextUtils.isEmpty(firstTitle)) {
                firstTitle = null;
            }

            if (TextUtils.isEmpty(firstValue)) {
                firstValue = null;
            }

            if (TextUtils.isEmpty(secondTitle)) {
                secondTitle = null;
            }

            if (TextUtils.isEmpty(secondValue)) {
                secondValue = null;
            }

            if (TextUtils.isEmpty(secondExtra)) {
                secondExtra = null;
            }

            if (TextUtils.isEmpty(thirdTitle)) {
                thirdTitle = null;
            }

            if (TextUtils.isEmpty(thirdExtra)) {
                thirdExtra = null;
            }
        }

    }
}
