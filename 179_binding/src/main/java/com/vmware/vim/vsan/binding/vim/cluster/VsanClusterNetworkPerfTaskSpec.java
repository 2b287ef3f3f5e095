/*
 * Describes a network performance test task as a data object with three properties: a cluster
 * reference (Cluster), a duration in seconds (DurationSec) and an owner string (ownerVc). The
 * fields are public, and each getter or setter reads or writes its field with no checks, so any of
 * them may be null. The annotations tie the cluster reference to the ClusterComputeResource
 * managed type. They also give the wire name and property order, and mark ownerVc with a later
 * version class (version21) than the other two (version15).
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
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version21;

@versionClass(version15.class)
@wsdlName("VsanClusterNetworkPerfTaskSpec")
@data
@propertyOrder({"Cluster", "DurationSec", "ownerVc"})
public class VsanClusterNetworkPerfTaskSpec extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // The field names Cluster and DurationSec start with a capital letter. They match the names
   // listed in propertyOrder and the labels printed by toString.
   public ManagedObjectReference       Cluster;
   // Integer rather than int, so an unset duration stays null. No range check is made, so zero or
   // negative seconds pass through unchanged.
   public Integer                      DurationSec;
   public String                       ownerVc;

   public VsanClusterNetworkPerfTaskSpec() {
   }
   
   public VsanClusterNetworkPerfTaskSpec(
      ManagedObjectReference Cluster, 
      Integer                DurationSec, 
      String                 ownerVc) {
      super();
      this.Cluster = Cluster;
      this.DurationSec = DurationSec;
      this.ownerVc = ownerVc;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(version15.class)
   public ManagedObjectReference getCluster() {
      return this.Cluster;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(version15.class)
   public void setCluster(ManagedObjectReference Cluster) {
      this.Cluster = Cluster;
   }

   @optional
   @versionClass(version15.class)
   public Integer getDurationSec() {
      return this.DurationSec;
   }

   @optional
   @versionClass(version15.class)
   public void setDurationSec(Integer DurationSec) {
      this.DurationSec = DurationSec;
   }

   // Uses version class version21, unlike the version15 used by the Cluster and DurationSec
   // accessors.
   @optional
   @versionClass(version21.class)
   public String getOwnerVc() {
      return this.ownerVc;
   }

   @optional
   @versionClass(version21.class)
   public void setOwnerVc(String ownerVc) {
      this.ownerVc = ownerVc;
   }

   // Dynamic properties print one per line, each run through StringUtil.indent with true. Cluster
   // prints its own string form through StringUtil.indent with false, or null. DurationSec and
   // ownerVc are appended directly, so null shows as the text null.
   public java.lang.String toString() {
      // 200 is only the starting capacity; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanClusterNetworkPerfTaskSpec) {\n");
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
      objString.append("   ").append("Cluster = ");
      if (this.getCluster() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + this.getCluster(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("DurationSec = ").append(this.getDurationSec()).append(",\n");
      objString.append("   ").append("ownerVc = ").append(this.getOwnerVc()).append("\n}");
      return objString.toString();
   }
}
