package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * IPerf client spec.
 */
@versionClass(version15.class)
@wsdlName("VsanIperfClientSpec")
@data
@propertyOrder("Reverse")
public class VsanIperfClientSpec extends DynamicDataImpl {

   /**
    * Binding for VsanIperfClientSpec with a single boolean; propertyOrder names the capitalised
    * field Reverse, so the wire name depends on that spelling.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Run server on the iPerf client and stream from client to server.
    */
   public boolean Reverse;

   /**
    * Default leaves Reverse false, which is the normal client-to-server direction described on the
    * field.
    */
   public VsanIperfClientSpec() { }

   public VsanIperfClientSpec(boolean Reverse) {
      this.Reverse = Reverse;
   }

   /**
    * Get Run server on the iPerf client and stream from client to server.
    *
    * @return value of Run server on the iPerf client and stream from client to
    *         server.
    */
   @versionClass(version15.class)
   public boolean isReverse() {
      // Boolean getter uses the is prefix, matching the property name Reverse.
      return this.Reverse;
   }

   /**
    * Set Run server on the iPerf client and stream from client to server.
    *
    * @param Reverse
    *           New value of Run server on the iPerf client and stream from
    *           client to server.
    */
   @versionClass(version15.class)
   public void setReverse(boolean Reverse) {
      this.Reverse = Reverse;
   }

   /**
    * This method generates the string that is the string representation of
    * VsanIperfClientSpec.
    */
   @Override
   public String toString() {
      // A capacity of 120 is smaller than in the sibling types because only one short boolean
      // property follows the common header.
      StringBuilder objString = new StringBuilder(
              120);
      objString.append("(vim.host.VsanIperfClientSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i ++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("Reverse = ");
      // Prints true or false; a primitive cannot be null.
      objString.append(this.isReverse());
      objString.append("\n}");
      return objString.toString();
   }
}
