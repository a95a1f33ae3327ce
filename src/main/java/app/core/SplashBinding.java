/*
 * Holds the splash screen's root and animation view as passed in, without lookup or checks;
 * getRoot returns the frame.
 */
package app.core;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for activity_splash: the root frame and its Lottie animation.
 */
public final class SplashBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * This class only holds the animation view; it never starts or stops it.
     */
    public final LottieAnimationView splashAnimation;

    public SplashBinding(FrameLayout rootView, LottieAnimationView splashAnimation) {
        this.rootView = rootView;
        this.splashAnimation = splashAnimation;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
