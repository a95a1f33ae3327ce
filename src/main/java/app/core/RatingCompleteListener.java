/*
 * Injection contract whose one method receives a RatingCompleteActivity to inject.
 */
package app.core;

import ru.cynetro.tons.ui.orderrate.ratingcomplete.RatingCompleteActivity;

public interface RatingCompleteListener {
  void injectRatingCompleteActivity(RatingCompleteActivity activity);
}
