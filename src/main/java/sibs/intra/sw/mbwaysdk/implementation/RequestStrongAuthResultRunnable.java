/*
 * Forwards a result code and message to the request strong-authentication listener's onResult;
 * both are captured at construction, so the owner's statusCode and statusMessage play no part.
 */
package sibs.intra.sw.mbwaysdk.implementation;

final class RequestStrongAuthResultRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        if(owner.requestStrongAuthListener != null)
        {
            owner.requestStrongAuthListener.onResult(resultCode, resultMessage);
            return;
        } else
        {
            return;
        }
    }

    private MBWayServiceImpl owner;
    private String resultCode;
    private String resultMessage;

    RequestStrongAuthResultRunnable(MBWayServiceImpl mbwayserviceimpl, String resultCode, String resultMessage)
    {
        owner = mbwayserviceimpl;
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
    }
}
