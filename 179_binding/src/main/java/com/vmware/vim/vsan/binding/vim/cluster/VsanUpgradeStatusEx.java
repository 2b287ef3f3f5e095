package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The vim.cluster.VsanUpgradeStatusEx data object introduces additional
 * information for Virtual SAN disk format upgrade or upgrade pre-check.
 */
@versionClass(version11.class)
@wsdlName("VsanUpgradeStatusEx")
@data
@propertyOrder({ "isPrecheck", "precheckResult" })
public class VsanUpgradeStatusEx extends VsanUpgradeSystem.UpgradeStatus {
    // Fixed serial version; changing it breaks deserialization of instances already written with
    // this value.
    private static final long serialVersionUID = 1L;

    /**
     * Indicate if this is a pre-check for upgrade?
     */
    public Boolean isPrecheck;
    /**
     * Results for a Virtual SAN disk format conversion pre-check.
     */
    public VsanDiskFormatConversionCheckResult precheckResult;

    public VsanUpgradeStatusEx() {
    }

    // Only inProgress is a primitive boolean; aborted, completed, progress and isPrecheck are
    // wrappers, so null can mark a value that was never set.
    public VsanUpgradeStatusEx(boolean inProgress,
                               VsanUpgradeSystem.UpgradeHistoryItem[] history,
                               Boolean aborted,
                               Boolean completed,
                               Integer progress,
                               Boolean isPrecheck,
                               VsanDiskFormatConversionCheckResult precheckResult) {
        // Inherited status fields must be handed to the superclass constructor in this order,
        // matching the propertyOrder of the parent type before isPrecheck and precheckResult.
        super(inProgress,
              history,
              aborted,
              completed,
              progress);
        this.isPrecheck = isPrecheck;
        this.precheckResult = precheckResult;
    }

    /**
     * Indicate if this is a pre-check for upgrade?
     *
     * @associated {@link #setIsPrecheck}
     * @deprecated Use {@link #getIsPrecheck} instead.
     */
    @optional
    @versionClass(version11.class)
    @Deprecated
    public Boolean isIsPrecheck() {
        // Returns the same field as getIsPrecheck; it is kept only for callers that still use the
        // is-prefixed name.
        return this.isPrecheck;
    }

    /**
     * Indicate if this is a pre-check for upgrade?
     *
     * @associated {@link #setIsPrecheck}
     */
    @optional
    @versionClass(version11.class)
    public Boolean getIsPrecheck() {
        return this.isPrecheck;
    }

    /**
     * Indicate if this is a pre-check for upgrade?
     *
     * @associated {@link #getIsPrecheck}
     */
    @optional
    @versionClass(version11.class)
    public void setIsPrecheck(Boolean isPrecheck) {
        this.isPrecheck = isPrecheck;
    }

    /**
     * Results for a Virtual SAN disk format conversion pre-check.
     *
     * @associated {@link #setPrecheckResult}
     * @see VsanDiskFormatConversionCheckResult
     */
    @optional
    @versionClass(version11.class)
    public VsanDiskFormatConversionCheckResult getPrecheckResult() {
        return this.precheckResult;
    }

    /**
     * Results for a Virtual SAN disk format conversion pre-check.
     *
     * @associated {@link #getPrecheckResult}
     * @see VsanDiskFormatConversionCheckResult
     */
    @optional
    @versionClass(version11.class)
    public void setPrecheckResult(VsanDiskFormatConversionCheckResult precheckResult) {
        this.precheckResult = precheckResult;
    }

   /**
    * Return a string representation of the data object.
    *
    * @return The string representation of the data object.
    */
   @Override
   public String toString() {
       // The capacity of 360 is only a starting size; StringBuilder grows past it for long
       // histories or nested results.
       StringBuilder objString = new StringBuilder(360);
       objString.append("(vim.cluster.VsanUpgradeStatusEx) {\n");
       objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
       if (getDynamicProperty() == null) {
         objString.append("null");
       } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each array element is indented so its own multi-line toString nests under the field,
         // and a comma follows every element except the last.
         for (int i = 0; i < getDynamicProperty().length; i++) {
           objString.append("      ")
                    .append(StringUtil.indent("" + getDynamicProperty()[i], true));
           objString.append(i < getDynamicProperty().length - 1 ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
       }
       objString.append(",\n");
       objString.append("   ").append("inProgress = ").append(isInProgress()).append(",\n");
       objString.append("   ").append("history = ");
       if (getHistory() == null) {
         objString.append("null");
       } else {
         objString.append("(vim.UpgradeHistoryItem) [\n");
         for (int i = 0; i < getHistory().length; i++) {
           objString.append("      ")
                    .append(StringUtil.indent("" + getHistory()[i], true));
           objString.append(i < getHistory().length - 1 ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
       }
       objString.append(",\n");
       objString.append("   ").append("aborted = ").append(isAborted()).append(",\n");
       objString.append("   ").append("completed = ").append(isCompleted()).append(",\n");
       objString.append("   ").append("progress = ").append(getProgress()).append(",\n");
       // Reads through the deprecated isIsPrecheck, which returns the same value as getIsPrecheck,
       // so the output is unchanged either way.
       objString.append("   ").append("isPrecheck = ").append(isIsPrecheck()).append(",\n");
       objString.append("   ").append("precheckResult = ");
       // A null result prints the word null, so an unset precheck is told apart from an empty
       // result object.
       if (getPrecheckResult() == null) {
         objString.append("null");
       } else {
         objString.append(StringUtil.indent("" + getPrecheckResult(), false));
       }
       objString.append("\n");
       objString.append("}");
       return objString.toString();
    }

}
