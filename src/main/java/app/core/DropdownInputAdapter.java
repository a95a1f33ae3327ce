package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The options of a dropdown field ({@link DropdownField}): all of them, or those whose label holds the typed
 * search text. Written from DropdownFocusListener's calls.
 */
public final class DropdownInputAdapter extends BaseAdapter implements Filterable {

    public final List<SelectOption> options = new ArrayList<>();
    public List<SelectOption> shownOptions = new ArrayList<>();
    /** What the user typed to search the options; null before any typing. */
    public String searchText;
    /** The chosen option; null until one is chosen. */
    public SelectOption selectedOption;

    public void setOptions(List<SelectOption> options) {
        this.options.clear();
        this.options.addAll(options);
        updateSelection();
    }

    /** Shows every option again, as when the chosen option's label stands in the field. */
    public void updateSelection() {
        shownOptions = new ArrayList<>(options);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shownOptions.size();
    }

    @Override
    public SelectOption getItem(int position) {
        return shownOptions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
        view.setText(getItem(position).label);
        return view;
    }

    @Override
    public Filter getFilter() {
        return new DropdownFilter(this);
    }

    /** Keeps the options whose label holds the text, case aside; an empty text keeps all. */
    public static final class DropdownFilter extends Filter {
        private final DropdownInputAdapter adapter;

        public DropdownFilter(DropdownInputAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            String text = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
            List<SelectOption> kept = new ArrayList<>();
            for (SelectOption option : new ArrayList<>(adapter.options)) {
                if (option.label.toLowerCase(Locale.ROOT).contains(text)) {
                    kept.add(option);
                }
            }
            FilterResults results = new FilterResults();
            results.values = kept;
            results.count = kept.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            adapter.shownOptions = (List<SelectOption>) results.values;
            adapter.notifyDataSetChanged();
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((SelectOption) resultValue).label;
        }
    }
}
