/*
 * Groups name lists and challenge-item lists in one holder with public fields and no JSON key
 * annotations. Two checks compare a name against the blocked and allowed lists, ignoring case. The
 * checks default in opposite ways when their list is null or empty.
 */
package com.evvera.cs.model;

import io.reactivex.annotations.NonNull;

import java.util.List;

public final class FilterLists {

    public List<String> blockedNames;
    public List<String> allowedNames;

    public List<String> firstNames;
    public List<ProductInfo.ChallengeItem> itemsOne;

    public List<String> thirdNames;
    public List<ProductInfo.ChallengeItem> itemsThree;

    public List<String> fifthNames;
    public List<ProductInfo.ChallengeItem> itemsFive;

    public List<ProductInfo.ChallengeItem> itemsTwo;
    public List<ProductInfo.ChallengeItem> itemsFour;
    public List<ProductInfo.ChallengeItem> itemsSix;

    /**
     * Returns true when blockedNames is null or empty, so a missing list blocks nothing. Otherwise
     * returns false on the first case-insensitive match, so "ABC" matches "abc".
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
     * Returns false when allowedNames is null or empty, so a missing list admits nothing.
     * Otherwise returns true on the first case-insensitive match.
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
