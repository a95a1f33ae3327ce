/*
 * Holds fixed references to the views of an item row with a progress bar, rooted in a FrameLayout,
 * so code reaches each view directly instead of searching by id. Every reference arrives through
 * the constructor. The root stays private and is handed out only by getRoot, while the child views
 * are public final fields.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemWithProgressBinding implements ViewBinding {
  private final FrameLayout rootView;
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView statusIcon;

  /**
   * overlay is accepted but not stored; every other view is kept in its matching
   * field.
   */
  public ItemWithProgressBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull LinearLayout progressContainer,
      @NonNull ImageView image, @NonNull AppCompatTextView titleText,
      @NonNull ProgressBar progressBar, @NonNull ImageView actionIcon,
      @NonNull TextView subtitleText, @NonNull ImageView statusIcon, @NonNull View overlay) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.progressContainer = progressContainer;
    this.image = image;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.actionIcon = actionIcon;
    this.subtitleText = subtitleText;
    this.statusIcon = statusIcon;
  }

    /**
     * Returns the same FrameLayout passed to the constructor, typed more narrowly than the View
     * that ViewBinding declares.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
