package com.vmware.vcenter.lookup;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LookupServiceEndpointEndpointProtocol.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="LookupServiceEndpointEndpointProtocol">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     &lt;enumeration value="vmomi"/>
 *     &lt;enumeration value="wsTrust"/>
 *     &lt;enumeration value="rest"/>
 *     &lt;enumeration value="http"/>
 *     &lt;enumeration value="unknown"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "LookupServiceEndpointEndpointProtocol")
@XmlEnum
public enum LookupServiceEndpointEndpointProtocol {

    /**
     * Each constant carries the exact token used on the wire, so renaming a Java constant is safe
     * but changing the string in both the annotation and the constructor argument changes what is
     * read and written.
     */
    @XmlEnumValue("vmomi")
    VMOMI("vmomi"),
    @XmlEnumValue("wsTrust")
    WS_TRUST("wsTrust"),
    @XmlEnumValue("rest")
    REST("rest"),
    @XmlEnumValue("http")
    HTTP("http"),
    @XmlEnumValue("unknown")
    UNKNOWN("unknown");
    private final String value;

    LookupServiceEndpointEndpointProtocol(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive, so "REST" or "Rest" finds no constant; a null argument
     * makes equals return false for every constant and ends in the exception.
     */
    public static LookupServiceEndpointEndpointProtocol fromValue(String v) {
        for (LookupServiceEndpointEndpointProtocol c: LookupServiceEndpointEndpointProtocol.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Unknown tokens are rejected here, not mapped to UNKNOWN; that constant is chosen only
        // when the incoming text is literally "unknown".
        throw new IllegalArgumentException(v);
    }

}
