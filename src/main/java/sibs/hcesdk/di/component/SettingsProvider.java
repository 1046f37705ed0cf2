/*
 * Defines the NfcAvailability provider and SettingsStore, a lazily created singleton that reads
 * and writes preference values through CallbackHandlerImpl using its own context. buildComponent
 * wires up the SettingsComponent that HceSdk keeps in core. The store copies
 * HttpResponse.appContext when it is first created, and that context is the one every later call
 * uses. Missing integers read as -1 and missing strings read as an empty string.
 */
package sibs.hcesdk.di.component;

import android.content.Context;

import dagger.internal.Preconditions;
import sibs.connector.core.HttpResponse;
import sibs.connector.core.net.CallbackHandlerImpl;
import sibs.hcesdk.listeners.NfcAvailability;

public interface SettingsProvider {
    NfcAvailability getSettings();

    public class SettingsStore {
        public static SettingsStore instance;
        /**
         * Copied once, when this store object is created; later changes to HttpResponse.appContext
         * do not reach it.
         */
        public Context context = HttpResponse.appContext;

        SettingsStore() {
        }


        public static SettingsProvider buildComponent() {
            SettingsComponentBuilder builder = SettingsComponent.builder();
            ServiceProvider.ServiceProviderFactory factory = new ServiceProvider.ServiceProviderFactory();
            Preconditions.checkNotNull(factory);
            builder.module = factory;
            if (builder.module == null) {
                builder.module = new ServiceProvider.ServiceProviderFactory();
            }
            return new SettingsComponent(builder);
        }

        /**
         * Creates the store on the first call and returns that same object afterwards.
         */
        public static SettingsStore getInstance() {
            if (instance == null) {
                instance = new SettingsStore();
            }
            return instance;
        }

        /**
         * A key holding a value that is not an Integer throws ClassCastException here, and a
         * missing key returns -1.
         */
        public int getInt(String key) {
            Object preference = CallbackHandlerImpl.getPreference(this.context, key);
            if (preference != null) {
                return (Integer) preference;
            }
            return -1;
        }

        /**
         * Static shortcut that writes through the singleton and creates it if needed.
         */
        public static void putInt(String key, int value) {
            getInstance().putIntValue(key, value);
        }

        public static void putString(String key, String value) {
            getInstance().putStringValue(key, value);
        }

        /**
         * Uses toString instead of a cast, so a value of any stored type comes back as text.
         */
        public static String getHceLastAid() {
            Object preference = CallbackHandlerImpl.getPreference(getInstance().context, "HCE_LA");
            return preference != null ? preference.toString() : new String();
        }

        public static String getHceCurrentAid() {
            Object preference = CallbackHandlerImpl.getPreference(getInstance().context, "HCE_CA");
            return preference != null ? preference.toString() : new String();
        }

        public static String getAppName() {
            Object preference = CallbackHandlerImpl.getPreference(getInstance().context, "NA");
            return preference != null ? preference.toString() : new String();
        }

        public static int getMaxWrongPin() {
            Object preference = CallbackHandlerImpl.getPreference(getInstance().context, "MAWP");
            if (preference != null) {
                return (Integer) preference;
            }
            return -1;
        }

        /**
         * Writes the ILA value that HceSdk.getLastAttemptIndex reads back; that getter returns 0
         * while the key is unset.
         */
        public static void setLastAttempt(int ila) {
            CallbackHandlerImpl.setPreference(getInstance().context, "ILA", ila);
        }

        /**
         * Stored under ICB and read back by HceSdk.getCachedBlob.
         */
        public static void setCachedBlob(String icb) {
            CallbackHandlerImpl.setPreference(getInstance().context, "ICB", icb);
        }

        /**
         * Static writer, while its reader getEnvironment is an instance method that returns -1
         * when the key is unset.
         */
        public static void setEnvironment(int env) {
            CallbackHandlerImpl.setPreference(getInstance().context, "KEY_ENVIRONMENT", env);

        }

        public int getEnvironment() {
            Object preference = CallbackHandlerImpl.getPreference(this.context, "KEY_ENVIRONMENT");
            if (preference != null) {
                return (Integer) preference;
            }
            return -1;
        }

        /**
         * Paired with getVersionKey under the same key.
         */
        public void setVersionKey(int versionKey) {
            CallbackHandlerImpl.setPreference(this.context, "mbvssk", versionKey);
        }

        public int getVersionKey() {
            Object preference = CallbackHandlerImpl.getPreference(this.context, "mbvssk");
            if (preference != null) {
                return (Integer) preference;
            }
            return -1;
        }


        /**
         * Package-private instance writers behind the static putInt and putString.
         */
        void putIntValue(String key, int value) {
            CallbackHandlerImpl.setPreference(this.context, key, value);
        }

        void putStringValue(String key, String value) {
            CallbackHandlerImpl.setPreference(this.context, key, value);
        }

        public void setAtsl(boolean value) {
            CallbackHandlerImpl.setPreference(this.context, "KEY_ATSL", value);
        }

        /**
         * Casts instead of calling toString, unlike the AID getters, so a value under key that is
         * not a String throws ClassCastException.
         */
        public String getString(String key) {
            Object preference = CallbackHandlerImpl.getPreference(this.context, key);
            return (preference != null) ? (String) preference : new String();
        }

    }
}
