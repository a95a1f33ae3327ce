/*
 * Inflates the quantity dialpad layout and returns a binding holding its root and twenty-two
 * required child views found by id. Being a function of inflater, parent and attach flag, the
 * singleton can be passed wherever such a binding factory is expected. Control runs in one pass:
 * inflate detached, attach by hand if asked, then descend through one nested null check per child,
 * with id tracking the lookup in progress. Success returns from the innermost block; the first
 * missing child drops out of the nesting to an exception naming that id.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.tons.consumer.R
import app.core.ViewQuantityDialpadBinding

object QuantityDialpadInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewQuantityDialpadBinding {
    /**
     * A true attachToParent requires a non-null parent: passing null with true fails at the !!
     * below before any child is looked up. With false, parent is only handed to inflate, which
     * uses it to build layout parameters for the root.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewQuantityDialpadBinding {
        // Inflating with attachToRoot false returns the layout's own top view rather than the
        // parent, which is what the binding must hold as its root; attaching is done by hand on
        // the next lines for that reason.
        val root = inflater.inflate(R.layout.view_quantity_dialpad, parent, false)
        if (attachToParent) {
            // The root is attached before any child is checked, so if a later lookup fails and the
            // method throws, the inflated view stays attached to parent.
            parent!!.addView(root)
        }

        // Each required child is looked up in turn; the id of the first missing one is reported below
        var id = R.id.appCompatTextView5
        // The type argument is not checked by the lookup itself; a view of another class under
        // this id would fail with a ClassCastException on assignment rather than produce null. The
        // search covers views below root, not root itself.
        val appCompatTextView5 = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
        if (appCompatTextView5 != null) {
            id = R.id.bottomDivider
            // Dividers and the underline are fetched as plain View, so any view class passes for
            // them; only their presence is checked.
            val bottomDivider = ViewBindings.findChildViewById<View>(root, id)
            if (bottomDivider != null) {
                id = R.id.buttonSubmit
                val buttonSubmit = ViewBindings.findChildViewById<MaterialButton>(root, id)
                if (buttonSubmit != null) {
                    id = R.id.imageButtonClose
                    val imageButtonClose = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
                    if (imageButtonClose != null) {
                        id = R.id.imageViewDialDelete
                        val imageViewDialDelete = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
                        if (imageViewDialDelete != null) {
                            // The ten digit keys are checked in order 0 through 9, and the chain
                            // stops at the first null, so if textViewDial3 and textViewDial7 are
                            // both absent, the error names only textViewDial3.
                            id = R.id.textViewDial0
                            val textViewDial0 = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                            if (textViewDial0 != null) {
                                id = R.id.textViewDial1
                                val textViewDial1 = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                                if (textViewDial1 != null) {
                                    id = R.id.textViewDial2
                                    val textViewDial2 = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                                    if (textViewDial2 != null) {
                                        id = R.id.textViewDial3
                                        val textViewDial3 = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                                        if (textViewDial3 != null) {
                                            id = R.id.textViewDial4
                                            val textViewDial4 = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                                            if (textViewDial4 != null) {
                                                id = R.id.textViewDial5
                                                val textViewDial5 = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                                                if (textViewDial5 != null) {
                                                    id = R.id.textViewDial6
                                                    val textViewDial6 = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                                                    if (textViewDial6 != null) {
                                                        id = R.id.textViewDial7
                                                        val textViewDial7 = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                                                        if (textViewDial7 != null) {
                                                            id = R.id.textViewDial8
                                                            val textViewDial8 = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                                                            if (textViewDial8 != null) {
                                                                id = R.id.textViewDial9
                                                                val textViewDial9 = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                                                                if (textViewDial9 != null) {
                                                                    // Because id is reassigned before each lookup, a
                                                                    // failure here leaves id holding textViewDialDot,
                                                                    // not textViewDial9, the last view actually found.
                                                                    id = R.id.textViewDialDot
                                                                    val textViewDialDot = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                                                                    if (textViewDialDot != null) {
                                                                        id = R.id.textViewExplanation
                                                                        val textViewExplanation = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                                                                        if (textViewExplanation != null) {
                                                                            // Every child in this binding, including both
                                                                            // quantity text views, is guarded the same way; none
                                                                            // is treated as optional, so any one missing aborts
                                                                            // the whole binding.
                                                                            id = R.id.textViewInputQuantity
                                                                            val textViewInputQuantity = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                                                                            if (textViewInputQuantity != null) {
                                                                                id = R.id.textViewQuantity
                                                                                val textViewQuantity = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                                                                                if (textViewQuantity != null) {
                                                                                    id = R.id.textViewTitle
                                                                                    val textViewTitle = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                                                                                    if (textViewTitle != null) {
                                                                                        id = R.id.topDivider
                                                                                        val topDivider = ViewBindings.findChildViewById<View>(root, id)
                                                                                        if (topDivider != null) {
                                                                                            id = R.id.viewUnderline
                                                                                            val viewUnderline = ViewBindings.findChildViewById<View>(root, id)
                                                                                            // Last check; control reaches the constructor only
                                                                                            // when all twenty-two lookups returned non-null.
                                                                                            if (viewUnderline != null) {
                                                                                                // Arguments follow the constructor's declared order,
                                                                                                // root first and then the children in lookup order.
                                                                                                // The cast assumes the layout's top element is a
                                                                                                // ConstraintLayout; any other root class throws
                                                                                                // ClassCastException here, even though every lookup
                                                                                                // succeeded.
                                                                                                return ViewQuantityDialpadBinding(
                                                                                                    root as ConstraintLayout,
                                                                                                    appCompatTextView5,
                                                                                                    bottomDivider,
                                                                                                    buttonSubmit,
                                                                                                    imageButtonClose,
                                                                                                    imageViewDialDelete,
                                                                                                    textViewDial0,
                                                                                                    textViewDial1,
                                                                                                    textViewDial2,
                                                                                                    textViewDial3,
                                                                                                    textViewDial4,
                                                                                                    textViewDial5,
                                                                                                    textViewDial6,
                                                                                                    textViewDial7,
                                                                                                    textViewDial8,
                                                                                                    textViewDial9,
                                                                                                    textViewDialDot,
                                                                                                    textViewExplanation,
                                                                                                    textViewInputQuantity,
                                                                                                    textViewQuantity,
                                                                                                    textViewTitle,
                                                                                                    topDivider,
                                                                                                    viewUnderline
                                                                                                )
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null, since the success path returns from inside
        // the nesting. getResourceName turns the numeric id into its full package:type/entry form,
        // so a missing title yields a name ending in id/textViewTitle.
        val missingId = root.resources.getResourceName(id)
        // The failure is thrown, not returned, so callers never receive a partial binding; the
        // message carries the resolved resource name instead of the raw integer id.
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
