/*
 * ConstraintLayout that places its children on a circle around the view R.id.circle_center, using
 * circle constraints with a radius read from a styled attribute. It paints itself with a white
 * MaterialShapeDrawable whose corners are all half the size, which makes it fully rounded.
 * Children tagged "skip" keep their own constraints. Adding or removing a child posts a single
 * re-layout to the view's Handler, removing any pending one first so several changes in a row
 * cause one pass. Inflation arranges the children directly.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewCompat;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

import com.tons.consumer.R;

import java.util.Objects;
import java.util.WeakHashMap;

public class RadialViewGroup extends ConstraintLayout {

    public MaterialShapeDrawable shapeDrawable;
    /**
     * Circle radius in pixels, read from attribute index 0 with a default of 0.
     */
    public int offset;
    /**
     * Wraps arrangeChildren so a pending run can be cancelled and posted again as one coalesced
     * task.
     */
    public final Runnable layoutRunnable;

    public RadialViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadialViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);

        MaterialShapeDrawable drawable = new MaterialShapeDrawable();
        shapeDrawable = drawable;
        RelativeCornerSize cornerSize = new RelativeCornerSize(0.5f);
        ShapeAppearanceModel model = drawable.getShapeAppearanceModel();
        Objects.requireNonNull(model);
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(model);
        builder.setTopLeftCornerSize(cornerSize);
        builder.setTopRightCornerSize(cornerSize);
        builder.setBottomRightCornerSize(cornerSize);
        builder.setBottomLeftCornerSize(cornerSize);
        ShapeAppearanceModel roundedModel = builder.build();
        drawable.setShapeAppearanceModel(roundedModel);
        drawable.invalidateSelf();
        shapeDrawable.setFillColor(ColorStateList.valueOf(Color.WHITE));
        MaterialShapeDrawable background = shapeDrawable;
        ViewCompat.setBackground(this, background);

        TypedArray typedArray =
                context.obtainStyledAttributes(
                        attrs, CardViewStyleable.RADIAL_VIEW_GROUP, defStyleAttr, 0);
        offset =
                typedArray.getDimensionPixelSize(
                        0, 0);
        layoutRunnable = new Runnable() {
            @Override
            public void run() {
                arrangeChildren();
            }
        };
        typedArray.recycle();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // ConstraintSet stores constraints by view id, so a child without an id (-1) gets a
        // generated one to be placed.
        if (child.getId() == -1) {
            child.setId(ViewCompat.generateViewId());
        }

        // getHandler is null while the view is detached. Children added then are placed by
        // onFinishInflate or by a later add or remove.
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(layoutRunnable);
            handler.post(layoutRunnable);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        arrangeChildren();
    }

    @Override
    public void onViewRemoved(View v) {
        super.onViewRemoved(v);

        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(layoutRunnable);
            handler.post(layoutRunnable);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Changes only the shape's fill, so the rounded shape is kept rather than replaced by a
        // plain color.
        shapeDrawable.setFillColor(ColorStateList.valueOf(color));
    }

    public void arrangeChildren() {
        int childCount = getChildCount();
        // Starts at 1 to count the center view, so the divisor below is the number of children
        // actually placed.
        int skipCount = 1;
        for (int i = 0; i < childCount; i++) {
            if ("skip".equals(getChildAt(i).getTag())) {
                skipCount++;
            }
        }

        ConstraintSet constraints = new ConstraintSet();
        constraints.clone(this);
        float angle = 0f;
        // Place every child except the center and skipped ones evenly around the circle
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getId() == R.id.circle_center
                    || "skip".equals(child.getTag())) {
                continue;
            }
            int id = child.getId();
            int cOffset = offset;
            // clone(this) gave every child with an id its entry.
            ConstraintSet.Layout layout = constraints.getConstraint(id).layout;
            layout.circleConstraint = R.id.circle_center;
            layout.circleRadius = cOffset;
            layout.circleAngle = angle;
            // The angle step is 360 divided by the placed children; for example, 13 children with
            // one center and none skipped give 30°, putting them at 0, 30, …, 330.
            angle += 360f / (childCount - skipCount);
        }

        constraints.applyTo(this);
        setConstraintSet(null);
        requestLayout();
    }

}
