// Stand-in for Qt Multimedia's native side under Robolectric: implements
// QtSurfaceTexture's native notifyFrameAvailable(int) by keeping the ids, in order.
package org.qtproject.qt5.android.multimedia;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(QtSurfaceTexture.class)
public class ShadowQtSurfaceTexture {
    public static final List<Integer> frames = new ArrayList<>();

    @Implementation
    protected static void notifyFrameAvailable(int id) {
        frames.add(id);
    }
}
