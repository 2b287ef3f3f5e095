/*
 * Holds the details of one object component: its identifier, its state, the host name and host
 * node it sits on, its fault domain, and its cache and capacity disk information. The object
 * stores values only; callers fill it through the eight-argument constructor or the setters and
 * read it through the getters. toString renders the inherited dynamic type and properties, then
 * all eight fields in @propertyOrder order.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DiskInfo;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * VsanComponentBasicInfo data object contains information about a VSAN object
 * component.
 *
 */
@versionClass(v9_1_0_0.class)
@wsdlName("VsanComponentBasicInfo")
@data
@propertyOrder({
   "uuid",
   "componentState",
   "hostName",
   "hostNodeUuid",
   "faultDomainUuid",
   "faultDomainName",
   "cacheDiskInfo",
   "capacityDiskInfo",
})
public class VsanComponentBasicInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String uuid;

   // The state is a free-form String, and nothing in this class limits it to a fixed set of
   // values.
   public String componentState;

   public String hostName;

   public String hostNodeUuid;

   // This field and the three after it have @optional accessors, while uuid, componentState,
   // hostName and hostNodeUuid do not; all eight fields start as null.
   public String faultDomainUuid;

   public String faultDomainName;

   // The cache and capacity disks are separate DiskInfo references, so either one can be set while
   // the other stays null.
   public DiskInfo cacheDiskInfo;

   public DiskInfo capacityDiskInfo;

   public VsanComponentBasicInfo() {
   }

   // The eight values are taken in @propertyOrder order and assigned unchanged; no argument is
   // checked for null.
   public VsanComponentBasicInfo(final String uuid,
         final String componentState,
         final String hostName,
         final String hostNodeUuid,
         final String faultDomainUuid,
         final String faultDomainName,
         final DiskInfo cacheDiskInfo,
         final DiskInfo capacityDiskInfo) {
      this.uuid = uuid;
      this.componentState = componentState;
      this.hostName = hostName;
      this.hostNodeUuid = hostNodeUuid;
      this.faultDomainUuid = faultDomainUuid;
      this.faultDomainName = faultDomainName;
      this.cacheDiskInfo = cacheDiskInfo;
      this.capacityDiskInfo = capacityDiskInfo;
   }

   @versionClass(v9_1_0_0.class)
   public String getUuid() {
      return this.uuid;
   }

   @versionClass(v9_1_0_0.class)
   public void setUuid(final String uuid) {
      this.uuid = uuid;
   }

   @versionClass(v9_1_0_0.class)
   public String getComponentState() {
      return this.componentState;
   }

   @versionClass(v9_1_0_0.class)
   public void setComponentState(final String componentState) {
      this.componentState = componentState;
   }

   @versionClass(v9_1_0_0.class)
   public String getHostName() {
      return this.hostName;
   }

   @versionClass(v9_1_0_0.class)
   public void setHostName(final String hostName) {
      this.hostName = hostName;
   }

   @versionClass(v9_1_0_0.class)
   public String getHostNodeUuid() {
      return this.hostNodeUuid;
   }

   @versionClass(v9_1_0_0.class)
   public void setHostNodeUuid(final String hostNodeUuid) {
      this.hostNodeUuid = hostNodeUuid;
   }

   @optional()
   @versionClass(v9_1_0_0.class)
   public String getFaultDomainUuid() {
      return this.faultDomainUuid;
   }

   @optional()
   @versionClass(v9_1_0_0.class)
   public void setFaultDomainUuid(final String faultDomainUuid) {
      this.faultDomainUuid = faultDomainUuid;
   }

   @optional()
   @versionClass(v9_1_0_0.class)
   public String getFaultDomainName() {
      return this.faultDomainName;
   }

   @optional()
   @versionClass(v9_1_0_0.class)
   public void setFaultDomainName(final String faultDomainName) {
      this.faultDomainName = faultDomainName;
   }

   @optional()
   @versionClass(v9_1_0_0.class)
   public DiskInfo getCacheDiskInfo() {
      return this.cacheDiskInfo;
   }

   @optional()
   @versionClass(v9_1_0_0.class)
   public void setCacheDiskInfo(final DiskInfo cacheDiskInfo) {
      this.cacheDiskInfo = cacheDiskInfo;
   }

   @optional()
   @versionClass(v9_1_0_0.class)
   public DiskInfo getCapacityDiskInfo() {
      return this.capacityDiskInfo;
   }

   @optional()
   @versionClass(v9_1_0_0.class)
   public void setCapacityDiskInfo(final DiskInfo capacityDiskInfo) {
      this.capacityDiskInfo = capacityDiskInfo;
   }

   public String toString() {
      // 400 is only a starting capacity for the builder, which grows if the rendered text is
      // longer.
      final StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.cluster.VsanComponentBasicInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each dynamic property is rendered through its own toString and indented, with a
            // comma after every entry but the last, so three properties yield two commas.
            for (int i=0; i< this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }         objString.append(",\n");
         // A null String field appears as the text null, because StringBuilder.append writes null
         // strings that way.
         objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
         objString.append("   ").append("componentState = ").append(this.getComponentState()).append(",\n");
         objString.append("   ").append("hostName = ").append(this.getHostName()).append(",\n");
         objString.append("   ").append("hostNodeUuid = ").append(this.getHostNodeUuid()).append(",\n");
         objString.append("   ").append("faultDomainUuid = ").append(this.getFaultDomainUuid()).append(",\n");
         objString.append("   ").append("faultDomainName = ").append(this.getFaultDomainName()).append(",\n");
         // A null disk prints as null; otherwise the DiskInfo's own toString output is indented
         // and placed after the field name.
         objString.append("   ").append("cacheDiskInfo = ");
         if (this.getCacheDiskInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+this.getCacheDiskInfo(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("capacityDiskInfo = ");
         if (this.getCapacityDiskInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+this.getCapacityDiskInfo(), false));
         }
      // capacityDiskInfo is the last field, so no comma comes before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }



}
