/*
 * Auto-scrolls a ListView while a touch is held near its top or bottom edge. onTouch turns each
 * down or move position into a signed per-axis speed through computeScrollDelta and edgeFactor,
 * and stores it in scrollState. The first scroll of a gesture starts ScrollRunnable after a
 * tap-timeout delay, and the runnable reposts itself each animation frame, moving by elapsed time
 * times a speed curve from ScrollState.getValue. Up or cancel calls stopScrolling, which records a
 * stop so the speed eases to zero. The instance must also be a ListContainer, because run and
 * canScrollInDirection cast this to reach listView.
 */
package core;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ListView;

import java.util.Objects;
import java.util.WeakHashMap;

public abstract class EdgeScrollTouchListener implements View.OnTouchListener {
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    /**
     * Wait before the first scroll of a gesture, so a quick tap in the edge zone does not scroll.
     */
    public int delayMillis;
    /**
     * Per-axis arrays use index 0 for x and 1 for y; this one sizes the edge zone as a fraction of
     * the touched view's length.
     */
    public float[] edgeRatio;
    public boolean enabled;
    public int edgeMode;
    public final Interpolator interpolator;
    public float[] maxScrollAmount;
    public float[] maxVelocity;
    public float[] minVelocity;
    public boolean pendingStart;
    /**
     * Marks that this gesture has already scrolled, so a restart runs at once instead of waiting
     * delayMillis; ACTION_DOWN clears it.
     */
    public boolean scrollPosted;
    public Runnable scrollRunnable;
    public boolean scrolling;
    /**
     * Set on ACTION_DOWN so that the first scrolling frame sends the target view one synthetic
     * cancel event.
     */
    public boolean sendCancelEvent;
    public final ScrollState scrollState = new ScrollState();
    public final View targetView;
    public float[] velocityScale;

    public class ScrollRunnable implements Runnable {
        @Override
        public void run() {
            // Checking scrolling first lets stopScrolling cancel a run that is still waiting out
            // its delay.
            if (EdgeScrollTouchListener.this.scrolling) {
                if (EdgeScrollTouchListener.this.pendingStart) {
                    EdgeScrollTouchListener.this.pendingStart = false;
                    ScrollState starting = EdgeScrollTouchListener.this.scrollState;
                    Objects.requireNonNull(starting);
                    long now = AnimationUtils.currentAnimationTimeMillis();
                    starting.startTime = now;
                    starting.stopTime = -1;
                    starting.lastUpdateTime = now;
                    starting.stopFactor = 0.5f;
                    starting.offsetX = 0;
                    starting.offsetY = 0;
                }
                ScrollState state = EdgeScrollTouchListener.this.scrollState;
                // Keep scrolling until the ramp-down after a stop has fully elapsed
                if (!(state.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > state.stopTime + ((long) state.decayDuration)) && EdgeScrollTouchListener.this.canScrollInDirection()) {
                    // The ACTION_CANCEL ends the target view's own handling of the gesture, now
                    // that the list moves under the finger.
                    if (EdgeScrollTouchListener.this.sendCancelEvent) {
                        EdgeScrollTouchListener.this.sendCancelEvent = false;
                        Objects.requireNonNull(EdgeScrollTouchListener.this);
                        long now = SystemClock.uptimeMillis();
                        MotionEvent cancel = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                        EdgeScrollTouchListener.this.targetView.onTouchEvent(cancel);
                        cancel.recycle();
                    }
                    if (state.lastUpdateTime == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long now = AnimationUtils.currentAnimationTimeMillis();
                    float scrollFactor = state.getValue(now);
                    // Speed curve 4f(1 - f): it is 0 at f = 0, peaks at 1 when f = 0.5 after the
                    // ramp, and is 0 again at f = 1 after a stop. Example: stopping at 250 ms
                    // gives stopFactor 0.25, so f jumps from 0.25 to 0.75 and the speed stays 0.75
                    // across the stop, then falls to 0 over 250 ms.
                    float scrollDistance = (scrollFactor * 4.0f) + ((-4.0f * scrollFactor) * scrollFactor);
                    long deltaTime = now - state.lastUpdateTime;
                    state.lastUpdateTime = now;
                    // Scaling by frame time keeps the speed independent of frame rate. Example: 16
                    // ms at full speed with deltaY 0.315 gives 5.04, and the int cast scrolls 5
                    // pixels.
                    float delta = ((float) deltaTime) * scrollDistance;
                    state.offsetX = (int) (state.deltaX * delta);
                    state.offsetY = (int) (delta * state.deltaY);
                    ListContainer listContainer = (ListContainer) EdgeScrollTouchListener.this;
                    listContainer.listView.scrollListBy(state.offsetY);
                    View view = EdgeScrollTouchListener.this.targetView;
                    WeakHashMap<View, ViewCompatState> weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
                    ViewCompat.Api16Impl.postOnAnimation(view, this);
                    return;
                }
                EdgeScrollTouchListener.this.scrolling = false;
            }
        }
    }

    public EdgeScrollTouchListener(View targetView) {
        AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
        this.interpolator = accelerateInterpolator;
        float[] ratios = {0.0f, 0.0f};
        this.edgeRatio = ratios;
        float[] maxAmounts = {Float.MAX_VALUE, Float.MAX_VALUE};
        this.maxScrollAmount = maxAmounts;
        float[] scales = {0.0f, 0.0f};
        this.velocityScale = scales;
        float[] minVelocities = {0.0f, 0.0f};
        this.minVelocity = minVelocities;
        float[] maxVelocities = {Float.MAX_VALUE, Float.MAX_VALUE};
        this.maxVelocity = maxVelocities;
        this.targetView = targetView;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Speeds are density-scaled dp per second, rounded to whole pixels and then divided by
        // 1000. At density 2 the max is 3150 / 1000 = 3.15 and the min is 630 / 1000 = 0.63 pixels
        // per millisecond.
        float maxVel = (float) ((int) ((1575.0f * density) + 0.5f));
        float maxVel2 = maxVel / 1000.0f;
        maxVelocities[1] = maxVel2;
        maxVelocities[0] = maxVel2;
        float minVel = (float) ((int) ((315.0f * density) + 0.5f));
        float minVel2 = minVel / 1000.0f;
        minVelocities[1] = minVel2;
        minVelocities[0] = minVel2;
        this.edgeMode = 1;
        maxAmounts[0] = Float.MAX_VALUE;
        maxAmounts[1] = Float.MAX_VALUE;
        ratios[0] = 0.2f;
        ratios[1] = 0.2f;
        scales[0] = 0.001f;
        scales[1] = 0.001f;
        this.delayMillis = TAP_TIMEOUT;
        this.scrollState.rampDuration = 500;
        this.scrollState.maxDuration = 500;
    }

    public static class ScrollState {
        public int decayDuration;
        public float deltaX;
        public float deltaY;
        public int maxDuration;
        public int offsetX = 0;
        public int offsetY = 0;
        public int rampDuration;
        public float stopFactor;
        public long startTime = Long.MIN_VALUE;
        public long stopTime = -1;
        public long lastUpdateTime = 0;

        // Ramps up to 0.5 while scrolling and from the stop value up to 1 after a stop
        public final float getValue(long time) {
            long start = this.startTime;
            if (time < start) {
                return 0.0f;
            }
            long stop = this.stopTime;
            if (stop >= 0 && time >= stop) {
                float factor = this.stopFactor;
                // After a stop the value runs from 1 - stopFactor at stopTime up to 1 once
                // decayDuration has passed.
                return EdgeScrollTouchListener.clamp(((float) (time - stop)) / this.decayDuration, 0.0f, 1.0f) * factor + (1.0f - factor);
            }
            return EdgeScrollTouchListener.clamp(((float) (time - start)) / this.rampDuration, 0.0f, 1.0f) * 0.5f;
        }
    }

    /**
     * onTouch passes the touch coordinate as viewSize, the touched view's length as scrollDelta
     * and the target view's length as viewRange. Example at density 1, height 1000, y = 900: the
     * zone is 200, and edgeFactor gives 0.5 minus 0, which the default AccelerateInterpolator
     * squares to 0.25. Times the base speed 0.001 * 1000 that is 0.25, raised to minVelocity
     * 0.315.
     */
    public final float computeScrollDelta(int direction, float viewSize, float scrollDelta, float viewRange) {
        float factor;
        float mScrollDelta = clamp(this.edgeRatio[direction] * scrollDelta, 0.0f, this.maxScrollAmount[direction]);
        // Depth into the far zone minus depth into the near zone: negative near the start,
        // positive near the end and 0 in the middle.
        float relativeScrollDirection = edgeFactor(scrollDelta - viewSize, mScrollDelta) - edgeFactor(viewSize, mScrollDelta);
        if (relativeScrollDirection < 0.0f) {
            factor = -this.interpolator.getInterpolation(-relativeScrollDirection);
        } else if (relativeScrollDirection > 0.0f) {
            factor = this.interpolator.getInterpolation(relativeScrollDirection);
        } else {
            factor = 0.0f;
        }
        float scrollVelocity = clamp(factor, -1.0f, 1.0f);
        if (scrollVelocity == 0.0f) {
            return 0.0f;
        }
        float s = this.velocityScale[direction];
        float minV = this.minVelocity[direction];
        float maxV = this.maxVelocity[direction];
        float velocity = s * viewRange;
        if (scrollVelocity > 0.0f) {
            return clamp(scrollVelocity * velocity, minV, maxV);
        }
        return -clamp((-scrollVelocity) * velocity, minV, maxV);
    }

    /**
     * Returns the depth into a zone of length size, from 0 at its inner border to 1 at the view
     * edge. Modes 0 and 1 count coordinates inside the zone, and mode 1 also gives 1 past the edge
     * while scrolling. Mode 2 counts only negative coordinates, exceeding 1 further out. A size of
     * 0 or any other mode gives 0.
     */
    public final float edgeFactor(float coord, float size) {
        if (size == 0.0f) {
            return 0.0f;
        }
        int i = this.edgeMode;
        if (i != 0 && i != 1) {
            if (i == 2 && coord < 0.0f) {
                return coord / (-size);
            }
        } else if (coord < size) {
            if (coord >= 0.0f) {
                return 1.0f - (coord / size);
            }
            if (this.scrolling && i == 1) {
                return 1.0f;
            }
        }
        return 0.0f;
    }

    // Only vertical scrolling of the list is supported
    public boolean canScrollInDirection() {
        ScrollState state = this.scrollState;
        // Dividing by the absolute value yields the sign. For 0 it is NaN, which the int cast
        // makes 0, so zero speed reports false.
        int direction = (int) (state.deltaY / Math.abs(state.deltaY));
        int horizontalDirection = (int) (state.deltaX / Math.abs(state.deltaX));
        if (direction != 0) {
            ListView listView = ((ListContainer) this).listView;
            int count = listView.getCount();
            boolean canScroll;
            if (count != 0) {
                int childCount = listView.getChildCount();
                int firstVisiblePosition = listView.getFirstVisiblePosition();
                // Scrolling down needs items past the last visible one or a last child cut off at
                // the bottom; scrolling up needs items above or a first child cut off at the top.
                canScroll = direction > 0
                        ? firstVisiblePosition + childCount < count
                        || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight()
                        : direction < 0 && (firstVisiblePosition > 0 || listView.getChildAt(0).getTop() < 0);
            } else {
                canScroll = false;
            }
            if (canScroll) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!this.enabled) {
            return false;
        }
        int action = event.getActionMasked();
        // Action codes: 0 down, 1 up, 2 move, 3 cancel; down and move go on to recompute the
        // speed.
        if (action != 0) {
            if (action == 1 || action == 3) {
                stopScrolling();
                return false;
            } else if (!(action == 2)) {
                return false;
            }
        } else {
            this.sendCancelEvent = true;
            this.scrollPosted = false;
        }
        float normalizedX = computeScrollDelta(0, event.getX(), (float) v.getWidth(), (float) this.targetView.getWidth());
        float normalizedY = computeScrollDelta(1, event.getY(), (float) v.getHeight(), (float) this.targetView.getHeight());
        ScrollState scrollState2 = this.scrollState;
        scrollState2.deltaX = normalizedX;
        scrollState2.deltaY = normalizedY;
        if (!this.scrolling && canScrollInDirection()) {
            if (this.scrollRunnable == null) {
                this.scrollRunnable = new ScrollRunnable();
            }
            this.scrolling = true;
            this.pendingStart = true;
            // Only the first scroll of a gesture is delayed; a restart within the same gesture
            // runs immediately.
            if (this.scrollPosted || this.delayMillis <= 0) {
                this.scrollRunnable.run();
            } else {
                View view = this.targetView;
                Runnable runnable = this.scrollRunnable;
                WeakHashMap<View, ViewCompatState> weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
                ViewCompat.Api16Impl.postOnAnimationDelayed(view, runnable, (long) this.delayMillis);
            }
            this.scrollPosted = true;
        }
        return false;
    }

    /**
     * Before the first run, clearing scrolling cancels it; otherwise the ease-out lasts as long as
     * the scroll did, capped at maxDuration. Example: releasing after 300 ms gives decayDuration
     * 300 and stopFactor 300 / 500 * 0.5 = 0.3.
     */
    public final void stopScrolling() {
        if (this.pendingStart) {
            this.scrolling = false;
        } else {
            ScrollState state = this.scrollState;
            Objects.requireNonNull(state);
            long now = AnimationUtils.currentAnimationTimeMillis();
            int elapsed = (int) (now - state.startTime);
            int maxDuration = state.maxDuration;
            int duration = 0;
            if (elapsed > maxDuration) {
                duration = maxDuration;
            } else if (elapsed >= 0) {
                duration = elapsed;
            }
            state.decayDuration = duration;
            state.stopFactor = state.getValue(now);
            state.stopTime = now;
        }
    }

    public static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        }
        if (value < min) {
            return min;
        }
        return value;
    }
}
