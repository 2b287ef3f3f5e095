package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.clitable;

import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.manifest.SkuBomDetails;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.BundleInfo;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.ManagedByType;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.component_name_cache.ComponentPublicNamesCache;
import com.vmware.evo.sddc.lcm.tools.common.output.BinarySummary;
import com.vmware.vcf.downloadservice.model.v1.artifact.ArtifactQueryResultElement;
import com.vmware.vcf.downloadservice.model.v1.binary.BinaryQueryResultElement;
import com.vmware.vcf.rest.api.model.ProductBinary;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import lombok.RequiredArgsConstructor;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@RequiredArgsConstructor
@Component
public class CliTableService {

    private final ComponentPublicNamesCache componentPublicNamesCache;

    /**
     * Uses a {@link CliTable} instance to template the PVC table row.
     * 
     * @param pvcRows rows to populate the {@link CliTable} instance with.
     * @return {@link CliTable} instance populated with all rows.
     */
    private CliTable getPvcTable(List<Object[]> pvcRows) {

        CliTable pvcTable = new CliTable();

        // The header row gets its own set so a separator line is drawn under it.
        pvcTable.newRowSet();
        pvcTable.addRow(CliTableConstants.ID_LABEL,
                CliTableConstants.COMPONENT_LABEL,
                CliTableConstants.COMPONENT_FULL_NAME_LABEL,
                CliTableConstants.VERSION_LABEL,
                CliTableConstants.RELEASE_DATE_LABEL,
                CliTableConstants.SIZE_LABEL,
                CliTableConstants.TYPE_LABEL);

        // Do not add a new row set if there are no PVC rows.
        if (!pvcRows.isEmpty()) {
            pvcTable.newRowSet();
        }

        pvcRows.forEach(pvcTable::addRow);

        // The footer counts data rows only, not the header.
        pvcTable.setFooter(CliTableUtil.formatElementCount(pvcRows.size()));

        return pvcTable;
    }

        /**
     * Populate the values for the Depot Binary CLI Table.
     * 
     * @param elements {@link BinaryQueryResultElement} objects containing all the details from a BinaryQueryResult
     * @return {@link CliTable} instance populated with all rows.
     */
    public CliTable populateDepotBinaryTable(List<BinaryQueryResultElement> elements) {
        CliTable depotBinaryTable = getDepotBinaryTable();
        List<Object[]> allBinaries = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(elements)) {
            for(BinaryQueryResultElement bqre : elements) {
                // Nine cells in the order of the headers in getDepotBinaryTable; the two lists
                // must stay aligned or render fails on the length check.
                Object[] element = {
                    Optional.ofNullable(bqre.getId()).orElse(""),
                    Optional.ofNullable(bqre.getComponent()).orElse(""),
                    Optional.ofNullable(bqre.getComponentFullName()).orElse(""),
                    Optional.ofNullable(bqre.getType()).orElse(""),
                    Optional.ofNullable(bqre.getAutomatedInstall()).map(String::valueOf).orElse(""),
                    Optional.ofNullable(bqre.getLifecycleManagedBy()).orElse(""),
                    getFormattedBundleSize(Optional.ofNullable(bqre.getSize()).map(List::of).orElse(List.of())),
                    getFormattedBundleReleaseDate(Optional.ofNullable(bqre.getReleaseDate()).map(Instant::toEpochMilli)),
                    Optional.ofNullable(bqre.getIsPartial()).orElse(false)
                };
                allBinaries.add(element);
            }
        }

        // Do not add a new row set if there are no Depot binary rows.
        if (!allBinaries.isEmpty()) {
            depotBinaryTable.newRowSet();
        }

        allBinaries.forEach(depotBinaryTable::addRow);

        depotBinaryTable.setFooter(CliTableUtil.formatElementCount(allBinaries.size()));

        return depotBinaryTable;
    }


            /**
     * Populate the values for the Depot Artifact CLI Table.
     * 
     * @param elements {@link ArtifactQueryResultElement} objects containing all the details from an ArtifactQueryResult
     * @return {@link CliTable} instance populated with all rows.
     */
    public CliTable populateDepotArtifactsTable(List<ArtifactQueryResultElement> elements) {
        CliTable depotArtifactsTable = getDepotArtifactsTable();
        List<Object[]> allArtifacts = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(elements)) {
            for(ArtifactQueryResultElement bqre : elements) {
                // Six cells in the order of the headers in getDepotArtifactsTable.
                Object[] element = {
                    Optional.ofNullable(bqre.getId()).orElse(""),
                    Optional.ofNullable(bqre.getComponent()).orElse(""),
                    Optional.ofNullable(bqre.getComponentFullName()).orElse(""),
                    Optional.ofNullable(bqre.getComponentVersion()).orElse(""),
                    getFormattedBundleSize(Optional.ofNullable(bqre.getSize()).map(List::of).orElse(List.of())),
                    getFormattedBundleReleaseDate(Optional.ofNullable(bqre.getReleaseDate()).map(Instant::toEpochMilli)),
                };
                allArtifacts.add(element);
            }
        }

        // Do not add a new row set if there are no Depot artifact rows.
        if (!allArtifacts.isEmpty()) {
            depotArtifactsTable.newRowSet();
        }

        allArtifacts.forEach(depotArtifactsTable::addRow);

        depotArtifactsTable.setFooter(CliTableUtil.formatElementCount(allArtifacts.size()));

        return depotArtifactsTable;
    }

    private static CliTable getDepotArtifactsTable() {
        CliTable depotArtifactsTable = new CliTable();

        depotArtifactsTable.newRowSet();
        depotArtifactsTable.addRow(CliTableConstants.ID_LABEL,
                CliTableConstants.COMPONENT_LABEL,
                CliTableConstants.COMPONENT_FULL_NAME_LABEL,
                CliTableConstants.VERSION_LABEL,
                CliTableConstants.SIZE_LABEL,
                CliTableConstants.RELEASE_DATE_LABEL);
        return depotArtifactsTable;
    }

    private static CliTable getDepotBinaryTable() {
        CliTable depotBinaryTable = new CliTable();

        depotBinaryTable.newRowSet();
        depotBinaryTable.addRow(CliTableConstants.ID_LABEL,
                CliTableConstants.COMPONENT_LABEL,
                CliTableConstants.COMPONENT_FULL_NAME_LABEL,
                CliTableConstants.TYPE_LABEL,
                CliTableConstants.AUTOMATED_INSTALL,
                CliTableConstants.MANAGED_BY_LABEL,
                CliTableConstants.SIZE_LABEL,
                CliTableConstants.RELEASE_DATE_LABEL,
                CliTableConstants.IS_PARTIAL);
        return depotBinaryTable;
    }

    public CliTable getPvcTable(ProductVersionCatalog productVersionCatalog) {
        return getPvcTable(pvcServiceModelToTableRows(productVersionCatalog));
    }

    public CliTable getPvcTable(com.vmware.vcf.rest.api.model.ProductVersionCatalog productVersionCatalog) {
        return getPvcTable(pvcBindingModelToTableRows(productVersionCatalog));
    }

    private List<Object[]> pvcServiceModelToTableRows(ProductVersionCatalog productVersionCatalog) {
        Map<BundleSoftwareType, List<Patch>> patchMap =
                Optional.ofNullable(productVersionCatalog.getPatches()).orElse(new HashMap<>());

        List<Object[]> allBundles = new ArrayList<>();
        for(Map.Entry<BundleSoftwareType, List<Patch>> entry : patchMap.entrySet()) {
            BundleSoftwareType softwareType = entry.getKey();
            List<Patch> patches = entry.getValue();
            patches.forEach(patch -> {
                // Every patch needs non-null artifacts and bundle lists, or this loop throws.
                List<BundleInfo> bundles = patch.getArtifacts().getBundles();
                bundles.forEach(bundle -> {
                    allBundles.add(getPvcTableRow(softwareType, patch, bundle));
                });
            });
        }
        return allBundles;
    }

    private List<Object[]> pvcBindingModelToTableRows(com.vmware.vcf.rest.api.model.ProductVersionCatalog productVersionCatalog) {
        Map<String, List<com.vmware.vcf.rest.api.model.Patch>> patchMap =
                Optional.ofNullable(productVersionCatalog.getPatches()).orElse(new HashMap<>());

        List<Object[]> allBundles = new ArrayList<>();
        for(Map.Entry<String, List<com.vmware.vcf.rest.api.model.Patch>> entry : patchMap.entrySet()) {
            String softwareType = entry.getKey();
            List<com.vmware.vcf.rest.api.model.Patch> patches = entry.getValue();
            patches.forEach(patch -> {
                List<com.vmware.vcf.rest.api.model.BundleInfo> bundles = patch.getArtifacts().getBundles();
                bundles.forEach(bundle -> {
                    // Rows come out in map order, so the ordering between software types is not
                    // fixed.
                    allBundles.add(getPvcTableRow(softwareType, patch, bundle));
                });
            });
        }
        return allBundles;
    }

    /**
     * High-level method to print PVC tables.
     * 
     * @param productVersionCatalog {@link ProductVersionCatalog} to generate the
     *                              PVC CLI table from.
     */
    public void printPvcTable(ProductVersionCatalog productVersionCatalog) {
        CliTable pvcTable = getPvcTable(productVersionCatalog);
        System.out.print(pvcTable.render());

    }

        /**
     * High-level method to print PVC tables.
     * 
     * @param productVersionCatalog PVC object from the binding to generate the
     *                              PVC CLI table from.
     */
    public void printPvcTable(com.vmware.vcf.rest.api.model.ProductVersionCatalog productVersionCatalog) {
        CliTable pvcTable = getPvcTable(productVersionCatalog);
        System.out.print(pvcTable.render());

    }

    /**
     * Generate an array for the PVC CLI table using the {@link BundleInfo} object.
     * 
     * @param softwareType Software type to populate the 2nd column.
     * @param patch {@link Patch} object containing the product version and the release date.
     * @param bundle {@link BundleInfo} object containing all bundle details.
     * @return An array of values representing the single row in the PVC table.
     */
    private Object[] getPvcTableRow(String softwareType, com.vmware.vcf.rest.api.model.Patch patch, com.vmware.vcf.rest.api.model.BundleInfo bundle) {
        return getPvcTableRow(softwareType,
                bundle.getId(),
                patch.getProductVersion(),
                Instant.parse(patch.getReleaseDate()).toEpochMilli(),
                bundle.getBinaries().stream().map(ProductBinary::getSize).toList(),
                bundle.getType());
    }

    private Object[] getPvcTableRow(BundleSoftwareType softwareType, Patch patch, BundleInfo bundle) {
        // The enum name is used as the component key, matching the string keys of the binding
        // model.
        return getPvcTableRow(softwareType.name(),
                bundle.getId(),
                patch.getProductVersion(),
                patch.getReleaseDate(),
                bundle.getBinaries().stream()
                    .map(com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary::getSize)
                    .toList(),
                bundle.getType());
    }

    /**
     * This method is needed by the other 2 getPvcTableRow methods, that use different variant of pvc models.
     *
     * @return An array of values representing the single row in the PVC table.
     */
    private Object[] getPvcTableRow(String softwareType, String id, String productVersion, Long releaseDate, List<Long> size, String type) {
        // Cell order must match the header row built in getPvcTable(List).
        return new Object[]{
                Optional.ofNullable(id).orElse(""),
                Optional.ofNullable(softwareType).orElse(""),
                componentPublicNamesCache.getComponentPublicName(softwareType),
                Optional.ofNullable(productVersion).orElse(""),
                getFormattedBundleReleaseDate(Optional.ofNullable(releaseDate)),
                Optional.ofNullable(getFormattedBundleSize(size)).orElse(""),
                Optional.ofNullable(type).orElse(""),
        };
    }

    /**
     * Formats the sum of bundle binary sizes in human-readable format.
     * E.g. 10737418240 -> 10.0 GiB
     *
     * @param binarySizeList binary sizes to sum and format.
     */
    private String getFormattedBundleSize(List<Long> binarySizeList) {
        if (binarySizeList.isEmpty()) {
            return "";
        }
        // Sizes of all binaries in a bundle are added up to give one total bundle size.
        long bundleSize = binarySizeList.stream().mapToLong(Long::longValue).sum();
        return CliTableUtil.bytesToFormattedHumanReadable(bundleSize);
    }

    /**
     * Formats the given release date in human-readable format into the default date format.
     *
     * @param releaseDate epoch time in ms when bundle was released.
     */
    private String getFormattedBundleReleaseDate(Optional<Long> releaseDate) {
        return releaseDate.map(CliTableUtil::millisToDefaultDateFormat).orElse("");
    }

    /**
     * Uses a {@link CliTable} instance to template the release table rows.
     *
     * @param release {@link Release} object to generate the table from.
     * @return {@link CliTable} instance populated with all rows.
     */
    public CliTable getReleaseTable(Release release) {
        CliTable releaseTable = new CliTable();
        releaseTable.newRowSet();
        releaseTable.addRow(CliTableConstants.COMPONENT_LABEL,
                CliTableConstants.COMPONENT_FULL_NAME_LABEL,
                CliTableConstants.VERSION_LABEL,
                CliTableConstants.MANAGED_BY_LABEL);
        // A null release gives a table with the header row and a "0 elements" footer.
        List<List<Object[]>> ordered = Optional.ofNullable(release)
                .map(this::getOrderedTableRows)
                .orElse(new ArrayList<>());

        int elementCount = 0;
        for (List<Object[]> productTableRows : ordered) {
            // Each managed-by group gets its own row set, so groups are split by separator lines.
            releaseTable.newRowSet();
            productTableRows.forEach(releaseTable::addRow);
            elementCount += productTableRows.size();
        }

        releaseTable.setFooter(CliTableUtil.formatElementCount(elementCount));
        return releaseTable;
    }

    /**
     * High level method to print post release generation version type tables.
     *
     * @param release release to generate the table for.
     */
    public void printReleaseTable(Release release) {
        CliTable releaseTable = getReleaseTable(release);
        System.out.print(releaseTable.render());
    }

    /**
     * Helper method to create a single row list to insert to the release tables.
     *
     * @param productVersion {@link ProductVersion} object.
     * @param managedBy      the managed by type of the component.
     * @return row list to append in the table.
     */
    private Object[] getReleaseTableRow(ProductVersion productVersion, String managedBy) {
        return new Object[]{
                Optional.ofNullable(productVersion.getName()).orElse(""),
                componentPublicNamesCache.getComponentPublicName(productVersion.getName()),
                Optional.ofNullable(productVersion.getVersion()).orElse(""),
                Optional.ofNullable(managedBy).orElse("")
        };
    }

    /**
     * Helper method to group components by their managed by type, with VCF-managed
     * components first and self-managed components last.
     *
     * @param release {@link Release} to extract the components from.
     * @return list of row lists for the Release table.
     */
    private List<List<Object[]>> getOrderedTableRows(Release release) {
        Map<String, List<Object[]>> managedByMap = new HashMap<>();
        Map<String, ProductVersion> vcfBomMap = getSkuBomMap(release);

        release.getBom().forEach(product -> {
            // Products missing from the VCF SKU BOM, or with a blank managed-by value, go into the
            // SELF group.
            String managedBy = getComponentManagedBy(vcfBomMap.get(product.getName()));
            if (!managedByMap.containsKey(managedBy)) {
                managedByMap.put(managedBy, new ArrayList<>());
            }
            managedByMap.get(managedBy).add(getReleaseTableRow(product, managedBy));
        });

        // Taking the two known groups out of the map lets them be placed first and last; any other
        // groups sit in between in map order.
        Optional<List<Object[]>> managedByVcf = Optional.ofNullable(managedByMap.remove(ManagedByType.SDDC_MANAGER_VCF.name()));
        Optional<List<Object[]>> managedBySelf = Optional.ofNullable(managedByMap.remove(ManagedByType.SELF.name()));
        List<List<Object[]>> managedByLists = new ArrayList<>();
        managedByVcf.ifPresent(managedByLists::add);
        managedByLists.addAll(managedByMap.values());
        managedBySelf.ifPresent(managedByLists::add);

        return managedByLists;
    }

    /**
     * Get the "lifecycle_managed_by" field for the product.
     * This field is located in the individual VCF Bom artifacts.
     *
     * @param skuProduct product to get the lifecycle manager type for.
     * @return lifecycle type as string.
     */
    private String getComponentManagedBy(ProductVersion skuProduct) {
        return !Objects.isNull(skuProduct) && !StringUtils.isBlank(skuProduct.getLifecycleManagedBy()) ? skuProduct.getLifecycleManagedBy() : ManagedByType.SELF.name();
    }

    /**
     * Get BOM metadata from the VCF SKU bundle for {@link ProductVersion} items.
     *
     * @param release Release to generate the BOM metadata table.
     * @return Map with product names as keys and {@link ProductVersion} objects as values.
     */
    private Map<String, ProductVersion> getSkuBomMap(Release release) {
        // Only the first SKU named VCF is used; if there is none, every product falls back to
        // SELF.
        Collection<ProductVersion> bomMetadata = release.getSku()
                .stream().filter(sku -> sku.getName().equals(SkuType.VCF.name()))
                .findFirst()
                .map(SkuBomDetails::getBom)
                .orElse(new ArrayList<>());
        Map<String, ProductVersion> bomMetadataMap = new HashMap<>();
        // If names repeat, the later product replaces the earlier one.
        bomMetadata.forEach(product -> bomMetadataMap.put(product.getName(), product));
        return bomMetadataMap;
    }

    public CliTable getBinaryStatusSummaryTable(Map<String, List<BinarySummary>> summaryMap) {
        CliTable summaryTable = new CliTable();
        summaryTable.newRowSet();
        summaryTable.addRow(CliTableConstants.COMPONENT_LABEL,
                CliTableConstants.COMPONENT_FULL_NAME_LABEL,
                CliTableConstants.VERSION_LABEL,
                CliTableConstants.IMAGE_TYPE_LABEL,
                CliTableConstants.STATUS_LABEL);

        List<String> tableSummaryList = new ArrayList<>();
        for (Map.Entry<String, List<BinarySummary>> entry : summaryMap.entrySet()) {
            // Footer example: two statuses give "3 SUCCESS | 1 FAILED", in map order.
            tableSummaryList.add(String.format("%s %s", entry.getValue().size(), entry.getKey()));
            String status = entry.getKey();
            List<BinarySummary> binaries = entry.getValue();
            // Statuses with no binaries still appear in the footer with a count of 0 but add no
            // row set.
            if (!binaries.isEmpty()) {
                summaryTable.newRowSet();
            }
            binaries.forEach(binary -> summaryTable.addRow(binary.getComponent(),
                    componentPublicNamesCache.getComponentPublicName(binary.getComponent()),
                    binary.getVersion(),
                    binary.getImageType(),
                    status));
        }
        summaryTable.setFooter(String.join(CliTableConstants.COLUMN_DELIMITER, tableSummaryList));
        return summaryTable;
    }

    public void printBinaryStatusSummaryTable(Map<String, List<BinarySummary>> summaryMap) {
        CliTable releaseTable = getBinaryStatusSummaryTable(summaryMap);
        System.out.print(releaseTable.render());
    }
}
