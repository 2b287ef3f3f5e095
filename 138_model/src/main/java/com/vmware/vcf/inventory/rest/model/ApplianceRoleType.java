package com.vmware.vcf.inventory.rest.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Appliance role type
 */
public enum ApplianceRoleType {

    /**
     * VCF Installer appliance
     */
    VcfInstaller("VcfInstaller"),

    /**
     * SDDC Manager appliance
     */
    SddcManager("SddcManager");

    /**
     * Lookup from wire value to constant, filled once when the enum class loads. Keys are
     * case-sensitive, so "sddcmanager" yields an empty result.
     */
    private static final Map<String, ApplianceRoleType> VALUE_TO_VCF_INSTALLER_ROLE_TYPE = new HashMap<>();
    static {
        for (ApplianceRoleType applianceRoleType: ApplianceRoleType.values()) {
            VALUE_TO_VCF_INSTALLER_ROLE_TYPE.put(applianceRoleType.getValue(), applianceRoleType);
        }
    }

    private final String value;

    ApplianceRoleType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * The JSON form relies on the value string, not the constant name.
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * Returns the ApplianceRoleType for the given value, if the given value does not correspond to any ApplianceRoleType,
     * returns an empty Optional
     *
     * @param value
     * @return ApplianceRoleType
     */
    public static Optional<ApplianceRoleType> fromValue(String value) {
        // A null or unknown value gives an empty Optional and never throws, unlike valueOf.
        return Optional.ofNullable(VALUE_TO_VCF_INSTALLER_ROLE_TYPE.get(value));
    }
}
