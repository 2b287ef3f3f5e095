/*
 * Enum of the two installer kinds, each tied to a display string, with a reverse lookup from that
 * string back to the constant.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import lombok.Getter;

@Getter
public enum InstallerType {
    Internal ("Internal"),
    External ("External");

    public static final String ALLOWED_VALUES = "Internal, External";

    private static final Map<String, InstallerType> VALUE_TO_INSTALLER_TYPE = new HashMap<>();

    static {
        // Runs once at class load, after the constants exist, keying each constant by its value
        // string.
        for (InstallerType installerType : InstallerType.values()) {
            VALUE_TO_INSTALLER_TYPE.put(installerType.getValue(), installerType);
        }
    }
    private final String value;

    InstallerType(final String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * The match is exact and case-sensitive: "External" yields External, while "external", an
     * unknown string or null yields an empty Optional.
     */
    public static Optional<InstallerType> fromValue(final String value) {
        return Optional.ofNullable(VALUE_TO_INSTALLER_TYPE.get(value));
    }
}
