/*
 * Adapts an Animatable2Compat.AnimationCallback to the platform Animatable2.AnimationCallback,
 * forwarding each start and end event the platform reports to the wrapped callback unchanged, with
 * the drawable included.
 */
package core;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public class ForwardingAnimationCallback extends Animatable2.AnimationCallback {
    public final Animatable2Compat.AnimationCallback callback;

    public ForwardingAnimationCallback(Animatable2Compat.AnimationCallback callback) {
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
