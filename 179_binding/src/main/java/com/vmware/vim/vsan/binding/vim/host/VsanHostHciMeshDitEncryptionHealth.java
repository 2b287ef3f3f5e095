/*
 * Holds one cluster's encryption health entry as a data object with six properties: cluster
 * identity, owner VC details, a health string and a list of issue strings. Each property lives in
 * a public field and is also reached through a getter and setter pair over the same storage, so
 * either access path sees the other's writes. VsanHostHciMeshDitEncryptionHealthSummary keeps an
 * array of these in its clusterHealths property and nests each entry's toString output inside its
 * own. No method validates or changes a value, and every field starts as null.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

@versionClass(v9_1_0_0.class)
@wsdlName("VsanHostHciMeshDitEncryptionHealth")
@data
@propertyOrder({ "clusterUuid", "clusterName", "ownerVc", "isLocalOwnerVc",
                "health", "issues" })
public class VsanHostHciMeshDitEncryptionHealth extends DynamicDataImpl {

   // Fixed at 1L so that serialized instances stay compatible across builds; changing it makes
   // Java serialization reject streams written with the old value.
   private static final long serialVersionUID = 1L;

   /**
    * Cluster UUID
    */
   public String clusterUuid;

   /**
    * Cluster Name
    */
   public String clusterName;

   /**
    * Owner VC of the cluster
    */
   public String ownerVc;

   /**
    * Is owner VC local to current VC
    */
   public Boolean isLocalOwnerVc;

   /**
    * HCI mesh health status
    */
   public String health;

   /**
    * List of dit encryption issues in the cluster
    */
   public String[] issues;

   // Leaves every field null, including the Boolean and the issues array; callers fill the object
   // through the setters or the public fields.
   public VsanHostHciMeshDitEncryptionHealth() {
   }

   // Arguments follow the same order as @propertyOrder; the issues array is stored as the caller's
   // reference, not copied, so later edits to that array show through this object.
   public VsanHostHciMeshDitEncryptionHealth(String clusterUuid,
                                             String clusterName,
                                             String ownerVc,
                                             Boolean isLocalOwnerVc,
                                             String health,
                                             String[] issues) {
      this.clusterUuid = clusterUuid;
      this.clusterName = clusterName;
      this.ownerVc = ownerVc;
      this.isLocalOwnerVc = isLocalOwnerVc;
      this.health = health;
      this.issues = issues;
   }

   @versionClass(v9_1_0_0.class)
   public String getClusterUuid() {
      return this.clusterUuid;
   }

   @versionClass(v9_1_0_0.class)
   public void setClusterUuid(String clusterUuid) {
      this.clusterUuid = clusterUuid;
   }

   @versionClass(v9_1_0_0.class)
   public String getClusterName() {
      return this.clusterName;
   }

   @versionClass(v9_1_0_0.class)
   public void setClusterName(String clusterName) {
      this.clusterName = clusterName;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public String getOwnerVc() {
      return this.ownerVc;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setOwnerVc(String ownerVc) {
      this.ownerVc = ownerVc;
   }

   // This deprecated form and getIsLocalOwnerVc read the same field, so they always agree;
   // toString goes through this one, and a null Boolean prints as "null" rather than false.
   @optional
   @versionClass(v9_1_0_0.class)
   @Deprecated
   public Boolean isIsLocalOwnerVc() {
      return this.isLocalOwnerVc;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public Boolean getIsLocalOwnerVc() {
      return this.isLocalOwnerVc;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setIsLocalOwnerVc(Boolean isLocalOwnerVc) {
      this.isLocalOwnerVc = isLocalOwnerVc;
   }

   @versionClass(v9_1_0_0.class)
   public String getHealth() {
      return this.health;
   }

   @versionClass(v9_1_0_0.class)
   public void setHealth(String health) {
      this.health = health;
   }

   // Returns the stored array itself, so changing its elements changes this object.
   @map
   @optional
   @versionClass(v9_1_0_0.class)
   public String[] getIssues() {
      return this.issues;
   }

   @map
   @optional
   @versionClass(v9_1_0_0.class)
   public void setIssues(String[] issues) {
      this.issues = issues;
   }

   @Override
   public String toString() {
      // 320 is only the starting capacity; StringBuilder grows past it when the content is longer.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.host.VsanHostHciMeshDitEncryptionHealth) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // dynamicProperty comes from DynamicDataImpl; when it is null the literal "null" is printed,
      // otherwise each entry goes on its own line, indented six spaces.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element except the last; with two entries the lines read "a,"
            // then "b".
            if (i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("clusterUuid = ").append(this.getClusterUuid()).append(",\n");
      objString.append("   ").append("clusterName = ").append(this.getClusterName()).append(",\n");
      objString.append("   ").append("ownerVc = ").append(this.getOwnerVc()).append(",\n");
      objString.append("   ").append("isLocalOwnerVc = ").append(this.isIsLocalOwnerVc()).append(",\n");
      objString.append("   ").append("health = ").append(this.getHealth()).append(",\n");
      objString.append("   ").append("issues = ");
      // Issue strings are appended as they are, without StringUtil.indent; issues {"x","y"} prints
      // "(STRING) [", then "x," and "y" on indented lines, then "]". An empty array prints only
      // the opening and closing bracket lines.
      if (this.getIssues() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getIssues().length; i++) {
            objString.append("      ").append(this.getIssues()[i]);
            if (i < this.getIssues().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last property gets no trailing comma before the closing brace, so the output stays
      // balanced.
      objString.append("\n}");
      return objString.toString();
   }

}
