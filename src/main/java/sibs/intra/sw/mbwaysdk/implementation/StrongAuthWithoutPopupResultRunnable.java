/*
 * Reports a strong-authentication result, made without the popup, to its listener through one of
 * two onResult overloads, picked by the token captured at construction. The owner's statusCode and
 * statusMessage are read when run executes.
 */
package sibs.intra.sw.mbwaysdk.implementation;

import sibs.intra.sw.mbwaysdk.model.OperationData;
import sibs.intra.sw.mbwaysdk.model.PayloadData;

final class StrongAuthWithoutPopupResultRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        if(owner.requestStrongAuthWithoutPopupListener != null)
        {
            // A non-empty token sends the payload with the token; an empty token, for example "",
            // sends the operation instead. The token must be non-null.
            if(!token.isEmpty())
            {
                owner.requestStrongAuthWithoutPopupListener.onResult(payload, token, owner.statusCode, owner.statusMessage);
                return;
            } else
            {
                owner.requestStrongAuthWithoutPopupListener.onResult(operation, owner.statusCode, owner.statusMessage);
                return;
            }
        } else
        {
            return;
        }
    }

    private MBWayServiceImpl owner;
    private String token;
    private PayloadData payload;
    private OperationData operation;

    StrongAuthWithoutPopupResultRunnable(MBWayServiceImpl mbwayserviceimpl, String token, PayloadData payloaddata, OperationData operationdata)
    {
        owner = mbwayserviceimpl;
        this.token = token;
        payload = payloaddata;
        operation = operationdata;
    }
}
