// Stand-in for com.youth.banner.a.b_2, the shrunk name of OnBannerListener (youth banner library,
// not served).
package com.youth.banner.a;

/**
 * Told which image of the banner was tapped (0 = first image).
 */
public interface b_2 {
    void a(int position);
}
