/*
 * Base request spec for object store operations. It holds the target object store id, an optional
 * cluster reference and a secret key, and the create and destroy shard specs extend it. The three
 * public fields are reached through plain getters and setters, and the subclasses' toString
 * methods call those getters, so a getter overridden in a subclass would change what they print.
 * Its own toString prints the three properties after the common dynamicType and dynamicProperty
 * header.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * Base structure for VBOSS objectstore operations. 
 */
@internal
@wsdlName("VsanVbossOperationBaseSpec")
@versionClass(v9_1_0_0.class)
@data
@propertyOrder({
    "objectStoreId",
    "cluster",
    "secretKey",
})
public class VbossOperationBaseSpec extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Object Store UUID 
    */
   public String objectStoreId;

   /**
    * Cluster for which operation needs to be done. 
    */
   public ManagedObjectReference cluster;

   /**
    * Secret key for the operation; never shown by toString. 
    */
   public String secretKey;

   public VbossOperationBaseSpec() {
   }

   // Subclass constructors call this to set the shared properties. All values are kept without
   // checks, and a null cluster is allowed because that property is optional.
   public VbossOperationBaseSpec(
           final String objectStoreId,
           final ManagedObjectReference cluster,
           final String secretKey) {
      this.objectStoreId = objectStoreId;
      this.cluster = cluster;
      this.secretKey = secretKey;
   }

   /**
    * Object Store UUID 
    */
   @versionClass(v9_1_0_0.class)
   public String getObjectStoreId() {
      return this.objectStoreId;
   }

   /**
    * Object Store UUID 
    */
   @versionClass(v9_1_0_0.class)
   public void setObjectStoreId(final String objectStoreId) {
      this.objectStoreId = objectStoreId;
   }

   /**
    * Cluster for which operation needs to be done. 
    */
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(v9_1_0_0.class)
   public ManagedObjectReference getCluster() {
      return this.cluster;
   }

   /**
    * Cluster for which operation needs to be done. 
    */
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(v9_1_0_0.class)
   public void setCluster(final ManagedObjectReference cluster) {
      // Only the reference is stored. The managedObjectType annotation names
      // ClusterComputeResource as the expected type, but this setter does not check it.
      this.cluster = cluster;
   }

   @secret
   @versionClass(v9_1_0_0.class)
   public String getSecretKey() {
      // Unlike toString, this getter returns the actual key, so code that prints the value
      // directly sees it.
      return this.secretKey;
   }

   @secret
   @versionClass(v9_1_0_0.class)
   public void setSecretKey(final String secretKey) {
      this.secretKey = secretKey;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(
            200);
      objString.append("(vim.vsan.VbossOperationBaseSpec) {\n");
      objString.append("   ").append("dynamicType = ")
               .append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints null. Otherwise each entry is indented, and every
      // entry except the last gets a comma, so a single entry prints with no comma.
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
         // When a cluster reference is present, its string form is indented inline after its
         // label.
         objString.append(StringUtil.indent(""+this.getCluster(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("secretKey = ");
      if (this.getSecretKey() == null) {
         objString.append("null");
      } else {
         // Only presence is printed: any key that is set, whatever its length, shows the same
         // placeholder, and an unset key shows null.
         objString.append("(not shown)");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
