package com.vmware.vim.vsan.binding.dp.vpx.dr;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version23;

@internal
@versionClass(version23.class)
@wsdlName("DpDrSrmAssetMetadata")
@data
@propertyOrder({"assetId", "siteName", "vmCount", "cpuCount"})
public class SrmAssetMetadata extends DynamicDataImpl
{

   private static final long serialVersionUID = 1L;

   public String assetId;
   public String siteName;
   // The counts are Integer rather than int so that an unset optional value can stay null instead
   // of reading as zero.
   public Integer vmCount;
   public Integer cpuCount;

   /**
    * Default constructor
    */
   public SrmAssetMetadata() {
   }

   /**
    * Constructor that sets all properties
    */
   public SrmAssetMetadata(
      String assetId,
      String siteName,
      Integer vmCount,
      Integer cpuCount)
   {
      this.assetId = assetId;
      this.siteName = siteName;
      this.vmCount = vmCount;
      this.cpuCount = cpuCount;
   }

   /**
    * @return ID of the Protection group that is associated with on-premise source VMs.
    */
   @versionClass(version23.class)
   public String getAssetId() {
      return this.assetId;
   }

   /**
    * @param assetId ID of the Protection group that is associated with on-premise source VMs.
    */
   @versionClass(version23.class)
   public void setAssetId(String assetId) {
      this.assetId = assetId;
   }

   /**
    * @return Descriptive name of the on-premise data center in VMware vCenter.
    */
   @optional
   @versionClass(version23.class)
   public String getSiteName() {
      return this.siteName;
   }

   /**
    * @param siteName Descriptive name of the on-premise data center in VMware vCenter.
    */
   @optional
   @versionClass(version23.class)
   public void setSiteName(String siteName) {
      this.siteName = siteName;
   }

   /**
    * @return Count of virtual machines that are associated with the protection group that was created for the on-premise data center.
    */
   @optional
   @versionClass(version23.class)
   public Integer getVmCount() {
      return this.vmCount;
   }

   /**
    * @param vmCount Count of virtual machines that are associated with the protection group that was created for the on-premise data center.
    */
   @optional
   @versionClass(version23.class)
   public void setVmCount(Integer vmCount) {
      this.vmCount = vmCount;
   }

   /**
    * @return Count of CPUs for the associated VMs on the on-premise data center.
    */
   @optional
   @versionClass(version23.class)
   public Integer getCpuCount() {
      return this.cpuCount;
   }

   /**
    * @param cpuCount Count of CPUs for the associated VMs on the on-premise data center.
    */
   @optional
   @versionClass(version23.class)
   public void setCpuCount(Integer cpuCount) {
      this.cpuCount = cpuCount;
   }

   /**
    * Return the properties as a string
    *
    * @return the properties as a string
    */
   @Override
   public String toString() {
      // 240 is only the starting capacity of the builder. Longer output still fits, because
      // StringBuilder grows as needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dp.vpx.dr.SrmAssetMetadata) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), /* skipFirstLine */ true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("assetId = ");
      objString.append(getAssetId()).append(",\n");
      objString.append("   ").append("siteName = ");
      // Unset optional values print as "null", because StringBuilder.append writes that text for a
      // null reference.
      objString.append(getSiteName()).append(",\n");
      objString.append("   ").append("vmCount = ");
      objString.append(getVmCount()).append(",\n");
      objString.append("   ").append("cpuCount = ");
      // The last property is followed by no comma, so the closing brace comes straight after it.
      objString.append(getCpuCount());
      objString.append("\n}");
      return objString.toString();
   }
}
