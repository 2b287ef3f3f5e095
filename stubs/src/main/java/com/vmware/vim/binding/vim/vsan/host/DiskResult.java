// Stand-in for the SOAP binding's data object vim.vsan.host.DiskResult: the properties its callers use.
package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vsan.host.DiskResult")
@wsdlName("DiskResult")
@propertyOrder({"disk", "state", "vsanUuid", "error", "degraded"})
public class DiskResult extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.host.ScsiDisk disk;
   public String state;
   public String vsanUuid;
   public Exception error;
   public Boolean degraded;

   public DiskResult() {
   }

   public DiskResult(com.vmware.vim.binding.vim.host.ScsiDisk disk, String state, String vsanUuid, Exception error, Boolean degraded) {
      this.disk = disk;
      this.state = state;
      this.vsanUuid = vsanUuid;
      this.error = error;
      this.degraded = degraded;
   }

   public com.vmware.vim.binding.vim.host.ScsiDisk getDisk() {
      return this.disk;
   }

   public void setDisk(com.vmware.vim.binding.vim.host.ScsiDisk disk) {
      this.disk = disk;
   }

   public String getState() {
      return this.state;
   }

   public void setState(String state) {
      this.state = state;
   }

   public String getVsanUuid() {
      return this.vsanUuid;
   }

   public void setVsanUuid(String vsanUuid) {
      this.vsanUuid = vsanUuid;
   }

   public Exception getError() {
      return this.error;
   }

   public void setError(Exception error) {
      this.error = error;
   }

   public Boolean getDegraded() {
      return this.degraded;
   }

   public Boolean isDegraded() {
      return this.degraded;
   }

   public void setDegraded(Boolean degraded) {
      this.degraded = degraded;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("DiskResultState")
   public static enum State {
      inUse,
      eligible,
      ineligible;
   }
}
