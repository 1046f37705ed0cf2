/*
 * Delivers a donation request's outcome to the donation listener: the service operation code,
 * player code, entity contacts, file code, the converted file type, statusCode and statusMessage,
 * all read from the owner when run executes. Nothing happens without a listener.
 */
package sibs.intra.sw.mbwaysdk.implementation;

import sibs.intra.sw.mbwaysdk.model.EnumSdkFileType;

final class RequestMBWAYDonationRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        if(owner.requestDonationListener != null)
        {
            // The file type arrives as the constant's text ("RCP", "INV"); anything else gives null.
            owner.requestDonationListener.onRequestMBWAYDonationResult(owner.serviceOperationCode, owner.operationPlayerCode, owner.paymentEntityContacts, owner.fileCode, EnumSdkFileType.fromText(owner.fileTypeCode), owner.statusCode, owner.statusMessage);
            return;
        } else
        {
            return;
        }
    }

    private MBWayServiceImpl owner;

    RequestMBWAYDonationRunnable(MBWayServiceImpl mbwayserviceimpl)
    {
        owner = mbwayserviceimpl;
    }
}
