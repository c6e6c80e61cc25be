// Stand-in for a mixed static holder: LaunchedEffect (g), CompositionLocalProvider (c), Card (b), tween (Q), removed-entry sentinel (e).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public class a4 {
    public static final Object e = new Object();

    // A tween animation spec: duration and delay in milliseconds, easing (null = the default).
    public static final class Tween {
        public final int durationMillis;
        public final int delayMillis;
        public final Object easing;

        Tween(int durationMillis, int delayMillis, Object easing) {
            this.durationMillis = durationMillis;
            this.delayMillis = delayMillis;
            this.easing = easing;
        }
    }

    public static Tween Q(int durationMillis, int delayMillis, Object easing) {
        return new Tween(durationMillis, delayMillis, easing);
    }

    @SuppressWarnings("unchecked")
    public static void g(Composer c, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?>) block, c.real, 0);
        c.sync();
    }

    @SuppressWarnings("unchecked")
    static Function2<androidx.compose.runtime.Composer, Integer, Unit> content(Object content) {
        return (rc, changed) -> {
            ((Function2<Object, Object, Object>) content).invoke(Composer.of(rc), changed);
            return Unit.INSTANCE;
        };
    }

    public static void c(ProvidedValue<?> value, Object content, Composer c, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content(content), c.real, 0);
        c.sync();
    }

    // A Material card: a "card" node whose content is a column's content (ColumnScope.() -> Unit).
    @SuppressWarnings("unchecked")
    public static void b(Modifier modifier, Object shape, long color, Object border, Object content, Composer c, int changed) {
        ScreenNode.emit(c, "card", (UiModifier) modifier, n -> n.data = color,
                () -> ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(ColumnContext.INSTANCE, c, 0));
    }
}
