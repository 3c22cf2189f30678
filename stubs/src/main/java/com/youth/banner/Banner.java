// Stand-in for com.youth.banner.Banner (youth banner library, not served): an endless image pager
// with dot or number indicators and auto play. Its shrunk field and method names are the ones the
// callers use.
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.a.b_2;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner of images. Pages 1..f show the images; page 0 repeats the last and page f+1 the first,
 * so swiping and auto play wrap around.
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {
    /** Indicator style: 1 dots, 2 number, 3 number inside title, 4 dots with title, 5 dots inside title. */
    public int b = 1;
    /** Auto play delay in ms. */
    public int c_3 = 2000;
    /** Auto play on. */
    public boolean d_3 = true;
    /** Swiping allowed. */
    public boolean e = true;
    /** Number of images. */
    public int f;
    /** Current page of the pager. */
    public int g;
    /** Gravity of the dot indicator, or -1 for its default. */
    public int h = -1;
    /** Image paths. */
    public List i = new ArrayList();
    /** The pager. */
    public final BannerViewPager j;
    /** Number indicator shown inside the title bar. */
    public final TextView k;
    /** Number indicator. */
    public final TextView l;
    /** Dot indicator. */
    public final LinearLayout m;
    /** Dot indicator inside the title bar. */
    public final LinearLayout n;
    /** Loader that puts each image into its page. */
    public ImageLoader o;
    /** The pager's adapter, made on first start. */
    public BannerPagerAdapter p;
    /** Told which image was tapped. */
    public b_2 q;

    private final TextView titleView;
    private final List<View> imageViews = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (f > 1 && d_3) {
                g = g % (f + 1) + 1;
                if (g == 1) {
                    j.setCurrentItem(g, false);
                    handler.post(autoPlayTask);
                } else {
                    j.setCurrentItem(g);
                    handler.postDelayed(autoPlayTask, c_3);
                }
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        j = new BannerViewPager(context);
        addView(j, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        m = new LinearLayout(context);
        m.setGravity(Gravity.CENTER);
        addView(m, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        titleView = new TextView(context);
        titleView.setVisibility(GONE);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        n = new LinearLayout(context);
        n.setVisibility(GONE);
        addView(n, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        l = new TextView(context);
        l.setVisibility(GONE);
        addView(l, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        k = new TextView(context);
        k.setVisibility(GONE);
        addView(k, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /** setBannerAnimation: the page transformer class, made with its no-argument constructor. */
    public void a(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            j.setPageTransformer(true, transformer.newInstance());
        } catch (InstantiationException | IllegalAccessException ex) {
            throw new IllegalArgumentException(transformer.getName(), ex);
        }
    }

    /** setTitleStyleUI: no titles are given to this banner, so its title bar stays hidden. */
    public void a() {
        titleView.setVisibility(GONE);
    }

    /** startAutoPlay */
    public void b() {
        handler.removeCallbacks(autoPlayTask);
        handler.postDelayed(autoPlayTask, c_3);
    }

    /** Makes the f + 2 pages and, for dot styles, one dot per image. */
    public void setImageList(List images) {
        imageViews.clear();
        m.removeAllViews();
        n.removeAllViews();
        if (images == null || images.isEmpty()) {
            return;
        }
        int count = images.size();
        for (int index = 0; index <= count + 1; index++) {
            Object path;
            if (index == 0) {
                path = images.get(count - 1);
            } else if (index == count + 1) {
                path = images.get(0);
            } else {
                path = images.get(index - 1);
            }
            ImageView view = o != null ? o.createImageView(getContext()) : new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            if (o != null) {
                o.displayImage(getContext(), path, view);
            }
            imageViews.add(view);
        }
        if (b == 1 || b == 4 || b == 5) {
            LinearLayout dots = b == 5 ? n : m;
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
            for (int index = 0; index < count; index++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.leftMargin = size / 2;
                params.rightMargin = size / 2;
                dot.setBackground(dotDrawable(index == 0));
                dots.addView(dot, params);
            }
        }
        l.setText("1/" + count);
        k.setText("1/" + count);
    }

    private static GradientDrawable dotDrawable(boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(selected ? 0xFFFFFFFF : 0x80FFFFFF);
        return drawable;
    }

    /** Image index (0-based) shown on the given pager page. */
    int toRealPosition(int position) {
        if (f <= 0) {
            return 0;
        }
        int real = (position - 1) % f;
        return real < 0 ? real + f : real;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        int real = toRealPosition(position);
        LinearLayout dots = b == 5 ? n : m;
        for (int index = 0; index < dots.getChildCount(); index++) {
            dots.getChildAt(index).setBackground(dotDrawable(index == real));
        }
        l.setText((real + 1) + "/" + f);
        k.setText((real + 1) + "/" + f);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        g = j.getCurrentItem();
        if (state == ViewPager.SCROLL_STATE_IDLE && f > 1) {
            if (g == 0) {
                j.setCurrentItem(f, false);
            } else if (g == f + 1) {
                j.setCurrentItem(1, false);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    /** Pages of the banner; a tap on a page tells the listener its image index. */
    public class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = imageViews.get(position);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            view.setOnClickListener(v -> {
                if (q != null) {
                    q.a(toRealPosition(position));
                }
            });
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
