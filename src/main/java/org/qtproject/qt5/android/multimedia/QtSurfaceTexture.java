/*
 * Wraps an Android SurfaceTexture bound to a GL texture id and reports each new frame to native
 * code with that id; callers then latch the frame with updateTexImage and read its transform.
 */
package org.qtproject.qt5.android.multimedia;

import android.graphics.SurfaceTexture;

// Wrapper for SurfaceTexture that forwards frame-available
// callbacks to native code, tagged with the texture id.
public class QtSurfaceTexture
    implements SurfaceTexture.OnFrameAvailableListener
{
    private int texID = 0;
    public SurfaceTexture surfaceTexture = null;

    public QtSurfaceTexture(int id)
    {
        texID = id;
        surfaceTexture = new SurfaceTexture(id);
        surfaceTexture.setOnFrameAvailableListener(this);
    }

    /**
     * The array must hold at least 16 floats, the 4x4 matrix SurfaceTexture writes into.
     */
    public void getTransformMatrix(float[] mtx) {
        surfaceTexture.getTransformMatrix(mtx);
    }

    public void updateTexImage() {
        surfaceTexture.updateTexImage();
    }

    @Override
    public void onFrameAvailable(SurfaceTexture st) {
        notifyFrameAvailable(texID);
    }

    private static native void notifyFrameAvailable(int id);
}
