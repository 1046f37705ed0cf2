/*
 * Holds the title and value text views of one inflated list row.
 */
package sibs.intra.sw.mbwaysdk.implementation.adapter;

import android.widget.TextView;

public final class ItemViewHolder {
    TextView titleView;
    TextView valueView;
}
