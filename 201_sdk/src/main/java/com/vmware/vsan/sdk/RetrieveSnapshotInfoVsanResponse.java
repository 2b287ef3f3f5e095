package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Retrieve Snapshot information about a virtual storage object.
 * 
 * <p>Java class for RetrieveSnapshotInfoVsanResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="returnval" type="{urn:vsan}VStorageObjectSnapshotInfo"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "RetrieveSnapshotInfoVsanResponse", namespace = "urn:vsan")
public class RetrieveSnapshotInfoVsanResponse {

    // The element namespace is repeated so that the child matches its urn:vsan root. The type is
    // anonymous, so this class is reached only through that root element. returnval carries the
    // result object directly, not a reference. If it is left null, the element is omitted on
    // output.
    @XmlElement(namespace = "urn:vsan", required = true)
    protected VStorageObjectSnapshotInfo returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link VStorageObjectSnapshotInfo }
     *     
     */
    public VStorageObjectSnapshotInfo getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link VStorageObjectSnapshotInfo }
     *     
     */
    public void setReturnval(VStorageObjectSnapshotInfo value) {
        this.returnval = value;
    }

}
