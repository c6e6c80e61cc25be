// Stand-in for kotlin.jvm.internal.markers.KMutableCollection.
package unnamed;

public interface d00 extends c00, kotlin.jvm.internal.markers.KMutableCollection {
}
