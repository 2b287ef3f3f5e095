/*
 * Builds and uses a Kubernetes CoreV1Api client to store and read secrets in a live cluster.
 * createInCluster reads the pod's namespace file, then builds the client from the service-account
 * token, the CA certificate and the KUBERNETES_SERVICE_HOST/PORT environment variables, waiting up
 * to about 30 seconds for those files. createOrUpdateSecret reads the secret first and replaces it
 * using the live resource version, falling back to create on a 404. Read and write failures become
 * LcmException codes, while isAvailable and secretExists turn every exception into false.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.client.kubernetes.storage;

import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.DEPOT_SECRET_CLUSTER_API_ERROR;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.DEPOT_SECRET_CLUSTER_CLIENT_INIT_FAILED;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.DEPOT_SECRET_CLUSTER_READ_FAILED;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.DEPOT_SECRET_CLUSTER_SAVE_FAILED;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.DEPOT_SECRET_NOT_FOUND;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.KUBERNETES_NAMESPACE_READ_FAILED;

import com.vmware.evo.sddc.lcm.model.error.LcmException;

import io.kubernetes.client.openapi.ApiClient;
import io.kubernetes.client.openapi.ApiException;
import io.kubernetes.client.openapi.apis.CoreV1Api;
import io.kubernetes.client.openapi.models.V1Secret;

import java.nio.file.Files;

import lombok.extern.slf4j.Slf4j;

/**
 * Cluster-based secret storage using Kubernetes API
 */
@Slf4j
public class SecretClusterStorage implements SecretStorage {

    /**
     * Fixed at construction and only returned by getCurrentNamespace; the read and write methods
     * take their namespace from the secret metadata or from their arguments instead.
     */
    private final CoreV1Api coreV1Api;
    private final String currentNamespace;

    public static SecretClusterStorage createInCluster() throws LcmException {
        // The namespace is read before the client is built, so a missing namespace file fails at
        // once with KUBERNETES_NAMESPACE_READ_FAILED, without waiting for the other
        // service-account files.
        String currentNamespace = readCurrentNamespace();
        ApiClient apiClient = createInClusterClient();

        // createInClusterClient reports every failure as null, so this check is the only place
        // those failures become an exception.
        if (apiClient == null) {
            throw new LcmException(DEPOT_SECRET_CLUSTER_CLIENT_INIT_FAILED);
        }

        return new SecretClusterStorage(apiClient, currentNamespace);
    }

    /**
     * Constructor for cluster-based storage
     *
     * @param apiClient          Kubernetes API client
     * @param currentNamespace   Current namespace
     */
    public SecretClusterStorage(ApiClient apiClient, String currentNamespace) {
        this.coreV1Api = new CoreV1Api(apiClient);
        this.currentNamespace = currentNamespace;
        log.info("Cluster-based secret storage initialized for namespace: {}", currentNamespace);
    }

    /**
     * Constructor for cluster-based storage with existing CoreV1Api
     *
     * @param coreV1Api          Existing Kubernetes CoreV1Api instance
     * @param currentNamespace   Current namespace
     */
    public SecretClusterStorage(CoreV1Api coreV1Api, String currentNamespace) {
        this.coreV1Api = coreV1Api;
        this.currentNamespace = currentNamespace;
        log.info("Cluster-based secret storage initialized for namespace: {}", currentNamespace);
    }

    @Override
    public V1Secret createOrUpdateSecret(V1Secret secret) throws LcmException {
        // The inner catch handles only the 404 case and rethrows other ApiExceptions to the outer
        // catch, which wraps them with their HTTP code. A secret without metadata fails with a
        // NullPointerException, which becomes DEPOT_SECRET_CLUSTER_SAVE_FAILED.
        try {
            String secretName = secret.getMetadata().getName();
            String namespace = secret.getMetadata().getNamespace();

            // Try to update first
            try {
                V1Secret existingSecret = coreV1Api.readNamespacedSecret(secretName, namespace).execute();
                // Copying the live resourceVersion makes the replace an optimistic-concurrency
                // update, so a write by someone else between the read and the replace is rejected
                // by the server with a 409 conflict. This also changes the caller's secret object.
                secret.getMetadata().setResourceVersion(existingSecret.getMetadata().getResourceVersion());
                V1Secret updatedSecret = coreV1Api.replaceNamespacedSecret(secretName, namespace, secret).execute();
                log.debug("Updated existing secret in cluster: {}/{}", namespace, secretName);
                return updatedSecret;
            } catch (ApiException e) {
                // A 404 from the replace call also lands here, for example when the secret is
                // deleted between the read and the replace, and then leads to a create.
                if (e.getCode() == 404) {
                    // Secret doesn't exist, create new one
                    V1Secret createdSecret = coreV1Api.createNamespacedSecret(namespace, secret).execute();
                    log.debug("Created new secret in cluster: {}/{}", namespace, secretName);
                    return createdSecret;
                } else {
                    throw e;
                }
            }
        } catch (ApiException e) {
            log.error("Kubernetes API error during secret create/update: {} - {}", e.getCode(), e.getResponseBody());
            throw new LcmException(DEPOT_SECRET_CLUSTER_API_ERROR.withArgs(e.getCode(), e.getMessage()), e);
        } catch (Exception e) {
            log.error("Unexpected error during secret create/update: {}", e.getMessage(), e);
            throw new LcmException(DEPOT_SECRET_CLUSTER_SAVE_FAILED, e);
        }
    }

    @Override
    public V1Secret readSecret(String secretName, String namespace) throws LcmException {
        try {
            V1Secret secret = coreV1Api.readNamespacedSecret(secretName, namespace).execute();
            log.debug("Read secret from cluster: {}/{}", namespace, secretName);
            return secret;
        } catch (ApiException e) {
            // A 404 becomes DEPOT_SECRET_NOT_FOUND with no cause and no error log. The sibling
            // catch below does not catch the LcmException thrown here, so it does not turn into
            // READ_FAILED.
            if (e.getCode() == 404) {
                throw new LcmException(DEPOT_SECRET_NOT_FOUND.withArgs(secretName, namespace));
            } else {
                log.error("Kubernetes API error during secret read: {} - {}", e.getCode(), e.getResponseBody());
                throw new LcmException(DEPOT_SECRET_CLUSTER_API_ERROR.withArgs(e.getCode(), e.getMessage()), e);
            }
        } catch (Exception e) {
            log.error("Unexpected error during secret read: {}", e.getMessage(), e);
            throw new LcmException(DEPOT_SECRET_CLUSTER_READ_FAILED, e);
        }
    }

    @Override
    public String getCurrentNamespace() {
        return currentNamespace;
    }

    @Override
    public boolean isAvailable() {
        // limit(1) keeps the response to at most one namespace. Any failure, including a missing
        // permission to list namespaces, yields false, even if the client could still manage
        // secrets.
        try {
            // Simple health check - try to list namespaces
            coreV1Api.listNamespace().limit(1).execute();
            return true;
        } catch (Exception e) {
            log.debug("Cluster API not available: {}", e.getMessage());
            return false;
        }
    }

    @Override
    public String getStorageType() {
        return "cluster";
    }

    @Override
    public boolean secretExists(String secretName, String namespace) {
        // Every exception yields false, not just a 404, so a network or authorization error looks
        // the same as a missing secret.
        try {
            coreV1Api.readNamespacedSecret(secretName, namespace).execute();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Read the current namespace from the service account
     */
    private static String readCurrentNamespace() throws LcmException {
        try {
            // The file ends in whitespace such as a newline, which trim removes, so "ns\n" becomes
            // "ns". The debug log shows the value before trimming.
            String namespace = Files.readString(
                    java.nio.file.Paths.get("/var/run/secrets/kubernetes.io/serviceaccount/namespace"),
                    java.nio.charset.StandardCharsets.UTF_8);
            log.debug("Read current namespace: {}", namespace);
            return namespace.trim();
        } catch (Exception e) {
            log.error("Failed to read current namespace: {}", e.getMessage(), e);
            throw new LcmException(KUBERNETES_NAMESPACE_READ_FAILED, e);
        }
    }

    /**
     * Create in-cluster Kubernetes client
     */
    private static ApiClient createInClusterClient() {
        try {
            // Wait a bit for the service account files to be available
            if (!waitForServiceAccountFiles()) {
                log.warn("Service account files not available after timeout");
                return null;
            }

            // Read the service account token and CA certificate
            String token = Files.readString(
                    java.nio.file.Paths.get("/var/run/secrets/kubernetes.io/serviceaccount/token"),
                    java.nio.charset.StandardCharsets.UTF_8);

            String caCert = Files.readString(
                    java.nio.file.Paths.get("/var/run/secrets/kubernetes.io/serviceaccount/ca.crt"),
                    java.nio.charset.StandardCharsets.UTF_8);

            // Get the API server URL from environment
            String kubernetesServiceHost = System.getenv("KUBERNETES_SERVICE_HOST");
            String kubernetesServicePort = System.getenv("KUBERNETES_SERVICE_PORT");

            // Both variables are required to form the API server URL; without them the client
            // cannot be built.
            if (kubernetesServiceHost == null || kubernetesServicePort == null) {
                log.error("Kubernetes service environment variables not found");
                return null;
            }

            String basePath = "https://" + kubernetesServiceHost + ":" + kubernetesServicePort;

            // Create the API client
            ApiClient client = new ApiClient();
            client.setBasePath(basePath);
            // Together with the token, this makes each request send the header "Authorization:
            // Bearer <token>".
            client.setApiKeyPrefix("Bearer");
            client.setApiKey(token);

            // Set the CA certificate for TLS verification
            client.setSslCaCert(new java.io.ByteArrayInputStream(caCert.getBytes(java.nio.charset.StandardCharsets.UTF_8)));

            // Set reasonable timeouts
            client.setConnectTimeout(30000); // 30 seconds
            // Read and write timeouts are in milliseconds, like the connect timeout.
            client.setReadTimeout(60000);    // 60 seconds
            client.setWriteTimeout(60000);   // 60 seconds

            log.info("Created in-cluster Kubernetes client for: {}", basePath);
            return client;

        } catch (Exception e) {
            log.error("Failed to create in-cluster Kubernetes client: {}", e.getMessage(), e);
            return null;
        }
    }

    /**
     * Wait for service account files to become available
     */
    private static boolean waitForServiceAccountFiles() {
        // The loop makes up to 30 checks and sleeps one second after each failed check, including
        // the last one, so the worst case is about 30 seconds before it gives up.
        int maxAttempts = 30; // 30 seconds
        int attemptCount = 0;

        while (attemptCount < maxAttempts) {
            // All three files must exist together; the namespace file is checked again here even
            // though readCurrentNamespace has already read it.
            if (java.nio.file.Files.exists(java.nio.file.Paths.get("/var/run/secrets/kubernetes.io/serviceaccount/token")) &&
                    java.nio.file.Files.exists(java.nio.file.Paths.get("/var/run/secrets/kubernetes.io/serviceaccount/ca.crt")) &&
                    java.nio.file.Files.exists(java.nio.file.Paths.get("/var/run/secrets/kubernetes.io/serviceaccount/namespace"))) {
                // attemptCount counts failed checks, so success on the first check logs 1.
                log.debug("All service account files are available after {} attempts", attemptCount + 1);
                return true;
            }

            attemptCount++;
            log.debug("Service account files not yet available, attempt {}/{}", attemptCount, maxAttempts);

            try {
                Thread.sleep(1000); // Wait 1 second
            } catch (InterruptedException e) {
                // Restoring the interrupt flag lets callers further up still see the interruption
                // after this method returns false.
                Thread.currentThread().interrupt();
                log.warn("Interrupted while waiting for service account files");
                return false;
            }
        }

        log.warn("Service account files not available after {} attempts", maxAttempts);
        return false;
    }
}
