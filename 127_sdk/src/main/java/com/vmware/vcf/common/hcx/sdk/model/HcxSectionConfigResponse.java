package com.vmware.vcf.common.hcx.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

/**
 * Class to represent the HCX section configuration response.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
@lombok.Data
@NoArgsConstructor
@AllArgsConstructor
public class HcxSectionConfigResponse {
    /**
     * Absent from JSON output when null, because the class includes only non-null fields; unknown
     * JSON properties are ignored on read.
     */
    private Data data;

    /**
     * Inner class to represent response collection.
     */
    @Builder
    @lombok.Data
    public static class Data {
        private List<Item> items;
    }

    /**
     * Inner class to represent single element of response collection.
     */
    @Builder
    @lombok.Data
    public static class Item {
        /**
         * Package-private, yet Lombok Data still generates public accessors, so Jackson binds
         * config and section through them.
         */
        Map<String, Object> config;
        String section;
    }
}
