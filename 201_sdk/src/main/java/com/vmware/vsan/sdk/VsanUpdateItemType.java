/*
 * Binds the four update item kinds of the urn:vsan schema to enum constants; constant names differ
 * from the wire text, so serialize with value() rather than name().
 */
package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VsanUpdateItemType.
 */
@XmlType(name = "VsanUpdateItemType", namespace = "urn:vsan")
@XmlEnum
public enum VsanUpdateItemType {

    @XmlEnumValue("vib")
    VIB("vib"),
    @XmlEnumValue("offlinebundle")
    OFFLINEBUNDLE("offlinebundle"),
    @XmlEnumValue("vmhbaFirmware")
    VMHBA_FIRMWARE("vmhbaFirmware"),
    @XmlEnumValue("fullStackFirmware")
    FULL_STACK_FIRMWARE("fullStackFirmware");
    private final String value;

    VsanUpdateItemType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the wire text exactly, so "vmhbaFirmware" yields VMHBA_FIRMWARE while
     * "VMHBA_FIRMWARE" or null throws IllegalArgumentException.
     */
    public static VsanUpdateItemType fromValue(String v) {
        for (VsanUpdateItemType c: VsanUpdateItemType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
