package com.p2p.lend.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.p2p.lend.TestSupport;
import com.p2p.lend.config.AppConfig;
import com.p2p.lend.module.my.model.impl.CaptcheModel;
import com.p2p.lend.module.my.model.impl.LoginModel;
import com.p2p.lend.module.my.model.impl.MoreModel;
import com.p2p.lend.module.my.model.impl.RegisterModel;
import com.p2p.lend.module.my.model.impl.ResetPasswordModel;
import com.p2p.lend.module.my.model.impl.UserCenterModel;
import com.p2p.lend.module.my.bean.UserCenterBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Session rules of the member paths, through the app's models and ApiUtil's cookie handling. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private static Map<String, String> map(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    private static UserCenterBean userCenter() {
        return new UserCenterModel().getUserCenter().toBlocking().single();
    }

    @Test
    public void registerTakesOnlyTheSentCodeThenLogsIn() {
        String phone = "13900000301";
        assertTrue(new CaptcheModel().getCaptche(map("smsType", "1", "phone", phone)).toBlocking().single().isSuss());
        String code = TestSupport.server().lastSmsCode(phone);
        String wrong = code.equals("000000") ? "111111" : "000000";

        RegisterModel register = new RegisterModel();
        assertFalse(register.register(map("phone", phone, "password", "abc123", "smsCode", wrong, "qrcode", ""))
                .toBlocking().single().isSuss());
        assertEquals("", AppConfig.TOKEN);
        // a register code does not reset a password
        assertFalse(new ResetPasswordModel().resetPassword(map("phone", phone, "password", "x", "smsCode", code))
                .toBlocking().single().isSuss());

        assertTrue(register.register(map("phone", phone, "password", "abc123", "smsCode", code, "qrcode", ""))
                .toBlocking().single().isSuss());
        assertTrue(AppConfig.TOKEN.length() > 0);
        UserCenterBean me = userCenter();
        assertTrue(me.isSuss());
        assertEquals(phone, me.getData().getPhone());
        assertEquals("0", me.getData().getMemberFlag());
    }

    @Test
    public void loginChecksPasswordAndLogoutEndsTheSession() {
        LoginModel login = new LoginModel();
        assertFalse(login.login(map("phone", "13800138000", "password", "wrong")).toBlocking().single().isSuss());
        assertEquals("", AppConfig.TOKEN);
        assertFalse(userCenter().isSuss());

        assertTrue(login.login(map("phone", "13800138000", "password", "123456")).toBlocking().single().isSuss());
        assertTrue(userCenter().isSuss());

        assertTrue(new MoreModel().outLogin().toBlocking().single().isSuss());
        assertFalse(userCenter().isSuss());
    }
}
