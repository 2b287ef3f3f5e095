package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Dynamic object for VSAN xvc client info spec
 */
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
@wsdlName("VsanXvcClientInfoSpec")
@data
@propertyOrder({
    "clientVc",
    "vcUuid",
    "vcVersion",
    "cluster",
    "clusterName",
    "clusterUuid",
    "vsanFormatVersion",
    "minVsanFormatVersion",
    "datastore",
    "unicastInfo",
    "saGeneration",
})
public class XvcClientInfoSpec
   extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {

   // Instances are serialized; keep this value fixed so serialized forms stay compatible.
   private static final long serialVersionUID = 1L;

   /**
    * Full name of the vCenter where cluster resides
    */
   public String clientVc;
   /**
    * uuid of the vCenter
    */
   public String vcUuid;
   /**
    * vCenter version
    */
   public String vcVersion;
   /**
    * Cluster Mo reference
    */
   public com.vmware.vim.binding.vmodl.ManagedObjectReference cluster;
   /**
    * human readable wvc client name
    */
   public String clusterName;
   /**
    * uuid of the vsan cluster
    */
   public String clusterUuid;
   /**
    * vsan cluster disk format version
    */
   public String vsanFormatVersion;
   /**
    * minimum VSAN disk format in the cluster
    */
   public String minVsanFormatVersion;
   /**
    * Loca datastores of vsan cluster
    */
   public com.vmware.vim.binding.vmodl.ManagedObjectReference[] datastore;
   /**
    * Cluster unicast agent assignment information
    */
   public com.vmware.vim.vsan.binding.vim.vsan.host.ClientClusterUnicastInfo unicastInfo;
   /**
    * SA generation number of the xvc client
    */
   public Long saGeneration;

   // Leaves every field null for the binding layer to fill while reading a message.
   public XvcClientInfoSpec() {

   }

   /**
    * @param clientVc vCenter name
    * @param vcUuid vCenter UUID
    * @param vcVersion vCenter version
    * @param cluster cluster mo reference
    * @param clusterName cluster name
    * @param clusterUuid cluster uuid
    * @param vsanFormatVersion vSAN format version
    * @param minVsanFormatVersion minimum vSAN format version across all cluster nodes
    * @param datastore list of datastore MOR
    * @param unicastInfo vSAN unicast agent information on the cluster
    * @param saGeneration SA generation number of the namespace
    */
   public XvcClientInfoSpec(
         String clientVc,
         String vcUuid,
         String vcVersion,
         com.vmware.vim.binding.vmodl.ManagedObjectReference cluster,
         String clusterName,
         String clusterUuid,
         String vsanFormatVersion,
         String minVsanFormatVersion,
         com.vmware.vim.binding.vmodl.ManagedObjectReference[] datastore,
         com.vmware.vim.vsan.binding.vim.vsan.host.ClientClusterUnicastInfo unicastInfo,
         Long saGeneration) {
      // All eleven values are stored as given in property order; arrays and references are not
      // copied.
      this.clientVc = clientVc;
      this.vcUuid = vcUuid;
      this.vcVersion = vcVersion;
      this.cluster = cluster;
      this.clusterName = clusterName;
      this.clusterUuid = clusterUuid;
      this.vsanFormatVersion = vsanFormatVersion;
      this.minVsanFormatVersion = minVsanFormatVersion;
      this.datastore = datastore;
      this.unicastInfo = unicastInfo;
      this.saGeneration = saGeneration;
   }

   /**
    * @return Full name of the vCenter
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public String getClientVc() {
      // The only property here not marked optional, so the wire format expects it to be present.
      return this.clientVc;
   }

   /**
    * @param clientVc Full name of the vCenter
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public void setClientVc(String clientVc) {
      this.clientVc = clientVc;
   }

   /**
    * @return vCenter uuid
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public String getVcUuid() {
      return this.vcUuid;
   }

   /**
    * @param vcUuid vCenter uuid
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public void setVcUuid(String vcUuid) {
      this.vcUuid = vcUuid;
   }

   /**
    * @return vCenter version
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public String getVcVersion() {
      return this.vcVersion;
   }

   /**
    * @param vcVersion vCenter version
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public void setVcVersion(String vcVersion) {
      this.vcVersion = vcVersion;
   }

   /**
    * @return VSAN cluster MO reference
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public com.vmware.vim.binding.vmodl.ManagedObjectReference getCluster() {
      // The reference is expected to name a ClusterComputeResource, but its type is never checked
      // here.
      return this.cluster;
   }

   /**
    * @param cluster VSAN cluster MO reference
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public void setCluster(
           com.vmware.vim.binding.vmodl.ManagedObjectReference cluster) {
      this.cluster = cluster;
   }

   /**
    * @return Human readble cluster name
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public String getClusterName() {
      return this.clusterName;
   }

   /**
    * @param clusterName Human readble cluster name
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public void setClusterName(String clusterName) {
      this.clusterName = clusterName;
   }

   /**
    * @return uuid of the cluster
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version22.class)
   public String getClusterUuid() {
      // This property belongs to a later version class than most others, so older peers may leave
      // it null.
      return this.clusterUuid;
   }

   /**
    * @param clusterUuid uuid of the cluster
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version22.class)
   public void setClusterUuid(String clusterUuid) {
      this.clusterUuid = clusterUuid;
   }

   /**
    * @return VSAN Disk format version
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public String getVsanFormatVersion() {
      // Format versions are kept as strings, so comparing them as text can order them differently
      // from their numbers.
      return this.vsanFormatVersion;
   }

   /**
    * @param vsanFormatVersion VSAN Disk format version
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public void setVsanFormatVersion(String vsanFormatVersion) {
      this.vsanFormatVersion = vsanFormatVersion;
   }

   /**
    * @return VSAN minimum disk format version across all cluster nodes
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public String getMinVsanFormatVersion() {
      return this.minVsanFormatVersion;
   }

   /**
    * @param minVsanFormatVersion VSAN minimum disk format version across all cluster nodes
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public void setMinVsanFormatVersion(String minVsanFormatVersion) {
      this.minVsanFormatVersion = minVsanFormatVersion;
   }

   /**
    * @return Cluster Datastores
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public com.vmware.vim.binding.vmodl.ManagedObjectReference[] getDatastore() {
      // Marked as a map property, yet held as a plain array of Datastore references; the array is
      // returned itself.
      return this.datastore;
   }

   /**
    * @param datastore Cluster Datastores
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public void setDatastore(
           com.vmware.vim.binding.vmodl.ManagedObjectReference[] datastore) {
      this.datastore = datastore;
   }

   /**
    * @return Cluster unicast agent assignment information
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0.class)
   public com.vmware.vim.vsan.binding.vim.vsan.host.ClientClusterUnicastInfo getUnicastInfo() {
      // Belongs to a still later version class, so it is null whenever the peer speaks an older
      // version.
      return this.unicastInfo;
   }

   /**
    * @param unicastInfo Cluster unicast agent assignment information
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0.class)
   public void setUnicastInfo(
           com.vmware.vim.vsan.binding.vim.vsan.host.ClientClusterUnicastInfo unicastInfo) {
      this.unicastInfo = unicastInfo;
   }

   /**
    * @return SA generation number of the namespace
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0.class)
   public Long getSaGeneration() {
      // A boxed Long, so a missing value is null rather than zero; unboxing it without a check
      // throws.
      return this.saGeneration;
   }

   /**
    * @param saGeneration SA generation number of the namespace
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0.class)
   public void setSaGeneration(Long saGeneration) {
      this.saGeneration = saGeneration;
   }

   // Prints every property in declaration order; null values print as the word null.
   public String toString() {
      // The initial capacity is only a sizing hint for the builder.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.vsan.XvcClientInfoSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i],true));
            if (i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("clientVc = ").append(this.getClientVc()).append(",\n");
      objString.append("   ").append("vcUuid = ").append(this.getVcUuid()).append(",\n");
      objString.append("   ").append("vcVersion = ").append(this.getVcVersion()).append(",\n");
      objString.append("   ").append("cluster = ");
      if (this.getCluster() == null) {
         objString.append("null");
      } else {
         // The nested reference is indented without a leading pad, because the label already sits
         // on this line.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getCluster(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("clusterName = ").append(this.getClusterName()).append(",\n");
      objString.append("   ").append("clusterUuid = ").append(this.getClusterUuid()).append(",\n");
      objString.append("   ").append("vsanFormatVersion = ").append(this.getVsanFormatVersion()).append(",\n");
      objString.append("   ").append("minVsanFormatVersion = ").append(this.getMinVsanFormatVersion()).append(",\n");
      objString.append("   ").append("datastore = ");
      if (this.getDatastore() == null) {
         objString.append("null");
      } else {
         // The list label names the element type, even though the array holds references.
         objString.append("(vim.Datastore) [\n");
         for (int i = 0; i < this.getDatastore().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDatastore()[i],true));
            // A comma follows each element except the last.
            if (i < this.getDatastore().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("unicastInfo = ");
      if (this.getUnicastInfo() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getUnicastInfo(),false));
      }
      objString.append(",\n");
      // The last field ends with a newline and no comma; a null value prints as null.
      objString.append("   ").append("saGeneration = ").append(this.getSaGeneration()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
