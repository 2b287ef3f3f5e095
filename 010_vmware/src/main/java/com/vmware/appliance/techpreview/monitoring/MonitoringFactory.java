/*
 * Hands out client stubs for the SNMP service: getFactory stores a StubCreator and a
 * StubConfiguration, and each snmpService call asks that creator for an Snmp stub built with the
 * stored configuration, while updateStubConfiguration replaces the pair used by later calls.
 */
package com.vmware.appliance.techpreview.monitoring;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class MonitoringFactory {

    public static MonitoringFactory getFactory(StubCreator stubCreator,
                                             StubConfiguration stubConfig) {
        MonitoringFactory factory = new MonitoringFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    public Snmp snmpService() {
        return stubCreator.createStub(Snmp.class, stubConfig);
    }

    public void updateStubConfiguration(StubCreator stubCreator,
                                        StubConfiguration stubConfig) {
        // References are compared by identity, not equals, and both fields are replaced together
        // whenever either one differs.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private MonitoringFactory() {
    }

}
