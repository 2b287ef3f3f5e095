package com.vmware.contentinternal.replication.group;

import com.vmware.contentinternal.replication.group.library.LibraryFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * The {@link GroupFactory} factory class provides methods to instantiate stubs for
 * services defined in <em>com.vmware.contentinternal.replication.group</em> package.
 *
 */
public class GroupFactory {

    /**
     * Instances come only from getFactory, so both fields are always set together there.
     */
    private GroupFactory() {
    }

    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    public static GroupFactory getFactory(StubFactory stubFactory,
            StubConfiguration stubConfig) {
        GroupFactory instance = new GroupFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * @return The stub for {@link com.vmware.contentinternal.replication.group.Library}.
     */
    public Library libraryService() {
        // Each call goes to stubFactory with the configuration held at that moment;
        // updateStubConfiguration does not touch stubs already returned.
        return (Library)
            stubFactory.createStub(Library.class, stubConfig);
    }

    /**
     * @return The stub for {@link com.vmware.contentinternal.replication.group.Member}.
     */
    public Member memberService() {
        return (Member)
            stubFactory.createStub(Member.class, stubConfig);
    }

    /**
     * @return The factory {@link com.vmware.contentinternal.replication.group.library.LibraryFactory}.
     */
    public LibraryFactory library() {
        // Builds a new LibraryFactory on each call, sharing this factory's stub factory and
        // configuration.
        return LibraryFactory.getFactory(stubFactory, stubConfig);
    }

    /**
     * Updates the stub configuration of this factory.
     */
    public void updateStubConfiguration(StubFactory stubFactory, StubConfiguration stubConfig) {
        // Compares by reference, not equals(); fields are reassigned only when either one is a
        // different object.
        if (!(this.stubFactory == stubFactory && this.stubConfig == stubConfig)) {
            this.stubFactory = stubFactory;
            this.stubConfig = stubConfig;

        }
    }
}
