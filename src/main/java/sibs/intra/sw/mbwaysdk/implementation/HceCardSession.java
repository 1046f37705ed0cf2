package sibs.intra.sw.mbwaysdk.implementation;

import android.content.Context;

import internal.listener.InternalListener;
import sibs.connector.core.Utils.PrivateLogs;
import sibs.connector.core.net.PreferencesHelper;
import sibs.connector.helpers.ByteHelper;
import sibs.hcesdk.BaseHceSdk;
import sibs.hcesdk.HceSdk;
import sibs.hcesdk.di.component.SettingsStore;
import sibs.hcesdk.libmodel.HceConfiguration;
import sibs.hcesdk.listeners.HceController;
import sibs.hcesdk.listeners.UiListener;
import sibs.intra.sw.mbwaysdk.R;

final class HceCardSession extends BaseHceSdk implements InternalListener {

    HceController cardService = HceSdk.getConfig();

    HceCardSession(Context context, int totalTimeoutInSeconds, UiListener uiListener) {

        super(context, totalTimeoutInSeconds);

        HceSdk.core.initialize();

        sibs.hcesdk.implementlib.CallbackInfoManager.registerListener(uiListener);
        sibs.hcesdk.implementlib.CallbackInfoManager.registerInternaListener(this);
    }

    static int getCardStatus() {
        return HceSdk.getConfig().getPaymentData(false, false).status;
    }

    final int verifyPin(String password) {
        return cardService.setCardActive(password, true);
    }

    final void sendResponse(byte[] testLog) {
        if (HceSdk.getConfig().getPaymentData(false, false).isActive())
            cardService.processApdu(testLog);
    }

    final boolean provisionCard(String userID, String customerID, String PAN) {

        HceConfiguration settings = new HceConfiguration();
        settings.options.enabled = true;
        HceConfiguration.Branding hceOptions = settings.branding;
        hceOptions.name = "Sample Bank Personal 2";
        int icon = hceOptions.icon = R.drawable.whiteicon;
        int launcherIcon = hceOptions.launcherIcon = R.drawable.ic_launcher;
        hceOptions.description = "";

        // mirror the branding on the SDK instance
        HceSdk sdk = HceSdk.instance;
        sdk.displayName = "Sample Bank Personal 2";
        sdk.icon = icon;
        sdk.launcherIcon = launcherIcon;
        sdk.description = "";
        sdk.merchantId = null;
        sdk.sessionToken = null;
        sdk.ladd = null;

        // persist the SDK values in the settings store
        SettingsStore.getInstance().setConfigured(true);
        String displayName = sdk.displayName;
        int storedIcon = sdk.icon;
        SettingsStore store = SettingsStore.getInstance();
        PreferencesHelper.put(store.preferences, "", displayName);
        PreferencesHelper.put(store.preferences, "", Integer.valueOf(storedIcon));
        SettingsStore.persist(sdk.launcherIcon);
        SettingsStore.persist(sdk.description);
        String merchantId = sdk.merchantId;
        String sessionToken = sdk.sessionToken;
        SettingsStore sharedStore = SettingsStore.instance;
        PreferencesHelper.put(sharedStore.preferences, "", merchantId);
        PreferencesHelper.put(sharedStore.preferences, "", sessionToken);
        String ladd = sdk.ladd;
        PreferencesHelper.put(SettingsStore.getInstance().preferences, "KEY_LADD", ladd);

        HceSdk.component.provider().configure(settings);

        PrivateLogs.i("", "Configuration with:" + settings.toString());
        if (getCardStatus() == 0) {
            release();
            int environment = SettingsStore.getInstance().getEnvironment();
            return cardService.processPayment(customerID, ByteHelper.hexStringToByteArray(userID), PAN, environment) == 0;
        }
        return true;
    }

    @Override
    public final void release() {
        if (cardService != null && getCardStatus() != 0)
            cardService.reset();
    }
}
