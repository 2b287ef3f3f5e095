package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data type to bind data values to the entityRefId.
 */
@versionClass(version9.class)
@wsdlName("VsanPerfEntityMetricCSV")
@data
@propertyOrder({"entityRefId", "sampleInfo", "value"})
public class VsanPerfEntityMetricCSV extends DynamicDataImpl {

   // Serialized form version. Changing it makes instances written under the old value fail to
   // deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * StatsObjectRef string in format 'type:UUID' indicating the entity.
    */
   public String entityRefId;
   /**
    * A sample descriptor comprising a start timestamp, end timestamp and
    * interval, specifying the time range for which data is collected.
    */
   public String sampleInfo;
   /**
    * Data values for a given time range.
    */
   public VsanPerfMetricSeriesCSV[] value;

   /**
    *
    * Default constructor for VsanPerfEntityMetricCSV
    */
   public VsanPerfEntityMetricCSV() {
   }

   /**
    *
    * Fully initializing constructor for VsanPerfEntityMetricCSV
    *
    * @param entityRefId
    * @param sampleInfo
    * @param value
    */
   public VsanPerfEntityMetricCSV(
      String entityRefId,
      String sampleInfo,
      VsanPerfMetricSeriesCSV[] value) {
      // The value array is stored as passed, not copied. Later changes to the caller's array show
      // through.
      this.entityRefId = entityRefId;
      this.sampleInfo = sampleInfo;
      this.value = value;
   }

   /**
    * StatsObjectRef string in format 'type:UUID' indicating the entity.
    *
    * @return String
    */
   @versionClass(version9.class)
   public String getEntityRefId() {
      // The 'type:UUID' format is not checked here. Any string, or null, is returned as stored.
      return entityRefId;
   }

   /**
    * StatsObjectRef string in format 'type:UUID' indicating the entity.
    *
    * @param entityRefId the entityRefId to set
    */
   @versionClass(version9.class)
   public void setEntityRefId(String entityRefId) {
      this.entityRefId = entityRefId;
   }

   /**
    * A sample descriptor comprising a start timestamp, end timestamp and
    * interval, specifying the time range for which data is collected.
    *
    * @return String
    */
   @optional
   @versionClass(version9.class)
   public String getSampleInfo() {
      // sampleInfo is kept as one String. Nothing here parses or validates its start, end and
      // interval parts.
      return sampleInfo;
   }

   /**
    * A sample descriptor comprising a start timestamp, end timestamp and
    * interval, specifying the time range for which data is collected.
    *
    * @param sampleInfo the sampleInfo to set
    */
   @optional
   @versionClass(version9.class)
   public void setSampleInfo(String sampleInfo) {
      this.sampleInfo = sampleInfo;
   }

   /**
    * Data values for a given time range.
    *
    * @return VsanPerfMetricSeriesCSV[]
    */
   @list
   @optional
   @versionClass(version9.class)
   public VsanPerfMetricSeriesCSV[] getValue() {
      // Returns the stored array itself. Writing into it changes this object.
      return value;
   }

   /**
    * Data values for a given time range.
    *
    * @param value the value to set
    */
   @list
   @optional
   @versionClass(version9.class)
   public void setValue(VsanPerfMetricSeriesCSV[] value) {
      this.value = value;
   }

   /**
    * {@inheritDoc}
    *
    * A string representation of this object.
    */
   @Override
   public String toString() {
      // 200 is only a starting capacity. Metric series output grows the builder well past it.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanPerfEntityMetricCSV) {\n");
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
      objString.append("entityRefId = ");
      objString.append(getEntityRefId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("sampleInfo = ");
      objString.append(getSampleInfo());
      objString.append(",\n");
      objString.append("   ");
      objString.append("value = ");
      // A null value array prints as null. An empty array prints an opening and closing bracket
      // with no entries.
      if (getValue() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanPerfMetricSeriesCSV) [\n");
         for (int i = 0; i < getValue().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null series element into the text null instead of
            // throwing.
            objString.append(StringUtil.indent("" + getValue()[i], true));
            // A comma follows every series except the last, so two series give one comma.
            if (i < getValue().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // value is the last field, so it ends without a comma.
      objString.append("\n" + "}");
      return objString.toString();
   }

}
