package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version22;

import java.util.Calendar;

/**
 * Query spec for performance hotspots
 */
@versionClass(version22.class)
@wsdlName("VsanPerfHotspotQuerySpec")
@data
@propertyOrder({"startTime", "endTime", "entity", "metricId", "numEntities"})
public class VsanPerfHotspotQuerySpec extends DynamicDataImpl {
   // The stream version id is fixed at 1; changing it makes instances serialized under the old
   // value fail to deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * {@link Calendar} start time
    */
   public Calendar startTime;
   /**
    * {@link Calendar} end time
    */
   public Calendar endTime;
   /**
    * Entity for performance query, an entityId
    */
   public String entity;
   /**
    * Metric ID of performance entry
    */
   public String metricId;
   /**
    * Max number of entities to return for performance query
    */
   public Integer numEntities;

   // Leaves every field null; only numEntities is marked optional on its accessors, so the other
   // four are expected to be set before the spec is used.
   public VsanPerfHotspotQuerySpec() {
   }

   // Stores each argument as given, with no validation or copying; the Calendar objects stay
   // shared with the caller, so mutating them later changes this spec.
   public VsanPerfHotspotQuerySpec(Calendar startTime, Calendar endTime,
                                   String entity, String metricId,
                                   Integer numEntities) {
      this.startTime = startTime;
      this.endTime = endTime;
      this.entity = entity;
      this.metricId = metricId;
      this.numEntities = numEntities;
   }

   /**
    * {@link Calendar} start time
    */
   @versionClass(version22.class)
   public Calendar getStartTime() {
      return this.startTime;
   }

   /**
    * {@link Calendar} start time
    *
    * @param startTime A Calendar object for start time
    */
   @versionClass(version22.class)
   public void setStartTime(Calendar startTime) {
      this.startTime = startTime;
   }

   /**
    * {@link Calendar} end time
    */
   @versionClass(version22.class)
   public Calendar getEndTime() {
      return this.endTime;
   }

   /**
    * {@link Calendar} end time
    *
    * @param endTime A Calendar object for end time
    */
   @versionClass(version22.class)
   public void setEndTime(Calendar endTime) {
      this.endTime = endTime;
   }

   /**
    * Entity for performance query, an entityId
    */
   @versionClass(version22.class)
   public String getEntity() {
      return this.entity;
   }

   /**
    * Entity for performance query, an entityId
    *
    * @param entity An entityID for the performance query
    */
   @versionClass(version22.class)
   public void setEntity(String entity) {
      this.entity = entity;
   }

   /**
    * Metric ID of performance entry
    */
   @versionClass(version22.class)
   public String getMetricId() {
      return this.metricId;
   }

   /**
    * Metric ID of performance entry
    *
    * @param metricId A metric ID of entry
    */
   @versionClass(version22.class)
   public void setMetricId(String metricId) {
      this.metricId = metricId;
   }

   /**
    * Max number of entities to return for performance query
    *
    * @return The max number of entities to return for performance query
    */
   @optional
   @versionClass(version22.class)
   public Integer getNumEntities() {
      return this.numEntities;
   }

   /**
    * Max number of entities to return for performance query
    *
    * @param numEntities The max number of entities to return for performance query
    */
   @optional
   @versionClass(version22.class)
   public void setNumEntities(Integer numEntities) {
      this.numEntities = numEntities;
   }

   @Override
   public String toString() {
      // 280 is only an initial capacity; the builder grows past it when long values are appended.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.VsanPerfHotspotQuerySpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints as "null", while an empty array prints an empty
      // bracket pair.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil
                  .indent("" + String.valueOf(getDynamicProperty()[i]), true));
            // Commas go only between elements, so the last element has none.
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
      objString.append("startTime = ");
      // A null Calendar appends as the text "null"; a set one appends its own toString output.
      objString.append(this.getStartTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("endTime = ");
      objString.append(this.getEndTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("entity = ");
      objString.append(this.getEntity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("metricId = ");
      objString.append(this.getMetricId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("numEntities = ");
      objString.append(this.getNumEntities());
      // The closing brace sits on its own line, so nested output indents cleanly.
      objString.append("\n}");
      return objString.toString();
   }
}
