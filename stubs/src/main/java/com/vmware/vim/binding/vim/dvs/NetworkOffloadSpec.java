// Stand-in for the SOAP binding's data object vim.dvs.NetworkOffloadSpec: the properties its callers use.
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.dvs.NetworkOffloadSpec")
@wsdlName("NetworkOffloadSpec")
public class NetworkOffloadSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String id;

   public NetworkOffloadSpec() {
   }

   public String getId() {
      return this.id;
   }

   public void setId(String id) {
      this.id = id;
   }
}
