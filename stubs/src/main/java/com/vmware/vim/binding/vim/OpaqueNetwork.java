// Stand-in for the SOAP binding's managed-object interface vim.OpaqueNetwork: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.OpaqueNetwork")
@managed
@wsdlName("OpaqueNetwork")
public interface OpaqueNetwork extends com.vmware.vim.binding.vim.Network {

   @name("summary")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getSummary(com.vmware.vim.vmomi.core.Future<Summary> result);

   Summary getSummary();

   /**
    * Extends DynamicDataImpl here, while the public OpaqueNetworkSummary extends NetworkSummary,
    * so its network, name and accessible properties are absent.
    */
   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.OpaqueNetwork.Summary")
   @wsdlName("OpaqueNetworkSummary")
   @propertyOrder({"opaqueNetworkId", "opaqueNetworkType"})
   public static class Summary extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String opaqueNetworkId;
      public String opaqueNetworkType;

      public Summary() {
      }

      public String getOpaqueNetworkId() {
         return this.opaqueNetworkId;
      }

      public void setOpaqueNetworkId(String opaqueNetworkId) {
         this.opaqueNetworkId = opaqueNetworkId;
      }

      public String getOpaqueNetworkType() {
         return this.opaqueNetworkType;
      }

      public void setOpaqueNetworkType(String opaqueNetworkType) {
         this.opaqueNetworkType = opaqueNetworkType;
      }
   }
}
