/*
 * Walks the home tab without a location fix. The user dismisses the locating dialog, picks a city
 * in `CityPickerActivity`, and the result is handed back to the main screen by Robolectric's
 * `receiveResult`. The tests then check the hospital list, navigation entries, headline switcher,
 * banner and hospital detail that the chosen city loads. `startMain` grants the permissions before
 * starting, so every test runs with them held. The row readers build or read list rows to collect
 * the names shown, and `pull` drags a refresh layout, waiting until its header text is back to its
 * idle label.
 */
package com.obmelix.beauty.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obmelix.beauty.AppTest;
import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.R;
import com.obmelix.beauty.components.view.MyWebView;
import com.obmelix.beauty.module.citypick.CityPickerActivity;
import com.obmelix.beauty.module.cosmetology.activity.HosDetailActivity;
import com.obmelix.beauty.module.goods.activity.ProductDetailActivity;
import com.obmelix.beauty.network.bean.HosDetailInfo;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab: no location fix comes under Robolectric, so the city comes from the city picker,
 * as a user whose phone finds no position would choose it.
 */
public class HomeTest extends AppTest {

    @Test
    public void pickedCityLoadsItsHospitalsAndOneOpensWithItsProjects() {
        MainActivity main = startMain();
        // The locating dialog is the latest dialog shown as the main screen starts.
        Dialog locating = ShadowDialog.getLatestDialog();
        assertTrue(locating.isShowing());
        assertEquals("定位中", text(main, R.id.home_tv_address));
        // Without a fix the user sends the locating dialog away and picks the city.
        locating.onBackPressed();
        assertFalse(locating.isShowing());

        click(main, R.id.home_tv_address);
        Intent request = nextStarted();
        CityPickerActivity picker = start(CityPickerActivity.class, request);
        ListView all = picker.findViewById(R.id.list_all_city);
        // A–Z by spelling, below the header of the current city.
        assertEquals(List.of("北京市", "长沙市", "成都市", "广州市", "杭州市", "上海市", "深圳市", "武汉市"), names(all));
        // A search for "cheng" matches 成都市 by its spelling but not 长沙市. This shows the search
        // compares the typed start of the spelling, not any letters.
        type(picker, R.id.edit_search_city, "cheng");
        assertEquals(List.of("成都市"), names(picker.findViewById(R.id.list_search_result)));
        type(picker, R.id.edit_search_city, "长沙");
        ListView result = picker.findViewById(R.id.list_search_result);
        assertEquals(List.of("长沙市"), names(result));
        // A city missing from the list shows the empty-search view.
        type(picker, R.id.edit_search_city, "拉萨");
        assertEquals(View.VISIBLE, picker.findViewById(R.id.text_search_empty).getVisibility());
        type(picker, R.id.edit_search_city, "长沙");
        // Tapping the single result ends the picker with the chosen city as its result.
        result.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());

        // The picker's result intent is delivered by hand through Robolectric, since the main
        // screen receives no result from the picker on its own.
        Shadows.shadowOf(main).receiveResult(request, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        waitFor("the hospitals of the city", () -> hospitals(main).getAdapter().getItemCount() == 2);
        assertEquals("长沙市", text(main, R.id.home_tv_address));
        // The city has hospitals, so the panel offering to apply for one stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.llapply).getVisibility());
        RecyclerView navigation = main.findViewById(R.id.home_recycler_navigation);
        assertEquals(4, navigation.getAdapter().getItemCount());
        // The first navigation entry opens a web page titled after it.
        navigation.getChildAt(0).performClick();
        Intent entry = nextStarted();
        assertEquals(MyWebView.class.getName(), entry.getComponent().getClassName());
        assertEquals("皮肤管理", entry.getStringExtra("title"));
        waitFor("the first headline", () -> "医美分期最长可分12期".equals(
                ((TextView) ((TextSwitcher) main.findViewById(R.id.text_switcher)).getCurrentView()).getText().toString()));

        // A quick tap on the banner opens its page.
        View banner = main.findViewById(R.id.home_banner).findViewById(R.id.viewPager);
        long t = SystemClock.uptimeMillis();
        // Down and up land at the same point 20 ms apart, so the banner reads them as a tap, not a
        // swipe, and opens its page.
        banner.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        banner.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 50, 50, 0));
        Intent page = nextStarted();
        assertEquals(MyWebView.class.getName(), page.getComponent().getClassName());
        assertEquals("春季焕肤季", page.getStringExtra("title"));

        View first = hospitals(main).getChildAt(0);
        assertEquals("长沙美丽医疗美容医院", ((TextView) first.findViewById(R.id.hosname)).getText().toString());
        // No location fix: the distance is 0, in whole metres.
        assertEquals("0m", ((TextView) first.findViewById(R.id.proprice)).getText().toString());

        first.findViewById(R.id.item_product).performClick();
        HosDetailActivity detail = next(HosDetailActivity.class);
        assertEquals("长沙美丽医疗美容医院", text(detail, R.id.hosname));
        RecyclerView classes = detail.findViewById(R.id.rv_type);
        // The hospital has two project classes, and the first is selected at start.
        assertEquals(2, classes.getAdapter().getItemCount());
        assertEquals("光电嫩肤", text(detail, R.id.typename));
        assertEquals(List.of("光电嫩肤", "光子嫩肤"), projects(detail));
        classes.getChildAt(1).findViewById(R.id.item_type1).performClick();
        settle();
        // Each list starts with a header row naming the class, followed by its projects (see
        // `projects`).
        assertEquals(List.of("玻尿酸", "玻尿酸填充"), projects(detail));
        assertEquals("玻尿酸", text(detail, R.id.typename));
        // A project opens the goods detail with its hospital.
        ((RecyclerView) detail.findViewById(R.id.rvpro)).getChildAt(1).performClick();
        Intent project = nextStarted();
        assertEquals(ProductDetailActivity.class.getName(), project.getComponent().getClassName());
        assertEquals(201, ((HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean.GoodsInfoListBean)
                project.getSerializableExtra("bean")).getId());
    }

    @Test
    public void cityWithoutHospitalsOffersToApplyAndPullToRefreshShowsNewOnes() {
        MainActivity main = startMain();
        click(main, R.id.home_tv_address);
        Intent request = nextStarted();
        // The city is given as a "picked_city" result directly, without opening the picker.
        Shadows.shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("picked_city", "乌鲁木齐市"));
        waitFor("the apply panel", () -> main.findViewById(R.id.llapply).getVisibility() == View.VISIBLE);
        // The label keeps five characters.
        assertEquals("乌鲁木齐市", text(main, R.id.home_tv_address));
        assertEquals(0, hospitals(main).getAdapter().getItemCount());
        click(main, R.id.button_apply);
        // Applying changes the button to "已申请" and disables it, so the request is sent once.
        assertEquals("已申请", text(main, R.id.button_apply));
        assertFalse(main.findViewById(R.id.button_apply).isEnabled());
        // The picker opens again with the chosen city as the current one.
        click(main, R.id.home_tv_address);
        assertEquals("乌鲁木齐市", nextStarted().getStringExtra("city"));

        // A hospital is added for the city, then removed in `finally`, so other tests see the
        // original list.
        JsonObject opened = new JsonParser().parse("{\"id\":90,\"companyName\":\"新疆丽人医疗美容\","
                + "\"companyAddress\":\"乌鲁木齐市天山区\",\"icoUrl\":\"\",\"city\":\"乌鲁木齐市\",\"lat\":43.8,\"lng\":87.6}")
                .getAsJsonObject();
        synchronized (backend.store) {
            backend.store.list("hospitals").add(opened);
        }
        try {
            pull(main.findViewById(R.id.refresh));
            waitFor("the refreshed list", () -> hospitals(main).getAdapter().getItemCount() == 1);
            // Once the city has a hospital, the apply panel hides again after the refresh.
            assertEquals(View.GONE, main.findViewById(R.id.llapply).getVisibility());
        } finally {
            synchronized (backend.store) {
                backend.store.list("hospitals").remove(opened);
            }
        }
    }

    @Test
    public void headlineTapsAfterRefreshesOpenTheirPages() {
        MainActivity main = startMain();
        click(main, R.id.home_tv_address);
        Shadows.shadowOf(main).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().putExtra("picked_city", "长沙市"));
        waitFor("the hospitals of the city", () -> hospitals(main).getAdapter().getItemCount() == 2);
        // Three refreshes run before the taps. The sequence below shows the switcher still opens
        // the entry it shows.
        for (int i = 0; i < 3; i++) {
            pull(main.findViewById(R.id.refresh));
        }
        // The switcher turns every 3 s, from entry 0 to 1, 0, 1 ...; each tap opens the entry it is on.
        List<String> opened = new ArrayList<>();
        for (int flip = 0; flip < 5; flip++) {
            for (int i = 0; i < 6; i++) {
                settle();
            }
            main.findViewById(R.id.text_switcher).performClick();
            opened.add(nextStarted().getStringExtra("title"));
        }
        String first = "医美分期最长可分12期", second = "新用户首单立减100元";
        // By the first tap the switcher has already turned once, so the opened titles alternate
        // starting from the second headline.
        assertEquals(List.of(second, first, second, first, second), opened);
    }

    @Test
    public void hospitalDetailShowsNoProjectsOrTheRefusal() {
        // Hospital 5 has no projects, so its detail shows the no-data view once the name has
        // loaded.
        HosDetailActivity none = start(HosDetailActivity.class, new Intent(BaseApplication.getInstance(), HosDetailActivity.class).putExtra("id", 5));
        waitFor("the hospital", () -> text(none, R.id.hosname).length() > 0);
        assertEquals(View.VISIBLE, none.findViewById(R.id.layout_no_data).getVisibility());

        // Hospital 99 is not in the store, and the detail reports with a toast.
        start(HosDetailActivity.class, new Intent(BaseApplication.getInstance(), HosDetailActivity.class).putExtra("id", 99));
        waitFor("the refusal", () -> "该医院不存在".equals(toast()));
    }

    private static MainActivity startMain() {
        // Grants location, camera and storage permissions to the application before `MainActivity`
        // starts.
        Shadows.shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return start(MainActivity.class);
    }

    private static RecyclerView hospitals(MainActivity main) {
        return main.findViewById(R.id.home_recycler_recommend);
    }

    private static List<String> names(ListView list) {
        List<String> out = new ArrayList<>();
        settle();
        // The adapter's count includes header views, so the index starts after them. Each row is
        // built with `getView` and no recycled view, so rows off screen are read too.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            out.add(((TextView) row.findViewById(R.id.text_city_name)).getText().toString());
        }
        return out;
    }

    private static List<String> projects(HosDetailActivity detail) {
        settle();
        RecyclerView list = detail.findViewById(R.id.rvpro);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Header rows carry a `date` text view and project rows a `hosname` one. The list
            // mixes both in display order.
            TextView header = row.findViewById(R.id.date);
            out.add(header != null ? header.getText().toString() : ((TextView) row.findViewById(R.id.hosname)).getText().toString());
        }
        return out;
    }

    /** Pulls the content of a refresh layout down, lets go and waits until its header is back. */
    private static void pull(ViewGroup layout) {
        // After the drag, polls until the header's text, the layout's child 1, reads its idle
        // label again.
        pull(layout, 10, 60, 900, 900);
        waitFor("the refresh to finish", () -> "下拉可以刷新".equals(((TextView) layout.getChildAt(1)).getText().toString()));
    }
}
