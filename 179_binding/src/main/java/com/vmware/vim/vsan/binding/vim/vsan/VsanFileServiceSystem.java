package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_FILESERVICE_AV;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version19;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 *  Interface for enabling vSAN file share service for a vSAN cluster.
 */
@versionClass(version12.class)
@fullyQualifiedVmodlName("vim.vsan.VsanFileServiceSystem")
@wsdlName("VsanFileServiceSystem")
@managed
public interface VsanFileServiceSystem extends ManagedObject {

   /**
    *  Download File Service OVF from the download URL in Task info result field.
    *    Task info will contain the error details for the task.
    *  @param downloadUrl URL to download the FSVM OVF from.
    *  @throws InvalidArgument
    */
   @versionClass(version12.class)
   @wsdlName("VsanDownloadFileServiceOvf")
   @privilege("Global.VCServer")
   @faults("InvalidArgument")
   void downloadFileServiceOvf(
         @versionClass(version12.class)
         @name("downloadUrl") String downloadUrl,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * Returns a Task reference as soon as the call is accepted. Per the doc above, the download
    * outcome and its error details are in the task info, so a return without exception does not
    * show that the download finished. Only InvalidArgument is thrown directly.
    */
   @wsdlName("VsanDownloadFileServiceOvf") 
   @managedObjectType("com.vmware.vim.binding.vim.Task") 
   public ManagedObjectReference downloadFileServiceOvf(
     String downloadUrl) throws InvalidArgument;

   /**
    *  Get the newline separated cert chain for an OVF download URL.
    *  @param ovfUrl URL to download the FSVM OVF from.
    *  @param fullPEMCert Whether to return the full PEM certificate.
    */
   @versionClass(version20.class)
   @wsdlName("VsanGetOvfUrlThumbprint")
   @privilege("Global.VCServer")
   @internal
   void getOvfUrlThumbprint(
         @versionClass(version20.class)
         @name("ovfUrl") String ovfUrl,
         @versionClass(version23.class)
         @name("fullPEMCert") @optional Boolean fullPEMCert,
         Future<String> result);

   /**
    * Blocking form of the declaration above, sharing its wsdlName. fullPEMCert is versioned at
    * version23 while the operation itself dates from version20, so the parameter is newer than the
    * call and, being optional, may be passed as null.
    */
   @wsdlName("VsanGetOvfUrlThumbprint") 
   public String getOvfUrlThumbprint(
     String ovfUrl, Boolean fullPEMCert );
   /**
    *  Get information of File Service OVFs which are available on a VC.
    */
   @versionClass(version12.class)
   @wsdlName("VsanQueryFileServiceOvfs")
   @privilege("Global.VCServer")
   @list
   void queryFileServiceOvfs(
         @optional @list Future<VsanFileServiceOvfSpec[]> result);

   /**
    * The return is optional, so callers must handle null as well as an empty array before
    * iterating.
    */
   @wsdlName("VsanQueryFileServiceOvfs") 
   @optional 
   public VsanFileServiceOvfSpec[] queryFileServiceOvfs(
     );
   /**
    *  Find OVF download URL for the cluster to be enabled for file service.
    *  @param cluster Cluster that we find OVF download URL for.
    */
   @versionClass(version12.class)
   @wsdlName("VsanFindOvfDownloadUrl")
   void findOvfDownloadUrl(
         @name("cluster")
         @versionClass(version12.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege(value="System.Read")
         ManagedObjectReference cluster,
         Future<String> result);

   /**
    * This operation has no method-level privilege. System.Read is declared on the cluster
    * argument, which is required here, unlike the optional cluster of most other operations.
    */
   @wsdlName("VsanFindOvfDownloadUrl") 
   public String findOvfDownloadUrl(
     ManagedObjectReference cluster );
   /**
    *  Query a list of DNS names for a given IP.
    *  @param ips List of IP addresses which need to find DNS names.
    *  @param dnsServerAddresses DNS servers addresses, will use host configured DNS servers
    *    if no specification.
    */
   @versionClass(version12.class)
   @wsdlName("VsanQueryDnsNamesFromIps")
   @privilege("Global.VCServer")
   @internal
   @map
   void queryDnsNamesFromIps(
         @name("ips")
         @versionClass(version12.class)
         @map String[] ips,
         @name("dnsServerAddresses")
         @versionClass(version12.class)
         @optional @map String[] dnsServerAddresses,
         @map Future<String[]> result);

   /**
    * ips is required and dnsServerAddresses may be null, in line with the parameter doc above. The
    * result array is not marked optional.
    */
   @wsdlName("VsanQueryDnsNamesFromIps") 
   public String[] queryDnsNamesFromIps(
     String[] ips, String[] dnsServerAddresses );
   /**
    *  Creates a Vsan file service preflight check request and returns
    *    the check result. All the input parameters are optional, they are only used
    *    if the file service is not enabled
    *  @param cluster Cluster to be checked.
    *  @param domainConfig File service domain name, domain server IP address, and
    *    domain server host name.
    *  @param network The network configured on this enabled cluster.
    *  @param scope The cluster UUID.
    *  @param domainUuid UUID of file service domain to check.
    */
   @versionClass(version12.class)
   @wsdlName("VsanPerformFileServiceEnablePreflightCheck")
   void performFileServicePreflightCheck(
         @name("cluster")
         @versionClass(version12.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege(value="System.Read")
         ManagedObjectReference cluster,
         @name("domainConfig")
         @versionClass(version12.class)
         @optional FileServiceDomainConfig domainConfig,
         @name("network")
         @versionClass(version12.class)
         @optional @managedObjectType("com.vmware.vim.binding.vim.Network") ManagedObjectReference network,
         @name("scope")
         @versionClass(version19.class)
         @optional String scope,
         @name("domainUuid")
         @versionClass(version19.class)
         @optional String domainUuid,
         Future<VsanFileServicePreflightCheckResult> result);

   /**
    * Blocking form of the preflight check. Only cluster is required; domainConfig, network, scope
    * and domainUuid may each be null. scope and domainUuid are versioned at version19, later than
    * the version12 operation.
    */
   @wsdlName("VsanPerformFileServiceEnablePreflightCheck") 
   public VsanFileServicePreflightCheckResult performFileServicePreflightCheck(
     ManagedObjectReference cluster, FileServiceDomainConfig domainConfig, ManagedObjectReference network, String scope, String domainUuid );
   /**
    *  Remediate File Service for the given host Task info will contain
    *    the error details for the task.
    *  @param config FileServiceConfig to be remediated.
    *  @param createRootFs Whether we need to create the rootfs vmdk.
    */
   @versionClass(version12.class)
   @wsdlName("VsanRemediateFileService")
   @privilege("Host.Config.Storage")
   @internal
   void remediateFileService(
         @name("config")
         @versionClass(version12.class)
         FileServiceConfig config,
         @name("createRootFs")
         @versionClass(version12.class)
         @optional Boolean createRootFs,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * config is required and createRootFs may be null. Returns a Task reference; per the doc above,
    * errors are in the task info rather than thrown.
    */
   @wsdlName("VsanRemediateFileService") 
   @managedObjectType("com.vmware.vim.binding.vim.Task") 
   public ManagedObjectReference remediateFileService(
     FileServiceConfig config, Boolean createRootFs );
   /**
    *  Create a file service domain and returns the task with a fileServiceDomain
    *  object as its result.
    *  @param domainConfig File service domain name, domain server IP address, and
    *    domain server host name.
    *  @param cluster Cluster to be enabled with file share service.
    *  @throws InvalidState
    *  @throws InvalidArgument
    */
   @versionClass(version12.class)
   @wsdlName("VsanClusterCreateFsDomain")
   @faults({"InvalidState","InvalidArgument"})
   void createFileServiceDomain(
         @name("domainConfig")
         @versionClass(version12.class)
         FileServiceDomainConfig domainConfig,
         @name("cluster")
         @versionClass(version12.class)
         @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") ManagedObjectReference cluster,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * Returns a Task reference; per the doc above, the created domain arrives as the task's result.
    * cluster may be null. The Host.Config.Storage privilege is declared on the cluster parameter
    * of the Future form, not on the method.
    */
   @wsdlName("VsanClusterCreateFsDomain") 
   @managedObjectType("com.vmware.vim.binding.vim.Task") 
   public ManagedObjectReference createFileServiceDomain(
     FileServiceDomainConfig domainConfig, ManagedObjectReference cluster ) throws InvalidState, InvalidArgument;
   /**
    *  Reconfig a file service domain and returns the task with a fileServiceDomain
    *  object as its result.
    *  @param domainUuid UUID of file service domain to reconfig.
    *  @param domainConfig File service domain name, domain server IP address, and
    *    domain server host name.
    *  @param cluster Cluster to be enabled with file share service.
    *  @throws InvalidState
    *  @throws InvalidArgument
    */
   @versionClass(version12.class)
   @wsdlName("VsanClusterReconfigureFsDomain")
   @faults({"InvalidState","InvalidArgument"})
   void reconfigureFileServiceDomain(
         @name("domainUuid")
         @versionClass(version12.class)
         String domainUuid,
         @name("domainConfig")
         @versionClass(version12.class)
         FileServiceDomainConfig domainConfig,
         @name("cluster")
         @versionClass(version12.class)
         @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") ManagedObjectReference cluster,
         @name("deleteDomainConfigFields")
         @versionClass(version15.class)
         @optional @map String[] deleteDomainConfigFields,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * deleteDomainConfigFields is versioned at version15, later than the rest of this version12
    * call, and may be null. The return value is a Task reference; per the doc above, the
    * reconfigured domain is the task's result, not this value.
    */
   @wsdlName("VsanClusterReconfigureFsDomain") 
   @managedObjectType("com.vmware.vim.binding.vim.Task") 
   public ManagedObjectReference reconfigureFileServiceDomain(
     String domainUuid, FileServiceDomainConfig domainConfig, ManagedObjectReference cluster, String[] deleteDomainConfigFields ) throws InvalidState, InvalidArgument;
   /**
    *  Remove a file service domain and returns the task. Deletes all the file
    *  shares (with file share clean up) in this domain as well.
    *
    *  API will fail if there are FSVMs still running as part of this
    *  domain or used by other domains.
    *  @param domainUuid UUID of file service domain to be removed.
    *  @param cluster Cluster to be cleanup file share service.
    *  @throws InvalidState
    *  @throws InvalidArgument
    */
   @versionClass(version12.class)
   @wsdlName("VsanClusterRemoveFsDomain")
   @faults({"InvalidState","InvalidArgument"})
   void removeFileServiceDomain(
         @name("domainUuid")
         @versionClass(version12.class)
         String domainUuid,
         @name("cluster")
         @versionClass(version12.class)
         @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") ManagedObjectReference cluster,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * Both faults are declared for a call that returns a Task. cluster may be null, and the
    * Host.Config.Storage privilege is declared on that parameter.
    */
   @wsdlName("VsanClusterRemoveFsDomain") 
   @managedObjectType("com.vmware.vim.binding.vim.Task") 
   public ManagedObjectReference removeFileServiceDomain(
     String domainUuid, ManagedObjectReference cluster ) throws InvalidState, InvalidArgument;
   /**
    *  Query file service domain information.
    *  @param querySpec Info of the file service domain we are interested in.
    *  @param cluster Cluster which querySpec is queried.
    *  @throws InvalidState
    */
   @versionClass(version12.class)
   @wsdlName("VsanClusterQueryFsDomains")
   @list
   @faults("InvalidState")
   void queryFileServiceDomains(
         @name("querySpec")
         @versionClass(version12.class)
         @optional FileServiceDomainQuerySpec querySpec,
         @name("cluster")
         @versionClass(version12.class)
         @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege(value="System.Read") ManagedObjectReference cluster,
         @optional @list Future<FileServiceDomain[]> result);

   /**
    * Both querySpec and cluster may be null, and the result is optional, so null can come back.
    * Only InvalidState is declared.
    */
   @wsdlName("VsanClusterQueryFsDomains") 
   @optional 
   public FileServiceDomain[] queryFileServiceDomains(
     FileServiceDomainQuerySpec querySpec, ManagedObjectReference cluster ) throws InvalidState;
   /**
    *  Creates a file share and returns the task.
    *  Most parameters are optional.
    *  @param config Info of the file share to create.
    *  @param cluster Cluster to be enabled with file share service.
    *  @throws InvalidState
    *  @throws InvalidArgument
    */
   @versionClass(version12.class)
   @wsdlName("VsanCreateFileShare")
   @faults({"InvalidState","InvalidArgument"})
   void createFileShare(
         @name("config")
         @versionClass(version12.class)
         FileShareConfig config,
         @name("cluster")
         @versionClass(version12.class)
         @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") ManagedObjectReference cluster,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * config is required and cluster may be null. The Host.Config.Storage privilege sits on the
    * cluster parameter of the Future form. Returns a Task reference.
    */
   @wsdlName("VsanCreateFileShare") 
   @managedObjectType("com.vmware.vim.binding.vim.Task") 
   public ManagedObjectReference createFileShare(
     FileShareConfig config, ManagedObjectReference cluster ) throws InvalidState, InvalidArgument;
   /**
    *  Update a file share.
    *  Most parameters are optional.
    *  @param shareUuid UUID of file share to reconfig.
    *  @param config Info of the file share we are interested in.
    *  @param cluster Cluster to be enabled with file share service.
    *  @throws InvalidState
    *  @throws InvalidArgument
    */
   @versionClass(version12.class)
   @wsdlName("VsanReconfigureFileShare")
   @faults({"InvalidState","InvalidArgument"})
   void reconfigureFileShare(
         @name("shareUuid")
         @versionClass(version12.class)
         String shareUuid,
         @name("config")
         @versionClass(version12.class)
         FileShareConfig config,
         @name("cluster")
         @versionClass(version12.class)
         @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") ManagedObjectReference cluster,
         @name("deleteLabelKeys")
         @versionClass(version12.class)
         @optional @map String[] deleteLabelKeys,
         @name("force")
         @versionClass(version12.class)
         @optional Boolean force,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * shareUuid and config are required; cluster, deleteLabelKeys and force may each be null.
    */
   @wsdlName("VsanReconfigureFileShare") 
   @managedObjectType("com.vmware.vim.binding.vim.Task") 
   public ManagedObjectReference reconfigureFileShare(
     String shareUuid, FileShareConfig config, ManagedObjectReference cluster, String[] deleteLabelKeys, Boolean force ) throws InvalidState, InvalidArgument;
   /**
    *  Removes a file share.
    *  @param shareUuid UUID of file share to be removed.
    *  @param cluster Cluster to be cleanup file share service.
    *  @param force Force delete file share.
    *  @throws InvalidState
    *  @throws InvalidArgument
    */
   @versionClass(version12.class)
   @wsdlName("VsanClusterRemoveShare")
   @faults({"InvalidState","InvalidArgument"})
   void removeFileShare(
         @name("shareUuid")
         @versionClass(version12.class)
         String shareUuid,
         @name("cluster")
         @versionClass(version12.class)
         @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") ManagedObjectReference cluster,
         @name("force")
         @versionClass(version12.class)
         @optional Boolean force,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * shareUuid is required; cluster and force may be null. Returns a Task reference.
    */
   @wsdlName("VsanClusterRemoveShare") 
   @managedObjectType("com.vmware.vim.binding.vim.Task") 
   public ManagedObjectReference removeFileShare(
     String shareUuid, ManagedObjectReference cluster, Boolean force ) throws InvalidState, InvalidArgument;
   /**
    *  Query file shares using either file share names, or IP addresses, or
    *  paths or uuids for a given cluster.
    *  @param querySpec Info of the file shares we are interested in.
    *  @param cluster Cluster to which querySpec is queried.
    *  @throws InvalidState
    *  @throws InvalidArgument
    */
   @versionClass(version12.class)
   @wsdlName("VsanClusterQueryFileShares")
   @faults({"InvalidState","InvalidArgument"})
   void queryFileShares(
         @name("querySpec")
         @versionClass(version12.class)
         FileShareQuerySpec querySpec,
         @name("cluster")
         @versionClass(version12.class)
         @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege(value="System.Read") ManagedObjectReference cluster,
         @optional Future<FileShareQueryResult> result);

   /**
    * Unlike the domain query, querySpec is required here. The result is optional and may be null.
    */
   @wsdlName("VsanClusterQueryFileShares") 
   @optional 
   public FileShareQueryResult queryFileShares(
     FileShareQuerySpec querySpec, ManagedObjectReference cluster ) throws InvalidState, InvalidArgument;
   /**
    *  Internal query file shares using either file share names, or IP
    *  addresses, or paths or uuids.
    *  The query filter will include AIP assigned share udids.
    *  @param querySpec Info of the file shares we are interested in.
    *  @param cluster Cluster to which querySpec is queried.
    *  @throws InvalidState
    *  @throws InvalidArgument
    */
   @versionClass(version12.class)
   @wsdlName("VsanClusterQueryFileSharesInternal")
   @internal
   @faults({"InvalidState","InvalidArgument"})
   void queryFileSharesInternal(
         @name("querySpec")
         @versionClass(version12.class)
         FileShareQuerySpec querySpec,
         @name("cluster")
         @versionClass(version12.class)
         @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege(value="System.Read") ManagedObjectReference cluster,
         @optional Future<FileShareQueryResult> result);

   /**
    * Same parameters, faults and return as queryFileShares, but it is a separate operation marked
    * internal on the Future form.
    */
   @wsdlName("VsanClusterQueryFileSharesInternal") 
   @optional 
   public FileShareQueryResult queryFileSharesInternal(
     FileShareQuerySpec querySpec, ManagedObjectReference cluster ) throws InvalidState, InvalidArgument;
   /**
    *  Upgrade the FSVM.
    *  @param cluster Cluster to run this on.
    *  @throws InvalidState
    */
   @versionClass(version12.class)
   @wsdlName("VsanUpgradeFsvm")
   @faults("InvalidState")
   void upgradeFsvm(
         @name("cluster")
         @versionClass(version12.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Inventory.EditCluster")
         ManagedObjectReference cluster,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * cluster is required and carries the Host.Inventory.EditCluster privilege, which differs from
    * the Host.Config.Storage used by the share operations. Only InvalidState is declared.
    */
   @wsdlName("VsanUpgradeFsvm") 
   @managedObjectType("com.vmware.vim.binding.vim.Task") 
   public ManagedObjectReference upgradeFsvm(
     ManagedObjectReference cluster ) throws InvalidState;
   /**
    *  Called from FSVM to persist the VDFS initialization status.
    *  @param status The VDFS server status.
    */
   @versionClass(version12.class)
   @wsdlName("VsanFileServicePublishFsvmStatus")
   @privilege("Host.Config.Storage")
   @internal
   void publishFsvmStatus(
         @name("status")
         @versionClass(version12.class)
         String status,
         Future<Boolean> result);

   /**
    * Returns a primitive boolean although the Future form yields a Boolean, so this form can never
    * hand back null. The status string is required, and the internal flag and Host.Config.Storage
    * privilege are declared only on the Future form above.
    */
   @wsdlName("VsanFileServicePublishFsvmStatus") 
   public boolean publishFsvmStatus(
     String status );
   /**
    *  Trigger FSVM logs collection.
    */
   @versionClass(v9_1_0_0.class)
   @wsdlName("VsanFileServiceCollectFsvmLogs")
   @privilege("Host.Config.Storage")
   @internal
   void collectFsvmLogs(
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * Takes no arguments and is versioned at v9_1_0_0, unlike the version12 baseline of this
    * interface. Returns a Task reference.
    */
   @wsdlName("VsanFileServiceCollectFsvmLogs") 
   @managedObjectType("com.vmware.vim.binding.vim.Task") 
   public ManagedObjectReference collectFsvmLogs(
     );
   /**
    *  Query the upgrade status of fsvm.
    */
   @versionClass(version12.class)
   @wsdlName("VsanFileServiceQueryFsvmUpgradeStatus")
   @privilege("System.Read")
   @internal
   void queryFsvmUpgradeStatus(Future<Boolean> result);

   /**
    * Returns a primitive boolean while the Future form yields a Boolean, so null is never returned
    * here. Takes no cluster or other argument.
    */
   @wsdlName("VsanFileServiceQueryFsvmUpgradeStatus") 
   public boolean queryFsvmUpgradeStatus(
     );
   /**
    *  Query the config.
    */
   @versionClass(version15.class)
   @wsdlName("VsanQueryFileServiceConfigs")
   @privilege("System.Read")
   @internal
   @faults("InvalidArgument")
   void queryFileServiceConfigs(
         @name("keys")
         @versionClass(version15.class)
         @map String[] keys,
         @name("cluster")
         @versionClass(version15.class)
         @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
         @optional Future<String> result);

   /**
    * keys is required and cluster may be null. The single String result is optional and may be
    * null. InvalidArgument is the only declared fault.
    */
   @wsdlName("VsanQueryFileServiceConfigs") 
   @optional 
   public String queryFileServiceConfigs(
     String[] keys, ManagedObjectReference cluster ) throws InvalidArgument;
   /**
    *  Convert config file format to target version
    */
   @versionClass(version15.class)
   @wsdlName("VsanFileServiceConvertConfigFormat")
   @privilege("Host.Config.Storage")
   @internal
   void convertConfigFormat(
         @name("configVersion")
         @versionClass(version15.class)
         String configVersion,
         @name("spec")
         @versionClass(version16.class)
         @optional FileServiceConfigFormatSpec spec,
         @name("cluster")
         @versionClass(version15.class)
         @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * configVersion is required. spec is versioned at version16, one step after the version15
    * operation; spec and cluster may both be null. No faults are declared.
    */
   @wsdlName("VsanFileServiceConvertConfigFormat") 
   @managedObjectType("com.vmware.vim.binding.vim.Task") 
   public ManagedObjectReference convertConfigFormat(
     String configVersion, FileServiceConfigFormatSpec spec, ManagedObjectReference cluster );
   /**
    *  Reconfigure advanced options for file service
    */
   @versionClass(version15.class)
   @wsdlName("VsanFileServiceReconfigureAdvancedOptions")
   @privilege("Host.Config.Storage")
   @internal
   void reconfigureAdvancedOptions(
         @name("config")
         @versionClass(version15.class)
         VsanFileServiceAdvancedConfig config,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * config is required, and there is no cluster parameter. Returns a Task reference.
    */
   @wsdlName("VsanFileServiceReconfigureAdvancedOptions") 
   @managedObjectType("com.vmware.vim.binding.vim.Task") 
   public ManagedObjectReference reconfigureAdvancedOptions(
     VsanFileServiceAdvancedConfig config );
   /**
    *  Rebalance file service to make the distribution of workloads
    *  balanced across file servers.
    *  @param cluster Cluster to rebalance.
    */
   @versionClass(version15.class)
   @wsdlName("VsanRebalanceFileService")
   @privilege("Host.Config.Storage")
   void rebalanceFileService(
         @name("cluster")
         @versionClass(version15.class)
         @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * cluster may be null. The operation is public, unlike the internal checkFileServerBalance, and
    * returns a Task reference.
    */
   @wsdlName("VsanRebalanceFileService") 
   @managedObjectType("com.vmware.vim.binding.vim.Task") 
   public ManagedObjectReference rebalanceFileService(
     ManagedObjectReference cluster );
   /**
    *  Check file server balance for the cluster.
    *  @param cluster Cluster to check.
    */
   @versionClass(version15.class)
   @wsdlName("VsanFileServiceCheckFileServerBalance")
   @privilege("System.Read")
   @internal
   void checkFileServerBalance(
         @name("cluster")
         @versionClass(version15.class)
         @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
         Future<String> result);

   /**
    * cluster may be null. The String result is not declared optional.
    */
   @wsdlName("VsanFileServiceCheckFileServerBalance") 
   public String checkFileServerBalance(
     ManagedObjectReference cluster );
   /**
    *  Create shallow snapshot of a file share;
    */
   @versionClass(version16.class)
   @wsdlName("VsanClusterCreateShareSnapshot")
   @faults({"InvalidState","InvalidArgument"})
   void createFileShareSnapshot(
         @name("config")
         @versionClass(version16.class)
         FileShareSnapshotConfig config,
         @name("cluster")
         @versionClass(version16.class)
         @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") ManagedObjectReference cluster,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * config is required and cluster may be null. The Host.Config.Storage privilege is declared on
    * the cluster parameter.
    */
   @wsdlName("VsanClusterCreateShareSnapshot") 
   @managedObjectType("com.vmware.vim.binding.vim.Task") 
   public ManagedObjectReference createFileShareSnapshot(
     FileShareSnapshotConfig config, ManagedObjectReference cluster ) throws InvalidState, InvalidArgument;
   /**
    *  Remove shallow snapshot of a file share;
    */
   @versionClass(version16.class)
   @wsdlName("VsanClusterRemoveShareSnapshot")
   @faults({"InvalidState","InvalidArgument"})
   void removeFileShareSnapshot(
         @name("shareUuid")
         @versionClass(version16.class)
         String shareUuid,
         @name("snapshotName")
         @versionClass(version16.class)
         String snapshotName,
         @name("cluster")
         @versionClass(version16.class)
         @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("Host.Config.Storage") ManagedObjectReference cluster,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * shareUuid and snapshotName are both required; cluster may be null.
    */
   @wsdlName("VsanClusterRemoveShareSnapshot") 
   @managedObjectType("com.vmware.vim.binding.vim.Task") 
   public ManagedObjectReference removeFileShareSnapshot(
     String shareUuid, String snapshotName, ManagedObjectReference cluster ) throws InvalidState, InvalidArgument;
   /**
    *  Query snapshots of a file share.
    */
   @versionClass(version16.class)
   @wsdlName("VsanClusterQueryShareSnapshots")
   @faults({"InvalidState","InvalidArgument"})
   void queryFileShareSnapshots(
         @name("querySpec")
         @versionClass(version16.class)
         FileShareSnapshotQuerySpec querySpec,
         @name("cluster")
         @versionClass(version16.class)
         @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege(value="System.Read") ManagedObjectReference cluster,
         @optional Future<FileShareSnapshotQueryResult> result);

   /**
    * querySpec is required and the result is optional, so null may be returned.
    */
   @wsdlName("VsanClusterQueryShareSnapshots") 
   @optional 
   public FileShareSnapshotQueryResult queryFileShareSnapshots(
     FileShareSnapshotQuerySpec querySpec, ManagedObjectReference cluster ) throws InvalidState, InvalidArgument;
   /**
    *  Upgrades file service version
    *  Host specific implementation
    */
   @versionClass(version16.class)
   @wsdlName("VsanUpgradeFileServiceOnHost")
   @privilege("Host.Config.Storage")
   @internal
   void upgradeFileServiceOnHost(
         @name("targetVer")
         @versionClass(version16.class)
         String targetVer,
         @name("inParams")
         @versionClass(version16.class)
         @optional @map KeyAnyValue[] inParams,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * targetVer is required and inParams may be null. There is no cluster parameter; the operation
    * is internal and carries Host.Config.Storage.
    */
   @wsdlName("VsanUpgradeFileServiceOnHost") 
   @managedObjectType("com.vmware.vim.binding.vim.Task") 
   public ManagedObjectReference upgradeFileServiceOnHost(
     String targetVer, KeyAnyValue[] inParams );
   /**
    *  Starts anti virus scan on file share
    */
   @versionClass(VSAN_FILESERVICE_AV.class)
   @wsdlName("VsanFileServiceStartAntiVirusScan")
   @privilege("Host.Config.Storage")
   void startAntiVirusScan(
         @name("cluster")
         @versionClass(VSAN_FILESERVICE_AV.class)
         @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
         @name("domainName")
         @versionClass(VSAN_FILESERVICE_AV.class)
         String domainName,
         @name("shareUuid")
         @versionClass(VSAN_FILESERVICE_AV.class)
         String shareUuid,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * domainName and shareUuid are required and cluster may be null. cluster is the first argument
    * here, unlike most operations in this interface. The scan is represented by the returned Task.
    */
   @wsdlName("VsanFileServiceStartAntiVirusScan") 
   @managedObjectType("com.vmware.vim.binding.vim.Task") 
   public ManagedObjectReference startAntiVirusScan(
     ManagedObjectReference cluster, String domainName, String shareUuid );
   /**
    *  Query anti virus scan status on file shares
    */
   @versionClass(VSAN_FILESERVICE_AV.class)
   @wsdlName("VsanFileServiceQueryAntiVirusScan")
   @privilege("Host.Config.Storage")
   @list
   void queryAntiVirusScan(
         @name("cluster")
         @versionClass(VSAN_FILESERVICE_AV.class)
         @optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
         @name("querySpec")
         @versionClass(VSAN_FILESERVICE_AV.class)
         FileShareAntiVirusScanQuerySpec querySpec,
         @optional @list Future<VsanFileServiceAntiVirusScanResult[]> result);

   /**
    * Unlike most queries here, this one carries the method-level Host.Config.Storage privilege
    * rather than System.Read. The result is optional, so expect null as well as an array. cluster
    * comes first in this signature, unlike most operations, where it follows the spec.
    */
   @wsdlName("VsanFileServiceQueryAntiVirusScan") 
   @optional 
   public VsanFileServiceAntiVirusScanResult[] queryAntiVirusScan(
     ManagedObjectReference cluster, FileShareAntiVirusScanQuerySpec querySpec );
   /**
    *  Perform check for reconfiguring file service domains
    */
   @versionClass(version19.class)
   @wsdlName("PerformDomainConfigAdvancedCheck")
   @internal
   @faults({"InvalidArgument","InvalidState"})
   void performDomainConfigAdvancedCheck(
         @name("cluster")
         @versionClass(version19.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege(value="System.Read")
         ManagedObjectReference cluster,
         @name("domainConfig")
         @versionClass(version19.class)
         FileServiceDomainConfig domainConfig,
         @name("domainUuid")
         @versionClass(version19.class)
         @optional String domainUuid,
         Future<VsanFileServerConfigCheckResult> result);

   /**
    * cluster and domainConfig are required and domainUuid may be null. The faults are declared as
    * InvalidArgument then InvalidState, and the throws clause keeps that order.
    */
   @wsdlName("PerformDomainConfigAdvancedCheck") 
   public VsanFileServerConfigCheckResult performDomainConfigAdvancedCheck(
     ManagedObjectReference cluster, FileServiceDomainConfig domainConfig, String domainUuid ) throws InvalidArgument, InvalidState;
   /**
    *  Gets the last failed domain config and still in progress. This invokes
    *  FSVMs to run PFT and returns the last failed DRP config to VC.
    */
   @versionClass(version19.class)
   @wsdlName("GetLastFailureDomainConfig")
   @internal
   void getLastFailureDomainConfig(
         @name("cluster")
         @versionClass(version19.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege(value="System.Read")
         ManagedObjectReference cluster,
         @optional Future<VsanFileServiceLastFailureDomainConfigAndResult> result);

   /**
    * cluster is required, with System.Read declared on it. The result is optional, so null may be
    * returned.
    */
   @wsdlName("GetLastFailureDomainConfig") 
   @optional 
   public VsanFileServiceLastFailureDomainConfigAndResult getLastFailureDomainConfig(
     ManagedObjectReference cluster );
}
