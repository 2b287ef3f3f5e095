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
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version21;
import com.vmware.vim.vsan.binding.vsan.version.version22;

/**
 * XVCClientInfo captures Virtual SAN Cluster information that can be used to
 * filter the Cluster OVF on Cross vCenter servers(XVC)
 */

@versionClass(version21.class)
@wsdlName("VsanXVCClientInfo")
@data
@propertyOrder({
   "cluster",
   "clusterName",
   "vsanFormatVersion",
   "ownerVc",
   "vcUuid",
   "clusterUuid",
})
public class XVCClientInfo extends DynamicDataImpl {
   
   // Fixed serial version; renaming or retyping fields changes the serialized form without this
   // value changing.
   private static final long serialVersionUID = 1L;
   
   public XVCClientInfo() {
   }

   // Arguments follow the propertyOrder declared on the class; swapping two of the String
   // arguments compiles but silently swaps their fields.
   public  XVCClientInfo (
         ManagedObjectReference cluster,
         String clusterName,
         String vsanFormatVersion,
         String ownerVc,
         String vcUuid,
         String clusterUuid
   ) {
      this.cluster = cluster;
      this.clusterName = clusterName;
      this.vsanFormatVersion = vsanFormatVersion;
      this.ownerVc = ownerVc;
      this.vcUuid = vcUuid;
      this.clusterUuid = clusterUuid;
   }

   /**
    * Cluster Compute Resource Managed Object Reference
    * @return field value,
    */
   @managedObjectType(value  = "com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version21.class)
   public ManagedObjectReference getCluster() {
      return this.cluster;
   }

   /**
    * Set cluster
    * @param cluster assigned value for field
    * @see #getCluster()
    */
   @managedObjectType(value  = "com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version21.class)
   public void setCluster(ManagedObjectReference cluster) {
      this.cluster = cluster;
   }

   /**
    * Name of the vSAN Cluster.
    * @return field value,
    */
   @versionClass(version21.class)
   public String getClusterName() {
      return this.clusterName;
   }

   /**
    * Set clusterName
    * @param clusterName assigned value for field
    * @see #getClusterName()
    */
   @versionClass(version21.class)
   public void setClusterName(String clusterName) {
      this.clusterName = clusterName;
   }

   /**
    * vSAN filesystem version the cluster is running with
    * @return field value,
    */
   @versionClass(version21.class)
   public String getVsanFormatVersion() {
      return this.vsanFormatVersion;
   }

   /**
    * Set vsanFormatVersion
    * @param vsanFormatVersion assigned value for field
    * @see #getVsanFormatVersion()
    */
   @versionClass(version21.class)
   public void setVsanFormatVersion(String vsanFormatVersion) {
      this.vsanFormatVersion = vsanFormatVersion;
   }

   /**
    * Owner vCenter Server of the vSAN Cluster
    * @return field value,
    */
   @versionClass(version21.class)
   public String getOwnerVc() {
      return this.ownerVc;
   }

   /**
    * Set ownerVc
    * @param ownerVc assigned value for field
    * @see #getOwnerVc()
    */
   @versionClass(version21.class)
   public void setOwnerVc(String ownerVc) {
      this.ownerVc = ownerVc;
   }

   /**
    * UUID of the vCenter Server owning the vSAN cluster
    * @return field value,
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public String getVcUuid() {
      // Optional and tagged with a later version class than the other fields, so it may be null
      // when the peer does not supply it.
      return this.vcUuid;
   }

   /**
    * Set vcUuid
    * @param vcUuid assigned value for field
    * @see #getVcUuid()
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setVcUuid(String vcUuid) {
      this.vcUuid = vcUuid;
   }

   /**
    * UUID of the vSAN Cluster
    * @return field value,
    */
   @optional
   @versionClass(version22.class)
   public String getClusterUuid() {
      // Optional and tagged with a later version class than the base fields, so it may be null.
      return this.clusterUuid;
   }

   /**
    * Set clusterUuid
    * @param clusterUuid assigned value for field
    * @see #getClusterUuid()
    */
   @optional
   @versionClass(version22.class)
   public void setClusterUuid(String clusterUuid) {
      this.clusterUuid = clusterUuid;
   }

   public ManagedObjectReference cluster;
   
   public String clusterName;
   
   public String vsanFormatVersion;
   
   public String ownerVc;
   
   public String vcUuid;
   
   public String clusterUuid;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.vsan.XVCClientInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("cluster");
      objString.append(" = ");
      // A null reference prints "null"; otherwise the reference text is indented without the
      // leading indent flag, so it lines up after " = ".
      if (this.getCluster() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getCluster(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("clusterName");
      objString.append(" = ");
      // String fields are appended directly, so a null value prints as "null".
      objString.append(getClusterName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanFormatVersion");
      objString.append(" = ");
      objString.append(getVsanFormatVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ownerVc");
      objString.append(" = ");
      objString.append(getOwnerVc());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vcUuid");
      objString.append(" = ");
      objString.append(getVcUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("clusterUuid");
      objString.append(" = ");
      objString.append(getClusterUuid());
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
