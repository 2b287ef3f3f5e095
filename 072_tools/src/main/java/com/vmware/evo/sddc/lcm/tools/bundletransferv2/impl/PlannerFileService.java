package com.vmware.evo.sddc.lcm.tools.bundletransferv2.impl;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Set;

/**
 * Reads and writes planner files that list bundle IDs for transfer.
 */
public interface PlannerFileService {
    /**
     * Extract bundle IDs from the planner file JSON
     * @param plannerFilePath Path to planner file
     * @return Set of bundle IDs
     */
    Set<String> getBundleIdsFromPlannerFile(Path plannerFilePath);

    /**
     * Create a planner file and write it to disk
     * @param bundleIds Set of bundle IDs to include in the planner file
     * @param productVersion Product version
     * @param productName Product name
     * @param productType Product type
     * @param outputPlannerFilePath Output path for the generated planner file
     * @throws IOException If there is an error generating or outputting the planner file
     */
    void generatePlannerFile(Set<String> bundleIds, String productVersion, String productName, String productType, Path outputPlannerFilePath) throws IOException;
}
