package com.vmware.vsan.sdk;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VsanSpaceUsage complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanSpaceUsage", propOrder = {
    "totalCapacityB",
    "freeCapacityB",
    "spaceOverview",
    "spaceDetail",
    "efficientCapacity",
    "whatifCapacities",
    "uncommittedB"
})
public class VsanSpaceUsage extends DynamicData {

    // Primitive, so it is always written and reads 0 when the element was absent. Unlike the Long
    // fields, an absent value cannot be told apart from zero.
    protected long totalCapacityB;
    // Null leaves the element out when marshalled, so callers must check it before unboxing.
    protected Long freeCapacityB;
    protected VsanObjectSpaceSummary spaceOverview;
    protected VsanSpaceUsageDetailResult spaceDetail;
    // These three elements are qualified with urn:vsan, while the fields above carry no namespace
    // override.
    @XmlElement(namespace = "urn:vsan")
    protected VimVsanDataEfficiencyCapacityState efficientCapacity;
    @XmlElement(namespace = "urn:vsan")
    protected List<VsanWhatifCapacity> whatifCapacities;
    @XmlElement(namespace = "urn:vsan")
    protected Long uncommittedB;

    /**
     * Gets the value of the totalCapacityB property.
     */
    public long getTotalCapacityB() {
        return totalCapacityB;
    }

    /**
     * Sets the value of the totalCapacityB property.
     */
    public void setTotalCapacityB(long value) {
        this.totalCapacityB = value;
    }

    /**
     * Gets the value of the freeCapacityB property.
     */
    public Long getFreeCapacityB() {
        return freeCapacityB;
    }

    /**
     * Sets the value of the freeCapacityB property.
     */
    public void setFreeCapacityB(Long value) {
        this.freeCapacityB = value;
    }

    /**
     * Gets the value of the spaceOverview property.
     */
    public VsanObjectSpaceSummary getSpaceOverview() {
        return spaceOverview;
    }

    /**
     * Sets the value of the spaceOverview property.
     */
    public void setSpaceOverview(VsanObjectSpaceSummary value) {
        this.spaceOverview = value;
    }

    /**
     * Gets the value of the spaceDetail property.
     */
    public VsanSpaceUsageDetailResult getSpaceDetail() {
        return spaceDetail;
    }

    /**
     * Sets the value of the spaceDetail property.
     */
    public void setSpaceDetail(VsanSpaceUsageDetailResult value) {
        this.spaceDetail = value;
    }

    /**
     * Gets the value of the efficientCapacity property.
     */
    public VimVsanDataEfficiencyCapacityState getEfficientCapacity() {
        return efficientCapacity;
    }

    /**
     * Sets the value of the efficientCapacity property.
     */
    public void setEfficientCapacity(VimVsanDataEfficiencyCapacityState value) {
        this.efficientCapacity = value;
    }

    /**
     * Gets the value of the whatifCapacities property.
     */
    public List<VsanWhatifCapacity> getWhatifCapacities() {
        // Created on first call and returned live. There is no setter, so add to this list to
        // change it; an empty list and an absent element read the same.
        if (whatifCapacities == null) {
            whatifCapacities = new ArrayList<VsanWhatifCapacity>();
        }
        return this.whatifCapacities;
    }

    /**
     * Gets the value of the uncommittedB property.
     */
    public Long getUncommittedB() {
        // Null when not reported; unboxing it unset throws NullPointerException.
        return uncommittedB;
    }

    /**
     * Sets the value of the uncommittedB property.
     */
    public void setUncommittedB(Long value) {
        this.uncommittedB = value;
    }

}
