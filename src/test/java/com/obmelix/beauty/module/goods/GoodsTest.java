/*
 * Drives the goods tab, product detail, order screen and pay result screens through the running
 * app, checking what each screen shows against the data held in `backend.store`. Several tests add
 * rows to that shared store under its monitor, then remove them in a `finally` block, so later
 * tests see the original data. The private helpers reach each screen the way the app does.
 * `detail` opens the product detail with beans read from the store, and `order` continues through
 * the buy button from there. `page`, `list` and `names` find a type's child fragment inside
 * `GoodsFragment` and read its rows, returning null or empty while that fragment has no view yet,
 * so `waitFor` can poll them.
 */
package com.obmelix.beauty.module.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.Store;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obmelix.beauty.AppTest;
import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.R;
import com.obmelix.beauty.module.goods.activity.PayResultActivity;
import com.obmelix.beauty.module.goods.activity.PaySuccessActivity;
import com.obmelix.beauty.module.goods.activity.ProductDetailActivity;
import com.obmelix.beauty.module.goods.activity.SubmitOrderActivity;
import com.obmelix.beauty.module.goods.fragment.GoodsFragment;
import com.obmelix.beauty.module.goods.fragment.GoodsTypeFragment;
import com.obmelix.beauty.module.home.MainActivity;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.module.mine.authen.activity.IdCardAuthActivity;
import com.obmelix.beauty.network.bean.HosDetailInfo;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.util.SPUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The goods tab, product detail, order submission and the order's result screens.
 */
public class GoodsTest extends AppTest {

    @Test
    public void goodsTabShowsTheTypesWithTheirPagesAndRefreshes() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.layout_menu_goods);
        RecyclerView types = main.findViewById(R.id.goods_recycler);
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The store starts with three goods types, and the type list and the pager are built from
        // the same list, so both counts match.
        assertEquals(3, types.getAdapter().getItemCount());
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("皮肤管理", ((TextView) types.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // Page "1" has goods, so its no-data view stays hidden.
        assertEquals(View.GONE, page(main, "1").requireView().findViewById(R.id.layout_no_data).getVisibility());

        // A fourth type, classifyNo "9", is added with no goods. The later checks rely on it
        // having none.
        JsonObject type = new JsonObject();
        type.addProperty("classifyNo", "9");
        type.addProperty("classifyName", "身体塑形");
        synchronized (backend.store) {
            backend.store.list("goodsTypes").add(type);
        }
        try {
            // The drag on the refresh layout makes the goods tab load the types again and pick up
            // the added one.
            pull(main.findViewById(R.id.goods_refresh), 10, 40, 600, 600);
            waitFor("the fourth type", () -> types.getAdapter().getItemCount() == 4);
            assertEquals(4, pager.getAdapter().getCount());
            // Tapping the fourth type (index 3) must move the pager to the same index, which shows
            // that the list and the pager stay aligned after a refresh.
            types.getChildAt(3).performClick();
            settle();
            assertEquals(3, pager.getCurrentItem());
            // A type without goods shows the no-data view in place of its list.
            waitFor("the empty type's page", () -> page(main, "9") != null
                    && page(main, "9").requireView().findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
        } finally {
            // The added type is removed even when an assertion fails, so the other tests still see
            // three types.
            synchronized (backend.store) {
                backend.store.list("goodsTypes").remove(type);
            }
        }
    }

    @Test
    public void eachTypeShowsItsGoodsLoadsMoreAndOpensAGoodsDetail() {
        // `goods` is the store's live array, so `addAll` and the later `remove` calls change what
        // the app reads.
        JsonArray goods = backend.store.list("goods");
        JsonArray added = new JsonArray();
        synchronized (backend.store) {
            for (int i = 1; i <= 10; i++) {
                // Each copy is parsed again from goods 301's JSON text, giving a separate object.
                // Setting id and name on it leaves goods 301 itself unchanged.
                JsonObject g = new JsonParser().parse(backend.store.find("goods", "301").toString()).getAsJsonObject();
                // The copies get ids 311 to 320 and names ending 1 to 10. This gives the third
                // type a first page of 10 items, with an 11th still to load.
                g.addProperty("id", 310 + i);
                g.addProperty("name", "牙齿贴面" + i);
                added.add(g);
            }
            goods.addAll(added);
        }
        // Buying leads to the order screen only for a certified user, as the buy-button test below
        // shows, so the user is certified first.
        certify(signedIn());
        try {
            MainActivity main = start(MainActivity.class);
            click(main, R.id.layout_menu_goods);
            // The first two types are loaded as the tab opens, and each is checked by the row
            // names of its list.
            waitFor("the first types' goods", () -> names(main, "1").equals(Arrays.asList("光子嫩肤", "水光针补水"))
                    && names(main, "2").equals(Arrays.asList("玻尿酸填充", "肉毒素瘦脸")));

            ((RecyclerView) main.findViewById(R.id.goods_recycler)).getChildAt(2).performClick();
            // The third page exists only after its type is tapped, so the wait polls until the
            // page has a view and its first 10 rows.
            waitFor("the third type's first page", () -> page(main, "3") != null && list(main, "3").getAdapter().getItemCount() == 10);
            RecyclerView list = list(main, "3");
            list.scrollToPosition(9);
            settle();
            // With the list scrolled to its end, a drag the other way on the refresh layout asks
            // for the next page. The count growing from 10 to 11 shows one more item arrived.
            pull(page(main, "3").requireView().findViewById(R.id.refresh_goods_list), 600, 570, 0, 0);
            waitFor("the next page", () -> list.getAdapter().getItemCount() == 11);
            list.scrollToPosition(10);
            settle();
            // Row 10 is the last item loaded, and its detail must show "牙齿贴面10" with the hospital
            // that goods 301 carries.
            list.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.proprice).performClick();
            ProductDetailActivity detail = next(ProductDetailActivity.class);
            assertEquals("牙齿贴面10", text(detail, R.id.proname));
            assertEquals("上海丽格医疗美容", text(detail, R.id.namehos));
            click(detail, R.id.gobuy);
            assertEquals("上海丽格医疗美容", text(next(SubmitOrderActivity.class), R.id.hosname));
        } finally {
            synchronized (backend.store) {
                // `JsonArray.remove` matches each element by equality, so exactly the ten added
                // copies leave the shared array.
                for (JsonElement g : added) {
                    goods.remove(g);
                }
            }
        }
    }

    @Test
    public void buyingChecksSignInAndCertificationBeforeTheOrderScreen() {
        Store.User u = signedIn();
        // `stale` keeps the user that `signedIn` saved, so it can be put back after the
        // expired-token attempt.
        UserBean stale = SPUtils.getUser(BaseApplication.getInstance());
        // Stores the same userId with the token "expired". The buy button must then send the user
        // to login instead of the order screen.
        SPUtils.setUser(BaseApplication.getInstance(), new Gson().fromJson("{\"userId\":\"" + u.userId
                + "\",\"token\":\"expired\"}", UserBean.class));
        ProductDetailActivity detail = detail("101", "1");
        assertEquals("光子嫩肤", text(detail, R.id.proname));
        assertEquals("￥1280", text(detail, R.id.price));
        assertEquals("长沙美丽医疗美容医院", text(detail, R.id.namehos));
        click(detail, R.id.gobuy);
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // "3" is the `returnType` the buy button passes to login. The tab check in `LaunchTest`
        // expects "2" from the instalment tab.
        assertEquals("3", login.getStringExtra("returnType"));

        // With the saved user back but no certification steps done, buying goes to ID card
        // authentication instead.
        SPUtils.setUser(BaseApplication.getInstance(), stale);
        click(detail, R.id.gobuy);
        Intent idCard = nextStarted();
        assertEquals(IdCardAuthActivity.class.getName(), idCard.getComponent().getClassName());

        // With every certification step recorded, the same button finally opens the order screen
        // for this goods item.
        certify(u);
        click(detail, R.id.gobuy);
        SubmitOrderActivity order = next(SubmitOrderActivity.class);
        assertEquals("光子嫩肤", text(order, R.id.tv_project_name));
    }

    @Test
    public void orderAgainLoadsTheGoodsAndAnOverdueOrderLocksBuying() {
        Store.User u = signedIn();
        // An order in state 4 on the user's record disables the detail's buy button, as the check
        // below expects.
        JsonObject overdue = new JsonObject();
        overdue.addProperty("state", 4);
        synchronized (backend.store) {
            u.orders.add(overdue);
        }
        // `again` passes only the goods id, so the product name, price, hospital and usage note
        // shown must come from the detail's own loading.
        ProductDetailActivity detail = start(ProductDetailActivity.class, again("201"));
        assertEquals("玻尿酸填充", text(detail, R.id.proname));
        assertEquals("￥3680", text(detail, R.id.price));
        assertEquals("长沙美丽医疗美容医院", text(detail, R.id.namehos));
        assertEquals("请在购买后的90天内使用", text(detail, R.id.tvleft));
        assertFalse(detail.findViewById(R.id.gobuy).isEnabled());

        // Goods id 999 is not in the store, so the detail reports with a toast.
        start(ProductDetailActivity.class, again("999"));
        assertEquals("商品不存在", toast());
    }

    @Test
    public void payLaterOrderIsReviewedAndThenShownUsable() {
        Store.User u = signedIn();
        certify(u);
        SubmitOrderActivity order = order("102", "2");
        // The first term of the first package is chosen: pay later in 3 terms, no discount.
        assertEquals("￥980", text(order, R.id.money));
        assertEquals(View.GONE, order.findViewById(R.id.rldiscount).getVisibility());
        // Submitting a pay-later order records it on the user in state 1 with 3 terms, and opens
        // the pay result screen.
        click(order, R.id.sborder);
        PayResultActivity result = next(PayResultActivity.class);
        JsonObject o = u.orders.get(0);
        assertEquals(1, o.get("state").getAsInt());
        assertEquals(3, o.get("term").getAsInt());

        // Right after submission the order is still in review, so a refresh only shows the "审核中"
        // toast.
        click(result, R.id.refresh);
        assertEquals("审核中", toast());
        // One second later the order reads state 2. The next refresh opens the success screen with
        // the hospital and goods name, and a bitmap drawn into the `twobar` view.
        sleep(1000);
        click(result, R.id.refresh);
        PaySuccessActivity success = next(PaySuccessActivity.class);
        assertEquals("长沙悦颜整形门诊部水光针补水", text(success, R.id.name));
        assertTrue(((ImageView) success.findViewById(R.id.twobar)).getDrawable() instanceof BitmapDrawable);
        assertEquals(2, o.get("state").getAsInt());
    }

    @Test
    public void payLaterBeyondTheCreditLimitIsRefused() {
        Store.User u = signedIn();
        certify(u);
        // A granted pay-later order of 4000, already on the user, counts toward the limit. Adding
        // goods 101 at 1280 on pay later is then refused.
        JsonObject granted = new JsonObject();
        granted.addProperty("state", 2);
        granted.addProperty("payChannel", 2);
        granted.addProperty("orderMoney", 4000.0);
        synchronized (backend.store) {
            u.orders.add(granted);
        }
        SubmitOrderActivity order = order("101", "1");
        click(order, R.id.sborder);
        PayResultActivity result = next(PayResultActivity.class);
        sleep(1000);
        click(result, R.id.refresh);
        assertEquals("支付失败", text(result, R.id.tvstatus));
        // The new order is the second on the user, at index 1, and its refusal is recorded as
        // state 5.
        assertEquals(5, u.orders.get(1).get("state").getAsInt());
        // Once the failure is shown, another refresh closes the result screen.
        click(result, R.id.refresh);
        assertTrue(result.isFinishing());
    }

    @Test
    public void alipayPackageNeedsABoundAccountAndPayTaskLeavesTheOrderUnpaid() {
        Store.User u = signedIn();
        certify(u);
        SubmitOrderActivity order = order("101", "1");
        // Picks the first option of package group 1, which is the full Alipay payment.
        chooseFullAlipayPayment(order);
        click(order, R.id.sborder);
        // Not bound: the app asks Alipay to authorise, which it doesn't here; no order is made.
        waitForAlipay();
        // Without a bound Alipay account, no order reaches the user and no screen is started.
        assertTrue(u.orders.isEmpty());
        assertNull(nextStarted());

        // Giving the user an Alipay user id makes the next attempt go past the binding step.
        u.zfbUserId = "2088000000000001";
        // A fresh order screen is started with the same intent, so the payment choice is made
        // again from its default.
        order = start(SubmitOrderActivity.class, order.getIntent());
        chooseFullAlipayPayment(order);
        // Paid in one term through Alipay, with 5% off.
        assertEquals("-￥64", text(order, R.id.discountprice));
        assertEquals("￥1216", text(order, R.id.money));
        click(order, R.id.sborder);
        waitFor("the order", () -> !u.orders.isEmpty());
        waitForAlipay();
        settle();
        // The order is created before Alipay's PayTask runs. Since no payment completes, it stays
        // in state 0 with its discounted amount, and the order screen stays open.
        assertEquals(0, u.orders.get(0).get("state").getAsInt());
        assertEquals(1216.0, u.orders.get(0).get("orderMoney").getAsDouble(), 0.001);
        assertNull(nextStarted());
        assertFalse(order.isFinishing());
    }

    private static void chooseFullAlipayPayment(SubmitOrderActivity order) {
        ExpandableListView list = order.findViewById(R.id.el_suborder);
        // A child has a flat list position only while its group is expanded. The packed position
        // of group 1, child 0 is therefore turned into a flat one after expanding, and that flat
        // position is what `performItemClick` takes.
        list.expandGroup(1);
        settle();
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0)), 0);
        settle();
    }

    /** Waits until no thread is inside Alipay's PayTask or AuthTask, then lets the answer arrive. */
    private static void waitForAlipay() {
        waitFor("Alipay's answer", () -> {
            // Checks every live thread's stack. Any frame from a class in `com.alipay.sdk.app.`
            // means a pay or auth call is still running.
            for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
                for (StackTraceElement e : stack) {
                    if (e.getClassName().startsWith("com.alipay.sdk.app.")) {
                        return false;
                    }
                }
            }
            return true;
        });
        // The final settle lets the result posted back from Alipay's thread be handled before the
        // test checks it.
        settle();
    }

    private static void certify(Store.User u) {
        synchronized (backend.store) {
            // Adds every step in `Store.STEPS` to the user's certified steps, so every
            // certification check reads as done.
            for (String step : Store.STEPS) {
                u.certified.add(step);
            }
        }
    }

    /** The product detail as a hospital's project list opens it, with the stand-in's data. */
    private static ProductDetailActivity detail(String goodsId, String hospitalId) {
        MainActivity main = start(MainActivity.class);
        // Drains the intents that `MainActivity` started itself, so the `next` call below finds
        // the product detail's intent.
        while (nextStarted() != null) {
            // what the main screen started itself
        }
        // Builds the goods and hospital beans from the store's JSON with Gson, the same bean types
        // a hospital's project list hands to `ProductDetailActivity.startActivity`.
        HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean.GoodsInfoListBean goods = new Gson().fromJson(
                backend.store.find("goods", goodsId),
                HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean.GoodsInfoListBean.class);
        HosDetailInfo.HosBean hospital = new Gson().fromJson(backend.store.find("hospitals", hospitalId), HosDetailInfo.HosBean.class);
        ProductDetailActivity.startActivity(main, goods, hospital);
        return next(ProductDetailActivity.class);
    }

    /** The order screen, reached from the product detail's buy button. */
    private static SubmitOrderActivity order(String goodsId, String hospitalId) {
        ProductDetailActivity detail = detail(goodsId, hospitalId);
        click(detail, R.id.gobuy);
        return next(SubmitOrderActivity.class);
    }

    /** The product detail as the borrow record's "order again" opens it: only the goods id is known. */
    private static Intent again(String goodsId) {
        HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean.GoodsInfoListBean goods =
                new HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean.GoodsInfoListBean();
        // Only the id and the from-order flag are set, and the hospital bean is empty, so the
        // detail must load both by id.
        goods.setId(Integer.parseInt(goodsId));
        goods.setIsfromorder(true);
        Intent intent = new Intent(BaseApplication.getInstance(), ProductDetailActivity.class);
        intent.putExtra("bean", goods);
        intent.putExtra("hosBean", new HosDetailInfo.HosBean());
        return intent;
    }

    private static RecyclerView list(MainActivity main, String classifyNo) {
        return page(main, classifyNo).requireView().findViewById(R.id.recycle_goods_list);
    }

    /** The names of the goods the type's page shows. */
    private static List<String> names(MainActivity main, String classifyNo) {
        List<String> out = new ArrayList<>();
        // While the type's page has no view yet, the result is an empty list instead of a failure.
        // The loop reads only the rows currently laid out.
        RecyclerView list = page(main, classifyNo) == null ? null : list(main, classifyNo);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.hosname)).getText().toString());
        }
        return out;
    }

    /** The goods tab's page of the type, once its view exists. */
    private static Fragment page(MainActivity main, String classifyNo) {
        GoodsFragment goods = null;
        // The last `GoodsFragment` among the main screen's fragments is kept, and the assertion
        // fails if the goods tab was never opened.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof GoodsFragment) {
                goods = (GoodsFragment) f;
            }
        }
        assertNotNull(goods);
        for (Fragment f : goods.getChildFragmentManager().getFragments()) {
            // Type pages are child fragments of the goods tab, matched by their "type" argument. A
            // page without a view counts as not there yet.
            if (f instanceof GoodsTypeFragment && classifyNo.equals(f.getArguments().getString("type"))) {
                return f.getView() == null ? null : f;
            }
        }
        return null;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // An interrupted sleep fails the test instead of letting it go on early.
            throw new AssertionError(e);
        }
    }
}
