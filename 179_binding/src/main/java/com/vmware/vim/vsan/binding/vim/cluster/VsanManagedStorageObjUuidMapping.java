/*
 * Describes one storage object by type and id, together with an array of UUID strings, as a data
 * object whose public fields are also exposed through paired getters and setters. The constructors
 * do no validation: the empty one leaves all three fields null, and the other stores the given
 * references directly. toString lists the inherited dynamic fields, then storageType, storageId
 * and uuids in propertyOrder order; the two strings print directly, while uuids is written element
 * by element.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * <p>VSAN Managed Storage Object to Uuid mapping</p>
**/
@internal
@versionClass(version16.class)
@wsdlName("VsanManagedStorageObjUuidMapping")
@data
@propertyOrder(value = {
      "storageType",
      "storageId",
      "uuids",
   })
public class VsanManagedStorageObjUuidMapping
    extends DynamicDataImpl
{

   private static final long serialVersionUID = 1L;

   public VsanManagedStorageObjUuidMapping() {
   }

   public VsanManagedStorageObjUuidMapping(
                                           final String storageType,
                                           final String storageId,
                                           final String[] uuids) {
      // storageType and storageId carry no optional marker, unlike uuids, yet nothing here rejects
      // a null value.
      this.storageType = storageType;
      this.storageId = storageId;
      // uuids is kept by reference, so the caller and this object share one array.
      this.uuids = uuids;
   }

   /**
    * Storage Type
   **/
   public String storageType;

   @versionClass(version16.class)
   public String getStorageType() {
      return this.storageType;
   }

   @versionClass(version16.class)
   public void setStorageType(final String storageType) {
      this.storageType = storageType;
   }

   /**
    * Storage Id
   **/
   public String storageId;

   @versionClass(version16.class)
   public String getStorageId() {
      return this.storageId;
   }

   @versionClass(version16.class)
   public void setStorageId(final String storageId) {
      this.storageId = storageId;
   }

   /**
    * Map of ObjectUuid
   **/
   public String[] uuids;

   // The map annotation sits on a plain String array; the getter returns the stored array itself,
   // so edits to the result change this object.
   @map
   @optional
   @versionClass(version16.class)
   public String[] getUuids() {
      return this.uuids;
   }

   @map
   @optional
   @versionClass(version16.class)
   public void setUuids(final String[] uuids) {
      this.uuids = uuids;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(
      200);
      objString.append("(vim.cluster.VsanManagedStorageObjUuidMapping) {\n");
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
      // StringBuilder.append writes a null string as the word null, so an unset storageType or
      // storageId needs no check here, unlike the array below.
      objString.append("   ").append(
                                     "storageType = ").append(
                                                              this.getStorageType()).append(
                                                                                            ",\n");
      objString.append("   ").append(
                                     "storageId = ").append(
                                                            this.getStorageId()).append(
                                                                                        ",\n");
      objString.append("   ").append(
                                     "uuids = ");
      if (this.getUuids() == null) {
         objString.append("null");
      } else {
         // Elements of this (STRING) list are appended raw, without the StringUtil.indent step
         // used for object arrays.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getUuids().length; i++) {
            // A null element prints as null. With uuids {"a","b"} the block is the header, then "
            // a,", then "      b", then "   ]".
            objString.append("      ").append(
                                           this.getUuids()[i]);
            if (i < this.getUuids().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append(
                                        "]");
      }
      // uuids is the final property, so a newline without a comma comes before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
