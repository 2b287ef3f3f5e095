/*
 * Wraps a named time range as a data object: a name and a start and end Calendar, each with a
 * getter and setter. The class and all three properties are tagged with the vsan version3 class.
 * None of the three properties has an optional marker. toString prints the dynamic type, the
 * dynamic properties and then the three fields.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

import java.util.Calendar;

/**
 * This is wrapper data object for time range queries.
 */
@versionClass(version3.class)
@wsdlName("VsanPerfTimeRange")
@data
@propertyOrder(value={"name", "startTime", "endTime"})
public class VsanPerfTimeRange extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String name;
   // Both Calendars are stored by reference in the constructor and the setters, so changes made
   // elsewhere to the same Calendar objects are seen here.
   public Calendar startTime;
   public Calendar endTime;


   public VsanPerfTimeRange() {

   }

   // Assigns the arguments as given with no checks; nothing requires a non-null name or a
   // startTime before endTime.
   public VsanPerfTimeRange(String name,
      Calendar startTime,
      Calendar endTime) {
      this.name = name;
      this.startTime = startTime;
      this.endTime = endTime;
   }


   @versionClass(version3.class)
   public String getName() {
      return name;
   }

   @versionClass(version3.class)
   public void setName(String name) {
      this.name = name;
   }

   @versionClass(version3.class)
   public Calendar getStartTime() {
      return startTime;
   }

   @versionClass(version3.class)
   public void setStartTime(Calendar startTime) {
      this.startTime = startTime;
   }

   @versionClass(version3.class)
   public Calendar getEndTime() {
      return endTime;
   }

   @versionClass(version3.class)
   public void setEndTime(Calendar endTime) {
      this.endTime = endTime;
   }

   @Override
   public String toString() {
      // 5 * 40 gives a starting capacity of 200 characters, only an allocation hint.
      StringBuilder objString = new StringBuilder(5 * 40);
      objString.append("(vim.cluster.VsanPerfTimeRange) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints as null instead of an empty bracket list.
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         
         // Each dynamic property is indented with true and followed by a comma unless it is the
         // last.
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
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("startTime = ");
      // Calendars print through Calendar.toString rather than as formatted dates, and a null value
      // prints as null.
      objString.append(getStartTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("endTime = ");
      objString.append(getEndTime());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
