/*
 * Confirm button handler: stores true in the owner's popup result latch and only then dismisses
 * the dialog that AuthenticationDialogRunnable placed on the owner.
 */
package sibs.intra.sw.mbwaysdk.implementation;

import android.view.View;

final class ConfirmClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        dialogRunnable.owner.popupResultLatch.set(Boolean.valueOf(true));
        dialogRunnable.owner.dialog.dismiss();
    }

    private AuthenticationDialogRunnable dialogRunnable;

    ConfirmClickListener(AuthenticationDialogRunnable authenticationdialogrunnable)
    {
        dialogRunnable = authenticationdialogrunnable;
    }
}
