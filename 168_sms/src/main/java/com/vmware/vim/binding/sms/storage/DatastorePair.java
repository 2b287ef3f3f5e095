/*
 * Holds two independent datastore references under the names datastore1 and datastore2, as a
 * DynamicDataImpl data object marked deprecated throughout. The two fields have identical
 * accessors, and nothing links or validates them against each other. toString prints the inherited
 * dynamic type and properties, then each reference as a single value rather than a bracketed list,
 * with "null" for any reference that is unset.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version3;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents a pair of Datastores
 */
@versionClass(version3.class)
@wsdlName("DatastorePair")
@propertyOrder({"datastore1", "datastore2"})
@data
@Deprecated
public class DatastorePair extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Both references start null.
   public DatastorePair() {
   }

   // Stores both references as given; no null check is made and the two may refer to the same
   // datastore.
   public DatastorePair(
      ManagedObjectReference datastore1,
      ManagedObjectReference datastore2) {
      this.datastore1 = datastore1;
      this.datastore2 = datastore2;
   }

   // Public, so assigning it directly has the same effect as setDatastore1.
   public ManagedObjectReference datastore1;

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version3.class)
   @Deprecated
   public ManagedObjectReference getDatastore1() {
      return datastore1;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version3.class)
   @Deprecated
   public void setDatastore1(ManagedObjectReference datastore1) {
      this.datastore1 = datastore1;
   }

   // Same shape as datastore1; the pair has no rule tying the two values together.
   public ManagedObjectReference datastore2;

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version3.class)
   @Deprecated
   public ManagedObjectReference getDatastore2() {
      return datastore2;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version3.class)
   @Deprecated
   public void setDatastore2(ManagedObjectReference datastore2) {
      this.datastore2 = datastore2;
   }

   public String toString() {
      // 160 is only the builder's starting capacity, and it grows as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(sms.storage.DatastorePair) {\n");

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

      /* datastore1 */
      objString.append("   ");
      objString.append("datastore1 = ");
      if (getDatastore1() == null) {
         objString.append("null");
      } else {
         // A single reference, not an array, so there is no type header or element loop.
         // StringUtil.indent is called with false here, whereas list elements get true.
         objString.append(StringUtil.indent("" + getDatastore1(), false));
      }
      // Ends in a comma because datastore2 follows.
      objString.append(",\n");

      /* datastore2 */
      objString.append("   ");
      objString.append("datastore2 = ");
      if (getDatastore2() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastore2(), false));
      }
      // The final field ends without a comma before the closing brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
