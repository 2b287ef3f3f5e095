package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
* This data object contains the status of the Cloud Health service which
* includes the status of the collector service.
*
*/
@versionClass(version12.class)
@wsdlName("VsanCloudHealthStatus")
@data
@propertyOrder({"collectorRunning","lastSentTimestamp","internetConnectivity"})
public class VsanCloudHealthStatus extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public VsanCloudHealthStatus() {
   }
   
   // Boolean wrappers let each flag stay null, meaning not reported, which differs from false.
   public VsanCloudHealthStatus(Boolean collectorRunning, String lastSentTimestamp, Boolean internetConnectivity) {
      this.collectorRunning = collectorRunning;
      this.lastSentTimestamp = lastSentTimestamp;
      this.internetConnectivity = internetConnectivity;
   }
   
   /**
   * This bit will be true if the collector service is running on this host.
   * @return collectorRunning.
   *
   */
   @optional
   @versionClass(version12.class)
   @Deprecated
   public Boolean isCollectorRunning() {
      return collectorRunning;
   }
   
   // Shared by both isCollectorRunning and getCollectorRunning; setting it through either path
   // changes what both return.
   public Boolean collectorRunning;
   
   /**
   * This bit will be true if the collector service is running on this host.
   * @return collectorRunning.
   *
   */
   @optional
   @versionClass(version12.class)
   public Boolean getCollectorRunning() {
      return collectorRunning;
   }
   
   /**
   * This bit will be true if the collector service is running on this host.
   * @param collectorRunning.
   *
   */
   @optional
   @versionClass(version12.class)
   public void setCollectorRunning(Boolean collectorRunning) {
      this.collectorRunning = collectorRunning;
   }
   
   /**
   * Keeps track of the most recent timestamp when the collector node was able
   * to successfully send a payload to the cloud.
   * @return lastSentTimestamp.
   *
   */
   @optional
   @versionClass(version12.class)
   public String getLastSentTimestamp() {
      return lastSentTimestamp;
   }
   
   // Kept as a plain string, so its format is whatever the sender supplied and is never parsed
   // here.
   public String lastSentTimestamp;
   
   /**
   * Keeps track of the most recent timestamp when the collector node was able
   * to successfully send a payload to the cloud.
   * @param lastSentTimestamp.
   *
   */
   @optional
   @versionClass(version12.class)
   public void setLastSentTimestamp(String lastSentTimestamp) {
      this.lastSentTimestamp = lastSentTimestamp;
   }
   
   /**
   * This bit will go false when the collector node is not able to send the
   * data collected to the cloud.
   * @return internetConnectivity.
   *
   */
   @optional
   @versionClass(version12.class)
   @Deprecated
   public Boolean isInternetConnectivity() {
      return internetConnectivity;
   }
   
   // Shared by isInternetConnectivity and getInternetConnectivity.
   public Boolean internetConnectivity;
   
   /**
   * This bit will go false when the collector node is not able to send the
   * data collected to the cloud.
   * @return internetConnectivity.
   *
   */
   @optional
   @versionClass(version12.class)
   public Boolean getInternetConnectivity() {
      return internetConnectivity;
   }
   
   /**
   * This bit will go false when the collector node is not able to send the
   * data collected to the cloud.
   * @param internetConnectivity.
   *
   */
   @optional
   @versionClass(version12.class)
   public void setInternetConnectivity(Boolean internetConnectivity) {
      this.internetConnectivity = internetConnectivity;
   }
   
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.VsanCloudHealthStatus) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
             objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
             if (i < this.getDynamicProperty().length-1) objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("collectorRunning = ");
      // Uses the deprecated isCollectorRunning accessor, which returns the same field as
      // getCollectorRunning, so output is identical either way; a null flag prints as null.
      objString.append(this.isCollectorRunning()).append(",\n");
      objString.append("   ").append("lastSentTimestamp = ");
      objString.append(this.getLastSentTimestamp()).append(",\n");
      objString.append("   ").append("internetConnectivity = ");
      // The last property, printed without a trailing comma; null prints as the word null.
      objString.append(this.isInternetConnectivity());
      objString.append("\n}");
      
      return objString.toString();
   }
}
