/*
 * Registers this LCM service with the inventory service; the bean exists only under the
 * "production" profile. updateInventoryAppInfo runs asynchronously and reads the local service
 * info. It then finds inventory entries with the same name and brings them in line. If there are
 * none it creates one. If there is one with the same id it updates it. Otherwise it deletes the
 * matching entries, creates a new one and updates the cached LCM id in InventoryClient. Any
 * exception makes the whole run try again after 5 seconds.
 */
package com.vmware.evo.sddc.lcm.services;

import com.vmware.cloud.foundation.rest.commonsvcs.model.VcfService;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.info.LcmInfoImpl;
import com.vmware.evo.sddc.lcm.primitive.rest.api.model.about.ServiceInfo;

import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.web.util.UriComponentsBuilder;

@Service
@Slf4j
@Profile("production")
public class LcmAppInfoUpdater {

    @Autowired
    private LcmInfoImpl lcmInfo;
    @Autowired
    private InventoryServiceApi inventoryServiceApi;
    @Autowired
    private InventoryClient inventoryClient;

    @Value("${lcm.service.protocol:http}")
    private String protocol;

    @Value("${vcf.lcm.server.address:localhost}")
    private String serverAddress;

    private static final String LCM_BASE = "lcm";

    @Async
    @Retryable(value = Exception.class, maxAttempts = 2147483647, backoff = @Backoff(delay = 5000))
    public void updateInventoryAppInfo() throws ApiException {
        log.info("Updating app info in inventory");
        ServiceInfo lcmServiceInfo = lcmInfo.getLcmServiceAboutInfo();
        log.info("LCM service info ; {}", lcmServiceInfo);
        List<VcfService> vcfServices = inventoryServiceApi.getVcfServices(null);
        List<VcfService> lcmServices = vcfServices.stream()
                .filter(d -> d.getName().name().equals(lcmServiceInfo.getName()))
                .collect(Collectors.toList());
        switch (lcmServices.size()) {
            case 0:
                inventoryServiceApi.createVcfService(toVcfService(lcmServiceInfo));
                log.info("The lcm app with id {} has been posted to inventory", lcmServiceInfo.getServiceId());
                break;
            case 1:
                // The same id under the same name means this entry belongs to this service, so it
                // is updated in place.
                if (lcmServiceInfo.getServiceId().contentEquals(lcmServices.get(0).getId())) {
                    log.info("The lcm app with id {} exists in inventory. service info will be updated",
                            lcmServiceInfo.getServiceId());
                    inventoryServiceApi.updateVcfService(toVcfService(lcmServiceInfo), lcmServiceInfo.getServiceId());
                } else {
                    // Same name but a different id: the old entry is removed before the new one is
                    // created, and the cache is moved to the new id.
                    log.warn("A conflicting entry has been found; deleting vcfservice {}", lcmServices.get(0).getId());
                    inventoryServiceApi.deleteVcfService(lcmServices.get(0).getId());
                    inventoryServiceApi.createVcfService(toVcfService(lcmServiceInfo));
                    inventoryClient.updateLcmIdInCache(lcmServiceInfo.getServiceId());
                    log.info("The lcm app with id {} has been posted to inventory", lcmServiceInfo.getServiceId());
                }
                break;
            default:
                log.warn("More than one lcm service entry was found in inventory");
                // A failed delete is logged and skipped so the other deletes and the create still
                // run; only a failure outside this loop triggers a retry.
                lcmServices.stream().map(VcfService::getId).forEach(id -> {
                    try {
                        inventoryServiceApi.deleteVcfService(id);
                        log.warn("The vcfservice {} has been deleted from inventory", id);
                    } catch (ApiException e) {
                        log.error("Error deleting vcf service with id {}", id, e);
                    }
                });
                inventoryServiceApi.createVcfService(toVcfService(lcmServiceInfo));
                inventoryClient.updateLcmIdInCache(lcmServiceInfo.getServiceId());
                log.info("The lcm app with id {} has been posted to inventory", lcmServiceInfo.getServiceId());
        }

    }

    /**
     * NameEnum.valueOf throws IllegalArgumentException when the service name is not an enum
     * constant, and that failure also triggers a retry.
     */
    private VcfService toVcfService(ServiceInfo lcmServiceInfo) {
        VcfService vcfService = new VcfService();
        vcfService.setId(lcmServiceInfo.getServiceId());
        vcfService.setName(VcfService.NameEnum.valueOf(lcmServiceInfo.getName()));
        vcfService.setStatus(VcfService.StatusEnum.ACTIVE);
        vcfService.setDescription(lcmServiceInfo.getName());
        vcfService.setServiceUrl(getServiceURL());
        vcfService.setVersion(lcmServiceInfo.getVersion());
        return vcfService;
    }

    private String getServiceURL() {
        return UriComponentsBuilder.newInstance()
                .scheme(protocol)
                .host(serverAddress)
                .pathSegment(LCM_BASE).build().toString();
    }

}
