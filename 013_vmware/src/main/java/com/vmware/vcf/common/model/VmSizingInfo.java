package com.vmware.vcf.common.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.collections4.map.CaseInsensitiveMap;

/**
 * Model class for storing VM Sizing configuration
 */

@NoArgsConstructor
@Getter
@Setter
@ToString
@EqualsAndHashCode
@Builder
@AllArgsConstructor
public class VmSizingInfo {
    /**
     * Keys are matched ignoring case, so sizing IDs that differ only in case map to the same
     * entry.
     */
    private CaseInsensitiveMap<String, FormFactorSize> sizingDefinitions;

    /**
     * Nested class for storing VM Sizing definition for the different VM components for a VCF Deployment
     * Each map contains sizing values for different form factors of the deployment
     * Each of these maps uses case-insensitive keys
     */
    @NoArgsConstructor
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    @Builder
    @AllArgsConstructor
    public static class FormFactorSize {
        /**
         * Each map is keyed by form factor name, ignoring case. A lookup for an absent form factor
         * returns null, which fails on unboxing to a primitive.
         */
        private CaseInsensitiveMap<String, Integer> cpuCores;
        private CaseInsensitiveMap<String, Double> memoryGb;
        private CaseInsensitiveMap<String, Long> storageGb;
        private CaseInsensitiveMap<String, Integer> ipCount;
        private CaseInsensitiveMap<String, Integer> ipCountRecommended;
        private CaseInsensitiveMap<String, Integer> ipCountLimit;
        private CaseInsensitiveMap<String, Integer> workersCount;
    }
}
