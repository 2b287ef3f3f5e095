/*
 * Manages depot configuration stored in a Kubernetes secret and mirrored to the content gateway.
 * An update runs as one task on the injected executor: an optional connection check, then the
 * secret write, then the gateway configuration, then removal of the cached access token. Because
 * the secret is written first, a failure while saving it ends the task before the gateway is
 * touched. Reading works the other way: the stored secret is converted back into DepotSettings,
 * and validateExistingDepotSettings checks the connection of that result. Failures are raised as
 * LocalizableRuntimeException with status 500, and ones already of that type are rethrown
 * unchanged so their error code survives.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.impl;

import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.lcm.depot_auth.CachedAccessTokenService;
import com.vmware.evo.sddc.lcm.depot_auth.MachineIdService;
import com.vmware.evo.sddc.lcm.tools.downloadservice.client.contentgateway.ContentGatewayClient;
import com.vmware.evo.sddc.lcm.tools.downloadservice.client.contentgateway.model.ContentGatewayConfiguration;
import com.vmware.evo.sddc.lcm.tools.downloadservice.client.kubernetes.Constants;
import com.vmware.evo.sddc.lcm.tools.downloadservice.client.kubernetes.DepotServiceSecretManager;
import com.vmware.evo.sddc.lcm.tools.downloadservice.client.kubernetes.model.DepotServiceSecret;
import com.vmware.evo.sddc.lcm.tools.downloadservice.client.kubernetes.model.DepotType;
import com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.DepotSettings;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.DepotUser;
import com.vmware.evo.sddc.lcm.tools.downloadservice.validator.DepotConnectionValidator;
import com.vmware.evo.sddc.security.tools.cert.CertificateConverter;

import java.net.URI;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.context.event.EventListener;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class DepotSettingsServiceImpl implements DepotSettingsService {

    /**
     * Scheme names used to build the offline origin URI on write and to recognise HTTPS when that
     * origin is parsed back on read.
     */
    static final String HTTP_SCHEME = "http";
    static final String HTTPS_SCHEME = "https";

    private final MachineIdService machineIdService;
    /**
     * Runs the update task, so the future returned by updateDepotSettings completes on this pool's
     * threads rather than the caller's.
     */
    private final ThreadPoolTaskExecutor executor;
    private final CachedAccessTokenService cachedAccessTokenService;
    private final ContentGatewayClient contentGatewayClient;
    private final DepotConnectionValidator depotConnectionValidator;
    private final DepotServiceSecretManager secretManager;

    /**
     * Runs on every ContextRefreshedEvent, so a machine id is set up before an update with a null
     * machineId tries to reuse the stored one.
     */
    @Override
    @EventListener(ContextRefreshedEvent.class)
    public void initializeDepotSettings() {
        machineIdService.initializeMachineId();
    }

    /**
     * Returns at once with a single entry, "depotConfig", whose future carries the outcome;
     * validation or save errors complete it exceptionally instead of reaching the caller. With
     * validateOnly true nothing is written, and if skipStrictValidation is also true the task does
     * nothing but log. A null machineId keeps the id already in the secret.
     */
    @Override
    public Map<String, CompletableFuture<Void>> updateDepotSettings(DepotSettings depotSettings,
                                                                    boolean validateOnly,
                                                                    String depotType,
                                                                    String machineId,
                                                                    boolean skipStrictValidation) {
        log.info("Updating depot settings to: {}", depotType);
        Map<String, CompletableFuture<Void>> futures = new HashMap<>();

        // Validation, the secret write and the gateway call share one task, so a failure in any
        // step skips every later one.
        CompletableFuture<Void> future = CompletableFuture.runAsync(() -> {
            // If flag is present, skip strict validation
            if (!skipStrictValidation) {
                depotConnectionValidator.validateConnection(depotSettings, depotType, machineId);
            } else {
                log.info("Skipping strict validation for depot type: {}", depotType);
            }

            // If validateOnly is true, we just validate the settings and do not update them
            if (!validateOnly) {
                // Update depot settings in K8s secret first
                updateDepotSettingsInK8sSecret(depotSettings, depotType, machineId);
                // Then update Content Gateway configuration
                ContentGatewayConfiguration contentGatewayConfiguration =
                        buildContentGatewayConfigRequest(depotSettings, depotType);
                // The gateway gets the depot type and, for OFFLINE only, origin, base path and
                // credentials; certificates go to the secret only.
                contentGatewayClient.setConfiguration(contentGatewayConfiguration);
                // Drops the cached token so that a token obtained under the previous depot
                // settings is not reused.
                cachedAccessTokenService.deleteAccessToken();

                // For offline depots with custom certificates, only log that the certificates were updated
                if ("OFFLINE".equals(depotType) &&
                    depotSettings.getIsHttpsEnabled() &&
                    depotSettings.getTrustedCertificateChain() != null &&
                    !depotSettings.getTrustedCertificateChain().isEmpty()) {

                    // No certificate reload is started here; the message only records that the new
                    // bundle is in the secret.
                    log.info("Offline depot custom certificates updated in K8s secret. " +
                             "Proxy forwarder will automatically reload certificates on next SSL error.");
                }
            }
        }, executor);
        futures.put("depotConfig", future);
        return futures;
    }

    /**
     * Returns empty when no secret exists or its depot type is none; otherwise converts the
     * secret. Other failures, including URI or certificate parsing during conversion, are wrapped
     * as DEPOT_SECRET_RETRIEVE_FAILED with the secret name and the exception's class name.
     */
    @Override
    public Optional<DepotSettings> getDepotSettings() {
        try {
            log.debug("Retrieving depot settings from K8s secret");
            DepotServiceSecret secret = secretManager.getDepotServiceSecret();
            log.debug("Successfully retrieved depot settings from K8s secret: {}", secret);

            if (secret == null) {
                log.debug("No depot service secret found in K8s");
                return Optional.empty();
            }
            // A secret whose type is none counts as unconfigured, the same as a missing secret.
            if (secret.getDepotType().isNone()) {
                return Optional.empty();
            }

            // Convert K8s secret back to DepotSettings
            DepotSettings depotSettings = convertSecretToDepotSettings(secret);
            return Optional.of(depotSettings);
        } catch (LocalizableRuntimeException e) {
            throw e;
        } catch (Exception e) {
            log.error("Failed to retrieve depot settings from K8s secret: {}", e.getMessage(), e);
            throw new LocalizableRuntimeException(
                    500,
                    DownloadServiceErrorCodes.DEPOT_SECRET_RETRIEVE_FAILED.withArgs(
                            Constants.DEPOT_SERVICE_SECRET_NAME,
                            "vcf-fleet-depot",
                            e.getClass().getSimpleName(),
                            "Depot secret retrieve or convert failed"
                    ),
                    e.getMessage(),
                    e
            );
        }
    }

    /**
     * Builds a whole new secret from the given settings rather than patching the existing one:
     * only the machine id can be taken from the stored secret, so fields of the other depot type
     * are not carried over. For depot types other than ONLINE and OFFLINE only the type and
     * machine id are set.
     */
    private void updateDepotSettingsInK8sSecret(DepotSettings depotSettings, String depotType, String machineId) {
        log.info("Updating depot settings in K8s secret for depot type: {}", depotType);
        try {
            // Retrieve existing depot settings from the K8s secret
            log.info("Fetching existing depot settings.");
            DepotServiceSecret existingSecrets = secretManager.getDepotServiceSecret();
            log.debug("Existing depot settings: {}", existingSecrets);

            // Build DepotServiceSecret object
            DepotType k8sDepotType = DepotType.fromString(depotType);
            DepotServiceSecret.DepotServiceSecretBuilder secretBuilder =
                    DepotServiceSecret.builder().depotType(k8sDepotType);

            // Machine-id
            if (machineId == null) {
                log.debug("Reusing existing machine id {}", existingSecrets.getMachineId());
                secretBuilder.machineId(existingSecrets.getMachineId());
            } else {
                log.debug("Overriding machine id to {}", machineId);
                secretBuilder.machineId(machineId);
            }

            if ("ONLINE".equals(depotType)) {
                // For an online depot the activation code is the depot user's password; no
                // username is stored.
                secretBuilder.activationCode(depotSettings.getDepotUser().getPassword());
            } else if ("OFFLINE".equals(depotType)) {
                String scheme = depotSettings.getIsHttpsEnabled() ? HTTPS_SCHEME : HTTP_SCHEME;
                URI uri = new URI(scheme, null, depotSettings.getHostname(), depotSettings.getPort(), null, null, null);
                secretBuilder.offlineOrigin(uri.toString());
                // A blank base path is left out of the secret entirely.
                if (depotSettings.getBasePath() != null && !depotSettings.getBasePath().isBlank()) {
                    secretBuilder.offlineBasePath(depotSettings.getBasePath());
                }
                // Credentials are stored only when a username is given; the password is stored
                // alongside it, whatever its value.
                if (depotSettings.getDepotUser() != null && depotSettings.getDepotUser().getUsername() != null) {
                    secretBuilder.offlineUsername(depotSettings.getDepotUser().getUsername())
                            .offlinePassword(depotSettings.getDepotUser().getPassword());
                }

                // Convert the trusted certificates from X509Certificate to a PEM bundle
                if (depotSettings.getTrustedCertificateChain() != null &&
                    !depotSettings.getTrustedCertificateChain().isEmpty()) {
                    // Each certificate is converted on its own and the PEM blocks are
                    // concatenated, with a newline added where a block lacks one, so the next
                    // BEGIN line starts on a fresh line.
                    StringBuilder pemBundle = new StringBuilder();
                    for (X509Certificate cert : depotSettings.getTrustedCertificateChain()) {
                        try {
                            String pemCert = CertificateConverter.convertToPem(new X509Certificate[]{cert});
                            pemBundle.append(pemCert);
                            if (!pemCert.endsWith("\n")) {
                                pemBundle.append("\n");
                            }
                        } catch (Exception e) {
                            // Passes through the outer catch unchanged, so the caller sees a
                            // conversion error rather than a save error.
                            throw new LocalizableRuntimeException(
                                    500,
                                    DownloadServiceErrorCodes.DEPOT_CERTIFICATE_CONVERSION_FAILED.withArgs("Failed to convert certificate from X509Certificate to PEM format"),
                                    e.getMessage(),
                                    e
                            );
                        }
                    }
                    secretBuilder.offlineCertificate(pemBundle.toString());
                }
            }

            // Save depot secret to K8s secret
            DepotServiceSecret secret = secretBuilder.build();

            log.info("Constructed k8s secret to be: {}", secret);

            // A false result from the secret manager is treated as a failed save even though no
            // exception was thrown.
            boolean saveResult = secretManager.saveOrUpdateDepotServiceSecret(secret);
            if (!saveResult) {
                throw new LocalizableRuntimeException(
                        500,
                        DownloadServiceErrorCodes.DEPOT_SECRET_SAVE_FAILED.withArgs(
                                Constants.DEPOT_SERVICE_SECRET_NAME,
                                "vcf-fleet-depot",
                                "DepotSettingsService",
                                "Save operation returned false"
                        ),
                        "Failed to save depot service secret"
                );
            }

            log.info("Successfully saved depot service secret to K8s");
        } catch (LocalizableRuntimeException e) {
            throw e;
        } catch (Exception e) {
            log.error("Failed to update depot settings in K8s secret: {}", e.getMessage(), e);
            throw new LocalizableRuntimeException(
                    500,
                    DownloadServiceErrorCodes.DEPOT_SECRET_SAVE_FAILED.withArgs(
                            Constants.DEPOT_SERVICE_SECRET_NAME,
                            "vcf-fleet-depot",
                            e.getClass().getSimpleName(),
                            e.getMessage()
                    ),
                    "Failed to update depot settings in K8s secret",
                    e
            );
        }
    }

    public ContentGatewayConfiguration buildContentGatewayConfigRequest(DepotSettings depotSettings, String depotType) {
        ContentGatewayConfiguration contentGatewayConfiguration =
                ContentGatewayConfiguration.builder()
                        .depot_type(depotType)
                        .build();
        if (depotType.equals("OFFLINE")) {
            String scheme = depotSettings.getIsHttpsEnabled() ? HTTPS_SCHEME : HTTP_SCHEME;
            URI uri;
            try {
                uri = new URI(scheme, null, depotSettings.getHostname(), depotSettings.getPort(), null, null, null);
            } catch (Exception e) {
                throw new LocalizableRuntimeException(
                        500,
                        DownloadServiceErrorCodes.CONTENT_GATEWAY_CONFIGURATION_FAILED.withArgs("Failed to construct offline depot origin"),
                        e.getMessage(),
                        e
                );
            }
            ContentGatewayConfiguration.OfflineConfig offlineConfig =
                    ContentGatewayConfiguration.OfflineConfig.builder()
                            .origin(uri.toString())
                            .basePath(depotSettings.getBasePath())
                            .username(depotSettings.getDepotUser() == null ? null : depotSettings.getDepotUser().getUsername())
                            .password(depotSettings.getDepotUser() == null ? null : depotSettings.getDepotUser().getPassword())
                            .build();
            contentGatewayConfiguration.setOfflineConfig(offlineConfig);
        }
        return contentGatewayConfiguration;
    }

    /**
     * Reverses the secret write. The port comes from URI.getPort, so an origin stored without a
     * port reads back as -1, and HTTPS is reported only when the parsed scheme equals lowercase
     * https. Online secrets give a depot user holding just the activation code as password. A
     * secret that is neither offline nor online yields settings with no fields set.
     */
    private DepotSettings convertSecretToDepotSettings(DepotServiceSecret secret) throws Exception {
        DepotSettings.DepotSettingsBuilder builder = DepotSettings.builder();

        if (secret.isOfflineDepot()) {
            // Parse offline depot configuration from secret
            String origin = secret.getOfflineOrigin();
            URI uri = new URI(origin);

            builder.isOfflineDepot(true)
                    .hostname(uri.getHost())
                    .port(uri.getPort())
                    .basePath(secret.getOfflineBasePath())
                    .isHttpsEnabled(HTTPS_SCHEME.equals(uri.getScheme()));

            if (secret.getOfflineUsername() != null) {
                DepotUser depotUser = DepotUser.builder()
                        .username(secret.getOfflineUsername())
                        .password(secret.getOfflinePassword())
                        .build();
                builder.depotUser(depotUser);
            }

            if (secret.getOfflineCertificate() != null && !secret.getOfflineCertificate().isEmpty()) {
                List<X509Certificate> x509Certificates;
                try {
                    // The stored PEM bundle is parsed back into the certificate chain in the order
                    // it was written.
                    x509Certificates = Arrays.asList(CertificateConverter.convertToX509CertificateChain(secret.getOfflineCertificate()));
                } catch (CertificateException e) {
                    throw new LocalizableRuntimeException(
                            500,
                            DownloadServiceErrorCodes.DEPOT_CERTIFICATE_CONVERSION_FAILED.withArgs("Failed to convert certificate from String to X509Certificate"),
                            e.getMessage(),
                            e
                    );
                }
                // Certificate chain is set only when the secret holds a non-empty bundle;
                // otherwise it stays unset.
                builder.trustedCertificateChain(x509Certificates);
            }
        } else if (secret.isOnlineDepot()) {
            builder.isOfflineDepot(false);

            if (secret.getActivationCode() != null && !secret.getActivationCode().isEmpty()) {
                DepotUser depotUser = DepotUser.builder()
                        .password(secret.getActivationCode())
                        .build();
                builder.depotUser(depotUser);
            }
        }

        return builder.build();
    }

    @Override
    public void validateExistingDepotSettings() {
        // Does nothing when no usable settings are stored. The depot type string is rebuilt from
        // the offline flag, and a null machine id is passed to the validator.
        Optional<DepotSettings> depotSettings = getDepotSettings();
        if (depotSettings.isPresent()) {
            String depotType = depotSettings.get().getIsOfflineDepot() ? "OFFLINE" : "ONLINE";
            depotConnectionValidator.validateConnection(depotSettings.get(), depotType, null);
        }
    }
}
