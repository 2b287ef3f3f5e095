/*
 * Wraps a single array of datastore references as a DynamicDataImpl data object marked internal.
 * The no-argument or array constructor, the public field and the setter all write that one field,
 * and the array is kept by reference. toString prints the inherited dynamic type and properties,
 * then the datastores as a bracketed list. Instances of this class are the elements of
 * DrsMigrationCapabilityResultEx.nonRecommendedDatastoreSet.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents a set of Datastores
 */
@internal
@versionClass(version5.class)
@wsdlName("DatastoreSet")
@propertyOrder("datastore")
@data
public class DatastoreSet extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Leaves datastore null, which toString prints as "null".
    */
   public DatastoreSet() {
   }

   public DatastoreSet(
      ManagedObjectReference[] datastore) {
      // Keeps the caller's array itself, so later writes to that array show through this set.
      this.datastore = datastore;
   }

   public ManagedObjectReference[] datastore;

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @versionClass(version5.class)
   public ManagedObjectReference[] getDatastore() {
      // Returns the stored array without copying it.
      return datastore;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @versionClass(version5.class)
   public void setDatastore(ManagedObjectReference[] datastore) {
      this.datastore = datastore;
   }

   public String toString() {
      // The starting capacity is 120, smaller than in the two-field classes; it is only a hint,
      // and the builder grows past it.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(sms.storage.DatastoreSet) {\n");

      /* dynamicType */
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      /* dynamicProperty */
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int ii=0; ii<getDynamicProperty().length; ii++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[ii], true));
            if (ii < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      /* datastore */
      objString.append("   ");
      objString.append("datastore = ");
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.Datastore) [\n");
         // With one element, the header is followed by six spaces, the element and a newline with
         // no comma, then "   ]".
         for (int ii=0; ii<getDatastore().length; ii++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDatastore()[ii], true));
            if (ii < getDatastore().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // datastore is the only field, so it ends with a bare newline rather than a comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
