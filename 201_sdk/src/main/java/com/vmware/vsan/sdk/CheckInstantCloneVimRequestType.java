package com.vmware.vsan.sdk;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *       Tests whether the given source VM can be instant cloned.
 *
 * <p>Java class for CheckInstantCloneVimRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CheckInstantCloneVimRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="vm" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="spec" type="{urn:vim25}VirtualMachineInstantCloneSpec"/>
 *         &lt;element name="testType" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckInstantCloneVimRequestType", namespace = "urn:vim25", propOrder = {
    "_this",
    "vm",
    "spec",
    "testType"
})
public class CheckInstantCloneVimRequestType {

    // Field access binds these fields by name. propOrder fixes the order _this, vm, spec, testType
    // that the schema sequence requires, so any reordering must be done in both places.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required. The schema gives no default, so a null vm yields a request the schema does not
    // accept.
    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    // Also required. It is held by reference, so later changes to the spec object show up in the
    // request.
    @XmlElement(required = true)
    protected VirtualMachineInstantCloneSpec spec;
    // Optional and unbounded. A null list and an empty list both write no testType elements.
    // Otherwise each string becomes one element, in list order.
    protected List<String> testType;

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
     * 
     *              Source virtual machine.
     *  <code>VirtualMachine</code>
     * 
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getVm() {
        return vm;
    }

    /**
     * Sets the value of the vm property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

    /**
     * 
     *              Specification for instantiating the child VM.
     *  <code>VirtualMachineInstantCloneSpec</code>
     * 
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachineInstantCloneSpec }
     *     
     */
    public VirtualMachineInstantCloneSpec getSpec() {
        return spec;
    }

    /**
     * Sets the value of the spec property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachineInstantCloneSpec }
     *     
     */
    public void setSpec(VirtualMachineInstantCloneSpec value) {
        this.spec = value;
    }

    /**
     * Gets the value of the testType property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the testType property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTestType().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getTestType() {
        // Lazy creation means the getter never returns null. The list it returns is the field
        // itself, so adding to it changes the request directly.
        if (testType == null) {
            testType = new ArrayList<String>();
        }
        return this.testType;
    }

}
