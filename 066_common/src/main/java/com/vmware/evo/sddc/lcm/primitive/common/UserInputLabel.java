/*
 * Display labels for user input elements, each kept in a final field and returned by both getLabel
 * and toString, so GATEWAY concatenated into a message reads "Gateway". The first three are the
 * labels that UserInputErrorMessages.INPUT_ELEMENT_INVALID names as allowed.
 */
package com.vmware.evo.sddc.lcm.primitive.common;

public enum UserInputLabel {

    IP_ADDRESS("Temporary IP Address"),
    SUBNET_MASK("Subnet Mask"),
    GATEWAY("Gateway"),
    NETWORK_MODE("Network Mode"),
    SDDCMGR_ROOT_PWD("SDDC Manager Root Password"),
    SDDCMGR_TARGET_VCF_PWD("SDDC Manager Target VM VCF Password"),
    SDDCMGR_SOURCE_VCF_PWD("SDDC Manager Source VM VCF Password"),
    SDDCMGR_BASICAUTH_PWD("SDDC Manager Basic Authentication Password"),
    DEPLOYMENT_SIZE("Deployment Size"),
    STORAGE_SIZE("Storage Size"),
    VCENTER_ROLLBACK_POLICY("vCenter Rollback Policy");

    private final String label;

    public String getLabel() {
        return label;
    }

    UserInputLabel(final String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
