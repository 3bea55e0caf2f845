package com.p2p.lend.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.p2p.lend.TestSupport;
import com.p2p.lend.module.home.bean.LoanTypeBean;
import com.p2p.lend.module.home.model.impl.LoanTypeModel;
import com.p2p.lend.module.loan.bean.LoanBean;
import com.p2p.lend.module.loan.model.impl.LoanModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Paging and the filters of the platform lists, as Frag_Loan and Act_LoanType send them. */
@RunWith(RobolectricTestRunner.class)
public class PlatformListTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private static LoanBean.DataEntity list(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        LoanBean bean = new LoanModel().getLoanInfo(m).toBlocking().single();
        assertEquals("操作成功", bean.getMessage());
        return bean.getData();
    }

    @Test
    public void listsArePaged() {
        LoanBean.DataEntity first = list("currentPage", "1");
        assertEquals(10, first.getList().size());
        assertTrue(first.getPage().getTotalPage() >= 2);
        LoanBean.DataEntity last = list("currentPage", "" + first.getPage().getTotalPage());
        assertEquals(first.getPage().getTotalCount() - 10 * (first.getPage().getTotalPage() - 1), last.getList().size());

        LoanTypeBean type1 = new LoanTypeModel().getLoanTypeInfo("1", "2").toBlocking().single();
        assertEquals(2, type1.getData().getPage().getCurrentPage());
        for (LoanTypeBean.DataEntity.ListEntity e : type1.getData().getList()) {
            assertEquals(1, e.getTypeId());
        }
    }

    @Test
    public void filtersNarrowTheList() {
        int all = list("currentPage", "1").getPage().getTotalCount();
        for (LoanBean.DataEntity.ListEntity e : list("minMoney", "2000", "maxMoney", "5000", "currentPage", "1").getList()) {
            assertTrue(e.getMaxMoney() >= 2000 && e.getMinMoney() <= 5000);
        }
        LoanBean.DataEntity large = list("minMoney", "20000", "maxMoney", "0", "currentPage", "1");
        assertTrue(large.getPage().getTotalCount() > 0 && large.getPage().getTotalCount() < all);
        for (LoanBean.DataEntity.ListEntity e : large.getList()) {
            assertTrue(e.getMaxMoney() >= 20000);
        }
        // 7 days must lie inside the platform's term; the 6-month item takes 6 months and longer
        for (LoanBean.DataEntity.ListEntity e : list("loanDay", "7", "loanUnit", "1", "sixFlag", "0", "currentPage", "1").getList()) {
            assertTrue(e.getLoanMinUnitName().endsWith("天") && e.getLoanMinDay() <= 7);
        }
        LoanBean.DataEntity six = list("loanDay", "6", "loanUnit", "3", "sixFlag", "1", "currentPage", "1");
        assertTrue(six.getPage().getTotalCount() > 0 && six.getPage().getTotalCount() < all);
        for (LoanBean.DataEntity.ListEntity e : six.getList()) {
            assertTrue(e.getLoanMaxUnitName().endsWith("个月") && e.getLoanMaxDay() >= 6);
        }
        for (LoanBean.DataEntity.ListEntity e : list("loanDayRateMin", "0.03", "loanDayRateMax", "0.05", "credit", "", "currentPage", "1").getList()) {
            assertTrue(e.getLoanDayRate() >= 0.03 && e.getLoanDayRate() <= 0.05);
        }
        int compensating = list("status", "3", "currentPage", "1").getPage().getTotalCount();
        assertTrue(compensating > 0 && compensating < all);
        for (LoanBean.DataEntity.ListEntity e : list("name", "贷", "currentPage", "1").getList()) {
            assertTrue(e.getName().contains("贷"));
        }
    }
}
