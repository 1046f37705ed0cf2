/*
 * Reports the owner's statusCode and statusMessage to the QR code payment listener's payment
 * callback, read when run executes; a null listener means nothing is reported.
 */
package sibs.intra.sw.mbwaysdk.implementation;

final class QRCodePaymentRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        if(owner.qrCodePaymentListener != null)
        {
            owner.qrCodePaymentListener.onQRCodePaymentResult(owner.statusCode, owner.statusMessage);
            return;
        } else
        {
            return;
        }
    }

    private MBWayServiceImpl owner;

    QRCodePaymentRunnable(MBWayServiceImpl mbwayserviceimpl)
    {
        owner = mbwayserviceimpl;
    }
}
