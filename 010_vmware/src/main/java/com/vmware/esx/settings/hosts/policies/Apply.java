package com.vmware.esx.settings.hosts.policies;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Apply extends Service, ApplyTypes, CompletionStageService {

    /**
     * The result resolves directly to the applied ConfiguredPolicySpec; no Task handle is
     * involved.
     */
    public interface GetInvocation extends Invocable<ConfiguredPolicySpec> {
    }

    /**
     * Unlike the internal desired-state set, this is a plain Invocable: its future completes when
     * the call itself returns, with no Task handle.
     */
    public interface SetInvocation extends Invocable<Void> {
    }

    /**
     * Retrieves the policy configuration applied on a particular ESX host.
     * 
     * @param host Managed object ID of the ESX Host.
     * @return com.vmware.esx.settings.hosts.policies.apply.configured_policy_spec
     *         the applied policy configuration.
     * @throws NotFound if the host with the given managed object id is not found.
     */
    public GetInvocation get(
        String host
    );

    /**
     * Sets the policy configuration for a single ESX host.
     * 
     * @param host Managed object ID of the ESX host.
     * @param spec The policy configuration.
     * @throws InvalidArgument If the policy configuration is not valid.
     * @throws NotFound if the host with the given managed object id is not found.
     */
    public SetInvocation set(
        String host,
        ConfiguredPolicySpec spec
    );
}
