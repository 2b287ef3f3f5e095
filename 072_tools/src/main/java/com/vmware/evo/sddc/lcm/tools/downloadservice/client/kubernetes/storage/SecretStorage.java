package com.vmware.evo.sddc.lcm.tools.downloadservice.client.kubernetes.storage;

import com.vmware.evo.sddc.lcm.model.error.LcmException;

import io.kubernetes.client.openapi.models.V1Secret;

/**
 * Abstraction for different secret storage mechanisms
 */
public interface SecretStorage {
    /**
     * Create or update a secret
     *
     * @param secret The secret to store
     * @return The stored secret
     */
    V1Secret createOrUpdateSecret(V1Secret secret) throws LcmException;

    /**
     * Read a secret
     *
     * @param secretName The name of the secret
     * @param namespace  The namespace
     * @return The secret
     */
    V1Secret readSecret(String secretName, String namespace) throws LcmException;

    /**
     * Get the current namespace/environment
     *
     * @return The current namespace
     */
    String getCurrentNamespace();

    /**
     * Check if this storage is available/ready
     *
     * @return true if available, false otherwise
     */
    boolean isAvailable();

    /**
     * Get a descriptive name for this storage type
     *
     * @return Storage type description
     */
    String getStorageType();

    /**
     * Check if a secret exists
     *
     * @param secretName The name of the secret
     * @param namespace  The namespace
     * @return true if secret exists, false otherwise
     */
    boolean secretExists(String secretName, String namespace);

}
