/*
 * Closes a filter dialog in two steps on back: a back-key release first clears an open filter
 * selection, and only a release with no selection dismisses the fragment.
 */
package app.core;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
  public final FilterDialogFragment fragment;

  public BackKeyDismissListener(FilterDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    // Only the release of the back key is handled.
    boolean handled = keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP;
    if (handled) {
      if (fragment.getSelectedFilter() != null) {
        fragment.showSelectedFilter(null);
      } else {
        // dismissAllowingStateLoss lets this run even after the host's state has been saved.
        fragment.dismissAllowingStateLoss();
      }
    }
    return handled;
  }
}
