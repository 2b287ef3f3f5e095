/*
 * Carries a snapshot of one server's cluster context: a managed-object reference to the cluster,
 * an array of per-peer network health results, and a membership object, all optional. The
 * constructor, setters and public fields share the same three slots. toString is the only method
 * with logic. It prints the base dynamic type and properties first, then each field in the
 * declared property order. Nested objects and array elements are rendered through their own
 * toString and indented with StringUtil.indent, so the output nests level by level.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Cluster, peer health and membership information of a VSAN server.
 */
@versionClass(version15.class)
@wsdlName("VsanServerClusterInfo")
@data
@propertyOrder({
   "cluster",
   "peerHealth",
   "membership"
})
public class VsanServerClusterInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public VsanServerClusterInfo() {
   }

   // Keeps the caller's array reference without copying it, so later changes to that array show up
   // in this object.
   public VsanServerClusterInfo(
      ManagedObjectReference cluster,
      VsanNetworkPeerHealthResult[] peerHealth,
      VsanClusterMembershipInfo membership
   ) {
      this.cluster = cluster;
      this.peerHealth = peerHealth;
      this.membership = membership;
   }

   /**
    * Cluster in which the vsan servers lie
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(version15.class)
   public ManagedObjectReference getCluster() {
      return this.cluster;
   }

   /**
    * Cluster in which the vsan servers lie
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(version15.class)
   public void setCluster(ManagedObjectReference cluster) {
      this.cluster = cluster;
   }

   /**
    * Network health results of the peer nodes
    */
   @list
   @optional
   @versionClass(version15.class)
   public VsanNetworkPeerHealthResult[] getPeerHealth() {
      // Returns the stored array itself, not a copy. Editing its elements changes this object.
      return this.peerHealth;
   }

   /**
    * Network health results of the peer nodes
    */
   @list
   @optional
   @versionClass(version15.class)
   public void setPeerHealth(VsanNetworkPeerHealthResult[] peerHealth) {
      // Stores the reference as given; null and an empty array stay distinct and print differently
      // in toString.
      this.peerHealth = peerHealth;
   }

   /**
    * VSAN cluster membership information.
    */
   @optional
   @versionClass(version15.class)
   public VsanClusterMembershipInfo getMembership() {
      return this.membership;
   }

   /**
    * VSAN cluster membership information.
    */
   @optional
   @versionClass(version15.class)
   public void setMembership(VsanClusterMembershipInfo membership) {
      this.membership = membership;
   }

   @Override
   public String toString() {
      // 200 is an initial capacity hint only.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VsanServerClusterInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Comma rule: of n elements, indexes 0 to n-2 get a trailing comma and index n-1 does
            // not.
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("cluster = ");
      // A null cluster prints as bare null. Otherwise the reference's own text is indented with
      // the false flag, whereas array elements use true.
      if (getCluster() == null)
         objString.append("null");
      else {
         objString.append(StringUtil.indent("" + getCluster(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("peerHealth = ");
      // A null array prints null. An empty array still prints its type header and brackets with
      // nothing between: "(vim.host.VsanNetworkPeerHealthResult) [", a newline, then "   ]".
      if (getPeerHealth() == null)
         objString.append("null");
      else {
         objString.append("(vim.host.VsanNetworkPeerHealthResult) [\n");
         for (int i = 0; i < getPeerHealth().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getPeerHealth()[i], true));
            // The same last-element comma rule as the dynamic-property loop.
            if (i < getPeerHealth().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("membership = ");
      // Membership follows the same null check and indent-with-false pattern as cluster.
      if (getMembership() == null)
         objString.append("null");
      else {
         objString.append(StringUtil.indent("" + getMembership(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

   // These public fields back the accessors directly; writing them skips the setters.
   public ManagedObjectReference cluster;
   public VsanNetworkPeerHealthResult[] peerHealth;
   public VsanClusterMembershipInfo membership;

}
