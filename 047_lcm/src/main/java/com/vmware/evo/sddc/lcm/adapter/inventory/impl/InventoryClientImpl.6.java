package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Wsa;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.evo.sddc.common.services.adapters.inventoryservice.InventoryServiceAdapter;
import com.vmware.evo.sddc.lcm.adapter.inventory.CredentialProvider;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.NetworkInventoryProvider;
import com.vmware.evo.sddc.lcm.credential.model.Credential;
import com.vmware.evo.sddc.lcm.credential.model.EntityType;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.Network;
import com.vmware.evo.sddc.lcm.model.internal.NetworkType;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.VsanWitnessHost;
import com.vmware.evo.sddc.lcm.model.internal.connection.ApiConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.inventory.rest.model.Host;
import com.vmware.vcf.inventory.rest.model.Psc;
import com.vmware.vcf.inventory.rest.model.SystemInfo;
import com.vmware.vcf.inventory.rest.model.Vcenter;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.locks.Lock;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Slf4j
@Component("com.vmware.evo.sddc.lcm.adapter.inventory.impl.InventoryClientImpl")
@Scope(value = "singleton")
@Profile("production")
public class InventoryClientImpl extends InventoryClient {
    private static final Logger logger = LcmLogger.getLogger(InventoryClientImpl.class);


    @Autowired
    private CredentialProvider credentialProvider;

    @Autowired
    private NetworkInventoryProvider networkInventoryProvider;

    @Autowired
    private LogicalInventoryAssemblers logicalInventoryAssemblers;

    @Autowired
    private LogicalInventoryClient logicalInventoryClient;

    @Autowired
    private InventoryServiceApi inventoryClient;

    @Autowired
    private Environment environment;

    @Autowired
    FeatureRepository featureRepository;

    @Autowired
    InventoryServiceAdapter inventoryServiceAdapter;

    private final Lock readLock = lock.readLock();


    private LinkedHashMap<String, EsxHost> esxMap = new LinkedHashMap<>();

    private Map<String, List<String>> clusterEsxHostsMap = new HashMap<>();
    private Map<String, List<String>> vCenterEsxHostsMap = new HashMap<>();
    private Map<String, NsxManager> nsxManagerMap = Maps.newHashMap();
    private Map<String, NsxManager> auditedNsxManagerMap = Maps.newHashMap();

    private Map<String, Psc> pscEntityMap = Maps.newHashMap();
    private Map<String, Vcenter> vcenterEntityMap = Maps.newHashMap();
    private Map<String, com.vmware.vcf.inventory.rest.model.NsxManager> nsxManagerEntityMap = Maps.newHashMap();
    private Map<String, Host> esxiHostEntityMap = Maps.newHashMap();
    private final Map<String, VsanWitnessHost> vsanWitnessHostMap = Maps.newHashMap();

    @Override
    @SuppressFBWarnings(value = "UL_UNRELEASED_LOCK_EXCEPTION_PATH", justification = "this is a false positive")
    public Collection<EsxHost> getAllEsxHostsForVCenterAndClusters(String vCenterId,
            List<String> clusterIdList) {
        readLock.lock();
        logger.debug("Finding hosts for vcenter {} and clusters {}", vCenterId, clusterIdList);
        try {
            Collection<EsxHost> esxs = Lists.newArrayList();
            // With scale support the hosts are looked up through the cluster index
            // instead of scanning every known host.
            if (featureRepository.isOn("feature.vcf.vgl-39762.scale.support")) {
                if (StringUtils.isBlank(vCenterId)) {
                    return esxs;
                }
                for (String clusterID : clusterIdList) {
                    List<String> hostList = clusterEsxHostsMap.get(clusterID);
                    if (hostList == null) {
                        continue;
                    }
                    for (String hostId : hostList) {
                        EsxHost host = esxMap.get(hostId);
                        if (host == null) {
                            log.warn("host ID {} not found from cluster host map", hostId);
                            continue;
                        }
                        if (!vCenterId.equalsIgnoreCase(host.getvCenterId())) {
                            continue;
                        }
                        esxs.add(esxMap.get(hostId));
                    }
                }
                return esxs;

            }
            for (EsxHost esx : esxMap.values()) {
                if (StringUtils.isNotBlank(vCenterId) &&
                        vCenterId.equalsIgnoreCase(esx.getvCenterId()) &&
                        esx.getClusterId() != null && clusterIdList.contains(esx.getClusterId())) {
                    esxs.add(esx);
                }
            }
            return esxs;

        } finally {
            readLock.unlock();
        }
    }

    @Override
    public Collection<String> getAllEsxHostIdsForVCenter(String vCenterId,
            boolean includeWitnessHost) {
        readLock.lock();
        try {
            Set<String> setOfWitnessHostName = vsanWitnessHostMap.values().stream()
                    .filter(v -> v != null).map(VsanWitnessHost::getName)
                    .collect(Collectors.toSet());
            if (StringUtils.isNotBlank(vCenterId)) {
                if (featureRepository.isOn("feature.vcf.vgl-39762.scale.support")) {
                    List<String> hostList = vCenterEsxHostsMap.get(vCenterId);
                    if (hostList == null) {
                        return Lists.newArrayList();
                    }
                    return hostList.stream()
                            .filter(hostId -> {
                                EsxHost esxHost = esxMap.get(hostId);
                                return esxHost != null && (includeWitnessHost ||
                                        !setOfWitnessHostName.contains(esxHost.getHostName()));
                            })
                            .collect(Collectors.toCollection(ArrayList::new));

                }
                return esxMap.values().stream()
                        .filter(esxHost -> vCenterId.equalsIgnoreCase(esxHost.getvCenterId()))
                        .filter(esxHost -> includeWitnessHost ||
                                !setOfWitnessHostName.contains(esxHost.getHostName()))
                        .map(EsxHost::getEsxHostId)
                        .collect(Collectors.toCollection(ArrayList::new));
            }
            return Lists.newArrayList();
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public Collection<String> getAllClusterIdsForVcenters(Collection<String> vCenterIds) {
        readLock.lock();
        try {
            Collection<String> clusterIds = new TreeSet<>();
            for (String vCenterId : vCenterIds) {
                for (EsxHost esx : esxMap.values()) {
                    if (StringUtils.isNotBlank(vCenterId) &&
                            vCenterId.equalsIgnoreCase(esx.getvCenterId()) &&
                            esx.getClusterId() != null) {
                        clusterIds.add(esx.getClusterId());
                    }
                }
            }
            return clusterIds;
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public SSHConnection getVCenterVASSHConnection(String vCenterId) {
        String host = null;
        Credential cred = null;
        EntityType entityType = EntityType.VCENTER;

        readLock.lock();
        try {

            Vcenter vcenterEntity = vcenterEntityMap.get(vCenterId);

            if (vcenterEntity == null) {
                Psc pscEntity = pscEntityMap.get(vCenterId);
                if (pscEntity == null) {
                    throw new RuntimeException(
                            "Cannot find entity in the logical inventory; id = " + vCenterId);
                }
                entityType = EntityType.PSC;
                host = pscEntity.getHostName();
            } else {
                host = vcenterEntity.getHostName();
            }

            if (host == null) {
                throw new RuntimeException("host is null");
            }

            logger.info(
                    "VCVA SSH connection for {} will be made on {}",
                    vCenterId,
                    host);
        } finally {
            readLock.unlock();
        }

        if (entityType == EntityType.PSC) {
            cred = credentialProvider.getPSCSSHCredential(vCenterId);
        } else if (entityType == EntityType.VCENTER) {
            cred = credentialProvider.getVCenterVASSHCredential(vCenterId);
        }
        return logicalInventoryAssemblers.toSSHConnection(cred, host);
    }

    @Override
    public Credential getSsoCredentialFromDomain(String domainId) {
        Validate.notBlank(domainId);
        VCenter vcenter = getVCenterForDomain(domainId);
        return credentialProvider.getVcPscVIMCredential(vcenter.getVCenterId());
    }

    @Override
    public Credential getHcxManagerCredential(String hcxManagerId) {
        if (featureRepository.isOn("feature.vcf.vgl-41304.hcx.lcm.onboarding")) {
            logger.debug("Getting HcxManager credential from Credential Provider");
            Validate.notBlank(hcxManagerId);
            return credentialProvider.getHcxManagerCredential(hcxManagerId);
        } else {
            logger.debug(
                    "Feature Flag {} is off while getting HcxManager credential from Credential Provider",
                    "feature.vcf.vgl-41304.hcx.lcm.onboarding");
        }
        return null;
    }

    @Override
    public VIMConnection getVCenterVIMConnection(String vCenterId) {
        readLock.lock();
        try {
            Vcenter vCenter = vcenterEntityMap.get(vCenterId);
            logger.debug("Got vCenter with id {}: {}", vCenterId, vCenter);
            if (vCenter == null) {
                throw new RuntimeException("Cannot find vCenter entity with id " + vCenterId);
            }
            Credential cred = credentialProvider.getVcPscVIMCredential(vCenterId);
            cred.setEntityType(EntityType.VCENTER);
            return logicalInventoryAssemblers.toVIMConnection(cred, vCenter.getHostName());
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public VIMConnection getVCenterVIMConnectionFromInventory(String vCenterId) {

        com.vmware.cloud.foundation.rest.commonsvcs.model.Vcenter vcenter =
                inventoryServiceAdapter.getVcenterDataById(vCenterId);
        logger.debug("Got vCenter with id {}: {} from inventory", vCenterId, vcenter);
        String hostname = vcenter.getHostName();
        if (StringUtils.isEmpty(hostname)) {
            throw new IllegalStateException(
                    String.format("vCenter with id %s has no hostname in inventory", vCenterId));
        }

        Credential cred = credentialProvider.getVcPscVIMCredential(vCenterId);
        if (cred == null) {
            throw new IllegalStateException(
                    String.format("vCenter with id %s has no service account credentials in inventory",
                            vCenterId));
        }
        cred.setEntityType(EntityType.VCENTER);
        return logicalInventoryAssemblers.toVIMConnection(cred, hostname);
    }

    @Override
    public VIMConnection getVCenterAdminSsoVIMConnection(String vCenterId) {
        readLock.lock();
        try {
            Vcenter vCenter = vcenterEntityMap.get(vCenterId);
            logger.debug("The vCenter with id {}: {}", vCenterId, vCenter);
            if (vCenter == null) {
                throw new RuntimeException("Cannot find vCenter entity with id " + vCenterId);
            }
            Credential cred = credentialProvider.getVcPscAdminSsoVIMCredential(vCenterId);
            cred.setEntityType(EntityType.VCENTER);
            return logicalInventoryAssemblers.toVIMConnection(cred, vCenter.getHostName());
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public VIMConnection getVCenterRootVIMConnection(String vCenterId) {
        readLock.lock();
        try {
            Vcenter vCenter = vcenterEntityMap.get(vCenterId);
            logger.debug("vCenter with id {}: {}", vCenterId, vCenter);
            if (vCenter == null) {
                throw new LcmException(
                        LcmErrorCode.VCENTER_NOT_FOUND.withArgs(vCenterId)
                );
            }
            Credential cred = credentialProvider.getVCenterVASSHCredential(vCenterId);
            cred.setEntityType(EntityType.VCENTER);
            return logicalInventoryAssemblers.toVIMConnection(cred, vCenter.getHostName());
        } finally {
            readLock.unlock();
        }
    }


    @Override
    public SSHConnection getEsxHostSSHConnection(String esxHostId) {

        SSHConnection sshConnection = null;

        String host = null;
        readLock.lock();

        try {
            Host esxiHostEntity = esxiHostEntityMap.get(esxHostId);

            if (esxiHostEntity == null) {
                esxiHostEntity = logicalInventoryClient.getEsxiHostEntity(esxHostId);
                if (esxiHostEntity == null) {
                    throw new RuntimeException(
                            "Cannot find ESXi entity in the logical inventory; id = " +
                                    esxHostId);
                }
            }

            host = esxiHostEntity.getHostName();

            if (host == null) {
                throw new RuntimeException("host is null");
            }
            sshConnection = logicalInventoryAssemblers.toSSHConnection(
                    credentialProvider.getEsxHostSSHCredential(esxHostId),
                    host);
            logger.info("ESX SSH connection for {} will be made on {}", esxHostId,
                    sshConnection.getHost());
        } finally {
            readLock.unlock();
        }
        return sshConnection;
    }

    @Override
    public Network getDeploymentNetwork() {
        return logicalInventoryAssemblers.toNetwork(networkInventoryProvider.getDeploymentNetwork());
    }

    @Override
    public SystemInfo getSystemInfo() {
        return logicalInventoryClient.getSystemInfo();
    }

    @Override
    public Wsa getVrealizeWsa() {
        try {

            Collection<String> activeProfiles = Arrays.asList(environment.getActiveProfiles());
            if (activeProfiles.contains("wsamock")) {
                return null;
            }

            List<Wsa> wsas = inventoryClient.getWsa(null);

            if (CollectionUtils.isEmpty(wsas)) {
                logger.trace("Cannot find any WSA");
                return null;
            }

            for (Wsa wsa : wsas) {
                if ("VREALIZE".equals(wsa.getType())) {
                    return wsa;
                }
            }
        } catch (ApiException e) {
            throw new RuntimeException("Fail to get WSA", e);
        }

        logger.debug("Cannot find vRealize WSA");
        return null;
    }

    @Override
    public String getFreeIpAddress(NetworkType networkType, String resourceId) {
        return networkInventoryProvider.getFreeIpAddress(
                com.vmware.evo.sddc.lcm.credential.model.NetworkType.valueOf(networkType.name()),
                resourceId
        );
    }

    @Override
    public VIMConnection getEsxHostVIMConnection(String esxHostId) {

        VIMConnection rVimConnection = null;
        String host = null;
        readLock.lock();
        try {

            Host esxiHostEntity = esxiHostEntityMap.get(esxHostId);

            if (esxiHostEntity == null) {
                esxiHostEntity = logicalInventoryClient.getEsxiHostEntity(esxHostId);
                if (esxiHostEntity == null) {
                    throw new RuntimeException(
                            "Cannot find ESXi entity in the logical inventory; id = " +
                                    esxHostId);
                }
            }

            host = esxiHostEntity.getHostName();

            if (host == null) {
                throw new RuntimeException("host is null");
            }
            rVimConnection = logicalInventoryAssemblers.toVIMConnection(
                    credentialProvider.getEsxHostVIMCredential(esxHostId),
                    host);
            logger.info("ESX VIM connection for {} will be made on {}", esxHostId,
                    rVimConnection.getVimEndPoint());
        } finally {
            readLock.unlock();
        }
        return rVimConnection;
    }

    @Override
    public ApiConnection getNsxManagerConnection(String nsxManagerId) {

        Credential cred = credentialProvider.getNsxManagerCredential(nsxManagerId);

        String host;
        readLock.lock();
        try {
            com.vmware.vcf.inventory.rest.model.NsxManager nsxManagerEntity =
                    nsxManagerEntityMap.get(nsxManagerId);

            host = nsxManagerEntity.getHostName();

            if (host == null) {
                throw new RuntimeException("host is null");
            }
        } finally {
            readLock.unlock();
        }

        logger.info(
                "NSX connection for {} will be made on {}",
                nsxManagerId,
                host);

        return logicalInventoryAssemblers.toApiConnection(cred, host);
    }

    @Override
    public Collection<NsxManager> getAllNsxManagers() {
        readLock.lock();
        try {
            return Collections.unmodifiableCollection(auditedNsxManagerMap.values());
        } catch (Exception e) {
            logger.error("error reading audited nsx manager map", e);
        } finally {
            readLock.unlock();
        }
        return Lists.newArrayList();
    }

    @Override
    public NsxManager getNsxManager(String nsxManagerId) {
        readLock.lock();
        try {
            NsxManager manager = auditedNsxManagerMap.get(nsxManagerId);
            if (manager == null) {
                logger.warn("Nsx manager {} does not exist in auditedNsxManagerMap", nsxManagerId);
                logger.debug("auditedNsxManagerMap size {} \n content {}",
                        auditedNsxManagerMap.size(), auditedNsxManagerMap);
            }
            return manager;
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public Collection<NsxManager> getAllNsxManagerForVCenter(String vCenterId) {
        Collection<NsxManager> nsxManagers = Lists.newArrayList();
        readLock.lock();
        try {
            for (Map.Entry<String, NsxManager> entry : auditedNsxManagerMap.entrySet()) {
                if (auditedNsxManagerMap.get(entry.getKey()).getVcenterId().equals(vCenterId)) {
                    nsxManagers.add(auditedNsxManagerMap.get(entry.getKey()));
                }
            }
        } catch (Exception e) {
            logger.error("error getting nsx manager map for vcenter {}", vCenterId, e);
            return nsxManagers;
        } finally {
            readLock.unlock();
        }
        return nsxManagers;
    }

    @Override
    public Collection<NsxManager> getAllNsxManagersForAudit() {
        Collection<NsxManager> nsxManagersToAudit = Lists.newArrayList();
        readLock.lock();
        try {
            nsxManagersToAudit.addAll(nsxManagerMap.values());
        } catch (Exception e) {
            logger.error("error getting nsx manager map for auditing", e);
            return nsxManagersToAudit;
        } finally {
            readLock.unlock();
        }
        return nsxManagersToAudit;
    }

    @Override
    public boolean isNsxVPresentOnEnvironment() {
        return !(getAllNsxManagers().isEmpty() && getAllNsxManagersForAudit().isEmpty());
    }
}
