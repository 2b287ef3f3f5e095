/*
 * Binds the single update impact string of the urn:vsan schema, "reboot", to the REBOOT constant
 * for JAXB and for value() and fromValue lookups.
 */
package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VsanUpdateItemImpactType.
 */
@XmlType(name = "VsanUpdateItemImpactType", namespace = "urn:vsan")
@XmlEnum
public enum VsanUpdateItemImpactType {

    @XmlEnumValue("reboot")
    REBOOT("reboot");
    private final String value;

    VsanUpdateItemImpactType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Any text other than exactly "reboot", including null, throws IllegalArgumentException.
     */
    public static VsanUpdateItemImpactType fromValue(String v) {
        for (VsanUpdateItemImpactType c: VsanUpdateItemImpactType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
