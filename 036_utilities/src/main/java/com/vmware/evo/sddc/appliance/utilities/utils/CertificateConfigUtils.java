package com.vmware.evo.sddc.appliance.utilities.utils;

import com.vmware.evo.sddc.appliance.utilities.model.Certificate;
import com.vmware.evo.sddc.appliance.utilities.model.CertificateConfig;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Enumeration;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CertificateConfigUtils {

    private static final Logger logger = LoggerFactory.getLogger(CertificateConfigUtils.class);

    public static final String BEGIN_CERT = "-----BEGIN CERTIFICATE-----";
    public static final String END_CERT = "-----END CERTIFICATE-----";
    public static final String INLINE_SEPERATOR = "\n";

    /**
     * The byte array read from jks is converted to a Key Store and then all the certificates stored in the jks
     * will be read and transformed into a List of Chain Certificates and into the Certificate Config.
     *
     * @param certificateStore jks certificate store
     * @param password         Password
     * @return Certificate Config object with chain of certificates
     * @throws CertificateEncodingException certificate encoding exception.
     * @throws CertificateException         certificates exception
     * @throws NoSuchAlgorithmException     No such algorithm exception
     * @throws KeyStoreException            Key store exception.
     * @throws IOException                  Input exception or IO exception
     */
    public static CertificateConfig readCertificates(byte[] certificateStore, char[] password)
            throws CertificateEncodingException, CertificateException, NoSuchAlgorithmException,
            KeyStoreException, IOException {
        // Reads every alias in a JKS store as a one-line PEM certificate. A wrong password or a
        // non-JKS array fails in load; the error is logged and rethrown.
        try (
                ByteArrayInputStream inputStream = new ByteArrayInputStream(certificateStore)) {
            CertificateConfig config = new CertificateConfig();
            KeyStore ks = KeyStore.getInstance("JKS");
            ks.load(inputStream, password);
            Enumeration<String> aliases = ks.aliases();
            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                logger.debug("Reading certificate with alias {}", alias);
                // An alias with no certificate, such as a secret-key entry, makes getCertificate
                // return null and this line throw.
                String oneLinePemCert = toOneLinePemCertificate(ks.getCertificate(alias).getEncoded());
                Certificate cert;
                cert = new Certificate(alias, oneLinePemCert);
                logger.debug("Read certificate {}", cert);
                config.addCertificate(cert);
            }
            return config;
        } catch (Exception e) {
            logger.error("Error reading certificates", e);
            throw e;
        }
    }

    /**
     * The Method will read the PEM Encoded Certificate and loads the certificate which will be written to
     * list of certificates one by one until the end of buffer
     *
     * @param bufferedInputStream bufferedInputStream will have PEM encoded certificate.
     * @return Certificate List.
     * @throws CertificateException certificates exception
     * @throws IOException          Input exception or IO exception
     */
    private static List<java.security.cert.Certificate> getCertificates(BufferedInputStream bufferedInputStream) throws CertificateException, IOException {
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        List<java.security.cert.Certificate> certificateList = new ArrayList<>();
        // available() > 0 is used as the end-of-data test, so trailing whitespace after the last
        // certificate makes generateCertificate fail instead of ending the loop.
        while (bufferedInputStream.available() > 0) {
            java.security.cert.Certificate certificate = certificateFactory.generateCertificate(bufferedInputStream);
            certificateList.add(certificate);
        }
        logger.info("Certificates Count: {}", certificateList.size());
        return certificateList;
    }

    /**
     * Call to this method will generate the key store for the given byte array certificate stream.
     *
     * @param bufferedInputStream bufferedInputStream will have PEM encoded certificate.
     * @return KeyStore will have the set of certificate List
     * @throws CertificateException     certificates exception
     * @throws IOException              Input exception or IO exception
     * @throws NoSuchAlgorithmException No such algorithm exception
     * @throws KeyStoreException        Key store exception.
     */
    public static KeyStore toKeyStore(BufferedInputStream bufferedInputStream) throws CertificateException, IOException, NoSuchAlgorithmException, KeyStoreException {
        List<java.security.cert.Certificate> certificates = getCertificates(bufferedInputStream);
        KeyStore trustStore = KeyStore.getInstance("JKS");
        // Loading with null input creates an empty in-memory store, which setCertificateEntry
        // needs.
        trustStore.load(null, null);
        int count = 0;
        for (java.security.cert.Certificate certificate : certificates) {
            // Aliases follow input order starting at zero: three certificates become Alias_0,
            // Alias_1, Alias_2.
            trustStore.setCertificateEntry(("Alias_" + count), certificate);
            count++;
        }
        return trustStore;
    }

    /**
     * The byte array read from jks is converted to a Key Store
     *
     * @param certificateStore jks certificate store
     * @param password         Password
     * @return Key Store
     * @throws CertificateException     certificate encoding exception.
     * @throws IOException              Input exception or IO exception
     * @throws NoSuchAlgorithmException No such algorithm exception
     * @throws KeyStoreException        Key store exception.
     */
    public static KeyStore toKeyStore(byte[] certificateStore, char[] password) throws CertificateException, IOException,
            NoSuchAlgorithmException, KeyStoreException {
        // Unlike readCertificates, this does not log or close the stream; load errors go straight
        // to the caller.
        ByteArrayInputStream inputStream = new ByteArrayInputStream(certificateStore);
        KeyStore trustStore = KeyStore.getInstance("JKS");
        trustStore.load(inputStream, password);
        return trustStore;
    }

    /**
     * Reads the PEM encoded certificates from the stream into a Certificate Config, without aliases
     *
     * @param bufferedInputStream bufferedInputStream will have PEM encoded certificate.
     * @return Certificate Config object with chain of certificates
     * @throws CertificateException certificates exception
     * @throws IOException          Input exception or IO exception
     */
    public static CertificateConfig readCertificates(BufferedInputStream bufferedInputStream) throws CertificateException, IOException {
        CertificateConfig config = new CertificateConfig();
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        while (bufferedInputStream.available() > 0) {
            String oneLinePemCert = toOneLinePemCertificate(certificateFactory.generateCertificate(bufferedInputStream).getEncoded());
            // The alias stays null here; passing this config to writeCertificates needs aliases
            // set first.
            Certificate cert = new Certificate(null, oneLinePemCert);
            logger.debug("Read certificate {}", cert);
            config.addCertificate(cert);
        }
        logger.info("Trusted Certificates Count: {}", config.getCertificates().size());
        return config;
    }

    /**
     * The input certificate configuration data is loaded into a new Key Store, which is then written
     * into a jks byte array
     *
     * @param config   Certificate Config with chain of certificates to be loaded
     * @param password Password
     * @return jks certificate store
     * @throws KeyStoreException        Key store exception.
     * @throws NoSuchAlgorithmException No such algorithm exception
     * @throws CertificateException     certificate encoding exception.
     * @throws IOException              Input exception or IO exception
     */
    public static byte[] writeCertificates(CertificateConfig config, char[] password) throws KeyStoreException,
            NoSuchAlgorithmException, CertificateException, IOException {
        KeyStore ks = KeyStore.getInstance("JKS");
        ks.load(null, null);
        logger.debug("Need to parse {} certificates", config.getCertificates().size());
        for (Certificate c : config.getCertificates()) {
            String alias = c.getAlias();
            logger.debug("Parsing certificate with alias: {}", alias);
            logger.debug("Writing certificate {}", c);
            // Duplicate aliases do not fail: the later certificate replaces the earlier one, so
            // the store can hold fewer entries than the config.
            if (ks.containsAlias(alias)) {
                logger.warn("Will overwrite existing certificate with alias: {}", alias);
            }
            ks.setCertificateEntry(alias, fromOneLinePemCertificate(c.getCertificate()));
        }
        logger.debug("Cert store will have {} certificates", ks.size());
        try (ByteArrayOutputStream os = new ByteArrayOutputStream()) {
            // The store is sealed with the same password that must later be passed to
            // readCertificates or toKeyStore.
            ks.store(os, password);
            return os.toByteArray();
        }
    }

    /**
     * Converts a DER encoded certificate into a PEM encoded certificate.
     *
     * @param derEncodedCert DER encoded certificate to be converted into One line/Inline Pem Encoded certificate.
     * @return One line/Inline Pem Encoded certificate.
     */
    static String toOneLinePemCertificate(byte[] derEncodedCert) {
        // The MIME encoder breaks the Base64 body into 64-character lines with "\n", the usual PEM
        // layout. For example, a 1,000-byte DER certificate becomes 1,336 Base64 characters spread
        // over 21 lines.
        Base64.Encoder encoder = Base64.getMimeEncoder(64, INLINE_SEPERATOR.getBytes(Charset.defaultCharset()));
        StringBuilder certificateBuilder = new StringBuilder();
        certificateBuilder.append(BEGIN_CERT).append(INLINE_SEPERATOR).append(encoder.encodeToString(derEncodedCert)).append(INLINE_SEPERATOR).append(END_CERT).append(INLINE_SEPERATOR);
        return certificateBuilder.toString();
    }

    /**
     * Parses a One line/Inline Pem Encoded certificate into a certificate object
     *
     * @param cert One line/Inline Pem Encoded certificate to be parsed
     * @return parsed certificate.
     * @throws CertificateException certificates exception
     */
    static java.security.cert.Certificate fromOneLinePemCertificate(String cert) throws CertificateException {
        // The X.509 factory accepts the PEM text with its BEGIN/END markers and newlines, so
        // output from toOneLinePemCertificate goes back in unchanged.
        ByteArrayInputStream is = new ByteArrayInputStream(cert.getBytes(Charset.defaultCharset()));
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        return cf.generateCertificate(is);
    }
}
