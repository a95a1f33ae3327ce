/*
 * Checkbox listener that reports the bound issue item's id to the holder's listener, as selected
 * when the box is checked and unselected when it is cleared. The listener is fetched from the
 * holder on each change, not at construction, so a later replacement is used.
 */
package app.core;

import android.widget.CompoundButton;

import ru.cynetro.tons.data.model.IssueItem;

public final class IssueCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ReceiptItemHolder viewHolder;
    public final IssueItem issueItem;

    public IssueCheckListener(ReceiptItemHolder viewHolder, IssueItem issueItem) {
        this.viewHolder = viewHolder;
        this.issueItem = issueItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton checkbox, boolean isChecked) {
        ReceiptItemHolder holder = this.viewHolder;
        IssueItem item = this.issueItem;
        if (isChecked) {
            holder.getListener().onItemSelected(item.getId());
        } else {
            holder.getListener().onItemUnselected(item.getId());
        }
    }
}
