/*
 * Carries the single input of a lifecycle check request, the name of a lifecycle operation, as a
 * string. It extends DynamicDataImpl, so it also has a dynamic type and dynamic properties. It is
 * filled either through the one-argument constructor or through the empty constructor followed by
 * setOperation, and toString prints all three values as an indented block.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version17;

@wsdlName("VsanVcLifecycleCheckSpec")
@propertyOrder({
   "operation",
})
@data
@versionClass(value={
   version17.class,
})
public class VsanVcLifecycleCheckSpec
   extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   /**
    * Lifecycle operation.
    * Lifecycle check input.
    */
   public String operation;

   public VsanVcLifecycleCheckSpec()
   {
   }

   public VsanVcLifecycleCheckSpec(
      String operation)
   {
      // The operation is stored as given, with no check for null or for any particular set of
      // allowed names.
      this.operation = operation;
   }

   /**
    * Lifecycle operation.
    * Lifecycle check input.
    * 
    * @return See {@link #operation}.
    */
   @versionClass(value={
      version17.class,
   })
   public String getOperation()
   {
      return this.operation;
   }

   /**
    * Lifecycle operation.
    * Lifecycle check input.
    * 
    * @param operation See {@link #getOperation}.
    */
   @versionClass(value={
      version17.class,
   })
   public void setOperation(String operation)
   {
      this.operation = operation;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.cluster.VsanVcLifecycleCheckSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null dynamic properties print as null; otherwise each entry prints on its own indented
      // line, with commas only between entries.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // operation is the last property, so it closes the block with a newline and brace and has no
      // trailing comma.
      objString.append("   ").append("operation = ").append(this.getOperation()).append("\n}");
      return objString.toString();
   }
}
