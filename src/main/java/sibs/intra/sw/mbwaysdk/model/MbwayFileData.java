package sibs.intra.sw.mbwaysdk.model;

/**
 * Declares no fields or methods, so an instance carries no data.
 */
public class MbwayFileData {

}
