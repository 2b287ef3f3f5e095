/*
 * Holds the two identifiers a CNS snapshot delete request carries: a volume and a snapshot on that
 * volume. The public fields and the getters and setters share the same storage, so a value written
 * one way is read back the other way. The constructor only stores its arguments, and nothing
 * checks that either identifier is present. toString prints the inherited dynamic type and dynamic
 * properties first, then the two identifiers in the order propertyOrder lists them.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Information about delete snapshot on CNS volume.
 */
@versionClass(
    version12.class
)
@wsdlName(
    "CnsSnapshotDeleteSpec"
)
@data
@propertyOrder(
  value = {
"volumeId",
"snapshotId",
  }
)
public class SnapshotDeleteSpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // The field is public and also reached through getVolumeId and setVolumeId; null is accepted.
    public VolumeId volumeId;

    public SnapshotId snapshotId;

    public SnapshotDeleteSpec() {
    }

    // Both arguments are stored as given, without copies or null checks.
    public SnapshotDeleteSpec(
        VolumeId volumeId,
        SnapshotId snapshotId) {
        this.volumeId = volumeId;
        this.snapshotId = snapshotId;
    }

    @versionClass(
        version12.class
    )
    public VolumeId getVolumeId() {
        return this.volumeId;
    }

    @versionClass(
        version12.class
    )
    public void setVolumeId(VolumeId volumeId) {
        this.volumeId = volumeId;
    }

    @versionClass(
        version12.class
    )
    public SnapshotId getSnapshotId() {
        return this.snapshotId;
    }

    @versionClass(
        version12.class
    )
    public void setSnapshotId(SnapshotId snapshotId) {
        this.snapshotId = snapshotId;
    }

    @Override
    public String toString() {
       // 160 is only the starting capacity; the builder grows when nested identifiers print longer
       // text.
       StringBuilder objString = new StringBuilder(160);
       objString.append("(vim.cns.SnapshotDeleteSpec) {\n");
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
          // A comma follows every element except the last, so two properties end in ",\n" then
          // "\n". An empty array prints the brackets with only indentation between them.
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
       // A null identifier prints the word null instead of being passed to StringUtil.indent.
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
