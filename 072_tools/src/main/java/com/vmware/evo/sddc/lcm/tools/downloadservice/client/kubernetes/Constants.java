/*
 * Holds the shared constants for the Kubernetes client: service-account file paths, environment
 * variable names, label, annotation and secret data keys, timeouts and storage modes. The depot
 * service name and secret name are read from environment variables once, when the class loads.
 * Several labels and config names are derived from the service name, so they follow any override
 * of it.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.client.kubernetes;

/**
 * Constants for Kubernetes integration.
 */
public final class Constants {

    /**
     * The throwing private constructor stops instances being made, even through reflection.
     */
    private Constants() {
        throw new UnsupportedOperationException("Constants class cannot be instantiated");
    }

    // Time constants
    public static final long ONE_SECOND_MS = 1000L;

    // Service account paths
    public static final String DEFAULT_SERVICE_ACCOUNT_PATH = "/var/run/secrets/kubernetes.io/serviceaccount";
    /**
     * Each path is the mounted service-account directory plus a file name, for example the token
     * path ends in "/serviceaccount/token".
     */
    public static final String SERVICE_ACCOUNT_NAMESPACE_PATH = DEFAULT_SERVICE_ACCOUNT_PATH + "/namespace";
    public static final String SERVICE_ACCOUNT_TOKEN_PATH = DEFAULT_SERVICE_ACCOUNT_PATH + "/token";
    public static final String SERVICE_ACCOUNT_CA_CERT_PATH = DEFAULT_SERVICE_ACCOUNT_PATH + "/ca.crt";

    // Environment variables
    public static final String KUBERNETES_SERVICE_HOST = "KUBERNETES_SERVICE_HOST";
    public static final String KUBERNETES_SERVICE_PORT = "KUBERNETES_SERVICE_PORT";
    public static final String SECRET_TYPE_OPAQUE = "Opaque";

    // Service configuration
    public static final String DEPOT_SERVICE_NAME = (System.getenv("DEPOT_SERVICE_NAME") != null)
            ? System.getenv("DEPOT_SERVICE_NAME") : "depot-service";
    /**
     * The secret name falls back to the service name plus "-secret", for example
     * "depot-service-secret". Static fields initialise in textual order, so DEPOT_SERVICE_NAME
     * must stay declared above every field derived from it.
     */
    public static final String DEPOT_SERVICE_SECRET_NAME = (System.getenv("DEPOT_SERVICE_SECRET_NAME") != null)
            ? System.getenv("DEPOT_SERVICE_SECRET_NAME") : DEPOT_SERVICE_NAME + "-secret";
    public static final String MANAGED_BY_LABEL_KEY = "app.kubernetes.io/managed-by";
    /**
     * With the default service name this is "depot-service-manager".
     */
    public static final String MANAGED_BY_LABEL_VALUE = DEPOT_SERVICE_NAME + "-manager";
    public static final String CONFIG_TYPE_DEPOT_SERVICE = DEPOT_SERVICE_NAME  + "-config";
    public static final String VCF_SERVICE_LABEL_KEY = "app.kubernetes.io/service";
    /**
     * Hyphens become dots, so "depot-service" gives "depot.service.type".
     */
    public static final String DEPOT_TYPE_LABEL_KEY = DEPOT_SERVICE_NAME.replace("-", ".") + ".type";

    // Helm annotation keys set on managed secrets
    public static final String CONFIG_TYPE_ANNOTATION = "meta.helm.sh/config-type";
    public static final String CREATED_AT_ANNOTATION = "meta.helm.sh/created-at";

    // Secret data keys
    public static final String ACTIVATION_CODE_KEY = "activationCode";
    public static final String DEPOT_TYPE_KEY = "depotType";
    public static final String OFFLINE_CERTIFICATE_KEY = "offlineCertificate";
    public static final String OFFLINE_USERNAME_KEY = "offlineUsername";
    public static final String OFFLINE_PASSWORD_KEY = "offlinePassword";
    public static final String OFFLINE_ORIGIN_KEY = "offlineOrigin";
    public static final String OFFLINE_BASE_PATH_KEY = "offlineBasePath";
    public static final String MACHINE_ID_KEY = "machineId";

    // Timeouts for Kubernetes operations
    public static final int KUBERNETES_CONNECT_TIMEOUT_MS = 30_000;
    /**
     * Timeouts are in milliseconds, so this is 60 seconds and the connect timeout is 30 seconds.
     */
    public static final int KUBERNETES_READ_TIMEOUT_MS = 60_000;
    public static final int KUBERNETES_WRITE_TIMEOUT_MS = 60_000;

    // Storage mode constants
    public static final String STORAGE_MODE_FILE = "file";
    public static final String STORAGE_MODE_CLUSTER = "cluster";

    public static final String DEFAULT_NAMESPACE = "vcf-fleet-depot";
}
