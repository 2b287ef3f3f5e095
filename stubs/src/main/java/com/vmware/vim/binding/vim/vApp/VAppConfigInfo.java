// Stand-in for the SOAP binding's data object vim.vApp.VAppConfigInfo: the properties its callers use.
package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Adds no fields, unlike the binding's class.
 */
@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vApp.VAppConfigInfo")
@wsdlName("VAppConfigInfo")
public class VAppConfigInfo extends com.vmware.vim.binding.vim.vApp.VmConfigInfo {
   private static final long serialVersionUID = 1L;

   public VAppConfigInfo() {
   }
}
