/*
 * Maps each service status to and from its string form in the urn:vsan XML schema, so JAXB and
 * callers can convert between the enum constant and its text.
 */
package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "VsanServiceStatus", namespace = "urn:vsan")
@XmlEnum
public enum VsanServiceStatus {


    /**
     * 
     *         service successfully started
     *       
     * 
     */
    @XmlEnumValue("started")
    STARTED("started"),

    /**
     * 
     *         service not running
     *       
     * 
     */
    @XmlEnumValue("stopped")
    STOPPED("stopped");
    private final String value;

    VsanServiceStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static VsanServiceStatus fromValue(String v) {
        for (VsanServiceStatus c: VsanServiceStatus.values()) {
            // The match is exact and case-sensitive, so "Started" finds no constant.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for null, or for any string that matches no constant.
        throw new IllegalArgumentException(v);
    }

}
