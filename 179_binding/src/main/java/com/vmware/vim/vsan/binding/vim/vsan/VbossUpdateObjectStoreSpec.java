/*
 * Describes one object-store update: the desired shard count on top of the store ID, cluster and
 * secretKey held by the parent VbossOperationBaseSpec. The four-argument constructor hands the
 * first three to the parent and keeps numShards here, and toString reads all of them back through
 * getters to build a debug listing in which the secretKey value itself never appears.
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
import com.vmware.vim.vsan.binding.vsan.version.disabled;

/**
 * Specification to update an object store
 */
@internal
@versionClass(disabled.class)
@wsdlName("VsanVbossUpdateObjectStoreSpec")
@data
@propertyOrder("numShards")
public class VbossUpdateObjectStoreSpec extends VbossOperationBaseSpec {
   private static final long serialVersionUID = 1L;

   public Integer numShards;

   public VbossUpdateObjectStoreSpec() { }

   public VbossUpdateObjectStoreSpec(
         String objectStoreId,
         ManagedObjectReference cluster,
         String secretKey,
         Integer numShards) {
      // Java requires the super call first, so the parent fields are set before numShards.
      super(
         objectStoreId,
         cluster,
         secretKey);
      this.numShards = numShards;
   }

   /**
    * Number of shards in cluster.
    */
   @optional
   @versionClass(disabled.class)
   public Integer getNumShards() {
      return this.numShards;
   }

   /**
    * Number of shards in cluster.
    */
   @optional
   @versionClass(disabled.class)
   public void setNumShards(Integer numShards) {
      this.numShards = numShards;
   }

   public String toString() {
      // Starts at 240, double the other specs here, since more fields are printed; it is only an
      // initial size.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.VbossUpdateObjectStoreSpec) {\n");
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
      objString.append("   ").append("objectStoreId = ").append("").append(this.getObjectStoreId()).append("").append(",").append("\n");
      objString.append("   ").append("cluster = ").append("");
      if (this.getCluster() == null) {
         objString.append("null");
      } else {
         // The cluster reference is printed inline after its label and passed to StringUtil.indent
         // with false, while array elements elsewhere use true.
         objString.append(StringUtil.indent("" + this.getCluster(),false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("secretKey = ").append("");
      if (this.getSecretKey() == null) {
         objString.append("null");
      } else {
         // Only whether secretKey is set is shown: null prints "null", any other value prints
         // "(not shown)".
         objString.append("(not shown)");
      }
      objString.append(",").append("\n");
      // numShards is the last entry, so it gets no trailing comma; a null count prints "null".
      objString.append("   ").append("numShards = ").append("").append(this.getNumShards()).append("");
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
