/*
 * Declares the profile operations that NsxtManagerTransportNodeProfileOperations forwards to; its
 * one-argument constructor installs NsxtManagerTransportNodeProfileOperationsMpHandler, while the
 * package-private two-argument constructor accepts any other implementation.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeProfile;

import java.util.Collection;
import java.util.List;

interface NsxtManagerTransportNodeProfileOperationsHandler {

    Collection<String> getTransportNodeProfileNames();

    Collection<String> getTransportNodeProfileIds();

    TransportNodeProfile createTransportNodeProfile(TransportNodeProfile transportNodeProfile);

    TransportNodeProfile getTransportNodeProfileByIdentifier(String id);

    TransportNodeProfile updateTransportNodeProfile(TransportNodeProfile transportNodeProfile);

    TransportNodeProfile getTransportNodeProfileByNm(String tnProfileName);

    void deleteTransportNodeProfile(String tnProfileId);

    Collection<String> getTransportZoneIdsAttachedToTNProfile(String tnProfileName);

    Collection<TransportNodeProfile> getAllTransportNodeProfiles();

    /**
     * Callers expect exactly one match: the operations class throws RuntimeException when this
     * list is null, empty or holds more than one profile.
     */
    List<TransportNodeProfile> getTNPbyClusterNameAndDescription(String clusterName, String vCenterName);
}
