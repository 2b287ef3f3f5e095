// Stand-in for the SOAP binding's data object vim.net.IpConfigInfo: the properties its callers use.
package com.vmware.vim.binding.vim.net;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.net.IpConfigInfo")
@wsdlName("IpConfigInfo")
@propertyOrder({"ipAddress"})
public class IpConfigInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public IpConfigInfo.IpAddress[] ipAddress;

   public IpConfigInfo() {
   }

   public IpConfigInfo.IpAddress[] getIpAddress() {
      return this.ipAddress;
   }

   public void setIpAddress(IpConfigInfo.IpAddress[] ipAddress) {
      this.ipAddress = ipAddress;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.net.IpConfigInfo.IpAddress")
   @wsdlName("IpConfigInfoIpAddress")
   @propertyOrder({"ipAddress", "prefixLength"})
   public static class IpAddress extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String ipAddress;
      public int prefixLength;

      public IpAddress() {
      }

      public String getIpAddress() {
         return this.ipAddress;
      }

      public void setIpAddress(String ipAddress) {
         this.ipAddress = ipAddress;
      }

      public int getPrefixLength() {
         return this.prefixLength;
      }

      public void setPrefixLength(int prefixLength) {
         this.prefixLength = prefixLength;
      }
   }
}
