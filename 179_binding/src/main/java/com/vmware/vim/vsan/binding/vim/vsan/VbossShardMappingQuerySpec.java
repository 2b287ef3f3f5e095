/*
 * Carries the shard UUIDs for a shard-mapping query as a plain data object. The array is held by
 * reference through a public field, a constructor, a getter and a setter, so all four see the same
 * array, and toString renders it with the inherited dynamic fields for debugging.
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
 * Represents a parameterized QueryShardMapping request.
 */
@internal
@versionClass(v9_1_0_0.class)
@wsdlName("VsanVbossShardMappingQuerySpec")
@data
@propertyOrder("shardUuids")
public class VbossShardMappingQuerySpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Null means no UUIDs were given; the array is stored and returned as is, without copying, so
    * edits made by the caller through either reference show through.
    */
   public String[] shardUuids;

   public VbossShardMappingQuerySpec() { }

   public VbossShardMappingQuerySpec(
         String[] shardUuids) {
      this.shardUuids = shardUuids;
   }

   /**
    * List of shard ID to query.
    */
   @map
   @optional
   @versionClass(v9_1_0_0.class)
   public String[] getShardUuids() {
      return this.shardUuids;
   }

   /**
    * List of shard ID to query.
    */
   @map
   @optional
   @versionClass(v9_1_0_0.class)
   public void setShardUuids(String[] shardUuids) {
      this.shardUuids = shardUuids;
   }

   public String toString() {
      // 120 is only the starting capacity; the builder grows as needed for longer output.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.VbossShardMappingQuerySpec) {\n");
      objString.append("   ").append("dynamicType = ").append("").append(this.getDynamicType()).append("").append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ").append("");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i],true)).append((i < this.getDynamicProperty().length - 1) ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("shardUuids = ").append("");
      // Null prints "null"; otherwise each UUID goes on its own line with a comma after every
      // entry but the last, e.g. {"a","b"} gives "a," then "b", and an empty array gives just the
      // brackets.
      if (this.getShardUuids() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getShardUuids().length; i++) {
            // Entries are appended raw, not passed through StringUtil.indent as the dynamic
            // properties are, and a null entry prints as "null".
            objString.append("      ").append("").append(this.getShardUuids()[i]).append("").append((i < this.getShardUuids().length - 1) ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
