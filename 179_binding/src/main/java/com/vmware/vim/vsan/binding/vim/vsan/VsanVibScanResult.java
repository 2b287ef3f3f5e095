package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Result of VSAN VIB dependency and precondition scan.
 */
@versionClass(version3.class)
@wsdlName("VsanVibScanResult")
@data
@propertyOrder({ "host", "vibName", "vibVersion", "existingVersion", "maintenanceModeRequired", "rebootRequired", "meetsSystemReq", "pkgDepsMetByHost" })
public class VsanVibScanResult extends DynamicDataImpl {
    // The class is Serializable through its base, so a change to the field set that breaks old
    // streams would need a new serialVersionUID.
    private static final long serialVersionUID = 1L;



    /**
     * A HostSystem mo ref of the host the VIB dependencies and preconditions
     * are being checked on.
     */
    public ManagedObjectReference host;


    /**
     * A name of the VIB.
     */
    public String vibName;


    /**
     * A version of the VIB.
     */
    public String vibVersion;


    /**
     * A version of the current VIB (if any).
     */
    public String existingVersion;


    /**
     * A boolean value indicating whether maintenance mode is required for VIB
     * updates.
     */
    public boolean maintenanceModeRequired;


    /**
     * A boolean value indicating whether reboot is required for VIB updates.
     */
    public boolean rebootRequired;


    /**
     * A boolean value indicating whether the VIB meets system requirements such
     * as bootbank space.
     */
    public boolean meetsSystemReq;


    /**
     * A boolean value indicating whether vsanVib dependencies exist on host.
     */
    public boolean pkgDepsMetByHost;


    // The no-argument constructor leaves references null and every flag false; a default-built
    // result therefore reads as not meeting system requirements and not having dependencies met.
    public VsanVibScanResult() {
    }

    // Argument order follows the propertyOrder annotation; four String or boolean parameters sit
    // side by side, so swapped arguments compile without error.
    public VsanVibScanResult(
        ManagedObjectReference host,
        String vibName,
        String vibVersion,
        String existingVersion,
        boolean maintenanceModeRequired,
        boolean rebootRequired,
        boolean meetsSystemReq,
        boolean pkgDepsMetByHost)
    {
        this.host = host;
        this.vibName = vibName;
        this.vibVersion = vibVersion;
        this.existingVersion = existingVersion;
        this.maintenanceModeRequired = maintenanceModeRequired;
        this.rebootRequired = rebootRequired;
        this.meetsSystemReq = meetsSystemReq;
        this.pkgDepsMetByHost = pkgDepsMetByHost;
    }

    /**
     * A HostSystem mo ref of the host the VIB dependencies and preconditions
     * are being checked on.
     *
     * @return value for the property.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version3.class)
    public ManagedObjectReference getHost() {
        return host;
    }

    /**
     * A HostSystem mo ref of the host the VIB dependencies and preconditions
     * are being checked on.
     *
     * @param host value for the property to be set.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version3.class)
    public void setHost(ManagedObjectReference host) {
        this.host = host;
    }

    /**
     * A name of the VIB.
     *
     * @return value for the property.
     */
    @versionClass(version3.class)
    public String getVibName() {
        return vibName;
    }

    /**
     * A name of the VIB.
     *
     * @param vibName value for the property to be set.
     */
    @versionClass(version3.class)
    public void setVibName(String vibName) {
        this.vibName = vibName;
    }

    /**
     * A version of the VIB.
     *
     * @return value for the property.
     */
    @versionClass(version3.class)
    public String getVibVersion() {
        return vibVersion;
    }

    /**
     * A version of the VIB.
     *
     * @param vibVersion value for the property to be set.
     */
    @versionClass(version3.class)
    public void setVibVersion(String vibVersion) {
        this.vibVersion = vibVersion;
    }

    /**
     * A version of the current VIB (if any).
     *
     * @return value for the property.
     */
    @optional
    @versionClass(version3.class)
    public String getExistingVersion() {
        return existingVersion;
    }

    /**
     * A version of the current VIB (if any).
     *
     * @param existingVersion value for the property to be set.
     */
    @optional
    @versionClass(version3.class)
    public void setExistingVersion(String existingVersion) {
        this.existingVersion = existingVersion;
    }

    /**
     * A boolean value indicating whether maintenance mode is required for VIB
     * updates.
     *
     * @return value for the property.
     */
    @versionClass(version3.class)
    public boolean isMaintenanceModeRequired() {
        return maintenanceModeRequired;
    }

    /**
     * A boolean value indicating whether maintenance mode is required for VIB
     * updates.
     *
     * @param maintenanceModeRequired value for the property to be set.
     */
    @versionClass(version3.class)
    public void setMaintenanceModeRequired(boolean maintenanceModeRequired) {
        this.maintenanceModeRequired = maintenanceModeRequired;
    }

    /**
     * A boolean value indicating whether reboot is required for VIB updates.
     *
     * @return value for the property.
     */
    @versionClass(version3.class)
    public boolean isRebootRequired() {
        return rebootRequired;
    }

    /**
     * A boolean value indicating whether reboot is required for VIB updates.
     *
     * @param rebootRequired value for the property to be set.
     */
    @versionClass(version3.class)
    public void setRebootRequired(boolean rebootRequired) {
        this.rebootRequired = rebootRequired;
    }

    /**
     * A boolean value indicating whether the VIB meets system requirements such
     * as bootbank space.
     *
     * @return value for the property.
     */
    @versionClass(version3.class)
    public boolean isMeetsSystemReq() {
        return meetsSystemReq;
    }

    /**
     * A boolean value indicating whether the VIB meets system requirements such
     * as bootbank space.
     *
     * @param meetsSystemReq value for the property to be set.
     */
    @versionClass(version3.class)
    public void setMeetsSystemReq(boolean meetsSystemReq) {
        this.meetsSystemReq = meetsSystemReq;
    }

    /**
     * A boolean value indicating whether vsanVib dependencies exist on host.
     *
     * @return value for the property.
     */
    @versionClass(version3.class)
    public boolean isPkgDepsMetByHost() {
        return pkgDepsMetByHost;
    }

    /**
     * A boolean value indicating whether vsanVib dependencies exist on host.
     *
     * @param pkgDepsMetByHost value for the property to be set.
     */
    @versionClass(version3.class)
    public void setPkgDepsMetByHost(boolean pkgDepsMetByHost) {
        this.pkgDepsMetByHost = pkgDepsMetByHost;
    }

    @Override
    public String toString() {
        // Initial capacity is only a sizing hint; the builder grows if the text is longer.
        StringBuilder objString = new StringBuilder(400);
        objString.append("(vim.vsan.VsanVibScanResult) {\n");
        objString.append("   ");
        objString.append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each dynamic property is indented so nested multi-line output stays aligned under
            // this object.
            for(int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("host = ");
        // The host reference is checked for null here, and only a non-null value is passed to
        // indent.
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        // String fields are appended directly, so a null name or version prints as "null" instead
        // of failing.
        objString.append("vibName = ").append(this.getVibName()).append(",\n");
        objString.append("   ");
        objString.append("vibVersion = ").append(this.getVibVersion()).append(",\n");
        objString.append("   ");
        // existingVersion is the one optional String here and is null when no current VIB is
        // reported.
        objString.append("existingVersion = ").append(this.getExistingVersion()).append(",\n");
        objString.append("   ");
        objString.append("maintenanceModeRequired = ").append(this.isMaintenanceModeRequired()).append(",\n");
        objString.append("   ");
        objString.append("rebootRequired = ").append(this.isRebootRequired()).append(",\n");
        objString.append("   ");
        objString.append("meetsSystemReq = ").append(this.isMeetsSystemReq()).append(",\n");
        objString.append("   ");
        objString.append("pkgDepsMetByHost = ").append(this.isPkgDepsMetByHost()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
