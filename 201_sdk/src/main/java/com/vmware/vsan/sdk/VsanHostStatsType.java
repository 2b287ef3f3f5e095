/*
 * Maps four host stats names to and from their XML enum strings, with value() giving each
 * constant's string and fromValue reversing it.
 */
package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "VsanHostStatsType", namespace = "urn:vsan")
@XmlEnum
public enum VsanHostStatsType {

    @XmlEnumValue("resyncIopsInfo")
    RESYNC_IOPS_INFO("resyncIopsInfo"),
    @XmlEnumValue("configGeneration")
    CONFIG_GENERATION("configGeneration"),
    @XmlEnumValue("supportedClusterSize")
    SUPPORTED_CLUSTER_SIZE("supportedClusterSize"),
    @XmlEnumValue("repairTimerInfo")
    REPAIR_TIMER_INFO("repairTimerInfo");
    /**
     * Must match each constant's XmlEnumValue string, or fromValue and JAXB would disagree.
     */
    private final String value;

    VsanHostStatsType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans constants with case-sensitive equals: "configGeneration" returns CONFIG_GENERATION,
     * while "ConfigGeneration" or null throws IllegalArgumentException.
     */
    public static VsanHostStatsType fromValue(String v) {
        for (VsanHostStatsType c: VsanHostStatsType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
