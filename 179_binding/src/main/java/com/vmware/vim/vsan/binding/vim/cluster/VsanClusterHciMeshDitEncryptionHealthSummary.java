package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * Health Summary for HCI Mesh DIT in a vSAN cluster
 */
@versionClass(v9_1_0_0.class)
@wsdlName("VsanClusterHciMeshDitEncryptionHealthSummary")
@data
@propertyOrder({ "overallHealth", "hostClientClusterSummary", "hostServerClusterSummary", "serverClusterSummary"})
public class VsanClusterHciMeshDitEncryptionHealthSummary extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   // Serialization version stays fixed at 1; keep it in step with any change to the field set.
   private static final long serialVersionUID = 1L;

   /**
    * The field corresponding to 'overallHealth' property in underlying vim API
    */
   public String overallHealth;

   /**
    * The field corresponding to 'hostClientClusterSummary' property in underlying vim API
    */
   public com.vmware.vim.vsan.binding.vim.host.VsanHostHciMeshDitEncryptionHealthSummary[] hostClientClusterSummary;

   /**
    * The field corresponding to 'hostServerClusterSummary' property in underlying vim API
    */
   public com.vmware.vim.vsan.binding.vim.host.VsanHostHciMeshDitEncryptionHealthSummary[] hostServerClusterSummary;

   /**
    * The field corresponding to 'serverClusterSummary' property in underlying vim API
    */
   public com.vmware.vim.vsan.binding.vim.cluster.VsanClientServerHciMeshDitEncryptionHealthSummary[] serverClusterSummary;

   public VsanClusterHciMeshDitEncryptionHealthSummary() {
   }

   // Argument order matches propertyOrder; the two host arrays share one element type, so swapping
   // them compiles without error.
   public VsanClusterHciMeshDitEncryptionHealthSummary(
         String overallHealth,
         com.vmware.vim.vsan.binding.vim.host.VsanHostHciMeshDitEncryptionHealthSummary[] hostClientClusterSummary,
         com.vmware.vim.vsan.binding.vim.host.VsanHostHciMeshDitEncryptionHealthSummary[] hostServerClusterSummary,
         com.vmware.vim.vsan.binding.vim.cluster.VsanClientServerHciMeshDitEncryptionHealthSummary[] serverClusterSummary) {
      this.overallHealth = overallHealth;
      // Both host arrays are stored by reference, so the caller and this object share their
      // elements.
      this.hostClientClusterSummary = hostClientClusterSummary;
      this.hostServerClusterSummary = hostServerClusterSummary;
      this.serverClusterSummary = serverClusterSummary;
   }

   /**
    * Gets The overall DIT health status around in-traffic encryption in a HCI Mesh cluster.
    *
    * @return the value of the property
    */
   @versionClass(v9_1_0_0.class)
   public String getOverallHealth() {
      // overallHealth is the only property here without @optional, so a complete summary is
      // expected to carry it, but the no-arg constructor still leaves it null.
      return this.overallHealth;
   }

   /**
    * Sets The overall DIT health status around in-traffic encryption in a HCI Mesh cluster.
    * @param overallHealth the value to set
    */
   @versionClass(v9_1_0_0.class)
   public void setOverallHealth(String overallHealth) {
      this.overallHealth = overallHealth;
   }

   /**
    * Gets The encryption health summary of client cluster hosts in the client-server DIT.
    *
    * @return the value of the property
    */
   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public com.vmware.vim.vsan.binding.vim.host.VsanHostHciMeshDitEncryptionHealthSummary[] getHostClientClusterSummary() {
      // Client-side host results; they share an element type with hostServerClusterSummary, and
      // only the property name tells them apart.
      return this.hostClientClusterSummary;
   }

   /**
    * Sets The encryption health summary of client cluster hosts in the client-server DIT.
    * @param hostClientClusterSummary the value to set
    */
   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public void setHostClientClusterSummary(
         com.vmware.vim.vsan.binding.vim.host.VsanHostHciMeshDitEncryptionHealthSummary[] hostClientClusterSummary) {
      this.hostClientClusterSummary = hostClientClusterSummary;
   }

   /**
    * Gets The encryption health summary of server cluster hosts in the client-server DIT.
    *
    * @return the value of the property
    */
   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public com.vmware.vim.vsan.binding.vim.host.VsanHostHciMeshDitEncryptionHealthSummary[] getHostServerClusterSummary() {
      return this.hostServerClusterSummary;
   }

   /**
    * Sets The encryption health summary of server cluster hosts in the client-server DIT.
    * @param hostServerClusterSummary the value to set
    */
   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public void setHostServerClusterSummary(
         com.vmware.vim.vsan.binding.vim.host.VsanHostHciMeshDitEncryptionHealthSummary[] hostServerClusterSummary) {
      this.hostServerClusterSummary = hostServerClusterSummary;
   }

   /**
    * Gets The encryption health summary of hosts of the HCI Mesh cluster.
    *
    * @return the value of the property
    */
   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public com.vmware.vim.vsan.binding.vim.cluster.VsanClientServerHciMeshDitEncryptionHealthSummary[] getServerClusterSummary() {
      // Elements are cluster-level client-server summaries, unlike the two host-level arrays
      // above.
      return this.serverClusterSummary;
   }

   /**
    * Sets The encryption health summary of hosts of the HCI Mesh cluster.
    * @param serverClusterSummary the value to set
    */
   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public void setServerClusterSummary(
         com.vmware.vim.vsan.binding.vim.cluster.VsanClientServerHciMeshDitEncryptionHealthSummary[] serverClusterSummary) {
      this.serverClusterSummary = serverClusterSummary;
   }   

   @Override
   public String toString() {
      // 240 is an initial capacity guess for four properties; the builder grows as needed.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(240);
      objString.append("(vim.cluster.VsanClusterHciMeshDitEncryptionHealthSummary) {\n");

      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty prints as null, distinct from an empty bracketed list.
      if (this.getDynamicProperty() == null) { objString.append("null"); }
      else { 
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]"); 
   }
   objString.append(",\n");

      objString.append("   ").append("overallHealth = ").append(this.getOverallHealth()).append(",\n");

      objString.append("   ").append("hostClientClusterSummary = ");
      // Each array property is null-checked separately, so any one of them may be absent without
      // affecting the others.
      if (this.getHostClientClusterSummary() == null) { objString.append("null"); }
      else { 
         objString.append("(vim.host.VsanHostHciMeshDitEncryptionHealthSummary) [\n");
         for (int i = 0; i < this.getHostClientClusterSummary().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getHostClientClusterSummary()[i], true));
            // Comma after each element but the last; a list of three prints two commas.
            if (i < this.getHostClientClusterSummary().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]"); 
   }
   objString.append(",\n");

      objString.append("   ").append("hostServerClusterSummary = ");
      if (this.getHostServerClusterSummary() == null) { objString.append("null"); }
      else { 
         objString.append("(vim.host.VsanHostHciMeshDitEncryptionHealthSummary) [\n");
         for (int i = 0; i < this.getHostServerClusterSummary().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getHostServerClusterSummary()[i], true));
            if (i < this.getHostServerClusterSummary().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]"); 
   }
   objString.append(",\n");

      objString.append("   ").append("serverClusterSummary = ");
      if (this.getServerClusterSummary() == null) { objString.append("null"); }
      else { 
         objString.append("(vim.cluster.VsanClientServerHciMeshDitEncryptionHealthSummary) [\n");
         for (int i = 0; i < this.getServerClusterSummary().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getServerClusterSummary()[i], true));
            if (i < this.getServerClusterSummary().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]"); 
   }
   // serverClusterSummary is the last property, so no trailing comma precedes the closing brace.
   objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
