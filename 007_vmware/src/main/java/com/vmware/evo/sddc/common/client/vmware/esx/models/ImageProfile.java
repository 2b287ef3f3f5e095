/*
 * Holds one image profile unmarshalled from an <obj> root. Element names are set on the setters,
 * so JAXB binds each getter/setter pair as a property and the private fields carry no mapping of
 * their own. Apart from statelessReady, every field is a reference that stays null when its
 * element is absent.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.List;

@XmlRootElement(name = "obj")
public class ImageProfile {

    private String acceptanceLevel;
    private String creationTime;
    private String description;
    private String modificationTime;
    private String name;
    private String vendor;
    /**
     * Primitive, so a missing StatelessReady element leaves it false.
     */
    private boolean statelessReady;
    private List<String> VIBs;

    @XmlElement(name = "AcceptanceLevel")
    public void setAcceptanceLevel(String acceptanceLevel) {
        this.acceptanceLevel = acceptanceLevel;
    }

    @XmlElement(name = "CreationTime")
    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    @XmlElement(name = "Description")
    public void setDescription(String description) {
        this.description = description;
    }

    @XmlElement(name = "ModificationTime")
    public void setModificationTime(String modificationTime) {
        this.modificationTime = modificationTime;
    }

    @XmlElement(name = "Name")
    public void setName(String name) {
        this.name = name;
    }

    @XmlElement(name = "Vendor")
    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    @XmlElement(name = "StatelessReady")
    public void setStatelessReady(boolean statelessReady) {
        this.statelessReady = statelessReady;
    }

    public void setVIBs(List<String> VIBs) {
        this.VIBs = VIBs;
    }

    public String getAcceptanceLevel() {
        return acceptanceLevel;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getDescription() {
        return description;
    }

    public String getModificationTime() {
        return modificationTime;
    }

    public String getName() {
        return name;
    }

    public String getVendor() {
        return vendor;
    }

    public boolean isStatelessReady() {
        return statelessReady;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this profile.
     */
    public List<String> getVIBs() {
        return VIBs;
    }
}
