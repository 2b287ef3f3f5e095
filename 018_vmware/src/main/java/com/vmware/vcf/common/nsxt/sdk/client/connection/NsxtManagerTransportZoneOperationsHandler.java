/*
 * Declares the package-private contract that NsxtManagerTransportZoneOperations delegates each of
 * its transport zone calls to, so any implementation must live in this package. Results use the
 * client model TransportZone rather than an SDK type, and each create method returns a String.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.vcf.common.nsxt.sdk.client.model.TransportZone;

import java.util.Collection;
import java.util.List;
import java.util.Map;

interface NsxtManagerTransportZoneOperationsHandler {
    Collection<String> getTransportZoneNames();

    List<String> getTransportZoneIds();

    /**
     * The default flag and tags are given together here, while the named variants below split
     * these cases into separate methods.
     */
    String createTransportZone(String tzName,
            String tzType,
            Map<String, String> tags,
            boolean isDefault);

    String createTransportZoneOverlay(String tzName, String swName);

    String createTransportZoneOverlay(String tzName, String swName, Map<String, String> tags);

    String createTransportZoneOverlayAsDefault(String tzName, String swName, Map<String, String> tags);

    String createTransportZoneVLAN(String tzName, String swName);

    String createTransportZoneVLANWithTags(String tzName, String swName, Map<String, String> tags);

    String createTransportZoneVLANAsDefault(String tzName, String swName);

    /**
     * Takes uplink teaming policy names in place of a switch name.
     */
    String createTransportZoneVlanWithNamedTeamingPolicy(String tzName,
            List<String> uplinkTeamingPolicyNames);


    void deleteTransportZoneByName(String zoneName);

    void deleteTransportZoneById(String transportZoneId);

    Collection<TransportZone> getTransportZones();

    String getTransportZoneName(String transportZoneId);

    List<TransportZone> getTransportZonesByTag(String tagName, String tzTagScope);

    TransportZone getTransportZoneByName(String transportZoneName);

    TransportZone getTransportZoneById(String transportZoneId);

    String getTransportZoneId(String transportZoneName);

    TransportZone getVlanTransportZoneByName(
            String vlanTransportZoneName);

    boolean isOverlayTransportZone(String transportZoneName);

    boolean isVlanTransportZone(String transportZoneName);

    /**
     * Takes and returns the client model type, so callers of this interface never handle SDK
     * transport zone objects.
     */
    TransportZone update(TransportZone vcfTransportZone);
}
