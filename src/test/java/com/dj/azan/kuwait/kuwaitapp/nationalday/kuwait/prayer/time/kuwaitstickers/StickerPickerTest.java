/*
 * Drives the sticker picker activity through the server started on each test's temporary folder.
 * Each test sets EMOJI_TYPE, then either builds pack zips for the server or seeds unpacked
 * category folders straight into the cache, builds the activity, and checks tabs, grid contents,
 * activity results, toasts, dialogs and files on disk. Background work is awaited by polling with
 * TestSupport.waitFor. A finished download shows up as the controller handing back a new activity
 * instance, while a failed one leaves the same instance in place.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.Sticker;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import stubs.StandInServer;

/** The sticker picker: pack download from the stand-in server, category tabs, pick, "none", save. */
@RunWith(RobolectricTestRunner.class)
public class StickerPickerTest {
    /**
     * A fresh folder per test, so zips and served files never leak from one test into the next.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Context app;
    private File packs;
    private StandInServer server;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // The cache folder that unpacked packs land in; seed() writes here directly and images()
        // reads back from it.
        packs = new File(app.getCacheDir(), "emojis");
        // The server takes the temporary root, so zip() has to place its archives under that same
        // root.
        server = new StandInServer(tmp.getRoot());
        // Every test starts in the "emojis" type; noneTileReturnsNo changes it per loop pass.
        Utils.setPref(app, "EMOJI_TYPE", "emojis");
    }

    @After
    public void tearDown() {
        // Closed after each test so the next test's server starts without the previous one still
        // open.
        server.close();
    }

    @Test
    public void downloadsBothPacksIntoTabs() throws Exception {
        // Two packs are built before the activity starts, so the first download gets pack 1 and
        // the second gets pack 2.
        zip("emojis_1.zip", "01_flags", "02_hearts");
        zip("emojis_2.zip", "03_stars", "04_smiles");
        ActivityController<Sticker> controller = Robolectric.buildActivity(Sticker.class).setup();
        // With nothing downloaded, only the download tile shows and the first tab is hidden.
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.sticker_frm_download_more).getVisibility());
        assertEquals(View.GONE, controller.get().findViewById(R.id.sticker_frm_category_1).getVisibility());

        download(controller);
        Sticker sticker = controller.get();
        // The zip is deleted once unpacked, leaving only the category folders.
        assertFalse(new File(packs, "emojis_1.zip").exists());
        // The count is cumulative over packs: 2 categories after pack 1, then 4 after pack 2
        // (checked below).
        assertEquals(2, Utils.getPref(app, "emojis_COUNT_1", 0));
        assertTabs(sticker, "Flags", "Hearts");
        // One pack is still left on the server, so the download tile stays visible.
        assertEquals(View.VISIBLE, sticker.findViewById(R.id.sticker_frm_download_more).getVisibility());

        download(controller);
        sticker = controller.get();
        assertFalse(new File(packs, "emojis_2.zip").exists());
        assertEquals(4, Utils.getPref(app, "emojis_COUNT_2", 0));
        assertTabs(sticker, "Flags", "Hearts", "Stars", "Smiles");
        // After both packs the tile is hidden, so the picker offers no third download.
        assertEquals(View.GONE, sticker.findViewById(R.id.sticker_frm_download_more).getVisibility());
    }

    @Test
    public void failedDownloadsChangeNothing() throws Exception {
        ActivityController<Sticker> controller = Robolectric.buildActivity(Sticker.class).setup();
        Sticker sticker = controller.get();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Clears both the active network and mobile data, so the picker's connection check fails.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        confirmDownload(sticker);
        assertEquals(app.getString(R.string.connection_not_available), ShadowToast.getTextOfLatestToast());
        // Offline, no progress dialog opens, so the latest dialog is still the confirm prompt.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // Connected again, but the server has no pack: 404.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        // Reset so that the latest toast and dialog below can only come from the second attempt.
        ShadowToast.reset();
        ShadowDialog.reset();
        confirmDownload(sticker);
        Dialog progress = ShadowDialog.getLatestDialog();
        // Not the prompt but the progress dialog, which shows that the download really started.
        assertFalse(progress instanceof AlertDialog);
        // The dialog closes when the background download ends, here with the server's failure.
        assertTrue(TestSupport.waitFor(() -> !progress.isShowing()));
        ShadowLooper.idleMainLooper();
        // The same instance means the screen was not recreated, unlike the success path in
        // download().
        assertSame(sticker, controller.get());
        assertEquals(View.VISIBLE, sticker.findViewById(R.id.sticker_frm_download_more).getVisibility());
        assertEquals(View.GONE, sticker.findViewById(R.id.sticker_frm_category_1).getVisibility());
        String[] left = packs.list();
        // list() returns null when the folder was never made, so both null and empty count as
        // nothing left behind.
        assertTrue(left == null || left.length == 0);
        assertEquals(0, Utils.getPref(app, "emojis_COUNT_1", 0));
    }

    @Test
    public void tabTwoShowsOnlyItsImagesAndAPickReturnsThePath() throws Exception {
        seed("01_flags", "02_hearts");
        // PHOTO makes a tap return a result straight away, unlike STICKER in saveWritesTheCopy,
        // where a tap opens a dialog.
        Utils.setPref(app, "STICKER_TYPE", "PHOTO");
        Sticker sticker = Robolectric.buildActivity(Sticker.class).setup().get();
        RecyclerView grid = sticker.findViewById(R.id.recyclerView_1);
        // Tab 1 is selected first; its folder holds three files, but the thumb is left out, giving
        // 2 items.
        assertEquals(2, grid.getAdapter().getItemCount());

        sticker.findViewById(R.id.sticker_frm_category_2).performClick();
        assertEquals(View.VISIBLE, sticker.findViewById(R.id.sticker_indicator_category_2).getVisibility());
        assertEquals(View.INVISIBLE, sticker.findViewById(R.id.sticker_indicator_category_1).getVisibility());
        // The same grid is reused, and it now lists the second category's two images.
        assertEquals(2, grid.getAdapter().getItemCount());

        tap(grid, 1);
        assertTrue(sticker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sticker).getResultCode());
        assertEquals("file://" + images("02_hearts").get(1).getAbsolutePath(),
                shadowOf(sticker).getResultIntent().getStringExtra("emoji_path"));
    }

    @Test
    public void noneTileReturnsNo() {
        Sticker emojis = Robolectric.buildActivity(Sticker.class).setup().get();
        // For the "emojis" type the "none" tile is hidden; the loop below covers every type that
        // shows it.
        assertEquals(View.GONE, emojis.findViewById(R.id.sticker_frm_category_0).getVisibility());
        for (String type : new String[]{"frame", "background", "blend", "shape"}) {
            Utils.setPref(app, "EMOJI_TYPE", type);
            Sticker sticker = Robolectric.buildActivity(Sticker.class).setup().get();
            View none = sticker.findViewById(R.id.sticker_frm_category_0);
            // The type is the failure message, so a failing pass names which type broke.
            assertEquals(type, View.VISIBLE, none.getVisibility());
            none.performClick();
            assertTrue(sticker.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(sticker).getResultCode());
            // "NO" rather than a path tells the caller that nothing was picked.
            assertEquals("NO", shadowOf(sticker).getResultIntent().getStringExtra("emoji_path"));
        }
    }

    @Test
    public void saveWritesTheCopy() throws Exception {
        seed("01_flags", "02_hearts");
        Utils.setPref(app, "STICKER_TYPE", "STICKER");
        // savedFolder points the save path at this test's storage, but the DJ_Kuwait subfolder is
        // not created yet.
        File saved = new File(TestSupport.savedFolder(), "DJ_Kuwait");
        Sticker sticker = Robolectric.buildActivity(Sticker.class).setup().get();
        // without the subfolder the copy fails: the user is told and nothing is shared
        tap(sticker.findViewById(R.id.recyclerView_1), 0);
        // Sharing saves a copy first, so without the folder it ends in the failure toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.share_other).performClick();
        String failed = sticker.getString(R.string.failed_to_save);
        assertTrue(TestSupport.waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(sticker).getNextStartedActivity());

        // Home's WA Status entry makes this subfolder; the save goes into it.
        saved.mkdirs();
        tap(sticker.findViewById(R.id.recyclerView_1), 0);
        // In STICKER mode the tap opens the dialog and keeps the picker open.
        assertFalse(sticker.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Whole seconds taken before and after the save, to bound the timestamp in the file name.
        long before = System.currentTimeMillis() / 1000;
        dialog.findViewById(R.id.img_save).performClick();
        assertTrue(TestSupport.waitFor(() -> "Downloaded..".equals(ShadowToast.getTextOfLatestToast())));
        long after = System.currentTimeMillis() / 1000;

        File[] copies = saved.listFiles();
        // Exactly one file: the earlier failed attempt left nothing in the folder.
        assertEquals(1, copies.length);
        String name = copies[0].getName();
        assertTrue(name, name.matches("DJ_Kuwait_\\d+\\.png"));
        // Drops the 10-character "DJ_Kuwait_" prefix and the 4-character ".png" suffix, e.g.
        // "DJ_Kuwait_42.png" gives 42.
        long seconds = Long.parseLong(name.substring(10, name.length() - 4));
        assertTrue(seconds >= before && seconds <= after);
        // Byte for byte the first image of the first category, the item tapped at position 0.
        assertArrayEquals(Files.readAllBytes(images("01_flags").get(0).toPath()), Files.readAllBytes(copies[0].toPath()));
        assertFalse(dialog.isShowing());

        // share sends the copy as a file uri
        tap(sticker.findViewById(R.id.recyclerView_1), 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.share_other).performClick();
        assertTrue(TestSupport.waitFor(() -> shadowOf(sticker).peekNextStartedActivity() != null));
        // The started intent carries the send intent in EXTRA_INTENT, so the stream has to be read
        // from the inner intent.
        Intent send = shadowOf(sticker).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("file", stream.getScheme());
        // The shared file lies in the save folder, so share writes its copy where save does.
        assertEquals(saved, new File(stream.getPath()).getParentFile());
    }

    /** Taps the download tile, checks the prompt and presses Ok. */
    private void confirmDownload(Sticker sticker) {
        sticker.findViewById(R.id.sticker_frm_download_more).performClick();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // Reading the message confirms that the latest dialog is the download prompt and not some
        // other dialog.
        assertEquals("Download More Sticker", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(); // the dialog hands the click on through its handler
    }

    /** Downloads the next pack and waits for the screen to be recreated. */
    private void download(ActivityController<Sticker> controller) throws InterruptedException {
        Sticker before = controller.get();
        confirmDownload(before);
        // A successful download recreates the screen, so the controller returning a different
        // instance marks the end.
        assertTrue(TestSupport.waitFor(() -> controller.get() != before));
        // Lets the new instance finish any posted work before its views are checked.
        ShadowLooper.idleMainLooper();
    }

    private static void assertTabs(Sticker sticker, String... labels) {
        // Five frames but four labels, so frames[labels.length] checks the tab after the last
        // label is hidden; with 4 labels that is the fifth frame.
        int[] frames = {R.id.sticker_frm_category_1, R.id.sticker_frm_category_2, R.id.sticker_frm_category_3,
                R.id.sticker_frm_category_4, R.id.sticker_frm_category_5};
        int[] texts = {R.id.sticker_txt_category_1, R.id.sticker_txt_category_2, R.id.sticker_txt_category_3,
                R.id.sticker_txt_category_4};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(View.VISIBLE, sticker.findViewById(frames[i]).getVisibility());
            assertEquals(labels[i], ((TextView) sticker.findViewById(texts[i])).getText().toString());
        }
        assertEquals(View.GONE, sticker.findViewById(frames[labels.length]).getVisibility());
    }

    /** Writes one pack category: two images of different colours and a thumb. */
    private static void category(File folder, int color) throws IOException {
        // The names end in ".data", not an image extension.
        TestSupport.png(new File(folder, "a.data"), 20, 20, color);
        // XOR with 0x00FFFFFF flips the RGB bits and keeps alpha, so b.data always differs in
        // colour from a.data.
        TestSupport.png(new File(folder, "b.data"), 20, 20, color ^ 0x00FFFFFF);
        // The thumb name is the folder name plus "thumb.data", the suffix that images() filters
        // out.
        TestSupport.png(new File(folder, folder.getName() + "thumb.data"), 8, 8, color);
    }

    /** Puts a downloaded pack with these categories into the cache, as DownloadEmojis leaves it. */
    private void seed(String... folders) throws IOException {
        for (int i = 0; i < folders.length; i++) {
            // Each category gets its own colour: i = 0 gives 0xFF102030, i = 1 gives 0xFF506070.
            category(new File(packs, folders[i]), 0xFF102030 + i * 0x404040);
        }
    }

    /** Builds a pack zip with these categories where the stand-in server serves it. */
    private void zip(String name, String... folders) throws IOException {
        // A scratch folder to write category files in before they are copied into the zip.
        File src = tmp.newFolder();
        // This path lies under the temporary root handed to the server in setUp.
        File zip = new File(tmp.getRoot(), "KGF/packs/emojis/" + name);
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String folder : folders) {
                category(new File(src, folder), 0xFF336699);
                // A directory entry with a trailing slash goes in before the category's files.
                out.putNextEntry(new ZipEntry(folder + "/"));
                for (File f : new File(src, folder).listFiles()) {
                    out.putNextEntry(new ZipEntry(folder + "/" + f.getName()));
                    try (FileInputStream in = new FileInputStream(f)) {
                        // Copies the file into the current entry; the next putNextEntry closes
                        // that entry.
                        in.transferTo(out);
                    }
                }
            }
        }
    }

    /** A category's images in the order the picker lists them (the folder's listing order). */
    private ArrayList<File> images(String folder) {
        ArrayList<File> list = new ArrayList<>();
        // Uses the same listFiles order as the picker, so an index here matches a grid position.
        for (File f : new File(packs, folder).listFiles()) {
            if (!f.getName().endsWith("thumb.data")) {
                list.add(f);
            }
        }
        return list;
    }

    /** A finger tap on the grid's item at position. */
    private static void tap(RecyclerView grid, int position) {
        // Runs pending layout first; without it findViewByPosition can return null for an item not
        // laid out yet.
        ShadowLooper.idleMainLooper();
        TestSupport.tap(grid.getLayoutManager().findViewByPosition(position));
    }
}
