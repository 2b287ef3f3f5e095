/*
 * Reads cluster, vSAN, network and datastore settings from a vCenter reached with the address and
 * credentials in a Resource, and turns them into plugin model objects. Each public entry point
 * opens a VcManagerBase, and where needed a PbmManagerBase or VsanManagerBase, then walks clusters
 * through stubs from the VsphereClient and hands each ClusterComputeResource to private helpers
 * that fill one ClusterConfig, VSANConfiguration or DatastoreConfig. Clusters are chosen either by
 * a Predicate tested per cluster or by a map of BiFunctions keyed by class name that yield the
 * MORs to read. VC and Pbm managers are opened and closed within each call, and the four injected
 * factories are the only fields. On failure some methods return null, some return an empty list,
 * and some throw VsphereException after logging.
 */
package com.vmware.vcf.vsphere.plugin.service;

import com.vmware.evo.sddc.common.client.vmware.pbm.PbmManagerBase;
import com.vmware.evo.sddc.common.client.vmware.pbm.PbmManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.DatastoreSystem;
import com.vmware.evo.sddc.common.client.vmware.vsphere.DatastoreSystemFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereException;
import com.vmware.evo.sddc.common.hostservices.error.HostPreparationException;
import com.vmware.vcf.common.vsphere.plugins.action.VsphereErrorCodes;
import com.vmware.vcf.vsphere.plugin.model.common.AntiAffinityRuleConfig;
import com.vmware.vcf.vsphere.plugin.model.common.ClusterBasicConfig;
import com.vmware.vcf.vsphere.plugin.model.common.ClusterConfig;
import com.vmware.vcf.vsphere.plugin.model.common.DatastoreConfig;
import com.vmware.vcf.vsphere.plugin.model.common.DatastoreSpec;
import com.vmware.vcf.vsphere.plugin.model.common.DvsConfig;
import com.vmware.vcf.vsphere.plugin.model.common.NiocConfig;
import com.vmware.vcf.vsphere.plugin.model.common.PortGroup;
import com.vmware.vcf.vsphere.plugin.model.common.ResourcePoolConfig;
import com.vmware.vcf.vsphere.plugin.model.common.VMFSConfiguration;
import com.vmware.vcf.vsphere.plugin.model.common.VSANConfig;
import com.vmware.vcf.vsphere.plugin.model.common.VSANConfiguration;
import com.vmware.vcf.vsphere.plugin.model.request.Resource;
import com.vmware.vcf.vsphere.plugin.service.criteria.SelectCriteriaFactory;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.cluster.AntiAffinityRuleSpec;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.cluster.DasAdmissionControlPolicy;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vim.cluster.EVCManager;
import com.vmware.vim.binding.vim.cluster.FailoverLevelAdmissionControlPolicy;
import com.vmware.vim.binding.vim.cluster.FailoverResourcesAdmissionControlPolicy;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.dvs.VmVnicNetworkResourcePool;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vim.host.ConfigInfo;
import com.vmware.vim.binding.vim.host.FileSystemVolume;
import com.vmware.vim.binding.vim.host.HostProxySwitch;
import com.vmware.vim.binding.vim.host.NetworkInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
@Slf4j
public class VCenterClusterService {
	
    /**
     * The factories are the bean's only state; every call builds its own managers from them, so no
     * connection is shared between calls or between vCenters.
     */
    final VcManagerFactory vcManagerFactory;

    final DatastoreSystemFactory dsFactory;

	final PbmManagerFactory pbmManagerFactory;

	final VsanManagerFactory vsanManagerFactory;
    
    @Autowired
	public VCenterClusterService(VcManagerFactory vcManagerFactory,
                                 PbmManagerFactory pbmManagerFactory,
                                 VsanManagerFactory vsanManagerFactory,
                                 DatastoreSystemFactory dsFactory) {
        this.vcManagerFactory = vcManagerFactory;
        this.pbmManagerFactory = pbmManagerFactory;
        this.vsanManagerFactory = vsanManagerFactory;
        this.dsFactory = dsFactory;
    }
    
    /**
     * SelectAll lets every cluster pass, and the overload it reaches passes null trust store
     * values, so the connection uses the factory's default createVcManager path.
     */
    public List<ClusterConfig> getClusterConfigurations(final Resource resource) {
        
        return getClusterConfigurations(resource, new SelectCriteriaFactory.SelectAll());
    
    }

    /**
     * Same as above for names only: SelectAll keeps every cluster, and the basic overload always
     * connects without a custom trust store.
     */
    public List<ClusterBasicConfig> getClusterBasicConfigurations(final Resource resource) {

        return getClusterBasicConfigurations(resource, new SelectCriteriaFactory.SelectAll());
    
    }

	/**
	 * Builds one VSANConfiguration for a cluster by taking any one host, picking the first
	 * vsan-type datastore that host sees, and reading the default storage policy and
	 * force-provision flag from the Pbm manager and the ESA flag from the vSAN manager. Returns
	 * null for a cluster with no hosts.
	 */
	private VSANConfiguration getVSANConfiguration(final VcManagerBase vcManagerBase,
			final VsanManagerBase vsanManagerBase, final PbmManagerBase pbmManager,
			final ClusterComputeResource clusterComputeResource) {
		log.debug("Inside getVSANConfiguration from VC {}, {}, {}", vcManagerBase, pbmManager, clusterComputeResource.getName());
		// The host stream is closed by try-with-resources, and findAny consumes at most one
		// element, so only one host's datastore list is inspected per cluster.
		try (Stream<HostSystem> hostSystemStream = (vcManagerBase.getHostSystemsInClusterByMoid(
				clusterComputeResource._getRef().getValue()))) {
			Optional<HostSystem> anyHostInCluster = hostSystemStream.findAny();
			if (!anyHostInCluster.isPresent()) {
				log.info("There are no hosts in the cluster.");
				return null;
			}
			// getDataStore returns the first datastore whose summary type is vsan, or null when
			// the host has none; the null case is handled in the builder below.
			Datastore dataStore = getDataStore(Arrays.stream(anyHostInCluster
					.get().getDatastore()), vcManagerBase);
			boolean isVsanEsaEnabled;
			// Any failure from the vSAN manager, checked or unchecked, is rethrown as
			// VsphereException; in the public list method that aborts the whole mapping over
			// clusters.
			try {
				ManagedObjectReference clusterMor = vsanManagerBase.getClusterMor(clusterComputeResource.getName());
				isVsanEsaEnabled = vsanManagerBase.isVsanEsaEnabled(clusterMor);
			} catch(Exception e) {
				throw new VsphereException("Failed to get VSAN configuration",e);
			}
			// When no vsan datastore was found, datastoreName and datastoreMoid become empty
			// strings rather than null. vsanId casts getConfigurationEx to ConfigInfoEx, so this
			// line needs the cluster's extended configuration to be that type.
			return VSANConfiguration.builder()
					.clusterName(clusterComputeResource.getName())
					.clusterMoid(clusterComputeResource._getRef().getValue())
					.datastoreName(dataStore != null ? dataStore.getName() : "")
					.datastoreMoid(dataStore != null ? dataStore._getRef().getValue() : "")
					.defaultStoragePolicy(pbmManager.getStorageProfileDefault()
							.getSystemCreatedProfileType())
					.vsanForceProvision(pbmManager.getForceProvisionForDefaultPolicy())
					.vsanEsaEnabled(isVsanEsaEnabled)
					.vsanId(((ConfigInfoEx) clusterComputeResource.getConfigurationEx())
							.getVsanConfigInfo().getDefaultConfig().getUuid())
					.build();
		}
	}

	/**
	 * Opens VC and Pbm connections with default trust, lists every cluster, creates one
	 * VsanManagerBase with the given known-hosts file and trust store, and maps each cluster
	 * through the private overload. A cluster with no hosts contributes a null entry to the list.
	 * Returns null when vCenter reports no clusters; a null VcManagerBase or any exception ends in
	 * a generic VsphereException.
	 */
	public List<VSANConfiguration> getVSANConfiguration(final Resource resource, String tempKnownHostsFile,
							  String tempTrustStore, String tempTrustStorePassword) throws Exception {
		log.debug("Inside getVSANConfiguration {}, {}", resource.getIp(), resource.getUsername());
		try (VcManagerBase vcManagerBase = vcManagerFactory.createVcManager(resource.getIp(), resource.getUsername(), resource.getPassword())) {
			if (vcManagerBase != null) {
				try (PbmManagerBase pbmManager = pbmManagerFactory.createPbmManager(resource.getIp(), resource.getUsername(), resource.getPassword())) {
					List<ClusterComputeResource> clusterComputeResources = vcManagerBase.getClusters();
					if (CollectionUtils.isEmpty(clusterComputeResources)) {
						log.error("No clusters were found while querying the vCenter.");
						return null;
					}
					// One vSAN manager is created per call and shared by all clusters in the
					// mapping below, rather than one per cluster.
					VsanManagerBase vsanManagerBase = vsanManagerFactory.createVsanManager(resource.getIp(), resource.getUsername(), resource.getPassword(),
							tempKnownHostsFile, tempTrustStore, tempTrustStorePassword);
					// Collectors.toList keeps the order returned by getClusters; a null from a
					// host-less cluster stays at its position in the list.
					var vsanConfigs = clusterComputeResources
							.stream().map(clusterComputeResource -> getVSANConfiguration(vcManagerBase,
									vsanManagerBase, pbmManager, clusterComputeResource)).collect(Collectors.toList());
					log.debug("Val of vsan configs {}", vsanConfigs);
					return vsanConfigs;
				}
			}
		} catch (Exception e) {
			// This catch also takes the VsphereException thrown by the private overload, so
			// callers only ever see the generic message thrown below, with the cause logged but
			// not attached.
			log.error("Error while creating connection to VC {}", e.getMessage());
		}
		throw new VsphereException("Failed to get VSAN configuration");
	}

	/**
	 * Passes null known-hosts and trust store values, so both createVcManager and createPbmManager
	 * take their default-trust branches and the vSAN factory receives the nulls as given.
	 */
	public VSANConfiguration getVSANConfigurationByMoid(final Resource resource, String clusterMoid) {
		return getVSANConfigurationByMoid(resource, clusterMoid, null, null, null);
	}


	/**
	 * Returns the configuration only when both the VC and Pbm managers are non-null; a custom
	 * trust store is used when path and password are both non-blank. A cluster with no hosts
	 * yields null, returned as is. Every other route, including any caught exception, ends in
	 * VsphereException.
	 */
	public VSANConfiguration getVSANConfigurationByMoid(final Resource resource, String clusterMoid,
		String tempKnownHostsFile, String trustStorePath, String trustStorePassword) {
		log.debug("Inside getVSANConfiguration {}, {}, {}", resource.getIp(), resource.getUsername(), clusterMoid);

		try (var vcManagerBase = createVcManager(resource.getIp(), resource.getUsername(),
				resource.getPassword(), trustStorePath, trustStorePassword)) {
			if (vcManagerBase != null) {
				try (PbmManagerBase pbmManager = createPbmManager(resource.getIp(), resource.getUsername(),
						resource.getPassword(), trustStorePath, trustStorePassword)) {
					if(pbmManager != null) {
						// The cluster is looked up by moid here, while the vSAN manager later
						// resolves its own cluster MOR from the cluster name.
						ClusterComputeResource clusterComputeResource = vcManagerBase.getClusterByMoid(clusterMoid);
						VsanManagerBase vsanManagerBase = vsanManagerFactory.createVsanManager(resource.getIp(),
								resource.getUsername(), resource.getPassword(), tempKnownHostsFile, trustStorePath,
								trustStorePassword);
						return getVSANConfiguration(vcManagerBase, vsanManagerBase, pbmManager, clusterComputeResource);
					}
				}
			}
		} catch (Exception e) {
			log.error("Failed to get VSAN details as vcenter is not reachable {}.", e.getMessage());
		}
		// Reached when either manager is null or when an exception was caught and logged,
		// including the VsphereException raised by the ESA lookup.
		throw new VsphereException("Failed to get VSAN configuration");
	}

	/**
	 * Resolves one port group's name over a short-lived connection that always uses default trust;
	 * a null manager or any caught exception ends in VsphereException.
	 */
	public String getPortgroupNameByMoid(Resource resource, String portgroupMoid) {
		try (VcManagerBase vcManagerBase = createVcManager(resource.getIp(), resource.getUsername(),
				resource.getPassword(), null, null)) {
		    if (vcManagerBase != null) {
                return vcManagerBase.getPortgroupNameByMoid(portgroupMoid);
		    }
        } catch (Exception e) {
            log.error("Failed to get port group details as vCenter is not reachable {}.", e.getMessage());
        }
		throw new VsphereException("Failed to get port group details");
	}
    
    /**
     * Passes null trust store values, so createVcManager falls back to the factory's default
     * connection.
     */
    public List<ClusterConfig> getClusterConfigurations(final Resource resource, Predicate<ClusterComputeResource> selector) {
		return getClusterConfigurations(resource, selector, null, null);
    }

	/**
	 * Query-driven entry point: selectorMap keys are class names, and the BiFunction under a key
	 * replaces the default MOR list for that kind of entity (clusters or distributed port groups).
	 */
	public List<ClusterConfig> getClusterConfigurationsByQuery(final Resource resource,
			Map<String, BiFunction<VcManagerBase,ManagedEntity, Collection<ManagedObjectReference>>> selectorMap) {
		return getClusterConfigurations(resource, selectorMap, null, null);
	}

	/**
	 * For each cluster, a ClusterComputeResource entry in selectorMap supplies that cluster's
	 * MORs, possibly none or several; without one the cluster's own MOR is used, so two clusters
	 * and no entry give two MORs. selectorMap must be non-null since containsKey is called on it.
	 * Returns null when the manager is null; exceptions are not caught here.
	 */
	public List<ClusterConfig> getClusterConfigurations(final Resource resource,
			Map<String, BiFunction<VcManagerBase,ManagedEntity, Collection<ManagedObjectReference>>> selectorMap, String trustStorePath, String trustStorePassword) {

		try (VcManagerBase vcManagerBase = createVcManager(
				resource.getIp(), resource.getUsername(), resource.getPassword(), trustStorePath, trustStorePassword)) {
			if (null != vcManagerBase) {
				VsphereClient vClient = vcManagerBase.getClient();
				Collection<ManagedObjectReference> clusterMors = new ArrayList<>();
				for (ClusterComputeResource clusterComputeResource : vcManagerBase.getClusters()) {
					if(selectorMap.containsKey(ClusterComputeResource.class.getName())) {
						clusterMors.addAll(selectorMap.get(ClusterComputeResource.class.getName()).apply(vcManagerBase, clusterComputeResource));
					} else {
						clusterMors.add(clusterComputeResource._getRef());
					}
				}
				return getClusterConfigurations(vcManagerBase, vClient, clusterMors, trustStorePath, trustStorePassword, selectorMap);
			}
		}
		return null;
	}

	/**
	 * Applies one selector to one cluster and returns the MORs it yields; the manager is passed so
	 * the selector can run its own queries.
	 */
	private Collection<ManagedObjectReference> getClusterMors(VcManagerBase vcManagerBase,
															  ClusterComputeResource clusterComputeResource, BiFunction<VcManagerBase,ManagedEntity, Collection<ManagedObjectReference>> selector) {
		return selector.apply(vcManagerBase, clusterComputeResource);

	}
    
	private Collection<ManagedObjectReference> getClusterMors(final Resource resource, Predicate<ClusterComputeResource> selector) {

		return null;
	}

	   /**
	    * Turns each collected MOR into a cluster stub and builds its ClusterConfig in input order,
	    * so a MOR repeated by overlapping selectors produces a repeated entry. The selectorMap is
	    * passed on so DVS data can come from a DistributedVirtualPortgroup selector. Unlike the
	    * predicate overload, dataCenterMoid is not set on these configs.
	    */
	   private List<ClusterConfig> getClusterConfigurations(VcManagerBase vcManagerBase,
															VsphereClient vClient, Collection<ManagedObjectReference> clusterMors, String trustStorePath, String trustStorePassword,
															Map<String, BiFunction<VcManagerBase,ManagedEntity, Collection<ManagedObjectReference>>> selectorMap) {
	       log.debug("inside getClusterConfigurations by clusterMors {}", clusterMors);
	       List<ClusterConfig> clusterConfigs = new ArrayList<>();

	        for (ManagedObjectReference clusterMor : clusterMors) {
	       		ClusterComputeResource clusterComputeResource = vClient.createStub(ClusterComputeResource.class, clusterMor);
	            
	        // The datacenter is read as the parent of the cluster's parent folder, so this code
	        // treats the cluster's grandparent as its Datacenter.
	        Folder folder = vClient.createStub(Folder.class,
	                clusterComputeResource.getParent());
	        Datacenter dataCenter = vClient.createStub(Datacenter.class,
	                folder.getParent());
			ClusterConfig clusterConfig = ClusterConfig.builder()
					.moid(clusterMor.getValue())
					.vcDatacenterName(dataCenter.getName())
					.vcClusterName(clusterComputeResource.getName())
					.vcMgmtClusterId(clusterComputeResource.getName())
	                .antiAffinityRuleConfigs(getClusterAntiAffinityRules(vClient, clusterComputeResource))
	                .resourcePoolConfigs(getClusterResourcePoolConfig(vClient, clusterComputeResource))
	                .vcDVSwitches(getClusterDVSwitchConfig(vClient, clusterComputeResource, vcManagerBase, selectorMap))
	                .build();
				// DRS, HA and EVC values are filled through setters after build, each reading the
				// cluster's configuration again.
				setClusterDRSConfig(clusterComputeResource, clusterConfig);
				setClusterHAConfig(clusterComputeResource, clusterConfig);
				setClusterEVCMode(vClient, clusterComputeResource, clusterConfig);

				clusterConfigs.add(clusterConfig);
				log.debug("Cluster Config from VC {} ", clusterConfig.toString());
			}

        log.debug("val of cluster configs insdie vsphere plugin {}", clusterConfigs);
		   return clusterConfigs;
	    }
    
    /**
     * A null selector keeps every cluster; a non-null one that returns false skips the cluster
     * before any stub is created for it. Returns an empty list, not null, when the manager is
     * null; exceptions propagate to the caller after the manager is closed.
     */
    public List<ClusterConfig> getClusterConfigurations(final Resource resource, Predicate<ClusterComputeResource> selector, String trustStorePath, String trustStorePassword) {

		log.debug("inside getClusterConfigurations {}, {}", resource.getIp(), resource.getUsername());
        List<ClusterConfig> clusterConfigs = new ArrayList<ClusterConfig>();
		try (VcManagerBase vcManagerBase = createVcManager(
				resource.getIp(), resource.getUsername(), resource.getPassword(), trustStorePath, trustStorePassword)) {
    	if(null!=vcManagerBase) {
            VsphereClient vClient = vcManagerBase.getClient();
            
            for (ClusterComputeResource clusterComputeResource : vcManagerBase.getClusters()) {
            	String vcClusterName = clusterComputeResource.getName();
                
                if (selector!=null  && !selector.test(clusterComputeResource)) {
                    continue;
                }
                ManagedObjectReference clusterMor = clusterComputeResource._getRef();
                Folder folder = vClient.createStub(Folder.class,
                        clusterComputeResource.getParent());
                Datacenter dataCenter = vClient.createStub(Datacenter.class,
                        folder.getParent());
                // vcMgmtClusterId gets the cluster name, same as vcClusterName, and the null
                // selectorMap makes DVS data come from the cluster's own network list.
                ClusterConfig clusterConfig = ClusterConfig.builder()
                        .moid(clusterMor.getValue())
                        .vcDatacenterName(dataCenter.getName())
                        .vcClusterName(vcClusterName)
                        .vcMgmtClusterId(vcClusterName)
                        .antiAffinityRuleConfigs(getClusterAntiAffinityRules(vClient, clusterComputeResource))
                        .resourcePoolConfigs(getClusterResourcePoolConfig(vClient, clusterComputeResource))
                        .vcDVSwitches(getClusterDVSwitchConfig(vClient, clusterComputeResource,
                        		vcManagerBase, null))
						.dataCenterMoid(dataCenter._getRef().getValue())
                        .build();
                setClusterDRSConfig(clusterComputeResource, clusterConfig);
                setClusterHAConfig(clusterComputeResource, clusterConfig);
                setClusterEVCMode(vClient, clusterComputeResource, clusterConfig);
                clusterConfigs.add(clusterConfig);
                log.debug("Cluster Config from VC {} ", clusterConfig.toString());
            }
    	  }
        }
        log.debug("val of cluster configs insdie vsphere plugin {}", clusterConfigs);
        return clusterConfigs;
    }

	/**
	 * StringUtils.isNoneBlank needs both values non-null and non-blank; a path given with a null
	 * or blank password falls back to the default factory method.
	 */
	private PbmManagerBase createPbmManager(String address, String username, String password, String trustStorePath,
											String trustStorePassword) {
		PbmManagerBase manager;
		if (StringUtils.isNoneBlank(trustStorePath, trustStorePassword)) {
			log.debug("Creating PbmManagerBase with custom trust store {}", trustStorePath);
			 manager = pbmManagerFactory.createPbmManagerWithCustomTrustStore(address, username,
					password, trustStorePath, trustStorePassword);
		} else {
			manager = pbmManagerFactory.createPbmManager(address, username, password);
		}
		return manager;
	}

	/**
	 * Same rule as createPbmManager: the custom trust store is used only when both path and
	 * password are non-blank, otherwise the factory's default connection is made.
	 */
	private VcManagerBase createVcManager(String address, String username, String password, String trustStorePath,
										  String trustStorePassword) {
    	VcManagerBase manager;
    	if (StringUtils.isNoneBlank(trustStorePath, trustStorePassword)) {
			log.debug("Creating VcManagerBase with custom trust store {}", trustStorePath);
    		manager = vcManagerFactory.createVcManagerWithCustomTrustStore(address, username,
					password, trustStorePath, trustStorePassword);
		} else {
    		manager = vcManagerFactory.createVcManager(address, username, password);
		}
		return manager;
	}

	/**
	 * Collects only cluster names, always over a default-trust connection; a null selector keeps
	 * every cluster, and a null manager yields an empty list.
	 */
	public List<ClusterBasicConfig> getClusterBasicConfigurations(final Resource resource,
			Predicate<ClusterComputeResource> selector) {

		log.info("inside getClusterBasicConfigurations {}, {}", resource.getIp(), resource.getUsername());
		List<ClusterBasicConfig> clusterBasicConfigs = new ArrayList<ClusterBasicConfig>();
		try (VcManagerBase vcManagerBase = vcManagerFactory.createVcManager(resource.getIp(), resource.getUsername(),
				resource.getPassword())) {
			if (null != vcManagerBase) {
				vcManagerBase.getClient();

				for (ClusterComputeResource clusterComputeResource : vcManagerBase.getClusters()) {
					String vcClusterName = clusterComputeResource.getName();

					if (selector != null && !selector.test(clusterComputeResource)) {
						continue;
					}
					ClusterBasicConfig clusterBasicConfig = ClusterBasicConfig.builder()
							.vcClusterName(vcClusterName)
							.build();
					clusterBasicConfigs.add(clusterBasicConfig);
					log.info("Cluster Config from VC {} ", clusterBasicConfig.toString());
                }
    	  }
        }
        log.info("val of cluster configs insdie vsphere plugin {}", clusterBasicConfigs);
        return clusterBasicConfigs;
    }


    
    
    /**
     * Collects the cluster's AntiAffinityRuleSpec rules, each with its name and the MOR values of
     * its VMs. Returns null when the configuration has no rule array, and an empty list when rules
     * exist but none is anti-affinity.
     */
    private List<AntiAffinityRuleConfig> getClusterAntiAffinityRules(final VsphereClient vClient,
                                                                     final ClusterComputeResource clusterComputeResource) {
        List<AntiAffinityRuleConfig> antiAffinityRules = null;
        ConfigInfoEx configInfo = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
        log.debug("val of configInfo {}", configInfo);
        // configInfo has already been cast to ConfigInfoEx, so this test only rules out null.
        if (configInfo instanceof ConfigInfoEx) {
        	ConfigInfoEx configInfoEx = configInfo;
            RuleInfo[] rules = configInfoEx.getRule();
            if (rules != null) {
            	antiAffinityRules = new ArrayList<>();
            	for (RuleInfo rule : rules) {
            		if(rule instanceof AntiAffinityRuleSpec) {
            			AntiAffinityRuleSpec antiAffinityRuleSpec = (AntiAffinityRuleSpec) rule;
            			log.debug("val of anti affinity rule name {}", antiAffinityRuleSpec.getName());
            			// vmList is handed to the builder before it is filled; the VM MOR values
            			// are appended to this same local list afterwards.
            			List<String> vmList = new ArrayList<>();
            			AntiAffinityRuleConfig antiAffinityRuleConfig = AntiAffinityRuleConfig.builder()
            					.ruleName(antiAffinityRuleSpec.getName())
            					.vmNamePrefixes(vmList)
            					.build();
            			ManagedObjectReference[] vms = antiAffinityRuleSpec.getVm();
            			if (vms != null) {
            				for (ManagedObjectReference vm : vms) {
            					vmList.add(vm.getValue());
								// The VM stub is read only for the debug log; its name and
								// resource pool are not stored in the rule.
								VirtualMachine vmStub = vClient.createStub(VirtualMachine.class, vm);
								log.debug("val of vm details {}, res pool {}", vmStub.getName(), vmStub.getResourcePool());
							}
            			}
            			antiAffinityRules.add(antiAffinityRuleConfig);
            			
            		}
            	}
            }
        }
        return antiAffinityRules;
    }
    
    /**
     * Copies the DRS enabled flag and the name of the default VM behaviour enum constant;
     * getDefaultVmBehavior must be non-null for name() to be called.
     */
    private void setClusterDRSConfig(ClusterComputeResource clusterComputeResource, ClusterConfig clusterConfig) {
        DrsConfigInfo drsConfigInfo = ((ConfigInfoEx) clusterComputeResource.getConfigurationEx()).getDrsConfig();
        log.debug("val of drsConfigInfo {}", drsConfigInfo);
        clusterConfig.setDrsFeature(drsConfigInfo.getEnabled());
        clusterConfig.setDrsMode(drsConfigInfo.getDefaultVmBehavior().name());
    }

    /**
     * failuresToTolerate is set only when admission control is enabled and the policy is one of
     * the two failover types; the level is stored as a string, so level 1 becomes "1". Any other
     * policy type leaves the field untouched.
     */
    private void setClusterHAConfig(ClusterComputeResource clusterComputeResource, ClusterConfig clusterConfig) {
        
        DasConfigInfo dasConfigInfo = ((ConfigInfoEx) clusterComputeResource.getConfigurationEx()).getDasConfig();
        clusterConfig.setHaFeature(dasConfigInfo.getEnabled());
        log.debug("val of ha enabled {}, adm control enabled {}", clusterConfig.isHaFeature(), dasConfigInfo.getAdmissionControlEnabled());
        if (dasConfigInfo.getAdmissionControlEnabled()) {
            DasAdmissionControlPolicy dasAdmControlPolicy = dasConfigInfo.getAdmissionControlPolicy();
            log.debug("val of adm control policy {}", dasConfigInfo.getAdmissionControlPolicy());
            if (dasAdmControlPolicy instanceof FailoverResourcesAdmissionControlPolicy) {
                log.debug("val of failover level {}", ((FailoverResourcesAdmissionControlPolicy)dasAdmControlPolicy).getFailoverLevel());
                clusterConfig.setFailuresToTolerate(""
                        + ((FailoverResourcesAdmissionControlPolicy)dasAdmControlPolicy).getFailoverLevel());
            } else if (dasAdmControlPolicy instanceof FailoverLevelAdmissionControlPolicy) {
                log.debug("val of failover level {}", ((FailoverLevelAdmissionControlPolicy)dasAdmControlPolicy).getFailoverLevel());
                clusterConfig.setFailuresToTolerate(""
                        + ((FailoverLevelAdmissionControlPolicy)dasAdmControlPolicy).getFailoverLevel());
            }
        }
    }
    
    /**
     * Reads the current EVC mode key through the cluster's EVCManager stub; the field stays unset
     * when the cluster returns no EVC manager reference or the manager returns no state.
     */
    private void setClusterEVCMode(VsphereClient vClient, ClusterComputeResource clusterComputeResource,
            ClusterConfig clusterConfig) {

        ManagedObjectReference evcManagerMor = clusterComputeResource.evcManager();
        if(evcManagerMor != null) {
            EVCManager evcMgr = vClient.createStub(EVCManager.class, evcManagerMor);
            EVCManager.EVCState evcState = evcMgr.getEvcState();
            if(evcState != null) {
                clusterConfig.setClusterEvcMode(evcState.getCurrentEVCModeKey());
            }
        }
    }

    /**
     * Reads only the direct children of the cluster's root resource pool; pools nested deeper are
     * not visited. Each child's CPU and memory limit, reservation, expandable flag, share level
     * name and share count are copied. Returns an empty list when the root has no children.
     */
    private List<ResourcePoolConfig> getClusterResourcePoolConfig(VsphereClient vClient,
            ClusterComputeResource clusterComputeResource) {
        
        ManagedObjectReference rootResourcePoolMor = clusterComputeResource.getResourcePool();
        log.debug("val of rootResourcePoolMor {}", rootResourcePoolMor);
        ResourcePool rp = vClient.createStub(ResourcePool.class, rootResourcePoolMor);
        log.debug("val of root rp name {}", rp.getName());
        ManagedObjectReference[] childResPools = rp.getResourcePool();
        List<ResourcePoolConfig> rpConfigs = null;
        if (childResPools != null) {
        	rpConfigs = new ArrayList<>();
        	for (ManagedObjectReference childRPMor : childResPools) {
				ResourcePool childRP = vClient.createStub(ResourcePool.class, childRPMor);
				ResourceConfigSpec resConfig = childRP.getConfig();
				ResourceAllocationInfo cpuAlloc = resConfig.getCpuAllocation();
				ResourceAllocationInfo memAlloc = resConfig.getMemoryAllocation();
				
				ResourcePoolConfig rpConfig = ResourcePoolConfig.builder()
						.name(childRP.getName())
						.cpuLimit(cpuAlloc.getLimit())
						.cpuReservationExpandable(cpuAlloc.getExpandableReservation())
						.cpuReservationMhz(cpuAlloc.getReservation())
						.cpuSharesLevel(cpuAlloc.getShares().getLevel().name())
						.cpuSharesValue(cpuAlloc.getShares().getShares())
						.memoryLimit(memAlloc.getLimit())
						.memoryReservationExpandable(memAlloc.getExpandableReservation())
						.memoryReservationMb(memAlloc.getReservation())
						.memorySharesLevel(memAlloc.getShares().getLevel().name())
						.memorySharesValue(memAlloc.getShares().getShares())
						.build();
				rpConfigs.add(rpConfig);
        		log.debug("val of cpu alloc {}, {}, {}, {}, {}", cpuAlloc.getLimit(), cpuAlloc.getReservation(),
						cpuAlloc.getShares().getLevel(), cpuAlloc.getShares().getShares(),
						cpuAlloc.getExpandableReservation());
        		log.debug("val of mem alloc {}, {}, {}, {}, {}", memAlloc.getLimit(), memAlloc.getReservation(),
						memAlloc.getShares().getLevel(), memAlloc.getShares().getShares(),
						memAlloc.getExpandableReservation());
        	}
        }
        return rpConfigs == null ? Collections.emptyList() : rpConfigs;
    }
    
    /**
     * Pairs a port group with the MOR value of its switch, or returns empty when the network is
     * not a DistributedVirtualPortgroup. Without a VMware port config policy, VLAN is 0 and
     * teaming and uplinks are null; with one, VLAN comes from a VlanIdSpec, or 0 for any other
     * VLAN spec type, and teaming policy and active and standby uplinks are read. Both branches
     * fetch the uplink-to-vmnic map from the manager.
     */
    private Optional<Pair<String, PortGroup>> getPortGroupDvsPair(final VsphereClient vClient, final ManagedObjectReference portGroupMor, VcManagerBase vcManagerBase) {
		log.debug("Inside getPortGroup {}", portGroupMor);
        Network network = vClient.createStub(Network.class,
        		portGroupMor);
        if (!(network instanceof DistributedVirtualPortgroup)) {
        	log.info("Skipping network {} as it is not of type DistributedVirtualPortgroup", portGroupMor);
            return Optional.empty();
        }
        DistributedVirtualPortgroup dvPortGroup = vClient.createStub(DistributedVirtualPortgroup.class, portGroupMor);
        DistributedVirtualPortgroup.ConfigInfo pgConfig = dvPortGroup.getConfig();
        ManagedObjectReference dvsMor = pgConfig.getDistributedVirtualSwitch();
        VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy portConfigPolicy = 
                (pgConfig.getDefaultPortConfig() instanceof VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy) ? 
                        (VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy)pgConfig.getDefaultPortConfig() : null;
        return portConfigPolicy == null ? Optional.of(Pair.of(dvsMor.getValue(), PortGroup.builder()
                .key(portGroupMor.getValue())
                .name(pgConfig.getName())
                .type(pgConfig.getType())
                .vlanId(0)
                .uplinkTeamingPolicy(null)
                .activeUplinks(null)
                .standbyUplinks(null)
                .uplinkToVmnicMap(vcManagerBase.getUplinkToVmNicsMapping(portGroupMor.getValue(), dvsMor.getValue()))
                .build())) : Optional.of(Pair.of(dvsMor.getValue(), PortGroup.builder()
                        .key(portGroupMor.getValue())
                        .name(pgConfig.getName())
                        .type(pgConfig.getType())
                        .vlanId(
                                (portConfigPolicy.getVlan() instanceof VmwareDistributedVirtualSwitch.VlanIdSpec)?
                                ((VmwareDistributedVirtualSwitch.VlanIdSpec) portConfigPolicy.getVlan()).getVlanId()
                                : 0)
                        .uplinkTeamingPolicy(portConfigPolicy.getUplinkTeamingPolicy().getPolicy().getValue())
                        .activeUplinks(portConfigPolicy.getUplinkTeamingPolicy().getUplinkPortOrder().getActiveUplinkPort())
                        .standbyUplinks(portConfigPolicy.getUplinkTeamingPolicy().getUplinkPortOrder().getStandbyUplinkPort())
                        .uplinkToVmnicMap(vcManagerBase.getUplinkToVmNicsMapping(portGroupMor.getValue(), dvsMor.getValue()))
                        .build()));
    }

	/**
	 * Groups port groups by switch MOR value and drops non-distributed networks. For example, pg-1
	 * and pg-2 on dvs-10 plus pg-3 on dvs-11 give {dvs-10: [pg-1, pg-2], dvs-11: [pg-3]}, each
	 * list in input order. pgMors must be non-null.
	 */
	protected Map<String, List<PortGroup>> getPortGroupsDvsMap(
			final VsphereClient vClient, VcManagerBase vcManagerBase,
			final ManagedObjectReference[] pgMors) {
    	log.debug("Inside getPortGroups from PG mors {}", pgMors);
		Map<String, List<PortGroup>> dvsPgMap	= new HashMap<>();
		for (ManagedObjectReference pgMor: pgMors) {
			Optional<Pair<String, PortGroup>> pgDvsPairOptional = getPortGroupDvsPair(vClient, pgMor, vcManagerBase );
			if (pgDvsPairOptional.isPresent()) {
				Pair<String, PortGroup> pgDvsPair = pgDvsPairOptional.get();
				// putIfAbsent creates the list the first time a switch is seen, so the get below
				// always finds one.
				dvsPgMap.putIfAbsent(pgDvsPair.getLeft(), new ArrayList<PortGroup>());
				dvsPgMap.get(pgDvsPair.getLeft()).add(pgDvsPair.getRight());
			}

		}
		log.debug("Val of dvsPgMap {}", dvsPgMap);
		return dvsPgMap;
	}

    /**
     * Flat variant without grouping: a null array returns the raw empty list, and networks that
     * are not distributed port groups map to null and are filtered out.
     */
    protected List<PortGroup> getPortGroups(final VsphereClient vClient, VcManagerBase vcManagerBase,
			final ManagedObjectReference[] pgMors) {
    	log.debug("Inside getPortGroups from DVS for mors {}", pgMors);
		return pgMors == null ? Collections.EMPTY_LIST :
				Arrays.stream(pgMors)
				.map(portGroupMor -> {
				       Optional<Pair<String, PortGroup>> optional = getPortGroupDvsPair(vClient, portGroupMor, vcManagerBase);
				       return optional.isPresent() ? optional.get().getRight() : null;
				       })
				.filter(portGroupMor -> Objects.nonNull(portGroupMor)).collect(Collectors.toList());
	}
    
    /**
     * Builds one DvsConfig per distinct switch reached from the cluster's networks, or from the
     * MORs of a DistributedVirtualPortgroup selector. Port groups are grouped by switch once, then
     * each network is resolved to its switch; a switch already seen by name is skipped, so a
     * switch behind three port groups is processed once.
     */
    private List<DvsConfig> getClusterDVSwitchConfig(final VsphereClient vClient,
                                                     final ComputeResource computeResource, VcManagerBase vcManagerBase,
			Map<String, BiFunction<VcManagerBase, ManagedEntity, Collection<ManagedObjectReference>>> selectorMap) {
        
        List<String> dvsNames = new ArrayList<>();

        List<DvsConfig> dvsConfigs = new ArrayList<DvsConfig>();
        ManagedObjectReference[] mors = null;
        // A DistributedVirtualPortgroup selector replaces the cluster's network list entirely;
        // otherwise every network of the compute resource is examined.
        if(selectorMap != null && selectorMap.containsKey(DistributedVirtualPortgroup.class.getName())) {
			mors = selectorMap.get(DistributedVirtualPortgroup.class.getName()).apply(vcManagerBase, computeResource)
					.toArray(new ManagedObjectReference[0]);
        }
        else {
			mors = computeResource.getNetwork();
        }
        // The grouping is computed once for all MORs, before the loop, so each switch later
        // receives its full port group list in one lookup.
        Map<String, List<PortGroup>> dvsPgMap = getPortGroupsDvsMap(vClient, vcManagerBase, mors);
		for (ManagedObjectReference mor :
				mors) {
			Network network = vClient.createStub(Network.class, mor);
			if (network instanceof DistributedVirtualPortgroup) {
				DistributedVirtualPortgroup pg = (DistributedVirtualPortgroup) network;
				DistributedVirtualPortgroup.ConfigInfo config = pg.getConfig();
				ManagedObjectReference dvsMor = config.getDistributedVirtualSwitch();
				DistributedVirtualSwitch dvs = vClient.createStub(DistributedVirtualSwitch.class, dvsMor);
				// A DvsConfig is built for every distributed port group, but only the one for a
				// switch's first port group is filled in and added below.
				DvsConfig dvsConfigInfo = DvsConfig.builder()
						.moid(dvsMor.getValue())
						.dvsName(dvs.getName())
						.version(dvs.getConfig().getProductInfo().getVersion())
						.build();


				// Deduplication is by switch name, while port groups are looked up by switch MOR
				// value, so two switches with the same name give only one entry.
				if(!dvsNames.contains(dvs.getName())) {
					dvsNames.add(dvs.getName());
					log.debug("of dvs name {}", dvs.getName());
					dvsConfigInfo.setDvsName(dvs.getName());
					dvsConfigInfo.setPortgroups(dvsPgMap.get(dvsMor.getValue()));
					log.debug("Val of port groups fetched from VC {}", dvsConfigInfo.getPortgroups());
					if (dvsConfigInfo.getPortgroups() != null) {
						for (PortGroup portGroup : dvsConfigInfo.getPortgroups()) {
							log.debug("Val of port group {}", portGroup);
						}
					}
					// Get NIOC information
					DistributedVirtualSwitch.ConfigInfo dvsConfig = dvs.getConfig();
					VmVnicNetworkResourcePool[] vmNicResPools = dvsConfig.getVmVnicNetworkResourcePool();

					if (vmNicResPools != null) {
						for (VmVnicNetworkResourcePool vmNicResPool : vmNicResPools) {
							log.debug("val of vm nic res pool name {}", vmNicResPool.getName());
						}
					}
					// One NiocConfig per infrastructure traffic type: its description as network,
					// its share level name, and its reservation narrowed with intValue, which
					// keeps the low 32 bits of the value.
					DistributedVirtualSwitch.HostInfrastructureTrafficResource[] trafficResource = dvsConfig.getInfrastructureTrafficResourceConfig();
					if (trafficResource != null) {
						List<NiocConfig> niocConfigs = new ArrayList<>();
						for (DistributedVirtualSwitch.HostInfrastructureTrafficResource resource : trafficResource) {
							NiocConfig niocConfig = NiocConfig.builder()
									.network(resource.getDescription())
									.level(resource.getAllocationInfo().getShares().getLevel().name())
									.value(resource.getAllocationInfo().getReservation().intValue())
									.build();
							log.debug("inside for traffic resource shares level {}, {}, {}, {}, {}",
									resource.getAllocationInfo().getShares().getLevel().name(),
									resource.getAllocationInfo().getShares().getShares(),
									resource.getDescription(), resource.getAllocationInfo().getLimit(),
									resource.getAllocationInfo().getReservation());
							niocConfigs.add(niocConfig);
						}
						dvsConfigInfo.setNiocConfig(niocConfigs);
					}
					// lldpEnabled is set from the switch's isLldpSupported feature capability, and
					// only when that capability object is the VMware subtype; otherwise the field
					// stays unset.
					DistributedVirtualSwitch.Capability capability = dvs.getCapability();
					DistributedVirtualSwitch.FeatureCapability features = capability.getFeaturesSupported();
					if (features instanceof VmwareDistributedVirtualSwitch.FeatureCapability) {
						VmwareDistributedVirtualSwitch.FeatureCapability dvsFeatures = (VmwareDistributedVirtualSwitch.FeatureCapability)features;
						dvsConfigInfo.setLldpEnabled(dvsFeatures.isLldpSupported());
						boolean lldpEnabled = dvsFeatures.isLldpSupported();
						log.debug("is lldp supported {}", lldpEnabled);
					}
					// Get Pnics from the first member host only
					HostMember[] hosts = dvsConfig.getHost();
					List<String> vmNics = new ArrayList<>();
					// The unconditional break ends the loop after the first member host, and
					// vmnics is set only inside it, so an empty host array leaves vmnics unset.
					for (HostMember host : hosts) {
						HostMember.ConfigInfo hostMemberConfig = host.getConfig();
						ManagedObjectReference hostMor = hostMemberConfig.getHost();
						HostSystem hostSystem = vClient.createStub(HostSystem.class, hostMor);
						ConfigInfo hostConfig = hostSystem.getConfig();
						NetworkInfo hostNetwork = hostConfig.getNetwork();
						HostProxySwitch[] hostProxySwitch = hostNetwork.getProxySwitch();
						if (hostProxySwitch != null) {
							for (HostProxySwitch proxySwitch : hostProxySwitch) {
								// Proxy switches are matched to this switch by UUID, and each
								// uplink value is added once, so values A and B followed by A
								// again give [A, B].
								if (proxySwitch.getDvsUuid().equals(dvs.getUuid())) {
									log.info("Current DVS {}", proxySwitch.getDvsName());
									KeyValue[] pairs = proxySwitch.getUplinkPort();
									if (pairs != null) {
										for (KeyValue pair : pairs) {
											if (!vmNics.contains(pair.getValue())) {
												vmNics.add(pair.getValue());
												log.debug("Value of pnic {}, {}", pair.getKey(),
														pair.getValue());
											}
										}
									}
								}
							}
						}

						log.info("Value of vmnics {}", vmNics);
						dvsConfigInfo.setVmnics(vmNics);
						break;
					}
					// Only the first port group seen for each switch name reaches this add, so the
					// result has one entry per distinct switch name.
					dvsConfigs.add(dvsConfigInfo);
				}
			}
		}
        
        return dvsConfigs;
    }

	/**
	 * Maps each datastore MOR to a stub and returns the first whose lowercased summary type equals
	 * the lowercased vsan enum name, or null. findFirst stops the sequential stream at the match,
	 * so later MORs are never turned into stubs.
	 */
	private Datastore getDataStore(Stream<ManagedObjectReference> dataStoreMors, VcManagerBase vcManagerBase) {
		// Convert Stream<ManagedObjectReference> to Stream<Datastore>
		return dataStoreMors
				.peek(datastoreMor -> log.debug("Val of datastore mor {}", datastoreMor))
				.map(datastoreMor -> vcManagerBase.getClient().createStub(Datastore.class, datastoreMor))
				.peek(datastore -> log.debug("Val of datastore type {}, {}", datastore.getName(),
						datastore.getSummary().getType()))
				.filter(datastore -> datastore.getSummary().getType().toLowerCase().equals(
						FileSystemVolume.FileSystemType.vsan.name().toLowerCase()))
				.findFirst()
				.orElse(null);
	}


	/**
	 * Same lazy scan as getDataStore, but the caller's selector decides the match, with the
	 * manager passed so it can make its own queries; returns null when nothing matches.
	 */
	private Datastore getPrimaryDatastoreConfig(Stream<ManagedObjectReference> dataStoreMors,
			VcManagerBase vcManagerBase, BiFunction<VcManagerBase,Datastore, Boolean> selector) {
		// Convert Stream<ManagedObjectReference> to Stream<Datastore>
		return dataStoreMors
			.peek(datastoreMor -> log.debug("Val of datastore mor {}", datastoreMor))
			.map(datastoreMor -> vcManagerBase.getClient().createStub(Datastore.class, datastoreMor))
			.peek(datastore -> log.debug("Val of datastore type {}, {}", datastore.getName(),
					datastore.getSummary().getType()))
			.filter(datastore -> selector.apply(vcManagerBase, datastore))
			.findFirst()
			.orElse(null);
	}


	/**
	 * Picks any host of the named cluster, applies the caller's selector to that host's
	 * datastores, and returns a primary DatastoreConfig with a spec from getDatastoreSpec. Returns
	 * null when the manager is null or the cluster has no hosts; exceptions raised in the block
	 * are logged and also give null, which includes a selector matching nothing, since
	 * primaryDatastore is then dereferenced.
	 */
	public DatastoreConfig getPrimaryDatastoreConfig(final Resource resource, String clusterName,
			BiFunction<VcManagerBase,Datastore, Boolean> primaryDatastoreSelector) {
		log.debug("Inside getPrimaryDatastoreConfig {}, {}, {}", resource.getIp(), resource.getUsername(),
				clusterName);

		try (VcManagerBase vcManagerBase = vcManagerFactory.createVcManager(
				resource.getIp(), resource.getUsername(), resource.getPassword())) {
			if (vcManagerBase != null) {
				ClusterComputeResource clusterComputeResource = vcManagerBase.getClusterByName(clusterName);
				try (Stream<HostSystem> hostSystemStream = (vcManagerBase.getHostSystemsInCluster(
						clusterComputeResource.getName()))) {
					Optional<HostSystem> anyHostInCluster = hostSystemStream.findAny();
					if (!anyHostInCluster.isPresent()) {
						log.info("There are no hosts in the cluster.");
						return null;
					}
					Datastore primaryDatastore = getPrimaryDatastoreConfig(Arrays.stream(anyHostInCluster
							.get().getDatastore()), vcManagerBase, primaryDatastoreSelector);
					// The spec is computed before the builder runs, so an unsupported datastore
					// type stops the method before any DatastoreConfig is built.
					var datastoreSpec = getDatastoreSpec(resource, vcManagerBase, primaryDatastore, clusterComputeResource);
					return DatastoreConfig.builder()
							.clusterName(clusterName)
							.clusterMoid(clusterComputeResource._getRef().getValue())
							.primary(true)
							.name(primaryDatastore.getName())
							.id(primaryDatastore._getRef().getValue())
							.datastoreSpec(datastoreSpec)
							.build();
				}
			}
		} catch (Exception e) {
			log.error("Failed to get VSAN details as vcenter is not reachable {}.", e.getMessage());
		}
		return null;
	}

	/**
	 * Same flow as the name variant, but the cluster is found by moid and its name is read from
	 * the cluster; listing the hosts still goes through that name.
	 */
	public DatastoreConfig getPrimaryDatastoreConfigByMoid(final Resource resource, String clusterMoid,
		BiFunction<VcManagerBase,Datastore, Boolean> primaryDatastoreSelector) {
		log.debug("Inside getPrimaryDatastoreConfig {}, {}, {}", resource.getIp(), resource.getUsername(),
				clusterMoid);
		try (VcManagerBase vcManagerBase = vcManagerFactory.createVcManager(
				resource.getIp(), resource.getUsername(), resource.getPassword())) {
			if (vcManagerBase != null) {
				ClusterComputeResource clusterComputeResource = vcManagerBase.getClusterByMoid(clusterMoid);
				try (Stream<HostSystem> hostSystemStream = (vcManagerBase.getHostSystemsInCluster(
						clusterComputeResource.getName()))) {
					Optional<HostSystem> anyHostInCluster = hostSystemStream.findAny();
					if (!anyHostInCluster.isPresent()) {
						log.info("There are no hosts in the cluster.");
						return null;
					}
					Datastore primaryDatastore = getPrimaryDatastoreConfig(Arrays.stream(anyHostInCluster
							.get().getDatastore()), vcManagerBase, primaryDatastoreSelector);
					var datastoreSpec = getDatastoreSpec(resource, vcManagerBase, primaryDatastore, clusterComputeResource);
					return DatastoreConfig.builder()
							.clusterName(clusterComputeResource.getName())
							.clusterMoid(clusterMoid)
							.primary(true)
							.name(primaryDatastore.getName())
							.id(primaryDatastore._getRef().getValue())
							.datastoreSpec(datastoreSpec)
							.build();
				}
			}
		} catch (Exception e) {
			log.error("Failed to get VSAN details as vcenter is not reachable {}.", e.getMessage());
		}
		return null;
	}

    /**
     * Chooses the spec by datastore summary type. vsan gives a VSANConfig from the Pbm default
     * policy, force-provision flag and cluster vSAN uuid, and needs a non-null Pbm manager. VMFS
     * gives a VMFSConfiguration with protocol FC, but only after every host in the cluster reports
     * the datastore as Fibre Channel. Any other type throws HostPreparationException.
     */
    private DatastoreSpec getDatastoreSpec(final Resource resource, final VcManagerBase vcManagerBase,
                                            final Datastore datastore,
                                            final ClusterComputeResource clusterComputeResource) {
		final DatastoreSpec datastoreSpec;
		final String datastoreType = datastore.getSummary().getType().toLowerCase();
		log.info("datastoreType: {}", datastoreType);
		if (datastoreType.equals(FileSystemVolume.FileSystemType.vsan.name().toLowerCase())) {
			try (PbmManagerBase pbmManager = pbmManagerFactory.createPbmManager(
					resource.getIp(),
					resource.getUsername(),
					resource.getPassword())) {
				if (pbmManager != null) {
					datastoreSpec = VSANConfig.builder()
							.defaultStoragePolicy(pbmManager.getStorageProfileDefault()
									.getSystemCreatedProfileType())
							.vsanForceProvision(pbmManager.getForceProvisionForDefaultPolicy())
							.vsanId(((ConfigInfoEx) clusterComputeResource.getConfigurationEx())
									.getVsanConfigInfo()
									.getDefaultConfig()
									.getUuid())
							.build();
				} else {
					throw new HostPreparationException(VsphereErrorCodes.VSPHERE_UNSUPPORTED_PRINCIPAL_DATASTORE);
				}
			}
		} else if (datastoreType.equals(FileSystemVolume.FileSystemType.VMFS.name().toLowerCase())) {
			// Every host in the cluster is checked with its own DatastoreSystem; the exception
			// thrown from the lambda ends forEach at the first host that does not report Fibre
			// Channel.
			vcManagerBase.getHostSystemsInClusterByMoid(
					clusterComputeResource._getRef().getValue())
					.forEach(host -> {
						DatastoreSystem ds = dsFactory.createDatastoreSystem(vcManagerBase, host.getName());
						if (!ds.isFibreChannelDatastore(host.getName(), datastore.getName())) {
							throw new HostPreparationException(VsphereErrorCodes.VSPHERE_UNSUPPORTED_VMFS_DATASTORE);
						}
					});
			// Reached only when no host failed the check above, so FC is the only protocol this
			// method ever reports.
			datastoreSpec = VMFSConfiguration.builder()
					.protocol(VMFSConfiguration.Protocol.FC)
					.build();
		} else {
			throw new HostPreparationException(VsphereErrorCodes.VSPHERE_UNSUPPORTED_PRINCIPAL_DATASTORE);
		}
		return datastoreSpec;
	}

    
    
}
