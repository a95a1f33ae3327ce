/*
 * Builds AlertDialogs in a themed context whose window background is a surface-colored shape
 * drawable. The constructor reads the style's background insets, swapping them in RTL, and builds
 * the drawable; on API 28+ it also applies the dialog corner radius. create sets the drawable's
 * elevation from the decor view, installs it inside an InsetDrawable and attaches a touch
 * listener. The setters call the parent and return this.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.tons.consumer.R;

/**
 * A dialog builder that gives the dialog a surface-colored shape background, inset by the
 * background insets of the dialog style.
 */
public class MaterialDialogBuilder extends AlertDialog.Builder {
  public Drawable background;
  public final Rect insets;

  public MaterialDialogBuilder(Context context, int themeResId) {
    // Both static helpers run before super. The context gets the style overlay, plus
    // materialAlertDialogTheme if it resolves, and a themeResId of 0 is replaced by that
    // attribute's value.
    super(createDialogContext(context), resolveDialogTheme(context, themeResId));

    Context dialogContext = getContext();
    Resources.Theme theme = dialogContext.getTheme();

    // Read the background insets from the dialog style.
    int[] attrIds = CardViewStyleable.alertDialogStyleable;
    int defStyleAttr = R.attr.alertDialogStyle;
    int defStyleRes = R.style.MaterialAlertDialog_MaterialComponents;

    // The checks use the same style attribute and default style as the obtainStyledAttributes call
    // below.
    ThemeChecks.checkCompatibleTheme(
            dialogContext, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);

    ThemeChecks.checkStyledAttributes(
            dialogContext, null, attrIds, defStyleAttr, defStyleRes, new int[0]);


    TypedArray a = dialogContext.obtainStyledAttributes(

            null, attrIds, defStyleAttr, defStyleRes);

    // Styleable indices 2, 3, 1 and 0 give start, top, end and bottom. Each falls back to the
    // library's default inset dimension.
    int start = a.getDimensionPixelSize(2, dialogContext.getResources().getDimensionPixelSize(R.
            dimen.mtrl_alert_dialog_background_inset_start));
    int top = a.getDimensionPixelSize(3, dialogContext.getResources().getDimensionPixelSize(R.
            dimen.mtrl_alert_dialog_background_inset_top));
    int end = a.getDimensionPixelSize(1, dialogContext.getResources().getDimensionPixelSize(R.
            dimen.mtrl_alert_dialog_background_inset_end));
    int bottom = a.getDimensionPixelSize(0, dialogContext.getResources().getDimensionPixelSize(R.
            dimen.mtrl_alert_dialog_background_inset_bottom));

    // Recycled right after the four reads; the array must not be used afterwards.
    a.recycle();
    // If we are in RTL, we need to flip the start and end offsets for the background Drawable when
    // setting the InsetDrawable.
    boolean isRtl = dialogContext.getResources().getConfiguration().getLayoutDirection()
            == View.LAYOUT_DIRECTION_RTL;
    // Example: with start 24 and end 16 in RTL, the Rect gets left 16 and right 24, because the
    // InsetDrawable in create takes left/top/right/bottom.
    if (isRtl) {
      int temp = start;
      start = end;
      end = temp;
    }

    insets = new Rect(start, top, end, bottom);

    int surfaceColor = ThemeAttributes.resolveColor(
            dialogContext, R.attr.colorSurface, MaterialDialogBuilder.class.getCanonicalName());
    ShapeBackgroundDrawable materialShapeDrawable =
        new ShapeBackgroundDrawable(dialogContext, null, R.attr.alertDialogStyle,
                R.style.MaterialAlertDialog_MaterialComponents);

    // The shadow renderer is installed before initializeElevation; create later sets the real
    // elevation from the decor view.
    materialShapeDrawable.drawableState.shadowRenderer = new ShadowPainter(dialogContext);
    materialShapeDrawable.initializeElevation();
    materialShapeDrawable.setFillColor(ColorStateList.valueOf(surfaceColor));

    // On API 28+, use the theme's dialog corner radius for the background shape.
    if (Build.VERSION.SDK_INT >= 28) {
      TypedValue dialogCornerRadius = new TypedValue();
      theme.resolveAttribute(android.R.attr.dialogCornerRadius, dialogCornerRadius, true);
      float cornerRadius = dialogCornerRadius.getDimension(getContext().getResources().getDisplayMetrics());


      // Only a dimension-typed, non-negative value is applied; otherwise setCornerSize is not
      // called.
      boolean hasValidCornerRadius = dialogCornerRadius.type == TypedValue.TYPE_DIMENSION && cornerRadius >= 0;

      if (hasValidCornerRadius) {
        materialShapeDrawable.setCornerSize(cornerRadius);
      }
    }

    background = materialShapeDrawable;
  }

  private static Context createDialogContext(Context context) {
    TypedValue outValue = ThemeAttributes.resolveThemeAttribute(context, R.attr.materialAlertDialogTheme);
    // A missing attribute gives theme 0, which skips the extra ThemedContext wrap below.
    int dialogTheme = outValue == null ? 0 : outValue.data;
    // Apply the style's theme overlay before the dialog content view is created.
    context = ThemeOverlays.createThemedContext(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);

    if (dialogTheme != 0) {
      context = new ThemedContext(context, dialogTheme);
    }
    return context;
  }

  private static int resolveDialogTheme(Context context, int themeResId) {
    // Only a zero id is replaced; an explicit theme passes through, and a missing attribute leaves
    // it at 0.
    if (themeResId == 0) {
      TypedValue outValue = ThemeAttributes.resolveThemeAttribute(context, R.attr.materialAlertDialogTheme);
      themeResId = outValue == null ? 0 : outValue.data;
    }
    return themeResId;
  }

  /**
   * Returns this builder, but typed as AlertDialog.Builder, so chained calls lose the subclass
   * type.
   */
  @Override
  public AlertDialog.Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
    super.setPositiveButton(textId, listener);
    return this;
  }

  /**
   * Sets the text and listener through the parent setter, and returns this type for chaining.
   */
  public MaterialDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
    super.setNegativeButton(textId, listener);
    return this;
  }

  public AlertDialog.Builder setTitle(CharSequence title) {
    super.setTitle(title);
    return this;
  }

  public MaterialDialogBuilder setView(View view) {
    super.setView(view);
    return this;
  }

  public MaterialDialogBuilder setTitle(int titleId) {
    super.setTitle(titleId);
    return this;
  }

  /**
   * Sets the message to display.
   *
   * @param messageId The resource id of the message to display
   */
  public MaterialDialogBuilder setMessage(int messageId) {
    super.setMessage(messageId);
    return this;
  }

  /**
   * Same as setMessage(int), but typed as the parent builder.
   */
  public AlertDialog.Builder setMessageResource(int messageId) {

    super.setMessage(messageId);

    return this;

  }

  public MaterialDialogBuilder setButton(int whichButton, DialogInterface.OnClickListener listener) {

    // Negative and neutral both use the platform cancel label. Any other value, including
    // BUTTON_POSITIVE, sets a positive button with the OK label.
    if (whichButton == DialogInterface.BUTTON_NEGATIVE) {
      super.setNegativeButton(android.R.string.cancel, listener);
    } else if (whichButton == DialogInterface.BUTTON_NEUTRAL) {
      super.setNeutralButton(android.R.string.cancel, listener);
    } else {
      super.setPositiveButton(android.R.string.ok, listener);
    }

    return this;

  }

  @Override
  public AlertDialog create() {
    AlertDialog dialog = super.create();
    Window window = dialog.getWindow();
    View decorView = window.getDecorView();
    // Elevation is copied only when the public background field still holds a shape drawable.
    if (background instanceof ShapeBackgroundDrawable) {
      ShapeBackgroundDrawable materialShapeDrawable = (ShapeBackgroundDrawable) background;
      float elevation = ViewHelper.Impl.getElevation(decorView);
      materialShapeDrawable.setElevation(elevation);
    }
    window.setBackgroundDrawable(
        new InsetDrawable(background, insets.left, insets.top, insets.right, insets.bottom));
    // The touch listener receives the dialog and the same insets used for the background.
    decorView.setOnTouchListener(new DialogTouchListener(dialog, insets));
    return dialog;
  }
}
