/*
 * Carries out transport-zone operations against PolicyTransportZone records from
 * apiConnection.policyTransportZones(). Create variants pass a transport type of OVERLAY or VLAN
 * through VcfNsxModelTranslator.toPolicyTransportZoneType into the zone's tzType. Each new zone
 * gets a random UUID as its id before it is sent. Reads stream all policy zones, filter by display
 * name, tzType or tag, and convert the results to the shared TransportZone model. Type checks
 * compare tzType against the strings VLAN_BACKED, OVERLAY_BACKED and OVERLAY_STANDARD.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.PolicyTransportZone;
import com.vmware.nsx_policy.model.Tag;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportZone;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Strings;
import org.springframework.util.CollectionUtils;

/**
 * Declares no fields of its own, so each call is served from apiConnection.policyTransportZones()
 * at call time.
 */
@Slf4j
class NsxtManagerTransportZoneOperationsPolicyHandler extends AbstractNsxtManagerOperations implements NsxtManagerTransportZoneOperationsHandler {
    NsxtManagerTransportZoneOperationsPolicyHandler(ApiConnection apiConnection) {
        super(apiConnection);
    }

    @Override
    public Collection<String> getTransportZoneNames() {
        // Display names come back in stream order, with duplicates included.
        return apiConnection.policyTransportZones().stream()
                .map(PolicyTransportZone::getDisplayName)
                .collect(Collectors.toList());
    }

    @Override
    public List<String> getTransportZoneIds() {
        return apiConnection.policyTransportZones().stream()
                .map(PolicyTransportZone::getId)
                .collect(Collectors.toList());
    }

    @Override
    public String createTransportZone(String tzName, String tzType, Map<String, String> tags, boolean isDefault) {
        // The argument order flips: name then type in the public method, type then name in the
        // private builder. Tags and the default flag pass through unchanged, and no teaming policy
        // names are set.
        return createTransportZone(tzType, tzName, null, tags, isDefault).getId();
    }

    @Override
    public String createTransportZoneOverlay(String tzName, String swName) {
        // An empty tag map leaves the zone untagged and non-default.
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
        // The three-argument helper supplies an empty tag map and isDefault false.
        return createTransportZone("VLAN", tzName, swName).getId();
    }

    @Override
    public String createTransportZoneVLANWithTags(String tzName, String swName, Map<String, String> tags) {
        // Like the tagged overlay path, this does not mark the new zone as default.
        return createTransportZone("VLAN", tzName, swName, tags, false).getId();
    }

    @Override
    public String createTransportZoneVLANAsDefault(String tzName, String swName) {
        // Creates a zone with no tags that is marked default.
        return createTransportZone("VLAN", tzName, swName, Collections.emptyMap(), true).getId();
    }

    @Override
    public String createTransportZoneVlanWithNamedTeamingPolicy(String tzName, List<String> uplinkTeamingPolicyNames) {
        // Routed to the teaming-policy builder, which sets no tags and no default flag.
        return createTransportZone("VLAN", tzName, uplinkTeamingPolicyNames).getId();
    }

    /**
     * Shorthand that fixes an empty tag map and a non-default zone, then defers to the full
     * builder.
     */
    private PolicyTransportZone createTransportZone(String transportType, String tzName, String swName) {
        return createTransportZone(transportType, tzName, swName, Collections.emptyMap(), false);
    }

    @Override
    public void deleteTransportZoneByName(String zoneName) {
        apiConnection.policyTransportZones().deleteByName(zoneName);
    }

    @Override
    public void deleteTransportZoneById(String transportZoneId) {
        apiConnection.policyTransportZones().deleteById(transportZoneId);
    }


    @Override
    public Collection<TransportZone> getTransportZones() {
        return apiConnection.policyTransportZones().stream()
                .map(policyTransportZone -> VcfNsxModelTranslator.fromPolicyTransportZone(policyTransportZone))
                .collect(Collectors.toList());
    }

    @Override
    public String getTransportZoneName(String transportZoneId) {
        // Reads the display name from the translated model, not directly from the policy object.
        return VcfNsxModelTranslator.fromPolicyTransportZone(
                        apiConnection.policyTransportZones().getById(transportZoneId))
                        .getDisplayName();
    }

    @Override
    public List<TransportZone> getTransportZonesByTag(String tagName, String tzTagScope) {
        // Keeps a zone when at least one of its tags matches both the name and the scope, compared
        // case-sensitively and null-safely with Strings.CS.equals. Zones whose tags are null are
        // dropped. For example, tagName "env" with scope "prod" keeps a zone tagged env/prod but
        // not env/dev, and a null scope matches only tags whose scope is null.
        List<PolicyTransportZone> transportZones = apiConnection.policyTransportZones().stream()
                .filter(new Predicate<>() {
                    @Override
                    public boolean test(PolicyTransportZone tz) {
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
                .map(transportZone -> VcfNsxModelTranslator.fromPolicyTransportZone(transportZone))
                .collect(Collectors.toList());
    }

    @Override
    public TransportZone getTransportZoneByName(String transportZoneName) {
        // Takes the first zone with this exact display name and ignores later duplicates. If no
        // zone matches, Optional.get throws NoSuchElementException.
        return VcfNsxModelTranslator.fromPolicyTransportZone(
                apiConnection.policyTransportZones().stream()
                        .filter(tz -> tz.getDisplayName().equals(transportZoneName)).findFirst().get());
    }

    @Override
    public TransportZone getTransportZoneById(String transportZoneId) {
        return VcfNsxModelTranslator.fromPolicyTransportZone(
                apiConnection.policyTransportZones().getById(transportZoneId));
    }

    @Override
    public String getTransportZoneId(String transportZoneName) {
        // Same first-match rule as getTransportZoneByName, and NoSuchElementException when the
        // name is absent.
        return apiConnection.policyTransportZones().stream()
                .filter(tz -> tz.getDisplayName().equals(transportZoneName)).findFirst().get()
                .getId();
    }

    @Override
    public TransportZone getVlanTransportZoneByName(String vlanTransportZoneName) {
        // Requires exactly one zone with this name and tzType VLAN_BACKED. No match raises
        // IllegalArgumentException, and a second match raises IllegalStateException from the
        // reducer.
        return VcfNsxModelTranslator.fromPolicyTransportZone(apiConnection.policyTransportZones().stream()
                .filter(tz -> tz.getDisplayName().equals(vlanTransportZoneName))
                .filter(tz -> "VLAN_BACKED".equals(tz.getTzType()))
                // reduce only runs when more than one zone matches
                .reduce((a, b) -> {
                    throw new IllegalStateException("Multiple VLAN policy transport zones with name "
                            + vlanTransportZoneName + " found");
                })
                .orElseThrow(() -> new IllegalArgumentException(
                        "Unable to find VLAN policy transport zone with name " + vlanTransportZoneName)));
    }

    @Override
    public boolean isOverlayTransportZone(String transportZoneName) {
        // Either overlay tzType counts: a zone named "tz-1" with tzType OVERLAY_STANDARD gives
        // true for "tz-1", and so does one with OVERLAY_BACKED. The first zone matching both name
        // and type is enough.
        return apiConnection.policyTransportZones().stream()
                .filter(tz -> tz.getDisplayName().equals(transportZoneName)
                        && (tz.getTzType().equals("OVERLAY_BACKED") || tz.getTzType().equals("OVERLAY_STANDARD")))
                .findFirst().isPresent();
    }

    @Override
    public boolean isVlanTransportZone(String transportZoneName) {
        // True only when a zone with this exact name has tzType VLAN_BACKED. An overlay zone of
        // the same name, or an unknown name, gives false.
        return apiConnection.policyTransportZones().stream()
                .filter(tz -> tz.getDisplayName().equals(transportZoneName)
                        && tz.getTzType().equals("VLAN_BACKED"))
                .findFirst().isPresent();
    }

    @Override
    public TransportZone update(TransportZone transportZone) {
        // Converts the shared model to a PolicyTransportZone, sends the update, and returns the
        // service's reply converted back.
        return VcfNsxModelTranslator.fromPolicyTransportZone(apiConnection.policyTransportZones().update(
                VcfNsxModelTranslator.toPolicyTransportZone(transportZone)));
    }

    /**
     * Sets the tzType, the display name and a freshly generated UUID as the id. Uplink teaming
     * policy names are added only when the list is non-null and non-empty. Unlike the tag builder
     * below, it does not log and leaves tags and the default flag unset.
     */
    private PolicyTransportZone createTransportZone(String transportType, String tzName, List<String> uplinkTeamingPolicyNames) {
        PolicyTransportZone.Builder transportZoneBuilder = new PolicyTransportZone.Builder()
                .setTzType(VcfNsxModelTranslator.toPolicyTransportZoneType(transportType))
                .setDisplayName(tzName)
                .setId(UUID.randomUUID().toString());
        if (!CollectionUtils.isEmpty(uplinkTeamingPolicyNames)) {
            transportZoneBuilder.setUplinkTeamingPolicyNames(uplinkTeamingPolicyNames);
        }
        PolicyTransportZone newTZone = transportZoneBuilder.build();
        return apiConnection.policyTransportZones().create(newTZone);
    }

    /**
     * Shared builder for the tagged and default-flag paths. The default flag is always set, and
     * the id is a new random UUID. Each map entry becomes a Tag whose tag is the key and whose
     * scope is the value, so {"env": "prod"} yields tag "env" with scope "prod". A null or empty
     * map leaves tags unset.
     */
    private PolicyTransportZone createTransportZone(String transportType, String tzName, String swName, Map<String, String> tags, boolean isDefault) {
        log.info("Creating Transport Zone with name '{}'", tzName);
        PolicyTransportZone.Builder transportZoneBuilder = new PolicyTransportZone.Builder()
                .setTzType(VcfNsxModelTranslator.toPolicyTransportZoneType(transportType))
                .setDisplayName(tzName)
                .setIsDefault(isDefault)
                .setId(UUID.randomUUID().toString());
        if (!CollectionUtils.isEmpty(tags)) {
            List<Tag> sTags = new ArrayList<>();
            // Tags are added in the map's key iteration order.
            tags.keySet().forEach(key -> sTags.add(new Tag.Builder()
                    .setTag(key)
                    .setScope(tags.get(key))
                    .build()));
            transportZoneBuilder.setTags(sTags);
        }
        PolicyTransportZone newTZone = transportZoneBuilder.build();
        return apiConnection.policyTransportZones().create(newTZone);
    }
}
