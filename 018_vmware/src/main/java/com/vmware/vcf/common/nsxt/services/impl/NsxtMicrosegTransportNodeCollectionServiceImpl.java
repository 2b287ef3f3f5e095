/*
 * Makes sure a compute collection has an NSX transport node collection and returns that
 * collection's id. If none exists, it creates one and waits for it; if one exists, it realizes it.
 * createTransportNodeCollection resolves the compute collection id when the caller passes none,
 * looks for an existing collection with that id, and branches. Creation builds the collection with
 * a random UUID and the given tags, sleeps a configured number of minutes, then polls its state.
 * The existing case hands off to NsxtUtils.realizeTransportNodeCollection. Any exception inside
 * the connection block is rethrown as OrchTaskException with NSX_TNC_CONFIG_ERROR.
 */
package com.vmware.vcf.common.nsxt.services.impl;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.orchestrator.exceptions.OrchTaskException;
import com.vmware.vcf.common.fsm.plugins.nsxt.NsxConfigType;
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
import java.util.UUID;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
@Qualifier("nsxtMicrosegTransportNodeCollectionService")
@Slf4j
public class NsxtMicrosegTransportNodeCollectionServiceImpl implements NsxtTransportNodeCollectionService {
  private NsxtConnectionFactory nsxtConnectionFactory;
  private NsxtUtils nsxtUtils;

  /**
   * Minutes to sleep after the create request before the first state poll; 1 if the property is
   * unset.
   */
  @Value("${nsxt.tnc.vlan.state.initial.waittime.minutes:1}")
  private int tncVlanBackedStateInitialWaitTime;

  /**
   * Tag value that marks an overlay configuration; defaults to SDDC-BION-Overlay.
   */
  @Value("${vcf.bion.nsx.tnc.tag:SDDC-BION-Overlay}")
  private String vcfBionNsxOverlayTncTag;

  @Autowired
  public NsxtMicrosegTransportNodeCollectionServiceImpl(NsxtConnectionFactory nsxtConnectionFactory, NsxtUtils nsxtUtils) {
    this.nsxtConnectionFactory = nsxtConnectionFactory;
    this.nsxtUtils = nsxtUtils;
  }

  /**
   * Plugin function to invoke creating or realizing
   * transport node collection for micro segmentation
   *
   * @param nsxtManager nsx details
   * @param computeCollectionId compute collection id.
   * @param transportNodeProfileId transport node profile id
   * @param mapOfSubClusterNameToPath sub cluster name and path {@code Map<String, String>}
   * @param enableNsxOnDvpg true/false
   * @param vcenter vCenter endpoint
   * @param clusterMoid moid of the cluster
   * @return {@link String} transport node collection id
   */
  @Override
  public String createTransportNodeCollection(RemoteEndpoint nsxtManager, String computeCollectionId,
          String transportNodeProfileId, Map<String, String> mapOfSubClusterNameToPath,
          Map<String, String> mapOfSubConfigNameToSubClusterName, Boolean enableNsxOnDvpg,
          List<Tag> tags, RemoteEndpoint vcenter, String clusterMoid, Boolean isVlcm) {

    String transportNodeCollectionId = null;
    // nsxConfigType is used only in the error message. It is VLAN_BACKED unless some tag's value
    // equals vcfBionNsxOverlayTncTag, in which case it is OVERLAY_OVER_VMK.
    NsxConfigType nsxConfigType  = NsxConfigType.VLAN_BACKED;
    if (tags.stream().anyMatch(tag -> tag.getTag().equals(vcfBionNsxOverlayTncTag))) {
      nsxConfigType = NsxConfigType.OVERLAY_OVER_VMK;
    }

    try (NsxtManagerConnection manager = nsxtConnectionFactory.openManagerConnection(nsxtManager)) {
      // Look up the compute collection id of the cluster when none is provided
      if (Objects.isNull(computeCollectionId)) {
        // The resolved id replaces the parameter, so the lookup, the create request and any later
        // error message all use it.
        computeCollectionId = nsxtUtils.retrieveComputeCollectionId(manager, vcenter, clusterMoid);
      }

      // find if a tnc exists for the compute collection
      TransportNodeCollection existingTransportNodeCollection = manager.trasportNodeCollections().
              findTnCollectionByComputeCollectionId(computeCollectionId);

      if (Objects.isNull(existingTransportNodeCollection)) {
        // create the tnc with the given tags
        transportNodeCollectionId = UUID.randomUUID().toString();

        TransportNodeCollection transportNodeCollection = TransportNodeCollection.builder()
                .id(transportNodeCollectionId)
                .computeCollectionId(computeCollectionId)
                .tags(tags)
                .build();

        log.debug("Creating transport node collection with input {}", transportNodeCollection.toString());
        manager.trasportNodeCollections().createPolicyTransportNodeCollectionVlanBacked(transportNodeCollection);

        log.debug("Wait for {} min(s) before querying transport node collection state", tncVlanBackedStateInitialWaitTime);
        // Blocks the calling thread for the configured minutes before polling starts.
        nsxtUtils.waitInMins(tncVlanBackedStateInitialWaitTime);

        // wait for the state to go success
        String tncId = transportNodeCollectionId;
        // Effectively final copies, because the polling lambdas cannot capture the reassigned
        // transportNodeCollectionId and computeCollectionId.
        String finalComputeCollectionId = computeCollectionId;
        // Polls the collection state every SLEEP_30_SEC for at most WAIT_30_MIN, stopping once
        // nsxtUtils.checkClusterState accepts the state; on error the callback throws.
        nsxtConnectionFactory.getNsxtCommonOperations().
                waitForState("transport node collection creation to complete",
                        NsxtCommonOperations.WAIT_30_MIN, NsxtCommonOperations.SLEEP_30_SEC,
                        () -> manager.trasportNodeCollections().getTransportNodeCollectionState(tncId),
                        tnState -> nsxtUtils.checkClusterState(tnState),
                        error -> {
                          // This exception is thrown inside the try, so the catch below wraps it
                          // again as NSX_TNC_CONFIG_ERROR, with this one as the cause.
                          throw new OrchTaskException(NsxtErrorCodes.NSX_TNC_CREATE_FAILED.withArgs(
                                  nsxtManager.getAddress(), finalComputeCollectionId, vcenter.getAddress()));
                        });
      }
      else {
        // Takes the id returned by realizeTransportNodeCollection, which is passed the endpoint
        // rather than the open connection.
        transportNodeCollectionId = nsxtUtils.realizeTransportNodeCollection(nsxtManager, computeCollectionId,
                existingTransportNodeCollection.getId(), vcenter, isVlcm);
      }
    } catch (Exception ex) {
      log.error("Error in creating transport node collection", ex);
      // The message gets a space followed by the config type value, plus the compute collection
      // id. That id is the looked-up one when the lookup succeeded, and null when the lookup
      // itself failed.
      throw new OrchTaskException(NsxtErrorCodes.NSX_TNC_CONFIG_ERROR.withArgs(" " + nsxConfigType.getValue(),
              computeCollectionId), ex);
    }

    // Logged for both the created and the realized case.
    log.info("Successfully created transport node collection with id {}", transportNodeCollectionId);
    return transportNodeCollectionId;
  }
}
