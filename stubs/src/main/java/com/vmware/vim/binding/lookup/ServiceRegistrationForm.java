// Stand-in for the SOAP binding's data object lookup.ServiceRegistrationForm: the properties its callers use.
package com.vmware.vim.binding.lookup;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.lookup.version.version2.class)
@fullyQualifiedVmodlName("lookup.ServiceRegistrationForm")
@wsdlName("ServiceRegistrationForm")
public class ServiceRegistrationForm extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public ServiceRegistrationForm() {
   }
}
