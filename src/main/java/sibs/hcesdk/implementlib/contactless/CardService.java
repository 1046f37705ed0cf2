/*
 * Android host card emulation service that receives each command APDU from the NFC reader, hands
 * it to an HceServices engine and returns that engine's response. onCreate must run first. It
 * stores the application context in HttpResponse.appContext and builds the services and settings
 * objects that processCommandApdu and onDeactivated depend on. Every command and response is
 * logged twice, as a timestamped uppercase hex transcript and as a debug line. The service is also
 * the ResponseApduSender handed to the engine, so a reply can be sent later through sendResponse.
 */
package sibs.hcesdk.implementlib.contactless;

import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Date;

import sibs.connector.core.HttpResponse;
import sibs.connector.core.Utils.PrivateLogs;
import sibs.hcesdk.di.component.ServiceProvider;
import sibs.hcesdk.di.component.SettingsProvider;
import sibs.hcesdk.implementlib.SdkInitializer;
import sibs.hcesdk.implementlib.contactless.response.ResponseApduSender;
import sibs.hcesdk.implementlib.services.HceServices;
import sibs.hcesdk.listeners.NfcAvailability;

public class CardService extends HostApduService implements ResponseApduSender
{
    private HceServices services;  
    private NfcAvailability settings;

    /**
     * The pattern gives the year, month and day, a literal T, then 24-hour
     * hours:minutes:seconds.milliseconds in the default time zone.
     */
    private static String currentTimestamp() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new Date());
    }

    /**
     * Each byte becomes exactly two lowercase hex digits, so the builder is sized at twice the
     * array length; {0x0A, (byte)0xFF} gives "0aff", because %x formats a negative Byte as its
     * unsigned value.
     */
    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length << 1);

        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }

        return sb.toString();
    }

    @Override
    public final void sendResponse(byte responseApdu[]) {
        // Lets the engine reply after processCommandApdu has already returned null.
        super.sendResponseApdu(responseApdu);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before the services are built, so code that reads HttpResponse.appContext while they
        // are being constructed finds it filled.
        HttpResponse.appContext = getApplicationContext();
       
        services = ServiceProvider.ServiceProviderFactory.createService();
        settings = SettingsProvider.SettingsStore.buildComponent().getSettings();

    }

    @Override
    public void onDeactivated(int reasonCode) {
        services.notifyDeactivated(reasonCode);

    }


    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        // Creates the SDK singleton lazily on the first command if nothing has created it yet.
        if (SdkInitializer.instance == null)
            SdkInitializer.instance = new SdkInitializer();

        // The value of settings.isAvailable() is what the engine receives as its screenLocked
        // argument.
        final boolean screenLocked = settings.isAvailable();

        final String cToString = toHex(commandApdu);
        services.logApdu("C: " + "\n" + currentTimestamp() + "\n" + cToString.toUpperCase());
        PrivateLogs.d("APDU C ==> ", cToString.toUpperCase());

        // Passing this as the callback lets the engine answer through sendResponse instead of this
        // return value.
        byte[] responseApdu = services.processCommand(commandApdu, this, screenLocked);

        // No reply here means the engine answers later through sendResponse.
        final String rToString = responseApdu == null ? "" : toHex(responseApdu);
        services.logApdu("R: " + "\n" + currentTimestamp() + "\n" + rToString.toUpperCase());
        PrivateLogs.d("APDU R ==> ", rToString.toUpperCase());

        return responseApdu;
    }

}
