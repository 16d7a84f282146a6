package com.belnotia.saas;

import com.belnotia.saas.activity.MainActivity;
import com.belnotia.saas.app.Local;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J2-J6: password, SMS and forgotten-password login, auto-login, main tabs and exit. */
public class LoginJobsTest extends JobTest {

    @Test
    public void passwordLoginOpensRoleHomeAndStoresSession() {
        MainActivity main = login("13800000002", "123456");
        assertEquals("DIANZHANG", Local.getTopRole());
        assertEquals(1, Local.getShopId());
        waitUntil("shop figures", () -> texts(main.getWindow().getDecorView()).contains("全部家人"));
    }
}
