package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanHostVmdkLoadTestResult;

/**
 *
 * <pre>
 * Vmdk lv rate test result obtained from all hosts participating in the
 * test.<br>
 * <br>
 * <b>deprecated</b><br>
 * </pre>
 *
 */
@versionClass(version9.class)
@wsdlName("VsanClusterVmdkLoadTestResult")
@Deprecated
@data
@propertyOrder({
    "task",
    "clusterResult",
    "hostResults",

})
public class VsanClusterVmdkLoadTestResult extends DynamicDataImpl {

    /**
     * generated serial version uid
     */
    private static final long serialVersionUID = 1L;


    // The class and every accessor are marked @Deprecated, so the compiler warns at each use. This
    // field holds only a reference to a vim.Task, as @managedObjectType on its accessors declares,
    // not the task's state, and it is optional, so null is allowed.
    public ManagedObjectReference task;
    // A single nested result rather than an array, and null when absent.
    public VsanClusterProactiveTestResult clusterResult;
    // Per-host results, held as an array by reference. Nothing here enforces any relation between
    // this array and clusterResult.
    public VsanHostVmdkLoadTestResult[] hostResults;

    // All three properties start null.
    public VsanClusterVmdkLoadTestResult() {}

    // Parameter order matches @propertyOrder and the order toString prints.
    public VsanClusterVmdkLoadTestResult(
        ManagedObjectReference task,
        VsanClusterProactiveTestResult clusterResult,
        VsanHostVmdkLoadTestResult[] hostResults
    )
    {
        // The constructor keeps the references exactly as given, copying neither the array nor the
        // nested objects.
        this.task = task;
        this.clusterResult = clusterResult;
        this.hostResults = hostResults;
    }

    /**
     *
     * <pre>
     * DEPRECATED: This property is no longer meaningful
     * Obsolete Task Link<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * Refers to com.vmware.vim.binding.vim.Task<br>
     * </pre>
     *
     * @return task. Will be {@link ManagedObjectReference}.
     * Deprecated.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @optional
    @versionClass(version9.class)
    @Deprecated
    public ManagedObjectReference getTask() {
        return this.task;
    }

    /**
     *
     * <pre>
     * DEPRECATED: This property is no longer meaningful
     * Obsolete Task Link<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * Refers to com.vmware.vim.binding.vim.Task<br>
     * </pre>
     *
     * @param task New value of task. Must be {@link ManagedObjectReference}.
     * Deprecated.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @optional
    @versionClass(version9.class)
    @Deprecated
    public void setTask(ManagedObjectReference task) {
        this.task = task;
    }

    /**
     *
     * <pre>
     * DEPRECATED: This property is no longer meaningful
     * cluster-level VMDK lv rate test results
     * DEPRECATED: This property is no longer meaningful<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * @see
     *       com.vmware.vim.vsan.binding.vim.cluster.VsanClusterProactiveTestResult<br>
     * </pre>
     *
     * @return clusterResult. Will be {@link VsanClusterProactiveTestResult}.
     * Deprecated.
     */
    @optional
    @versionClass(version9.class)
    @Deprecated
    public VsanClusterProactiveTestResult getClusterResult() {
        return this.clusterResult;
    }

    /**
     *
     * <pre>
     * DEPRECATED: This property is no longer meaningful
     * cluster-level VMDK lv rate test results
     * DEPRECATED: This property is no longer meaningful<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * @see
     *       com.vmware.vim.vsan.binding.vim.cluster.VsanClusterProactiveTestResult<br>
     * </pre>
     *
     * @param clusterResult New value of clusterResult. Must be {@link VsanClusterProactiveTestResult}.
     * Deprecated.
     */
    @optional
    @versionClass(version9.class)
    @Deprecated
    public void setClusterResult(VsanClusterProactiveTestResult clusterResult) {
        this.clusterResult = clusterResult;
    }

    /**
     *
     * <pre>
     * DEPRECATED: This property is no longer meaningful
     * Vmdk lv rate test result obtained from each host's disks.
     * DEPRECATED: This property is no longer meaningful<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * @see
     *       com.vmware.vim.vsan.binding.vim.host.VsanHostVmdkLoadTestResult<br>
     * </pre>
     *
     * @return hostResults. Will be {@link VsanHostVmdkLoadTestResult[]}.
     * Deprecated.
     */
    @list
    @optional
    @versionClass(version9.class)
    @Deprecated
    public VsanHostVmdkLoadTestResult[] getHostResults() {
        return this.hostResults;
    }

    /**
     *
     * <pre>
     * DEPRECATED: This property is no longer meaningful
     * Vmdk lv rate test result obtained from each host's disks.
     * DEPRECATED: This property is no longer meaningful<br>
     * <br>
     * <b>Added to vSAN vmodl version :</b> version9<br>
     * @see
     *       com.vmware.vim.vsan.binding.vim.host.VsanHostVmdkLoadTestResult<br>
     * </pre>
     *
     * @param hostResults New value of hostResults. Must be {@link VsanHostVmdkLoadTestResult[]}.
     * Deprecated.
     */
    @list
    @optional
    @versionClass(version9.class)
    @Deprecated
    public void setHostResults(VsanHostVmdkLoadTestResult[] hostResults) {
        this.hostResults = hostResults;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(200);

        objString.append("(vim.cluster.VsanClusterVmdkLoadTestResult) {\n");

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

        objString.append("   ").append("task = ");
        // Single nested values pass false to StringUtil.indent, while array elements below pass
        // true. Keep that split when adding a property of either kind.
        if (this.getTask() == null) {
            objString.append("null");
        } else {
            // This concatenation only runs once null has been ruled out just above, so the null
            // branch prints a bare "null" without indentation.
            objString.append(StringUtil.indent("" + this.getTask(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("clusterResult = ");
        if (this.getClusterResult() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getClusterResult(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("hostResults = ");
        // A null array prints "null", while an empty one prints the type header followed by "[\n
        // ]".
        if (this.getHostResults() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.VsanHostVmdkLoadTestResult) [\n");
            for (int i = 0; i < this.getHostResults().length; i++) {
                // The "" + element concatenation prints a null host result as "null" instead of
                // throwing.
                objString.append("      ").append(StringUtil.indent("" + this.getHostResults()[i], true));
                if (i < this.getHostResults().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // As the last property it ends with a newline only, with no comma.
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }
}
