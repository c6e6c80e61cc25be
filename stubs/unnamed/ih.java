// Stand-in for the runtime's composable lambda (ComposableLambdaImpl): wraps a real one; blocks receive a di.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

public final class ih implements fu, gu, FunctionBase<Object> {
    public final ComposableLambda real;
    private final Block block;

    private ih(ComposableLambda real, Block block) {
        this.real = real;
        this.block = block;
    }

    public static ih remember(int key, Object block, Composer c) {
        Block b = new Block(block);
        ih lambda = new ih(ComposableLambdaKt.rememberComposableLambda(key, true, b, c.real, 0), b);
        c.sync();
        return lambda;
    }

    public static ih instance(int key, Object block) {
        Block b = new Block(block);
        return new ih(ComposableLambdaKt.composableLambdaInstance(key, true, b), b);
    }

    private static androidx.compose.runtime.Composer runtime(Object c) {
        return c instanceof Composer ? ((Composer) c).real : (androidx.compose.runtime.Composer) c;
    }

    @Override
    public int getArity() { return block.arity; }

    @Override
    public Object invoke(Object composer, Object changed) {
        block.arity = 2;
        Object r = real.invoke(runtime(composer), (Integer) changed);
        if (composer instanceof Composer) ((Composer) composer).sync();
        return r;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        block.arity = 3;
        Object r = real.invoke(p1, runtime(composer), (Integer) changed);
        if (composer instanceof Composer) ((Composer) composer).sync();
        return r;
    }

    // The block the runtime calls with its own composer; hands the app's block the wrapper. The runtime's cast checks
    // the arity, so it follows the way the lambda was last invoked.
    @SuppressWarnings("unchecked")
    private static final class Block implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, FunctionBase<Object> {
        private final Object body;
        int arity;

        Block(Object body) {
            this.body = body;
            this.arity = body instanceof Function2 ? 2 : 3;
        }

        @Override
        public int getArity() { return arity; }

        @Override
        public Object invoke(Object c, Object changed) {
            return ((Function2<Object, Object, Object>) body).invoke(Composer.of(c), changed);
        }

        @Override
        public Object invoke(Object p1, Object c, Object changed) {
            return ((Function3<Object, Object, Object, Object>) body).invoke(p1, Composer.of(c), changed);
        }
    }
}
