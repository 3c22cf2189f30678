/*
 * Holds a product's challenge state, parsed by Gson and writable to an Android Parcel. items lists
 * ChallengeItem entries, each a challenge with its result, title, action and images. Two checks
 * read those results to tell whether all items, or one named item, are done. writeToParcel and the
 * Parcel constructor must keep the same field order, and ChallengeItem is parcelled the same way
 * through its own CREATOR.
 */
package com.evvera.cs.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class ProductInfo implements Parcelable {

    @SerializedName("items")
    public List<ChallengeItem> items;

    @SerializedName("has_actioned_count")
    public int hasActionedCount;

    @SerializedName("decribe")
    public String describe;

    @SerializedName("product_type")
    private String productType;

    @SerializedName("data")
    private List<Object> data;

    public ProductInfo() {
    }

    /**
     * Reads fields in the order writeToParcel writes them: productType, items, data,
     * hasActionedCount, describe. Reordering either side shifts every later value.
     */
    protected ProductInfo(Parcel in) {
        productType = in.readString();
        items = in.createTypedArrayList(ChallengeItem.CREATOR);
        // readList adds into an existing list, so data must be created first.
        data = new ArrayList<>();
        in.readList(data, Object.class.getClassLoader());
        hasActionedCount = in.readInt();
        describe = in.readString();
    }

    /**
     * Lets the platform rebuild a ProductInfo, or allocate an array of them, when unparcelling.
     */
    public static final Creator<ProductInfo> CREATOR = new Creator<ProductInfo>() {
        @Override
        public ProductInfo createFromParcel(Parcel in) {
            return new ProductInfo(in);
        }

        @Override
        public ProductInfo[] newArray(int size) {
            return new ProductInfo[size];
        }
    };

    /**
     * Returns true for null or empty items, and false as soon as any result is "undone" or
     * "updated". Any other result, null or "done" included, counts as finished, so results
     * ["done", null] give true.
     */
    public final boolean allItemsDone() {
        if (items == null || items.size() == 0) {
            return true;
        }

        for (int i = 0; i < items.size(); i++) {
            if ("undone".equals(items.get(i).challengeResult) ||
                    "updated".equals(items.get(i).challengeResult)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Finds the first item whose challengeItem equals the argument and returns whether its result
     * is exactly "done". With no items, or no matching item, it returns true.
     */
    public final boolean isItemDone(String item) {
        if (items == null || items.size() <= 0) {
            return true;
        }

        for (int i = 0; i < items.size(); i++) {
            ChallengeItem info = items.get(i);
            if (info.challengeItem.equals(item)) {
                return "done".equals(info.challengeResult);
            }
        }
        return true;
    }

    /**
     * 0 means no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList pairs with createTypedArrayList on the read side. data goes through
     * writeList, so each element must be a type Parcel can write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productType);
        dest.writeTypedList(items);
        dest.writeList(data);
        dest.writeInt(hasActionedCount);
        dest.writeString(describe);
    }

    /**
     * One challenge of the product: its key, result, title, action with value, and a normal and a
     * gray image. The private inside field travels through the Parcel but has no accessor here.
     */
    public static final class ChallengeItem implements Parcelable {
        @SerializedName("challenge_item")
        public String challengeItem;

        @SerializedName("challenge_result")
        public String challengeResult;

        @SerializedName("inside")
        private String inside;

        @SerializedName("title")
        public String title;

        @SerializedName("action")
        public String action;

        @SerializedName("action_value")
        public String actionValue;

        @SerializedName("normal_image_url")
        public String normalImageUrl;

        @SerializedName("gray_image_url")
        public String grayImageUrl;

        public ChallengeItem() {
        }

        /**
         * Reads the eight strings in the order writeToParcel writes them.
         */
        protected ChallengeItem(Parcel in) {
            challengeItem = in.readString();
            challengeResult = in.readString();
            inside = in.readString();
            title = in.readString();
            action = in.readString();
            actionValue = in.readString();
            normalImageUrl = in.readString();
            grayImageUrl = in.readString();
        }

        /**
         * Rebuilds items for createTypedArrayList in ProductInfo's Parcel constructor.
         */
        public static final Creator<ChallengeItem> CREATOR = new Creator<ChallengeItem>() {
            @Override
            public ChallengeItem createFromParcel(Parcel in) {
                return new ChallengeItem(in);
            }

            @Override
            public ChallengeItem[] newArray(int size) {
                return new ChallengeItem[size];
            }
        };

        /**
         * Static test of any action string; only the exact, case-sensitive "native" gives true.
         */
        public static boolean isNativeAction(String action) {
            return "native".equals(action);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order must match the ChallengeItem Parcel constructor field by field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(challengeItem);
            dest.writeString(challengeResult);
            dest.writeString(inside);
            dest.writeString(title);
            dest.writeString(action);
            dest.writeString(actionValue);
            dest.writeString(normalImageUrl);
            dest.writeString(grayImageUrl);
        }
    }
}
