/*
 * Stores a per-cluster health summary as a plain data object: the cluster uuid and name, an owner
 * vCenter, a flag for whether that owner is local, a health string and an array of issue strings.
 * Each value sits in a public field, and its getter and setter only read or assign it. The class
 * inherits the dynamic type and dynamic property list from DynamicDataImpl. toString prints those
 * inherited values first, then the six own fields in the propertyOrder sequence. Uuid, name and
 * health lack the @optional mark the other three carry, yet nothing here enforces that: a null
 * still stores and prints.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * This class represents a vSAN HCI Mesh Client/Server encryption related
 * healthcheck summary.
 */
@versionClass({
   v9_1_0_0.class
})
@wsdlName("VsanClientServerHciMeshDitEncryptionHealthSummary")
@data
@propertyOrder({
   "clusterUuid",
   "clusterName",
   "ownerVc",
   "isLocalOwnerVc",
   "health",
   "issues"
})
public class VsanClientServerHciMeshDitEncryptionHealthSummary extends DynamicDataImpl {

   // Fixed serialization version; changing it breaks deserialization of instances written earlier.
   private static final long serialVersionUID = 1L;

   public String clusterUuid;
   public String clusterName;
   public String ownerVc;
   // A boxed Boolean, so an unset flag stays null instead of defaulting to false.
   public Boolean isLocalOwnerVc;
   public String health;
   // Held by reference: the array passed in is the one returned by getIssues and walked by
   // toString.
   public String[] issues;

   public VsanClientServerHciMeshDitEncryptionHealthSummary() {
   }

   // Assigns every argument as given, with no null checks and no copy of the issues array.
   public VsanClientServerHciMeshDitEncryptionHealthSummary(
      String clusterUuid,
      String clusterName,
      String ownerVc,
      Boolean isLocalOwnerVc,
      String health,
      String[] issues)
   {
      this.clusterUuid = clusterUuid;
      this.clusterName = clusterName;
      this.ownerVc = ownerVc;
      this.isLocalOwnerVc = isLocalOwnerVc;
      this.health = health;
      this.issues = issues;
   }

   /**
    * Cluster Uuid.
    */
   @versionClass({
      v9_1_0_0.class
   })
   public String getClusterUuid() {
      return clusterUuid;
   }

   /**
    * Cluster Uuid.
    */
   @versionClass({
      v9_1_0_0.class
   })
   public void setClusterUuid(String clusterUuid) {
      this.clusterUuid = clusterUuid;
   }

   /**
    * Cluster name.
    */
   @versionClass({
      v9_1_0_0.class
   })
   public String getClusterName() {
      return clusterName;
   }

   /**
    * Cluster name.
    */
   @versionClass({
      v9_1_0_0.class
   })
   public void setClusterName(String clusterName) {
      this.clusterName = clusterName;
   }

   /**
    * Owner vCenter server.
    */
   @optional
   @versionClass({
      v9_1_0_0.class
   })
   public String getOwnerVc() {
      return ownerVc;
   }

   /**
    * Owner vCenter server.
    */
   @optional
   @versionClass({
      v9_1_0_0.class
   })
   public void setOwnerVc(String ownerVc) {
      this.ownerVc = ownerVc;
   }

   /**
    * Whether the owner vCenter server is the local one.
    */
   @optional
   @versionClass({
      v9_1_0_0.class
   })
   @Deprecated
   public Boolean isIsLocalOwnerVc() {
      return isLocalOwnerVc;
   }

   /**
    * Whether the owner vCenter server is the local one.
    */
   @optional
   @versionClass({
      v9_1_0_0.class
   })
   public Boolean getIsLocalOwnerVc() {
      return isLocalOwnerVc;
   }

   /**
    * Whether the owner vCenter server is the local one.
    */
   @optional
   @versionClass({
      v9_1_0_0.class
   })
   public void setIsLocalOwnerVc(Boolean isLocalOwnerVc) {
      this.isLocalOwnerVc = isLocalOwnerVc;
   }

   /**
    * Cluster level health summary.
    */
   @versionClass({
      v9_1_0_0.class
   })
   public String getHealth() {
      return health;
   }

   /**
    * Cluster level health summary.
    */
   @versionClass({
      v9_1_0_0.class
   })
   public void setHealth(String health) {
      this.health = health;
   }

   /**
    * Array of vSAN host DIT health check issues.
    */
   @map
   @optional
   @versionClass({
      v9_1_0_0.class
   })
   public String[] getIssues() {
      // Returns the stored array itself, so writing into it changes this object's state.
      return issues;
   }

   /**
    * Array of vSAN host DIT health check issues.
    */
   @map
   @optional
   @versionClass({
      v9_1_0_0.class
   })
   public void setIssues(String[] issues) {
      this.issues = issues;
   }

   @Override
   public String toString(){
       // 320 is only a starting capacity; longer output makes the builder grow.
       StringBuilder objString = new StringBuilder(320);
       objString.append("(vim.cluster.VsanClientServerHciMeshDitEncryptionHealthSummary) {\n");
       objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
       if (getDynamicProperty() == null) {
           objString.append("null");
       } else {
           objString.append("(vmodl.DynamicProperty) [\n");
           for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // The comma goes after every element but the last: with three properties, indexes 0
               // and 1 get one and index 2 does not.
               if ( i < getDynamicProperty().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append(",\n");
       objString.append("   ").append("clusterUuid = ").append(getClusterUuid()).append(",\n");
       objString.append("   ").append("clusterName = ").append(getClusterName()).append(",\n");
       objString.append("   ").append("ownerVc = ").append(getOwnerVc()).append(",\n");
       // StringBuilder prints a null flag as null and otherwise as true or false.
       objString.append("   ").append("isLocalOwnerVc = ").append(isIsLocalOwnerVc()).append(",\n");
       objString.append("   ").append("health = ").append(getHealth()).append(",\n");
       objString.append("   ").append("issues = ");
       // A null array prints null, while an empty array prints the "(STRING) [" header and then "
       // ]" on its own line.
       if (getIssues() == null) {
           objString.append("null");
       } else {
           objString.append("(STRING) [\n");
           for(int i = 0; i < getIssues().length; i++) {
               // Each issue is joined by string concatenation, so a null element prints as null.
               // Unlike the dynamic properties, it gets no StringUtil.indent pass.
               objString.append("      ").append("" + getIssues()[i]);
               if ( i < getIssues().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       // The last field ends with a bare newline and no comma, which keeps the list well formed
       // before the closing brace.
       objString.append("\n");
       objString.append("}");
       return objString.toString();
   }

}
