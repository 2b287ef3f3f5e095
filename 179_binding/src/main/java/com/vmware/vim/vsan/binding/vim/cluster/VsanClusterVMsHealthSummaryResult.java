package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * <pre>
 * vSAN VM health state summary.<br>
 * </pre>
 *
 */
@versionClass(version9.class)
@wsdlName("VsanClusterVMsHealthSummaryResult")
@data
@propertyOrder({
    "numVMs",
    "state",
    "health",
    "vmInstanceUuids",
})
public class VsanClusterVMsHealthSummaryResult extends DynamicDataImpl {

    /**
     * generated serial version uid
     */
    private static final long serialVersionUID = 1L;


    // This is a primitive int, so it defaults to 0 and cannot be null, and an unset count reads
    // the same as a real zero. Nothing here ties it to the length of vmInstanceUuids.
    public int numVMs;
    // State is optional and may be null.
    public String state;
    // Health is documented as never null, yet it is a plain String, and neither the constructor
    // nor the setter checks it, so keeping it set is up to the caller.
    public String health;
    // Stored by reference with no copy. Its getter and setter carry @map, whereas array properties
    // in the neighbouring classes carry @list, so keep the annotations on this pair identical.
    public String[] vmInstanceUuids;

    // Leaves numVMs at 0 and the three reference properties null.
    public VsanClusterVMsHealthSummaryResult() {}

    // Parameter order matches @propertyOrder and the order toString prints.
    public VsanClusterVMsHealthSummaryResult(
        int numVMs,
        String state,
        String health,
        String[] vmInstanceUuids
    )
    {
        this.numVMs = numVMs;
        this.state = state;
        this.health = health;
        this.vmInstanceUuids = vmInstanceUuids;
    }

    /**
     *
     * <pre>
     * number of vms in the state,health.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @return numVMs. Will not be null. Will be {@link int}.
     */
    @versionClass(version9.class)
    public int getNumVMs() {
        return this.numVMs;
    }

    /**
     *
     * <pre>
     * number of vms in the state,health.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @param numVMs New value of numVMs. Must not be null. Must be {@link int}.
     */
    @versionClass(version9.class)
    public void setNumVMs(int numVMs) {
        this.numVMs = numVMs;
    }

    /**
     *
     * <pre>
     * vm health state.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @return state. Will be {@link String}.
     */
    @optional
    @versionClass(version9.class)
    public String getState() {
        return this.state;
    }

    /**
     *
     * <pre>
     * vm health state.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @param state New value of state. Must be {@link String}.
     */
    @optional
    @versionClass(version9.class)
    public void setState(String state) {
        this.state = state;
    }

    /**
     *
     * <pre>
     * vm health.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @return health. Will not be null. Will be {@link String}.
     */
    @versionClass(version9.class)
    public String getHealth() {
        return this.health;
    }

    /**
     *
     * <pre>
     * vm health.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @param health New value of health. Must not be null. Must be {@link String}.
     */
    @versionClass(version9.class)
    public void setHealth(String health) {
        this.health = health;
    }

    /**
     *
     * <pre>
     * array of VM instance UUIDs.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @return vmInstanceUuids. Will be {@link String[]}.
     */
    @map
    @optional
    @versionClass(version9.class)
    public String[] getVmInstanceUuids() {
        return this.vmInstanceUuids;
    }

    /**
     *
     * <pre>
     * array of VM instance UUIDs.<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * </pre>
     *
     * @param vmInstanceUuids New value of vmInstanceUuids. Must be {@link String[]}.
     */
    @map
    @optional
    @versionClass(version9.class)
    public void setVmInstanceUuids(String[] vmInstanceUuids) {
        this.vmInstanceUuids = vmInstanceUuids;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(240);

        objString.append("(vim.cluster.VsanClusterVMsHealthSummaryResult) {\n");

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

        objString.append("   ").append("numVMs = ").append(this.getNumVMs()).append(",\n");

        objString.append("   ").append("state = ").append(this.getState()).append(",\n");

        objString.append("   ").append("health = ").append(this.getHealth()).append(",\n");

        objString.append("   ").append("vmInstanceUuids = ");
        // A null array prints "null", while an empty one prints "(STRING) [\n   ]".
        if (this.getVmInstanceUuids() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getVmInstanceUuids().length; i++) {
                // UUID strings are appended raw, without the StringUtil.indent wrapping used for
                // nested data objects. A null element prints "null", because StringBuilder appends
                // that text for a null String.
                objString.append("      ").append(this.getVmInstanceUuids()[i]);
                if (i < this.getVmInstanceUuids().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // As the final property it takes no trailing comma before the closing brace.
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }
}
