/*
 * Serves as the result of a snapshot-cancel operation and declares no fields. Its only state is
 * the dynamic type and dynamic properties inherited from DynamicDataImpl, and toString prints just
 * those two.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Result of cancelling a snapshot of a protected entity.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpCancelSnapshotOpResult")
@data
public class CancelSnapshotOpResult
extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // 80 is a starting size only; the builder expands as needed.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(dp.vpx.CancelSnapshotOpResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            // "" + element relies on string concatenation, so a null array element prints as the
            // text null instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The closing brace follows the dynamic property entry directly because no other fields
      // exist.
      objString.append("\n}");
      return objString.toString();
   }
}
