/*
 * Holds typed references to the views of one checkout screen so callers can reach them without
 * repeated lookups. The constructor copies each view or nested object it receives into a public
 * final field, and getRoot hands back the outer LinearLayout; nothing else runs. Which concrete
 * views end up here is decided entirely by the code that calls the constructor.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.cynetro.tons.ui.views.VectorsSupportTextView;
import ru.cynetro.tons.ui.views.ViewOrderStatus;
import androidx.viewbinding.ViewBinding;

public final class CheckoutBinding implements ViewBinding {
    /**
     * Private so that the outer layout is reached only through getRoot, which the ViewBinding
     * interface requires to return it.
     */
    private final LinearLayout rootView;
    /**
     * Every public field is final: it is assigned once in the constructor and never re-pointed, so
     * a view swapped into the hierarchy later is not reflected here.
     */
    public final FrameLayout frameContainer;
    public final LinearLayout footerLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout statusLayout;
    /**
     * The list, scroll and refresh containers keep their concrete androidx types, so callers can
     * set adapters, scroll positions or refresh state without casting.
     */
    public final RecyclerView recyclerView;
    public final LinearLayout bottomLayout;
    public final NestedScrollView scrollView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Typed as the Material TextInputEditText, so callers read and write its text without a cast.
     */
    public final TextInputEditText inputField;

    /**
     * Buttons are split between MaterialButton and AppCompatButton; buttonTwo and buttonNine are
     * the AppCompat ones, so Material-only setters such as the icon or stroke methods are not
     * available on those two.
     */
    public final MaterialButton buttonOne;
    public final AppCompatButton buttonTwo;
    public final MaterialButton buttonThree;
    public final MaterialButton buttonFour;
    public final MaterialButton buttonFive;
    public final MaterialButton buttonSix;
    public final MaterialButton buttonSeven;
    public final MaterialButton buttonEight;
    public final AppCompatButton buttonNine;

    /**
     * titleText and descriptionText use VectorsSupportTextView, subtitleText is a plain TextView
     * and the numbered labels are AppCompatTextView; callers need the matching type to use
     * type-specific methods.
     */
    public final VectorsSupportTextView titleText;
    public final VectorsSupportTextView descriptionText;
    public final TextView subtitleText;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;

    /**
     * Typed no narrower than View, so only generic View operations, such as changing visibility,
     * apply without a cast.
     */
    public final View dividerOne;
    public final View dividerTwo;

    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelSix;
    public final AppCompatTextView labelSeven;
    public final AppCompatTextView labelEight;
    public final AppCompatTextView labelNine;
    public final AppCompatTextView labelTen;
    public final AppCompatTextView labelEleven;
    public final AppCompatTextView labelTwelve;
    public final AppCompatTextView labelThirteen;

    public final ViewOrderStatus orderStatus;

    /**
     * The RelativeCardBinding, EmptyStateBinding and MenuBottomSheetBinding objects are held
     * exactly as given; their own members are reached through these fields.
     */
    public final RelativeCardBinding relativeCard;

    public final EmptyStateBinding emptyState;

    public final MenuBottomSheetBinding menuBottomSheet;

    public final ListPresenter listPresenter;

    /**
     * Holds a BottomBarBinding, stored as passed like the other references.
     */
    public final BottomBarBinding itemPresenter;

    /**
     * Arguments are positional, and their order differs from the field declaration order. Adding
     * or moving a parameter shifts every later argument at the call site, and the compiler cannot
     * catch a swap between neighbours of the same type, such as the many AppCompatTextView or
     * LinearLayout slots.
     */
    public CheckoutBinding(
            LinearLayout rootView,
            EmptyStateBinding emptyState,
            MaterialButton buttonOne,
            AppCompatButton buttonTwo,
            MaterialButton buttonThree,
            MaterialButton buttonFour,
            MaterialButton buttonFive,
            MaterialButton buttonSix,
            MaterialButton buttonSeven,
            MaterialButton buttonEight,
            AppCompatButton buttonNine,
            RelativeCardBinding relativeCard,
            ListPresenter listPresenter,
            TextInputEditText inputField,
            FrameLayout frameContainer,
            LinearLayout detailsFooterLayout,
            FrameLayout coordinatorLayout,
            LinearLayout cardFooterLayout,
            LinearLayout mainLayout,
            LinearLayout contentLayout,
            LinearLayout statusLayout,
            LinearLayout detailsMainLayout,
            LinearLayout detailsStatusLayout,
            LinearLayout detailsPaymentLayout,
            LinearLayout detailsContentLayout,
            RecyclerView recyclerView,
            LinearLayout bottomLayout,
            NestedScrollView scrollView,
            SwipeRefreshLayout refreshLayout,
            TextInputLayout inputLayoutCustomPriceOnce,
            VectorsSupportTextView titleText,
            TextView subtitleText,
            AppCompatTextView labelOne,
            AppCompatTextView labelTwo,
            VectorsSupportTextView descriptionText,
            AppCompatTextView labelThree,
            AppCompatTextView labelFour,
            AppCompatTextView labelFive,
            AppCompatTextView labelSix,
            AppCompatTextView overdueLabel,
            AppCompatTextView labelSeven,
            AppCompatTextView labelEight,
            AppCompatTextView labelNine,
            AppCompatTextView labelTen,
            AppCompatTextView labelEleven,
            AppCompatTextView labelTwelve,
            AppCompatTextView overdueDateLabel,
            AppCompatTextView labelThirteen,
            AppCompatTextView statusText,
            LinearLayout footerLayout,
            View dividerOne,
            View dividerTwo,
            BottomBarBinding itemPresenter,
            ViewOrderStatus orderStatus,
            MenuBottomSheetBinding menuBottomSheet
    ) {
        // Plain assignments with no null checks, so a null argument leaves the matching field null
        // and the problem surfaces only when that field is used.
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.buttonSix = buttonSix;
        this.buttonSeven = buttonSeven;
        this.buttonEight = buttonEight;
        this.buttonNine = buttonNine;
        this.relativeCard = relativeCard;
        this.listPresenter = listPresenter;
        this.inputField = inputField;
        this.frameContainer = frameContainer;
        this.contentLayout = contentLayout;
        this.statusLayout = statusLayout;
        this.recyclerView = recyclerView;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.descriptionText = descriptionText;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.footerLayout = footerLayout;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.itemPresenter = itemPresenter;
        this.orderStatus = orderStatus;
        this.menuBottomSheet = menuBottomSheet;
    }

    /**
     * Returns the outer LinearLayout, narrowing the interface's View return type so callers get
     * the concrete layout.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
