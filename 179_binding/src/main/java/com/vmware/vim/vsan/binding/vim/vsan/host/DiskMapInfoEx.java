/*
 * Holds one disk group's record as a data object with a field, a getter and a setter for each
 * value: a DiskMapping plus mount, flash, encryption, data-efficiency, capability and
 * meta-redundancy values. Two flags, isMounted and isAllFlash, are primitive booleans that default
 * to false. The other three flags are boxed Booleans that can be null. Each boxed flag has both a
 * deprecated is-accessor and a get-accessor, and both read the same field. toString prints
 * dynamicType and dynamicProperty, then every property in propertyOrder order, nesting sub-objects
 * and listing the capability strings.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig;
import com.vmware.vim.vsan.binding.vim.vsan.DataEncryptionConfig;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_V1_METADATA_RESILIENCY;
import com.vmware.vim.vsan.binding.vsan.version.version14;
import com.vmware.vim.vsan.binding.vsan.version.version19;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * The extended vSAN disk mapping information.
 */
@wsdlName("VimVsanHostDiskMapInfoEx")
@versionClass(version10.class)
@propertyOrder( {"mapping", "isMounted", "unlockedEncrypted", "isAllFlash", "isDataEfficiency",
        "encryptionInfo", "dataEfficiencyConfig", "diskgroupCapability", "metaRedundancy"})
@data
public class DiskMapInfoEx extends DynamicDataImpl {

    /** Generated UID used for serialization. */
    private static final long serialVersionUID = 1L;

    /** The disk mapping information. */
    public DiskMapping mapping;

    /** Is this diskgroup mounted? */
    public boolean isMounted;

    /** Is the encrypted diskgroup Unlocked? */
    public Boolean unlockedEncrypted;

    /** If true, disk mapping is all flash. */
    public boolean isAllFlash;

    /** If true, disk mapping supports dataEfficiency. */
    public Boolean isDataEfficiency;

    /** The information for DataEncryptionConfig. */
    public DataEncryptionConfig encryptionInfo;

    /** The information for DataEfficiencyConfig. */
    public DataEfficiencyConfig dataEfficiencyConfig;

    /** The capability of disk group. */
    public String[] diskgroupCapability;

    /** If true, meta-redundancy enabled. */
    public Boolean metaRedundancy;

    /** The default no-arg constructor. */
    public DiskMapInfoEx() {
    }

    /** Convenience constructor to set all properties. */
    public DiskMapInfoEx(DiskMapping mapping, boolean isMounted, Boolean unlockedEncrypted, boolean isAllFlash,
            Boolean isDataEfficiency, DataEncryptionConfig encryptionInfo,
            DataEfficiencyConfig dataEfficiencyConfig, String[] diskgroupCapability,
            Boolean metaRedundancy) {
        // All nine arguments are assigned directly; the capability array and the nested objects
        // are kept by reference, not copied.
        this.mapping = mapping;
        this.isMounted = isMounted;
        this.unlockedEncrypted = unlockedEncrypted;
        this.isAllFlash = isAllFlash;
        this.isDataEfficiency = isDataEfficiency;
        this.encryptionInfo = encryptionInfo;
        this.dataEfficiencyConfig = dataEfficiencyConfig;
        this.diskgroupCapability = diskgroupCapability;
        this.metaRedundancy = metaRedundancy;
    }

    @versionClass(version10.class)
    public DiskMapping getMapping() {
        return mapping;
    }

    @versionClass(version10.class)
    public void setMapping(DiskMapping mapping) {
        this.mapping = mapping;
    }

    // Backed by a primitive, so a default-constructed instance reports false here, never null.
    @versionClass(version10.class)
    public boolean isIsMounted() {
        return isMounted;
    }

    @versionClass(version10.class)
    public void setIsMounted(boolean isMounted) {
        this.isMounted = isMounted;
    }

    // Returns the same field as getUnlockedEncrypted, so the two can't disagree; either may return
    // null when the value was never set.
    @optional
    @versionClass(version3.class)
    @Deprecated
    public Boolean isUnlockedEncrypted() {
        return unlockedEncrypted;
    }

    @optional
    @versionClass(version3.class)
    public Boolean getUnlockedEncrypted() {
        return unlockedEncrypted;
    }

    @optional
    @versionClass(version3.class)
    public void setUnlockedEncrypted(Boolean unlockedEncrypted) {
        this.unlockedEncrypted = unlockedEncrypted;
    }

    @versionClass(version10.class)
    public boolean isIsAllFlash() {
        return isAllFlash;
    }

    @versionClass(version10.class)
    public void setIsAllFlash(boolean isAllFlash) {
        this.isAllFlash = isAllFlash;
    }

    // Reads the same field as getIsDataEfficiency and may likewise return null.
    @optional
    @versionClass(version10.class)
    @Deprecated
    public Boolean isIsDataEfficiency() {
        return isDataEfficiency;
    }

    @optional
    @versionClass(version10.class)
    public Boolean getIsDataEfficiency() {
        return isDataEfficiency;
    }

    @optional
    @versionClass(version10.class)
    public void setIsDataEfficiency(Boolean isDataEfficiency) {
        this.isDataEfficiency = isDataEfficiency;
    }

    @optional
    @versionClass(version3.class)
    public DataEncryptionConfig getEncryptionInfo() {
        return encryptionInfo;
    }

    @optional
    @versionClass(version3.class)
    public void setEncryptionInfo(DataEncryptionConfig encryptionInfo) {
        this.encryptionInfo = encryptionInfo;
    }

    @optional
    @versionClass(version14.class)
    public DataEfficiencyConfig getDataEfficiencyConfig() {
        return dataEfficiencyConfig;
    }

    @optional
    @versionClass(version14.class)
    public void setDataEfficiencyConfig(DataEfficiencyConfig dataEfficiencyConfig) {
        this.dataEfficiencyConfig = dataEfficiencyConfig;
    }

    // The capability strings are returned as the stored array itself, so callers that change it
    // also change this object.
    @map
    @optional
    @versionClass(version19.class)
    public String[] getDiskgroupCapability() {
        return diskgroupCapability;
    }

    @map
    @optional
    @versionClass(version19.class)
    public void setDiskgroupCapability(String[] diskgroupCapability) {
        this.diskgroupCapability = diskgroupCapability;
    }

    // Same field as getMetaRedundancy; kept alongside it, and toString uses this one.
    @optional
    @versionClass(VSAN_V1_METADATA_RESILIENCY.class)
    @Deprecated
    public Boolean isMetaRedundancy() {
        return metaRedundancy;
    }

    @optional
    @versionClass(VSAN_V1_METADATA_RESILIENCY.class)
    public Boolean getMetaRedundancy() {
        return metaRedundancy;
    }

    @optional
    @versionClass(VSAN_V1_METADATA_RESILIENCY.class)
    public void setMetaRedundancy(Boolean metaRedundancy) {
        this.metaRedundancy = metaRedundancy;
    }

    @Override
    public String toString() {
        // Starting capacity only; the builder grows past 440 characters when the nested objects
        // print long text.
        StringBuilder objString = new StringBuilder(440);
        objString.append("(vim.vsan.host.DiskMapInfoEx) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i])
                        , true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("mapping = ");
        if (getMapping() == null) {
            objString.append("null");
        } else {
            // The mapping's own toString output is passed through StringUtil.indent so it can nest
            // inside this object's braces.
            objString.append(StringUtil.indent("" + getMapping(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("isMounted = ");
        objString.append(isIsMounted());
        objString.append(",\n");
        objString.append("   ").append("unlockedEncrypted = ");
        // The boxed value goes to StringBuilder.append(Object), which writes "null" for an unset
        // flag rather than unboxing and throwing.
        objString.append(isUnlockedEncrypted());
        objString.append(",\n");
        objString.append("   ").append("isAllFlash = ");
        // Primitive, so this line always prints true or false.
        objString.append(isIsAllFlash());
        objString.append(",\n");
        objString.append("   ").append("isDataEfficiency = ");
        objString.append(isIsDataEfficiency());
        objString.append(",\n");
        objString.append("   ").append("encryptionInfo = ");
        if (getEncryptionInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getEncryptionInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("dataEfficiencyConfig = ");
        if (getDataEfficiencyConfig() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDataEfficiencyConfig(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("diskgroupCapability = ");
        // A null capability array prints null; an empty one prints only the "(STRING) [" header
        // and the closing bracket.
        if (getDiskgroupCapability() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getDiskgroupCapability().length; i++) {
                objString.append("      ").append(getDiskgroupCapability()[i]);
                // Comma after every capability but the last: {"a","b"} prints "      a," and then
                // "      b".
                if (i < getDiskgroupCapability().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("metaRedundancy = ");
        // metaRedundancy is the last property, so it gets no trailing comma, and the closing brace
        // follows on its own line.
        objString.append(isMetaRedundancy());
        objString.append("\n}");
        return objString.toString();
    }
}
