/*
 * Robolectric tests of the layers the editor puts over a photo: stickers, a frame, an overlay and
 * text. Before each test the editor opens on a 120x120 grey PNG, and the fields dir, editor and
 * canvas are set afresh for that test. Each test taps a tool button and uses tap to check which
 * screen was started and with which request code. It then hands a chosen file path back through
 * receiveResult, as if the picker screen had returned it, and checks the canvas, frame or overlay
 * view. The text test also runs TextCreater itself and feeds its real result intent back to the
 * editor.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers;

import static com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.TestSupport.png;
import static com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.EditImage;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.Sticker;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.TextCreater;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.Utils;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.Helper.stickerview.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/** Editor layers: stickers, frames, overlays and text, with results delivered to EditImage as Android does. */
@RunWith(RobolectricTestRunner.class)
public class EditorLayersTest {
    /**
     * The alpha the tests expect after a bar is set to 128, since they check alpha as
     * progress/255: 128/255 is about 0.502.
     */
    private static final float HALF = 128 / 255f;

    private File dir;
    private EditImage editor;
    private RelativeLayout canvas;

    @Before
    public void openEditor() throws Exception {
        // App files folder; the photo and every picked image are written here so their paths can
        // travel in intent extras.
        dir = RuntimeEnvironment.getApplication().getFilesDir();
        File photo = png(new File(dir, "photo.png"), 120, 120, Color.GRAY);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EditImage.class).putExtra("image_uri", photo.getPath());
        // setup() takes the activity through create, start and resume, and idling the main looper
        // then runs the tasks posted during startup before the canvas is looked up.
        editor = Robolectric.buildActivity(EditImage.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        canvas = editor.findViewById(R.id.canvasView);
    }

    @Test
    public void stickerIsAddedFadedAndDeleted() throws Exception {
        Intent request = tap(R.id.ll_sticker, Sticker.class, 333);
        assertEquals("emojis", Utils.getPref(editor, "EMOJI_TYPE", ""));
        // receiveResult calls the editor's result handling as Android would; the emoji_path extra
        // carries the path of a 60x60 green PNG.
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, pick("emoji_path", png(new File(dir, "a.png"), 60, 60, Color.GREEN).getPath()));
        // The sticker reaches the canvas asynchronously, so the test polls instead of checking at
        // once.
        assertTrue(waitFor(() -> canvas.getChildCount() == 1));
        StickerView first = (StickerView) canvas.getChildAt(0);
        Bitmap shot = TestSupport.render(canvas);
        int cx = canvas.getWidth() / 2;
        int cy = canvas.getHeight() / 2;
        // Finds the green sticker's bounds; their midpoint must lie within 1 px of the canvas
        // centre, so a 60 px sticker spans about cx-30 to cx+29.
        int[] box = box(shot, Color.GREEN);
        assertEquals(cx, (box[0] + box[2]) / 2f, 1f);
        assertEquals(cy, (box[1] + box[3]) / 2f, 1f);
        // in edit mode: the red delete handle sits on the sticker's top-left corner
        assertEquals(Color.RED, shot.getPixel(cx - 30 - 8, cy - 30));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ll_opacity_sticker).getVisibility());

        SeekBar opacity = editor.findViewById(R.id.seek_opacity);
        // setProgress calls the bar's listener at once, so the alpha can be checked on the next
        // line without waiting.
        opacity.setProgress(128);
        assertEquals(HALF, first.getAlpha(), 0.001f);

        // a second sticker takes the focus; its delete handle removes it and the first stays
        request = tap(R.id.ll_sticker, Sticker.class, 333);
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, pick("emoji_path", png(new File(dir, "b.png"), 40, 40, Color.BLUE).getPath()));
        assertTrue(waitFor(() -> canvas.getChildCount() == 2));
        // The second sticker is 40x40 and centred, so its top-left corner, where its delete handle
        // sits, is at cx-20, cy-20.
        touch(canvas, cx - 20, cy - 20);
        assertEquals(1, canvas.getChildCount());
        assertSame(first, canvas.getChildAt(0));
        // the bars now change the sticker that is left, not the deleted one
        opacity.setProgress(64);
        assertEquals(64 / 255f, first.getAlpha(), 0.001f);

        // The first sticker is 60x60, so half its size (30) from the centre gives its corner and
        // delete handle.
        touch(canvas, cx - 30, cy - 30);
        assertEquals(0, canvas.getChildCount());
        // with no sticker left (mViews empty) the bar hides its panel
        opacity.setProgress(200);
        assertEquals(View.GONE, editor.findViewById(R.id.ll_opacity_sticker).getVisibility());
    }

    @Test
    public void frameIsSetThenCleared() throws Exception {
        ImageView frame = editor.findViewById(R.id.frame);
        Intent request = tap(R.id.ll_frame, Sticker.class, 222);
        assertEquals("frame", Utils.getPref(editor, "EMOJI_TYPE", ""));
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, pick("emoji_path", png(new File(dir, "frame.png"), 50, 50, Color.RED).getPath()));
        // The frame image is set asynchronously, so the test waits for the drawable.
        assertTrue(waitFor(() -> frame.getDrawable() != null));

        request = tap(R.id.ll_frame, Sticker.class, 222);
        // A path of "NO" instead of a file makes the editor empty the frame view, as the wait
        // below checks.
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, pick("emoji_path", "NO"));
        assertTrue(waitFor(() -> frame.getDrawable() == null));
    }

    @Test
    public void overlayIsSetAtFullStrengthThenFaded() throws Exception {
        ImageView overlay = editor.findViewById(R.id.img_belanding);
        SeekBar strength = editor.findViewById(R.id.seek_overlay);
        String path = png(new File(dir, "blend.png"), 50, 50, Color.YELLOW).getPath();
        Intent request = tap(R.id.ll_overly, Sticker.class, 666);
        assertEquals("blend", Utils.getPref(editor, "EMOJI_TYPE", ""));
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, pick("emoji_path", path));
        assertTrue(waitFor(() -> overlay.getDrawable() != null));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ll_overlay).getVisibility());
        // A delta of 0 demands exactly full alpha on a new overlay.
        assertEquals(1f, overlay.getAlpha(), 0f);

        strength.setProgress(128);
        assertEquals(HALF, overlay.getAlpha(), 0.001f);

        // the next overlay starts at full strength again
        request = tap(R.id.ll_overly, Sticker.class, 666);
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, pick("emoji_path", path));
        // Checked straight after receiveResult with no waiting, so the bar reset to 255 happens
        // while the result is being handled.
        assertEquals(255, strength.getProgress());
        assertEquals(1f, overlay.getAlpha(), 0f);
    }

    @Test
    public void textFromTextCreaterComesBackAsSticker() throws Exception {
        Intent request = tap(R.id.ll_text, TextCreater.class, 444);
        // TextCreater is built from the very intent the editor started, so its result can later be
        // delivered back for the same request code 444.
        TextCreater creator = Robolectric.buildActivity(TextCreater.class, request).setup().get();
        TextView text = creator.findViewById(R.id.textView);

        // Tapping the text opens the text entry dialog.
        text.performClick();
        Dialog pickText = ShadowDialog.getLatestDialog();
        EditText entry = pickText.findViewById(R.id.edit_textview);
        // OK with an empty field sets an error on the field and leaves the dialog open.
        pickText.findViewById(R.id.img_ok).performClick();
        assertEquals("Please Enter Text", String.valueOf(entry.getError()));
        assertTrue(pickText.isShowing());
        entry.setText("Hi");
        pickText.findViewById(R.id.img_ok).performClick();
        assertFalse(pickText.isShowing());
        assertEquals("Hi", text.getText().toString());

        // a second tap on a font before the list is laid out again keeps the first one's font
        creator.findViewById(R.id.btn_font).performClick();
        // Lets the font list lay out so child 1 exists before it is tapped.
        TestSupport.settle();
        RecyclerView fonts = creator.findViewById(R.id.recyclerView_font);
        TestSupport.tap(fonts.getChildAt(1));
        Typeface picked = text.getTypeface();
        TestSupport.tap(fonts.getChildAt(1));
        assertSame(picked, text.getTypeface());

        // OK before any pick gives opaque text
        creator.findViewById(R.id.btn_textColor).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
        assertEquals(255, Color.alpha(text.getCurrentTextColor()));

        creator.findViewById(R.id.btn_textColor).performClick();
        Dialog pickColor = ShadowDialog.getLatestDialog();
        // Runs pending layout so the colour wheel has its real size before the radius is worked
        // out from it.
        ShadowLooper.idleMainLooper();
        View wheel = pickColor.findViewById(R.id.colorPicker);
        // half way out on the right: hue 0 at full lightness of the ring, pure red
        float radius = Math.min(wheel.getWidth(), wheel.getHeight()) / 2f - 8 * editor.getResources().getDisplayMetrics().density;
        touch(wheel, wheel.getWidth() / 2f + radius / 2, wheel.getHeight() / 2f);
        pickColor.findViewById(R.id.txt_ok).performClick();
        assertEquals(Color.RED, text.getCurrentTextColor());

        // Next should finish with RESULT_OK and put in text_path the path of a bitmap of the text,
        // which must contain the red text.
        creator.findViewById(R.id.ll_next).performClick();
        ShadowActivity result = shadowOf(creator);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertTrue(creator.isFinishing());
        Bitmap made = BitmapFactory.decodeFile(result.getResultIntent().getStringExtra("text_path"));
        assertNotNull(made);
        assertNotNull(box(made, Color.RED));

        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, result.getResultIntent());
        // Idling instead of polling: the sticker appears once the tasks queued by the result have
        // run.
        ShadowLooper.idleMainLooper();
        assertEquals(1, canvas.getChildCount());
        assertTrue(canvas.getChildAt(0) instanceof StickerView);
        assertNotNull(box(TestSupport.render(canvas), Color.RED));
    }

    /** Taps a tool button and returns the intent EditImage started for the given request code. */
    private Intent tap(int button, Class<?> screen, int requestCode) {
        editor.findViewById(button).performClick();
        // getNextStartedActivityForResult removes the record it returns, so calling tap twice gets
        // each request in turn.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        return started.intent;
    }

    private static Intent pick(String key, String value) {
        // Result data the way the picker screens return it: a single string extra.
        return new Intent().putExtra(key, value);
    }

    private static void touch(View view, float x, float y) {
        // Down and up at the same point, 50 ms apart, make a tap rather than a drag; both go
        // straight to the view's own touch handling and are recycled afterwards.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** Bounds (left, top, right, bottom) of the opaque pixels close to the colour, or null when there are none. */
    private static int[] box(Bitmap bitmap, int color) {
        // Stays null until the first matching pixel, which seeds all four sides so min and max can
        // widen them from there.
        int[] box = null;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                // Alpha above 200 leaves out faded or translucent pixels; each channel must be
                // within 59 of the target, so (20, 230, 10) still counts as Color.GREEN.
                if (Color.alpha(p) > 200 && Math.abs(Color.red(p) - Color.red(color)) < 60
                        && Math.abs(Color.green(p) - Color.green(color)) < 60 && Math.abs(Color.blue(p) - Color.blue(color)) < 60) {
                    if (box == null) {
                        box = new int[]{x, y, x, y};
                    }
                    box[0] = Math.min(box[0], x);
                    box[1] = Math.min(box[1], y);
                    box[2] = Math.max(box[2], x);
                    box[3] = Math.max(box[3], y);
                }
            }
        }
        return box;
    }
}
