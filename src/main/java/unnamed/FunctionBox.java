/*
 * Holds one two-argument function in a final field.
 */
package unnamed;

public final class FunctionBox {
    public final TwoArgFunction value;

    public FunctionBox(TwoArgFunction function) {
        this.value = function;
    }
}
