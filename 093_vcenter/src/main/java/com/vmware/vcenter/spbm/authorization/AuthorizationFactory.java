package com.vmware.vcenter.spbm.authorization;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vcenter.spbm.authorization.vtcontainer.VtcontainerFactory;

/**
 * A factory class for namespaces, structures and exceptions in the
 * {@code com.vmware.vcenter.spbm.authorization} package.
 */
public class AuthorizationFactory {

    private StubFactory stubFactory;

    private StubConfiguration stubConfig;

    /**
     * Constructor to prevent instantiation outside this class.
     */
    private AuthorizationFactory() {
    }

    /**
     * Creates a factory for the {@code com.vmware.vcenter.spbm.authorization}
     * package using the given stub factory and configuration. All stubs
     * created by the factory will use the supplied stub configuration.
     *
     * @param stubFactory
     *     For creating the underlying stub classes for the services in this
     *     factory and its children
     * @param stubConfig
     *     Configuration to be used for the service invocations.
     */
    public static AuthorizationFactory getFactory(StubFactory stubFactory,
                                                  StubConfiguration stubConfig) {
        // Null arguments are stored without checks. A null stub factory fails only when
        // permissionsService() runs.
        AuthorizationFactory factory = new AuthorizationFactory();
        factory.stubFactory = stubFactory;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Returns the {@link com.vmware.vapi.bindings.Service} instance that
     * describes the service interface and client stub for the
     * {@link com.vmware.vapi.bindings.Service} described by
     * {@link com.vmware.vcenter.spbm.authorization.Permissions}.
     */
    public Permissions permissionsService() {
        // A new stub is created on each call using the configuration held now. Later calls to
        // updateStubConfiguration do not affect stubs already returned.
        return (Permissions) stubFactory.createStub(Permissions.class, stubConfig);
    }

    /**
     * Returns the vtcontainer interface factory for creating
     * {@link com.vmware.vapi.bindings.Service} instances that describe the
     * service interface and client stub for
     * {@link com.vmware.vapi.bindings.Service}s in the
     * {@code com.vmware.vcenter.spbm.authorization.vtcontainer} package.
     */
    public VtcontainerFactory vtcontainer() {
        // Each call builds a new VtcontainerFactory from the current stub factory and
        // configuration.
        return VtcontainerFactory.getFactory(this.stubFactory, this.stubConfig);
    }

    /**
     * Replaces the stub factory and stub configuration used by this factory.
     *
     * @param stubFactory The new stub factory.
     * @param stubConfig The new stub configuration.
     */
    public void updateStubConfiguration(
            StubFactory stubFactory,
            StubConfiguration stubConfig) {
        // Only the reference held by this factory is replaced. Permissions stubs and vtcontainer
        // factories created earlier keep the previous pair.
        if (this.stubFactory != stubFactory || this.stubConfig != stubConfig) {
            this.stubFactory = stubFactory;
            this.stubConfig = stubConfig;
        }
    }

}
