/*
 * Gathers per-host datastore usage results, an optional cluster-wide usage threshold and a flag
 * saying whether an issue was found, and prints them in toString. issueFound is stored as given.
 * Nothing in this class computes it from the host results or compares them with the threshold, so
 * keeping the three consistent is up to whoever fills the object. The threshold is a boxed
 * Integer, so null means it is not set, while issueFound is a primitive that defaults to false.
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
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

/**
 * Vsan ClusterDatastoreUsage prop check
 */
@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanClusterDatastoreUsageResult")
@data
@propertyOrder({"datastoreUsageResult", "clusterConfiguredUsageThreshold", "issueFound"})
public class VsanClusterDatastoreUsageResult extends DynamicDataImpl {
   // Java serialization uses this fixed id rather than one computed from the class's members.
   private static final long serialVersionUID = 1L;

   // Leaves the array and the threshold null and issueFound false.
   public VsanClusterDatastoreUsageResult() {
   }

   // Stores the array by reference without copying. A null threshold is kept as is, and an int
   // argument is autoboxed.
   public VsanClusterDatastoreUsageResult(
      VsanHostDatastoreUsageResult[] datastoreUsageResult,
      Integer clusterConfiguredUsageThreshold,
      boolean issueFound
   ) {
      this.datastoreUsageResult = datastoreUsageResult;
      this.clusterConfiguredUsageThreshold = clusterConfiguredUsageThreshold;
      this.issueFound = issueFound;
   }

   /**
    * Host Datastore usage info
    *
    * @return the property value.
    */
   @list
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public VsanHostDatastoreUsageResult[] getDatastoreUsageResult() {
      return this.datastoreUsageResult;
   }

   /**
    * Host Datastore usage info
    *
    * @param datastoreUsageResult property value to set.
    */
   @list
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setDatastoreUsageResult(VsanHostDatastoreUsageResult[] datastoreUsageResult) {
      this.datastoreUsageResult = datastoreUsageResult;
   }

   // Optional list: null and an empty array are both allowed and print differently in toString
   // ("null" versus an empty bracket block).
   public VsanHostDatastoreUsageResult[] datastoreUsageResult;
   /**
    * cluster configured usage threshold
    *
    * @return the property value.
    */
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public Integer getClusterConfiguredUsageThreshold() {
      return this.clusterConfiguredUsageThreshold;
   }

   /**
    * cluster configured usage threshold
    *
    * @param clusterConfiguredUsageThreshold property value to set.
    */
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setClusterConfiguredUsageThreshold(Integer clusterConfiguredUsageThreshold) {
      this.clusterConfiguredUsageThreshold = clusterConfiguredUsageThreshold;
   }

   // Unboxing a null value here into an int throws NullPointerException, so callers must check for
   // null before doing arithmetic with it.
   public Integer clusterConfiguredUsageThreshold;
   /**
    * Is there a datastore overcrowded.
    *
    * @return the property value.
    */
   @versionClass(VSAN_DEV_MODE.class)
   public boolean isIssueFound() {
      return this.issueFound;
   }

   /**
    * Is there a datastore overcrowded.
    *
    * @param issueFound property value to set.
    */
   @versionClass(VSAN_DEV_MODE.class)
   public void setIssueFound(boolean issueFound) {
      this.issueFound = issueFound;
   }

   // Primitive, so it can never be absent; an object built with the no-arg constructor reports
   // false.
   public boolean issueFound;

   @Override
   public String toString() {
      // 200 is a starting capacity only; the builder grows with the number of host entries.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanClusterDatastoreUsageResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int _idx = 0; _idx < getDynamicProperty().length; _idx++) {
            // "" + element prints a null entry as "null" instead of throwing; each entry is
            // indented with the flag true.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[_idx], true));
            if (_idx < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastoreUsageResult = ");
      if (getDatastoreUsageResult() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanHostDatastoreUsageResult) [\n");
         for (int _idx = 0; _idx < getDatastoreUsageResult().length; _idx++) {
            // Host entries follow the same pattern, so a null element inside the array prints as
            // "null".
            objString.append("      ").append(StringUtil.indent("" + getDatastoreUsageResult()[_idx], true));
            // Comma placement example: with three entries, indexes 0 and 1 get a trailing comma
            // and index 2 does not.
            if (_idx < getDatastoreUsageResult().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // append(Object) prints a null threshold as "null" and a set one as its number, for example
      // 80 prints "80".
      objString.append("   ").append("clusterConfiguredUsageThreshold = ").append(getClusterConfiguredUsageThreshold()).append(",\n");
      // As the last field it ends with a newline and no comma, so the closing brace starts its own
      // line.
      objString.append("   ").append("issueFound = ").append(isIssueFound()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
