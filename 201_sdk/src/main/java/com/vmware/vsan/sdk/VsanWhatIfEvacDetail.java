package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * What-if result of one evacuation mode of a host: whether the action would succeed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanWhatIfEvacDetail", namespace = "urn:vsan", propOrder = {"success"})
public class VsanWhatIfEvacDetail extends DynamicData {

    // A primitive, so an answer without this element reads as false, the same as a failed action.
    protected boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean value) {
        this.success = value;
    }
}
