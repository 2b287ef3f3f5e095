// Stand-in for the SOAP binding's data object vim.host.PhysicalNic: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.PhysicalNic")
@wsdlName("PhysicalNic")
@propertyOrder({"device", "mac", "linkSpeed", "autoNegotiateSupported", "key", "dpuId"})
public class PhysicalNic extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String device;
   public String mac;
   public com.vmware.vim.binding.vim.host.PhysicalNic.LinkSpeedDuplex linkSpeed;
   public Boolean autoNegotiateSupported;
   public String key;
   public String dpuId;

   public PhysicalNic() {
   }

   public String getDevice() {
      return this.device;
   }

   public void setDevice(String device) {
      this.device = device;
   }

   public String getMac() {
      return this.mac;
   }

   public void setMac(String mac) {
      this.mac = mac;
   }

   public com.vmware.vim.binding.vim.host.PhysicalNic.LinkSpeedDuplex getLinkSpeed() {
      return this.linkSpeed;
   }

   public void setLinkSpeed(com.vmware.vim.binding.vim.host.PhysicalNic.LinkSpeedDuplex linkSpeed) {
      this.linkSpeed = linkSpeed;
   }

   public Boolean getAutoNegotiateSupported() {
      return this.autoNegotiateSupported;
   }

   public void setAutoNegotiateSupported(Boolean autoNegotiateSupported) {
      this.autoNegotiateSupported = autoNegotiateSupported;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getDpuId() {
      return this.dpuId;
   }

   public void setDpuId(String dpuId) {
      this.dpuId = dpuId;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.PhysicalNic.LinkSpeedDuplex")
   @wsdlName("PhysicalNicLinkSpeedDuplex")
   @propertyOrder({"speedMb", "duplex"})
   public static class LinkSpeedDuplex extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public int speedMb;
      public boolean duplex;

      public LinkSpeedDuplex() {
      }

      public int getSpeedMb() {
         return this.speedMb;
      }

      public void setSpeedMb(int speedMb) {
         this.speedMb = speedMb;
      }

      public boolean isDuplex() {
         return this.duplex;
      }

      public void setDuplex(boolean duplex) {
         this.duplex = duplex;
      }
   }
}
