/*
 * Dispatches numbered callbacks to their work: outgoing HTTP calls, file writes and reads, device
 * info, vault set and get, and a connectivity check, each answered as a JSON string. Settings
 * holders are registered per number and looked up with a fallback to the most recently registered
 * one. Each request is parsed from JSON into a model, the work is passed to
 * WebServiceRequestManager, FileManager, KeyStoreManager or DeviceInfo, and a reply model is
 * serialized back. Two static helpers read and write the app's private shared preferences.
 */
package sibs.connector.core.net;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

import sibs.connector.core.HttpResponse;
import sibs.connector.core.Utils.PrivateLogs;
import sibs.connector.core.callbacks.dispatch.CallbackHandler;
import sibs.connector.core.callbacks.model.CheckConnectivityResponseWrapper;
import sibs.connector.core.callbacks.model.CommRequestWrapper;
import sibs.connector.core.callbacks.model.CommResponseWrapper;
import sibs.connector.core.callbacks.model.CommunicationData;
import sibs.connector.core.callbacks.model.DeviceInfo;
import sibs.connector.core.callbacks.model.FileReadRequestWrapper;
import sibs.connector.core.callbacks.model.FileReadResponseWrapper;
import sibs.connector.core.callbacks.model.FileWriteRequestWrapper;
import sibs.connector.core.callbacks.model.FileWriteResponseWrapper;
import sibs.connector.core.callbacks.model.VaultData;
import sibs.connector.endpoints.Endpoint;
import sibs.connector.helpers.JsonParser;

public class CallbackHandlerImpl implements CallbackHandler {
	public static CallbackHandlerImpl instance;
	/**
	 * The first holder registered for a number is kept for that number.
	 */
	private HashMap<Integer, CoreSettings> handlers = new HashMap<Integer, CoreSettings>();

	/**
	 * Always the most recently registered holder, and null until the first registration.
	 */
	private CoreSettings fallbackHandler;

	/**
	 * Returns the stored value of whatever type, or null when the key is absent.
	 */
	public static Object getPreference(Context context, String sPrefKey) {
		SharedPreferences preferences = context.getSharedPreferences("HCE", Context.MODE_PRIVATE);
		return preferences.getAll().get(sPrefKey);
	}

	/**
	 * Writes synchronously with commit and returns whether it succeeded. Only String, Boolean,
	 * Long, Integer and Float are stored; any other type, including null, writes nothing and
	 * returns false.
	 */
	public static boolean setPreference(Context context, String sPrefKey, Object value) {
		boolean retVal = false;

		if (value instanceof String) {
			retVal = context.getSharedPreferences("HCE", Context.MODE_PRIVATE).edit().putString(sPrefKey, (String) value).commit();
		} else if (value instanceof Boolean) {
			retVal = context.getSharedPreferences("HCE", Context.MODE_PRIVATE).edit().putBoolean(sPrefKey, (Boolean) value).commit();
		} else if (value instanceof Long) {
			retVal = context.getSharedPreferences("HCE", Context.MODE_PRIVATE).edit().putLong(sPrefKey, (Long) value).commit();
		} else if (value instanceof Integer) {
			retVal = context.getSharedPreferences("HCE", Context.MODE_PRIVATE).edit().putInt(sPrefKey, (Integer) value).commit();
		} else if (value instanceof Float) {
			retVal = context.getSharedPreferences("HCE", Context.MODE_PRIVATE).edit().putFloat(sPrefKey, (Float) value).commit();
		}

		return retVal;
	}

	/**
	 * Returns null when nothing has been registered yet.
	 */
	private CoreSettings getHandler(int contextID) {
		if (handlers.containsKey(contextID))
			return handlers.get(contextID);
		return fallbackHandler;
	}

	/**
	 * A repeat registration for a number leaves the map unchanged but still becomes the fallback.
	 * For example, registering A for 1 and then B for 1 maps 1 to A, while an unregistered 7
	 * resolves to B.
	 */
	@Override
	public void registerHandler(int type, CoreSettings handler) {
		if (!handlers.containsKey(type)) {
			handlers.put(type, handler);
		}
		fallbackHandler = handler;
	}

	@Override
	public String getCallbackData(int type) {
		return getHandler(type).getAppId();
	}

	@Override
	public String handleCallback(int type, String message) {
		String response = null;

		switch (type) {
			case 0: // CB_COMMUNICATION
				PrivateLogs.i("CallbackHandlerImpl", "CB_COMMUNICATION m: " + message);

				CommRequestWrapper commRequestWrapper = JsonParser.fromJson(message, CommRequestWrapper.class);

				String uri = commRequestWrapper.getUri();
				String message1 = commRequestWrapper.getMessage();
				int timeOut = commRequestWrapper.getTimeout();
				int ctxt = commRequestWrapper.getContextID();
				// The holder is chosen by the contextID inside the message, not by the callback
				// number.
				CoreSettings coreSettings = getHandler(ctxt);
				Endpoint endpoint = null;
				CommunicationData communicationData = null;

				endpoint = coreSettings.getSettings();
				// Without an endpoint no request is sent, and the reply below reports failure with
				// resetTDA set.
				if (endpoint != null){
					// This rebinds the shared manager to this endpoint before sending.
					WebServiceRequestManager interactorService = WebServiceRequestManager.getInstance(endpoint);
					communicationData = interactorService.sendJsonRequest(uri, message1, timeOut);
				}

				CommResponseWrapper commResponseWrapper = new CommResponseWrapper();
				if (communicationData != null) {
					commResponseWrapper.setSucceeded(communicationData.isSucceed());
					commResponseWrapper.setMessage(communicationData.getMessage());
					// resetTDA mirrors the no-connection flag of the call result.
					commResponseWrapper.setResetTDA(communicationData.isDoesntHaveConnection());
				} else {
					commResponseWrapper.setSucceeded(false);
					commResponseWrapper.setMessage("");
					commResponseWrapper.setResetTDA(true);
				}
				commResponseWrapper.setStatus(1);

				response = JsonParser.toJson(commResponseWrapper);
				PrivateLogs.i("CallbackHandlerImpl", "CB_COMMUNICATION r: " + response);
				break;

			case 1: // CB_FILE_WRITE
				PrivateLogs.i("CallbackHandlerImpl", "CB_FILE_WRITE m: " + message);

				FileWriteRequestWrapper fileWriteRequestWrapper = JsonParser.fromJson(message, FileWriteRequestWrapper.class);
				boolean fileWriteSucceeded = FileManager.writeFile(fileWriteRequestWrapper.getFileName(), fileWriteRequestWrapper.getContent());

				FileWriteResponseWrapper fileWriteResponseWrapper = new FileWriteResponseWrapper();
				fileWriteResponseWrapper.setSucceeded(fileWriteSucceeded);

				response = JsonParser.toJson(fileWriteResponseWrapper);
				PrivateLogs.i("CallbackHandlerImpl", "CB_FILE_WRITE r: " + response);
				break;

			case 2: // CB_FILE_READ
				PrivateLogs.i("CallbackHandlerImpl", "CB_FILE_READ m: " + message);

				FileReadRequestWrapper fileReadRequestWrapper = JsonParser.fromJson(message, FileReadRequestWrapper.class);
				String content = FileManager.readFile(fileReadRequestWrapper.getFileName());

				FileReadResponseWrapper fileReadResponseWrapper = new FileReadResponseWrapper();
				fileReadResponseWrapper.setContent(content);

				response = JsonParser.toJson(fileReadResponseWrapper);
				PrivateLogs.i("CallbackHandlerImpl", "CB_FILE_READ r: " + response);
				break;

			case 3: // CB_DEVICE_INFO
				// Uses the shared app context; building the object also starts location updates.
				DeviceInfo deviceInfo = new DeviceInfo(HttpResponse.appContext);

				response = JsonParser.toJson(deviceInfo);
				PrivateLogs.i("CallbackHandlerImpl", "CB_DEVICE_INFO r: " + response);
				break;

			case 4: // CB_VAULT_SET
				PrivateLogs.i("CallbackHandlerImpl", "CB_VAULT_SET");

				VaultData vaultDataSet = JsonParser.fromJson(message, VaultData.class);

				// This case builds no reply, so the method returns null for it.
				KeyStoreManager.encryptValue(vaultDataSet.getKey(), vaultDataSet.getValue());
				break;

			case 5: // CB_VAULT_GET
				VaultData vaultDataGet = JsonParser.fromJson(message, VaultData.class);

				// A request without a key gets an empty value, and no decryption is attempted.
				String value = "";
				if (vaultDataGet.getKey() != null) {
					value = KeyStoreManager.decryptValue(vaultDataGet.getKey());
				}

				// Only the value is set on the reply; the key is not echoed back.
				VaultData outVaultData = new VaultData();
				outVaultData.setValue(value);

				response = JsonParser.toJson(outVaultData);
				break;

			case 6: // CB_CHECK_CONNECTIVITY
				PrivateLogs.i("CallbackHandlerImpl", "CB_CHECK_CONNECTIVITY ");
				CheckConnectivityResponseWrapper connectivityResponse = new CheckConnectivityResponseWrapper();
				Endpoint endpointCheck = null;

				if (fallbackHandler != null) {
					endpointCheck = fallbackHandler.getSettings();
				}

				// This replaces the shared manager's endpoint with the fallback's, or with null
				// when nothing is registered. The check itself only asks the system for an active
				// network.
				WebServiceRequestManager.getInstance(endpointCheck);
				connectivityResponse.setHaveConnectivity(WebServiceRequestManager.isNetworkAvailable());
				response = JsonParser.toJson(connectivityResponse);
				break;

			default:
				throw new RuntimeException("Unknown callback type: " + type);
		}

		return response;
	}
}
