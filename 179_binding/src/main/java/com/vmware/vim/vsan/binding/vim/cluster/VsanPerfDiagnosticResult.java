package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Result data type of diagnostic.
 */
@versionClass(version3.class)
@wsdlName("VsanPerfDiagnosticResult")
@data
@propertyOrder({"exceptionId", "recommendation", "aggregationFunction", "aggregationData", "exceptionData"})
public class VsanPerfDiagnosticResult extends DynamicDataImpl {

   // Serialized form version. Changing it makes instances written under the old value fail to
   // deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * Exception Id.
    */
   public String exceptionId;
   /**
    * Recommendation in case we found exception.
    */
   public String recommendation;
   /**
    * Aggregation function used for aggregated data.
    */
   public String aggregationFunction;
   /**
    * Aggregation data for the issue found.
    */
   public VsanPerfEntityMetricCSV aggregationData;
   /**
    * Full Analysis Data.
    */
   public VsanPerfEntityMetricCSV[] exceptionData;

   /**
    *
    * Default constructor for VsanPerfDiagnosticResult
    */
   public VsanPerfDiagnosticResult() {
   }

   /**
    *
    * Fully initializing constructor for VsanPerfDiagnosticResult
    *
    * @param exceptionId
    * @param recommendation
    * @param aggregationFunction
    * @param aggregationData
    * @param exceptionData
    */
   public VsanPerfDiagnosticResult(
      String exceptionId,
      String recommendation,
      String aggregationFunction,
      VsanPerfEntityMetricCSV aggregationData,
      VsanPerfEntityMetricCSV[] exceptionData) {
      // The array is stored as passed, not copied. Later changes to the caller's array show
      // through this object.
      this.exceptionId = exceptionId;
      this.recommendation = recommendation;
      this.aggregationFunction = aggregationFunction;
      this.aggregationData = aggregationData;
      this.exceptionData = exceptionData;
   }

   /**
    * Exception Id.
    *
    * @return String
    */
   @versionClass(version3.class)
   public String getExceptionId() {
      return exceptionId;
   }

   /**
    * Exception Id.
    *
    * @param exceptionId the exceptionId to set
    */
   @versionClass(version3.class)
   public void setExceptionId(String exceptionId) {
      this.exceptionId = exceptionId;
   }

   /**
    * Recommendation in case we found exception.
    *
    * @return String
    */
   @optional
   @versionClass(version3.class)
   public String getRecommendation() {
      // Marked optional, so null is an expected value here. Only exceptionId and exceptionData
      // lack the optional mark.
      return recommendation;
   }

   /**
    * Recommendation in case we found exception.
    *
    * @param recommendation the recommendation to set
    */
   @optional
   @versionClass(version3.class)
   public void setRecommendation(String recommendation) {
      this.recommendation = recommendation;
   }

   /**
    * Aggregation function used for aggregated data.
    *
    * @return String
    */
   @optional
   @versionClass(version3.class)
   public String getAggregationFunction() {
      return aggregationFunction;
   }

   /**
    * Aggregation function used for aggregated data.
    *
    * @param aggregationFunction the aggregationFunction to set
    */
   @optional
   @versionClass(version3.class)
   public void setAggregationFunction(String aggregationFunction) {
      this.aggregationFunction = aggregationFunction;
   }

   /**
    * Aggregation data for the issue found.
    *
    * @return VsanPerfEntityMetricCSV
    */
   @optional
   @versionClass(version3.class)
   public VsanPerfEntityMetricCSV getAggregationData() {
      return aggregationData;
   }

   /**
    * Aggregation data for the issue found.
    *
    * @param aggregationData the aggregationData to set
    */
   @optional
   @versionClass(version3.class)
   public void setAggregationData(VsanPerfEntityMetricCSV aggregationData) {
      this.aggregationData = aggregationData;
   }

   /**
    * Full Analysis Data.
    *
    * @return VsanPerfEntityMetricCSV[]
    */
   @list
   @versionClass(version3.class)
   public VsanPerfEntityMetricCSV[] getExceptionData() {
      // Returns the stored array itself. Writing into it changes this object.
      return exceptionData;
   }

   /**
    * Full Analysis Data.
    *
    * @param exceptionData the exceptionData to set
    */
   @list
   @versionClass(version3.class)
   public void setExceptionData(VsanPerfEntityMetricCSV[] exceptionData) {
      // Keeps the caller's array by reference. A null array and an empty array stay distinct and
      // print differently.
      this.exceptionData = exceptionData;
   }

   /**
    * {@inheritDoc}
    *
    * A string representation of this object.
    */
   @Override
   public String toString() {
      // 280 is only a starting capacity. Nested metric data easily exceeds it, and the builder
      // grows as needed.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.VsanPerfDiagnosticResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
               + getDynamicProperty()[i], true));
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
      objString.append("exceptionId = ");
      objString.append(getExceptionId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("recommendation = ");
      objString.append(getRecommendation());
      objString.append(",\n");
      objString.append("   ");
      objString.append("aggregationFunction = ");
      objString.append(getAggregationFunction());
      objString.append(",\n");
      objString.append("   ");
      objString.append("aggregationData = ");
      // A null aggregationData prints as null. Otherwise the nested object's own toString output
      // is inserted here.
      if (getAggregationData() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAggregationData(),
            false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("exceptionData = ");
      // A null exceptionData prints as null. An empty array prints an opening and closing bracket
      // with no entries.
      if (getExceptionData() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanPerfEntityMetricCSV) [\n");
         for (int i = 0; i < getExceptionData().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text null instead of throwing.
            objString.append(StringUtil.indent("" + getExceptionData()[i],
               true));
            // A comma follows every element except the last, so two elements give one comma.
            if (i < getExceptionData().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // exceptionData is the last field, so it ends without a comma.
      objString.append("\n" + "}");
      return objString.toString();
   }

}
