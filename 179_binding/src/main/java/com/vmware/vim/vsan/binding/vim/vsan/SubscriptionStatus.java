/*
 * Holds one flag saying whether a subscription is enabled, serialized as VsanSubscriptionStatus
 * under the VSAN_DEV_MODE version class. The flag is set through the constructor or setEnabled and
 * read through isEnabled. toString prints the dynamic data followed by the flag.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

@internal
@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanSubscriptionStatus")
@data
@propertyOrder("enabled")
public class SubscriptionStatus extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;
   /**
    * A primitive, so it can never be null, and the no-argument constructor leaves it false.
    */
   public boolean enabled;

   public SubscriptionStatus() {
   }

   public SubscriptionStatus(boolean enabled) {
      this.enabled = enabled;
   }

   @versionClass(VSAN_DEV_MODE.class)
   public boolean isEnabled() {
      return enabled;
   }

   @versionClass(VSAN_DEV_MODE.class)
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public String toString() {
      // 120 is only the builder's starting capacity; dynamic properties can make it grow.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.SubscriptionStatus) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null dynamic properties print as null; otherwise the entries print comma-separated, with
      // no comma after the last.
      if(getDynamicProperty() == null) {
         objString.append("null");
      }else{
      objString.append("(vmodl.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
         if (i < getDynamicProperty().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Appended as a primitive, so it prints true or false and never null.
      objString.append("   ").append("enabled = ").append(isEnabled()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
