package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VsanUnmapConfig complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanUnmapConfig", namespace = "urn:vsan", propOrder = {
    "enable"
})
public class VsanUnmapConfig extends DynamicData {

    // Primitive, so an unset config marshals enable as false; this element can never be left out.
    protected boolean enable;

    /**
     * Gets the value of the enable property.
     */
    public boolean isEnable() {
        return enable;
    }

    /**
     * Sets the value of the enable property.
     */
    public void setEnable(boolean value) {
        this.enable = value;
    }

}
