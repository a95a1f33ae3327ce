package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for item_search_query.xml.
 */
public final class ItemSearchQueryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView textViewQuery;
    public final ImageButton imageButtonAction;

    public ItemSearchQueryBinding(LinearLayout rootView, TextView textViewQuery, ImageButton imageButtonAction) {
        this.rootView = rootView;
        this.textViewQuery = textViewQuery;
        this.imageButtonAction = imageButtonAction;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSearchQueryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_query, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSearchQueryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.textViewQuery;
            TextView textViewQuery = ViewBindings.findChildViewById(rootView, id);
            if (textViewQuery == null) {
                break missingId;
            }
            id = R.id.imageButtonAction;
            ImageButton imageButtonAction = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonAction == null) {
                break missingId;
            }
            return new ItemSearchQueryBinding((LinearLayout) rootView, textViewQuery, imageButtonAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
