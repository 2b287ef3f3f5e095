/*
 * String constants for the Crls service: the allowed fmt values for get and list, and the type
 * values for list; the GET and LIST fmt pairs hold identical strings.
 */
package com.vmware.nsx_policy.global_infra;

/**
 * Crl api
 * 
 */
public interface CrlsTypes {

    /**
     * STANDARD
     */
    public static final String GET_FMT_STANDARD = "STANDARD";
    /**
     * RAW
     */
    public static final String GET_FMT_RAW = "RAW";
    /**
     * STANDARD
     */
    public static final String LIST_FMT_STANDARD = "STANDARD";
    /**
     * RAW
     */
    public static final String LIST_FMT_RAW = "RAW";
    /**
     * cluster api certificate
     */
    public static final String LIST_TYPE_CLUSTER_API_CERTIFICATE = "cluster_api_certificate";
    /**
     * api certificate
     */
    public static final String LIST_TYPE_API_CERTIFICATE = "api_certificate";

    /**
     * The same text as the interface id that CrlsStub passes to Stub.
     */
    static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.crls";

}
