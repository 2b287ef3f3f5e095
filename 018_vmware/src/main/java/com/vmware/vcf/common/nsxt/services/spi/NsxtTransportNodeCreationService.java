/*
 * Declares transport node creation for a list of hosts against SDDC transport zones, returning a
 * list of Strings.
 */
package com.vmware.vcf.common.nsxt.services.spi;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.plugin.model.contract.nsxt.HostInfo;
import com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model.CvdsConfig;

import java.util.List;
import java.util.Map;

/**
 * This is a SPI interface used by the per transport zone and host
 * transport node creation classes.
 *
 */
public interface NsxtTransportNodeCreationService {

    /**
     * Besides the hosts and zone ids, a call carries tags, attributes and unmanaged-host entity
     * ids as string maps, plus a host transport node profile id, CVDS configs and boxed Boolean
     * flags, which may be null.
     */
    List<String> createTransportNode(RemoteEndpoint nsxEndpoint,
            List<String> sddcTransportZoneIds,
            List<HostInfo> hostsInfo,
            String podId,
            Map<String, String> tags,
            Boolean isEnabledStandbyRelocation,
            Map<String,String> unmanagedHostTransportNodeCreationEntityId,
            String hostTransportNodeProfileId,
            Boolean batchRequest,
            String sddcId, List<CvdsConfig> cvdsConfigList, Map<String, String> attributes);
}
