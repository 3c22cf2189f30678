/*
 * Turns the three indices chosen in the address picker into the fragment's district code and the
 * address text on screen.
 */
package com.evvera.cs.view.fragment;

import com.evvera.cs.model.PlanGroups;
import com.evvera.cs.model.Province;

final class AddressSelectListener implements com.bigkoo.pickerview.a_2.b_2 {
    private final BigActiveBaseInfoFragment fragment;

    private final PlanGroups addressData;

    AddressSelectListener(BigActiveBaseInfoFragment fragment, PlanGroups addressData) {
        this.fragment = fragment;
        this.addressData = addressData;
    }

    /**
     * With indices 0, 1, 2 the text is the name of province 0, then city 1 of that province, then
     * district 2 of that city, joined with no separator.
     */
    @Override public final void a(int i1, int i2, int i3) {
        StringBuilder address = new StringBuilder(addressData.provinces.get(i1).name)
                .append(addressData.cities.get(i1).get(i2).name);
        Province.City.District district = addressData.districts.get(i1).get(i2).get(i3);
        fragment.districtCode = district.code;
        StringBuilder fullAddress = address.append(district.name);
        fragment.binding.addressText.setText(fullAddress);
    }
}
