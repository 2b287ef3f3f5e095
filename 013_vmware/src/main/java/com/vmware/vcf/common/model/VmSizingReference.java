/*
 * Holds reference resource figures for seven named components, each a ComplexResource of four
 * string-keyed maps; Lombok generates accessors, equals/hashCode, a builder and both constructors.
 */
package com.vmware.vcf.common.model;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Value object for VM sizing reference.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VmSizingReference {
    private ComplexResource sddcManager;
    private ComplexResource vcenter;
    private ComplexResource nsx;
    private ComplexResource vcfOperationsFleetManagement;
    private ComplexResource vcfAutomation;
    private ComplexResource vcfOperations;
    private ComplexResource vcfOperationsCollector;

    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ComplexResource {
        /**
         * Nothing here ties the four maps' keys together, and a map not set through the builder or
         * constructor stays null.
         */
        private Map<String, Integer> cpuCores;
        private Map<String, Double> memoryGb;
        private Map<String, Long> storageGb;
        private Map<String, Long> ipCount;
    }
}
