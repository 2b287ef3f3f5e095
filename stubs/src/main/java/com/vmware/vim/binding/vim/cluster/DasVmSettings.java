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
@propertyOrder({"restartPriority", "isolationResponse", "vmToolsMonitoringSettings"})
public class DasVmSettings extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String restartPriority;
   public String isolationResponse;
   public com.vmware.vim.binding.vim.cluster.VmToolsMonitoringSettings vmToolsMonitoringSettings;

   public DasVmSettings() {
   }

   public String getIsolationResponse() {
      return this.isolationResponse;
   }

   public void setIsolationResponse(String isolationResponse) {
      this.isolationResponse = isolationResponse;
   }

   public com.vmware.vim.binding.vim.cluster.VmToolsMonitoringSettings getVmToolsMonitoringSettings() {
      return this.vmToolsMonitoringSettings;
   }

   public void setVmToolsMonitoringSettings(com.vmware.vim.binding.vim.cluster.VmToolsMonitoringSettings vmToolsMonitoringSettings) {
      this.vmToolsMonitoringSettings = vmToolsMonitoringSettings;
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
      /**
       * Only three values here; the vSphere API also defines disabled, lowest, highest and
       * clusterRestartPriority.
       */
      high,
      medium,
      low;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("DasVmSettingsIsolationResponse")
   public static enum IsolationResponse {
      none,
      powerOff,
      shutdown,
      clusterIsolationResponse;
   }
}
