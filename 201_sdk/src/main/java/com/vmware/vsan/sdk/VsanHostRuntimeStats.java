package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Properties inherited from DynamicData are written before these four, which follow propOrder. The
 * names match the VsanHostStatsType values one for one; add a stat in both places.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanHostRuntimeStats", namespace = "urn:vsan", propOrder = {
    "resyncIopsInfo",
    "configGeneration",
    "supportedClusterSize",
    "repairTimerInfo"
})
public class VsanHostRuntimeStats
    extends DynamicData
{

    // All four are optional. A null field means the element was absent from the XML, and null is
    // also what gets written back as an omitted element.
    protected ResyncIopsInfo resyncIopsInfo;
    protected VsanConfigGeneration configGeneration;
    // This is Integer rather than int, so absence stays distinguishable from zero; unboxing a null
    // throws.
    protected Integer supportedClusterSize;
    protected RepairTimerInfo repairTimerInfo;

    /**
     * Gets the value of the resyncIopsInfo property.
     * 
     * @return
     *     possible object is
     *     {@link ResyncIopsInfo }
     *     
     */
    public ResyncIopsInfo getResyncIopsInfo() {
        return resyncIopsInfo;
    }

    /**
     * Sets the value of the resyncIopsInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResyncIopsInfo }
     *     
     */
    public void setResyncIopsInfo(ResyncIopsInfo value) {
        this.resyncIopsInfo = value;
    }

    /**
     * Gets the value of the configGeneration property.
     * 
     * @return
     *     possible object is
     *     {@link VsanConfigGeneration }
     *     
     */
    public VsanConfigGeneration getConfigGeneration() {
        return configGeneration;
    }

    /**
     * Sets the value of the configGeneration property.
     * 
     * @param value
     *     allowed object is
     *     {@link VsanConfigGeneration }
     *     
     */
    public void setConfigGeneration(VsanConfigGeneration value) {
        this.configGeneration = value;
    }

    /**
     * Gets the value of the supportedClusterSize property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSupportedClusterSize() {
        return supportedClusterSize;
    }

    /**
     * Sets the value of the supportedClusterSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSupportedClusterSize(Integer value) {
        this.supportedClusterSize = value;
    }

    /**
     * Gets the value of the repairTimerInfo property.
     * 
     * @return
     *     possible object is
     *     {@link RepairTimerInfo }
     *     
     */
    public RepairTimerInfo getRepairTimerInfo() {
        return repairTimerInfo;
    }

    /**
     * Sets the value of the repairTimerInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link RepairTimerInfo }
     *     
     */
    public void setRepairTimerInfo(RepairTimerInfo value) {
        this.repairTimerInfo = value;
    }

}
