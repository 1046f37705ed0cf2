/*
 * Bridges APDU traffic to ConnectorHandler. processCommand serializes each command with the
 * screen-lock flag, runs it synchronously through service 19 of connector 1 and returns the
 * command from the answer. onDeactivated reports a reason through service 20. Later replies arrive
 * as base64 through the static sendResponse, which decodes them and passes the bytes to the sender
 * stored by the latest processCommand call. init must run first, because it creates the shared
 * instance and registers connector 1.
 */
package sibs.hcesdk.implementlib;

import android.util.Base64;

import sibs.connector.core.ConnectorHandler;
import sibs.connector.core.net.CoreSettings;
import sibs.connector.helpers.JsonParser;
import sibs.hcesdk.implementlib.contactless.response.ResponseApduSender;
import sibs.hcesdk.implementlib.services.model.ProcessAPDURequest1;
import sibs.hcesdk.implementlib.services.model.ProcessAPDUResponse1;
import sibs.hcesdk.implementlib.services.model.ProcessDeactivatedHCE1;

public class ConnectorHandlerHCE {
  static ConnectorHandlerHCE instance;

  ResponseApduSender responseApduServiceHandler;

  ConnectorHandlerHCE() {}

  private byte[] _processCommand(byte[] apdu, ResponseApduSender responseApduServiceHandler, boolean screenLock) {
    // Stored for later replies through sendResponse; each call replaces the previous sender.
    this.responseApduServiceHandler = responseApduServiceHandler;

    ProcessAPDURequest1 request = new ProcessAPDURequest1();
    request.setCommand(apdu);
    request.setScreenLocked(screenLock);

    String req = JsonParser.toJson(request);
    String json = ConnectorHandler.processService(
            1 ,
            19, req);
    ProcessAPDUResponse1 response =
        JsonParser.fromJson(json, ProcessAPDUResponse1.class);

    // When fromJson yields no response object, null is returned instead of a command.
    if (response != null) {
      return response.getCommand();
    }
    return null;
  }

  private void _deactivated(int reason) {
    ProcessDeactivatedHCE1 request = new ProcessDeactivatedHCE1();
    request.setReason(reason);
    String req = JsonParser.toJson(request);
    ConnectorHandler.processService(
            1,
            20, req);
  }

  private void _sendResponse(String base64Data) {
    byte[] data = Base64.decode(base64Data, Base64.DEFAULT);
    responseApduServiceHandler.sendResponse(data);
  }

  public static ConnectorHandlerHCE init(CoreSettings settings) {
    // Reuses an existing instance, but registers the connector listener again on every call, each
    // time with the given settings.
    if (instance == null) {
      instance = new ConnectorHandlerHCE();
    }
    ConnectorHandler.registerConnectorListener(
            1, settings);

    return instance;
  }

  public static void sendResponse(String base64Data) {
    // Throws NullPointerException if init has not run yet, or if no processCommand call has stored
    // a sender yet.
    instance._sendResponse(base64Data);
  }

  public void onDeactivated(int reason) {
    _deactivated(reason);
  }

  public byte[] processCommand(byte[] apdu, ResponseApduSender responseApduSender, boolean screenLock) {
    return _processCommand(apdu, responseApduSender, screenLock);
  }
}
