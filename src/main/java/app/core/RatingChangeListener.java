/*
 * Handles changes on the order-rating bar. A user change enables the submit button, raises any
 * rating below one to one, and then sets the rating text and problems view by value. Five shows
 * the great text with the happy message, and four shows the good text and hides the problems view.
 * Any other value shows the bad text with the problems prompt.
 */
package app.core;

import android.widget.Button;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.tons.consumer.R;

import kotlin.jvm.internal.Intrinsics;

import ru.cynetro.tons.ui.orderrate.ratingstart.RatingStartActivity;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingStartActivity activity;
    public final ActivityRatingStartBinding binding;
    public RatingChangeListener(ActivityRatingStartBinding ratingStartBinding, RatingStartActivity ratingStartActivity) {
        this.binding = ratingStartBinding;
        this.activity = ratingStartActivity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ActivityRatingStartBinding binding = this.binding;
        RatingStartActivity activity = this.activity;
        int ratingStartCode = RatingStartActivity.INITIAL_CODE;
        Intrinsics.checkNotNullParameter(binding, "$this_initRatingBar");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // setRating called from code, including the clamp below, reaches this listener with
        // fromUser false and returns here. Only user touches therefore enable the button or change
        // the texts.
        if (!fromUser) {
            return;
        }
        Button submitButton = binding.buttonSubmit;
        submitButton.setEnabled(true);
        if (rating < 1.0f) {
            // The clamped call does not update text, so the text below uses the clamped value.
            ratingBar.setRating(1.0f);
            rating = 1.0f;
        }
        // Exact float comparisons: 5 and 4 get their own texts, and every other value, such as
        // 4.5, falls to the bad-rating branch.
        int i = (rating > 5.0f ? 1 : (rating == 5.0f ? 0 : -1));
        if (i == 0) {
            // The text views are reached through activity.getBinding(), while the submit button
            // uses the binding captured in the constructor.
            ActivityRatingStartBinding b = activity.getBinding();
            AppCompatTextView textViewTextRating = b.textViewTextRating;
            Intrinsics.checkNotNullExpressionValue(textViewTextRating, "textViewTextRating");
            ViewExtensionsKtKt.show(textViewTextRating);
            b.textViewTextRating.setText(R.string.order_rating_rate_great);
            AppCompatTextView textViewProblems = b.textViewProblems;
            Intrinsics.checkNotNullExpressionValue(textViewProblems, "textViewProblems");
            ViewExtensionsKtKt.show(textViewProblems);
            b.textViewProblems.setText(R.string.order_rating_happy);
        } else if ((rating > 4.0f ? 1 : (rating == 4.0f ? 0 : -1)) == 0) {
            ActivityRatingStartBinding b = activity.getBinding();
            AppCompatTextView textViewTextRating = b.textViewTextRating;
            Intrinsics.checkNotNullExpressionValue(textViewTextRating, "textViewTextRating");
            ViewExtensionsKtKt.show(textViewTextRating);
            b.textViewTextRating.setText(R.string.order_rating_rate_good);
            AppCompatTextView textViewProblems = b.textViewProblems;
            Intrinsics.checkNotNullExpressionValue(textViewProblems, "textViewProblems");
            ViewExtensionsKtKt.hide(textViewProblems);
        } else {
            ActivityRatingStartBinding b = activity.getBinding();
            AppCompatTextView textViewTextRating = b.textViewTextRating;
            Intrinsics.checkNotNullExpressionValue(textViewTextRating, "textViewTextRating");
            ViewExtensionsKtKt.show(textViewTextRating);
            b.textViewTextRating.setText(R.string.order_rating_rate_bad);
            AppCompatTextView textViewProblems = b.textViewProblems;
            Intrinsics.checkNotNullExpressionValue(textViewProblems, "textViewProblems");
            ViewExtensionsKtKt.show(textViewProblems);
            b.textViewProblems.setText(R.string.order_rating_problems);
        }
    }
}
