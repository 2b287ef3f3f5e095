/*
 * Shared literal values for watermark payloads and endpoint URL templates.
 */
package com.vmware.vcf.watermark.service.model;

public class WatermarkConstants {
    public static final String DEPLOYED_BY_VCF = "VMware Cloud Foundation - VSRN";
    public static final String LOG_TOKEN = "VCF";
    /**
     * The %s sits in the host position, so formatting it with a host name gives the full URL.
     */
    public static final String WATERMARK_API_VC = "https://%s:5480/rest/appliance/watermark";
    public static final String WATERMARK_API_NSXT = "https://%s/api/v1/watermark";

    // Utility class - Make the constructor private
    private WatermarkConstants() {
        // Throwing here also blocks instantiation through reflection.
        throw new IllegalStateException("Utility class");
    }
}
