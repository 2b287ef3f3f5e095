// Stand-in for the SOAP binding's data object vim.VasaStorageArray: the properties its callers use.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * No properties here, unlike the real vim.VasaStorageArray.
 */
@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.VasaStorageArray")
@wsdlName("VasaStorageArray")
public class VasaStorageArray extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public VasaStorageArray() {
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.VasaStorageArray.DiscoverySvcInfo")
   @wsdlName("VasaStorageArrayDiscoverySvcInfo")
   public static class DiscoverySvcInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public DiscoverySvcInfo() {
      }
   }
}
