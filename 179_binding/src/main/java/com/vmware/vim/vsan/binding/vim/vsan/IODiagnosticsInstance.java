/*
 * Groups a name, a state string, an array of IODiagnosticsInstanceEvent, an array of
 * IODiagnosticsTarget, start and end Calendars and an optional recurrence name into one vmodl data
 * object. The two arrays make it a container. toString renders each element through that element's
 * own toString, so every contained object adds one more level of indentation to the dump. The
 * getters and setters only read and write the public fields, so the object holds no other state
 * and needs no call order.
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
@wsdlName("VsanIODiagnosticsInstance")
@data
@propertyOrder({
   "name",
   "state",
   "events",
   "targets",
   "startTime",
   "endTime",
   "recurrenceName",
})
public class IODiagnosticsInstance extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;
   public String name;
   public String state;
   // The constructor and the setters keep both arrays by reference, not as copies, so changing an
   // element elsewhere changes what this object holds and prints.
   public IODiagnosticsInstanceEvent[] events;
   public IODiagnosticsTarget[] targets;
   public Calendar startTime;
   public Calendar endTime;
   // Optional and tagged version23; every other property here is tagged version18.
   public String recurrenceName;

   public IODiagnosticsInstance()
   {
   }

   // Arguments follow the @propertyOrder sequence and are stored without any null checks.
   public IODiagnosticsInstance(
      final String name,
      final String state,
      final IODiagnosticsInstanceEvent[] events,
      final IODiagnosticsTarget[] targets,
      final Calendar startTime,
      final Calendar endTime,
      final String recurrenceName)
   {
      this.name = name;
      this.state = state;
      this.events = events;
      this.targets = targets;
      this.startTime = startTime;
      this.endTime = endTime;
      this.recurrenceName = recurrenceName;
   }

   // name, state, startTime and endTime carry no @optional tag, while events, targets and
   // recurrenceName do.
   @versionClass(version18.class)
   public String getName()
   {
      return this.name;
   }

   @versionClass(version18.class)
   public void setName(final String name)
   {
      this.name = name;
   }

   @versionClass(version18.class)
   public String getState()
   {
      return this.state;
   }

   @versionClass(version18.class)
   public void setState(final String state)
   {
      this.state = state;
   }

   @list
   @optional
   @versionClass(version18.class)
   public IODiagnosticsInstanceEvent[] getEvents()
   {
      return this.events;
   }

   @list
   @optional
   @versionClass(version18.class)
   public void setEvents(final IODiagnosticsInstanceEvent[] events)
   {
      this.events = events;
   }

   @list
   @optional
   @versionClass(version18.class)
   public IODiagnosticsTarget[] getTargets()
   {
      return this.targets;
   }

   @list
   @optional
   @versionClass(version18.class)
   public void setTargets(final IODiagnosticsTarget[] targets)
   {
      this.targets = targets;
   }

   @versionClass(version18.class)
   public Calendar getStartTime()
   {
      return this.startTime;
   }

   @versionClass(version18.class)
   public void setStartTime(final Calendar startTime)
   {
      this.startTime = startTime;
   }

   @versionClass(version18.class)
   public Calendar getEndTime()
   {
      return this.endTime;
   }

   @versionClass(version18.class)
   public void setEndTime(final Calendar endTime)
   {
      this.endTime = endTime;
   }

   @optional
   @versionClass(version23.class)
   public String getRecurrenceName()
   {
      return this.recurrenceName;
   }

   @optional
   @versionClass(version23.class)
   public void setRecurrenceName(final String recurrenceName)
   {
      this.recurrenceName = recurrenceName;
   }

   @Override
   public String toString()
   {
      // 360 is a starting capacity; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(360);

      objString.append("(vim.vsan.IODiagnosticsInstance) {\n");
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
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("state = ");
      objString.append(this.getState());
      objString.append(",\n");
      objString.append("   ");
      objString.append("events = ");

      // A null array prints null, and an empty one prints the header with the closing bracket.
      // With two events the output is the (vim.vsan.IODiagnosticsInstanceEvent) [ header, then
      // each event's full dump indented by six spaces and StringUtil.indent, with a comma only
      // after the first, then three spaces and ].
      if (this.getEvents() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.vsan.IODiagnosticsInstanceEvent) [\n");

         for (int i = 0; i < this.getEvents().length; ++i)
         {
            objString.append("      ");
            // "" + element turns a null element into the text null instead of throwing.
            objString.append(StringUtil.indent(
               "" + this.getEvents()[i], true));

            if (i < this.getEvents().length - 1)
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
      objString.append("targets = ");

      // Targets follow the same null, empty and comma-between-elements pattern as events.
      if (this.getTargets() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.vsan.IODiagnosticsTarget) [\n");

         for (int i = 0; i < this.getTargets().length; ++i)
         {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + this.getTargets()[i], true));

            if (i < this.getTargets().length - 1)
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
      objString.append("startTime = ");
      // Both Calendars are appended through their own toString, or as null when unset.
      objString.append(this.getStartTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("endTime = ");
      objString.append(this.getEndTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("recurrenceName = ");
      objString.append(this.getRecurrenceName());
      // A missing recurrenceName prints as null; no trailing comma comes before the closing brace.
      objString.append("\n}");

      return objString.toString();
   }
}
