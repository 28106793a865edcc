/*
 * Covers the search screen's history chips, the message list and push-notice routing, all driven
 * through MainActivity under Robolectric against the shared backend store. submit, results and
 * chips read the search screen's state. repay writes loans into a user's orders and repays their
 * periods through the app's own Api, so the server writes the messages that the message test then
 * lists, opens, deletes and pages through. Messages are read newest first, ten to a page.
 */
package com.obmelix.beauty.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.JsonObject;
import com.obmelix.beauty.AppTest;
import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.R;
import com.obmelix.beauty.module.cosmetology.activity.BeautyStageActivity;
import com.obmelix.beauty.module.goods.activity.SearchActivity;
import com.obmelix.beauty.module.home.activity.HiddenActivity;
import com.obmelix.beauty.module.home.activity.MessageActivity;
import com.obmelix.beauty.module.home.activity.MessageDetailActivity;
import com.obmelix.beauty.module.home.adapter.MessageAdapter;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.network.retrofit.Api;
import com.zhy.view.flowlayout.FlowLayout;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

public class SearchAndMessageTest extends AppTest {

    @Test
    public void searchesAreKeptAsChipsThatSearchAgainUntilCleared() {
        MainActivity main = start(MainActivity.class);
        // The sousuo view on the main screen opens the search screen.
        click(main, R.id.sousuo);
        SearchActivity search = next(SearchActivity.class);
        assertEquals(View.VISIBLE, search.findViewById(R.id.nosearch).getVisibility());

        // Blank input is neither sent nor kept.
        assertNull(submit(search, "   "));
        // Clicking the field shows the stored history as chips.
        click(search, R.id.ed_sousuo);
        assertEquals(List.of(), chips(search));

        // A project's name finds the hospital that offers it.
        assertEquals(List.of("长沙美丽医疗美容医院"), submit(search, "玻尿酸"));
        assertEquals(List.of(), submit(search, "不存在的项目"));
        assertEquals(View.VISIBLE, search.findViewById(R.id.kong).getVisibility());
        click(search, R.id.ed_sousuo);
        // Chips keep the order in which the searches were made, including the one that found
        // nothing.
        assertEquals(List.of("玻尿酸", "不存在的项目"), chips(search));

        ((FlowLayout) search.findViewById(R.id.flow)).getChildAt(0).performClick();
        waitFor("the chip's results", () -> search.findViewById(R.id.rvfind).getVisibility() == View.VISIBLE);
        assertEquals(List.of("长沙美丽医疗美容医院"), results(search));

        // The history lives in SQLite: a new search screen shows it, and after clearing nothing.
        search.finish();
        SearchActivity again = start(SearchActivity.class, search.getIntent());
        click(again, R.id.ed_sousuo);
        assertEquals(List.of("玻尿酸", "不存在的项目"), chips(again));
        click(again, R.id.clear);
        assertEquals(List.of(), chips(again));
        assertEquals(View.VISIBLE, again.findViewById(R.id.nosearch).getVisibility());
        // A third instance proves the clear reached the storage and not only the views.
        SearchActivity cleared = start(SearchActivity.class, search.getIntent());
        click(cleared, R.id.ed_sousuo);
        assertEquals(List.of(), chips(cleared));
    }

    @Test
    public void messageBellAsksSignedOutUsersToLogIn() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.image_message);
        LoginActivity login = next(LoginActivity.class);
        // The login screen is opened with returnType "1" for the bell.
        assertEquals("1", login.getIntent().getStringExtra("returnType"));
    }

    @Test
    public void messagesTheServerWroteOpenFromTheBellAndTheirRowsOpenOrSwipeAway() {
        Store.User u = signedIn();
        MainActivity main = start(MainActivity.class);
        // Two periods of a loan of 1200 in 3 are repaid on the server, each writing a message.
        JsonObject card = new JsonObject();
        card.addProperty("id", "72");
        synchronized (backend.store) {
            u.cards.add(card);
        }
        // Loan L1 of 1200 over 3 terms, periods 1 and 2 paid at 412 each, gives two messages,
        // bills L1-1 and L1-2.
        repay(u, "L1", 1200, 3, 2, "412");

        click(main, R.id.image_message);
        MessageActivity messages = next(MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.recycleview);
        MessageAdapter adapter = (MessageAdapter) list.getAdapter();
        // The list loads asynchronously, so the count is awaited.
        waitFor("the messages", () -> adapter.getItemCount() == 2);
        assertEquals(View.GONE, messages.findViewById(R.id.layout_no_data).getVisibility());
        // right_image reveals the mark-all-read action, and tapping that action hides it again.
        click(messages, R.id.right_image);
        assertEquals(View.VISIBLE, messages.findViewById(R.id.tv_allread).getVisibility());
        click(messages, R.id.tv_allread);
        assertEquals(View.GONE, messages.findViewById(R.id.tv_allread).getVisibility());

        // Newest first: the older row opens its detail and is marked read.
        RecyclerView.ViewHolder second = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(second, 1);
        second.itemView.findViewById(R.id.ly_item).performClick();
        // Opening the row sets its status to 2 in the adapter's list.
        assertEquals(2, adapter.getList().get(1).getStatus());
        MessageDetailActivity detail = next(MessageDetailActivity.class);
        assertEquals("还款成功", text(detail, R.id.tv_title));
        assertEquals("账单L1-1已还款412元", text(detail, R.id.tv_content));

        // Position 0 is L1-2; deleting it leaves L1-1 as the only row.
        RecyclerView.ViewHolder first = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(first, 0);
        first.itemView.findViewById(R.id.bt_delete).performClick();
        assertEquals(1, adapter.getItemCount());
        assertEquals("账单L1-1已还款412元", adapter.getList().get(0).getContent());

        // Ten more repayments: a pull reloads the first page (ten rows, newest first) in place of
        // the rows shown, and loading more appends the two older ones.
        repay(u, "L2", 1000, 10, 10, "110");
        pull(messages.findViewById(R.id.recycle), 10, 40, 600, 600);
        waitFor("the first page", () -> adapter.getItemCount() == 10);
        assertEquals("账单L2-10已还款110元", adapter.getList().get(0).getContent());
        // Scrolling to the last row before the upward pull is what lets the list ask for the next
        // page.
        list.scrollToPosition(9);
        settle();
        pull(messages.findViewById(R.id.recycle), 600, 570, 0, 0);
        waitFor("the next page", () -> adapter.getItemCount() == 12);
        assertEquals("账单L1-1已还款412元", adapter.getList().get(11).getContent());
    }

    @Test
    public void tappedPushNoticeOpensMainThenItsTarget() {
        signedIn();
        Context app = BaseApplication.getInstance();
        // The broadcast is limited to the app's package and category so the app's own receiver
        // gets it; the extra's JSON carries skipType 16.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                .addCategory(app.getPackageName()).putExtra(JPushInterface.EXTRA_EXTRA, "{\"title\":\"分期\",\"skipType\":\"16\"}"));
        settle();
        // The notice opens HiddenActivity, which opens MainActivity, which then opens
        // BeautyStageActivity, in that order.
        next(HiddenActivity.class);
        next(MainActivity.class);
        next(BeautyStageActivity.class);
    }

    /**
     * Gives the user a loan and repays its first periods, each of the money given, through the
     * app's Api with card 72 and the SMS code sent; the server writes a message for each.
     */
    private static void repay(Store.User u, String code, int amount, int term, int periods, String money) {
        // The loan goes into the user's orders under the store's lock, before any Api call names
        // it.
        JsonObject loan = new JsonObject();
        loan.addProperty("orderCode", code);
        loan.addProperty("amount", amount);
        loan.addProperty("term", term);
        synchronized (backend.store) {
            u.orders.add(loan);
        }
        Api api = BaseApplication.getInstance().getAppComponent().getApi();
        // Periods run from 1, so the bill codes are code-1 up to code-periods.
        for (int i = 1; i <= periods; i++) {
            // toBlocking().first() waits for each call's answer; the send must finish before its
            // code is read for the confirm on the next line.
            api.sendPayMsg(code + "-" + i, money, "72", "1", code).toBlocking().first();
            api.confirmPay(72, money, backend.store.lastCode(u.phone, "repay"), code + "-" + i).toBlocking().first();
        }
    }

    /** Types the keyword and presses the keyboard's search key; the results, or null if none came. */
    private static List<String> submit(SearchActivity search, String keyword) {
        EditText field = search.findViewById(R.id.ed_sousuo);
        field.requestFocus();
        // Robolectric keeps the activity's focused view apart from the view tree's.
        Shadows.shadowOf(search).setCurrentFocus(field);
        field.setText(keyword);
        // The search action is fired on the field directly, as the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // Results shown and the empty view hidden give the names; the empty view shown gives an
        // empty list; anything else gives null.
        return search.findViewById(R.id.rvfind).getVisibility() == View.VISIBLE
                && search.findViewById(R.id.kong).getVisibility() != View.VISIBLE ? results(search)
                : search.findViewById(R.id.kong).getVisibility() == View.VISIBLE ? List.of() : null;
    }

    private static List<String> results(SearchActivity search) {
        settle();
        RecyclerView list = search.findViewById(R.id.rvfind);
        List<String> out = new ArrayList<>();
        // Only the row views the list has laid out are read.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.hosname)).getText().toString());
        }
        return out;
    }

    private static List<String> chips(SearchActivity search) {
        FlowLayout flow = search.findViewById(R.id.flow);
        List<String> out = new ArrayList<>();
        // Chips are read in the flow layout's child order.
        for (int i = 0; i < flow.getChildCount(); i++) {
            out.add(((TextView) flow.getChildAt(i)).getText().toString());
        }
        return out;
    }
}
