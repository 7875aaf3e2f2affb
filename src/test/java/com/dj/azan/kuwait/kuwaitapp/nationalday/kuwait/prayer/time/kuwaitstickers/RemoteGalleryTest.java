/*
 * Checks the remote image galleries: the sticker grid of MySatus, the WA status menu with its
 * paged love list, and ImagePager. Images are written into a temporary www folder that a
 * StandInServer, started before each test and closed after it, serves; the URL prefixes below are
 * what the app asks for. Each served image has its own colour, so a test can tell which file a row
 * showed or a save stored. awaitSaved polls the save folder for the single DJ_Kuwait_<digits>.png
 * a save should make, and spinnerClosed tells when a failed download is over.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.ImagePager;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.MySatus;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.WAStatus.MainWAstatus;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.WAStatus.StatusList;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import stubs.StandInServer;

/** The remote galleries of MySatus: the Kuwait sticker images (ImageList) and the WA Status pages (StatusList). */
@RunWith(RobolectricTestRunner.class)
public class RemoteGalleryTest {
    /**
     * Prefix of the sticker URLs: index n is completed with n + ").jpg", so index 1 is the prefix
     * followed by 1).jpg.
     */
    private static final String STICKERS = "http://images.example/KGF/kuwait/k%20(";
    /**
     * Prefix of the love status URLs: item i, counted from 1, is i + "_o.jpg".
     */
    private static final String LOVE = "http://images.example/KGF/status/love/";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File served;
    private StandInServer server;
    private File saved;

    @Before
    public void setUp() throws Exception {
        // A subfolder of tmp, served as the web root.
        served = tmp.newFolder("www");
        // One server per test, closed in tearDown so the next test can start its own.
        server = new StandInServer(served);
        saved = TestSupport.savedFolder();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void stickerGalleryShowsImagesDownloadsAndOpensPager() throws Exception {
        // The server decodes the path, so "k%20(0).jpg" is the file "k (0).jpg".
        TestSupport.png(new File(served, "KGF/kuwait/k (0).jpg"), 40, 30, Color.RED);
        TestSupport.png(new File(served, "KGF/kuwait/k (1).jpg"), 40, 30, Color.BLUE);
        MySatus gallery = Robolectric.buildActivity(MySatus.class).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.recycler_view);
        // The grid has 125 rows although only two images are served, so the count does not depend
        // on what the server holds.
        assertEquals(125, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Polls until rows 0 and 1 draw red and blue, that is, until both images have come from
        // the server.
        assertTrue(TestSupport.waitFor(() -> shows(grid, 0, Color.RED) && shows(grid, 1, Color.BLUE)));

        // Save takes the image of the tapped row, which the grid's touch listener remembers.
        TestSupport.tap(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_download));
        File png = awaitSaved();
        assertEquals("Download completed.", ShadowToast.getTextOfLatestToast());
        assertEquals(Color.BLUE, BitmapFactory.decodeFile(png.getPath()).getPixel(20, 15));
        // Each saved file is deleted so that the next awaitSaved again finds exactly one.
        assertTrue(png.delete());
        // a click with no touch before it, as from accessibility, saves its own row's image
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_download).performClick();
        png = awaitSaved();
        assertEquals(Color.RED, BitmapFactory.decodeFile(png.getPath()).getPixel(20, 15));
        assertTrue(png.delete());

        // Tapping the image of row 1 opens the pager in remote mode (tabtype 1) on page 1, with
        // the whole 125-URL list.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img).performClick();
        Intent pager = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ImagePager.class.getName(), pager.getComponent().getClassName());
        assertEquals(1, pager.getIntExtra("tabtype", 0));
        assertEquals(1, pager.getIntExtra("currentPos", -1));
        ArrayList<String> urls = pager.getStringArrayListExtra("imagepager");
        assertEquals(125, urls.size());
        assertEquals(STICKERS + "1).jpg", urls.get(1));

        // The pager's save downloads the remote image of its page and stores it too.
        ImagePager pages = Robolectric.buildActivity(ImagePager.class, pager).setup().get();
        pages.findViewById(R.id.ll_save).performClick();
        png = awaitSaved();
        assertEquals("Successfully Saved.", ShadowToast.getTextOfLatestToast());
        Bitmap stored = BitmapFactory.decodeFile(png.getPath());
        // The stored picture keeps the served width of 40 and the blue of the second image.
        assertEquals(40, stored.getWidth());
        assertEquals(Color.BLUE, stored.getPixel(20, 15));

        // a save folder that is a plain file: the save is reported as failed
        assertTrue(png.delete() && saved.delete() && saved.createNewFile());
        pages.findViewById(R.id.ll_save).performClick();
        String failed = pages.getString(R.string.failed_to_save);
        // The failure toast is the failed_to_save string resource; it is polled for because the
        // save does not report at once.
        assertTrue(TestSupport.waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void loveStatusPagesSixAtATimeUpToItsPagesAndOpensPager() throws Exception {
        TestSupport.png(new File(served, "KGF/status/love/3_o.jpg"), 30, 40, Color.GREEN);
        MainWAstatus menu = Robolectric.buildActivity(MainWAstatus.class).setup().get();
        menu.findViewById(R.id.ll_love).performClick();
        Intent open = shadowOf(menu).getNextStartedActivity();
        // The love entry opens MySatus with a TotalLength of 85.
        assertEquals(85, open.getIntExtra("TotalLength", 0));

        // The first page is there as soon as the fragment's view is made, before any layout.
        ActivityController<MySatus> controller = Robolectric.buildActivity(MySatus.class, open).create();
        ArrayList<String> firstPage = new ArrayList<>();
        // Copies the static StatusList.list at the moment the fragment's view is created; false
        // means child fragments are not watched.
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                        firstPage.addAll(StatusList.list);
                    }
                }, false);
        // The first layout reports a zero scroll with the end in reach, so a second page follows.
        MySatus gallery = controller.start().postCreate(null).resume().visible().get();
        // The first page holds six items, 1_o.jpg to 6_o.jpg.
        assertEquals(6, firstPage.size());
        assertEquals(LOVE + "1_o.jpg", firstPage.get(0));
        assertEquals(LOVE + "6_o.jpg", firstPage.get(5));
        // After the posted work runs, the second page of six has been added: 12 rows.
        ShadowLooper.idleMainLooper();
        RecyclerView grid = gallery.findViewById(R.id.recycler_view);
        assertEquals(12, grid.getAdapter().getItemCount());
        // A one-element array, so the anonymous observer can set it.
        boolean[] loadingRow = {false};
        grid.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // A null list entry at the inserted position is the loading row.
                loadingRow[0] |= StatusList.list.get(positionStart) == null;
            }
        });

        // Each scroll to the end adds a loading row, then six; TotalPage 14 stops it at 84 of the 85.
        for (int size = 12; size < 84; size += 6) {
            grid.scrollBy(0, 100000);
            ShadowLooper.idleMainLooper();
            assertEquals(size + 6, StatusList.list.size());
        }
        assertTrue(loadingRow[0]);
        // One more scroll to the end adds nothing: 14 pages of 6 make 84, so item 85 never
        // appears.
        grid.scrollBy(0, 100000);
        ShadowLooper.idleMainLooper();
        assertEquals(84, grid.getAdapter().getItemCount());
        // The list stays in order with no loading null left behind: item i is (i + 1)_o.jpg.
        for (int i = 0; i < 84; i++) {
            assertEquals(LOVE + (i + 1) + "_o.jpg", StatusList.list.get(i));
        }

        RecyclerView.ViewHolder last = grid.findViewHolderForAdapterPosition(83);
        last.itemView.findViewById(R.id.img).performClick();
        Intent pager = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ImagePager.class.getName(), pager.getComponent().getClassName());
        assertEquals(1, pager.getIntExtra("tabtype", 0));
        // The last row opens the pager on position 83, which holds 84_o.jpg.
        assertEquals(83, pager.getIntExtra("currentPos", -1));
        assertEquals(LOVE + "84_o.jpg", pager.getStringArrayListExtra("imagepager").get(83));

        // Scrolls back so that row 2 has a view holder again.
        grid.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        // Row 2 is 3_o.jpg, the only love image served; it is 30 x 40, so its middle is (15, 20).
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_download).performClick();
        File png = awaitSaved();
        assertEquals("Download completed.", ShadowToast.getTextOfLatestToast());
        assertEquals(Color.GREEN, BitmapFactory.decodeFile(png.getPath()).getPixel(15, 20));
    }

    @Test
    public void missingImageSavesNothing() throws Exception {
        // Nothing is served in this test, so every download below fails.
        MySatus stickers = Robolectric.buildActivity(MySatus.class).setup().get();
        RecyclerView grid = stickers.findViewById(R.id.recycler_view);
        ShadowLooper.idleMainLooper();
        TestSupport.tap(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_download));
        assertTrue(TestSupport.waitFor(RemoteGalleryTest::spinnerClosed));
        assertFalse(stickers.isFinishing());

        // Clears the dialogs shown so far, so spinnerClosed waits for the pager's own dialog and
        // not the one from the grid.
        ShadowDialog.reset();
        ArrayList<String> urls = new ArrayList<>();
        urls.add(STICKERS + "0).jpg");
        Intent remote = new Intent().putExtra("imagepager", urls).putExtra("currentPos", 0).putExtra("tabtype", 1);
        ImagePager pager = Robolectric.buildActivity(ImagePager.class, remote).setup().get();
        pager.findViewById(R.id.ll_save).performClick();
        assertTrue(TestSupport.waitFor(RemoteGalleryTest::spinnerClosed));
        assertFalse(pager.isFinishing());

        // Neither save wrote a file; listFiles gives null if the folder does not exist.
        File[] files = saved.listFiles();
        assertTrue(files == null || files.length == 0);
    }

    /** Whether the download's progress dialog has shown and closed again. */
    private static boolean spinnerClosed() {
        // Gives null until a dialog has been shown, and the dialog stays showing until the
        // download ends.
        Dialog spinner = ShadowDialog.getLatestDialog();
        return spinner != null && !spinner.isShowing();
    }

    /** Whether the grid row at position draws the given colour in its image's middle. */
    private static boolean shows(RecyclerView grid, int position, int color) {
        View img = grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img);
        // Draws the view into a bitmap with TestSupport.render and reads its centre pixel.
        return TestSupport.render(img).getPixel(img.getWidth() / 2, img.getHeight() / 2) == color;
    }

    /** Waits for the one file the save folder should get. */
    private File awaitSaved() throws InterruptedException {
        assertTrue(TestSupport.waitFor(() -> {
            File[] files = saved.listFiles();
            // Exactly one file, and it must not be empty, so a file still at zero bytes is not
            // taken as saved.
            return files != null && files.length == 1 && files[0].length() > 0;
        }));
        File png = saved.listFiles()[0];
        // The file name is the failure message.
        assertTrue(png.getName(), png.getName().matches("DJ_Kuwait_\\d+\\.png"));
        return png;
    }
}
