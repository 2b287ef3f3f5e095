/*
 * Shared NSX API constants: default site and enforcement-point IDs, and a certificate-bundle URL
 * whose %s takes the host.
 */
package com.vmware.vcf.common;

public class NsxApiConstants {

    public static final String DEFAULT_SITE_ID = "default";

    public static final String DEFAULT_ENFORCEMENT_POINT_ID = "default";

    public static final String NSX_RETRUST_ENDPOINT = "https://%s/certificate-management/certificate-bundle";

    private NsxApiConstants() {
        //Do nothing.
    }
}
