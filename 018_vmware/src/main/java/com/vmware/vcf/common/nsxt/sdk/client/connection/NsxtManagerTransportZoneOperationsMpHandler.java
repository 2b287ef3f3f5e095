/*
 * Carries out transport-zone operations by reading and writing TransportZone records through
 * apiConnection.transportZones(). Each public create variant fixes a transport type of OVERLAY or
 * VLAN and a default flag. It then hands off to one of two private builders, which assemble a
 * TransportZone, send it to create and return the id of the zone that create hands back. Lookups
 * stream every zone and filter by display name, type or tag. Most results are converted to the
 * shared model through VcfNsxModelTranslator, and update converts in both directions around the
 * service call.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.Tag;
import com.vmware.nsx.model.TransportZone;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Strings;
import org.springframework.util.CollectionUtils;

/**
 * Declares no fields of its own, so each method reads or writes through apiConnection at call time
 * and nothing is cached between calls.
 */
@Slf4j
class NsxtManagerTransportZoneOperationsMpHandler extends AbstractNsxtManagerOperations implements NsxtManagerTransportZoneOperationsHandler {

    NsxtManagerTransportZoneOperationsMpHandler(ApiConnection apiConnection) {
        super(apiConnection);
    }

    @Override
    public Collection<String> getTransportZoneNames() {
        // Names come back in the order the stream yields zones, and duplicates are kept because
        // nothing here checks display names for uniqueness.
        return apiConnection.transportZones().stream()
                .map(TransportZone::getDisplayName)
                .collect(Collectors.toList());
    }

    @Override
    public List<String> getTransportZoneIds() {
        return apiConnection.transportZones().stream()
                .map(TransportZone::getId)
                .collect(Collectors.toList());
    }

    @Override
    public String createTransportZone(String tzName, String tzType, Map<String, String> tags, boolean isDefault) {
        // The argument order flips here: the public method takes the name and then the type, while
        // the private builder takes the type and then the name. This path sets no teaming policy
        // names, and tags and the default flag pass through as given.
        return createTransportZone(tzType, tzName, null, tags, isDefault).getId();
    }

    @Override
    public String createTransportZoneOverlay(String tzName, String swName) {
        // Delegates with an empty tag map, so the builder skips the tag list and the zone is
        // created as non-default.
        return createTransportZoneOverlay(tzName, swName, Collections.emptyMap());
    }

    @Override
    public String createTransportZoneOverlay(String tzName, String swName, Map<String, String> tags) {
        return createTransportZone("OVERLAY", tzName, swName, tags, false).getId();
    }

    @Override
    public String createTransportZoneOverlayAsDefault(String tzName, String swName, Map<String, String> tags) {
        return createTransportZone("OVERLAY", tzName, swName, tags, true).getId();
    }

    @Override
    public String createTransportZoneVLAN(String tzName, String swName) {
        // Goes through the three-argument helper, which supplies an empty tag map and isDefault
        // false.
        return createTransportZone("VLAN", tzName, swName).getId();
    }

    @Override
    public String createTransportZoneVLANWithTags(String tzName, String swName, Map<String, String> tags) {
        // Like the tagged overlay path, this does not mark the new zone as default.
        return createTransportZone("VLAN", tzName, swName, tags, false).getId();
    }

    @Override
    public String createTransportZoneVLANAsDefault(String tzName, String swName) {
        // An empty tag map means the zone carries no tags, yet it is still marked default.
        return createTransportZone("VLAN", tzName, swName, Collections.emptyMap(), true).getId();
    }

    @Override
    public String createTransportZoneVlanWithNamedTeamingPolicy(String tzName, List<String> uplinkTeamingPolicyNames) {
        // Uses the teaming-policy builder, which sets neither tags nor the default flag.
        return createTransportZone("VLAN", tzName, uplinkTeamingPolicyNames).getId();
    }

    /**
     * Sets only the type, the display name and, when the list is non-null and non-empty, the
     * uplink teaming policy names. A null or empty list leaves that field unset rather than
     * sending an empty list. No id is set, so callers receive the id on the object that create
     * returns.
     */
    private TransportZone createTransportZone(String transportType, String tzName, List<String> uplinkTeamingPolicyNames) {
        log.info("nsx-mp: Create Transport Zone {}", tzName);
        TransportZone.Builder transportZoneBuilder = new TransportZone.Builder()
                .setTransportType(transportType)
                .setDisplayName(tzName);
        if (!CollectionUtils.isEmpty(uplinkTeamingPolicyNames)) {
            transportZoneBuilder.setUplinkTeamingPolicyNames(uplinkTeamingPolicyNames);
        }
        TransportZone newTZone = transportZoneBuilder.build();
        return apiConnection.transportZones().create(newTZone);
    }

    private TransportZone createTransportZone(String transportType, String tzName, String swName) {
        return createTransportZone(transportType, tzName, swName, Collections.emptyMap(), false);
    }

    /**
     * Shared builder for the tagged and default-flag paths. The default flag is always set,
     * whether true or false. Each map entry becomes one Tag whose tag is the key and whose scope
     * is the value, so {"env": "prod"} gives tag "env" with scope "prod". A null or empty map
     * leaves tags unset.
     */
    private TransportZone createTransportZone(String transportType, String tzName, String swName, Map<String, String> tags, boolean isDefault) {
        log.info("nsx-mp: Create Transport Zone {}", tzName);
        TransportZone.Builder transportZoneBuilder = new TransportZone.Builder()
                .setTransportType(transportType)
                .setDisplayName(tzName)
                .setIsDefault(isDefault);
        if (!CollectionUtils.isEmpty(tags)) {
            List<Tag> sTags = new ArrayList<>();
            // Tags are added in the map's key iteration order.
            tags.keySet().forEach(key -> sTags.add(new Tag.Builder()
                    .setTag(key)
                    .setScope(tags.get(key))
                    .build()));
            transportZoneBuilder.setTags(sTags);
        }
        TransportZone newTZone = transportZoneBuilder.build();
        return apiConnection.transportZones().create(newTZone);
    }

    @Override
    public void deleteTransportZoneByName(String zoneName) {
        apiConnection.transportZones().deleteByName(zoneName);
    }

    @Override
    public void deleteTransportZoneById(String transportZoneId) {
        apiConnection.transportZones().deleteById(transportZoneId);
    }

    @Override
    public Collection<com.vmware.vcf.common.nsxt.sdk.client.model.TransportZone> getTransportZones() {
        return apiConnection.transportZones().stream()
                .map(transportZone -> VcfNsxModelTranslator.fromMpTransportZone(transportZone))
                .collect(Collectors.toList());
    }

    @Override
    public String getTransportZoneName(String transportZoneId) {
        // Reads the display name from the translated model, not directly from the API object.
        return VcfNsxModelTranslator.fromMpTransportZone(apiConnection.transportZones().getById(transportZoneId))
                .getDisplayName();
    }

    @Override
    public List<com.vmware.vcf.common.nsxt.sdk.client.model.TransportZone> getTransportZonesByTag(String tagName, String tzTagScope) {
        // Keeps a zone when at least one of its tags matches both the name and the scope, compared
        // case-sensitively and null-safely by Strings.CS.equals. Zones with null tags are dropped.
        // For example, with tagName "env" and scope "prod", a zone tagged env/prod is kept and one
        // tagged env/dev is not. A null scope argument matches only tags whose scope is null.
        List<TransportZone> transportZones = apiConnection.transportZones().stream()
                .filter(new Predicate<>() {
                    @Override
                    public boolean test(TransportZone tz) {
                        if (Objects.nonNull(tz.getTags())) {
                            for (Tag tag : tz.getTags()) {
                                if (Strings.CS.equals(tag.getTag(), tagName)
                                        && Strings.CS.equals(tag.getScope(), tzTagScope)) {
                                    return true;
                                }
                            }
                        }
                        return false;
                    }
                }).collect(Collectors.toList());

        return transportZones.stream()
                .map(transportZone -> VcfNsxModelTranslator.fromMpTransportZone(transportZone))
                .collect(Collectors.toList());
    }

    @Override
    public com.vmware.vcf.common.nsxt.sdk.client.model.TransportZone getTransportZoneByName(String transportZoneName) {
        // Returns the first zone whose display name equals the argument exactly, and later zones
        // with the same name are ignored. If none matches, Optional.get throws
        // NoSuchElementException.
        return VcfNsxModelTranslator.fromMpTransportZone(
                apiConnection.transportZones().stream()
                        .filter(tz -> tz.getDisplayName().equals(transportZoneName)).findFirst().get());
    }

    @Override
    public com.vmware.vcf.common.nsxt.sdk.client.model.TransportZone getTransportZoneById(String transportZoneId) {
        return VcfNsxModelTranslator.fromMpTransportZone(
                apiConnection.transportZones().getById(transportZoneId));
    }

    @Override
    public String getTransportZoneId(String transportZoneName) {
        // Same first-match rule as getTransportZoneByName, and NoSuchElementException when no zone
        // has the name.
        return apiConnection.transportZones().stream()
                .filter(tz -> tz.getDisplayName().equals(transportZoneName)).findFirst().get()
                .getId();
    }

    @Override
    public com.vmware.vcf.common.nsxt.sdk.client.model.TransportZone getVlanTransportZoneByName(String vlanTransportZoneName) {
        // Unlike getTransportZoneByName, this requires exactly one zone that has both the name and
        // type VLAN. No match raises IllegalArgumentException, and two or more raise
        // IllegalStateException from the reducer.
        return VcfNsxModelTranslator.fromMpTransportZone(apiConnection.transportZones().stream()
                .filter(tz -> tz.getDisplayName().equals(vlanTransportZoneName))
                .filter(tz -> "VLAN".equals(tz.getTransportType()))
                // reduce only runs when more than one zone matches
                .reduce((a, b) -> {
                    throw new IllegalStateException("Multiple VLAN transport zones with name " + vlanTransportZoneName + " found");
                })
                .orElseThrow(() -> new IllegalArgumentException(
                        "Unable to find VLAN transport zone with name " + vlanTransportZoneName)));
    }

    @Override
    public boolean isOverlayTransportZone(String transportZoneName) {
        // True only when some zone has this exact display name and type OVERLAY. A name that
        // exists only as a VLAN zone gives false, as does an unknown name.
        return apiConnection.transportZones().stream()
                .filter(tz -> tz.getDisplayName().equals(transportZoneName)
                        && tz.getTransportType().equals("OVERLAY"))
                .findFirst().isPresent();
    }

    @Override
    public boolean isVlanTransportZone(String transportZoneName) {
        return apiConnection.transportZones().stream()
                .filter(tz -> tz.getDisplayName().equals(transportZoneName)
                        && tz.getTransportType().equals("VLAN"))
                .findFirst().isPresent();
    }

    @Override
    public com.vmware.vcf.common.nsxt.sdk.client.model.TransportZone update(com.vmware.vcf.common.nsxt.sdk.client.model.TransportZone transportZone) {
        // Converts the shared model to the API type, sends the update, and returns the converted
        // reply from the service.
        return VcfNsxModelTranslator.fromMpTransportZone(apiConnection.transportZones().update(
                VcfNsxModelTranslator.toMpTransportZone(transportZone)));
    }
}
