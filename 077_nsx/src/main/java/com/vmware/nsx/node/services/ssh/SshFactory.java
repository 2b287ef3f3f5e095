package com.vmware.nsx.node.services.ssh;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class to create stub objects for the ssh service interfaces.
 */

public class SshFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * The constructor is private, so instances come only from getFactory, which sets both fields.
     */
    private SshFactory () {
        
    }

    /**
     * Get the factory object
     * @param stubCreator Stub creator used to create stub object
     * @param stubConfig  Stub configuration to access the APIs
     * @return SshFactory instance
     */
    public static SshFactory getFactory (StubCreator stubCreator,
                                         StubConfiguration stubConfig) {
        SshFactory f = new SshFactory();
        f.stubCreator = stubCreator;
        f.stubConfig = stubConfig;
        return f;
    }

    /**
     * This interface exposes start/restart/stop operation for notify mpa service.
     */
    public NotifyMpa notifyMpaService() {
        // A new stub is created on every call, using the creator and config current at that
        // moment.
        return ((NotifyMpa)
               stubCreator.createStub(NotifyMpa.class, stubConfig));
    }

    /**
     * This interface exposes the service status operation.
     */
    public Status statusService() {
        return ((Status)
               stubCreator.createStub(Status.class, stubConfig));
    }

    public void updateStubConfiguration(StubCreator updatedStubCreator, StubConfiguration updatedStubConfig) {
        // The check compares references, not contents. Stubs created earlier keep their old
        // configuration.
        if (stubCreator != updatedStubCreator || stubConfig != updatedStubConfig) {
          this.stubCreator = updatedStubCreator;
          this.stubConfig = updatedStubConfig;
        }
    }
}
