// Stand-in for the SOAP binding's data object vim.host.ScsiDisk: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * In this stub, key, displayName, vendor, model, durableName and the like are declared on
 * ScsiDisk. In the vSphere API they belong to ScsiLun, so here code holding only a ScsiLun cannot
 * reach them.
 */
@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.ScsiDisk")
@wsdlName("ScsiDisk")
@propertyOrder({"ssd", "capacity", "vendor", "model", "displayName", "devicePath", "alternateName", "descriptor", "key", "revision", "scsiLevel", "serialNumber", "durableName", "standardInquiry", "queueDepth", "capabilities", "vStorageSupport", "protocolEndpoint", "localDisk", "physicalLocation", "emulatedDIXDIFEnabled", "vsanDiskInfo"})
public class ScsiDisk extends com.vmware.vim.binding.vim.host.ScsiLun {
   private static final long serialVersionUID = 1L;

   public Boolean ssd;
   public com.vmware.vim.binding.vim.host.DiskDimensions.Lba capacity;
   public String vendor;
   public String model;
   public String displayName;
   public String devicePath;
   public com.vmware.vim.binding.vim.host.ScsiLun.DurableName[] alternateName;
   public com.vmware.vim.binding.vim.host.ScsiLun.Descriptor[] descriptor;
   public String key;
   // In this stub, revision, serialNumber, queueDepth and the other Object fields accept any
   // value, unlike the vSphere API, which gives each a specific type.
   public Object revision;
   public String scsiLevel;
   public Object serialNumber;
   public com.vmware.vim.binding.vim.host.ScsiLun.DurableName durableName;
   public Object standardInquiry;
   public Object queueDepth;
   public com.vmware.vim.binding.vim.host.ScsiLun.Capabilities capabilities;
   public Object vStorageSupport;
   public Object protocolEndpoint;
   public Object localDisk;
   public Object physicalLocation;
   public Object emulatedDIXDIFEnabled;
   public com.vmware.vim.binding.vim.vsan.host.VsanDiskInfo vsanDiskInfo;

   public ScsiDisk() {
   }

   public Boolean getSsd() {
      return this.ssd;
   }

   public Boolean isSsd() {
      return this.ssd;
   }

   public void setSsd(Boolean ssd) {
      this.ssd = ssd;
   }

   public com.vmware.vim.binding.vim.host.DiskDimensions.Lba getCapacity() {
      return this.capacity;
   }

   public void setCapacity(com.vmware.vim.binding.vim.host.DiskDimensions.Lba capacity) {
      this.capacity = capacity;
   }

   public String getVendor() {
      return this.vendor;
   }

   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   public String getModel() {
      return this.model;
   }

   public void setModel(String model) {
      this.model = model;
   }

   public String getDisplayName() {
      return this.displayName;
   }

   public void setDisplayName(String displayName) {
      this.displayName = displayName;
   }

   public String getDevicePath() {
      return this.devicePath;
   }

   public void setDevicePath(String devicePath) {
      this.devicePath = devicePath;
   }

   public com.vmware.vim.binding.vim.host.ScsiLun.DurableName[] getAlternateName() {
      return this.alternateName;
   }

   public void setAlternateName(com.vmware.vim.binding.vim.host.ScsiLun.DurableName[] alternateName) {
      this.alternateName = alternateName;
   }

   public com.vmware.vim.binding.vim.host.ScsiLun.Descriptor[] getDescriptor() {
      return this.descriptor;
   }

   public void setDescriptor(com.vmware.vim.binding.vim.host.ScsiLun.Descriptor[] descriptor) {
      this.descriptor = descriptor;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public Object getRevision() {
      return this.revision;
   }

   public void setRevision(Object revision) {
      this.revision = revision;
   }

   public String getScsiLevel() {
      return this.scsiLevel;
   }

   public void setScsiLevel(String scsiLevel) {
      this.scsiLevel = scsiLevel;
   }

   public Object getSerialNumber() {
      return this.serialNumber;
   }

   public void setSerialNumber(Object serialNumber) {
      this.serialNumber = serialNumber;
   }

   public com.vmware.vim.binding.vim.host.ScsiLun.DurableName getDurableName() {
      return this.durableName;
   }

   public void setDurableName(com.vmware.vim.binding.vim.host.ScsiLun.DurableName durableName) {
      this.durableName = durableName;
   }

   public Object getStandardInquiry() {
      return this.standardInquiry;
   }

   public void setStandardInquiry(Object standardInquiry) {
      this.standardInquiry = standardInquiry;
   }

   public Object getQueueDepth() {
      return this.queueDepth;
   }

   public void setQueueDepth(Object queueDepth) {
      this.queueDepth = queueDepth;
   }

   public com.vmware.vim.binding.vim.host.ScsiLun.Capabilities getCapabilities() {
      return this.capabilities;
   }

   public void setCapabilities(com.vmware.vim.binding.vim.host.ScsiLun.Capabilities capabilities) {
      this.capabilities = capabilities;
   }

   public Object getVStorageSupport() {
      return this.vStorageSupport;
   }

   public void setVStorageSupport(Object vStorageSupport) {
      this.vStorageSupport = vStorageSupport;
   }

   public Object getProtocolEndpoint() {
      return this.protocolEndpoint;
   }

   public void setProtocolEndpoint(Object protocolEndpoint) {
      this.protocolEndpoint = protocolEndpoint;
   }

   public Object getLocalDisk() {
      return this.localDisk;
   }

   public void setLocalDisk(Object localDisk) {
      this.localDisk = localDisk;
   }

   public Object getPhysicalLocation() {
      return this.physicalLocation;
   }

   public void setPhysicalLocation(Object physicalLocation) {
      this.physicalLocation = physicalLocation;
   }

   public Object getEmulatedDIXDIFEnabled() {
      return this.emulatedDIXDIFEnabled;
   }

   public void setEmulatedDIXDIFEnabled(Object emulatedDIXDIFEnabled) {
      this.emulatedDIXDIFEnabled = emulatedDIXDIFEnabled;
   }

   public com.vmware.vim.binding.vim.vsan.host.VsanDiskInfo getVsanDiskInfo() {
      return this.vsanDiskInfo;
   }

   public void setVsanDiskInfo(com.vmware.vim.binding.vim.vsan.host.VsanDiskInfo vsanDiskInfo) {
      this.vsanDiskInfo = vsanDiskInfo;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.ScsiDisk.Partition")
   @wsdlName("ScsiDiskPartition")
   @propertyOrder({"diskName"})
   public static class Partition extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String diskName;

      public Partition() {
      }

      public String getDiskName() {
         return this.diskName;
      }

      public void setDiskName(String diskName) {
         this.diskName = diskName;
      }
   }
}
