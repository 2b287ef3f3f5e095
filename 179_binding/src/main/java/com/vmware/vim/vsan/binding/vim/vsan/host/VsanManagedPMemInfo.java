/*
 * Holds one optional array of datastore references as a dynamic data object and renders it,
 * together with the inherited dynamic type and dynamic properties, as indented multi-line text.
 * The public field, both constructors and the setter share one array reference: assignment stores
 * the caller's array, so later changes to its elements show through the getter and toString. The
 * getter and setter carry annotations marking the property as optional and typed as Datastore
 * references.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * VsanManagedPMemInfo data object.
 */
@versionClass(version20.class)
@wsdlName("VimVsanHostVsanManagedPMemInfo")
@Deprecated
@data
@propertyOrder("localPMemDatastores")
public class VsanManagedPMemInfo extends DynamicDataImpl {
      /** Serial version UID */
   private static final long serialVersionUID = 1L;

   /**
    * Null means the property is unset, and toString prints it as null rather than as an empty
    * bracketed list.
    */
   public ManagedObjectReference[] localPMemDatastores;

   /**
    * Default constructor for VsanManagedPMemInfo
    */
   public VsanManagedPMemInfo() {
   }

   /**
    * Fully initializing constructor for VsanManagedPMemInfo
    *
    * @param localPMemDatastores List of managed PMem datastores.
    */
   public VsanManagedPMemInfo(final ManagedObjectReference[] localPMemDatastores) {
      this.localPMemDatastores = localPMemDatastores;
   }

   /**
    * List of managed PMem datastores.
    *
    * @return Value of the localPMemDatastores property, possibly null.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version20.class)
   @java.lang.Deprecated
   public ManagedObjectReference[] getLocalPMemDatastores() {
      return this.localPMemDatastores;
   }

   /**
    * List of managed PMem datastores.
    *
    * @param localPMemDatastores List of managed PMem datastores.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version20.class)
   @java.lang.Deprecated
   public void setLocalPMemDatastores(final ManagedObjectReference[] localPMemDatastores) {
      this.localPMemDatastores = localPMemDatastores;
   }

   /**
    * Returns a string representation of this VsanManagedPMemInfo.
    *
    * @return a string representation of this VsanManagedPMemInfo.
    */
   @Override
   public java.lang.String toString() {
      // The capacity of 120 is only an initial size hint; the builder grows past it when many
      // references are appended.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.host.VsanManagedPMemInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as the word null, while an empty one prints the type
      // label and a bracket pair with nothing between.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // String.valueOf turns a null element into the text null instead of throwing.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
            // The comma goes after every element except the last; with three elements, indices 0
            // and 1 get commas and index 2 does not.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("localPMemDatastores = ");
      if (this.getLocalPMemDatastores() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.Datastore) [").append("\n");
         for (int i = 0; i < this.getLocalPMemDatastores().length; i++) {
            // Concatenating with an empty string likewise turns a null reference into the text
            // null, matching the dynamic property loop above.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getLocalPMemDatastores()[i], true));
            if (i < this.getLocalPMemDatastores().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma follows the datastore section because it is the last property printed.
      objString.append("\n").append("}");
      return objString.toString();
   }
}
