// Stand-in for the SOAP binding's data object dataservice.tagging.Tag: the properties its callers use.
package com.vmware.vim.binding.dataservice.tagging;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.dataservice.version.internal.version2.class)
@fullyQualifiedVmodlName("dataservice.tagging.Tag")
@wsdlName("Tag")
public class Tag extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public Tag() {
   }
}
