/*
 * Pairs a host reference with an array of storage-object-to-UUID mappings, as a data object whose
 * fields are public and are also read and written through getters and setters. Neither constructor
 * checks its arguments: the no-argument form leaves both fields null, and the other stores exactly
 * the references it is given. toString prints the inherited dynamic fields, then host and
 * storageObjUuidMapping in the order the propertyOrder annotation lists them, and each nested
 * element supplies its own text through its toString.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * <p>VSAN Managed Host ObjectUuid mapping</p>
**/
@internal
@versionClass(version16.class)
@wsdlName("VsanManagedHostObjectUuids")
@data
@propertyOrder(value = {
      "host",
      "storageObjUuidMapping",
   })
public class VsanManagedHostObjectUuids
    extends DynamicDataImpl
{

   // Serialization version held constant so that serialized forms stay readable.
   private static final long serialVersionUID = 1L;

   public VsanManagedHostObjectUuids() {
   }

   public VsanManagedHostObjectUuids(
                                     final ManagedObjectReference host,
                                     final VsanManagedStorageObjUuidMapping[] storageObjUuidMapping) {
      this.host = host;
      // The array reference is stored as is, not copied, so later writes to the caller's array
      // show through getStorageObjUuidMapping.
      this.storageObjUuidMapping = storageObjUuidMapping;
   }

   /**
    * Host Managed Object
   **/
   public ManagedObjectReference host;

   // The annotation ties this reference to the HostSystem managed type; the setter carries the
   // same annotation, so both accessors describe one property.
   @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version16.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version16.class)
   public void setHost(final ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * Managed Storage ObjectId UUid Mapping
   **/
   public VsanManagedStorageObjUuidMapping[] storageObjUuidMapping;

   // Marked optional; toString copes with a null array by printing null instead of iterating.
   @list
   @optional
   @versionClass(version16.class)
   public VsanManagedStorageObjUuidMapping[] getStorageObjUuidMapping() {
      return this.storageObjUuidMapping;
   }

   @list
   @optional
   @versionClass(version16.class)
   public void setStorageObjUuidMapping(
                                        final VsanManagedStorageObjUuidMapping[] storageObjUuidMapping) {
      this.storageObjUuidMapping = storageObjUuidMapping;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity; the builder grows when a long mapping list goes past it.
      final StringBuilder objString = new StringBuilder(
      160);
      objString.append("(vim.cluster.VsanManagedHostObjectUuids) {\n");
      objString.append("   ").append(
                                     "dynamicType = ").append(
                                                             this.getDynamicType()).append(
                                                                                           ",\n");
      objString.append("   ").append(
                                     "dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
                                           StringUtil.indent(
                                                             "" +
                                                             this.getDynamicProperty()[i],
                                                             true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append(
                                        "]");
      }
      objString.append(",\n");
      objString.append("   ").append(
                                     "host = ");
      // A null host prints as null; otherwise "" + host turns it into text through its toString
      // before it goes to StringUtil.indent with false, unlike the true passed for array elements.
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(
                          StringUtil.indent(
                                            "" +
                                            this.getHost(),
                                            false));
      }
      objString.append(",\n");
      objString.append("   ").append(
                                     "storageObjUuidMapping = ");
      if (this.getStorageObjUuidMapping() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanManagedStorageObjUuidMapping) [\n");
         // Each mapping renders through its own toString, so the nested output takes the form of a
         // VsanManagedStorageObjUuidMapping block, with a comma after every element but the last:
         // two mappings give one comma.
         for (int i = 0; i < this.getStorageObjUuidMapping().length; i++) {
            objString.append("      ").append(
                                           StringUtil.indent(
                                                             "" +
                                                             this.getStorageObjUuidMapping()[i],
                                                             true));
            if (i < this.getStorageObjUuidMapping().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append(
                                        "]");
      }
      // The last property ends with a bare newline, not a comma, before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
