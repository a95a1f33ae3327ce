/*
 * Animator listener bound to one BottomAppBar: each animation start increments the bar's
 * SouthChinaTiger counter, and each end calls the bar's dispatchAnimationEnd before setting its
 * modeAnimator to null.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter
{
    
    public final BottomAppBar bar;

    public BottomAppBarAnimatorListener( BottomAppBar bar ) {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd( Animator animation ) {
        // Once the animation ends, runs dispatchAnimationEnd and then clears modeAnimator.
        bar.dispatchAnimationEnd();
        bar.modeAnimator = null;
    }

    @Override
    public void onAnimationStart( Animator animation ) {
        bar.SouthChinaTiger++;
    }
}
