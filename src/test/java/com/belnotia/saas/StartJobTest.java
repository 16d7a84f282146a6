/*
 * Checks the launch route twice in one test. On the first launch the app shows the three-page
 * guide, and clicking its last page opens login and finishes the guide. A second launch goes
 * straight to login.
 */
package com.belnotia.saas;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.belnotia.saas.activity.GuideActivity;
import com.belnotia.saas.activity.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The first launch shows the guide, whose third page opens login; later launches go to login. */
public class StartJobTest extends JobTest {

    @Test
    public void firstLaunchShowsGuideThenLogin_laterLaunchGoesToLogin() {
        launch();
        pass(500);
        GuideActivity guide = follow();
        ViewPager pager = guide.findViewById(R.id.guide_vp);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2, false);
        pass(10);
        // The loop keeps the last pager child that has a click listener, and the test takes that
        // child to be the third page.
        View third = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) third = pager.getChildAt(i);
        }
        assertTrue(third.performClick());
        assertTrue(follow() instanceof LoginActivity);
        assertTrue(guide.isFinishing());

        launch();
        pass(500);
        assertTrue(follow() instanceof LoginActivity);
    }
}
