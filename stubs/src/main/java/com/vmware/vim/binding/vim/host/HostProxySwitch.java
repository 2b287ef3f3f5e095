// Stand-in for the SOAP binding's data object vim.host.HostProxySwitch: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.HostProxySwitch")
@wsdlName("HostProxySwitch")
@propertyOrder({"uplinkPort", "spec", "dvsName", "dvsUuid", "pnic"})
public class HostProxySwitch extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.KeyValue[] uplinkPort;
   public com.vmware.vim.binding.vim.host.HostProxySwitch.Specification spec;
   public String dvsName;
   public String dvsUuid;
   public String[] pnic;

   public HostProxySwitch() {
   }

   public com.vmware.vim.binding.vim.KeyValue[] getUplinkPort() {
      return this.uplinkPort;
   }

   public void setUplinkPort(com.vmware.vim.binding.vim.KeyValue[] uplinkPort) {
      this.uplinkPort = uplinkPort;
   }

   public com.vmware.vim.binding.vim.host.HostProxySwitch.Specification getSpec() {
      return this.spec;
   }

   public void setSpec(com.vmware.vim.binding.vim.host.HostProxySwitch.Specification spec) {
      this.spec = spec;
   }

   public String getDvsName() {
      return this.dvsName;
   }

   public void setDvsName(String dvsName) {
      this.dvsName = dvsName;
   }

   public String getDvsUuid() {
      return this.dvsUuid;
   }

   public void setDvsUuid(String dvsUuid) {
      this.dvsUuid = dvsUuid;
   }

   public String[] getPnic() {
      return this.pnic;
   }

   public void setPnic(String[] pnic) {
      this.pnic = pnic;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.HostProxySwitch.Config")
   @wsdlName("HostProxySwitchConfig")
   @propertyOrder({"spec", "uuid", "changeOperation"})
   public static class Config extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.host.HostProxySwitch.Specification spec;
      public String uuid;
      public String changeOperation;

      public Config() {
      }

      public com.vmware.vim.binding.vim.host.HostProxySwitch.Specification getSpec() {
         return this.spec;
      }

      public void setSpec(com.vmware.vim.binding.vim.host.HostProxySwitch.Specification spec) {
         this.spec = spec;
      }

      public String getUuid() {
         return this.uuid;
      }

      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      public String getChangeOperation() {
         return this.changeOperation;
      }

      public void setChangeOperation(String changeOperation) {
         this.changeOperation = changeOperation;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.HostProxySwitch.Specification")
   @wsdlName("HostProxySwitchSpecification")
   @propertyOrder({"backing"})
   public static class Specification extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.dvs.HostMember.Backing backing;

      public Specification() {
      }

      public com.vmware.vim.binding.vim.dvs.HostMember.Backing getBacking() {
         return this.backing;
      }

      public void setBacking(com.vmware.vim.binding.vim.dvs.HostMember.Backing backing) {
         this.backing = backing;
      }
   }
}
