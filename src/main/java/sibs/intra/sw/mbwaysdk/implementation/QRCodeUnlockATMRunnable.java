/*
 * Reports the owner's statusCode and statusMessage to the ATM unlock listener, reading both when
 * run executes; nothing happens when that listener is null.
 */
package sibs.intra.sw.mbwaysdk.implementation;

final class QRCodeUnlockATMRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        if(owner.qrCodeUnlockAtmListener != null)
        {
            owner.qrCodeUnlockAtmListener.onQRCodeUnlockATMResult(owner.statusCode, owner.statusMessage);
            return;
        } else
        {
            return;
        }
    }

    private MBWayServiceImpl owner;

    QRCodeUnlockATMRunnable(MBWayServiceImpl mbwayserviceimpl)
    {
        owner = mbwayserviceimpl;
    }
}
