/*
 * Describes a snapshot query as an array of per-volume query specs plus a cursor, both marked
 * optional in the binding annotations. Callers fill it through the constructor, the setters or the
 * public fields, which all share the same two fields. Nothing here copies the array or validates
 * the specs. toString prints the inherited dynamic type and properties, then each spec in array
 * order, then the cursor.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Snapshot query filter.
 */
@internal
@versionClass(
    version19.class
)
@wsdlName(
    "CnsSnapshotQueryFilter"
)
@data
@propertyOrder(
  value = {
"snapshotQuerySpecs",
"cursor",
  }
)
public class SnapshotQueryFilter extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // The array reference is stored as is, so later changes to the caller's array show up here.
    // Null and empty are both allowed and print differently in toString.
    public SnapshotQuerySpec[] snapshotQuerySpecs;

    // This cursor is marked optional; the cursor in SnapshotQueryResult has accessors with no
    // optional annotation.
    public Cursor cursor;

    public SnapshotQueryFilter() {
    }

    // Either argument may be null; both are stored directly.
    public SnapshotQueryFilter(
        SnapshotQuerySpec[] snapshotQuerySpecs,
        Cursor cursor) {
        this.snapshotQuerySpecs = snapshotQuerySpecs;
        this.cursor = cursor;
    }

    @list
    @optional
    @versionClass(
        version19.class
    )
    public SnapshotQuerySpec[] getSnapshotQuerySpecs() {
        return this.snapshotQuerySpecs;
    }

    @list
    @optional
    @versionClass(
        version19.class
    )
    public void setSnapshotQuerySpecs(SnapshotQuerySpec[] snapshotQuerySpecs) {
        this.snapshotQuerySpecs = snapshotQuerySpecs;
    }

    @optional
    @versionClass(
        version19.class
    )
    public Cursor getCursor() {
        return this.cursor;
    }

    @optional
    @versionClass(
        version19.class
    )
    public void setCursor(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public String toString() {
       StringBuilder objString = new StringBuilder(160);
       objString.append("(vim.cns.SnapshotQueryFilter) {\n");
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
       objString.append("snapshotQuerySpecs = ");
       // A null spec array prints null, while an empty one prints an opening and closing bracket
       // with only indentation between them.
       if (getSnapshotQuerySpecs() == null) {
          objString.append("null");
       } else {
          objString.append("(vim.cns.SnapshotQuerySpec) [\n");
          // For three specs the loop writes a comma after the first two only, each spec on its own
          // line. A null element prints as null through the "" concatenation, and
          // getSnapshotQuerySpecs is read again on every pass.
          for (int i = 0; i < getSnapshotQuerySpecs().length; i++) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + getSnapshotQuerySpecs()[i], true));
             if (i < getSnapshotQuerySpecs().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("cursor = ");
       if (getCursor() == null) {
          objString.append("null");
       } else {
          objString.append(StringUtil.indent("" + getCursor(), false));
       }
       objString.append("\n}");
       return objString.toString();
    }
}
