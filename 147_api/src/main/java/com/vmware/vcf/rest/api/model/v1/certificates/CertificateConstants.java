/*
 * Holds certificate string constants in a class that cannot be instantiated. They include sample
 * values for a certificate, a CSR and Microsoft CA settings. They also include runtime names: the
 * X.509 factory type, a provider name, JWT header keys, alias and URL format patterns, and file
 * paths for a JWT signing script and its token.
 */
package com.vmware.vcf.rest.api.model.v1.certificates;

public final class CertificateConstants {

    public static final String SERIAL = "46:85:19:77:36:12:67:26";

    public static final String X509_VERSION = "V3";

    public static final String CSR = "-----BEGIN CERTIFICATE REQUEST-----\nMIIEH...\n-----END CERTIFICATE REQUEST-----";

    public static final String DECODED_CSR = "DECODED CSR AS STRING";

    public static final String CERTIFICATE = "-----BEGIN CERTIFICATE-----\nMIIFq...\n-----END CERTIFICATE-----";

    public static final String COUNTRY_CODE = "IN";

    public static final String STATE = "Karnataka";

    public static final String LOCALITY = "Bengaluru";

    public static final String ORGANIZATION_UNIT = "VCF";

    public static final String ORGANIZATION = "VMware Inc.";

    public static final String EMAIL = "admin@corp.example";

    public static final String OPENSSL_CA = "OpenSSL CA";

    public static final String ISSUER_DN = "CN=OpenSSL CA, OU=VCF, O=VMware, L=Bengaluru, ST=Karnataka, C=IN";

    public static final String SUBJECT_DN = "CN=vc01.corp.example, OU=VCF, O=VMware, L=Bengaluru, ST=Karnataka, C=IN";

    public static final String NOT_BEFORE = "2020-01-01T00:00:00.000Z";

    public static final String NOT_AFTER = "2021-02-02T00:00:00.000Z";

    public static final String SIGNATURE_ALGORITHM = "SHA256withRSA";

    public static final String PUBLIC_KEY = "D6:FD:DF:33:F1:...";

    public static final String THUMBPRINT_ALGORITHM = "SHA-256";

    /**
     * The joined value is 32 colon-separated hex bytes, the 256-bit length of a SHA-256 digest.
     */
    public static final String THUMBPRINT = "59:24:D5:18:04:A0:26:B0:A4:05" +
                                            ":EA:82:60:95:82:A2:4B:F6:31:FB:81:93:01:F3:29:7D:34:9C:D3:05:39:90";

    public static final String VALIDITY = "398";

    public static final String VALIDATION_ID = "B1930850-7D1A-4BAA-89D7-52FD5DAD196A";

    public static final String VALIDATION_ERROR = "Certificate Expired";

    /**
     * Expands to "Status : NOT_TRUSTED, Message : Certificate Expired".
     */
    public static final String CERTIFICATE_ERROR = "Status : NOT_TRUSTED, Message : " + VALIDATION_ERROR;

    public static final String AD_CA_URL = "https://ad.corp.example/certsrv";

    public static final String AD_CA_USER = "Administrator";

    public static final String AD_CA_PASS = "********";

    public static final String AD_CA_TEMPLATE = "WebServer";

    /**
     * Equals CERT_ALIAS formatted with THUMBPRINT: String.format("vcf_%s", THUMBPRINT) gives vcf_
     * followed by the 32-byte thumbprint, so changing either constant alone breaks the match.
     */
    public static final String ALIAS = "vcf_59:24:D5:18:04:A0:26:B0:A4:05:EA:82:60:95:82:A2:4B:F6:31:FB:81:93:01:F3:29:7D:34:9C:D3:05:39:90";

    /**
     * This marker and CERT_END are the same first and last lines that frame CERTIFICATE above.
     */
    public static final String CERT_BEGIN = "-----BEGIN CERTIFICATE-----";

    public static final String CERT_END = "-----END CERTIFICATE-----";

    public static final String X509 = "X.509";

    public static final String SUN = "SUN";

    public static final String KID_NUMBER_KEY = "kid";

    public static final String ALG_KEY = "alg";

    public static final String CERTIFICATE_CHAIN = "certificate_chain";

    public static final String CERT_ALIAS = "vcf_%s";

    /**
     * Written without the hyphen, unlike THUMBPRINT_ALGORITHM, so the two strings are not
     * interchangeable.
     */
    public static final String SHA256_ALGO = "SHA256";

    public static final String JWT_SUBJECT = "TLS_CERT_CHANGE";

    public static final String TLS = "TLS";

    public static final String SSL = "SSL";

    public static final String JWT_SIGNED_TOKEN_PATH = "/opt/vmware/vcf/commonsvcs/etc/signed_jwt_token.jwt";

    public static final String HTTPS_PROTOCOL = "https://%s%s";

    public static final String SUDO = "sudo";

    /**
     * The two parts are joined with no separator added, so the second part needs its own leading
     * slash.
     */
    public static final String SIGN_JWT_WITH_PK_CMD = "/opt/vmware/vcf/commonsvcs/scripts" +
                                                      "/nginxcerts/sign-jwt-with-pk.sh";

    private CertificateConstants() {
        throw new AssertionError();
    }
}
