// Stand-in for the SOAP binding's data object vim.cluster.DasVmSettings: the properties its callers use.
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cluster.DasVmSettings")
@wsdlName("DasVmSettings")
@propertyOrder({"restartPriority"})
public class DasVmSettings extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String restartPriority;

   public DasVmSettings() {
   }

   public String getRestartPriority() {
      return this.restartPriority;
   }

   public void setRestartPriority(String restartPriority) {
      this.restartPriority = restartPriority;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("DasVmSettingsRestartPriority")
   public static enum RestartPriority {
      high,
      medium,
      low;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.cluster.DasVmSettings.IsolationResponse")
   @wsdlName("DasVmSettingsIsolationResponse")
   public static class IsolationResponse extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public IsolationResponse() {
      }
   }
}
