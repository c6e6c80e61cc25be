// Stand-in for kotlin.Lazy.
package unnamed;

public interface g20 extends kotlin.Lazy<Object> {
}
