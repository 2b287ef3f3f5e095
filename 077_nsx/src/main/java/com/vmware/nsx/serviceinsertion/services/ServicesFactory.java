package com.vmware.nsx.serviceinsertion.services;

import com.vmware.nsx.serviceinsertion.services.service_deployments.ServiceDeploymentsFactory;
import com.vmware.nsx.serviceinsertion.services.service_instances.ServiceInstancesFactory;
import com.vmware.nsx.serviceinsertion.services.service_profiles.ServiceProfilesFactory;
import com.vmware.nsx.serviceinsertion.services.solution_configs.SolutionConfigsFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class to create;store:update the references to IDL package/services
 */
public class ServicesFactory {
    private StubConfiguration stubConfig;
    private StubCreator stubCreator;


    /**
     * Private, so instances come only from getFactory, which always sets both fields.
     */
    private ServicesFactory(){
    }

    /**
     * Create Factory instance
     *
     * @param stubCreator stub
     * @param stubConfig stub config parameters/username password sec context
     *
     * @return ServicesFactory
     */
    public static ServicesFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig){

        // No null checks. A null stubCreator fails only later, on the first service or factory
        // call.
        ServicesFactory serviceFactory = new ServicesFactory();

        serviceFactory.stubCreator = stubCreator;
        serviceFactory.stubConfig = stubConfig;

        return serviceFactory;
    }

    /**
     * Returns service service_deployments
     * @return ServiceDeployments
     */
    public ServiceDeployments serviceDeploymentsService(){

        // A new stub is created on every call and none are cached. A creator or config set by
        // updateStubConfiguration therefore applies to every later call.
        return (ServiceDeployments)stubCreator.createStub(ServiceDeployments.class, stubConfig);
    }

    /**
     * Returns service service_instances
     * @return ServiceInstances
     */
    public ServiceInstances serviceInstancesService(){

        return (ServiceInstances)stubCreator.createStub(ServiceInstances.class, stubConfig);
    }

    /**
     * Returns service service_profiles
     * @return ServiceProfiles
     */
    public ServiceProfiles serviceProfilesService(){

        return (ServiceProfiles)stubCreator.createStub(ServiceProfiles.class, stubConfig);
    }

    /**
     * Returns service solution_configs
     * @return SolutionConfigs
     */
    public SolutionConfigs solutionConfigsService(){

        return (SolutionConfigs)stubCreator.createStub(SolutionConfigs.class, stubConfig);
    }

    /**
     * Returns service vendor_templates
     * @return VendorTemplates
     */
    public VendorTemplates vendorTemplatesService(){

        return (VendorTemplates)stubCreator.createStub(VendorTemplates.class, stubConfig);
    }

    /**
     * Returns Factory for package service_deployments
     * @return ServiceDeploymentsFactory
     */
    public ServiceDeploymentsFactory serviceDeployments(){

        // Sub-factories receive the creator and config current at this moment. A later
        // updateStubConfiguration here does not reach factories already returned.
        return ServiceDeploymentsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Returns Factory for package service_instances
     * @return ServiceInstancesFactory
     */
    public ServiceInstancesFactory serviceInstances(){

        return ServiceInstancesFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Returns Factory for package service_profiles
     * @return ServiceProfilesFactory
     */
    public ServiceProfilesFactory serviceProfiles(){

        return ServiceProfilesFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Returns Factory for package solution_configs
     * @return SolutionConfigsFactory
     */
    public SolutionConfigsFactory solutionConfigs(){

        return SolutionConfigsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Sets the stub references
     *
     * @param stubCreator stub
     * @param stubConfig stub config parameters like username password sec context
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig){
       // Compares references, not contents. If either differs, both fields are replaced together,
       // so a caller cannot change one and keep the other.
       if( this.stubCreator != stubCreator || this.stubConfig != stubConfig){
                  this.stubCreator = stubCreator;
                  this.stubConfig = stubConfig;
       }
   }
}
