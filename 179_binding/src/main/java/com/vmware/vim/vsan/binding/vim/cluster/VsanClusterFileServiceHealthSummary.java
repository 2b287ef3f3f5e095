package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Health Summary for vSAN file service in a vSAN cluster
 */
@versionClass(version12.class)
@wsdlName("VsanClusterFileServiceHealthSummary")
@data
@propertyOrder({ "overallHealth", "hostResults"})
public class VsanClusterFileServiceHealthSummary extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   // Serialization version stays fixed at 1; keep it in step with any change to the field set.
   private static final long serialVersionUID = 1L;

   /**
    * The field corresponding to 'overallHealth' property in underlying vim API
    */
   public String overallHealth;

   /**
    * The field corresponding to 'hostResults' property in underlying vim API
    */
   public com.vmware.vim.vsan.binding.vim.host.VsanFileServiceHealthSummary[] hostResults;

   public VsanClusterFileServiceHealthSummary() {
   }

   // Keeps the caller's hostResults array reference, so later edits to its elements are visible
   // here.
   public VsanClusterFileServiceHealthSummary(
         String overallHealth,
         com.vmware.vim.vsan.binding.vim.host.VsanFileServiceHealthSummary[] hostResults) {
      this.overallHealth = overallHealth;
      this.hostResults = hostResults;
   }

   /**
    * Gets The overall health status of vSAN file service in a vSAN cluster.
    *
    * @return the value of the property
    */
   @optional
   @versionClass(version12.class)
   public String getOverallHealth() {
      return this.overallHealth;
   }

   /**
    * Sets The overall health status of vSAN file service in a vSAN cluster.
    * @param overallHealth the value to set
    */
   @optional
   @versionClass(version12.class)
   public void setOverallHealth(String overallHealth) {
      this.overallHealth = overallHealth;
   }

   /**
    * Gets File service health summary of hosts of the vSAN cluster
    *
    * @return the value of the property
    */
   @list
   @optional
   @versionClass(version12.class)
   public com.vmware.vim.vsan.binding.vim.host.VsanFileServiceHealthSummary[] getHostResults() {
      return this.hostResults;
   }

   /**
    * Sets File service health summary of hosts of the vSAN cluster
    * @param hostResults the value to set
    */
   @list
   @optional
   @versionClass(version12.class)
   public void setHostResults(
         com.vmware.vim.vsan.binding.vim.host.VsanFileServiceHealthSummary[] hostResults) {
      this.hostResults = hostResults;
   }   

   @Override
   public String toString() {
      // 160 is an initial capacity guess for a two-property summary; the builder grows past it as
      // needed.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(160);
      objString.append("(vim.cluster.VsanClusterFileServiceHealthSummary) {\n");

      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty prints as null, whereas an empty array prints as an empty bracketed
      // list.
      if (this.getDynamicProperty() == null) { objString.append("null"); }
      else { 
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Separator goes on every element but the last, so a list of two prints one comma.
            if (i < this.getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]"); 
   }
   objString.append(",\n");

      objString.append("   ").append("overallHealth = ").append(this.getOverallHealth()).append(",\n");

      objString.append("   ").append("hostResults = ");
      if (this.getHostResults() == null) { objString.append("null"); }
      else { 
         objString.append("(vim.host.VsanFileServiceHealthSummary) [\n");
         for (int i = 0; i < this.getHostResults().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getHostResults()[i], true));
            if (i < this.getHostResults().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]"); 
   }
   // hostResults is the last property, so it ends with a plain newline and no comma before the
   // closing brace.
   objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
