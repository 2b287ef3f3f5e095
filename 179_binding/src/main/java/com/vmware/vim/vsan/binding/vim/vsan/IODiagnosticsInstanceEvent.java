/*
 * Records an event type string, a Calendar time and an optional list of IODiagnosticsTarget, as a
 * vmodl data object. It is the element type of the events array in IODiagnosticsInstance. The
 * getters and setters only touch the public fields. toString produces the indented block that
 * IODiagnosticsInstance embeds for each event.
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
import com.vmware.vim.vsan.binding.vsan.version.version23;

import java.util.Calendar;

@versionClass(version18.class)
@wsdlName("VsanIODiagnosticsInstanceEvent")
@data
@propertyOrder({
   "eventType",
   "eventTime",
   "eventTargets",
})
public class IODiagnosticsInstanceEvent extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;
   // This is a String, not an IODiagnosticsInstanceEventType, so any text, or null, passes through
   // unchecked.
   public String eventType;
   public Calendar eventTime;
   // Optional and tagged version23, unlike the version18 tag on eventType and eventTime. The array
   // is kept by reference, not copied.
   public IODiagnosticsTarget[] eventTargets;

   public IODiagnosticsInstanceEvent()
   {
   }

   // Arguments follow the @propertyOrder sequence and are stored as given.
   public IODiagnosticsInstanceEvent(
      final String eventType,
      final Calendar eventTime,
      final IODiagnosticsTarget[] eventTargets)
   {
      this.eventType = eventType;
      this.eventTime = eventTime;
      this.eventTargets = eventTargets;
   }

   @versionClass(version18.class)
   public String getEventType()
   {
      return this.eventType;
   }

   @versionClass(version18.class)
   public void setEventType(final String eventType)
   {
      this.eventType = eventType;
   }

   @versionClass(version18.class)
   public Calendar getEventTime()
   {
      return this.eventTime;
   }

   @versionClass(version18.class)
   public void setEventTime(final Calendar eventTime)
   {
      this.eventTime = eventTime;
   }

   @list
   @optional
   @versionClass(version23.class)
   public IODiagnosticsTarget[] getEventTargets()
   {
      return this.eventTargets;
   }

   @list
   @optional
   @versionClass(version23.class)
   public void setEventTargets(final IODiagnosticsTarget[] eventTargets)
   {
      this.eventTargets = eventTargets;
   }

   @Override
   public String toString()
   {
      // 200 is a starting capacity; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.vsan.IODiagnosticsInstanceEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");

      if (this.getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");

         for (int i = 0; i < this.getDynamicProperty().length; ++i)
         {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + this.getDynamicProperty()[i], true));

            if (i < this.getDynamicProperty().length - 1)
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
      objString.append("eventType = ");
      objString.append(this.getEventType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("eventTime = ");
      objString.append(this.getEventTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("eventTargets = ");

      // A null eventTargets prints null, and an empty array prints the
      // (vim.vsan.IODiagnosticsTarget) [ header with the closing bracket. With three targets,
      // commas follow the first two only.
      if (this.getEventTargets() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.vsan.IODiagnosticsTarget) [\n");

         for (int i = 0; i < this.getEventTargets().length; ++i)
         {
            objString.append("      ");
            // Each target's own dump is nested through StringUtil.indent, and a null element
            // becomes the text null through the "" + concatenation.
            objString.append(StringUtil.indent(
               "" + this.getEventTargets()[i], true));

            if (i < this.getEventTargets().length - 1)
            {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      // The list is the last property, so a plain newline, not a comma, comes before the closing
      // brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
