// Stand-in for the SOAP binding's data object vim.host.IpConfig: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.IpConfig")
@wsdlName("HostIpConfig")
@propertyOrder({"dhcp", "ipAddress", "subnetMask", "ipV6Config"})
public class IpConfig extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public boolean dhcp;
   public String ipAddress;
   public String subnetMask;
   public com.vmware.vim.binding.vim.host.IpConfig.IpV6AddressConfiguration ipV6Config;

   public IpConfig() {
   }

   public IpConfig(boolean dhcp, String ipAddress, String subnetMask, com.vmware.vim.binding.vim.host.IpConfig.IpV6AddressConfiguration ipV6Config) {
      this.dhcp = dhcp;
      this.ipAddress = ipAddress;
      this.subnetMask = subnetMask;
      this.ipV6Config = ipV6Config;
   }

   public boolean isDhcp() {
      return this.dhcp;
   }

   public void setDhcp(boolean dhcp) {
      this.dhcp = dhcp;
   }

   public String getIpAddress() {
      return this.ipAddress;
   }

   public void setIpAddress(String ipAddress) {
      this.ipAddress = ipAddress;
   }

   public String getSubnetMask() {
      return this.subnetMask;
   }

   public void setSubnetMask(String subnetMask) {
      this.subnetMask = subnetMask;
   }

   public com.vmware.vim.binding.vim.host.IpConfig.IpV6AddressConfiguration getIpV6Config() {
      return this.ipV6Config;
   }

   public void setIpV6Config(com.vmware.vim.binding.vim.host.IpConfig.IpV6AddressConfiguration ipV6Config) {
      this.ipV6Config = ipV6Config;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.IpConfig.IpV6Address")
   @wsdlName("HostIpConfigIpV6Address")
   @propertyOrder({"ipAddress", "prefixLength"})
   public static class IpV6Address extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String ipAddress;
      public int prefixLength;

      public IpV6Address() {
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

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.IpConfig.IpV6AddressConfiguration")
   @wsdlName("HostIpConfigIpV6AddressConfiguration")
   @propertyOrder({"ipV6Address", "dhcpV6Enabled", "autoConfigurationEnabled"})
   public static class IpV6AddressConfiguration extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.host.IpConfig.IpV6Address[] ipV6Address;
      public Boolean dhcpV6Enabled;
      public Boolean autoConfigurationEnabled;

      public IpV6AddressConfiguration() {
      }

      public com.vmware.vim.binding.vim.host.IpConfig.IpV6Address[] getIpV6Address() {
         return this.ipV6Address;
      }

      public void setIpV6Address(com.vmware.vim.binding.vim.host.IpConfig.IpV6Address[] ipV6Address) {
         this.ipV6Address = ipV6Address;
      }

      public Boolean getDhcpV6Enabled() {
         return this.dhcpV6Enabled;
      }

      public void setDhcpV6Enabled(Boolean dhcpV6Enabled) {
         this.dhcpV6Enabled = dhcpV6Enabled;
      }

      public Boolean getAutoConfigurationEnabled() {
         return this.autoConfigurationEnabled;
      }

      public Boolean isAutoConfigurationEnabled() {
         return this.autoConfigurationEnabled;
      }

      public void setAutoConfigurationEnabled(Boolean autoConfigurationEnabled) {
         this.autoConfigurationEnabled = autoConfigurationEnabled;
      }
   }
}
