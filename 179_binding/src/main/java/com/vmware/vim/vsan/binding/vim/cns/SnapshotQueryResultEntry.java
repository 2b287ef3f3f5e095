/*
 * Pairs a snapshot with an error for one item of a snapshot query result. Both properties are
 * optional, and nothing in the class makes them exclusive or requires either one. Values enter
 * through the constructor, the setters or the public fields, and the getters read them back from
 * the same two fields. toString prints the inherited dynamic data, then the snapshot and the
 * error, each as indented text or as null.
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
 * Snapshot query result entry.
 */
@internal
@versionClass(
    version19.class
)
@wsdlName(
    "CnsSnapshotQueryResultEntry"
)
@data
@propertyOrder(
  value = {
"snapshot",
"error",
  }
)
public class SnapshotQueryResultEntry extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public Snapshot snapshot;

    // Held as an Exception value, not thrown. Setting it leaves snapshot untouched, so both may be
    // non-null at once.
    public Exception error;

    public SnapshotQueryResultEntry() {
    }

    // Both arguments may be null; a caller reporting only a failure can pass null for snapshot.
    public SnapshotQueryResultEntry(
        Snapshot snapshot,
        Exception error) {
        this.snapshot = snapshot;
        this.error = error;
    }

    @optional
    @versionClass(
        version19.class
    )
    public Snapshot getSnapshot() {
        return this.snapshot;
    }

    @optional
    @versionClass(
        version19.class
    )
    public void setSnapshot(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    @optional
    @versionClass(
        version19.class
    )
    public Exception getError() {
        return this.error;
    }

    @optional
    @versionClass(
        version19.class
    )
    public void setError(Exception error) {
        this.error = error;
    }

    @Override
    public String toString() {
       StringBuilder objString = new StringBuilder(160);
       objString.append("(vim.cns.SnapshotQueryResultEntry) {\n");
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
       objString.append("snapshot = ");
       if (getSnapshot() == null) {
          objString.append("null");
       } else {
          objString.append(StringUtil.indent("" + getSnapshot(), false));
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("error = ");
       // The error is turned into text by its own toString inside StringUtil.indent, so the output
       // depends on the Exception subclass.
       if (getError() == null) {
          objString.append("null");
       } else {
          objString.append(StringUtil.indent("" + getError(), false));
       }
       objString.append("\n}");
       return objString.toString();
    }
}
