// Stand-in for com.youth.banner.transformer.DefaultTransformer (youth banner library, not served):
// the plain sliding page change.
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Pages slide side by side, unscaled and opaque.
 */
public class DefaultTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(0F);
        page.setAlpha(1F);
        page.setScaleX(1F);
        page.setScaleY(1F);
    }
}
