/*
 * Bundles an optional array of IODiagnosticsTarget, a start Calendar and an optional end Calendar
 * as a vmodl data object. The same three kinds of values appear as properties of
 * IODiagnosticsInstance. The getters and setters only read and write the public fields. toString
 * dumps them after the inherited dynamic type and properties.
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
@wsdlName("VsanIODiagnosticsInstanceQuerySpec")
@data
@propertyOrder({
   "targets",
   "startTime",
   "endTime",
})
public class IODiagnosticsInstanceQuerySpec extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;
   // The constructor and setTargets keep the caller's array, not a copy. A null array and an empty
   // array are different values and print differently.
   public IODiagnosticsTarget[] targets;
   public Calendar startTime;
   // Only endTime and targets are tagged @optional; startTime is not, yet neither the constructor
   // nor setStartTime rejects null.
   public Calendar endTime;

   public IODiagnosticsInstanceQuerySpec()
   {
   }

   // Arguments follow the @propertyOrder sequence: targets, then start, then end.
   public IODiagnosticsInstanceQuerySpec(
      final IODiagnosticsTarget[] targets,
      final Calendar startTime,
      final Calendar endTime)
   {
      this.targets = targets;
      this.startTime = startTime;
      this.endTime = endTime;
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

   @optional
   @versionClass(version18.class)
   public Calendar getEndTime()
   {
      return this.endTime;
   }

   @optional
   @versionClass(version18.class)
   public void setEndTime(final Calendar endTime)
   {
      this.endTime = endTime;
   }

   @Override
   public String toString()
   {
      // 200 is a starting capacity; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.vsan.IODiagnosticsInstanceQuerySpec) {\n");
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
      objString.append("targets = ");

      if (this.getTargets() == null)
      {
         objString.append("null");
      }
      else
      {
         // For two targets the output is this header, then each target's dump indented by six
         // spaces, with a comma after the first only, then three spaces and ]. An empty array
         // gives the header and the bracket alone.
         objString.append("(vim.vsan.IODiagnosticsTarget) [\n");

         for (int i = 0; i < this.getTargets().length; ++i)
         {
            objString.append("      ");
            // "" + element prints a null target as null instead of throwing.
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
      // Both Calendars print through their own toString, and an unset endTime prints as null.
      objString.append(this.getStartTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("endTime = ");
      objString.append(this.getEndTime());
      // endTime is the last property, so no comma comes before the closing brace.
      objString.append("\n}");

      return objString.toString();
   }
}
