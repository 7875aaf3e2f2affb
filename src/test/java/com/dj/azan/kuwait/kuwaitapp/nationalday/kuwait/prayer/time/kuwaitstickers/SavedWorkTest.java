/*
 * Covers the screens that work on saved PNGs: My Work (MWAlbum) with its grid, ImagePager opened
 * from it, and SavePhoto. setUp writes three PNGs into the save folder: two DJ_Kuwait files, one
 * of them in a subfolder, and other.png, which My Work does not list, so it lists exactly two.
 * waitForGrid waits until the rows are laid out, and the static SavedImageList.fileList tells
 * which path each row holds. A pager start is passed through delivered(), a parcel round trip, so
 * the pager works on its own copy of the list and not on My Work's.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.EditImage;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.ImagePager;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.MWAlbum;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.SP;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.SavePhoto;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.Fragments.SavedImageList;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** Saved work: the saved-photo screen, My Work and the image pager over the saved PNGs. */
@RunWith(RobolectricTestRunner.class)
public class SavedWorkTest {

    private File folder;
    private File first;
    private File second;

    @Before
    public void setUp() throws Exception {
        folder = TestSupport.savedFolder();
        // The first file is red and lies directly in the save folder.
        first = TestSupport.png(new File(folder, "DJ_Kuwait_1.png"), 40, 30, 0xFFFF0000);
        // My Work also lists the saved PNGs in folders below the save folder.
        second = TestSupport.png(new File(folder, "old/DJ_Kuwait_2.png"), 40, 30, 0xFF0000FF);
        // A green PNG whose name is not DJ_Kuwait_; My Work must leave it out.
        TestSupport.png(new File(folder, "other.png"), 40, 30, 0xFF00FF00);
    }

    @Test
    public void myWorkListsSavedPngsOpensPagerAndSharesOrDeletesTheTappedOne() throws Exception {
        MWAlbum album = Robolectric.buildActivity(MWAlbum.class).setup().get();
        RecyclerView grid = waitForGrid(album, 2);
        // Compared after sorting, so the test does not depend on the order in which the folders
        // are scanned.
        assertEquals(Arrays.asList(first.getPath(), second.getPath()), sorted(SavedImageList.fileList));

        tap(grid.getChildAt(1).findViewById(R.id.img));
        Intent pager = shadowOf(album).getNextStartedActivity();
        assertEquals(ImagePager.class.getName(), pager.getComponent().getClassName());
        // Local files open the pager with tabtype 2; the remote galleries use 1.
        assertEquals(2, pager.getIntExtra("tabtype", 0));
        ImagePager shown = Robolectric.buildActivity(ImagePager.class, delivered(pager)).setup().get();
        // The pager opens on page 1, the row that was tapped.
        assertEquals(1, ((ViewPager) shown.findViewById(R.id.pager)).getCurrentItem());

        // Share and delete act on the file whose row the finger touched.
        String kept = SavedImageList.fileList.get(0);
        String deleted = SavedImageList.fileList.get(1);
        tap(grid.getChildAt(0).findViewById(R.id.ll_share));
        assertSent(shadowOf(album).getNextStartedActivity(), kept);
        // a click with no touch before it, as from accessibility, shares its own row's file
        grid.getChildAt(1).findViewById(R.id.ll_share).performClick();
        assertSent(shadowOf(album).getNextStartedActivity(), deleted);
        // the rescan after the delete is held back; meanwhile the rows still share their files
        ArrayList<Runnable> rescans = new ArrayList<>();
        // AsyncTasks now go into this list instead of running, so the grid keeps both rows while
        // the checks below run.
        ShadowPausedAsyncTask.overrideExecutor(rescans::add);
        tap(grid.getChildAt(1).findViewById(R.id.ll_delete));
        assertEquals("Successfully Deleted.", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(deleted).exists());
        assertTrue(new File(kept).exists());
        tap(grid.getChildAt(0).findViewById(R.id.ll_share));
        assertSent(shadowOf(album).getNextStartedActivity(), kept);
        // Puts the default executor back before the held rescans run, so the rescans themselves
        // run normally.
        ShadowPausedAsyncTask.overrideExecutor(null);
        rescans.forEach(Runnable::run);
        assertEquals(1, waitForGrid(album, 1).getAdapter().getItemCount());
    }

    @Test
    public void pagerDeleteRemovesFileAndPageAndMyWorkShowsWhatIsLeft() throws Exception {
        // The controller is kept so My Work can be paused and resumed around the pager.
        ActivityController<MWAlbum> album = Robolectric.buildActivity(MWAlbum.class).setup();
        ImagePager pager = openPager(album, 0, 2);
        String page1 = SavedImageList.fileList.get(0);
        String page2 = SavedImageList.fileList.get(1);
        // A pager over local files hides Save.
        assertEquals(View.GONE, pager.findViewById(R.id.ll_save).getVisibility());

        pager.findViewById(R.id.ll_share).performClick();
        assertSent(shadowOf(pager).getNextStartedActivity(), page1);
        // WA status of a local file goes to WhatsApp, which is not installed here.
        pager.findViewById(R.id.ll_status).performClick();
        assertEquals("App is not installed", ShadowToast.getTextOfLatestToast());

        // Delete first asks for confirmation, and only Yes removes the file.
        pager.findViewById(R.id.ll_delete).performClick();
        confirmDelete();
        assertFalse(new File(page1).exists());
        // The page is gone as well: one page is left.
        assertEquals(1, ((ViewPager) pager.findViewById(R.id.pager)).getAdapter().getCount());
        // the next picture moved up to the page shown, and share now sends it
        pager.findViewById(R.id.ll_share).performClick();
        assertSent(shadowOf(pager).getNextStartedActivity(), page2);
        // After the delete the pager has written 1 to REFRESH_FOLDER_LIST; on resume, My Work then
        // shows the one file left.
        assertEquals(1, Utils.getPref(pager, "REFRESH_FOLDER_LIST", 0));
        assertFalse(pager.isFinishing());
        pager.onBackPressed();
        album.resume();
        assertEquals(1, waitForGrid(album.get(), 1).getAdapter().getItemCount());

        // Deleting the last picture leaves the pager, and My Work then says it has none.
        pager = openPager(album, 0, 1);
        pager.findViewById(R.id.ll_delete).performClick();
        confirmDelete();
        // With no picture left, the delete finishes the pager.
        assertTrue(pager.isFinishing());
        album.resume();
        TextView none = album.get().findViewById(R.id.txt_nomedia);
        assertTrue(TestSupport.waitFor(() -> none.getVisibility() == View.VISIBLE));
        assertEquals(0, SavedImageList.fileList.size());
    }

    @Test
    public void remotePagerWithoutConnectionToasts() {
        // Offline, so the remote save stops at the connection check.
        TestSupport.goOffline();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePager.class)
                .putExtra("imagepager", new ArrayList<>(Arrays.asList("http://images.example/KGF/kuwait/k%20(1).jpg")))
                .putExtra("tabtype", 1);
        ImagePager pager = Robolectric.buildActivity(ImagePager.class, intent).setup().get();
        // A remote pager hides Delete.
        assertEquals(View.GONE, pager.findViewById(R.id.ll_delete).getVisibility());
        pager.findViewById(R.id.ll_save).performClick();
        assertEquals("Please Connect the Internet.", ShadowToast.getTextOfLatestToast());
        // Still only the three files from setUp: nothing was saved.
        assertEquals(3, folder.list().length);
    }

    @Test
    public void savedPhotoSendsToInstalledAppsOnlyAndOtherThroughChooser() {
        SavePhoto saved = savedPhoto();
        // The messaging app's package is not installed, so a toast is shown and nothing is
        // started.
        saved.findViewById(R.id.share_whatup).performClick();
        assertEquals("App is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(saved).getNextStartedActivity());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Installing a PackageInfo with that package name is enough for SavePhoto to treat the app
        // as installed.
        shadowOf(saved.getPackageManager()).installPackage(whatsapp);
        saved.findViewById(R.id.share_whatup).performClick();
        Intent sent = shadowOf(saved).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The send is aimed straight at that package, carrying the file Uri of the first PNG.
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(Uri.fromFile(first), sent.getParcelableExtra(Intent.EXTRA_STREAM));

        // Share to other apps goes through a chooser instead.
        saved.findViewById(R.id.share_other).performClick();
        assertSent(shadowOf(saved).getNextStartedActivity(), first.getPath());
    }

    @Test
    public void savedPhotoHomeGoesToSplashAndMoreEffectReopensTheEditorForMore() throws Exception {
        SavePhoto saved = savedPhoto();
        saved.findViewById(R.id.ll_next).performClick();
        Intent home = shadowOf(saved).getNextStartedActivity();
        assertEquals(SP.class.getName(), home.getComponent().getClassName());
        // Home goes to the splash screen SP with CLEAR_TOP, and SavePhoto finishes.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(saved.isFinishing());

        saved = savedPhoto();
        saved.findViewById(R.id.ll_more_effect).performClick();
        // EDIT is passed as the default, so a missing pref would fail the check; More Effect must
        // have stored MORE.
        assertEquals("MORE", Utils.getPref(saved, "EDITOR_TYPE", "EDIT"));
        Intent edit = shadowOf(saved).getNextStartedActivity();
        assertEquals(EditImage.class.getName(), edit.getComponent().getClassName());
        // The editor reopens on the same saved file.
        assertEquals(first.getPath(), edit.getStringExtra("image_uri"));
    }

    private SavePhoto savedPhoto() {
        // SavePhoto opened on the first PNG's path.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SavePhoto.class)
                .putExtra("image_uri", first.getPath());
        return Robolectric.buildActivity(SavePhoto.class, intent).setup().get();
    }

    /** Taps the picture at the position in My Work (count pictures) and starts the pager it asks for, My Work paused behind it. */
    private ImagePager openPager(ActivityController<MWAlbum> album, int position, int count) throws Exception {
        RecyclerView grid = waitForGrid(album.get(), count);
        tap(grid.getChildAt(position).findViewById(R.id.img));
        Intent intent = shadowOf(album.get()).getNextStartedActivity();
        // My Work is paused before the pager is built, as when a new activity covers it.
        album.pause();
        ImagePager pager = Robolectric.buildActivity(ImagePager.class, delivered(intent)).setup().get();
        assertEquals(position, ((ViewPager) pager.findViewById(R.id.pager)).getCurrentItem());
        return pager;
    }

    /** The started intent as Android hands it over: parcelled, so the pager gets its own copy of the list. */
    private static Intent delivered(Intent intent) {
        // Writing the intent to a parcel and reading it back unparcels its extras into new
        // objects; the parcel is recycled afterwards.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    private static void confirmDelete() {
        // The latest dialog must be the delete confirmation: titled Delete, with Yes as its
        // positive button.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the Yes click before the test checks the result.
        ShadowLooper.idleMainLooper();
    }

    private static RecyclerView waitForGrid(Activity album, int count) throws Exception {
        RecyclerView grid = album.findViewById(R.id.recycler_view);
        // Both the adapter count and the laid-out child count must reach count, so getChildAt has
        // a view for each index below it.
        assertTrue(TestSupport.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == count
                && grid.getChildCount() == count));
        return grid;
    }

    /** A finger tap on the view, then the main looper runs. */
    private static void tap(View view) {
        // Runs the main looper after the tap, so anything the tap posts has been done before the
        // next check.
        TestSupport.tap(view);
        ShadowLooper.idleMainLooper();
    }

    private static void assertSent(Intent chooser, String path) {
        // A chooser that wraps an ACTION_SEND whose stream is the file Uri of the path.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(new File(path)), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    private static ArrayList<String> sorted(ArrayList<String> list) {
        // Sorts a copy in natural order (null comparator) and leaves the shared list as it is.
        ArrayList<String> copy = new ArrayList<>(list);
        copy.sort(null);
        return copy;
    }
}
