/*
 * Holds the reply of a shard-mapping query: an array of key/value pairs, each, per the getter's
 * doc, pairing an object UUID with a shard UUID. The array is stored by reference and reached
 * through a public field, constructor, getter and setter, and toString prints it after the
 * inherited dynamic type and properties.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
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
 * List of VSAN objects and their associate Shard UUIDs
 */
@internal
@versionClass(v9_1_0_0.class)
@wsdlName("VsanVbossShardMappingResult")
@data
@propertyOrder("shardUuids")
public class VbossShardMappingResult extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * The name matches the query spec's field, but here each element is a KeyAnyValue, not a bare
    * UUID string; null stands for no entries.
    */
   public KeyAnyValue[] shardUuids;

   public VbossShardMappingResult() { }

   public VbossShardMappingResult(
         KeyAnyValue[] shardUuids) {
      this.shardUuids = shardUuids;
   }

   /**
    * KV pair of VSAN object UUID to Shard UUID
    */
   @map
   @optional
   @versionClass(v9_1_0_0.class)
   public KeyAnyValue[] getShardUuids() {
      return this.shardUuids;
   }

   /**
    * KV pair of VSAN object UUID to Shard UUID
    */
   @map
   @optional
   @versionClass(v9_1_0_0.class)
   public void setShardUuids(KeyAnyValue[] shardUuids) {
      this.shardUuids = shardUuids;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.VbossShardMappingResult) {\n");
      objString.append("   ").append("dynamicType = ").append("").append(this.getDynamicType()).append("").append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ").append("");
      // Dynamic properties come first and end with a comma line so the shardUuids block follows as
      // the next entry.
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
      // A null array prints "null"; otherwise every pair is rendered by its own toString and
      // re-indented by StringUtil.indent so nested multi-line output lines up under the bracket.
      if (this.getShardUuids() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");
         for (int i = 0; i < this.getShardUuids().length; i++) {
            // With three pairs only the first two get a trailing comma, since the index is
            // compared with length - 1; "" + element turns a null pair into "null".
            objString.append("      ").append(StringUtil.indent("" + this.getShardUuids()[i],true)).append((i < this.getShardUuids().length - 1) ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
