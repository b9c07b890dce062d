/*
 * Tests FaceCropTransformation on generated two-colour bitmaps. With a face detector that is not
 * operational, it checks where the crop lands for wide and tall sources, then checks that a source
 * already at the target size is returned unchanged and what the cache key contains.
 */
package net.pelbera.npbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.vision.FaceCropTransformation;
import app.vision.FaceDetectorHolder;

import com.google.android.gms.vision.face.FaceDetector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceCropTransformationTest {

    /** A source whose first half (left, or top) is red and second half blue. */
    static Bitmap halves(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // The split runs along the longer side: for 200×100, pixels with x below 100 are
                // red; for 100×200, pixels with y below 100 are red.
                boolean first = width > height ? x < width / 2 : y < height / 2;
                bitmap.setPixel(x, y, first ? Color.RED : Color.BLUE);
            }
        }
        return bitmap;
    }

    @Test
    public void withNoFaceAWiderSourceIsCentredAndATallerOneKeepsItsTop() {
        FaceDetector detector = new FaceDetector.Builder(RuntimeEnvironment.getApplication()).build();
        // In Robolectric the detector reports that it is not operational, so the transformation
        // has to crop without finding a face.
        assertFalse(detector.isOperational());
        FaceDetectorHolder.instance.detector = detector;
        try {
            // A centred 100-wide crop of the 200-wide source covers x 50 to 149, so its left edge
            // is red and its right edge blue.
            Bitmap wide = new FaceCropTransformation(100, 100).transform(halves(200, 100));
            assertEquals(100, wide.getWidth());
            assertEquals(Color.RED, wide.getPixel(0, 50));
            assertEquals(Color.BLUE, wide.getPixel(99, 50));

            // Keeping the top of the 100×200 source covers y 0 to 99, which is all red, so both
            // the top and the bottom of the result are red.
            Bitmap tall = new FaceCropTransformation(100, 100).transform(halves(100, 200));
            assertEquals(Color.RED, tall.getPixel(50, 0));
            assertEquals(Color.RED, tall.getPixel(50, 99));
        } finally {
            // Restores the shared holder even if an assertion fails, so later tests do not see
            // this detector.
            FaceDetectorHolder.instance.detector = null;
        }
    }

    @Test
    public void aSourceOfTheTargetSizeIsReturnedAndTheKeyCarriesTheSize() {
        Bitmap source = halves(100, 100);
        assertSame(source, new FaceCropTransformation(100, 100).transform(source));
        // The key joins the class name with the width and height, so different target sizes are
        // cached apart.
        assertEquals("app.vision.FaceCropTransformation-width-120-height-80", new FaceCropTransformation(120, 80).key());
    }
}
