package sibs.intra.sw.mbwaysdk.implementation;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Collections;

import sibs.intra.sw.mbwaysdk.R;
import sibs.intra.sw.mbwaysdk.implementation.adapter.PayloadListAdapter;
import sibs.intra.sw.mbwaysdk.model.OperationData;
import sibs.intra.sw.mbwaysdk.model.PayloadData;

/**
 * Builds and shows the authentication popup. Creating a Dialog needs a thread with a Looper,
 * normally the main thread.
 */
final class AuthenticationDialogRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        // The dialog is kept on owner so the confirm and reject listeners can dismiss it.
        owner.dialog = new Dialog(context);
        owner.dialog.setTitle("Autenticar Pagamento");
        owner.dialog.setCanceledOnTouchOutside(false);
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
        owner.dialog.getWindow().setLayout(-1, -2);
        // Content must be set before the findViewById calls below, which would otherwise find
        // nothing.
        owner.dialog.setContentView(R.layout.popupauthentication);
        // Without a payload list, the older single-message layout is filled from operation, which
        // must then be non-null.
        if(payload == null || payload.payloadValuesList == null)
        {
            RelativeLayout relativelayout = (RelativeLayout)owner.dialog.findViewById(R.id.oldMessage);
            // 0 is View.VISIBLE.
            relativelayout.setVisibility(0);
            TextView textview = (TextView)owner.dialog.findViewById(R.id.merchantValue);
            TextView textview1 = (TextView)owner.dialog.findViewById(R.id.descriptionValue);
            TextView textview2 = (TextView)owner.dialog.findViewById(R.id.amountValue);
            textview.setText(operation.merchantName);
            textview1.setText(operation.operationDescription);
            textview2.setText(operation.amount);
        } else
        {
            // Sorts the payload's own list in place by ascending priority, so the caller sees the
            // new order too.
            Collections.sort(payload.payloadValuesList, new PayloadValueComparator(this));
            TextView textview3 = (TextView)owner.dialog.findViewById(R.id.description);
            textview3.setText(payload.description);
            ListView listview = (ListView)owner.dialog.findViewById(R.id.objects);
            listview.setVisibility(0);
            listview.setAdapter(new PayloadListAdapter(context, payload.payloadValuesList));
        }
        Button button = (Button)owner.dialog.findViewById(R.id.confirmButton);
        button.setOnClickListener(new ConfirmClickListener(this));
        Button button1 = (Button)owner.dialog.findViewById(R.id.rejectButton);
        button1.setOnClickListener(new RejectClickListener(this));
        owner.dialog.show();
    }

    private Context context;
    private PayloadData payload;
    private OperationData operation;
    final MBWayServiceImpl owner;

    AuthenticationDialogRunnable(MBWayServiceImpl mbwayserviceimpl, Context context, PayloadData payloaddata, OperationData operationdata)
    {
        owner = mbwayserviceimpl;
        this.context = context;
        payload = payloaddata;
        operation = operationdata;
    }
}
