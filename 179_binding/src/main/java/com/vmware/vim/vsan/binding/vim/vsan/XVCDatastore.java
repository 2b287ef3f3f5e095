/*
 * Data object that pairs a vSAN datastore managed object reference with the uuid and name it
 * inherits from DatastoreSpec, for a datastore held on a remote XVC server. The three-argument
 * constructor hands uuid and name to the superclass and keeps the reference itself. The getter and
 * setter read and write the public datastore field directly, so both paths see the same value.
 * toString renders the dynamic type, the dynamic properties, then uuid, name and datastore in that
 * order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * XVCDatastore references the MoRef of a vSAN datastore on a remote XVC
 * server.
 */
@internal
@versionClass(version21.class)
@wsdlName("VsanXVCDatastore")
@data
@propertyOrder("datastore")
public class XVCDatastore extends DatastoreSpec {
   
   private static final long serialVersionUID = 1L;
   
   public XVCDatastore() {
   }

   /**
    * Passes uuid and name up to DatastoreSpec first, because the superclass constructor must run
    * before any field is set; this class only holds the datastore field itself.
    */
   public  XVCDatastore (
         String uuid,
         String name,
         ManagedObjectReference datastore
   ) {
      super(
         uuid,
         name
      );
      this.datastore = datastore;
   }

   /**
    * XVC vSAN datastore moref
    * @return field value,
    */
   @managedObjectType(value  = "com.vmware.vim.binding.vim.Datastore")
   @versionClass(version21.class)
   public ManagedObjectReference getDatastore() {
      return this.datastore;
   }

   /**
    * Set datastore
    * @param datastore assigned value for field
    * @see #getDatastore()
    */
   @managedObjectType(value  = "com.vmware.vim.binding.vim.Datastore")
   @versionClass(version21.class)
   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   /**
    * Public and read by getDatastore, so assigning it directly has the same effect as calling
    * setDatastore; null is allowed and toString prints it as null.
    */
   public ManagedObjectReference datastore;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.XVCDatastore) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows each element except the last: with two properties, index 0 gets a comma
         // and index 1, equal to length minus one, does not.
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("uuid");
      objString.append(" = ");
      objString.append(getUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name");
      objString.append(" = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastore");
      objString.append(" = ");
      // A null reference prints the literal null; otherwise the reference goes to
      // StringUtil.indent with false, unlike the true used for array elements above.
      if (this.getDatastore() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getDatastore(), false));
      }
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
