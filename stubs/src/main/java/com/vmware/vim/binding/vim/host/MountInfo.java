// Stand-in for the SOAP binding's data object vim.host.MountInfo: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.MountInfo")
@wsdlName("MountInfo")
@propertyOrder({"vmknicName", "accessMode", "accessible"})
public class MountInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String vmknicName;
   public String accessMode;
   public boolean accessible;

   public MountInfo() {
   }

   public String getVmknicName() {
      return this.vmknicName;
   }

   public void setVmknicName(String vmknicName) {
      this.vmknicName = vmknicName;
   }

   public String getAccessMode() {
      return this.accessMode;
   }

   public void setAccessMode(String accessMode) {
      this.accessMode = accessMode;
   }

   public boolean isAccessible() {
      return this.accessible;
   }

   public void setAccessible(boolean accessible) {
      this.accessible = accessible;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("MountInfoAccessMode")
   public static enum AccessMode {
      readWrite,
      readOnly;
   }
}
