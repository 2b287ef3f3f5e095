package com.vmware.nsx_policy.alb.controller_nodes;

import com.vmware.nsx_policy.alb.controller_nodes.certificate.CertificateFactory;
import com.vmware.nsx_policy.alb.controller_nodes.deployments.DeploymentsFactory;

/**
 * Factory class to create API classes for controller_nodes package
 */
public class ControllerNodesFactory {
    /**
     * Every service method reads these two fields on each call, and nothing is cached here. Each
     * call asks stubCreator for a stub again.
     */
    private com.vmware.vapi.bindings.StubCreator stubCreator;
    private com.vmware.vapi.bindings.StubConfiguration stubConfig;

    /**
     * Private Constructor
     */
    private ControllerNodesFactory() {
        // Do nothing
    }

    /**
     * Create an instance of ControllerNodesFactory
     *
     * @param stubCreator Stub creator
     * @param stubConfig {@link com.vmware.vapi.bindings.StubConfiguration} 
     */
    public static ControllerNodesFactory getFactory(com.vmware.vapi.bindings.StubCreator stubCreator, com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Fields are set after construction, and neither argument is checked. A null stubCreator
        // fails only at the first service or stub request.
        ControllerNodesFactory factory = new ControllerNodesFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Create an instance of checkPassword class.
     */
    public CheckPassword checkPasswordService() {
        // The cast relies on createStub returning an instance of the class passed as its first
        // argument.
        return (com.vmware.nsx_policy.alb.controller_nodes.CheckPassword) stubCreator.createStub(
                com.vmware.nsx_policy.alb.controller_nodes.CheckPassword.class, stubConfig);
    }

    /**
     * Create an instance of cloud class.
     */
    public Cloud cloudService() {
        return (com.vmware.nsx_policy.alb.controller_nodes.Cloud) stubCreator.createStub(
                com.vmware.nsx_policy.alb.controller_nodes.Cloud.class, stubConfig);
    }

    /**
     * Create an instance of cluster class.
     * Interface which is used to get, modify and trigger operations of the cluster.
     */
    public Cluster clusterService() {
        return (com.vmware.nsx_policy.alb.controller_nodes.Cluster) stubCreator.createStub(
                com.vmware.nsx_policy.alb.controller_nodes.Cluster.class, stubConfig);
    }

    /**
     * Create an instance of clusterconfig class.
     * Interface which is used to get,create and delete the cluster configuration.
     */
    public Clusterconfig clusterconfigService() {
        return (com.vmware.nsx_policy.alb.controller_nodes.Clusterconfig) stubCreator.createStub(
                com.vmware.nsx_policy.alb.controller_nodes.Clusterconfig.class, stubConfig);
    }

    /**
     * Create an instance of Deployments class.
     * Interface which is used to get ALB ControllerNode deployment data.
     */
    public Deployments deploymentsService() {
        return (com.vmware.nsx_policy.alb.controller_nodes.Deployments) stubCreator.createStub(
                com.vmware.nsx_policy.alb.controller_nodes.Deployments.class, stubConfig);
    }

    /**
     * Create an instance of FormFactors class.
     */
    public FormFactors formFactorsService() {
        return (com.vmware.nsx_policy.alb.controller_nodes.FormFactors) stubCreator.createStub(
                com.vmware.nsx_policy.alb.controller_nodes.FormFactors.class, stubConfig);
    }

    /**
     * Create an instance of pkiProfile class.
     */
    public PkiProfile pkiProfileService() {
        return (com.vmware.nsx_policy.alb.controller_nodes.PkiProfile) stubCreator.createStub(
                com.vmware.nsx_policy.alb.controller_nodes.PkiProfile.class, stubConfig);
    }

    /**
     * Create an instance of systemConfiguration class.
     */
    public SystemConfiguration systemConfigurationService() {
        return (com.vmware.nsx_policy.alb.controller_nodes.SystemConfiguration) stubCreator.createStub(
                com.vmware.nsx_policy.alb.controller_nodes.SystemConfiguration.class, stubConfig);
    }

    /**
     * Create an instance of user class.
     */
    public User userService() {
        return (com.vmware.nsx_policy.alb.controller_nodes.User) stubCreator.createStub(
                com.vmware.nsx_policy.alb.controller_nodes.User.class, stubConfig);
    }

    /**
     * Create an instance of userCredential class.
     */
    public UserCredential userCredentialService() {
        return (com.vmware.nsx_policy.alb.controller_nodes.UserCredential) stubCreator.createStub(
                com.vmware.nsx_policy.alb.controller_nodes.UserCredential.class, stubConfig);
    }

    /**
     * Create an instance of vcenterserver class.
     */
    public Vcenterserver vcenterserverService() {
        return (com.vmware.nsx_policy.alb.controller_nodes.Vcenterserver) stubCreator.createStub(
                com.vmware.nsx_policy.alb.controller_nodes.Vcenterserver.class, stubConfig);
    }

    /**
     * Return a {@link com.vmware.nsx_policy.alb.controller_nodes.certificate.CertificateFactory}
     */
    public CertificateFactory certificate() {
        // The child factory is built from the creator and configuration current at this moment. A
        // later updateStubConfiguration does not reach factories that were already returned.
        return CertificateFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Return a {@link com.vmware.nsx_policy.alb.controller_nodes.deployments.DeploymentsFactory}
     */
    public DeploymentsFactory deployments() {
        return DeploymentsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Replaces the stub creator and configuration used by this factory.
     */
    public void updateStubConfiguration(com.vmware.vapi.bindings.StubCreator stubCreator, com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // References are compared by identity, not equals(). Stubs and child factories handed out
        // earlier keep the old creator and configuration, and only later calls see the new pair.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
