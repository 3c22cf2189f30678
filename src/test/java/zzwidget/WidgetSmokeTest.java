package zzwidget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.a_2;
import com.evvera.cs.R;
import com.evvera.cs.model.AssetItem;
import com.evvera.cs.view.widget.PasswordInputView;
import com.evvera.cs.view.widget.SwipeBack;
import com.evvera.cs.view.widget.adapter.BaseRecyclerAdapter;
import com.evvera.cs.view.widget.dialog.BottomListDialogBuilder;
import com.evvera.cs.view.widget.listener.BankCardSpacingWatcher;
import com.evvera.cs.view.widget.waterview.CreditCoinWaterView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.e;
import com.marshalchen.ultimaterecyclerview.f;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WidgetSmokeTest {

    private AppCompatActivity activity() {
        org.robolectric.android.controller.ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        c.get().setTheme(R.style.AppTheme);
        return c.setup().get();
    }

    @Test public void passwordInput() {
        AppCompatActivity a = activity();
        PasswordInputView v = new PasswordInputView(a);
        assertEquals(6, v.getNumberCount());
        v.setText("1234567");
        assertEquals("123456", v.getText().toString());
    }

    @Test public void cardSpacing() {
        AppCompatActivity a = activity();
        android.widget.EditText t = new android.widget.EditText(a);
        t.addTextChangedListener(new BankCardSpacingWatcher(t, " "));
        t.setText("6222020200112233");
        assertEquals("6222 0202 0011 2233", t.getText().toString());
    }

    @Test public void permissions() {
        AppCompatActivity a = activity();
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        List<Permission> got = new RxPermissions(a).a(Manifest.permission.CAMERA, Manifest.permission.READ_SMS).toList().blockingGet();
        assertTrue(got.get(0).granted);
        assertFalse(got.get(1).granted);
    }

    @Test public void picker() {
        AppCompatActivity a = activity();
        final int[] sel = new int[3];
        a_2.a_3 b = new a_2.a_3(a, (x, y, z) -> { sel[0] = x + 1; sel[1] = y + 1; sel[2] = z + 1; });
        a_2 p = b.a();
        p.a(Arrays.asList("A", "B"), Arrays.asList(Arrays.asList("a1"), Arrays.asList("b1", "b2")),
                Arrays.asList(Arrays.asList(Arrays.asList("x")), Arrays.asList(Arrays.asList("y"), Arrays.asList("z"))));
        p.b();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        ViewGroup root = (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup bar = (ViewGroup) root.getChildAt(0);
        bar.getChildAt(2).performClick();
        assertEquals(1, sel[0]);
        assertFalse(d.isShowing());
    }

    @Test public void bottomList() {
        AppCompatActivity a = activity();
        final int[] pos = {-1};
        new BottomListDialogBuilder(a).setItems(new CharSequence[]{"x", "y"}, (dlg, w) -> pos[0] = w).show();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        ListView lv = d.findViewById(R.id.list_view);
        lv.performItemClick(null, 1, 1);
        assertEquals(1, pos[0]);
    }

    @Test public void banner() {
        AppCompatActivity a = activity();
        Banner banner = new Banner(a);
        a.setContentView(banner);
        banner.f = 2;
        banner.setImageList(Arrays.asList("u1", "u2"));
        banner.p = banner.new BannerPagerAdapter();
        banner.j.setAdapter(banner.p);
        assertEquals(4, banner.p.getCount());
        assertEquals(2, banner.m.getChildCount());
    }

    @Test public void ultimateAndBase() {
        AppCompatActivity a = activity();
        UltimateRecyclerView u = new UltimateRecyclerView(a);
        a.setContentView(u);
        u.setLayoutManager(new LinearLayoutManager(a));
        View header = new TextView(a);
        u.setNormalHeader(header);
        u.setLoadMoreView(new TextView(a));
        u.enableLoadMore();
        final List<String> items = Arrays.asList("1", "2", "3");
        f adapter = new f() {
            public RecyclerView.ViewHolder a(ViewGroup parent) { return new e<>(new TextView(parent.getContext())); }
            public RecyclerView.ViewHolder b(View v) { return new e<>(v); }
            public RecyclerView.ViewHolder c(View v) { return new e<>(v); }
            public int e() { return items.size(); }
            public void onBindViewHolder(RecyclerView.ViewHolder h, int p) { }
        };
        u.setAdapter(adapter);
        assertEquals(5, adapter.getItemCount());

        final int[] loads = {0};
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        BaseRecyclerAdapter base = new BaseRecyclerAdapter() {
            protected int getDataCount() { return 2; }
            protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup p, int t) { return new e<>(new TextView(p.getContext())); }
            protected void bindItem(RecyclerView.ViewHolder h, int p) { }
            protected void loadNextPage() { loads[0]++; }
        };
        a.setContentView(rv);
        rv.setAdapter(base);
        rv.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 500, 2000);
        assertEquals(3, base.getItemCount());
        assertEquals(1, loads[0]);
        base.hideLoading();
        assertEquals(2, base.getItemCount());
    }

    @Test public void waterView() {
        AppCompatActivity a = activity();
        CreditCoinWaterView w = new CreditCoinWaterView(a);
        a.setContentView(w, new FrameLayout.LayoutParams(1000, 1000));
        w.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        w.layout(0, 0, 1000, 1000);
        List<AssetItem> coins = new ArrayList<>();
        for (int i = 0; i < 3; i++) { AssetItem it = new AssetItem(); it.keyId = "" + i; it.value = "0." + i; coins.add(it); }
        w.setData(coins, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, w.getChildCount());
        assertEquals("0.1", ((TextView) w.getChildAt(1).findViewById(R.id.tv_coin_water)).getText().toString());
    }

    @Test public void swipeBack() {
        AppCompatActivity a = activity();
        SwipeBack s = SwipeBack.attach(a);
        assertSame(s, SwipeBack.attach(a));
        assertSame(s, a.getWindow().getCallback());
    }

    @Test public void loadingButton() {
        AppCompatActivity a = activity();
        com.evvera.cs.view.widget.LoadingButton b = new com.evvera.cs.view.widget.LoadingButton(a);
        b.setButtonText("x");
        android.widget.Button inner = (android.widget.Button) b.getChildAt(0);
        assertEquals("x", inner.getText().toString());
        b.setLoading(true);
        b.setButtonText("y");
        assertEquals("", inner.getText().toString());
        b.setLoading(false);
        assertEquals("y", inner.getText().toString());
        final int[] n = {0};
        b.setOnClickListener(v -> n[0]++);
        b.performClick();
        assertEquals(1, n[0]);
        com.evvera.cs.view.widget.listener.ThrottleClickListener t = new com.evvera.cs.view.widget.listener.ThrottleClickListener(v -> n[0]++);
        t.onClick(b);
        t.onClick(b);
        assertEquals(2, n[0]);
    }

    @Test public void dialogs() {
        AppCompatActivity a = activity();
        final int[] n = {0};
        com.evvera.cs.view.widget.dialog.AuthorityDialogFragment.AuthorityDialogBuilder b =
                new com.evvera.cs.view.widget.dialog.AuthorityDialogFragment.AuthorityDialogBuilder(a);
        b.title = "t";
        b.setPrimaryButton("ok", v -> n[0]++);
        android.support.v4.app.DialogFragment f = b.build();
        f.show(a.getSupportFragmentManager(), "auth");
        shadowOf(Looper.getMainLooper()).idle();
        View root = f.getView();
        assertNotNull(root);
        root.findViewById(R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, n[0]);
        com.evvera.cs.view.widget.dialog.StarCoinDialogFragment.StarCoinDialogBuilder sb =
                new com.evvera.cs.view.widget.dialog.StarCoinDialogFragment.StarCoinDialogBuilder(a);
        sb.starCount = "15";
        sb.setConfirm(() -> n[0]++, "好");
        android.support.v4.app.DialogFragment sf = sb.build();
        sf.show(a.getSupportFragmentManager(), "star");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("恭喜您！获得15星力", ((TextView) sf.getView().findViewById(R.id.tv_star_value)).getText().toString());
        sf.getView().findViewById(R.id.btn_confirm).performClick();
        assertEquals(2, n[0]);
        new com.evvera.cs.view.widget.dialog.AppUpdateDialogFragment.AppUpdateDialogBuilder(a).setLogo().setCancelButton()
                .build().show(a.getSupportFragmentManager(), "up");
        new com.evvera.cs.view.widget.dialog.AuthImageBgDialogment.AuthImageBgDialogBuilder(a).setTitle().setLogo().setExit(null)
                .build().show(a.getSupportFragmentManager(), "img");
        shadowOf(Looper.getMainLooper()).idle();
    }
}
