/*
 * Finds the ESXi hosts of a cluster that already run an expected version, excluding the hosts just
 * added. findCompatibleHostInCluster checks its inputs, opens a vCenter connection from the
 * injected VcManagerFactory for the length of the call, filters the domain inventory's hosts, and
 * throws NsxtServiceException when an input is missing or no host qualifies. Callers therefore
 * never receive an empty list.
 */
package com.vmware.vcf.common.nsxt.services.impl;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.inventory.model.DomainInventory;
import com.vmware.evo.sddc.inventory.model.Esxi;
import com.vmware.evo.sddc.inventory.model.Status;
import com.vmware.vcf.common.nsxt.services.exceptions.NsxtServiceException;
import com.vmware.vcf.common.nsxt.services.spi.NsxtGenericService;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class NsxtGenericServiceImpl implements NsxtGenericService {
  
  /**
   * Field-injected, so it stays null if the class is created with new outside Spring.
   */
  @Autowired private VcManagerFactory vcManagerFactory;

  @Override
  public List<Esxi> findCompatibleHostInCluster(List<UUID> hostIds, UUID clusterId, RemoteEndpoint vcRemoteEndPoint,
                                                String hostExpectedVersion, DomainInventory domainInventory) throws NsxtServiceException {
    // Rejects an empty or null hostIds, a null clusterId or domainInventory, and an empty or null
    // hostExpectedVersion. The message lists every argument, including credentials-bearing
    // vcRemoteEndPoint via its toString.
    if (CollectionUtils.isEmpty(hostIds) || clusterId == null || domainInventory == null || StringUtils.isEmpty(hostExpectedVersion)) {
      String msg = String.format("One or more provided input params are NULL, hostIds: %s, clusterId: %s, vcRemoteEndPoint: %s, "
            + "hostExpectedVersion: %s, domainInventory: %s", hostIds, clusterId, vcRemoteEndPoint, hostExpectedVersion,  domainInventory);

      log.error(msg);
      throw new NsxtServiceException(msg);
    }
    // The vCenter session lives only for this call and closes through try-with-resources, even
    // when no host is found.
    try (VcManagerBase vcManagerBase = vcManagerFactory
            .createVcManager(vcRemoteEndPoint.getAddress(), vcRemoteEndPoint.getUsername(), vcRemoteEndPoint.getPassword())) {
      // Keeps hosts not in hostIds, in clusterId, and ACTIVE, then checks the version by prefix;
      // "8.0" accepts "8.0.2". The && short-circuits, so vCenter is asked for a version only for
      // hosts that pass the cheaper checks. A malformed id or cluster id makes UUID.fromString
      // throw IllegalArgumentException.
      List<Esxi> esxiLst = domainInventory.getEsxis().stream()
              .filter(esxi -> !hostIds.contains(UUID.fromString(esxi.getId()))
                      && clusterId.equals(UUID.fromString(esxi.getClusterId()))
                      && Status.ACTIVE.equals(esxi.getStatus())
                      && vcManagerBase
                          .getHostOperator(esxi.getHostname()).getVersion()
                          .startsWith(hostExpectedVersion)
              ).collect(Collectors.toList());
      // An empty result is an error, not a valid answer.
      if (CollectionUtils.isEmpty(esxiLst)) {
        String msg = String.format("Could not find any hosts in the cluster: %s apart from the ones which are newly added: %s", clusterId, hostIds);
        log.error(msg);
        throw new NsxtServiceException(msg);
      }
      return esxiLst;
    }
  }
}
