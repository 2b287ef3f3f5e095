package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * Each operation on this managed object is declared twice: an asynchronous form that reports
 * through a trailing Future, and a blocking form with the same wsdlName. The two must keep the
 * same parameter order and types, because both map to one wire operation. Parameters added later
 * carry a newer versionClass and are marked optional. Older peers never send them, so
 * implementations must accept null for clusterUuid, disableVsanAllowed, certThumbprint and the
 * other late additions. Do not reorder parameters or insert new ones ahead of existing ones. Wire
 * names come from the name annotations, not from Java parameter order, but the blocking overload
 * relies on positional agreement with the asynchronous one. Note that addUnicastAgent sends
 * ucastAgentUuid on the wire as "UcastAgentUuid", with a capital U. That spelling must stay as it
 * is, or peers will not recognise the field.
 */
@fullyQualifiedVmodlName("vim.host.VsanStretchedClusterSystem")
@managed
@internal
@versionClass(version10.class)
@wsdlName("VimHostVsanStretchedClusterSystem")
public interface VsanStretchedClusterSystem extends ManagedObject
{
   /**
    * <p>Makes a witness host join a VSAN cluster identified by clusterUuid.
    * If preferredFd is null, the preferred fd on the witness is not changed.</p>
    *
    * <p>If the witness host is in maintenance mode and disableVsanAllowed
    * is true, VSAN is disabled on the witness host.</p>
   */
   @versionClass(version10.class)
   @wsdlName("VSANWitnessJoinVsanCluster")
   @privilege("Host.Config.Storage")
   @internal
   @faults("VsanFault")
   public void witnessJoinVsanCluster(
      @name("clusterUuid")
      @versionClass(version10.class)
      String clusterUuid,
      
      @name("preferredFd")
      @versionClass(version10.class)
      String preferredFd,
      
      @name("disableVsanAllowed")
      @versionClass(version10.class)
      @optional
      Boolean disableVsanAllowed,
      Future<Void> completion);
   /**
    * @see #witnessJoinVsanCluster
   */
   @wsdlName("VSANWitnessJoinVsanCluster")
   public void witnessJoinVsanCluster(
      String clusterUuid,
      String preferredFd,
      Boolean disableVsanAllowed
   
   
   
   ) throws VsanFault;

   /**
    * Witness host leaves the VSAN cluster it has currently joined.
    * The vsan enable state of witness host won't be touched by this
    * API, refer to witnessJoinVsanCluster API for detail about that.
    */
   @versionClass(version10.class)
   @wsdlName("VSANWitnessLeaveVsanCluster")
   @privilege("Host.Config.Storage")
   @internal
   @faults("VsanFault")
   public void witnessLeaveVsanCluster(
      
      Future<Void> completion);
   /**
    * @see #witnessLeaveVsanCluster
   */
   @wsdlName("VSANWitnessLeaveVsanCluster")
   public void witnessLeaveVsanCluster(
   
   ) throws VsanFault;

   /**
    * Set the preferred fault domain on a witness host.
    * Do not call this api to change preferred fd on a normal esx host.
    */
   @versionClass(version10.class)
   @wsdlName("VSANWitnessSetPreferredFaultDomain")
   @privilege("Host.Config.Storage")
   @internal
   @faults("VsanFault")
   public void witnessSetPreferredFaultDomain(
      @name("preferredFd")
      @versionClass(version10.class)
      String preferredFd,
      
      @name("clusterUuid")
      @versionClass(version15.class)
      @optional
      String clusterUuid,
      Future<Void> completion);
   /**
    * @see #witnessSetPreferredFaultDomain
   */
   @wsdlName("VSANWitnessSetPreferredFaultDomain")
   public void witnessSetPreferredFaultDomain(
      String preferredFd,
      String clusterUuid
   ) throws VsanFault;

   /**
    * Get user configured preferred fault domain of a cluster.
    * clusterUuid is required only if the host is witness host. The uuid
    * can be used to locate cluster's preferred fault domain configured on witness.
    */
   @versionClass(version10.class)
   @wsdlName("VSANClusterGetPreferredFaultDomain")
   @privilege("System.Read")
   @internal
   @faults("VsanFault")
   public void clusterGetPreferredFaultDomain(
      @name("clusterUuid")
      @versionClass(version15.class)
      @optional
      String clusterUuid,
      @optional
      Future<VSANCmmdsPreferredFaultDomainInfo> completion);
   /**
    * Get user configured preferred fault domain of a cluster.
    *
    * @param clusterUuid - clusterUuid of stretched cluster, -l output.
    * @see #clusterGetPreferredFaultDomain
    */
  @wsdlName("VSANClusterGetPreferredFaultDomain")
  @optional
  public VSANCmmdsPreferredFaultDomainInfo clusterGetPreferredFaultDomain(
      String clusterUuid
  ) throws VsanFault;

   /**
    * Add unicast agent config into witness host or data node.
    * witnessAddress is required, witnessPort can be optionally provided.
    *
    * @param witnessAddress
    * @param witnessPort
    * @param witnessVersion
    * @param nodeType - 'witness', 'master', 'backup'
    * @param certThumbprint - certificate thumbprint of witness node
    */
  @versionClass(version10.class)
  @wsdlName("VSANHostAddUnicastAgent")
  @privilege("Host.Config.Storage")
  @internal
  @faults("VsanFault")
  public void addUnicastAgent(
      @name("witnessAddress")
      @versionClass(version10.class)
      String witnessAddress,

      @name("witnessPort")
      @versionClass(version10.class)
      @optional
      Integer witnessPort,

      @name("overwrite")
      @versionClass(version10.class)
      @optional
      Boolean overwrite,

      @name("witnessVersion")
      @versionClass(version3.class)
      @optional
      String witnessVersion,

      @name("UcastAgentUuid")
      @versionClass(version7.class)
      @optional
      String ucastAgentUuid,

      @name("nodeType")
      @versionClass(version12.class)
      @optional
      String nodeType,

      @name("certThumbprint")
      @versionClass(version15.class)
      @optional
      String certThumbprint,
      Future<Void> completion);

  /**
    * @see #addUnicastAgent
   */
  @wsdlName("VSANHostAddUnicastAgent")
  public void addUnicastAgent(
      String witnessAddress,
      Integer witnessPort,
      Boolean overwrite,
      String witnessVersion,
      String ucastAgentUuid,
      String nodeType,
      String certThumbprint
  ) throws VsanFault;

  /**
   * Remove unicast agent config from witness host or data node.
   * @param witnessAddress
   * @param ignoreExistence - whether to return success even the witness doesn't exist
   */
  @versionClass(version10.class)
  @wsdlName("VSANHostRemoveUnicastAgent")
  @privilege("Host.Config.Storage")
  @internal
  @faults("VsanFault")
  public void removeUnicastAgent(
      @name("witnessAddress")
      @versionClass(version10.class)
      String witnessAddress,

      @name("ignoreExistence")
      @versionClass(version10.class)
      @optional
      Boolean ignoreExistence,
      Future<Void> completion);

  /**
   * @see #removeUnicastAgent
   */
  @wsdlName("VSANHostRemoveUnicastAgent")
  public void removeUnicastAgent(
      String witnessAddress,
      Boolean ignoreExistence
  ) throws VsanFault;

  /**
   * List all unicast agent config in the host.
   */
  @versionClass(version10.class)
  @wsdlName("VSANHostListUnicastAgent")
  @privilege("System.Read")
  @internal
  @faults("VsanFault")
  public void listUnicastAgent(
      
      Future<String> completion);

  /**
   * @return agent host UUID plus all agent nodes' IP and port combination.
   * @see #listUnicastAgent
   */
  @wsdlName("VSANHostListUnicastAgent")
  public String listUnicastAgent(
   
   ) throws VsanFault;

  /**
  * List agent nodes' IP and port combination, plus node type and node UUID.
  */
  @versionClass(version12.class)
  @wsdlName("VSANHostListUnicastAgents")
  @privilege("System.Read")
  @internal
  @list
  @faults("VsanFault")
  public void listUnicastAgents(
    @optional
    @list
    Future<VsanUnicastAgentInfo[]> completion);

  /**
  * @return list of unicast agents' IP and port, node type and node UUID.
  * @see #listUnicastAgents
  */
  @wsdlName("VSANHostListUnicastAgents")
  @optional
  public VsanUnicastAgentInfo[] listUnicastAgents(
  ) throws VsanFault;

  /**
  * Get stretched cluster information (cluster uuid, data node uuid) from CMMDS.
  * If subClusterUuid is given, return a single VSANStretchedClusterHostInfo;
  * given nil subClusterUuid, return all stretched cluster info.
  */
  @versionClass(version10.class)
  @wsdlName("VSANHostGetStretchedClusterInfoFromCmmds")
  @privilege("System.Read")
  @internal
  @list
  @faults("VsanFault")
  public void getStretchedClusterInfoFromCmmds(
      @name("subClusterUuid")
      @versionClass(version15.class)
      @optional
      String subClusterUuid,

      @optional
      @list
      Future<VSANStretchedClusterHostInfo[]> completion);

  /**
  * @return a list of VSANStretchedClusterHostInfo contain
  *         stretched cluster info. Single(if subClusterUuid is provided)
  *         or all(subClusterUuid is nil)
  * @see #getStretchedClusterInfoFromCmmds
  */
  @wsdlName("VSANHostGetStretchedClusterInfoFromCmmds")
  @optional
  public VSANStretchedClusterHostInfo[] getStretchedClusterInfoFromCmmds(
      String subClusterUuid
  ) throws VsanFault;


  /**
  * Get stretched cluster capability information from host.
  */
  @versionClass(version10.class)
  @wsdlName("VSANHostGetStretchedClusterCapability")
  @privilege("System.Read")
  @internal
  @faults("VsanFault")
  public void getStretchedClusterCapability(
      
      Future<VSANStretchedClusterHostCapability> completion);

  /**
  * @return Get stretched cluster capability information from host.
  *
  * @see #getStretchedClusterCapability
  */
  @wsdlName("VSANHostGetStretchedClusterCapability")
  public VSANStretchedClusterHostCapability getStretchedClusterCapability(
   
   ) throws VsanFault;
}
