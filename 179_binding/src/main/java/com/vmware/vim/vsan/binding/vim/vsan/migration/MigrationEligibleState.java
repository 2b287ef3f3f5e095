/*
 * Carries a single eligibility verdict as a primitive flag plus an optional message. Fields are
 * set by the constructor or setters and read by getters, and toString prints them after the
 * inherited dynamic fields.
 */
package com.vmware.vim.vsan.binding.vim.vsan.migration;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_MIGRATION_SERVICE;

/**
 * Represents eligibility state of a cluster or cluster members.
 */
@versionClass(VSAN_MIGRATION_SERVICE.class)
@wsdlName("VsanMigrationEligibleState")
@data
@propertyOrder(value = {"isEligible", "details"})
public class MigrationEligibleState extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Specify eligibility state of cluster.
    */
   public boolean isEligible;

   // Optional explanation message, left null when not supplied, which toString prints as null.
   public LocalizableMessage details;


   // Leaves isEligible at the primitive default false and details null, so an object that is never
   // set reads as not eligible.
   public MigrationEligibleState() {
      // Empty constructor
   }

   public MigrationEligibleState(
      boolean isEligible,
      LocalizableMessage details) {
      this.isEligible = isEligible;
      this.details = details;
   }

   /**
    * Specify eligibility state of cluster.
    */
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   public boolean isIsEligible() {
      // The accessor name isIsEligible joins the boolean is prefix to the field name isEligible.
      return this.isEligible;
   }

   /**
    * Specify eligibility state of cluster.
    */
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   public void setIsEligible(boolean isEligible) {
      this.isEligible = isEligible;
   }

   // Marked optional, unlike isEligible, which as a primitive always holds true or false.
   @optional
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   public LocalizableMessage getDetails() {
      return this.details;
   }

   @optional
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   public void setDetails(LocalizableMessage details) {
      this.details = details;
   }

   /**
    * Returns the string representation of this data object.
    */
   public String toString() {
      // Lays the text out as header, dynamicType, dynamicProperty list, then isEligible and
      // details, closing with a brace.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.migration.MigrationEligibleState) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Commas go after every dynamic property except the last, and an empty array prints the
         // brackets with nothing between them.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // A primitive boolean appends as true or false, so it needs no null branch, unlike details
      // below.
      objString.append("   ").append("isEligible = ").append(isIsEligible()).append(",\n");
      objString.append("   ").append("details = ");
      if (getDetails() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDetails(), false));
      }
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
