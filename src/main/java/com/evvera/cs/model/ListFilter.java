/*
 * Holds four name lists and six challenge-item lists as plain public fields, plus checks of a name
 * against the blocked and allowed lists. Both checks ignore case and stop at the first match. They
 * differ in what an absent or empty list means.
 */
package com.evvera.cs.model;

import io.reactivex.annotations.NonNull;

import java.util.List;

public final class ListFilter {
    public List<String> firstNames;
    public List<String> blockedNames;
    public List<String> thirdNames;
    public List<String> allowedNames;
    public List<ProductInfo.ChallengeItem> itemsOne;
    public List<ProductInfo.ChallengeItem> itemsTwo;
    public List<ProductInfo.ChallengeItem> itemsThree;
    public List<ProductInfo.ChallengeItem> itemsFour;
    public List<ProductInfo.ChallengeItem> itemsFive;
    public List<ProductInfo.ChallengeItem> itemsSix;

    /**
     * A null or empty blockedNames means nothing is blocked, so the result is true.
     */
    public final boolean isNotBlocked(@NonNull String targetName) {
        if (blockedNames == null || blockedNames.size() <= 0) {
            return true;
        }
        for (String name : blockedNames) {
            if (name.equalsIgnoreCase(targetName)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null or empty allowedNames means nothing is allowed, so the result is false. A null target
     * never matches.
     */
    public final boolean isAllowed(@NonNull String targetName) {
        if (allowedNames == null || allowedNames.size() <= 0) {
            return false;
        }
        for (String name : allowedNames) {
            if (name.equalsIgnoreCase(targetName)) {
                return true;
            }
        }
        return false;
    }
}
