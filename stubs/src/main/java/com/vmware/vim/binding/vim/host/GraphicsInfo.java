// Stand-in for the SOAP binding's data object vim.host.GraphicsInfo: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.GraphicsInfo")
@wsdlName("GraphicsInfo")
@propertyOrder({"deviceName", "vendorName", "graphicsType"})
public class GraphicsInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String deviceName;
   public String vendorName;
   public String graphicsType;

   public GraphicsInfo() {
   }

   public String getDeviceName() {
      return this.deviceName;
   }

   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   public String getVendorName() {
      return this.vendorName;
   }

   public void setVendorName(String vendorName) {
      this.vendorName = vendorName;
   }

   public String getGraphicsType() {
      return this.graphicsType;
   }

   public void setGraphicsType(String graphicsType) {
      this.graphicsType = graphicsType;
   }
}
