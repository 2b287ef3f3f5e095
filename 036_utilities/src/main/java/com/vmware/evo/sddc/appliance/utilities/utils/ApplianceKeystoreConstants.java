/*
 * Gathers fixed file paths, store names and command strings for the appliance's HTTPS certificate,
 * its private key, and the JKS and PKCS12 keystores with the key files stored beside them.
 */
package com.vmware.evo.sddc.appliance.utilities.utils;

public class ApplianceKeystoreConstants {

    public static final String APPLIANCE_WORK_DIRECTORY = "/var/opt/vmware/vcf/commonsvcs/keystore";
    public static final String APPLIANCE_SSL_CERTIFICATE_PATH = "/etc/ssl/certs/vcf_https.crt";
    public static final String APPLIANCE_SSL_KEY_PATH = "/etc/ssl/private/vcf_https.key";
    public static final String APPLIANCE_SSL_KEYSTORE_JKS_PATH = "/etc/vmware/vcf/commonsvcs/vcf_keystore.jks";
    public static final String APPLIANCE_SSL_KEYSTORE_JKS_KEY_PATH = "/etc/vmware/vcf/commonsvcs/vcf_keystore_jks.key";
    public static final String APPLIANCE_SSL_KEYSTORE_PKCS12_PATH = "/etc/vmware/vcf/commonsvcs/vcf_keystore.p12";
    public static final String APPLIANCE_SSL_KEYSTORE_PKCS12_KEY_PATH = "/etc/vmware/vcf/commonsvcs/vcf_keystore_p12.key";
    public static final String APPLIANCE_KEYSTORE_NAME = "VCF";
    public static final String APPLIANCE_TRUSTSTORE_NAME = "VCF_JVM";
    public static final String APPLIANCE_KEYSTORE_FILES_OPR_CMD = "/opt/vmware/vcf/commonsvcs/scripts/nginxcerts/keystore-files-opr.sh";
    /**
     * Format string with two %s slots, filled in order with the input and output key files; -topk8
     * -nocrypt writes the key as unencrypted PKCS#8.
     */
    public static final String APPLIANCE_OPENSSL_TOPK8_CMD = "/usr/bin/openssl pkcs8 -topk8 -nocrypt -in %s -out %s";
    public static final String INLINE_SEPERATOR = "\n";
    public static final String SUDO = "sudo";

    public static final String CP_CMD = "/usr/bin/cp";
    public static final String CHMOD_CMD = "/usr/bin/chmod";

    /**
     * Throwing here stops instantiation even through reflection, so the class stays a pure holder
     * of constants.
     */
    private ApplianceKeystoreConstants() {
        throw new IllegalStateException("Utility class contains constants");
    }
}
