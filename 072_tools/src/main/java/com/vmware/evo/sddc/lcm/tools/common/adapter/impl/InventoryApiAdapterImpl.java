/*
 * Wraps the inventory service client and an internal REST client so callers get inventory lists
 * and a VxManager presence check. Every failure is rethrown as an LcmException carrying
 * INVENTORY_API_FAILED and the name of the resource being read. The vcenters, domains, hosts,
 * NSX-T clusters and SDDC Manager controllers getters turn a null reply into an empty list. The
 * VCF services and domain clusters getters return what the service gives. The presence check goes
 * through the injected client rather than the inventory service.
 */
package com.vmware.evo.sddc.lcm.tools.common.adapter.impl;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Cluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Domain;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Host;
import com.vmware.cloud.foundation.rest.commonsvcs.model.NsxtCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.SddcManagerController;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vcenter;
import com.vmware.cloud.foundation.rest.commonsvcs.model.VcfService;
import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.rest.client.Client;
import com.vmware.evo.sddc.lcm.tools.common.adapter.InventoryApiAdapter;
import com.vmware.vcf.secure.http.VcfRestTemplateWrapper;

import java.net.URI;
import java.util.Collections;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;
import org.springframework.web.util.UriComponentsBuilder;

@Slf4j
@Component
@Profile ("!mockinventory")
public class InventoryApiAdapterImpl implements InventoryApiAdapter {

    // Fixed localhost URL that isVxManagerPresent reads, so the check reaches an inventory
    // endpoint on the same machine as this tool.
    private static final String GET_VX_MANAGERS_API = "http://localhost/inventory/vxmanagers";

    @Autowired
    private InventoryServiceApi inventoryService;

    @Autowired
    @Qualifier("lcmRestClient")
    protected Client client;

    @Override
    public List<Vcenter> getVcenters() {
        try {
            List<Vcenter> vcenters = inventoryService.getVcenters(null);
            // A null reply becomes an empty immutable list, so callers can iterate without a null
            // check; the same pattern repeats in the list getters below.
            return vcenters == null ? Collections.emptyList() : vcenters;
        } catch (Exception e) {
            // Any exception, including runtime ones, is wrapped with the resource label, here
            // vcenters, so the error names what failed.
            throw new LcmException(LcmErrorCode.INVENTORY_API_FAILED.withArgs("vcenters"), e);
        }
    }

    @Override
    public List<Domain> getDomains() {
        try {
            List<Domain> domains = inventoryService.getDomains(null);
            return domains == null ? Collections.emptyList() : domains;
        } catch (Exception e) {
            throw new LcmException(LcmErrorCode.INVENTORY_API_FAILED.withArgs("domains"), e);
        }
    }

    @Override
    public Domain getDomainById(String domainId) {
        try {
            return inventoryService.getDomain(domainId);
        } catch (Exception e) {
            // The single-domain lookup reports failures under the same domains label as the list
            // call, so the error text alone does not tell the two apart.
            throw new LcmException(LcmErrorCode.INVENTORY_API_FAILED.withArgs("domains"), e);
        }
    }

    @Override
    public List<Host> getHosts() {
        try {
            List<Host> hosts = inventoryService.getHosts(null);
            return hosts == null ? Collections.emptyList() : hosts;
        } catch (Exception e) {
            throw new LcmException(LcmErrorCode.INVENTORY_API_FAILED.withArgs("hosts"), e);
        }
    }

    @Override
    public List<NsxtCluster> getNsxtClusters() {
        try {
            List<NsxtCluster> nsxtClusters = inventoryService.getNsxtClusters(null);
            return nsxtClusters == null ? Collections.emptyList() : nsxtClusters;
        } catch (Exception e) {
            throw new LcmException(LcmErrorCode.INVENTORY_API_FAILED.withArgs("nsxts"), e);
        }
    }

    @Override
    public List<SddcManagerController> getSddcManagerControllers() {
        try {
            List<SddcManagerController> sddcManagerControllers = inventoryService.getSddcManagerControllers(null);
            return sddcManagerControllers == null ? Collections.emptyList() : sddcManagerControllers;
        } catch (Exception e) {
            throw new LcmException(LcmErrorCode.INVENTORY_API_FAILED.withArgs("sddcmanagercontrollers"), e);
        }
    }

    /**
     * Check if VxManager is present
     * @return true if vx manager present else false
     */
    @Override
    public boolean isVxManagerPresent() {
        try {
            // The URL is turned into a URI and passed through UriComponentsBuilder, which yields
            // the same address with no query parameters added.
            URI baseUrl = VcfRestTemplateWrapper.buildUri(GET_VX_MANAGERS_API);
            UriComponentsBuilder uriComponentsBuilder = UriComponentsBuilder.newInstance().uri(baseUrl);
            URI uri = uriComponentsBuilder.build().toUri();
            // The body is read as a generic Object and converted to a JsonNode, so no typed model
            // is needed; only whether it holds anything matters.
            Object response = client.getObject(uri, Object.class);
            ObjectMapper mapper = new ObjectMapper();
            JsonNode node = mapper.convertValue(response, JsonNode.class);
            log.debug("isVxManagerPresent: response: {}", node.toString());
            // Presence means the JSON is non-empty: an empty array [] or an object with no fields
            // counts as absent, while an array with one VxManager entry counts as present.
            return !node.isEmpty();
        } catch (Exception e) {
            // A failed request or conversion is not treated as absent; it propagates as an
            // LcmException, so a caller such as the compatibility upload stops instead of assuming
            // no VxManager.
            throw new LcmException(LcmErrorCode.INVENTORY_API_FAILED.withArgs("vxmanagers"), e);
        }

    }

    /**
     * Get the vcf services
     * @return list of VcfServices
     */
    @Override
    public List<VcfService> getVcfServices() {
        try {
            // The list is returned unchanged, so unlike the getters above it is null whenever the
            // service returns null.
            return inventoryService.getVcfServices(null);
        } catch (Exception e) {
            throw new LcmException(LcmErrorCode.INVENTORY_API_FAILED.withArgs("vcfservices"), e);
        }
    }

    /**
     * Get the clusters of a domain
     * @return list of clusters
     */
    @Override
    public List<Cluster> getClustersOfDomain(String domainId) {
        try {
            // The domain inventory is dereferenced directly, so a null inventory raises a
            // NullPointerException that the catch below turns into an LcmException labelled
            // clusters.
            return inventoryService.getDomainInventory(domainId).getClusters();
        } catch (Exception e) {
            throw new LcmException(LcmErrorCode.INVENTORY_API_FAILED.withArgs("clusters"), e);
        }
    }
}
