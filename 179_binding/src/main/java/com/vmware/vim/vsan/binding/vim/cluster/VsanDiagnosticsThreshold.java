package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * A set of metadata to describe the thresholds for warning and failure
 * alerting on VSAN metrics.
 * 
 */
@versionClass(version16.class)
@wsdlName("VsanDiagnosticsThreshold")
@data
@propertyOrder({ "entityType", "metric", "yellow", "red" })
public class VsanDiagnosticsThreshold extends DynamicDataImpl {
   // Changing this value makes instances serialized under the old value fail to deserialize.
   private static final long serialVersionUID = 1L;

   /** Type of the entities this audit covers */
   public String entityType;

   /** Metric where the threshold can be applied */
   public String metric;

   /** Threshold for warning (optional) */
   public Integer yellow;

   /** Threshold for failure (optional) */
   public Integer red;

   // All four fields start as null; yellow and red may stay null because they are optional.
   public VsanDiagnosticsThreshold() {
   }

   // Arguments follow propertyOrder. Nothing here checks that yellow and red are set or how they
   // compare.
   public VsanDiagnosticsThreshold(
      String entityType,
      String metric,
      Integer yellow,
      Integer red) {
      this.entityType = entityType;
      this.metric = metric;
      this.yellow = yellow;
      this.red = red;
   }

   /**
    * Get the entityType property.
    * 
    * @return String
    */
   @versionClass(version16.class)
   public String getEntityType() {
      return this.entityType;
   }

   /**
    * Set the entityType property.
    * 
    * @param entityType String to be assigned
    */
   @versionClass(version16.class)
   public void setEntityType(String entityType) {
      this.entityType = entityType;
   }

   /**
    * Get the metric property.
    * 
    * @return String
    */
   @versionClass(version16.class)
   public String getMetric() {
      return this.metric;
   }

   /**
    * Set the metric property.
    * 
    * @param metric String to be assigned
    */
   @versionClass(version16.class)
   public void setMetric(String metric) {
      this.metric = metric;
   }

   /**
    * Get the yellow property.
    * 
    * @return Integer
    */
   @optional
   @versionClass(version16.class)
   public Integer getYellow() {
      return this.yellow;
   }

   /**
    * Set the yellow property.
    * 
    * @param yellow Integer to be assigned
    */
   @optional
   @versionClass(version16.class)
   public void setYellow(Integer yellow) {
      this.yellow = yellow;
   }

   /**
    * Get the red property.
    * 
    * @return Integer
    */
   @optional
   @versionClass(version16.class)
   public Integer getRed() {
      return this.red;
   }

   /**
    * Set the red property.
    * 
    * @param red Integer to be assigned
    */
   @optional
   @versionClass(version16.class)
   public void setRed(Integer red) {
      this.red = red;
   }

   /**
    * Return a string representation of this object.
    */
   @Override
   public String toString() {
      // 240 is only a starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanDiagnosticsThreshold) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints as the word null, not as an empty bracketed list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns each element into its text form, so a null element
            // prints as "null" instead of throwing.
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            // Commas go only between entries, so a list of three prints two commas and the last
            // entry ends with just a newline.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("entityType = ").append(getEntityType()).append(",\n");
      objString.append("   ").append("metric = ").append(getMetric()).append(",\n");
      objString.append("   ").append("yellow = ").append(getYellow()).append(",\n");
      // red is the last property in propertyOrder, so its line has no trailing comma before the
      // closing brace.
      objString.append("   ").append("red = ").append(getRed()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
