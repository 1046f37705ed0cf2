/*
 * Builds and shows the payment-authentication dialog, storing it in owner.dialog so the confirm
 * and reject listeners can later dismiss it. Content comes from the payload's sorted value list,
 * or from the operation's merchant, description and amount when there is no list. The listeners
 * answer by setting owner.popupResultLatch to true or false. Because it creates and shows views,
 * run must execute on the UI thread.
 */
package sibs.intra.sw.mbwaysdk.implementation;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Collections;

import sibs.intra.sw.mbwaysdk.R;
import sibs.intra.sw.mbwaysdk.implementation.adapter.PayloadListAdapter;
import sibs.intra.sw.mbwaysdk.model.OperationData;
import sibs.intra.sw.mbwaysdk.model.PayloadData;

final class AuthenticationDialogRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        owner.dialog = new Dialog(context);
        owner.dialog.setTitle("Autenticar Pagamento");
        owner.dialog.setCanceledOnTouchOutside(false);
        owner.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        owner.dialog.setContentView(R.layout.popupauthentication);
        // A null payload, or one without a values list, selects the three-field view; operation
        // must then be non-null or the setText calls throw.
        if(payload == null || payload.payloadValuesList == null)
        {
            RelativeLayout oldMessage = owner.dialog.findViewById(R.id.oldMessage);
            oldMessage.setVisibility(View.VISIBLE);
            TextView merchantValue = owner.dialog.findViewById(R.id.merchantValue);
            TextView descriptionValue = owner.dialog.findViewById(R.id.descriptionValue);
            TextView amountValue = owner.dialog.findViewById(R.id.amountValue);
            merchantValue.setText(operation.merchantName);
            descriptionValue.setText(operation.operationDescription);
            amountValue.setText(operation.amount);
        } else
        {
            // Sorts the payload's own list in place by ascending priority, so the caller also sees
            // the new order; rows appear lowest priority first.
            Collections.sort(payload.payloadValuesList, new PayloadValueComparator());
            TextView description = owner.dialog.findViewById(R.id.description);
            description.setText(payload.description);
            ListView objects = owner.dialog.findViewById(R.id.objects);
            objects.setVisibility(View.VISIBLE);
            objects.setAdapter(new PayloadListAdapter(context, payload.payloadValuesList));
        }
        Button confirmButton = owner.dialog.findViewById(R.id.confirmButton);
        // Passing this lets the listener reach owner, whose dialog field was assigned above before
        // show.
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        Button rejectButton = owner.dialog.findViewById(R.id.rejectButton);
        rejectButton.setOnClickListener(new RejectClickListener(this));
        owner.dialog.show();
    }

    private Context context;
    private PayloadData payload;
    private OperationData operation;
    /**
     * Package-visible so both click listeners can record the answer and dismiss the dialog through
     * it.
     */
    final MBWayServiceImpl owner;

    AuthenticationDialogRunnable(MBWayServiceImpl mbwayserviceimpl, Context context, PayloadData payloaddata, OperationData operationdata)
    {
        owner = mbwayserviceimpl;
        this.context = context;
        payload = payloaddata;
        operation = operationdata;
    }
}
