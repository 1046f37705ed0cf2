package sibs.intra.sw.mbwaysdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final Integer APP_OS_ID  = 1;
}
