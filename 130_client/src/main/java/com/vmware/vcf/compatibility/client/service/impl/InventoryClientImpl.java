/*
 * Spring component that adapts the injected InventoryServiceApi to InventoryClient. Every method
 * passes null as the single argument of its API call and then normalises the reply: list getters
 * turn a null response into an empty immutable list, while single-object getters return the first
 * element, or null when the list is null or empty. Only getDomains catches failures, logging the
 * message and rethrowing them as CompatibilityException with FAILED_TO_GET_INVENTORY_OBJECT; the
 * others let ApiException propagate to the caller.
 */
package com.vmware.vcf.compatibility.client.service.impl;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Domain;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Host;
import com.vmware.cloud.foundation.rest.commonsvcs.model.NsxtCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.SddcManagerController;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vcenter;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vra;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vrli;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vrops;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vrslcm;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Wsa;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.vcf.compatibility.client.exception.CompatibilityErrorCodes;
import com.vmware.vcf.compatibility.client.exception.CompatibilityException;
import com.vmware.vcf.compatibility.client.service.InventoryClient;

import java.util.Collections;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class InventoryClientImpl implements InventoryClient {

    /**
     * Set by Spring field injection; every method delegates to it, so it must be populated before
     * any call.
     */
    @Autowired
    InventoryServiceApi inventoryService;

    @Override
    public List<Vcenter> getVcenters() throws ApiException {

        List<Vcenter> vcenters = inventoryService.getVcenters(null);

        // A null reply becomes an empty list so callers can iterate without a null check; that
        // list is immutable, so callers must not add to it.
        return vcenters != null ? vcenters : Collections.emptyList();
    }

    @Override
    public List<Domain> getDomains() {
        try {
            List<Domain> domains = inventoryService.getDomains(null);

            return domains != null ? domains : Collections.emptyList();
        }
        catch (Exception e) {
            log.error( "Failed to retrieve domains from inventory: {}" , e.getMessage() );

            // withArgs supplies "domains" and "/inventory/domains" so the message can name what
            // failed to load.
            throw new CompatibilityException( CompatibilityErrorCodes.FAILED_TO_GET_INVENTORY_OBJECT.withArgs(
                    "domains" , "/inventory/domains"));
        }

    }

    @Override public List<Host> getHosts() throws ApiException {

        List<Host> hosts = inventoryService.getHosts(null);

        return hosts != null ? hosts : Collections.emptyList();
    }

    @Override public List<NsxtCluster> getNsxtClusters() throws ApiException {

        List<NsxtCluster> nsxtClusters = inventoryService.getNsxtClusters( null );

        return nsxtClusters != null ? nsxtClusters : Collections.emptyList();
    }

    @Override
    public List<SddcManagerController> getSddcManagerControllers() throws ApiException {
        List<SddcManagerController> sddcManagerControllers = inventoryService.getSddcManagerControllers( null );

        return sddcManagerControllers != null ? sddcManagerControllers : Collections.emptyList();
    }

    @Override public Vra getVra() throws ApiException {

        List<Vra> vras = inventoryService.getVras( null );

        // If the inventory lists several objects, only index 0 is returned; for example, a list of
        // two yields the first, and an empty list yields null, so callers must null-check.
        return CollectionUtils.isEmpty( vras ) ? null : vras.get( 0 );
    }

    @Override public Vrli getVrli() throws ApiException {
        List<Vrli> vrlis = inventoryService.getVrlis( null );

        // Same first-or-null rule as getVra.
        return CollectionUtils.isEmpty( vrlis ) ? null : vrlis.get( 0 );
    }

    @Override public Vrops getVrops() throws ApiException {
        List<Vrops> vropss = inventoryService.getVrops( null );

        // Same first-or-null rule as getVra.
        return CollectionUtils.isEmpty( vropss ) ? null : vropss.get( 0 );
    }

    @Override public Vrslcm getVrslcm() throws ApiException {
        List<Vrslcm> vrslcms = inventoryService.getVrslcms( null );

        // Same first-or-null rule as getVra.
        return CollectionUtils.isEmpty( vrslcms ) ? null : vrslcms.get( 0 );
    }

    @Override public Wsa getWsa() throws ApiException {
        List<Wsa> wsas = inventoryService.getWsa( null );

        // The API returns a list even though this method exposes one object; the same
        // first-or-null rule applies.
        return CollectionUtils.isEmpty( wsas ) ? null : wsas.get( 0 );
    }
}
