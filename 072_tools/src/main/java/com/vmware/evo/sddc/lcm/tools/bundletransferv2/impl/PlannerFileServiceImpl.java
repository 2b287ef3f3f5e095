/*
 * Reads and writes planner files, JSON documents that name the bundles to transfer. Reading tries
 * two layouts in turn and reduces either one to a set of bundle IDs. The first layout is a plain
 * list of bundles, and the second is an upgrade plan with components. Writing turns the chosen
 * domain names into IDs through the inventory adapter. It then asks the bundle adapter for each
 * domain's skip-upgrade bundles and stores them as a bundle list, which is the first layout the
 * reader accepts.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.impl;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Domain;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;
import com.vmware.evo.sddc.lcm.tools.common.adapter.BundleApiAdapter;
import com.vmware.evo.sddc.lcm.tools.common.adapter.InventoryApiAdapter;
import com.vmware.vcf.rest.api.model.v1.bundles.Bundle;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.springframework.stereotype.Component;

@Component
@Slf4j
@RequiredArgsConstructor
public class PlannerFileServiceImpl implements PlannerFileService {
    private final ObjectMapper objectMapper;
    private final InventoryApiAdapter inventoryApiAdapter;
    private final BundleApiAdapter bundleApiAdapter;

    @Override
    public Set<String> getBundleIdsFromPlannerFile(Path plannerFilePath) {
        log.info("Reading planner file from {}", plannerFilePath);
        // Any failure is wrapped in a single error that carries the path. This covers a file that
        // cannot be opened and a file that matches neither layout.
        try {
            return readPlannerFile(plannerFilePath);
        } catch (Exception e) {
            throw new BundleTransferUtilityException(BundleTransferErrorCodes.FAILED_TO_READ_PLANNER_FILE.withArgs(plannerFilePath), e);
        }
    }

    /**
     * The parse attempts run in a fixed order. A JsonProcessingException, which covers malformed
     * JSON and JSON of the wrong shape, only moves on to the next layout. Other IOExceptions, such
     * as a missing file, leave this method at once.
     */
    private Set<String> readPlannerFile(Path plannerFilePath) throws IOException, RuntimeException {
        try {
            // The diamond TypeReference takes its type from the assignment, here List<Bundle>, so
            // a top-level JSON object fails this attempt.
            List<Bundle> bundles = objectMapper.readValue(plannerFilePath.toFile(), new TypeReference<>() {
            });
            log.debug("Planner file is recognized as SDDC Manager bundle list format.");
            // Bundles with the same ID collapse into a single entry of the set.
            return bundles.stream().map(Bundle::getId).collect(Collectors.toSet());
        } catch (JsonProcessingException e) {
            log.debug("Planner file does not match SDDC Manager bundle list format.", e);
        }
        try {
            FusUpgradePlan upgradePlan = objectMapper.readValue(plannerFilePath.toFile(), new TypeReference<>() {
            });
            log.debug("Planner file is recognized as Fleet Upgrade Service upgrade plan bundle format.");
            // Only components whose status is exactly "REQUIRED" contribute, and the match is
            // case-sensitive. For example, components A/REQUIRED and B/OPTIONAL give {A}.
            return upgradePlan.getComponents().stream()
                .filter(component -> component.getStatus().equals("REQUIRED"))
                .map(FusComponent::getBundleId)
                .collect(Collectors.toSet());
        } catch (JsonProcessingException e) {
            log.debug("Planner file does not match Fleet Upgrade Service upgrade plan bundle format.", e);
        }
        // Reached only when both parse attempts threw JsonProcessingException.
        throw new RuntimeException("Planner file did not match any expected format.");
    }

    @Override
    public void generatePlannerFile(Set<String> domainNamesList, String sddcMgrFqdn, String ssoUserName, String ssoPassword, Path plannerFilePath) throws IOException {
        log.info("Generating planner file {}", plannerFilePath);
        ConsoleUtil.writeToSystemOutput("Generating download spec file.");
        Set<String> domainIds = getDomainIdsByNames(domainNamesList);
        // The list keeps every result of every domain. A bundle returned for two domains is
        // therefore written twice.
        List<Bundle> bundles = getBundlesForSkipUpgrade(domainIds, sddcMgrFqdn, ssoUserName, ssoPassword);
        writeToPlannerFile(bundles, plannerFilePath);
        log.info("Successfully generated planner file for domains {}", domainIds);
        ConsoleUtil.writeToSystemOutput("Successfully generated download spec file.");
    }

    private void writeToPlannerFile(List<Bundle> bundles, Path outputFilePath) throws IOException {
        File outputFile = outputFilePath.toFile();
        // Missing parent folders are created, so an output path in a new directory works.
        FileUtils.createParentDirectories(outputFile);
        objectMapper.writeValue(outputFile, bundles);
    }

    private List<Bundle> getBundlesForSkipUpgrade(Set<String> domainIds, String sddcMgrFqdn, String ssoUserName, String ssoPassword) {
        // Credentials must be set on the adapter before the per-domain calls below.
        bundleApiAdapter.setTokenDependentData(sddcMgrFqdn, ssoUserName, ssoPassword);
        List<Bundle> bundles = new ArrayList<>();
        for (String domainId : domainIds) {
            bundles.addAll(bundleApiAdapter.getBundlesForSkipUpgrade(domainId, null));
        }
        return bundles;
    }

    private Set<String> getDomainIdsByNames(Set<String> domainNamesList) {
        // A null or empty name set selects every domain. Names that match no domain are dropped
        // silently, so a set of only unknown names gives no IDs, and the written file holds an
        // empty list.
        return inventoryApiAdapter.getDomains().stream()
            .filter(domain -> domainNamesList == null || domainNamesList.isEmpty() || domainNamesList.contains(domain.getName()))
            .peek(domain -> log.info("Generating planner file for domain {} with ID {}", domain.getName(), domain.getId()))
            .map(Domain::getId)
            .collect(Collectors.toSet());
    }

    /**
     * Holds only the components of an upgrade plan, which Jackson fills from the planner file.
     */
    @Getter
    private static class FusUpgradePlan {
        List<FusComponent> components;

    }

    /**
     * One component entry, giving the bundle ID and the status that the REQUIRED filter checks.
     */
    @Getter
    private static class FusComponent {
        String bundleId;
        String status;
    }
}
