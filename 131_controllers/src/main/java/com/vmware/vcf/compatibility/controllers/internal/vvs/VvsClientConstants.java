/*
 * Collects the string and number constants for VVS requests: API paths, query parameter names and
 * values, a cache key, a client-id header name and endpoint defaults. Its private constructor
 * prevents it from being instantiated.
 */
package com.vmware.vcf.compatibility.controllers.internal.vvs;

/**
 * Auxiliary class to hold constants used for communication with the VVS endpoints.
 *
 */
public final class VvsClientConstants {

    private VvsClientConstants() {
    }

    /**
     * These paths have the same text as the defaults in ControllerConfigProperties.Vvs.Api but are
     * declared separately from them.
     */
    public static final String PRODUCTS_BUNDLES_API_PATH = "v1/products/bundles/type/vcf-lcm-bundle";
    public static final String UNIFIED_PRODUCTS_BUNDLES_API_PATH = "v1/products/bundles/type/vcf-interop-bundle";
    public static final String VLCM_COMPATIBILITY_BUNDLES_API_PATH =
                                        "v1/products/bundles/vlcm-compatibility-data/v1/vlcm-interop-vcg-bundle";

    /**
     * Query parameter names, with INCLUDE_UPGRADE, INCLUDE_INTEROP and FORMAT_TYPE as values for
     * the include and format parameters.
     */
    public static final String PRODUCT_ID = "productId";
    public static final String COMPATIBLE_PARAM = "compatible";
    public static final String INCLUDE_PARAM = "include";
    public static final String INCLUDE_UPGRADE = "upgrade";
    public static final String INCLUDE_INTEROP = "interop";
    public static final String FORMAT = "format";
    public static final String FORMAT_TYPE = "json";
    public static final String PATCH_PARAM = "patch";
    public static final String CACHE_KEY = "cached-bundles-key";

    public static final Integer VVS_REFRESH_TIME_HOURS = 1;

    /**
     * The endpoint and protocol here match the fallbacks returned by the Api getters.
     */
    public static final String VVS_PROD_ENDPOINT = "vvs.esp.vmware.com";
    public static final String VVS_CLIENT_ID_HEADER_KEY = "X-Vmw-Esp-ClientId";
    public static final String VVS_API_PROTOCOL_DEFAULT = "https";
}
