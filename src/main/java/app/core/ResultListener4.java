/*
 * Declares one callback that receives a LoyaltyCardListFragment.
 */
package app.core;

public interface ResultListener4 {
   void onLoaded(LoyaltyCardListFragment fragment);
}
