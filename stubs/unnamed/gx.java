// Stand-in for a state value holder created with its value (same state cell).
package unnamed;

public class gx extends StateCell {
    public gx(Boolean value) {
        super(value, SnapshotPolicy.STRUCTURAL);
    }
}
