package com.vmware.vcf.common.contract.fsm.actions.model;

/**
 * Defines an enumeration for the supported network types.
 */
public enum NetworkType {
    /**
     * Management Network type
     */
    MANAGEMENT_NETWORK("Management Network"),
    /**
     * VM Network type
     */
    VM_NETWORK("VM Network");

    private final String type;

    NetworkType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // toString returns the display label, not the constant name, so Enum.valueOf cannot parse
        // its output back into a constant.
        return type;
    }
}
