/*
 * Models an endpoint info reply: a success flag, and data holding version, build and uuid plus two
 * feature flags.
 */
package com.vmware.vcf.common.hcx.sdk.model;

import lombok.Data;

@Data
public class HcxEndpointInfo {

    private boolean success;
    private HcxEndpointInfoData data;

    @Data
    public static class HcxEndpointInfoData {
        HcxEndpointInfoDataSelf self;
        /**
         * Lombok names the setter for this field setNewEncryptSupported.
         */
        boolean isNewEncryptSupported;
        boolean isVMwareSSOEnabled;
    }

    @Data
    public static class HcxEndpointInfoDataSelf {
        String version;
        String build;
        String uuid;
    }
}
