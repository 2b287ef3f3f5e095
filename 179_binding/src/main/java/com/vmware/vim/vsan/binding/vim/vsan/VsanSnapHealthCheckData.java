/*
 * Holds one snapshot health check result: a status, an identifier, a category and zero or more
 * VsanClusterHealthResultTable entries, on top of the timestamp from VsanSnapHealthData. The full
 * constructor passes the timestamp to the base class and stores the rest as given. The public
 * fields can also be set directly or through the annotated accessors. toString repeats the base
 * class layout, then appends the four new properties in the order @propertyOrder lists them,
 * expanding healthTables element by element.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthResultTable;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

import java.util.Calendar;

/**
 * <p>
 * Snapshot health check data
 */
@internal
@versionClass(v9_1_0_0.class)
@wsdlName("VsanSnapHealthCheckData")
@data
@propertyOrder({
      "status",
      "healthId",
      "healthTables",
      "category"
})
public class VsanSnapHealthCheckData extends VsanSnapHealthData {

   // Fixed serialization id; changing it would stop earlier serialized instances of this class
   // from being read back.
   private static final long serialVersionUID = 1L;

   // status, healthId and category are plain strings; nothing here restricts their values, and
   // each stays null until set.
   public String status;
   public String healthId;
   public VsanClusterHealthResultTable[] healthTables;
   /**
    * Category for the health check data.
    */
   public String category;

   public VsanSnapHealthCheckData() {
   }

   public VsanSnapHealthCheckData(
         Calendar timestamp,
         String status,
         String healthId,
         VsanClusterHealthResultTable[] healthTables,
         String category) {
      super(timestamp);
      this.status = status;
      this.healthId = healthId;
      this.healthTables = healthTables;
      this.category = category;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public String getStatus() {
      return this.status;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setStatus(String status) {
      this.status = status;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public String getHealthId() {
      return this.healthId;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setHealthId(String healthId) {
      this.healthId = healthId;
   }

   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public VsanClusterHealthResultTable[] getHealthTables() {
      // Returns the stored array itself, so changes a caller makes to its elements are seen by
      // this object and by toString.
      return this.healthTables;
   }

   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public void setHealthTables(VsanClusterHealthResultTable[] healthTables) {
      this.healthTables = healthTables;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public String getCategory() {
      return this.category;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setCategory(String category) {
      this.category = category;
   }

   @Override
   public String toString() {
      // 280 is only a starting capacity; the builder grows if the printed tables are longer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsan.VsanSnapHealthCheckData) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
            .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                  .append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // timestamp is printed here rather than through super.toString, so a format change in the
      // base class must be repeated in this method.
      objString.append("   ").append("timestamp = ").append(getTimestamp())
            .append(",\n");
      objString.append("   ").append("status = ").append(getStatus())
            .append(",\n");
      objString.append("   ").append("healthId = ").append(getHealthId())
            .append(",\n");
      objString.append("   ").append("healthTables = ");
      if (getHealthTables() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanClusterHealthResultTable) [\n");
         for (int i = 0; i < getHealthTables().length; i++) {
            // Each table is turned into text with "" + element, so a null entry prints as null
            // rather than throwing; StringUtil.indent is then applied to that text.
            objString.append("      ")
                  .append(StringUtil.indent(
                        "" + getHealthTables()[i], true));
            // A comma follows every table but the last: with three tables, the first two lines end
            // in a comma.
            if (i < getHealthTables().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // category is the last property, so its line ends with a plain newline and no comma before
      // the closing brace.
      objString.append("   ").append("category = ").append(getCategory())
            .append("\n");
      objString.append("}");
      return objString.toString();
   }
}
