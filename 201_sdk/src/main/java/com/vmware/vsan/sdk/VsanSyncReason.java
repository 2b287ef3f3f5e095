/*
 * Maps the sync reason strings of the urn:vsan XML type to enum constants and back; JAXB binds
 * through each @XmlEnumValue, while value() and fromValue offer the same mapping in code.
 */
package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VsanSyncReason.
 */
@XmlType(name = "VsanSyncReason", namespace = "urn:vsan")
@XmlEnum
public enum VsanSyncReason {

    @XmlEnumValue("repair")
    REPAIR("repair"),
    @XmlEnumValue("evacuate")
    EVACUATE("evacuate"),
    @XmlEnumValue("rebalance")
    REBALANCE("rebalance"),
    @XmlEnumValue("reconfigure")
    RECONFIGURE("reconfigure"),
    @XmlEnumValue("dying_evacuate")
    DYING_EVACUATE("dying_evacuate"),
    @XmlEnumValue("stale")
    STALE("stale"),
    @XmlEnumValue("merge_concat")
    MERGE_CONCAT("merge_concat");
    private final String value;

    VsanSyncReason(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans all seven constants for an exact, case-sensitive match; an unknown string or null
     * falls through and throws IllegalArgumentException.
     */
    public static VsanSyncReason fromValue(String v) {
        for (VsanSyncReason c: VsanSyncReason.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
