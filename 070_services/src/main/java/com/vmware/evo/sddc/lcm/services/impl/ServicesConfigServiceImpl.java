/*
 * Stores and reads external service configurations, checks a service's certificate chain and TLS
 * reachability before saving it, and pushes the saved configurations out to VCenter records in the
 * background. A save first validates the whole ServicesConfig against its schema. Then, for each
 * service, it checks the chain, optionally opens a TLS connection, adds the certificates to trust
 * stores, writes the record and starts a background propagation run. Propagation runs go through
 * CompletableFuture on the common pool and record their status in an in-memory map keyed by task
 * id, which getServicesConfigPropagationTask reads. After all services are saved, a UMDS sync is
 * also fired without waiting for it.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.FAILED_TO_PROPAGATE_SERVICES_CONFIG_TO_VCENTERS;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.SERVICES_CONFIG_PROPAGATION_RESOURCE_ID_INVALID;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.SERVICES_CONFIG_PROPAGATION_TASK_NOT_FOUND;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.SERVICES_CONFIG_SAVE_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.SERVICES_CONFIG_SCHEMA_VALIDATION_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.SERVICE_CONFIG_DELETE_BY_KEY_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.SERVICE_CONFIG_GET_ALL_SERVICES_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.SERVICE_CONFIG_GET_BY_KEY_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.SERVICE_CONFIG_GET_BY_TYPE_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.SERVICE_CONFIG_SAVE_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.SERVICE_CONFIG_SAVE_SERVICE_CERT_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.SERVICE_CONFIG_SERVICE_CONNECTIVITY_CHECK_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.SERVICE_CONFIG_SERVICE_KEY_INVALID;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.SERVICE_CONFIG_SERVICE_NOT_FOUND;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.SERVICE_CONFIG_SERVICE_TYPE_INVALID;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.SERVICE_CONFIG_STRICT_VALIDATION_AND_SAVE_SERVICE_CERT_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.SERVICE_CONFIG_VALIDATE_SERVICE_CERT_CHAIN_FAILED;
import static org.springframework.http.HttpStatus.CONFLICT;

import com.vmware.cloud.foundation.rest.commonsvcs.model.CertificateSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.model.TrustedCertificatesSpec;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.CertificateServiceApi;
import com.vmware.evo.sddc.common.certificateutil.CertificateRetrieverService;
import com.vmware.evo.sddc.common.certificateutil.CertificateUtil;
import com.vmware.evo.sddc.common.core.logging.patterns.VcfMdcCloseable;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.impl.LogicalInventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.ServicesConfigClient;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServiceConfig;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServiceType;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServicesConfig;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.VcenterCommonUtils;
import com.vmware.evo.sddc.lcm.services.spi.DepotSettingsService;
import com.vmware.evo.sddc.lcm.services.spi.ServicesConfigService;
import com.vmware.evo.sddc.lcm.services.spi.UmdsService;
import com.vmware.evo.sddc.lcm.services.validation.impl.ServicesConfigValidator;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationResults;
import com.vmware.evo.sddc.security.tools.cert.CertificateConverter;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.rest.api.model.v1.certificates.TrustedCertificate;
import com.vmware.vcf.rest.api.model.v1.certificates.TrustedCertificateSpec;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponseConverter;
import com.vmware.vcf.rest.api.model.v1.servicesconfig.ServicesConfigPropagationInput;
import com.vmware.vcf.rest.api.model.v1.servicesconfig.ServicesConfigPropagationTask;

import jakarta.validation.constraints.NotNull;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXCertPathValidatorResult;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;
import org.springframework.web.client.HttpClientErrorException;

/**
 * Lombok builds a constructor over the final fields, so every collaborator is injected once and
 * never reassigned; the only mutable state is the propagation task map, shared between request
 * threads and pool threads.
 */
@RequiredArgsConstructor
@Slf4j
@Component
public class ServicesConfigServiceImpl implements ServicesConfigService {

    /**
     * Persistence for service records; every getter, the delete, each save and each propagation
     * run read or write through it.
     */
    private final ServicesConfigClient servicesConfigClient;
    private final LogicalInventoryClient logicalInventoryClient;
    private final ServicesConfigValidator servicesConfigValidator;
    private final FeatureRepository featureRepository;

    private final DepotSettingsService depotSettingsService;

    private final VcenterCommonUtils vcenterCommonUtils;

    private final InventoryClient inventoryClient;

    private final UmdsService umdsService;

    /**
     * Used only for the VM trust store path: reading the current trusted certificate list and
     * adding one aliased certificate to it.
     */
    private final CertificateServiceApi certificateServiceApi;
    private final CertificateRetrieverService certificateRetrieverService;

    /**
     * The trailing newline here and the line breaks inside the Base64 body are stripped again
     * before certificates are sent to the inventory.
     */
    private static final String CERTIFICATE_BEGIN = "-----BEGIN CERTIFICATE-----\n";
    private static final String CERTIFICATE_END = "-----END CERTIFICATE-----";

    /**
     * Set as the description only when a task entry is first created in the status map.
     */
    private static final String SERVICES_CONFIG_PROPAGATION_OPERATION_DESCRIPTION = "Task to propagate available " +
            "external services config to components";

    /**
     * Task id to status; entries are created or overwritten by updateServiceConfigPropagationTask
     * from both caller and pool threads, and are never removed by this class.
     */
    private final Map<String, ServicesConfigPropagationTask> servicesConfigPropagationTasksStatusMap =
            new ConcurrentHashMap<>();

    /**
     * Rejects a null or empty key, then reports a missing record as SERVICE_NOT_FOUND; any
     * non-LcmException from the client is wrapped as GET_BY_KEY_FAILED with the key and message.
     */
    @Override
    public ServiceConfig getServiceConfigByKey(String serviceKey) {
        try {
            if (StringUtils.isEmpty(serviceKey)) {
                throw new LcmException(SERVICE_CONFIG_SERVICE_KEY_INVALID.withArgs("empty"));
            }
            Optional<ServiceConfig> sServiceConfig = servicesConfigClient.getByServiceKey(serviceKey);
            if (sServiceConfig.isEmpty()) {
                throw new LcmException(SERVICE_CONFIG_SERVICE_NOT_FOUND.withArgs(serviceKey));
            }
            return sServiceConfig.get();
        } catch (LcmException e) {
            // Our own LcmExceptions pass through unchanged so the generic catch below does not
            // rewrap them as lookup failures.
            throw e;
        } catch (Exception e) {
            throw new LcmException(SERVICE_CONFIG_GET_BY_KEY_FAILED.withArgs(serviceKey, e.getMessage()), e);
        }
    }

    /**
     * Same pattern as the key lookup: a null type is invalid, an absent record is NOT_FOUND, other
     * failures become GET_BY_TYPE_FAILED.
     */
    @Override
    public ServiceConfig getServiceConfigByType(ServiceType serviceType) {
        try {
            if (Objects.isNull(serviceType)) {
                throw new LcmException(SERVICE_CONFIG_SERVICE_TYPE_INVALID.withArgs("empty"));
            }
            Optional<ServiceConfig> sServiceConfig = servicesConfigClient.getByServiceType(serviceType);
            if (sServiceConfig.isEmpty()) {
                throw new LcmException(SERVICE_CONFIG_SERVICE_NOT_FOUND.withArgs(serviceType));
            }
            return sServiceConfig.get();
        } catch (LcmException e) {
            throw e;
        } catch (Exception e) {
            throw new LcmException(SERVICE_CONFIG_GET_BY_TYPE_FAILED.withArgs(serviceType,
                    e.getMessage()), e);
        }
    }

    /**
     * No input checks; any client failure is wrapped as GET_ALL_SERVICES_FAILED.
     */
    @Override
    public ServicesConfig getAllServicesConfig() {
        try {
            return servicesConfigClient.getAll();
        } catch (Exception e) {
            throw new LcmException(SERVICE_CONFIG_GET_ALL_SERVICES_FAILED.withArgs(e.getMessage()), e);
        }
    }

    /**
     * Only the empty-key check happens here; whether a missing key is an error is left to the
     * client's delete.
     */
    @Override
    public void deleteServiceConfigByKey(String serviceKey) {
        try {
            if (StringUtils.isEmpty(serviceKey)) {
                throw new LcmException(SERVICE_CONFIG_SERVICE_KEY_INVALID.withArgs("empty"));
            }
            servicesConfigClient.delete(serviceKey);
        } catch (LcmException e) {
            throw e;
        } catch (Exception e) {
            throw new LcmException(SERVICE_CONFIG_DELETE_BY_KEY_FAILED.withArgs(serviceKey,
                    e.getMessage()), e);
        }
    }

    /**
     * Schema errors reject the whole input before any service is touched. After that, services are
     * handled one by one, so a failure on the third service leaves the first two saved, trusted
     * and already propagating.
     */
    @Override
    public void saveServicesConfigToDB(@NotNull ServicesConfig servicesConfig, boolean skipStrictValidation) {
        try {
            ValidationResults validationResults = servicesConfigValidator.validate(servicesConfig);
            if (CollectionUtils.isNotEmpty(validationResults.getErrors())) {
                log.error("Save Services Config schema validation failed with errors {}",
                        validationResults.getErrors());
                throw new LcmException(
                        SERVICES_CONFIG_SCHEMA_VALIDATION_FAILED.withArgs(validationResults.getErrors()));
            }
            // Order matters: each service's certificate checks run before its own DB write, never
            // before all writes.
            for (ServiceConfig serviceConfig : servicesConfig.getServices()) {
                validateAndSaveOneServiceConfig(serviceConfig, skipStrictValidation);
            }
            // Reached only after every service saved without error; the sync gets a fresh random
            // id and its outcome is not awaited.
            propagateServiceConfigsToUmdsInAsync();
        } catch (LcmException e) {
            throw e;
        } catch (Exception e) {
            log.error("Cannot save all services config. Exception: {}", e.getMessage());
            throw new LcmException(SERVICES_CONFIG_SAVE_FAILED.withArgs(e.getMessage()), e);
        }
    }

    /**
     * Connectivity and certificate checks run before the DB write, so a record is stored only if
     * its certificates were accepted. A propagation run then starts for this one service, so
     * saving N services starts N runs.
     */
    private void validateAndSaveOneServiceConfig(ServiceConfig serviceConfig, boolean skipStrictValidation) {
        try {
            // strict validation includes connection to the service, so validate first before saving into DB
            validateServiceConnectionAndSaveCertToTrustStore(serviceConfig, skipStrictValidation);
            saveOneServiceConfigToDb(serviceConfig);
            // The generated task id is never returned to the caller, but the run still records a
            // SUCCEEDED or FAILED entry in the status map.
            startServicesConfigPropagationAsync();
        } catch (LcmException e) {
            throw e;
        } catch (Exception e) {
            log.error("Failed to save service config of type {} with key {} to DB with exception {}",
                    serviceConfig.getType(), serviceConfig.getKey(), e.getMessage());
            throw new LcmException(SERVICE_CONFIG_SAVE_FAILED.withArgs(serviceConfig.getType(),
                    serviceConfig.getKey(), e.getMessage()), e);
        }
    }

    /**
     * The returned future is dropped, so exceptions from the UMDS sync never reach the saving
     * caller.
     */
    private void propagateServiceConfigsToUmdsInAsync() {
        log.debug("Trigger service configs propagation to UMDS in async mode");
        CompletableFuture.runAsync(() -> umdsService.syncUmdsDataInAsync(UUID.randomUUID().toString()));
    }

    /**
     * Parses and chain-validates the first node's certificates, optionally connects to the service
     * URL trusting only that chain, then stores the certificates in the inventory and VM trust
     * stores. Non-LcmException failures become STRICT_VALIDATION_AND_SAVE_SERVICE_CERT_FAILED.
     */
    private void validateServiceConnectionAndSaveCertToTrustStore(ServiceConfig serviceConfig,
                                                                  boolean skipStrictValidation) {
        try {
            // For unsupported types, nothing is validated or trusted, but the caller still writes
            // the record to the DB.
            if (!ServiceType.isSddcMSupportedServiceType(serviceConfig.getType())) {
                log.info("Skipping connectivity check and saving to SDDC-M trust stores for serviceType {},"
                        + " as SDDC-M does not connect to the service directly.", serviceConfig.getType());
                return;
            }
            // Only node 0 is read; a config with no nodes fails here with an index error, which
            // the catch below wraps.
            List<X509Certificate> x509Certificates =
                    validateAndConvertCertChain(serviceConfig.getNodes().get(0).getCertificates());
            // The flag skips only the live connection; chain validation and trust store writes
            // still happen.
            if (skipStrictValidation) {
                log.info("API parameter skipStrictValidation set, skipping connectivity check for " +
                        "serviceType {}", serviceConfig.getType());
            } else {
                validateServiceConnectivity(x509Certificates, serviceConfig);
            }
            saveCertificateToTrustStores(x509Certificates, serviceConfig);
        } catch (LcmException e) {
            throw e;
        } catch (Exception e) {
            throw new LcmException(
                    SERVICE_CONFIG_STRICT_VALIDATION_AND_SAVE_SERVICE_CERT_FAILED.withArgs(serviceConfig.getType(),
                            serviceConfig.getKey(), e.getMessage()), e);
        }
    }

    /**
     * Loads the current trusted list, asks the retriever which stored PEM validates the given
     * chain, and returns a one-entry spec with that PEM and its alias. Empty is returned when the
     * store is empty, when no stored certificate matches, or when the alias cannot be found again.
     */
    private Optional<TrustedCertificatesSpec> getTrustedCertificateForFDSDepot(List<X509Certificate> x509Certificates)
            throws ApiException, CertificateException {

        TrustedCertificatesSpec trustedCertificates = certificateServiceApi.getTrustedCertificateConfiguration();
        if (trustedCertificates == null || CollectionUtils.isEmpty(trustedCertificates.getTrustedCertificates())) {
            log.debug("Empty truststore returned from VCF certificates API");
            return Optional.empty();
        }

        // Collectors.toMap throws IllegalStateException on a repeated alias; that propagates to
        // saveCertificateToSddcManagerVMTrustStores and fails the save.
        Map<String, String> aliasToCertificateMap = trustedCertificates.getTrustedCertificates()
                .stream()
                .collect(
                        Collectors.toMap(
                                CertificateSpec::getAlias,
                                CertificateSpec::getCertificate
                        )
                );

        // Lookup errors are swallowed inside getTrustedCertificate, so a retriever failure looks
        // the same as no match.
        Optional<String> trustedCert = getTrustedCertificate(aliasToCertificateMap, x509Certificates);
        if (trustedCert.isPresent()) {
            // The alias is resolved from the matched PEM back through the same map, not taken from
            // the retriever result.
            Optional<String> alias = CertificateUtil.getAliasForCertificate(aliasToCertificateMap, trustedCert.get());
            if (alias.isPresent()) {
                log.debug("Found trusted certificate for FDS depot with alias: {}", alias.get());
                return Optional.of(buildTrustedCertificatesSpec(alias.get(), trustedCert.get()));
            }
        }
        log.debug("Trusted certificate for FDS depot is not present in SDDC-M trust store");
        return Optional.empty();
    }

    /**
     * Retrieves and persists the certificate to SDDC Manager VM trust stores.
     *
     * @param x509Certificates A list of X509Certificate objects to be saved.
     * @throws LcmException If there is an issue while saving the certificate to trust stores.
     */
    private void saveCertificateToSddcManagerVMTrustStores(List<X509Certificate> x509Certificates,
                                                           ServiceConfig serviceConfig)
    {
        // When no stored certificate matches the chain, nothing is added and the method returns
        // normally; only real errors from the lookup or the add fail the save.
        try {
            Optional<TrustedCertificatesSpec> fdsDepotCert = getTrustedCertificateForFDSDepot(x509Certificates);
            if (fdsDepotCert.isPresent()) {
                log.debug("Adding certificate to the SDDC VM truststore");
                certificateServiceApi.addTrustedSpecToSddcVmTruststore(fdsDepotCert.get());
            }
        } catch (Exception e) {
            log.error("Failed to save certificate to SDDC Manager VM truststore", e);
            throw new LcmException(SERVICE_CONFIG_SAVE_SERVICE_CERT_FAILED.withArgs(
                    serviceConfig.getType(),
                    e.getMessage()
            ), e);
        }
    }

    /**
     * Converts the list to an array for the retriever and turns any exception into an empty result
     * after logging it.
     */
    private Optional<String> getTrustedCertificate(Map<String, String> aliasToCertificateMap,
                                                   List<X509Certificate> x509Certificates) {
        try {
            return certificateRetrieverService.getTrustedCertificateValidatingChain(
                    aliasToCertificateMap,
                    x509Certificates.toArray(new X509Certificate[0])
            );
        } catch (Exception e) {
            log.error("Failed to get trusted certificate", e);
            return Optional.empty();
        }
    }

    /**
     * Builds a request holding exactly one certificate entry, the matched alias and PEM.
     */
    private TrustedCertificatesSpec buildTrustedCertificatesSpec(String alias, String pemCertificate) {
        TrustedCertificatesSpec trustedCertificatesSpec = new TrustedCertificatesSpec();
        CertificateSpec certificateSpec = new CertificateSpec();
        certificateSpec.setAlias(alias);
        certificateSpec.setCertificate(pemCertificate);
        trustedCertificatesSpec.setTrustedCertificates(Collections.singletonList(certificateSpec));
        return trustedCertificatesSpec;
    }

    /**
     * Builds an empty in-memory key store holding only the supplied certificates and makes it the
     * sole trust source for this connection. connect() therefore completes the TLS handshake only
     * if the server presents a chain those certificates vouch for. The connection is opened for
     * that check alone; no request is sent and nothing is read.
     */
    private void validateServiceConnectivity(List<X509Certificate> x509Certificates,
            ServiceConfig serviceConfig) {
        try {
            log.info("Validating service connectivity for ServiceType {}, serviceKey {}",
                    serviceConfig.getType(), serviceConfig.getKey());
            // A URL that opens a plain HTTP connection fails the cast below with
            // ClassCastException; this, like URI syntax errors, is reported as a connectivity
            // failure.
            URL url = getUrlFromString(serviceConfig.getServiceUrl());
            HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();

            KeyStore tmpTrustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null stream and password initializes an empty key store;
            // setCertificateEntry would throw on an uninitialized store.
            tmpTrustStore.load(null, null);
            for (X509Certificate cert : x509Certificates) {
                // A random alias per certificate keeps entries from overwriting each other.
                tmpTrustStore.setCertificateEntry(UUID.randomUUID().toString(), cert);
            }

            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(tmpTrustStore);

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // No key managers means no client certificate is offered; the null random source
            // selects the default.
            sslContext.init(null, tmf.getTrustManagers(), null);

            connection.setSSLSocketFactory(sslContext.getSocketFactory());
            connection.connect();

        } catch (Exception e) {
            throw new LcmException(SERVICE_CONFIG_SERVICE_CONNECTIVITY_CHECK_FAILED.withArgs(
                    serviceConfig.getType(), serviceConfig.getKey(), e.getMessage()), e);
        }
    }

    /**
     * Parses through URI first, so syntax errors surface as URISyntaxException and relative URIs
     * are rejected by toURL.
     */
    protected URL getUrlFromString(String url) throws MalformedURLException, URISyntaxException {
        return (new URI(url)).toURL();
    }

    /**
     * Adds each certificate to the inventory as TRUSTED_FOR_OUTBOUND, one request per certificate
     * in chain order, then updates the VM trust store. A certificate already present (409 with
     * CERTIFICATE_CHAIN_EXISTS_IN_TRUST_STORE) counts as success, so re-saving the same service is
     * idempotent here.
     */
    private void saveCertificateToTrustStores(List<X509Certificate> x509Certificates,
                                              ServiceConfig serviceConfig) throws LcmException {
        try {
            for (X509Certificate cert : x509Certificates) {
                // Base64 with line length 64 breaks the body into 64-character lines; removing
                // CRLF and LF leaves the whole PEM on one line before it is sent.
                String certString = convertCertificateToPemString(cert).replaceAll("\\r\\n|\\n", "");
                log.info("Saving certificate to trust store: {}", certString);
                try {
                    TrustedCertificateSpec trustedCertificateSpec = new TrustedCertificateSpec(certString,
                            "TRUSTED_FOR_OUTBOUND");
                    List<TrustedCertificate> trustedCertificateSpecs =
                            logicalInventoryClient.addTrustedCertificates(trustedCertificateSpec);
                    // An empty list from the inventory means nothing was stored, so it is treated
                    // as a failure and wrapped below.
                    if (trustedCertificateSpecs.isEmpty()) {
                        throw new Exception("Add certificate to trust store failed. " +
                                "Empty response from certificate management.");
                    }
                    log.info("Successfully added certificate to trust stores");
                } catch (HttpClientErrorException e) {
                    ErrorResponse errorResponse = e.getResponseBodyAs(ErrorResponse.class);
                    // Both the 409 status and that exact error code must match; any other client
                    // error is rethrown and ends up as SAVE_SERVICE_CERT_FAILED.
                    if (e.getStatusCode() == CONFLICT && errorResponse.getErrorCode().equals(
                            "CERTIFICATE_CHAIN_EXISTS_IN_TRUST_STORE")) {
                        log.info("Certificate existed in trust store, ignoring duplicate add error");
                    } else {
                        log.error("Add certificate failed with exception.", e);
                        throw e;
                    }
                }
            }

            // Runs only after every certificate in the chain reached the inventory store without
            // error.
            saveCertificateToSddcManagerVMTrustStores(x509Certificates, serviceConfig);
        } catch (LcmException e) {
            throw e;
        } catch (Exception e) {
            log.error("Exception on cert validation and ingestion due to {}.", e.getMessage());
            throw new LcmException(SERVICE_CONFIG_SAVE_SERVICE_CERT_FAILED.withArgs(serviceConfig.getType(),
                    e.getMessage()), e);
        }
    }

    /**
     * insertOrUpdate overwrites a record with the same identity; only a VCF_DEPOT save triggers
     * the depot settings cleanup, and only after the write.
     */
    private void saveOneServiceConfigToDb(ServiceConfig serviceConfig) {
        servicesConfigClient.insertOrUpdate(serviceConfig);
        if  (ServiceType.VCF_DEPOT.name().equals(serviceConfig.getType())) {
            cleanUpOldDepotConfigBestEffort();
        }
    }

    /**
     * Expects the chain leaf first and root last. The strings are joined with commas for the
     * converter, each certificate is checked against the current time, and the last one becomes
     * the only PKIX trust anchor for validating the path. For [leaf, intermediate, root], root is
     * the anchor and leaf→intermediate→root must verify by signature. Any failure, including an
     * empty list, becomes VALIDATE_SERVICE_CERT_CHAIN_FAILED.
     */
    private List<X509Certificate> validateAndConvertCertChain(List<String> certificates) throws LcmException {
        try {
            if (certificates.isEmpty()) {
                throw new Exception("Certificate chain is empty.");
            }

            List<X509Certificate> x509Certificates =
                    Arrays.asList(CertificateConverter.convertToX509CertificateChain(String.join(",", certificates)));
            log.info("Validating certificates.");
            for (X509Certificate cert : x509Certificates) {
                // checkValidity throws for an expired or not-yet-valid certificate, so one stale
                // intermediate fails the whole chain.
                cert.checkValidity();
            }
            log.info("Validating certificates form a chain.");

            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            CertPath certPath = cf.generateCertPath(x509Certificates);

            X509Certificate rootCert = findTrustAnchor(x509Certificates);
            if (rootCert == null) {
                log.error("Cannot find root cert from cert chain.");
                throw new Exception("Cannot find root cert from cert chain.");
            }

            Set<TrustAnchor> trustAnchors = new HashSet<>();
            trustAnchors.add(new TrustAnchor(rootCert, null));

            PKIXParameters pkixParams = new PKIXParameters(trustAnchors);
            // Revocation checking is off, so validation does no CRL or OCSP lookups and needs no
            // network access.
            pkixParams.setRevocationEnabled(false);

            CertPathValidator validator = CertPathValidator.getInstance("PKIX");
            PKIXCertPathValidatorResult result = (PKIXCertPathValidatorResult) validator.validate(certPath, pkixParams);

            log.info("Certificate chain is valid: {}", result);

            return x509Certificates;
        } catch (Exception e) {
            log.error("Exception validating certificate due to {}.", e.getMessage());
            throw new LcmException(SERVICE_CONFIG_VALIDATE_SERVICE_CERT_CHAIN_FAILED.withArgs(e.getMessage()), e);
        }
    }

    /**
     * Takes the last list element as the root without checking that it is self-signed; null or
     * empty yields null, which the caller turns into an error.
     */
    private static X509Certificate findTrustAnchor(List<X509Certificate> certificates) {
        if (certificates == null || certificates.isEmpty()) {
            return null;
        }
        return certificates.get(certificates.size() - 1);
    }

    /**
     * Encodes the DER bytes as Base64 in 64-character lines and wraps them in the BEGIN and END
     * markers.
     */
    private static String convertCertificateToPemString(X509Certificate certificate) throws Exception {
        Base64 encoder = new Base64(64);
        byte[] derCert = certificate.getEncoded();
        String pemCertPre = new String(encoder.encode(derCert));
        return CERTIFICATE_BEGIN + pemCertPre + CERTIFICATE_END;
    }

    /**
     * Errors are logged and swallowed so a failed cleanup never undoes or fails the depot config
     * that was just saved.
     */
    private void cleanUpOldDepotConfigBestEffort() {
        try {
            depotSettingsService.deleteDepotSettings("");
        } catch (Exception e) {
            log.error("Cleanup of existing online/offline depot config failed, ignoring exception as it is best "
                    + "effort. Exception: ", e);
        }
    }

    /**
     * Returns false whenever the feature flag is off. When it is on, returns true only if a
     * VCF_DEPOT record exists and its service URL is non-empty.
     */
    @Override
    public boolean isFDSConfigured() {
        if (featureRepository.isOn("feature.vcf.VGL-42218.fleet.depot.service")) {
            var depotConfig = servicesConfigClient.getByServiceType(ServiceType.VCF_DEPOT);
            return depotConfig.isPresent() && !StringUtils.isEmpty(depotConfig.get().getServiceUrl());
        } else {
            return false;
        }
    }

    /**
     * The task is registered as IN_PROGRESS before the async work is submitted. The object
     * returned is the same instance kept in the map, so the async run later changes its status and
     * error in place.
     */
    @Override
    public ServicesConfigPropagationTask startServicesConfigPropagationTask(ServicesConfigPropagationInput servicesConfigPropagationInput) {
        String taskId = UUID.randomUUID().toString();
        // The task is registered as IN_PROGRESS by the caller thread before the async work is
        // submitted; the async run later overwrites its status.
        ServicesConfigPropagationTask servicesConfigPropagationTask =
                updateServiceConfigPropagationTask(taskId, "IN_PROGRESS", null);
        startServicesConfigPropagationAsync(servicesConfigPropagationInput, taskId);
        return servicesConfigPropagationTask;
    }

    /**
     * Propagation with no input goes to every VCenter in the inventory, subject to the version
     * filter in servicesConfigPropagation.
     */
    private void startServicesConfigPropagationAsync() {
        String taskId = UUID.randomUUID().toString();
        startServicesConfigPropagationAsync(null, taskId);
    }

    private void startServicesConfigPropagationAsync(ServicesConfigPropagationInput servicesConfigPropagationInput,
                                                     String taskId) {
        // Captures the caller's context class loader and installs it on the pool thread, whose own
        // loader may differ, before any inventory or client calls run there.
        ClassLoader applicationThreadContextLoader = Thread.currentThread().getContextClassLoader();
        CompletableFuture.runAsync(() -> {
            Thread.currentThread().setContextClassLoader(applicationThreadContextLoader);
            // The MDC tag carries the task id in every log line of this run and is removed when
            // the block exits.
            try (VcfMdcCloseable ignored = getServicesConfigMdc(taskId)) {
                log.info("Starting async workflow with taskId {} to propagate services config to vcenter.", taskId);
                Collection<VCenter> allVcenters = inventoryClient.getAllVCentersFromInventory();

                List<VCenter> filteredVcenters;
                // With explicit ids, an unknown or too-old id throws before any VCenter is
                // contacted, and the task ends FAILED.
                if (servicesConfigPropagationInput != null) {
                    filteredVcenters = validateAndGetVcenters(allVcenters,
                            servicesConfigPropagationInput.getVcenterIds());
                } else {
                    filteredVcenters = new ArrayList<>(allVcenters);
                }
                servicesConfigPropagation(filteredVcenters);
                // Reached only if propagation threw nothing, including the early return when no
                // services are configured.
                updateServiceConfigPropagationTask(taskId, "SUCCEEDED", null);
            } catch (LcmException ex) {
                log.error("Failed to propagate services config for task {}. Exception: ", taskId, ex);
                // LcmException keeps its structured error response; other exceptions contribute
                // only their message.
                ErrorResponse errorResponse = ErrorResponseConverter.toErrorResponse(ex.getErrorResponse());
                updateServiceConfigPropagationTask(taskId, "FAILED", errorResponse);
            } catch (Exception ex) {
                log.error("Failed to propagate services config for task {}. Exception: ", taskId, ex);
                ErrorResponse errorResponse = ErrorResponse.builder().message(ex.getMessage()).build();
                updateServiceConfigPropagationTask(taskId, "FAILED", errorResponse);
            }
        });
    }

    /**
     * Reads the current stored config on each call, so it sends whatever is saved at run time, not
     * what a triggering save passed in. VCenters are tried independently and all failures are
     * reported together at the end.
     */
    public void servicesConfigPropagation(List<VCenter> vcenters) throws LcmException {
        Map<String, Exception> failedVCenters = new HashMap<>();
        Set<String> vcenterIds = new HashSet<>();
        try {
            log.info("Services config propagation requested for {} vcenters", vcenters.size());
            ServicesConfig servicesConfig = servicesConfigClient.getAll();
            // An empty config is not an error, so a run with nothing to send still ends SUCCEEDED.
            if (servicesConfig == null || servicesConfig.getServices().isEmpty()) {
                log.info("No services config available to propagate");
                return;
            }

            // Lower-version VCenters are silently dropped here, while validateAndGetVcenters
            // rejects them when ids are given explicitly.
            List<VCenter> filteredVcenter = VcenterCommonUtils.filter91AndHigherVcenter(vcenters);

            log.debug("Propagating services config {} to vcenters: {}", servicesConfig, filteredVcenter);
            vcenterIds = filteredVcenter.stream()
                        .map(VCenter::getVCenterId)
                        .collect(Collectors.toSet());
            // Each VCenter is tried in its own try, so one failure does not stop the rest of the
            // loop.
            for (VCenter vcenter : filteredVcenter) {
                try {
                    vcenterCommonUtils.propagateServicesConfigToVcenterWithRetry(vcenter.getVCenterId(), servicesConfig);
                } catch (Exception e) {
                    log.error("Failed to propagate services config to vCenter {} after retry attempts: {}",
                            vcenter.getVCenterId(), e.getMessage());
                    failedVCenters.put(vcenter.getVCenterId(), e);
                }
            }
        } catch (Exception e) {
            // Covers failures outside the per-VCenter loop, such as reading the config; the id set
            // is still empty if the failure came before it was filled.
            log.error("Failed to propagate services config to vCenter(s) {}. Exception: ", vcenterIds, e);
            throw new LcmException(FAILED_TO_PROPAGATE_SERVICES_CONFIG_TO_VCENTERS.withArgs(
                    vcenterIds, e.getMessage()));
        }

        // Example: failures on ids a and b give a message like "(vCenter Id:a ,Error:x),(vCenter
        // Id:b ,Error:y)," with a trailing comma; map order decides which comes first.
        if (!failedVCenters.isEmpty()) {
            log.error("Services config propagation failed for {} vCenter(s).", failedVCenters.size());
            StringBuilder errorMessages = new StringBuilder();
            failedVCenters.forEach((vcenterId, error) -> errorMessages.append("(vCenter Id:")
                    .append(vcenterId).append(" ,Error:").append(error.getMessage()).append("),"));
            throw new LcmException(FAILED_TO_PROPAGATE_SERVICES_CONFIG_TO_VCENTERS.withArgs(
                    failedVCenters.keySet(), errorMessages));
        }
    }

    /**
     * Keeps VCenters whose id was requested and whose version compares at or above 9.1.0.0. If
     * fewer match than were requested, it throws and lists the unmatched ids. Example: request [a,
     * b] where a is 9.0 and b is 9.1; the filter keeps [b], 1 ≠ 2, so the error lists [a].
     */
    private List<VCenter> validateAndGetVcenters(Collection<VCenter> vcenters, List<String> vcenterIds) {
        List<VCenter> filteredList = vcenters.stream()
                .filter(vCenter -> vcenterIds.contains(vCenter.getVCenterId())
                        && (new VMwareProductVersion(vCenter.getVersion()).compareTo(new VMwareProductVersion("9.1.0.0")) >= 0))
                .toList();
        if (filteredList.size() != vcenterIds.size()) {
            Set<String> correctIds = filteredList.stream()
                    .map(VCenter::getVCenterId)
                    .collect(Collectors.toSet());
            List<String> incorrectIds = vcenterIds.stream()
                    .filter(id -> !correctIds.contains(id))
                    .toList();
            throw new LcmException(
                    SERVICES_CONFIG_PROPAGATION_RESOURCE_ID_INVALID.withArgs(
                            "Vcenter", incorrectIds, vcenterIds));
        }
        return filteredList;
    }

    /**
     * The returned closeable must be closed to remove the taskId entry; the try-with-resources in
     * the async run does that.
     */
    private VcfMdcCloseable getServicesConfigMdc(String taskId) {
        return VcfMdcCloseable.aggregate("taskId", taskId);
    }

    /**
     * An existing entry is updated in place and keeps its original description; a new id gets a
     * fresh task built with the fixed description. Passing a null error clears any earlier error.
     */
    private ServicesConfigPropagationTask updateServiceConfigPropagationTask(String taskId, String status,
                                                                             ErrorResponse errorResponse) {
        ServicesConfigPropagationTask servicesConfigPropagationTask;
        if (servicesConfigPropagationTasksStatusMap.containsKey(taskId)) {
            servicesConfigPropagationTask = servicesConfigPropagationTasksStatusMap.get(taskId);
            servicesConfigPropagationTask.setStatus(status);
            servicesConfigPropagationTask.setErrorResponse(errorResponse);
            servicesConfigPropagationTask.setTaskId(taskId);
        } else {
            servicesConfigPropagationTask = ServicesConfigPropagationTask.builder()
                    .taskId(taskId)
                    .description(SERVICES_CONFIG_PROPAGATION_OPERATION_DESCRIPTION)
                    .status(status)
                    .errorResponse(errorResponse)
                    .build();
        }
        // For an existing entry this put stores the same instance again; for a new id it registers
        // the task.
        servicesConfigPropagationTasksStatusMap.put(taskId, servicesConfigPropagationTask);
        return servicesConfigPropagationTask;
    }

    /**
     * An id that was never registered throws TASK_NOT_FOUND; otherwise the live stored instance is
     * returned, so its status can still change after the call.
     */
    @Override
    public ServicesConfigPropagationTask getServicesConfigPropagationTask(String taskId) throws LcmException {
        log.info("Fetching services config propagation task with id: {}", taskId);
        if (servicesConfigPropagationTasksStatusMap.get(taskId) == null) {
            log.error("Can't find services config propagation task {}", taskId);
            throw new LcmException(SERVICES_CONFIG_PROPAGATION_TASK_NOT_FOUND.withArgs(taskId));
        }
        return servicesConfigPropagationTasksStatusMap.get(taskId);
    }
}
