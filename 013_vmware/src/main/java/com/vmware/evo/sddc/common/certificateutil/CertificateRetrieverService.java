package com.vmware.evo.sddc.common.certificateutil;

import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Service;

/**
 * Finds which of the trusted certificates (alias to PEM) validates a certificate chain, either a
 * given one or the one a server presents.
 */
@Slf4j
@Service
public class CertificateRetrieverService {

    /**
     * The chain (as given) followed by the trusted certificate it ends at, as PEM; empty when no
     * trusted certificate is in the chain or signed its last certificate.
     */
    public Optional<String> getTrustedCertificateValidatingChain(Map<String, String> aliasToCertificateMap,
                                                                 Certificate[] chain) throws CertificateException {
        // The chain must hold at least one certificate, all of them X509Certificate. findAnchor
        // reads the last element, and the loop below casts each one.
        Optional<X509Certificate> anchor = findAnchor(aliasToCertificateMap, chain);
        if (anchor.isEmpty()) {
            return Optional.empty();
        }
        List<X509Certificate> validating = new ArrayList<>();
        for (Certificate certificate : chain) {
            validating.add((X509Certificate) certificate);
        }
        // The anchor is appended only when it signed the last certificate without being in the
        // chain. This keeps it from appearing twice.
        if (!validating.contains(anchor.get())) {
            validating.add(anchor.get());
        }
        // The first certificate leads the PEM. The rest follow in chain order, with the appended
        // anchor last.
        return Optional.of(CertificateUtil.appendCertsAndReturnPemString(validating.get(0),
                validating.subList(1, validating.size()).toArray(new X509Certificate[0])));
    }

    /**
     * The PEM of the trusted certificate that validates the chain the server at host:port presents.
     */
    public Optional<String> getTrustedCertificateFromServer(Map<String, String> aliasToCertificateMap, String hostname,
                                                            int port) throws CertificateException {
        // A null or empty chain returns empty before findAnchor runs, because findAnchor needs a
        // last element.
        Certificate[] chain = CertificateUtil.getCertificatesFromServer(hostname + ":" + port);
        if (chain == null || chain.length == 0) {
            log.debug("No certificate presented by {}:{}", hostname, port);
            return Optional.empty();
        }
        Optional<X509Certificate> anchor = findAnchor(aliasToCertificateMap, chain);
        if (anchor.isEmpty()) {
            return Optional.empty();
        }
        return Optional.of(CertificateTools.convertX509CertificateToPem(anchor.get()));
    }

    /**
     * Trusted certificates are tried in the map's iteration order, and the first match wins. A
     * match is one equal to a chain certificate (compared by encoding) or one that signed the last
     * chain certificate. Each PEM is parsed on every call, and an unparsable one throws
     * CertificateException.
     */
    private Optional<X509Certificate> findAnchor(Map<String, String> aliasToCertificateMap, Certificate[] chain)
            throws CertificateException {
        X509Certificate last = (X509Certificate) chain[chain.length - 1];
        for (String pem : aliasToCertificateMap.values()) {
            X509Certificate trusted = CertificateUtil.convertToX509Cert(pem);
            for (Certificate certificate : chain) {
                if (trusted.equals(certificate)) {
                    return Optional.of(trusted);
                }
            }
            if (CertificateUtil.isSignedBy(last, trusted)) {
                return Optional.of(trusted);
            }
        }
        return Optional.empty();
    }
}
