// Stand-in for the SOAP binding's data object vim.vm.device.VirtualDisk: the properties its callers use.
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.device.VirtualDisk")
@wsdlName("VirtualDisk")
@propertyOrder({"key", "controllerKey", "unitNumber", "capacityInKB"})
public class VirtualDisk extends com.vmware.vim.binding.vim.vm.device.VirtualDevice {
   private static final long serialVersionUID = 1L;

   // In the API, key is an int and controllerKey and unitNumber are optional ints; this stub types
   // them as String, String and Object.
   public String key;
   public String controllerKey;
   public Object unitNumber;
   public long capacityInKB;

   public VirtualDisk() {
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getControllerKey() {
      return this.controllerKey;
   }

   public void setControllerKey(String controllerKey) {
      this.controllerKey = controllerKey;
   }

   public Object getUnitNumber() {
      return this.unitNumber;
   }

   public void setUnitNumber(Object unitNumber) {
      this.unitNumber = unitNumber;
   }

   public long getCapacityInKB() {
      return this.capacityInKB;
   }

   public void setCapacityInKB(long capacityInKB) {
      this.capacityInKB = capacityInKB;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.vm.device.VirtualDisk.FlatVer2BackingInfo")
   @wsdlName("VirtualDiskFlatVer2BackingInfo")
   @propertyOrder({"thinProvisioned", "fileName", "diskMode"})
   public static class FlatVer2BackingInfo extends com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo {
      private static final long serialVersionUID = 1L;

      // In the API, thinProvisioned is an optional Boolean; this stub types it as Object.
      public Object thinProvisioned;
      public String fileName;
      public String diskMode;

      public FlatVer2BackingInfo() {
      }

      public Object getThinProvisioned() {
         return this.thinProvisioned;
      }

      public void setThinProvisioned(Object thinProvisioned) {
         this.thinProvisioned = thinProvisioned;
      }

      public String getFileName() {
         return this.fileName;
      }

      public void setFileName(String fileName) {
         this.fileName = fileName;
      }

      public String getDiskMode() {
         return this.diskMode;
      }

      public void setDiskMode(String diskMode) {
         this.diskMode = diskMode;
      }
   }
}
