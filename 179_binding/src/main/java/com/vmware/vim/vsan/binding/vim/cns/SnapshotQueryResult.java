/*
 * Carries one page of snapshot query output: an array of result entries and a cursor. The getters
 * and setters share the public fields, and the constructor stores its arguments directly. toString
 * lists the inherited dynamic data, then every entry in array order, then the cursor. Entries are
 * marked optional and list-valued, while the cursor's accessors carry no optional annotation,
 * unlike the cursor in SnapshotQueryFilter.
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
 * Snapshot query result.
 */
@internal
@versionClass(
    version19.class
)
@wsdlName(
    "CnsSnapshotQueryResult"
)
@data
@propertyOrder(
  value = {
"entries",
"cursor",
  }
)
public class SnapshotQueryResult extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // Stored by reference with no copy. Each entry may hold a snapshot, an error, both or neither,
    // since SnapshotQueryResultEntry enforces no choice.
    public SnapshotQueryResultEntry[] entries;

    // Although not annotated optional, the field can still be null, and toString handles that
    // case.
    public Cursor cursor;

    public SnapshotQueryResult() {
    }

    // No validation is done; a null or empty entries array is stored as given.
    public SnapshotQueryResult(
        SnapshotQueryResultEntry[] entries,
        Cursor cursor) {
        this.entries = entries;
        this.cursor = cursor;
    }

    @list
    @optional
    @versionClass(
        version19.class
    )
    public SnapshotQueryResultEntry[] getEntries() {
        return this.entries;
    }

    @list
    @optional
    @versionClass(
        version19.class
    )
    public void setEntries(SnapshotQueryResultEntry[] entries) {
        this.entries = entries;
    }

    @versionClass(
        version19.class
    )
    public Cursor getCursor() {
        return this.cursor;
    }

    @versionClass(
        version19.class
    )
    public void setCursor(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public String toString() {
       StringBuilder objString = new StringBuilder(160);
       objString.append("(vim.cns.SnapshotQueryResult) {\n");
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
       objString.append("entries = ");
       // A null entries array prints null; an empty one prints just the brackets.
       if (getEntries() == null) {
          objString.append("null");
       } else {
          objString.append("(vim.cns.SnapshotQueryResultEntry) [\n");
          // Entries are concatenated with "", so a null element prints as null instead of
          // throwing. The comma check gives one entry no comma and two entries exactly one.
          for (int i = 0; i < getEntries().length; i++) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + getEntries()[i], true));
             if (i < getEntries().length - 1) {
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
