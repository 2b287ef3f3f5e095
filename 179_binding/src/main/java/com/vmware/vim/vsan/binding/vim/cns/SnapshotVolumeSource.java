/*
 * Names an existing snapshot as a volume source by extending VolumeSource with a volume id, a
 * snapshot id and a linkedClone flag. All three are optional and are set through the constructor,
 * the setters or the public fields. The two identifiers carry the version12 class, while the
 * linkedClone accessors carry v9_1_0_0. toString prints the inherited dynamic data, the two
 * identifiers and then the flag.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Snapshot volume source.
 */
@versionClass(
    version12.class
)
@wsdlName(
    "CnsSnapshotVolumeSource"
)
@data
@propertyOrder(
  value = {
"volumeId",
"snapshotId",
"linkedClone",
  }
)
public class SnapshotVolumeSource extends VolumeSource {
    private static final long serialVersionUID = 1L;

    public VolumeId volumeId;

    public SnapshotId snapshotId;

    // Boxed, so the flag has three states: true, false or null for unset. Unboxing it into a
    // boolean without a null check throws NullPointerException.
    public Boolean linkedClone;

    public SnapshotVolumeSource() {
    }

    // All three arguments are stored as given; passing null for linkedClone leaves the flag unset.
    public SnapshotVolumeSource(
        VolumeId volumeId,
        SnapshotId snapshotId,
        Boolean linkedClone) {
        this.volumeId = volumeId;
        this.snapshotId = snapshotId;
        this.linkedClone = linkedClone;
    }

    @optional
    @versionClass(
        version12.class
    )
    public VolumeId getVolumeId() {
        return this.volumeId;
    }

    @optional
    @versionClass(
        version12.class
    )
    public void setVolumeId(VolumeId volumeId) {
        this.volumeId = volumeId;
    }

    @optional
    @versionClass(
        version12.class
    )
    public SnapshotId getSnapshotId() {
        return this.snapshotId;
    }

    @optional
    @versionClass(
        version12.class
    )
    public void setSnapshotId(SnapshotId snapshotId) {
        this.snapshotId = snapshotId;
    }

    // Deprecated alias that returns the same field as getLinkedClone. The two always agree because
    // neither keeps its own copy.
    @optional
    @versionClass(
        v9_1_0_0.class
    )
    @Deprecated
    public Boolean isLinkedClone() {
        return linkedClone;
    }

    @optional
    @versionClass(
        v9_1_0_0.class
    )
    public Boolean getLinkedClone() {
        return this.linkedClone;
    }

    @optional
    @versionClass(
        v9_1_0_0.class
    )
    public void setLinkedClone(Boolean linkedClone) {
        this.linkedClone = linkedClone;
    }

    @Override
    public String toString() {
       // 200 only sizes the starting buffer; longer output makes the builder grow.
       StringBuilder objString = new StringBuilder(200);
       objString.append("(vim.cns.SnapshotVolumeSource) {\n");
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
       objString.append(",\n");
       objString.append("   ");
       objString.append("linkedClone = ");
       // The flag is read through the deprecated isLinkedClone, which returns the same value as
       // getLinkedClone. A null flag prints as null because StringBuilder.append(Object) uses
       // String.valueOf.
       objString.append(isLinkedClone());
       objString.append("\n}");
       return objString.toString();
    }
}
