package com.vmware.vcenter.stats.topn.host;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * Factory class to create service instances for package
 * com.vmware.vcenter.stats.topn.host 
 */
public class HostFactory {
    /**
     * Set only through getFactory or updateStubConfiguration, because the constructor is private.
     */
    private StubFactory stubFactory;
    private StubConfiguration stubConfig;
    private HostFactory() {
    }

    /**
     * Creates a <code>HostFactory</code> with specified 
     * implementation of the {@link StubFactory} interface and
     * <code>stubConfig</code>. All the service classes returned by this factory 
     * will be initialized with the specified stub config.
     *
     * @param stubFactory Stub factory instance.
     * @param stubConfig Configuration to be used while creating the stub.
     */
    public static HostFactory getFactory(
            StubFactory stubFactory,
            StubConfiguration stubConfig) {
        // Each call makes a new factory, so factories never share a configuration.
        HostFactory instance = new HostFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Returns stub for interface {@link com.vmware.vcenter.stats.topn.host.ByCluster}.
     *@return  Stub for ByCluster
     */
    public com.vmware.vcenter.stats.topn.host.ByCluster byClusterService(){
        // Each call creates a new stub from the current factory and config, so stubs made earlier
        // keep their old settings.
        return this.stubFactory.createStub(
            com.vmware.vcenter.stats.topn.host.ByCluster.class,this.stubConfig);
    }
    
    public void updateStubConfiguration(
            StubFactory stubFactory,
            StubConfiguration stubConfig) {
        // Identity comparison skips the update when the same two objects are passed again.
        if (this.stubFactory == stubFactory && this.stubConfig == stubConfig) {
            return;
        }
        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }

}
