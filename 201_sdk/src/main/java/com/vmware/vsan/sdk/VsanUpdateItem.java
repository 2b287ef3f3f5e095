package com.vmware.vsan.sdk;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VsanUpdateItem complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanUpdateItem", namespace = "urn:vsan", propOrder = {
    "host",
    "type",
    "name",
    "version",
    "existingVersion",
    "present",
    "vibSpec",
    "vibType",
    "firmwareSpec",
    "downloadInfo",
    "eula",
    "adapter",
    "key",
    "impact",
    "firmwareUnknown"
})
public class VsanUpdateItem extends DynamicData {

    // host, type, name and version are required by the schema, yet their setters accept null and
    // nothing here checks them.
    @XmlElement(required = true)
    protected ManagedObjectReference host;
    // A plain string. If it is converted with VsanUpdateItemType.fromValue, any value that enum
    // does not list throws IllegalArgumentException.
    @XmlElement(required = true)
    protected String type;
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String version;
    protected String existingVersion;
    // Primitive, so it defaults to false and is always written, even when never set.
    protected boolean present;
    // vibSpec and downloadInfo have no setters; fill them through their getters, which return the
    // live lists.
    protected List<VsanVibSpec> vibSpec;
    protected String vibType;
    protected VsanHclFirmwareUpdateSpec firmwareSpec;
    protected List<VsanDownloadItem> downloadInfo;
    protected String eula;
    protected String adapter;
    protected String key;
    // A plain string. VsanUpdateItemImpactType.fromValue throws on anything it does not list.
    protected String impact;
    // Null omits the element. isFirmwareUnknown() returns the Boolean as is, so using it directly
    // in a condition throws NullPointerException when unset.
    protected Boolean firmwareUnknown;

    /**
     * Gets the value of the host property.
     */
    public ManagedObjectReference getHost() {
        return host;
    }

    /**
     * Sets the value of the host property.
     */
    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

    /**
     * Gets the value of the type property.
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the name property.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the version property.
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the existingVersion property.
     */
    public String getExistingVersion() {
        return existingVersion;
    }

    /**
     * Sets the value of the existingVersion property.
     */
    public void setExistingVersion(String value) {
        this.existingVersion = value;
    }

    /**
     * Gets the value of the present property.
     */
    public boolean isPresent() {
        return present;
    }

    /**
     * Sets the value of the present property.
     */
    public void setPresent(boolean value) {
        this.present = value;
    }

    /**
     * Gets the value of the vibSpec property.
     */
    public List<VsanVibSpec> getVibSpec() {
        // Created on first call and returned live; an empty list and an absent element read the
        // same.
        if (vibSpec == null) {
            vibSpec = new ArrayList<VsanVibSpec>();
        }
        return this.vibSpec;
    }

    /**
     * Gets the value of the vibType property.
     */
    public String getVibType() {
        return vibType;
    }

    /**
     * Sets the value of the vibType property.
     */
    public void setVibType(String value) {
        this.vibType = value;
    }

    /**
     * Gets the value of the firmwareSpec property.
     */
    public VsanHclFirmwareUpdateSpec getFirmwareSpec() {
        return firmwareSpec;
    }

    /**
     * Sets the value of the firmwareSpec property.
     */
    public void setFirmwareSpec(VsanHclFirmwareUpdateSpec value) {
        this.firmwareSpec = value;
    }

    /**
     * Gets the value of the downloadInfo property.
     */
    public List<VsanDownloadItem> getDownloadInfo() {
        // Created on first call and returned live; an empty list and an absent element read the
        // same.
        if (downloadInfo == null) {
            downloadInfo = new ArrayList<VsanDownloadItem>();
        }
        return this.downloadInfo;
    }

    /**
     * Gets the value of the eula property.
     */
    public String getEula() {
        return eula;
    }

    /**
     * Sets the value of the eula property.
     */
    public void setEula(String value) {
        this.eula = value;
    }

    /**
     * Gets the value of the adapter property.
     */
    public String getAdapter() {
        return adapter;
    }

    /**
     * Sets the value of the adapter property.
     */
    public void setAdapter(String value) {
        this.adapter = value;
    }

    /**
     * Gets the value of the key property.
     */
    public String getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     */
    public void setKey(String value) {
        this.key = value;
    }

    /**
     * Gets the value of the impact property.
     */
    public String getImpact() {
        return impact;
    }

    /**
     * Sets the value of the impact property.
     */
    public void setImpact(String value) {
        this.impact = value;
    }

    /**
     * Gets the value of the firmwareUnknown property.
     */
    public Boolean isFirmwareUnknown() {
        return firmwareUnknown;
    }

    /**
     * Sets the value of the firmwareUnknown property.
     */
    public void setFirmwareUnknown(Boolean value) {
        this.firmwareUnknown = value;
    }

}
