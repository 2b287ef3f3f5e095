/*
 * Bundles per-host liveness results with a single issueFound flag and prints them in toString. The
 * flag is stored separately from the array and is never derived from it, so an object may carry
 * true with no host entries, or false with entries, depending on how the caller filled it. Values
 * pass straight through the constructors, setters and public fields, with no copying or checks.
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
 * Vsan ClusterDpdLiveness prop check
 */
@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanClusterDpdLivenessResult")
@data
@propertyOrder({"dpdLivenessResult", "issueFound"})
public class VsanClusterDpdLivenessResult extends DynamicDataImpl {
   // Java serialization uses this fixed id rather than one computed from the class's members.
   private static final long serialVersionUID = 1L;

   // Leaves the array null and issueFound false.
   public VsanClusterDpdLivenessResult() {
   }

   // Keeps the caller's array reference, so later changes to that array show through
   // getDpdLivenessResult.
   public VsanClusterDpdLivenessResult(
      VsanHostDpdLivenessResult[] dpdLivenessResult,
      boolean issueFound
   ) {
      this.dpdLivenessResult = dpdLivenessResult;
      this.issueFound = issueFound;
   }

   /**
    * Hostname and liveness info
    *
    * @return the property value.
    */
   @list
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public VsanHostDpdLivenessResult[] getDpdLivenessResult() {
      return this.dpdLivenessResult;
   }

   /**
    * Hostname and liveness info
    *
    * @param dpdLivenessResult property value to set.
    */
   @list
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setDpdLivenessResult(VsanHostDpdLivenessResult[] dpdLivenessResult) {
      this.dpdLivenessResult = dpdLivenessResult;
   }

   // Optional list: null and an empty array are both allowed; toString prints "null" for the first
   // and an empty bracket block for the second.
   public VsanHostDpdLivenessResult[] dpdLivenessResult;
   /**
    * Is there an liveness cluster issue or not
    *
    * @return the property value.
    */
   @versionClass(VSAN_DEV_MODE.class)
   public boolean isIssueFound() {
      return this.issueFound;
   }

   /**
    * Is there an liveness cluster issue or not
    *
    * @param issueFound property value to set.
    */
   @versionClass(VSAN_DEV_MODE.class)
   public void setIssueFound(boolean issueFound) {
      this.issueFound = issueFound;
   }

   // Primitive, so it has no unset state and defaults to false.
   public boolean issueFound;

   @Override
   public String toString() {
      // 160 is a starting capacity only; the builder grows as entries are appended.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanClusterDpdLivenessResult) {\n");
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
      objString.append("   ").append("dpdLivenessResult = ");
      if (getDpdLivenessResult() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanHostDpdLivenessResult) [\n");
         for (int _idx = 0; _idx < getDpdLivenessResult().length; _idx++) {
            // Host liveness entries use the same per-entry handling as the dynamic properties
            // above.
            objString.append("      ").append(StringUtil.indent("" + getDpdLivenessResult()[_idx], true));
            // With two entries, only index 0 gets a trailing comma, so the list never ends with a
            // dangling separator.
            if (_idx < getDpdLivenessResult().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The final field ends with a newline and no comma, leaving the closing brace on its own
      // line.
      objString.append("   ").append("issueFound = ").append(isIssueFound()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
