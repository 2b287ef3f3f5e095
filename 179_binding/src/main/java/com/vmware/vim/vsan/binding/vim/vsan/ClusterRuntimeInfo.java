/*
 * Holds a cluster UUID string, a component count and an optional reference to a cluster object.
 * The count is a primitive int, so unlike the other two values it can never be null and reads as 0
 * until set. Accessors read and write the public fields directly; the cluster accessors carry an
 * annotation typing the reference as ClusterComputeResource. toString prints dynamic data first,
 * then the three fields in property-order sequence, with the reference indented inline or "null".
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("ClusterRuntimeInfo")
@data
@propertyOrder({"clusterUuid", "totalComponentsCount", "cluster"})
public class ClusterRuntimeInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String clusterUuid;
   // Primitive int: defaults to 0, so an unset count cannot be told apart from a real zero;
   // negative values are accepted as given.
   public int totalComponentsCount;
   // Optional; toString prints "null" when it is absent.
   public ManagedObjectReference cluster;

   public ClusterRuntimeInfo() {
   }

   // Takes the count as an int, so callers cannot pass null for it; the other two arguments may be
   // null.
   public ClusterRuntimeInfo(final String clusterUuid, final int totalComponentsCount,
         final ManagedObjectReference cluster) {
      this.clusterUuid = clusterUuid;
      this.totalComponentsCount = totalComponentsCount;
      this.cluster = cluster;
   }

   @versionClass(version15.class)
   public String getClusterUuid() {
      return clusterUuid;
   }

   @versionClass(version15.class)
   public void setClusterUuid(String clusterUuid) {
      this.clusterUuid = clusterUuid;
   }

   @versionClass(version15.class)
   public int getTotalComponentsCount() {
      return totalComponentsCount;
   }

   @versionClass(version15.class)
   public void setTotalComponentsCount(int totalComponentsCount) {
      this.totalComponentsCount = totalComponentsCount;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(version15.class)
   public ManagedObjectReference getCluster() {
      return cluster;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(version15.class)
   public void setCluster(ManagedObjectReference cluster) {
      this.cluster = cluster;
   }

   @Override
   public String toString() {
      // Initial capacity only; the builder expands as needed.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.ClusterRuntimeInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Commas separate entries: for three properties, indices 0 and 1 are followed by ",",
         // index 2 is not.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("clusterUuid = ").append(getClusterUuid()).append(",\n");
      // The int is appended as decimal digits, e.g. 42 prints as "totalComponentsCount = 42,".
      objString.append("   ").append("totalComponentsCount = ").append(getTotalComponentsCount()).append(",\n");
      objString.append("   ").append("cluster = ");
      if (getCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCluster(), false));
      }

      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
