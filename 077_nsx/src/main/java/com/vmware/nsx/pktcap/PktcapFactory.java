/*
 * Hands out client stubs for the packet-capture services from a StubCreator and StubConfiguration
 * pair that it keeps as mutable state. getFactory is the only way to get an instance. Each service
 * method asks the creator for a new stub bound to the pair as it stands at that moment.
 */
package com.vmware.nsx.pktcap;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class PktcapFactory {
    private StubCreator stubCreator;

    private StubConfiguration stubConfig;

    /** Private constructor to ensure the use of getFactory(StubCreator, StubConfiguration) */
    private PktcapFactory() {}

    public static
    PktcapFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        PktcapFactory retval = new PktcapFactory();
        retval.stubCreator = stubCreator;
        retval.stubConfig = stubConfig;
        return retval;
    }

    public Session
    sessionService() {
        return (Session)stubCreator.createStub(Session.class, stubConfig);
    }

    public Sessions
    sessionsService() {
        return (Sessions)stubCreator.createStub(Sessions.class, stubConfig);
    }

    /**
     * Both references are replaced if either one differs by identity. Later sessionService and
     * sessionsService calls then use the new pair, and null arguments are stored as given.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
        } else {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
