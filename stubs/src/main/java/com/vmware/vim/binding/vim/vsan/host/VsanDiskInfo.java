// Stand-in for the SOAP binding's data object vim.vsan.host.VsanDiskInfo: the properties its callers use.
package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vsan.host.VsanDiskInfo")
@wsdlName("VsanDiskInfo")
@propertyOrder({"formatVersion", "vsanUuid"})
public class VsanDiskInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String formatVersion;
   public String vsanUuid;

   public VsanDiskInfo() {
   }

   public VsanDiskInfo(String vsanUuid, String formatVersion) {
      this.vsanUuid = vsanUuid;
      this.formatVersion = formatVersion;
   }

   public String getFormatVersion() {
      return this.formatVersion;
   }

   public void setFormatVersion(String formatVersion) {
      this.formatVersion = formatVersion;
   }

   public String getVsanUuid() {
      return this.vsanUuid;
   }

   public void setVsanUuid(String vsanUuid) {
      this.vsanUuid = vsanUuid;
   }
}
