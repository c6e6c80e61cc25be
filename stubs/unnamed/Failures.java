// Stand-in for kotlin-stdlib throw helpers (same as Errors).
package unnamed;

public final class Failures extends Errors {
}
