package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.host.VsanInternalSystem;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * <code>vim.vsan.VsanPolicyManager</code> is a vmomi managed object type. See
 * {@link managed} for more details an managed object types.
 */
@fullyQualifiedVmodlName("vim.vsan.VsanPolicyManager")
@managed
@versionClass(version18.class)
@wsdlName("VsanPolicyManager")
public interface VsanPolicyManager extends ManagedObject {

    /**
     * Evaluates the object size for a list of objects with new policies.
     *
     * @param cluster Cluster on which the objects would be placed.
     *
     * @param npbs List of information about the objects with new policy.
     *
     * @param ignoreSatisfiability whether to ignore satisfiability
     *
     * @return The policy satisfiability of the objects.
     *
     * @throws VsanFault
     *
     * <em>Return type:</em> VsanInternalSystem.PolicySatisfiability[]
     *
     * <p>Return when the operation finishes.</p>
     */
    @wsdlName("VsanEvaluateObjectSize")
    @optional
    VsanInternalSystem.PolicySatisfiability[] evaluateObjectSize(
            ManagedObjectReference cluster,
            VsanInternalSystem.NewPolicyBatch[] npbs,
            Boolean ignoreSatisfiability)
        throws VsanFault;

    /**
     * Evaluates the object size for a list of objects with new policies.
     *
     * @param cluster Cluster on which the objects would be placed.
     *
     * @param npbs List of information about the objects with new policy.
     *
     * @param ignoreSatisfiability whether to ignore satisfiability
     *
     * @param future receives the policy satisfiability of the objects.
     *
     * <p>Return when the operation starts. The value
     * <code>&lt;future&gt;</code> represents the result of the invocation.
     * When the operation completes the <code>&lt;future&gt;</code> will become
     * ready.</p>
     */
    @versionClass(version18.class)
    @wsdlName("VsanEvaluateObjectSize")
    @privilege("Global.VCServer")
    @internal
    @list
    @faults({ "VsanFault" })
    void evaluateObjectSize(
            @name("cluster") @versionClass(version18.class) @optional
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
            @privilege("System.Read") ManagedObjectReference cluster,
            @name("npbs") @versionClass(version18.class) @optional @list VsanInternalSystem.NewPolicyBatch[] npbs,
            @name("ignoreSatisfiability") @versionClass(version18.class) @optional Boolean ignoreSatisfiability,
            @optional @list Future<VsanInternalSystem.PolicySatisfiability[]> future);
}
