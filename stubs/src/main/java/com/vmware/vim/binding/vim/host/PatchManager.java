// Stand-in for the SOAP binding's managed-object interface vim.host.PatchManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.PatchManager")
@managed
@wsdlName("PatchManager")
public interface PatchManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   com.vmware.vim.binding.vmodl.ManagedObjectReference Uninstall(String[] bulletinIds, com.vmware.vim.binding.vim.host.PatchManager.PatchManagerOperationSpec spec);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Uninstall")
   void Uninstall(@name("bulletinIds") String[] bulletinIds, @name("spec") com.vmware.vim.binding.vim.host.PatchManager.PatchManagerOperationSpec spec, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   /**
    * Empty here, unlike the vSphere result object.
    */
   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.PatchManager.Result")
   @wsdlName("PatchManagerResult")
   public static class Result extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public Result() {
      }
   }

   /**
    * Empty here; the vSphere spec holds proxy, credential and command options.
    */
   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.PatchManager.PatchManagerOperationSpec")
   @wsdlName("PatchManagerPatchManagerOperationSpec")
   public static class PatchManagerOperationSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public PatchManagerOperationSpec() {
      }
   }
}
