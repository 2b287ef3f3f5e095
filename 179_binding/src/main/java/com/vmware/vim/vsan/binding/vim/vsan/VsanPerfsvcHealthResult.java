package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanObjectInformation;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfNodeInformation;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * Status of vsanperfsvc.
 *
 * <code>vim.vsan.VsanPerfsvcHealthResult</code> is a vmomi data object type.
 * See {@link data} for more information.
 */
@versionClass(version7.class)
@wsdlName("VsanPerfsvcHealthResult")
@data
@propertyOrder({
    "statsObjectInfo",
    "statsObjectConsistent",
    "statsObjectPolicyConsistent",
    "datastoreCompatible",
    "enoughFreeSpace",
    "remediateAction",
    "hostResults",
    "verboseModeStatus"
})
public class VsanPerfsvcHealthResult
    extends DynamicDataImpl
{
    // Serialized form is tied to this fixed id; changing it breaks deserialization of previously
    // serialized instances.
    private static final long serialVersionUID = 1L;
    
    // Public fields and the accessors share one storage, so writes through either path are seen by
    // the other and by toString.
    public VsanObjectInformation statsObjectInfo;
    // Boxed Boolean so that null can mean the optional property was not sent, distinct from false.
    public Boolean statsObjectConsistent;
    public Boolean statsObjectPolicyConsistent;
    public Boolean datastoreCompatible;
    public Boolean enoughFreeSpace;
    public String remediateAction;
    public VsanPerfNodeInformation[] hostResults;
    public Boolean verboseModeStatus;

    // No-argument constructor leaves every property null, which is valid because all properties
    // here are optional.
    public VsanPerfsvcHealthResult() {
    }

    /**
     * @param statsObjectInfo New value of property statsObjectInfo.
     * @param statsObjectConsistent New value of property statsObjectConsistent.
     * @param statsObjectPolicyConsistent New value of property
     *        statsObjectPolicyConsistent.
     * @param datastoreCompatible New value of property datastoreCompatible.
     * @param enoughFreeSpace New value of property enoughFreeSpace.
     * @param remediateAction New value of property remediateAction.
     * @param hostResults New value of property hostResults.
     * @param verboseModeStatus New value of property verboseModeStatus.
     */
    public VsanPerfsvcHealthResult(
            VsanObjectInformation statsObjectInfo,
            Boolean statsObjectConsistent,
            Boolean statsObjectPolicyConsistent,
            Boolean datastoreCompatible,
            Boolean enoughFreeSpace,
            String remediateAction,
            VsanPerfNodeInformation[] hostResults,
            Boolean verboseModeStatus) {
        // Stores references as given; the hostResults array is not copied, so later changes by the
        // caller show through.
        this.statsObjectInfo = statsObjectInfo;
        this.statsObjectConsistent = statsObjectConsistent;
        this.statsObjectPolicyConsistent = statsObjectPolicyConsistent;
        this.datastoreCompatible = datastoreCompatible;
        this.enoughFreeSpace = enoughFreeSpace;
        this.remediateAction = remediateAction;
        this.hostResults = hostResults;
        this.verboseModeStatus = verboseModeStatus;
    }

    /**
     * Type VsanObjectInformation: return information of performance service data
     * object.
     *
     * This property is available since version 7.
     * @return the value of the property
     *
     * This property is optional.
     */
    @optional
    @versionClass(version7.class)
    public VsanObjectInformation getStatsObjectInfo() {
        return this.statsObjectInfo;
    }

    /**
     * Type VsanObjectInformation: return information of performance service data
     * object.
     *
     * This property is available since version 7.
     * @param statsObjectInfo New value of the property.
     *
     * This property is optional.
     */
    @optional
    @versionClass(version7.class)
    public void setStatsObjectInfo(VsanObjectInformation statsObjectInfo) {
        this.statsObjectInfo = statsObjectInfo;
    }

    /**
     * Flag to indicate whether the stats object is consistent.
     *
     * This property is available since version 7.
     * @return the value of the property
     *
     * This property is optional.
     *
     * This property is deprecated. Use getStatsObjectConsistent instead.
     */
    @optional
    @versionClass(version7.class)
    @Deprecated
    public Boolean isStatsObjectConsistent() {
        // Same field as getStatsObjectConsistent; both names return the identical value, including
        // null.
        return this.statsObjectConsistent;
    }

    /**
     * Flag to indicate whether the stats object is consistent.
     *
     * This property is available since version 7.
     * @return the value of the property
     *
     * This property is optional.
     *
     * This method is a replacement for deprecated method isStatsObjectConsistent.
     */
    @optional
    @versionClass(version7.class)
    public Boolean getStatsObjectConsistent() {
        // Returns null when the property is absent, so callers must not auto-unbox without a
        // check.
        return this.statsObjectConsistent;
    }

    /**
     * Flag to indicate whether the stats object is consistent.
     *
     * This property is available since version 7.
     * @param statsObjectConsistent New value of the property.
     *
     * This property is optional.
     */
    @optional
    @versionClass(version7.class)
    public void setStatsObjectConsistent(Boolean statsObjectConsistent) {
        this.statsObjectConsistent = statsObjectConsistent;
    }

    /**
     * Flag to indicate this object's policy matches the expected policy.
     *
     * This property is available since version 7.
     * @return the value of the property
     *
     * This property is optional.
     *
     * This property is deprecated. Use getStatsObjectPolicyConsistent instead.
     */
    @optional
    @versionClass(version7.class)
    @Deprecated
    public Boolean isStatsObjectPolicyConsistent() {
        return this.statsObjectPolicyConsistent;
    }

    /**
     * Flag to indicate this object's policy matches the expected policy.
     *
     * This property is available since version 7.
     * @return the value of the property
     *
     * This property is optional.
     *
     * This method is a replacement for deprecated method
     * isStatsObjectPolicyConsistent.
     */
    @optional
    @versionClass(version7.class)
    public Boolean getStatsObjectPolicyConsistent() {
        return this.statsObjectPolicyConsistent;
    }

    /**
     * Flag to indicate this object's policy matches the expected policy.
     *
     * This property is available since version 7.
     * @param statsObjectPolicyConsistent New value of the property.
     *
     * This property is optional.
     */
    @optional
    @versionClass(version7.class)
    public void setStatsObjectPolicyConsistent(Boolean statsObjectPolicyConsistent) {
        this.statsObjectPolicyConsistent = statsObjectPolicyConsistent;
    }

    /**
     * Flag to indicate whether the vsanDatastore is compatible or not.
     *
     * This property is available since version 7.
     * @return the value of the property
     *
     * This property is optional.
     *
     * This property is deprecated. Use getDatastoreCompatible instead.
     */
    @optional
    @versionClass(version7.class)
    @Deprecated
    public Boolean isDatastoreCompatible() {
        return this.datastoreCompatible;
    }

    /**
     * Flag to indicate whether the vsanDatastore is compatible or not.
     *
     * This property is available since version 7.
     * @return the value of the property
     *
     * This property is optional.
     *
     * This method is a replacement for deprecated method isDatastoreCompatible.
     */
    @optional
    @versionClass(version7.class)
    public Boolean getDatastoreCompatible() {
        return this.datastoreCompatible;
    }

    /**
     * Flag to indicate whether the vsanDatastore is compatible or not.
     *
     * This property is available since version 7.
     * @param datastoreCompatible New value of the property.
     *
     * This property is optional.
     */
    @optional
    @versionClass(version7.class)
    public void setDatastoreCompatible(Boolean datastoreCompatible) {
        this.datastoreCompatible = datastoreCompatible;
    }

    /**
     * Flag to indicate whether the vsanDatastore has enough free space to hold
     * new object.
     *
     * This property is available since version 7.
     * @return the value of the property
     *
     * This property is optional.
     *
     * This property is deprecated. Use getEnoughFreeSpace instead.
     */
    @optional
    @versionClass(version7.class)
    @Deprecated
    public Boolean isEnoughFreeSpace() {
        return this.enoughFreeSpace;
    }

    /**
     * Flag to indicate whether the vsanDatastore has enough free space to hold
     * new object.
     *
     * This property is available since version 7.
     * @return the value of the property
     *
     * This property is optional.
     *
     * This method is a replacement for deprecated method isEnoughFreeSpace.
     */
    @optional
    @versionClass(version7.class)
    public Boolean getEnoughFreeSpace() {
        return this.enoughFreeSpace;
    }

    /**
     * Flag to indicate whether the vsanDatastore has enough free space to hold
     * new object.
     *
     * This property is available since version 7.
     * @param enoughFreeSpace New value of the property.
     *
     * This property is optional.
     */
    @optional
    @versionClass(version7.class)
    public void setEnoughFreeSpace(Boolean enoughFreeSpace) {
        this.enoughFreeSpace = enoughFreeSpace;
    }

    /**
     * If present, the action required to rectify the state.
     *
     * This property is available since version 7.
     * @return the value of the property
     *
     * This property is optional.
     */
    @optional
    @versionClass(version7.class)
    public String getRemediateAction() {
        return this.remediateAction;
    }

    /**
     * If present, the action required to rectify the state.
     *
     * This property is available since version 7.
     * @param remediateAction New value of the property.
     *
     * This property is optional.
     */
    @optional
    @versionClass(version7.class)
    public void setRemediateAction(String remediateAction) {
        this.remediateAction = remediateAction;
    }

    /**
     * Type VsanPerfNodeInformation: Performance host statistics of all the
     * hosts.
     *
     * This property is available since version 7.
     * @return the value of the property
     *
     * This property is optional.
     */
    @list
    @optional
    @versionClass(version7.class)
    public VsanPerfNodeInformation[] getHostResults() {
        return this.hostResults;
    }

    /**
     * Type VsanPerfNodeInformation: Performance host statistics of all the
     * hosts.
     *
     * This property is available since version 7.
     * @param hostResults New value of the property.
     *
     * This property is optional.
     */
    @list
    @optional
    @versionClass(version7.class)
    public void setHostResults(VsanPerfNodeInformation[] hostResults) {
        // Null and an empty array are both accepted and print differently in toString: "null"
        // versus an empty bracket list.
        this.hostResults = hostResults;
    }

    /**
     * Provides status for verbose mode.
     *
     * This property is available since version 11.
     * @return the value of the property
     *
     * This property is optional.
     *
     * This property is deprecated. Use getVerboseModeStatus instead.
     */
    @optional
    @versionClass(version11.class)
    @Deprecated
    public Boolean isVerboseModeStatus() {
        // Property belongs to version 11 while the others belong to version 7, so peers on older
        // versions may leave it null.
        return this.verboseModeStatus;
    }

    /**
     * Provides status for verbose mode.
     *
     * This property is available since version 11.
     * @return the value of the property
     *
     * This property is optional.
     *
     * This method is a replacement for deprecated method isVerboseModeStatus.
     */
    @optional
    @versionClass(version11.class)
    public Boolean getVerboseModeStatus() {
        return this.verboseModeStatus;
    }

    /**
     * Provides status for verbose mode.
     *
     * This property is available since version 11.
     * @param verboseModeStatus New value of the property.
     *
     * This property is optional.
     */
    @optional
    @versionClass(version11.class)
    public void setVerboseModeStatus(Boolean verboseModeStatus) {
        this.verboseModeStatus = verboseModeStatus;
    }

    /**
     * Return a string version of this object.
     *
     * @return A string version of this object.
     */
    @Override
    public String toString() {
        // Initial capacity of 400 is only a sizing hint; the builder grows as needed for long host
        // lists.
        StringBuilder objString = new StringBuilder(400);

        objString.append("(vim.vsan.VsanPerfsvcHealthResult) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        // Inherited dynamic type and dynamic properties are printed first, ahead of the declared
        // properties in propertyOrder.
        objString.append(this.getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                // Each element is indented so nested multi-line output stays aligned inside the
                // bracketed list; string concatenation turns a null element into "null".
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                // The comma goes after every element but the last, so a one-element array prints
                // with no trailing comma.
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("statsObjectInfo = ");
        if (this.getStatsObjectInfo() == null) {
            objString.append("null");
        } else {
            // Nested object is indented with false, unlike list elements, because it follows the
            // label on the same line.
            objString.append(StringUtil.indent("" + this.getStatsObjectInfo(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("statsObjectConsistent = ");
        // Uses the deprecated is-accessor; StringBuilder.append of a null Boolean writes "null".
        objString.append(this.isStatsObjectConsistent());
        objString.append(",\n");

        objString.append("   ");
        objString.append("statsObjectPolicyConsistent = ");
        objString.append(this.isStatsObjectPolicyConsistent());
        objString.append(",\n");

        objString.append("   ");
        objString.append("datastoreCompatible = ");
        objString.append(this.isDatastoreCompatible());
        objString.append(",\n");

        objString.append("   ");
        objString.append("enoughFreeSpace = ");
        objString.append(this.isEnoughFreeSpace());
        objString.append(",\n");

        objString.append("   ");
        objString.append("remediateAction = ");
        // A null remediateAction prints as "null", so absence and the literal text cannot be told
        // apart in this output.
        objString.append(this.getRemediateAction());
        objString.append(",\n");

        objString.append("   ");
        objString.append("hostResults = ");
        if (this.getHostResults() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cluster.VsanPerfNodeInformation) [\n");
            for (int i = 0; i < this.getHostResults().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getHostResults()[i], true));
                if (i < this.getHostResults().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("verboseModeStatus = ");
        objString.append(this.isVerboseModeStatus());
        // Last property closes the block without a trailing comma; any property added after it
        // must move this closing brace.
        objString.append("\n}");

        return objString.toString();
    }
}
