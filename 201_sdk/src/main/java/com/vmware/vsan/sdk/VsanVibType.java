/*
 * Maps the XML enumeration strings "tool" and "driver" to Java constants and back; fromValue needs
 * an exact, case-sensitive match.
 */
package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "VsanVibType", namespace = "urn:vsan")
@XmlEnum
public enum VsanVibType {

    @XmlEnumValue("tool")
    TOOL("tool"),
    @XmlEnumValue("driver")
    DRIVER("driver");
    private final String value;

    VsanVibType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static VsanVibType fromValue(String v) {
        for (VsanVibType c: VsanVibType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any unmatched string ends here, and so does null, since equals on null returns false.
        throw new IllegalArgumentException(v);
    }

}
