// Stand-in for kotlin.jvm.internal.markers.KMutableMap.
package unnamed;

public interface pe0 extends c00, kotlin.jvm.internal.markers.KMutableMap {
}
