// Stand-in for the SOAP binding's data object vim.vm.GuestInfo: the properties its callers use.
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.GuestInfo")
@wsdlName("GuestInfo")
@propertyOrder({"ipAddress", "ipStack", "net", "hwVersion", "disk", "hostName", "guestFullName", "guestState", "toolsRunningStatus"})
public class GuestInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String ipAddress;
   public com.vmware.vim.binding.vim.vm.GuestInfo.StackInfo[] ipStack;
   public com.vmware.vim.binding.vim.vm.GuestInfo.NicInfo[] net;
   public String hwVersion;
   public com.vmware.vim.binding.vim.vm.GuestInfo.DiskInfo[] disk;
   public String hostName;
   public String guestFullName;
   public String guestState;
   public String toolsRunningStatus;

   public GuestInfo() {
   }

   public String getIpAddress() {
      return this.ipAddress;
   }

   public void setIpAddress(String ipAddress) {
      this.ipAddress = ipAddress;
   }

   public com.vmware.vim.binding.vim.vm.GuestInfo.StackInfo[] getIpStack() {
      return this.ipStack;
   }

   public void setIpStack(com.vmware.vim.binding.vim.vm.GuestInfo.StackInfo[] ipStack) {
      this.ipStack = ipStack;
   }

   public com.vmware.vim.binding.vim.vm.GuestInfo.NicInfo[] getNet() {
      return this.net;
   }

   public void setNet(com.vmware.vim.binding.vim.vm.GuestInfo.NicInfo[] net) {
      this.net = net;
   }

   public String getHwVersion() {
      return this.hwVersion;
   }

   public void setHwVersion(String hwVersion) {
      this.hwVersion = hwVersion;
   }

   public com.vmware.vim.binding.vim.vm.GuestInfo.DiskInfo[] getDisk() {
      return this.disk;
   }

   public void setDisk(com.vmware.vim.binding.vim.vm.GuestInfo.DiskInfo[] disk) {
      this.disk = disk;
   }

   public String getHostName() {
      return this.hostName;
   }

   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   public String getGuestFullName() {
      return this.guestFullName;
   }

   public void setGuestFullName(String guestFullName) {
      this.guestFullName = guestFullName;
   }

   public String getGuestState() {
      return this.guestState;
   }

   public void setGuestState(String guestState) {
      this.guestState = guestState;
   }

   public String getToolsRunningStatus() {
      return this.toolsRunningStatus;
   }

   public void setToolsRunningStatus(String toolsRunningStatus) {
      this.toolsRunningStatus = toolsRunningStatus;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.vm.GuestInfo.StackInfo")
   @wsdlName("GuestInfoStackInfo")
   @propertyOrder({"dnsConfig", "ipRouteConfig"})
   public static class StackInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.net.DnsConfigInfo dnsConfig;
      public com.vmware.vim.binding.vim.net.IpRouteConfigInfo ipRouteConfig;

      public StackInfo() {
      }

      public com.vmware.vim.binding.vim.net.DnsConfigInfo getDnsConfig() {
         return this.dnsConfig;
      }

      public void setDnsConfig(com.vmware.vim.binding.vim.net.DnsConfigInfo dnsConfig) {
         this.dnsConfig = dnsConfig;
      }

      public com.vmware.vim.binding.vim.net.IpRouteConfigInfo getIpRouteConfig() {
         return this.ipRouteConfig;
      }

      public void setIpRouteConfig(com.vmware.vim.binding.vim.net.IpRouteConfigInfo ipRouteConfig) {
         this.ipRouteConfig = ipRouteConfig;
      }
   }

   // The propertyOrder below leaves out diskPath, though the API's DiskInfo lists it as a
   // property.
   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.vm.GuestInfo.DiskInfo")
   @wsdlName("GuestInfoDiskInfo")
   @propertyOrder({"freeSpace", "capacity"})
   public static class DiskInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String diskPath;
      public long freeSpace;
      public long capacity;

      public DiskInfo() {
      }

      public String getDiskPath() {
         return this.diskPath;
      }

      public void setDiskPath(String diskPath) {
         this.diskPath = diskPath;
      }

      public long getFreeSpace() {
         return this.freeSpace;
      }

      public void setFreeSpace(long freeSpace) {
         this.freeSpace = freeSpace;
      }

      public long getCapacity() {
         return this.capacity;
      }

      public void setCapacity(long capacity) {
         this.capacity = capacity;
      }
   }

   // Only notRunning is declared here; the API also reports states such as running and
   // shuttingDown.
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("GuestInfoGuestState")
   public static enum GuestState {
      notRunning;
   }

   // Only guestToolsRunning is declared here; the API also has guestToolsNotRunning and
   // guestToolsExecutingScripts.
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("GuestInfoToolsRunningStatus")
   public static enum ToolsRunningStatus {
      guestToolsRunning;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.vm.GuestInfo.NicInfo")
   @wsdlName("GuestInfoNicInfo")
   @propertyOrder({"ipConfig"})
   public static class NicInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.net.IpConfigInfo ipConfig;

      public NicInfo() {
      }

      public com.vmware.vim.binding.vim.net.IpConfigInfo getIpConfig() {
         return this.ipConfig;
      }

      public void setIpConfig(com.vmware.vim.binding.vim.net.IpConfigInfo ipConfig) {
         this.ipConfig = ipConfig;
      }
   }
}
