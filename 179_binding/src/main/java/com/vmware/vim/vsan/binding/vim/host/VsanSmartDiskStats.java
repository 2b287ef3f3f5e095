/*
 * Records one disk's smart readings: a disk identifier string, an array of VsanSmartParameter
 * entries, and an Exception slot for a failure. The disk identifier is not marked optional; stats
 * and error are. The code does not make stats and error exclusive, so an instance may hold both,
 * either or neither. toString walks the base dynamic properties, then disk, then each parameter's
 * own text indented as a list, then the error's text. That lets a host summary print disk and
 * parameter levels nested inside it.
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

/**
 * The smart stats of one disk.
 */
@versionClass(version3.class)
@wsdlName("VsanSmartDiskStats")
@data
@propertyOrder({
   "disk",
   "stats",
   "error"
})
public class VsanSmartDiskStats extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public VsanSmartDiskStats() {
   }

   // Stores the array and the Exception by reference, without copying or checking them.
   public VsanSmartDiskStats(
      String disk,
      VsanSmartParameter[] stats,
      Exception error
   ) {
      this.disk = disk;
      this.stats = stats;
      this.error = error;
   }

   /**
    * The disk on the host.
    */
   @versionClass(version3.class)
   public String getDisk() {
      return this.disk;
   }

   /**
    * The disk on the host.
    */
   @versionClass(version3.class)
   public void setDisk(String disk) {
      this.disk = disk;
   }

   /**
    * The smart stats of the disk, refer to VsanSmartParameterType for all the possible parameters.
    */
   @list
   @optional
   @versionClass(version3.class)
   public VsanSmartParameter[] getStats() {
      // Returns the stored array itself, so changing its elements alters this object.
      return this.stats;
   }

   /**
    * The smart stats of the disk, refer to VsanSmartParameterType for all the possible parameters.
    */
   @list
   @optional
   @versionClass(version3.class)
   public void setStats(VsanSmartParameter[] stats) {
      this.stats = stats;
   }

   /**
    * The error that prevented vsan from retrieving the smart stats.
    */
   @optional
   @versionClass(version3.class)
   public Exception getError() {
      // Returns the stored Exception as a value; nothing here throws it.
      return this.error;
   }

   /**
    * The error that prevented vsan from retrieving the smart stats.
    */
   @optional
   @versionClass(version3.class)
   public void setError(Exception error) {
      this.error = error;
   }

   @Override
   public String toString() {
      // 200 is only an initial capacity.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VsanSmartDiskStats) {\n");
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
            // Comma after each element except the last: with one entry, no comma is written.
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("disk = ");
      // A null disk string appends as "null".
      objString.append(getDisk());
      objString.append(",\n");
      objString.append("   ");
      objString.append("stats = ");
      // A null stats array prints null. An empty one prints the "(vim.host.VsanSmartParameter) ["
      // header and the closing bracket with nothing between.
      if (getStats() == null)
         objString.append("null");
      else {
         objString.append("(vim.host.VsanSmartParameter) [\n");
         for (int i = 0; i < getStats().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getStats()[i], true));
            // Same last-element comma rule, applied to the stats array.
            if (i < getStats().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("error = ");
      // A null error prints null. Otherwise the exception's toString text is indented with the
      // false flag, the same way other single nested objects are.
      if (getError() == null)
         objString.append("null");
      else {
         objString.append(StringUtil.indent("" + getError(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

   // These public fields back the accessors; direct writes skip the setters.
   public String disk;
   public VsanSmartParameter[] stats;
   public Exception error;

}
