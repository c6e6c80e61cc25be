// Stand-ins for mixed static helper holders over the Compose runtime and Kotlin stdlib.
package unnamed;

import java.util.List;

final class ComposeHelpers {
    static boolean areEqual(Object a, Object b) { return Checks.areEqual(a, b); }

    static ComposableLambdaImpl composableLambda(int key, Object block, Composer c) { return ComposableLambdaImpl.remember(key, block, c); }

    static List<Object> listOf(Object... items) { return kotlin.collections.CollectionsKt.listOf(items); }
}

final class Factories {
    static StateCell create(Object value, Object policy) { return new StateCell(value, policy); }

    static IndexRange range(int from, int until) { return IndexRange.until(from, until); }
}

final class Helpers {
    static void applyKeyHash(int hash, Composer c, int value, Object setter) { KeyHashes.apply(hash, c, value, setter); }

    // One step of a hash combination: accumulated * multiplier + next.
    static int mixHash(int accumulated, int next, int multiplier) { return accumulated * multiplier + next; }

    // Undoes the save of the canvas and puts back the draw size saved before the transform.
    static void restoreCanvas(DrawContext context, long savedSize) {
        context.getCanvas().restore();
        context.setSize(savedSize);
    }
}

final class UiHelpers {
    static VectorImage playArrowIcon;

    static StateCell mutableStateOf(Object value, Object policy) { return Factories.create(value, policy); }

    static ScrollState rememberScrollState(Composer c) { return b70.v(Composer.of(c)); }

    static UiModifier verticalScroll(Modifier modifier, ScrollState state) { return b70.D(modifier, state); }
}
