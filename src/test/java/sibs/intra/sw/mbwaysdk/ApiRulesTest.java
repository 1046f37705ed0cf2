package sibs.intra.sw.mbwaysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sibs.connector.core.ConnectorContext;
import sibs.connector.core.net.CoreSettings;
import sibs.hcesdk.di.component.SettingsProvider.SettingsStore;
import sibs.intra.sw.mbwaysdk.implementation.services.MBWayPrivateServicesImpl;
import sibs.intra.sw.mbwaysdk.implementation.utils.CONST.EnumSdkEnv;
import sibs.intra.sw.mbwaysdk.implementation.utils.ConverterAmount;
import sibs.intra.sw.mbwaysdk.model.EnumSdkFileType;

/** Rules of the SDK's facade and models that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ApiRulesTest {

    @Before
    public void freshSettings() {
        ConnectorContext.appContext = RuntimeEnvironment.getApplication();
        SettingsStore.instance = null;
    }

    /** The stored environment code is the EnumSdkEnv ordinal; each reaches the host its name says. */
    @Test
    public void storedEnvironmentSelectsTheNamedHost() {
        CoreSettings settings = (CoreSettings) MBWayPrivateServicesImpl.instance;
        String[][] expected = {
                {"PRD", "svc.{site}.provider.example"},
                {"DEV", "svc-tst2.qly.{site}.provider.example"},
                {"CER", "svc-cer.qly.{site}.provider.example"},
                {"QLY", "svc.qly.{site}.provider.example"},
                {"TSTVS", "svc-tst.qly.{site}.provider.example"},
                {"TSTLX", "svc-tst2.qly.{site}.provider.example"},
                {"DESVS", "svc-des2.qly.{site}.provider.example"}};
        for (String[] pair : expected) {
            SettingsStore.setEnvironment(EnumSdkEnv.valueOf(pair[0]).ordinal());
            assertEquals(pair[0], pair[1], settings.getSettings().host);
        }
    }

    /** The file type arrives as its short code; a failed donation's empty code gives no type. */
    @Test
    public void fileTypeIsFoundByItsShortCode() {
        assertEquals(EnumSdkFileType.INVOICE, EnumSdkFileType.fromText("INV"));
        assertNull(EnumSdkFileType.fromText("INVOICE"));
        assertNull(EnumSdkFileType.fromText(""));
    }

    /** Amounts use the currency's last digit as decimals and the locale stored by the HCE SDK. */
    @Test
    public void amountFollowsCurrencyDecimalsAndStoredLocale() {
        SettingsStore.putString("HCE_LA", "pt");
        SettingsStore.putString("HCE_CA", "PT");
        assertEquals("123,45€", ConverterAmount.getFormatedStringValue(12345, 9782));
    }
}
