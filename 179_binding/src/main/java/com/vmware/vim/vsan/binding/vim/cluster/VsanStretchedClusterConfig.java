/*
 * Captures a VSAN stretched cluster's configuration as a cluster reference, an optional preferred
 * fault domain name and an optional fault domain configuration object. Values live in public
 * fields that the accessors read and write directly, with no checks and no copies. The
 * managedObjectType annotation on the cluster accessors names ClusterComputeResource as the
 * referenced type, but the setter accepts any ManagedObjectReference. toString prints the
 * inherited dynamic properties, then the three properties in propertyOrder order, rendering nested
 * objects through their own toString.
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

/**
 * Configuration information of a VSAN stretched cluster.
 */
@versionClass(version15.class)
@wsdlName("VsanStretchedClusterConfig")
@data
@propertyOrder({"cluster", "preferredFdName", "faultDomainConfig"})
public class VsanStretchedClusterConfig extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public VsanStretchedClusterConfig() {}

   public VsanStretchedClusterConfig(
      final ManagedObjectReference cluster,
      final String preferredFdName,
      final VSANStretchedClusterFaultDomainConfig faultDomainConfig) {
      // All three references are stored as given; the no-arg constructor instead leaves them null.
      this.cluster = cluster;
      this.preferredFdName = preferredFdName;
      this.faultDomainConfig = faultDomainConfig;
   }

   // Only this property lacks @optional on its accessors, yet nothing here stops it from being
   // null.
   public ManagedObjectReference cluster;
   public String preferredFdName;
   public VSANStretchedClusterFaultDomainConfig faultDomainConfig;

   /**
    * cluster instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version15.class)
   public ManagedObjectReference getCluster() {
      return cluster;
   }

   /**
    * cluster instance.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version15.class)
   public void setCluster(ManagedObjectReference cluster) {
      // No type check is made: the reference is stored whatever managed object type it names.
      this.cluster = cluster;
   }

   /**
    * preferred fault domain for the stretched cluster.
    */
   @optional
   @versionClass(version15.class)
   public String getPreferredFdName() {
      return preferredFdName;
   }

   /**
    * preferred fault domain for the stretched cluster.
    */
   @optional
   @versionClass(version15.class)
   public void setPreferredFdName(String preferredFdName) {
      this.preferredFdName = preferredFdName;
   }

   /**
    * fault domain configuration of the stretched cluster.
    */
   @optional
   @versionClass(version15.class)
   public VSANStretchedClusterFaultDomainConfig getFaultDomainConfig() {
      return faultDomainConfig;
   }

   /**
    * fault domain configuration of the stretched cluster.
    */
   @optional
   @versionClass(version15.class)
   public void setFaultDomainConfig(
      VSANStretchedClusterFaultDomainConfig faultDomainConfig) {
      this.faultDomainConfig = faultDomainConfig;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanStretchedClusterConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("cluster = ");
      // A null reference prints null; otherwise the reference's own string form goes through
      // StringUtil.indent with false, as faultDomainConfig does below.
      if (getCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCluster(), false));
      }
      objString.append(",\n");
      // preferredFdName is appended as is, so null prints as null.
      objString.append("   ").append("preferredFdName = ").append(getPreferredFdName()).append(",\n");
      objString.append("   ").append("faultDomainConfig = ");
      if (getFaultDomainConfig() == null) {
         objString.append("null");
      } else {
         // The nested fault domain config may itself span several lines; it is printed via its
         // toString before the closing brace.
         objString.append(StringUtil.indent("" + getFaultDomainConfig(), false));
      }
      objString.append("\n}");

      return objString.toString();
   }
}
