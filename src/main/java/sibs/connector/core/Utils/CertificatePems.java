package sibs.connector.core.Utils;

/**
 * Root certificates (base64 DER, no PEM header lines) that CertPinningTrustManager trusts. The
 * maker's roots are not available: both hold the stand-in root of stubs/tls/root.pem
 * ("CN=Stand-in Root CA"), which issued the backend stand-in's certificate.
 */
public final class CertificatePems {
    private CertificatePems() {
    }

    public static String primaryCertPem = "MIIC6zCCAdOgAwIBAgIJAM987DH6NSuJMA0GCSqGSIb3DQEBCwUAMBsxGTAXBgNVBAMTEFN0YW5kLWluIFJvb3QgQ0EwHhcNMjYxMjE2MTQyNDAzWhcNNDYxMjExMTQyNDAzWjAbMRkwFwYDVQQDExBTdGFuZC1pbiBSb290IENBMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA0hth+yF/jN9rRh54BGM2aUdaqCNW4rqfSDOXk9DrXwwlBHk+1lEHK8LHC8Pk6Hzvda+jmL5ALjRmv5tlFULjU3Dd7TPstRDUnG6TRkUtXMZcI/p7RlKunm5A3gPq0ggWhx535zacZyi4X03ejUH4Cdn5mzVkEiGIDUDc9ldBUI3P0cO/VmYxYgta1o45YrikYNFvbdoDq4pS+DB4bISVcybXBp75p1VB29i8nh28rksbWxhzoLB5wpfTiWczRsAFLHI1lIQRoD0ZRmhYB33GI5ZEj8v7RfEyXbXyMHDsEI1ZDirrpPr8A05sZyqOP2mZD5XOECfSayyxl0OD7q6z5QIDAQABozIwMDAdBgNVHQ4EFgQUlNk3rbwK0uLmU/sHWJWdvJiZY+gwDwYDVR0TAQH/BAUwAwEB/zANBgkqhkiG9w0BAQsFAAOCAQEAAKqXP4Oy/lViZTVzY8FPpnHL7IciSa9nUGJETLH+A/RisF8FTsxPXzGyG3acGxr1n2bRS0Z5/7Ui+UuOgUJ0LFjipJy2A0ZVbNOnYyaGDNbT6xcc8k5AVGLfIuX2tzcJ4opvZWngqRTTD6HE9wcIkJyrjekhPW2MFH+/RdX/g+DrfhvSbdzalg5xt5etXvdKcZcyRbNZ/DSJVKExeG7Z3txWkw/59Cjq67boB4Q5weU795trCykyOtjyfa3PnrbVa3HEn+O0pLmrQW8X0KkGn741d9WpIxp0d2hsbe5YwdYxeDYgKRpqRk0VpjpWpjEAHu2L1Zsuzw5YEdacEzeU8Q==";

    public static String secondaryCertPem = primaryCertPem;
}
