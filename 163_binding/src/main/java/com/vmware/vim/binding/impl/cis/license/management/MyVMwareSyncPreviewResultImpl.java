/*
 * Holds a preview outcome: an int inventory total, matched, new and inactive-unassigned license
 * arrays, two InactiveLicensesReport objects and an array of error strings. Each value is stored
 * and returned by reference exactly as given, and none is derived from or checked against another.
 * toString walks the fields in declaration order, listing each array element on its own line,
 * embedding each report's text through StringUtil.indent and printing the error strings as they
 * are.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.License;
import com.vmware.vim.binding.cis.license.LicenseInfo;
import com.vmware.vim.binding.cis.license.management.InactiveLicensesReport;
import com.vmware.vim.binding.cis.license.management.MyVMwareSyncPreviewResult;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class MyVMwareSyncPreviewResultImpl extends DynamicDataImpl
      implements MyVMwareSyncPreviewResult {
   private static final long serialVersionUID = 1L;
   /**
    * The total is kept on its own and not computed from any array here; a total of 10 with only 4
    * matched licenses is accepted as given.
    */
   private int inventoryLicensesTotal;
   private License[] matchedLicenses;
   /**
    * The element type is LicenseInfo, unlike the License elements of matchedLicenses and
    * inactiveUnassignedLicenses, so entries cannot be moved between these arrays without
    * conversion.
    */
   private LicenseInfo[] newLicenses;
   private InactiveLicensesReport inactiveLicensesReport;
   /**
    * It has the same type as inactiveLicensesReport; the two are set and printed independently,
    * and one object may be passed for both.
    */
   private InactiveLicensesReport upgradedLicensesReport;
   /**
    * Plain strings; toString appends them directly without StringUtil.indent, so a message that
    * spans several lines is not re-indented.
    */
   private String[] myVMwareReportErrors;
   private License[] inactiveUnassignedLicenses;

   public MyVMwareSyncPreviewResultImpl() {
   }

   /**
    * The seven arguments are assigned in order. The two License[] parameters and the two report
    * parameters share types, so swapping either pair compiles silently.
    */
   public MyVMwareSyncPreviewResultImpl(int inventoryLicensesTotal, License[]
         matchedLicenses, LicenseInfo[] newLicenses, InactiveLicensesReport
         inactiveLicensesReport, InactiveLicensesReport upgradedLicensesReport, String[]
         myVMwareReportErrors, License[] inactiveUnassignedLicenses) {
      this.inventoryLicensesTotal = inventoryLicensesTotal;
      this.matchedLicenses = matchedLicenses;
      this.newLicenses = newLicenses;
      this.inactiveLicensesReport = inactiveLicensesReport;
      this.upgradedLicensesReport = upgradedLicensesReport;
      this.myVMwareReportErrors = myVMwareReportErrors;
      this.inactiveUnassignedLicenses = inactiveUnassignedLicenses;
   }

   public int getInventoryLicensesTotal() {
      return this.inventoryLicensesTotal;
   }

   public void setInventoryLicensesTotal(int inventoryLicensesTotal) {
      this.inventoryLicensesTotal = inventoryLicensesTotal;
   }

   public License[] getMatchedLicenses() {
      return this.matchedLicenses;
   }

   public void setMatchedLicenses(License[] matchedLicenses) {
      this.matchedLicenses = matchedLicenses;
   }

   public LicenseInfo[] getNewLicenses() {
      return this.newLicenses;
   }

   public void setNewLicenses(LicenseInfo[] newLicenses) {
      this.newLicenses = newLicenses;
   }

   public InactiveLicensesReport getInactiveLicensesReport() {
      return this.inactiveLicensesReport;
   }

   public void setInactiveLicensesReport(InactiveLicensesReport inactiveLicensesReport) {
      this.inactiveLicensesReport = inactiveLicensesReport;
   }

   public InactiveLicensesReport getUpgradedLicensesReport() {
      return this.upgradedLicensesReport;
   }

   public void setUpgradedLicensesReport(InactiveLicensesReport upgradedLicensesReport) {
      this.upgradedLicensesReport = upgradedLicensesReport;
   }

   public String[] getMyVMwareReportErrors() {
      return this.myVMwareReportErrors;
   }

   public void setMyVMwareReportErrors(String[] myVMwareReportErrors) {
      this.myVMwareReportErrors = myVMwareReportErrors;
   }

   public License[] getInactiveUnassignedLicenses() {
      return this.inactiveUnassignedLicenses;
   }

   public void setInactiveUnassignedLicenses(License[] inactiveUnassignedLicenses) {
      this.inactiveUnassignedLicenses = inactiveUnassignedLicenses;
   }

   public String toString() {
      // 360 is only an initial capacity; long license arrays make the builder grow past it.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(cis.license.management.MyVMwareSyncPreviewResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            // A comma goes after every element except the last, so with two elements only the
            // first line ends in a comma.
            if(i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("inventoryLicensesTotal = ").append(this.getInventoryLicensesTotal()).append(",\n");
      objString.append("   ").append("matchedLicenses = ");
      // A null array prints null, while an empty one prints the header line and then the closing
      // bracket with nothing between.
      if(this.getMatchedLicenses() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.License) [\n");

         for(int i = 0; i < this.getMatchedLicenses().length; ++i) {
            objString.append("      ");
            // Concatenating with "" turns each License into its string form and turns a null slot
            // into "null" before indenting.
            objString.append(StringUtil.indent(this.getMatchedLicenses()[i] + "", true));
            if(i < this.getMatchedLicenses().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("newLicenses = ");
      if(this.getNewLicenses() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.LicenseInfo) [\n");

         for(int i = 0; i < this.getNewLicenses().length; ++i) {
            objString.append("      ");
            // Same per-element formatting as matchedLicenses, applied to LicenseInfo entries.
            objString.append(StringUtil.indent(this.getNewLicenses()[i] + "", true));
            if(i < this.getNewLicenses().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("inactiveLicensesReport = ");
      if(this.getInactiveLicensesReport() == null) {
         objString.append("null");
      } else {
         // A non-null report is embedded as its full toString text through StringUtil.indent with
         // false, the same way a nested context is handled in the sibling classes.
         objString.append(StringUtil.indent(this.getInactiveLicensesReport() + "", false));
      }

      objString.append(",\n");
      objString.append("   ").append("upgradedLicensesReport = ");
      if(this.getUpgradedLicensesReport() == null) {
         objString.append("null");
      } else {
         // Printed separately from the inactive report even when both fields refer to the same
         // object, so that text then appears twice.
         objString.append(StringUtil.indent(this.getUpgradedLicensesReport() + "", false));
      }

      objString.append(",\n");
      objString.append("   ").append("myVMwareReportErrors = ");
      if(this.getMyVMwareReportErrors() == null) {
         objString.append("null");
      } else {
         // The header reads "(STRING)" rather than a type path, because the elements are plain
         // strings.
         objString.append("(STRING) [\n");

         for(int i = 0; i < this.getMyVMwareReportErrors().length; ++i) {
            objString.append("      ");
            // append(String) writes null as the word null, so a null error entry does not throw.
            objString.append(this.getMyVMwareReportErrors()[i]);
            if(i < this.getMyVMwareReportErrors().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("inactiveUnassignedLicenses = ");
      if(this.getInactiveUnassignedLicenses() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.License) [\n");

         for(int i = 0; i < this.getInactiveUnassignedLicenses().length; ++i) {
            objString.append("      ");
            // Unassigned inactive licenses are formatted exactly like matchedLicenses, with the
            // same header.
            objString.append(StringUtil.indent(this.getInactiveUnassignedLicenses()[i] + "", true));
            if(i < this.getInactiveUnassignedLicenses().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      // No comma follows the last field before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
