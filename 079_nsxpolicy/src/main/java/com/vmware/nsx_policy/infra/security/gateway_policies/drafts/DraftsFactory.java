/*
 * Hands out client stubs for the draft services and a factory for the publish sub-path, all built
 * from one StubCreator and StubConfiguration pair. getFactory is the only way to obtain an
 * instance, and each service method calls createStub with the pair held at that moment.
 */
package com.vmware.nsx_policy.infra.security.gateway_policies.drafts;

public class DraftsFactory {

	private com.vmware.vapi.bindings.StubCreator stubCreator;
	private com.vmware.vapi.bindings.StubConfiguration stubConfig;
	
	private DraftsFactory() {
	}
	
	public static DraftsFactory getFactory(com.vmware.vapi.bindings.StubCreator stubCreator,
			com.vmware.vapi.bindings.StubConfiguration stubConfig) {
		DraftsFactory instance = new DraftsFactory();
		instance.stubCreator = stubCreator;
		instance.stubConfig = stubConfig;
		return instance;
	}
	
    public Aggregated aggregatedService() {
        return this.stubCreator.createStub(Aggregated.class, this.stubConfig);
    }
    public AggregatedWithPagination aggregatedWithPaginationService() {
        return this.stubCreator.createStub(AggregatedWithPagination.class, this.stubConfig);
    }
    public Publish publishService() {
        return this.stubCreator.createStub(Publish.class, this.stubConfig);
    }
    /**
     * Builds a new PublishFactory on each call, passing the current pair down.
     */
    public com.vmware.nsx_policy.infra.security.gateway_policies.drafts.publish.PublishFactory publish() {
    	return com.vmware.nsx_policy.infra.security.gateway_policies.drafts.publish.PublishFactory.getFactory(this.stubCreator, this.stubConfig);
    }
	
	public void updateStubConfiguration(
			final com.vmware.vapi.bindings.StubCreator stubCreator,
			final com.vmware.vapi.bindings.StubConfiguration stubConfig) {
		// Reference equality: a repeat call with the same two objects changes nothing; otherwise
		// both fields are replaced and later stub requests use the new pair.
		if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
			return;
		}
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
