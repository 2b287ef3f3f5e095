package com.vmware.nsx_policy.orgs.projects.vpcs.dns_forwarder;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory for the DNS forwarder services of a VPC.
 */
public class DnsForwarderFactory {

    
    /**
     * Not final: updateStubConfiguration replaces this and stubConfig after the factory has been
     * built.
     */
    private  StubCreator stubCreator;

    
    private  StubConfiguration stubConfig;

    /**
     * Creates an instance of the class.
     * 
     * Instances are obtained through {@link DnsForwarderFactory#getFactory(StubCreator, com.vmware.vapi.bindings.StubConfiguration)}.
     */
    private DnsForwarderFactory() {
    }
    
    /**
     * Method to create and return a new instance of the factory class.
     * 
     * @param stubCreator creator used to build the service stubs
     * @param stubConfig configuration passed to the created stubs
     */
    public static DnsForwarderFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // No null check is made here. A null creator fails with a NullPointerException only when a
        // service method is first called.
        DnsForwarderFactory inst = new DnsForwarderFactory();
        inst.stubCreator = stubCreator;
        inst.stubConfig = stubConfig;
        return inst;
    }

    /**
     * Returns the representation of
     * com.vmware.nsx_policy.orgs.projects.vpcs.dns_forwarder.failed_queries
     * service.
     */
    public FailedQueries failedQueriesService() { 
        // A new stub is created on every call and nothing is cached, so each call uses the creator
        // and configuration current at that moment.
        FailedQueries service = stubCreator.createStub(FailedQueries.class, stubConfig);
        return service;
    }

    /**
     * Returns the representation of
     * com.vmware.nsx_policy.orgs.projects.vpcs.dns_forwarder.nslookup service.
     */
    public Nslookup nslookupService() { 
        Nslookup service = stubCreator.createStub(Nslookup.class, stubConfig);
        return service;
    }

    /**
     * Returns the representation of
     * com.vmware.nsx_policy.orgs.projects.vpcs.dns_forwarder.statistics service.
     */
    public Statistics statisticsService() { 
        Statistics service = stubCreator.createStub(Statistics.class, stubConfig);
        return service;
    }

    /**
     * Returns the representation of
     * com.vmware.nsx_policy.orgs.projects.vpcs.dns_forwarder.status service.
     */
    public Status statusService() { 
        Status service = stubCreator.createStub(Status.class, stubConfig);
        return service;
    }

    /**
     * Updates the {@link StubCreator} and {@link StubConfiguration} used for
     * stubs created afterwards by this factory.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares references, not equals(). When either one differs, both fields are replaced
        // together.
        if ((this.stubCreator != stubCreator) || (this.stubConfig != stubConfig)) {
             this.stubCreator = stubCreator;
             this.stubConfig = stubConfig;
        }
    }
}
