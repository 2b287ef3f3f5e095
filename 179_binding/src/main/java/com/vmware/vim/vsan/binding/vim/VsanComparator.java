/*
 * A data type with no fields of its own beyond the dynamic type and dynamic properties inherited
 * from DynamicDataImpl. It is the common base that VsanJsonFilterRule stores as its comparator and
 * that VsanJsonComparator extends, and its only behavior is a readable toString.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version7;

@versionClass(version7.class)
@wsdlName("VsanComparator")
@data
public class VsanComparator extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public VsanComparator() {
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.VsanComparator) {\n");
      // With nothing set, the result is four lines: "(vim.VsanComparator) {", "   dynamicType =
      // null,", "   dynamicProperty = null" and "}".
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            // A comma follows every entry except the last, so with two dynamic properties only the
            // first line ends in ",".
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
