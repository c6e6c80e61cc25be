// Stand-in for Compose's PathNode: one SVG-style path command (upper case absolute, lower case relative).
package unnamed;

import java.util.Arrays;

public class VectorPathNode {
    public final char command;
    public final float[] args;

    public VectorPathNode(char command, float... args) {
        this.command = command;
        this.args = args;
    }

    public float x() {
        return args.length > 0 ? args[0] : 0f;
    }

    public float y() {
        return args.length > 1 ? args[1] : 0f;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VectorPathNode && ((VectorPathNode) o).command == command && Arrays.equals(((VectorPathNode) o).args, args);
    }

    @Override
    public int hashCode() {
        return command * 31 + Arrays.hashCode(args);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder().append(command);
        for (float a : args) sb.append(' ').append(a);
        return sb.toString();
    }
}
