/*
 * Carries no properties of its own beyond those inherited from DynamicDataImpl. It serves as the
 * element type of the issues array in VsanGenericClusterBestPracticeHealth.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Generic base class for reported cluster issues.
 */
@versionClass(version3.class)
@wsdlName("VsanGenericClusterBaseIssue")
@data
public class VsanGenericClusterBaseIssue
        extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public VsanGenericClusterBaseIssue() {
   }


   /**
    * @return String
    */
   @Override
   public String toString() {
      // Only the inherited dynamicType and dynamicProperty are printed, so the output is a short
      // block. 80 is just the builder's starting capacity.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vsan.VsanGenericClusterBaseIssue) {\n");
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
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            objString.append("      ");
            // A null element becomes the text null through the empty-string concatenation. Each
            // element is indented so nested output lines up.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Properties added to this class need ",\n" here and their own lines before the closing
      // brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
