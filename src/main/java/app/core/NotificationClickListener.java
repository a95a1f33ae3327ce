/*
 * Click handler bound to one notification: it passes the notification and the checked flag to the
 * popup's dismiss callback, then dismisses the popup window if there is one. The callback runs
 * before the window is dismissed.
 */
package app.core;

import android.view.View;
import android.widget.PopupWindow;

import ru.cynetro.tons.data.model.Notification;

public final class NotificationClickListener implements View.OnClickListener {
   public final NotificationPopup popup;
   public final Notification notification;
   public final boolean checked;

   public NotificationClickListener(NotificationPopup popup, Notification notification, boolean checked) {
      this.popup = popup;
      this.notification = notification;
      this.checked = checked;
   }

   @Override
   public final void onClick(View view) {
      NotificationPopup popup = this.popup;
      popup.getOnDismissClick().invoke(this.notification, this.checked);
      PopupWindow window = popup.getPopupWindow();
      if (window != null) {
         window.dismiss();
      }
   }
}
