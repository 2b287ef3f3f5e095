// Stand-in for the SOAP binding's data object vim.host.DiskPartitionInfo: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.DiskPartitionInfo")
@wsdlName("DiskPartitionInfo")
@propertyOrder({"spec", "deviceName"})
public class DiskPartitionInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.host.DiskPartitionInfo.Specification spec;
   public String deviceName;

   public DiskPartitionInfo() {
   }

   public com.vmware.vim.binding.vim.host.DiskPartitionInfo.Specification getSpec() {
      return this.spec;
   }

   public void setSpec(com.vmware.vim.binding.vim.host.DiskPartitionInfo.Specification spec) {
      this.spec = spec;
   }

   public String getDeviceName() {
      return this.deviceName;
   }

   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.DiskPartitionInfo.Specification")
   @wsdlName("DiskPartitionInfoSpecification")
   @propertyOrder({"partition", "partitionFormat"})
   public static class Specification extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.host.DiskPartitionInfo.Partition[] partition;
      // Typed Object here; the vSphere API types partitionFormat as a string.
      public Object partitionFormat;

      public Specification() {
      }

      public com.vmware.vim.binding.vim.host.DiskPartitionInfo.Partition[] getPartition() {
         return this.partition;
      }

      public void setPartition(com.vmware.vim.binding.vim.host.DiskPartitionInfo.Partition[] partition) {
         this.partition = partition;
      }

      public Object getPartitionFormat() {
         return this.partitionFormat;
      }

      public void setPartitionFormat(Object partitionFormat) {
         this.partitionFormat = partitionFormat;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.DiskPartitionInfo.Partition")
   @wsdlName("DiskPartitionInfoPartition")
   public static class Partition extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      /**
       * Empty here, unlike the real Partition with sector and type properties.
       */
      public Partition() {
      }
   }
}
