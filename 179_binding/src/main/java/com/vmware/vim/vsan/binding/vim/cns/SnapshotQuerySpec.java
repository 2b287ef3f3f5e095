/*
 * Selects snapshots for a query by volume and, optionally, by a single snapshot on that volume.
 * The volumeId accessors carry no optional annotation while the snapshotId accessors do, and that
 * is the only metadata difference between the two properties. Fields are public and shared with
 * the getters and setters, and the constructor stores its arguments directly. toString prints the
 * inherited dynamic data followed by both identifiers.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Snapshot query spec.
 */
@internal
@versionClass(
    version19.class
)
@wsdlName(
    "CnsSnapshotQuerySpec"
)
@data
@propertyOrder(
  value = {
"volumeId",
"snapshotId",
  }
)
public class SnapshotQuerySpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // Not marked optional, but nothing here rejects null; a null value is stored and printed as
    // null.
    public VolumeId volumeId;

    // Marked optional, so it may be left null; toString then prints null for it.
    public SnapshotId snapshotId;

    public SnapshotQuerySpec() {
    }

    // Takes the same two identifier types as SnapshotDeleteSpec, but the two classes share no code
    // and differ in which field is optional.
    public SnapshotQuerySpec(
        VolumeId volumeId,
        SnapshotId snapshotId) {
        this.volumeId = volumeId;
        this.snapshotId = snapshotId;
    }

    @versionClass(
        version19.class
    )
    public VolumeId getVolumeId() {
        return this.volumeId;
    }

    @versionClass(
        version19.class
    )
    public void setVolumeId(VolumeId volumeId) {
        this.volumeId = volumeId;
    }

    @optional
    @versionClass(
        version19.class
    )
    public SnapshotId getSnapshotId() {
        return this.snapshotId;
    }

    @optional
    @versionClass(
        version19.class
    )
    public void setSnapshotId(SnapshotId snapshotId) {
        this.snapshotId = snapshotId;
    }

    @Override
    public String toString() {
       StringBuilder objString = new StringBuilder(160);
       objString.append("(vim.cns.SnapshotQuerySpec) {\n");
       objString.append("   ");
       objString.append("dynamicType = ");
       objString.append(getDynamicType());
       objString.append(",\n");
       objString.append("   ");
       objString.append("dynamicProperty = ");
       // A null dynamic-property array prints null. Otherwise each element goes through
       // String.valueOf and StringUtil.indent, with commas between elements.
       if (getDynamicProperty() == null) {
          objString.append("null");
       } else {
          objString.append("(vmodl.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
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
       objString.append("volumeId = ");
       if (getVolumeId() == null) {
          objString.append("null");
       } else {
          objString.append(StringUtil.indent("" + getVolumeId(), false));
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("snapshotId = ");
       if (getSnapshotId() == null) {
          objString.append("null");
       } else {
          objString.append(StringUtil.indent("" + getSnapshotId(), false));
       }
       objString.append("\n}");
       return objString.toString();
    }
}
