/*
 * Summarizes one host's encryption health across clusters: the host name, the cluster identity and
 * owner VC details, a capable flag and an array of VsanHostHciMeshDitEncryptionHealth entries, one
 * per cluster. The fields are public and paired with getters and setters over the same storage.
 * toString prints the properties in @propertyOrder sequence and embeds each nested entry's own
 * multi-line toString output, indented. Nothing is validated: every reference field starts null,
 * and nulls are printed as "null".
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

@versionClass(v9_1_0_0.class)
@wsdlName("VsanHostHciMeshDitEncryptionHealthSummary")
@data
@propertyOrder({ "hostname", "clusterUuid", "clusterName", "ownerVc",
                "isLocalOwnerVc", "capable", "clusterHealths" })
public class VsanHostHciMeshDitEncryptionHealthSummary extends DynamicDataImpl {

   // Held at 1L so that serialized summaries stay readable; changing it breaks deserialization of
   // streams written with the old value.
   private static final long serialVersionUID = 1L;

   /**
    * Hostname of the host
    */
   public String hostname;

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
    * Whether the host is capable of this health check
    */
   public Boolean capable;

   /**
    * Per-cluster health information
    */
   public VsanHostHciMeshDitEncryptionHealth[] clusterHealths;

   // Leaves every field null, including both Boolean flags and the clusterHealths array.
   public VsanHostHciMeshDitEncryptionHealthSummary() {
   }

   // The seven parameters follow @propertyOrder; clusterHealths is stored by reference, so the
   // caller's array and its entries stay shared with this object.
   public VsanHostHciMeshDitEncryptionHealthSummary(String hostname,
                                                    String clusterUuid,
                                                    String clusterName,
                                                    String ownerVc,
                                                    Boolean isLocalOwnerVc,
                                                    Boolean capable,
                                                    VsanHostHciMeshDitEncryptionHealth[] clusterHealths) {
      this.hostname = hostname;
      this.clusterUuid = clusterUuid;
      this.clusterName = clusterName;
      this.ownerVc = ownerVc;
      this.isLocalOwnerVc = isLocalOwnerVc;
      this.capable = capable;
      this.clusterHealths = clusterHealths;
   }

   @versionClass(v9_1_0_0.class)
   public String getHostname() {
      return this.hostname;
   }

   @versionClass(v9_1_0_0.class)
   public void setHostname(String hostname) {
      this.hostname = hostname;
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

   // Unlike the per-cluster class, the ownerVc accessors here carry no @optional, while
   // isLocalOwnerVc, capable and clusterHealths do.
   @versionClass(v9_1_0_0.class)
   public String getOwnerVc() {
      return this.ownerVc;
   }

   @versionClass(v9_1_0_0.class)
   public void setOwnerVc(String ownerVc) {
      this.ownerVc = ownerVc;
   }

   // Deprecated twin of getIsLocalOwnerVc that returns the same field; toString uses this form, so
   // both report the same value, and null prints as "null".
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

   // Same pattern as isIsLocalOwnerVc: isCapable and getCapable read the same Boolean, and an
   // unset flag stays null rather than false.
   @optional
   @versionClass(v9_1_0_0.class)
   @Deprecated
   public Boolean isCapable() {
      return this.capable;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public Boolean getCapable() {
      return this.capable;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setCapable(Boolean capable) {
      this.capable = capable;
   }

   // Returns the stored array, not a copy; entries modified through it change this summary.
   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public VsanHostHciMeshDitEncryptionHealth[] getClusterHealths() {
      return this.clusterHealths;
   }

   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public void setClusterHealths(VsanHostHciMeshDitEncryptionHealth[] clusterHealths) {
      this.clusterHealths = clusterHealths;
   }

   @Override
   public String toString() {
      // 360 is only an initial capacity hint; the buffer expands when nested cluster entries make
      // the text longer.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.host.VsanHostHciMeshDitEncryptionHealthSummary) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostname = ").append(this.getHostname()).append(",\n");
      objString.append("   ").append("clusterUuid = ").append(this.getClusterUuid()).append(",\n");
      objString.append("   ").append("clusterName = ").append(this.getClusterName()).append(",\n");
      objString.append("   ").append("ownerVc = ").append(this.getOwnerVc()).append(",\n");
      objString.append("   ").append("isLocalOwnerVc = ").append(this.isIsLocalOwnerVc()).append(",\n");
      // Printed through the deprecated getter, so an unset value appears as "null".
      objString.append("   ").append("capable = ").append(this.isCapable()).append(",\n");
      objString.append("   ").append("clusterHealths = ");
      if (this.getClusterHealths() == null) {
         objString.append("null");
      } else {
         // Each cluster entry's own toString text is passed through StringUtil.indent with true
         // and placed after six spaces, with commas between entries. With two clusters the output
         // shows two nested "(vim.host.VsanHostHciMeshDitEncryptionHealth) {" blocks, the first
         // followed by a comma.
         objString.append("(vim.host.VsanHostHciMeshDitEncryptionHealth) [\n");
         for (int i = 0; i < this.getClusterHealths().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getClusterHealths()[i], true));
            if (i < this.getClusterHealths().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The closing brace follows clusterHealths directly, since it is the last property in the
      // order.
      objString.append("\n}");
      return objString.toString();
   }

}
