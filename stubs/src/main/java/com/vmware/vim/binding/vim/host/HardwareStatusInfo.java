// Stand-in for the SOAP binding's data object vim.host.HardwareStatusInfo: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.HardwareStatusInfo")
@wsdlName("HardwareStatusInfo")
public class HardwareStatusInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public HardwareStatusInfo() {
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.HardwareStatusInfo.HardwareElementInfo")
   @wsdlName("HardwareStatusInfoHardwareElementInfo")
   @propertyOrder({"status"})
   public static class HardwareElementInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.ElementDescription status;

      public HardwareElementInfo() {
      }

      public com.vmware.vim.binding.vim.ElementDescription getStatus() {
         return this.status;
      }

      public void setStatus(com.vmware.vim.binding.vim.ElementDescription status) {
         this.status = status;
      }
   }
}
