package sibs.intra.sw.mbwaysdk.model;

/**
 * Object that holds the MBWAY file data wrapper.
 */
public class MbwayFileData {

    public String fileName;

    public String fileCode;

    public String fileTypeCode;

    public String fileExtensionCode;

    public String fileCreationDate;

    public byte[] fileData;

    public String fileUrl;
}
