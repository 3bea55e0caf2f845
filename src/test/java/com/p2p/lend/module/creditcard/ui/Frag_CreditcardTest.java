/*
 * Robolectric tests for MainActivity's forum tab, whose four article pages each fill a
 * PullToRefreshList from /wap/article/index. Expected rows come from the seed.json the test server
 * serves, filtered by article type and cut to a first page of ten. The first test switches tabs,
 * then checks each page's rows and the article link a row tap opens. The second makes the first
 * four loads fail, then checks that tapping the empty layout retries, that a recreated view fills
 * again, and that a failed pull-up is asked again rather than skipped.
 */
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
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The forum tab's four article pages against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class Frag_CreditcardTest {

    @Before
    public void setUp() {
        // Each test starts with cleared AppConfig statics and a running test server whose address
        // is in the api.base property.
        TestSupport.reset();
    }

    /** Ids of the seeded articles of one type, in the order the server pages them. */
    private static List<Integer> seededArticleIds(int type) throws Exception {
        // Reads the seed from the classpath; try-with-resources closes the stream.
        try (InputStream in = Frag_CreditcardTest.class.getResourceAsStream("/com/p2p/lend/server/seed.json")) {
            List<Integer> ids = new ArrayList<>();
            for (Object a : JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("articles")) {
                // Keeps the file's order, so the expected ids follow the order the articles are
                // listed in the seed.
                if (((JSONObject) a).getIntValue("type") == type) {
                    ids.add(((JSONObject) a).getIntValue("articleId"));
                }
            }
            return ids;
        }
    }

    private static Frag_Creditcard openForum() {
        // setup() runs create, start and resume, so the tabs are laid out and can be clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_03).performClick();
        // Idling the main looper runs the fragment transaction posted by the tab click, so
        // findFragmentById can find the forum fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return (Frag_Creditcard) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    private static Fragment[] pages(Frag_Creditcard forum) {
        // The array index is the article type minus one, and both tests rely on that order.
        return new Fragment[]{forum.frag_news, forum.frag_strategy, forum.frag_skill, forum.frag_info};
    }

    private static PullToRefreshList list(Fragment page) {
        // Needs the page's view to exist already.
        return page.getView().findViewById(R.id.loan_list);
    }

    private static int rows(Fragment page) {
        return TestSupport.rows(list(page).getRefreshView());
    }

    @Test
    public void eachPageListsItsOwnArticleTypeAndOpensAnArticle() throws Exception {
        Frag_Creditcard forum = openForum();
        MainActivity main = (MainActivity) forum.getActivity();
        Fragment[] pages = pages(forum);
        int[] tabs = {R.id.main_ll_01, R.id.main_ll_02, R.id.main_ll_03, R.id.main_ll_04};

        for (int type = 1; type <= 4; type++) {
            forum.getView().findViewById(tabs[type - 1]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The tab for type n must select pager page n-1.
            assertEquals(type - 1, forum.creditcardViewpager.getCurrentItem());
            ListView list = list(pages[type - 1]).getRefreshView();
            List<Integer> expected = seededArticleIds(type);
            List<Integer> shown = new ArrayList<>();
            // Loads are asynchronous, so the test waits until the adapter holds rows before
            // reading them.
            TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                shown.add(((InfoBean.DataEntity.ListEntity) list.getAdapter().getItem(i)).getArticleId());
            }
            // A page holds at most ten rows, so only the first ten seeded ids are expected; the
            // twelve news articles show 10 here.
            assertEquals(expected.subList(0, Math.min(10, expected.size())), shown);

            // Position 1 is the second row, so this check needs each type to have at least two
            // seeded articles.
            list.performItemClick(null, 1, 1);
            Intent web = shadowOf(main).getNextStartedActivity();
            // The started web page's url must end with the tapped row's article id.
            assertTrue(web.getStringExtra("url").endsWith("/appNewsDetail/" + shown.get(1)));
        }
    }

    @Test
    public void aTapRetriesAFailedLoadAFailedPullUpIsAskedAgainAndANewViewRefills() throws Exception {
        // The next four article requests fail, one per page. Each failure shows a toast, and the
        // wait counts those toasts.
        TestSupport.server().failNext("/wap/article/index", 4);
        Fragment[] pages = pages(openForum());
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() == 4);
        for (int type = 1; type <= 4; type++) {
            Fragment page = pages[type - 1];
            int count = Math.min(10, seededArticleIds(type).size());
            // After a failed load, the empty layout takes the tap that retries the load.
            page.getView().findViewById(R.id.empty_layout).performClick();
            TestSupport.waitFor(() -> rows(page) == count);
            // Detaching and attaching destroys and rebuilds the view, and the new list must be
            // filled again rather than left empty.
            TestSupport.recreateView(page);
            TestSupport.waitFor(() -> rows(page) == count);
        }

        // the twelve news articles make two pages: a failed pull-up must not skip the second
        TestSupport.server().failNext("/wap/article/index", 1);
        // pullUp scrolls to the end and drags from y 250 to y 50, which passes the slop as a
        // pull-up.
        TestSupport.pullUp(list(pages[0]));
        // The fifth toast marks the failed request for page two.
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() == 5);
        TestSupport.pullUp(list(pages[0]));
        // The rows reach 12 only if the retry asked for page two again and appended it.
        TestSupport.waitFor(() -> rows(pages[0]) == 12);
    }
}
