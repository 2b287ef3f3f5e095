/*
 * Describes one performance metric by its label, group, rollup and stats types, name, description
 * and collection interval. It also declares two nested enums listing summary and raw stats type
 * values. Values enter through the constructor or setters and leave through getters and toString,
 * without checks. rollupType and statsType are held as plain strings, so nothing in this class
 * links them to the enum constants. toString prints the fields in the same order as propertyOrder.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specifies parameters for a metric.
 */
@versionClass(version9.class)
@wsdlName("VsanPerfMetricId")
@data
@propertyOrder(
   {"label", "group", "rollupType", "statsType", "name", "description",
    "metricsCollectInterval"})
public class VsanPerfMetricId extends DynamicDataImpl {
   // label is the only field whose accessors lack @optional. Every other field may legitimately be
   // left null.
   private static final long serialVersionUID = 1L;

   /**
    * A unique short name that identifies the counter.
    */
   public String label;
   /**
    * Metric group
    */
   public String group;
   /**
    * Specifies the stats rollup method to be used.
    */
   public String rollupType;
   /**
    * Stats type
    */
   public String statsType;
   /**
    * Name of metric
    */
   public String name;
   /**
    * Detailed description of the metric
    */
   public String description;
   /**
    * Collection interval for the metrics in seconds
    */
   public Integer metricsCollectInterval;

   // Leaves every field null, including label.
   public VsanPerfMetricId() {
   }

   // Arguments follow propertyOrder. None is checked, so a null label is accepted.
   public VsanPerfMetricId(String label, String group, String rollupType,
                           String statsType, String name, String description,
                           Integer metricsCollectInterval) {
      this.label = label;
      this.group = group;
      this.rollupType = rollupType;
      this.statsType = statsType;
      this.name = name;
      this.description = description;
      this.metricsCollectInterval = metricsCollectInterval;
   }

   /**
    * Summary Stats type
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfSummaryType")
   public enum VsanPerfSummaryType {
      /**
       * Constants are lowercase exactly as declared. Enum.valueOf is case-sensitive, so "average"
       * resolves but "AVERAGE" throws IllegalArgumentException.
       */
      average, maximum, minimum, latest, summation, none,
      /**
       * An ordinary constant. No code in this class maps an unrecognised string to it.
       */
      VsanPerfSummaryType_Unknown
   }

   /**
    * Raw Stats type
    */
   @versionClass(version9.class)
   @wsdlName("VsanPerfStatsType")
   public enum VsanPerfStatsType {
      /**
       * Same case-sensitive lookup rule as the summary enum: "delta" resolves and "Delta" does
       * not.
       */
      absolute, delta, rate, VsanPerfStatsType_Unknown
   }

   /**
    * A unique short name that identifies the counter.
    */
   @versionClass(version9.class)
   public String getLabel() {
      return this.label;
   }

   /**
    * A unique short name that identifies the counter.
    */
   @versionClass(version9.class)
   public void setLabel(String label) {
      this.label = label;
   }

   /**
    * Metric group
    */
   @optional
   @versionClass(version9.class)
   public String getGroup() {
      return this.group;
   }

   /**
    * Metric group
    */
   @optional
   @versionClass(version9.class)
   public void setGroup(String group) {
      this.group = group;
   }

   /**
    * Specifies the stats rollup method to be used.
    */
   @optional
   @versionClass(version9.class)
   public String getRollupType() {
      return this.rollupType;
   }

   /**
    * Specifies the stats rollup method to be used.
    */
   @optional
   @versionClass(version9.class)
   public void setRollupType(String rollupType) {
      this.rollupType = rollupType;
   }

   /**
    * Stats type
    */
   @optional
   @versionClass(version9.class)
   public String getStatsType() {
      return this.statsType;
   }

   /**
    * Stats type
    */
   @optional
   @versionClass(version9.class)
   public void setStatsType(String statsType) {
      this.statsType = statsType;
   }

   /**
    * Name of metric
    */
   @optional
   @versionClass(version9.class)
   public String getName() {
      return this.name;
   }

   /**
    * Name of metric
    */
   @optional
   @versionClass(version9.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Detailed description of the metric
    */
   @optional
   @versionClass(version9.class)
   public String getDescription() {
      return this.description;
   }

   /**
    * Detailed description of the metric
    */
   @optional
   @versionClass(version9.class)
   public void setDescription(String description) {
      this.description = description;
   }

   /**
    * Collection interval for the metrics in seconds
    */
   @optional
   @versionClass(version9.class)
   public Integer getMetricsCollectInterval() {
      // The result may be null, so unboxing it into an int throws a NullPointerException when no
      // interval was set.
      return this.metricsCollectInterval;
   }

   /**
    * Collection interval for the metrics in seconds
    */
   @optional
   @versionClass(version9.class)
   public void setMetricsCollectInterval(Integer metricsCollectInterval) {
      this.metricsCollectInterval = metricsCollectInterval;
   }

   @Override
   public String toString() {
      // 360 is a starting capacity. Long descriptions simply grow the builder.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.cluster.VsanPerfMetricId) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints null. An empty one prints only the header and the
      // closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil
                  .indent("" + String.valueOf(getDynamicProperty()[i]), true));
            // The comma goes only between elements. With two entries, only the first gets one.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("label = ");
      // String fields are appended directly, so any unset field prints as the text null.
      objString.append(this.getLabel());
      objString.append(",\n");
      objString.append("   ");
      objString.append("group = ");
      objString.append(this.getGroup());
      objString.append(",\n");
      objString.append("   ");
      objString.append("rollupType = ");
      objString.append(this.getRollupType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("statsType = ");
      objString.append(this.getStatsType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("description = ");
      objString.append(this.getDescription());
      objString.append(",\n");
      objString.append("   ");
      objString.append("metricsCollectInterval = ");
      // A null Integer is appended as null rather than 0.
      objString.append(this.getMetricsCollectInterval());
      // No trailing comma after the last field.
      objString.append("\n}");
      return objString.toString();
   }
}
