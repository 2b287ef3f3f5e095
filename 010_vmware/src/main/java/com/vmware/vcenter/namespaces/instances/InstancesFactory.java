package com.vmware.vcenter.namespaces.instances;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * This class is added to provide methods to select individual top level services easily.
 */
public class InstancesFactory {
    /**
     * Both fields are set only through getFactory or updateStubConfiguration; zonesService reads
     * them on every call.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private default constructor to prevent instantiation.
     */
    private InstancesFactory() {
    }

    /**
     * Method used to get instances of this factory.
     *
     * @param stubCreator Indicating which stubCreator to use for creating stubs.
     * @param stubConfig  Indicating the stub configuration which are use for creating the stubs.
     */
    public static InstancesFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Instances come only from here, so the creator and configuration are set before any stub
        // is requested.
        InstancesFactory instance = new InstancesFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * @return The stub for
     * {@link com.vmware.vcenter.namespaces.instances.Zones}.
     */
    public Zones zonesService() {
        // A stub is requested on every call, built from whatever creator and configuration are
        // stored at that moment.
        return this.stubCreator.createStub(Zones.class, this.stubConfig);
    }

    /**
     * Replaces the stub creator and stub configuration used for creating stubs,
     * unless both are already the ones in use.
     *
     * @param stubCreator Indicating which stubCreator to use for creating stubs.
     * @param stubConfig  Indicating the stub configuration which are use for creating the stubs.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Reference comparison: an equal but distinct configuration object still counts as a
        // change and replaces the stored one.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
