// Stand-in for the API 31 tile-mode helper: Decal.
package unnamed;

import android.graphics.Shader;

public final class jw0 {
    public static final jw0 a = new jw0();

    public Shader.TileMode b() {
        return Shader.TileMode.DECAL;
    }
}
