/*
 * Checks the launch path: after its delay the splash starts home and finishes, and home, built
 * from that same intent, shows its start layout, which is drawn to a bitmap and written out as a
 * PNG.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.AHome;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.SP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/** The start: the launcher's splash goes on to home; a screenshot of home goes to target/. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensHome() throws Exception {
        SP splash = Robolectric.buildActivity(SP.class).setup().get();
        // Advances the main looper by three seconds so that a start the splash has posted with a
        // delay runs before the next intent is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AHome.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Home is built from the captured intent, so it gets whatever the splash put in it.
        AHome home = Robolectric.buildActivity(AHome.class, next).setup().get();
        View root = home.getWindow().getDecorView();
        assertTrue(home.findViewById(R.id.ll_start).isShown());
        Bitmap shot = TestSupport.render(root);
        // A relative path, so it resolves against the test's working directory.
        File png = new File("target/start-ahome.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 0);
    }
}
