package com.vmware.vsan.sdk;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VsanUnmountDiskMappingExVimRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanUnmountDiskMappingExVimRequestType", namespace = "urn:vim25", propOrder = {
    "_this",
    "mappings",
    "maintenanceSpec",
    "timeout"
})
public class VsanUnmountDiskMappingExVimRequestType {

    // The managed object the call is made on. It is required, yet the setter accepts null without
    // complaint.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required but has no setter; fill it through getMappings(). An empty list writes no elements,
    // so sending none leaves the required element absent.
    @XmlElement(required = true)
    protected List<VsanHostDiskMapping> mappings;
    protected HostMaintenanceSpec maintenanceSpec;
    // Null leaves the element out of the request.
    protected Integer timeout;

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
     * Gets the value of the mappings property.
     */
    public List<VsanHostDiskMapping> getMappings() {
        // Created on first call and returned live, so additions go straight into the request.
        if (mappings == null) {
            mappings = new ArrayList<VsanHostDiskMapping>();
        }
        return this.mappings;
    }

    /**
     * Gets the value of the maintenanceSpec property.
     */
    public HostMaintenanceSpec getMaintenanceSpec() {
        return maintenanceSpec;
    }

    /**
     * Sets the value of the maintenanceSpec property.
     */
    public void setMaintenanceSpec(HostMaintenanceSpec value) {
        this.maintenanceSpec = value;
    }

    /**
     * Gets the value of the timeout property.
     */
    public Integer getTimeout() {
        return timeout;
    }

    /**
     * Sets the value of the timeout property.
     */
    public void setTimeout(Integer value) {
        this.timeout = value;
    }

}
