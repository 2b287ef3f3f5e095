package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vim.host.VsanNetworkLoadTestResult;

/**
 * Cluster wide result of Vsan Network Load Test.
 */
@versionClass(com.vmware.vim.binding.vim.version.version9.class)
@wsdlName("VsanClusterNetworkLoadTestResult")
@data
@propertyOrder({
    "clusterResult",
    "hostResults"
})
public class VsanClusterNetworkLoadTestResult extends DynamicDataImpl {
   // Fixed at 1L. Changing it breaks deserialization of instances serialized under the old value.
   private static final long serialVersionUID = 1L;

   /**
    * Result with respect to majority of the error count from all the hosts.
    *
    * @see vim.cluster.VsanClusterProactiveTestResult
    */
   public VsanClusterProactiveTestResult clusterResult;
   /**
    * Array of vim.host.VsanNetworkLoadTestResult results from each host for
    * which it was possible to get a result.
    *
    * @see vim.host.VsanNetworkLoadTestResult
    */
   public VsanNetworkLoadTestResult[] hostResults;

   // Leaves both properties null, including clusterResult, whose accessors lack the @optional tag
   // that hostResults carries.
   public VsanClusterNetworkLoadTestResult() {
   }

   /**
    * @param clusterResult Result with respect to majority of the error count
    *   from all the hosts.
    * @param hostResults Array of vim.host.VsanNetworkLoadTestResult results
    *   from each host for which it was possible to get a result.
    */
   public VsanClusterNetworkLoadTestResult(
            final VsanClusterProactiveTestResult clusterResult,
            final VsanNetworkLoadTestResult[] hostResults) {
      // Both arguments are stored by reference without checks, and either may be null.
      this.clusterResult = clusterResult;
      this.hostResults = hostResults;
   }

   /**
    * Get the clusterResult property. Result with respect to majority of the
    * error count from all the hosts.
    *
    * @return Result with respect to majority of the error count from all the
    *   hosts.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public VsanClusterProactiveTestResult getClusterResult() {
      // Unlike getHostResults, this accessor has no @optional. The no-arg constructor and a null
      // setter argument still leave it null.
      return this.clusterResult;
   }

   /**
    * Get the hostResults property. Array of
    * vim.host.VsanNetworkLoadTestResult results from each host for which it
    * was possible to get a result.
    *
    * @return Array of vim.host.VsanNetworkLoadTestResult results from each
    *   host for which it was possible to get a result.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public VsanNetworkLoadTestResult[] getHostResults() {
      return this.hostResults;
   }

   /**
    * Set the clusterResult property. Result with respect to majority of the
    * error count from all the hosts.
    *
    * @param clusterResult Result with respect to majority of the error count
    *   from all the hosts.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public void setClusterResult(
            final VsanClusterProactiveTestResult clusterResult) {
      this.clusterResult = clusterResult;
   }

   /**
    * Set the hostResults property. Array of
    * vim.host.VsanNetworkLoadTestResult results from each host for which it
    * was possible to get a result.
    *
    * @param hostResults Array of vim.host.VsanNetworkLoadTestResult results
    *   from each host for which it was possible to get a result.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public void setHostResults(
            final VsanNetworkLoadTestResult[] hostResults) {
      this.hostResults = hostResults;
   }

   @Override
   public String toString() {
      // This is an initial capacity only; the builder grows as host results are added.
      final StringBuilder objString = new StringBuilder(160);
      objString
               .append("(vim.cluster.VsanClusterNetworkLoadTestResult) {\n");
      objString.append("   ").append("dynamicType = ")
               .append(getDynamicType()).append(",\n");
      objString
               .append("   ")
               .append("dynamicProperty = ")
               .append(
                        getDynamicProperty() == null ? "null"
                                 : "(vmodl.DynamicProperty) [\n")
               .append("");
      if (getDynamicProperty() != null) {

         for (int i = 0; i < getDynamicProperty().length; i++) {

            objString
                     .append("      ")
                     .append(
                              com.vmware.vim.vmomi.core.util.StringUtil
                                       .indent("" + getDynamicProperty()[i],
                                                true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // clusterResult is a single nested object, printed inline after "clusterResult = " with
      // indent(..., false). List elements below use true instead. A null value prints as "null".
      objString
               .append(",\n")
               .append("   ")
               .append("clusterResult = ")
               .append(
                        getClusterResult() == null ? "null"
                                 : com.vmware.vim.vmomi.core.util.StringUtil
                                          .indent("" + getClusterResult(),
                                                   false)).append(",\n");
      objString
               .append("   ")
               .append("hostResults = ")
               .append(
                        getHostResults() == null ? "null"
                                 : "(vim.host.VsanNetworkLoadTestResult) [\n")
               .append("");
      if (getHostResults() != null) {

         for (int i = 0; i < getHostResults().length; i++) {

            objString
                     .append("      ")
                     .append(
                              com.vmware.vim.vmomi.core.util.StringUtil
                                       .indent("" + getHostResults()[i], true));
            if (i < getHostResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // hostResults is the last property, so the text closes with "\n}" rather than ",\n".
      objString.append("\n}");
      return objString.toString();
   }
}
