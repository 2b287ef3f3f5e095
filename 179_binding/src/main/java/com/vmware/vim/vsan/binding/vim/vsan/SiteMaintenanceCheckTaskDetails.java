/*
 * Extends the resource check task details with a cluster reference and a site maintenance spec.
 * The full constructor passes the task, host, host UUID and maintenance spec to the parent
 * constructor and keeps the two new values itself. The declared property order names only this
 * class's two properties. toString prints the inherited properties first, read through the
 * parent's getters, and then the cluster and the site maintenance spec.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

/**
 * Neither new property carries the optional or list marker, so each is a single value.
 */
@versionClass(v9_0_0_0.class)
@wsdlName("VsanSiteMaintenanceCheckTaskDetails")
@data
@propertyOrder({"cluster", "siteMaintenanceSpec"})
public class SiteMaintenanceCheckTaskDetails extends ResourceCheckTaskDetails {

   private static final long serialVersionUID = 1L;

   // Implicitly calls the parent's no-argument constructor, so inherited properties start however
   // that constructor leaves them, and both new fields start null.
   public SiteMaintenanceCheckTaskDetails() {
   }

   public SiteMaintenanceCheckTaskDetails(
      ManagedObjectReference task,
      ManagedObjectReference host,
      String hostUuid,
      MaintenanceSpec maintenanceSpec,
      ManagedObjectReference cluster,
      SiteMaintenanceSpec siteMaintenanceSpec) {

      // Java requires the super call before the assignments to this class's own fields, so the
      // parent part is set first.
      super(task, host, hostUuid, maintenanceSpec);
      this.cluster = cluster;
      this.siteMaintenanceSpec = siteMaintenanceSpec;
   }

   public ManagedObjectReference cluster;

   // The annotation names the cluster compute resource type as the kind of managed object this
   // reference points to; the setter stores the reference without any type check.
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(v9_0_0_0.class)
   public ManagedObjectReference getCluster() {
      return cluster;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(v9_0_0_0.class)
   public void setCluster(ManagedObjectReference cluster) {
      this.cluster = cluster;
   }

   public SiteMaintenanceSpec siteMaintenanceSpec;

   @versionClass(v9_0_0_0.class)
   public SiteMaintenanceSpec getSiteMaintenanceSpec() {
      return siteMaintenanceSpec;
   }

   @versionClass(v9_0_0_0.class)
   public void setSiteMaintenanceSpec(SiteMaintenanceSpec siteMaintenanceSpec) {
      this.siteMaintenanceSpec = siteMaintenanceSpec;
   }

   /**
    * Return a string representation of this object.
    */
   @Override
   public String toString() {
      // Capacity hint only; with six properties plus any dynamic properties the text can exceed
      // 320 characters, and the builder then grows.
      final StringBuilder objString = new StringBuilder(320);

      objString.append("(vim.vsan.SiteMaintenanceCheckTaskDetails) {\n");
      objString.append("   ").append("dynamicType = ")
               .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");

      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");

      }
      objString.append(",\n");

      // Inherited properties are printed through the parent's getters before this class's own, so
      // overriding those getters changes this output too.
      objString.append("   ").append("task = ");

      if (getTask() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTask(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("host = ");

      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");

      // The host UUID string is appended directly, so a null value prints as the text null without
      // a separate branch.
      objString.append("   ").append("hostUuid = ")
               .append(getHostUuid()).append(",\n");

      objString.append("   ").append("maintenanceSpec = ");

      if (getMaintenanceSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getMaintenanceSpec(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("cluster = ");

      if (getCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCluster(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("siteMaintenanceSpec = ");

      if (getSiteMaintenanceSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSiteMaintenanceSpec(), false));
      }
      // siteMaintenanceSpec is printed last, so no comma comes before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
