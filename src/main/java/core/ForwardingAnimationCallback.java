package core;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

/**
 * Forwards platform Animatable2 start and end events unchanged to an AnimationCallbackCompat.
 */
public class ForwardingAnimationCallback extends Animatable2.AnimationCallback {
    public final AnimationCallbackCompat callback;

    public ForwardingAnimationCallback(AnimationCallbackCompat callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Drawable drawable) {
        this.callback.onAnimationStart(drawable);
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        this.callback.onAnimationEnd(drawable);
    }
}
