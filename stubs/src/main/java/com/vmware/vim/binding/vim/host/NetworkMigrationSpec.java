// Stand-in for the SOAP binding's data object vim.host.NetworkMigrationSpec: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.NetworkMigrationSpec")
@wsdlName("NetworkMigrationSpec")
@propertyOrder({"vmNetworkMigrationSpec", "pNicSpec", "vNicSpec"})
public class NetworkMigrationSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.host.NetworkMigrationSpec.VmNetworkMigrationSpec[] vmNetworkMigrationSpec;
   public com.vmware.vim.binding.vim.host.NetworkMigrationSpec.DVSPNicSpec pNicSpec;
   public com.vmware.vim.binding.vim.host.NetworkMigrationSpec.VNicSpec[] vNicSpec;

   public NetworkMigrationSpec() {
   }

   public com.vmware.vim.binding.vim.host.NetworkMigrationSpec.VmNetworkMigrationSpec[] getVmNetworkMigrationSpec() {
      return this.vmNetworkMigrationSpec;
   }

   public void setVmNetworkMigrationSpec(com.vmware.vim.binding.vim.host.NetworkMigrationSpec.VmNetworkMigrationSpec[] vmNetworkMigrationSpec) {
      this.vmNetworkMigrationSpec = vmNetworkMigrationSpec;
   }

   public com.vmware.vim.binding.vim.host.NetworkMigrationSpec.DVSPNicSpec getPNicSpec() {
      return this.pNicSpec;
   }

   public void setPNicSpec(com.vmware.vim.binding.vim.host.NetworkMigrationSpec.DVSPNicSpec pNicSpec) {
      this.pNicSpec = pNicSpec;
   }

   public com.vmware.vim.binding.vim.host.NetworkMigrationSpec.VNicSpec[] getVNicSpec() {
      return this.vNicSpec;
   }

   public void setVNicSpec(com.vmware.vim.binding.vim.host.NetworkMigrationSpec.VNicSpec[] vNicSpec) {
      this.vNicSpec = vNicSpec;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.NetworkMigrationSpec.DVSPNicSpec")
   @wsdlName("NetworkMigrationSpecDVSPNicSpec")
   @propertyOrder({"spec", "uuid"})
   public static class DVSPNicSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.host.NetworkMigrationSpec.DVSPNicSpec.Specification[] spec;
      public String uuid;

      public DVSPNicSpec() {
      }

      public com.vmware.vim.binding.vim.host.NetworkMigrationSpec.DVSPNicSpec.Specification[] getSpec() {
         return this.spec;
      }

      public void setSpec(com.vmware.vim.binding.vim.host.NetworkMigrationSpec.DVSPNicSpec.Specification[] spec) {
         this.spec = spec;
      }

      public String getUuid() {
         return this.uuid;
      }

      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      @data
      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      @fullyQualifiedVmodlName("vim.host.NetworkMigrationSpec.DVSPNicSpec.Specification")
      @wsdlName("NetworkMigrationSpecDVSPNicSpecSpecification")
      @propertyOrder({"pnicDevice", "uplinkPortgroupKey", "uplinkPortKey", "connectionCookie"})
      public static class Specification extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
         private static final long serialVersionUID = 1L;

         public String pnicDevice;
         public String uplinkPortgroupKey;
         public String uplinkPortKey;
         public Integer connectionCookie;

         public Specification() {
         }

         public String getPnicDevice() {
            return this.pnicDevice;
         }

         public void setPnicDevice(String pnicDevice) {
            this.pnicDevice = pnicDevice;
         }

         public String getUplinkPortgroupKey() {
            return this.uplinkPortgroupKey;
         }

         public void setUplinkPortgroupKey(String uplinkPortgroupKey) {
            this.uplinkPortgroupKey = uplinkPortgroupKey;
         }

         public String getUplinkPortKey() {
            return this.uplinkPortKey;
         }

         public void setUplinkPortKey(String uplinkPortKey) {
            this.uplinkPortKey = uplinkPortKey;
         }

         public Integer getConnectionCookie() {
            return this.connectionCookie;
         }

         public void setConnectionCookie(Integer connectionCookie) {
            this.connectionCookie = connectionCookie;
         }
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.NetworkMigrationSpec.EthernetCardMigrationSpec")
   @wsdlName("NetworkMigrationSpecEthernetCardMigrationSpec")
   @propertyOrder({"backing", "key"})
   public static class EthernetCardMigrationSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard.DistributedVirtualPortBackingInfo backing;
      public int key;

      public EthernetCardMigrationSpec() {
      }

      public com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard.DistributedVirtualPortBackingInfo getBacking() {
         return this.backing;
      }

      public void setBacking(com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard.DistributedVirtualPortBackingInfo backing) {
         this.backing = backing;
      }

      public int getKey() {
         return this.key;
      }

      public void setKey(int key) {
         this.key = key;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.NetworkMigrationSpec.VmNetworkMigrationSpec")
   @wsdlName("NetworkMigrationSpecVmNetworkMigrationSpec")
   @propertyOrder({"ethCardMigrationSpec", "vm"})
   public static class VmNetworkMigrationSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.host.NetworkMigrationSpec.EthernetCardMigrationSpec[] ethCardMigrationSpec;
      public com.vmware.vim.binding.vmodl.ManagedObjectReference vm;

      public VmNetworkMigrationSpec() {
      }

      public com.vmware.vim.binding.vim.host.NetworkMigrationSpec.EthernetCardMigrationSpec[] getEthCardMigrationSpec() {
         return this.ethCardMigrationSpec;
      }

      public void setEthCardMigrationSpec(com.vmware.vim.binding.vim.host.NetworkMigrationSpec.EthernetCardMigrationSpec[] ethCardMigrationSpec) {
         this.ethCardMigrationSpec = ethCardMigrationSpec;
      }

      public com.vmware.vim.binding.vmodl.ManagedObjectReference getVm() {
         return this.vm;
      }

      public void setVm(com.vmware.vim.binding.vmodl.ManagedObjectReference vm) {
         this.vm = vm;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.NetworkMigrationSpec.VNicSpec")
   @wsdlName("NetworkMigrationSpecVNicSpec")
   @propertyOrder({"device", "backing"})
   public static class VNicSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String device;
      public com.vmware.vim.binding.vim.host.NetworkMigrationSpec.DVPortBacking backing;

      public VNicSpec() {
      }

      public String getDevice() {
         return this.device;
      }

      public void setDevice(String device) {
         this.device = device;
      }

      public com.vmware.vim.binding.vim.host.NetworkMigrationSpec.DVPortBacking getBacking() {
         return this.backing;
      }

      public void setBacking(com.vmware.vim.binding.vim.host.NetworkMigrationSpec.DVPortBacking backing) {
         this.backing = backing;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.NetworkMigrationSpec.DVPortBacking")
   @wsdlName("NetworkMigrationSpecDVPortBacking")
   @propertyOrder({"portKey", "connectionCookie", "portgroupKey", "dvsUuid"})
   public static class DVPortBacking extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String portKey;
      public Integer connectionCookie;
      public String portgroupKey;
      public String dvsUuid;

      public DVPortBacking() {
      }

      public String getPortKey() {
         return this.portKey;
      }

      public void setPortKey(String portKey) {
         this.portKey = portKey;
      }

      public Integer getConnectionCookie() {
         return this.connectionCookie;
      }

      public void setConnectionCookie(Integer connectionCookie) {
         this.connectionCookie = connectionCookie;
      }

      public String getPortgroupKey() {
         return this.portgroupKey;
      }

      public void setPortgroupKey(String portgroupKey) {
         this.portgroupKey = portgroupKey;
      }

      public String getDvsUuid() {
         return this.dvsUuid;
      }

      public void setDvsUuid(String dvsUuid) {
         this.dvsUuid = dvsUuid;
      }
   }
}
