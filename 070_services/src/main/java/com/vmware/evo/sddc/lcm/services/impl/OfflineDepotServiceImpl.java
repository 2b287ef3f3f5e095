/*
 * Points the UMDS download service at a configured offline depot, and builds the offline-depot
 * configuration text used for the CDB URL. Both public methods read the depot configuration, stop
 * early when none exists or it is not an offline depot, and derive scheme, host, port and path
 * through OfflineDepotUrlUtils. Before the depot URL is added to UMDS, the certificate served at
 * the depot host and port is matched against the VCF trusted-certificate store and, if matched,
 * pushed into the SDDC VM truststore. Any failure in that certificate step aborts the
 * configuration with an LcmException, while getCdbUrl does no certificate work at all.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.cloud.foundation.rest.commonsvcs.model.CertificateSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.model.TrustedCertificatesSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.CertificateServiceApi;
import com.vmware.evo.sddc.common.certificateutil.CertificateRetrieverService;
import com.vmware.evo.sddc.common.certificateutil.CertificateUtil;
import com.vmware.evo.sddc.lcm.model.depot.DepotConfig;
import com.vmware.evo.sddc.lcm.model.depot.OfflineDepotUrlUtils;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.services.spi.DepotConfigService;
import com.vmware.evo.sddc.lcm.services.spi.OfflineDepotService;
import com.vmware.evo.sddc.lcm.services.umds.spi.UmdsDownloadService;

import java.net.URISyntaxException;
import java.security.cert.CertificateException;
import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@AllArgsConstructor(onConstructor = @__(@Autowired))
@Component
public class OfflineDepotServiceImpl implements OfflineDepotService {
    private final DepotConfigService depotConfigService;
    private final CertificateServiceApi certificateServiceApi;
    private final CertificateRetrieverService certificateRetrieverService;
    private final UmdsDownloadService umdsDownloadService;

    @Override
    public void configureUmdsWithOfflineDepot() throws URISyntaxException {
        Optional<DepotConfig> depotConfig = depotConfigService.getDepotConfig();
        // Returns quietly when no depot is configured or the depot is online, so callers can
        // invoke this whatever the depot mode.
        if (depotConfig.isEmpty() || !depotConfig.get().isOfflineDepot()) {
            log.debug("Offline depot not configured, skip UMDS configuration for it.");
            return;
        }

        String hostname = OfflineDepotUrlUtils.getHost(depotConfig);
        int port = OfflineDepotUrlUtils.getPort(depotConfig.get(), true);
        String path = OfflineDepotUrlUtils.getPathFromUrl(depotConfig);
        String scheme = OfflineDepotUrlUtils.getScheme(depotConfig.get(), true);
        log.info("Configuring UMDS with offline depot {}://{}:{}/{}", scheme, hostname, port, path);
        // The certificate step runs first; if it throws, the LcmException propagates and the depot
        // URL is never added to UMDS.
        addOfflineDepotTrustedCertificate(hostname, port);
        umdsDownloadService.addOfflineDepotUrl(scheme, hostname, port, path);
    }

    @Override
    public String getCdbUrl() throws URISyntaxException {
        Optional<DepotConfig> depotConfig = depotConfigService.getDepotConfig();
        // Returns null, not an empty string, when there is no offline depot, so callers must check
        // for null.
        if (depotConfig.isEmpty() || !depotConfig.get().isOfflineDepot()) {
            log.debug("Offline depot not configured, skip UMDS configuration for it.");
            return null;
        }

        String hostname = OfflineDepotUrlUtils.getHost(depotConfig);
        int port = OfflineDepotUrlUtils.getPort(depotConfig.get(), true);
        String scheme = OfflineDepotUrlUtils.getScheme(depotConfig.get(), true);
        String path = OfflineDepotUrlUtils.getPathFromUrl(depotConfig);
        log.info("Configuring CDB URL with offline depot {}://{}:{}/{}", scheme, hostname, port, path);
        // The returned string is whatever the UMDS download service builds for these four URL
        // parts.
        return umdsDownloadService.getOfflineDepotConfigXml(scheme, hostname, port, path);
    }

    private void addOfflineDepotTrustedCertificate(String hostname, int port) {
        // Every exception in this step is wrapped into FAILED_TO_ADD_OFFLINE_DEPOT_CERTIFICATE.
        // That includes ApiException and CertificateException, and also runtime errors such as a
        // duplicate alias in the map built below.
        try {
            Optional<TrustedCertificatesSpec> offlineDepotCert = getTrustedCertificateForOfflineDepot(hostname, port);
            // No match is not an error: nothing is added to the truststore and configuration
            // continues.
            if (offlineDepotCert.isPresent()) {
                log.debug("Adding certificate to the SDDC VM truststore");
                certificateServiceApi.addTrustedSpecToSddcVmTruststore(offlineDepotCert.get());
            }
        } catch (Exception e) {
            throw new LcmException(LcmErrorCode.FAILED_TO_ADD_OFFLINE_DEPOT_CERTIFICATE, e);
        }
    }

    /**
     * Finds which VCF-trusted certificate the depot server at hostname:port presents, and returns
     * it as a single-entry spec under its existing alias. The result is empty when the store is
     * null or empty, when the server lookup finds no trusted certificate, or when no alias maps to
     * the certificate found.
     */
    private Optional<TrustedCertificatesSpec> getTrustedCertificateForOfflineDepot(String hostname, int port)
            throws ApiException, CertificateException {

        TrustedCertificatesSpec trustedCertificates = certificateServiceApi.getTrustedCertificateConfiguration();
        if (trustedCertificates == null || CollectionUtils.isEmpty(trustedCertificates.getTrustedCertificates())) {
            log.debug("Empty truststore returned from VCF certificates API");
            return Optional.empty();
        }

        // Collectors.toMap throws IllegalStateException if two entries share an alias and
        // NullPointerException on a null certificate; the caller reports both as an LcmException.
        Map<String, String> aliasToCertificateMap = trustedCertificates.getTrustedCertificates().stream().collect(
                Collectors.toMap(CertificateSpec::getAlias, CertificateSpec::getCertificate));

        // The server lookup receives the whole alias map; only a certificate it returns is then
        // mapped back to its alias.
        Optional<String> trustedCert = certificateRetrieverService.getTrustedCertificateFromServer(aliasToCertificateMap, hostname, port);
        if (trustedCert.isPresent()) {
            // Reverse lookup: finds the alias under which this exact certificate is stored, so the
            // truststore entry keeps the name VCF already uses.
            Optional<String> alias = CertificateUtil.getAliasForCertificate(aliasToCertificateMap, trustedCert.get());
            if (alias.isPresent()) {
                log.debug("Found trusted certificate for offline depot with alias: {}", alias.get());
                return Optional.of(buildCertSpec(alias.get(), trustedCert.get()));
            }
        }
        log.debug("Trusted certificate for offline depot is not present in VCF");
        return Optional.empty();
    }

    /**
     * Wraps one alias and certificate pair into a spec whose list is an immutable single-element
     * list, the shape passed to addTrustedSpecToSddcVmTruststore.
     */
    private TrustedCertificatesSpec buildCertSpec(String alias, String certificate) {
        TrustedCertificatesSpec trustedCertificatesSpec = new TrustedCertificatesSpec();
        CertificateSpec certificateSpec = new CertificateSpec();
        certificateSpec.setAlias(alias);
        certificateSpec.setCertificate(certificate);
        trustedCertificatesSpec.setTrustedCertificates(Collections.singletonList(certificateSpec));
        return trustedCertificatesSpec;
    }
}
