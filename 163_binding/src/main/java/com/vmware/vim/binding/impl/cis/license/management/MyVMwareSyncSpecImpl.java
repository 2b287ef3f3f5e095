/*
 * Bundles a set of license changes with their context: specs to add, specs to update, URIs to
 * remove, and a MyVMwareSyncContext. It is a mutable DynamicDataImpl filled through the
 * four-argument constructor or the setters, with every array and the context kept by reference. No
 * check links the lists; the same license may appear in more than one of them, and any list may be
 * null or empty. toString prints the dynamic data, then the three lists in order, then the nested
 * context.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.LicenseAddSpec;
import com.vmware.vim.binding.cis.license.management.LicenseUpdateSpec;
import com.vmware.vim.binding.cis.license.management.MyVMwareSyncContext;
import com.vmware.vim.binding.cis.license.management.MyVMwareSyncSpec;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

public class MyVMwareSyncSpecImpl extends DynamicDataImpl
      implements MyVMwareSyncSpec {
   private static final long serialVersionUID = 1L;
   /**
    * The array reference is stored without copying, so changes a caller makes to it later are
    * visible here.
    */
   private LicenseAddSpec[] licensesToAdd;
   private LicenseUpdateSpec[] licensesToUpdate;
   /**
    * Removals are identified only by URI, with no spec object, and each URI prints through its own
    * toString.
    */
   private URI[] licensesToRemove;
   /**
    * The context is stored by reference and may be the same object held by a sync info object.
    */
   private MyVMwareSyncContext myVMwareSyncContext;

   /**
    * All fields start null; nothing requires any list to be set before use.
    */
   public MyVMwareSyncSpecImpl() {
   }

   /**
    * The arguments are assigned in order; each parameter has a distinct type, so the compiler
    * catches a misplaced argument.
    */
   public MyVMwareSyncSpecImpl(LicenseAddSpec[] licensesToAdd, LicenseUpdateSpec[]
         licensesToUpdate, URI[] licensesToRemove, MyVMwareSyncContext myVMwareSyncContext) {
      this.licensesToAdd = licensesToAdd;
      this.licensesToUpdate = licensesToUpdate;
      this.licensesToRemove = licensesToRemove;
      this.myVMwareSyncContext = myVMwareSyncContext;
   }

   public LicenseAddSpec[] getLicensesToAdd() {
      return this.licensesToAdd;
   }

   public void setLicensesToAdd(LicenseAddSpec[] licensesToAdd) {
      this.licensesToAdd = licensesToAdd;
   }

   public LicenseUpdateSpec[] getLicensesToUpdate() {
      return this.licensesToUpdate;
   }

   public void setLicensesToUpdate(LicenseUpdateSpec[] licensesToUpdate) {
      this.licensesToUpdate = licensesToUpdate;
   }

   public URI[] getLicensesToRemove() {
      return this.licensesToRemove;
   }

   public void setLicensesToRemove(URI[] licensesToRemove) {
      this.licensesToRemove = licensesToRemove;
   }

   public MyVMwareSyncContext getMyVMwareSyncContext() {
      return this.myVMwareSyncContext;
   }

   public void setMyVMwareSyncContext(MyVMwareSyncContext myVMwareSyncContext) {
      this.myVMwareSyncContext = myVMwareSyncContext;
   }

   public String toString() {
      // 240 is only the starting capacity; the builder grows as the three lists lengthen.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(cis.license.management.MyVMwareSyncSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            if(i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("licensesToAdd = ");
      // A null list prints null, while an empty one prints its header followed by the closing
      // bracket line.
      if(this.getLicensesToAdd() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.management.LicenseAddSpec) [\n");

         for(int i = 0; i < this.getLicensesToAdd().length; ++i) {
            objString.append("      ");
            // Concatenating with "" makes a null spec print as "null" instead of throwing.
            objString.append(StringUtil.indent(this.getLicensesToAdd()[i] + "", true));
            if(i < this.getLicensesToAdd().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("licensesToUpdate = ");
      if(this.getLicensesToUpdate() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.management.LicenseUpdateSpec) [\n");

         for(int i = 0; i < this.getLicensesToUpdate().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getLicensesToUpdate()[i] + "", true));
            // Commas separate entries but none follows the last, so one update prints without a
            // comma.
            if(i < this.getLicensesToUpdate().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("licensesToRemove = ");
      if(this.getLicensesToRemove() == null) {
         objString.append("null");
      } else {
         objString.append("(URI) [\n");

         for(int i = 0; i < this.getLicensesToRemove().length; ++i) {
            objString.append("      ");
            // URIs are appended through append(Object) without StringUtil.indent, so a null URI
            // prints null and each URI stays on one line.
            objString.append(this.getLicensesToRemove()[i]);
            if(i < this.getLicensesToRemove().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("myVMwareSyncContext = ");
      if(this.getMyVMwareSyncContext() == null) {
         objString.append("null");
      } else {
         // The context's multi-line text is embedded through StringUtil.indent with false, the
         // same call the other nested objects in this package use.
         objString.append(StringUtil.indent(this.getMyVMwareSyncContext() + "", false));
      }

      // The context is the last field, so no comma precedes the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
