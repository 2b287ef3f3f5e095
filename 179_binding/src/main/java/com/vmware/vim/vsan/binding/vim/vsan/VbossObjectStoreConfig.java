/*
 * Configuration entry for one object store, made of an id, an optional secret key and an optional
 * shard count, and held in the configs list of VbossConfig. Annotations mark the key accessors as
 * secret. The numShards accessors carry the disabled version class instead of v9_1_0_0. toString
 * prints the id and shard count as they are and replaces any key with a placeholder.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.disabled;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * Config for VBoss Object Store 
 */
@wsdlName("VsanVbossObjectStoreConfig")
@versionClass(v9_1_0_0.class)
@data
@propertyOrder({
    "id",
    "secretKey",
    "numShards",
})
public class VbossObjectStoreConfig extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * VBoss Object Store UUID 
    */
   public String id;

   // The accessors mark this as secret and optional. toString prints only whether it is set.
   public String secretKey;

   // A boxed Integer so that null can mean not set. Its accessors are the only ones here tagged
   // with the disabled version class.
   public Integer numShards;

   public VbossObjectStoreConfig() {
   }

   // Stores all three values as given and does not check the id or the shard count.
   public VbossObjectStoreConfig(
           final String id,
           final String secretKey,
           final Integer numShards) {
      this.id = id;
      this.secretKey = secretKey;
      this.numShards = numShards;
   }

   /**
    * VBoss Object Store UUID 
    */
   @versionClass(v9_1_0_0.class)
   public String getId() {
      return this.id;
   }

   /**
    * VBoss Object Store UUID 
    */
   @versionClass(v9_1_0_0.class)
   public void setId(final String id) {
      this.id = id;
   }

   @secret
   @optional
   @versionClass(v9_1_0_0.class)
   public String getSecretKey() {
      return this.secretKey;
   }

   @secret
   @optional
   @versionClass(v9_1_0_0.class)
   public void setSecretKey(final String secretKey) {
      this.secretKey = secretKey;
   }

   @optional
   @versionClass(disabled.class)
   public Integer getNumShards() {
      return this.numShards;
   }

   @optional
   @versionClass(disabled.class)
   public void setNumShards(final Integer numShards) {
      this.numShards = numShards;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(
            200);
      objString.append("(vim.vsan.VbossObjectStoreConfig) {\n");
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
      objString.append("   ").append("id = ");
      // Appended without a null check. A null id prints as null.
      objString.append(this.getId());
      objString.append(",\n");
      objString.append("   ").append("secretKey = ");
      if (this.getSecretKey() == null) {
         objString.append("null");
      } else {
         // Masking the key here keeps it out of the string form of this object and of any
         // VbossConfig that lists it.
         objString.append("(not shown)");
      }
      objString.append(",\n");
      objString.append("   ").append("numShards = ");
      objString.append(this.getNumShards());
      objString.append("\n}");
      return objString.toString();
   }
}
