/*
 * Carries one performance metric series as a data object: a metric id, an optional threshold, an
 * exception count and the series values, each kept in a public field with a matching getter and
 * setter. The class and accessor annotations give the wire name, the property order and the
 * version each property belongs to. Of the four properties, only the metricId accessors lack the
 * optional marker. toString prints the inherited dynamic type and dynamic properties first, then
 * each field in the declared property order.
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
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * VsanPerfMetricSeriesCSV holds the values of one performance metric series,
 *     together with its metric id and optional threshold.
 */
@versionClass(version9.class)
@wsdlName("VsanPerfMetricSeriesCSV")
@data
@propertyOrder(value={"metricId", "threshold", "numExceptions", "values"})
public class VsanPerfMetricSeriesCSV extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public VsanPerfMetricId metricId;
   public VsanPerfThreshold threshold;
   // numExceptions and values are plain Strings that this class never parses, so their content and
   // format are whatever the sender put there.
   public String numExceptions;
   public String values;


   public VsanPerfMetricSeriesCSV() {

   }

   // Assigns each argument straight to its field with no checks, so null is accepted for every
   // property, including the required metricId.
   public VsanPerfMetricSeriesCSV(
      VsanPerfMetricId metricId,
      VsanPerfThreshold threshold,
      String numExceptions,
      String values) {
      this.metricId = metricId;
      this.threshold = threshold;
      this.numExceptions = numExceptions;
      this.values = values;
   }


   @versionClass(version9.class)
   public VsanPerfMetricId getMetricId() {
      return metricId;
   }

   @versionClass(version9.class)
   public void setMetricId(VsanPerfMetricId metricId) {
      this.metricId = metricId;
   }

   // The threshold accessors are tagged with the vsan version3 class, while the class itself and
   // metricId use the imported vim version9 class.
   @optional
   @versionClass(version3.class)
   public VsanPerfThreshold getThreshold() {
      return threshold;
   }

   @optional
   @versionClass(version3.class)
   public void setThreshold(VsanPerfThreshold threshold) {
      this.threshold = threshold;
   }

   // The numExceptions accessors are tagged with the vsan version7 class, a different version from
   // every other property here.
   @optional
   @versionClass(version7.class)
   public String getNumExceptions() {
      return numExceptions;
   }

   @optional
   @versionClass(version7.class)
   public void setNumExceptions(String numExceptions) {
      this.numExceptions = numExceptions;
   }

   @optional
   @versionClass(version9.class)
   public String getValues() {
      return values;
   }

   @optional
   @versionClass(version9.class)
   public void setValues(String values) {
      this.values = values;
   }

   @Override
   public String toString() {
      // 8 * 30 gives a starting capacity of 240 characters; the builder grows past that as needed,
      // so the number only affects allocation.
      StringBuilder objString = new StringBuilder(8 * 30);
      objString.append("(vim.cluster.VsanPerfMetricSeriesCSV) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints the word null instead of an empty bracket list.
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         
         // Each element is indented through StringUtil.indent with true, and a comma follows every
         // element but the last; for three elements, commas follow indices 0 and 1 only.
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("metricId = ");
      // Nested data objects are indented with false, and a null one prints literally as null.
      if (getMetricId() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getMetricId(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("threshold = ");
      if (getThreshold() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getThreshold(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("numExceptions = ");
      // StringBuilder.append with a null String writes null, so unset string properties need no
      // separate null branch.
      objString.append(getNumExceptions());
      objString.append(",\n");
      objString.append("   ");
      objString.append("values = ");
      objString.append(getValues());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
