package zzbind;

import static org.junit.Assert.*;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.evvera.cs.R;
import com.evvera.cs.databinding.ActivityMainBinding;
import com.evvera.cs.databinding.FragmentAwardLimitBinding;
import com.evvera.cs.databinding.FragmentListBinding;
import com.evvera.cs.databinding.ActivityFragmentBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindScratchTest {
    @Test
    public void runtime() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        a.setTheme(R.style.AppTheme);
        FragmentListBinding b = DataBindingUtil.inflate(LayoutInflater.from(a), R.layout.fragment_list, null);
        assertNotNull(b.swipeRefresh); assertNotNull(b.recyclerView); assertNotNull(b.retryView); assertNotNull(b.emptyView);
        b.setNetError(true); b.setEmpty(true); b.setEmptyText("暂无"); b.setEmptyTextColor(0xff123456);
        assertTrue(b.hasPendingBindings());
        b.executePendingBindings();
        assertFalse(b.hasPendingBindings());
        assertEquals(View.VISIBLE, b.retryView.getRoot().getVisibility());
        assertEquals("暂无", b.emptyView.getText().toString());
        b.setNetError(false); b.executePendingBindings();
        assertEquals(View.GONE, b.retryView.getRoot().getVisibility());
        assertSame(b, DataBindingUtil.bind(b.getRoot()));
        assertSame(b, ViewDataBinding.getBinding(b.getRoot()));
        // attached root: requestRebind posts and runs on the looper
        FrameLayout content = new FrameLayout(a);
        a.setContentView(content);
        content.addView(b.getRoot());
        b.setEmptyText("x2");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("x2", b.emptyView.getText().toString());

        FragmentAwardLimitBinding al = DataBindingUtil.inflate(LayoutInflater.from(a), R.layout.fragment_award_limit, null);
        assertNotNull(al.inputName); assertNotNull(al.inputIdCard); assertNotNull(al.inputNumber);
        assertNotSame(al.inputName, al.inputIdCard);
        al.executePendingBindings();
        assertEquals(a.getString(R.string.award_limit_input_name), al.inputName.titleText.getText().toString());
        assertEquals(a.getString(R.string.award_limit_input_number), al.inputNumber.titleText.getText().toString());
    }

    @Test
    public void activities() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        a.setTheme(R.style.AppTheme);
        ActivityMainBinding m = DataBindingUtil.setContentView(a, R.layout.activity_main);
        assertNotNull(m.bottomNavigation); assertNotNull(m.viewPager);
        assertNotNull(m.bottomNavigation.getMenu().findItem(R.id.item_me));
        AppCompatActivity a2 = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        a2.setTheme(R.style.AppTheme);
        ActivityFragmentBinding f = DataBindingUtil.setContentView(a2, R.layout.activity_fragment);
        assertNotNull(f.toolbar);
        assertNotNull(a2.findViewById(R.id.container_fragment));
    }
}
