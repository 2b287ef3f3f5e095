package com.vmware.esx.settings.internal;

import com.vmware.esx.settings.SoftwareSpec;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.Set;

/**
 * The ``ui-settings``
 * :class:`com.vmware.esx.settings.internal.Configuration` interface provides
 * methods to manage configuration of specific ESXi entities such as cluster,
 * host etc.
 */


public interface Configuration extends Service, ConfigurationTypes, CompletionStageService {

    /**
     * Retrieve configuration information of a specific entity.
     * <p>
     *     
     * @param cluster Identifier of the cluster whose host configuration has to be retrieved. 
     *     The parameter must be an identifier for the resource type: ``ClusterComputeResource``.
     * @return :class:`com.vmware.esx.settings.internal.ConfigurationTypes.Info`
     *     The configuration information of an entity.
     * @throws com.vmware.vapi.std.errors.Error 
     *     If there is a generic error encountered.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     If the specified cluster does not exist.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     *     If there is an infrastructure service on the server is unavailable.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *     If the user cannot be authenticated.
     */
    public GetInvocation get(
            String cluster
    );

    /**
     * Check conformance of the provided software specification with the
     * available ESXi software depot.
     * <p>
     *     
     * @param softwareSpec Software specification to check.
     * @return :class:`com.vmware.esx.settings.internal.ConfigurationTypes.CheckResult`
     *     Result of the check.
     * @throws com.vmware.vapi.std.errors.Error 
     *     If there is a generic error encountered.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     *     If there is an infrastructure service on the server is unavailable.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *     If the user cannot be authenticated.
     */
    public CheckSoftwareInvocation checkSoftware(
            SoftwareSpec softwareSpec
    );

    /**
     * Modify the configuration of all hosts in a cluster.
     * <p>
     *     
     * @param cluster Identifier of the cluster on which changes have to be applied. 
     *     The parameter must be an identifier for the resource type: ``ClusterComputeResource``.
     * @return :class:`com.vmware.vapi.std.TaskInfo` See
     *     :class:`com.vmware.esx.settings.internal.ConfigurationTypes.PatchConfigResult`.
     * @throws com.vmware.vapi.std.errors.Error 
     *     If there is a generic error encountered.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     If the specified cluster is not found.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     *     If there is an infrastructure service on the server is unavailable.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *     If the user cannot be authenticated.
     */
    public PatchConfigInvocation patchConfig(
            String cluster
    );

    /**
     * Sync the given solutions on upgrade.
     * <p>
     *     
     * @param solutions Set of solutions to sync.
     * @return :class:`com.vmware.vapi.std.TaskInfo` See
     *     :class:`com.vmware.esx.settings.internal.ConfigurationTypes.SyncOnUpgradeResult`.
     * @throws com.vmware.vapi.std.errors.Error 
     *     If there is a generic error encountered.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     *     If there is an infrastructure service on the server is unavailable.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *     If the user cannot be authenticated.
     */
    public SyncOnUpgradeInvocation syncOnUpgrade(
            Set<Solution> solutions
    );

    /**
     * API to remediate a cluster or a set of hosts in a cluster.
     * <p>
     *     
     * @param cluster Identifier of the cluster to remediate.
     *     The parameter must be an identifier for the resource type: ``ClusterComputeResource``.
     * @param spec Remediation specification.
     * @return :class:`com.vmware.vapi.std.TaskInfo` See
     *     :class:`com.vmware.esx.settings.internal.ConfigurationTypes.RemediateAddedHostsResult`.
     * @throws com.vmware.vapi.std.errors.Error 
     *     If there is a generic error encountered.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     If the specified cluster doesn't exist.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState 
     *     If the operation is not allowed in the current state.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     *     If there is an infrastructure service on the server is unavailable.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *     If the user cannot be authenticated.
     */
    public RemediateAddedHostsInvocation remediateAddedHosts(
            String cluster,
            com.vmware.esx.settings.internal.ConfigurationTypes.RemediateAddedHostsSpec spec
    );

    /**
     * The interface to represent the api operation
     * :func:`Configuration.get`.
     */
    public interface GetInvocation extends Invocable<Info> {
    }

    /**
     * The interface to represent the api operation
     * :func:`Configuration.checkSoftware`.
     */
    public interface CheckSoftwareInvocation extends Invocable<CheckResult> {
    }

    /**
     * The interface to represent the api operation
     * :func:`Configuration.patchConfig`.
     */
    public interface PatchConfigInvocation extends TaskInvocable<PatchConfigResult> {
        /**
         * Optional: patch_config_spec is an OptionalType input field, so if this is never called
         * the request goes out without it. The value is written into the same builder that
         * invoke() later sends, so call this before invoke(). Returns the same invocation so calls
         * chain, e.g. patchConfig(id).patchConfigSpec(spec).invoke(). This is the only way to
         * supply the spec, since patchConfig takes only the cluster, and the spec becomes the
         * whole POST body.
         */
        public PatchConfigInvocation patchConfigSpec(
                PatchConfigSpec patchConfigSpec);
    }

    /**
     * The interface to represent the api operation
     * :func:`Configuration.syncOnUpgrade`.
     */
    public interface SyncOnUpgradeInvocation extends TaskInvocable<SyncOnUpgradeResult> {
    }

    /**
     * The interface to represent the api operation
     * :func:`Configuration.remediateAddedHosts`.
     */
    public interface RemediateAddedHostsInvocation extends TaskInvocable<RemediateAddedHostsResult> {
    }

}
