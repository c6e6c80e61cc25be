// Stand-in for androidx.core.view window-insets compat and its insets-animation dispatch (over android.view.WindowInsets).
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

final class ViewCompatState {
    static int token;
}

final class InsetsValue {
    final int left, top, right, bottom;

    private InsetsValue(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    static InsetsValue of(int left, int top, int right, int bottom) {
        return new InsetsValue(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetsValue && ((InsetsValue) o).left == left && ((InsetsValue) o).top == top
                && ((InsetsValue) o).right == right && ((InsetsValue) o).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}

final class InsetsImpl {
    final WindowInsets real;

    InsetsImpl(WindowInsets real) {
        this.real = real;
    }

    /** Compat type bits 1..128 are the platform's; other bits carry no insets here. */
    InsetsValue getInsets(int typeMask) {
        android.graphics.Insets i = real.getInsets(typeMask & 0xFF);
        return InsetsValue.of(i.left, i.top, i.right, i.bottom);
    }
}

final class InsetsCompat {
    final InsetsImpl impl;

    InsetsCompat(WindowInsets real) {
        this.impl = new InsetsImpl(real);
    }

    static InsetsCompat toCompat(View view, WindowInsets insets) {
        // The view is ignored here. In androidx an attached view is also used to record the root
        // window insets and the root view bounds.
        return new InsetsCompat(insets);
    }
}

class InsetsBuilderApi20 {
    final InsetsCompat source;

    InsetsBuilderApi20(InsetsCompat source) {
        this.source = source;
    }

    InsetsCompat build() {
        return new InsetsCompat(new WindowInsets(source.impl.real));
    }
}

class InsetsBuilderApi29 extends InsetsBuilderApi20 {
    InsetsBuilderApi29(InsetsCompat source) {
        super(source);
    }
}

final class InsetsBuilderApi30 extends InsetsBuilderApi29 {
    InsetsBuilderApi30(InsetsCompat source) {
        super(source);
    }
}

final class RootInsets {
    static InsetsCompat of(View view) {
        WindowInsets w = view.getRootWindowInsets();
        return w == null ? null : InsetsCompat.toCompat(view, w);
    }
}

final class InsetsAnimation {
    final InsetsAnimation impl = this;
    final long durationMillis;
    float fraction;

    /**
     * The type mask and interpolator are dropped, so fraction is only the raw animator fraction.
     * Unlike androidx, no interpolated fraction is given.
     */
    InsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        this.durationMillis = durationMillis;
    }

    void setFraction(float f) {
        fraction = f;
    }

    long getDurationMillis() {
        return durationMillis;
    }
}

/** Receives one view's insets-animation events; the hooks do nothing unless overridden. */
class InsetsCallback {
    WindowInsets dispatchedInsets;

    void onStart(InsetsAnimation animation, Pairs bounds) {}

    void onProgress(InsetsCompat insets, InsetsAnimation animation) {}

    void onEnd(InsetsAnimation animation) {}
}

final class InsetsDispatch {
    static final Interpolator showImeInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    /**
     * This interpolator is linear here, while androidx hides the IME with a fast-out-linear-in
     * interpolator.
     */
    static final Interpolator hideImeInterpolator = new LinearInterpolator();
    static final Interpolator defaultInterpolator = new DecelerateInterpolator();
    static final int CALLBACK_TAG = 0x7f0b0001;

    static InsetsCallback getCallback(View view) {
        Object tag = view.getTag(CALLBACK_TAG);
        return tag instanceof InsetsCallback ? (InsetsCallback) tag : null;
    }

    static WindowInsets forwardToView(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }

    static void dispatchOnPrepare(View view, WindowInsets insets, boolean stop) {
        InsetsCallback callback = getCallback(view);
        if (callback != null) {
            callback.dispatchedInsets = insets;
        }
        // With stop set, the children are not visited at all, and there is no onPrepare hook.
        // androidx still walks the children to record the insets and only withholds onPrepare.
        if (!stop && view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchOnPrepare(group.getChildAt(i), insets, false);
            }
        }
    }

    /** Calls each callback in the view tree. */
    static void forEach(View view, java.util.function.Consumer<InsetsCallback> action) {
        InsetsCallback callback = getCallback(view);
        if (callback != null) {
            action.accept(callback);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                forEach(group.getChildAt(i), action);
            }
        }
    }
}

final class InsetsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final InsetsAnimation animation;
    final InsetsCompat target, start;
    final int types;
    final View view;

    InsetsUpdateListener(InsetsAnimation animation, InsetsCompat target, InsetsCompat start, int types, View view) {
        this.animation = animation;
        this.target = target;
        this.start = start;
        this.types = types;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        animation.setFraction(animator.getAnimatedFraction());
        // Each frame reports the target insets unchanged. androidx interpolates between the start
        // and target insets by fraction for the animated types.
        InsetsDispatch.forEach(view, c -> c.onProgress(target, animation));
    }
}

final class InsetsEndListener extends AnimatorListenerAdapter {
    final InsetsAnimation animation;
    final View view;

    InsetsEndListener(InsetsAnimation animation, View view) {
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animation.setFraction(1.0f);
        InsetsDispatch.forEach(view, c -> c.onEnd(animation));
    }
}

final class InsetsStartRunnable implements Runnable {
    final View view;
    final InsetsAnimation animation;
    final Pairs bounds;
    final ValueAnimator animator;

    InsetsStartRunnable(View view, InsetsAnimation animation, Pairs bounds, ValueAnimator animator) {
        this.view = view;
        this.animation = animation;
        this.bounds = bounds;
        this.animator = animator;
    }

    @Override
    public void run() {
        InsetsDispatch.forEach(view, c -> c.onStart(animation, bounds));
        animator.start();
    }
}

/** Runs once on the next pre-draw, then unregisters itself. */
final class PreDrawRunner implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    final View view;
    final Runnable runnable;
    ViewTreeObserver observer;

    PreDrawRunner(View view, Runnable runnable) {
        this.view = view;
        this.runnable = runnable;
        this.observer = view.getViewTreeObserver();
    }

    @Override
    public boolean onPreDraw() {
        removeListener();
        runnable.run();
        return true;
    }

    void removeListener() {
        (observer.isAlive() ? observer : view.getViewTreeObserver()).removeOnPreDrawListener(this);
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        observer = v.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        removeListener();
    }
}
