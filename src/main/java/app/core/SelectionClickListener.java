/*
 * One click listener reused for two cases picked by type: 0 selects a delivery address, and any
 * other value applies a filter option. The three Object slots are cast differently per case, so
 * the creator must pass them in the matching order and types or the click throws
 * ClassCastException.
 */
package app.core;

import android.view.View;

import ru.cynetro.tons.data.model.DeliveryAddress;

public final class SelectionClickListener implements View.OnClickListener {

    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public SelectionClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AddressSupportedBinding addressSupportedBinding = (AddressSupportedBinding) this.first;
                AddressAdapter.Owner owner = (AddressAdapter.Owner) this.second;
                DeliveryAddress deliveryAddress = (DeliveryAddress) this.third;
                // Clicking a row only ever checks its box, never unchecks it, before the address
                // goes to the presenter.
                if (!addressSupportedBinding.checkBox.isChecked()) {
                    addressSupportedBinding.checkBox.setChecked(true);
                }
                owner.addressPresenter.selectAddress(deliveryAddress);
                return;
            // Every type other than 0 lands here, so 1 and 5 both act as the filter case.
            default:
                FilterAdapter filterAdapter = (FilterAdapter) this.first;
                FilterOption filterOption = (FilterOption) this.second;
                FilterAdapter.ViewHolder viewHolder = (FilterAdapter.ViewHolder) this.third;
                // Reports the filter, then clears its search text and options and collapses the item.
                filterAdapter.onFilterSelected.invoke(filterOption);
                viewHolder.binding.editText.setText("");
                filterOption.options = EmptyList.INSTANCE;
                viewHolder.setExpanded(false);
                return;
        }
    }
}
