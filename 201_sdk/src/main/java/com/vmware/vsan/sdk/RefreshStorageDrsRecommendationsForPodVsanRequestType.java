package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Requests the RefreshStorageDrsRecommendationsForPodVsan operation.
 * 
 * <p>Java class for RefreshStorageDrsRecommendationsForPodVsanRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RefreshStorageDrsRecommendationsForPodVsanRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vsan}ManagedObjectReference"/>
 *         &lt;element name="pod" type="{urn:vsan}ManagedObjectReference"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RefreshStorageDrsRecommendationsForPodVsanRequestType", namespace = "urn:vsan", propOrder = {
    "_this",
    "pod"
})
public class RefreshStorageDrsRecommendationsForPodVsanRequestType {

    // This has the same layout as the urn:vim25 request type, but the type is bound to urn:vsan.
    // Field access keeps the element name "_this" with its underscore, independent of getThis and
    // setThis. The wire order is _this, then pod, and propOrder must keep naming every field.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Nothing here rejects null despite required=true. An unset pod is left out of the message
    // rather than raising an error.
    @XmlElement(required = true)
    protected ManagedObjectReference pod;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the pod property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getPod() {
        return pod;
    }

    /**
     * Sets the value of the pod property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setPod(ManagedObjectReference value) {
        this.pod = value;
    }

}
