/*
 * Three-level region tree for a picker: each Province holds its cities and each City its
 * districts, and all three give their name as the picker text.
 */
package com.evvera.cs.model;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Province implements IPickerViewData {

    /**
     * Package-private and without getters, so code and cities are reachable only from this
     * package.
     */
    @SerializedName("code") String code;
    @SerializedName("name") public String name;
    @SerializedName("city") List<City> cities;

    /**
     * The picker shows name; a null name is returned as it is.
     */
    @Override
    public final String getPickerViewText() {
        return name;
    }

    public final static class City implements IPickerViewData {

        @SerializedName("code") String code;
        @SerializedName("name") public String name;
        /**
         * Filled from the county key.
         */
        @SerializedName("county") List<District> districts;

        @Override
        public final String getPickerViewText() {
            return name;
        }

        /**
         * Unlike Province and City, District exposes code publicly.
         */
        public final static class District implements IPickerViewData {

            @SerializedName("code") public String code;
            @SerializedName("name") public String name;

            @Override
            public final String getPickerViewText() {
                return name;
            }
        }
    }
}
