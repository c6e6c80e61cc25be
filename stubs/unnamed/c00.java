// Stand-in for kotlin.jvm.internal.markers.KMappedMarker (read-only collection marker).
package unnamed;

public interface c00 extends kotlin.jvm.internal.markers.KMappedMarker {
}
