/*
 * Names a storage container by its id together with an array of VVol ids to rebind, plus the
 * dynamic type and dynamic properties inherited from DynamicDataImpl. The class comment asks that
 * every listed VVol lie in that one container, yet the constructor, fields and setters store
 * whatever they are given, leaving that rule to the caller and the storage provider. toString
 * prints both values through the getters in the same order as the propertyOrder list.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specification to rebind VVOLs. All of the VVOLs specified should be in
 * same storage container. Storage provider can use versioning or any other
 * mechanism to ensure this.
 */
@internal
@versionClass(version5.class)
@wsdlName("VvolRebindSpec")
@data
@propertyOrder({ "storageContainerId", "vvolId" })
public class VvolRebindSpec extends DynamicDataImpl {

   /**
    * Serial Version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Storage Container ID
    */
   public String storageContainerId;

   /**
    * VVol ID
    */
   public String[] vvolId;


   /**
    * Default constructor
    */
   public VvolRebindSpec() {
   }

   /**
    * Fully initializing constructor
    */
   public VvolRebindSpec(   String storageContainerId, 
      String[] vvolId)
   {
      // No check links the ids to the container or rejects null; the vvolId array is kept by
      // reference, so the caller and this object share it.
      this.storageContainerId = storageContainerId;
      this.vvolId = vvolId;
   }

   /**
    * Storage Container ID
    */
   @versionClass(version5.class)
   public String getStorageContainerId() {
      return storageContainerId;
   }

   /**
    * Storage Container ID
    */
   @versionClass(version5.class)
   public void setStorageContainerId(String val) {
      this.storageContainerId = val;
   }

   /**
    * VVol ID
    */
   @map
   @versionClass(version5.class)
   public String[] getVvolId() {
      return vvolId;
   }

   /**
    * VVol ID
    */
   @map
   @versionClass(version5.class)
   public void setVvolId(String[] val) {
      // Replaces the reference outright; passing null leaves no list, which toString prints as
      // null.
      this.vvolId = val;
   }

   public String toString() {
      // 160 characters is only a starting capacity; a long id list just grows the builder.
      final StringBuilder objString = new StringBuilder(2*80);
      objString.append("(sms.storage.VvolRebindSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + ((getDynamicProperty()[i])), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("storageContainerId = ").append(getStorageContainerId()).append(",\n");
      objString.append("   ").append("vvolId = ");
      // A null list prints the word null, while an empty array prints the opening bracket line
      // followed by the closing bracket.
      if (getVvolId() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getVvolId().length; i++) {
            objString.append("      ").append((getVvolId()[i]));
            // Commas go between ids, never after the last: with three ids, indices 0 and 1 get
            // one.
            if (i < getVvolId().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // vvolId is the last field, so the brace closes the output without a trailing comma.
      objString.append("\n}");
      return objString.toString();
   }

}
