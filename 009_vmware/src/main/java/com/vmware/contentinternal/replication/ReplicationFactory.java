package com.vmware.contentinternal.replication;

import com.vmware.contentinternal.replication.group.GroupFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

public class ReplicationFactory {

    /**
     * The constructor is private, so getFactory is the only way to obtain an instance.
     */
    private ReplicationFactory() {
    }

    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    /**
     * <p>
     * Returns a new instance of the factory class
     * </p>
     *
     * @param stubFactory  factory to create the stub to communicate with the
     *                     server
     * @param stubConfig   configuration set to be used to make the remote calls
     */
    public static ReplicationFactory getFactory(StubFactory stubFactory, StubConfiguration stubConfig) {
        ReplicationFactory instance = new ReplicationFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Returns a stub object for API::Interface group
     *
     * @return com.vmware.contentinternal.replication.Group stub object
     */
    public com.vmware.contentinternal.replication.Group groupService() {
        // Creates a new stub on every call with the factory and configuration held at that moment.
        return (com.vmware.contentinternal.replication.Group)
                stubFactory.createStub(com.vmware.contentinternal.replication.Group.class, stubConfig);
    }

    /**
     * Returns a stub object for API::Interface replica_library
     *
     * <p>Description: Provide entry points for replicating (copying/pasting) Libraries.</p>
     *
     * @return com.vmware.contentinternal.replication.ReplicaLibrary stub object
     */
    public com.vmware.contentinternal.replication.ReplicaLibrary replicaLibraryService() {
        // Creates a new stub on every call, so stubs are not shared between callers.
        return (com.vmware.contentinternal.replication.ReplicaLibrary)
                stubFactory.createStub(com.vmware.contentinternal.replication.ReplicaLibrary.class, stubConfig);
    }

    /**
     * <p>
     * Returns a new instance of com.vmware.contentinternal.replication.group
     * for com.vmware.contentinternal.replication package
     * </p>
     */
    public GroupFactory group() {
        // Built afresh on each call, so it receives the stub factory and configuration current at
        // that point.
        return GroupFactory.getFactory(stubFactory, stubConfig);
    }

   /**
    * <p>
    * Updates the StubFactory and StubConfiguration objects of this factory.
    * </p>
    *
    * @param stubFactory
    *        factory to create the stub to communicate with the server
    * @param stubConfig
    *        configuration set to be used to make the remote calls
    */
    public void updateStubConfiguration(StubFactory stubFactory, StubConfiguration stubConfig) {
        // References are compared with !=, not equals.
        if (this.stubFactory != stubFactory || this.stubConfig != stubConfig) {
            this.stubFactory = stubFactory;
            this.stubConfig = stubConfig;
            
        }
    }    
}
