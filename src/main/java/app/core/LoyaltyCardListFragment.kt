/*
 * Shows the user's loyalty cards with progress, data, error and empty panes, of which showState
 * makes one visible. onViewCreated reads the mode, an optional held card and an optional store
 * from arguments. It then hides every pane, wires the toolbar, adapter and buttons, and subscribes
 * to the view model's LiveData, mostly through small observer classes that call back into the
 * public pane and message methods here. Cards load on every onResume, and added or edited cards
 * come back through handleActivityResult and are patched into the adapter's list in place. In mode
 * 0, picking a card returns it to the host activity and finishes it.
 */
package app.core

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tons.consumer.R
import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.data.model.jsonapi.Store
import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditActivity
import ru.cynetro.tons.ui.loyaltycards.loyaltycardlist.LoyaltyCardListViewModel
import ru.cynetro.tons.ui.selectstorebrand.SelectStoreBrandActivity

class LoyaltyCardListFragment :
    BaseFragment3(R.layout.fragment_loyalty_card_list),
    LoyaltyCardsAdapter.LoyaltyCardClickListener {

    /**
     * A getter, not a stored binding: each access binds the current view again, and requireView()
     * throws if the view is not yet created or already destroyed, so use it only between
     * onViewCreated and onDestroyView.
     */
    private val viewBinding get() = FragmentLoyaltyCardListBinding.bind(requireView())

    private val viewModel: LoyaltyCardListViewModel by viewModels()

    lateinit var loyaltyCardListAdapter: LoyaltyCardsAdapter

    private var selectedCard: LoyaltyCard? = null

    /** The card the screen holds (the order's, then the one picked): it stands in the list for its id. */
    val loyaltyCard get() = selectedCard

    private var store: Store? = null

    /**
     * 1 loads through LoyaltyCardListLoader, and other values load by the store's brand. 0 also
     * makes a pick return to the caller. The value is overwritten from arguments in onViewCreated.
     */
    private var mode = 1

    companion object {

        private const val KEY_IS_FROM_MAIN = "KEY_IS_FROM_MAIN"

        fun newInstance(isFromMain: Boolean): LoyaltyCardListFragment = LoyaltyCardListFragment().apply {
            arguments = Bundle().apply {
                putBoolean(KEY_IS_FROM_MAIN, isFromMain)
                putInt("ru.cynetro.tons.extras.EXTRA_MODE", 1)
            }
        }
    }

    override fun screenName() = "Loyalty Card"

    @Suppress("CyclomaticComplexMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //parsing extras
        arguments?.apply {
            mode = getInt("ru.cynetro.tons.extras.EXTRA_MODE", 1)
        }
        selectedCard = arguments?.getParcelable("ru.cynetro.tons.extras.EXTRA_LOYALTY_CARD") as? LoyaltyCard

        store = arguments?.getParcelable("ru.cynetro.tons.extras.EXTRA_STORE")

        //making sure current state is clean
        viewBinding.viewProgress.root.hide()
        viewBinding.viewData.hide()
        viewBinding.viewError.root.hide()
        viewBinding.viewEmpty.root.hide()
        viewBinding.ivAddNewLoyaltyCard.hide()

        //setting up views
        with(viewBinding.toolbar) {
            setNavigationIcon(if (isFromMain()) R.drawable.ic_menu_home else R.drawable.ic_back_green)
            navigationContentDescription = getString(if (isFromMain()) R.string.open else R.string.back)
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        // The adapter takes the mode too, so it must be created after mode is read from arguments.
        loyaltyCardListAdapter = LoyaltyCardsAdapter(this, mode)

        with(viewBinding.rvLoyaltyCards) {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@LoyaltyCardListFragment.loyaltyCardListAdapter
        }

        viewBinding.viewEmpty.button.setOnClickListener { addNewLoyaltyCard() }

        viewBinding.viewError.button.setOnClickListener { loadLoyaltyCards() }

        viewBinding.ivAddNewLoyaltyCard.setOnClickListener { addNewLoyaltyCard() }

        with(viewModel) {
            empty.observe(viewLifecycleOwner, ActivityChangeObserver(this@LoyaltyCardListFragment))

            // A failed load shows the error pane, once per failure.
            error.observe(viewLifecycleOwner, ProductDetailsOwnerObserver(this@LoyaltyCardListFragment))

            loaded.observe(viewLifecycleOwner, Observer {
                loyaltyCardListAdapter.notifyDataSetChanged()
            })
            // Loaded cards show the data pane.
            loaded.observe(viewLifecycleOwner, SubscriptionObserver<Unit>(this@LoyaltyCardListFragment))

            retryEvent.observe(viewLifecycleOwner, Observer {
                loadLoyaltyCards()
            })

            errorMessage.observe(viewLifecycleOwner, ShowMessageObserver<String>(this@LoyaltyCardListFragment))

            cards.observe(viewLifecycleOwner, Observer {
                // Any emitted list switches to the data pane and replaces the adapter's contents
                // in place; this observer does not notify the adapter itself.
                showState(2)
                with(loyaltyCardListAdapter) {
                    loyaltyCards.clear()
                    loyaltyCards.addAll(it)
                }
            })

            // The held card takes the place of the listed one with its id, and the rows are redrawn.
            cards.observe(viewLifecycleOwner, LoyaltyCardsObserver<List<LoyaltyCard>>(this@LoyaltyCardListFragment))

            deleteEvent.observe(viewLifecycleOwner, LoyaltyCardCountObserver<Int>(this@LoyaltyCardListFragment))

            // A picked card is checked in the list.
            selectedCardId.observe(viewLifecycleOwner, LoyaltyCardListObserver<Event<Int>>(this@LoyaltyCardListFragment))

            // Each start of a load shows the progress pane once.
            progress.observe(viewLifecycleOwner, CartChangeObserver(this@LoyaltyCardListFragment))

            // This is the second observer of empty: when the screen was opened from the main
            // screen, an empty result sends the user straight to adding a card.
            empty.observe(viewLifecycleOwner, Observer {
                if (isFromMain()) {
                    addNewLoyaltyCard()
                }
            })
        }

    }

    /**
     * Loading here also refreshes the list each time the user comes back from another screen, not
     * just on first display.
     */
    override fun onResume() {
        super.onResume()
        //loading loyalty cards
        loadLoyaltyCards()
    }

    //Triggers

    @Suppress("ComplexCondition")
    override fun handleActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {
        // Cancelled or failed results are ignored. 201 is an added card, and 202 is an edited one,
        // the code onEditClick starts with.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                201 ->
                    intent
                    ?.apply {
                        getParcelableExtra<LoyaltyCard>("ru.cynetro.tons.extras.EXTRA_LOYALTY_CARD")?.let {
                            // The list may have been showing the empty pane, so the data pane is
                            // shown before the new card is appended at the end.
                            showState(2)
                            with(loyaltyCardListAdapter) {
                                loyaltyCards.add(it)
                                notifyItemInserted(loyaltyCards.size - 1)
                            }
                        }
                    }
                202 ->
                    intent
                        ?.apply {
                            getParcelableExtra<LoyaltyCard>("ru.cynetro.tons.extras.EXTRA_LOYALTY_CARD")?.let { card ->
                                with(loyaltyCardListAdapter) {
                                    // Cards are matched by id: with cards of ids 5 and 7, an edit
                                    // of card 7 replaces index 1 and redraws only that row; an
                                    // unknown id is appended instead.
                                    val index = loyaltyCards.indexOfFirst { it.id == card.id }
                                    if (index >= 0) {
                                        loyaltyCards[index] = card
                                        notifyItemChanged(index)
                                    } else {
                                        loyaltyCards.add(card)
                                        notifyItemInserted(loyaltyCards.size - 1)
                                    }
                                }
                            }
                        }
            }
        }
    }

    //Actions

    private fun loadLoyaltyCards() {
        // Other modes need a store with a non-null storeBrandId, and they load nothing without
        // one.
        if (mode == 1) viewModel.getLoyaltyCards { LoyaltyCardListLoader(viewModel) } else {
            store?.let {
                it.storeBrandId?.apply {
                    viewModel.getLoyaltyCards(viewModel.loadLoyaltyCards(this))
                }
            }
        }
    }

    /** The add button's tap (ClickDispatcher6 kind 7). */
    fun onAddClicked() = addNewLoyaltyCard()

    private fun addNewLoyaltyCard() {
        // With a store, the edit screen opens for its brand, or for -1 when the brand id is null;
        // without a store, the brand must be picked first.
        store?.apply {
            startActivity(LoyaltyCardEditActivity.newIntent(requireContext(), storeBrandId ?: -1))
        } ?: startActivity(Intent(requireContext(), SelectStoreBrandActivity::class.java))
    }

    /** Shows one pane (showState), as LoyaltyCardCountObserver names it. */
    fun setViewState(state: Int) = showState(state)

    /** Shows one pane (showState), as SubscriptionObserver names it. */
    fun selectTab(state: Int) = showState(state)

    /** Shows one pane (showState), as ProductDetailsOwnerObserver names it. */
    fun showTab(state: Int) = showState(state)

    /** Shows one pane (showState), as ActivityChangeObserver names it. */
    fun updateState(state: Int) = showState(state)

    /** The state as CartChangeObserver names it (1, progress). */
    fun refreshCards(state: Int) = showState(state)

    /** The list's retry (o.ClickHandler kind 7): the cards load again. */
    fun refreshCards() = loadLoyaltyCards()

    /** The error view's retry: the cards load again. */
    override fun refresh() {
        refreshCards()
    }

    /**
     * 1 shows progress, 2 shows data plus the add icon, 3 shows the error pane and 4 the empty
     * pane; any other number hides them all.
     */
    private fun showState(state: Int) {
        with(viewBinding) {
            viewProgress.root.isVisible = state == 1
            viewData.isVisible = state == 2
            ivAddNewLoyaltyCard.isVisible = state == 2
            viewError.root.isVisible = state == 3
            viewEmpty.root.isVisible = state == 4
        }
    }

    //Callbacks

    override fun onEditClick(card: LoyaltyCard) {
        val intent = Intent(requireContext(), LoyaltyCardEditActivity::class.java).apply {
            // Mode 1 of EXTRA_MODE_ADD_OR_EDIT with request code 202 is what handleActivityResult
            // treats as an edit. The host must be an AppUpdateBaseActivity, or the cast throws.
            putExtra("ru.cynetro.tons.extras.EXTRA_LOYALTY_CARD", card)
            putExtra("ru.cynetro.tons.extras.EXTRA_MODE_ADD_OR_EDIT", 1)
        }
        (requireActivity() as AppUpdateBaseActivity).startForResult(202, intent)
    }

    override fun onRemoveClick(card: LoyaltyCard) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getString(R.string.loyalty_card_list_delete_confirm, card.storeBrandName.toString()))
            .setPositiveButton(R.string.menu_delete, DeleteCardListener(card, this))
            .setNegativeButton(R.string.cancel, EmptyDialogClickListener)
            .show()
    }

    fun deleteCard(card: LoyaltyCard) = viewModel.deleteCard(card)

    override fun onSelectClick(card: LoyaltyCard) {
        // The pick is kept here, for the loyaltyCard getter, and in the view model; then every row
        // is redrawn so the checked row moves.
        selectedCard = card
        viewModel.selectCard(card)
        loyaltyCardListAdapter.notifyDataSetChanged()
        // In mode 0 the screen acts as a picker: the card goes back as RESULT_OK under the same
        // extra key the edit screen uses, and the activity closes.
        if (mode == 0 && selectedCard != null) {
            activity?.apply {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("ru.cynetro.tons.extras.EXTRA_LOYALTY_CARD", selectedCard)
                })
                finish()
            }
        }
    }


    /** Shows a message of the view model as a toast. */
    fun showToast(message: String) = showErrorMessage(message)
}
