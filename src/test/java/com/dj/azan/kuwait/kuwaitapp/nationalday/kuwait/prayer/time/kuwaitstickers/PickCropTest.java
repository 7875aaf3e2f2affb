/*
 * Follows a photo from home's pick dialog to CropSquare, then through the crop to EditImage.
 * pick() opens the dialog and returns the start-for-result request, the test feeds a result back
 * with receiveResult, and cropPathOpenedBy checks the CropSquare start and decodes the image at
 * the path it was given. crop() drives CropSquare on a source file and returns the PNG it hands to
 * EditImage; assertCutOfSource compares that PNG pixel by pixel with a source whose colours encode
 * their own coordinates. The MediaScanner shadow from the stubs package is active for every test.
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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.AHome;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.CropSquare;
import com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.EditImage;
import com.isseiaoki.simplecropview.CropImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stubs.MediaScanner;
import stubs.MediaStoreStandIn;

/** Photo pick from home (gallery, camera) up to CropSquare, and cropping in CropSquare up to EditImage. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaScanner.class)
public class PickCropTest {
    private File saved;
    /**
     * Robolectric's public DCIM folder, where the test writes the images it offers as picks.
     */
    private File dcim;

    @Before
    public void setUp() {
        saved = TestSupport.savedFolder();
        dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    }

    @Test
    public void galleryResultsOpenCropWithReadablePath() throws Exception {
        AHome home = Robolectric.buildActivity(AHome.class).setup().get();
        IntentForResult request = pick(home, R.id.ll_select_from_gallery);
        assertEquals(2, request.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, request.intent.getAction());
        assertEquals("Choose Picture from", request.intent.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent get = request.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        assertEquals("image/*", get.getType());

        // For a file: Uri, home hands CropSquare the file's own absolute path.
        File file = TestSupport.png(new File(dcim, "file.png"), 40, 20, Color.RED);
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(file.getAbsolutePath(), cropPathOpenedBy(home, 40, Color.RED));

        // A content: Uri has no file path, so its bytes can only be read through the resolver; the
        // path handed on then lies directly in the cache dir, and decoding it gives the 30 px
        // green image.
        File streamed = TestSupport.png(new File(dcim, "streamed.png"), 30, 30, Color.GREEN);
        Uri content = Uri.parse("content://com.example.gallery/images/7");
        shadowOf(home.getContentResolver()).registerInputStream(content, new FileInputStream(streamed));
        request = pick(home, R.id.ll_select_from_gallery);
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(content));
        assertEquals(home.getCacheDir(), new File(cropPathOpenedBy(home, 30, Color.GREEN)).getParentFile());

        // A cancelled pick with no data starts no CropSquare.
        request = pick(home, R.id.ll_select_from_gallery);
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void cameraResultOpensCropWithItsFile() throws Exception {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        AHome home = Robolectric.buildActivity(AHome.class).setup().get();
        IntentForResult request = pick(home, R.id.ll_select_from_camera);
        assertEquals(1, request.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera app writes the photo through the output Uri and returns no data.
        Bitmap photo = Bitmap.createBitmap(24, 32, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (OutputStream out = home.getContentResolver().openOutputStream(output)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is OK with null data, so home must read the photo from its own output Uri;
        // the path it hands on lies directly in the save folder.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(saved, new File(cropPathOpenedBy(home, 24, Color.BLUE)).getParentFile());
    }

    @Test
    public void cropSquareAndSixteenByNineCutTheSource() throws Exception {
        // Each pixel of the source tells its own place: red + 256 * green = x, blue = y.
        int[] pixels = new int[400 * 200];
        // Worked example: the pixel at x=300, y=5 is rgb(44, 1, 5), and 44 + 256 * 1 = 300; a
        // width of 400 fits in two bytes, and a height of 200 fits in one.
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 400; x++) {
                pixels[y * 400 + x] = Color.rgb(x % 256, x / 256, y);
            }
        }
        File source = new File(dcim, "source.png");
        source.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(source)) {
            Bitmap.createBitmap(pixels, 400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // 0 clicks no ratio button, so the default mode must give a square cut; the crop_169
        // button must give 16:9.
        assertCutOfSource(crop(source, 0), 1f);
        assertCutOfSource(crop(source, R.id.crop_169_btn), 16f / 9);
    }

    @Test
    public void pathThatIsNoFileLeavesViewEmpty() {
        // The path is an existing directory, not an image, so there is nothing to decode.
        dcim.mkdirs();
        CropSquare crop = Robolectric.buildActivity(CropSquare.class,
                new Intent().putExtra("image_uri", dcim.getAbsolutePath())).setup().get();
        ShadowLooper.idleMainLooper();
        CropImageView view = crop.findViewById(R.id.cropimageview);
        // No drawable and no cut are made, and the activity stays open.
        assertNull(view.getDrawable());
        assertNull(view.getCroppedBitmap());
        assertFalse(crop.isFinishing());
    }

    /** Home's Start, then the given entry of the pick-photo dialog; returns the picker's request. */
    private IntentForResult pick(AHome home, int entry) {
        home.findViewById(R.id.ll_start).performClick();
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
        IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        // The same start is listed among the plain started activities too; take it off that list.
        shadowOf(home).getNextStartedActivity();
        return request;
    }

    /** The path home hands to CropSquare, checked to hold the picked image (its width and colour). */
    private String cropPathOpenedBy(AHome home, int width, int color) {
        // Takes the start off the queue, so the next call sees the next start.
        Intent crop = shadowOf(home).getNextStartedActivity();
        assertEquals(CropSquare.class.getName(), crop.getComponent().getClassName());
        String path = crop.getStringExtra("image_uri");
        // If the path is no image, decodeFile gives null and the width check throws, which fails
        // the test.
        Bitmap image = BitmapFactory.decodeFile(path);
        assertEquals(width, image.getWidth());
        assertEquals(color, image.getPixel(0, 0));
        return path;
    }

    /** Opens CropSquare on the source, clicks the ratio button (0: none), then Done; returns the PNG EditImage gets. */
    private Bitmap crop(File source, int button) throws Exception {
        CropSquare crop = Robolectric.buildActivity(CropSquare.class,
                new Intent().putExtra("image_uri", source.getAbsolutePath())).setup().get();
        CropImageView view = crop.findViewById(R.id.cropimageview);
        // Waits until the view holds the loaded image; a cut is only possible once
        // getCroppedBitmap returns something.
        assertTrue(TestSupport.waitFor(() -> view.getCroppedBitmap() != null));
        if (button != 0) {
            crop.findViewById(button).performClick();
        }
        crop.findViewById(R.id.btn_done).performClick();
        // Done ends in finish(), so waiting on isFinishing lets the save of the PNG run first.
        assertTrue(TestSupport.waitFor(crop::isFinishing));
        Intent edit = shadowOf(crop).getNextStartedActivity();
        assertEquals(EditImage.class.getName(), edit.getComponent().getClassName());
        File png = new File(edit.getStringExtra("image_uri"));
        // The cut is written directly into the app's files dir.
        assertEquals(crop.getFilesDir(), png.getParentFile());
        Bitmap cut = BitmapFactory.decodeFile(png.getAbsolutePath());
        assertNotNull(cut);
        return cut;
    }

    /** The cut has the ratio and is, pixel for pixel, one region of the source. */
    private static void assertCutOfSource(Bitmap cut, float ratio) {
        // Width over height must be within 0.01 of the ratio, e.g. 16/9 ≈ 1.778.
        assertEquals(ratio, (float) cut.getWidth() / cut.getHeight(), 0.01f);
        // The top-left pixel tells where the cut starts: rgb(44, 1, 5) gives left 300 and top 5.
        int corner = cut.getPixel(0, 0);
        int left = Color.red(corner) + 256 * Color.green(corner);
        int top = Color.blue(corner);
        // The cut must lie inside the 400 x 200 source.
        assertTrue(left + cut.getWidth() <= 400 && top + cut.getHeight() <= 200);
        // Every pixel must equal the source pixel at the same offset, so any scaling or resampling
        // of the cut fails here.
        for (int y = 0; y < cut.getHeight(); y++) {
            for (int x = 0; x < cut.getWidth(); x++) {
                int sx = left + x;
                assertEquals(Color.rgb(sx % 256, sx / 256, top + y), cut.getPixel(x, y));
            }
        }
    }
}
