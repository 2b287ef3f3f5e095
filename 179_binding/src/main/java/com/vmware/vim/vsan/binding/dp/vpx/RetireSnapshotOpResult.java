/*
 * Represents the result of a retire-snapshot operation as a data object with no properties of its
 * own. Only the inherited dynamicType and dynamicProperty values exist, and toString prints just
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

@internal
@versionClass(version16.class)
@wsdlName("DpRetireSnapshotOpResult")
@data
public class RetireSnapshotOpResult extends DynamicDataImpl {

   public RetireSnapshotOpResult() {
   }

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // 80 characters is a starting capacity only; the builder grows if many dynamic properties
      // are present.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(dp.vpx.RetireSnapshotOpResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
           objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
           if (i < this.getDynamicProperty().length-1) {
              objString.append(",");
           }
           objString.append("\n");
         }
         objString.append(   "   ").append("]");
      }
      // No comma precedes the closing brace, because dynamicProperty is the last value printed. A
      // null array prints null, and an empty one prints only its header line and bracket.
      objString.append("\n").append("}");
      return objString.toString();
   }
}
