// Stand-in for the SOAP binding's data object vim.encryption.KeyProviderId: the properties its callers use.
package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.encryption.KeyProviderId")
@wsdlName("KeyProviderId")
public class KeyProviderId extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public KeyProviderId() {
   }
}
