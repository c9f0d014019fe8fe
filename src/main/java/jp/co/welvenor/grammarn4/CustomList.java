/*
 * Turns lesson labels into list rows: ArrayAdapter fills R.id.txt in the list_single layout, then
 * getView sets R.id.img from the parallel images array.
 */
package jp.co.welvenor.grammarn4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

/**
 * The lesson list's adapter. Each row shows its label, and a check mark where the row's flag is 1;
 * a flag of 0 or null shows none.
 */
public class CustomList extends ArrayAdapter<String> {

    /**
     * Read by row position alongside values, so it must be at least as long as values or getView
     * throws for the extra rows.
     */
    private final Integer[] images;

    public CustomList(Activity context, String[] values, Integer[] images) {
        super(context, R.layout.list_single, R.id.txt, values);
        this.images = images;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        ImageView imageView = row.findViewById(R.id.img);
        // Calling equals on the boxed 1 means a null flag never unboxes; resource 0 clears a check
        // mark left on a recycled convertView.
        imageView.setImageResource(Integer.valueOf(1).equals(images[position])
                ? android.R.drawable.checkbox_on_background : 0);
        return row;
    }
}
