// Stand-in for kotlin.jvm.internal.markers.KMutableList.
package unnamed;

public interface e00 extends d00, kotlin.jvm.internal.markers.KMutableList {
}
