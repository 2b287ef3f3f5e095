// Stand-in for the SOAP binding's data object vim.encryption.KmipServerSpec: the properties its callers use.
package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.encryption.KmipServerSpec")
@wsdlName("KmipServerSpec")
public class KmipServerSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public KmipServerSpec() {
   }
}
