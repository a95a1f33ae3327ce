/*
 * Reacts to focus changes on a dropdown field. It first reports the change to the field's focus
 * callback and refreshes the options. It then shows either the typed search text or the selected
 * option's label, depending on whether the view really holds focus. On gaining focus it opens the
 * dropdown and attaches a layout listener. The selected option must already be set before focus
 * leaves the field.
 */
package app.core;

import android.view.View;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import kotlin.jvm.internal.Intrinsics;

public final class DropdownFocusListener implements View.OnFocusChangeListener {

    public final FieldState.FieldRendering fieldRendering;

    public final DropdownField dropdownField;

    public final DropdownInputAdapter inputAdapter;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        FieldState.FieldRendering fieldRendering = this.fieldRendering;
        DropdownField dropdownField = this.dropdownField;
        DropdownInputAdapter inputAdapter = this.inputAdapter;
        // These Kotlin null checks throw at once if any captured reference is null.
        Intrinsics.checkNotNullParameter(fieldRendering, "$fieldRendering");
        Intrinsics.checkNotNullParameter(dropdownField, "this$0");
        Intrinsics.checkNotNullParameter(inputAdapter, "$fieldInputAdapter");
        fieldRendering.focusListener.invoke(hasFocus);
        // Focus state is set to true whether focus was gained or lost.
        dropdownField.setFocusState(true);
        DropdownField.refreshOptions(dropdownField, false, 1);
        // While focused the typed search text is shown, otherwise the selected option's label
        if (dropdownField.autoCompleteView.hasFocus()) {
            String searchTextValue = inputAdapter.searchText;
            // The false flag tells AutoCompleteTextView not to filter on this setText. A null
            // search text shows as an empty field.
            dropdownField.autoCompleteView.setText((CharSequence)(searchTextValue != null ? searchTextValue : ""), false);
            String currentSearchText = inputAdapter.searchText;
            // Filtering runs only for non-empty search text, so an empty field keeps the
            // unfiltered option list.
            if (currentSearchText != null && currentSearchText.length() != 0) {
                new DropdownInputAdapter.DropdownFilter(inputAdapter).filter(inputAdapter.searchText);
            }
        } else {
            SelectOption s = inputAdapter.selectedOption;
            if (s != null) {
                dropdownField.autoCompleteView.setText(s.label, false);
                inputAdapter.updateSelection();
            } else {
                // Losing focus without a selected option throws an
                // UninitializedPropertyAccessException, so a selection must exist by then.
                Intrinsics.throwUninitializedPropertyAccessException("currentSelectedOption");
                throw null;
            }
        }
        if (hasFocus) {
            // The dropdown opens only when focus was gained; losing focus leaves it as it is.
            dropdownField.autoCompleteView.showDropDown();
            MaterialAutoCompleteTextView autoCompleteView = dropdownField.autoCompleteView;
            Intrinsics.checkNotNullParameter(autoCompleteView, "<this>");
            autoCompleteView.getViewTreeObserver().addOnGlobalLayoutListener(new DropdownLayoutListener(autoCompleteView));
        }
    }

    public DropdownFocusListener(FieldState.FieldRendering fieldRendering, DropdownField dropdownField, DropdownInputAdapter inputAdapter) {
        this.fieldRendering = fieldRendering;
        this.dropdownField = dropdownField;
        this.inputAdapter = inputAdapter;
    }
}
