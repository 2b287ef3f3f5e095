package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VsanVcClusterGetHclInfoVsanRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanVcClusterGetHclInfoVsanRequestType", namespace = "urn:vsan", propOrder = {
    "_this",
    "cluster",
    "includeHostsResult",
    "includeVendorInfo",
    "esxRelease"
})
public class VsanVcClusterGetHclInfoVsanRequestType {

    // The managed object the call is made on. It is the only required element; every other field
    // may be left null.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional: null omits the element from the request.
    protected ManagedObjectReference cluster;
    // Boolean wrappers let an unset flag be left out rather than sent as false.
    // isIncludeHostsResult() returns the wrapper, so unboxing it unset throws
    // NullPointerException.
    protected Boolean includeHostsResult;
    protected Boolean includeVendorInfo;
    // Null omits the element from the request.
    protected String esxRelease;

    /**
     * Gets the value of the this property.
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the cluster property.
     */
    public ManagedObjectReference getCluster() {
        return cluster;
    }

    /**
     * Sets the value of the cluster property.
     */
    public void setCluster(ManagedObjectReference value) {
        this.cluster = value;
    }

    /**
     * Gets the value of the includeHostsResult property.
     */
    public Boolean isIncludeHostsResult() {
        return includeHostsResult;
    }

    /**
     * Sets the value of the includeHostsResult property.
     */
    public void setIncludeHostsResult(Boolean value) {
        this.includeHostsResult = value;
    }

    /**
     * Gets the value of the includeVendorInfo property.
     */
    public Boolean isIncludeVendorInfo() {
        return includeVendorInfo;
    }

    /**
     * Sets the value of the includeVendorInfo property.
     */
    public void setIncludeVendorInfo(Boolean value) {
        this.includeVendorInfo = value;
    }

    /**
     * Gets the value of the esxRelease property.
     */
    public String getEsxRelease() {
        return esxRelease;
    }

    /**
     * Sets the value of the esxRelease property.
     */
    public void setEsxRelease(String value) {
        this.esxRelease = value;
    }

}
