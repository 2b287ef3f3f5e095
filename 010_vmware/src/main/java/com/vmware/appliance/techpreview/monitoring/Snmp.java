package com.vmware.appliance.techpreview.monitoring;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Appliance SNMP Service
 */
public interface Snmp extends Service, SnmpTypes, CompletionStageService {
    /**
     * Resets the SNMP agent configuration.
     */
    public ResetInvocation reset();
    /**
     * Each operation returns an invocation object that holds the request. Nothing is sent until
     * invoke is called on it, and the same object may be invoked more than once.
     */
    public interface ResetInvocation extends Invocable<Void> {
    }

    /**
     * Enables the SNMP agent.
     */
    public EnableInvocation enable();
    public interface EnableInvocation extends Invocable<Void> {
    }

    /**
     * Generates a hash from the given hash configuration.
     *
     * @param config hash configuration
     */
    public HashInvocation hash(SNMPHashConfig config);
    public interface HashInvocation extends Invocable<SNMPHashResults> {
    }

    /**
     * Get the implementation limits of the SNMP service
     */
    public LimitsInvocation limits();
    public interface LimitsInvocation extends Invocable<SNMPLimits> {
    }

    /**
     * Gets the configuration of the SNMP agent
     */
    public GetInvocation get();
    public interface GetInvocation extends Invocable<SNMPConfigReadOnly> {
    }

    /**
     * Disables the SNMP agent.
     */
    public DisableInvocation disable();
    /**
     * Void invocations carry no result value, so the caller learns only whether the call completed
     * or failed.
     */
    public interface DisableInvocation extends Invocable<Void> {
    }

    /**
     * Updates the SNMP configuration.
     *
     * @param config Configuration for SNMP agent
     */
    public SetInvocation set(SNMPConfig config);
    public interface SetInvocation extends Invocable<Void> {
    }

    /**
     * Runs an SNMP test.
     */
    public TestInvocation test();
    public interface TestInvocation extends Invocable<SNMPTestResults> {
    }

    /**
     * Get the SNMP agent statistics
     */
    public StatsInvocation stats();
    public interface StatsInvocation extends Invocable<SNMPStats> {
    }

}
