package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

/**
 * Health Summary for vSAN global dedup in a vSAN cluster
 */
@versionClass(v9_0_0_0.class)
@wsdlName("VsanClusterGlobalDedupHealthSummary")
@data
@propertyOrder({ "dedupConfigHealth", "dedupStoreHealth"})
public class VsanClusterGlobalDedupHealthSummary extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   // Serialization version stays fixed at 1; keep it in step with any change to the field set.
   private static final long serialVersionUID = 1L;

   /**
    * The field corresponding to 'dedupConfigHealth' property in underlying vim API
    */
   public com.vmware.vim.vsan.binding.vim.host.VsanHostGlobalDedupConfigHealthSummary[] dedupConfigHealth;

   /**
    * The field corresponding to 'dedupStoreHealth' property in underlying vim API
    */
   public String dedupStoreHealth;

   public VsanClusterGlobalDedupHealthSummary() {
   }

   // Unlike the other summaries, the per-host array comes first and the single store status
   // second, following propertyOrder.
   public VsanClusterGlobalDedupHealthSummary(
         com.vmware.vim.vsan.binding.vim.host.VsanHostGlobalDedupConfigHealthSummary[] dedupConfigHealth,
         String dedupStoreHealth) {
      // The array reference is kept as given, not copied, so the caller and this object share its
      // elements.
      this.dedupConfigHealth = dedupConfigHealth;
      this.dedupStoreHealth = dedupStoreHealth;
   }

   /**
    * Gets The global dedup config health across the hosts in the cluster
    *
    * @return the value of the property
    */
   @list
   @optional
   @versionClass(v9_0_0_0.class)
   public com.vmware.vim.vsan.binding.vim.host.VsanHostGlobalDedupConfigHealthSummary[] getDedupConfigHealth() {
      // Returns the internal array itself, so edits to its elements change this summary.
      return this.dedupConfigHealth;
   }

   /**
    * Sets The global dedup config health across the hosts in the cluster
    * @param dedupConfigHealth the value to set
    */
   @list
   @optional
   @versionClass(v9_0_0_0.class)
   public void setDedupConfigHealth(
         com.vmware.vim.vsan.binding.vim.host.VsanHostGlobalDedupConfigHealthSummary[] dedupConfigHealth) {
      this.dedupConfigHealth = dedupConfigHealth;
   }

   /**
    * Gets The global dedup store health
    *
    * @return the value of the property
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public String getDedupStoreHealth() {
      return this.dedupStoreHealth;
   }

   /**
    * Sets The global dedup store health
    * @param dedupStoreHealth the value to set
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setDedupStoreHealth(String dedupStoreHealth) {
      this.dedupStoreHealth = dedupStoreHealth;
   }   

   @Override
   public String toString() {
      // 160 is an initial capacity guess for two properties; the builder grows as needed.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(160);
      objString.append("(vim.cluster.VsanClusterGlobalDedupHealthSummary) {\n");

      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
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

      objString.append("   ").append("dedupConfigHealth = ");
      // A null array prints as null, while an empty array prints as "[" and "]" with nothing
      // between.
      if (this.getDedupConfigHealth() == null) { objString.append("null"); }
      else { 
         objString.append("(vim.host.VsanHostGlobalDedupConfigHealthSummary) [\n");
         for (int i = 0; i < this.getDedupConfigHealth().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDedupConfigHealth()[i], true));
            // Omits the comma after the final element, so a single entry prints with no comma.
            if (i < this.getDedupConfigHealth().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]"); 
   }
   objString.append(",\n");

      // dedupStoreHealth is last in propertyOrder, hence the plain newline in place of ",\n".
      objString.append("   ").append("dedupStoreHealth = ").append(this.getDedupStoreHealth()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
