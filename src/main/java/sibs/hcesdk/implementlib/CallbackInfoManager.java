/*
 * Receives integer-typed callbacks with JSON input through the static callback entry point and
 * sends each type to its handler. Each handler builds a root bundle with createRootBundle and
 * posts a runnable to the main looper. That runnable either gives the bundle to the notification
 * component when NfcAvailability reports available, or vibrates and calls the registered
 * UiListener, launching the app's start activity when none is registered. The PIN and
 * card-selection callbacks return a value, so off the main thread they wait on a Latch that the
 * posted runnable fills. All static entry points share one lazily created instance.
 */
package sibs.hcesdk.implementlib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.support.annotation.Keep;
import android.util.Base64;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import internal.listener.InternalListener;
import sibs.connector.core.ConnectorContext;
import sibs.connector.core.Utils.Latch;
import sibs.connector.core.Utils.PrivateLogs;
import sibs.connector.helpers.JsonParser;
import sibs.hcesdk.di.component.ExtraComponent;
import sibs.hcesdk.di.component.ExtraComponentBuilder;
import sibs.hcesdk.di.component.ExtraProvider;
import sibs.hcesdk.di.component.SettingsProvider;
import sibs.hcesdk.listeners.NfcAvailability;
import sibs.hcesdk.listeners.UiListener;
import sibs.hcesdk.implementlib.services.model.UIApduDeactivedRequest1;
import sibs.hcesdk.implementlib.services.model.UIGetPinRequest1;
import sibs.hcesdk.implementlib.services.model.UIGetPinResponse1;
import sibs.hcesdk.implementlib.services.model.UIGetPinResponseResultStatusEnum;
import sibs.hcesdk.implementlib.services.model.UIPaymentTerminatedRequest1;
import sibs.hcesdk.implementlib.services.model.UIPaymentTerminatedResponse1;
import sibs.hcesdk.implementlib.services.model.UIPaymentTerminatedResultStatusEnum;
import sibs.hcesdk.implementlib.utils.ConverterAmount;
import sibs.intra.sw.mbwaysdk.implementation.StringResourceLookup;

public class CallbackInfoManager {

  /**
   * Created on first use by getInstance; every static registration and callback method routes
   * through it.
   */
  private static CallbackInfoManager instance;
  /**
   * Supplies the object whose onBundle receives bundles on the notification path; package-private
   * so the delivery runnables can reach it.
   */
  ExtraProvider notificationComponent;
  /**
   * Null until registerListener is called; while null, delivery falls back to launching the app's
   * start activity with the bundle as extras.
   */
  UiListener listenerUI;

  /**
   * When isAvailable returns true, bundles go to the notification component instead of vibration
   * plus the UI listener.
   */
  NfcAvailability hcenfcManager;
  StringResourceLookup stringResourceLookup;

  /**
   * Builds the notification component from a new ExtraModule, obtains the availability settings
   * and creates the string lookup; getInstance calls this once.
   */
  CallbackInfoManager() {

    if (notificationComponent == null) {
      ExtraComponentBuilder builder = ExtraComponent.builder();
      builder.module = new ExtraProvider.ExtraModule();
      notificationComponent = new ExtraComponent(builder);
    }

    if (hcenfcManager == null) {
      hcenfcManager = SettingsProvider.SettingsStore.buildComponent().getSettings();
    }
    stringResourceLookup = new StringResourceLookup();
  }

  private void _registerInternalListener(InternalListener internalListener) {
    stringResourceLookup.session = internalListener;
  }

  private void _registerListener(UiListener uiListener) {
    listenerUI = uiListener;
  }

  public static void registerListener(UiListener uiListener) {
    getInstance()._registerListener(uiListener);
  }

  /**
   * Dispatches on callbackType. Types 2 and 0 return the serialized response of the
   * payment-terminated and PIN handlers, type 7 returns the selected card id, and every other
   * known type returns null. Any unlisted type throws. Example: callback(2, json) parses a
   * UIPaymentTerminatedRequest1, posts the notification and returns the JSON of an OK response.
   */
  private String _callback(int callbackType, String input) {
    String result = null;

    switch (callbackType) {
      case 1:
        PrivateLogs.i("HCE CallbackHandlerImpl", "CB_PAYMENT_INITIATED m: " + input);
        break;

      case 2:
        PrivateLogs.i("HCE CallbackHandlerImpl", "CB_PAYMENT_TERMINATED m: " + input);

        final UIPaymentTerminatedRequest1 paymentTerminated =
            JsonParser.fromJson(input, UIPaymentTerminatedRequest1.class);

        result = sendPaymentTerminatedToUI(paymentTerminated);
        break;

      case 3:
        PrivateLogs.i("HCE CallbackHandlerImpl", "CB_DEACTIVED_APDU m: " + input);

        final UIApduDeactivedRequest1 request = JsonParser.fromJson(input, UIApduDeactivedRequest1.class);

        sendApduDeactivedtoUI(request);
        break;

      case 0:
        PrivateLogs.i("HCE CallbackHandlerImpl", "CB_GET_PIN_DIGEST m: " + input);

        final UIGetPinRequest1 getPinInfoRequest = JsonParser.fromJson(input, UIGetPinRequest1.class);

        result = requestPinTOUI(getPinInfoRequest);

        PrivateLogs.i("HCE CallbackHandlerImpl", "CB_GET_PIN_DIGEST r: " + result);
        break;

      case 7:
        PrivateLogs.i("HCE CallbackHandlerImpl", "CB_GET_CARD_FOR_PAYMENT ");

        result = getCardForPayment();
        break;

      case 10:

        PrivateLogs.i("HCE CallbackHandlerImpl", "CB_DEACTIVATED_PAYMENTS ");

        break;

      case 8:
        PrivateLogs.i("HCE CallbackHandlerImpl", "CB_APDU_ERROR_PAYMENT_WITH_SCREEN_LOCK ");

        sendInfoErrorTransactionWithScreenLocked();
        break;

      case 11:
        // Passes input unchanged as base64 response data to ConnectorHandlerHCE, the same path
        // that sendApduResponse uses.
        sendResponse(input);

        break;

      case 9:
        PrivateLogs.i("HCE CallbackHandlerImpl", "CB_CARD_DOESNT_EXIST ");

        sendInfoCardDoesntExist();

        break;

      case 5000:
        PrivateLogs.i("HCESO", input);

        break;

      case 6:
        PrivateLogs.i("HCE CallbackHandlerImpl", "CB_REQUEST_CONNECTIVITY ");
        requestConnectivity();
        break;

      case 4:
        PrivateLogs.i("HCE CallbackHandlerImpl", "CB_DOESNT_HAVE_CARDS_WITH_PAYMENT_CONTACTLESS ");
        sendDoesntHaveCardsWithPaymentContactless();
        break;

      case 5:
        PrivateLogs.i("HCE CallbackHandlerImpl", "CB_DOESNT_HAVE_DEFAULT_CARD_FOR_PAYMENTS_CONTACLESS ");
        sendDoesntHaveDefaultCardForPaymentsContacless();
        break;

      default:
        throw new RuntimeException("Unknown callback type: " + callbackType);
    }

    return result;
  }

  /**
   * Synchronized so that concurrent first calls from different threads still create only one
   * instance.
   */
  private static synchronized CallbackInfoManager getInstance() {
    if (instance == null) {
      instance = new CallbackInfoManager();
    }

    return instance;
  }

  final void executeVibration() {
    Vibrator vibrator = (Vibrator) ConnectorContext.appContext.getSystemService(Context.VIBRATOR_SERVICE);
    // Vibrates for 500 milliseconds through the application context held by ConnectorContext.
    vibrator.vibrate(500);
  }

  /**
   * Starts the host app's launcher activity with the bundle attached as extras; every delivery
   * path uses this when no UiListener is registered.
   */
  final void callAppLaunchActivity(Bundle _bundle) {
    Context context = ConnectorContext.appContext;
    String packageName = context.getPackageName();
    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
    launchIntent.putExtras(_bundle);
    context.startActivity(launchIntent);
  }

  public static void registerInternaListener(InternalListener internalListener) {
    getInstance()._registerInternalListener(internalListener);
  }

  @Keep
  public static String callback(int callbackType, String input) {
    return getInstance()._callback(callbackType, input);
  }

  @Keep
  public static String sendApduResponse(String base64Data) {
    getInstance().sendResponse(base64Data);
    return "";
  }

  /**
   * Builds a type 9 bundle with config string 6 as its message, then delivers it on the main
   * thread via DefaultCardMissingTask.
   */
  private void sendDoesntHaveDefaultCardForPaymentsContacless() {
    Bundle payMentBundle = new Bundle();
    Bundle bundle =
        createRootBundle(
            9,
            payMentBundle,
            StringResourceLookup.getConfigString(6));
    DefaultCardMissingTask runnable = new DefaultCardMissingTask(this, bundle);
    runOnUiThread(runnable);
  }

  private void sendDoesntHaveCardsWithPaymentContactless() {

    Bundle notificationBundle = new Bundle();
    Bundle bundle =
        createRootBundle(
            8,
            notificationBundle,
            StringResourceLookup.getConfigString(5));
    DoesntHaveCardsTask runnable = new DoesntHaveCardsTask(this, bundle);
    runOnUiThread(runnable);
  }

  private void requestConnectivity() {
    Bundle notificationBundle = new Bundle();
    Bundle bundle =
        createRootBundle(
            3,
            notificationBundle,
            StringResourceLookup.getConfigString(7));
    runOnUiThread(new ConnectivityRequestRunnable(this, bundle));
  }

  /**
   * Posts to the main looper and returns at once, so the runnable runs later on the UI thread.
   * Callers do not wait unless they also use a Latch.
   */
  private void runOnUiThread(Runnable runnable) {
    Handler mHandler = new Handler(Looper.getMainLooper());

    mHandler.post(runnable);
  }

  private void sendInfoErrorTransactionWithScreenLocked() {
    Bundle notificationBundle = new Bundle();
    Bundle bundle =
        createRootBundle(
            5,
            notificationBundle,
            StringResourceLookup.getConfigString(8));
    ScreenLockedRunnable runnable = new ScreenLockedRunnable(this, bundle);
    runOnUiThread(runnable);
  }

  /**
   * Returns an empty string when no listener is registered or the wait is interrupted. Off the
   * main thread it posts CardSelectionRunnable and waits on the latch for the id. On the main
   * thread it calls the listener directly, because waiting there would block the very thread the
   * posted runnable needs.
   */
  private String getCardForPayment() {
    String result = new String();
    if (listenerUI != null) {
      if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
        // We're not on the UI thread, so we need to switch to it
        try {
          Latch latch = new Latch();
          runOnUiThread(new CardSelectionRunnable(this, latch));
          result = (String) latch.get();
        } catch (InterruptedException e) {
          PrivateLogs.e("HCE CallbackHandlerImpl", "requestPinTOUI After Latch ERROR: " + e.getMessage());
        }
      } else {
        // We're on the UI thread
        result = listenerUI.getSelectedCardId();
      }
    }
    PrivateLogs.i("HCE CallbackHandlerImpl", "getCardForPayment r:" + result);
    return result;
  }

  private void sendInfoCardDoesntExist() {
    Bundle bundle = new Bundle();
    // The empty but non-null message still sets HCE_HAVE_RESOURCES to true for this type 11
    // bundle.
    Bundle notificationBundle = createRootBundle(11, bundle, "");
    runOnUiThread(new CardDoesntExistRunnable(this, notificationBundle));
  }

  /**
   * Always answers with status OK. value defaults to 2 when no conclusion is given; otherwise it
   * is the conclusion's ordinal. Example: ordinal 0 takes config string 2 with @(amount)@ replaced
   * by the formatted amount. Ordinal 1 appends the amount to config string 3, ordinal 2 uses
   * config string 4 alone, and any higher ordinal gives an empty message.
   */
  private String sendPaymentTerminatedToUI(UIPaymentTerminatedRequest1 input) {
    UIPaymentTerminatedResponse1 _response = new UIPaymentTerminatedResponse1();
    _response.setResultStatus(UIPaymentTerminatedResultStatusEnum.OK);

    int value = 2;
    if (input.getTransactionConclusion() != null) {
      value = input.getTransactionConclusion().ordinal();
    }

    int amount = input.getTransactionAmount();
    int currencyCode = input.getTransactionCurrencyCode();
    String amountStringFormated = ConverterAmount.getFormatedStringValue(amount, currencyCode);
    String message = new String();
    Bundle bundle = new Bundle();
    bundle.putString("HCE_CARDNUMBER", input.getCardId());
    // The int amount and currency code are widened to long in the bundle, matching the keys used
    // in requestPinTOUI.
    bundle.putLong("HCE_AMOUNT", amount);
    bundle.putInt("HCE_TERMINATEDPAYMENT", value);
    bundle.putLong("HCE_CURRENCYCODE", currencyCode);
    bundle.putString("HCE_AMOUNTSTRING", amountStringFormated);

    switch (value) {
      case 0:
        message =
            StringResourceLookup.getConfigString(2)
                .replace("@(amount)@", amountStringFormated);
        break;
      case 1:
        message =
            StringResourceLookup.getConfigString(3)
                + amountStringFormated;
        break;
      case 2:
        message = StringResourceLookup.getConfigString(4);
        break;

      default:
        message = new String();
    }

    Bundle notificationBundle = createRootBundle(1, bundle, message);

    runOnUiThread(new PaymentTerminatedTask(this, value, notificationBundle));

    return JsonParser.toJson(_response);
  }

  /**
   * Puts input under HCE_DATAINFO and the type under HCE_CALLBACKTYPE, and also writes the type
   * and message into input itself, so callers pass a fresh bundle. Any non-null message, even an
   * empty one, sets HCE_HAVE_RESOURCES to true. Only null leaves it false, and then the runnables
   * skip the notification.
   */
  private Bundle createRootBundle(int typeParam, Bundle input, String infoMessage) {

    Bundle rootBundle = new Bundle();
    rootBundle.putInt("HCE_CALLBACKTYPE", typeParam);
    rootBundle.putBundle("HCE_DATAINFO", input);
    boolean hasResources = false;
    input.putInt("HCE_TYPEINFO", typeParam);
    if (infoMessage != null) {
      hasResources = true;
      input.putString("HCE_MESSAGEINFO", infoMessage);
    }
    rootBundle.putBoolean("HCE_HAVE_RESOURCES", hasResources);

    return rootBundle;
  }

  /**
   * Fills the data bundle with the card id, an optional base64 card image, amount, currency and an
   * optional second tap time in epoch milliseconds. The message is config string 0, then a space,
   * then the formatted amount.
   */
  private String requestPinTOUI(UIGetPinRequest1 input) {
    UIGetPinResponse1 _response = new UIGetPinResponse1();
    Bundle data = new Bundle();
    data.putString("HCE_CARDNUMBER", input.getCardId());
    if (input.getCardImage() != null) {
      String image64Bytes = Base64.encodeToString(input.getCardImage(), Base64.DEFAULT);
      data.putString("HCE_CARDIMAGE", image64Bytes);
    }
    data.putLong("HCE_AMOUNT", input.getAmount());
    data.putLong("HCE_CURRENCYCODE", input.getCurrencyCode());
    if (input.getSecondTapTime() != null) {
      data.putLong(
          "HCE_SECONDTAPTIME", convertStringToDateMilliSeconds(input.getSecondTapTime()));
    }

    String amountToPaid =
        ConverterAmount.getFormatedStringValue(input.getAmount(), input.getCurrencyCode());

    Bundle bundle =
        createRootBundle(
            2,
            data,
            StringResourceLookup.getConfigString(0)
                + " "
                + amountToPaid);

    // On the notification path the status is PIN_ENTRY_REQUESTED without waiting for any UI
    // answer.
    if (hcenfcManager.isAvailable()) {

      if (bundle.getBoolean("HCE_HAVE_RESOURCES")) {
        PrivateLogs.i("HCE CallbackHandlerImpl", "NOTIFICATION requestPinTOUI " + bundle.toString());
        notificationComponent.getExtraConfig().onBundle(bundle);
      }

      _response.setResultStatus(UIGetPinResponseResultStatusEnum.PIN_ENTRY_REQUESTED);

    } else {

      executeVibration();
      boolean result;
      if (listenerUI != null) {

        // Off the main thread the result arrives through the latch, which PinRequestRunnable sets
        // to true after calling onRequest; result stays true if the wait is interrupted. On the
        // main thread, onRequest's own return value decides the status.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
          result = true;
          try {
            Latch latch = new Latch();
            runOnUiThread(new PinRequestRunnable(this, bundle, latch));
            result = (Boolean) latch.get();
          } catch (InterruptedException e) {
            PrivateLogs.e("HCE CallbackHandlerImpl", "requestPinTOUI After Latch ERROR: " + e.getMessage());
          }
        } else {
          result = listenerUI.onRequest(bundle);
        }

        if (result) {
          _response.setResultStatus(UIGetPinResponseResultStatusEnum.PIN_ENTRY_REQUESTED);
        } else {
          _response.setResultStatus(UIGetPinResponseResultStatusEnum.PIN_ENTRY_ERROR);
        }

        PrivateLogs.i(
            "HCE CallbackHandlerImpl",
            "requestPinTOUI " + bundle.toString() + " r:" + (result ? "true" : "false"));

      } else {

        // With no listener, launching the app counts as the PIN entry having been requested.
        callAppLaunchActivity(bundle);

        _response.setResultStatus(UIGetPinResponseResultStatusEnum.PIN_ENTRY_REQUESTED);
      }
    }

    return JsonParser.toJson(_response);
  }

  /**
   * A null request is ignored. Reason 0 maps to type 7 with message 11, reason 2 to type 14 with
   * message 9, and any other reason to type 6 with message 10. For example, reason 1 gives a type
   * 6 bundle carrying config string 10.
   */
  private void sendApduDeactivedtoUI(UIApduDeactivedRequest1 request) {

    if (request != null) {
      int reasonApdu = request.getReasonApdu();
      int type = 0;
      int message = 0;
      switch (reasonApdu) {
        case 0:
          type = 7;
          message = 11;

          break;

        case 2:
          type = 14;
          message = 9;

          break;
        default:
          type = 6;
          message = 10;
          break;
      }

      Bundle bundle = createRootBundle(type, new Bundle(), StringResourceLookup.getConfigString(message));
      ApduDeactivatedRunnable runnable = new ApduDeactivatedRunnable(this, bundle);
      runOnUiThread(runnable);
    }
  }

  /**
   * Parses in SimpleDateFormat's default time zone. Null, empty or unparseable input yields 0.
   */
  private long convertStringToDateMilliSeconds(String input) {

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
    long millis = 0;
    if (input != null && !input.isEmpty()) {

      try {
        Date date = sdf.parse(input);
        millis = date.getTime();

      } catch (ParseException e) {
        PrivateLogs.e("HCE CallbackHandlerImpl", "convertStringToDateMilliSeconds: " + e.getMessage());
      }
    }
    return millis;
  }

  /**
   * ConnectorHandlerHCE.init must have run first, since the static sendResponse relies on its
   * instance.
   */
  private void sendResponse(String input) {
    ConnectorHandlerHCE.sendResponse(input);
  }
}
