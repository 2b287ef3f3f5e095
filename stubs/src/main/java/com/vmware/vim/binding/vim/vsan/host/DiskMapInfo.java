// Stand-in for the SOAP binding's data object vim.vsan.host.DiskMapInfo: the properties its callers use.
package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The API's mounted flag is absent; only mapping is kept.
 */
@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vsan.host.DiskMapInfo")
@wsdlName("DiskMapInfo")
public class DiskMapInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   private DiskMapping mapping;

   public DiskMapInfo() {
   }

   public DiskMapping getMapping() {
      return this.mapping;
   }

   public void setMapping(DiskMapping mapping) {
      this.mapping = mapping;
   }
}
