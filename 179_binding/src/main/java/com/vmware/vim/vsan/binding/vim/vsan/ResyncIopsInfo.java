/*
 * Wraps a single int resync IOPS value as a data object, bound to version3 under the wire name
 * ResyncIopsInfo, with a constructor, a getter and setter pair, and a multi-line toString.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass({
    version3.class
})
@wsdlName("ResyncIopsInfo")
@data
@propertyOrder( { "resyncIops" } )
public class ResyncIopsInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // A primitive int, so it can never be null: the no-argument constructor leaves it at 0, and its
   // accessors carry no @optional mark.
   public int resyncIops;

   public ResyncIopsInfo() {
   }

   public ResyncIopsInfo(
      final int resyncIops
   ) {
      this.resyncIops = resyncIops;
   }

   @versionClass({
      version3.class
   })
   public int getResyncIops() {
      return this.resyncIops;
   }

   @versionClass({
      version3.class
   })
   public void setResyncIops(final int resyncIops) {
      this.resyncIops = resyncIops;
   }

   @Override
   public String toString() {
      // 120 is only the starting capacity of the builder.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.ResyncIopsInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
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
      // The int is appended as decimal text, so a default instance reads resyncIops = 0, followed
      // by the closing brace.
      objString.append("   ").append("resyncIops = ").append(this.getResyncIops()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
