/*
 * Plain holder of ID card capture settings: mode, licence key, side count, the card region's
 * margin ratios, face and blur flags, and an SdkConfig.
 */
package com.megvii.idcard;

public final class CardConfig {
    public int mode;

    public String licenceKey;

    public int sideCount = 2;

    // 身份证所在区域的上下左右边距占全屏宽高的比例
    // 如果上边距占屏幕高度20%，则topRatio为0.2
    public float topRatio = 0.5f;
    public float bottomRatio = 0.5f;
    public float sideRatio = 0.5f;

    public boolean detectFace = false;
    public boolean checkBlur = false;

    public com.megvii.idcard.sdk.SdkConfig sdk = new com.megvii.idcard.sdk.SdkConfig();

    public CardConfig() {
        com.megvii.idcard.model.CardInfo.CardSide side = com.megvii.idcard.model.CardInfo.CardSide.IDCARD_SIDE_FRONT;
    }

    /**
     * Copies only the three ratios and two flags from Options, so mode, licenceKey, sideCount and
     * sdk keep their field defaults.
     */
    private CardConfig(final Options options) {
        com.megvii.idcard.model.CardInfo.CardSide side = com.megvii.idcard.model.CardInfo.CardSide.IDCARD_SIDE_FRONT;
        topRatio = options.topRatio;
        bottomRatio = options.bottomRatio;
        sideRatio = options.sideRatio;
        checkBlur = options.checkBlur;
        detectFace = options.detectFace;
    }

    /**
     * Starts with the same defaults as CardConfig, so an untouched Options yields the default
     * ratios and flags.
     */
    public static final class Options {
        float topRatio = 0.5f;
        float bottomRatio = 0.5f;
        float sideRatio = 0.5f;

        public boolean detectFace = false;

        public boolean checkBlur = false;

    }

}
