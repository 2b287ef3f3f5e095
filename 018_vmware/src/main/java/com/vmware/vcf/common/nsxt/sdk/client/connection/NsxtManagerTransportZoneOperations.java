/*
 * Gives callers one public entry point for transport zone work and passes every call unchanged to
 * a NsxtManagerTransportZoneOperationsHandler, returning its result as is. Which handler runs is
 * fixed at construction: the protected constructor always builds the MP handler from the
 * connection, while the public two-argument constructor accepts any handler. The connection also
 * goes to the base class, but none of these methods use it directly. A few methods reach handler
 * methods under different names, such as getAllTransportZones calling getTransportZones and the Nm
 * and Identifier lookups calling getTransportZoneByName and getTransportZoneById.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.vcf.common.nsxt.sdk.client.model.TransportZone;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import lombok.NoArgsConstructor;

/**
 * The Lombok no-argument constructor leaves the handler field unassigned; only the two
 * constructors below set it.
 */
@NoArgsConstructor
public class NsxtManagerTransportZoneOperations extends AbstractNsxtManagerOperations {

    /**
     * Every public method delegates to this handler, so its choice decides which implementation
     * serves all calls.
     */
    private NsxtManagerTransportZoneOperationsHandler nsxtManagerTransportZoneOperationsHandler;

    /**
     * Protected, so subclasses and same-package code get the MP handler by default.
     */
    protected NsxtManagerTransportZoneOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        nsxtManagerTransportZoneOperationsHandler = new NsxtManagerTransportZoneOperationsMpHandler(apiConnection);
    }

    /**
     * The handler is used as given and the connection is not passed to it, so the handler works
     * against whatever connection it was built with.
     */
    public NsxtManagerTransportZoneOperations(
            ApiConnection apiConnection,
            NsxtManagerTransportZoneOperationsHandler nsxtManagerTransportZoneOperationsHandler
    ) {
        super(apiConnection);
        this.nsxtManagerTransportZoneOperationsHandler = nsxtManagerTransportZoneOperationsHandler;
    }

    public Collection<String> getTransportZoneNames() {
        return nsxtManagerTransportZoneOperationsHandler.getTransportZoneNames();
    }

    public List<String> getTransportZoneIds() {
        return nsxtManagerTransportZoneOperationsHandler.getTransportZoneIds();
    }

    /**
     * The general form passes type, tags and default flag through, while the Overlay and VLAN
     * variants below each reach their own handler method rather than this one.
     */
    public String createTransportZone(String tzName,
            String tzType,
            Map<String, String> tags,
            boolean isDefault) {
        return nsxtManagerTransportZoneOperationsHandler.createTransportZone(
                tzName, tzType, tags, isDefault
        );
    }

    /**
     * The overload without tags calls the handler's two-argument overload, not the tagged one with
     * an empty map.
     */
    public String createTransportZoneOverlay(String tzName, String swName) {
        return nsxtManagerTransportZoneOperationsHandler.createTransportZoneOverlay(tzName, swName);
    }

    public String createTransportZoneOverlay(String tzName, String swName, Map<String, String> tags) {
        return nsxtManagerTransportZoneOperationsHandler.createTransportZoneOverlay(
                tzName, swName, tags
        );
    }

    public String createTransportZoneOverlayAsDefault(String tzName, String swName, Map<String, String> tags) {
        return nsxtManagerTransportZoneOperationsHandler.createTransportZoneOverlayAsDefault(
                tzName, swName, tags
        );
    }

    public String createTransportZoneVLAN(String tzName,
            String swName) {
        return nsxtManagerTransportZoneOperationsHandler.createTransportZoneVLAN(tzName, swName);
    }

    public String createTransportZoneVLANWithTags(String tzName, String swName, Map<String, String> tags) {
        return nsxtManagerTransportZoneOperationsHandler.createTransportZoneVLANWithTags(
                tzName, swName, tags
        );
    }

    /**
     * Unlike createTransportZoneOverlayAsDefault, this default variant takes no tags.
     */
    public String createTransportZoneVLANAsDefault(
            String tzName,
            String swName) {
        return nsxtManagerTransportZoneOperationsHandler.createTransportZoneVLANAsDefault(
                tzName, swName
        );
    }

    /**
     * This is the only create variant without a switch name; the teaming policy names go through
     * as the list given.
     */
    public String createTransportZoneVlanWithNamedTeamingPolicy(
            String tzName,
            List<String> uplinkTeamingPolicyNames) {
        return nsxtManagerTransportZoneOperationsHandler.createTransportZoneVlanWithNamedTeamingPolicy(
                tzName, uplinkTeamingPolicyNames
        );
    }

    /**
     * Deletion by name and deletion by id reach separate handler methods, and neither returns a
     * result to check.
     */
    public void deleteTransportZoneByName(String zoneName) {
        nsxtManagerTransportZoneOperationsHandler.deleteTransportZoneByName(zoneName);
    }

    public void deleteTransportZoneById(String transportZoneId) {
        nsxtManagerTransportZoneOperationsHandler.deleteTransportZoneById(transportZoneId);
    }

    /**
     * Calls the handler's getTransportZones; only the name differs.
     */
    public Collection<TransportZone> getAllTransportZones() {
        return nsxtManagerTransportZoneOperationsHandler.getTransportZones();
    }

    public String getTransportZoneName(String transportZoneId) {
        return nsxtManagerTransportZoneOperationsHandler.getTransportZoneName(transportZoneId);
    }

    /**
     * Both tag name and scope go to the handler, and the result is a List rather than a Collection
     * as in getAllTransportZones.
     */
    public List<TransportZone> getAllTransportZonesByTag(String tagName,
            String tzTagScope) {
        return nsxtManagerTransportZoneOperationsHandler.getTransportZonesByTag(tagName, tzTagScope);
    }

    public TransportZone getTransportZoneByNm(String transportZoneName) {
        return nsxtManagerTransportZoneOperationsHandler.getTransportZoneByName(transportZoneName);
    }

    public TransportZone getTransportZoneByIdentifier(String transportZoneId) {
        return nsxtManagerTransportZoneOperationsHandler.getTransportZoneById(transportZoneId);
    }

    public String getTransportZoneId(String transportZoneName) {
        return nsxtManagerTransportZoneOperationsHandler.getTransportZoneId(transportZoneName);
    }

    /**
     * Reaches the handler's VLAN-specific name lookup, which is separate from the one behind
     * getTransportZoneByNm.
     */
    public TransportZone getVlanTransportZoneByNm(
            String vlanTransportZoneName) {
        return nsxtManagerTransportZoneOperationsHandler.getVlanTransportZoneByName(vlanTransportZoneName);
    }

    /**
     * Both type checks take a zone name, not an id.
     */
    public boolean isOverlayTransportZone(String transportZoneName) {
        return nsxtManagerTransportZoneOperationsHandler.isOverlayTransportZone(transportZoneName);
    }

    public boolean isVlanTransportZone(String transportZoneName) {
        return nsxtManagerTransportZoneOperationsHandler.isVlanTransportZone(transportZoneName);
    }

    /**
     * The client model object goes to the handler as is, and the handler's returned object is
     * passed back.
     */
    public TransportZone update(TransportZone vcfTransportZone) {
        return nsxtManagerTransportZoneOperationsHandler.update(vcfTransportZone);
    }
}
