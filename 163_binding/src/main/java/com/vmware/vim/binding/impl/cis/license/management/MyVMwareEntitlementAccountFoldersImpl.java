/*
 * Groups an entitlement account number and display name with an array of folder ids. All three
 * fields are set by the three-argument constructor or by setters, with no checks, so any of them
 * may be null. toString writes the dynamic type, the dynamic properties, then the three fields in
 * declaration order, expanding the folder id array one entry per line.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.MyVMwareEntitlementAccountFolders;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Spec representing search EA foldersIds.
 */
public class MyVMwareEntitlementAccountFoldersImpl extends
         DynamicDataImpl      implements MyVMwareEntitlementAccountFolders {

   private static final long serialVersionUID = 1L;

   private               String                  eaNumber;
   private               String                  eaName;
   /**
    * Holds the array reference passed in, not a copy, so changing the caller's array changes what
    * getFolderIds returns.
    */
   private               String[]                folderIds;

   public MyVMwareEntitlementAccountFoldersImpl() {
   }

   public MyVMwareEntitlementAccountFoldersImpl(
            String eaNumber,
            String eaName,
            String[] folderIds) {
      // Only DynamicDataImpl's no-argument constructor runs; none of the three values is passed to
      // it.
      super();
      this.eaNumber = eaNumber;
      this.eaName = eaName;
      this.folderIds = folderIds;
   }

   /**
    * Gets Entitlement Account number.
    */
   public String getEaNumber() {
      return eaNumber;
   }

   /**
    * Sets Entitlement Account number.
    */
   public void setEaNumber(String eaNumber) {
      this.eaNumber = eaNumber;
   }

   /**
    * Gets Display Name of the Entitlement Account.
    */
   public String getEaName() {
      return eaName;
   }

   /**
    * Sets Display Name of the Entitlement Account.
    */
   public void setEaName(String eaName) {
      this.eaName = eaName;
   }

   /**
    * Gets an array of folder id associated with the entitlement account.
    */
   public String[] getFolderIds() {
      return folderIds;
   }

   /**
    * Sets an array of folder id associated with the entitlement account.
    */
   public void setFolderIds(String[] folderIds) {
      this.folderIds = folderIds;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(cis.license.management.MyVMwareEntitlementAccountFolders) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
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
      objString.append("   ").append("eaNumber = ").append(this.getEaNumber()).append(",\n");
      objString.append("   ").append("eaName = ").append(this.getEaName()).append(",\n");
      // Folder ids are plain strings, so each is appended as-is without StringUtil.indent. For
      // {"f1","f2"} the output is "(STRING) [", "      f1,", "      f2", "   ]"; a null array
      // prints null.
      objString.append("   ").append("folderIds = ");
      if (this.getFolderIds() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getFolderIds().length; i++) {
            objString.append("      ").append(this.getFolderIds()[i]);
            if (i < this.getFolderIds().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The folder list is the last field, so a plain newline follows it instead of ",\n" before
      // the closing brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
