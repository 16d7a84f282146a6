/*
 * Walks the launcher, guide and login screens in order, reaching each through follow() and letting
 * the app run between steps with pass(). The @Config qualifier fixes a 360 by 640 dp screen, and
 * native graphics mode lets draw() produce real pixels for the PNG.
 */
package com.belnotia.saas;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: runs the app under Robolectric from its launcher intent against the backend
 * replacement, prints each screen reached and writes a screenshot of the last one to
 * target/screenshot.png. Run with `mvn test -Dtest=AppStart`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart extends JobTest {

    @Test
    public void start() throws Exception {
        System.out.println("backend: " + server.baseUrl() + ", sms outbox: " + outbox);
        show(launch());
        pass(500);
        Activity guide = follow();
        show(guide);
        ViewPager pager = guide.findViewById(R.id.guide_vp);
        // Passing false jumps straight to the third guide page without the scroll animation.
        pager.setCurrentItem(2, false);
        pass(10);
        // Pager children are not ordered by page, so every child that has a click listener is
        // clicked instead of one picked by index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) pager.getChildAt(i).performClick();
        }
        Activity login = follow();
        pass(10);
        show(login);
        View root = login.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and drawing into it captures the login
        // screen.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshot.png");
        // try-with-resources closes the file even when compress throws.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void show(Activity activity) {
        System.out.println("screen: " + activity.getClass().getSimpleName() + " " + texts(activity.getWindow().getDecorView()));
    }
}
