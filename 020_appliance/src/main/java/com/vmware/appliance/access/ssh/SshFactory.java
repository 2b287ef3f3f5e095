package com.vmware.appliance.access.ssh;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * Holds one stub factory and configuration pair and hands out a new stub for each call, so a stub
 * keeps whatever configuration was current when it was created.
 */
public class SshFactory {
    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    /**
     * Private so that instances are only made through getFactory.
     */
    private SshFactory() {}

    public static SshFactory getFactory(StubFactory stubFactory, StubConfiguration stubConfig) {
        SshFactory instance = new SshFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Return the stub for Connection service
     *
     * @return Stub for Connection class.
	 */
    public Connection connectionService() {
        // A new stub is created on every call; earlier stubs are not affected by later
        // configuration updates.
        return stubFactory.createStub(Connection.class, stubConfig);
    }
    /**
     * Return the stub for Settings service
     *
     * @return Stub for Settings class.
	 */
    public Settings settingsService() {
        return stubFactory.createStub(Settings.class, stubConfig);
    }
    /**
     * Return the stub for State service
     *
     * @return Stub for State class.
	 */
    public State stateService() {
        return stubFactory.createStub(State.class, stubConfig);
    }

    /**
     * Sets the StubFactory and StubConfiguration of this factory. If the
     * stubFactory and stubConfiguration passed to this API are not the same as
     * the current stubFactory and stubConfiguration then the
     * factory will be updated with the passed values.
     *
     * @param stubFactory
     * @param stubConfig
	 */
    public void updateStubConfiguration(StubFactory stubFactory, StubConfiguration stubConfig) {
        // Compared by reference, not equals, so an equal but different configuration object still
        // replaces the stored one.
        if(((this.stubFactory == stubFactory) &&
        (this.stubConfig == stubConfig))) return ;
        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
        return;
    }
}
