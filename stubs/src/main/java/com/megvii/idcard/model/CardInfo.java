// Stand-in for the ID-card vendor SDK's card model (unserved): the card sides that in-tree CardConfig names.
package com.megvii.idcard.model;

/** A detected ID card. */
public class CardInfo {
    /** Side of an ID card. */
    public enum CardSide {
        IDCARD_SIDE_FRONT,
        IDCARD_SIDE_BACK
    }
}
