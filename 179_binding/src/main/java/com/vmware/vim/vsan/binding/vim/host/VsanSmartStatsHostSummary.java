/*
 * Gathers one host's smart data: an optional hostname and an optional array of VsanSmartDiskStats.
 * Each of those entries in turn holds VsanSmartParameter readings, giving a host, disk, parameter
 * hierarchy. The constructor, setters and public fields share the two slots without validation.
 * toString prints the inherited dynamic data, then the hostname, then each disk entry's own
 * toString indented inside a bracketed list. As a result, the nested levels appear progressively
 * indented.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanSmartStatsHostSummary")
@data
@propertyOrder({
   "hostname",
   "smartStats"
})
public class VsanSmartStatsHostSummary extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public VsanSmartStatsHostSummary() {
   }

   // Keeps the caller's array reference without copying, so the caller's later edits to it show
   // through.
   public VsanSmartStatsHostSummary(
      String hostname,
      VsanSmartDiskStats[] smartStats
   ) {
      this.hostname = hostname;
      this.smartStats = smartStats;
   }

   /**
    * hostname of the vsan server node
    */
   @optional
   @versionClass(version3.class)
   public String getHostname() {
      return this.hostname;
   }

   /**
    * hostname of the vsan server node
    */
   @optional
   @versionClass(version3.class)
   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   /**
    * The smart stats of the disks on the host.
    */
   @list
   @optional
   @versionClass(version3.class)
   public VsanSmartDiskStats[] getSmartStats() {
      // Returns the stored array itself, not a copy.
      return this.smartStats;
   }

   /**
    * The smart stats of the disks on the host.
    */
   @list
   @optional
   @versionClass(version3.class)
   public void setSmartStats(VsanSmartDiskStats[] smartStats) {
      this.smartStats = smartStats;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity, smaller because there are just two fields.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.VsanSmartStatsHostSummary) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Comma after each element except the last one.
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostname = ");
      // A null hostname appends as "null".
      objString.append(getHostname());
      objString.append(",\n");
      objString.append("   ");
      objString.append("smartStats = ");
      // A null array prints null. An empty one prints the "(vim.host.VsanSmartDiskStats) [" header
      // and closing bracket with no entries between.
      if (getSmartStats() == null)
         objString.append("null");
      else {
         objString.append("(vim.host.VsanSmartDiskStats) [\n");
         for (int i = 0; i < getSmartStats().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getSmartStats()[i], true));
            // Same rule for disk entries: for three disks, indexes 0 and 1 get commas and index 2
            // does not.
            if (i < getSmartStats().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Closes the object after the last field, with no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }

   // These public fields back the accessors; direct writes skip the setters.
   public String hostname;
   public VsanSmartDiskStats[] smartStats;

}
