package com.vmware.nsx.serviceinsertion;

import com.vmware.nsx.serviceinsertion.sections.SectionsFactory;
import com.vmware.nsx.serviceinsertion.service_chains.ServiceChainsFactory;
import com.vmware.nsx.serviceinsertion.services.ServicesFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The ServiceinsertionFactory class provides methods to create instances of services in the service package.
 * <p>
 * <p><i>This class is used to instantiate the stub classes in <b>com.vmware.nsx.serviceinsertion</b>
 * package, and allows the following.
 * <ol>
 * <li>Obtain references to top level services.</li>
 * <li>Initialize or update the stub configuration in the runtime.</li>
 * </ol>
 * </i>
 */
public class ServiceinsertionFactory {

    /**
     * Both fields can be replaced by updateStubConfiguration, so each service and sub-factory
     * method reads their values at the time it is called.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private constructor to prevent instantiation
     */
    private ServiceinsertionFactory() {
    }

    /**
     * Return an instance of the factory
     *
     * @param stubCreator stub creator
     * @param stubConfig stub configuration
     * @return instance of the factory
     */
    public static ServiceinsertionFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Creates a new factory on every call; two calls with the same arguments give separate
        // instances.
        ServiceinsertionFactory instance = new ServiceinsertionFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Return an instance of Excludelist service interface
     *
     * @return instance of Excludelist service interface
     */
    public Excludelist excludelistService() {
        // Asks stubCreator for a stub on each call; this class keeps no cache, so repeated calls
        // each go through createStub.
        return (Excludelist) stubCreator.createStub(Excludelist.class, stubConfig);
    }

    /**
     * Return an instance of Sections service interface
     *
     * @return instance of Sections service interface
     */
    public Sections sectionsService() {
        return (Sections) stubCreator.createStub(Sections.class, stubConfig);
    }

    /**
     * Return an instance of ServiceAttachments service interface
     *
     * @return instance of ServiceAttachments service interface
     */
    public ServiceAttachments serviceAttachmentsService() {
        return (ServiceAttachments) stubCreator.createStub(ServiceAttachments.class, stubConfig);
    }

    /**
     * Return an instance of ServiceChains service interface
     *
     * @return instance of ServiceChains service interface
     */
    public ServiceChains serviceChainsService() {
        return (ServiceChains) stubCreator.createStub(ServiceChains.class, stubConfig);
    }

    /**
     * Return an instance of ServiceInstances service interface
     *
     * @return instance of ServiceInstances service interface
     */
    public ServiceInstances serviceInstancesService() {
        return (ServiceInstances) stubCreator.createStub(ServiceInstances.class, stubConfig);
    }

    /**
     * Return an instance of ServiceManagers service interface
     *
     * @return instance of ServiceManagers service interface
     */
    public ServiceManagers serviceManagersService() {
        // Returns the ServiceManagers interface; which implementation comes back is decided by
        // stubCreator.
        return (ServiceManagers) stubCreator.createStub(ServiceManagers.class, stubConfig);
    }

    /**
     * Return an instance of Services service interface
     *
     * @return instance of Services service interface
     */
    public Services servicesService() {
        return (Services) stubCreator.createStub(Services.class, stubConfig);
    }

    /**
     * Return an instance of SourceEntities service interface
     *
     * @return instance of SourceEntities service interface
     */
    public SourceEntities sourceEntitiesService() {
        return (SourceEntities) stubCreator.createStub(SourceEntities.class, stubConfig);
    }

    /**
     * Return an instance of Status service interface
     *
     * @return instance of Status service interface
     */
    public Status statusService() {
        return (Status) stubCreator.createStub(Status.class, stubConfig);
    }

    /**
     * Return the factory instance for sections package
     *
     * @return factory instance for sections package
     */
    public SectionsFactory sections() {
        // The sub-factory gets the pair as it stands now. A later updateStubConfiguration here
        // does not change a sub-factory that was already returned.
        return SectionsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Return the factory instance for service_chains package
     *
     * @return factory instance for service_chains package
     */
    public ServiceChainsFactory serviceChains() {
        return ServiceChainsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Return the factory instance for services package
     *
     * @return factory instance for services package
     */
    public ServicesFactory services() {
        return ServicesFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Update the configuration of the stubs in the runtime.
     *
     * @param stubCreator stub creator
     * @param stubConfig stub configuration
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares by reference, not equals(). An equal but distinct configuration object still
        // replaces the stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }

        // Update the stub creator and stub configuration

        this.stubCreator = stubCreator;
        // Only the stored pair changes. Stubs and sub-factories already handed out are not touched
        // by this method.
        this.stubConfig = stubConfig;
    }
}
