/*
 * Hands out client stubs for the File and State services of a Dynamic Runbook instance, built from
 * one stub creator and configuration pair held by the factory. getFactory stores the pair, each
 * service method asks the creator for a typed stub using whatever pair is held at that moment, and
 * updateStubConfiguration replaces the pair in place so later service calls use it.
 */
package com.vmware.nsx_policy.infra.sha.dynamic_runbook_instances;

public class DynamicRunbookInstancesFactory{

    private com.vmware.vapi.bindings.StubCreator stubCreator;

    private com.vmware.vapi.bindings.StubConfiguration stubConfig;

    /**
     * Private constructor, it prevents the creation of the factory directly.
     */
    private DynamicRunbookInstancesFactory() {
    }

    /**
     * Generate DynamicRunbookInstancesFactory instance.
     */
    public static DynamicRunbookInstancesFactory getFactory(com.vmware.vapi.bindings.StubCreator stubCreator, com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        DynamicRunbookInstancesFactory instance = new DynamicRunbookInstancesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Uses the creator and config held now, so stubs obtained before updateStubConfiguration keep
     * what they were built with; a null creator makes this throw NullPointerException.
     */
    public com.vmware.nsx_policy.infra.sha.dynamic_runbook_instances.File fileService() {
        return ((com.vmware.nsx_policy.infra.sha.dynamic_runbook_instances.File) this.stubCreator.createStub(com.vmware.nsx_policy.infra.sha.dynamic_runbook_instances.File.class, this.stubConfig));
    }

    public com.vmware.nsx_policy.infra.sha.dynamic_runbook_instances.State stateService() {
        return ((com.vmware.nsx_policy.infra.sha.dynamic_runbook_instances.State) this.stubCreator.createStub(com.vmware.nsx_policy.infra.sha.dynamic_runbook_instances.State.class, this.stubConfig));
    }

    /**
     * Updates stub creator and stub configuration.
     * @param stubCreator VAPI stub creator
     * @param stubConfig VAPI stub configuration
     */
    public void updateStubConfiguration(com.vmware.vapi.bindings.StubCreator stubCreator, com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Compares references, not equals, so equal but distinct objects still replace the pair;
        // if either argument differs, both fields are overwritten.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;

    }
}
