/*
 * Describes one performance query as a data object: the entity reference id to query, an optional
 * start and end time, an optional group, optional labels and an optional interval. Each property
 * lives in a public field with a getter and setter, and annotations give the wire name, the
 * property order and the version. Only the entityRefId accessors lack the optional marker.
 * toString prints the dynamic type and dynamic properties, then each field; the labels are listed
 * element by element.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * VsanPerfQuerySpec is a data object describing a performance query.
 */
@versionClass(version9.class)
@wsdlName("VsanPerfQuerySpec")
@data
@propertyOrder(value={
   "entityRefId", "startTime", "endTime",
   "group", "labels", "interval"
})
public class VsanPerfQuerySpec extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String entityRefId;
   // The start and end Calendars are stored by reference in both the constructor and the setters,
   // so later changes a caller makes to the same Calendar show up here.
   public Calendar startTime;
   public Calendar endTime;
   public String group;
   // The labels array is kept by reference with no copy, so changes to its elements made elsewhere
   // are visible through getLabels.
   public String[] labels;
   // interval is a boxed Integer, so null means it was not given, which is different from zero.
   public Integer interval;


   public VsanPerfQuerySpec() {

   }

   // Assigns all six arguments directly with no checks; nothing here requires startTime to come
   // before endTime.
   public VsanPerfQuerySpec(String entityRefId,
      Calendar startTime,
      Calendar endTime,
      String group,
      String[] labels,
      Integer interval) {
      this.entityRefId = entityRefId;
      this.startTime = startTime;
      this.endTime = endTime;
      this.group = group;
      this.labels = labels;
      this.interval = interval;
   }


   @versionClass(version9.class)
   public String getEntityRefId() {
      return entityRefId;
   }

   @versionClass(version9.class)
   public void setEntityRefId(String entityRefId) {
      this.entityRefId = entityRefId;
   }

   @optional
   @versionClass(version9.class)
   public Calendar getStartTime() {
      return startTime;
   }

   @optional
   @versionClass(version9.class)
   public void setStartTime(Calendar startTime) {
      this.startTime = startTime;
   }

   @optional
   @versionClass(version9.class)
   public Calendar getEndTime() {
      return endTime;
   }

   @optional
   @versionClass(version9.class)
   public void setEndTime(Calendar endTime) {
      this.endTime = endTime;
   }

   @optional
   @versionClass(version9.class)
   public String getGroup() {
      return group;
   }

   @optional
   @versionClass(version9.class)
   public void setGroup(String group) {
      this.group = group;
   }

   // The map marker appears on both labels accessors, and they are also optional like every
   // property except entityRefId.
   @map
   @optional
   @versionClass(version9.class)
   public String[] getLabels() {
      return labels;
   }

   @map
   @optional
   @versionClass(version9.class)
   public void setLabels(String[] labels) {
      this.labels = labels;
   }

   @optional
   @versionClass(version9.class)
   public Integer getInterval() {
      return interval;
   }

   @optional
   @versionClass(version9.class)
   public void setInterval(Integer interval) {
      this.interval = interval;
   }

   @Override
   public String toString() {
      // 10 * 32 gives a starting capacity of 320 characters, only an allocation hint.
      StringBuilder objString = new StringBuilder(10 * 32);
      objString.append("(vim.cluster.VsanPerfQuerySpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints as null; otherwise each element is indented and
      // separated by commas.
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         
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
      objString.append("entityRefId = ");
      objString.append(getEntityRefId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("startTime = ");
      // Calendar values are appended through Calendar.toString, not as a formatted date, and a
      // null time prints as null.
      objString.append(getStartTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("endTime = ");
      objString.append(getEndTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("group = ");
      objString.append(getGroup());
      objString.append(",\n");
      objString.append("   ");
      objString.append("labels = ");
      // Unlike the dynamic properties, label elements are appended without indenting. For labels
      // {"a", "b"}, the output lines are "      a," then "      b" then "   ]". An empty array
      // prints the opening "(STRING) [" line followed directly by "   ]".
      if (getLabels() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(STRING) [\n");
         
         for (int i=0; i < getLabels().length; i++) {
            objString.append("      ");
            objString.append(getLabels()[i]);
            if (i < getLabels().length - 1)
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
      objString.append("interval = ");
      // A null interval is written as null through append(Object).
      objString.append(getInterval());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
