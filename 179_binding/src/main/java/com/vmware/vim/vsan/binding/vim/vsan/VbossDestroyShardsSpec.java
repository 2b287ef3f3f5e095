/*
 * Request spec for shard removal that adds no properties of its own. It reuses the object store
 * id, cluster and secret key of VbossOperationBaseSpec under its own wsdl name. Its toString
 * prints the same properties as the parent's but under this class's type label.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

@internal
@wsdlName("VsanVbossDestroyShardsSpec")
@versionClass(v9_1_0_0.class)
@data
public class VbossDestroyShardsSpec extends VbossOperationBaseSpec {

   private static final long serialVersionUID = 1L;

   public VbossDestroyShardsSpec() {
   }

   /**
    * Passes all three values straight to the parent constructor, which stores them without checks.
    */
   public VbossDestroyShardsSpec(
           final String objectStoreId,
           final ManagedObjectReference cluster,
           final String secretKey) {
      super(objectStoreId,
            cluster,
            secretKey);
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(
            200);
      // The label is this class's name, so a printed destroy spec can be told apart from the
      // parent and the create spec even though the properties match.
      objString.append("(vim.vsan.VbossDestroyShardsSpec) {\n");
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
         // As in the parent, only whether a secret key is present is printed, never its value.
         objString.append("(not shown)");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
