/*
 * Holds three separate tallies of health tests, one each for error, warning and info status. The
 * values are plain public int fields that can also be read and written through getter and setter
 * pairs. The accessors neither check nor clamp, so negative or overflowed counts are stored as
 * given, and a default-constructed instance holds zero in all three. toString prints the inherited
 * dynamicType and dynamicProperty first, then the three counts in the same order as the
 * @propertyOrder list.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * Number of tests per health status.
 * 
 */
@versionClass(v9_1_0_0.class)
@wsdlName("VsanHealthStatusCounts")
@data
@propertyOrder({ "error", "warning", "info" })
public class VsanHealthStatusCounts extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public int error;
   public int warning;
   public int info;

   public VsanHealthStatusCounts() { }

   // Assigns the arguments by position, so callers must pass error, warning, info in that order;
   // swapping two ints compiles without any complaint.
   public VsanHealthStatusCounts(int error, int warning, int info) {
      this.error = error;
      this.warning = warning;
      this.info = info;
   }

   /**
    * Number of tests with health = error.
    *
    * @return error
    **/
   @versionClass(v9_1_0_0.class)
   public int getError() {
      return this.error;
   }

   /**
    * Number of tests with health = error.
    **/
   @versionClass(v9_1_0_0.class)
   public void setError(int error) {
      this.error = error;
   }

   /**
    * Number of tests with health = warning.
    *
    * @return warning
    **/
   @versionClass(v9_1_0_0.class)
   public int getWarning() {
      return this.warning;
   }

   /**
    * Number of tests with health = warning.
    **/
   @versionClass(v9_1_0_0.class)
   public void setWarning(int warning) {
      this.warning = warning;
   }

   /**
    * Number of tests with health = info.
    *
    * @return info
    **/
   @versionClass(v9_1_0_0.class)
   public int getInfo() {
      return this.info;
   }

   /**
    * Number of tests with health = info.
    **/
   @versionClass(v9_1_0_0.class)
   public void setInfo(int info) {
      this.info = info;
   }

   @Override
   public String toString() {
      // A capacity of 200 is only a starting size; the builder grows if many dynamic properties
      // make the text longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanHealthStatusCounts) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each dynamic property goes on its own indented line, with a comma after every element
         // but the last, so two properties give exactly one comma. An empty array prints the
         // header line followed directly by the closing bracket.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("error = ");
      objString.append(getError());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("warning = ");
      objString.append(getWarning());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("info = ");
      objString.append(getInfo());
      // Info is the last property, so it closes the block with the brace and no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }

}
