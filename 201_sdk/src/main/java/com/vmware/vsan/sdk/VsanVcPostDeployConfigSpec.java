package com.vmware.vsan.sdk;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads and writes these fields directly rather than through the accessors, so each field's
 * name is its element name and renaming one changes the XML. The propOrder list fixes the order
 * elements are written in and must name every mapped field; JAXB refuses to build its context if
 * one is missing or misspelled.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanVcPostDeployConfigSpec", propOrder = {
	"dcName",
	"clusterName",
	"firstHost",
	"hostsToAdd",
	"vsanDataEfficiencyConfig",
	"vsanLicenseKey",
	"hostLicenseKey",
	"taskId",
	"vsanDataEncryptionConfig"
})
public class VsanVcPostDeployConfigSpec extends DynamicData {

    // Every field in this spec is optional. A null field is left out of the XML rather than
    // written as an empty element.
    protected String dcName;
    protected String clusterName;
    protected HostConnectSpec firstHost;
    // This list has no setter. To replace its contents, clear the live list from getHostsToAdd()
    // and add the new entries.
    protected List<HostConnectSpec> hostsToAdd;
    protected VsanDataEfficiencyConfig vsanDataEfficiencyConfig;
    protected String vsanLicenseKey;
    protected String hostLicenseKey;
    protected String taskId;
    // Only this element has an explicit namespace, urn:vsan. The other fields use the default
    // rule, so changing or removing this annotation changes which element name a reader matches.
    @XmlElement(namespace = "urn:vsan")
    protected VsanHostEncryptionInfo vsanDataEncryptionConfig;

    /**
     * Gets the value of the dcName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDcName() {
        return dcName;
    }

    /**
     * Sets the value of the dcName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDcName(String value) {
        this.dcName = value;
    }

    /**
     * Gets the value of the clusterName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClusterName() {
        return clusterName;
    }

    /**
     * Sets the value of the clusterName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClusterName(String value) {
        this.clusterName = value;
    }

    /**
     * Gets the value of the firstHost property.
     * 
     * @return
     *     possible object is
     *     {@link HostConnectSpec }
     *     
     */
    public HostConnectSpec getFirstHost() {
        return firstHost;
    }

    /**
     * Sets the value of the firstHost property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostConnectSpec }
     *     
     */
    public void setFirstHost(HostConnectSpec value) {
        this.firstHost = value;
    }

    /**
     * Gets the value of the hostsToAdd property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hostsToAdd property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHostsToAdd().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostConnectSpec }
     * 
     * 
     */
    public List<HostConnectSpec> getHostsToAdd() {
        // The list is created on first access, so this getter never returns null. An empty list
        // writes no elements, so it looks the same on the wire as one never touched.
        if (hostsToAdd == null) {
            hostsToAdd = new ArrayList<HostConnectSpec>();
        }
        return this.hostsToAdd;
    }

    /**
     * Gets the value of the vsanDataEfficiencyConfig property.
     * 
     * @return
     *     possible object is
     *     {@link VsanDataEfficiencyConfig }
     *     
     */
    public VsanDataEfficiencyConfig getVsanDataEfficiencyConfig() {
        return vsanDataEfficiencyConfig;
    }

    /**
     * Sets the value of the vsanDataEfficiencyConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link VsanDataEfficiencyConfig }
     *     
     */
    public void setVsanDataEfficiencyConfig(VsanDataEfficiencyConfig value) {
        this.vsanDataEfficiencyConfig = value;
    }

    /**
     * Gets the value of the vsanLicenseKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVsanLicenseKey() {
        return vsanLicenseKey;
    }

    /**
     * Sets the value of the vsanLicenseKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVsanLicenseKey(String value) {
        this.vsanLicenseKey = value;
    }

    /**
     * Gets the value of the hostLicenseKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostLicenseKey() {
        return hostLicenseKey;
    }

    /**
     * Sets the value of the hostLicenseKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostLicenseKey(String value) {
        this.hostLicenseKey = value;
    }

    /**
     * Gets the value of the taskId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskId() {
        return taskId;
    }

    /**
     * Sets the value of the taskId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaskId(String value) {
        this.taskId = value;
    }

    /**
     * Gets the value of the vsanDataEncryptionConfig property.
     * 
     * @return
     *     possible object is
     *     {@link VsanHostEncryptionInfo }
     *     
     */
    public VsanHostEncryptionInfo getVsanDataEncryptionConfig() {
        return vsanDataEncryptionConfig;
    }

    /**
     * Sets the value of the vsanDataEncryptionConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link VsanHostEncryptionInfo }
     *     
     */
    public void setVsanDataEncryptionConfig(VsanHostEncryptionInfo value) {
        this.vsanDataEncryptionConfig = value;
    }

}
