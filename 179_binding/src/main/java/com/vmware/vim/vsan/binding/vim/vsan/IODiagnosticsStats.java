/*
 * Groups per-object IO statistics with the start and end of the period they cover, as a VMODL data
 * object. Values arrive through the three-argument constructor or the setters and are stored by
 * reference. toString prints the inherited dynamic fields, the stats array element by element,
 * then both times.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version18;

import java.util.Calendar;

@versionClass(version18.class)
@wsdlName("VsanIODiagnosticsStats")
@data
@propertyOrder({"objectsIOStats","startTime","endTime"})
public class IODiagnosticsStats
    extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public IODiagnosticsStats() {
      super();
   }

   // Argument order matches @propertyOrder: stats array, start time, end time. Nothing here
   // requires startTime to precede endTime or either value to be non-null.
   public IODiagnosticsStats(ObjectIOStats[] objectsIOStats,
         Calendar startTime,
         Calendar endTime) {
      this.objectsIOStats = objectsIOStats;
      // The Calendar objects are shared, not copied, so mutating one through another reference
      // changes the period this object reports.
      this.startTime = startTime;
      this.endTime = endTime;
   }

   /**
    * Statistics for each IO diagnostics object.
    */
   public ObjectIOStats[] objectsIOStats;

   /**
    * Start time for which these stats are collected.
    */
   public Calendar startTime;

   /**
    * End time for which these stats are collected.
    */
   public Calendar endTime;

   @list
   @optional
   @versionClass(version18.class)
   public ObjectIOStats[] getObjectsIOStats() {
      return this.objectsIOStats;
   }

   @list
   @optional
   @versionClass(version18.class)
   public void setObjectsIOStats(ObjectIOStats[] objectsIOStats) {
      this.objectsIOStats = objectsIOStats;
   }

   @versionClass(version18.class)
   public Calendar getStartTime() {
      return this.startTime;
   }

   @versionClass(version18.class)
   public void setStartTime(Calendar startTime) {
      this.startTime = startTime;
   }

   @versionClass(version18.class)
   public Calendar getEndTime() {
      return this.endTime;
   }

   @versionClass(version18.class)
   public void setEndTime(Calendar endTime) {
      this.endTime = endTime;
   }

   @Override
   public String toString() {
      // 200 is a starting capacity for the builder, not a limit.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.IODiagnosticsStats) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("objectsIOStats = ");
      // A null array prints as null; each element of a non-null array goes on its own indented
      // line, with commas between elements, so two entries give two lines with a comma ending only
      // the first.
      if (this.getObjectsIOStats() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.ObjectIOStats) [\n");
         for (int i = 0; i < this.getObjectsIOStats().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getObjectsIOStats()[i], true));
            if (i < this.getObjectsIOStats().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Calendar values are appended through their own toString, which is not a formatted date; a
      // null time prints as null.
      objString.append("   ").append("startTime = ").append(this.getStartTime()).append(",\n");
      // endTime is the last property, so it ends with a newline rather than a comma.
      objString.append("   ").append("endTime = ").append(this.getEndTime()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
