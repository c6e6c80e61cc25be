/*
 * Turns window-inset changes on a laid-out view into a timed animation. Each dispatch is compared
 * per type bit with the insets stored from the previous one. When some type differs, the listener
 * picks an interpolator, builds lower and upper bounds, dispatches prepare and attaches update and
 * end listeners. It defers the animator start to the next pre-draw. Every path stores the current
 * insets as the new baseline and forwards the original insets to the view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;

public final class InsetsAnimationListener implements View.OnApplyWindowInsetsListener {
    /**
     * Insets from the previous dispatch; they are the baseline for change detection and the
     * animation's starting values.
     */
    public InsetsCompat lastInsets;
    public final InsetsCallback insetsHolder;

    public InsetsAnimationListener(View view, InsetsCallback callback) {
        this.insetsHolder = callback;
        int token = ViewCompatState.token;
        InsetsCompat rootInsets = RootInsets.of(view);
        InsetsCompat copy;
        // Copies the root insets with the builder for the running SDK level (30+, 29, or older);
        // this stays null when the view has none.
        if (rootInsets != null) {
            int sdk = Build.VERSION.SDK_INT;
            copy = (sdk >= 30 ? new InsetsBuilderApi30(rootInsets) : sdk >= 29 ? new InsetsBuilderApi29(rootInsets) : new InsetsBuilderApi20(rootInsets)).build();
        } else {
            copy = null;
        }
        this.lastInsets = copy;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Before the first layout there is nothing to animate from, so the insets are only
        // recorded and forwarded.
        if (!view.isLaidOut()) {
            this.lastInsets = InsetsCompat.toCompat(view, windowInsets);
            return InsetsDispatch.forwardToView(view, windowInsets);
        }
        InsetsCompat current = InsetsCompat.toCompat(view, windowInsets);
        InsetsImpl impl = current.impl;
        InsetsCompat previous = this.lastInsets;
        // Falls back to the root insets when no baseline was stored; if that is still null, the
        // current insets become the baseline without animating.
        if (previous == null) {
            int token = ViewCompatState.token;
            previous = RootInsets.of(view);
            this.lastInsets = previous;
        }
        if (previous == null) {
            this.lastInsets = current;
            return InsetsDispatch.forwardToView(view, windowInsets);
        }
        InsetsCallback callback = InsetsDispatch.getCallback(view);
        // Insets equal to those the view's callback already dispatched are forwarded without
        // starting a new animation.
        if (callback != null && Objects.equals(callback.dispatchedInsets, windowInsets)) {
            return InsetsDispatch.forwardToView(view, windowInsets);
        }
        InsetsCompat before = this.lastInsets;
        int changedTypes = 0;
        // Checks type bits 1, 2, 4 up to 256 and sets each bit whose insets differ. If only type 8
        // changed, changedTypes is 8.
        for (int type = 1; type <= 256; type <<= 1) {
            if (!impl.getInsets(type).equals(before.impl.getInsets(type))) {
                changedTypes |= type;
            }
        }
        if (changedTypes == 0) {
            return InsetsDispatch.forwardToView(view, windowInsets);
        }
        InsetsCompat start = this.lastInsets;
        // When type 8 changed, a grown bottom inset picks the show interpolator and a shrunk one
        // picks the hide interpolator; otherwise the default interpolator is used.
        Interpolator interpolator = (changedTypes & 8) != 0
                ? impl.getInsets(8).bottom > start.impl.getInsets(8).bottom ? InsetsDispatch.showImeInterpolator : InsetsDispatch.hideImeInterpolator
                : InsetsDispatch.defaultInterpolator;
        // Fixed 160 ms duration, starting at fraction 0.
        InsetsAnimation animation = new InsetsAnimation(changedTypes, interpolator, 160L);
        animation.impl.setFraction(0.0f);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(animation.impl.getDurationMillis());
        InsetsValue target = impl.getInsets(changedTypes);
        InsetsValue origin = start.impl.getInsets(changedTypes);
        // Per side, the lower bound is the minimum and the upper bound the maximum of origin and
        // target. A bottom going from 0 to 800 gives bounds 0 and 800.
        int minLeft = Math.min(target.left, origin.left);
        int targetTop = target.top;
        int originTop = origin.top;
        int minTop = Math.min(targetTop, originTop);
        int targetRight = target.right;
        int originRight = origin.right;
        int minRight = Math.min(targetRight, originRight);
        int targetBottom = target.bottom;
        int originBottom = origin.bottom;
        InsetsValue lower = InsetsValue.of(minLeft, minTop, minRight, Math.min(targetBottom, originBottom));
        InsetsValue upper = InsetsValue.of(Math.max(target.left, origin.left), Math.max(targetTop, originTop), Math.max(targetRight, originRight), Math.max(targetBottom, originBottom));
        Pairs bounds = new Pairs(lower, upper, (byte) 21);
        // Prepare is dispatched before the animator and its listeners are attached.
        InsetsDispatch.dispatchOnPrepare(view, windowInsets, false);
        animator.addUpdateListener(new InsetsUpdateListener(animation, current, start, changedTypes, view));
        animator.addListener(new InsetsEndListener(animation, view));
        // The start runs on the next pre-draw; the same runner is also registered for attach-state
        // changes.
        InsetsStartRunnable startRunnable = new InsetsStartRunnable(view, animation, bounds, animator);
        PreDrawRunner preDraw = new PreDrawRunner(view, startRunnable);
        view.getViewTreeObserver().addOnPreDrawListener(preDraw);
        view.addOnAttachStateChangeListener(preDraw);
        // The current insets become the baseline, so the next dispatch is compared against them.
        this.lastInsets = current;
        return InsetsDispatch.forwardToView(view, windowInsets);
    }
}
