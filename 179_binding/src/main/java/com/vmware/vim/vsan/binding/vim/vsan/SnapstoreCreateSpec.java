/*
 * Describes a store to create with three public fields: a cluster reference, an optional host
 * reference and a store path string. The two references are managed object references, annotated
 * with the types they point to. The constructor and setters store values without checks. toString
 * prints the inherited dynamic members, then each reference through StringUtil.indent, or "null"
 * when it is unset, and then the path.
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

/**
 * The property order matches the print order in toString.
 */
@internal
@versionClass(version23.class)
@wsdlName("VsanSnapstoreCreateSpec")
@data
@propertyOrder({
   "cluster",
   "host",
   "storePath",
})
public class SnapstoreCreateSpec extends DynamicDataImpl {
   // Serialization id, kept at 1.
   private static final long serialVersionUID = 1L;

   // Leaves cluster and storePath null even though neither is marked optional; nothing here checks
   // them.
   public SnapstoreCreateSpec() {
   }

   // Stores the references as given; no check is made that they point to the annotated types.
   public SnapstoreCreateSpec(
         ManagedObjectReference cluster,
         ManagedObjectReference host,
         String storePath) {
      this.cluster = cluster;
      this.host = host;
      this.storePath = storePath;
   }

   public ManagedObjectReference cluster;
   // The only field marked optional, so leaving it null is allowed by the annotations.
   public ManagedObjectReference host;
   public String storePath;

   // The annotation names the managed type this reference is meant to point to, but the getter
   // itself just returns the field.
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version23.class)
   public ManagedObjectReference getCluster() {
      return this.cluster;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version23.class)
   public void setCluster(ManagedObjectReference cluster) {
      this.cluster = cluster;
   }

   // Marked optional, unlike cluster and storePath.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version23.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version23.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   // storePath has no optional marking, yet the field may still be null.
   @versionClass(version23.class)
   public String getStorePath() {
      return this.storePath;
   }

   @versionClass(version23.class)
   public void setStorePath(String storePath) {
      this.storePath = storePath;
   }

   public String toString() {
      // 200 is the starting capacity only.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.SnapstoreCreateSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if(i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("cluster = ");
         // A single reference, not an array, so it uses indent with false and no bracketed list.
         if(getCluster() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getCluster(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("host = ");
         // A null host prints as "null", which is the expected case when no host is given.
         if(getHost() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHost(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("storePath = ");
         // A null path is appended as "null".
         objString.append(getStorePath());
         // The last field ends with a newline and no comma.
         objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
