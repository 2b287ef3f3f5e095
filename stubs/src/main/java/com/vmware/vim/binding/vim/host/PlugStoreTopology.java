// Stand-in for the SOAP binding's data object vim.host.PlugStoreTopology: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The vSphere WSDL names this type HostPlugStoreTopology, not PlugStoreTopology as tagged here.
 */
@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.PlugStoreTopology")
@wsdlName("PlugStoreTopology")
@propertyOrder({"device", "path"})
public class PlugStoreTopology extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public PlugStoreTopology.Device[] device;
   public PlugStoreTopology.Path[] path;

   public PlugStoreTopology() {
   }

   public PlugStoreTopology.Device[] getDevice() {
      return this.device;
   }

   public void setDevice(PlugStoreTopology.Device[] device) {
      this.device = device;
   }

   public PlugStoreTopology.Path[] getPath() {
      return this.path;
   }

   public void setPath(PlugStoreTopology.Path[] path) {
      this.path = path;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.PlugStoreTopology.Device")
   @wsdlName("PlugStoreTopologyDevice")
   @propertyOrder({"path", "lun"})
   public static class Device extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String[] path;
      public String lun;

      public Device() {
      }

      public String[] getPath() {
         return this.path;
      }

      public void setPath(String[] path) {
         this.path = path;
      }

      public String getLun() {
         return this.lun;
      }

      public void setLun(String lun) {
         this.lun = lun;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.PlugStoreTopology.Path")
   @wsdlName("PlugStoreTopologyPath")
   @propertyOrder({"target", "device"})
   public static class Path extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String target;
      public String device;

      public Path() {
      }

      public String getTarget() {
         return this.target;
      }

      public void setTarget(String target) {
         this.target = target;
      }

      public String getDevice() {
         return this.device;
      }

      public void setDevice(String device) {
         this.device = device;
      }
   }
}
