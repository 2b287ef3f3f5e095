/*
 * Carries out file operations on JKS trust stores. It installs a DynamicTrustManager behind the
 * JVM-wide default HTTPS socket factory, imports one certificate by rewriting the store in place,
 * creates new stores, reads entries into a map keyed by lower-cased alias, and parses one X.509
 * certificate from a file. The two bulk imports chain readCertificatesFromTrustStore and
 * createTrustStore: they merge new entries over existing ones into a temp file, then swap that
 * file in, either through a formatted local command or through Files.move. Failures after argument
 * validation surface as VcfSecurityException with an error code, wrapping the cause where there is
 * one.
 */
package com.vmware.vcf.secure.truststore;

import static com.vmware.vcf.common.util.GetNormalized.getNormalizedFile;

import com.vmware.evo.sddc.common.util.command.LocalCommandExecuter;
import com.vmware.vcf.secure.errors.VcfSecurityErrorCodes;
import com.vmware.vcf.secure.errors.VcfSecurityException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.Validate;
import org.springframework.stereotype.Component;

/**
 * Trust store operations implementation
 */
@Slf4j
@Component
public class TrustStoreOperationsImpl implements TrustStoreOperations {

    /**
     * Re loads default SSL socket factory using updated trust store.
     */
    @Override
    public void reloadSslTrustStore(final String trustStorePath, final String trustStorePassword) {
        // Validation sits outside the try, so bad arguments raise Validate's NullPointerException
        // or IllegalArgumentException unwrapped.
        Validate.notBlank(trustStorePath, "Trust store path cannot be blank");
        Validate.isTrue(getNormalizedFile(trustStorePath).exists(), "Trust store path doesn't exist");
        Validate.notNull(trustStorePassword, "Trust store password cannot be null");

        log.debug("Reloading default SSL socket factory using trust store {}", trustStorePath);
        try {
            // No key managers and default randomness are given, so only trust decisions are
            // customized.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // The DynamicTrustManager constructor reads the store immediately, so a wrong password
            // fails here and is wrapped as TRUST_STORE_RELOADING_FAILED.
            sslContext.init(null, new TrustManager[] {new DynamicTrustManager(
                trustStorePath, trustStorePassword)}, null);
            // Changes the process-wide default that HttpsURLConnection uses, not only connections
            // made by this component.
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
            throw new VcfSecurityException(VcfSecurityErrorCodes.TRUST_STORE_RELOADING_FAILED, e);
        }
    }

    /**
     * Imports a certificate into a trust store.
     *
     * @param certificate certificate
     */
    @Override
    public void importTrustedCertificate(final Certificate certificate, final String alias,
            final String trustStorePath, final String trustStorePassword) {
        Validate.notNull(certificate, "Certificate to be imported cannot be null");
        Validate.notBlank(alias, "Trusted certificate alias cannot be blank");
        Validate.notBlank(trustStorePath, "Trust store path cannot be blank");
        Validate.isTrue(getNormalizedFile(trustStorePath).exists(), "Trust store path doesn't exist");
        Validate.notNull(trustStorePassword, "Trust store password cannot be null");

        log.debug("Importing certificate with alias {} in trust store {}", alias, trustStorePath);

        KeyStore keystore;
        // The store is read completely, and the stream closed, before the output stream below
        // opens the same path. Opening the output stream truncates the file, so writing first
        // would leave nothing to read.
        try (FileInputStream trustStoreInputStream =
                new FileInputStream(getNormalizedFile(trustStorePath))) {
            keystore = KeyStore.getInstance("JKS");
            keystore.load(trustStoreInputStream, trustStorePassword.toCharArray());
            // Replaces an existing trusted-certificate entry that has the same alias.
            keystore.setCertificateEntry(alias, certificate);
        } catch (Exception e) {
            throw new VcfSecurityException(VcfSecurityErrorCodes.IMPORT_TRUSTED_CERTIFICATE_FAILED, e);
        }

        // Written back with the same password, so later reads keep working.
        try (FileOutputStream out = new FileOutputStream(getNormalizedFile(trustStorePath))) {
            keystore.store(out, trustStorePassword.toCharArray());
        } catch (Exception e) {
            throw new VcfSecurityException(VcfSecurityErrorCodes.IMPORT_TRUSTED_CERTIFICATE_FAILED, e);
        }
    }

    /**
     * Creates a trust store containing the certificates specified in the certificates map parameter.
     */
    @Override
    public void createTrustStore(final String trustStorePath, final String trustStorePassword,
            final Map<String, Certificate> certificates) {
        // There is no existence check because the file may not exist yet; an existing file is
        // overwritten.
        Validate.notBlank(trustStorePath, "Trust store path cannot be blank");
        Validate.notNull(trustStorePassword, "Trust store password cannot be null");
        try {
            KeyStore ks = KeyStore.getInstance("JKS");
            // Loading with null input initializes an empty keystore, which must happen before
            // entries can be set.
            ks.load(null, null);
            // A null or empty map produces an empty but valid store.
            if (MapUtils.isNotEmpty(certificates)) {
                for (Map.Entry<String, Certificate> certificateEntry : certificates.entrySet()) {
                    String alias = certificateEntry.getKey();
                    Certificate certificate = certificateEntry.getValue();
                    ks.setCertificateEntry(alias, certificate);
                }
            }
            try (FileOutputStream fileOutputStream = new FileOutputStream(
                    getNormalizedFile(trustStorePath))) {
                ks.store(fileOutputStream, trustStorePassword.toCharArray());
            }
        } catch (Exception e) {
            // The error code carries the path so the failing file is identified.
            throw new VcfSecurityException(VcfSecurityErrorCodes.TRUST_STORE_CREATION_FAILED
                    .withArgs(trustStorePath), e);
        }
    }

    /**
     * Reads certificates from a trust store.
     */
    @Override
    public Map<String, Certificate> readCertificatesFromTrustStore(final String trustStorePath,
            final String trustStorePassword) {
        Validate.notBlank(trustStorePath, "Trust store path cannot be blank");
        Validate.isTrue(getNormalizedFile(trustStorePath).exists(), "Trust store path doesn't exist");
        Validate.notNull(trustStorePassword, "Trust store password cannot be null");

        Map<String, Certificate> certificates = new HashMap<>();
        try {
            // The whole file is read into memory first, so the file is closed before parsing
            // begins.
            byte[] certificateStore = FileUtils.readFileToByteArray(
                    getNormalizedFile(trustStorePath));
            try (ByteArrayInputStream inputStream = new ByteArrayInputStream(
                    certificateStore)) {
                KeyStore ks = KeyStore.getInstance("JKS");
                ks.load(inputStream, trustStorePassword.toCharArray());
                Enumeration<String> aliases = ks.aliases();
                while (aliases.hasMoreElements()) {
                    String alias = aliases.nextElement();
                    // Aliases are lower-cased, so two aliases that differ only in case, such as
                    // "Host" and "host", end up under one key, and whichever is enumerated last
                    // wins.
                    certificates.put(alias.toLowerCase(), ks.getCertificate(alias));
                }
            }
        } catch (Exception e) {
            throw new VcfSecurityException(VcfSecurityErrorCodes.TRUST_STORE_READ_FAILED
                    .withArgs(trustStorePath), e);
        }
        // An empty store yields an empty map, not null.
        return certificates;
    }

    /**
     * Reads a certificate from a certificate file.
     */
    @Override
    public Certificate readCertificateFromFile(final String path) {
        // Resolving the path happens inside the try, so any failure, including a bad path, becomes
        // CERTIFICATE_READ_FAILED.
        try (FileInputStream fileInputStream = new FileInputStream(getNormalizedFile(path))) {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // generateCertificate parses a single certificate from the stream and returns it.
            return cf.generateCertificate(fileInputStream);
        } catch (Exception e) {
            throw new VcfSecurityException(VcfSecurityErrorCodes.CERTIFICATE_READ_FAILED, e);
        }
    }

    @Override
    public void importTrustedCertificates(final LocalCommandExecuter localCommandExecuter,
            final Map<String, Certificate> certificatesMap,
            final String trustStorePath,
            final String trustStorePassword,
            final String commandForTrustStoreReplacement) {
        Validate.notNull(localCommandExecuter, "Local command executer cannot be null");
        Validate.notNull(certificatesMap, "Certificates map cannot be null");
        Validate.notBlank(trustStorePath, "Trust store path cannot be blank");
        Validate.isTrue(getNormalizedFile(trustStorePath).exists(), "Trust store path doesn't exist");
        Validate.notNull(trustStorePassword, "Trust store password cannot be null");
        Validate.notBlank(commandForTrustStoreReplacement, "Local command cannot be blank");
        try {
            // Create a new temp file for the updated trust store certificates
            File tempCacerts = File.createTempFile("cacerts", null);
            // Read the default trusted certificates and add the import ESX certificates
            Map<String, Certificate> existingCertificates =
                    readCertificatesFromTrustStore(trustStorePath, trustStorePassword);
            // Incoming aliases are lower-cased to match the read map, so an incoming "ESX-1"
            // replaces an existing "esx-1" instead of adding a second entry.
            for (Map.Entry<String, Certificate> esxCertificateEntry : certificatesMap.entrySet()) {
                existingCertificates.put(esxCertificateEntry.getKey().toLowerCase(),
                    esxCertificateEntry.getValue());
            }
            // Create a new trust store file with the imported ESX certificates
            createTrustStore(tempCacerts.getAbsolutePath(), trustStorePassword, existingCertificates);
            // Replace the default trust store file with the temp file
            String replaceCacertsCommand = String
                    .format(commandForTrustStoreReplacement, tempCacerts.getAbsolutePath(),
                            trustStorePath);
            // With the format "sudo mv -f %s %s", the command becomes the temp file's absolute
            // path followed by trustStorePath as given, not normalized. A result that fails
            // validateSuccess is wrapped below.
            localCommandExecuter.executeWithResult(replaceCacertsCommand).validateSuccess(
                    "Replace default trust store");
        } catch (Exception e) {
            // Every failure, including the read, the create and the command, becomes
            // IMPORT_TRUSTED_CERTIFICATE_FAILED.
            throw new VcfSecurityException(VcfSecurityErrorCodes.IMPORT_TRUSTED_CERTIFICATE_FAILED, e);
        }
    }

    @Override
    public void importTrustedCertificatesForTempStore(final Map<String, Certificate> certificatesMap,
            final String trustStorePath,
            final String trustStorePassword) {
        Validate.notNull(certificatesMap, "Certificates map cannot be null");
        Validate.notBlank(trustStorePath, "Trust store path cannot be blank");
        Validate.isTrue(getNormalizedFile(trustStorePath).exists(), "Trust store path doesn't exist");
        Validate.notNull(trustStorePassword, "Trust store password cannot be null");
        try {
            // Create a new temp file for the updated trust store certificates
            File tempCacerts = File.createTempFile("cacerts", null);
            // Resolved here so the move targets the normalized file, while the read and the
            // validation resolve trustStorePath themselves.
            File originalFile = getNormalizedFile(trustStorePath);
            // Read the default trusted certificates and add the import ESX certificates
            Map<String, Certificate> existingCertificates =
                    readCertificatesFromTrustStore(trustStorePath, trustStorePassword);
            for (Map.Entry<String, Certificate> esxCertificateEntry : certificatesMap.entrySet()) {
                existingCertificates.put(esxCertificateEntry.getKey().toLowerCase(),
                    esxCertificateEntry.getValue());
            }
            // Create a new trust store file with the imported ESX certificates
            createTrustStore(tempCacerts.getAbsolutePath(), trustStorePassword, existingCertificates);
            // Replace the default trust store file with the temp file

            boolean replaceSuccess = tryReplaceFile(tempCacerts, originalFile);

            // tryReplaceFile swallows the move's exception, so only this generic IOException,
            // wrapped below, reports the failure.
            if (!replaceSuccess) {
                throw new IOException("Replace file failed!");
            }

        } catch (Exception e) {
            throw new VcfSecurityException(VcfSecurityErrorCodes.IMPORT_TRUSTED_CERTIFICATE_FAILED, e);
        }
    }

    /**
     * Returns false instead of throwing. With REPLACE_EXISTING an existing destination is
     * overwritten, and because ATOMIC_MOVE is not requested, a move across file stores may copy
     * and then delete.
     */
    private boolean tryReplaceFile(final File src, final File dest) {

        try {
            Files.move(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
