package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type (empty name) carried by the root element below, so a whole urn:vim25 reply body
 * can be unmarshalled straight into this class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "VsanQuerySyncingVsanObjectsVimResponse", namespace = "urn:vim25")
public class VsanQuerySyncingVsanObjectsVimResponse {

    // Read only from urn:vim25; a returnval in another namespace is skipped and this stays null.
    @XmlElement(namespace = "urn:vim25", required = true)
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
