/*
 * Holds a table from CONST.EnumSdkEnv ordinals to fixed case numbers 1 to 7, filled once when the
 * class initializes. A switch over the environment can then switch on the looked-up int instead of
 * the ordinal, so the case numbers stay the same even if the enum's constants are reordered.
 */
package sibs.intra.sw.mbwaysdk.implementation;

import sibs.intra.sw.mbwaysdk.implementation.utils.CONST;

abstract class EnvSwitchMap
{

    // Maps each EnumSdkEnv ordinal to its case label in switches over the environment
    static final int[] $SwitchMap$sibs$intra$sw$mbwaysdk$implementation$utils$CONST$EnumSdkEnv = new int[CONST.EnumSdkEnv.values().length];

    /**
     * Each entry sits in its own try so a constant absent from the enum at run time raises
     * NoSuchFieldError for that slot alone; the slot keeps the default 0, which matches no case,
     * while the rest still fill.
     */
    static
    {
        try
        {
            // Whatever ordinal TSTLX has, its slot receives 1; PRD's slot receives 7 below.
            $SwitchMap$sibs$intra$sw$mbwaysdk$implementation$utils$CONST$EnumSdkEnv[CONST.EnumSdkEnv.TSTLX.ordinal()] = 1;
        }
        catch(NoSuchFieldError e) { }
        try
        {
            $SwitchMap$sibs$intra$sw$mbwaysdk$implementation$utils$CONST$EnumSdkEnv[CONST.EnumSdkEnv.TSTVS.ordinal()] = 2;
        }
        catch(NoSuchFieldError e) { }
        try
        {
            $SwitchMap$sibs$intra$sw$mbwaysdk$implementation$utils$CONST$EnumSdkEnv[CONST.EnumSdkEnv.DESVS.ordinal()] = 3;
        }
        catch(NoSuchFieldError e) { }
        try
        {
            $SwitchMap$sibs$intra$sw$mbwaysdk$implementation$utils$CONST$EnumSdkEnv[CONST.EnumSdkEnv.DEV.ordinal()] = 4;
        }
        catch(NoSuchFieldError e) { }
        try
        {
            $SwitchMap$sibs$intra$sw$mbwaysdk$implementation$utils$CONST$EnumSdkEnv[CONST.EnumSdkEnv.CER.ordinal()] = 5;
        }
        catch(NoSuchFieldError e) { }
        try
        {
            $SwitchMap$sibs$intra$sw$mbwaysdk$implementation$utils$CONST$EnumSdkEnv[CONST.EnumSdkEnv.QLY.ordinal()] = 6;
        }
        catch(NoSuchFieldError e) { }
        try
        {
            $SwitchMap$sibs$intra$sw$mbwaysdk$implementation$utils$CONST$EnumSdkEnv[CONST.EnumSdkEnv.PRD.ordinal()] = 7;
        }
        catch(NoSuchFieldError e) { }
    }
}
