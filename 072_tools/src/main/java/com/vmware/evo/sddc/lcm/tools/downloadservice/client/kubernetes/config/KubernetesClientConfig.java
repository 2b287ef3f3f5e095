package com.vmware.evo.sddc.lcm.tools.downloadservice.client.kubernetes.config;

import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.tools.downloadservice.client.kubernetes.Constants;
import com.vmware.evo.sddc.lcm.tools.downloadservice.client.kubernetes.model.DepotServiceSecret;
import com.vmware.evo.sddc.lcm.tools.downloadservice.client.kubernetes.model.DepotType;
import com.vmware.evo.sddc.lcm.tools.downloadservice.client.kubernetes.storage.SecretClusterStorage;
import com.vmware.evo.sddc.lcm.tools.downloadservice.client.kubernetes.storage.SecretFileStorage;
import com.vmware.evo.sddc.lcm.tools.downloadservice.client.kubernetes.storage.SecretStorage;
import com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes;

import io.kubernetes.client.openapi.models.V1ObjectMeta;
import io.kubernetes.client.openapi.models.V1Secret;

import jakarta.annotation.PostConstruct;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Service;

@Slf4j
@Service
@ConditionalOnProperty(name = "kubernetes.enabled", havingValue = "true", matchIfMissing = false)
public class KubernetesClientConfig {
    @Value("${kubernetes.storage.mode:cluster}")
    private String storageMode;

    @Value("${root.volume.dir:/tmp}")
    private String rootVolumeDir;

    private static volatile KubernetesClientConfig instance;
    private SecretStorage secretStorage;
    private boolean initialized = false;

    @PostConstruct
    public void postConstruct() throws LcmException {
        log.info("Initializing Kubernetes client configuration with storage mode: {}", storageMode);
        try {
            initialize();
            log.info("✓ KubernetesClientConfig initialized successfully");
        } catch (LcmException e) {
            log.error("✗ Failed to initialize KubernetesClientConfig: {} - {}", e.getErrorCode(), e.getMessage());
            // Both branches rethrow, so a failed initialization always fails bean creation. Only
            // the log message differs between file and cluster mode.
            if ("file".equalsIgnoreCase(storageMode)) {
                log.error("File-based storage initialization failed - this indicates a serious system issue");
                throw e;
            } else {
                log.warn("Kubernetes features will be unavailable. Ensure application is running in a Kubernetes cluster with proper service account permissions.");
                throw e;
            }
        } catch (Exception e) {
            log.error("Unexpected error during KubernetesClientConfig initialization: {}", e.getMessage(), e);
            throw new LcmException(DownloadServiceErrorCodes.KUBERNETES_CLIENT_UNEXPECTED_INIT_ERROR, e);
        }
    }

    /**
     * Get the singleton instance of KubernetesClientConfig
     * 
     * @return The initialized instance
     * @throws LcmException if not initialized
     */
    public static KubernetesClientConfig getInstance() throws LcmException {
        if (instance == null) {
            throw new LcmException(DownloadServiceErrorCodes.KUBERNETES_CLIENT_CONFIG_NOT_INITIALIZED);
        }
        return instance;
    }

    /**
     * Initialize the Kubernetes client configuration
     * This method sets up the storage backend and provides a singleton pattern
     * 
     * @throws LcmException if initialization fails
     */
    public void initialize() throws LcmException {
        // Repeat calls after a successful run return here, so the Spring callback and any direct
        // caller set up storage only once. A failed run leaves the flag false, so a later call
        // tries again from scratch.
        if (initialized) {
            log.debug("KubernetesClientConfig already initialized, skipping");
            return;
        }

        try {
            // Only "file" in any letter case selects file storage. Every other value, including an
            // empty one, falls through to cluster mode.
            if ("file".equalsIgnoreCase(storageMode)) {
                // File storage mode: Use local filesystem storage
                this.secretStorage = SecretFileStorage.create(rootVolumeDir);
                log.info("Kubernetes secrets configured for file-based storage at: {}",
                        secretStorage.getCurrentNamespace());

                // Check if secret already exists in file storage - if not, create empty one
                if (!secretStorage.secretExists(Constants.DEPOT_SERVICE_SECRET_NAME, secretStorage.getCurrentNamespace())) {
                    log.info("Creating empty secret in file storage");
                    secretStorage.createOrUpdateSecret(createEmptySecret(secretStorage));
                } else {
                    log.debug("Secret already exists in file storage, skipping creation");
                }
            } else {
                // Cluster mode: Use real Kubernetes API (default)
                if (!"cluster".equalsIgnoreCase(storageMode)) {
                    log.warn("Unknown storage mode '{}'. Using cluster mode. Valid modes: '{}', '{}'",
                            storageMode, "cluster", "file");
                }
                this.secretStorage = SecretClusterStorage.createInCluster();
                log.info("Kubernetes secrets configured for cluster-based storage in namespace: {}",
                        secretStorage.getCurrentNamespace());
            }

            // Store the singleton instance
            instance = this;
            initialized = true;

            log.info("Kubernetes client configuration initialized successfully using {} storage",
                    secretStorage.getStorageType());

        } catch (LcmException e) {
            log.error("Failed to initialize KubernetesClientConfig: {}", e.getMessage());
            throw e;
        } catch (Exception e) {
            log.error("Failed to initialize KubernetesClientConfig: {}", e.getMessage());
            throw new LcmException(DownloadServiceErrorCodes.KUBERNETES_CLIENT_STORAGE_INIT_FAILED.withArgs(storageMode, e.getMessage()), e);
        }
    }

    /**
     * Get the current namespace for Kubernetes operations
     *
     * @return String - Current namespace where the application is running
     * @throws LcmException if not initialized
     */
    public String getCurrentNamespace() throws LcmException {
        ensureInitialized();
        return secretStorage.getCurrentNamespace();
    }

    /**
     * Sets the namespace in the depot service secret if it is not already set
     *
     * @param secret - {@link DepotServiceSecret} - The DepotServiceSecret to set the namespace for
     * @return {@link DepotServiceSecret} - The DepotServiceSecret with the namespace set
     * @throws LcmException if not initialized
     */
    public DepotServiceSecret withNamespace(DepotServiceSecret secret) throws LcmException {
        ensureInitialized();
        // A null secret argument fails here with a NullPointerException, not an LcmException.
        if (secret.getNamespace() == null) {
            log.debug("Auto-populating namespace for secret: {}", secret.getSecretName());
            return secret.toBuilder()
                    .namespace(secretStorage.getCurrentNamespace())
                    .buildWithoutValidation();
        }
        return secret;
    }

    /**
     * Create or update a depot service secret using the configured storage
     *
     * @param secret the secret to create or update
     * @return the created or updated secret
     * @throws LcmException if operation fails
     */
    public V1Secret createOrUpdateSecret(V1Secret secret) throws LcmException {
        ensureInitialized();
        return secretStorage.createOrUpdateSecret(secret);
    }

    /**
     * Read a secret by name and namespace
     *
     * @param secretName the name of the secret
     * @param namespace  the namespace of the secret
     * @return the secret as returned by the storage backend
     * @throws LcmException if operation fails
     */
    public V1Secret readSecret(String secretName, String namespace) throws LcmException {
        ensureInitialized();
        return secretStorage.readSecret(secretName, namespace);
    }

    /**
     * Ensure that the configuration is initialized before use
     * 
     * @throws LcmException if not initialized
     */
    private void ensureInitialized() throws LcmException {
        if (!initialized) {
            throw new LcmException(DownloadServiceErrorCodes.KUBERNETES_CLIENT_CONFIG_NOT_INITIALIZED);
        }
    }

    /**
     * Check if the configuration is initialized
     * 
     * @return true if initialized, false otherwise
     */
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Creates an empty secret with proper metadata and expected keys (for file
     * storage)
     *
     * @param secretStorage {@link SecretStorage} - Storage backend
     * @return {@link V1Secret} - The empty secret with proper configuration
     */
    private V1Secret createEmptySecret(SecretStorage secretStorage) {
        // Empty label and annotation maps are set rather than left null, so the metadata always
        // carries both maps.
        Map<String, String> customLabels = new HashMap<>();
        Map<String, String> annotations = new HashMap<>();

        // Expected keys with empty values, depot type set to NONE
        Map<String, byte[]> secretData = new HashMap<>();
        secretData.put("depotType", DepotType.NONE.getValue().getBytes(StandardCharsets.UTF_8));
        String emptyString = "";
        secretData.put("activationCode", emptyString.getBytes(StandardCharsets.UTF_8));
        secretData.put("machineId", emptyString.getBytes(StandardCharsets.UTF_8));
        secretData.put("offlineCertificate", emptyString.getBytes(StandardCharsets.UTF_8));
        secretData.put("offlineUsername", emptyString.getBytes(StandardCharsets.UTF_8));
        secretData.put("offlinePassword", emptyString.getBytes(StandardCharsets.UTF_8));
        secretData.put("offlineOrigin", emptyString.getBytes(StandardCharsets.UTF_8));
        secretData.put("offlineBasePath", emptyString.getBytes(StandardCharsets.UTF_8));

        V1ObjectMeta metadata = new V1ObjectMeta()
                .name(Constants.DEPOT_SERVICE_SECRET_NAME)
                .namespace(secretStorage.getCurrentNamespace())
                .labels(customLabels)
                .annotations(annotations);

        return new V1Secret()
                .metadata(metadata)
                .data(secretData);
    }
}
