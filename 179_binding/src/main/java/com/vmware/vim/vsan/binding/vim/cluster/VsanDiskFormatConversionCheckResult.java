/*
 * Holds the outcome of a disk-format upgrade pre-flight check: a required support flag, an
 * optional target version, an optional data-movement flag and an optional storage-pool disk name.
 * These sit on top of the issues and disk mapping kept by the inherited pre-flight result. Values
 * go in through the full constructor or the setters and come out through the getters, and no
 * method checks or links the fields to each other. toString prints the dynamic type and
 * properties, then the inherited issues and disk mapping, then the four local values in the
 * declared property order, as an indented multi-line dump.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Describes the result of a vSAN on disk format upgrade pre-flight check.
 *
 * <p>
 * The class {@code vim.cluster.VsanDiskFormatConversionCheckResult} is a data object class.
 * </p>
 */
@versionClass(version10.class)
@wsdlName("VsanDiskFormatConversionCheckResult")
@data
@propertyOrder({
        "isSupported",
        "targetVersion",
        "isDataMovementRequired",
        "storagePoolDisk"
    })
public class VsanDiskFormatConversionCheckResult extends VsanUpgradeSystem.PreflightCheckResult {
    private static final long serialVersionUID = 1L;
    /**
     * Indicate if the upgrade is supported.
     * @see #isIsSupported
     * @see #setIsSupported
     */
    public boolean isSupported;
    /**
     * Upgrade target version of vSAN on disk format.
     * @see #getTargetVersion
     * @see #setTargetVersion
     */
    public Integer targetVersion;
    /**
     * Indicate if data movement is required.
     *
     * @see #getIsDataMovementRequired
     * @see #setIsDataMovementRequired
     */
    public Boolean isDataMovementRequired;
    /**
     * Disk to be used as VSAN distributed storage pool.
     *
     * @see #getStoragePoolDisk
     * @see #setStoragePoolDisk
     */
    public String storagePoolDisk;

    // Leaves isSupported false, because it is a primitive, and the other three local fields null;
    // the setters can fill them in afterward.
    public VsanDiskFormatConversionCheckResult() {
    }

    public VsanDiskFormatConversionCheckResult(
            VsanUpgradeSystem.PreflightCheckIssue[] issues,
            DiskMapping diskMappingToRestore,
            boolean isSupported,
            Integer targetVersion,
            Boolean isDataMovementRequired,
            String storagePoolDisk) {
        // The parent constructor must run first, so the issues array and disk mapping are handed
        // to it before the local fields are assigned.
        super(issues, diskMappingToRestore);
        this.isSupported = isSupported;
        this.targetVersion = targetVersion;
        this.isDataMovementRequired = isDataMovementRequired;
        this.storagePoolDisk = storagePoolDisk;
    }

    /**
     * Indicate if the upgrade is supported.
     */
    @versionClass(version10.class)
    public boolean isIsSupported() {
        // Returns the primitive flag, so a result that never had it set reads as false rather than
        // as missing.
        return this.isSupported;
    }

    @versionClass(version10.class)
    public void setIsSupported(boolean val) {
        this.isSupported = val;
    }

    /**
     * Upgrade target version of vSAN on disk format.
     */
    @optional
    @versionClass(version10.class)
    public Integer getTargetVersion() {
        // Returns null when no target version was set; unboxing it into an int without a null
        // check throws NullPointerException.
        return this.targetVersion;
    }

    @optional
    @versionClass(version10.class)
    public void setTargetVersion(Integer val) {
        this.targetVersion = val;
    }

    /**
     * Indicate if data movement is required.
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
    @Deprecated
    public Boolean isIsDataMovementRequired() {
        // Deprecated duplicate of getIsDataMovementRequired: both read the same field, so they
        // always agree, and toString uses this one.
        return this.isDataMovementRequired;
    }

    /**
     * Indicate if data movement is required.
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
    public Boolean getIsDataMovementRequired() {
        return this.isDataMovementRequired;
    }

    /**
     * Indicate if data movement is required.
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
    public void setIsDataMovementRequired(Boolean val) {
        // Passing null puts the flag back to unset, and both readers then return null.
        this.isDataMovementRequired = val;
    }

    /**
     * Disk to be used as VSAN distributed storage pool.
     */
    @optional
    @versionClass(version20.class)
    public String getStoragePoolDisk() {
        // Of the four local properties only this one is tagged with version20; the string is
        // stored and returned unchanged, with no check on its content.
        return this.storagePoolDisk;
    }

    /**
     * Disk to be used as VSAN distributed storage pool.
     */
    @optional
    @versionClass(version20.class)
    public void setStoragePoolDisk(String val) {
        this.storagePoolDisk = val;
    }

    @Override
    public String toString() {
        // 320 is only a starting capacity; the builder grows when the dump is longer, so the
        // number affects speed, not output.
        final StringBuilder objString = new StringBuilder(320);
        objString.append("(vim.cluster.VsanDiskFormatConversionCheckResult) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamic property array prints as the word null, while an empty array prints the
        // header and closing bracket with no entries, so absent and empty stay distinguishable.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i += 1) {
                objString.append("      ");
                // String.valueOf turns a null entry into the text null instead of throwing, and
                // StringUtil.indent nests the entry's own multi-line text inside this list.
                objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
                // A comma follows every entry but the last: with three entries, indexes 0 and 1
                // get one and index 2 does not.
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("issues = ");
        // The issues come from the inherited pre-flight result and print under the same null,
        // bracket and comma rules as the dynamic properties.
        if (this.getIssues() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.PreflightCheckIssue) [\n");
            for (int i = 0; i < this.getIssues().length; i += 1) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(this.getIssues()[i]), true));
                if (i < this.getIssues().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("diskMappingToRestore = ");
        if (this.getDiskMappingToRestore() == null) {
            objString.append("null");
        } else {
            // The disk mapping is a single object, not a list, so it is indented with false and
            // has no brackets around it.
            objString.append(StringUtil.indent("" + String.valueOf(this.getDiskMappingToRestore()), false));
        }
        objString.append(",\n");
        // Primitive and boxed values are appended directly; a null Integer or Boolean prints as
        // null.
        objString.append("   ").append("isSupported = ").append(this.isIsSupported()).append(",\n");
        objString.append("   ").append("targetVersion = ").append(this.getTargetVersion()).append(",\n");
        objString.append("   ").append("isDataMovementRequired = ").append(this.isIsDataMovementRequired()).append(",\n");
        // storagePoolDisk is the last property, so its line ends with a bare newline instead of a
        // comma before the closing brace.
        objString.append("   ").append("storagePoolDisk = ").append(this.getStoragePoolDisk()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
