/*
 * Shows the language picker. The layout is inflated and bound by hand, each of the two radio
 * buttons passes a language alias to the view model, and three observers handle its error,
 * language and saved events. onCreate publishes the stored current language to the language event
 * after those observers are attached, so LanguageObserver receives it. Back, from the system or
 * from the toolbar, just finishes the activity.
 */
package ru.cynetro.tons.ui.selectlanguage

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.viewbinding.ViewBindings

import com.google.android.material.radiobutton.MaterialRadioButton
import com.tons.consumer.R

import app.core.AppBarBinding
import app.core.BaseLanguageActivity
import app.core.ErrorObserver
import app.core.LanguageObserver
import app.core.SavedObserver
import app.core.SelectLanguageObserver
import app.core.SelectLanguageBinding
import app.core.ViewProgressBinding
import app.core.publish

import ru.cynetro.tons.data.model.Language

class SelectLanguageActivity : BaseLanguageActivity() {

    private val viewModel: SelectLanguageViewModel by viewModels()

    /** The screen's view model, as DispatchingClickListener kind 8 takes it. */
    fun viewModel(): SelectLanguageViewModel = viewModel

    /**
     * Built on first access, which happens in onCreate. LazyThreadSafetyMode.NONE gives no
     * locking, so it must only be read on the main thread.
     */
    val binding: SelectLanguageBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.activity_select_language, null, false)
        // Every child view is required; the first missing one is reported by its resource name
        var missingId = R.id.linearLayoutSelectLanguage
        val linearLayout = ViewBindings.findChildViewById<View>(view, R.id.linearLayoutSelectLanguage) as LinearLayout?
        if (linearLayout != null) {
            // missingId is moved on before each lookup, so when a lookup returns null, the throw
            // at the end names exactly that view.
            missingId = R.id.radioButtonArabic
            val radioButtonArabic = ViewBindings.findChildViewById<View>(view, R.id.radioButtonArabic) as MaterialRadioButton?
            if (radioButtonArabic != null) {
                missingId = R.id.radioButtonEnglish
                val radioButtonEnglish = ViewBindings.findChildViewById<View>(view, R.id.radioButtonEnglish) as MaterialRadioButton?
                if (radioButtonEnglish != null) {
                    missingId = R.id.toolbarLayout
                    val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbarLayout)
                    if (toolbarView != null) {
                        // The toolbar and progress views are bound with their own binding classes
                        // and handed to SelectLanguageBinding.
                        val toolbarLayout = AppBarBinding.bind(toolbarView)
                        missingId = R.id.viewProgress
                        val progressView = ViewBindings.findChildViewById<View>(view, R.id.viewProgress)
                        if (progressView != null) {
                            val viewProgress = ViewProgressBinding.bind(progressView)
                            // The inflated root is cast to LinearLayout, so a layout whose root is
                            // another view type throws here.
                            return@lazy SelectLanguageBinding(
                                view as LinearLayout,
                                linearLayout,
                                radioButtonArabic,
                                radioButtonEnglish,
                                toolbarLayout,
                                viewProgress
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a required view was not found; the message carries that view's full
        // resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Finishes without calling super, so nothing else runs on back.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This first read of binding inflates the layout, so a missing view makes onCreate throw.
        setContentView(binding.root)

        with(binding.toolbarLayout.toolbar) {
            setTitle(R.string.select_language_title)
            setNavigationIcon(R.drawable.ic_back_green)
            setNavigationContentDescription(getString(R.string.back))
            setNavigationOnClickListener {
                finish()
            }
        }

        with(binding) {
            // A tap only forwards the alias; the view model ignores the language already set.
            radioButtonArabic.setOnClickListener {
                viewModel.setLanguage(Language.ARABIC.alias)
            }
            radioButtonEnglish.setOnClickListener {
                viewModel.setLanguage(Language.ENGLISH.alias)
            }
        }

        viewModel.run {
            errorMessage.observe(this@SelectLanguageActivity, SelectLanguageObserver(this@SelectLanguageActivity))
            languageEvent.observe(this@SelectLanguageActivity, LanguageObserver(this@SelectLanguageActivity))
            languageSaved.observe(this@SelectLanguageActivity, SavedObserver(this@SelectLanguageActivity))
        }

        val language = viewModel.preferenceHelper.currentLanguage()
        viewModel.mutableLanguageEvent.publish(language)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
