// Stand-in for the API 29 canvas helper that turns Z reordering on or off.
package unnamed;

import android.graphics.Canvas;

public final class jd {
    public static final jd a = new jd();

    public void a(Canvas canvas, boolean enable) {
        if (enable) canvas.enableZ();
        else canvas.disableZ();
    }
}
