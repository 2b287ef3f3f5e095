/*
 * Declares the remote operations of an upgrade controller service: fetching a default file
 * replication config, configuring for upgrade, setting up a passive replication node and secondary
 * networks, pre-starting services, switching over, and reading replication and general info. Every
 * operation comes in four overloads: blocking, blocking with an InvocationConfig, and the same two
 * as callback-based async forms that return void and hand the result to an AsyncCallback. No call
 * order between the operations is stated here.
 */
package com.vmware.vcenter.lcm.deployment;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

/**
 * FileReplicationConfig, UpgradeConfiguration, ReplicationInfo, Info and NetworkInterface are not
 * imported, so they resolve from this package or from NDUUpgradeControllerTypes.
 */
public interface NDUUpgradeController extends Service , NDUUpgradeControllerTypes {


    public FileReplicationConfig getDefaultReplicationConfig();


    public FileReplicationConfig getDefaultReplicationConfig(
            InvocationConfig ctx);


    public void getDefaultReplicationConfig(
            AsyncCallback<FileReplicationConfig> callback);


    public void getDefaultReplicationConfig(
            AsyncCallback<FileReplicationConfig> callback, 
                    InvocationConfig ctx);


    /**
     * Takes an UpgradeConfiguration and returns one; the async forms deliver that returned value
     * to the callback instead.
     */
    public UpgradeConfiguration configureForUpgrade(
            UpgradeConfiguration info);


    public UpgradeConfiguration configureForUpgrade(
            UpgradeConfiguration info, 
                    InvocationConfig ctx);


    public void configureForUpgrade(
            UpgradeConfiguration info, 
                    AsyncCallback<UpgradeConfiguration> callback);


    public void configureForUpgrade(
            UpgradeConfiguration info, 
                    AsyncCallback<UpgradeConfiguration> callback, 
                            InvocationConfig ctx);


    /**
     * The port is a long rather than an int, so implementations must handle narrowing if a socket
     * API expects an int.
     */
    public void setupPassiveReplicationNode(
            java.lang.String ipAddress, 
                    long port);

    public void setupPassiveReplicationNode(
            java.lang.String ipAddress, 
                    long port, 
                            InvocationConfig ctx);

    public void setupPassiveReplicationNode(
            java.lang.String ipAddress, 
                    long port, 
                            AsyncCallback<java.lang.Void> callback);

    public void setupPassiveReplicationNode(
            java.lang.String ipAddress, 
                    long port, 
                            AsyncCallback<java.lang.Void> callback, 
                                    InvocationConfig ctx);


    /**
     * Accepts a whole list of NetworkInterface values in one call rather than one interface at a
     * time.
     */
    public void setupSecondaryNetwork(
            List<NetworkInterface> secondNetworks);


    public void setupSecondaryNetwork(
            List<NetworkInterface> secondNetworks, 
                    InvocationConfig ctx);


    public void setupSecondaryNetwork(
            List<NetworkInterface> secondNetworks, 
                    AsyncCallback<Void> callback);


    public void setupSecondaryNetwork(
            List<NetworkInterface> secondNetworks, 
                    AsyncCallback<Void> callback, 
                            InvocationConfig ctx);

    /**
     * Unlike the other void operations, this returns a String, which the async forms pass to
     * AsyncCallback<String>.
     */
    public java.lang.String preStartServices_Task(
    );

    public java.lang.String preStartServices_Task(
            InvocationConfig ctx);

    public void preStartServices_Task(
            AsyncCallback<java.lang.String> callback);

    public void preStartServices_Task(
            AsyncCallback<java.lang.String> callback, 
                    InvocationConfig ctx);


    /**
     * Takes no arguments, and its async forms signal completion only, through AsyncCallback<Void>.
     */
    public void switchover();


    public void switchover(
            InvocationConfig ctx);


    public void switchover(
            AsyncCallback<java.lang.Void> callback);


    public void switchover(
            AsyncCallback<java.lang.Void> callback, 
                    InvocationConfig ctx);


    public ReplicationInfo getReplicationInfo();


    public ReplicationInfo getReplicationInfo(
            InvocationConfig ctx);


    public void getReplicationInfo(
            AsyncCallback<ReplicationInfo> callback);


    public void getReplicationInfo(
            AsyncCallback<ReplicationInfo> callback, 
                    InvocationConfig ctx);


    /**
     * Returns the general Info value, separate from the ReplicationInfo returned by
     * getReplicationInfo.
     */
    public Info get();


    public Info get(
            InvocationConfig ctx);


    public void get(
            AsyncCallback<Info> callback);


    public void get(
            AsyncCallback<Info> callback, 
                    InvocationConfig ctx);

}
