/*
 * Data object with basic facts about one device: its name, PCI id, firmware version and a list of
 * feature strings, plus the dynamic type and properties inherited from DynamicDataImpl. The device
 * name is the only field not marked @optional. The features property carries a later version
 * annotation, version21, than the other three fields, which are at version12. The constructor and
 * setters keep references unchanged, and toString prints each field in propertyOrder order,
 * listing the features one per line.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * Basic information about a device.
 */
@versionClass(version12.class)
@wsdlName("VsanBasicDeviceInfo")
@data
@propertyOrder({
    "deviceName",
    "pciId",
    "fwVersion",
    "features"
})
public class VsanBasicDeviceInfo extends
        com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public String deviceName;

    public String pciId;

    public String fwVersion;

    // Its accessors are annotated @map, but the field itself is a plain String array, stored and
    // returned as the same reference.
    public String[] features;

    public VsanBasicDeviceInfo() {
    }

    // Parameters follow the propertyOrder list; features may be null, which toString handles.
    public VsanBasicDeviceInfo(
            String deviceName,
            String pciId,
            String fwVersion,
            String[] features)
    {
        this.deviceName = deviceName;
        this.pciId = pciId;
        this.fwVersion = fwVersion;
        this.features = features;
    }
    /**
     * Get the name of the device.
     * @return deviceName
     */
    @versionClass(version12.class)
    public String getDeviceName() {
        return this.deviceName;
    }
    /**
     * Set the name of the device.
     * @param deviceName
     */
    @versionClass(version12.class)
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
    /**
     * Optionally get the PCI Id of the device.
     * @return pciId
     */
    @optional
    @versionClass(version12.class)
    public String getPciId() {
        return this.pciId;
    }
    /**
     * Optionally set the PCI Id of the device.
     * @param pciId
     */
    @optional
    @versionClass(version12.class)
    public void setPciId(String pciId) {
        this.pciId = pciId;
    }
    /**
     * Optionally get the firmware version.
     * @return fwVersion
     */
    @optional
    @versionClass(version12.class)
    public String getFwVersion() {
        return this.fwVersion;
    }
    /**
     * Optionally set the firmware version.
     * @param fwVersion
     */
    @optional
    @versionClass(version12.class)
    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }
    /**
     * Optionally get the array of features of the device.
     * @return features
     */
    @map
    @optional
    @versionClass(version21.class)
    public String[] getFeatures() {
        return this.features;
    }
    /**
     * Optionally set the array of features of the device.
     * @param features
     */
    @map
    @optional
    @versionClass(version21.class)
    public void setFeatures(String[] features) {
        // Keeps the caller's array, so later changes to its elements show in this object.
        this.features = features;
    }

    @Override
    public String toString() {
        // Initial capacity only; the builder grows when the features list is long.
        final StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.host.VsanBasicDeviceInfo) {\n");

        objString.append("   ").append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ").append("dynamicProperty = ");
        if(getDynamicProperty() == null) {
             objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent(""
                        + getDynamicProperty()[i], true));
                if (i < (getDynamicProperty().length - 1))
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("deviceName = ");
        objString.append(getDeviceName());
        objString.append(",\n");

        objString.append("   ").append("pciId = ");
        // Optional string fields that were never set print as "null", since StringBuilder.append
        // writes null strings that way.
        objString.append(getPciId());
        objString.append(",\n");

        objString.append("   ").append("fwVersion = ");
        objString.append(getFwVersion());
        objString.append(",\n");

        objString.append("   ").append("features = ");
        // A null features array prints "null", while an empty array prints "(STRING) [" and then "
        // ]" on the next line.
        if(getFeatures() == null) {
             objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getFeatures().length; i++) {
                // Feature strings are appended directly, unlike the dynamic properties, which pass
                // through StringUtil.indent; a null element prints as "null".
                objString.append("      ").append(getFeatures()[i]);
                // For features {"a","b","c"}, commas follow "a" and "b" but not "c", and each sits
                // on its own line.
                if (i < (getFeatures().length - 1))
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // No trailing comma here, because features is the last property.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }

}
