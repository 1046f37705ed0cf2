/*
 * Resolves a numbered configuration string. For indexes 0 to 11 it reads a string setting from
 * SettingsStore and, when that setting is absent, falls back to an Android string resource whose
 * id is kept as an int setting under the same key plus "_s", resolved through
 * HttpResponse.appContext. Any other index, and any exception on the way, yields a new empty
 * String.
 */
package sibs.intra.sw.mbwaysdk.implementation;

import internal.listener.InternalListener;
import sibs.connector.core.HttpResponse;
import sibs.hcesdk.di.component.SettingsProvider.SettingsStore;

public class StringResourceLookup
{

    // Returns the stored value for the key, or else the string resource whose id is stored under the "_s" key
    public static String getConfigString(int i)
    {
        try
        {
            // Index-to-key table: 0 gpd, 1 pi, 2 ps, 3 pst, 4 pun, 5 dhcwpc, 6 dhdcfpc, 7 rc, 8
            // aepwsl, 9 pdsmbc, 10 dach, 11 dad; adding a key means one more case of the same
            // two-step shape, with its own "_s" entry.
            switch(i)
            {
                case 0:
                    String s1 = SettingsStore.getInstance().getString("gpd");
                    // Only a missing (null) setting triggers the fallback; any stored string is
                    // returned as is.
                    if(s1 == null)
                    {
                        // getString throws Resources.NotFoundException when the stored id names no
                        // string resource, and a null appContext throws too; the catch below turns
                        // either into an empty result.
                        s1 = HttpResponse.appContext.getString(SettingsStore.getInstance().getInt("gpd_s"));
                    }
                    return s1;

                case 1:
                    String s2 = SettingsStore.getInstance().getString("pi");
                    if(s2 == null)
                    {
                        s2 = HttpResponse.appContext.getString(SettingsStore.getInstance().getInt("pi_s"));
                    }
                    return s2;

                case 2:
                    String s3 = SettingsStore.getInstance().getString("ps");
                    if(s3 == null)
                    {
                        s3 = HttpResponse.appContext.getString(SettingsStore.getInstance().getInt("ps_s"));
                    }
                    return s3;

                case 3:
                    String s4 = SettingsStore.getInstance().getString("pst");
                    if(s4 == null)
                    {
                        s4 = HttpResponse.appContext.getString(SettingsStore.getInstance().getInt("pst_s"));
                    }
                    return s4;

                case 4:
                    String s5 = SettingsStore.getInstance().getString("pun");
                    if(s5 == null)
                    {
                        s5 = HttpResponse.appContext.getString(SettingsStore.getInstance().getInt("pun_s"));
                    }
                    return s5;

                // Example: index 5 reads "dhcwpc" first and, only if that is null, the resource id
                // stored under "dhcwpc_s".
                case 5:
                    String s6 = SettingsStore.getInstance().getString("dhcwpc");
                    if(s6 == null)
                    {
                        s6 = HttpResponse.appContext.getString(SettingsStore.getInstance().getInt("dhcwpc_s"));
                    }
                    return s6;

                case 6:
                    String s7 = SettingsStore.getInstance().getString("dhdcfpc");
                    if(s7 == null)
                    {
                        s7 = HttpResponse.appContext.getString(SettingsStore.getInstance().getInt("dhdcfpc_s"));
                    }
                    return s7;

                case 7:
                    String s8 = SettingsStore.getInstance().getString("rc");
                    if(s8 == null)
                    {
                        s8 = HttpResponse.appContext.getString(SettingsStore.getInstance().getInt("rc_s"));
                    }
                    return s8;

                case 8:
                    String s9 = SettingsStore.getInstance().getString("aepwsl");
                    if(s9 == null)
                    {
                        s9 = HttpResponse.appContext.getString(SettingsStore.getInstance().getInt("aepwsl_s"));
                    }
                    return s9;

                case 9:
                    String s10 = SettingsStore.getInstance().getString("pdsmbc");
                    if(s10 == null)
                    {
                        s10 = HttpResponse.appContext.getString(SettingsStore.getInstance().getInt("pdsmbc_s"));
                    }
                    return s10;

                case 10:
                    String s11 = SettingsStore.getInstance().getString("dach");
                    if(s11 == null)
                    {
                        s11 = HttpResponse.appContext.getString(SettingsStore.getInstance().getInt("dach_s"));
                    }
                    return s11;

                case 11:
                    String s12 = SettingsStore.getInstance().getString("dad");
                    if(s12 == null)
                    {
                        s12 = HttpResponse.appContext.getString(SettingsStore.getInstance().getInt("dad_s"));
                    }
                    return s12;

                // Indexes below 0 or above 11 land here and never touch SettingsStore.
                default:
                    return new String();
            }
        }
        catch(Exception exception)
        {
            // Any failure, from SettingsStore or the resource lookup, ends here, so callers get
            // the same empty result as for an unknown index.
            return new String();
        }
    }

    public InternalListener session;
}
