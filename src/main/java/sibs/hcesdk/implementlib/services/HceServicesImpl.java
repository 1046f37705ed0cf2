/*
 * Bridges the HceServices operations to ConnectorHandler. For each wallet call it registers this
 * object as listener 1, sends a numeric service id with a JSON body, and parses the JSON reply
 * into the requested response class. Contactless traffic goes instead to a ConnectorHandlerHCE
 * created in the constructor, which receives this object at init. As CoreSettings, the class also
 * supplies the endpoint set chosen by the configured environment code and an app id string. One
 * eagerly built instance is exposed through the static field.
 */
package sibs.hcesdk.implementlib.services;

import sibs.connector.core.ConnectorHandler;
import sibs.connector.core.Utils.PrivateLogs;
import sibs.connector.core.net.CoreSettings;
import sibs.connector.endpoints.Endpoint;
import sibs.connector.helpers.JsonParser;
import sibs.hcesdk.di.component.SettingsProvider;
import sibs.hcesdk.environments.CertEnvironment;
import sibs.hcesdk.environments.DevEnvironment;
import sibs.hcesdk.environments.ProdEnvironment;
import sibs.hcesdk.environments.QualityEnvironment;
import sibs.hcesdk.implementlib.CallbackInfoManager;
import sibs.hcesdk.implementlib.ConnectorHandlerHCE;
import sibs.hcesdk.implementlib.contactless.response.ResponseApduSender;
import sibs.hcesdk.implementlib.services.model.AbortPaymentResponse1;
import sibs.hcesdk.implementlib.services.model.AcceptedTransactionScreenLockedRequest1;
import sibs.hcesdk.implementlib.services.model.AcceptedTransactionScreenLockedResponse1;
import sibs.hcesdk.implementlib.services.model.ActivationRequest1;
import sibs.hcesdk.implementlib.services.model.ActivationResponse1;
import sibs.hcesdk.implementlib.services.model.CardStatusResponse1;
import sibs.hcesdk.implementlib.services.model.CardSynchRequest1;
import sibs.hcesdk.implementlib.services.model.CardSynchResponse1;
import sibs.hcesdk.implementlib.services.model.ClearDataResponse1;
import sibs.hcesdk.implementlib.services.model.DisableNFCResponse1;
import sibs.hcesdk.implementlib.services.model.EnableNFCRequest1;
import sibs.hcesdk.implementlib.services.model.EnableNFCResponse1;
import sibs.hcesdk.implementlib.services.model.GetStatusRequest;
import sibs.hcesdk.implementlib.services.model.SelectCard1;
import sibs.hcesdk.implementlib.services.model.SelectCardResponse1;
import sibs.hcesdk.implementlib.services.model.SendMaxAmountRequest1;
import sibs.hcesdk.implementlib.services.model.SendMaxAmountResponse1;
import sibs.hcesdk.implementlib.services.model.TransmitPINRequest1;
import sibs.hcesdk.implementlib.services.model.TransmitPINResponse1;
import sibs.hcesdk.implementlib.services.model.UserAuthenticatedRequest1;
import sibs.hcesdk.implementlib.services.model.UserAuthenticatedResponse1;

public final class HceServicesImpl implements CoreSettings, HceServices {

    /**
     * Built when the class loads, so the constructor and its ConnectorHandlerHCE.init call run
     * once; the private constructor means this is the only instance created.
     */
    public static HceServices instance = new HceServicesImpl();

    private ConnectorHandlerHCE connectorHandler;

    private HceServicesImpl() {
        connectorHandler = ConnectorHandlerHCE.init(this);
    }

    /**
     * Used for operations without a request, so it sends an empty string body. It returns null
     * when the reply is empty or when JsonParser.fromJson yields anything that is not a cls
     * instance, including null, since isInstance(null) is false.
     */
    private <Response> Response callService(int serviceid, Class<Response> cls) {
        // Listener 1 is registered again before every service call, so no separate setup call is
        // needed before the first operation.
        ConnectorHandler.registerConnectorListener(1, this);

        String ret = ConnectorHandler.processService(1, serviceid, "");

        if (ret.isEmpty()) {
            return null;
        }
        // Only replies that passed the empty check reach this log line.
        PrivateLogs.i("HCE HCEPrivateServicesImpl", "Service: " + serviceid + " Request empty, response: " + ret);


        Object responseObject = JsonParser.fromJson(ret, cls);

        if (!cls.isInstance(responseObject)) {
            PrivateLogs.e("HCE HCEPrivateServicesImpl", "PARSER ERROR");
            return null;
        }

        return cls.cast(responseObject);
    }

    /**
     * Follows the same flow as callService but with a body. A String request is sent as it is, and
     * any other object is serialized with JsonParser.toJson first.
     */
    private <Request, Response> Response callServiceWithRequest(int serviceid, Request request, Class<Response> cls) {
        ConnectorHandler.registerConnectorListener(1, this);

        String json = null;

        if (request instanceof String) {
            json = (String) request;
        } else {
            json = JsonParser.toJson(request);
        }
        PrivateLogs.i("HCE HCEPrivateServicesImpl", "Service: " + serviceid + " request: " + json);

        String ret = ConnectorHandler.processService(1, serviceid, json);

        PrivateLogs.i("HCE HCEPrivateServicesImpl", "Service: " + serviceid + " response: " + ret);
        // An empty reply yields null before any parsing is attempted.
        if (ret.isEmpty()) {
            PrivateLogs.e("HCE HCEPrivateServicesImpl", "PARSER ERROR");
            return null;
        }

        Object responseObject = JsonParser.fromJson(ret, cls);

        // A parse result of the wrong type, or null, also yields null, so callers cannot tell an
        // empty reply from an unusable one.
        if (!cls.isInstance(responseObject)) {
            return null;
        }

        return cls.cast(responseObject);
    }

    @Override
    public final Endpoint getSettings() {
        Endpoint endpoint;

        // The configured environment code selects the endpoint set
        switch (SettingsProvider.SettingsStore.getInstance().getEnvironment()) {
            // Codes 1, 4, 5 and 6 all select the development endpoints; for example, environment 5
            // builds a DevEnvironment, while 0, 7 or any other unlisted code falls to the
            // production default.
            case 1:
            case 4:
            case 5:
            case 6:
                endpoint = new DevEnvironment();
                break;
            case 2:
                endpoint = new CertEnvironment();
                break;
            case 3:
                endpoint = new QualityEnvironment();
                break;
            default:
                endpoint = new ProdEnvironment();
        }
        return endpoint;
    }

    @Override
    public AcceptedTransactionScreenLockedResponse1 acceptedTransactionScreenLocked(AcceptedTransactionScreenLockedRequest1 request) {
        return callServiceWithRequest(15, request, AcceptedTransactionScreenLockedResponse1.class);
    }

    @Override
    public ActivationResponse1 activate(ActivationRequest1 request) {
        return callServiceWithRequest(1, request, ActivationResponse1.class);
    }

    @Override
    public CardStatusResponse1 getCardStatus(GetStatusRequest request) {
        return callServiceWithRequest(5, request, CardStatusResponse1.class);
    }

    @Override
    public CardSynchResponse1 synchronizeCards(CardSynchRequest1 request) {
        return callServiceWithRequest(10, request, CardSynchResponse1.class);
    }

    @Override
    public ClearDataResponse1 clearData() {
        // clearData and abortPayment are the only operations here sent without a request body.
        return callService(13, ClearDataResponse1.class);
    }

    @Override
    public DisableNFCResponse1 disableNfc(boolean persisted) {
        EnableNFCRequest1 enableNFCRequest = new EnableNFCRequest1();
        enableNFCRequest.setPersisted(persisted);

        // Disable and enable send the same EnableNFCRequest1 shape carrying the persisted flag and
        // differ only in service id, 3 here and 4 in enableNfc.
        return callServiceWithRequest(3, enableNFCRequest, DisableNFCResponse1.class);
    }

    @Override
    public EnableNFCResponse1 enableNfc(boolean persisted) {
        EnableNFCRequest1 enableNFCRequest = new EnableNFCRequest1();
        enableNFCRequest.setPersisted(persisted);

        return callServiceWithRequest(4, enableNFCRequest, EnableNFCResponse1.class);
    }

    @Override
    public SelectCardResponse1 selectCard(SelectCard1 request) {
        return callServiceWithRequest(6, request, SelectCardResponse1.class);

    }


    @Override
    public SendMaxAmountResponse1 sendMaxAmount(SendMaxAmountRequest1 request) {
        return callServiceWithRequest(12, request, SendMaxAmountResponse1.class);
    }

    @Override
    public TransmitPINResponse1 transmitPin(TransmitPINRequest1 request) {
        return callServiceWithRequest(8, request, TransmitPINResponse1.class);
    }

    @Override
    public UserAuthenticatedResponse1 authenticateUser(UserAuthenticatedRequest1 request) {
        return callServiceWithRequest(11, request, UserAuthenticatedResponse1.class);
    }


    @Override
    public void notifyDeactivated(int reasonCode) {
        // Deactivation goes straight to the connector handler rather than through a numbered
        // service.
        connectorHandler.onDeactivated(reasonCode);
    }

    @Override
    public void logApdu(String message) {
        PrivateLogs.i("ConnectorHandler", "APDU LOGS: LISTENER: " + " m: " + message);
    }

    @Override
    public byte[] processCommand(byte[] apduCommands, ResponseApduSender callback, boolean screenLocked) {
        // The callback is passed on unchanged, so a later response reaches
        // CardService.sendResponse.
        return connectorHandler.processCommand(apduCommands, callback, screenLocked);
    }

    @Override
    public final String getAppId() {
        // Turns the dotted class name into its slash-separated form, for example
        // sibs/hcesdk/implementlib/CallbackInfoManager.
        return CallbackInfoManager.class.getName().replace(".", "/");
    }

    @Override
    public AbortPaymentResponse1 abortPayment() {
        return callService(0, AbortPaymentResponse1.class);

    }

}
