// Stand-in for the SOAP binding's data object vim.cluster.PlacementResult: the properties its callers use.
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cluster.PlacementResult")
@wsdlName("PlacementResult")
@propertyOrder({"drsFault", "recommendations"})
public class PlacementResult extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.cluster.DrsFaults drsFault;
   public Object recommendations;

   public PlacementResult() {
   }

   public com.vmware.vim.binding.vim.cluster.DrsFaults getDrsFault() {
      return this.drsFault;
   }

   public void setDrsFault(com.vmware.vim.binding.vim.cluster.DrsFaults drsFault) {
      this.drsFault = drsFault;
   }

   public Object getRecommendations() {
      return this.recommendations;
   }

   public void setRecommendations(Object recommendations) {
      this.recommendations = recommendations;
   }
}
