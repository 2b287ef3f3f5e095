package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

import java.util.Calendar;

/**
 * Data object for one VM in a snapshot run, with the VM's identity, when the snapshot was taken,
 * and why it failed if it did. Marked internal and tied to the v9_0_0_0 version class, so it only
 * exists in that API version and later.
 */
@internal
@versionClass(v9_0_0_0.class)
@wsdlName("VsanSnapVmSnapshotInfo")
@data
@propertyOrder({
    "vmMoId",
    "vmName",
    "snapshotTime",
    "failureReasons"
})
public class VsanSnapVmSnapshotInfo extends DynamicDataImpl {
    // Fixed at 1, so serialized forms stay compatible only while the field set is unchanged.
    private static final long serialVersionUID = 1L;

    /**
     * VM moId
    */
    public String vmMoId;

    /**
     * VM name
    */
    public String vmName;

    /**
     * Snapshot creation time
    */
    public Calendar snapshotTime;

    /**
     * Failure reasons if snapshot fails
    */
    public LocalizableMessage[] failureReasons;

    /**
     * Default constructor
     *
     */
    public VsanSnapVmSnapshotInfo() {
    }

    /**
     * Full constructor
     *
     * @param vmMoId
     * @param vmName
     * @param snapshotTime
     * @param failureReasons
     */
    public VsanSnapVmSnapshotInfo(
            String vmMoId,
            String vmName,
            Calendar snapshotTime,
            LocalizableMessage[] failureReasons) {
        // The full constructor stores every argument as given, with no null checks or copies. A
        // null failureReasons means no reasons were reported, and the caller's array is shared,
        // not copied.
        this.vmMoId = vmMoId;
        this.vmName = vmName;
        this.snapshotTime = snapshotTime;
        this.failureReasons = failureReasons;
    }

    /**
     * Get the moId of the VM
     *
     * @return vmMoId The moId of the VM
    */
    @versionClass(v9_0_0_0.class)
    public String getVmMoId() {
        return this.vmMoId;
    }

    /**
     * Set the moId of the VM
     *
     * @param _value to assign to vmMoId
     */
    @versionClass(v9_0_0_0.class)
    public void setVmMoId(String _value) {
        this.vmMoId = _value;
    }

    /**
     * Get the name of the VM, this parameter is optional
     *
     * @return vmName The name of the VM
    */
    @optional()
    @versionClass(v9_0_0_0.class)
    public String getVmName() {
        return this.vmName;
    }

    /**
     * Set the name of the VM
     *
     * @param _value to assign to vmName
     */
    @optional()
    @versionClass(v9_0_0_0.class)
    public void setVmName(String _value) {
        this.vmName = _value;
    }

    /**
     * Get snapshot creation time
     *
     * @return snapshotTime The snapshot creation time
    */
    @versionClass(v9_0_0_0.class)
    public Calendar getSnapshotTime() {
        // Returns the stored Calendar itself, so changing it through the result also changes this
        // object.
        return this.snapshotTime;
    }

    /**
     * Set the snapshot create time
     *
     * @param _value to assign to snapshotTime
     */
    @versionClass(v9_0_0_0.class)
    public void setSnapshotTime(Calendar _value) {
        this.snapshotTime = _value;
    }

    /**
     * Failure reasons if snapshot fails
     *
     * @return failureReasons The failure reason
     * @see LocalizableMessage
    */
    @map()
    @optional()
    @versionClass(v9_0_0_0.class)
    public LocalizableMessage[] getFailureReasons() {
        // Returns the stored array, which may be null because the property is optional. Callers
        // must handle null as well as an empty array.
        return this.failureReasons;
    }

    /**
     * Set the failure reasons
     *
     * @param _value to assign to failureReasons
     */
    @map()
    @optional()
    @versionClass(v9_0_0_0.class)
    public void setFailureReasons(LocalizableMessage[] _value) {
        this.failureReasons = _value;
    }


    // Renders properties in the order declared in @propertyOrder. Each array element is indented
    // one level deeper, and a comma goes after every element except the last.
    public String toString() {
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.vsan.VsanSnapVmSnapshotInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
                // The empty-string concatenation turns a null element into the text "null" instead
                // of throwing.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i0], true)).append((i0 < getDynamicProperty().length-1) ? "," : "").append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vmMoId = ").append(getVmMoId()).append(",\n");
        objString.append("   ").append("vmName = ").append(getVmName()).append(",\n");
        // Appends the Calendar's own toString form, not a formatted date.
        objString.append("   ").append("snapshotTime = ").append(getSnapshotTime()).append(",\n");
        objString.append("   ").append("failureReasons = ");
        if (getFailureReasons() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.LocalizableMessage) [\n");
            for (int i1 = 0; i1 < getFailureReasons().length; i1++) {
                objString.append("      ").append(StringUtil.indent("" + getFailureReasons()[i1], true)).append((i1 < getFailureReasons().length-1) ? "," : "").append("\n");
            }
            objString.append("   ").append("]");
        }
        // The last property ends with a bare newline and no comma, so the closing brace sits on
        // its own line.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
