package com.vmware.vcf.common.nsxt.services.util;

import com.vmware.evo.sddc.orchestrator.exceptions.OrchTaskException;
import com.vmware.nsx.model.VirtualMachineListResult;
import com.vmware.nsx_policy.model.Condition;
import com.vmware.nsx_policy.model.ConjunctionOperator;
import com.vmware.nsx_policy.model.ExternalIDExpression;
import com.vmware.nsx_policy.model.Group;
import com.vmware.nsx_policy.model.IPAddressExpression;
import com.vmware.nsx_policy.model.InterfaceSubnet;
import com.vmware.nsx_policy.model.LocaleServices;
import com.vmware.nsx_policy.model.PolicyExcludeList;
import com.vmware.nsx_policy.model.Rule;
import com.vmware.nsx_policy.model.SecurityPolicy;
import com.vmware.nsx_policy.model.Segment;
import com.vmware.nsx_policy.model.Tag;
import com.vmware.nsx_policy.model.Tier0;
import com.vmware.nsx_policy.model.Tier1;
import com.vmware.nsx_policy.model.Tier1Interface;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcf.common.fsm.plugins.nsxt.NsxtErrorCodes;
import com.vmware.vcf.common.fsm.plugins.nsxt.helpers.NsxtCommonOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.connection.TaggingUtils;
import com.vmware.vcf.common.nsxt.services.exceptions.NsxtServiceException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The NSXT services util that holds common methods related to  policy NSXT like creating Ns groups, tier0, tier1 etc,.
 */
@Slf4j
@Component
public class NsxtCommonServicesUtil {
    private static final String VM_NAME_PATTERN = "^[a-zA-Z][a-zA-Z0-9-]*$";
    private static final String IP_ADDRESS_PATTERN = "^\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}" +
            "\\.\\d{1,3}(?:/\\d{1,2})?$";

    private static final String CONJUNCTION_OPERATOR_OR = "OR";
    private static final String WLD_ID_TAG_KEY = "WLD-ID";
    @Autowired
    private NsxtCommonOperations nsxtCommonOperations;

    /**
     * Takes a List of VM names and adds it to an exclusion list
     * The VM IDs should not be named groups
     *
     * @param nsxtManager
     * @param vmNames
     */
    public void addVmsToNsxtFirewallExclusionList(NsxtManagerConnection nsxtManager, List<String> vmNames) {
        // Both this method and addVmPrefixesToNsxFirewallExclusionList share one fixed group, so
        // VM IDs and name-prefix conditions end up in the same group's expression list.
        Group group = getOrCreateNsGroup(nsxtManager, "VCF-Created-Virtual-Machines");
        List<Structure> listOfExpression = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(group.getExpression())) {
            // Existing operators are stripped here and rebuilt later by fixConjuringOperators, so
            // the patched group ends up with exactly one OR between each pair of members.
            listOfExpression.addAll(removeConjuringOperators(group.getExpression()));
        }

        ExternalIDExpression expression = null;
        if (CollectionUtils.isEmpty(group.getExpression())
                || group.getExpression().stream()
                .noneMatch(structure -> structure._hasTypeNameOf(ExternalIDExpression.class))) {
            expression = getNewExpression(nsxtManager, vmNames);
        } else {
            // getUpdatedExpression changes the group's first ExternalIDExpression in place and
            // returns it. The stale copy in listOfExpression is removed next so that the updated
            // one, appended below, is the only ExternalIDExpression.
            expression = getUpdatedExpression(group, nsxtManager, vmNames);
            // Remove old ExternalID expression to avoid duplication
            removeExternalId(listOfExpression, expression);
        }

        // The result is null when none of the names resolved to a VM ID. The group is then not
        // patched, but the exclusion-list check below still runs.
        if (expression != null) {
            listOfExpression.add(expression);

            // If we have more than one expression we need to insert conjunction operator
            group.setExpression(fixConjuringOperators(listOfExpression));
            log.debug("Updating NSX Group {} with VM IDs: {}",
                    "VCF-Created-Virtual-Machines", expression.getExternalIds());
            nsxtManager.fabricOperations().patchGroup("default", "VCF-Created-Virtual-Machines", group);
        }

        // Update firewall exclusion list with VM Names
        Group createdGroup = getNsGroup(nsxtManager, "VCF-Created-Virtual-Machines");
        String groupPath = createdGroup.getPath();

        boolean isGroupFound = false;
        PolicyExcludeList excludeList = nsxtManager.policyFirewallOperations().getExcludeList();

        // Membership is matched on the exact group path string, so the group is added to the
        // exclusion list at most once.
        if (CollectionUtils.isNotEmpty(excludeList.getMembers())) {
            log.debug("Firewall Exclusion List Members: {}", excludeList.getMembers());
            isGroupFound = excludeList.getMembers()
                    .stream()
                    .anyMatch(member -> groupPath.equals(member));
        }

        if (!isGroupFound) {
            log.debug("Adding Group: [id = {}, unique id = {}, display name = {}] to the firewall exclusion list.",
                    group.getId(), group.getUniqueId(), group.getDisplayName());
            excludeList.getMembers().add(groupPath);
            nsxtManager.policyFirewallOperations().updateExcludeList(excludeList);
        } else {
            log.debug("Group : [id = {}, unique id = {}, display name = {}] is already added to the "
                    + "firewall exclusion list.", group.getId(), group.getUniqueId(), group.getDisplayName());
        }
    }

    /**
     * Removes only the first ExternalIDExpression whose id equals that of the given expression.
     * Structures of other types, and ones with a different id, are left in place.
     */
    private void removeExternalId(List<Structure> structures, ExternalIDExpression expression) {
        if (expression == null) {
            return;
        }

        for (int i = 0; i < structures.size(); i++) {
            Structure structure = structures.get(i);
            if (!structure._hasTypeNameOf(ExternalIDExpression.class)) {
                continue;
            }

            ExternalIDExpression existingExpression = structure._convertTo(ExternalIDExpression.class);
            if (!existingExpression.getId().equals(expression.getId())) {
                continue;
            }
            // Breaking right after the removal keeps the loop index valid; later matches, if any,
            // stay in the list.
            structures.remove(i);
            break;
        }
    }

    /**
     * @param structures - list with all operators
     * @return list with operators removed
     */
    public List<Structure> removeConjuringOperators(List<Structure> structures) {
        // A null input gives an empty list. The returned list comes from Stream.toList and is
        // unmodifiable, so callers copy it before adding to it.
        return CollectionUtils.emptyIfNull(structures).stream()
                .filter(structure -> !structure._hasTypeNameOf(ConjunctionOperator.class))
                .toList();
    }

    /**
     * method will remove any operators and replace them with one single operator
     *
     * @param structures - list of structures with any number of operators
     * @return fixed list with one operator
     */
    public List<Structure> fixConjuringOperators(List<Structure> structures) {
        // Example: [A, OR, B, OR, OR, C] becomes [A, OR, B, OR, C]. Any operator value is dropped
        // and replaced with a new OR.
        List<Structure> removedOperators = removeConjuringOperators(structures);

        List<Structure> modifiedList = new ArrayList<>();
        boolean addOperator = false;
        for (Structure structure : removedOperators) {
            // An operator goes only between two members, never first or last. Empty input gives an
            // empty list, and a single member gives a list of just that member.
            if (addOperator) {
                modifiedList.add(getConjunctionOperator());
            }
            addOperator = true;
            modifiedList.add(structure);
        }

        return modifiedList;
    }

    /**
     * Takes a List of VM prefixes and adds it to a group in exclusion list.
     * The NSX Condition members are created using StartsWith operation against the Virtual Machine Name
     *
     * @param nsxtManager
     * @param vmPrefixNames
     */
    public void addVmPrefixesToNsxFirewallExclusionList(
            NsxtManagerConnection nsxtManager, List<String> vmPrefixNames) {
        Group group = getOrCreateNsGroup(nsxtManager, "VCF-Created-Virtual-Machines");
        // The group object is changed in memory here and sent to NSX only when this returns true.
        boolean needUpdate = addVmPrefixesToGroup(vmPrefixNames, group);

        if (needUpdate) {
            log.debug("Updating NSX Group {} with new VM Prefix Names", "VCF-Created-Virtual-Machines");
            nsxtManager.fabricOperations().patchGroup("default", "VCF-Created-Virtual-Machines", group);
        }

        // Update firewall exclusion list with VM Names
        Group createdGroup = getNsGroup(nsxtManager, "VCF-Created-Virtual-Machines");
        String groupPath = createdGroup.getPath();

        boolean isGroupFound = false;
        PolicyExcludeList excludeList = nsxtManager.policyFirewallOperations().getExcludeList();

        if (CollectionUtils.isNotEmpty(excludeList.getMembers())) {
            log.debug("Firewall Exclusion List Members: {}", excludeList.getMembers());
            isGroupFound = excludeList.getMembers()
                    .stream()
                    .anyMatch(member -> groupPath.equals(member));
        }

        if (!isGroupFound) {
            log.debug("Adding Group: [id = {}, unique id = {}, display name = {}] to the firewall exclusion list.",
                    group.getId(), group.getUniqueId(), group.getDisplayName());
            excludeList.getMembers().add(groupPath);
            nsxtManager.policyFirewallOperations().updateExcludeList(excludeList);
        } else {
            log.debug("Group : [id = {}, unique id = {}, display name = {}] is already added to the "
                    + "firewall exclusion list.", group.getId(), group.getUniqueId(), group.getDisplayName());
        }
    }

    /**
     * Removes VM IDs from the NS and exclusion list
     *
     * @param nsxtManager
     * @param vmNames
     */
    public void removeVmsToNsxtFirewallExclusionList(NsxtManagerConnection nsxtManager, List<String> vmNames) {
        // Unlike the add path, this method never creates the group, and it leaves the exclusion
        // list unchanged.
        Group group = getNsGroup(nsxtManager, "VCF-Created-Virtual-Machines");

        // Skip firewall exclusion list removal if the VCF-Created-Virtual-Machines group is absent
        if (Objects.isNull(group)) {
            log.debug("Return without updating as group with ID: {} not found under domain: {}.",
                    "VCF-Created-Virtual-Machines", "default");
            return;
        }

        List<Structure> listOfExpression = new ArrayList<>();
        ExternalIDExpression expression = null;

        if (CollectionUtils.isNotEmpty(group.getExpression())) {
            // A null result, when the group holds no ExternalIDExpression, skips the patch.
            expression = removeVMsFromExpression(group, nsxtManager, vmNames);
        }

        if (expression != null) {
            listOfExpression.addAll(removeConjuringOperators(group.getExpression()));
            removeExternalId(listOfExpression, expression);
            if (CollectionUtils.isNotEmpty(expression.getExternalIds())) {
                listOfExpression.add(expression);
            } else {
                log.debug("No VM IDs present to update the list. Updating empty list");
            }
            // The edited ExternalIDExpression replaces the old one, other expressions such as
            // prefix conditions are kept, and operators are rebuilt between members.
            group.setExpression(fixConjuringOperators(listOfExpression));
            log.debug("Updating Group with VM IDs : {}",
                    expression.getExternalIds());
            nsxtManager.fabricOperations().patchGroup("default", "VCF-Created-Virtual-Machines", group);
        }
    }

    /**
     * Removes VM IDs from the NS and exclusion list
     *
     * @param nsxtManager
     * @param vmIds VM External IDs
     */
    public void removeVmsByIdsFromNsxtFirewallExclusionList(NsxtManagerConnection nsxtManager, List<String> vmIds) {
        // Takes external IDs directly, so no NSX VM lookup or polling is done.
        Group group = getNsGroup(nsxtManager, "VCF-Created-Virtual-Machines");

        // Skip firewall exclusion list removal if the VCF-Created-Virtual-Machines group is absent
        if (Objects.isNull(group)) {
            log.info("Return without updating as group with ID: {} not found under domain: {}.",
                    "VCF-Created-Virtual-Machines", "default");
            return;
        }

        List<Structure> listOfExpression = new ArrayList<>();
        ExternalIDExpression expression = null;

        if (CollectionUtils.isNotEmpty(group.getExpression())) {
            // A null result, which happens when vmIds is empty, skips the patch entirely.
            expression = removeVMIdsFromExpression(group, vmIds);
        }

        if (expression != null) {
            // Unlike the name-based variant, the ExternalIDExpression is kept even when its ID
            // list is now empty.
            listOfExpression.addAll(removeConjuringOperators(group.getExpression()));
            removeExternalId(listOfExpression, expression);
            listOfExpression.add(expression);
            if (CollectionUtils.isEmpty(expression.getExternalIds())) {
                log.info("No VM IDs present to update the list. Updating empty list");
            }
            group.setExpression(fixConjuringOperators(listOfExpression));
            log.info("Updating Group with VM IDs : {}",
                    expression.getExternalIds());
            nsxtManager.fabricOperations().patchGroup("default", "VCF-Created-Virtual-Machines", group);
        }
    }

    /**
     * Gets nsx group with group id and creates it if absent.
     *
     * @param nsxtManager manager connection
     * @param groupName   to get or create
     * @return group
     */
    private Group getOrCreateNsGroup(NsxtManagerConnection nsxtManager, String groupName) {
        Group group = getNsGroup(nsxtManager, groupName);
        if (group != null) {
            log.debug("Group: [id = {}, unique id = {}, display name = {}] is already present. "
                            + "Adding virtual machines to it.", group.getId(), group.getUniqueId(),
                    group.getDisplayName());
        } else {
            log.debug("Creating a Group with name {} under domain {} in NSX Manager {}",
                    groupName, "default", nsxtManager.getHostName());
            group = getGroup(groupName);
            nsxtManager.fabricOperations().patchGroup("default", groupName, group);
        }
        return group;
    }

    /**
     * Returns null when NSX answers NotFound. Other errors propagate to the caller.
     */
    public Group getNsGroup(NsxtManagerConnection nsxtManager, String groupId) {
        Group group = null;
        try {
            //Get fabric A NSX Group:
            group = nsxtManager.fabricOperations().getNsGroup("default", groupId);
        } catch (NotFound ex) {
            log.debug("Could not find group with ID: {} under domain: {} in NSX Manager {}",
                    groupId, "default", nsxtManager.getHostName(), ex);
        }
        return group;
    }

    /**
     * Check VM names is deployed. This methods and log VM names that's not exists
     * in VM TB and return the missing VM names
     *
     * @param nsxtManager
     * @param vmNames
     * @return missing VM names
     */
    public List<String> validateVmNames(NsxtManagerConnection nsxtManager, List<String> vmNames) {
        List<String> missingVms = new ArrayList<>();

        // Each name is polled through pollForVirtualMachinesFromNSX, so every missing VM can add
        // up to the poll timeout to this call.
        for (String inputVm : vmNames) {
            VirtualMachineListResult resultVms = pollForVirtualMachinesFromNSX(nsxtManager, inputVm);
            if (resultVms.getResultCount() == 0) {
                log.debug("VM : [{}] was not found in NSX response. Please make sure that the "
                        + "VM is deployed and in RUNNING state.", inputVm);
                missingVms.add(inputVm);
            }
        }
        log.debug("missingVms : {}", missingVms);
        return missingVms;
    }

    /**
     * Return external id list expression of VM
     *
     * @param group
     * @param vmNames
     * @return external id list expression
     */
    private ExternalIDExpression getUpdatedExpression(Group group, NsxtManagerConnection nsxtManager,
                                                      List<String> vmNames) {
        // Names that do not resolve are dropped by getVmIds. If none resolve, null is returned and
        // the group is left untouched.
        List<String> vmIds = getVmIds(nsxtManager, vmNames);
        if (CollectionUtils.isEmpty(vmIds)) {
            return null;
        }

        List<Structure> listOfStructure = group.getExpression();
        List<ExternalIDExpression> listOfExpression = listOfStructure
                .stream()
                .filter(structure -> structure._hasTypeNameOf(ExternalIDExpression.class))
                .map(structure -> structure._convertTo(ExternalIDExpression.class))
                .collect(Collectors.toList());
        // This relies on the caller having checked that an ExternalIDExpression exists. If there
        // is none, get(0) throws.
        ExternalIDExpression expression = listOfExpression.get(0);

        vmIds.stream().forEach(id -> {
            // Adding to the list returned by getExternalIds changes the group's own expression,
            // and the contains check keeps IDs unique within it.
            if (!expression.getExternalIds().contains(id)) {
                log.debug("Adding ID: {} to the list of external IDs", id);
                expression.getExternalIds().add(id);
            }
        });
        return expression;
    }

    private ExternalIDExpression removeVMsFromExpression(Group group, NsxtManagerConnection nsxtManager,
                                                         List<String> vmNames) {
        List<Structure> listOfStructure = group.getExpression();

        List<ExternalIDExpression> listOfExpression = listOfStructure
                .stream()
                .filter(structure -> structure._hasTypeNameOf(ExternalIDExpression.class))
                .map(structure -> structure._convertTo(ExternalIDExpression.class))
                .collect(Collectors.toList());
        // With no ExternalIDExpression present, null is returned and the group is not patched.
        // Only the first such expression is edited.
        if (listOfExpression.isEmpty()) {
            return null;
        }
        ExternalIDExpression expression = listOfExpression.get(0);

        List<String> vmIds = getVmIds(nsxtManager, vmNames);

            vmIds.stream().forEach(id -> {
                if (expression.getExternalIds().contains(id)) {
                    log.debug("Removing ID : {} to the list of external IDs", id);
                    expression.getExternalIds().remove(id);
                }
            });

        return expression;
    }

    private ExternalIDExpression removeVMIdsFromExpression(Group group, List<String>  vmIds) {

        // A null return tells the caller not to patch the group.
        if (CollectionUtils.isEmpty(vmIds)) {
            log.debug("No VM Ids are passed, skipping removal");
            return null;
        }

        List<Structure> listOfStructure = group.getExpression();

        List<ExternalIDExpression> listOfExpression = listOfStructure
                .stream()
                .filter(structure -> structure._hasTypeNameOf(ExternalIDExpression.class))
                .map(structure -> structure._convertTo(ExternalIDExpression.class))
                .collect(Collectors.toList());
        // With no ExternalIDExpression present, null is returned and the group is not patched.
        // Only the first one is edited.
        if (listOfExpression.isEmpty()) {
            return null;
        }
        ExternalIDExpression expression = listOfExpression.get(0);

        vmIds.stream().forEach(id -> {
            if (expression.getExternalIds().contains(id)) {
                log.info("Removing ID : {} from the list of external IDs", id);
                // remove(Object) drops only the first occurrence, so an ID that is listed twice
                // keeps one copy.
                expression.getExternalIds().remove(id);
            }
        });
        return expression;
    }

    /**
     * Gets a list of complete VM ids based on VM names
     *
     * @param nsxtManager
     * @param vmNames
     * @return a list of VM ids
     */
    public List<String> getVmIds(NsxtManagerConnection nsxtManager, List<String> vmNames) {
        List<String> vmIds = new ArrayList<>();
        for (String name : vmNames) {
            VirtualMachineListResult vmResult = pollForVirtualMachinesFromNSX(nsxtManager, name);
            // When several VMs share the display name, only the first result's external ID is
            // used.
            if (CollectionUtils.isNotEmpty(vmResult.getResults())) {
                String id = vmResult.getResults().getFirst().getExternalId();
                log.debug("VM named '{}' was found in NSX with ID {}", name, id);
                vmIds.add(id);
            } else {
                log.warn("VM named {} was not found in NSX: {}", name, nsxtManager.getHostName());
            }
        }
        log.debug("Fetched VM IDs: {}", vmIds);
        return vmIds;
    }

    /**
     * Finds a segment by ID among the local and local-global segments.
     *
     * @param nsxtManager NSXT Manager Connection
     * @param segmentId   Segment ID
     * @return segment
     */
    public Segment getSegmentById(NsxtManagerConnection nsxtManager, String segmentId)
            throws NsxtServiceException {

        // Local segments are checked before local-global ones, so a local segment wins when both
        // have the same ID.
        if (nsxtManager.segmentOperations().existsById(segmentId)) {
            return nsxtManager.segmentOperations().getById(segmentId);

        } else if (nsxtManager.localGlobalSegmentOperations().existsById(segmentId)) {
            return nsxtManager.localGlobalSegmentOperations().getById(segmentId);

        } else {
            throw new NsxtServiceException(String.format("Could not find segment %s in local/local-global", segmentId));
        }
    }

    /**
     * Get List of Tier1s in location and global location
     *
     * @param manager Manager Connection
     * @return List of Tier1s
     */
    public List<Tier1> getAllTier1s(NsxtManagerConnection manager) {
        List<Tier1> tier1s = new ArrayList<>();
        // A failure listing local Tier-1s propagates to the caller. A failure on the global list
        // is only logged, and the local results are returned.
        tier1s.addAll(manager.nsxtTier1RouterOperations().getAllTier1s());

        try {
            tier1s.addAll(manager.nsxtTier1RouterOperations().getAllGlobalTier1s());
        } catch (Exception e) {
            log.warn("Fail to get Global Tier-1s : {}", e.getMessage());
        }

        return tier1s;
    }

    /**
     * Get List of Tier0s in location and global location
     *
     * @param manager Manager Connection
     * @return List of Tier0s
     */
    public List<Tier0> getAllTier0s(NsxtManagerConnection manager) {
        List<Tier0> tier0s = new ArrayList<>();
        // A failure listing local Tier-0s propagates to the caller. A failure on the global list
        // is only logged, and the local results are returned.
        tier0s.addAll(manager.tier0Operations().getAllTier0s());

        try {
            tier0s.addAll(manager.tier0Operations().getAllGlobalTier0s());
        } catch (Exception e) {
            log.warn("Fail to get Global Tier-0s : {}", e.getMessage());
        }

        return tier0s;
    }

    /**
     * Get all Tier 1 Locale Services in location and global location
     *
     * @param manager  Manager Connection
     * @param tier1Id  Tier1 ID
     * @return List of LocaleServices
     */
    private List<LocaleServices> getAllLocaleServices(NsxtManagerConnection manager, String tier1Id) {
        List<LocaleServices> localeServices = new ArrayList<>();

        log.debug("Looking for LocaleServices for Tier1 {}", tier1Id);

        // Both lookups tolerate failure, so an error yields a shorter or empty list rather than an
        // exception.
        try {
            localeServices.addAll(manager.tier1LocaleServicesOperations().list(tier1Id));
        } catch (Exception e) {
            log.warn("Fail to get Tier-1s LocaleServices: {}", e.getMessage());
        }

        try {
            localeServices.addAll(manager.tier1LocaleServicesOperations().listGlobal(tier1Id));
        } catch (Exception e) {
            log.warn("Fail to get Global Tier-1s LocaleServices : {}", e.getMessage());
        }

        return localeServices;
    }

    /**
     * Get all interface in location and global location
     *
     * @param manager        Manager Connection
     * @param tier1Id        Tier1 ID
     * @param localeServiceId LocaleService ID
     * @return List of Tier1 Interfaces
     */
    private List<Tier1Interface> getAllTier1Interface(NsxtManagerConnection manager, String tier1Id,
            String localeServiceId) {
        List<Tier1Interface> interfaces = new ArrayList<>();

        log.debug("Looking for interfaces for LocaleService {}", localeServiceId);

        // Both lookups tolerate failure, so an error yields a shorter or empty list rather than an
        // exception.
        try {
            interfaces.addAll(manager.nsxtPolicyManagerTier1InterfaceOperations().list(tier1Id, localeServiceId));
        } catch (Exception e) {
            log.warn("Fail to get Tier-1s interfaces : {}", e.getMessage());
        }

        try {
            interfaces.addAll(manager.nsxtPolicyManagerTier1InterfaceOperations()
                    .listGlobal(tier1Id, localeServiceId));
        } catch (Exception e) {
            log.warn("Fail to get Global Tier-1s interfaces : {}", e.getMessage());
        }

        return interfaces;
    }

    /**
     * @param nsxtManager NSXT Manager Connection
     * @param segmentName Segment Name
     * @return segment
     */
    public Segment getSegmentByName(NsxtManagerConnection nsxtManager, String segmentName)
            throws NsxtServiceException {

            // Local segments are checked before local-global ones, so a local segment wins when
            // both have the same name.
            if (nsxtManager.segmentOperations().existsByName(segmentName)) {
                return nsxtManager.segmentOperations().getByName(segmentName);
            } else if (nsxtManager.localGlobalSegmentOperations().existsByName(segmentName)) {
                return nsxtManager.localGlobalSegmentOperations().getByName(segmentName);
            } else {
                throw new NsxtServiceException(String.format(
                        "Could not find segment %s in local/local-global", segmentName));
            }
    }

    /**
     * Find Tier-1 that has interface with defined IP Address
     *
     * @param nsxtConnection     - NSX Manager connection
     * @param interfaceAddress - Tier-1 Interface IP Address
     * @return - Pair<Tier1, Tier1Interface>
     */
    public Pair<Tier1, Tier1Interface> findTier1InterfaceByIp(NsxtManagerConnection nsxtConnection,
                                                              String interfaceAddress) {
        log.info("Looking for Tier-1 with interface IP {}", interfaceAddress);

        // The search stops at the first interface whose subnet lists the exact address string. The
        // address is compared as given, so a value with a prefix length will not match a bare
        // address.
        for (Tier1 tier1 : getAllTier1s(nsxtConnection)) {
            log.info("Checking Tier1 {}", tier1.getId());

            for (LocaleServices localeService : getAllLocaleServices(nsxtConnection, tier1.getId())) {
                log.info("Checking Locale Service {}", localeService.getId());

                for (Tier1Interface tier1Interface : getAllTier1Interface(nsxtConnection, tier1.getId(),
                        localeService.getId())) {

                    if ((tier1Interface != null) && (tier1Interface.getSubnets() != null)) {
                        log.info("Checking interface {}", tier1Interface.getDisplayName());
                        for (InterfaceSubnet interfaceSubnet : tier1Interface.getSubnets()) {
                            if (interfaceSubnet.getIpAddresses() != null
                                    && interfaceSubnet.getIpAddresses().contains(interfaceAddress)) {
                                log.info("Found interface with name {} and ID {}",
                                        tier1Interface.getDisplayName(),
                                        tier1Interface.getId());
                                return ImmutablePair.of(tier1, tier1Interface);
                            }
                        }
                    }
                }
            }
        }

        log.info("Cannot find Tier-1 with interface IP {}", interfaceAddress);
        // Callers must handle null, which means no Tier-1 interface has this address.
        return null;
    }

    private ExternalIDExpression getNewExpression(NsxtManagerConnection nsxtManager, List<String> vmNames) {
        List<String> vmIds = getVmIds(nsxtManager, vmNames);
        // A null return means no name resolved to a VM, and callers then leave out the
        // ExternalIDExpression.
        if (CollectionUtils.isEmpty(vmIds)) {
            return null;
        }

        ExternalIDExpression expression = new ExternalIDExpression();
        expression.setMemberType("VirtualMachine");
        expression.setExternalIds(vmIds);
        return expression;
    }

    private IPAddressExpression getNewIPAddressExpression(List<String> ipAddresses) {
        IPAddressExpression expression = new IPAddressExpression();
        expression.setIpAddresses(ipAddresses);
        return expression;
    }

    /**
     * Return NSX Group
     *
     * @param displayName - the name of NSX group
     * @return NSX Group
     */
    private Group getGroup(String displayName) {
        Group group = new Group();
        group.setDisplayName(displayName);
        return group;
    }

    private boolean addVmPrefixesToGroup(List<String> prefixNames, Group group) {

        if (CollectionUtils.isEmpty(prefixNames)) {
            // With no prefixes, true is returned after the group is left unchanged, so the caller
            // still patches the group.
            return true;
        }

        List<Structure> expression = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(group.getExpression())) {
            expression.addAll(group.getExpression());
        }

        // Create a list of prefix to be added skipping the existing ones
        List<String> finalList = new ArrayList<>(prefixNames);

        for (Structure structure : expression) {
            if (structure._hasTypeNameOf(Condition.class)) {
                Condition condition = structure._convertTo(Condition.class);
                // remove(Object) takes out one occurrence, so a prefix given twice in the input is
                // still added once as a new condition.
                finalList.remove(condition.getValue());
            }
        }

        boolean shouldUpdate = false;
        for (String vmPrefixName : finalList) {
            expression.add(createCondition(vmPrefixName));
            shouldUpdate = true;
        }

        // Let's add operators in between in case we have multiple members
        List<Structure> finalListWithOperators = new ArrayList<>();
        boolean shouldAddOperator = false;
        for (Structure structure : expression) {
            if (shouldAddOperator) {
                finalListWithOperators.add(getConjunctionOperator());
            }

            finalListWithOperators.add(structure);
            shouldAddOperator = true;
        }

        group.setExpression(fixConjuringOperators(finalListWithOperators));
        return shouldUpdate;
    }

    /**
     * Creates NSX condition which will be group membership based on VM Name
     *
     * @param prefixVmName
     * @return NSX condition
     */
    private Condition createCondition(String prefixVmName) {
        Condition condition = new Condition();
        condition.setValue(prefixVmName);
        condition.setMemberType("VirtualMachine");
        condition.setKey("Name");
        condition.setOperator("STARTSWITH");
        // The scope operator is cleared so that the condition matches on the name operator alone.
        condition.setScopeOperator(null);
        return condition;
    }

    /**
     * Creates NSX Security group if it does not exist. and adds members to the ExternalIdExpression
     *
     * @param nsxtManager
     * @param groupNameAndMembers - will have VM names and/or VM IPs as members
     */
    public void createNsGroups(NsxtManagerConnection nsxtManager,
            Map<String, List<String>> groupNameAndMembers, String domainName, String domainId) {
        groupNameAndMembers.forEach((groupName, members) -> {
            createNsGroup(nsxtManager, groupName, members, domainName, domainId);
        });
    }

    /**
     * Creates NSX Security group if it does not exist. and adds members to the ExternalIdExpression
     *
     * @param nsxtManager
     * @param groupName
     * @param members
     */
    public void createNsGroup(NsxtManagerConnection nsxtManager, String groupName, List<String> members,
            String domainName, String domainId) {
        // An existing group is left exactly as it is. Its members and tags are not merged with the
        // given ones.
        Group group = getNsGroup(nsxtManager, groupName);

        //Do nothing if group name already exists
        if (group != null) {
            log.info("Group with name {} already exists in the NSXT manager", groupName);
            return;
        }

        log.debug("Creating a Group with name : {}", groupName);
        group = getGroup(groupName);

        ExternalIDExpression vmExpression = getExternalIdExpression(nsxtManager, members);
        // Members are split by pattern: names matching VM_NAME_PATTERN become VM IDs, and dotted
        // addresses become IP entries. Strings that match neither are ignored.
        IPAddressExpression ipAddressExpression = getIpAddressExpression(members);

        List<Structure> listOfExpression = new ArrayList<>();

        if (vmExpression != null) {
            listOfExpression.add(vmExpression);
            log.debug("Creating NS group with vmExternalId's: {}", vmExpression.getExternalIds().toString());
        }

        if (ipAddressExpression != null) {
            listOfExpression.add(ipAddressExpression);
            log.debug("Creating NS group with IPAddress's: {}", ipAddressExpression.getIpAddresses().toString());
        }
        if (vmExpression != null && ipAddressExpression != null) {
            // Add a conjuncting operator between VM name ExternalIDExpression and
            // IPAddressExpression.
            listOfExpression.add(1, getConjunctionOperator());
        }
        group.setExpression(listOfExpression);
        // With no domainId, only the created-by tag is set. With a domainId, tags are set only for
        // the two group names built from domainName. Any other group name is sent with no tags.
        if (domainId == null) {
            group.setTags(TaggingUtils.getCreatedByVcfNsxtPolTagAsList());
        } else {
            List<Tag> tags = getWLDTags(domainId);
            String esxiGroupName = String.format("%s-ESXi-Mgmt-VMKs", domainName);
            String wldVMGroupName = String.format("%s-Mgmt-VMs", domainName);
            if (groupName.equals(esxiGroupName)) {
                tags.add(getEsxiTag());
                group.setTags(TaggingUtils.assureCreatedByVcfNsxtPolTag(tags));
            } else if (groupName.equals(wldVMGroupName)) {
                tags.add(getVMTag());
                group.setTags(TaggingUtils.assureCreatedByVcfNsxtPolTag(tags));
            }
        }

        nsxtManager.fabricOperations().patchGroup("default", groupName, group);
    }

    /** Updates NSX Security group. Adds new members vm/ip address to the external id expression/IP address expression.
     *
     * @param nsxtManager
     * @param groupName
     * @param members
     */
    public void updateNsGroup(NsxtManagerConnection nsxtManager, String groupName, List<String> members) {
        // Unlike createNsGroup, this method requires the group to exist and fails with an
        // OrchTaskException otherwise.
        Group group = getNsGroup(nsxtManager, groupName);
        if (group == null) {
            log.error("Ns group with name: {} not found", groupName);
            throw new OrchTaskException(NsxtErrorCodes.FAILED_TO_UPDATE_NS_GROUPS.withArgs(groupName));
        }

        ExternalIDExpression vmExpression = getExternalIdExpression(nsxtManager, members);
        IPAddressExpression ipAddressExpression = getIpAddressExpression(members);

        // This list belongs to the fetched group and is edited in place before being set back.
        List<Structure> listOfExpression = group.getExpression();

        if (ipAddressExpression != null) {
            // Matching is done on the raw resource_type field, and only the first
            // IPAddressExpression is merged into.
            OptionalInt indexOptional = IntStream.range(0, listOfExpression.size())
                    .filter(i -> listOfExpression.get(i)._getDataValue().getField("resource_type").
                            toString().equals("IPAddressExpression"))
                    .findFirst();

            int index = indexOptional.orElse(-1);

            // When no IP expression exists yet, an OR is placed before the appended one unless
            // the list is empty.
            if (index == - 1) {
                if (!listOfExpression.isEmpty()) {
                    listOfExpression.add(getConjunctionOperator());
                }
                listOfExpression.add(ipAddressExpression);
            } else {
                Structure ipaddressStructure = listOfExpression.get(index);
                IPAddressExpression existingIpExpression =
                        ipaddressStructure._convertTo(IPAddressExpression.class);

                List<String> newIpAddresses = new ArrayList<>();
                if (existingIpExpression.getIpAddresses() != null) {
                    newIpAddresses.addAll(existingIpExpression.getIpAddresses());
                }

                // The HashSet removes duplicates within the new addresses only, and their order is
                // not fixed. For example, existing [a] plus new [b, b, a] gives a, then a and b in
                // either order, so a can appear twice.
                newIpAddresses.addAll(new HashSet<>(ipAddressExpression.getIpAddresses()));
                existingIpExpression.setIpAddresses(newIpAddresses);
                listOfExpression.set(index, existingIpExpression);
            }
        }

        if (vmExpression != null) {
            OptionalInt indexOptional = IntStream.range(0, listOfExpression.size())
                    .filter(i -> listOfExpression.get(i)._getDataValue().getField("resource_type")
                            .toString()
                            .equals("ExternalIDExpression"))
                    .findFirst();

            int index = indexOptional.orElse(-1);

            if (index == - 1) {
                if (!listOfExpression.isEmpty()) {
                    listOfExpression.add(getConjunctionOperator());
                }
                listOfExpression.add(vmExpression);
            } else {
                Structure externalStructure = listOfExpression.get(index);
                ExternalIDExpression existingExternalExpression =
                        externalStructure._convertTo(ExternalIDExpression.class);
                List<String> newExternalIds = new ArrayList<>();
                if (existingExternalExpression.getExternalIds() != null) {
                    newExternalIds.addAll(existingExternalExpression.getExternalIds());
                }
                // As with IPs, duplicates are removed only among the new IDs. An ID already
                // present and supplied again is listed twice.
                newExternalIds.addAll(new HashSet<>(vmExpression.getExternalIds()));
                existingExternalExpression.setExternalIds(newExternalIds);
                listOfExpression.set(index, existingExternalExpression);
            }
        }
        group.setExpression(listOfExpression);
        nsxtManager.fabricOperations().patchGroup("default", groupName, group);
    }

    public void deleteNsGroupMembers(NsxtManagerConnection nsxtManager, String groupName,  List<String> members) {
        Group group = getNsGroup(nsxtManager, groupName);
        log.info("Deleting members: {} from ns group: {}", members, groupName);
        if (group == null) {
            log.error("Ns group with name: {} not found", groupName);
            throw new OrchTaskException(NsxtErrorCodes.FAILED_TO_DELETE_NS_GROUP_MEMBERS.withArgs(members, groupName));

        }

        List<Structure> listOfExpression = group.getExpression();

        List<String> ipAddresses = members.stream()
                .filter(s -> Pattern.matches(IP_ADDRESS_PATTERN, s))
                .collect(Collectors.toList());

        List<String> vmNames = members.stream()
                .filter(s -> Pattern.matches(VM_NAME_PATTERN, s))
                .collect(Collectors.toList());

        if (!ipAddresses.isEmpty()) {
            OptionalInt indexOptional = IntStream.range(0, listOfExpression.size())
                    .filter(i -> listOfExpression.get(i)._getDataValue().getField("resource_type")
                            .toString().equals("IPAddressExpression"))
                    .findFirst();
            int index = indexOptional.orElse(-1);
            if (index >= 0) {
                Structure ipaddressStructure = listOfExpression.get(index);
                IPAddressExpression existingIpExpression =
                        ipaddressStructure._convertTo(IPAddressExpression.class);
                if (existingIpExpression.getIpAddresses() != null) {
                    List<String> existingIpAddresses = existingIpExpression.getIpAddresses();
                    // remove existing ip address from list of ip addresses
                    existingIpAddresses.removeAll(ipAddresses);
                    existingIpExpression.setIpAddresses(existingIpAddresses);
                    listOfExpression.set(index, existingIpExpression);
                }
            } else {
                log.info("No ip address members are found in the Ns group {}", group.getDisplayName());
            }
        }

        // The else branch logs when no VM-name members were passed in, not when the group lacks
        // them.
        if (!vmNames.isEmpty()) {
            OptionalInt indexOptional = IntStream.range(0, listOfExpression.size())
                    .filter(i -> listOfExpression.get(i)._getDataValue().getField("resource_type")
                            .toString().equals("ExternalIDExpression"))
                    .findFirst();
            int index = indexOptional.orElse(-1);
            if (index >= 0) {
                Structure externalStructure = listOfExpression.get(index);
                ExternalIDExpression existingExternalExpression =
                        externalStructure._convertTo(ExternalIDExpression.class);
                if (existingExternalExpression.getExternalIds() != null) {
                    List<String> existingExternalIds = existingExternalExpression.getExternalIds();
                    // remove existing external id from list of existing external ids
                    existingExternalIds.removeAll(getVmIds(nsxtManager, vmNames));
                    existingExternalExpression.setExternalIds(existingExternalIds);
                    listOfExpression.set(index, existingExternalExpression);

                }

            }
        } else {
            log.info("No VM members are found in the Ns group {}", group.getDisplayName());
        }
        // The group is patched even when nothing was removed.
        group.setExpression(listOfExpression);
        log.info("Patching Ns Group {}", group.getDisplayName());
        nsxtManager.fabricOperations().patchGroup("default", groupName, group);
    }

    private IPAddressExpression getIpAddressExpression(List<String> members) {
        List<String> ipAddresses = members.stream()
                .filter(s -> Pattern.matches(IP_ADDRESS_PATTERN, s))
                .collect(Collectors.toList());

        IPAddressExpression ipAddressExpression = null;
        // Returns null rather than an empty expression, so callers can leave out the IP expression
        // and its operator.
        if (ipAddresses.size() > 0) {
            ipAddressExpression = getNewIPAddressExpression(ipAddresses);
        }
        return ipAddressExpression;
    }

    private ExternalIDExpression getExternalIdExpression(NsxtManagerConnection nsxtManager, List<String> members) {
        List<String> vmNames = members.stream()
                .filter(s -> Pattern.matches(VM_NAME_PATTERN, s))
                .collect(Collectors.toList());

        ExternalIDExpression vmExpression = null;
        if (vmNames.size() > 0) {
            vmExpression = getNewExpression(nsxtManager, vmNames);
        }
        return vmExpression;
    }

    private ConjunctionOperator getConjunctionOperator() {
        ConjunctionOperator conjunctionExpression = new ConjunctionOperator();
        // Every operator this class builds is OR, so group membership is the union of its
        // expressions.
        conjunctionExpression.setConjunctionOperator(CONJUNCTION_OPERATOR_OR);
        return conjunctionExpression;
    }

    /**
     * Creates NSX security policy object, adds rules to it and configure tag.
     *
     * @param nsxtManager
     * @param name
     * @param category
     * @param rules
     * @param domainId
     * @return securityPolicyId
     */
    public String createSecurityPolicy(NsxtManagerConnection nsxtManager, String name, String category,
                                   List<Rule> rules, String domainName, String domainId) {
        //Return immediately if we have already created this security policy in this domain
        if (nsxtManager.securityPoliciesOperations().existsByName("default", name)) {
            log.info("Security policy with name {} already exists", name);
            SecurityPolicy existingPolicy = nsxtManager.securityPoliciesOperations().getByName("default", name);
            return existingPolicy.getId();
        }

        // A random ID is used for new policies, so the name check above is what prevents
        // duplicates on reruns.
        String securityPolicyId = UUID.randomUUID().toString();
        SecurityPolicy securityPolicy = new SecurityPolicy();
        securityPolicy.setDisplayName(name);
        securityPolicy.setId(securityPolicyId);
        securityPolicy.setCategory(category);
        securityPolicy.setRules(rules);
        securityPolicy.setTags(getWLDTags(domainId));

        nsxtManager.securityPoliciesOperations()
                .createOrUpdateSecurityPolicy("default", securityPolicyId, securityPolicy);
        return securityPolicyId;
    }

    /**
     * Creates Rule with required fields.
     *
     * @param name
     * @param sourceGroup
     * @param destGroup
     * @param appliedTo
     * @param services
     * @param sequence
     * @param action
     * @param disable
     * @param domainId
     * @return Rule
     */
    public Rule createRule(String name, List<String> sourceGroup,
                           List<String> destGroup, List<String> appliedTo, List<String> services,
                           long sequence, String action, Boolean disable, String domainName, String domainId) {

        Rule rule = new Rule();
        rule.setDisplayName(name);
        rule.setSourceGroups(sourceGroup);
        rule.setDestinationGroups(destGroup);
        rule.setAction(action);
        rule.setSequenceNumber(sequence);
        rule.setServices(services);
        rule.setScope(appliedTo);

        // A null flag leaves the disabled field unset in the rule.
        if (disable != null) {
            rule.setDisabled(disable);
        }
        rule.setTags(getWLDTags(domainId));
        return rule;
    }

    /**
     * Delete Ns groups based on WLD-ID tag with scope set to wldDomainId
     *
     * @param nsxtManager manager connection
     * @param wldDomainId of workload domain
     */
    public void deleteNsGroupsWithWLDIdTag(NsxtManagerConnection nsxtManager, String wldDomainId) {
        // Only groups whose tag is "WLD-ID" and whose scope equals this domain ID are deleted.
        // Here the domain ID is held in the scope and the fixed key in the tag.
        Set<Group> nsGroupsWithWLDIdTag =  getNsGroupsWithWLDIdTag(nsxtManager, wldDomainId);

        for (Group nsGroup: nsGroupsWithWLDIdTag) {
            log.info("Deleting Ns group with id: {} and name: {}", nsGroup.getId(), nsGroup.getDisplayName());
            nsxtManager.fabricOperations().deleteGroup("default", nsGroup.getId());
        }
    }

    /**
     * Delete Security Policy based on WLD-ID tag with scope set to wldDomainId
     *
     * @param nsxtManager - Manager connection
     * @param wldDomainId - domain id of the workload domain
     */
    public void deleteSecurityPolicyWLDIdTag(NsxtManagerConnection nsxtManager, String wldDomainId) {
        // findAny picks one matching policy. If several policies carry the tag, only one is
        // deleted per call.
        Optional<SecurityPolicy> securityPolicy = getSecurityPolicyWithWLDIdTag(nsxtManager, wldDomainId);
        if (securityPolicy.isPresent()) {
            log.info("Deleting Security Policy with id {} and name {}", securityPolicy.get().getId(),
                    securityPolicy.get().getDisplayName());
            nsxtManager.securityPoliciesOperations().deleteSecurityPolicy("default", securityPolicy.get().getId());
        }
    }

    /**
     * Return any Security Policy with WLD-ID tag scope set to given wldDomainId
     *
     * @param nsxtManager - manager connection
     * @param wldDomainId to get security policy with wldId tag
     *
     * @return Security Policy if found
     */
    public Optional<SecurityPolicy> getSecurityPolicyWithWLDIdTag(
            NsxtManagerConnection nsxtManager, String wldDomainId) {
        Optional<SecurityPolicy> securityPolicies = nsxtManager.securityPoliciesOperations()
                .getSecurityPolicies("default", null).getResults()
                .stream()
                .filter(policy -> {
                    List<Tag> tags = policy.getTags();
                    return tags != null && tags.stream().anyMatch(tag -> {
                        // A tag matches when its scope is the domain ID and its tag text is
                        // WLD-ID. Null tags and null tag lists are skipped.
                        return tag != null && wldDomainId.equals(tag.getScope())
                                && WLD_ID_TAG_KEY.equals(tag.getTag());
                    });
                }).findAny();
        return securityPolicies;
    }

    /**
     * Returns all Ns groups that has tag wldId with scope wldDomainID
     *
     * @param nsxtManager - manager connection
     * @param wldDomainId of the workload domain
     *
     * @return set of Ns groups with tag
     */
    public Set<Group> getNsGroupsWithWLDIdTag(NsxtManagerConnection nsxtManager, String wldDomainId) {
        log.info("Retrieving ns group with wldId tag: {} and scope: {}", wldDomainId, WLD_ID_TAG_KEY);
        // The list call passes null as its second argument. The filter is then applied locally
        // over the results that call returns.
        return nsxtManager.fabricOperations().getNsGroups("default", null).getResults()
                .stream().filter(nsGroup -> {
                    List<Tag> tags = nsGroup.getTags();
                    return tags != null && tags.stream().anyMatch(tag -> {
                        return tag != null && wldDomainId.equals(tag.getScope())
                                && WLD_ID_TAG_KEY.equals(tag.getTag());
                    });
                }).collect(Collectors.toSet());
    }

    /**
     * Get the name of an Ns group with WLD-ID tag scope set to the domain id and GROUP-TYPE tag scope set to
     * the given group scope.
     *
     * @param nsxtManager NSX manager
     * @param wldDomainId Workload domain id
     * @param groupScope  scope of the GROUP-TYPE tag
     * @return Nsx Group names
     */
    public Optional<String> getNsGroupNameWithScope(NsxtManagerConnection nsxtManager, String wldDomainId,
                                                    String groupScope) {
        Set<Group> nsGroupsWithWLDIdTag =  getNsGroupsWithWLDIdTag(nsxtManager, wldDomainId);

        if (nsGroupsWithWLDIdTag.isEmpty()) {
            log.info("No Ns group with wld id tag {} and scope {} found", WLD_ID_TAG_KEY, wldDomainId);
            return Optional.empty();
        } else {
            log.info("Following Ns groups found with wldId tag {}", nsGroupsWithWLDIdTag.stream().map(
                    Group::getDisplayName).collect(Collectors.toList()));
        }

        log.info("Retrieving Ns group with  tag: {} and scope: {}", "GROUP-TYPE", groupScope);
        // If more than one group has the GROUP-TYPE tag for this scope, findAny returns any one of
        // them.
        Optional<Group> nsGroupWithEsxTag = nsGroupsWithWLDIdTag.stream().
                filter(nsGroup -> {
                    List<Tag> tags = nsGroup.getTags();
                    return tags != null && tags.stream().anyMatch(tag -> {
                        return tag != null && groupScope.equals(tag.getScope())
                                && "GROUP-TYPE".equals(tag.getTag());
                    });
                }).findAny();

        return nsGroupWithEsxTag.map(Group::getDisplayName);
    }

    /**
     * Return a List with Tag - WLD-ID and domainId.
     *
     * @param domainId to be set as scope in tag
     * @return Tag List
     */
    private List<Tag> getWLDTags(String domainId) {
        // A mutable list is returned because createNsGroup appends a GROUP-TYPE tag to it.
        List<Tag> tags = new ArrayList<>();
        Tag wldIdTag = new Tag();
        wldIdTag.setTag(WLD_ID_TAG_KEY);
        wldIdTag.setScope(domainId);
        tags.add(wldIdTag);
        return tags;
    }

    private Tag getEsxiTag() {
        Tag esxiTag = new Tag();
        esxiTag.setTag("GROUP-TYPE");
        // Matched against groupScope in getNsGroupNameWithScope. The scopes "Esxi" and "VM" are
        // the values written by createNsGroup.
        esxiTag.setScope("Esxi");
        return esxiTag;
    }

    private Tag getVMTag() {
        Tag vmTag = new Tag();
        vmTag.setTag("GROUP-TYPE");
        vmTag.setScope("VM");
        return vmTag;
    }

    /**
     * Gets Virtual Machine from NSX. Retries the API call until the result count is greater than zero
     *
     * @param nsxtManager
     * @param vmName
     * @return virtual machines found with the given display name
     */
    public VirtualMachineListResult pollForVirtualMachinesFromNSX(NsxtManagerConnection nsxtManager, String vmName) {
        String message = String.format("getting virtual machine with display name - '%s' from NSX - '%s'",
                vmName, nsxtManager.getHostName());

        // Polls every 30 seconds for up to 5 minutes until at least one VM with this display name
        // is reported.
        nsxtCommonOperations.waitForState(
                message,
                NsxtCommonOperations.WAIT_5_MIN,
                NsxtCommonOperations.SLEEP_30_SEC,
                () -> getVirtualMachinesFromNSX(nsxtManager, vmName),
                virtualMachineResult -> virtualMachineResult.getResultCount() > 0,
                error -> log.warn(
                        "Virtual machine with display name '{}' not found in NSX: '{}'. "
                                + "NSX Response: {}",
                        vmName,
                        nsxtManager.getHostName(),
                        error));

        // The lookup runs once more here because waitForState's result is not kept. The returned
        // list can therefore differ from the one that ended the wait.
        return getVirtualMachinesFromNSX(nsxtManager, vmName);
    }

    public VirtualMachineListResult getVirtualMachinesFromNSX(NsxtManagerConnection nsxtManager, String vmName) {
        VirtualMachineListResult virtualMachineListResult = nsxtManager
                .fabricOperations().getVirtualMachineByDisplayName(vmName);

        log.debug("Call NSX 'v1/fabric/virtual-machines?displayName={}', result count is {}", vmName,
                virtualMachineListResult.getResultCount());
        return virtualMachineListResult;
    }
}
