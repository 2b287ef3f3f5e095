// Stand-in for the SOAP binding's data object vim.EVCMode: the properties its callers use.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Declares no EVC properties here, unlike the vSphere API type.
 */
@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.EVCMode")
@wsdlName("EVCMode")
public class EVCMode extends com.vmware.vim.binding.vim.ElementDescription {
   private static final long serialVersionUID = 1L;

   public EVCMode() {
   }
}
