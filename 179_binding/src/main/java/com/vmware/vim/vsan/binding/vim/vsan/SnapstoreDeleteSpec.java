/*
 * Carries the parameters of a snapstore delete request, serialized as VsanSnapstoreDeleteSpec: a
 * cluster reference, an optional host reference, a store path and a key. Callers fill it either
 * through the four-argument constructor or through the no-argument constructor followed by
 * setters. Nothing is checked, so the values are kept exactly as given. The dynamic type and
 * dynamic properties inherited from DynamicDataImpl print first in toString, and the four fields
 * follow in the same order as @propertyOrder.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version23;

@internal
@versionClass(version23.class)
@wsdlName("VsanSnapstoreDeleteSpec")
@data
@propertyOrder({ "cluster", "host", "storePath", "key" })
public class SnapstoreDeleteSpec extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;
   // The accessor annotations declare this reference as a ClusterComputeResource, and unlike host
   // it carries no @optional marker.
   public ManagedObjectReference cluster;
   // Its accessors are marked @optional, so null is an accepted value here, and toString prints it
   // as the literal null.
   public ManagedObjectReference host;
   public String storePath;
   public String key;

   public SnapstoreDeleteSpec() {
   }

   // Assigns the four values in order with no null checks; the no-argument constructor instead
   // leaves all four null.
   public SnapstoreDeleteSpec(ManagedObjectReference cluster, ManagedObjectReference host, String storePath, String key) {
      this.cluster = cluster;
      this.host = host;
      this.storePath = storePath;
      this.key = key;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version23.class)
   public ManagedObjectReference getCluster() {
      return cluster;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version23.class)
   public void setCluster(ManagedObjectReference cluster) {
      this.cluster = cluster;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version23.class)
   public ManagedObjectReference getHost() {
      return host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version23.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   @versionClass(version23.class)
   public String getStorePath() {
      return storePath;
   }

   @versionClass(version23.class)
   public void setStorePath(String storePath) {
      this.storePath = storePath;
   }

   @versionClass(version23.class)
   public String getKey() {
      return key;
   }

   @versionClass(version23.class)
   public void setKey(String key) {
      this.key = key;
   }

   @Override
   public String toString() {
      // 240 is only a starting capacity, and the builder grows if the nested reference text runs
      // longer.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.SnapstoreDeleteSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic-property array prints as null. An empty array still prints the opening
      // header and the closing bracket, with nothing between them.
      if(getDynamicProperty() == null) {
         objString.append("null");
      }else{
      objString.append("(vmodl.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
         // The comma goes after every entry except the last; with two entries, only index 0 gets
         // one.
         if (i < getDynamicProperty().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("cluster = ");
      // A reference is a nested object, so its text goes through StringUtil.indent with false
      // instead of being appended raw, while a null reference prints null directly.
      if(getCluster() == null) {
         objString.append("null");
      }else{
      objString.append(StringUtil.indent("" + getCluster(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if(getHost() == null) {
         objString.append("null");
      }else{
      objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      // Strings are appended directly, and StringBuilder turns a null storePath into the text
      // null.
      objString.append("   ").append("storePath = ").append(getStorePath()).append(",\n");
      // The last field ends with a bare newline instead of a comma before the closing brace.
      objString.append("   ").append("key = ").append(getKey()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
