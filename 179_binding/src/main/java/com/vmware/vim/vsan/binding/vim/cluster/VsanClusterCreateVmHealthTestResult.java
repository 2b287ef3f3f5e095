/*
 * Holds the outcome of a VM-creation health test as one cluster-level result plus an optional
 * array of per-host results, and renders both as indented text in toString. The constructors and
 * setters store values as given, with no checks. The fields are public, so callers may also assign
 * them directly, and the getters hand back the same references. toString prints the inherited
 * dynamic fields first, then clusterResult and hostResults in the same order the propertyOrder
 * annotation lists them.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>VsanClusterCreateVmHealthTestResult</code> represents the result of
 * testing VM creation on various hosts.
 */
@versionClass(version9.class)
@wsdlName("VsanClusterCreateVmHealthTestResult")
@data
@propertyOrder({"clusterResult", "hostResults"})
public class VsanClusterCreateVmHealthTestResult extends DynamicDataImpl {
   // Java serialization uses this fixed id rather than one computed from the class's members.
   private static final long serialVersionUID = 1L;

   // Leaves clusterResult and hostResults null; toString prints both as "null" until they are set.
   public VsanClusterCreateVmHealthTestResult() {
   }

   // Stores both arguments without copying or validation, so the caller's hostResults array stays
   // shared with this object and later changes to it show through getHostResults.
   public VsanClusterCreateVmHealthTestResult(
      VsanClusterProactiveTestResult clusterResult,
      VsanHostCreateVmHealthTestResult[] hostResults
   ) {
      this.clusterResult = clusterResult;
      this.hostResults = hostResults;
   }

   /**
    * Cluster level test result.
    *
    * @return the property value.
    */
   @versionClass(version9.class)
   public VsanClusterProactiveTestResult getClusterResult() {
      return this.clusterResult;
   }

   /**
    * Cluster level test result.
    *
    * @param clusterResult property value to set.
    */
   @versionClass(version9.class)
   public void setClusterResult(VsanClusterProactiveTestResult clusterResult) {
      this.clusterResult = clusterResult;
   }

   // Public, so code can write it without going through setClusterResult; the getter returns
   // whatever reference is here, null included.
   public VsanClusterProactiveTestResult clusterResult;
   /**
    * Per-host VM creation test results.
    *
    * @return the property value.
    */
   @list
   @optional
   @versionClass(version9.class)
   public VsanHostCreateVmHealthTestResult[] getHostResults() {
      return this.hostResults;
   }

   /**
    * Per-host VM creation test results.
    *
    * @param hostResults property value to set.
    */
   @list
   @optional
   @versionClass(version9.class)
   public void setHostResults(VsanHostCreateVmHealthTestResult[] hostResults) {
      this.hostResults = hostResults;
   }

   // May be null or empty. Null prints as "null", while an empty array prints the bracket header
   // line followed directly by the closing "]".
   public VsanHostCreateVmHealthTestResult[] hostResults;


   @Override
   public String toString() {
      // 160 is only a starting capacity; the builder grows as the nested results are appended.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanClusterCreateVmHealthTestResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int _idx = 0; _idx < getDynamicProperty().length; _idx++) {
            // "" + element turns a null entry into the text "null" instead of throwing, and each
            // array entry goes through StringUtil.indent with the flag true.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[_idx], true));
            // A comma follows every element but the last: with two entries, index 0 gets a comma
            // and index 1 does not.
            if (_idx < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("clusterResult = ");
      if (getClusterResult() == null) {
         objString.append("null");
      } else {
         // The single nested result is passed to StringUtil.indent with the flag false, unlike the
         // array entries, which pass true.
         objString.append(StringUtil.indent("" + getClusterResult(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("hostResults = ");
      if (getHostResults() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanHostCreateVmHealthTestResult) [\n");
         for (int _idx = 0; _idx < getHostResults().length; _idx++) {
            // Same per-entry handling as the dynamic properties above: null entries print "null",
            // and every entry ends its own line.
            objString.append("      ").append(StringUtil.indent("" + getHostResults()[_idx], true));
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
