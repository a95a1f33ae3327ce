package app.core;

import android.view.View;
import android.widget.PopupWindow;

import ru.cynetro.tons.data.model.Notification;

/**
 * The view item of a notification's menu: hands the notification to the popup's menu callback and
 * closes the menu.
 */
public final class NotificationDismissListener implements View.OnClickListener {
   public final NotificationPopup popup;
   public final Notification notification;
   public final boolean checked;

   public NotificationDismissListener(NotificationPopup popup, Notification notification, boolean checked) {
      this.popup = popup;
      this.notification = notification;
      this.checked = checked;
   }

   @Override
   public final void onClick(View view) {
      popup.getOnMenuClick().invoke(this.notification, this.checked);
      PopupWindow window = popup.getPopupWindow();
      if (window != null) {
         window.dismiss();
      }
   }
}
