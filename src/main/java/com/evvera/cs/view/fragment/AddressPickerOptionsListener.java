/*
 * Handles a picker selection given as province, city and district indices. It builds a
 * "province-city-district" string from the PlanGroups names. For type 2 it stores the district
 * code in the fragment's addressText and shows the full string in the address item.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.model.Province;
import com.evvera.cs.model.PlanGroups;

final class AddressPickerOptionsListener implements com.bigkoo.pickerview.a_2.b_2 {
    private final PlanGroups address;
    private final SmallAwardBaseInfoFragment fragment;
    private final int type;

    AddressPickerOptionsListener(SmallAwardBaseInfoFragment smallAwardBaseInfoFragment, PlanGroups planGroups, int i) {
        this.fragment = smallAwardBaseInfoFragment;
        this.address = planGroups;
        this.type = i;
    }

    @Override
    public final void a(int i, int i2, int i3) {
        SmallAwardBaseInfoFragment smallAwardBaseInfoFragment = this.fragment;
        PlanGroups planGroups = this.address;
        int type = this.type;
        // Example: indices (0, 1, 2) read provinces[0], cities[0][1] and districts[0][1][2]. An
        // index out of range throws IndexOutOfBoundsException.
        StringBuilder builder = new StringBuilder(planGroups.provinces.get(i).name).append("-").append(planGroups.cities.get(i).get(i2).name);
        Province.City.District district = planGroups.districts.get(i).get(i2).get(i3);
        StringBuilder fullAddress = builder.append("-").append(district.name);
        if (type != 1 && type == 2) {
            // The code, not the display text, is what AwardSubmitClickListener later submits as
            // the address.
            smallAwardBaseInfoFragment.addressText = district.code;
            smallAwardBaseInfoFragment.binding.addressItem.valueView.setText(fullAddress);
        }
    }
}
