package com.vmware.evo.sddc.lcm.tools.downloadservice.client.kubernetes;

import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.tools.downloadservice.client.kubernetes.config.KubernetesClientConfig;
import com.vmware.evo.sddc.lcm.tools.downloadservice.client.kubernetes.model.DepotServiceSecret;
import com.vmware.evo.sddc.lcm.tools.downloadservice.client.kubernetes.model.DepotType;
import com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes;

import io.kubernetes.client.openapi.models.V1ObjectMeta;
import io.kubernetes.client.openapi.models.V1Secret;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Service;

/**
 * Manager for depot service secrets in Kubernetes.
 * Provides create/update operations for DepotServiceSecret with smart merging.
 */
@Service
@Slf4j
@ConditionalOnProperty(
        name = "kubernetes.enabled",
        havingValue = "true",
        matchIfMissing = false
)
public class DepotServiceSecretManager {

    private final KubernetesClientConfig kubernetesConfig;

    /**
     * Constructor with dependency injection.
     *
     * @param kubernetesConfig the Kubernetes client configuration
     */
    public DepotServiceSecretManager(final KubernetesClientConfig kubernetesConfig) {
        this.kubernetesConfig = kubernetesConfig;
    }

    /**
     * Factory method to create DepotServiceSecretManager with default configuration.
     * Uses KubernetesClientConfig singleton instance.
     *
     * @return new DepotServiceSecretManager instance
     * @throws LcmException if Kubernetes client creation fails
     */
    public static DepotServiceSecretManager create() throws LcmException {
        final KubernetesClientConfig kubernetesConfig = KubernetesClientConfig.getInstance();
        return new DepotServiceSecretManager(kubernetesConfig);
    }

    /**
     * Get the current namespace where the application is running.
     *
     * @return the current namespace
     * @throws LcmException if namespace cannot be determined
     */
    public String getCurrentNamespace() throws LcmException {
        return kubernetesConfig.getCurrentNamespace();
    }

    /**
     * Get a DepotServiceSecret with defaults applied for secret name and namespace.
     *
     * @param secret the secret to apply defaults to
     * @return DepotServiceSecret with defaults applied
     * @throws LcmException if namespace determination fails
     */
    public DepotServiceSecret withDefaults(final DepotServiceSecret secret) throws LcmException {
        // Apply the namespace first, then fill in the default secret name without validation
        final boolean needsSecretName = StringUtils.isBlank(secret.getSecretName());
        final DepotServiceSecret secretWithNamespace = kubernetesConfig.withNamespace(secret);

        if (needsSecretName) {
            // Built without validation because callers may pass partial update requests; full
            // validation happens later, on create or after merging.
            return secretWithNamespace.toBuilder()
                    .secretName(Constants.DEPOT_SERVICE_SECRET_NAME)
                    .buildWithoutValidation();
        }

        return secretWithNamespace;
    }

    /**
     * Create or update a depot service secret.
     * This method will create a new secret if it doesn't exist, or update an existing one.
     *
     * @param request DepotServiceSecret containing secret configuration
     * @return true if the operation succeeded
     * @throws LcmException if the operation fails
     */
    public boolean saveOrUpdateDepotServiceSecret(DepotServiceSecret request) throws LcmException {
        Objects.requireNonNull(request, "DepotServiceSecret cannot be null");

        // Fill in default secret name and namespace
        request = withDefaults(request);

        validateParams(request.getSecretName(), request.getNamespace());

        try {
            // Step 1: Read existing secret to determine if update or create
            final V1Secret existingSecret = readSecretIfExists(request.getSecretName(), request.getNamespace());

            if (existingSecret != null) {
                // Step 2: Update existing secret (smart merging)
                return updateExistingSecret(request, existingSecret);
            } else {
                // Step 3: Create new secret (requires all required fields)
                request.validate(); // Validate for creation scenario
                return createNewSecret(request);
            }

        } catch (LcmException lcmException) {
            // LcmExceptions come from underlying operations, preserve them
            // DEPOT_SECRET_NOT_FOUND from read is handled in existingSecret == null check above
            throw lcmException;
        } catch (Exception e) {
            log.error("Failed to save secret '{}' in namespace '{}': {}",
                    request.getSecretName(), request.getNamespace(), e.getMessage());
            throw new LcmException(DownloadServiceErrorCodes.DEPOT_SECRET_SAVE_FAILED.withArgs(
                    request.getSecretName(), request.getNamespace(), e.getClass().getSimpleName(), e.getMessage()), e);
        }
    }

    /**
     * Get the default depot service secret from the current namespace.
     * Convenience method that automatically determines namespace and secret name.
     *
     * @return DepotServiceSecret retrieved from Kubernetes
     * @throws LcmException if the secret cannot be retrieved or parsed
     */
    public DepotServiceSecret getDepotServiceSecret() throws LcmException {
        final String secretName = Constants.DEPOT_SERVICE_SECRET_NAME;
        final String namespace = kubernetesConfig.getCurrentNamespace();
        return getDepotServiceSecret(secretName, namespace);
    }

    /**
     * Get the specified depot service secret.
     *
     * @param secretName the secret name
     * @param namespace the Kubernetes namespace
     * @return DepotServiceSecret retrieved from Kubernetes
     * @throws LcmException if the secret cannot be retrieved or parsed
     */
    public DepotServiceSecret getDepotServiceSecret(final String secretName, final String namespace) throws LcmException {
        // Validate required parameters
        validateParams(secretName, namespace);

        final V1Secret secret = kubernetesConfig.readSecret(secretName, namespace);

        // Check if secret has data (but don't fail on empty values)
        if (secret.getData() == null) {
            throw new LcmException(DownloadServiceErrorCodes.DEPOT_SECRET_NO_DATA.withArgs(secretName, namespace));
        }

        return parseSecret(secret);
    }

    /**
     * Validates required parameters for secret operations.
     * Simplified validation since main validation is in model classes.
     *
     * @param secretName the secret name to validate
     * @param namespace the namespace to validate
     * @throws LcmException if validation fails
     */
    private void validateParams(final String secretName, final String namespace) throws LcmException {
        if (StringUtils.isBlank(secretName)) {
            throw new LcmException(DownloadServiceErrorCodes.DEPOT_SECRET_NAME_EMPTY);
        }
        if (StringUtils.isBlank(namespace)) {
            throw new LcmException(DownloadServiceErrorCodes.DEPOT_SECRET_NAMESPACE_EMPTY);
        }
    }

    /**
     * Read secret if it exists, returning null if not found.
     *
     * @param secretName the secret name
     * @param namespace the namespace
     * @return the existing secret or null if not found
     * @throws LcmException if read operation fails for reasons other than not found
     */
    private V1Secret readSecretIfExists(String secretName, String namespace) throws LcmException {
        try {
            return kubernetesConfig.readSecret(secretName, namespace);
        } catch (LcmException e) {
            // Only a not-found code means "create"; any other read failure aborts the save rather
            // than risking overwriting an existing secret.
            if (DownloadServiceErrorCodes.DEPOT_SECRET_NOT_FOUND.equals(e.getErrorCode())) {
                return null; // Secret doesn't exist
            }
            throw e; // Re-throw other errors
        }
    }

    /**
     * Create a new depot service secret.
     * Requires all required fields to be provided.
     *
     * @param request the secret request
     * @return true if creation succeeded
     * @throws Exception if the operation fails
     */
    private boolean createNewSecret(DepotServiceSecret request) throws Exception {
        V1Secret secret = buildSecret(request);
        kubernetesConfig.createOrUpdateSecret(secret);
        log.debug("Created new secret: {}/{}", request.getNamespace(), request.getSecretName());
        return true;
    }

    /**
     * Update an existing depot service secret using smart merging.
     * Only updates fields that are explicitly provided in the request.
     *
     * @param request the secret request
     * @param existingSecret the existing secret to merge with
     * @return true if update succeeded
     * @throws Exception if the operation fails
     */
    private boolean updateExistingSecret(DepotServiceSecret request, V1Secret existingSecret) throws Exception {
        // Parse existing secret and merge with request (preserves existing labels/annotations)
        DepotServiceSecret existing = parseSecret(existingSecret);
        DepotServiceSecret merged = mergeSecrets(existing, request);

        // Validate the merged result
        merged.validate();

        V1Secret secret = buildSecret(merged);
        kubernetesConfig.createOrUpdateSecret(secret);
        log.debug("Updated existing secret: {}/{}", request.getNamespace(), request.getSecretName());
        return true;
    }

    /**
     * Merge existing secret with request changes using smart merging logic.
     * Uses DepotType-based logic to properly handle field preservation and clearing.
     *
     * @param existing the existing secret
     * @param request the request with changes
     * @return merged secret
     */
    private DepotServiceSecret mergeSecrets(DepotServiceSecret existing, DepotServiceSecret request) {
        // Determine final DepotType (explicit request takes precedence)
        DepotType finalType = request.getDepotType() != null ? request.getDepotType() : existing.getDepotType();

        DepotServiceSecret.DepotServiceSecretBuilder builder = DepotServiceSecret.builder()
                .secretName(request.getSecretName())      // Always from request
                .namespace(request.getNamespace())        // Always from request
                .depotType(finalType);                    // Explicit type or existing type

        // Handle fields based on final DepotType (determines what to keep vs clear)
        switch (finalType != null ? finalType : DepotType.NONE) {
            case ONLINE -> {
                // ONLINE type: keep activation code, clear all offline fields
                builder.activationCode(request.isActivationCodeSet() ? request.getActivationCode() : existing.getActivationCode())
                      .offlineCertificate(null)
                      .offlineUsername(null)
                      .offlinePassword(null)
                      .offlineOrigin(null)
                      .offlineBasePath(null);
            }
            case OFFLINE -> {
                // OFFLINE type: take offline fields from the request only, clear activation code
                builder.offlineCertificate(request.isOfflineCertificateSet() ? request.getOfflineCertificate() : null)
                      .offlineUsername(request.isOfflineUsernameSet() ? request.getOfflineUsername() : null)
                      .offlinePassword(request.isOfflinePasswordSet() ? request.getOfflinePassword() : null)
                      .offlineOrigin(request.isOfflineOriginSet() ? request.getOfflineOrigin() : null)
                      .offlineBasePath(request.isOfflineBasePathSet() ? request.getOfflineBasePath() : null)
                      .activationCode(null);
            }
            default -> {
                // Any other type: clear ALL fields
                builder.activationCode(null)
                      .offlineCertificate(null)
                      .offlineUsername(null)
                      .offlinePassword(null)
                      .offlineOrigin(null)
                      .offlineBasePath(null);
            }
        }

        // Machine ID: from request if set, otherwise keep existing
        builder.machineId(request.isMachineIdSet() ? request.getMachineId() : existing.getMachineId());

        // Labels and Annotations: Always merge request with existing to preserve system labels
        builder.existingLabels(existing.getExistingLabels());
        // Stored labels and annotations are carried into the merged secret so that buildLabels and
        // buildAnnotations start from them and keep keys this class does not own.
        builder.existingAnnotations(existing.getExistingAnnotations());
        // Custom labels are added on top of the stored ones; they never remove an existing label.
        if (request.getCustomLabels() != null) {
            builder.customLabels(request.getCustomLabels());
        }

        // Skips validation because the merged object is validated by updateExistingSecret right
        // after.
        return builder.buildWithoutValidation(); // Skip validation for merge scenarios
    }

    /**
     * Build a V1Secret from DepotServiceSecret with proper metadata and data.
     *
     * @param request the secret request
     * @return configured V1Secret
     */
    private V1Secret buildSecret(DepotServiceSecret request) {
        // Build secret data configuration
        Map<String, byte[]> secretData = buildSecretData(request);

        // Build metadata with labels and annotations
        Map<String, String> labels = buildLabels(request);
        Map<String, String> annotations = buildAnnotations(request);

        // Create Kubernetes objects
        V1ObjectMeta metadata = new V1ObjectMeta()
            .name(request.getSecretName())
            .namespace(request.getNamespace())
            .labels(labels)
            .annotations(annotations);

        return new V1Secret()
            .metadata(metadata)
            .data(secretData);
    }

    /**
     * Build secret data as binary data
     */
    private Map<String, byte[]> buildSecretData(DepotServiceSecret request) {
        Map<String, byte[]> data = new HashMap<>();

        // Always ensure depotType is present (default to NONE if null)
        data.put(Constants.DEPOT_TYPE_KEY, (request.getDepotType() != null ? request.getDepotType().getValue() : DepotType.NONE.getValue()).getBytes(StandardCharsets.UTF_8));

        // Always ensure activation code is present (default to empty string if null)
        data.put(Constants.ACTIVATION_CODE_KEY, (request.getActivationCode() != null ? request.getActivationCode() : "").getBytes(StandardCharsets.UTF_8));

        // Always ensure machine ID is present (default to empty string if null)
        data.put(Constants.MACHINE_ID_KEY, (request.getMachineId() != null ? request.getMachineId() : "").getBytes(StandardCharsets.UTF_8));

        // Always ensure offline fields are present (default to empty string if null)
        data.put(Constants.OFFLINE_CERTIFICATE_KEY, (request.getOfflineCertificate() != null ? request.getOfflineCertificate() : "").getBytes(StandardCharsets.UTF_8));
        data.put(Constants.OFFLINE_USERNAME_KEY, (request.getOfflineUsername() != null ? request.getOfflineUsername() : "").getBytes(StandardCharsets.UTF_8));
        data.put(Constants.OFFLINE_PASSWORD_KEY, (request.getOfflinePassword() != null ? request.getOfflinePassword() : "").getBytes(StandardCharsets.UTF_8));
        data.put(Constants.OFFLINE_ORIGIN_KEY, (request.getOfflineOrigin() != null ? request.getOfflineOrigin() : "").getBytes(StandardCharsets.UTF_8));
        data.put(Constants.OFFLINE_BASE_PATH_KEY, (request.getOfflineBasePath() != null ? request.getOfflineBasePath() : "").getBytes(StandardCharsets.UTF_8));

        return data;
    }

    /**
     * Build labels including system labels and existing labels preservation.
     */
    private Map<String, String> buildLabels(DepotServiceSecret request) {
        Map<String, String> labels = new HashMap<>();

        // Preserve existing labels if available
        if (request.getExistingLabels() != null) {
            labels.putAll(request.getExistingLabels());
        }

        // Add/override with new labels if specified
        if (request.getCustomLabels() != null) {
            labels.putAll(request.getCustomLabels());
        }

        // System labels (always set/override)
        labels.put(Constants.MANAGED_BY_LABEL_KEY, Constants.MANAGED_BY_LABEL_VALUE);
        labels.put(Constants.VCF_SERVICE_LABEL_KEY, Constants.DEPOT_SERVICE_NAME);
        labels.put(Constants.DEPOT_TYPE_LABEL_KEY, request.getDepotType() != null ? request.getDepotType().getValue().toLowerCase() : DepotType.NONE.getValue().toLowerCase());

        return labels;
    }

    /**
     * Build annotations including system annotations and existing annotations preservation.
     */
    private Map<String, String> buildAnnotations(DepotServiceSecret request) {
        Map<String, String> annotations = new HashMap<>();

        // Preserve existing annotations if available
        if (request.getExistingAnnotations() != null) {
            annotations.putAll(request.getExistingAnnotations());
        }

        // System annotations (always set/override)
        annotations.put(Constants.CONFIG_TYPE_ANNOTATION, Constants.CONFIG_TYPE_DEPOT_SERVICE);
        // Reset to the current time on every save, including updates, so it records the last write
        // rather than the first creation.
        annotations.put(Constants.CREATED_AT_ANNOTATION, Instant.now().toString());

        return annotations;
    }

    private DepotServiceSecret parseSecret(V1Secret secret) {
        return DepotServiceSecret.builder()
                .secretName(secret.getMetadata().getName())
                .namespace(secret.getMetadata().getNamespace())
                .activationCode(decodeSecretValue(secret, Constants.ACTIVATION_CODE_KEY))
                .depotType(DepotType.fromString(decodeSecretValue(secret, Constants.DEPOT_TYPE_KEY)))
                .offlineCertificate(decodeSecretValue(secret, Constants.OFFLINE_CERTIFICATE_KEY))
                .offlineUsername(decodeSecretValue(secret, Constants.OFFLINE_USERNAME_KEY))
                .offlinePassword(decodeSecretValue(secret, Constants.OFFLINE_PASSWORD_KEY))
                .offlineOrigin(decodeSecretValue(secret, Constants.OFFLINE_ORIGIN_KEY))
                .offlineBasePath(decodeSecretValue(secret, Constants.OFFLINE_BASE_PATH_KEY))
                .machineId(decodeSecretValue(secret, Constants.MACHINE_ID_KEY))
                .existingLabels(secret.getMetadata().getLabels())
                .existingAnnotations(secret.getMetadata().getAnnotations())
                .buildWithoutValidation();
    }

    /**
     * Decode a secret data value as a UTF-8 string, returning null when missing or blank.
     */
    private String decodeSecretValue(V1Secret secret, String key) {
        Map<String, byte[]> data = secret.getData();
        if (data != null && data.containsKey(key)) {
            byte[] bytes = data.get(key);
            if (bytes != null && bytes.length > 0) {
                try {
                    // Decode UTF-8 bytes to UTF-8 string
                    String result = new String(bytes, StandardCharsets.UTF_8);
                    // Whitespace-only values are treated as absent, so a stored blank reads back
                    // as null and counts as unset when merging.
                    return !result.trim().isEmpty() ? result : null;
                } catch (Exception e) {
                    log.warn("Failed to decode UTF-8 bytes for key '{}': {}", key, e.getMessage());
                    return null;
                }
            }
        }
        return null;
    }

}
