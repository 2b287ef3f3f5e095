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
 *
 * <pre>
 * Overall VM health result for a cluster.<br>
 * </pre>
 *
 */
@versionClass(version9.class)
@wsdlName("VsanClusterVMsHealthOverallResult")
@data
@propertyOrder({
    "healthStateList",
    "overallHealthState",

})
public class VsanClusterVMsHealthOverallResult extends DynamicDataImpl {

    /**
     * generated serial version uid
     */
    private static final long serialVersionUID = 1L;


    // The array is stored and returned by reference, and the constructor, getter and setter never
    // copy it, so later changes the caller makes to that array show through here. Null means the
    // list is absent, while an empty array is a list that is present but holds nothing.
    public VsanClusterVMsHealthSummaryResult[] healthStateList;
    // This is a free-form String that nothing in this class checks, and it may be null because the
    // property is optional.
    public String overallHealthState;

    // Leaves both properties null until they are set through the setters or the public fields.
    public VsanClusterVMsHealthOverallResult() {}

    // Parameters follow the @propertyOrder sequence, which is also the order toString prints, so
    // keep all three in step when a property is added.
    public VsanClusterVMsHealthOverallResult(
        VsanClusterVMsHealthSummaryResult[] healthStateList,
        String overallHealthState
    )
    {
        this.healthStateList = healthStateList;
        this.overallHealthState = overallHealthState;
    }

    /**
     *
     * <pre>
     * VMs health summary for the cluster<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @return healthStateList. Will be {@link VsanClusterVMsHealthSummaryResult[]}.
     */
    @list
    @optional
    @versionClass(version9.class)
    public VsanClusterVMsHealthSummaryResult[] getHealthStateList() {
        return this.healthStateList;
    }

    /**
     *
     * <pre>
     * VMs health summary for the cluster<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @param healthStateList New value of healthStateList. Must be {@link VsanClusterVMsHealthSummaryResult[]}.
     */
    @list
    @optional
    @versionClass(version9.class)
    public void setHealthStateList(VsanClusterVMsHealthSummaryResult[] healthStateList) {
        this.healthStateList = healthStateList;
    }

    /**
     *
     * <pre>
     * Overall VM health state for the cluster<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @return overallHealthState. Will be {@link String}.
     */
    @optional
    @versionClass(version9.class)
    public String getOverallHealthState() {
        return this.overallHealthState;
    }

    /**
     *
     * <pre>
     * Overall VM health state for the cluster<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @param overallHealthState New value of overallHealthState. Must be {@link String}.
     */
    @optional
    @versionClass(version9.class)
    public void setOverallHealthState(String overallHealthState) {
        this.overallHealthState = overallHealthState;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);

        objString.append("(vim.cluster.VsanClusterVMsHealthOverallResult) {\n");

        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");

        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("healthStateList = ");
        // A null list prints as "null", while an empty one prints the type header followed by "[\n
        // ]" with no elements between.
        if (this.getHealthStateList() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cluster.VsanClusterVMsHealthSummaryResult) [\n");
            for (int i = 0; i < this.getHealthStateList().length; i++) {
                // The "" + element concatenation turns a null element into the text "null" instead
                // of throwing.
                objString.append("      ").append(StringUtil.indent("" + this.getHealthStateList()[i], true));
                // A comma goes after every element except the last, so two elements print as
                // "a,\nb\n" before the closing bracket.
                if (i < this.getHealthStateList().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        // As the last property it ends with a bare newline, not ",\n", so no comma dangles before
        // the closing brace; a null state prints as "null".
        objString.append("   ").append("overallHealthState = ").append(this.getOverallHealthState()).append("\n");

        objString.append("}");

        return objString.toString();
    }
}
