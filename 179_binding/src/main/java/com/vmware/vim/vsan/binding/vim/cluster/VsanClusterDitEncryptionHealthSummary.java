/*
 * Summarizes encryption health for a cluster: an overall health string, an optional enabled flag
 * and an optional array of per-host summaries from the host package. toString prints them in that
 * order. Two getters, isEnabled and getEnabled, read the same field; isEnabled is marked
 * deprecated, yet toString still calls it. No method derives overallHealth or enabled from the
 * host summaries, so all three values are exactly what the constructor or setters were given.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanDitEncryptionHealthSummary;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Vsan Cluster Dit Encryption health data
 */
@versionClass(version15.class)
@wsdlName("VsanClusterDitEncryptionHealthSummary")
@data
@propertyOrder({"overallHealth", "enabled", "hostResults"})
public class VsanClusterDitEncryptionHealthSummary extends DynamicDataImpl {
   // Java serialization uses this fixed id rather than one computed from the class's members.
   private static final long serialVersionUID = 1L;

   // All three fields start null, including enabled, which is boxed rather than primitive.
   public VsanClusterDitEncryptionHealthSummary() {
   }

   // Stores the arguments as given, without copying the hostResults array or validating
   // overallHealth.
   public VsanClusterDitEncryptionHealthSummary(
      String overallHealth,
      Boolean enabled,
      VsanDitEncryptionHealthSummary[] hostResults
   ) {
      this.overallHealth = overallHealth;
      this.enabled = enabled;
      this.hostResults = hostResults;
   }

   /**
    * The overall health state.
    *
    * @return the property value.
    */
   @versionClass(version15.class)
   public String getOverallHealth() {
      return this.overallHealth;
   }

   /**
    * The overall health state.
    *
    * @param overallHealth property value to set.
    */
   @versionClass(version15.class)
   public void setOverallHealth(String overallHealth) {
      this.overallHealth = overallHealth;
   }

   // Free-form string; this class does not check it against any set of states, and null is
   // accepted.
   public String overallHealth;
   /**
    * Tells whether the cluster is enabled for encryption.
    *
    * @return the property value.
    * @deprecated Use {@link #getEnabled()} instead.
    */
   @optional
   @versionClass(version15.class)
   @Deprecated
   public Boolean isEnabled() {
      // Returns exactly the same boxed value as getEnabled, null included, so switching callers to
      // getEnabled changes no results.
      return this.enabled;
   }

   /**
    * Tells whether the cluster is enabled for encryption.
    *
    * @return the property value.
    */
   @optional
   @versionClass(version15.class)
   public Boolean getEnabled() {
      // Boxed Boolean: null means the optional flag was not set, which is distinct from false, and
      // unboxing null into a boolean throws NullPointerException.
      return this.enabled;
   }

   /**
    * Tells whether the cluster is enabled for encryption.
    *
    * @param enabled property value to set.
    */
   @optional
   @versionClass(version15.class)
   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   // Public, so direct writes bypass setEnabled; both getters read this one field.
   public Boolean enabled;
   /**
    * List of host data.
    *
    * @return the property value.
    */
   @list
   @optional
   @versionClass(version15.class)
   public VsanDitEncryptionHealthSummary[] getHostResults() {
      return this.hostResults;
   }

   /**
    * List of host data.
    *
    * @param hostResults property value to set.
    */
   @list
   @optional
   @versionClass(version15.class)
   public void setHostResults(VsanDitEncryptionHealthSummary[] hostResults) {
      this.hostResults = hostResults;
   }

   // Optional list of per-host summaries. Null and an empty array are both allowed and print
   // differently in toString.
   public VsanDitEncryptionHealthSummary[] hostResults;

   @Override
   public String toString() {
      // 200 is a starting capacity only; the builder grows with the number of host summaries.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanClusterDitEncryptionHealthSummary) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int _idx = 0; _idx < getDynamicProperty().length; _idx++) {
            // "" + element prints a null entry as "null"; each entry is indented with the flag
            // true, and only the last one gets no comma.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[_idx], true));
            if (_idx < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("overallHealth = ").append(getOverallHealth()).append(",\n");
      // Uses the deprecated isEnabled, whose output is identical to getEnabled; an unset flag
      // prints "null".
      objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
      objString.append("   ").append("hostResults = ");
      if (getHostResults() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanDitEncryptionHealthSummary) [\n");
         for (int _idx = 0; _idx < getHostResults().length; _idx++) {
            // Host summaries follow the same per-entry pattern as the dynamic properties:
            // indented, null-tolerant, one per line.
            objString.append("      ").append(StringUtil.indent("" + getHostResults()[_idx], true));
            // With a single host summary, no comma is written because index 0 is also the last
            // index.
            if (_idx < getHostResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
