package com.vmware.nsx.node.file_store;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Hands out stubs for the file_store services, all built from the one creator and configuration
 * held here.
 */
public class FileStoreFactory {
    private StubConfiguration stubConfig;
    private StubCreator stubCreator;

    private FileStoreFactory() {
    }

    /**
     * Get an instance of FileStoreFactory class
     * @param stubCreator Stub creator 
     * @param stubConfiguration StubConfiguration
     * @return FileStoreFactory instance
     */
    public static FileStoreFactory getFactory(StubCreator stubCreator,
                                              StubConfiguration stubConfiguration) {
        FileStoreFactory factory = new FileStoreFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfiguration;
        return factory;
    }

    /**
     * @return Thumbprint Class
     */
    public Thumbprint thumbprintService() {
        // A new stub is made on every call, using whatever creator and configuration are current
        // at that moment.
        return stubCreator.createStub(Thumbprint.class, stubConfig);
    }

    /**
     * Update the stub configuration
     *
     * @param stubCreator       {@link StubCreator} provides utilities to create stubs
     * @param stubConfiguration {@link StubConfiguration} instance to update the stub configuration
     */
    public void updateStubConfiguration(StubCreator stubCreator,
                                        StubConfiguration stubConfiguration) {
        // Compares references, not equals(), so only the very same pair of objects skips the
        // update. Stubs made earlier keep the configuration they were created with.
        if (this.stubCreator == stubCreator &&  this.stubConfig == stubConfiguration) {
            // Update not required
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfiguration;
    }
}
