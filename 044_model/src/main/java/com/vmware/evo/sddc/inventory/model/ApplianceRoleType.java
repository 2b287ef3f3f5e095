package com.vmware.evo.sddc.inventory.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * The Enum ApplianceRoleType.
 */
public enum ApplianceRoleType {

    /** The VCF installer. */
    VcfInstaller("VcfInstaller"),
    /** The SDDC manager. */
    SddcManager("SddcManager");

    /**
     * Filled once by the static block below, after every constant exists, and only read
     * afterwards.
     */
    private static final Map<String, ApplianceRoleType> VALUE_TO_QUICK_START_ROLE_TYPE = new HashMap<>();
    static {
        for (ApplianceRoleType applianceRoleType : ApplianceRoleType.values()) {
            VALUE_TO_QUICK_START_ROLE_TYPE.put(applianceRoleType.getValue(), applianceRoleType);
        }
    }

    private final String value;

    private ApplianceRoleType(String value) {
        this.value = value;
    }

    /**
     * Gets the value.
     *
     * @return the value
     */
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * From value.
     *
     * @param value
     *            the value
     * @return the appliance role type
     */
    public static Optional<ApplianceRoleType> fromValue(String value) {
        // Exact, case-sensitive match on the string value; an unknown or null value gives an empty
        // Optional rather than an exception.
        return Optional.ofNullable(VALUE_TO_QUICK_START_ROLE_TYPE.get(value));
    }



}
