// Stand-in for the SOAP binding's managed-object interface vim.vm.MetadataManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.MetadataManager")
@managed
@wsdlName("MetadataManager")
public interface MetadataManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.vm.MetadataManager.VmMetadataResult")
   @wsdlName("MetadataManagerVmMetadataResult")
   public static class VmMetadataResult extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public VmMetadataResult() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.vm.MetadataManager.VmMetadataInput")
   @wsdlName("MetadataManagerVmMetadataInput")
   public static class VmMetadataInput extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public VmMetadataInput() {
      }
   }
}
