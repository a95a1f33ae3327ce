/*
 * Shows a form for adding or editing a loyalty card. onCreate reads the mode, the card and an
 * order's store brand id from the intent, then wires the toolbar, retry, save and number-watcher
 * listeners. It subscribes helper observers to the view model's LiveData and calls loadData.
 * loadData fills the form and, when an order brand id is present, starts a brand request through
 * the view model. fillForm stores the shown card in loyaltyCard, which onStoreBrandSelected later
 * updates, and showState switches between the progress (1), data (2) and error (3) views.
 */
package ru.cynetro.tons.ui.loyaltycards.loyaltycardedit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.core.ActionClickListener
import app.core.BaseActivity
import app.core.LoyaltyBrandSelectedAction
import app.core.LoyaltyCardEditErrorHandler
import app.core.LoyaltyCardEditLoadingHandler
import app.core.LoyaltyCardEditObserver
import app.core.LoyaltyCardEditObserver2
import app.core.LoyaltyCardEditObserver3
import app.core.LoyaltyCardEditObserver4
import app.core.LoyaltyCardNumberWatcher
import app.core.LoyaltyCardSavedObserver
import app.core.RetrieveStoreBrandCoroutine
import app.core.StoreBrandObserver3
import app.core.dpToPx
import app.core.loadSized
import com.bumptech.glide.load.DecodeFormat
import com.tons.consumer.R
import com.tons.consumer.databinding.ActivityLoyaltyCardEditBinding
import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.data.model.StoreBrand

class LoyaltyCardEditActivity : BaseActivity() {

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoyaltyCardEditBinding.inflate(layoutInflater)
    }

    val viewModel: LoyaltyCardEditViewModel by viewModels()

    /**
     * Holds -1 when the intent carries no id; both onCreate and newIntent make that the "no order
     * brand" value.
     */
    var storeBrandIdInOrder: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The default of -1 matches neither branch in loadData, so the toolbar title is left
        // unchanged.
        mode = intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_MODE_ADD_OR_EDIT", -1)
        intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_MODE_ORDER", 3)
        storeBrandIdInOrder = intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_STORE_BRAND_ID_IN_ORDER", -1)
        with(binding) {
            val toolbar: Toolbar = appBar.toolbar
            toolbar.setNavigationIcon(R.drawable.ic_back_green)
            toolbar.setNavigationContentDescription(getString(R.string.back))
            toolbar.setNavigationOnClickListener { finish() }

            // Retry runs a brand request only when an order brand id exists; otherwise it just
            // shows the form again.
            viewError.button.setOnClickListener {
                val id = storeBrandIdInOrder
                if (id != null && id != -1) loadData() else showState(2)
            }
            btnSave.setOnClickListener(ActionClickListener(this@LoyaltyCardEditActivity, 5))
            etLoyaltyCardNumber.addTextChangedListener(LoyaltyCardNumberWatcher(this@LoyaltyCardEditActivity, binding))
        }
        with(viewModel) {
            card.observe(this@LoyaltyCardEditActivity, LoyaltyCardSavedObserver(this@LoyaltyCardEditActivity))
            brand.observe(this@LoyaltyCardEditActivity, StoreBrandObserver3(this@LoyaltyCardEditActivity))
            progress.observe(this@LoyaltyCardEditActivity, LoyaltyCardEditObserver(this@LoyaltyCardEditActivity))
            loaded.observe(this@LoyaltyCardEditActivity, LoyaltyCardEditObserver2(this@LoyaltyCardEditActivity))
            failed.observe(this@LoyaltyCardEditActivity, LoyaltyCardEditObserver3(this@LoyaltyCardEditActivity))
            errorMessage.observe(this@LoyaltyCardEditActivity, LoyaltyCardEditObserver4(this@LoyaltyCardEditActivity))
        }
        loadData()
    }

    /**
     * In loadData, 0 selects the add title and 1 the edit title.
     */
    var mode: Int = 0

    var loyaltyCard: LoyaltyCard? = null

    /**
     * Set to true only while fillForm writes the card into the views.
     */
    var isFilling = false

    /**
     * Passing null fills an empty LoyaltyCard, so loyaltyCard is never null afterwards. For
     * example, number "7" disables saving, while "12" with a brand id and name enables it.
     */
    fun showCard(card: LoyaltyCard?) {
        if (card != null)
            fillForm(card)
        else
            fillForm(LoyaltyCard())
        // saving needs a chosen store brand and a card number of at least two characters
        if (card?.storeBrandId != null && card.storeBrandName != null && !card.number.isNullOrEmpty()) {
            if (card.number?.length!! >= 2) {
                binding.btnSave.isEnabled = true
                return
            }
        }
        binding.btnSave.isEnabled = false
    }

    /**
     * Shows the data view and copies the brand's id, name, colour and image into the current card.
     * It then reshows the card so the save button is re-checked.
     */
    fun onStoreBrandSelected(brand: StoreBrand) {
        showState(2)
        // Skipped while no card is shown yet; once showCard has run, loyaltyCard is always set.
        loyaltyCard?.apply {
            storeBrandId = brand.id
            storeBrandName = brand.name
            storeBrandBackgroundColor = brand.color
            storeBrandImage = brand.image
        }
        showCard(loyaltyCard)
    }

    /**
     * Any value other than 1, 2 or 3 hides all three views.
     */
    fun showState(s: Int) {
        with(binding) {
            viewProgress.root.visibility = if (s == 1) View.VISIBLE else View.GONE
            viewData.visibility = if (s == 2) View.VISIBLE else View.GONE
            viewError.root.visibility = if (s == 3) View.VISIBLE else View.GONE
        }
    }

    /**
     * The number text is rewritten only when it differs, so matching text is never reset and
     * re-sent to the text watcher. After a rewrite, the cursor is placed at the end.
     */
    fun fillForm(card: LoyaltyCard) {
        isFilling = true

        val c: LoyaltyCard = card
        loyaltyCard = c

        with(binding) {
            if (c.number != etLoyaltyCardNumber.text.toString()) {
                etLoyaltyCardNumber.setText(c.number)
                if (!c.number.isNullOrEmpty())
                    etLoyaltyCardNumber.setSelection(c.number!!.length)
                else
                    etLoyaltyCardNumber.setSelection(0)
            }
            tvStoreName.text = c.storeBrandName ?: ""
            val backgroundColor = c.storeBrandBackgroundColor
            // A null or empty colour tints with the app's primary colour. Any other string goes to
            // Color.parseColor, which throws if it cannot parse the string.
            if (backgroundColor.isNullOrEmpty())
                flStoreBackground.background.setColorFilter(
                    ContextCompat.getColor(this@LoyaltyCardEditActivity, R.color.tonsPrimary),
                    PorterDuff.Mode.MULTIPLY
                )
            else
                flStoreBackground.background.setColorFilter(Color.parseColor(backgroundColor), PorterDuff.Mode.MULTIPLY)
            val path = c.storeBrandImage?.thumb?.url
            // With no thumbnail URL, the image view keeps whatever it showed before.
            if (path != null)
                ivStoreIcon.loadSized(path, size = 90.dpToPx(), format = DecodeFormat.PREFER_RGB_565)
        }
        isFilling = false
    }

    /**
     * Only request code 203 with RESULT_OK and a StoreBrand extra changes the card. A cancelled
     * result or a missing extra leaves the form as it is.
     */
    override fun dispatchActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.dispatchActivityResult(data, requestCode, resultCode)
        when (requestCode) {
            203 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val storeBrand = data?.getParcelableExtra<StoreBrand>("ru.cynetro.tons.extras.EXTRA_STORE_BRAND")
                    storeBrand?.let { onStoreBrandSelected(it) }
                }
            }
        }
    }

    /**
     * Runs from onCreate and from retry, and each run refills the form from the intent's card. A
     * retry therefore drops any brand chosen since the last load.
     */
    fun loadData() {
        when (mode) {
            0 -> binding.appBar.toolbar.setTitle(R.string.loyalty_card_edit_title_add)
            1 -> binding.appBar.toolbar.setTitle(R.string.loyalty_card_edit_title_edit)
        }
        showCard(intent.getParcelableExtra("ru.cynetro.tons.extras.EXTRA_LOYALTY_CARD"))
        val model = viewModel
        val i = storeBrandIdInOrder
        // The request is skipped for null or -1, so plain add or edit opens without loading.
        if (i != null && i != -1)
            model.launchForResult(
                { RetrieveStoreBrandCoroutine(model, i) },
                LoyaltyBrandSelectedAction(model),
                LoyaltyCardEditErrorHandler(model),
                LoyaltyCardEditLoadingHandler(model)
            )
    }

    companion object {
        const val MODE_ADD = 0

        @JvmStatic
        fun newIntent(context: Context, storeBrandIdInOrder: Int?): Intent {
            val intent = Intent(context, LoyaltyCardEditActivity::class.java)
            intent.putExtra("ru.cynetro.tons.extras.EXTRA_MODE_ADD_OR_EDIT", 0)
            intent.putExtra("ru.cynetro.tons.extras.EXTRA_STORE_BRAND_ID_IN_ORDER", storeBrandIdInOrder)
            return intent
        }
    }
}
