package app.core;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.cynetro.tons.ui.views.ViewProfileRow;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the profile layout. root is the top-level LinearLayout and the one the
 * binding exposes.
 */
public final class ProfileBinding implements ViewBinding {
   public final LinearLayout root;
   public final ViewProfileRow row1;
   public final ViewProfileRow row2;
   public final ViewProfileRow row3;
   public final ViewProfileRow row4;
   public final ViewProfileRow row5;
   public final ViewProfileRow row6;
   public final ViewProfileRow row7;
   public final TextView title;
   public final ViewProfileRow row8;
   public final ViewProfileRow row9;
   public final ViewProfileRow row10;
   public final TextView subtitle;

   /**
    * appBarLayout, container, content, toolbar and image are passed in but not stored. Only root,
    * the ten rows, title and subtitle can be reached through this binding.
    */
   public ProfileBinding(LinearLayout root, ViewProfileRow row1, ViewProfileRow row2, ViewProfileRow row3, AppBarLayout appBarLayout, LinearLayout container, ViewProfileRow row4, ViewProfileRow row5, LinearLayout content, ViewProfileRow row6, ViewProfileRow row7, TextView title, ViewProfileRow row8, ViewProfileRow row9, ViewProfileRow row10, MaterialToolbar toolbar, TextView subtitle, ImageView image) {
      this.root = root;
      this.row1 = row1;
      this.row2 = row2;
      this.row3 = row3;
      this.row4 = row4;
      this.row5 = row5;
      this.row6 = row6;
      this.row7 = row7;
      this.title = title;
      this.row8 = row8;
      this.row9 = row9;
      this.row10 = row10;
      this.subtitle = subtitle;
   }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
