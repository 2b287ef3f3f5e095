/*
 * Holds one record pairing an array of datastore references with an array of BackingStoragePool
 * values, as a data object built on DynamicDataImpl. Both constructors, the public fields and the
 * setters all write the same two fields, and the getters read them back. Arrays are stored by
 * reference and never copied, so a caller that keeps an array it passed in can still change what
 * this object holds. toString prints the inherited dynamic type and dynamic properties first, then
 * datastore and backingStoragePool in the order the propertyOrder annotation lists them.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents the association between one or more datastores and a group of backing storage pools.
 */
@versionClass(version5.class)
@wsdlName("DatastoreBackingPoolMapping")
@propertyOrder({"datastore", "backingStoragePool"})
@data
public class DatastoreBackingPoolMapping extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Leaves both arrays null, which toString prints as "null" for each field.
   public DatastoreBackingPoolMapping() {
   }

   // Stores the caller's arrays as given, with no null check and no copy; either argument may be
   // null.
   public DatastoreBackingPoolMapping(
      ManagedObjectReference[] datastore,
      BackingStoragePool[] backingStoragePool) {
      this.datastore = datastore;
      this.backingStoragePool = backingStoragePool;
   }

   // Public, so writing the field directly has the same effect as calling setDatastore.
   public ManagedObjectReference[] datastore;

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @versionClass(version5.class)
   public ManagedObjectReference[] getDatastore() {
      // Returns the field's own array, so writing into the returned array changes this mapping.
      return datastore;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @versionClass(version5.class)
   public void setDatastore(ManagedObjectReference[] datastore) {
      this.datastore = datastore;
   }

   // Unlike datastore, the accessors for this field carry @list and @optional rather than @map.
   public BackingStoragePool[] backingStoragePool;

   @list
   @optional
   @versionClass(version5.class)
   public BackingStoragePool[] getBackingStoragePool() {
      return backingStoragePool;
   }

   @list
   @optional
   @versionClass(version5.class)
   public void setBackingStoragePool(BackingStoragePool[] backingStoragePool) {
      this.backingStoragePool = backingStoragePool;
   }

   public String toString() {
      // 160 is only the builder's starting capacity; longer output makes it grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(sms.storage.DatastoreBackingPoolMapping) {\n");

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
         // A comma goes after every element except the last. With two properties, the first line
         // ends in "," and the second does not. An empty array prints the header, then a newline
         // and "   ]".
         for (int ii=0; ii<getDynamicProperty().length; ii++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text "null" instead of throwing.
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
      // Ends in a comma because backingStoragePool still follows.
      objString.append(",\n");

      /* backingStoragePool */
      objString.append("   ");
      objString.append("backingStoragePool = ");
      if (getBackingStoragePool() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.storage.BackingStoragePool) [\n");
         for (int ii=0; ii<getBackingStoragePool().length; ii++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getBackingStoragePool()[ii], true));
            if (ii < getBackingStoragePool().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last field ends with a bare newline, so the closing brace follows directly.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
