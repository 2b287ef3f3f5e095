/*
 * Carries no fields of its own, only the dynamic type and properties inherited from
 * DynamicDataImpl, and its toString prints just those two.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base data object for placement requirements.
 **/
@versionClass(version11.class)
@wsdlName("PbmPlacementRequirement")
@data
public class Requirement extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public Requirement() {
   }

   @Override
   public String toString() {
   // The initial capacity is 80 rather than 160 because only two properties are written. The
   // builder still grows if the dynamic properties need more room.
   final StringBuilder objString = new StringBuilder(80);
   objString.append("(pbm.placement.Requirement) {\n");
   objString.append("   ");
   objString.append("dynamicType");
   objString.append(" = ");
   objString.append(this.getDynamicType());
   objString.append(",\n");
   objString.append("   ");
   objString.append("dynamicProperty");
   objString.append(" = ");
   // A null array prints null. Each present element is listed on its own line, with commas between
   // elements.
   if (this.getDynamicProperty() == null) {
      objString.append("null");
   } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
         objString.append("      ");
         objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
         if (i < this.getDynamicProperty().length -1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
   }
   objString.append("\n");
   objString.append("}");
   return objString.toString();
   }
}
