package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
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
 * The query spec for querying vsan snapshots.
 *
 */
@versionClass(version23.class)
@wsdlName("VsanSnapshotQuerySpec")
@data
@propertyOrder({
    "datastoreUuid",
    "objectUuids",
    "snapshotType",
    "creator",
    "includeDescriptorPath",
    "snapshotTagMask"
})
public class VsanSnapshotQuerySpec extends DynamicDataImpl {
    // Fixed at 1 to pin serialization compatibility.
    private static final long serialVersionUID = 1L;

    /**
     * The datastore of the queried vsan snapshots are located.
     *
     */
    public String datastoreUuid;

    /**
     * The list of object uuids for its vsan snapshots to be queried. If empty, all vsan snapshot instances of the datastore
     * will be returned.
     *
    */
    public String[] objectUuids;

    /**
     * The type of the snapshot instance, example: alivenative vsan snapshot: ctk-nat-.This is an optional property
     *
    */
    public String snapshotType;

    /**
     * The creator of the snapshot instance.
     *
    */
    public String creator;

    /**
     * Flag to indicate whether to include the descriptor file path of vsan snapshots.This is an optional property
     *
    */
    public Boolean includeDescriptorPath;

    /**
     * Vsan snapshots with snapShotTags match this bit mask wil be returned if this parameter is set.
     *
    */
    public Integer snapshotTagMask;

    /**
     * Default constructor
     *
     */
    public VsanSnapshotQuerySpec() {
    }

    /**
     * Full constructor
     *
     * @param datastoreUuid
     * @param objectUuids
     * @param snapshotType
     * @param creator
     * @param includeDescriptorPath
     * @param snapshotTagMask
     */
    public VsanSnapshotQuerySpec(
            String datastoreUuid,
            String[] objectUuids,
            String snapshotType,
            String creator,
            Boolean includeDescriptorPath,
            Integer snapshotTagMask) {
        // Fields are stored exactly as passed, so any nullable wrapper stays null when omitted.
        this.datastoreUuid = datastoreUuid;
        this.objectUuids = objectUuids;
        this.snapshotType = snapshotType;
        this.creator = creator;
        this.includeDescriptorPath = includeDescriptorPath;
        this.snapshotTagMask = snapshotTagMask;
    }

    /**
     * Get the datastore of the queried vsan snapshots are located.
     *
     * @return datastoreUuid The datastore of the queried vsan snapshots are located.
    */
    @versionClass(version23.class)
    public String getDatastoreUuid() {
        return this.datastoreUuid;
    }

    /**
     * Set the datastore of the queried vsan snapshots are located.
     *
     * @param _value to assign to datastoreUuid
     */
    @versionClass(version23.class)
    public void setDatastoreUuid(String _value) {
        this.datastoreUuid = _value;
    }

    /**
     * Get the list of object uuids for its vsan snapshots to be queried.
     *
     * @return objectUuids The list of object uuids for its vsan snapshots to be queried. If empty, all vsan snapshot instances
     *       of the datastore will be returned.
    */
    @map()
    @optional()
    @versionClass(version23.class)
    public String[] getObjectUuids() {
        return this.objectUuids;
    }

    /**
     * Set the list of object uuids for its vsan snapshots to be queried.
     *
     * @param _value to assign to objectUuids
     */
    @map()
    @optional()
    @versionClass(version23.class)
    public void setObjectUuids(String[] _value) {
        this.objectUuids = _value;
    }

    /**
     * Whether to query a particular type of vsan snapshots, example: alive native vsan snapshot: ctk-nat-This is an optional property
     *
     * @return snapshotType Whether to query a particular type of vsan snapshots, example: alive native vsan snapshot: ctk-nat-
     *       This is an optional property
    */
    @optional()
    @versionClass(version23.class)
    public String getSnapshotType() {
        return this.snapshotType;
    }

    /**
     * Set Whether to query a particular type of vsan snapshots, example: alive native vsan snapshot: ctk-nat-This is an optional property
     *
     * @param _value to assign to snapshotType
     */
    @optional()
    @versionClass(version23.class)
    public void setSnapshotType(String _value) {
        this.snapshotType = _value;
    }

    /**
     * Get thecreator of the snapshot instance.
     *
     * @return creator Thecreator of the snapshot instance.
    */
    @optional()
    @versionClass(version23.class)
    public String getCreator() {
        return this.creator;
    }

    /**
     * Set thecreator of the snapshot instance.
     *
     * @param _value to assign to creator
     */
    @optional()
    @versionClass(version23.class)
    public void setCreator(String _value) {
        this.creator = _value;
    }

    /**
     * Whether to also query the snapshot descriptor file path of the queried vsan snapshots This is an optional property
     *
     * @return includeDescriptorPath Whether to also query the snapshot descriptor file path of the queried vsan snapshots This
     *       is an optional property
     * @deprecated Use {@link #getIncludeDescriptorPath()} instead.
    */
    @Deprecated()
    @optional()
    @versionClass(version23.class)
    public Boolean isIncludeDescriptorPath() {
        return this.includeDescriptorPath;
    }

    /**
     * Whether to also query the snapshot descriptor file path of the queried vsan snapshots This is an optional property
     *
     * @return includeDescriptorPath Whether to also query the snapshot descriptor file path of the queried vsan snapshots This
     *       is an optional property
    */
    @optional()
    @versionClass(version23.class)
    public Boolean getIncludeDescriptorPath() {
        return this.includeDescriptorPath;
    }

    /**
     * Whether to also query the snapshot descriptor file path of the queried vsan snapshots This is an optional property
     *
     * @param _value to assign to includeDescriptorPath
     */
    @optional()
    @versionClass(version23.class)
    public void setIncludeDescriptorPath(Boolean _value) {
        this.includeDescriptorPath = _value;
    }

    /**
     * Vsan snapshots with snapShotTags match this bit mask wil be returned if this parameter is set.
     *
     * @return snapshotTagMask Vsan snapshots with snapShotTags match this bit mask wil be returned if this parameter is set.
    */
    @optional()
    @versionClass(VSAN_DP_RWR.class)
    public Integer getSnapshotTagMask() {
        // Returns null when unset. Unboxing to int without a check throws a NullPointerException.
        return this.snapshotTagMask;
    }

    /**
     * Vsan snapshots with snapShotTags match this bit mask wil be returned if this parameter is set.
     *
     * @param _value to assign to snapshotTagMask
     */
    @optional()
    @versionClass(VSAN_DP_RWR.class)
    public void setSnapshotTagMask(Integer _value) {
        this.snapshotTagMask = _value;
    }


    // Prints every declared field in @propertyOrder order. Nullable wrappers print as "null".
    public String toString() {
        StringBuilder objString = new StringBuilder(320);
        objString.append("(vim.vsan.VsanSnapshotQuerySpec) {\n");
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
        objString.append("   ").append("datastoreUuid = ").append(getDatastoreUuid()).append(",\n");
        objString.append("   ").append("objectUuids = ");
        if (getObjectUuids() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i1 = 0; i1 < getObjectUuids().length; i1++) {
                // The strings are appended directly without indentation, unlike the nested objects
                // in the other lists.
                objString.append("      ").append(getObjectUuids()[i1]).append((i1 < getObjectUuids().length-1) ? "," : "").append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("snapshotType = ").append(getSnapshotType()).append(",\n");
        objString.append("   ").append("creator = ").append(getCreator()).append(",\n");
        // Calls the deprecated getter. It reads the same field as getIncludeDescriptorPath, so the
        // output is the same.
        objString.append("   ").append("includeDescriptorPath = ").append(isIncludeDescriptorPath()).append(",\n");
        // The last property ends with a newline and no comma, before the closing brace.
        objString.append("   ").append("snapshotTagMask = ").append(getSnapshotTagMask()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
