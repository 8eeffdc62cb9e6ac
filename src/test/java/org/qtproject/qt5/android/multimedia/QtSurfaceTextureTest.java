/*
 * Checks, under Robolectric, that drawing into a QtSurfaceTexture's surface passes its texture id
 * to the shadowed notifyFrameAvailable, and that reading the transform needs sixteen floats.
 */
package org.qtproject.qt5.android.multimedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.Surface;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class QtSurfaceTextureTest {
    private static void drawFrame(QtSurfaceTexture texture) {
        Surface surface = new Surface(texture.surfaceTexture);
        surface.unlockCanvasAndPost(surface.lockCanvas(null));
        // Idling runs the callbacks queued on the main looper, so the frame is recorded before the
        // test asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void framesReachNativeSideAsTheirTextureIds() {
        // The shadow's list is static and shared across tests, so it is emptied first.
        ShadowQtSurfaceTexture.frames.clear();
        QtSurfaceTexture first = new QtSurfaceTexture(3);
        drawFrame(new QtSurfaceTexture(7));
        drawFrame(first);
        // Ids arrive in draw order, not construction order: texture 3 was built first but drawn
        // second, giving [7, 3].
        assertEquals(List.of(7, 3), ShadowQtSurfaceTexture.frames);
    }

    @Test
    public void latchedFrameGivesTransformOnlyIntoSixteenFloats() {
        QtSurfaceTexture texture = new QtSurfaceTexture(5);
        drawFrame(texture);
        texture.updateTexImage();
        texture.getTransformMatrix(new float[16]);
        assertThrows(IllegalArgumentException.class, () -> texture.getTransformMatrix(new float[9]));
    }
}
