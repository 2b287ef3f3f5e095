package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DP_RWR;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * Snapshot detail information.
 *
 */
@versionClass(version23.class)
@wsdlName("VsanSnapshotDetail")
@data
@propertyOrder({
    "snapshotId",
    "snapshotType",
    "snapshotPath",
    "snapshotTagsInfo"
})
public class VsanSnapshotDetail extends DynamicDataImpl {
    // Fixed at 1. Adding or removing fields without changing it can break deserialization of older
    // streams.
    private static final long serialVersionUID = 1L;

    /**
     * Snapshot id generated at snapshot creation time.
    */
    public int snapshotId;

    /**
     * Snapshot type, example: alive native vSAN snapshot: ctk-nat.
    */
    public String snapshotType;

    /**
     * Associated snapshot metadata file path on file system.
    */
    public String snapshotPath;

    /**
     * Snapshot tags info.
    */
    public KeyValue[] snapshotTagsInfo;

    /**
     * Default constructor
     *
     */
    public VsanSnapshotDetail() {
    }

    /**
     * Full constructor
     *
     * @param snapshotId
     * @param snapshotType
     * @param snapshotPath
     * @param snapshotTagsInfo
     */
    public VsanSnapshotDetail(
            int snapshotId,
            String snapshotType,
            String snapshotPath,
            KeyValue[] snapshotTagsInfo) {
        // Arguments are assigned directly. The tags array is shared with the caller, not copied.
        this.snapshotId = snapshotId;
        this.snapshotType = snapshotType;
        this.snapshotPath = snapshotPath;
        this.snapshotTagsInfo = snapshotTagsInfo;
    }

    /**
     * Get snapshot id generated at snapshot creation time.
     *
     * @return snapshotId snapshot id generated at snapshot creation time.
    */
    @versionClass(version23.class)
    public int getSnapshotId() {
        // Returns 0 if the object was built with the default constructor and never assigned, since
        // this is an int field.
        return this.snapshotId;
    }

    /**
     * Set snapshot id generated at snapshot creation time.
     *
     * @param _value to assign to snapshotId
     */
    @versionClass(version23.class)
    public void setSnapshotId(int _value) {
        this.snapshotId = _value;
    }

    /**
     * Get snapshot type, example: alive native vSAN snapshot: ctk-nat.
     *
     * @return snapshotType snapshot type, example: alive native vSAN snapshot: ctk-nat.
    */
    @versionClass(version23.class)
    public String getSnapshotType() {
        return this.snapshotType;
    }

    /**
     * Set snapshot type, example: alive native vSAN snapshot: ctk-nat.
     *
     * @param _value to assign to snapshotType
     */
    @versionClass(version23.class)
    public void setSnapshotType(String _value) {
        this.snapshotType = _value;
    }

    /**
     * Get associated snapshot metadata file path on file system.
     *
     * @return snapshotPath associated snapshot metadata file path on file system.
    */
    @optional()
    @versionClass(version23.class)
    public String getSnapshotPath() {
        return this.snapshotPath;
    }

    /**
     * Set associated snapshot metadata file path on file system.
     *
     * @param _value to assign to snapshotPath
     */
    @optional()
    @versionClass(version23.class)
    public void setSnapshotPath(String _value) {
        this.snapshotPath = _value;
    }

    /**
     * Get snapshot tags info.
     *
     * @return snapshotTagsInfo snapshot tags info.
    */
    @map()
    @optional()
    @versionClass(VSAN_DP_RWR.class)
    public KeyValue[] getSnapshotTagsInfo() {
        return this.snapshotTagsInfo;
    }

    /**
     * Set snapshot tags info.
     *
     * @param _value to assign to snapshotTagsInfo
     */
    @map()
    @optional()
    @versionClass(VSAN_DP_RWR.class)
    public void setSnapshotTagsInfo(KeyValue[] _value) {
        this.snapshotTagsInfo = _value;
    }


    // Same layout as the other data objects: dynamic properties first, then each declared property
    // in @propertyOrder order. Any null array prints as "null".
    public String toString() {
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.vsan.VsanSnapshotDetail) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i0], true)).append((i0 < getDynamicProperty().length-1) ? "," : "").append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Always prints a number, because the id is a primitive and never null.
        objString.append("   ").append("snapshotId = ").append(getSnapshotId()).append(",\n");
        objString.append("   ").append("snapshotType = ").append(getSnapshotType()).append(",\n");
        objString.append("   ").append("snapshotPath = ").append(getSnapshotPath()).append(",\n");
        objString.append("   ").append("snapshotTagsInfo = ");
        if (getSnapshotTagsInfo() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.KeyValue) [\n");
            for (int i1 = 0; i1 < getSnapshotTagsInfo().length; i1++) {
                // Each KeyValue is indented under the list header, and only the last element has
                // no trailing comma.
                objString.append("      ").append(StringUtil.indent("" + getSnapshotTagsInfo()[i1], true)).append((i1 < getSnapshotTagsInfo().length-1) ? "," : "").append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
