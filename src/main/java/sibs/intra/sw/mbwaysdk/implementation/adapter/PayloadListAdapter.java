/*
 * Adapts a list of PayloadValueData entries to an Android list view, with one row per entry.
 * getCount reports the list size. getView inflates R.layout.list_item for each position and puts
 * the entry's key in the merchantTitle view and its value in the merchantValue view. The inflater
 * comes from the constructor's context and is kept in a static field.
 */
package sibs.intra.sw.mbwaysdk.implementation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import sibs.intra.sw.mbwaysdk.R;
import sibs.intra.sw.mbwaysdk.model.PayloadValueData;

public final class PayloadListAdapter extends BaseAdapter {

    private List<PayloadValueData> payloads;
    /**
     * Static, so all adapters share one inflater, and whichever adapter was constructed last
     * supplies it.
     */
    private static LayoutInflater inflater;

    public PayloadListAdapter(Context context , List<PayloadValueData> payloads){
        this.payloads = payloads;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE );
    }
    @Override
    public final int getCount() {
        return payloads.size();
    }

    @Override
    public final Object getItem(int i) {
        // Returns the position itself, boxed as an Integer, not the payload entry at that
        // position.
        return i;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored. The holder only lives
        // for this call, since it is never attached to the view.
        final ItemViewHolder holder = new ItemViewHolder();
        View v = inflater.inflate(R.layout.list_item, null);
        holder.titleView = v.findViewById(R.id.merchantTitle);
        holder.valueView = v.findViewById(R.id.merchantValue);
        holder.titleView.setText(payloads.get(position).key);
        holder.valueView.setText(payloads.get(position).value);
        return v;
    }
}
