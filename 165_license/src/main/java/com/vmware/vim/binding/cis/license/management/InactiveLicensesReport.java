/*
 * Carries a report as a Binary payload together with a version string and an int count, as a
 * DynamicDataImpl data object. It is marked internal and tied to version2, while the other specs
 * in this package use version1. The three values travel unchanged from the constructor or setters
 * to the getters and toString. Nothing links inactiveLicensesTotal to what data holds; any caller
 * must fill both consistently.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Export the inactive licenses registered in the system.
 */
@internal
@versionClass(version2.class)
@wsdlName("CisLicenseManagementInactiveLicensesReport")
@data
@propertyOrder({"data", "version", "inactiveLicensesTotal"})
public class InactiveLicensesReport extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {

   // A fixed serial version keeps serialized forms compatible across recompiles.
   private static final long serialVersionUID = 1L;

   /**
    * Inactive Licenses Report
    */
   public com.vmware.vim.binding.vmodl.Binary data;

   /**
    * Current Version
    */
   public String version;

   /**
    * Inactive Licenses Total
    */
   public int inactiveLicensesTotal;

   // Leaves data and version null and inactiveLicensesTotal at 0.
   public InactiveLicensesReport() {
   }

   // Stores the three arguments as given; a negative count or null payload is accepted without
   // complaint.
   public InactiveLicensesReport(final com.vmware.vim.binding.vmodl.Binary data, final String version, final int inactiveLicensesTotal) {
      this.data = data;
      this.version = version;
      this.inactiveLicensesTotal = inactiveLicensesTotal;
   }

   /**
    * Inactive Licenses Report
    */
   @versionClass(version2.class)
   public com.vmware.vim.binding.vmodl.Binary getData() {
      return data;
   }

   /**
    * Inactive Licenses Report
    */
   @versionClass(version2.class)
   public void setData(final com.vmware.vim.binding.vmodl.Binary data) {
      this.data = data;
   }

   /**
    * Current Version
    */
   @versionClass(version2.class)
   public String getVersion() {
      return version;
   }

   /**
    * Current Version
    */
   @versionClass(version2.class)
   public void setVersion(final String version) {
      this.version = version;
   }

   /**
    * Inactive Licenses Total
    */
   @versionClass(version2.class)
   public int getInactiveLicensesTotal() {
      return inactiveLicensesTotal;
   }

   /**
    * Inactive Licenses Total
    */
   @versionClass(version2.class)
   public void setInactiveLicensesTotal(final int inactiveLicensesTotal) {
      this.inactiveLicensesTotal = inactiveLicensesTotal;
   }

   public String toString() {
      // Starting capacity of 200 reflects three properties; a large Binary text simply makes the
      // builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(cis.license.management.InactiveLicensesReport) {\n");

      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0 ; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // The Binary is appended through its own toString without indenting, and a null payload
      // prints as null.
      objString.append("   ").append("data = ").append(this.getData()).append(",\n");

      objString.append("   ").append("version = ").append(this.getVersion()).append(",\n");

      // The int total is the last property, so it ends with a newline instead of a comma.
      objString.append("   ").append("inactiveLicensesTotal = ").append(this.getInactiveLicensesTotal()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
