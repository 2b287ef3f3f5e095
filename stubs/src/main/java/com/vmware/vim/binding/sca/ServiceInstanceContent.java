// Stand-in for the SOAP binding's data object sca.ServiceInstanceContent: the properties its callers use.
package com.vmware.vim.binding.sca;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.sca.version.version1.class)
@fullyQualifiedVmodlName("sca.ServiceInstanceContent")
@wsdlName("ServiceInstanceContent")
public class ServiceInstanceContent extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public ServiceInstanceContent() {
   }
}
