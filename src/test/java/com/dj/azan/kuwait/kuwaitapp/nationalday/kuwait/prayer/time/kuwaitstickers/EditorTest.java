/*
 * Robolectric tests of EditImage in the two modes picked by the EDITOR_TYPE preference: "EDIT"
 * shows the tool menu and "MORE" shows the brush panel. Every test opens the editor through open,
 * which stores the mode, writes a 40x40 PNG of one colour, starts the activity and waits until the
 * photo is shown. Results are judged by drawing the main image view and reading its centre pixel,
 * so filters, adjustment bars and the saved look are checked as colours on screen. The last test
 * follows Next through saving the canvas as a PNG, naming it, starting the next screen, and the
 * failure path when the folder cannot be written.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.EditImage;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.MWAlbum;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.SavePhoto;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Utils;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.colorSeekBar.ColorSeekBar;
import com.zomato.photofilters.FilterPack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** The editor: opening an image, the filter strip, the adjustment bars, saving the canvas. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * Opaque colours compared exactly against drawn pixels; GREY has 128 in each channel.
     */
    private static final int GREY = 0xFF808080;
    private static final int BLUE = 0xFF3366CC;

    @Test
    public void openShowsTheImageWithTheMenuOrTheBrushPanel() throws Exception {
        EditImage editor = open("EDIT", GREY);
        Bitmap shown = ((BitmapDrawable) main(editor).getDrawable()).getBitmap();
        // The photo is shown at its own 40 px width, with the colour unchanged.
        assertEquals(40, shown.getWidth());
        assertEquals(GREY, shown.getPixel(20, 20));
        assertEquals(GREY, centre(main(editor)));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ll_menu).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.ll_bursh).getVisibility());

        EditImage more = open("MORE", GREY);
        assertEquals(View.GONE, more.findViewById(R.id.ll_menu).getVisibility());
        assertEquals(View.VISIBLE, more.findViewById(R.id.ll_bursh).getVisibility());
        RecyclerView brushes = more.findViewById(R.id.brush_effects_layout);
        // The brush list gets its adapter later, so the test polls until all 10 entries are there.
        assertTrue(TestSupport.waitFor(() -> brushes.getAdapter() != null && brushes.getAdapter().getItemCount() == 10));
    }

    @Test
    public void filterStripFillsAfterASecondAndATapFiltersTheImage() throws Exception {
        EditImage editor = open("EDIT", BLUE);
        RecyclerView strip = editor.findViewById(R.id.recyclerView_insta);
        // the strip is built a second after the image shows, not at once
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // After 500 ms there is still no adapter; after another 500 ms, a full second in total, it
        // is set.
        assertNull(strip.getAdapter());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(TestSupport.waitFor(() -> strip.getAdapter() != null));
        String firstFilter = FilterPack.getFilterPack(editor).get(0).getName();
        // One more item than the filter pack holds: a "Normal" entry comes first, as the next
        // checks show.
        assertEquals(1 + FilterPack.getFilterPack(editor).size(), strip.getAdapter().getItemCount());

        editor.findViewById(R.id.ll_insta).performClick();
        TestSupport.settle();
        assertEquals("Normal", ((TextView) strip.getChildAt(0).findViewById(R.id.txt_text)).getText().toString());
        assertEquals(firstFilter, ((TextView) strip.getChildAt(1).findViewById(R.id.txt_text)).getText().toString());

        TestSupport.tap(strip.getChildAt(1));
        assertNotEquals(BLUE, centre(main(editor)));
        TestSupport.tap(strip.getChildAt(0));
        // Tapping "Normal" brings back the exact original colour, so the filter is undone rather
        // than stacked.
        assertEquals(BLUE, centre(main(editor)));
    }

    @Test
    public void adjustBarsFilterTheImageCancelRestoresSaveBakes() throws Exception {
        EditImage editor = open("EDIT", GREY);
        SeekBar brightness = editor.findViewById(R.id.seek_adj_brightness);
        ColorSeekBar temperature = editor.findViewById(R.id.seekbar_adjustTemp);
        int photoWidth = photoWidth(main(editor));
        editor.findViewById(R.id.ll_adjestment).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ll_adjustSeekbar).getVisibility());

        brightness.setProgress(150);
        // 100 is the neutral brightness, as the reset after Cancel shows; 150 must lift grey 128
        // by at least 45 to 173 or more.
        assertTrue(Color.red(centre(main(editor))) >= 128 + 45);
        editor.findViewById(R.id.ll_cancel_adj).performClick();
        // Cancel must clear the look and put the bar back to 100.
        assertEquals(GREY, centre(main(editor)));
        assertEquals(100, brightness.getProgress());

        editor.findViewById(R.id.ll_adjestment).performClick();
        TestSupport.settle();
        // The temperature bar tints the image away from its middle and gives the plain colour back
        // at position 50.
        temperature.setColorBarPosition(0);
        assertNotEquals(GREY, centre(main(editor)));
        temperature.setColorBarPosition(50);
        assertEquals(GREY, centre(main(editor)));

        brightness.setProgress(150);
        int lighter = centre(main(editor));
        editor.findViewById(R.id.ll_save_adj).performClick();
        // Save removes the colour filter while the lighter colour stays, so the filtered look is
        // now part of the image itself.
        assertNull(main(editor).getColorFilter());
        assertEquals(lighter, centre(main(editor)));
        // the panel lay over the canvas, so the captured photo keeps its width
        TestSupport.settle();
        assertEquals(photoWidth, photoWidth(main(editor)));
        // the look is in the image now: cancelling the bars keeps it
        editor.findViewById(R.id.ll_adjestment).performClick();
        editor.findViewById(R.id.ll_cancel_adj).performClick();
        assertEquals(lighter, centre(main(editor)));
    }

    @Test
    public void nextSavesTheCanvasAndOpensSavePhotoOrMyWork() throws Exception {
        File saved = TestSupport.savedFolder();
        // EditImage is instrumented, so the name's seconds come from Robolectric's clock
        long from = ShadowSystem.currentTimeMillis() / 1000L;
        EditImage editor = open("EDIT", GREY);
        View canvas = editor.findViewById(R.id.layout_main_frame);
        editor.findViewById(R.id.ll_next).performClick();
        // The canvas is saved asynchronously, so the test polls for the started screen.
        assertTrue(TestSupport.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null));
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(SavePhoto.class.getName(), next.getComponent().getClassName());
        File png = new File(next.getStringExtra("image_uri"));
        assertEquals(saved, png.getParentFile());
        // The file name is DJ_Kuwait_ plus digits; removing the non-digits leaves the seconds,
        // which must fall between the start of the test and now.
        assertTrue(png.getName().matches("DJ_Kuwait_\\d+\\.png"));
        long seconds = Long.parseLong(png.getName().replaceAll("\\D", ""));
        assertTrue(seconds >= from && seconds <= ShadowSystem.currentTimeMillis() / 1000L);
        Bitmap image = BitmapFactory.decodeFile(png.getPath());
        // The PNG is the same size as layout_main_frame, so it is a capture of that whole frame.
        assertEquals(canvas.getWidth(), image.getWidth());
        assertEquals(canvas.getHeight(), image.getHeight());
        assertEquals(GREY, image.getPixel(image.getWidth() / 2, image.getHeight() / 2));
        assertTrue(editor.isFinishing());

        EditImage more = open("MORE", GREY);
        more.findViewById(R.id.ll_next).performClick();
        assertTrue(TestSupport.waitFor(() -> shadowOf(more).peekNextStartedActivity() != null));
        // In "MORE" mode Next leads to MWAlbum instead of SavePhoto.
        assertEquals(MWAlbum.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());

        // a save that fails closes the spinner and says so
        for (File f : saved.listFiles()) {
            f.delete();
        }
        assertTrue(saved.delete() && saved.createNewFile());
        EditImage failing = open("EDIT", GREY);
        failing.findViewById(R.id.ll_next).performClick();
        // a spinner left up animates without end, so the main looper runs one task at a time here
        String failed = failing.getString(R.string.failed_to_save);
        // Runs up to 5000 single tasks, sleeping 1 ms between them to give any background work
        // time, and stops as soon as the failure toast appears.
        for (int i = 0; i < 5000 && !failed.equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(1);
        }
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After a failed save no next screen is started.
        assertNull(shadowOf(failing).getNextStartedActivity());
    }

    /** Starts the editor with EDITOR_TYPE and a 40x40 PNG of the colour, and waits for Glide to show it. */
    private static EditImage open(String editorType, int color) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The editor reads this preference at startup to choose between the menu and the brush
        // panel.
        Utils.setPref(app, "EDITOR_TYPE", editorType);
        // The file is named from the colour in hex, so every colour has its own file and opening
        // the same colour again writes over it.
        File photo = TestSupport.png(new File(app.getCacheDir(), "photo_" + Integer.toHexString(color) + ".png"), 40, 40, color);
        Intent intent = new Intent(app, EditImage.class).putExtra("image_uri", photo.getAbsolutePath());
        EditImage editor = Robolectric.buildActivity(EditImage.class, intent).setup().get();
        assertTrue(TestSupport.waitFor(() -> main(editor).getDrawable() != null));
        TestSupport.settle();
        return editor;
    }

    private static ImageView main(EditImage editor) {
        return editor.findViewById(R.id.img_main_background);
    }

    /** The colour at the middle of the view as it draws itself. */
    private static int centre(View view) {
        return TestSupport.render(view).getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** How many pixels of the view's middle row the photo covers. */
    private static int photoWidth(View view) {
        Bitmap bitmap = TestSupport.render(view);
        int width = 0;
        // Counts the pixels of the middle row that are not fully transparent; in the drawn view
        // the area beside the photo has alpha 0.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            width += Color.alpha(bitmap.getPixel(x, bitmap.getHeight() / 2)) == 0 ? 0 : 1;
        }
        return width;
    }
}
