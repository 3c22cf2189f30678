/*
 * Shows a three-level address picker over address data that arrives from the presenter. The
 * builder gets the fragment's context and an AddressSelectListener that holds this same
 * PlanGroups. The listener therefore resolves the chosen indices against the lists shown here. The
 * setup runs in a fixed order: configure the builder, build the picker, hand it the three lists,
 * then display it.
 */
package com.evvera.cs.view.fragment;

import android.support.v4.content.ContextCompat;

import com.evvera.cs.R;
import com.evvera.cs.model.PlanGroups;
import com.evvera.cs.utils.android.BlockUtils;

import io.reactivex.functions.Consumer;

final class AddressPickerConsumer implements Consumer {
    private final BigActiveBaseInfoFragment fragment;

    AddressPickerConsumer(BigActiveBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void accept(Object obj) {
        PlanGroups addressData = (PlanGroups) obj;
        // Hides the soft keyboard before the picker is built and shown.
        BlockUtils.hideKeyboard(fragment.getActivity());
        // Colors come from resources through ContextCompat.getColor, so they follow the app's
        // color resources.
        com.bigkoo.pickerview.a_2.a_3 builder =
                new com.bigkoo.pickerview.a_2.a_3(fragment.getContext(), new AddressSelectListener(fragment, addressData));
        // picker texts, colors and sizes
        builder.e = "\u5b8c\u6210";
        builder.f = " ";
        builder.l = ContextCompat.getColor(fragment.getContext(), R.color.brightWhite);
        builder.x = 3.0F;
        builder.h = ContextCompat.getColor(fragment.getContext(), R.color.brightBlue);
        builder.m = 16;
        builder.g = "\u9009\u62e9\u5355\u4f4d\u5730\u5740";
        builder.n = 16;
        builder.j = ContextCompat.getColor(fragment.getContext(), R.color.textColorPrimary);
        builder.o = 16;
        com.bigkoo.pickerview.a_2 picker = builder.a();
        // The three lists must stay aligned. Cities are indexed by province, and districts by
        // province and then city, because AddressSelectListener looks them up with the same
        // indices.
        picker.a(addressData.provinces, addressData.cities, addressData.districts);
        picker.b();
    }
}
