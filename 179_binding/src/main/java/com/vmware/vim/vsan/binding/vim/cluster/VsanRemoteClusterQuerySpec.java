/*
 * Carries an optional start time and end time as Calendar values in a data object whose properties
 * are ordered startTime then endTime and tied to version15. The accessors read and write the
 * public fields directly, and either time may stay null since both are optional. toString prints
 * the dynamic type, the dynamic properties and both times.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

import java.util.Calendar;

@versionClass(version15.class)
@wsdlName("VsanRemoteClusterQuerySpec") @data
@propertyOrder({
    "startTime",
    "endTime",
})
public class VsanRemoteClusterQuerySpec extends DynamicDataImpl  {
   private static final long serialVersionUID = 1L;


   public Calendar startTime;
   public Calendar endTime;


   /**
    * Constructor for VsanRemoteClusterQuerySpec<br>
    * Sets all fields to their defaults.
    */
   public VsanRemoteClusterQuerySpec() {
   }


   /**
    * Constructor for VsanRemoteClusterQuerySpec<br>
    * Sets all fields to the given values.
    */
   public VsanRemoteClusterQuerySpec(
       final Calendar startTime,
       final Calendar endTime
   ) {
      // Both Calendar references are stored as given; Calendar is mutable, so changing the
      // caller's objects afterwards changes this spec too.
      this.startTime = startTime;
      this.endTime = endTime;
   }


   /**
    * StartTime (min).<br>
    * <b>Required:</b> <code>false</code> <br>
   */
   @optional
   @versionClass(version15.class)
   public Calendar getStartTime() {
      // Returns the same Calendar object held in the field, so a caller that modifies it modifies
      // this spec.
      return this.startTime;
   }


   /**
    * StartTime (min).<br>
    * <b>Required:</b> <code>false</code> <br>
   */
   @optional
   @versionClass(version15.class)
   public void setStartTime(final Calendar startTime) {
      this.startTime = startTime;
   }


   /**
    * EndTime (max).<br>
    * <b>Required:</b> <code>false</code> <br>
   */
   @optional
   @versionClass(version15.class)
   public Calendar getEndTime() {
      return this.endTime;
   }


   /**
    * EndTime (max).<br>
    * <b>Required:</b> <code>false</code> <br>
   */
   @optional
   @versionClass(version15.class)
   public void setEndTime(final Calendar endTime) {
      this.endTime = endTime;
   }


   public String toString() {
      // 160 is only the starting capacity; the builder grows as the text needs.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanRemoteClusterQuerySpec) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints the word null; otherwise each dynamic property is listed with commas
      // between entries.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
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
      // append(Object) goes through String.valueOf, so an unset time prints null and a set one
      // prints Calendar's own toString, a field dump rather than a formatted date.
      objString.append(this.getStartTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("endTime = ");
      // endTime is the last field, so no comma follows it before the closing brace.
      objString.append(this.getEndTime());

      objString.append("\n}");
      return objString.toString();
   }
}
