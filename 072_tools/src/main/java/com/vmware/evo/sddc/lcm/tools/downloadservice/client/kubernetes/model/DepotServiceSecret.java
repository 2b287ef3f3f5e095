package com.vmware.evo.sddc.lcm.tools.downloadservice.client.kubernetes.model;

import com.vmware.evo.sddc.common.core.logging.security.SecureField;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes;

import java.beans.ConstructorProperties;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;

/**
 * Lombok generates accessors, equality and a builder; equality covers every field, including the
 * secure ones and all three maps.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor_ = @ConstructorProperties(value = {
        "depotType", "activationCode", "offlineCertificate", "offlineUsername",
        "offlinePassword", "offlineOrigin", "offlineBasePath", "machineId", "secretName",
        "namespace", "expiryDate", "customLabels", "existingLabels", "existingAnnotations"
}))
@Builder(toBuilder = true)
public class DepotServiceSecret {

    private DepotType depotType;

    @SecureField
    private String activationCode;

    @SecureField
    private String offlineCertificate;

    private String offlineUsername;

    @SecureField
    private String offlinePassword;

    private String offlineOrigin;

    private String offlineBasePath;

    private String machineId;

    private String secretName;

    private String namespace;

    private Instant expiryDate;

    private Map<String, String> customLabels;

    private Map<String, String> existingLabels;

    private Map<String, String> existingAnnotations;

    public boolean isOnlineDepot() {
        return DepotType.ONLINE.equals(depotType);
    }

    public boolean isOfflineDepot() {
        return DepotType.OFFLINE.equals(depotType);
    }

    public boolean isDarksiteDepot() {
        // NONE is treated as the darksite depot, which is also what DepotType.fromString yields
        // for null, blank or unknown text.
        return DepotType.NONE.equals(depotType);
    }

    public boolean isActivationCodeSet() {
        return StringUtils.isNotBlank(activationCode);
    }

    public boolean isOfflineCertificateSet() {
        return StringUtils.isNotBlank(offlineCertificate);
    }

    public boolean isOfflineUsernameSet() {
        return StringUtils.isNotBlank(offlineUsername);
    }

    public boolean isOfflinePasswordSet() {
        return StringUtils.isNotBlank(offlinePassword);
    }

    public boolean isOfflineOriginSet() {
        return StringUtils.isNotBlank(offlineOrigin);
    }

    public boolean isOfflineBasePathSet() {
        return StringUtils.isNotBlank(offlineBasePath);
    }

    public boolean isMachineIdSet() {
        return StringUtils.isNotBlank(machineId);
    }

    // Same result as isActivationCodeSet; each has* method mirrors its is*Set counterpart, so
    // changing one pair without the other makes them disagree.
    public boolean hasActivationCode() {
        return StringUtils.isNotBlank(activationCode);
    }

    public boolean hasOfflineCertificate() {
        return StringUtils.isNotBlank(offlineCertificate);
    }

    public boolean hasOfflineUsername() {
        return StringUtils.isNotBlank(offlineUsername);
    }

    public boolean hasOfflinePassword() {
        return StringUtils.isNotBlank(offlinePassword);
    }

    public boolean hasOfflineOrigin() {
        return StringUtils.isNotBlank(offlineOrigin);
    }

    public boolean hasOfflineBasePath() {
        return StringUtils.isNotBlank(offlineBasePath);
    }

    public boolean hasMachineId() {
        return StringUtils.isNotBlank(machineId);
    }

    /**
     * Check if all offline credentials (certificate, username, password, base path and origin) are present.
     *
     * @return true if all offline credentials are present
     */
    public boolean hasCompleteOfflineCredentials() {
        return hasOfflineCertificate() &&
                hasOfflineUsername() &&
                hasOfflinePassword() &&
                hasOfflineBasePath() &&
                hasOfflineOrigin();
    }

    /**
     * Check if essential offline credentials are present for offline depot.
     *
     * @return true if essential offline credentials are present
     */
    public boolean hasEssentialOfflineCredentials() {
        // Only the origin is needed, so this can be true while hasCompleteOfflineCredentials is
        // false.
        return hasOfflineOrigin();
    }

    /**
     * Get a summary of the depot secret configuration (without exposing sensitive values).
     *
     * @return configuration summary
     */
    public String getConfigurationSummary() {
        // The summary reports presence flags only and never appends a credential value; the Lombok
        // toString may print more.
        StringBuilder summary = new StringBuilder();
        summary.append("DepotServiceSecret{");
        // A null depotType prints as "type=null", and none of the type-specific parts are added.
        summary.append("type=").append(depotType);

        if (StringUtils.isNotBlank(secretName)) {
            summary.append(", secret=").append(secretName);
        }

        if (StringUtils.isNotBlank(namespace)) {
            summary.append(", namespace=").append(namespace);
        }

        // Add non-sensitive configuration details
        if (isOnlineDepot() && hasActivationCode()) {
            summary.append(", hasActivationCode=true");
        }

        // hasCredentials is true only when both username and password are non-blank.
        if (isOfflineDepot()) {
            summary.append(", hasCert=").append(hasOfflineCertificate());
            summary.append(", hasCredentials=").append(hasOfflineUsername() && hasOfflinePassword());
            summary.append(", hasOrigin=").append(hasOfflineOrigin());
            summary.append(", hasBasePath=").append(hasOfflineBasePath());
        }

        if (isDarksiteDepot()) {
            summary.append(", hasDarksite=true");
        }

        summary.append("}");
        return summary.toString();
    }

    /**
     * Validate that the depot secret is properly configured.
     *
     * @throws LcmException if configuration is invalid
     */
    public void validate() throws LcmException {
        // Blank strings count as absent throughout, so whitespace-only values neither satisfy a
        // requirement nor trip a forbidden-field check.
        if (isOnlineDepot()) {
            if (!hasActivationCode()) {
                throw new LcmException(DownloadServiceErrorCodes.DEPOT_DOWNLOAD_ACTIVATION_CODE_FORMAT_INVALID);
            }

            // For online depot, offline fields should not be present
            if (hasOfflineCertificate() || hasOfflineUsername() || hasOfflinePassword() || hasOfflineOrigin() || hasOfflineBasePath()) {
                throw new LcmException(DownloadServiceErrorCodes.ONLINE_DEPOT_OFFLINE_FIELDS_PRESENT);
            }
        }

        // Only the origin is required here; certificate, username, password and base path may each
        // be missing, matching hasEssentialOfflineCertificate rather than
        // hasCompleteOfflineCredentials.
        if (isOfflineDepot()) {
            // Offline depot must have an origin
            if (!hasOfflineOrigin()) {
                throw new LcmException(DownloadServiceErrorCodes.OFFLINE_DEPOT_ORIGIN_MISSING);
            }

            // For offline depot, online fields should not be present
            if (hasActivationCode()) {
                throw new LcmException(DownloadServiceErrorCodes.OFFLINE_DEPOT_ONLINE_FIELDS_PRESENT);
            }
        }

        // NONE is the darksite type, so every credential field must be blank; machineId, name,
        // namespace and labels are not checked.
        if (isDarksiteDepot()) {
            // Darksite depot should not have any credentials
            if (hasActivationCode() || hasOfflineCertificate() || hasOfflineUsername() || hasOfflinePassword() || hasOfflineOrigin() || hasOfflineBasePath()) {
                throw new LcmException(DownloadServiceErrorCodes.DARK_SITE_DEPOT_CREDENTIALS_PRESENT);
            }
        }
    }

    /**
     * Custom builder with validation
     */
    public static class DepotServiceSecretBuilder {

        /**
         * Redeclaring this field lets the single-entry customLabel method share storage with the
         * Lombok-generated customLabels(Map) setter, which replaces the whole map.
         */
        private Map<String, String> customLabels;

        /**
         * Set a custom label for the depot secret
         *
         * @param key   the label key
         * @param value the label value
         * @return the builder instance to make the method chainable
         */
        public DepotServiceSecretBuilder customLabel(String key, String value) {
            // The map is created lazily, so a builder with no labels passes null to the secret
            // rather than an empty map.
            if (customLabels == null) {
                customLabels = new HashMap<>();
            }

            // A repeated key overwrites the earlier value; if a map was set through
            // customLabels(Map), entries are added to that same map instance.
            customLabels.put(key, value);
            return this;
        }

        /**
         * Build the secret without validation.
         */
        public DepotServiceSecret buildWithoutValidation() {
            return new DepotServiceSecret(
                    this.depotType,
                    this.activationCode,
                    this.offlineCertificate,
                    this.offlineUsername,
                    this.offlinePassword,
                    this.offlineOrigin,
                    this.offlineBasePath,
                    this.machineId,
                    this.secretName,
                    this.namespace,
                    this.expiryDate,
                    this.customLabels,
                    this.existingLabels,
                    this.existingAnnotations);
        }

        /**
         * Build the secret with validation.
         *
         * <br>
         * This method will build and validate the depot service secret object. Caller need to add all
         * the required fields including <b>depotType</b> since during validation process it depends on
         * this field to check which field should be <i>avoid/necessary to be set</i>
         *
         * @throws LcmException if validation fails
         */
        public DepotServiceSecret build() throws LcmException {
            // Passing a null depotType is not rejected: all three type checks in validate fail and
            // the secret is returned unvalidated.
            DepotServiceSecret depotSecret = buildWithoutValidation();
            depotSecret.validate();
            return depotSecret;
        }
    }
}
