package com.vmware.vcenter.cluster.edrs;

/**
 *
 * A factory class to provide the client-side stub implementation for every
 * interface in the vmware.vcenter.cluster.edrs package.
 *
 */


public class EdrsFactory  {

    /* Reference to the stub factory */
    private com.vmware.vapi.bindings.StubFactory stubFactory;

    /* configuration used for the stubs created by this factory instance */
    private com.vmware.vapi.bindings.StubConfiguration stubConfig;

    /**
     * The private constructor means instances come only from getFactory.
     */
    private EdrsFactory() {}

    /**
     * A factory class to provide the client-side stub implementation for every
     * interface in the vmware.vcenter.cluster.edrs package.
     *
     * @param stubFactory An instance of {@link com.vmware.vapi.bindings.StubFactory}
     *                  using which all the stub instances will be created.
     * @param stubConfig Configuration to be used for the stubs created
     * @return An instance of the EdrsFactory
     */
    public static EdrsFactory getFactory(com.vmware.vapi.bindings.StubFactory stubFactory, com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Neither argument is checked for null. A null stubFactory fails only later, when a
        // service method calls createStub.
        EdrsFactory instance = new EdrsFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Creates a stub for the service to set and get vSphere Distributed Resource Scheduler algorithm parameters.
     * @return An instance of {@link com.vmware.vcenter.cluster.edrs.AlgoParameter}.
     */
    public AlgoParameter algoParameterService(){
        // Each call creates a new stub from the current factory and configuration. Nothing here
        // caches it.
        return (com.vmware.vcenter.cluster.edrs.AlgoParameter) stubFactory.createStub(
            com.vmware.vcenter.cluster.edrs.AlgoParameter.class, stubConfig);
    }

    /**
     * Creates a stub for the service managing Enhanced Distributed Resource
     * Scheduler (EDRS) maintenance mode on the cluster.
     * @return An instance of {@link com.vmware.vcenter.cluster.edrs.MaintenanceMode}.
     */
    public MaintenanceMode maintenanceModeService(){
        return (com.vmware.vcenter.cluster.edrs.MaintenanceMode) stubFactory.createStub(
            com.vmware.vcenter.cluster.edrs.MaintenanceMode.class, stubConfig);
    }

    /**
     * Creates a stub for the recommendation service.
     * @return An instance of {@link com.vmware.vcenter.cluster.edrs.Recommendation}.
     */
    public Recommendation recommendationService(){
        return (com.vmware.vcenter.cluster.edrs.Recommendation) stubFactory.createStub(
            com.vmware.vcenter.cluster.edrs.Recommendation.class, stubConfig);
    }

    /**
     * Set the stub factory and stub configuration used to create the stub
     * instances created by this <code>EdrsFactory</code> instance.
     *
     * @param stubFactory An instance of {@link com.vmware.vapi.bindings.StubFactory}
     *                  using which all the stub instances will be created.
     * @param stubConfig Configuration to be used for the stubs created
     */
    public void updateStubConfiguration(com.vmware.vapi.bindings.StubFactory stubFactory, com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // This compares references, not contents. An equal but distinct configuration object still
        // replaces the stored one. Stubs created earlier are not touched either way.
        if (this.stubFactory == stubFactory &&
            this.stubConfig == stubConfig) {
            return;
        }
        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }

}
