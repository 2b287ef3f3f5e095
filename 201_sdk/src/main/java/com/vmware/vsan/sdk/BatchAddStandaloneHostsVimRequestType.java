package com.vmware.vsan.sdk;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BatchAddStandaloneHostsVimRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BatchAddStandaloneHostsVimRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="newHosts" type="{urn:vim25}FolderNewHostSpec" maxOccurs="unbounded"/>
 *         &lt;element name="compResSpec" type="{urn:vim25}ComputeResourceConfigSpec" minOccurs="0"/>
 *         &lt;element name="addConnected" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BatchAddStandaloneHostsVimRequestType", namespace = "urn:vim25", propOrder = {
    "_this",
    "newHosts",
    "compResSpec",
    "addConnected"
})
public class BatchAddStandaloneHostsVimRequestType {

    // The field keeps the schema element name "_this" because "this" is a Java keyword. Under
    // field access these names are the binding keys and must stay in step with propOrder.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The schema gives newHosts no minOccurs, so at least one entry is expected. An empty list
    // marshals as no element at all.
    protected List<FolderNewHostSpec> newHosts;
    // Optional. When null, the element is omitted.
    protected ComputeResourceConfigSpec compResSpec;
    // This is a primitive, so it is always written and is false when never set. It cannot be
    // absent, which matches the required schema element.
    protected boolean addConnected;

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
     * Gets the value of the newHosts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the newHosts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNewHosts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FolderNewHostSpec }
     * 
     * 
     */
    public List<FolderNewHostSpec> getNewHosts() {
        // Created lazily, so the getter never returns null. There is no setter, so callers fill
        // this same list in place, and each entry becomes one newHosts element in list order.
        if (newHosts == null) {
            newHosts = new ArrayList<FolderNewHostSpec>();
        }
        return this.newHosts;
    }

    /**
     * Gets the value of the compResSpec property.
     * 
     * @return
     *     possible object is
     *     {@link ComputeResourceConfigSpec }
     *     
     */
    public ComputeResourceConfigSpec getCompResSpec() {
        return compResSpec;
    }

    /**
     * Sets the value of the compResSpec property.
     * 
     * @param value
     *     allowed object is
     *     {@link ComputeResourceConfigSpec }
     *     
     */
    public void setCompResSpec(ComputeResourceConfigSpec value) {
        this.compResSpec = value;
    }

    /**
     * Gets the value of the addConnected property.
     * 
     */
    public boolean isAddConnected() {
        return addConnected;
    }

    /**
     * Sets the value of the addConnected property.
     * 
     */
    public void setAddConnected(boolean value) {
        this.addConnected = value;
    }

}
