package com.vmware.nsx_policy.orgs.projects.infra.domains.groups.statistics;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
* Factory class for the 'com.vmware.nsx_policy.orgs.projects.infra.domains.groups.statistics'
* services.
*/
public class StatisticsFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * The private constructor makes getFactory the only way to obtain an instance.
     */
    private StatisticsFactory() {
    }

    /**
     * Neither argument is checked here, so a null value only matters when a service is requested.
     */
    public static StatisticsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        StatisticsFactory instance = new StatisticsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
    * Returns the 'VirtualMachines' service.
    *
    * @return The service instance
    */
    public VirtualMachines virtualMachinesService() {
        // The stub creator is asked on every call, so the result reflects the latest
        // updateStubConfiguration.
        return (VirtualMachines) this.stubCreator.createStub(VirtualMachines.class, stubConfig);
    }



    /**
    * Replaces the stub creator and configuration used for sub-services.
    *
    * @param stubCreator New stub creator
    * @param stubConfiguration New stub configuration
    */
    public void updateStubConfiguration(StubCreator stubCreator,
                                        StubConfiguration stubConfiguration) {
        // The comparison is by identity, so an equal but distinct object still replaces the stored
        // one. Stubs returned earlier are not touched.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfiguration) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfiguration;

        }
    }

}
