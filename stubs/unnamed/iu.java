// Stand-in for the kotlin.Function marker (kept free of its type argument so every arity can carry it).
package unnamed;

public interface iu {
}
