package com.vmware.esx.settings.hosts.software.drafts;

import com.vmware.esx.settings.hosts.software.drafts.software.SoftwareFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The DraftsFactory implements the factory pattern for accessing root level
 * services in the com.vmware.esx.settings.hosts.software.drafts package.
 */
public class DraftsFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private constructor to enforce usage of factory method to create
     * @DraftsFactory
    */
    private DraftsFactory() {
    }

    /**
     * Factory method to create instance of @DraftsFactory
    */
    public static DraftsFactory getFactory(final StubCreator stubCreator, final StubConfiguration stubConfig) {
        // The only way to obtain an instance. Both values are stored as given, without null
        // checks.
        DraftsFactory instance = new DraftsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Returns the stub for com.vmware.esx.settings.hosts.software.drafts.display_name service.
    */
    public DisplayName displayNameService() {
        // A new stub is created on every call, using whatever pair is current at that moment.
        return stubCreator.createStub(DisplayName.class, stubConfig);
    }


    /**
     * Returns the child factory for the software sub-package.
    */
    public SoftwareFactory software() {
        // The child factory receives the current pair by value. A later updateStubConfiguration on
        // this factory does not reach child factories already returned.
        return SoftwareFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Updates the factory with a new stub creator/stub configuration pair.
     * This allows code to share a single factory and not be locked into one
     * configuration setting.
     *
    */
    public void updateStubConfiguration(final StubCreator stubCreator, final StubConfiguration stubConfig) {
        // Compares references only. Equal but distinct objects still replace the stored pair.
        if (this.stubCreator == stubCreator &&
                this.stubConfig == stubConfig) {
            return;
        }

        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
