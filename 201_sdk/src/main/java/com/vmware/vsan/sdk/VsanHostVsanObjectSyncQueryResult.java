package com.vmware.vsan.sdk;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Host-wise sync info.
 * 
 * <p>Java class for VsanHostVsanObjectSyncQueryResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VsanHostVsanObjectSyncQueryResult">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vsan}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="totalObjectsToSync" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="totalBytesToSync" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="totalRecoveryETA" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="objects" type="{urn:vsan}VsanHostVsanObjectSyncState" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanHostVsanObjectSyncQueryResult", namespace = "urn:vsan", propOrder = {
    "totalObjectsToSync",
    "totalBytesToSync",
    "totalRecoveryETA",
    "objects"
})
public class VsanHostVsanObjectSyncQueryResult
    extends DynamicData
{

    // Each total has minOccurs 0, so null means the element was absent, which differs from a
    // reported 0. Assigning a null total to a primitive long throws NullPointerException.
    // Properties from DynamicData come first on the wire, then these in propOrder.
    protected Long totalObjectsToSync;
    protected Long totalBytesToSync;
    // The unit of this value is not fixed by this class; it is passed through as read.
    protected Long totalRecoveryETA;
    // This list is unbounded and optional. There is no setter, so callers fill it through
    // getObjects.
    protected List<VsanHostVsanObjectSyncState> objects;

    /**
     * Gets the value of the totalObjectsToSync property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getTotalObjectsToSync() {
        return totalObjectsToSync;
    }

    /**
     * Sets the value of the totalObjectsToSync property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTotalObjectsToSync(Long value) {
        this.totalObjectsToSync = value;
    }

    /**
     * Gets the value of the totalBytesToSync property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getTotalBytesToSync() {
        return totalBytesToSync;
    }

    /**
     * Sets the value of the totalBytesToSync property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTotalBytesToSync(Long value) {
        this.totalBytesToSync = value;
    }

    /**
     * Gets the value of the totalRecoveryETA property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getTotalRecoveryETA() {
        return totalRecoveryETA;
    }

    /**
     * Sets the value of the totalRecoveryETA property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTotalRecoveryETA(Long value) {
        this.totalRecoveryETA = value;
    }

    /**
     * Gets the value of the objects property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the objects property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getObjects().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VsanHostVsanObjectSyncState }
     * 
     * 
     */
    public List<VsanHostVsanObjectSyncState> getObjects() {
        // The list is created on first access, so callers never see null even when no objects
        // elements were present. The list returned is the stored field itself, and changes to it
        // are marshalled.
        if (objects == null) {
            objects = new ArrayList<VsanHostVsanObjectSyncState>();
        }
        return this.objects;
    }

}
