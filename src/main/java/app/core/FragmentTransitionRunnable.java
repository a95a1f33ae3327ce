/*
 * Deferred step of a fragment transition that, when run, gathers the fragment's entering views
 * into enteringViews and collapses the exit side onto targetView. All inputs are fixed at
 * construction and the two lists are changed in place, so callers that keep references see the
 * results after run.
 */
package app.core;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransition;

import java.util.ArrayList;

public class FragmentTransitionRunnable implements Runnable {
   public final Object enterTransition;
   public final FragmentTransitionImpl transitionImpl;
   public final View targetView;
   public final Fragment fragment;
   public final ArrayList sharedElements;
   public final ArrayList enteringViews;
   public final ArrayList exitingViews;
   public final Object exitTransition;

   public FragmentTransitionRunnable(Object enterTransition, FragmentTransitionImpl transitionImpl, View targetView, Fragment fragment, ArrayList sharedElements, ArrayList enteringViews, ArrayList exitingViews, Object exitTransition) {
      this.enterTransition = enterTransition;
      this.transitionImpl = transitionImpl;
      this.targetView = targetView;
      this.fragment = fragment;
      this.sharedElements = sharedElements;
      this.enteringViews = enteringViews;
      this.exitingViews = exitingViews;
      this.exitTransition = exitTransition;
   }

   @Override
   public void run() {
      if (this.enterTransition != null) {
         // targetView is detached from the enter transition first, so it is not one of its targets
         // when the entering views are worked out from sharedElements.
         this.transitionImpl.removeTarget(this.enterTransition, this.targetView);
         ArrayList views = FragmentTransition.configureEnteringExitingViews(this.transitionImpl, this.enterTransition, this.fragment, this.sharedElements, this.targetView);
         this.enteringViews.addAll(views);
      }

      // A null exitingViews skips the whole exit step, even when an exitTransition is set.
      if (this.exitingViews != null) {
         if (this.exitTransition != null) {
            ArrayList targets = new ArrayList();
            targets.add(this.targetView);
            // The exit transition is retargeted from all current exiting views to a one-item list
            // holding targetView.
            this.transitionImpl.replaceTargets(this.exitTransition, this.exitingViews, targets);
         }

         // Only the target view remains in the exiting list.
         this.exitingViews.clear();
         this.exitingViews.add(this.targetView);
      }
   }
}
