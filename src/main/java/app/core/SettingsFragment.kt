package app.core

import android.os.Bundle
import android.view.View
import com.tons.consumer.R
import o.ClickRouter

/**
 * Settings page: the toolbar's back arrow goes back through the main screen when one listens (else
 * closes the screen), and the language row opens the language picker.
 */
class SettingsFragment : BaseFragment3(R.layout.fragment_settings) {
    companion object {
        /** The settings page, as the profile's "more settings" tile opens it (NavTileClickHandler). */
        fun newInstance() = SettingsFragment()
    }


    private val binding by viewBinding(FragmentSettingsBinding::bind)

    override fun screenName(): String = "Settings"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(ClickRouter(this, 10))
        binding.tvLanguage.setOnClickListener(ActionClickListener(this, 7))
    }
}
