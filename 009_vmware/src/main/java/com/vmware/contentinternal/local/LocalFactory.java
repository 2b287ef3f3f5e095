package com.vmware.contentinternal.local;

import com.vmware.contentinternal.local.library.LibraryFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * Factory class to create various service stubs.
 */
public class LocalFactory {
    private StubFactory stubFactory;

    private StubConfiguration stubConfig;

    /**
     * The private constructor makes getFactory the only way to get an instance.
     */
    private LocalFactory() {
    }

    /**
     * Returns the factory object.
     *
     * @param stubFactory StubFactory instance
     * @param stubConfig Stub Configuration instance
     * @return LocalFactory instance
     */
    public static LocalFactory getFactory(StubFactory stubFactory,
                                          StubConfiguration stubConfig) {
        LocalFactory factory = new LocalFactory();
        factory.stubFactory = stubFactory;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * @return LibraryStub instance
     */
    public Library libraryService() {
        // The stub is requested on every call from the current factory and configuration. Stubs
        // obtained earlier keep their old configuration.
        return stubFactory.createStub(Library.class, stubConfig);
    }

    /**
     * @return Service instance
     */
    public LibraryFactory library() {
        // The child factory captures the pair in effect now, and a later updateStubConfiguration
        // does not reach it.
        return LibraryFactory.getFactory(stubFactory, stubConfig);
    }

    /**
     * This method can be used in the events where StubFactory or
     * StubConfiguration is refreshed inside the context and we need to rebind
     * the root service and it's sub-services to get the updated instances.
     *
     * @param stubFactory StubFactory instance
     * @param stubConfig Stub Configuration instance
     */
    public void updateStubConfiguration(StubFactory stubFactory,
                                        StubConfiguration stubConfig) {
        // Compared by reference, not with equals. An equal but distinct configuration object is
        // still stored, and the early return applies only when both references are unchanged.
        if (this.stubFactory == stubFactory &&
                this.stubConfig == stubConfig) {
            return;
        }
        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }
}
