/*
 * Wraps the single string that identifies a CNS volume snapshot, exposed both as a public field
 * and through a getter and setter over the same storage. toString prints the inherited dynamic
 * type and dynamic properties, then the id.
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
 * A CNS Volume Snapshot is identified by its Id.
 */
@versionClass(
    version12.class
)
@wsdlName(
    "CnsSnapshotId"
)
@data
@propertyOrder(
  value = {
"id",
  }
)
public class SnapshotId extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // No format or null check is applied, so any string, including null, can be stored.
    public String id;

    public SnapshotId() {
    }

    public SnapshotId(
        String id) {
        this.id = id;
    }

    @versionClass(
        version12.class
    )
    public String getId() {
        return this.id;
    }

    @versionClass(
        version12.class
    )
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
       StringBuilder objString = new StringBuilder(120);
       objString.append("(vim.cns.SnapshotId) {\n");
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
          // Each dynamic property is converted with String.valueOf, so a null element prints as
          // null; a comma follows every element but the last.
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
       objString.append("id = ");
       // Unlike the object-valued fields in the other classes here, id is appended without a null
       // branch. StringBuilder.append writes the text null for a null string, so the output keeps
       // its shape either way.
       objString.append(getId());
       objString.append("\n}");
       return objString.toString();
    }
}
