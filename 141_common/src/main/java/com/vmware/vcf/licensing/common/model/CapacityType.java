package com.vmware.vcf.licensing.common.model;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Strings;

@Slf4j
public enum CapacityType {
    CPUPACKAGE,
    CPUCORE,
    SERVER,
    TIB;

    // Matches the exact name or a value starting with the name (case-insensitive),
    // e.g. CPUCORE:minCpuCores=8
    public static CapacityType from(final String capacityType) {
        for (CapacityType type : CapacityType.values()) {
            if (type.name().equalsIgnoreCase(capacityType) || Strings.CI.startsWith(capacityType, type.name())) {
                return type;
            }
        }
        log.warn("Couldn't map capacity type '{}', returning null", capacityType);
        return null;
    }
}
