/*
 * Extends DatastoreSpec with an array of cluster references, passing uuid and name to the parent
 * constructor and keeping the array itself here. The getter and setter hand back and take the
 * array reference directly, so callers share it with this object. toString prints uuid and name
 * through the parent's getters before the cluster list, and prints both the dynamic-property and
 * cluster arrays as bracketed blocks, with "null" for a missing array.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("VsanClientDatastoreConfig")
@data
@propertyOrder("clusters")
public class ClientDatastoreConfig extends DatastoreSpec {
   private static final long serialVersionUID = 1L;

   /**
    * The accessors' annotation types each element as a ClusterComputeResource reference; the array
    * and its elements may be null.
    */
   public ManagedObjectReference[] clusters;

   public ClientDatastoreConfig() {
   }

   /**
    * uuid and name go to DatastoreSpec's constructor first, then clusters is stored as the same
    * array object.
    */
   public ClientDatastoreConfig(String uuid, String name, ManagedObjectReference[] clusters) {
      super(uuid, name);
      this.clusters = clusters;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @map
   @versionClass(version15.class)
   public ManagedObjectReference[] getClusters() {
      return clusters;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @map
   @versionClass(version15.class)
   public void setClusters(ManagedObjectReference[] clusters) {
      this.clusters = clusters;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.ClientDatastoreConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("clusters = ");
      // A null array prints "null", while an empty array prints an opening "[" line and a closing
      // "]" with nothing between.
      if (getClusters() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.ClusterComputeResource) [\n");
         for (int i = 0; i < getClusters().length; i++) {
            // "" + element turns a null reference into the text "null" rather than throwing.
            objString.append("      ").append(StringUtil.indent("" + getClusters()[i], true));
            if (i < getClusters().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
