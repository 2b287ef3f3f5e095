/*
 * Summarises status as five strings: overall, connectivity, credential, data-sync and metering
 * health. It is a DynamicDataImpl subclass whose annotations mark every property optional and fix
 * their wire order. The constructor, setters and public fields all write the same five slots, and
 * nothing checks the values, so any of them may be null or hold any text. toString prints the
 * inherited dynamic type and properties and then each field in declared order, one per line.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_SKY;

@versionClass(VSAN_SKY.class)
@wsdlName("VsanSkyHealthSummary")
@data
@propertyOrder({
   "overallHealth",
   "connectivityHealth",
   "credentialHealth",
   "dataSyncHealth",
   "meteringHealth"
})
public class VsanSkyHealthSummary extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public VsanSkyHealthSummary() {
   }

   // The five parameters follow the property order. All are Strings, so arguments passed in the
   // wrong order compile silently and land in the wrong properties.
   public VsanSkyHealthSummary(
      String overallHealth,
      String connectivityHealth,
      String credentialHealth,
      String dataSyncHealth,
      String meteringHealth
   ) {
      this.overallHealth = overallHealth;
      this.connectivityHealth = connectivityHealth;
      this.credentialHealth = credentialHealth;
      this.dataSyncHealth = dataSyncHealth;
      this.meteringHealth = meteringHealth;
   }

   /**
    * Overall health status.
    */
   @optional
   @versionClass(VSAN_SKY.class)
   public String getOverallHealth() {
      // No default is ever assigned, so this and the other four getters return null until
      // something sets a value.
      return this.overallHealth;
   }

   /**
    * Overall health status.
    */
   @optional
   @versionClass(VSAN_SKY.class)
   public void setOverallHealth(String overallHealth) {
      // Stores the value with no check against any set of allowed statuses.
      this.overallHealth = overallHealth;
   }

   /**
    * Connectivity health status.
    */
   @optional
   @versionClass(VSAN_SKY.class)
   public String getConnectivityHealth() {
      return this.connectivityHealth;
   }

   /**
    * Connectivity health status.
    */
   @optional
   @versionClass(VSAN_SKY.class)
   public void setConnectivityHealth(String connectivityHealth) {
      this.connectivityHealth = connectivityHealth;
   }

   /**
    * Credential health status.
    */
   @optional
   @versionClass(VSAN_SKY.class)
   public String getCredentialHealth() {
      return this.credentialHealth;
   }

   /**
    * Credential health status.
    */
   @optional
   @versionClass(VSAN_SKY.class)
   public void setCredentialHealth(String credentialHealth) {
      this.credentialHealth = credentialHealth;
   }

   /**
    * Data sync health status.
    */
   @optional
   @versionClass(VSAN_SKY.class)
   public String getDataSyncHealth() {
      return this.dataSyncHealth;
   }

   /**
    * Data sync health status.
    */
   @optional
   @versionClass(VSAN_SKY.class)
   public void setDataSyncHealth(String dataSyncHealth) {
      this.dataSyncHealth = dataSyncHealth;
   }

   /**
    * Metering health status.
    */
   @optional
   @versionClass(VSAN_SKY.class)
   public String getMeteringHealth() {
      return this.meteringHealth;
   }

   /**
    * Metering health status.
    */
   @optional
   @versionClass(VSAN_SKY.class)
   public void setMeteringHealth(String meteringHealth) {
      this.meteringHealth = meteringHealth;
   }

   @Override
   public String toString() {
      // 280 is a larger starting capacity than the three-field classes use, fitting the five
      // fields; the builder grows past it if needed.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.host.VsanSkyHealthSummary) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic-property array prints null, while an empty one prints an empty bracketed
      // list.
      if (getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Every element except the last gets a trailing comma. For three entries, indexes 0
            // and 1 get one and index 2 does not.
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("overallHealth = ");
      // A null String appends as "null", so these fields need no null branch.
      objString.append(getOverallHealth());
      objString.append(",\n");
      objString.append("   ");
      objString.append("connectivityHealth = ");
      objString.append(getConnectivityHealth());
      objString.append(",\n");
      objString.append("   ");
      objString.append("credentialHealth = ");
      objString.append(getCredentialHealth());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dataSyncHealth = ");
      objString.append(getDataSyncHealth());
      objString.append(",\n");
      objString.append("   ");
      objString.append("meteringHealth = ");
      objString.append(getMeteringHealth());
      // The last field is closed with a newline and brace instead of a comma, matching the order
      // given in the property list.
      objString.append("\n}");
      return objString.toString();
   }

   // These public fields are the accessors' storage; direct writes skip the setters.
   public String overallHealth;
   public String connectivityHealth;
   public String credentialHealth;
   public String dataSyncHealth;
   public String meteringHealth;

}
