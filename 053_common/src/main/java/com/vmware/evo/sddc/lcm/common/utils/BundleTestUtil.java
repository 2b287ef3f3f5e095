/*
 * Builds sample bundles, bundle elements, catalogs and patch descriptors for tests. Most text
 * fields are fixed placeholders. Element ids, bundle versions and installation metadata ids are
 * random on each call, and so are bundle ids unless the caller supplies one. The public bundle
 * makers share the private helpers for version, details, reason types and installation metadata,
 * and differ mainly in the element list they attach.
 */
package com.vmware.evo.sddc.lcm.common.utils;

import com.google.common.collect.Lists;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleFactory;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleVersion;
import com.vmware.evo.sddc.lcm.model.bundle.InstallationMetaData;
import com.vmware.evo.sddc.lcm.model.bundle.catalog.BundleCatalog;
import com.vmware.evo.sddc.lcm.model.bundle.catalog.Catalog;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Artifact;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.BundleInfo;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class BundleTestUtil {

    /**
     * One generator shared by all calls and created without an explicit seed, so version numbers
     * differ from run to run.
     */
    final static Random randomGenerator = new Random();

    /**
     * Returns one VRM element in a fixed-size list from Arrays.asList, so callers cannot add or
     * remove entries.
     */
    private static List<BundleElement> getBundleElementsForEvoRack() {
        final BundleElement bundleElement = BundleElement.builder()
            .bundleSoftwareType(BundleSoftwareType.VRM)
            .component("SomeComponent")
            .bundleElementVendor("some bundle element vendor")
            .targetModel("some target model")
            .bundleElementVersion("3.7.0-456")
            .bundleElementPreviousVersion("3.7.0-123")
            .checksum("ADFAFDSFSADWR345345345")
            .file("vrm-software.jar")
            .timeRequired("242342342")
            .productName("some product name")
            .releaseDate(828429L)
            .id(UUID.randomUUID().toString())
            .build();
        return Arrays.asList(bundleElement);
    }

    /**
     * EVORACK bundle carrying the single VRM element; each call gets a new random bundle id,
     * version and metadata id.
     */
    public static Bundle getEvoRackBundle() {
        return Bundle.builder()
            .bundleId(UUID.randomUUID().toString())
            .bundleType(BundleType.EVORACK)
            .description("SomeDescription")
            .bundleVersion(getBundleVersion())
            .bundleVendor("VMware")
            .bundleSize(1206980L)
            .securityPatchId("ASFSAFDSSDDSFSDFADSF")
            .details(getDetailedReasons())
            .bundleElements(getBundleElementsForEvoRack())
            .installationMetaData(getInstallationMetaData())
            .reasonTypes(getReasonTypes())
            .bundleDowntimeRequired(true)
            .summaryJustification("Some Justification")
            .bundleChecksum("6F9F93E1B1BBDD8E1580C087914CB8BE")
            .source("VMware")
            .releaseDate("03-10-2015")
            .tarFile("vmware_vrack_2.0.0.tar")
            .build();
    }

    /**
     * Two elements, one VCENTER and one ESX_HOST, each with its own random id; the list is
     * fixed-size.
     */
    private static List<BundleElement> getBundleElementsForVmwareSoftware() {

        final BundleElement bundleElement1 = BundleElement.builder()
            .bundleSoftwareType(BundleSoftwareType.VCENTER)
            .component("SomeComponent")
            .bundleElementVendor("some bundle element vendor")
            .targetModel("some target model")
            .bundleElementVersion("8.0.2.00000-21876130")
            .bundleElementPreviousVersion("8.0.1.00100-21815093")
            .checksum("ADFAFDSFSADWR345345345")
            .file("vcenter-major-minor-upgrade.zip")
            .timeRequired("242342342")
            .productName("some product name")
            .releaseDate(828429L)
            .id(UUID.randomUUID().toString())
            .build();

        final BundleElement bundleElement2 = BundleElement.builder()
            .bundleSoftwareType(BundleSoftwareType.ESX_HOST)
            .component("SomeComponent")
            .bundleElementVendor("some bundle element vendor")
            .targetModel("some target model")
            .bundleElementVersion("6.5.0-456")
            .bundleElementPreviousVersion("6.5.0-123")
            .checksum("ADFAFDSFSADWR345345345")
            .file("esxi-software.jar")
            .timeRequired("242342342")
            .productName("some product name")
            .releaseDate(828429L)
            .id(UUID.randomUUID().toString())
            .build();
        return Arrays.asList(bundleElement1, bundleElement2);
    }

    /**
     * Because count++ is a post-increment, the body runs exactly countOfBinaries times. For 2: 0<2
     * adds one entry with count at 1, 1<2 adds another with count at 2, and 2<2 stops. Zero or a
     * negative count yields an empty list. All entries carry the same file name, checksum and
     * size.
     */
    public static List<ProductBinary> getProductBinaries(int countOfBinaries) {
        int count = 0;
        final List<ProductBinary> productBinaries = new ArrayList<>();
        while(count++ < countOfBinaries) {
            System.out.println("biinary count " + count);
            productBinaries.add(ProductBinary.builder().fileName("vc.iso").checksum("ISOCHECKSUM").size(10730543000L).build());
        }
        return productBinaries;
    }

    /**
     * Builds one element of the requested software type with countOfbinaries identical product
     * binaries, returned as an immutable single-entry list.
     */
    public static List<BundleElement> getBundleElementsWithProductBinaries(BundleSoftwareType bundleSoftwareType, int countOfbinaries) {

        final BundleElement bundleElement = BundleElement.builder()
                .bundleSoftwareType(bundleSoftwareType)
                .component("SomeComponent")
                .bundleElementVendor("some bundle element vendor")
                .targetModel("some target model")
                .bundleElementVersion("8.0.2.00000-21876130")
                .bundleElementPreviousVersion("8.0.1.00100-21815093")
                .checksum("ADFAFDSFSADWR345345345")
                .file("vcenter-major-minor-upgrade.zip")
                .timeRequired("242342342")
                .productName("some product name")
                .releaseDate(828429L)
                .id(UUID.randomUUID().toString())
                .productBinaries(getProductBinaries(countOfbinaries))
                .build();
        System.out.println("bundleElement of dedup " + bundleElement.getProductBinaries());
        System.out.println("bundleElement  " + bundleElement.toString());
        return Collections.singletonList(bundleElement);

    }

    /**
     * Draws one random UUID and passes it on, so the resulting bundle's id and name are the same
     * value.
     */
    public static Bundle getVmwareSoftwareBundleBuilder(List<BundleElement> bundleElements) {
        String bundleId = UUID.randomUUID().toString();
        return getVmwareSoftwareBundleBuilder(bundleElements, bundleId);
    }

    /**
     * VMWARE_SOFTWARE bundle that uses bundleId as both id and name and attaches the element list
     * exactly as passed.
     */
    public static Bundle getVmwareSoftwareBundleBuilder(List<BundleElement> bundleElements, String bundleId) {
        return Bundle.builder()
                .bundleId(bundleId)
                .bundleName(bundleId)
                .bundleType(BundleType.VMWARE_SOFTWARE)
                .description("SomeDescription")
                .bundleVersion(getBundleVersion())

                .bundleVendor("VMware")
                .bundleSize(1206980L)
                .securityPatchId("ASFSAFDSSDDSFSDFADSF")
                .details(getDetailedReasons())
                .bundleElements(bundleElements)
                .installationMetaData(getInstallationMetaData())
                .reasonTypes(getReasonTypes())
                .bundleDowntimeRequired(true)
                .summaryJustification("Some Justification")
                .bundleChecksum("6F9F93E1B1BBDD8E1580C087914CB8BE")
                .source("VMware")
                .releaseDate("03-10-2015")
                .tarFile("bundle-91009.tar")
                .build();

    }
    /**
     * VMware software bundle with the VCENTER and ESX_HOST elements and a random id and name.
     */
    public static Bundle getVmwareSoftwareBundle() {
        return getVmwareSoftwareBundleBuilder(getBundleElementsForVmwareSoftware());
    }

    /**
     * getBundleElementsWithProductBinaries always returns exactly one element, so get(0) is that
     * element.
     */
    public static Bundle getBundleWithProductBinaries(BundleSoftwareType bundleSoftwareType, int countOfBinaries) {
        List<BundleElement>  bundleElements = getBundleElementsWithProductBinaries(bundleSoftwareType, countOfBinaries);
        System.out.println("bundleElements " + bundleElements.get(0).toString());
        return getVmwareSoftwareBundleBuilder(bundleElements);
    }

    /**
     * Builds a VMWARE_SOFTWARE bundle holding one element of the given type with two product
     * binaries.
     */
    public static Bundle getDedupVmwareSoftwareBundle(String bundleId, BundleSoftwareType bundleSoftwareType) {
        return getVmwareSoftwareBundleBuilder(getBundleElementsWithProductBinaries(bundleSoftwareType, 2));
    }

    /**
     * Unlike the builder overloads, this sets no bundle name; its single element is VCENTER with
     * two product binaries.
     */
    public static Bundle getVmwareSoftwareBundle(String bundleId) {
        return Bundle.builder()
                .bundleId(bundleId)
                .bundleType(BundleType.VMWARE_SOFTWARE)
                .description("SomeDescription")
                .bundleVersion(getBundleVersion())
                .bundleVendor("VMware")
                .bundleSize(1206980L)
                .securityPatchId("ASFSAFDSSDDSFSDFADSF")
                .details(getDetailedReasons())
                .bundleElements(getBundleElementsWithProductBinaries(BundleSoftwareType.VCENTER, 2))
                .installationMetaData(getInstallationMetaData())
                .reasonTypes(getReasonTypes())
                .bundleDowntimeRequired(true)
                .summaryJustification("Some Justification")
                .bundleChecksum("6F9F93E1B1BBDD8E1580C087914CB8BE")
                .source("VMware")
                .releaseDate("03-10-2015")
                .tarFile("bundle-91009.tar")
                .build();

    }

    /**
     * Three random ints, each from 0 to 99, plus a fresh UUID string; for example 7, 42, 0 and a
     * new UUID.
     */
    private static BundleVersion getBundleVersion() {
        return new BundleVersion(randomGenerator.nextInt(100), randomGenerator.nextInt(100), randomGenerator.nextInt(100),UUID.randomUUID().toString());
    }

    private static Collection<String> getDetailedReasons() {
        return Arrays.asList("Some Detailed Reason");
    }

    /**
     * Wraps the single info string in a mutable list and hands it to BundleFactory together with a
     * random id.
     */
    private static InstallationMetaData getInstallationMetaData() {
        String installationMetaDataInfo = "Some installation MetaData Info";
        Collection<String> installationMetDataInfos = new ArrayList<>();
        installationMetDataInfos.add(installationMetaDataInfo);
        InstallationMetaData installationMetaData = BundleFactory.createInstallationMetaData(
                UUID.randomUUID().toString(), installationMetDataInfos);
        return installationMetaData;
    }

    private static Collection<String> getReasonTypes() {
        return Arrays.asList("Some Reason Type");
    }

    /**
     * EVORACK catalog for the given id, stamped with the current time in milliseconds, so two
     * catalogs built for the same id can differ in creation time.
     */
    public static BundleCatalog getBundleCatalog(String bundleId) {
        return BundleCatalog.builder()
                .bundleId(bundleId)
                .bundleType(BundleType.EVORACK.toString())
                .bundleFilePath("some file path")
                .catalogElements(getListOfCatalogElements())
                .creationTime(System.currentTimeMillis())
                .build();
    }

    /**
     * One VRM catalog entry with a random checksum, returned as a mutable ArrayList so callers can
     * add further entries.
     */
    public static ArrayList<Catalog> getListOfCatalogElements() {
        Catalog catalog = Catalog.builder()
                .elementType(BundleSoftwareType.VRM.toString())
                .elementVersion("some version")
                .elementVendor("VMware")
                .elementChecksum(UUID.randomUUID().toString())
                .filePath("some file path")
                .build();

        final ArrayList<Catalog> catalogList = Lists.newArrayList();
        catalogList.add(catalog);
        return  catalogList;
    }

    /**
     * Bundle info with a random id and name, typed by the image type's string form and holding
     * binariesCount identical binaries; a null imageType throws NullPointerException at toString.
     */
    public static BundleInfo getDedupBundleInfo(ImageType imageType, int binariesCount) {
        BundleInfo bundleInfo = BundleInfo.builder()
                .id(UUID.randomUUID().toString())
                .type(imageType.toString())
                .name(UUID.randomUUID().toString())
                .binaries(getProductBinaries(binariesCount))
                .build();
        return  bundleInfo;
    }

    public static Patch getPatch(String version,ImageType imageType) {
        // A null image type falls back to PATCH, so getDedupBundleInfo never receives null from
        // here.
        imageType = imageType == null ? ImageType.PATCH : imageType;
        // The artifact holds a single bundle info that carries exactly one binary.
        Artifact artifcat = Artifact.builder().bundles(Arrays.asList(getDedupBundleInfo(imageType, 1))).build();
        return Patch.builder().productVersion(version)
                .artifacts(artifcat).build();
    }
}
