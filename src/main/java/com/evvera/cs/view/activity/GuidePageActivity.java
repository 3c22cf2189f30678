/*
 * Shows three guide images as full-screen, swipeable pages with a close button. onCreate injects
 * the Navigator, sets a GuidePageAdapter on the ViewPager and then gives that adapter a
 * GuidePageScrollListener as its page click listener. Every page view the adapter creates gets its
 * own GuidePageItemClickListener, built from the adapter and that page's position. Full-screen
 * mode comes from the window flag below KitKat and from immersive system UI flags on later
 * versions.
 */
package com.evvera.cs.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.evvera.cs.R;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.component.ActivityComponent;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class GuidePageActivity extends BaseActivity {

    private ViewPager viewPager;

    @Inject
    Navigator navigator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityComponent.builder()
                .appComponent(getAppComponent())
                .appModule(createActivityDelegate())
                .build()
                .inject(this);
        setContentView(R.layout.activity_guide);
        viewPager = findViewById(R.id.view_pager);
        findViewById(R.id.btn_close).setOnClickListener(new GuidePageFinishClickListener(this));
        GuidePageAdapter adapter = new GuidePageAdapter(Arrays.asList(R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3));
        viewPager.setAdapter(adapter);
        adapter.listener = new GuidePageScrollListener(this, adapter);
        // Below KitKat the immersive flags do not exist, so only FLAG_FULLSCREEN is ORed into the
        // window attributes here; later versions are handled in onWindowFocusChanged.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            final WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain, so from KitKat on the immersive full-screen flags are applied
        // again each time the window comes back into focus.
        if(hasFocus && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        }
    }


    static final class GuidePageAdapter extends PagerAdapter {

        private List<Integer> pages;

        OnPageClickListener listener;

        GuidePageAdapter(List<Integer> pages) {
            this.pages = pages;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public final int getCount() {
            // A null list counts as zero pages; with the three drawables passed in onCreate this
            // returns 3, so positions run from 0 to 2.
            return pages == null ? 0 : pages.size();
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            // Each position gets a new ImageView that is added to the container and returned as
            // the page key, which isViewFromObject and destroyItem then rely on.
            ImageView view = new ImageView(container.getContext());
            view.setOnClickListener(new GuidePageItemClickListener(this, position));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setImageResource(pages.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }
    }

    interface OnPageClickListener {

        void onPageClick(int position);
    }
}
