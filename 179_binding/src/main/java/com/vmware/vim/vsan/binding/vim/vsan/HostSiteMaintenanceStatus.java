/*
 * Groups a host reference, a state string, a Calendar start time, a host count, a String array of
 * hosts and a Long update time into one vmodl data object. The binding layer reads its shape from
 * annotations: @wsdlName gives the wire type name, @propertyOrder fixes the order of the six
 * properties, and each getter carries its own version and optionality tags. The fields are public,
 * and the getters and setters only read and write them, so no call order is needed and nothing is
 * checked. toString prints the inherited dynamicType and dynamicProperty first, then every
 * property in @propertyOrder sequence.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

import java.util.Calendar;

@versionClass(v9_0_0_0.class)
@wsdlName("VsanHostSiteMaintenanceStatus")
@data
@propertyOrder({
   "host",
   "state",
   "startTime",
   "hostCount",
   "hosts",
   "statusUpdateTime",
})
public class HostSiteMaintenanceStatus extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;
   public ManagedObjectReference host;
   public String state;
   public Calendar startTime;
   public Long hostCount;
   // The constructor and setHosts keep the caller's array rather than a copy, so later changes to
   // that array show through this object and its dump.
   public String[] hosts;
   // Unlike startTime, which is a Calendar, this is a Long; toString appends it as a number, or as
   // null when unset.
   public Long statusUpdateTime;

   public HostSiteMaintenanceStatus()
   {
   }

   // Arguments follow the @propertyOrder sequence and are stored as given, with no null or range
   // checks, so a null host is accepted here.
   public HostSiteMaintenanceStatus(
      final ManagedObjectReference host,
      final String state,
      final Calendar startTime,
      final Long hostCount,
      final String[] hosts,
      final Long statusUpdateTime)
   {
      this.host = host;
      this.state = state;
      this.startTime = startTime;
      this.hostCount = hostCount;
      this.hosts = hosts;
      this.statusUpdateTime = statusUpdateTime;
   }

   // Unlike the other five property pairs, the host pair carries no @optional tag; the annotation
   // types the reference as a HostSystem.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(v9_0_0_0.class)
   public ManagedObjectReference getHost()
   {
      return this.host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(v9_0_0_0.class)
   public void setHost(final ManagedObjectReference host)
   {
      this.host = host;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public String getState()
   {
      return this.state;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setState(final String state)
   {
      this.state = state;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public Calendar getStartTime()
   {
      return this.startTime;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setStartTime(final Calendar startTime)
   {
      this.startTime = startTime;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public Long getHostCount()
   {
      return this.hostCount;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setHostCount(final Long hostCount)
   {
      this.hostCount = hostCount;
   }

   // The hosts and statusUpdateTime pairs carry the v9_1_0_0 version class, while the other four
   // properties use v9_0_0_0.
   @map
   @optional
   @versionClass(v9_1_0_0.class)
   public String[] getHosts()
   {
      return this.hosts;
   }

   @map
   @optional
   @versionClass(v9_1_0_0.class)
   public void setHosts(final String[] hosts)
   {
      this.hosts = hosts;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public Long getStatusUpdateTime()
   {
      return this.statusUpdateTime;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setStatusUpdateTime(final Long statusUpdateTime)
   {
      this.statusUpdateTime = statusUpdateTime;
   }

   @Override
   public String toString()
   {
      // 320 is only the starting capacity; the builder grows when the dump is longer.
      final StringBuilder objString = new StringBuilder(320);

      objString.append("(vim.vsan.HostSiteMaintenanceStatus) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");

      // A null dynamicProperty array prints as the word null rather than as an empty bracket pair.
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
      objString.append("host = ");

      // A null host prints as null; otherwise the reference's own text goes through
      // StringUtil.indent.
      if (this.getHost() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(
            "" + this.getHost(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("state = ");
      objString.append(this.getState());
      objString.append(",\n");
      objString.append("   ");
      objString.append("startTime = ");
      // The Calendar is appended through its own toString, so the result is that object's text,
      // not a formatted date.
      objString.append(this.getStartTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostCount = ");
      objString.append(this.getHostCount());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hosts = ");

      // For hosts = {"h1", "h2"}, the output is (STRING) [, then h1, and h2 on lines indented six
      // spaces, then three spaces and ]. An empty array gives just the header and the closing
      // bracket. Elements are appended directly, without StringUtil.indent, and a null element
      // prints as null.
      if (this.getHosts() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(STRING) [\n");

         for (int i = 0; i < this.getHosts().length; ++i)
         {
            objString.append("      ");
            objString.append(this.getHosts()[i]);

            if (i < this.getHosts().length - 1)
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
      objString.append("statusUpdateTime = ");
      objString.append(this.getStatusUpdateTime());
      // The last property gets no trailing comma; the newline and closing brace end the dump.
      objString.append("\n}");

      return objString.toString();
   }
}
