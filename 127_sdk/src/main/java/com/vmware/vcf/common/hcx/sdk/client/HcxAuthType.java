package com.vmware.vcf.common.hcx.sdk.client;

import lombok.Getter;

/**
 * Enum to hold value of authType that is needed to authenticate to HCX
 */
public enum HcxAuthType {
    /**
     * The string, not the constant name, is sent as "authType" when a session is created.
     */
    LOCAL("local"),
    VSPHERE("vsphere");

    @Getter
    private final String authType;

    HcxAuthType(String value) {
        authType = value;
    }
}
