// Stand-in for the SOAP binding's data object vim.vm.device.VirtualDeviceSpec: the properties its callers use.
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.device.VirtualDeviceSpec")
@wsdlName("VirtualDeviceSpec")
@propertyOrder({"device", "operation", "fileOperation", "profile", "backing", "changeMode", "filterSpec"})
public class VirtualDeviceSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.vm.device.VirtualDevice device;
   public com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.Operation operation;
   public com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.FileOperation fileOperation;
   public com.vmware.vim.binding.vim.vm.ProfileSpec[] profile;
   public com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.BackingSpec backing;
   public com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.ChangeMode changeMode;
   public com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.FilterSpec[] filterSpec;

   public VirtualDeviceSpec() {
   }

   public VirtualDeviceSpec(com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.Operation operation, com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.FileOperation fileOperation, com.vmware.vim.binding.vim.vm.device.VirtualDevice device, com.vmware.vim.binding.vim.vm.ProfileSpec[] profile, com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.BackingSpec backing, com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.ChangeMode changeMode, com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.FilterSpec[] filterSpec) {
      this.operation = operation;
      this.fileOperation = fileOperation;
      this.device = device;
      this.profile = profile;
      this.backing = backing;
      this.changeMode = changeMode;
      this.filterSpec = filterSpec;
   }

   public com.vmware.vim.binding.vim.vm.device.VirtualDevice getDevice() {
      return this.device;
   }

   public void setDevice(com.vmware.vim.binding.vim.vm.device.VirtualDevice device) {
      this.device = device;
   }

   public com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.Operation getOperation() {
      return this.operation;
   }

   public void setOperation(com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.Operation operation) {
      this.operation = operation;
   }

   public com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.FileOperation getFileOperation() {
      return this.fileOperation;
   }

   public void setFileOperation(com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.FileOperation fileOperation) {
      this.fileOperation = fileOperation;
   }

   public com.vmware.vim.binding.vim.vm.ProfileSpec[] getProfile() {
      return this.profile;
   }

   public void setProfile(com.vmware.vim.binding.vim.vm.ProfileSpec[] profile) {
      this.profile = profile;
   }

   public com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.BackingSpec getBacking() {
      return this.backing;
   }

   public void setBacking(com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.BackingSpec backing) {
      this.backing = backing;
   }

   public com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.ChangeMode getChangeMode() {
      return this.changeMode;
   }

   public void setChangeMode(com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.ChangeMode changeMode) {
      this.changeMode = changeMode;
   }

   public com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.FilterSpec[] getFilterSpec() {
      return this.filterSpec;
   }

   public void setFilterSpec(com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.FilterSpec[] filterSpec) {
      this.filterSpec = filterSpec;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("VirtualDeviceSpecOperation")
   public static enum Operation {
      /**
       * Only edit exists in this stub; the API enum also defines add and remove.
       */
      edit;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.vm.device.VirtualDeviceSpec.FileOperation")
   @wsdlName("VirtualDeviceSpecFileOperation")
   public static class FileOperation extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public FileOperation() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.vm.device.VirtualDeviceSpec.BackingSpec")
   @wsdlName("VirtualDeviceSpecBackingSpec")
   public static class BackingSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public BackingSpec() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.vm.device.VirtualDeviceSpec.ChangeMode")
   @wsdlName("VirtualDeviceSpecChangeMode")
   public static class ChangeMode extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public ChangeMode() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.vm.device.VirtualDeviceSpec.FilterSpec")
   @wsdlName("VirtualDeviceSpecFilterSpec")
   public static class FilterSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public FilterSpec() {
      }
   }
}
