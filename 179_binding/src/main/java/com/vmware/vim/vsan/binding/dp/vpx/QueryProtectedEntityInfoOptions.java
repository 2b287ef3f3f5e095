/*
 * Holds one optional snapshot reference, basePeSnapshot, as a DynamicDataImpl data object, and
 * renders it together with the inherited dynamicType and dynamicProperty values as an indented
 * text block. Values come in through the one-argument constructor or the setter and leave through
 * the getter. toString reads every value through getters, so overriding a getter also changes the
 * printed text.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

@internal
@versionClass(v9_1_0_0.class)
@wsdlName("DpQueryProtectedEntityInfoOptions")
@data
@propertyOrder("basePeSnapshot")
public class QueryProtectedEntityInfoOptions extends DynamicDataImpl {

   public QueryProtectedEntityInfoOptions() {
   }

   /**
    * Stores the given snapshot as is; passing null gives the same state as the no-argument
    * constructor.
    */
   public QueryProtectedEntityInfoOptions(ProtectedEntitySnapshot basePeSnapshot) {
      this.basePeSnapshot = basePeSnapshot;
   }

   private static final long serialVersionUID = 1L;
   public ProtectedEntitySnapshot basePeSnapshot;

   @optional
   @versionClass(v9_1_0_0.class)
   public ProtectedEntitySnapshot getBasePeSnapshot() {
      return this.basePeSnapshot;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setBasePeSnapshot(ProtectedEntitySnapshot val) {
      this.basePeSnapshot = val;
   }

   @Override
   public String toString() {
      // The starting capacity of 120 characters is only a size hint; the StringBuilder grows as
      // needed for longer nested output.
      final StringBuilder objString = new StringBuilder(2 * 60);
      objString.append("(dp.vpx.QueryProtectedEntityInfoOptions) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Writes a comma after every element but the last, so two properties print as one line
         // ending in a comma and one line without. An empty array prints just the opening line and
         // the closing bracket.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
           objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
           if (i < this.getDynamicProperty().length-1) {
              objString.append(",");
           }
           objString.append("\n");
         }
         objString.append(   "   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("basePeSnapshot = ");
      if (this.getBasePeSnapshot() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getBasePeSnapshot(), false));
      }
      objString.append("\n").append("}");
      return objString.toString();
   }
}
