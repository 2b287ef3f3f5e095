package com.vmware.contentinternal.admin;

import com.vmware.contentinternal.admin.vcloudair.VcloudairFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

public class AdminFactory { 
    private StubFactory stubFactory;
    private StubConfiguration stubConfig;
    
    /**
     * Private so the only way to get an instance is getFactory, which sets both fields.
     */
    private AdminFactory() {
    }
    
    /**
     * Returns a new instance of the AdminFactory instance with the given 
     * StubFactory and StubConfiguration.
     * 
     * @param stubFactory StubFactory instance for stub creation.
     * @param stubConfig StubConfiguration to be used for requests.
     * @return new factory instance
     */
    public static AdminFactory getFactory(StubFactory stubFactory, StubConfiguration stubConfig) {        
        AdminFactory instance = new AdminFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }

            
    
    
    /**
     * Reads the fields at call time, so it uses whatever updateStubConfiguration last set.
     */
    public VcloudairFactory vcloudair() {
        return VcloudairFactory.getFactory(stubFactory, stubConfig);
    }    
        
                
    /**
     * Updates stub configuration for this factory.
     *  
     * @param stubFactory StubFactory to be used for the stub creation.
     * @param stubConfig StubConfiguration to be used for requests
     */
    public void updateStubConfiguration(StubFactory stubFactory, StubConfiguration stubConfig) {
        // Compared by reference, so an equal but distinct configuration still replaces the current
        // one.
        if (this.stubFactory == stubFactory && this.stubConfig == stubConfig) {
            return;
        }
        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }
}
