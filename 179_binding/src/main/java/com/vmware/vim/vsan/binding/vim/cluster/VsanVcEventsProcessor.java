package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * VsanVcEventsProcessor manages Virtual SAN Analytics event collecting on the cluster level.
 */
@fullyQualifiedVmodlName("vim.cluster.VsanVcEventsProcessor")
@managed
@internal
@versionClass(version15.class)
@wsdlName("VsanVcEventsProcessor")
public interface VsanVcEventsProcessor extends ManagedObject {

   /**
    * Start vCenter Server events daemon.
    *
    * <p>Start the events daemon, which will then collect events to fill vSAN persistence queues.
    *
    * @throws VsanFault This is the fault wrapper that encloses all Virtual SAN related exceptions.
    * @throws InvalidState Server state doesn't allow to start the events daemon.
    */
   @wsdlName("VsanVcAnalyticsStartEventsDaemon")
   public void
   startEventsDaemon()
      throws VsanFault, InvalidState;


   /**
    * Start vCenter Server events daemon.
    *
    * <p>Start the events daemon, which will then collect events to fill vSAN persistence queues.
    *
    * @param result The result of the asynchronous call.
    */
   @versionClass(version15.class)
   @wsdlName("VsanVcAnalyticsStartEventsDaemon")
   @privilege("Global.Settings")
   @internal
   @faults({"VsanFault", "InvalidState"})
   public void startEventsDaemon(Future<Void> result);


   /**
    * Stop vCenter Server events daemon.
    *
    * <p>Stop the events daemon, which will then stop collecting events to fill vSAN persistence queues.
    *
    * @throws VsanFault This is the fault wrapper that encloses all Virtual SAN related exceptions.
    * @throws InvalidState Server state doesn't allow to stop the events daemon.
    */
   @wsdlName("VsanVcAnalyticsStopEventsDaemon")
   public void
   stopEventsDaemon()
      throws VsanFault, InvalidState;


   /**
    * Stop vCenter Server events daemon.
    *
    * <p>Stop the events daemon, which will then stop collecting events to fill vSAN persistence queues.
    *
    * @param result The result of the asynchronous call.
    */
   @versionClass(version15.class)
   @wsdlName("VsanVcAnalyticsStopEventsDaemon")
   @privilege("Global.Settings")
   @internal
   @faults({"VsanFault", "InvalidState"})
   public void stopEventsDaemon(Future<Void> result);


   /**
    * Collect events for the cluster.
    *
    * @param cluster The object_id of the cluster.
    *
    * @return The events collected for the cluster in JSON format.
    *
    * @throws VsanFault This is the fault wrapper that encloses all Virtual SAN related exceptions.
    * @throws InvalidState Host does not participate in the Virtual SAN cluster.
    */
   @wsdlName("VsanVcAnalyticsCollectClusterEvents")
   public String
   collectClusterEvents(
         ManagedObjectReference cluster)
      throws VsanFault, InvalidState;


   /**
    * Collect events for the cluster.
    *
    * @param result The result of the asynchronous call.
    *    The events collected for the cluster in JSON format.
    *
    * @param cluster The object_id of the cluster.
    */
   @versionClass(version15.class)
   @wsdlName("VsanVcAnalyticsCollectClusterEvents")
   @internal
   @faults({"VsanFault", "InvalidState"})
   public void collectClusterEvents(
         @name("cluster")
         @versionClass(version15.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         Future<String> result);


   /**
    * Collect cluster snapshot.
    *
    * @param cluster The object_id of the cluster.
    * @param snapshotType An optional snapshot type. This could be one of the following:
    *      <ul>
    *     	<li>{@code ondemand}: This is the default mode, which corresponds to the normal snapshot.
    *       It will include the latest SHA-1 sums collected by healthcheck (if any) in cluster snapshot.
    *      <li>{@code latestShasum}: This is the mode to collect latest SHA-1 sums in cluster snapshot.
    *       It will run disk SHA-1 sums collection before performing the cluster snapshot.
    *      </ul>
    *
    *
    * @return The snapshot collected for the cluster in JSON format.
    */
   @wsdlName("VsanVcAnalyticsCollectClusterSnapshot")
   public String
   collectClusterSnapshot(
         ManagedObjectReference cluster,
         String snapshotType)
      throws VsanFault, InvalidState;


   /**
    * Collect cluster snapshot.
    *
    * @param result The result of the asynchronous call.
    *    The snapshot collected for the cluster in JSON format.
    *
    * @param cluster The object_id of the cluster.
    * @param snapshotType An optional snapshot type. This could be one of the following:
    *      <ul>
    *     	<li>{@code ondemand}: This is the default mode, which corresponds to the normal snapshot.
    *       It will include the latest SHA-1 sums collected by healthcheck (if any) in cluster snapshot.
    *      <li>{@code latestShasum}: This is the mode to collect latest SHA-1 sums in cluster snapshot.
    *       It will run disk SHA-1 sums collection before performing the cluster snapshot.
    *      </ul>
    *
    */
   @versionClass(version15.class)
   @wsdlName("VsanVcAnalyticsCollectClusterSnapshot")
   @internal
   @faults({"VsanFault", "InvalidState"})
   public void collectClusterSnapshot(
         @name("cluster")
         @versionClass(version15.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @name("snapshotType")
         @versionClass(version15.class)
         @optional
         String snapshotType,
         Future<String> result);


   /**
    * Collect host events for a host depending on the target host's AAC master role.
    *
    * <p>Only aggregated host events will be collected if the target host is an AAC master host,
    * otherwise only target host's raw events will be collected.
    *
    * @param host The object_id of the host.
    *
    * @return The events collected for the host in JSON format.
    *
    * @throws VsanFault This is the fault wrapper that encloses all Virtual SAN related exceptions.
    * @throws InvalidState Host does not participate in the Virtual SAN cluster.
    */
   @wsdlName("VsanVcAnalyticsCollectHostEvents")
   public String
   collectHostEvents(
         ManagedObjectReference host)
      throws VsanFault, InvalidState;


   /**
    * Collect host events for a host depending on the target host's AAC master role.
    *
    * <p>Only aggregated host events will be collected if the target host is an AAC master host,
    * otherwise only target host's raw events will be collected.
    *
    * @param result The result of the asynchronous call.
    *    The events collected for the host in JSON format.
    *
    * @param host The object_id of the host.
    */
   @versionClass(version15.class)
   @wsdlName("VsanVcAnalyticsCollectHostEvents")
   @privilege("System.Read")
   @internal
   @faults({"VsanFault", "InvalidState"})
   public void collectHostEvents(
         @name("host")
         @versionClass(version15.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         ManagedObjectReference host,
         Future<String> result);


   /**
    * Send cluster events.
    *
    * @param cluster The object_id of the cluster.
    *
    * @return Whether the events are sent for the cluster successfully.
    *
    * @throws VsanFault This is the fault wrapper that encloses all Virtual SAN related exceptions.
    * @throws InvalidState Host does not participate in the Virtual SAN cluster.
    */
   @wsdlName("VsanVcAnalyticsSendClusterEvents")
   public boolean
   sendClusterEvents(
         ManagedObjectReference cluster)
      throws VsanFault, InvalidState;


   /**
    * Send cluster events.
    *
    * @param result The result of the asynchronous call.
    *    Whether the events are sent for the cluster successfully.
    *
    * @param cluster The object_id of the cluster.
    */
   @versionClass(version15.class)
   @wsdlName("VsanVcAnalyticsSendClusterEvents")
   @internal
   @faults({"VsanFault", "InvalidState"})
   public void sendClusterEvents(
         @name("cluster")
         @versionClass(version15.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         Future<Boolean> result);


   /**
    * Send cluster snapshot.
    *
    * @param cluster The object_id of the cluster.
    *
    * @return Whether the snapshot is sent for the cluster successfully.
    *
    * @throws VsanFault This is the fault wrapper that encloses all Virtual SAN related exceptions.
    * @throws InvalidState Host does not participate in the Virtual SAN cluster.
    */
   @wsdlName("VsanVcAnalyticsSendClusterSnapshot")
   public boolean
   sendClusterSnapshot(
         ManagedObjectReference cluster)
      throws VsanFault, InvalidState;


   /**
    * Send cluster snapshot.
    *
    * @param result The result of the asynchronous call.
    *    Whether the snapshot is sent for the cluster successfully.
    *
    * @param cluster The object_id of the cluster.
    */
   @versionClass(version15.class)
   @wsdlName("VsanVcAnalyticsSendClusterSnapshot")
   @internal
   @faults({"VsanFault", "InvalidState"})
   public void sendClusterSnapshot(
         @name("cluster")
         @versionClass(version15.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         Future<Boolean> result);


   /**
    * Send the events collected for the host.
    *
    * <p>Aggregated events will be sent if the host is a master node for AAC, otherwise
    * raw events will be sent.
    *
    * @param host The object_id of the host.
    *
    * @return Whether the events are sent for the host successfully.
    *
    * @throws VsanFault This is the fault wrapper that encloses all Virtual SAN related exceptions.
    * @throws InvalidState Host does not participate in the Virtual SAN cluster.
    */
   @wsdlName("VsanVcAnalyticsSendHostEvents")
   public boolean
   sendHostEvents(
         ManagedObjectReference host)
      throws VsanFault, InvalidState;


   /**
    * Send the events collected for the host.
    *
    * <p>Aggregated events will be sent if the host is a master node for AAC, otherwise
    * raw events will be sent.
    *
    * @param result The result of the asynchronous call.
    *    Whether the events are sent for the host successfully.
    *
    * @param host The object_id of the host.
    */
   @versionClass(version15.class)
   @wsdlName("VsanVcAnalyticsSendHostEvents")
   @privilege("System.Read")
   @internal
   @faults({"VsanFault", "InvalidState"})
   public void sendHostEvents(
         @name("host")
         @versionClass(version15.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         ManagedObjectReference host,
         Future<Boolean> result);

}
