/*
 * Receives loaded PlanGroups and builds a pickerview dialog whose selections go to an
 * AddressPickerOptionsListener. It sets text, white, blue and primary colors and sizes of 16 on
 * the builder before building. It then feeds in the province, city and district lists, records an
 * event chosen by type, hides the keyboard and calls b() on the result.
 */
package com.evvera.cs.view.fragment;

import android.support.v4.content.ContextCompat;

import com.evvera.cs.R;
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.model.PlanGroups;
import com.evvera.cs.utils.android.BlockUtils;

import io.reactivex.functions.Consumer;

final class AddressPickConsumer implements Consumer {
    private final SmallAwardBaseInfoFragment fragment;
    private final int type;

    AddressPickConsumer(SmallAwardBaseInfoFragment smallAwardBaseInfoFragment, int i) {
        this.fragment = smallAwardBaseInfoFragment;
        this.type = i;
    }

    @Override
    public final void accept(Object obj) {
        SmallAwardBaseInfoFragment smallAwardBaseInfoFragment = this.fragment;
        int type = this.type;
        // The cast assumes the upstream emits PlanGroups; any other item throws
        // ClassCastException.
        PlanGroups planGroups = (PlanGroups) obj;
        // The listener gets the same PlanGroups and type, so it can map the chosen indices back to
        // names and a district code.
        com.bigkoo.pickerview.a_2.a_3 builder = new com.bigkoo.pickerview.a_2.a_3(smallAwardBaseInfoFragment.getContext(), new AddressPickerOptionsListener(smallAwardBaseInfoFragment, planGroups, type));
        builder.e = "完成";
        builder.f = " ";
        builder.l = ContextCompat.getColor(smallAwardBaseInfoFragment.getContext(), R.color.brightWhite);
        builder.x = 3.0F;
        builder.h = ContextCompat.getColor(smallAwardBaseInfoFragment.getContext(), R.color.brightBlue);
        builder.m = 16;
        builder.g = "选择居住地址";
        builder.n = 16;
        builder.j = ContextCompat.getColor(smallAwardBaseInfoFragment.getContext(), R.color.textColorPrimary);
        builder.o = 16;
        com.bigkoo.pickerview.a_2 pickerView = builder.a();
        // Cities are nested by province index and districts by province and city index, and
        // AddressPickerOptionsListener indexes them in that same shape.
        pickerView.a(planGroups.provinces, planGroups.cities, planGroups.districts);
        // Type 1 records 1000127 and type 2 records 1000130. Any other type records nothing but
        // still reaches the keyboard hide and the b() call.
        if (type == 1) {
            smallAwardBaseInfoFragment.resolvePresenter();
            StatisticsManager.trackEvent("1000127");
        } else if (type == 2) {
            smallAwardBaseInfoFragment.resolvePresenter();
            StatisticsManager.trackEvent("1000130");
        }
        BlockUtils.hideKeyboard(smallAwardBaseInfoFragment.getActivity());
        pickerView.b();
    }
}
