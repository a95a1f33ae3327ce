package app.core;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

// Вспомогательный класс для обработки кликов
public final class ChoiceClickListener implements View.OnClickListener {

    public final ChoiceAdapter adapter;
    public final int position;
    public final ChoiceAdapter.Choice item;

    public ChoiceClickListener(ChoiceAdapter adapter, int position, ChoiceAdapter.Choice item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }
    @Override
    // Данный метод выполняется при клике на элемент.
    // Сначала он уведомляет адаптер о том, что изменился элемент, и устанавливает новое значение и позицию для текущего выбора.
    // Затем он вызывает метод onChoiceSelected() у слушателя, если он установлен.
    public final void onClick(View v) {
        ChoiceAdapter choice = this.adapter;
        int position = this.position;
        ChoiceAdapter.Choice item = this.item;

        Intrinsics.checkNotNullParameter(choice, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");

        // The old row is refreshed before selectedPosition changes, so it redraws as unselected.
        // Clicking the already selected row notifies it twice.
        choice.notifyItemChanged(choice.selectedPosition);
        choice.selectedPosition = position;
        choice.selectedValue = item.value;

        // The new row is refreshed only after selectedPosition and selectedValue are updated.
        choice.notifyItemChanged(position);
        ChoiceListener choiceListener = choice.listener;

        // The listener is optional. The selection state changes even when none is set.
        if (choiceListener != null) {
            choiceListener.onChoiceSelected(item.value);
        }

    }
}
