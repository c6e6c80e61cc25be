/*
 * The default provide ignores the interaction source and returns the shared no-indication instance
 * inside its own composer group.
 */
package unnamed;

public interface IndicationSource {
    default IndicationInstance provide(InteractionSource source, Composer composer) {
        composer.startGroup(1257603829);
        SharedInstances instance = SharedInstances.noIndication;
        composer.end(false);
        return instance;
    }
}
