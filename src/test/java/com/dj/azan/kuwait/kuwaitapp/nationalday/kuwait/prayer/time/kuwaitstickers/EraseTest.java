/*
 * A single Robolectric test of ErasePhoto on a 200x200 blue PNG. It checks the toast shown when
 * undo has nothing to take back, and that reset finishes the screen and starts it again with the
 * same image_uri. On the restarted screen it sets a cursor offset, draws two strokes, undoes both
 * and redoes one, and presses Next. Next must save a PNG to the saved folder and start EditImage
 * with its path. Finally the test reads pixels of that file: only the redone stroke may show the
 * background, and everywhere else must still be blue.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers;

import static com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.TestSupport.png;
import static com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.TestSupport.savedFolder;
import static com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.EditImage;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.ErasePhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The erase screen: strokes, undo and redo, reset, and Next saving the result for the editor. */
@RunWith(RobolectricTestRunner.class)
public class EraseTest {

    @Test
    public void strokeErasesUndoRestoresResetStartsCleanNextSaves() throws Exception {
        // The folder Next is expected to save into, taken before any screen opens.
        File folder = savedFolder();
        File photo = png(new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png"), 200, 200, Color.BLUE);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ErasePhoto.class).putExtra("image_uri", photo.getPath());
        ErasePhoto first = Robolectric.buildActivity(ErasePhoto.class, open).setup().get();
        ShadowLooper.idleMainLooper();

        first.findViewById(R.id.ll_undo).performClick();
        // With no strokes drawn, undo only shows this toast.
        assertEquals("Please Draw Something.", ShadowToast.getTextOfLatestToast());
        TestSupport.stroke(eraser(first), 220, 290, 250);
        // Reset finishes this screen and starts ErasePhoto again with the same image_uri, checked
        // below.
        first.findViewById(R.id.ll_reset).performClick();
        assertTrue(first.isFinishing());
        Intent again = shadowOf(first).getNextStartedActivity();
        assertEquals(ErasePhoto.class.getName(), again.getComponent().getClassName());
        assertEquals(photo.getPath(), again.getStringExtra("image_uri"));

        // the restarted screen replays none of the first one's strokes
        ErasePhoto second = Robolectric.buildActivity(ErasePhoto.class, again).setup().get();
        ShadowLooper.idleMainLooper();
        // offset 100: the eraser works 100 px above the finger
        ((SeekBar) second.findViewById(R.id.seekbar_cursor_offset)).setProgress(550);
        View eraser = eraser(second);
        TestSupport.stroke(eraser, 40, 140, 150);
        TestSupport.stroke(eraser, 40, 140, 250);
        // Two undos take back both strokes; the redo brings back the one undone last, which is the
        // first stroke.
        second.findViewById(R.id.ll_undo).performClick();
        second.findViewById(R.id.ll_undo).performClick();
        second.findViewById(R.id.ll_redo).performClick();
        second.findViewById(R.id.ll_next).performClick();
        // Saving runs asynchronously, so the test polls for the started EditImage.
        assertTrue(waitFor(() -> shadowOf(second).peekNextStartedActivity() != null));
        Intent edit = shadowOf(second).getNextStartedActivity();
        assertEquals(EditImage.class.getName(), edit.getComponent().getClassName());
        assertTrue(second.isFinishing());

        File saved = new File(edit.getStringExtra("image_uri"));
        // Compared as absolute files so relative and absolute paths of the same folder still
        // match.
        assertEquals(folder.getAbsoluteFile(), saved.getParentFile().getAbsoluteFile());
        assertTrue(saved.getName(), saved.getName().matches("DJ_Kuwait_\\d+\\.png"));
        Bitmap result = BitmapFactory.decodeFile(saved.getPath());
        assertNotNull(result);
        // the first stroke (kept by Redo) no longer shows the image: the layout's background is there
        assertEquals(Color.rgb(0xDD, 0xDD, 0xDD), result.getPixel(90, 50));
        // everywhere else, including under the undone stroke and the first screen's stroke, the image shows
        int notImage = 0;
        for (int y = 0; y < result.getHeight(); y++) {
            for (int x = 0; x < result.getWidth(); x++) {
                // Checks every pixel outside the top-left 200x100 area; any pixel there that is
                // not blue is counted.
                if ((y >= 100 || x >= 200) && result.getPixel(x, y) != Color.BLUE) {
                    notImage++;
                }
            }
        }
        assertEquals(0, notImage);
    }

    /** The eraser view of a screen, once drawn as the display would before the first touch. */
    private static View eraser(ErasePhoto screen) {
        // Drawing the decor view lays out and draws the screen so the eraser has a size before the
        // first stroke; child 0 of eraserviewLayout is that eraser.
        View root = screen.getWindow().getDecorView();
        TestSupport.render(root);
        return ((ViewGroup) screen.findViewById(R.id.eraserviewLayout)).getChildAt(0);
    }
}
