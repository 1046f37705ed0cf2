/*
 * Wraps a card-emulation session on top of BaseHceSdk. The constructor registers a UI listener and
 * this object as the internal listener; later calls select a card, forward PIN digests, provision
 * a card and reset the session. Card state is read fresh on each use through
 * HceSdk.getConfig().getPaymentData(false, false). provisionCard writes branding to an
 * HceConfiguration and to the HceSdk instance and stores those values in settings. It asks the
 * card service to process provisioning data only when the card status is 0.
 */
package sibs.intra.sw.mbwaysdk.implementation;

import android.content.Context;

import internal.listener.InternalListener;
import sibs.connector.core.Utils.PrivateLogs;
import sibs.connector.core.net.CallbackHandlerImpl;
import sibs.connector.helpers.ByteHelper;
import sibs.hcesdk.BaseHceSdk;
import sibs.hcesdk.HceSdk;
import sibs.hcesdk.di.component.SettingsProvider.SettingsStore;
import sibs.hcesdk.libmodel.HceConfiguration;
import sibs.hcesdk.listeners.HceController;
import sibs.hcesdk.listeners.UiListener;
import sibs.intra.sw.mbwaysdk.R;

final class HceCardSession extends BaseHceSdk implements InternalListener {

    /**
     * Controller taken from HceSdk.getConfig() when the object is built; selectCard,
     * sendPinDigest, provisionCard and release all act through it.
     */
    HceController cardService = HceSdk.getConfig();

    HceCardSession(Context context, int fingerPrints, UiListener uiListener) {

        super(context, fingerPrints);

        HceSdk.core.getSettings();

        // Both listeners go to the hcesdk CallbackInfoManager, not to the memberless class of that
        // name in this package.
        sibs.hcesdk.implementlib.CallbackInfoManager.registerListener(uiListener);
        sibs.hcesdk.implementlib.CallbackInfoManager.registerInternaListener(this);
    }

    static int getCardStatus() {
        return HceSdk.getConfig().getPaymentData(false, false).status;
    }

    final int selectCard(String cardId) {
        return cardService.setCardActive(cardId, true);
    }

    /**
     * The digest is dropped silently when the payment data is not active.
     */
    final void sendPinDigest(byte[] pinDigest) {
        if (HceSdk.getConfig().getPaymentData(false, false).isActive())
            cardService.processApdu(pinDigest);
    }

    final boolean provisionCard(String tdaZero, String ida, String tokenRequestorId) {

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
        SettingsStore.getInstance().setAtsl(true);
        String displayName = sdk.displayName;
        int storedIcon = sdk.icon;
        SettingsStore store = SettingsStore.getInstance();
        CallbackHandlerImpl.setPreference(store.context, "", displayName);
        CallbackHandlerImpl.setPreference(store.context, "", Integer.valueOf(storedIcon));
        SettingsStore.setLastAttempt(sdk.launcherIcon);
        SettingsStore.setCachedBlob(sdk.description);
        String merchantId = sdk.merchantId;
        String sessionToken = sdk.sessionToken;
        SettingsStore sharedStore = SettingsStore.instance;
        CallbackHandlerImpl.setPreference(sharedStore.context, "", merchantId);
        CallbackHandlerImpl.setPreference(sharedStore.context, "", sessionToken);
        String ladd = sdk.ladd;
        CallbackHandlerImpl.setPreference(SettingsStore.getInstance().context, "KEY_LADD", ladd);

        HceSdk.component.getConfig().setListener(settings);

        PrivateLogs.i("", "Configuration with:" + settings.toString());
        // With status 0, the hex string tdaZero is turned into bytes and processed, and success
        // means a return of 0. Any other status returns true without that call.
        if (getCardStatus() == 0) {
            release();
            int environment = SettingsStore.getInstance().getEnvironment();
            return cardService.processPayment(ida, ByteHelper.hexStringToByteArray(tdaZero), tokenRequestorId, environment) == 0;
        }
        return true;
    }

    @Override
    public final void release() {
        // Reset happens only when a controller is present and the card status is nonzero, so
        // calling this while the status is 0 does nothing.
        if (cardService != null && getCardStatus() != 0)
            cardService.reset();
    }
}
