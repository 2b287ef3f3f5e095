// Stand-in for the SOAP binding's data object vim.dvs.HostMember: the properties its callers use.
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.dvs.HostMember")
@wsdlName("HostMember")
@propertyOrder({"config"})
public class HostMember extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public HostMember.ConfigInfo config;

   public HostMember() {
   }

   public HostMember.ConfigInfo getConfig() {
      return this.config;
   }

   public void setConfig(HostMember.ConfigInfo config) {
      this.config = config;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.HostMember.PnicBacking")
   @wsdlName("HostMemberPnicBacking")
   @propertyOrder({"pnicSpec"})
   public static class PnicBacking extends com.vmware.vim.binding.vim.dvs.HostMember.Backing {
      private static final long serialVersionUID = 1L;

      public HostMember.PnicSpec[] pnicSpec;

      public PnicBacking() {
      }

      public HostMember.PnicSpec[] getPnicSpec() {
         return this.pnicSpec;
      }

      public void setPnicSpec(HostMember.PnicSpec[] pnicSpec) {
         this.pnicSpec = pnicSpec;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.HostMember.PnicSpec")
   @wsdlName("HostMemberPnicSpec")
   @propertyOrder({"pnicDevice", "uplinkPortKey", "uplinkPortgroupKey"})
   public static class PnicSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String pnicDevice;
      public String uplinkPortKey;
      public String uplinkPortgroupKey;

      public PnicSpec() {
      }

      public String getPnicDevice() {
         return this.pnicDevice;
      }

      public void setPnicDevice(String pnicDevice) {
         this.pnicDevice = pnicDevice;
      }

      public String getUplinkPortKey() {
         return this.uplinkPortKey;
      }

      public void setUplinkPortKey(String uplinkPortKey) {
         this.uplinkPortKey = uplinkPortKey;
      }

      public String getUplinkPortgroupKey() {
         return this.uplinkPortgroupKey;
      }

      public void setUplinkPortgroupKey(String uplinkPortgroupKey) {
         this.uplinkPortgroupKey = uplinkPortgroupKey;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.HostMember.ConfigInfo")
   @wsdlName("HostMemberConfigInfo")
   @propertyOrder({"host"})
   public static class ConfigInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vmodl.ManagedObjectReference host;

      public ConfigInfo() {
      }

      public com.vmware.vim.binding.vmodl.ManagedObjectReference getHost() {
         return this.host;
      }

      public void setHost(com.vmware.vim.binding.vmodl.ManagedObjectReference host) {
         this.host = host;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.HostMember.Backing")
   @wsdlName("HostMemberBacking")
   public static class Backing extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public Backing() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.HostMember.ConfigSpec")
   @wsdlName("HostMemberConfigSpec")
   @propertyOrder({"backing", "host", "operation"})
   public static class ConfigSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // Typed PnicBacking here; in the binding this field has the base Backing type, so other
      // backings can be set.
      public com.vmware.vim.binding.vim.dvs.HostMember.PnicBacking backing;
      public com.vmware.vim.binding.vmodl.ManagedObjectReference host;
      public String operation;

      public ConfigSpec() {
      }

      public com.vmware.vim.binding.vim.dvs.HostMember.PnicBacking getBacking() {
         return this.backing;
      }

      public void setBacking(com.vmware.vim.binding.vim.dvs.HostMember.PnicBacking backing) {
         this.backing = backing;
      }

      public com.vmware.vim.binding.vmodl.ManagedObjectReference getHost() {
         return this.host;
      }

      public void setHost(com.vmware.vim.binding.vmodl.ManagedObjectReference host) {
         this.host = host;
      }

      public String getOperation() {
         return this.operation;
      }

      public void setOperation(String operation) {
         this.operation = operation;
      }
   }
}
