package com.vmware.vsan.sdk;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class has the same fields and order as the urn:vim25 variant; only the namespace differs.
 * Here hosts comes before vds, and propOrder must keep listing every mapped field or JAXB rejects
 * the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanVssMigrateVdsVsanRequestType", namespace = "urn:vsan", propOrder = {
	"_this",
	"cluster",
	"hosts",
	"vds",
	"vswitchName",
	"vmnicDevices",
	"infraVm"
})
public class VsanVssMigrateVdsVsanRequestType {

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Unlike the Vds-to-Vss migration requests, cluster is optional here and vds is the required
    // reference. Neither requirement is checked when marshalling.
    protected ManagedObjectReference cluster;
    // hosts, vmnicDevices and infraVm have no setters. Add to the live lists from the getters; an
    // empty list writes no elements.
    protected List<ManagedObjectReference> hosts;
    @XmlElement(required = true)
    protected ManagedObjectReference vds;
    protected String vswitchName;
    protected List<String> vmnicDevices;
    protected List<ManagedObjectReference> infraVm;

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
     * Gets the value of the cluster property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getCluster() {
        return cluster;
    }

    /**
     * Sets the value of the cluster property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setCluster(ManagedObjectReference value) {
        this.cluster = value;
    }

    /**
     * Gets the value of the hosts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hosts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHosts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ManagedObjectReference }
     * 
     * 
     */
    public List<ManagedObjectReference> getHosts() {
        // The list is created on first access, so this getter never returns null, and reading it
        // alone adds nothing to the XML.
        if (hosts == null) {
            hosts = new ArrayList<ManagedObjectReference>();
        }
        return this.hosts;
    }

    /**
     * Gets the value of the vds property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getVds() {
        return vds;
    }

    /**
     * Sets the value of the vds property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setVds(ManagedObjectReference value) {
        this.vds = value;
    }

    /**
     * Gets the value of the vswitchName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVswitchName() {
        return vswitchName;
    }

    /**
     * Sets the value of the vswitchName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVswitchName(String value) {
        this.vswitchName = value;
    }

    /**
     * Gets the value of the vmnicDevices property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vmnicDevices property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVmnicDevices().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getVmnicDevices() {
        if (vmnicDevices == null) {
            vmnicDevices = new ArrayList<String>();
        }
        return this.vmnicDevices;
    }

    /**
     * Gets the value of the infraVm property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the infraVm property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInfraVm().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ManagedObjectReference }
     * 
     * 
     */
    public List<ManagedObjectReference> getInfraVm() {
        if (infraVm == null) {
            infraVm = new ArrayList<ManagedObjectReference>();
        }
        return this.infraVm;
    }

}
