/*
 * Holds the SDK's static shared state and reads stored preference values. The first construction
 * runs the private constructor, which puts the settings component into core and the main
 * component, the source of the HceController, into component. Every construction records the app
 * context in HttpResponse and stores fp under KEY_FP. The attempt and blob getters read through
 * SettingsStore's context and return a default when a key is missing.
 */
package sibs.hcesdk;

import android.content.Context;

import dagger.internal.Preconditions;
import sibs.connector.core.HttpResponse;
import sibs.connector.core.Utils.PrivateLogs;
import sibs.connector.core.net.CallbackHandlerImpl;
import sibs.hcesdk.di.component.MainComponent;
import sibs.hcesdk.di.component.MainComponentBuilder;
import sibs.hcesdk.di.component.MainProvider;
import sibs.hcesdk.di.component.SettingsProvider;
import sibs.hcesdk.di.factory.HceModule;
import sibs.hcesdk.listeners.HceController;

public class HceSdk {
    public static HceSdk instance;
    public String displayName;
    public String description;
    public String merchantId;
    public String sessionToken;
    public String ladd;
    public int icon;
    public int launcherIcon;
    /**
     * Static, and null until the first HceSdk is constructed, so getConfig cannot be called before
     * then.
     */
    public static MainProvider component;
    protected static SettingsProvider core;

    /**
     * Runs once, on the first construction. It fills the static core and component
     * fields that the static getters depend on.
     */
    private HceSdk() {
        core = SettingsProvider.SettingsStore.buildComponent();
        MainComponentBuilder builder = MainComponent.builder();
        HceModule module = new HceModule(null);
        Preconditions.checkNotNull(module);
        builder.module = module;
        if (builder.module == null) {
            throw new IllegalStateException(HceModule.class.getCanonicalName() + " must be set");
        }
        component = new MainComponent(builder);
    }

    HceSdk(Context context, int fp) {

        // Only the first construction builds the components; instance then holds that separate
        // object, not the one now being constructed.
        if (instance == null) {
            instance = new HceSdk();
            PrivateLogs.i("HCE", "HCE create new instance");
        }
        // This must come before getInstance below: if no store exists yet, the store is created
        // there and copies HttpResponse.appContext at that moment.
        HttpResponse.appContext = context;
        CallbackHandlerImpl.setPreference(SettingsProvider.SettingsStore.getInstance().context, "KEY_FP", fp);
    }

    /**
     * Depends on component, which the private constructor assigns.
     */
    public static HceController getConfig() {
        return component.getConfig();
    }

    public static int getAttemptLimit() {
        Object preference = CallbackHandlerImpl.getPreference(SettingsProvider.SettingsStore.getInstance().context, "IA");
        if (preference != null) {
            // Unboxes the stored Integer; a missing key gives -1, which cannot be told apart from
            // a stored -1.
            return (int) preference;
        } else {
            return -1;
        }
    }

    public static int getLastAttemptIndex() {
        Object preference = CallbackHandlerImpl.getPreference(SettingsProvider.SettingsStore.getInstance().context, "ILA");
        if (preference != null) {
            return (int) preference;
        } else {
            // Unlike getAttemptLimit, a missing index defaults to 0.
            return 0;
        }
    }

    public static String getCachedBlob() {
        Object preference = CallbackHandlerImpl.getPreference(SettingsProvider.SettingsStore.getInstance().context, "ICB");
        if (preference != null) {
            return (String) preference;
        } else {
            return new String();
        }
    }

}
