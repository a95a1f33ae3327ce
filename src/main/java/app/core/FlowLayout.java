/*
 * Lays out children left to right (mirrored in right-to-left layouts) and wraps to a new row when
 * the next child would pass the end padding edge, unless singleLine is set. onMeasure sizes the
 * group by running the same wrapping over the measured children. onLayout then places them and
 * tags each child with its row. itemSpacing separates children within a row and lineSpacing
 * separates rows; both come from style attributes and can be changed by setters, which do not
 * request a new layout.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewPropertyAnimatorCompat;

import com.tons.consumer.R;

import java.util.WeakHashMap;

public class FlowLayout extends ViewGroup {
   public int itemSpacing;
   public int lineSpacing;
   /**
    * Number of rows found by the last onLayout pass; 0 when there are no children, and onMeasure
    * does not update it.
    */
   public int rowCount;
   public boolean singleLine = false;

   public FlowLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   /**
    * Attribute index 1 of flowLayoutAttrs gives lineSpacing and index 0 gives itemSpacing, each
    * defaulting to 0 px; the TypedArray is recycled once both are read.
    */
   public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      TypedArray array = context.getTheme().obtainStyledAttributes(attrs, CardViewStyleable.flowLayoutAttrs, 0, 0);
      this.lineSpacing = array.getDimensionPixelSize(1, 0);
      this.itemSpacing = array.getDimensionPixelSize(0, 0);
      array.recycle();
   }

   public boolean isSingleLine() {
      return this.singleLine;
   }

   public int getItemSpacing() {
      return this.itemSpacing;
   }

   public int getLineSpacing() {
      return this.lineSpacing;
   }

   public int getRowCount() {
      return this.rowCount;
   }

   @Override
   public void onLayout(boolean changed, int left, int top, int right, int bottom) {
      if (this.getChildCount() == 0) {
         this.rowCount = 0;
      } else {
         this.rowCount = 1;
         WeakHashMap<View, ViewPropertyAnimatorCompat> viewMap = ViewSupport.viewMap;
         boolean isRtl;
         // Layout direction 1 is right-to-left, in which case the start padding is the right
         // padding and the end padding is the left padding.
         if (ViewSupport.Direction.getLayoutDirection(this) == 1) {
            isRtl = true;
         } else {
            isRtl = false;
         }

         int paddingStart;
         if (isRtl) {
            paddingStart = this.getPaddingRight();
         } else {
            paddingStart = this.getPaddingLeft();
         }

         int paddingEnd;
         if (isRtl) {
            paddingEnd = this.getPaddingLeft();
         } else {
            paddingEnd = this.getPaddingRight();
         }

         // bottom of the last placed child; the next row starts below it
         int childBottom = this.getPaddingTop();
         // Right edge a child may reach, in start-relative coordinates; it is also the line that
         // right-to-left placement mirrors about.
         int maxChildEnd = right - left - paddingEnd;
         int childStart = paddingStart;
         int childTop = childBottom;

         for (int index = 0; index < this.getChildCount(); ++index) {
            View child = this.getChildAt(index);
            // Gone children (visibility 8) take no space and are tagged -1 instead of a row index.
            if (child.getVisibility() == 8) {
               child.setTag(R.id.row_index_key, -1);
            } else {
               LayoutParams params = child.getLayoutParams();
               int marginStart;
               int marginEnd;
               if (params instanceof MarginLayoutParams) {
                  MarginLayoutParams marginParams = (MarginLayoutParams)params;
                  marginStart = marginParams.getMarginStart();
                  marginEnd = marginParams.getMarginEnd();
               } else {
                  marginStart = 0;
                  marginEnd = 0;
               }

               int childEnd = childStart + marginStart + child.getMeasuredWidth();
               // Wrap test ignores the end margin. For example, with width 300, no padding or
               // margins, itemSpacing 10 and three 100 px children, the third child would end at
               // 320, so it starts row 2 at x 0.
               if (!this.singleLine && childEnd > maxChildEnd) {
                  childTop = childBottom + this.lineSpacing;
                  this.rowCount++;
                  childStart = paddingStart;
               }

               // Zero-based row of the child, e.g. 1 for a child on the second row.
               child.setTag(R.id.row_index_key, this.rowCount - 1);
               int childLeft = childStart + marginStart;
               int childRight = child.getMeasuredWidth() + childLeft;
               childBottom = child.getMeasuredHeight() + childTop;
               if (isRtl) {
                  // Mirrors the left-to-right box about maxChildEnd: a child spanning 0..100 with
                  // maxChildEnd 300 is placed at 200..300.
                  child.layout(maxChildEnd - childRight, childTop, maxChildEnd - childStart - marginStart, childBottom);
               } else {
                  child.layout(childLeft, childTop, childRight, childBottom);
               }

               // The next child starts after this child's width, both of its margins and
               // itemSpacing.
               childStart += marginStart + marginEnd + child.getMeasuredWidth() + this.itemSpacing;
            }
         }

      }
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int width = MeasureSpec.getSize(widthMeasureSpec);
      int widthMode = MeasureSpec.getMode(widthMeasureSpec);
      int height = MeasureSpec.getSize(heightMeasureSpec);
      int heightMode = MeasureSpec.getMode(heightMeasureSpec);
      int maxWidth;
      // Only AT_MOST (Integer.MIN_VALUE) and EXACTLY (1073741824) bound the width; under
      // UNSPECIFIED a row never wraps.
      if (widthMode != Integer.MIN_VALUE && widthMode != 1073741824) {
         maxWidth = Integer.MAX_VALUE;
      } else {
         maxWidth = width;
      }

      int childLeft = this.getPaddingLeft();
      int childBottom = this.getPaddingTop();
      int maxRight = maxWidth - this.getPaddingRight();
      int childTop = childBottom;
      int maxChildRight = 0;

      for (int index = 0; index < this.getChildCount(); ++index) {
         View child = this.getChildAt(index);
         if (child.getVisibility() != 8) {
            this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
            LayoutParams params = child.getLayoutParams();
            int leftMargin = 0;
            int rightMargin = 0;
            if (params instanceof MarginLayoutParams) {
               MarginLayoutParams marginParams = (MarginLayoutParams)params;
               leftMargin = 0 + marginParams.leftMargin;
               rightMargin = 0 + marginParams.rightMargin;
            }

            // Unlike onLayout, measuring uses left and right margins and padding whatever the
            // layout direction.
            if (childLeft + leftMargin + child.getMeasuredWidth() > maxRight && !this.isSingleLine()) {
               childLeft = this.getPaddingLeft();
               childTop = childBottom + this.lineSpacing;
            }

            int childRight = childLeft + leftMargin + child.getMeasuredWidth();
            childBottom = child.getMeasuredHeight() + childTop;
            if (childRight > maxChildRight) {
               maxChildRight = childRight;
            }

            childLeft = child.getMeasuredWidth() + leftMargin + rightMargin + this.itemSpacing + childLeft;
            // Adds the final child's right margin to the widest right edge; this happens only when
            // that last child is visible, because gone children skip this whole body.
            if (index == this.getChildCount() - 1) {
               maxChildRight += rightMargin;
            }
         }
      }

      int measuredWidth = maxChildRight + this.getPaddingRight();
      int measuredHeight = childBottom + this.getPaddingBottom();
      // Under AT_MOST the content width is capped at the given size, EXACTLY keeps the given size,
      // and UNSPECIFIED takes the content width; height follows the same rules below.
      if (widthMode != Integer.MIN_VALUE) {
         if (widthMode != 1073741824) {
            width = measuredWidth;
         }
      } else {
         width = Math.min(measuredWidth, width);
      }

      if (heightMode != Integer.MIN_VALUE) {
         if (heightMode != 1073741824) {
            height = measuredHeight;
         }
      } else {
         height = Math.min(measuredHeight, height);
      }

      this.setMeasuredDimension(width, height);
   }

   public void setItemSpacing(int itemSpacing) {
      this.itemSpacing = itemSpacing;
   }

   public void setLineSpacing(int lineSpacing) {
      this.lineSpacing = lineSpacing;
   }

   public void setSingleLine(boolean singleLine) {
      this.singleLine = singleLine;
   }
}
