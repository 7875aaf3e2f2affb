/*
 * Runs the editor activity under Robolectric on a 40 by 40 grey picture file. It then checks three
 * panels by clicking their buttons and feeding touches or bar values, comparing renders that
 * TestSupport.render makes of the affected views before and after. Each test starts from a fresh
 * activity built in openEditor.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.EditImage;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.MBrushs.OverlayBrushView;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** The editor's effects: magic brush, gradient light, trianglify. */
@RunWith(RobolectricTestRunner.class)
public class EditorEffectsTest {
    private EditImage editor;

    @Before
    public void openEditor() throws Exception {
        // The static flag is set before the activity starts. pickBrush expects it to be true right
        // after a brush tap and false half a second later.
        OverlayBrushView.ontouchoverlayWhenBrushView = true;
        Context app = RuntimeEnvironment.getApplication();
        // The preference is stored before buildActivity, so it is already in place when setup()
        // creates the activity.
        Utils.setPref(app, "EDITOR_TYPE", "EDIT");
        File photo = TestSupport.png(new File(app.getCacheDir(), "photo.png"), 40, 40, Color.GRAY);
        Intent intent = new Intent(app, EditImage.class).putExtra("image_uri", photo.getAbsolutePath());
        // setup() takes the activity through create, start and resume until it is visible, so its
        // views can be found below.
        editor = Robolectric.buildActivity(EditImage.class, intent).setup().get();
        ImageView image = editor.findViewById(R.id.img_main_background);
        assertTrue(TestSupport.waitFor(() -> image.getDrawable() != null));
        TestSupport.settle();
    }

    @Test
    public void magicBrushStrokesUndoDeleteAndDone() throws Exception {
        View overlay = editor.findViewById(R.id.brushoverlay);
        Bitmap empty = TestSupport.render(overlay);
        int y1 = overlay.getHeight() / 3;
        int y2 = 2 * overlay.getHeight() / 3;

        pickBrush(2);
        stroke(overlay, y1);
        Bitmap stroked = TestSupport.render(overlay);
        assertFalse(same(stroked, empty));
        // The stroke starts at a quarter of the width, so the pixel there is expected to equal the
        // centre pixel of brushes/b3.png, the image this test pairs with position 2.
        assertEquals(centreOf("brushes/b3.png"), stroked.getPixel(overlay.getWidth() / 4, y1));

        editor.findViewById(R.id.layMagicBrushUndo).performClick();
        // One undo removes the only stroke, so the overlay must match the untouched render.
        assertTrue(same(TestSupport.render(overlay), empty));

        pickBrush(2);
        stroke(overlay, y1);
        stroke(overlay, y2);
        // After two strokes the second row is painted, and delete must then clear both rows at
        // once.
        assertTrue(Color.alpha(TestSupport.render(overlay).getPixel(overlay.getWidth() / 4, y2)) > 0);
        editor.findViewById(R.id.layMagicBrushDelete).performClick();
        assertTrue(same(TestSupport.render(overlay), empty));

        // Done turns drawing off: a stroke after it leaves the overlay as it is
        pickBrush(2);
        editor.findViewById(R.id.layMagicBrushDone).performClick();
        assertEquals(View.GONE, editor.findViewById(R.id.ll_bursh).getVisibility());
        stroke(overlay, y1);
        assertTrue(same(TestSupport.render(overlay), empty));
    }

    @Test
    public void gradientBarsPaintTheLightLayer() {
        View grad = editor.findViewById(R.id.ll_Grad);
        SeekBar red = editor.findViewById(R.id.seekr);
        SeekBar opacity = editor.findViewById(R.id.seek_opacity_light);
        editor.findViewById(R.id.ll_gradiant).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ll_gradiant_controller).getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ll_opacity_light).getVisibility());

        red.setProgress(0);
        TestSupport.settle();
        assertEquals(View.VISIBLE, grad.getVisibility());
        Bitmap first = TestSupport.render(grad);
        // seekr sets the red of the gradient's top. At 0 the top pixel must have red below 10, and
        // the bottom pixel is expected near red 210 and green 45, within 10 each; at 200 the top
        // red must be within 10 of 200.
        int bottom = first.getPixel(grad.getWidth() / 2, grad.getHeight() - 1);
        assertTrue(Color.red(first.getPixel(grad.getWidth() / 2, 0)) < 10);
        assertTrue(Math.abs(Color.red(bottom) - 210) < 10 && Math.abs(Color.green(bottom) - 45) < 10);

        red.setProgress(200);
        assertTrue(Math.abs(Color.red(TestSupport.render(grad).getPixel(grad.getWidth() / 2, 0)) - 200) < 10);

        opacity.setProgress(128);
        // The view alpha is the bar value over 255, so 128 gives about 0.502. The later value,
        // 200, is expected to leave it at 128 / 255.
        assertEquals(128 / 255f, grad.getAlpha(), 0.001f);
        opacity.setProgress(200);
        assertEquals(128 / 255f, grad.getAlpha(), 0.001f);
    }

    @Test
    public void trianglifyPaletteAndCellSizeRedrawThePattern() {
        View pattern = editor.findViewById(R.id.trianglifyView);
        editor.findViewById(R.id.ll_trianglify).performClick();
        TestSupport.settle();
        assertEquals(View.VISIBLE, pattern.getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ll_tragnigyview_control).getVisibility());
        Bitmap first = TestSupport.render(pattern);

        ((Spinner) editor.findViewById(R.id.colorControl)).setSelection(3);
        TestSupport.settle();
        Bitmap palette = TestSupport.render(pattern);
        assertFalse(same(palette, first));

        SeekBar cellSize = editor.findViewById(R.id.cellSizeControl);
        int before = cellSize.getProgress();
        // Pressing at 90 % of the width must raise the cell size progress above its start and
        // change the pattern again.
        drag(cellSize, 0.9f);
        assertTrue(cellSize.getProgress() > before);
        assertFalse(same(TestSupport.render(pattern), palette));
    }

    /** Opens the brush panel, taps the brush thumbnail at the position and waits the half second it takes. */
    private void pickBrush(int position) throws Exception {
        editor.findViewById(R.id.ll_magic_brush).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ll_bursh).getVisibility());
        RecyclerView strip = editor.findViewById(R.id.brush_effects_layout);
        assertTrue(TestSupport.waitFor(() -> strip.getAdapter() != null));
        TestSupport.settle();
        // The strip must be laid out, hence the settle above; otherwise no view holder exists for
        // the position.
        strip.findViewHolderForAdapterPosition(position).itemView.performClick();
        assertTrue(OverlayBrushView.ontouchoverlayWhenBrushView);
        // Moves the main looper's clock on by 500 ms, so tasks posted with that delay run.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertFalse(OverlayBrushView.ontouchoverlayWhenBrushView);
    }

    private int centreOf(String asset) throws Exception {
        try (InputStream in = editor.getAssets().open(asset)) {
            // try-with-resources closes the asset stream even when decoding fails.
            Bitmap brush = BitmapFactory.decodeStream(in);
            return brush.getPixel(brush.getWidth() / 2, brush.getHeight() / 2);
        }
    }

    /** A finger stroke across the middle half of the view at height y. */
    private static void stroke(View view, int y) {
        TestSupport.stroke(view, view.getWidth() / 4, 3 * view.getWidth() / 4, y);
    }

    /** A finger pressing the bar and letting go at the part (0..1) of its width. */
    private static void drag(View bar, float part) {
        long t = SystemClock.uptimeMillis();
        float x = bar.getWidth() * part;
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Only a down and an up at the same x, 20 ms apart, with no move, so the bar must jump to
        // the pressed point.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static boolean same(Bitmap a, Bitmap b) {
        // Both buffers are sized from a, and b is read with a's width, so the two bitmaps must be
        // the same size. They count as the same only when every pixel matches.
        int[] pa = new int[a.getWidth() * a.getHeight()];
        int[] pb = new int[pa.length];
        a.getPixels(pa, 0, a.getWidth(), 0, 0, a.getWidth(), a.getHeight());
        b.getPixels(pb, 0, a.getWidth(), 0, 0, a.getWidth(), a.getHeight());
        return Arrays.equals(pa, pb);
    }
}
