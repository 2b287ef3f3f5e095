// Stand-in for the SOAP binding's managed-object interface vim.VirtualApp: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.VirtualApp")
@managed
@wsdlName("VirtualApp")
public interface VirtualApp extends com.vmware.vim.binding.vim.ResourcePool {

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.VirtualApp.VAppState")
   @wsdlName("VirtualAppVAppState")
   public static class VAppState extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public VAppState() {
      }
   }
}
