/*
 * Pairs a cluster reference with its VsanClusterHclInfo as a data object. Every annotation in it
 * uses the VSAN_DEV_MODE version class. The cluster property has no optional marker, while hclInfo
 * is optional. The accessors read and write the public fields directly with no checks. toString
 * prints the inherited dynamic fields and then both properties, writing null for an unset one and
 * an indented nested form otherwise.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanClusterSubscriptionInfo")
@data
@propertyOrder({"cluster", "hclInfo"})
public class VsanClusterSubscriptionInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Typed as a plain ManagedObjectReference. The ClusterComputeResource type appears only as an
   // annotation on the accessors, so setCluster stores whatever reference it is given, including
   // null.
   public ManagedObjectReference cluster;
   public VsanClusterHclInfo      hclInfo;

   public VsanClusterSubscriptionInfo() {
   }
   
   public VsanClusterSubscriptionInfo(
      ManagedObjectReference cluster, 
      VsanClusterHclInfo      hclInfo) {
      super();
      this.cluster = cluster;
      this.hclInfo = hclInfo;
   }

   // No optional marker here, unlike hclInfo, although the getter still returns null when the
   // field was never set.
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(VSAN_DEV_MODE.class)
   public ManagedObjectReference getCluster() {
      return this.cluster;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(VSAN_DEV_MODE.class)
   public void setCluster(ManagedObjectReference cluster) {
      this.cluster = cluster;
   }

   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public VsanClusterHclInfo getHclInfo() {
      return this.hclInfo;
   }

   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setHclInfo(VsanClusterHclInfo hclInfo) {
      this.hclInfo = hclInfo;
   }

   // Output shape: a type header, then dynamicType, dynamicProperty, cluster and hclInfo, each on
   // its own line, with a comma after every entry but the last.
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanClusterSubscriptionInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(super.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (super.getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < super.getDynamicProperty().length; ++i)
         {
            objString.append("      ").append(StringUtil.indent("" + super.getDynamicProperty()[i], true));
            if (i < super.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("cluster = ");
      if (this.getCluster() == null)
      {
         objString.append("null");
      }
      else
      {
         // The reference's own string form is passed through StringUtil.indent with false before
         // it is appended.
         objString.append(StringUtil.indent("" + this.getCluster(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("hclInfo = ");
      if (this.getHclInfo() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + this.getHclInfo(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
