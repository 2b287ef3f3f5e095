/*
 * Represents a health action whose steps a person carries out. It adds no fields beyond those
 * inherited from VsanHealthActionBase, so its whole payload is the description passed to the
 * superclass constructor. toString repeats the dynamic data layout used by the neighbouring data
 * objects and then prints that description.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * Class used to encapsulate a VSAN health action that requires a human to carry
 * out the steps.
 * 
 */
@versionClass(version21.class)
@wsdlName("VsanHealthTxtBasedAction")
@data
public class VsanHealthTxtBasedAction extends VsanHealthActionBase {

   private static final long serialVersionUID = 1L;

   public VsanHealthTxtBasedAction() { }

   /**
    * Hands the description to the superclass constructor; this class sets nothing itself.
    */
   public VsanHealthTxtBasedAction(String description) {
      super(description);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.cluster.VsanHealthTxtBasedAction) {\n");
      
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
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      objString.append("description = ");
      // getDescription is inherited; StringBuilder appends a null description as the text null.
      objString.append(getDescription());
      objString.append("\n}");
      return objString.toString();
   }

}
