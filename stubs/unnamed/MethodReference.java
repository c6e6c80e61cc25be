// Stand-in for a compiled bound reference to a no-arg method (receiver::name).
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MethodReference extends ku implements bu {
    public final byte tag;
    private transient Method method;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        Object receiver = this.receiver;
        try {
            Object result = target(receiver.getClass()).invoke(receiver);
            return result != null ? result : UnitValue.INSTANCE;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private Method target(Class<?> type) {
        if (method != null) {
            return method;
        }
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod(name);
                m.setAccessible(true);
                return method = m;
            } catch (NoSuchMethodException ignored) {
            }
        }
        throw new IllegalStateException("No method " + name + "() on " + type.getName());
    }
}
