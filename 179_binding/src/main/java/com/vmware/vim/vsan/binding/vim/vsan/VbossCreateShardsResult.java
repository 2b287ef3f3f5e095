/*
 * Result of a shard creation call that holds the UUID strings of the created shards, marked
 * internal and versioned through vmodl annotations. The single array field is public and also read
 * and written through a getter and setter. toString lists dynamicType, dynamicProperty and then
 * the UUIDs.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * Structure returned from shards creation API.  
 */
@internal
@wsdlName("VsanVbossCreateShardsResult")
@versionClass(v9_1_0_0.class)
@data
@propertyOrder("volumeUuids")
public class VbossCreateShardsResult extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Successfully created shard uuids 
    */
   public String[] volumeUuids;

   public VbossCreateShardsResult() {
   }

   public VbossCreateShardsResult(
           final String[] volumeUuids) {
      // Keeps the array reference itself. Passing null leaves the optional property unset, and
      // toString then prints null.
      this.volumeUuids = volumeUuids;
   }

   /**
    * Successfully created shard uuids 
    */
   @map
   @optional
   @versionClass(v9_1_0_0.class)
   public String[] getVolumeUuids() {
      return this.volumeUuids;
   }

   /**
    * Successfully created shard uuids 
    */
   @map
   @optional
   @versionClass(v9_1_0_0.class)
   public void setVolumeUuids(final String[] volumeUuids) {
      this.volumeUuids = volumeUuids;
   }

   @Override
   public String toString() {
      // The starting capacity is smaller than in the sibling classes because only one property
      // follows the common header. The builder still grows for long lists.
      final StringBuilder objString = new StringBuilder(
            120);
      objString.append("(vim.vsan.VbossCreateShardsResult) {\n");
      objString.append("   ").append("dynamicType = ")
               .append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ")
            .append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("volumeUuids = ");
      if (this.getVolumeUuids() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // The strings are appended raw without an indent call because a UUID has no nested lines,
         // and a null element prints as null. With two UUIDs, the first line ends with a comma and
         // the second does not.
         for (int i = 0; i < this.getVolumeUuids().length; i++) {
            objString.append("      ")
            .append(this.getVolumeUuids()[i]);
            if (i < this.getVolumeUuids().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
