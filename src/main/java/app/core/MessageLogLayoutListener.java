/*
 * Keeps a message list in place when its view's height changes, by scrolling the inner
 * RecyclerView by the change in the bottom edge.
 */
package app.core;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;

public final class MessageLogLayoutListener implements View.OnLayoutChangeListener
{
    public final MessageLogView messageLogView;
    
    @Override
    public final void onLayoutChange(final View view, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        final MessageLogView messageLogView = this.messageLogView;
        final int layoutConstant = MessageLogView.STABILITY;
        Intrinsics.checkNotNullParameter((Object)messageLogView, "this$0");
        // Old bottom minus new bottom: positive when the view shrank. Example: bottom moving from
        // 1000 to 700 gives 300, so the list scrolls down by 300.
        final int n9 = n8 - n4;
        if (Math.abs(n9) > 0) {
            // When the view grew, the scrolled distance is used instead if its magnitude is smaller, and
            // it keeps its own sign.
            if (n9 <= 0) {
                final int abs = Math.abs(messageLogView.scrolledBy.get());
                final int abs2 = Math.abs(n9);
                if (abs < abs2) {
                    messageLogView.recyclerView.scrollBy(0, messageLogView.scrolledBy.get());
                    return;
                }
            }
            messageLogView.recyclerView.scrollBy(0, Math.abs(n9));
        }
    }
    
    public MessageLogLayoutListener(final MessageLogView messageLogView) {
        this.messageLogView = messageLogView;
    }
}
