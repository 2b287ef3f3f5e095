/*
 * Works out the named teaming policies to store on an uplink config. With no standby uplinks and
 * at least two active uplinks, it generates per-uplink failover policies from the active uplinks.
 * When NSX is present and a VLAN transport zone config is given, it also opens a manager
 * connection and looks that zone up by name. It then gathers the teaming policies tagged on the
 * zone from the uplink profiles of transport node profiles mapped to it, collapses duplicates, and
 * overlays them by name on the generated policies. Each uplink name they use is checked against
 * the config's uplinks. Two public converters map policies between the recipe model and the SDK
 * model, and each rule violation is raised as an OrchTaskException.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.helpers;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.orchestrator.exceptions.OrchTaskException;
import com.vmware.vcf.common.fsm.plugins.nsxt.NsxtErrorCodes;
import com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model.NamedTeamingPolicy;
import com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model.TransportZoneConfig;
import com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model.UplinkConfig;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtConnectionFactory;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.model.NsxBase;
import com.vmware.vcf.common.nsxt.sdk.client.model.TeamingPolicy;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeProfile;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportZone;
import com.vmware.vcf.common.nsxt.sdk.client.model.UplinkHostSwitchProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Stateless holder of static methods; the only shared member is the Lombok-generated logger, so
 * calls need no set-up or ordering.
 */
@Slf4j
public class NsxtNamedTeamingUtil {
  /**
   * Replaces the config's named teaming policies with the generated ones only, without contacting
   * NSX; a null config is logged and left alone.
   */
  public static void setNamedTeamingPolicies(UplinkConfig ulConfig) {
    if (Objects.isNull(ulConfig)) {
      log.debug(
            "Uplink config object is null. So skipping the setting of the named teaming policies");
      return;
    }

    // The result can be Collections.emptyList(), which is immutable, so the stored list must not
    // be added to afterwards.
    List<NamedTeamingPolicy> generatedNamedTeamingPolicies = generateNamedTeamingPolicies(ulConfig);
    ulConfig.setNamedTeamingPolicies(generatedNamedTeamingPolicies);

  }

  /**
   * Same as the single-argument overload, but when all four NSX inputs are usable it merges in
   * policies tagged on the VLAN transport zone. An OrchTaskException from that path leaves the
   * config unchanged, because the setter at the end is never reached.
   */
  public static void setNamedTeamingPolicies(UplinkConfig ulConfig, List<TransportZoneConfig> tzConfigs,
                                            boolean isNsxtPresent,
                                            RemoteEndpoint nsxtMgrRemoteEnpoint,
                                            NsxtConnectionFactory nsxtConnectionFactory) {
    if (Objects.isNull(ulConfig)) {
      log.debug(
            "Uplink config object is null. So skipping the setting of the named teaming policies");
      return;
    }

    List<NamedTeamingPolicy> generatedNamedTeamingPolicies = generateNamedTeamingPolicies(ulConfig);
    // Copying gives the skip paths a mutable list that is independent of the generated one.
    List<NamedTeamingPolicy> namedTeamingPolicies = new ArrayList<>(generatedNamedTeamingPolicies);

    // All four conditions must hold; if any one fails, only the generated policies are stored and
    // the log records which check failed.
    if (isNsxtPresent && Objects.nonNull(nsxtMgrRemoteEnpoint)
        && Objects.nonNull(nsxtConnectionFactory)
        && CollectionUtils.isNotEmpty(tzConfigs)) {

      // check to see if VLAN transport zone config is present
      Optional<TransportZoneConfig> vlanTzConfigOpt = tzConfigs.stream()
                                                               .filter(tzConfig -> "VLAN".equalsIgnoreCase(tzConfig.getType())).findFirst();

      // Only the first config whose type equals "VLAN" ignoring case is used, and its name is the
      // lookup key on the manager.
      if (vlanTzConfigOpt.isPresent()) {
        // Try-with-resources closes the manager connection after the build, including when it
        // throws.
        try (NsxtManagerConnection nsxMgrConn = nsxtConnectionFactory.openManagerConnection(
              nsxtMgrRemoteEnpoint)) {

          // The build may return the generated list itself, not a copy, when the zone is not found
          // or has no tagged names.
          namedTeamingPolicies = buildNamedTeamingPolicies(ulConfig,
                                                           vlanTzConfigOpt.get()
                                                                         .getName(),
                                                           generatedNamedTeamingPolicies, nsxMgrConn);

        }
      } else {
        log.debug(
            "No need to build any further named teaming policies as VLAN transport zone config is not present");
      }
    } else {
      log.debug(
          "No need to build any further named teaming policies as either of the following is not set. isNsxtPresent: {}, Objects.nonNull(nsxtMgrRemoteEnpoint): {}, Objects.nonNull(nsxtConnectionFactory): {}, CollectionUtils.isNotEmpty(tzConfigs): {}",
          isNsxtPresent, Objects.nonNull(nsxtMgrRemoteEnpoint),
          Objects.nonNull(nsxtConnectionFactory), CollectionUtils.isNotEmpty(tzConfigs));
    }

    // Reached on every non-null path, so the config always ends up with either the generated list
    // or the merged one.
    ulConfig.setNamedTeamingPolicies(namedTeamingPolicies);
  }

  /**
   * Generates named team policies from the active uplinks when no standby uplinks are set.
   * For each active uplink, one failover(FAILOVER_ORDER) named team policy with only that uplink
   * active, and one failover(failover_order) named team policy with that uplink active and the other
   * active uplinks as standby, are generated. In the case of one or no active uplinks, or when standby
   * uplinks are set, there wouldn't be any named team policies that would be generated.
   *
   *
   * @param uplinkConfig - Uplink Configuration object that holds the uplinks(active and standby)
   * @return - List of generated NamedTeamingPolicies
   */
  private static List<NamedTeamingPolicy> generateNamedTeamingPolicies(final UplinkConfig uplinkConfig) {
    // Active and standby are read from the same config; standby only decides whether any policies
    // are generated.
    Set<String> activeUplinks = uplinkConfig.getActiveUplinks();
    // True for both a null and an empty standby set.
    boolean isLoadBalancedUplinks = CollectionUtils.isEmpty(uplinkConfig.getStandbyUplinks());

    // No active uplinks gives nothing to team, whatever the standby set holds.
    if (CollectionUtils.isEmpty(activeUplinks)) {
      log.debug("Did not generate any named teaming policies when isLoadBalancedUplinks: {}, as active uplinks are empty", isLoadBalancedUplinks);
      return Collections.emptyList();
    }

    // A single active uplink with no standby would only repeat the config's own teaming, so
    // nothing is generated.
    if (CollectionUtils.size(activeUplinks) == 1 && CollectionUtils.isEmpty(uplinkConfig.getStandbyUplinks())) {
      log.debug("Did not generate any named teaming policies, as there's only one active uplink");
      return Collections.emptyList();
    }

    // Only the all-active case generates policies; any standby uplink leads to the empty list at
    // the end.
    if (isLoadBalancedUplinks) {
      // First pass: one policy per active uplink, named exactly after that uplink, with it as the
      // only active member and no standby.
      List<NamedTeamingPolicy> generatedNamedTeamingPolicies =
          activeUplinks.stream()
                       .map(activeUplink1 -> NamedTeamingPolicy.builder()
                                                               .activeUplinks(new HashSet<>(
                                                                     Arrays.asList(
                                                                         activeUplink1)))
                                                               .policy("FAILOVER_ORDER")
                                                               .name(activeUplink1)
                                                               .build())
                       .collect(Collectors.toList());

      // Second pass appends a standby-backed variant for each uplink. With active {uplink-1,
      // uplink-2}, this yields four policies: uplink-1, uplink-2, uplink-1-failover_order (active
      // uplink-1, standby uplink-2) and uplink-2-failover_order (active uplink-2, standby
      // uplink-1). Their order follows the set's iteration.
      for (String activeUplink : activeUplinks) {
        // Standby is every other active uplink, compared ignoring case, so names differing only in
        // case are treated as the same uplink.
        Set<String> filteredStandbyUplinks =
            activeUplinks.stream()
                         .filter(au -> !au.equalsIgnoreCase(activeUplink))
                         .collect(Collectors.toSet());

        // Name is the uplink followed by "-failover_order", which keeps it distinct from the
        // first-pass policy named after the bare uplink.
        NamedTeamingPolicy generatedNamedTeamingPolicy =
            NamedTeamingPolicy.builder()
                              .activeUplinks(new HashSet<>(Arrays.asList(activeUplink)))
                              .policy("FAILOVER_ORDER")
                              .name(
                                  String.format("%s-%s", activeUplink,
                                                "FAILOVER_ORDER".toLowerCase()))

                              .build();
        // Standby is set through the setter after build, since the builder call only sets active
        // uplinks.
        generatedNamedTeamingPolicy.setStandbyUplinks(filteredStandbyUplinks);
        generatedNamedTeamingPolicies.add(generatedNamedTeamingPolicy);
      }

      List<String> namesOfGeneratedNamedTeamingPolicies =
          generatedNamedTeamingPolicies.stream()
                                       .map(NamedTeamingPolicy::getName)
                                       .collect(Collectors.toList());

      log.debug(
          "Generated named teaming policies are: {} when isLoadBalancedUplinks: {}",
          namesOfGeneratedNamedTeamingPolicies, isLoadBalancedUplinks);

      return generatedNamedTeamingPolicies;
    }
    log.debug("Did not generate any named teaming policies when isLoadBalancedUplinks: {}", isLoadBalancedUplinks);
    return Collections.emptyList();
  }

  /**
   * Runs the NSX lookup in order: find the zone, read its tagged names, fetch those policies,
   * merge them over the generated ones, then validate uplink names. It falls back to the generated
   * list when the zone or its tags are absent, and it throws on missing, conflicting or invalid
   * policies.
   */
  private static List<NamedTeamingPolicy> buildNamedTeamingPolicies(final UplinkConfig uplinkConfig, final String vlanTzName,
                                                                   final List<NamedTeamingPolicy> generatedNamedTeamingPolicies,
                                                                   final NsxtManagerConnection nsxMgrConnection) {
    // Null means a blank name or no zone found, and both fall back silently.
    TransportZone vlanTZ = fetchVlanTz(nsxMgrConnection, vlanTzName);
    if (vlanTZ == null) return generatedNamedTeamingPolicies;

    // These tagged names decide which policies are looked up and which must be found.
    List<String> vlanTzTaggedNamedTeamings = vlanTZ.getUplinkTeamingPolicyNames();
    if (CollectionUtils.isEmpty(vlanTzTaggedNamedTeamings)) {
      log.debug("No named teamings are tagged on VLAN transport zone: {}", vlanTzName);
      return generatedNamedTeamingPolicies;
    } else {
      log.debug("Named teamings: {} are tagged on VLAN transport zone: {}", vlanTzTaggedNamedTeamings, vlanTzName);
    }

    // Can be empty even with tagged names, which the merge below then reports as not found.
    List<NamedTeamingPolicy> vlanTzTaggedNamedTeamingPolicies =
          fetchNamedTeamingPolicies(vlanTZ, nsxMgrConnection);

    // Generated policies whose names are not tagged pass through unchanged, while tagged ones
    // replace same-named generated ones.
    List<NamedTeamingPolicy> aggregatedNamedTeamingPolicies =
          aggregateNamedTeamingPolicies(generatedNamedTeamingPolicies,
                                        vlanTzTaggedNamedTeamingPolicies, vlanTzTaggedNamedTeamings,
                                        vlanTzName);

    // Valid names are the config's own active plus standby uplinks, with nulls tolerated.
    Set<String> validUplinkNames = uplinkNamesUnion(uplinkConfig.getActiveUplinks(),
                                                    uplinkConfig.getStandbyUplinks());
    // Validation runs on the merged list, so generated policies are checked as well, though they
    // are built from active uplinks and always pass.
    validateUplinksNames(aggregatedNamedTeamingPolicies, validUplinkNames, vlanTzName);

    return aggregatedNamedTeamingPolicies;
  }

  /**
   * Returns the zone, or null when the name is blank or the lookup signals not found; more than
   * one zone with that name is a hard error.
   */
  private static TransportZone fetchVlanTz(final NsxtManagerConnection nsxMgrConnection,
                                           final String vlanTzName) {
    if (StringUtils.isBlank(vlanTzName)) {
      log.debug("VLAN transport zone name is empty");
      return null;
    }

    TransportZone vlanTZ = null;
    try {
      vlanTZ = nsxMgrConnection.transportZones()
                               .getVlanTransportZoneByNm(vlanTzName);
      log.debug("Found an existing VLAN transport zone with name: {} and id: {}",
                vlanTZ.getDisplayName(), vlanTZ.getId());
    } catch (IllegalStateException ise) {
      throw new OrchTaskException(
          NsxtErrorCodes.MULTIPLE_VLAN_TZ_WITH_SAME_NAME_FOUND.withArgs(vlanTzName));
    } catch (IllegalArgumentException iae) {
      log.debug("Could not find an existing VLAN transport zone with name: {}", vlanTzName);
    }
    return vlanTZ;
  }

  /**
   * Finds the definitions of the zone's tagged policy names. Profiles attached to the zone lead to
   * their uplink profiles, and only the named teamings whose names are tagged are kept. Duplicates
   * are then collapsed, and an empty list is returned whenever any stage finds nothing.
   */
  private static List<NamedTeamingPolicy> fetchNamedTeamingPolicies(final TransportZone vlanTZ,
                                                                    final NsxtManagerConnection nsxMgrConnection) {
    // The zone id matches host switches to the zone, and its display name is used for logging and
    // errors.
    String vlanTzId = vlanTZ.getId();
    List<String> vlanTzTaggedNamedTeamings = vlanTZ.getUplinkTeamingPolicyNames();
    String vlanTzName = vlanTZ.getDisplayName();

    // find transport node profiles that are mapped to the above(VLAN) transport zone
    List<TransportNodeProfile> tnpsMappedToTz = nsxMgrConnection.transportNodeProfiles()
                                                                .getAllTransportNodeProfiles()
                                                                .stream()
                                                                .filter(tnp -> NsxtNamedTeamingUtil.isTnpMappedToTz(tnp, vlanTzId))
                                                                .collect(Collectors.toList());
    // A zone that no transport node profile uses cannot supply any policy definitions.
    if (CollectionUtils.isEmpty(tnpsMappedToTz)) {
      log.debug(
          "VLAN transport zone: {} is not mapped to any transport node profile", vlanTzName);
      return Collections.emptyList();
    }

    // fetch the uplink profiles, with named teamings, referenced by the above tnpsMappedToTz
    List<UplinkHostSwitchProfile> uplinkProfilesMappedToTz = tnpsMappedToTz.stream()
                                                                           .map(NsxtNamedTeamingUtil::findUplinkProfileIdsOfTnp)
                                                                           .filter(
                                                                                 CollectionUtils::isNotEmpty)
                                                                           .flatMap(
                                                                                 uplinkProfileIdSet -> uplinkProfileIdSet.stream())
                                                                           .map(
                                                                                 uplinkProfileId -> nsxMgrConnection.hostSwitches()
                                                                                                                    .getUplinkHostSwitchProfileById(
                                                                                                                          uplinkProfileId))
                                                                           .filter(Objects::nonNull)
                                                                           .filter(
                                                                                 uplinkProfile -> CollectionUtils.isNotEmpty(
                                                                                       uplinkProfile.getNamedTeamingPolicies()))
                                                                           .collect(
                                                                                 Collectors.toList());

    // Profile names feed the log and the duplicate-definition error, so a conflict can be traced
    // to the profiles involved.
    List<String> namesOfUplinkProfilesMappedToTz = uplinkProfilesMappedToTz.stream()
                                                                           .map(
                                                                                 NsxBase::getDisplayName)
                                                                           .collect(
                                                                                 Collectors.toList());

    // Profiles with no named teamings were already dropped, so this means no usable definitions
    // are attached to the zone.
    if (CollectionUtils.isEmpty(uplinkProfilesMappedToTz)) {
      log.debug(
          "Could not find any uplink profiles with non empty named teamings which are mapped to VLAN transport zone: {} within all transport node profiles", vlanTZ.getDisplayName());
      return Collections.emptyList();
    } else {
      log.debug(
          "About to extract the teaming policies from the uplink profiles: {} that are mapped to VLAN transport zone: {}",
          namesOfUplinkProfilesMappedToTz, vlanTzName);
    }

    // fetch the named team policies tagged on the tz within the uplink profiles that are mapped to the tz
    List<NamedTeamingPolicy> extractedTeamingPolicies =
          extractNamedTeamingPoliciesFromUplinkProfiles(uplinkProfilesMappedToTz,
                                                        vlanTzTaggedNamedTeamings);
    // Profiles can exist whose named teamings all carry untagged names.
    if (CollectionUtils.isEmpty(extractedTeamingPolicies))
      return Collections.emptyList();

    // The same uplink profile id can be reached from several transport node profiles and fetched
    // again each time. Its policies can therefore appear more than once, which the duplicate
    // removal collapses.
    return removeDuplicateNamedTeamingPolicies(
          extractedTeamingPolicies, vlanTZ.getDisplayName(), namesOfUplinkProfilesMappedToTz);
  }

  /**
   * Returns the generated policies keyed by name, with each tagged name mapped to its fetched
   * definition. Example: generated {uplink-1, uplink-2, …} plus tagged [uplink-1, custom], both
   * fetched, gives the NSX uplink-1 in place of the generated one plus custom. If custom were not
   * fetched, the task would fail.
   */
  private static List<NamedTeamingPolicy> aggregateNamedTeamingPolicies(
        final List<NamedTeamingPolicy> generatedNamedTeamingPolicies,
        final List<NamedTeamingPolicy> vlanTzTaggedNamedTeamingPolicies,
        final List<String> vlanTzTaggedNamedTeamings, final String vlanTzName) {
    // Collectors.toMap throws IllegalStateException on a repeated name; fetched names are unique
    // after duplicate removal.
    Map<String, NamedTeamingPolicy> aggregatedNamedTeamingPoliciesMap =
          generatedNamedTeamingPolicies.stream()
                                       .collect(Collectors.toMap(NamedTeamingPolicy::getName,
                                                                 Function.identity()));
    Map<String, NamedTeamingPolicy> vlanTzTaggedNamedTeamingPoliciesMap =
          vlanTzTaggedNamedTeamingPolicies.stream()
                                          .collect(Collectors.toMap(NamedTeamingPolicy::getName,
                                                                    Function.identity()));

    List<String> notFoundNamedTeamingPolicies = new ArrayList<>();
    // Only tagged names are merged, so a fetched policy can be added only if the zone tags its
    // name.
    for (String vlanTzTaggedNamedTeaming : vlanTzTaggedNamedTeamings) {
      if (vlanTzTaggedNamedTeamingPoliciesMap.containsKey(vlanTzTaggedNamedTeaming)) {
        aggregatedNamedTeamingPoliciesMap.put(vlanTzTaggedNamedTeaming,
                                              vlanTzTaggedNamedTeamingPoliciesMap.get(vlanTzTaggedNamedTeaming));
      } else {
        notFoundNamedTeamingPolicies.add(vlanTzTaggedNamedTeaming);
      }
    }

    // All missing names are gathered first, so one error reports every one of them.
    if (CollectionUtils.isNotEmpty(notFoundNamedTeamingPolicies)) {
      throw new OrchTaskException(
          NsxtErrorCodes.NAMED_TEAMING_POLICIES_NOT_FOUND.withArgs(notFoundNamedTeamingPolicies,
                                                                   vlanTzName));
    }
    // The order comes from the HashMap, not from the generated or tagged order.
    List<NamedTeamingPolicy> aggregatedNamedTeamingPolicies = new ArrayList<>(
          aggregatedNamedTeamingPoliciesMap.values());
    log.debug("Aggregated named teaming policies found are: {}",
              aggregatedNamedTeamingPolicies);

    return aggregatedNamedTeamingPolicies;
  }

  /**
   * Every uplink in every policy must be one of the config's uplinks, matched by exact,
   * case-sensitive string equality. Example: config {uplink-1, uplink-2} and policy custom with
   * active {uplink-3} fail, naming uplink-3 and custom. All offenders are reported together.
   */
  private static void validateUplinksNames(final List<NamedTeamingPolicy> namedTeamingPolicies,
                                           final Set<String> validUplinkNames,
                                           final String vlanTzName) {
    Map<String, Set<String>> invalidUplinkNamesByNamedTeamings = new HashMap<>();
    for (NamedTeamingPolicy namedTeamingPolicy : namedTeamingPolicies) {
      // The union builds a new set, so removeAll below never changes the policy's own uplink sets.
      Set<String> currentUplinkNames = uplinkNamesUnion(
            namedTeamingPolicy.getActiveUplinks(),
            namedTeamingPolicy.getStandbyUplinks());

      currentUplinkNames.removeAll(validUplinkNames);
      if (CollectionUtils.isNotEmpty(currentUplinkNames)) {
        invalidUplinkNamesByNamedTeamings.put(namedTeamingPolicy.getName(),
                                              currentUplinkNames);
      }
    }
    // The error carries the merged set of bad uplink names and the set of policy names that use
    // them.
    if (MapUtils.isNotEmpty(invalidUplinkNamesByNamedTeamings)) {
      Set<String> namedTeamingsWithInvalidUplinkNames = invalidUplinkNamesByNamedTeamings.keySet();
      Set<String> invalidUplinkNames = invalidUplinkNamesByNamedTeamings.values().stream()
                                                                        .flatMap(
                                                                              invalidUplinkNameSet -> invalidUplinkNameSet.stream())
                                                                        .collect(
                                                                              Collectors.toSet());
      throw new OrchTaskException(NsxtErrorCodes.NAMED_TEAMING_POLICIES_WITH_INVALID_UPLINKS.withArgs(
          invalidUplinkNames, namedTeamingsWithInvalidUplinkNames, vlanTzName));
    } else {
      log.debug("All teaming policies contain valid uplink names");
    }
  }

  /**
   * True when any standard host switch of the profile lists a transport zone with this id. count()
   * walks every zone, not just up to the first match.
   */
  private static boolean isTnpMappedToTz(TransportNodeProfile transportNodeProfile,
                                         String transportZoneId) {
    return transportNodeProfile.getStandardHostSwitches()
                               .stream()
                               .flatMap(s -> s.getTransportZones()
                                              .stream())
                               .map(tz -> tz.getId())
                               .filter(tzId -> transportZoneId.equals(tzId))
                               .count() > 0;
  }

  /**
   * Each host switch contributes its single uplink profile id, and the set collapses repeats
   * within one transport node profile.
   */
  private static Set<String> findUplinkProfileIdsOfTnp(
        TransportNodeProfile transportNodeProfile) {
    return transportNodeProfile.getStandardHostSwitches()
                               .stream()
                               .flatMap(
                                     s -> Stream.of(s.getUplinkProfile()))
                               .map(ulp -> ulp.getId())
                               .collect(Collectors.toSet());
  }

  /**
   * Keeps only the teamings whose names are tagged on the zone and concatenates them across
   * profiles. Repeats are kept so duplicate handling can see every copy, and the result is
   * converted to the recipe model.
   */
  private static List<NamedTeamingPolicy> extractNamedTeamingPoliciesFromUplinkProfiles(final List<UplinkHostSwitchProfile> uplinkProfiles,
                                                                                        final List<String> vlanTzTaggedNamedTeamings) {
    List<TeamingPolicy> extractedNamedTeamingPoliciesNsxModel = new ArrayList<>();
    for (UplinkHostSwitchProfile uplinkProfile : uplinkProfiles) {
      List<TeamingPolicy> currentExtractedTeamingPolicies = uplinkProfile.getNamedTeamingPolicies()
                                                                         .stream()
                                                                         .filter(
                                                                               teamingPolicy -> vlanTzTaggedNamedTeamings.contains(
                                                                                     teamingPolicy.getName()))
                                                                         .collect(
                                                                               Collectors.toList());
      if (CollectionUtils.isNotEmpty(currentExtractedTeamingPolicies))
        extractedNamedTeamingPoliciesNsxModel.addAll(currentExtractedTeamingPolicies);
    }

    List<NamedTeamingPolicy> extractedNamedTeamingPolicies = NsxtNamedTeamingUtil.toNamedTeamingPolicies(
          extractedNamedTeamingPoliciesNsxModel);
    List<String> namesOfExtractedNamedTeamingPolicies = extractedNamedTeamingPolicies.stream()
                                                                                     .map(NamedTeamingPolicy::getName)
                                                                                     .collect(
                                                                                           Collectors.toList());
    log.debug("Names of named teaming policies extracted from uplink profiles are: {}",
              namesOfExtractedNamedTeamingPolicies);

    return extractedNamedTeamingPolicies;
  }

  /**
   * Names that occur once pass through. For a repeated name, its copies are gathered in a HashSet,
   * so copies equal under NamedTeamingPolicy.equals collapse to one. Example: [A(def1), A(def1),
   * B] gives [B, A]. [A(def1), A(def2)] throws, naming A, the zone and the profiles. Unique
   * policies come first in the result.
   */
  private static List<NamedTeamingPolicy> removeDuplicateNamedTeamingPolicies(
        List<NamedTeamingPolicy> namedTeamingPolicies, final String vlanTzName,
        final List<String> uplinkProfileNames) {
    // Counts each name; a name counted more than once is a duplicate candidate.
    Set<String> namesOfDuplicateNamedTeamingPolicies =
          namedTeamingPolicies.stream()
                              .map(NamedTeamingPolicy::getName)
                              .collect(Collectors.groupingBy(Function.identity(),
                                                             Collectors.counting()))
                              .entrySet()
                              .stream()
                              .filter(es -> es.getValue() > 1)
                              .map(Map.Entry::getKey)
                              .collect(Collectors.toSet());

    if (CollectionUtils.isEmpty(namesOfDuplicateNamedTeamingPolicies)) {
      log.debug("No duplicate named teaming policies found");
      return namedTeamingPolicies;
    }
    log.debug("Names of duplicate named teaming policy found are: {}",
              namesOfDuplicateNamedTeamingPolicies);

    // Key true holds every copy of duplicated names, and key false holds policies whose names
    // occur once.
    Map<Boolean, List<NamedTeamingPolicy>> duplicatesAndUniquesPartitionedMap =
          namedTeamingPolicies.stream()
                              .collect(Collectors.partitioningBy(namedTeamingPolicy -> namesOfDuplicateNamedTeamingPolicies.contains(
                                    namedTeamingPolicy.getName())));

    List<NamedTeamingPolicy> duplicateNamedTeamingPolicies =
          duplicatesAndUniquesPartitionedMap.get(true);
    List<NamedTeamingPolicy> uniqueTeamingPolicies =
          duplicatesAndUniquesPartitionedMap.get(false);

    Map<String, Set<NamedTeamingPolicy>> duplicateNamedTeamingPoliciesByName =
          duplicateNamedTeamingPolicies.stream()
                                       .collect(Collectors.groupingBy(
                                             NamedTeamingPolicy::getName,
                                             Collectors.toCollection(HashSet::new)));

    Set<String> namesOfMultiDefinedNamedTeamingPolicies = new HashSet<>();
    for (Map.Entry<String, Set<NamedTeamingPolicy>> mapEntry : duplicateNamedTeamingPoliciesByName.entrySet()) {
      Set<NamedTeamingPolicy> currentDuplicateNamedTeamingPolicies = mapEntry.getValue();
      // More than one distinct definition under one name is ambiguous; exactly one means the
      // copies were identical and one is kept.
      if (currentDuplicateNamedTeamingPolicies.size() > 1)
        namesOfMultiDefinedNamedTeamingPolicies.add(mapEntry.getKey());
      else
        uniqueTeamingPolicies.add(currentDuplicateNamedTeamingPolicies.iterator().next());
    }

    // All conflicting names are collected before throwing, so a single error lists them together.
    if (!namesOfMultiDefinedNamedTeamingPolicies.isEmpty()) {
      throw new OrchTaskException(
          NsxtErrorCodes.NAMED_TEAMING_POLICIES_WITH_SAME_NAME_BUT_MULTIPLE_DEFINITIONS.withArgs(
              namesOfMultiDefinedNamedTeamingPolicies, vlanTzName, uplinkProfileNames));
    }

    List<String> namesOfUniqueTeamingPolicies = uniqueTeamingPolicies.stream()
                                                                     .map(
                                                                           NamedTeamingPolicy::getName)
                                                                     .collect(
                                                                           Collectors.toList());
    log.debug(
        "Names of unique named teaming policies found after removing duplicates are: {}",
        namesOfUniqueTeamingPolicies);

    return uniqueTeamingPolicies;
  }

  /**
   * Null-tolerant union that returns a new mutable HashSet; with both inputs null or empty it
   * returns an empty set.
   */
  private static Set<String> uplinkNamesUnion(Set<String> activeUplinks,
                                              Set<String> standbyUplinks) {
    Set<String> uplinkNamesUnion = new HashSet<>();
    if (CollectionUtils.isNotEmpty(activeUplinks))
      uplinkNamesUnion.addAll(activeUplinks);
    if (CollectionUtils.isNotEmpty(standbyUplinks))
      uplinkNamesUnion.addAll(standbyUplinks);
    return uplinkNamesUnion;
  }

  /**
   * Converts SDK teaming policies to the recipe model, turning port lists into sets, which drops
   * repeats and order. Null or empty port lists leave the uplinks as the builder left them, and a
   * null or empty input gives an empty mutable list.
   */
  public static List<NamedTeamingPolicy> toNamedTeamingPolicies(
        List<TeamingPolicy> fromNamedTeamingPolicies) {
    List<NamedTeamingPolicy> toNamedTeamingPolicies = new ArrayList<>();

    if (CollectionUtils.isNotEmpty(fromNamedTeamingPolicies)) {
      fromNamedTeamingPolicies.forEach(fromNamedTeamingPolicy -> {

        NamedTeamingPolicy namedTeamingPolicy = NamedTeamingPolicy.builder()
                                                                  .name(
                                                                        fromNamedTeamingPolicy.getName())
                                                                  .policy(
                                                                        fromNamedTeamingPolicy.getPolicy())
                                                                  .build();
        if (CollectionUtils.isNotEmpty(fromNamedTeamingPolicy.getActivePorts())) {
          namedTeamingPolicy.setActiveUplinks(
                new HashSet<>(fromNamedTeamingPolicy.getActivePorts()));
        }

        if (CollectionUtils.isNotEmpty(fromNamedTeamingPolicy.getStandbyPorts())) {
          namedTeamingPolicy.setStandbyUplinks(
                new HashSet<>(fromNamedTeamingPolicy.getStandbyPorts()));
        }
        toNamedTeamingPolicies.add(namedTeamingPolicy);
      });
    }
    return toNamedTeamingPolicies;
  }

  /**
   * Reverse of the conversion above: uplink sets become port lists in the set's iteration order,
   * and empty or null sets leave the ports unset. A null or empty input gives an empty mutable
   * list.
   */
  public static List<TeamingPolicy> toVcfSdkNamedTeamingPolicies(
        List<NamedTeamingPolicy> vcfRecipeNamedTeamingPolicies) {
    List<TeamingPolicy> vcfSdkNamedTeamingPolicies = new ArrayList<>();

    if (CollectionUtils.isNotEmpty(vcfRecipeNamedTeamingPolicies)) {
      vcfRecipeNamedTeamingPolicies.forEach(vcfRecipeNamedTeamingPolicy -> {

        TeamingPolicy vcfSdkNamedTeamingPolicy = TeamingPolicy.builder()
                                                              .name(
                                                                    vcfRecipeNamedTeamingPolicy.getName())
                                                              .policy(
                                                                    vcfRecipeNamedTeamingPolicy.getPolicy())
                                                              .build();
        if (CollectionUtils.isNotEmpty(vcfRecipeNamedTeamingPolicy.getActiveUplinks())) {
          vcfSdkNamedTeamingPolicy.setActivePorts(
                new ArrayList<>(vcfRecipeNamedTeamingPolicy.getActiveUplinks()));
        }

        if (CollectionUtils.isNotEmpty(vcfRecipeNamedTeamingPolicy.getStandbyUplinks())) {
          vcfSdkNamedTeamingPolicy.setStandbyPorts(
                new ArrayList<>(vcfRecipeNamedTeamingPolicy.getStandbyUplinks()));
        }
        vcfSdkNamedTeamingPolicies.add(vcfSdkNamedTeamingPolicy);
      });
    }
    return vcfSdkNamedTeamingPolicies;
  }
}
