/*
 * Holds the views of one layout, set once by the constructor: a LinearLayout root, a
 * FormController and a WebView; getRoot returns the LinearLayout as that layout's root view.
 */
package o;

import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

import app.core.FormController;

public final class ContentBinding implements LayoutBinding
{
    public final WebView webView;
    public final FormController formController;
    public final LinearLayout layout;
    
    public ContentBinding(final LinearLayout layout, final FormController formController, final WebView webView) {
        this.layout = layout;
        this.formController = formController;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return layout;
    }
}
