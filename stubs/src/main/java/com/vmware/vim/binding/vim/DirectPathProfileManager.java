// Stand-in for the SOAP binding's managed-object interface vim.DirectPathProfileManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.DirectPathProfileManager")
@managed
@wsdlName("DirectPathProfileManager")
public interface DirectPathProfileManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.DirectPathProfileManager.DirectPathConfig")
   @wsdlName("DirectPathProfileManagerDirectPathConfig")
   public static class DirectPathConfig extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public DirectPathConfig() {
      }
   }
}
