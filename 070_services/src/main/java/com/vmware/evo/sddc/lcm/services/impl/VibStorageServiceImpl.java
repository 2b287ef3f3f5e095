package com.vmware.evo.sddc.lcm.services.impl;

import com.google.common.io.Files;
import com.vmware.evo.sddc.lcm.common.utils.XmlUtils;
import com.vmware.evo.sddc.lcm.file.common.ZipUtils;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.vum.MetaList;
import com.vmware.evo.sddc.lcm.model.internal.vum.Metadata;
import com.vmware.evo.sddc.lcm.model.internal.vum.MetadataResponse;
import com.vmware.evo.sddc.lcm.model.internal.vum.Vib;
import com.vmware.evo.sddc.lcm.services.spi.VibStorageService;
import com.vmware.vcf.common.util.GetNormalized;

import jakarta.xml.bind.JAXBException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.stream.XMLStreamException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Implementation of {@link VibStorageService} for ESXi
 */
@Service
public class VibStorageServiceImpl extends VibStorageService {

    Logger logger = LcmLogger.getLogger(getClass());

    @Value("${lcm.esx.vum.depot.parent.directory:/tmp/vcf-vum-depot}")
    private String vumDepotParentDirectory;
    @Value("${lcm.esx.vum.depot.child.directory:vcf}")
    private String vcfDirectoryName;

    private String vumDepotIndexPath;
    private String vcfDirectoryPath;
    private String vcfIndexPath;

    private File vumDepotIndexFile;
    private File vcfDirectory;
    private File vcfIndexFile;

    // Built on demand so that the configured directory name and the computed index path are filled in
    private String buildVumIndexXml() {
        return "<?xml version=\"1.0\"?>\n"
            + "<vendorList>\n"
            + "  <vendor>\n"
            + "    <name>VMware Cloud Foundation</name>\n"
            + "    <code>VCF</code>\n"
            + "    <indexfile>" + vcfIndexPath + "</indexfile>\n"
            + "    <relativePath>" + vcfDirectoryName + "</relativePath>\n"
            + "    <content>\n"
            + "      <name>VMware ESX</name>\n"
            + "      <type>http://www.vmware.com/depotmanagement/esx</type>\n"
            + "    </content>\n"
            + "  </vendor>\n"
            + "</vendorList>";
    }

    final String VMWARE_XML_NAME = "vmware.xml";
    final String VENDOR_INDEX_XML_NAME = "vendor-index.xml";

    /**
     * Resolves a name below the given directory and makes sure the result stays inside that directory.
     */
    private File resolveInside(File baseDir, String name) throws IOException {
        // Any name that resolves outside baseDir, for example "../x" or an absolute path, is
        // rejected with VUM_OFFLINE_DEPOT_INVALID_DATA. Nothing is created or read here.
        final File resolved = GetNormalized.getNormalizedFile(FileSystems.getDefault()
                .getPath(baseDir.getAbsolutePath(), name).toString());
        final Path basePath = baseDir.getCanonicalFile().toPath();
        final Path resolvedPath = resolved.getCanonicalFile().toPath();
        // Path.startsWith compares whole name components, so a sibling such as "/tmp/depot2" does
        // not count as inside "/tmp/depot". Both sides are canonical, so ".." segments and
        // symbolic links are resolved before the check.
        if (!resolvedPath.startsWith(basePath)) {
            String error = "Invalid offline depot - " + name + " is outside of " + baseDir.getAbsolutePath();
            logger.error(error);
            throw new LcmException(LcmErrorCode.VUM_OFFLINE_DEPOT_INVALID_DATA.withArgs(error), error);
        }
        return resolved;
    }

    /**
     * Prepares the VUM depot to contain bootstrap bundle VIBs by
     * creating the following directory structure:
     *
     * /tmp/vcf-vum-depot  <----- "VUM depot parent directory" configured above, as "lcm.esx.vum.depot.parent.directory"
     *     /index.xml
     *     /vcf          <----- "child directory" configured above, as "lcm.esx.vum.depot.child.directory"
     *         /vcf-index.xml
     */
    public void prepareVumDepot() throws IOException {
        logger.info("Preparing the VUM depot");

        // Get the paths
        vumDepotIndexPath = vumDepotParentDirectory + File.separator + "index.xml";
        vcfDirectoryPath = vumDepotParentDirectory + File.separator + vcfDirectoryName;
        vcfIndexPath = vcfDirectoryPath + File.separator +
                vcfDirectoryName + "-index.xml";

        vcfDirectory = GetNormalized.getNormalizedFile(vcfDirectoryPath);
        if (!vcfDirectory.exists()) {
            logger.debug("Creating directories {}", vcfDirectory.getAbsolutePath());
            // A mkdirs failure is only logged. Later writes into the directory will then fail with
            // an IOException.
            if (!vcfDirectory.mkdirs()) {
                logger.error("Failed to create vcf directory:{}", vcfDirectory.getAbsolutePath());
            }
        }

        // Get the files
        vumDepotIndexFile = GetNormalized.getNormalizedFile(vumDepotIndexPath);
        vcfIndexFile = GetNormalized.getNormalizedFile(vcfIndexPath);

        // Prepare the file contents
        if (!vumDepotIndexFile.exists()) {
            logger.debug("Creating VUM index.xml file @ {}", vumDepotIndexPath);
            FileUtils.writeStringToFile(vumDepotIndexFile, buildVumIndexXml(), Charset.defaultCharset());
        }

        if (!vcfIndexFile.exists()) {
            logger.debug("Creating vcf-index.xml file @ {}", vcfIndexPath);
            // An empty metaList is the starting point that storeOfflineDepot appends to.
            FileUtils.writeStringToFile(vcfIndexFile, "<metaList></metaList>", Charset.defaultCharset());
        }
    }

    /**
     * Stores the ESX offline depot bundle. For ESX, the offline bundle is a ZIP file containing the following:
     *
     * offline-bundle.zip
     *     vendor-index.xml    <-- refers to the metadata ZIP
     *     metadata.zip
     *         vmware.xml      <-- describes the VIB
     *     <vibDir>/...        <-- first path token of the VIB's relative path
     *
     * @param offlineDepotPath: path to the ZIP file
     */
    @Override
    public synchronized Vib storeOfflineDepot(String offlineDepotPath) throws IOException, JAXBException, XMLStreamException {
        // Validate if this is a zip or not
        if (!ZipUtils.isZipFile(offlineDepotPath)) {
            String error = "Invalid offline depot - " + offlineDepotPath + " is not a ZIP file";
            logger.error(error);
            throw new LcmException(LcmErrorCode.VUM_OFFLINE_DEPOT_INVALID_DATA.withArgs(error), error);
        }

        // Create a temporary directory for the offline depot, marked for deletion on JVM exit
        final File unzippedOfflineDepotDir = Files.createTempDir();
        unzippedOfflineDepotDir.deleteOnExit();

        try {
            ZipUtils.unzipTo(offlineDepotPath, unzippedOfflineDepotDir.getAbsolutePath());

            // Get the VUM metadata - equivalent of vendor-index.xml
            final File vendorIndex = new File(unzippedOfflineDepotDir, VENDOR_INDEX_XML_NAME);
            logger.trace("Unmarshalling {}: {}", VENDOR_INDEX_XML_NAME,
                    FileUtils.readFileToString(vendorIndex, Charset.defaultCharset()));
            MetaList metaList = XmlUtils.unmarshallXml(FileUtils.readFileToString(vendorIndex, Charset.defaultCharset()), MetaList.class);
            // This check only runs when assertions are enabled. Otherwise any extra entries are
            // ignored and only the first is used, and an empty list fails in get(0).
            assert (metaList.getMetadata().size() == 1);  // should have exactly one metadata

            Metadata metadata = metaList.getMetadata().get(0);
            // The URL comes from the uploaded vendor-index.xml, so it has to resolve inside the unzip
            // directory before anything opens it.
            final File metadataZipFile = resolveInside(unzippedOfflineDepotDir, metadata.getUrl());

            // Unzip metadata ZIP
            final File metadataZipDir = GetNormalized.getNormalizedFile(FilenameUtils.removeExtension(metadataZipFile.getAbsolutePath()));
            ZipUtils.unzipTo(metadataZipFile.getAbsolutePath(), metadataZipDir.getAbsolutePath());

            // Get VIB metadata - equivalent of vmware.xml
            final File vmwareXmlFile = GetNormalized.getNormalizedFile(FileSystems.getDefault()
                    .getPath(metadataZipDir.getAbsolutePath(), VMWARE_XML_NAME)
                    .toString());
            final String vmwareXml = FileUtils.readFileToString(vmwareXmlFile, Charset.defaultCharset());
            final MetadataResponse metadataResponse = XmlUtils.unmarshallXml(vmwareXml, MetadataResponse.class);
            logger.trace("vmware.xml contents (metadataResponse): {}", vmwareXml);
            // As above, this only runs with assertions enabled. Only the first VIB is stored and
            // returned.
            assert (metadataResponse.getBulletin().getVibList().getVibs().size() == 1);  // should have exactly one VIB
            final Vib vib = metadataResponse.getBulletin().getVibList().getVibs().get(0);

            // Rename metadata ZIP to <vibVendor>-<vibName>-<vibVersion>.zip and copy it
            final String newMetadataZipName = vib.getVendor() + "-" + vib.getName() + "-" + vib.getVersion() + ".zip";
            // Vendor, name and version come from the bundle's vmware.xml. The resulting file name has
            // to stay inside vcfDirectory. An existing file with the same name is overwritten.
            final File destinationMetadataZip = resolveInside(vcfDirectory, newMetadataZipName);
            FileUtils.copyFile(metadataZipFile, destinationMetadataZip);

            // Get the name of the parent directory: the first path token in the VIB's relative path
            final String parentVibDirName = vib.getVibFile().getRelativePath().split("/")[0];
            final File parentVibDir = resolveInside(unzippedOfflineDepotDir, parentVibDirName);

            // Copy the parent vibDir to the VUM depot
            FileUtils.copyDirectoryToDirectory(parentVibDir, vcfDirectory);

            // Update the VCF index
            metadata.setUrl(newMetadataZipName);
            // This is a read-modify-write of vcf-index.xml. The method is synchronized so that two
            // concurrent stores do not lose each other's entries.
            MetaList vcfMetalist = XmlUtils.unmarshallXml(
                    FileUtils.readFileToString(vcfIndexFile,
                    Charset.defaultCharset()), MetaList.class);
            vcfMetalist.getMetadata().add(metadata);
            FileUtils.writeStringToFile(vcfIndexFile,
                    XmlUtils.marshallObjectNoHeader(vcfMetalist),
                    Charset.defaultCharset());

            return vib;
        } finally {
            FileUtils.deleteQuietly(unzippedOfflineDepotDir);
        }
    }

    /**
     * Collects all VIBs placed in the local VUM depot
     * @return: set of VUM VIBs
     */
    @Override
    public Collection<Vib> getVibs() throws IOException, JAXBException, XMLStreamException {
        logger.debug("Getting all VIBs from local depot {}", vcfDirectoryPath);

        // A HashSet collapses VIBs that are equal under Vib.equals across metadata ZIPs.
        final Collection<Vib> vibs = new HashSet<>();

        final MetaList vcfMetalist = XmlUtils.unmarshallXml(FileUtils.readFileToString(vcfIndexFile,
                Charset.defaultCharset()), MetaList.class);

        final List<Metadata> metadataList = vcfMetalist.getMetadata();
        for (Metadata metadata : metadataList) {
            // Go through all metadata zips (corresponding to one VIB each)
            try (final ZipFile metadataZip = new ZipFile(resolveInside(vcfDirectory, metadata.getUrl()))) {
                for (ZipEntry zipEntry : Collections.list(metadataZip.entries())) {
                    // Only an entry named exactly "vmware.xml" at the ZIP root is read. Other
                    // entries are skipped.
                    if (zipEntry.getName().equals(VMWARE_XML_NAME)) {
                        // Extract vmware.xml and unmarshall it
                        String vmwareXml = null;
                        try (InputStream inputStream = metadataZip.getInputStream(zipEntry)) {
                            vmwareXml = IOUtils.toString(inputStream, Charset.defaultCharset());
                        }

                        logger.trace("vmware xml: {}", vmwareXml);
                        MetadataResponse metadataResponse = XmlUtils.unmarshallXml(vmwareXml, MetadataResponse.class);
                        vibs.addAll(metadataResponse.getBulletin().getVibList().getVibs());
                    }
                }
            }
        }

        return vibs;
    }
}
