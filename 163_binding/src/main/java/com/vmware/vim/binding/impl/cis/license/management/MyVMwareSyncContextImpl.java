/*
 * Holds a user name, an array of entitlement account folders and a from/to pair of Calendar dates
 * as a mutable data object built on DynamicDataImpl. It is filled either all at once through the
 * four-argument constructor or field by field through the setters. No validation is done: any
 * field may stay null, and syncFromDate is never compared with syncToDate. toString prints the
 * inherited dynamic type and properties first, then each own field in declaration order, expanding
 * the folder array element by element. The other sync types in this package keep such an object in
 * their myVMwareSyncContext field and embed its toString text.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.MyVMwareEntitlementAccountFolders;
import com.vmware.vim.binding.cis.license.management.MyVMwareSyncContext;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class MyVMwareSyncContextImpl extends DynamicDataImpl
      implements MyVMwareSyncContext {
   /**
    * Fixed serialization version number; changing it makes previously serialized instances fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;
   private String username;
   /**
    * The array reference is stored and returned as is, with no copy, so a caller who changes the
    * array after setting or getting it changes this object's contents too.
    */
   private MyVMwareEntitlementAccountFolders[] entitlementAccountFolders;
   private Calendar syncFromDate;
   private Calendar syncToDate;

   /**
    * Leaves every field null, so the object is empty until the setters are called.
    */
   public MyVMwareSyncContextImpl() {
   }

   public MyVMwareSyncContextImpl(String username, MyVMwareEntitlementAccountFolders[]
         entitlementAccountFolders, Calendar syncFromDate, Calendar syncToDate) {
      this.username = username;
      this.entitlementAccountFolders = entitlementAccountFolders;
      this.syncFromDate = syncFromDate;
      this.syncToDate = syncToDate;
   }

   public String getUsername() {
      return this.username;
   }

   public void setUsername(String username) {
      this.username = username;
   }

   public MyVMwareEntitlementAccountFolders[] getEntitlementAccountFolders() {
      return this.entitlementAccountFolders;
   }

   public void setEntitlementAccountFolders(MyVMwareEntitlementAccountFolders[]
         entitlementAccountFolders) {
      this.entitlementAccountFolders = entitlementAccountFolders;
   }

   public Calendar getSyncFromDate() {
      return this.syncFromDate;
   }

   public void setSyncFromDate(Calendar syncFromDate) {
      this.syncFromDate = syncFromDate;
   }

   public Calendar getSyncToDate() {
      return this.syncToDate;
   }

   public void setSyncToDate(Calendar syncToDate) {
      this.syncToDate = syncToDate;
   }

   public String toString() {
      // 240 is only the starting capacity; the builder grows when the text is longer, for example
      // with many folders.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(cis.license.management.MyVMwareSyncContext) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the word null, while an empty array prints the header line followed
      // directly by the closing bracket line.
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            // A comma follows every element except the last, so two entries print as "a," on one
            // line and "b" on the next.
            if(i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("username = ").append(this.getUsername()).append(",\n");
      objString.append("   ").append("entitlementAccountFolders = ");
      if(this.getEntitlementAccountFolders() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.management.MyVMwareEntitlementAccountFolders) [\n");

         for(int i = 0; i < this.getEntitlementAccountFolders().length; ++i) {
            objString.append("      ");
            // Concatenating with "" turns each element into its string form, so a null element
            // prints as null instead of throwing.
            objString.append(StringUtil.indent(this.getEntitlementAccountFolders()[i] + "", true));
            if(i < this.getEntitlementAccountFolders().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      // Dates go through append(Object), so a null Calendar prints null and any other prints
      // Calendar's own toString text.
      objString.append("   ").append("syncFromDate = ").append(this.getSyncFromDate()).append(",\n");
      objString.append("   ").append("syncToDate = ").append(this.getSyncToDate());
      objString.append("\n}");
      return objString.toString();
   }
}
