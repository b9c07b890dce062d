/*
 * A Picasso transformation that scales a bitmap to fill a fixed target size and shifts it so a
 * detected face stays in view. It asks the shared FaceDetector for faces while holding
 * FaceDetectorHolder's lock. The first face's centre, or the top middle of the image when none is
 * found, sets the offset along the axis that overflows. When a new bitmap is made the source is
 * recycled, and key() ties cached results to the target size.
 */
package app.vision;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.squareup.picasso.Transformation;

public class FaceCropTransformation implements Transformation {
    public final int width;
    public final int height;

    public FaceCropTransformation(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public Bitmap transform(final Bitmap sourceBitmap) {
        float scaleW = (float) width / sourceBitmap.getWidth();
        float scaleH = (float) height / sourceBitmap.getHeight();
        // Scales of 1 mean the size already matches (and of 0 that the target has no size yet), so
        // the source is returned without copying or recycling it.
        if (scaleW == scaleH && (scaleW == 1 || scaleW == 0)) {
            return sourceBitmap;
        }

        // 新しいBitmapを生成する
        Bitmap.Config config = sourceBitmap.getConfig();
        if (config == null) {
            config = Bitmap.Config.RGB_565;
        }
        Bitmap outputBitmap = Bitmap.createBitmap(width, height, config);

        // The larger scale makes the image cover the target on both axes, so exactly one axis
        // overflows and gets cropped.
        float maxScale = Math.max(scaleW, scaleH);
        PointF center;
        float faceWidth = width;
        // These hold the drawn image size, not the face size; the axis that doesn't overflow keeps
        // the target size.
        float faceHeight = height;

        // 顔を検出する
        SparseArray<Face> faces = null;
        FaceDetectorHolder holder = FaceDetectorHolder.instance;
        synchronized (FaceDetectorHolder.lock) {
            FaceDetector detector = holder.detector;
            if (detector != null && detector.isOperational()) {
                Frame frame = new Frame.Builder().setBitmap(sourceBitmap).build();
                faces = holder.detector.detect(frame);
            }
        }

        if (faces != null && faces.size() > 0) {
            // 顔を検出できた場合
            Face face = faces.get(faces.keyAt(0));
            center = new PointF();
            float x = face.getPosition().x;
            float y = face.getPosition().y;
            // Face centre in source pixels, from the top-left position plus half the face box.
            center.set(x + (face.getWidth() / 2.0f), y + (face.getHeight() / 2.0f));
        } else {
            // 顔を検出できなかった場合
            center = new PointF();
            // With no face the anchor is the top centre, so a vertical crop keeps the top of the
            // image.
            center.set(sourceBitmap.getWidth() / 2.0f, 0);
        }

        float left = 0f;
        float top = 0f;
        // Example: a 200x100 source into 100x100 gives scaleW 0.5, scaleH 1, maxScale 1 and drawn
        // width 200, so the horizontal branch runs.
        if (scaleW < scaleH) {
            faceWidth = sourceBitmap.getWidth() * maxScale;
            float f = maxScale * center.x;
            float halfWidth = (float) width / 2.0f;
            if (f <= halfWidth) {
                // 顔が左半分にいる場合
                left = 0;
            } else {
                // Continuing the example with center.x 150: f = 150 > 50, dist = 200 − 150 = 50 ≤
                // 50, so left = 100 − 200 = −100 and the right edge lines up.
                float dist = faceWidth - f;
                if (dist <= halfWidth) {
                    // 顔が右半分にいる場合
                    left = (float) width - faceWidth;
                } else {
                    // 顔が中央にいる場合
                    left = halfWidth - f;
                }
            }
        } else {
            faceHeight = sourceBitmap.getHeight() * maxScale;
            float f = maxScale * center.y;
            float halfHeight = (float) height / 2.0f;
            if (f <= halfHeight) {
                // 顔が上半分にいる場合
                top = 0;
            } else {
                float dist = faceHeight - f;
                if (dist <= halfHeight) {
                    // 顔が下半分にいる場合
                    top = (float) height - faceHeight;
                } else {
                    // 顔が中央にいる場合
                    top = halfHeight - f;
                }
            }
        }
        RectF dstRect = new RectF(left, top, left + faceWidth, top + faceHeight);
        Canvas canvas = new Canvas(outputBitmap);
        // Parts of dstRect outside the output bitmap are clipped, which performs the crop.
        canvas.drawBitmap(sourceBitmap, null, dstRect, null);
        // Picasso expects the input bitmap to be recycled when a transformation returns a
        // different bitmap.
        sourceBitmap.recycle();
        return outputBitmap;
    }

    @Override
    public String key() {
        // The target size is part of the key so crops of one image at different sizes are cached
        // separately.
        return FaceCropTransformation.class.getCanonicalName() +
                "-width-" + width + "-height-" + height;
    }
}
