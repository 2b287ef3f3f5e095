/*
 * Request spec for shard creation that adds an optional shard count to the object store id,
 * cluster reference and secret key inherited from VbossOperationBaseSpec. The four-argument
 * constructor passes the first three values to the parent and keeps numShards here. toString
 * replaces the parent's version: it prints the inherited properties through their getters and then
 * numShards, and it masks the key the same way.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

@internal
@wsdlName("VsanVbossCreateShardsSpec")
@versionClass(v9_1_0_0.class)
@data
@propertyOrder("numShards")
public class VbossCreateShardsSpec extends VbossOperationBaseSpec {

   private static final long serialVersionUID = 1L;

   /**
    * Number of shards to create 
    */
   public Integer numShards;

   public VbossCreateShardsSpec() {
   }

   /**
    * numShards is not checked, so zero, negative or null counts are stored as given.
    */
   public VbossCreateShardsSpec(
           final String objectStoreId,
           final ManagedObjectReference cluster,
           final String secretKey,
           final Integer numShards) {
      super(objectStoreId,
            cluster,
            secretKey);
      this.numShards = numShards;
   }

   /**
    * Number of shards to create  
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public Integer getNumShards() {
      return this.numShards;
   }

   /**
    * Number of shards to create  
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setNumShards(final Integer numShards) {
      this.numShards = numShards;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(
            240);
      objString.append("(vim.vsan.VbossCreateShardsSpec) {\n");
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
      objString.append("   ").append("objectStoreId = ");
      // No null check is needed here because StringBuilder.append prints null for a null String.
      objString.append(this.getObjectStoreId());
      objString.append(",\n");
      objString.append("   ").append("cluster = ");
      if (this.getCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getCluster(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("secretKey = ");
      if (this.getSecretKey() == null) {
         objString.append("null");
      } else {
         // Shows only whether a key is set and never its value, so logging this spec does not
         // expose the key.
         objString.append("(not shown)");
      }
      objString.append(",\n");
      objString.append("   ").append("numShards = ");
      // numShards is an Integer, so an unset count prints null, not 0.
      objString.append(this.getNumShards());
      objString.append("\n}");
      return objString.toString();
   }
}
