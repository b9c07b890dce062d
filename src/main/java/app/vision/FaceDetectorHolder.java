/*
 * Shared holder for a single FaceDetector that is assigned from outside and used only while
 * holding the static lock.
 */
package app.vision;

import com.google.android.gms.vision.face.FaceDetector;

public class FaceDetectorHolder {
    public static final FaceDetectorHolder instance = new FaceDetectorHolder();
    public static final Object lock = new Object();

    public FaceDetector detector;
}
