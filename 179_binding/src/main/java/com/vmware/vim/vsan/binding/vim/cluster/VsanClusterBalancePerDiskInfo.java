package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Per-disk result of physical disk space balancing on the vSAN cluster.
 */
@versionClass(com.vmware.vim.binding.vim.version.version9.class)
@wsdlName("VsanClusterBalancePerDiskInfo")
@data
@propertyOrder({
        "uuid",
        "fullness",
        "variance",
        "fullnessAboveThreshold",
        "dataToMoveB",
        "compFullness",
        "compVariance"
})
public class VsanClusterBalancePerDiskInfo extends DynamicDataImpl {

    // Fixed serialization version for this data object.
    private static final long serialVersionUID = 1L;

    /**
     * The UUID of the disk to which these stats apply.
     */
    public String uuid;

    /**
     * The disk fullness.
     */
    public long fullness;

    /**
     * The disk variance.
     */
    public long variance;

    /**
     * The disk fullness above the threshold.
     */
    public long fullnessAboveThreshold;

    /**
     * The amount of data in bytes that will be moved for balancing
     */
    public long dataToMoveB;

    /**
     * The disk compute fullness.
     */
    public Long compFullness;

    /**
     * The disk compute variance.
     */
    public Long compVariance;

    /**
     * Default constructor, build an object with undefined properties.
     */
    public VsanClusterBalancePerDiskInfo() {
    }

    /**
     * Constructor which sets all properties.
     */
    public VsanClusterBalancePerDiskInfo(
        String uuid,
        long fullness,
        long variance,
        long fullnessAboveThreshold,
        long dataToMoveB,
        Long compFullness,
        Long compVariance
    ) {
        // Primitive fields cannot be absent: an unset fullness, variance, fullnessAboveThreshold
        // or dataToMoveB reads as 0. Only uuid, compFullness and compVariance can be null.
        this.uuid = uuid;
        this.fullness = fullness;
        this.variance = variance;
        this.fullnessAboveThreshold = fullnessAboveThreshold;
        this.dataToMoveB = dataToMoveB;
        this.compFullness = compFullness;
        this.compVariance = compVariance;
    }

    /**
     * The UUID of the disk to which these stats apply.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public String getUuid() {
        return uuid;
    }

    /**
     * The UUID of the disk to which these stats apply.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * The disk fullness.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public long getFullness() {
        return fullness;
    }

    /**
     * The disk fullness.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setFullness(long fullness) {
        this.fullness = fullness;
    }

    /**
     * The disk variance.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public long getVariance() {
        return variance;
    }

    /**
     * The disk variance.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setVariance(long variance) {
        this.variance = variance;
    }

    /**
     * The disk fullness above the threshold.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public long getFullnessAboveThreshold() {
        return fullnessAboveThreshold;
    }

    /**
     * The disk fullness above the threshold.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setFullnessAboveThreshold(long fullnessAboveThreshold) {
        this.fullnessAboveThreshold = fullnessAboveThreshold;
    }

    /**
     * The amount of data in bytes that will be moved for balancing
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public long getDataToMoveB() {
        return dataToMoveB;
    }

    /**
     * The amount of data in bytes that will be moved for balancing
     */
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setDataToMoveB(long dataToMoveB) {
        this.dataToMoveB = dataToMoveB;
    }

    /**
     * The disk compute fullness.
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version23.class)
    public Long getCompFullness() {
        // Added in a later vSAN version than the other fields; null when the peer predates it, so
        // unbox only after a null check.
        return compFullness;
    }

    /**
     * The disk compute fullness.
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version23.class)
    public void setCompFullness(Long compFullness) {
        this.compFullness = compFullness;
    }

    /**
     * The disk compute variance.
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version23.class)
    public Long getCompVariance() {
        // Like compFullness, null when the peer does not report it.
        return compVariance;
    }

    /**
     * The disk compute variance.
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version23.class)
    public void setCompVariance(Long compVariance) {
        this.compVariance = compVariance;
    }

    // Initial capacity is only a sizing hint; longer output grows the builder automatically.
    public String toString() {
        StringBuilder objString = new StringBuilder(360);
        objString.append("(vim.cluster.VsanClusterBalancePerDiskInfo) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("uuid = ");
        objString.append(getUuid());
        objString.append(",\n");
        objString.append("   ");
        objString.append("fullness = ");
        objString.append(getFullness());
        objString.append(",\n");
        objString.append("   ");
        objString.append("variance = ");
        objString.append(getVariance());
        objString.append(",\n");
        objString.append("   ");
        objString.append("fullnessAboveThreshold = ");
        objString.append(getFullnessAboveThreshold());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dataToMoveB = ");
        objString.append(getDataToMoveB());
        objString.append(",\n");
        objString.append("   ");
        objString.append("compFullness = ");
        // A null compFullness or compVariance is appended as "null" by StringBuilder, so printing
        // never fails on a missing value.
        objString.append(getCompFullness());
        objString.append(",\n");
        objString.append("   ");
        objString.append("compVariance = ");
        objString.append(getCompVariance());
        objString.append("\n}");
        return objString.toString();
    }

}
