/*
 * Passes the owner's qrCodeData, read when run executes, to the QR code payment listener's parse
 * callback; without that listener nothing happens.
 */
package sibs.intra.sw.mbwaysdk.implementation;

final class ParserQRCodeInfoRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        if(owner.qrCodePaymentListener != null)
        {
            owner.qrCodePaymentListener.onParserQRCodeInfoResult(owner.qrCodeData);
            return;
        } else
        {
            return;
        }
    }

    private MBWayServiceImpl owner;

    ParserQRCodeInfoRunnable(MBWayServiceImpl mbwayserviceimpl)
    {
        owner = mbwayserviceimpl;
    }
}
