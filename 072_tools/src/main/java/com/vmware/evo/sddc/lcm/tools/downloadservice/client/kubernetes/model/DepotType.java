package com.vmware.evo.sddc.lcm.tools.downloadservice.client.kubernetes.model;

import lombok.Getter;

@Getter
public enum DepotType {
    ONLINE("ONLINE"), OFFLINE("OFFLINE"), NONE("NONE");

    private final String value;

    DepotType( String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    /**
     * Convert string to enum (case-insensitive).
     *
     * @param value string value
     * @return corresponding enum value
     */
    public static DepotType fromString(String value) {
        // A null, empty or blank input maps to NONE, the darksite type, instead of failing.
        if (value == null || value.trim().isEmpty()) {
            return NONE;
        }

        // The input is trimmed and uppercased in the default locale, so " online " resolves to
        // ONLINE.
        String normalizedValue = value.trim().toUpperCase();
        for (DepotType type : DepotType.values()) {
            if (type.value.equals(normalizedValue)) {
                return type;
            }
        }

        // Return NONE for invalid values instead of throwing exception
        return NONE;
    }

    /**
     * Check if this depot type requires activation code.
     *
     * @return true if activation code is required
     */
    public boolean requiresActivationCode() {
        return this == ONLINE;
    }

    /**
     * Check if this depot type requires offline credentials.
     *
     * @return true if offline credentials are required
     */
    public boolean requiresOfflineCredentials() {
        return this == OFFLINE;
    }

    /**
     * Check if this depot type is properly configured.
     *
     * @return true if the depot type is valid and configured
     */
    public boolean isConfigured() {
        // NONE is the only unconfigured type, so this is the negation of isNone.
        return this != NONE;
    }

    /**
     * Check if this is the online depot type.
     *
     * @return true if this is ONLINE
     */
    public boolean isOnline() {
        return this == ONLINE;
    }

    /**
     * Check if this is the offline depot type.
     *
     * @return true if this is OFFLINE
     */
    public boolean isOffline() {
        return this == OFFLINE;
    }

    /**
     * Check if this is the darksite depot type.
     *
     * @return true if this is NONE
     */
    public boolean isNone() {
        return this == NONE;
    }

    /**
     * Get a human-readable description of the depot type.
     *
     * @return description string
     */
    public String getDescription() {
        switch (this) {
            case ONLINE:
                return "Online depot with activation code authentication";
            case OFFLINE:
                return "Offline depot with certificate and credential authentication";
            case NONE:
                return "No depot configuration, it is a darksite depot";
            // Unreachable while the enum has three constants; it only matters if a constant is
            // added without a case here.
            default:
                return "Unknown depot type";
        }
    }

    /**
     * Get all valid depot type values as an array.
     *
     * @return array of valid depot type values
     */
    public static String[] getValidValues() {
        // The result follows declaration order, ONLINE, OFFLINE, NONE, and a new array is built on
        // each call.
        DepotType[] values = DepotType.values();
        String[] result = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = values[i].getValue();
        }
        return result;
    }

    /**
     * Validate if a string is a valid depot type.
     *
     * @param value string to validate
     * @return true if valid, false otherwise
     */
    public static boolean isValid(String value) {
        if (value == null || value.trim().isEmpty()) {
            // This mirrors fromString, which maps blank input to NONE, so blank input counts as
            // valid even though it names no constant.
            return true; // Empty/null is valid (maps to NONE)
        }

        String normalizedValue = value.trim().toUpperCase();
        for (DepotType type : DepotType.values()) {
            if (type.value.equals(normalizedValue)) {
                return true;
            }
        }
        return false;
    }
}
