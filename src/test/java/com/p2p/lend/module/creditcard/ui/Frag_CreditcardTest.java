package com.p2p.lend.module.creditcard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.p2p.lend.R;
import com.p2p.lend.TestSupport;
import com.p2p.lend.module.creditcard.bean.InfoBean;
import com.p2p.lend.module.main.ui.MainActivity;
import com.p2p.lend.widget.PullToRefreshList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Job 9: the forum tab's four article pages against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class Frag_CreditcardTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** Ids of the seeded articles of one type, in the order the server pages them. */
    private static List<Integer> seededArticleIds(int type) throws Exception {
        try (InputStream in = Frag_CreditcardTest.class.getResourceAsStream("/com/p2p/lend/server/seed.json")) {
            List<Integer> ids = new ArrayList<>();
            for (Object a : JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("articles")) {
                if (((JSONObject) a).getIntValue("type") == type) {
                    ids.add(((JSONObject) a).getIntValue("articleId"));
                }
            }
            return ids;
        }
    }

    @Test
    public void eachPageListsItsOwnArticleTypeAndOpensAnArticle() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_03).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Frag_Creditcard forum = (Frag_Creditcard) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        Fragment[] pages = {forum.frag_news, forum.frag_strategy, forum.frag_skill, forum.frag_info};
        int[] tabs = {R.id.main_ll_01, R.id.main_ll_02, R.id.main_ll_03, R.id.main_ll_04};

        for (int type = 1; type <= 4; type++) {
            forum.getView().findViewById(tabs[type - 1]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(type - 1, forum.creditcardViewpager.getCurrentItem());
            ListView list = ((PullToRefreshList) pages[type - 1].getView().findViewById(R.id.loan_list)).getRefreshView();
            List<Integer> expected = seededArticleIds(type);
            List<Integer> shown = new ArrayList<>();
            TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                shown.add(((InfoBean.DataEntity.ListEntity) list.getAdapter().getItem(i)).getArticleId());
            }
            assertEquals(expected.subList(0, Math.min(10, expected.size())), shown);

            list.performItemClick(null, 1, 1);
            Intent web = shadowOf(main).getNextStartedActivity();
            assertTrue(web.getStringExtra("url").endsWith("/appNewsDetail/" + shown.get(1)));
        }
    }
}
