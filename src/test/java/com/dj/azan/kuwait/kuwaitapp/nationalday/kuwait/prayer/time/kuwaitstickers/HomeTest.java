/*
 * Drives the home activity under Robolectric and checks what each tap or Back press leads to: the
 * activity it starts, the prefs it writes, and the dialog or toast it shows. Every test builds its
 * own AHome through home(), so the started-activity queue of one home never mixes with another's.
 * The ad-settings test writes JSON into a temporary folder that StandInServer serves, then polls
 * the prefs until home has stored that answer. Static state that outlives a test, the exit flag of
 * ExitStrategy and AHome.adcountRepate, is reset in setUp so each test starts from the same
 * values.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.AHome;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.MWAlbum;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.MySatus;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.Ppolicy;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.WAStatus.MainWAstatus;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.ExitStrategy;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Utils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import stubs.StandInServer;

/** Home: the menu entries, privacy policy, share app, Back twice to exit, ad settings from the app-list service. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The share text and the app-list entries are matched against this package name; in the
     * ad-settings test, only the entry whose applink equals it changes the settings.
     */
    private static final String PACKAGE = "com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers";

    /**
     * A new, empty folder for each test, used as StandInServer's root, so JSON written in one test
     * is never served in another.
     */
    @Rule
    public TemporaryFolder served = new TemporaryFolder();

    /**
     * The save folder from TestSupport; menuEntriesOpenTheirScreens checks that a DJ_Kuwait folder
     * appears in it.
     */
    private File saved;

    @Before
    public void setUp() {
        saved = TestSupport.savedFolder();
        // ExitStrategy's flag is static and may still be armed by an earlier test: close the window.
        ExitStrategy.startExitDelay(0);
        ShadowLooper.idleMainLooper();
        // Sets the static repeat count back to 7 so the ad-settings test can tell a count left
        // alone (7) from one taken from this app's entry (5).
        AHome.adcountRepate = 7;
    }

    /**
     * Runs create, start and resume, then returns the activity.
     */
    private AHome home() {
        return Robolectric.buildActivity(AHome.class).setup().get();
    }

    /**
     * getNextStartedActivity also takes the intent off the queue, so calls in a row each read the
     * start of their own click; if the click started nothing, the null intent makes the test fail
     * here.
     */
    private String openedBy(AHome home, int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        AHome home = home();
        assertEquals(MWAlbum.class.getName(), openedBy(home, R.id.ll_my_work));
        assertEquals(Ppolicy.class.getName(), openedBy(home, R.id.ll_privacy));
        assertEquals(MySatus.class.getName(), openedBy(home, R.id.ll_sticker));
        // The DJ_Kuwait folder is absent before the WA status entry is opened and is a directory
        // after it, so opening that entry is what creates it.
        assertFalse(new File(saved, "DJ_Kuwait").exists());
        assertEquals(MainWAstatus.class.getName(), openedBy(home, R.id.ll_wadp));
        assertTrue(new File(saved, "DJ_Kuwait").isDirectory());

        // Start shows a pick-photo dialog rather than starting an activity, and the same click has
        // already stored EDIT and PHOTO as the editor and sticker types.
        home.findViewById(R.id.ll_start).performClick();
        Dialog pick = ShadowDialog.getLatestDialog();
        assertTrue(pick.isShowing());
        assertTrue(pick.findViewById(R.id.ll_select_from_gallery).isShown());
        assertTrue(pick.findViewById(R.id.ll_select_from_camera).isShown());
        assertEquals("EDIT", Utils.getPref(home, "EDITOR_TYPE", ""));
        assertEquals("PHOTO", Utils.getPref(home, "STICKER_TYPE", ""));
    }

    @Test
    public void privacyPolicyShowsTextAndBackCloses() {
        Ppolicy policy = Robolectric.buildActivity(Ppolicy.class).setup().get();
        assertEquals("Privacy Policy", ((TextView) policy.findViewById(R.id.header_name)).getText().toString());
        TextView text = policy.findViewById(R.id.txt_policy);
        assertTrue(text.isShown());
        assertTrue(text.getText().length() > 0);
        // The text view holds exactly the privacy_policy string resource.
        assertEquals(policy.getString(R.string.privacy_policy), text.getText().toString());
        assertFalse(policy.isFinishing());
        // isFinishing was false just before, so the back button in the header is what closes the
        // screen.
        policy.findViewById(R.id.ll_back).performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void shareAppSendsStoreLink() {
        AHome home = home();
        home.findViewById(R.id.ll_share).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT; its plain text must contain
        // the store details address built from PACKAGE.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + PACKAGE));
    }

    @Test
    public void backTwiceExits() {
        // Offline, so home starts no app-list call: its retries sleep on the shadow clock and
        // would close the window at a moment of their own.
        TestSupport.goOffline();
        AHome home = home();
        // The first press arms the exit window and shows the toast without finishing; the second
        // comes 2 s later, still inside the window, and finishes.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals("Press Back twice to exit", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        home.onBackPressed();
        assertTrue(home.isFinishing());

        // Once the first window has closed (3 s after its press), a second Back after the 3 s
        // window only arms it again; the next one within it exits.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        home = home();
        home.onBackPressed();
        // The press came at 0 s and the clock is now at 3.1 s, just past the 3 s window, so the
        // next press counts as a first press again: one more toast, and the activity stays open.
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        int toasts = ShadowToast.shownToastCount();
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void adSettingsComeFromThisAppsEntry() throws Exception {
        try (StandInServer server = new StandInServer(served.getRoot())) {
            // The only entry belongs to another package, so the prefs read 0 and 2 and
            // adcountRepate keeps the 7 from setUp; none of that entry's 3, 9 or 8 is used.
            AHome home = serveAppList("{\"addDatas\":[{\"applink\":\"com.other.app\",\"counter\":\"3\",\"loader\":\"9\",\"ads\":\"8\"}]}");
            assertEquals("0", Utils.getPref(home, "DEFAULT_Loader", ""));
            assertEquals("2", Utils.getPref(home, "DEFAULT_ADS", ""));
            assertEquals(7, AHome.adcountRepate);

            // This app's entry comes second, yet its loader 1, ads 4 and counter 5 win over the
            // first entry's values, so the match is by applink and not by position.
            home = serveAppList("{\"addDatas\":[{\"applink\":\"com.other.app\",\"counter\":\"3\",\"loader\":\"9\",\"ads\":\"8\"},"
                    + "{\"applink\":\"" + PACKAGE + "\",\"counter\":\"5\",\"loader\":\"1\",\"ads\":\"4\"}]}");
            assertEquals("1", Utils.getPref(home, "DEFAULT_Loader", ""));
            assertEquals("4", Utils.getPref(home, "DEFAULT_ADS", ""));
            assertEquals(5, AHome.adcountRepate);
        }
    }

    /** Puts the JSON where the stand-in server answers the app-list POST, opens home and waits for the answer. */
    private AHome serveAppList(String json) throws Exception {
        // This path under the served root answers the app-list call; its parent folders are made
        // first because the temporary root starts empty.
        File file = new File(served.getRoot(), "wallpaper/API/KGFapplist.php");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        AHome home = home();
        // Home stores the raw answer under updateappdata; waiting until that pref equals this JSON
        // shows the answer has reached home before the other prefs are read.
        assertTrue(TestSupport.waitFor(() -> json.equals(Utils.getPref(home, "updateappdata", ""))));
        return home;
    }
}
