package com.vmware.nsx.logical_router_ports;

import com.vmware.nsx.logical_router_ports.statistics.StatisticsFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class to create instances of APIs and subpackages' factories
 * within the logical_router_ports package.
 * 
 */
public class LogicalRouterPortsFactory {

    /**
     * The helper instance stub creator used to generate the stub servers
     */
    private StubCreator stubCreator;
    /**
     * The helper instance stub configuration used to configure the stubs.
     */
    private StubConfiguration stubConfig;

    /**
     * Private constructor
     */
    private LogicalRouterPortsFactory() {
    }

    /**
     * Returns an instance of this Factory.
     *
     * @param stubCreator A stub creator
     * @param stubConfig A stub configuration
     * @return a factory to access resources within this package
     */
    public static LogicalRouterPortsFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // The constructor is private, so this is the only way to get a factory. Neither argument
        // is checked for null here.
        LogicalRouterPortsFactory instance = new LogicalRouterPortsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Returns the 
     * {@link com.vmware.nsx.logical_router_ports.ArpTable} corresponding
     * to the API.
     *
     * @return The {@link com.vmware.nsx.logical_router_ports.ArpTable} corresponding
     *         to the API
     */
    public ArpTable arpTableService() {
        // Each call asks the stub creator for an ArpTable stub using this factory's current
        // configuration.
        return (ArpTable)this.stubCreator
            .createStub(
                ArpTable.class,
                this.stubConfig
            );
    }
    
    /**
     * Returns the 
     * {@link com.vmware.nsx.logical_router_ports.State} corresponding
     * to the API.
     *
     * @return The {@link com.vmware.nsx.logical_router_ports.State} corresponding
     *         to the API
     */
    public State stateService() {
        // Same pattern as arpTableService, for State.
        return (State)this.stubCreator
            .createStub(
                State.class,
                this.stubConfig
            );
    }
    
    /**
     * Returns the 
     * {@link com.vmware.nsx.logical_router_ports.Statistics} corresponding
     * to the API.
     *
     * @return The {@link com.vmware.nsx.logical_router_ports.Statistics} corresponding
     *         to the API
     */
    public Statistics statisticsService() {
        // Same pattern as arpTableService, for Statistics.
        return (Statistics)this.stubCreator
            .createStub(
                Statistics.class,
                this.stubConfig
            );
    }
    
    /**
     * Returns the 
     {@link com.vmware.nsx.logical_router_ports.statistics.StatisticsFactory}
     * corresponding to the package containing the <em>statistics</em> APIs.
     *
     * @return The
     *         {@link com.vmware.nsx.logical_router_ports.statistics.StatisticsFactory}
     *         corresponding to the package
     */
    public StatisticsFactory statistics() {
        // Builds a new subfactory from the current creator and config on every call. Call it again
        // after updateStubConfiguration to get a subfactory that uses the new pair.
        return StatisticsFactory.getFactory(
            this.stubCreator,
            this.stubConfig
        );
    }
    
    /**
     * Updates the configuration of the stub wrapped in this factory instance.
     *
     * @param stubCreator A stub creator
     * @param stubConfig A stub configuration
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // This is an identity comparison, so an equal but distinct config object still counts as a
        // change. Both fields are always replaced together, keeping the creator and config as one
        // pair.
        if ((this.stubCreator != stubCreator) || (this.stubConfig != stubConfig)) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }

}
