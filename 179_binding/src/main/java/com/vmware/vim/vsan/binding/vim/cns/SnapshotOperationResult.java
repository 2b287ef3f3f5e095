/*
 * Reports the outcome of a snapshot operation on one volume by reusing VolumeOperationResult's
 * volume id and fault, adding no properties of its own. The two-argument constructor hands both
 * values to the superclass constructor. toString reads them back through the inherited getVolumeId
 * and getFault, so its output depends on how VolumeOperationResult stores them.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Snapshot operation result.
 */
@internal
@versionClass(
    version12.class
)
@wsdlName(
    "CnsSnapshotOperationResult"
)
@data
public class SnapshotOperationResult extends VolumeOperationResult {
    private static final long serialVersionUID = 1L;

    public SnapshotOperationResult() {
    }

    /**
     * The fault is a data value passed to the superclass; nothing here throws it.
     */
    public SnapshotOperationResult(
        VolumeId volumeId,
        Exception fault) {
        super(
            volumeId,
            fault);
    }

    @Override
    public String toString() {
       StringBuilder objString = new StringBuilder(160);
       objString.append("(vim.cns.SnapshotOperationResult) {\n");
       objString.append("   ");
       objString.append("dynamicType = ");
       objString.append(getDynamicType());
       objString.append(",\n");
       objString.append("   ");
       objString.append("dynamicProperty = ");
       // A null dynamic-property array prints null; otherwise each element is listed inside
       // brackets, with commas between elements.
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
       objString.append("fault = ");
       // A null fault is printed as the word null rather than passed to StringUtil.indent.
       if (getFault() == null) {
          objString.append("null");
       } else {
          objString.append(StringUtil.indent("" + getFault(), false));
       }
       objString.append("\n}");
       return objString.toString();
    }
}
