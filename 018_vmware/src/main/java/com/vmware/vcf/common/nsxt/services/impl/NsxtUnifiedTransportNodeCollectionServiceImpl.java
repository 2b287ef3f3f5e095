/*
 * Makes sure a transport node collection exists for a compute collection on NSX Manager. If none
 * is found, it creates one through the policy SDK delegate and polls its state until the check
 * passes. If one exists, it hands the existing id to NsxtUtils to realize it. The lookup, the wait
 * and the polling all use one manager connection that stays open until the method leaves its try
 * block. Any failure on either path is logged and rethrown as an OrchTaskException with the
 * config-error code and the compute collection id.
 */
package com.vmware.vcf.common.nsxt.services.impl;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.orchestrator.exceptions.OrchTaskException;
import com.vmware.vcf.common.fsm.plugins.nsxt.NsxtErrorCodes;
import com.vmware.vcf.common.fsm.plugins.nsxt.helpers.NsxtCommonOperations;
import com.vmware.vcf.common.fsm.plugins.nsxt.helpers.NsxtUtils;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtConnectionFactory;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.model.Tag;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollection;
import com.vmware.vcf.common.nsxt.services.spi.NsxtTransportNodeCollectionService;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Slf4j
@Service
@Qualifier("nsxtUnifiedTransportNodeCollectionService")
public class NsxtUnifiedTransportNodeCollectionServiceImpl implements NsxtTransportNodeCollectionService {
    private NsxtConnectionFactory nsxtConnectionFactory;
    private NsxtUtils nsxtUtils;

    /**
     * Only the policy SDK delegate is injected here, and no version check is made before it is
     * used.
     */
    private NsxtTransportNodeCollectionService transportNodeCollectionService;

    /**
     * Minutes to wait after creation before the first state query; defaults to 1 when the property
     * is unset.
     */
    @Value("${nsxt.tnc.state.initial.waittime.minutes:1}")
    private int tncStateInitialWaitTime;


    @Autowired
    public NsxtUnifiedTransportNodeCollectionServiceImpl(NsxtConnectionFactory nsxtConnectionFactory,
                                                         NsxtUtils nsxtUtils,
                                                         @Qualifier("nsxtTransportNodeCollectionPolicySdkService") NsxtTransportNodeCollectionService transportNodeCollectionService) {
        this.nsxtConnectionFactory = nsxtConnectionFactory;
        this.nsxtUtils = nsxtUtils;
        this.transportNodeCollectionService = transportNodeCollectionService;
    }

    @Override
    public String createTransportNodeCollection(RemoteEndpoint nsxtManager,
                                                String computeCollectionId,
                                                String tnpId,
                                                Map<String, String> mapOfSubClusterNameToPath,
                                                Map<String, String> mapOfSubConfigNameToSubClusterName,
                                                Boolean enableNsxOnDvpg,
                                                List<Tag> tagList,
                                                RemoteEndpoint vcenter,
                                                String clusterMoid, Boolean isVlcm) {
        String transportNodeCollectionId = null;
        try (NsxtManagerConnection manager = nsxtConnectionFactory.openManagerConnection(nsxtManager)) {
            TransportNodeCollection existingTransportNodeCollection = manager.trasportNodeCollections()
                    .findTnCollectionByComputeCollectionId(computeCollectionId);

            if (Objects.isNull(existingTransportNodeCollection)) {
                // The caller's enableNsxOnDvpg is not forwarded: true is always passed, and
                // vcenter, clusterMoid and isVlcm are passed as null.
                transportNodeCollectionId = transportNodeCollectionService.createTransportNodeCollection(nsxtManager, computeCollectionId,
                        tnpId, mapOfSubClusterNameToPath, mapOfSubConfigNameToSubClusterName,
                        true, tagList, null, null, null);

                log.debug("Wait for {} min(s) before querying newly created transport node collection state", tncStateInitialWaitTime);
                // Blocks the calling thread for the configured minutes before polling starts.
                nsxtUtils.waitInMins(tncStateInitialWaitTime);
                // The copy into a final local is needed because the lambda below cannot capture
                // transportNodeCollectionId, which is assigned more than once.
                final String tncId = transportNodeCollectionId;
                // Polls the collection state every 30 seconds for up to 30 minutes, with
                // checkClusterState deciding when creation is done. The error handler throws
                // NSX_TNC_CREATE_FAILED, which the catch below then wraps. The supplier uses
                // manager, which is still open because the wait runs inside the try block.
                nsxtConnectionFactory.getNsxtCommonOperations()
                        .waitForState("transport node collection creation to complete", NsxtCommonOperations.WAIT_30_MIN, NsxtCommonOperations.SLEEP_30_SEC,
                                () -> manager.trasportNodeCollections().getTransportNodeCollectionState(tncId),
                                tnState -> nsxtUtils.checkClusterState(tnState),
                                error -> {throw new OrchTaskException(NsxtErrorCodes.NSX_TNC_CREATE_FAILED
                                        .withArgs(nsxtManager.getAddress(), computeCollectionId, vcenter.getAddress()));});
            } else {
                // Unlike the create path, this path passes the vcenter and isVlcm arguments on.
                transportNodeCollectionId = nsxtUtils.realizeTransportNodeCollection(nsxtManager, computeCollectionId, existingTransportNodeCollection.getId(), vcenter, isVlcm);
            }

        } catch (Exception ex) {
            log.error("Error in creating transport node collection", ex);
            // Every exception is rewrapped with this code, including the create-failed one thrown
            // during the wait. The first argument is an empty string, and the original exception
            // is kept as the cause.
            throw new OrchTaskException(NsxtErrorCodes.NSX_TNC_CONFIG_ERROR.withArgs("", computeCollectionId), ex);
        }
        // Logged on both the create path and the existing-collection path.
        log.info("Successfully created backed transport node collection with id {}", transportNodeCollectionId);
        return transportNodeCollectionId;
    }

}
