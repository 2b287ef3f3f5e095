/*
 * Holds the fixed endpoint, default protocol, client-id header name and the two API paths that
 * HclClient requests; interface fields are implicitly public static final.
 */
package com.vmware.vcf.vsan.hclclient;

public interface HclClientConstants {

    String VSAN_HCL_ENDPOINT = "vsanhealth.vmware.com";

    String VSAN_HCL_DEFAULT_PROTOCOL = "https";

    String VSAN_HCL_CLIENT_ID_KEY = "x-vmw-esp-clientid";

    String VSAN_HCL_BUNDLES_API_PATH = "/products/v1/bundles/all";

    String VSAN_HCL_LAST_UPDATE_API_PATH = "/products/v1/bundles/lastupdatedtime";
}
