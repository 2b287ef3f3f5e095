package com.vmware.hlm.deployment;

import com.vmware.hlm.deployment.identity_sources.IdentitySourcesFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The <code>DeploymentFactory</code> acts as a centralization point to provide 
 * access to the different available system endpoints.
 */
public class DeploymentFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    private DeploymentFactory() {
    }

    /**
     * Returns a fresh instance of {@link DeploymentFactory} class.
     * @return {@link DeploymentFactory}
     */
    public static DeploymentFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        // A new factory is made on each call; nothing is cached between calls.
        DeploymentFactory factory = new DeploymentFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }
   
    /**
     * Returns the {@link Install} service.
     * @return {@link Install}
     */
    public Install installService(){
        // A new stub is made on each call with the current creator and configuration.
        return stubCreator.createStub(Install.class, stubConfig);
    }
    /**
     * The child factory copies the current creator and configuration, so a later update here does
     * not reach it.
     */
    public IdentitySourcesFactory identitySources(){
        return IdentitySourcesFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Updates the StubCreator and StubConfiguration to be used
     * for creating service stubs
     * 
     * @param stubCreator {@link StubCreator}
     * @param stubConfig {@link StubConfiguration}
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // The fields are only replaced when either reference differs; stubs already made keep
        // their old settings.
        if(this.stubCreator != stubCreator || this.stubConfig != stubConfig){
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
