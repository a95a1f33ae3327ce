/*
 * Runs one of two UI tasks picked by kind. Kind 0 dims a cart screen with a bitmap overlay and
 * leaves a transparent hole over one list item. It then posts a timed series of step runnables on
 * the helper's Handler. Any other kind fades in a chat message receipt's label and shows either
 * the status or the label. The first and second fields are cast differently in each branch, so
 * callers must pair kind with matching object types.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tons.consumer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import ru.cynetro.tons.ui.cart.CartActivity;

import zendesk.ui.android.conversation.receipt.MessageReceiptView;

public final class AnimationRunnable implements Runnable {
    /**
     * Zero selects the cart branch and every other value falls to the default branch; a mismatched
     * pairing fails with ClassCastException in run.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public AnimationRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // First is unboxed from an Integer adapter position, so a null first throws
                // NullPointerException here.
                int index = (int) first;
                CartActivity cartActivity = (CartActivity) second;
                Intrinsics.checkNotNullParameter(cartActivity, "this$0");
                TouchSimulator simulator = new TouchSimulator();
                simulator.onDone = new CartOnBoardingShownAction(cartActivity.getPreferenceHelper());
                final FragmentCartBinding bindingActivity = cartActivity.getBinding();
                Intrinsics.checkNotNullExpressionValue(bindingActivity, "viewBinding");
                Rect rect = new Rect();
                // The visible frame's top becomes topOffset, which turns screen coordinates from
                // getGlobalVisibleRect into coordinates relative to the root.
                cartActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

                Number topNumber = Integer.valueOf(rect.top);
                if (topNumber != null) {
                    simulator.topOffset = topNumber.intValue();
                }

                // This returns null when the item at index is not laid out, and then nothing is
                // shown or posted.
                RecyclerView.ViewHolder vh = bindingActivity.recyclerView.findViewHolderForAdapterPosition(index);

                if (vh != null) {
                    View vhView = vh.itemView;
                    Intrinsics.checkNotNullExpressionValue(vhView, "vh.itemView");

                    ViewExtensionsKtKt.show(bindingActivity.onBoardingHolder);

                    Rect vhGlobalRect = new Rect();
                    vhView.getGlobalVisibleRect(vhGlobalRect);

                    // This is the same Rect object, not a copy, so shifting it also moves
                    // vhGlobalRect, which the cutout and centre below rely on; for example a
                    // global top of 300 with topOffset 72 becomes 228.
                    Rect vhRelativeRect = vhGlobalRect;
                    vhRelativeRect.top -= simulator.topOffset;
                    vhRelativeRect.bottom -= simulator.topOffset;
                    FrameLayout root = bindingActivity.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
                    int w = root.getWidth();
                    int h = root.getHeight();

                    // The bitmap matches the root size, and createBitmap throws if the root has
                    // zero width or height, for example before layout.
                    simulator.bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

                    Canvas canvas = new Canvas(simulator.bitmap);

                    Context context1 = vhView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context1, "vhView.context");
                    int backgroundColor = ContextCompat.getColor(context1, R.color.bg_cart_on_boarding);
                    Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    backgroundPaint.setColor(backgroundColor);
                    // Fills the whole bitmap with the dimming colour before the item area is cut
                    // out.
                    canvas.drawRect(new RectF(root.getX(), root.getY(), root.getX() + w, root.getY() + h), backgroundPaint);

                    // CLEAR makes the pixels under the item fully transparent, so the item shows
                    // through the overlay.
                    backgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    canvas.drawRect(vhGlobalRect, backgroundPaint);

                    bindingActivity.onBoardingHolder.setImageBitmap(simulator.bitmap);
                    FrameLayout root1 = bindingActivity.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root1, "viewBinding.root");
                    // The target point is the item's centre in root-relative coordinates, because
                    // of the shift above.
                    float targetX = vhGlobalRect.centerX();
                    float targetY = vhGlobalRect.centerY();
                    vhView.requestFocus();

                    Handler handler = simulator.handler;
                    handler.post(new ShowOverlayRunnable(simulator, root1, targetX, targetY));
                    // Frame index (16 ms each) to offset: rise, hold, then fall back.
                    Map<Integer, Float> map = new LinkedHashMap<>();
                    // Keys 0-34 hold 0 up to 34*step, keys 35-69 hold 0, and keys 70-104 fall from
                    // 34*step back to 0.
                    float currentHeight = 0.0F;
                    for (int i = 0; i < 35; i++) {
                        map.put(i, currentHeight);
                        if (i != 34)
                            currentHeight += simulator.touchSlop;
                    }
                    for (int i = 0; i < 35; i++) {
                        int offset = i + 35;
                        map.put(offset, 0.0F);
                    }
                    for (int i = 0; i < 35; i++) {
                        Float yy = currentHeight;
                        int offset = i + 70;
                        map.put(offset, yy);
                        currentHeight -= simulator.touchSlop;
                    }
                    FloatHolder x = new FloatHolder();
                    x.value = targetX;
                    FloatHolder currentX = new FloatHolder();
                    // In right-to-left layouts the moving x starts touchSlop to the left of the
                    // target. The FloatHolder is shared by every posted step, so each step sees
                    // changes made by earlier ones.
                    currentX.value = ViewExtensionsKtKt.isRtl(vhView) ? targetX - simulator.touchSlop : targetX;

                    for (Map.Entry<Integer, Float> entry : map.entrySet()) {
                        int delay = entry.getKey();
                        float y = entry.getValue();
                        // Each offset runs at its key times 16 ms, so the 105 entries span 0 to
                        // 1664 ms.
                        handler.postDelayed(new HeightAnimationStep(y, currentX, simulator, root1, x, targetY),
                                delay * 16L);
                    }
                    int offset = map.size();
                    // With 105 entries this is 105 * 16 + 560 = 2240 ms, and the finish runnable
                    // fires at twice that, 4480 ms.
                    long animationEndTime = offset * 16L + 560L;
                    handler.postDelayed(new AnimationEndRunnable(
                            simulator,
                            root1,
                            targetX,
                            targetY,
                            currentX,
                            map,
                            handler,
                            x), animationEndTime);
                    handler.postDelayed(new FinishAnimationRunnable(
                            simulator,
                            root1,
                            targetX,
                            targetY,
                            bindingActivity), 2 * animationEndTime);
                }
                break;
            default:
                // The default branch expects an ImageView and the receipt view that owns it.
                ImageView imageView = (ImageView) first;
                MessageReceiptView receiptView = (MessageReceiptView) second;
                Intrinsics.checkNotNullParameter(imageView, "$this_apply");
                Intrinsics.checkNotNullParameter(receiptView, "this$0");
                imageView.setVisibility(View.VISIBLE);
                TextView deliveryText = receiptView.labelView;
                // Cancelling first stops an earlier fade from overriding the alpha reset below.
                deliveryText.animate().cancel();
                deliveryText.setAlpha(0.0f);
                // INVISIBLE keeps the label's layout space while its alpha starts at zero.
                deliveryText.setVisibility(View.INVISIBLE);
                deliveryText.animate()
                        .alpha(1.0f)
                        .setDuration(300L)
                        .withEndAction(new FadeInEndAction(deliveryText))
                        .start();

                // Status 3 hands the display over to showStatus, and every other status makes the
                // label visible directly.
                if (receiptView.status == 3) {
                    receiptView.showStatus();
                } else {
                    receiptView.labelView.setVisibility(View.VISIBLE);
                }
                return;
        }
    }
}
