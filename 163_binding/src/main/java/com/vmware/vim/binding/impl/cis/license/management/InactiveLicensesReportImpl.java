/*
 * Carries a report of inactive licenses as a Binary payload, a version string and an int count of
 * inactive licenses. The three-argument constructor fills all three. The no-argument one leaves
 * data and version null and the count at 0 until the setters are called. toString renders the
 * fields under the dynamic type and dynamic properties.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.InactiveLicensesReport;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * DTO for the report of inactive licenses.
 */
public class InactiveLicensesReportImpl extends
         DynamicDataImpl      implements InactiveLicensesReport {

   private static final long serialVersionUID = 1L;

   private               Binary                  data;
   private               String                  version;
   /**
    * This is a primitive int, so unlike the other fields it cannot be null and defaults to 0.
    */
   private               int                     inactiveLicensesTotal;

   public InactiveLicensesReportImpl() {
   }

   public InactiveLicensesReportImpl(
            Binary data,
            String version,
            int inactiveLicensesTotal) {
      super();
      this.data = data;
      this.version = version;
      this.inactiveLicensesTotal = inactiveLicensesTotal;
   }

   /**
    * Gets Report data.
    */
   public Binary getData() {
      return data;
   }

   /**
    * Sets Report data.
    */
   public void setData(Binary data) {
      this.data = data;
   }

   public String getVersion() {
      return version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public int getInactiveLicensesTotal() {
      return inactiveLicensesTotal;
   }

   public void setInactiveLicensesTotal(int inactiveLicensesTotal) {
      this.inactiveLicensesTotal = inactiveLicensesTotal;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(cis.license.management.InactiveLicensesReport) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as null, not as an empty list. An empty array prints
      // the "(vmodl.DynamicProperty) [" line followed directly by the indented "]".
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The Binary is appended through its own toString, or as null if unset.
      objString.append("   ").append("data = ").append(this.getData()).append(",\n");
      objString.append("   ").append("version = ").append(this.getVersion()).append(",\n");
      objString.append("   ").append("inactiveLicensesTotal = ").append(this.getInactiveLicensesTotal()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
