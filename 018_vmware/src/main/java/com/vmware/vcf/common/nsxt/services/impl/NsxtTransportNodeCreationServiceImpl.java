/*
 * Routes transport-node creation to one of two injected delegates by the NSX Manager's product
 * version, passing all twelve arguments through unchanged and returning the delegate's list. The
 * version is fetched from the manager on every call. It is compared with the "3" prefix first and
 * then with the "2.4" prefix, and no delegate is called when neither comparison passes.
 */
package com.vmware.vcf.common.nsxt.services.impl;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.plugin.model.contract.nsxt.HostInfo;
import com.vmware.vcf.common.fsm.plugins.nsxt.helpers.NsxtUtils;
import com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model.CvdsConfig;
import com.vmware.vcf.common.nsxt.services.spi.NsxtTransportNodeCreationService;
import com.vmware.vcf.common.nsxt.services.util.NsxtVersionUtil;

import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;

/**
 * Primary bean that checks the NSX version before creating transport nodes and delegates to the
 * 3.0-or-later or the 2.4 delegate accordingly.
 */
@Service
@Slf4j
@Primary
public class NsxtTransportNodeCreationServiceImpl implements NsxtTransportNodeCreationService {
    /**
     * Delegate for versions that compare at or above 2.4 but below the 3 prefix; it is picked out
     * by its Spring qualifier.
     */
    private NsxtTransportNodeCreationService nsxt24xTNCService;

    /**
     * Delegate for versions at or above the 3 prefix; its check runs first, so it takes every
     * version that would also pass the 2.4 test.
     */
    private NsxtTransportNodeCreationService nsxt30xTNCService;

    /**
     * Used here only to read the product version from the NSX Manager endpoint.
     */
    private NsxtUtils nsxtUtils;

    /**
     * Filled with the raw version string read from the manager when both comparisons fail.
     */
    private static final String INVALID_NSXT_VERSION_MSG_FORMAT = "Invalid NSX Version: %s for creating TransportNodeCollection.";

    @Autowired
    public NsxtTransportNodeCreationServiceImpl(@Qualifier("nsxt24xTransportNodeCreationService") NsxtTransportNodeCreationService nsxt24xTNCService,
                                                @Qualifier("nsxt30xTransportNodeCreationService") NsxtTransportNodeCreationService nsxt30xTNCService,
                                                NsxtUtils nsxtUtils) {
        this.nsxt24xTNCService = nsxt24xTNCService;
        this.nsxt30xTNCService = nsxt30xTNCService;
        this.nsxtUtils = nsxtUtils;
    }

    @Override
    public List<String> createTransportNode(RemoteEndpoint nsxtManager, List<String> zoneNames,
                                            List<HostInfo> listOfHosts, String uplinkProfileName,
                                            Map<String, String> deviceToUplinkMap, Boolean isMigratePnics,
                                            Map<String, String> vmkernelInterfaceToSegmentsMap,
                                            String niocProfileName, Boolean vlcmEnabledCluster,
                                            String ipAddressPoolId, List<CvdsConfig> listOfCvdsConfig,
                                            Map<String, String> mapOfCvdsNameToId) {
        // Marks entry into the version decision, before the manager is queried.
        log.debug("Inside the NsxtTransportNodeCreationServiceImpl the BEAN DECIDER");
        // Because the version is read on each call, a manager upgrade between calls changes which
        // delegate handles the next request.
        String nsxtVersion = nsxtUtils.getProductVersion(nsxtManager);
        NsxtVersionUtil nsxtVersionUtil = new NsxtVersionUtil();
        // Versions below 2.4 never reach a delegate and always end in the runtime error below.
        if (nsxtVersionUtil.compareNsxtVersionWithPrefix(nsxtVersion, "3") >= 0) {
            // NSX 3.0 and later
            return nsxt30xTNCService.createTransportNode(nsxtManager, zoneNames, listOfHosts,
                    uplinkProfileName, deviceToUplinkMap, isMigratePnics,
                    vmkernelInterfaceToSegmentsMap, niocProfileName, vlcmEnabledCluster, ipAddressPoolId, listOfCvdsConfig,
                    mapOfCvdsNameToId);
        } else if (nsxtVersionUtil.compareNsxtVersionWithPrefix(nsxtVersion, "2.4") >= 0) {
            // NSX 2.4 and 2.5
            return nsxt24xTNCService.createTransportNode(nsxtManager, zoneNames, listOfHosts,
                    uplinkProfileName, deviceToUplinkMap, isMigratePnics,
                    vmkernelInterfaceToSegmentsMap, niocProfileName, vlcmEnabledCluster, ipAddressPoolId, listOfCvdsConfig,
                    mapOfCvdsNameToId);
        }
        // Reached only when both comparisons fail; the exception carries the version string so the
        // rejected value is visible.
        throw new RuntimeException(String.format(INVALID_NSXT_VERSION_MSG_FORMAT, nsxtVersion));
    }
}
