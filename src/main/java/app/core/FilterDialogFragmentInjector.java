package app.core;

/** The filter sheet's component (HiltBottomSheetFragment): injects a FilterDialogFragment when it attaches. */
public interface FilterDialogFragmentInjector {
    void injectFilterDialogFragment(FilterDialogFragment fragment);
}
