/*
 * Adds a list of remote datastore references to the datastore specifications held by
 * DatastoreConfig. The two-argument constructor passes the specs to the superclass and keeps the
 * references in this class. The accessors for the references are annotated with the Datastore
 * managed object type. toString prints the dynamic fields, then the inherited datastores list read
 * through getDatastores, then the remote references.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * AdvancedDatastoreConfig extends the basic datastore configuration with remote datastores.
 */
@versionClass(version15.class)
@wsdlName("VsanAdvancedDatastoreConfig")
@data
@propertyOrder("remoteDatastores")
public class AdvancedDatastoreConfig extends DatastoreConfig {

  /**
   * Fixed serialization id for this class layout.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Kept by reference; a null value and an empty array print differently in toString.
   */
  public ManagedObjectReference[] remoteDatastores;

  /**
   * Leaves remoteDatastores null and calls the superclass no-argument constructor.
   */
  public AdvancedDatastoreConfig() {
  }

  /**
   * Hands datastores to the DatastoreConfig constructor before storing remoteDatastores, since the
   * superclass constructor must run first.
   */
  public AdvancedDatastoreConfig(DatastoreSpec[] datastores,
      ManagedObjectReference[] remoteDatastores) {
    super(datastores);
    this.remoteDatastores = remoteDatastores;
  }

  /**
   * Get the remoteDatastores property.
   * @return ManagedObjectReference[]
   */
  @managedObjectType("com.vmware.vim.binding.vim.Datastore")
  @map
  @optional
  @versionClass(version15.class)
  public ManagedObjectReference[] getRemoteDatastores() {
    return this.remoteDatastores;
  }

  /**
   * Set the remoteDatastores property.
   * @param remoteDatastores
   */
  @managedObjectType("com.vmware.vim.binding.vim.Datastore")
  @map
  @optional
  @versionClass(version15.class)
  public void setRemoteDatastores(ManagedObjectReference[] remoteDatastores) {
    this.remoteDatastores = remoteDatastores;
  }

  @Override
  public String toString() {
    // 160 is only the starting capacity.
    final StringBuilder objString = new StringBuilder(160);
    objString.append("(vim.vsan.AdvancedDatastoreConfig) {\n");

    objString.append("   ");
    objString.append("dynamicType = ");
    objString.append(getDynamicType());
    objString.append(",\n");

    objString.append("   ");
    objString.append("dynamicProperty = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; i++) {
        objString.append("      ");
        objString.append(
            StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
        if (i < getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("datastores = ");
    // Reads the inherited list through getDatastores; each DatastoreSpec is printed through its
    // own toString and then indented.
    if (getDatastores() == null) {
      objString.append("null");
    } else {
      objString.append("(vim.vsan.DatastoreSpec) [\n");
      for (int i = 0; i < getDatastores().length; i++) {
        objString.append("      ");
        objString.append(StringUtil.indent("" + getDatastores()[i], true));
        if (i < getDatastores().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("remoteDatastores = ");
    if (getRemoteDatastores() == null) {
      objString.append("null");
    } else {
      // The (vim.Datastore) label matches the managed object type on the accessors; each reference
      // is printed through its own toString and indented.
      objString.append("(vim.Datastore) [\n");
      for (int i = 0; i < getRemoteDatastores().length; i++) {
        objString.append("      ");
        objString.append(StringUtil.indent("" + getRemoteDatastores()[i], true));
        if (i < getRemoteDatastores().length - 1) {
          // A comma follows every entry except the last, so two references produce a single comma.
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    // Closes the object with no trailing comma after the last list.
    objString.append("\n}");

    return objString.toString();
  }
}
