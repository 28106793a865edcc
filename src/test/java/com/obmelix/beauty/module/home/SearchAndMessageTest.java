package com.obmelix.beauty.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obmelix.beauty.AppTest;
import com.obmelix.beauty.R;
import com.obmelix.beauty.module.goods.activity.SearchActivity;
import com.obmelix.beauty.module.home.activity.MessageActivity;
import com.obmelix.beauty.module.home.activity.MessageDetailActivity;
import com.obmelix.beauty.module.home.adapter.MessageAdapter;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.network.bean.MessageData;
import com.zhy.view.flowlayout.FlowLayout;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

public class SearchAndMessageTest extends AppTest {

    @Test
    public void searchesAreKeptAsChipsThatSearchAgainUntilCleared() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.sousuo);
        SearchActivity search = next(SearchActivity.class);
        assertEquals(View.VISIBLE, search.findViewById(R.id.nosearch).getVisibility());

        // Blank input is neither sent nor kept.
        assertNull(submit(search, "   "));
        click(search, R.id.ed_sousuo);
        assertEquals(List.of(), chips(search));

        // A project's name finds the hospital that offers it.
        assertEquals(List.of("长沙美丽医疗美容医院"), submit(search, "玻尿酸"));
        assertEquals(List.of(), submit(search, "不存在的项目"));
        assertEquals(View.VISIBLE, search.findViewById(R.id.kong).getVisibility());
        click(search, R.id.ed_sousuo);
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
        SearchActivity cleared = start(SearchActivity.class, search.getIntent());
        click(cleared, R.id.ed_sousuo);
        assertEquals(List.of(), chips(cleared));
    }

    @Test
    public void messageBellAsksSignedOutUsersToLogIn() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.image_message);
        LoginActivity login = next(LoginActivity.class);
        assertEquals("1", login.getIntent().getStringExtra("returnType"));
    }

    @Test
    public void messagesOpenFromTheBellAndTheirRowsOpenOrSwipeAway() {
        signedIn();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.image_message);
        MessageActivity messages = next(MessageActivity.class);
        // No message api exists: the screen opens on its empty state.
        assertEquals(View.VISIBLE, messages.findViewById(R.id.layout_no_data).getVisibility());
        click(messages, R.id.right_image);
        assertEquals(View.VISIBLE, messages.findViewById(R.id.tv_allread).getVisibility());
        click(messages, R.id.tv_allread);
        assertEquals(View.GONE, messages.findViewById(R.id.tv_allread).getVisibility());

        RecyclerView list = messages.findViewById(R.id.recycleview);
        MessageAdapter adapter = (MessageAdapter) list.getAdapter();
        List<MessageData.DataBean> rows = new Gson().fromJson("[{\"id\":\"1\",\"pushType\":\"1\",\"name\":\"还款提醒\","
                + "\"timeZone\":\"2024-05-01\",\"content\":\"本期账单将于3日后到期\",\"status\":1},"
                + "{\"id\":\"2\",\"pushType\":\"1\",\"name\":\"审核通过\",\"timeZone\":\"2024-05-02\",\"content\":\"您的额度已开通\",\"status\":1}]",
                new TypeToken<List<MessageData.DataBean>>() { }.getType());
        adapter.onReference(rows);
        RecyclerView.ViewHolder second = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(second, 1);
        second.itemView.findViewById(R.id.ly_item).performClick();
        assertEquals(2, adapter.getList().get(1).getStatus());
        MessageDetailActivity detail = next(MessageDetailActivity.class);
        assertEquals("审核通过", text(detail, R.id.tv_title));
        assertEquals("您的额度已开通", text(detail, R.id.tv_content));

        RecyclerView.ViewHolder first = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(first, 0);
        first.itemView.findViewById(R.id.bt_delete).performClick();
        assertEquals(1, adapter.getItemCount());
        assertEquals("审核通过", adapter.getList().get(0).getName());
    }

    /** Types the keyword and presses the keyboard's search key; the results, or null if none came. */
    private static List<String> submit(SearchActivity search, String keyword) {
        EditText field = search.findViewById(R.id.ed_sousuo);
        field.requestFocus();
        // Robolectric keeps the activity's focused view apart from the view tree's.
        Shadows.shadowOf(search).setCurrentFocus(field);
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        return search.findViewById(R.id.rvfind).getVisibility() == View.VISIBLE
                && search.findViewById(R.id.kong).getVisibility() != View.VISIBLE ? results(search)
                : search.findViewById(R.id.kong).getVisibility() == View.VISIBLE ? List.of() : null;
    }

    private static List<String> results(SearchActivity search) {
        settle();
        RecyclerView list = search.findViewById(R.id.rvfind);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.hosname)).getText().toString());
        }
        return out;
    }

    private static List<String> chips(SearchActivity search) {
        FlowLayout flow = search.findViewById(R.id.flow);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++) {
            out.add(((TextView) flow.getChildAt(i)).getText().toString());
        }
        return out;
    }
}
