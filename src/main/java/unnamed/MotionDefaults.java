/*
 * Holds one shared spec built from the default easing lambda when the class loads.
 */
package unnamed;

public abstract class MotionDefaults {
    public static final SpecHolder defaultSpec;

    static {
        NoArgLambdas easing = NoArgLambdas.defaultEasing;
        defaultSpec = new SpecHolder(easing, (byte) 1);
    }
}
