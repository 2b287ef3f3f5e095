package com.vmware.evo.sddc.lcm.adapter.inventory.impl;
import com.google.common.collect.Maps;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.CredentialProvider;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.NetworkInventoryProvider;
import com.vmware.evo.sddc.lcm.adapter.inventory.exception.CredentialStoreException;
import com.vmware.evo.sddc.lcm.credential.model.Credential;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.depot.DepotUserCred;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.InternalFactory;
import com.vmware.evo.sddc.lcm.model.internal.NetworkType;
import com.vmware.evo.sddc.lcm.model.internal.ResourceStatus;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.VCenterServerType;
import com.vmware.evo.sddc.lcm.model.internal.VRA;
import com.vmware.evo.sddc.lcm.model.internal.Vrli;
import com.vmware.evo.sddc.lcm.model.internal.Vrops;
import com.vmware.evo.sddc.lcm.model.internal.Vrslcm;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;
import com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.vcf.inventory.rest.model.Host;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Production-only singleton that keeps an in-memory copy of inventory entities and pushes version
 * and status changes to the logical inventory through LogicalInventoryClient.
 */
@Component("com.vmware.evo.sddc.lcm.adapter.inventory.impl.InventoryClientImpl")
@Scope("singleton")
@Profile("production")
public class InventoryClientImpl extends InventoryClient {
    private static final Logger logger = LcmLogger.getLogger(InventoryClientImpl.class);
    @Autowired
    private CredentialProvider credentialProvider;
    @Autowired
    private NetworkInventoryProvider networkInventoryProvider;
    @Autowired
    private DRSRulesConfig drsRulesConfig;
    @Autowired
    private LogicalInventoryAssemblers logicalInventoryAssemblers;
    @Autowired
    private LogicalInventoryClient logicalInventoryClient;
    @Value("${lcm.primitive.backup.ip:localhost}")
    private String lcmBackupIp;
    /**
     * Both locks come from the inherited read-write lock, so every method here shares one lock.
     * Any map below that is not concurrent must only be read under readLock and written under
     * writeLock.
     */
    private final Lock readLock = lock.readLock();
    private final Lock writeLock = lock.writeLock();
    private Map<String, Domain> domainMap = new ConcurrentHashMap<>();
    /**
     * LinkedHashMap keeps hosts in insertion order. It is not thread-safe on its own and relies on
     * the shared lock.
     */
    private LinkedHashMap<String, EsxHost> esxMap = new LinkedHashMap<>();
    private Map<String, String> esxHostUpgradeVersionMap = Maps.newHashMap();
    private Map<String, VCenter> vCenterMap = Maps.newHashMap();
    private Map<String, NsxManager> nsxManagerMap = Maps.newHashMap();
    private Map<String, NsxtCluster> inventoryNsxtClustersMap = Maps.newHashMap();
    private Map<String, Vrslcm> vcenterVrslcmMap = Maps.newHashMap();
    private Map<String, VRA> vcenterVraMap = Maps.newHashMap();
    private Map<String, NsxtCluster> domainToNsxtClusterMap = Maps.newHashMap();
    private Map<String, Vrli> vcenterVrliMap = Maps.newHashMap();
    private Map<String, Vrops> vcenterVropsMap = Maps.newHashMap();
    private VRA vra;
    private Map<String, NsxManager> auditedNsxManagerMap = Maps.newHashMap();
    /**
     * Keyed by "resourceType:resourceId", holding the time in milliseconds when the failure was
     * recorded.
     */
    private Map<String, Long> failedUpgradeResourceMap = Maps.newHashMap();
    private Map<String, Long> skippedUpgradeResourceMap = Maps.newHashMap();
    private Map<String, com.vmware.vcf.inventory.rest.model.NsxManager> nsxManagerEntityMap = Maps.newHashMap();
    protected Map<String, com.vmware.vcf.inventory.rest.model.NsxtCluster> nsxtClusterEntityMap = Maps.newHashMap();
    private String sddcManagerControllerHostName;
    private Vrslcm vrslcm;
    private Vrli vrli;
    private Vrops vrops;
    private String lcmBundleRepoVmIp;

    /**
     * The logical inventory is updated before the local cache. If that call fails, the exception
     * is rethrown and the cache keeps the old version.
     */
    @Override
    public EsxHost updateEsxHostVersion(String esxHostId, String version) {
        try {
            logicalInventoryClient
                    .updateEntityVersion(esxHostId,
                            logicalInventoryClient
                                    .toInventoryEntityUpdateSpec(BundleSoftwareType.ESX_HOST, version, null));
        } catch (Exception e ) {
            String errMsg = String.format("Could not update the esx version to %s for host %s",
                    version, esxHostId);
            throw new LcmException(LcmErrorCode.VERSION_UPDATE_FAILED, errMsg, e);
        }

        EsxHost updatedEsx = null;
        boolean isStandaloneEsx = false;
        writeLock.lock();
        try {
            EsxHost esx = esxMap.get(esxHostId);

            // A host missing from esxMap may still exist in the logical inventory as a standalone
            // host. It is built from that entity only to return the new version.
            if (esx == null) {
                Host esxiHostEntity = logicalInventoryClient.getEsxiHostEntity(esxHostId);
                if (esxiHostEntity != null) {
                    isStandaloneEsx = true;
                    esx = logicalInventoryAssemblers.toEsxHost(esxiHostEntity);
                }
            }
            // Returns null only when neither the cache nor the logical inventory knows the host.
            if (esx == null) {
                return null;
            }
            // A new EsxHost is built rather than the cached one changed, so callers holding the
            // old instance still see the old version.
            updatedEsx = InternalFactory.createEsxHost(esx.getEsxHostId(),
                    esx.getvRackId(), esx.getvCenterId(), esx.getClusterId(),
                    esx.getHostId(), esx.getHostName(), version, esx.getMorId());
            // Standalone hosts are never added to esxMap or esxHostUpgradeVersionMap.
            if (!isStandaloneEsx) {
                esxMap.put(esxHostId, updatedEsx);
                esxHostUpgradeVersionMap.put(esxHostId, version);
            }
        } finally {
            writeLock.unlock();
        }

        return updatedEsx;
    }

    /**
     * The cache is updated first. A failure in the logical inventory call is only logged, so the
     * cached version can differ from the remote one. Returns null, without a remote call, when the
     * id is not cached.
     */
    @Override
    public VCenter updateVCenterVersion(String id, String version) {
        VCenter updatedVcenter = null;
        writeLock.lock();
        try {
            VCenter vcenter = vCenterMap.get(id);
            if (vcenter == null) {
                return null;
            }
            updatedVcenter =
                    InternalFactory.createVCenter(vcenter.getType(), vcenter.getVCenterId(),
                            vcenter.getDomainType(), vcenter.getDomainId(),
                            version, vcenter.getApplianceName(), vcenter.getManagingVcenterId(),
                            vcenter.getHostName(),
                            vcenter.getDatastoreForVmDeploymentSourceId());
            vCenterMap.put(id, updatedVcenter);
        } finally {
            writeLock.unlock();
        }

        try {
            // A VC server type maps to VCENTER. Every other type is sent as PSC.
            logicalInventoryClient.updateEntityVersion(id,
                    logicalInventoryClient.toInventoryEntityUpdateSpec(updatedVcenter.getType()== VCenterServerType.VC ?
                                    BundleSoftwareType.VCENTER : BundleSoftwareType.PSC,
                            version, null));
        } catch (Exception e) {
            logger.error("Could not update vcenter version", e);
        }

        return updatedVcenter;
    }

    /**
     * The check runs under readLock, but the remote blob update runs after the lock is released.
     * An exception during the check is logged and the update still proceeds. It stops only when
     * the entity map returns null for the id.
     */
    @Override
    public void updateFailedAuditedNsxManagerStatus(NsxManager nsxManager) {
        if (nsxManager == null) {
            return;
        }

        String nsxManagerId = nsxManager.getResourceId();
        readLock.lock();

        try {
            if (nsxManagerEntityMap.get(nsxManagerId) == null) {
                logger.info("nsx manager {} has been removed from vrm", nsxManagerId);
                return;
            }
        } catch (Exception e) {
            logger.error("", e);
        } finally {
            readLock.unlock();
        }

        logicalInventoryClient.updateEntityOpaqueBlob(
                logicalInventoryClient.toInventoryNsxManager(nsxManager));
    }

    /**
     * The three cached NSX Manager views are changed in place, and only those that exist are
     * touched. The return value is the audited manager, so it is null when none was audited, even
     * if the other maps were updated.
     */
    @Override
    public NsxManager updateNsxManagerVersion(String nsxManagerId, String version) {
        NsxManager updatedAuditedNsxManager = null;
        writeLock.lock();
        try {
            NsxManager nsxManager = nsxManagerMap.get(nsxManagerId);
            if (null != nsxManager) {
                nsxManager.setVersion(version);
                nsxManagerMap.put(nsxManagerId, nsxManager);
            }
            NsxManager auditedNsxManager = auditedNsxManagerMap.get(nsxManagerId);
            if (auditedNsxManager != null) {
                auditedNsxManager.setVersion(version);
                auditedNsxManagerMap.put(nsxManagerId, auditedNsxManager);
                updatedAuditedNsxManager = auditedNsxManager;
            }
            com.vmware.vcf.inventory.rest.model.NsxManager nsxManagerEntity = nsxManagerEntityMap.get(nsxManagerId);
            if (nsxManagerEntity != null) {
                nsxManagerEntity.setVersion(version);
                nsxManagerEntityMap.put(nsxManagerId, nsxManagerEntity);
            }
        } finally {
            writeLock.unlock();
        }
        try {
            logicalInventoryClient.updateEntityVersion(nsxManagerId,
                    logicalInventoryClient
                            .toInventoryEntityUpdateSpec(BundleSoftwareType.NSX_MANAGER, version,
                                    null));
        } catch (Exception e) {
            logger.error("Could not update nsx manager version", e);
        }
        return updatedAuditedNsxManager;
    }

    /**
     * The lookup, the remote update and the cache update happen in three steps. The read lock is
     * released before the remote call, and the write lock is taken only after that call succeeds.
     * A remote failure throws and leaves the cache unchanged.
     */
    @Override
    public NsxtCluster updateNsxtManagerVersion(String nsxtManagerId, String version) {
        NsxtCluster nsxtManager = null;
        String nsxtClusterVersionWithHyphen = null;
        readLock.lock();
        try {
            nsxtManager = inventoryNsxtClustersMap.get(nsxtManagerId);
            if (nsxtManager == null) {
                throw new RuntimeException("nsxtManager not found in inventory");
            }
        } finally {
            readLock.unlock();
        }
        try {
            // The same hyphenated version string goes to the logical inventory, the NsxtCluster
            // and the entity map, so all three stay in the same format.
            nsxtClusterVersionWithHyphen = convertElementVersionWithHyphen(version);
            logicalInventoryClient.updateEntityVersion(nsxtManager.getVcfId(),
                    logicalInventoryClient
                            .toInventoryEntityUpdateSpec(BundleSoftwareType.NSX_T_MANAGER,
                                    nsxtClusterVersionWithHyphen, null));
        } catch (Exception e) {
            throw new RuntimeException(
                    String.format("NSX Manager Version Update Failed for %s", nsxtManagerId));
        }
        writeLock.lock();
        try {
            nsxtManager
                    .setVersion(new VMwareProductVersion(nsxtClusterVersionWithHyphen));
            inventoryNsxtClustersMap.put(nsxtManagerId, nsxtManager);

            // Entity lookup uses the VCF id, not the nsxtManagerId used for
            // inventoryNsxtClustersMap.
            com.vmware.vcf.inventory.rest.model.NsxtCluster nsxtManagerEntity =
                    nsxtClusterEntityMap.get(nsxtManager.getVcfId());
            nsxtManagerEntity.setVersion(nsxtClusterVersionWithHyphen);
            nsxtClusterEntityMap.put(nsxtManager.getVcfId(), nsxtManagerEntity);
        } finally {
            writeLock.unlock();
        }
        return nsxtManager;
    }

    /**
     * Every failure inside is rethrown as CredentialStoreException with the backup IP in the
     * message. This includes the LcmExceptions thrown for a missing credential or a null
     * connection. lcmBackupIp falls back to localhost when the property is unset.
     */
    @Override
    public SSHConnection getBackupVmConnection(){
        SSHConnection backupVmConnection = null;
        readLock.lock();
        try {
            try {
                Credential cred = credentialProvider.getBackupCredential();
                if (cred == null) {
                    throw new LcmException(LcmErrorCode.BACKUP_CREDENTIAL_DOES_NOT_EXIST,
                            "Backup user credential does not exist.");
                }

                backupVmConnection =
                        InternalFactory.createSSHConnection(lcmBackupIp, cred.getUserName(),
                                cred.getPassword(), null);

                if (backupVmConnection == null) {
                    throw new LcmException(LcmErrorCode.BACKUP_VM_CONNECTION_FAILED,
                            "Failed to create backup vm connection");
                }
                return backupVmConnection;
            } catch (Exception e) {
                String errMsg =
                        String.format("Error retrieving FTP credential for backup vm %s",
                                lcmBackupIp);
                throw new CredentialStoreException(errMsg, e);
            }
        } finally {
            readLock.unlock();
        }
    }

    /**
     * AVAILABLE clears any recorded failure. Any other status records or refreshes the failure
     * time. A failed NSX Manager is also dropped from the audited map, so updateNsxManagerVersion
     * no longer returns it. The remote status update runs outside the lock, and its failure is
     * only logged.
     */
    @Override
    public void updateStatus(String resourceType, String resourceId, ResourceStatus status) {
        writeLock.lock();
        try {
            if (status == ResourceStatus.AVAILABLE) {
                failedUpgradeResourceMap.remove(resourceType + ":" + resourceId);
            } else {
                failedUpgradeResourceMap
                        .put(resourceType + ":" + resourceId, System.currentTimeMillis());
                // resourceType is compared with the enum's toString form.
                if (BundleSoftwareType.NSX_MANAGER.toString().equals(resourceType)) {
                    logger.info("remove nsx manager {} due to resource status failed", resourceId);
                    auditedNsxManagerMap.remove(resourceId);
                }
            }
        } finally {
            writeLock.unlock();
        }
        try {
            logicalInventoryClient
                    .updateEntityStatus(resourceId,
                            logicalInventoryClient
                                    .toInventoryEntityUpdateSpec(BundleSoftwareType
                                            .value(resourceType), null, status));
        } catch (Exception e) {
            logger.error("Error updating the resource status", e);
        }
    }

    /**
     * Unlike updateStatus, this leaves the failed-resource map alone and lets exceptions from the
     * logical inventory reach the caller.
     */
    @Override
    public void updateEntityStatus(String resourceType, String id, ResourceStatus status) {
        logicalInventoryClient.updateEntityStatus(id, logicalInventoryClient
                .toInventoryEntityUpdateSpec(BundleSoftwareType
                .value(resourceType), null, status));
    }

    @Override
    public Collection<Pair<String, String>> getFailedUpgradeResources() {
        readLock.lock();
        try {
            return convertResourceMap(failedUpgradeResourceMap, "Failed Resources Map");
        } finally {
            readLock.unlock();
        }
    }

    /**
     * This read does not take readLock, unlike getFailedUpgradeResources.
     */
    @Override
    public Collection<Pair<String, String>> getSkippedUpgradeResources() {
        return convertResourceMap(skippedUpgradeResourceMap, "Skipped Resources Map");
    }

    @Override
    public DepotUserCred getDepotUserCredential(DepotType depotType)
            throws com.vmware.evo.sddc.lcm.model.depot.exception.CredentialStoreException {
        return credentialProvider.getDepotUserCredential(depotType);
    }

    @Override
    public void updateDepotUser(DepotUserCred userCred)
            throws com.vmware.evo.sddc.lcm.model.depot.exception.CredentialStoreException {
        credentialProvider.updateDepotUser(userCred);
    }

    @Override
    public void deleteDepotUser(DepotType depotType) {
        credentialProvider.deleteDepotUserCredential(depotType);
    }

    @Override
    public String getLcmBundleRepoVmIp() {
        return lcmBundleRepoVmIp;
    }

    /**
     * Rules are looked up by the domain type's string form. Returns null when no rules are
     * configured for that type.
     */
    @Override
    public Collection<String> getDRSRulesByDomainType(DomainType type) {
        return drsRulesConfig.getDrsRules().get(type.toString());
    }

    /**
     * An empty id returns null. A non-empty id must be present in domainMap, or the domain lookup
     * throws.
     */
    @Override
    public Collection<String> getDRSRulesForDomain(String domainId) {
        if (domainId.isEmpty()) {
            return null;
        }
        return drsRulesConfig.getDrsRules().get(domainMap.get(domainId).getDomainType().toString());
    }

    @Override
    public NsxtCluster getNsxtManagerAssociatedWithDomain(String domainId) {
        NsxtCluster result = null;
        readLock.lock();
        try {
            result = domainToNsxtClusterMap.get(domainId);
        } catch (Exception ex) {
            logger.error("Couldn't fetch NsxtCluster for domain {}", domainId);
        } finally {
            readLock.unlock();
        }
        return result;
    }

    /**
     * Returns false, as well as logging, when the lookup throws.
     */
    @Override
    public boolean isNsxtManagerPresentInDomain(String domainId) {
        readLock.lock();
        try {
            return domainToNsxtClusterMap.keySet().contains(domainId);
        } catch (Exception ex) {
            logger.error("Couldn't fetch NsxtCluster for domain {}", domainId);
        } finally {
            readLock.unlock();
        }
        return false;
    }

    /**
     * The id argument is used only for the remote update. The cached singleton vrslcm is replaced
     * whatever its own id is. Returns null with no remote call when none is cached.
     */
    @Override
    public Vrslcm updateVrslcmVersion(String id, String version) {
        Vrslcm updatedVrslcm = null;
        writeLock.lock();
        try {
            Vrslcm vrslcm = this.vrslcm;
            if (vrslcm == null) {
                return null;
            }
            String managingVcenterId = vrslcm.getvCenterId();
            updatedVrslcm = InternalFactory
                    .createVrslcm(vrslcm.getId(), vrslcm.getVmName(), vrslcm.getIpAddress(),
                            managingVcenterId,
                            vrslcm.getHostName(), version);
            this.vrslcm = updatedVrslcm;
            // vcenterVrslcmMap is keyed by the managing vCenter id, so it is replaced in step with
            // the singleton field.
            vcenterVrslcmMap.put(managingVcenterId, updatedVrslcm);
        } finally {
            writeLock.unlock();
        }

        try {
            logicalInventoryClient
                    .updateEntityVersion(id,
                            logicalInventoryClient
                                    .toInventoryEntityUpdateSpec(BundleSoftwareType.VRSLCM, version,
                                            null));
        } catch (Exception e) {
            logger.error("Could not update VMware Aria Suite Lifecycle version", e);
        }
        return updatedVrslcm;
    }

    /**
     * Same flow as updateVrslcmVersion: replace the cached instance and the per-vCenter entry,
     * then update remotely and only log a failure.
     */
    @Override
    public Vrli updateVrliVersion(String vrliId, String version) {
        Vrli updatedVrli = null;
        writeLock.lock();
        try {
            Vrli vrli = this.vrli;
            if (vrli == null) {
                return null;
            }
            String managingVcenterId = vrli.getVCenterId();
            updatedVrli = InternalFactory.createVrli(vrli.getId(), managingVcenterId, vrli.getLbHostname(),
                    vrli.getMasterNode(), vrli.getWorkerNodes(), version);
            this.vrli = updatedVrli;
            vcenterVrliMap.put(managingVcenterId, updatedVrli);
        } finally {
            writeLock.unlock();
        }

        try {
            logicalInventoryClient
                    .updateEntityVersion(vrliId,
                            logicalInventoryClient
                                    .toInventoryEntityUpdateSpec(BundleSoftwareType.VRLI, version,
                                            null));
        } catch (Exception e) {
            logger.error("Could not update VMware Aria Operations for Logs version", e);
        }
        return updatedVrli;
    }

    /**
     * Unlike the other product updates, the cached Vrops is changed in place, so any caller
     * already holding it sees the new version.
     */
    @Override
    public Vrops updateVropsVersion(String vropsId, String version) {
        Vrops updatedVrops = null;
        writeLock.lock();
        try {
            updatedVrops = this.vrops;
            if (updatedVrops == null) {
                return null;
            }
            String managingVcenterId = updatedVrops.getVCenterId();
            updatedVrops.setVersion(version);
            vcenterVropsMap.put(managingVcenterId, updatedVrops);
        } finally {
            writeLock.unlock();
        }

        try {
            logicalInventoryClient
                    .updateEntityVersion(vropsId,
                            logicalInventoryClient
                                    .toInventoryEntityUpdateSpec(BundleSoftwareType.VROPS, version,
                                            null));
        } catch (Exception e) {
            logger.error("Could not update VMware Aria Operations version", e);
        }
        return updatedVrops;
    }

    /**
     * The enum is mapped by name into the credential model's NetworkType. valueOf throws if that
     * enum has no constant of the same name.
     */
    @Override
    public boolean releaseIpAddress(NetworkType networkType, String resourceId) {
        return networkInventoryProvider.releaseIpAddress(
                com.vmware.evo.sddc.lcm.credential.model.NetworkType.valueOf(networkType.name()),
                resourceId);

    }

    @Override
    public String getSddcManagerControllerHostName() {
        return sddcManagerControllerHostName;
    }

    /**
     * The host must be known to getEsxHost before routes are set up. A blank id or an unknown host
     * throws before any remote call.
     */
    @Override
    public void setupEsxHostPrivateNetworkRoutes(String esxHostId) {
        if (StringUtils.isBlank(esxHostId)) {
            throw new RuntimeException("ESX host ID is blank");
        }
        if (getEsxHost(esxHostId) == null) {
            logger.error("ESX host with ID: {} is not found in logical inventory", esxHostId);
            throw new RuntimeException("ESX host is not found in logical inventory");
        }
        logicalInventoryClient.setupEsxHostPrivateNetworkRoutes(esxHostId);
    }

    /**
     * Uses the same preconditions as setupEsxHostPrivateNetworkRoutes.
     */
    @Override
    public void deleteEsxHostPrivateNetworkRoutes(String esxHostId) {
        if (StringUtils.isBlank(esxHostId)) {
            throw new RuntimeException("ESX host ID is blank");
        }
        if (getEsxHost(esxHostId) == null) {
            logger.error("ESX host with ID: {} is not found in logical inventory", esxHostId);
            throw new RuntimeException("ESX host is not found in logical inventory");
        }
        logicalInventoryClient.deleteEsxHostPrivateNetworkRoutes(esxHostId);
    }

    /**
     * Same flow as updateVrliVersion. The status and VM nodes are carried over into the new VRA,
     * and only the version changes.
     */
    @Override
    public VRA updateVraVersion(String vraId, String version) {
        VRA updatedVra = null;
        writeLock.lock();
        try {
            VRA vra = this.vra;
            if (vra == null) {
                return null;
            }
            String managingVcenterId = vra.getVCenterId();
            updatedVra = InternalFactory.createVra(vra.getId(), managingVcenterId, vra.getVralbHostname(),
                    version, vra.getStatus(), vra.getVmNodes());
            this.vra = updatedVra;
            vcenterVraMap.put(managingVcenterId, updatedVra);
        } finally {
            writeLock.unlock();
        }

        try {
            logicalInventoryClient
                    .updateEntityVersion(vraId,
                            logicalInventoryClient
                                    .toInventoryEntityUpdateSpec(BundleSoftwareType.VRA, version, null));
        } catch (Exception e) {
            logger.error("Could not update VMware Aria Automation version", e);
        }
        return updatedVra;
    }
}
