/*
 * Declares the client contract for four remote calls on clusters. They upgrade one cluster,
 * upgrade several from a map keyed by String, read one cluster's Info, and list Summary values.
 * Each method returns an invocation object that is sent with invoke.
 */
package com.vmware.vcenter.namespace_management.software;

public interface Clusters extends com.vmware.vapi.bindings.Service, com.vmware.vcenter.namespace_management.software.ClustersTypes, com.vmware.vapi.internal.bindings.CompletionStageService {
    public UpgradeInvocation upgrade(String cluster, com.vmware.vcenter.namespace_management.software.ClustersTypes.UpgradeSpec spec);
    /**
     * Typed to Void, because a successful upgrade yields no value.
     */
    public interface UpgradeInvocation extends com.vmware.vapi.bindings.Invocable<Void> {
    }

    public UpgradeMultipleInvocation upgradeMultiple(java.util.Map<String, com.vmware.vcenter.namespace_management.software.ClustersTypes.UpgradeSpec> specs);
    /**
     * The result map pairs each String key with a Result.
     */
    public interface UpgradeMultipleInvocation extends com.vmware.vapi.bindings.Invocable<java.util.Map<String, com.vmware.vcenter.namespace_management.software.ClustersTypes.Result>> {
    }

    public GetInvocation get(String cluster);
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.vcenter.namespace_management.software.ClustersTypes.Info> {
    }

    public ListInvocation list();
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<java.util.List<com.vmware.vcenter.namespace_management.software.ClustersTypes.Summary>> {
    }

}
