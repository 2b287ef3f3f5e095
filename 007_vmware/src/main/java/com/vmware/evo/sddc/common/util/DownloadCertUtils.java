/*
 * Puts certificates into a JKS truststore file under random aliases and checks whether a host
 * already has an entry. Install methods first create an empty truststore when the file is missing,
 * then key each certificate by the hostname followed by a random number and hand that map to
 * TrustStoreOperations; lookups match the hostname case-insensitively as a substring of an alias.
 */
package com.vmware.evo.sddc.common.util;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.command.LocalCommandExecuter;
import com.vmware.vcf.secure.truststore.TrustStoreOperations;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * Provides utility methods to download certificates and install them to a truststore
 *
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class DownloadCertUtils {

    private final TrustStoreOperations trustStoreOperations;
    private final LocalCommandExecuter localCommandExecuter;

    /**
     * With null certificates nothing is imported, but a missing truststore file is still created.
     */
    public void installCerts(final String hostname, final Certificate[] certificates, String trustStorePath, String trustStoreKey)
            throws IOException, CertificateException, NoSuchAlgorithmException, KeyStoreException {

        makeSureTrustStoreExists(trustStorePath, trustStoreKey);

        // SecureRandom supplies the numeric alias suffixes.
        Random r = new SecureRandom();

        if (certificates != null) {
            Map<String, Certificate> certs = getCertificateMap(hostname, certificates, r);
            trustStoreOperations.importTrustedCertificatesForTempStore(certs, trustStorePath, trustStoreKey);
        }
    }

    /**
     * Install certificates with a custom replace command
     */
    public void installCertsWithCustomReplaceCommand(String hostname, final Certificate[] certificates, String trustStorePath, String trustStoreKey, String commandToReplace)
            throws IOException, CertificateException, NoSuchAlgorithmException, KeyStoreException {

        makeSureTrustStoreExists(trustStorePath, trustStoreKey);

        Random r = new SecureRandom();

        if (certificates != null) {
            Map<String, Certificate> certs = getCertificateMap(hostname, certificates, r);
            // Same as installCerts, except the import goes through importTrustedCertificates with
            // the local command executor and the caller's replace command.
            trustStoreOperations.importTrustedCertificates(localCommandExecuter, certs, trustStorePath, trustStoreKey, commandToReplace);
        }
    }

    private void makeSureTrustStoreExists(final String trustStorePath, final String trustStoreKey)
            throws IOException, KeyStoreException, CertificateException, NoSuchAlgorithmException {

        // Only a missing path triggers creation; an existing file is left as it is and is not
        // checked for format or key.
        if (!Files.exists(Paths.get(trustStorePath))) {
            createEmptyTrustStore(trustStorePath, trustStoreKey);
        }
    }

    private Map<String, Certificate> getCertificateMap(final String hostname, final Certificate[] certificates, final Random r) {

        // Alias is the hostname plus a number in [0, Integer.MAX_VALUE), e.g. "host-a" and 42 give
        // "host-a42"; the hostname must stay inside the alias for isCertFound and
        // checkIfCertsPresent to find it.
        return Arrays.stream(certificates)
                .collect(Collectors.toMap(e -> hostname + r.nextInt(Integer.MAX_VALUE),
                        e -> e));
    }

    public void createEmptyTrustStore(String trustStorePath, String trustStoreKey) throws IOException, KeyStoreException, CertificateException, NoSuchAlgorithmException {
        // FileOutputStream truncates any existing file, so calling this directly replaces the
        // store with an empty one.
        try (FileOutputStream fileOutputStream = new FileOutputStream(trustStorePath)) {
            KeyStore keystore = KeyStore.getInstance("JKS");
            // Loading from a null stream initializes an empty keystore; the same key becomes the
            // store password.
            keystore.load(null, trustStoreKey.toCharArray());
            keystore.store(fileOutputStream, trustStoreKey.toCharArray());
        }
    }

    public boolean isCertFound(final String hostname, String trustStorePath, String trustStoreKey) {
        Map<String, Certificate> stringCertificateMap = trustStoreOperations.readCertificatesFromTrustStore(trustStorePath, trustStoreKey);
        // Case-insensitive substring test, e.g. "HOST-A" matches alias "host-a42"; an empty store
        // gives false.
        return stringCertificateMap.entrySet().stream()
                .anyMatch(e -> e.getKey().toLowerCase().contains(hostname.toLowerCase()));
    }

    /**
     * Check if the given trustStore has the certificate for the given remote machine
     */
    public boolean checkIfCertsPresent(final RemoteEndpoint nsxManager, final String trustStorePath, final String trustStoreKey)
            throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {

        // Creates the store first so the load below has a file to read.
        makeSureTrustStoreExists(trustStorePath, trustStoreKey);

        String hostName = nsxManager.getAddress();

        KeyStore keyStore = KeyStore.getInstance("JKS");
        // The key must be the store's password, otherwise load fails with an IOException.
        keyStore.load(new FileInputStream(trustStorePath), trustStoreKey.toCharArray());

        Enumeration<String> aliases = keyStore.aliases();

        while (aliases.hasMoreElements()) {

            String keyAlias = aliases.nextElement();

            // Same matching as isCertFound, but reads the JKS aliases directly instead of going
            // through TrustStoreOperations.
            if (keyAlias.toLowerCase().contains(hostName.toLowerCase())) {
                return true;
            }
        }

        return false;
    }
}
