package com.vmware.nsx.transport_nodes.node;

import com.vmware.nsx.transport_nodes.node.aaa.AaaFactory;
import com.vmware.nsx.transport_nodes.node.diagnosis.DiagnosisFactory;
import com.vmware.nsx.transport_nodes.node.file_store.FileStoreFactory;
import com.vmware.nsx.transport_nodes.node.fips.FipsFactory;
import com.vmware.nsx.transport_nodes.node.flows.FlowsFactory;
import com.vmware.nsx.transport_nodes.node.hardening_policy.HardeningPolicyFactory;
import com.vmware.nsx.transport_nodes.node.logical_routers.LogicalRoutersFactory;
import com.vmware.nsx.transport_nodes.node.network.NetworkFactory;
import com.vmware.nsx.transport_nodes.node.services.ServicesFactory;
import com.vmware.nsx.transport_nodes.node.tasks.TasksFactory;
import com.vmware.nsx.transport_nodes.node.users.UsersFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Entry point for node-level services and sub-package factories. Everything it hands out is built
 * from the stubCreator and stubConfig it currently holds.
 */
public class NodeFactory {
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;


    /**
     * Private, so instances come only from getFactory.
     */
    private NodeFactory() { }

    /**
     * Both arguments are stored as given, with no checks.
     */
    public static NodeFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        NodeFactory instance = new NodeFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }


    public Certificate certificateService() {
        // Every call asks stubCreator for a new stub. Nothing is cached, so keep the returned stub
        // rather than calling this repeatedly.
        return (Certificate) stubCreator.createStub(Certificate.class, stubConfig);
    }

    public Configuration configurationService() {
        return (Configuration) stubCreator.createStub(Configuration.class, stubConfig);
    }

    /**
     * Returns the instance corresponding to the service
     * {@link CoreDumps}
     */
    public CoreDumps coreDumpsService() {
        return (CoreDumps) stubCreator.createStub(CoreDumps.class, stubConfig);
    }

    /**
     * Returns the instance corresponding to the service
     * {@link Diagnosis}
     */
    public Diagnosis diagnosisService() {
        return (Diagnosis) stubCreator.createStub(Diagnosis.class, stubConfig);
    }

    /**
     * Returns the instance corresponding to the service
     * {@link FileStore}
     */
    public FileStore fileStoreService() {
        return (FileStore) stubCreator.createStub(FileStore.class, stubConfig);
    }

    /**
     * Returns the instance corresponding to the service
     * {@link Flows}
     */
    public Flows flowsService() {
        return (Flows) stubCreator.createStub(Flows.class, stubConfig);
    }

    /**
     * Returns the instance corresponding to the service
     * {@link Grub}
     */
    public Grub grubService() {
        return (Grub) stubCreator.createStub(Grub.class, stubConfig);
    }

    /**
     * Returns the instance corresponding to the service
     * {@link Logs}
     */
    public Logs logsService() {
        return (Logs) stubCreator.createStub(Logs.class, stubConfig);
    }

    /**
     * Returns the instance corresponding to the service
     * {@link MaintenanceMode}
     */
    public MaintenanceMode maintenanceModeService() {
        return (MaintenanceMode) stubCreator.createStub(MaintenanceMode.class, stubConfig);
    }

    /**
     * Returns the instance corresponding to the service
     * {@link Motd}
     */
    public Motd motdService() {
        // The same uncached pattern applies to every service method below.
        return (Motd) stubCreator.createStub(Motd.class, stubConfig);
    }

    public Network networkService() {
        return (Network) stubCreator.createStub(Network.class, stubConfig);
    }

    /**
     * Returns the instance corresponding to the service
     * {@link Processes}
     */
    public Processes processesService() {
        return (Processes) stubCreator.createStub(Processes.class, stubConfig);
    }

    /**
     * Returns the instance corresponding to the service
     * {@link Services}
     */
    public Services servicesService() {
        return (Services) stubCreator.createStub(Services.class, stubConfig);
    }

    /**
     * Returns the instance corresponding to the service
     * {@link Status}
     */
    public Status statusService() {
        return (Status) stubCreator.createStub(Status.class, stubConfig);
    }

    public Tasks tasksService() {
        return (Tasks) stubCreator.createStub(Tasks.class, stubConfig);
    }

    /**
     * Returns the instance corresponding to the service
     * {@link Users}
     */
    public Users usersService() {
        return (Users) stubCreator.createStub(Users.class, stubConfig);
    }

    /**
     * Returns the instance corresponding to the service
     * {@link Version}
     */
    public Version versionService() {
        return (Version) stubCreator.createStub(Version.class, stubConfig);
    }


    /**
     * Returns the sub package aaa corresponding to the service
     * {@link AaaFactory}
     */
    public AaaFactory aaa() {
        // A sub-factory receives this factory's current creator and config. Because getFactory
        // copies the references, a sub-factory returned earlier keeps the old pair even after
        // updateStubConfiguration.
        return AaaFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Returns the sub package diagnosis corresponding to the service
     * {@link DiagnosisFactory}
     */
    public DiagnosisFactory diagnosis() {
        return DiagnosisFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Returns the sub package file_store corresponding to the service
     * {@link FileStoreFactory}
     */
    public FileStoreFactory fileStore() {
        return FileStoreFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Returns the sub package fips corresponding to the service
     * {@link FipsFactory}
     */
    public FipsFactory fips() {
        return FipsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Returns the sub package flows corresponding to the service
     * {@link FlowsFactory}
     */
    public FlowsFactory flows() {
        return FlowsFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Returns the sub package hardening_policy corresponding to the service
     * {@link HardeningPolicyFactory}
     */
    public HardeningPolicyFactory hardeningPolicy() {
        return HardeningPolicyFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Returns the sub package logical_routers corresponding to the service
     * {@link LogicalRoutersFactory}
     */
    public LogicalRoutersFactory logicalRouters() {
        return LogicalRoutersFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Returns the sub package network corresponding to the service
     * {@link NetworkFactory}
     */
    public NetworkFactory network() {
        return NetworkFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Returns the sub package services corresponding to the service
     * {@link ServicesFactory}
     */
    public ServicesFactory services() {
        return ServicesFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Returns the sub package tasks corresponding to the service
     * {@link TasksFactory}
     */
    public TasksFactory tasks() {
        return TasksFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Returns the sub package users corresponding to the service
     * {@link UsersFactory}
     */
    public UsersFactory users() {
        return UsersFactory.getFactory(stubCreator, stubConfig);
    }


    /**
     * Replaces the pair used from now on. Stubs and factories obtained before the call were built
     * from the old pair and are not changed.
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Compares references, not equals, so an equal but distinct object still replaces the
        // stored one.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
