/*
 * Holds controller settings, with Lombok-generated accessors, and a nested Vvs block for the
 * service's API, offline cache and matching options. getProductIdMappings builds a new map on each
 * call: it starts from the built-in type-to-ID defaults and then lays any configured productId
 * entries over them. Vvs and its Api, Offline and Matching parts are final objects created once,
 * so they can change only through their own setters. The Api getters for protocol, endpoint and
 * the three paths return built-in values while the field is null.
 */
package com.vmware.vcf.compatibility.controllers.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;

/**
 * Auxiliary class for holding miscellaneous properties for controllers.
 *
 */
@Getter
@Setter
public class ControllerConfigProperties {

    /**
     * Built-in IDs used by getProductIdMappings under fixed upper-case type keys, and public so
     * other code can refer to them directly.
     */
    public static final Integer ESXI_PRODUCT_ID = 1;
    public static final Integer VC_PRODUCT_ID = 2;
    public static final Integer NSXT_PRODUCT_ID = 912;
    public static final Integer SDDC_PRODUCT_ID = 851;
    public static final Integer VRSLCM_PRODUCT_ID = 337;
    public static final Integer VRLI_PRODUCT_ID = 88;
    public static final Integer VROPS_PRODUCT_ID = 116;
    public static final Integer VRA_PRODUCT_ID = 114;
    public static final Integer WSA_PRODUCT_ID = 140;
    public static final Integer NSX_ALB_PRODUCT_ID = 789;
    public static final Integer ALB_PRODUCT_ID = 1795;
    public static final Integer HCX_PRODUCT_ID = 660;

    public static final String PRODUCTS = "products";

    public static final String RELEASES = "releases";

    public static final String PRODUCTNAME = "productName";

    /**
     * These fields are package-private, but the class-level Lombok annotations generate accessors
     * for them, with is-prefixed getters for the booleans.
     */
    boolean compatibilityCheckEnabled;

    boolean ignoreMissingDataEnabled;

    boolean darksite;

    /**
     * Registration wait time to be considered 'stale'
     */
    int controllerRegistrationWaitTimeInSeconds;

    int maxRetries;
    int backOffPeriod;

    private final Vvs vvs = new Vvs();

    /**
     * Reads through the Offline part and returns null until cacheDataFile has been set.
     */
    public String getVvsOfflineCacheDataFile() {
        return vvs.getOffline().getCacheDataFile();
    }

    /**
     * Returns a map with product id mappings by combining the default ones from ControllerConfigProperties and any
     * other defined in configuration.
     *
     * @return
     * A map with product IDs for the defined product types.
     */
    public Map<String, Integer> getProductIdMappings() {
        // fill in the product ID for the default product types
        final Map<String, Integer> defaultProductIdMap = new HashMap<>();
        defaultProductIdMap.put("HOST", ESXI_PRODUCT_ID);
        defaultProductIdMap.put("VCENTER", VC_PRODUCT_ID);
        defaultProductIdMap.put("NSX_T_MANAGER", NSXT_PRODUCT_ID);
        defaultProductIdMap.put("SDDC_MANAGER", SDDC_PRODUCT_ID);
        defaultProductIdMap.put("VRSLCM", VRSLCM_PRODUCT_ID);
        defaultProductIdMap.put("VRLI", VRLI_PRODUCT_ID);
        defaultProductIdMap.put("VROPS", VROPS_PRODUCT_ID);
        defaultProductIdMap.put("VRA", VRA_PRODUCT_ID);
        defaultProductIdMap.put("WSA", WSA_PRODUCT_ID);
        defaultProductIdMap.put("NSX_ALB", NSX_ALB_PRODUCT_ID);
        defaultProductIdMap.put("ALB", ALB_PRODUCT_ID);
        defaultProductIdMap.put("HCX", HCX_PRODUCT_ID);

        // productId stays null until its setter is called, and in that case only the twelve
        // defaults are returned.
        if (vvs.productId != null) {
            // the keys from configuration are made uppercase to match the default keys
            final Map<String, Integer> caseSafeMap = vvs.productId.entrySet().stream()
                    .collect(Collectors.toMap(
                            entry -> entry.getKey().toUpperCase(),
                            Map.Entry::getValue
                    ));
            // Configured entries replace the defaults and can add new types. For example, a
            // configured {"hcx": 700} becomes "HCX" → 700 in place of HCX_PRODUCT_ID 660.
            defaultProductIdMap.putAll(caseSafeMap);
        }

        return defaultProductIdMap;
    }

    /**
     * Configuration class for parameters defined for VVS.
     */
    public static class Vvs {
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms, and the L suffixes keep the product in long
         * arithmetic.
         */
        public static final long DEFAULT_UPDATE_INTERVAL = 24L * 60L * 60L * 1000L; // 24h in milliseconds

        @Getter
        private final Api api = new Api();

        @Getter
        private final Offline offline = new Offline();

        @Getter
        private final Matching matching = new Matching();

        /**
         * There is no getter for this field; the enclosing class reads it directly, which Java
         * allows for private members of a nested class.
         */
        @Setter
        private Map<String, Integer> productId;

        /**
         * Only null makes protocol, endpoint and the paths fall back to their built-in values, so
         * setting one of them to null restores its default. The remaining fields have no fallback
         * and stay null or false when they are not set.
         */
        public static class Api {
            private String clientId;
            private String endpoint;
            private String protocol;
            private Integer connectTimeout;
            private Integer writeTimeout;
            private Integer readTimeout;
            private boolean cacheEnabled;
            private Integer memorySize;
            private String tokenEndpoint;
            @Setter
            private String path;
            @Setter
            private String unifiedPath;
            @Setter
            private String vlcmBundlePath;

            public String getProtocol() {
                if (protocol == null) {
                    return "https";
                }
                return protocol;
            }

            public String getEndpoint() {
                if (endpoint == null) {
                    return "vvs.esp.vmware.com";
                }
                return endpoint;
            }

            /**
             * This default has the same text as VvsClientConstants.PRODUCTS_BUNDLES_API_PATH but
             * is its own literal, so changing one does not change the other.
             */
            public String getPath() {
                if (path == null) {
                    return "v1/products/bundles/type/vcf-lcm-bundle";
                }
                return path;
            }

            public String getUnifiedPath() {
                if (unifiedPath == null) {
                    return "v1/products/bundles/type/vcf-interop-bundle";
                }
                return unifiedPath;
            }

            public String getVlcmBundlePath() {
                if (vlcmBundlePath == null) {
                    return "v1/products/bundles/vlcm-compatibility-data/v1/vlcm-interop-vcg-bundle";
                }
                return vlcmBundlePath;
            }

            public String getClientId() {
                return clientId;
            }

            /**
             * The timeout and memory values are Integer objects and are null when not configured,
             * and no unit is defined for them here.
             */
            public Integer getConnectTimeout() {
                return connectTimeout;
            }

            public Integer getWriteTimeout() {
                return writeTimeout;
            }

            public Integer getReadTimeout() {
                return readTimeout;
            }

            public boolean isCacheEnabled() {
                return cacheEnabled;
            }

            public Integer getMemorySize() {
                return memorySize;
            }

            public String getTokenEndpoint() {
                return tokenEndpoint;
            }

            public void setClientId(String clientId) {
                this.clientId = clientId;
            }

            public void setEndpoint(String endpoint) {
                this.endpoint = endpoint;
            }

            public void setProtocol(String protocol) {
                this.protocol = protocol;
            }

            public void setConnectTimeout(Integer connectTimeout) {
                this.connectTimeout = connectTimeout;
            }

            public void setWriteTimeout(Integer writeTimeout) {
                this.writeTimeout = writeTimeout;
            }

            public void setReadTimeout(Integer readTimeout) {
                this.readTimeout = readTimeout;
            }

            public void setCacheEnabled(boolean cacheEnabled) {
                this.cacheEnabled = cacheEnabled;
            }

            public void setMemorySize(Integer memorySize) {
                this.memorySize = memorySize;
            }

            public void setTokenEndpoint(String tokenEndpoint) {
                this.tokenEndpoint = tokenEndpoint;
            }
        }

        /**
         * updateInterval starts at DEFAULT_UPDATE_INTERVAL, while cacheDataFile has no default and
         * stays null.
         */
        public static class Offline {
            @Getter
            @Setter
            private String cacheDataFile;
            @Getter
            @Setter
            private long updateInterval = DEFAULT_UPDATE_INTERVAL;
        }

        /**
         * relaxed is false unless it is set.
         */
        public static class Matching {
            @Getter
            @Setter
            private boolean relaxed;
        }
    }
}
