package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type (empty name) carried by the root element below, so a whole urn:vsan reply body
 * can be unmarshalled straight into this class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "VsanQuerySyncingVsanObjectsVsanResponse", namespace = "urn:vsan")
public class VsanQuerySyncingVsanObjectsVsanResponse {

    // Read only from urn:vsan; a returnval in another namespace is skipped and this stays null.
    @XmlElement(namespace = "urn:vsan", required = true)
    protected VsanHostVsanObjectSyncQueryResult returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link VsanHostVsanObjectSyncQueryResult }
     *     
     */
    public VsanHostVsanObjectSyncQueryResult getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link VsanHostVsanObjectSyncQueryResult }
     *     
     */
    public void setReturnval(VsanHostVsanObjectSyncQueryResult value) {
        this.returnval = value;
    }

}
