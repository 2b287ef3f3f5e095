/*
 * Builds and checks a catalog of an LCM bundle's binary files against its JSON manifest, and
 * locates and unpacks SDDC Manager upgrade tar files. parse() treats the bundle path as the
 * staging directory, matches each product binary named in the manifest to a file found under that
 * directory, and stores the resulting BundleCatalog. validate() needs that catalog and staged
 * path, from parse() or from the five-argument constructor; it checks each listed file's size and
 * checksum, then compares the catalog with the manifest. Static helpers decode manifests with
 * lenient Gson, run bean validation, and find SDDC Manager tar files and folders by name pattern.
 */
package com.vmware.evo.sddc.lcm.file.bundle.parser;

import static com.vmware.evo.sddc.lcm.file.common.FileParserUtil.extractFileOrFolders;
import static com.vmware.vcf.common.util.GetNormalized.getNormalizedFile;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.vmware.evo.sddc.lcm.common.utils.CommonUtils;
import com.vmware.evo.sddc.lcm.file.common.FileChecksumUtil;
import com.vmware.evo.sddc.lcm.file.common.FileParserUtil;
import com.vmware.evo.sddc.lcm.file.common.UntarUtil;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.InternalManifest;
import com.vmware.evo.sddc.lcm.model.bundle.catalog.BundleCatalog;
import com.vmware.evo.sddc.lcm.model.bundle.catalog.Catalog;
import com.vmware.evo.sddc.lcm.model.bundle.repo.exception.BundleRepoWriteFailureException;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validation;
import jakarta.validation.Validator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;

/**
 * One instance serves one bundle: the manifest and source path are fixed at construction, while
 * the staged path, catalog and valid flag are filled in by parse() and validate().
 */
public class BundleParser {

    private static final Logger logger = LcmLogger.getLogger(BundleParser.class);
    public static final String BUNDLE_MANIFEST_FOLDER = "META-INF";
    public static final String BUNDLE_MANIFEST_FILE = "MANIFEST.MF";
    public static final String TMP_DIR_PREFIX = "lcm_bundle";
    public static final String SDDC_MANAGER_MANIFEST_FILE = "Manifest.json";
    /**
     * Case-sensitive. For example, "VCF-SDDC-Manager-Appliance-Upgrade-a.tar" matches, but a name
     * starting with lowercase "vcf-sddc" does not.
     */
    public static final String SDDC_MANAGER_TAR_FILE_PATTERN = "^VCF-SDDC-Manager-Appliance-Upgrade.*.tar$";
    /**
     * Looser fallback: any name containing lowercase "upgrade" and ending in tar, such as
     * "my-upgrade.tar".
     */
    public static final String SDDC_MANAGER_ALTERNATE_TAR_FILE_PATTERN = ".*upgrade.*.tar$";
    /**
     * The (?i) flag ignores letter case, and the trailing negative lookbehind tests for a
     * dot-plus-alphanumeric suffix at the end of the name.
     */
    public static final String SDDC_MANAGER_FOLDER_PATTERN = "(?i)^VCF-SDDC-Manager-Appliance-Upgrade.*(?<!\\.[A-Za-z0-9]+)$";
    public static final String SDDC_MANAGER_ALTERNATE_FOLDER_PATTERN = ".*upgrade.*";
    /**
     * Shared by decode(); a Gson instance can be reused across calls and threads.
     */
    private static final Gson gson = new Gson();

    private final Bundle bundleManifest;

    private final String bundleFilePath;

    /**
     * Set by the five-argument constructor or by parse(). It is the untar destination for
     * extractSddcUpgradeBinary() and the folder scanned when building the catalog.
     */
    private String stagedBundleFilePath;
    private BundleCatalog bundleCatalog;
    /**
     * Becomes true only after every check in validate() passes, so later validate() calls return
     * at once.
     */
    private boolean valid = false;
    /**
     * Passed to FileChecksumUtil for each catalog file, so turning it off changes how much
     * validate() checks per file.
     */
    private boolean doChecksumValidation = true;
    private FeatureRepository featureRepository;

    /**
     * Leaves the manifest null and the path empty. On such an instance, parse() fails inside its
     * try block and ends in BundleRepoWriteFailureException with a null bundle id.
     */
    public BundleParser() {
        this.bundleManifest = null;
        this.bundleFilePath = "";
    }

    /**
     * For an unstaged bundle: no catalog exists yet, so parse() must run before validate().
     */
    public BundleParser(Bundle bundleManifest, String bundleFilePath, FeatureRepository featureRepository) {
        if (bundleManifest == null || bundleFilePath == null) {
            throw new IllegalArgumentException();
        }
        this.bundleManifest = bundleManifest;
        this.bundleFilePath = bundleFilePath;
        this.featureRepository = featureRepository;
    }

    /**
     * For a bundle already extracted and catalogued, so validate() can run at once. bundleFilePath
     * is not checked here; if it is null, a later parse() fails and skips cleanup, because the
     * staged path becomes null.
     */
    public BundleParser(Bundle bundleManifest,
                        String bundleFilePath,
                        String extractedBundleFilePath,
                        BundleCatalog bundleCatalog,
                        FeatureRepository featureRepository) {
        if (bundleManifest == null ||
            bundleCatalog == null ||
            extractedBundleFilePath == null ||
            extractedBundleFilePath.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.bundleManifest = bundleManifest;
        this.bundleFilePath = bundleFilePath;
        this.stagedBundleFilePath = extractedBundleFilePath;
        this.bundleCatalog = bundleCatalog;
        this.featureRepository = featureRepository;
    }

    public void setDoChecksumValidation(boolean doChecksumValidation) {
        this.doChecksumValidation = doChecksumValidation;
    }

    public Bundle getBundleManifest() {
        return this.bundleManifest;
    }

    public String getBundleFilePath() {
        return this.bundleFilePath;
    }

    public BundleCatalog getBundleCatalog() {
        return this.bundleCatalog;
    }

    public String getStagedBundleFilePath() {
        return stagedBundleFilePath;
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * Runs in this order: file size and checksum of every catalog entry, then a structural
     * comparison of the catalog with the manifest. The manifest must have at least one bundle
     * element, because get(0) is read without a size check.
     */
    public void validate() {
        if (this.valid) {
            return;
        }
        if (this.bundleCatalog == null || this.stagedBundleFilePath == null) {
            // Unstaged bundles are not supported
            logger.error("bundle not staged for validation {}", this.bundleFilePath);
            throw new LcmException(LcmErrorCode.LCM_FILE_INVALID_DATA,
                "bundle not staged for validation " + this.bundleFilePath);
        }
        // We validate all the catalog elements
        for (Catalog catalog : this.bundleCatalog.getCatalogElements()) {
            String imagePath = catalog.getFilePath();
            logger.info("imagePath of the file to be validated {}",imagePath);
            // Each catalog path is normalized before the checksum check, so the paths stored by
            // getBundleCatalogElements() are used as they are.
            File imageFile = getNormalizedFile(imagePath);
            validatePatchFile(imageFile, catalog, true);
        }

        // Chooses the comparison mode. If the first element lists product binaries (for example,
        // two binaries against a two-entry catalog), the catalog is compared with those binaries;
        // otherwise, whole manifest elements are compared with catalog entries.
        if (this.bundleManifest.getBundleElements().get(0) != null && CollectionUtils.isNotEmpty(
                this.bundleManifest.getBundleElements().get(0).getProductBinaries())) {
            List<ProductBinary> binaries = this.bundleManifest.getBundleElements().get(0).getProductBinaries();
            validateCatalogWithProductBinaries(binaries);
        } else if (!this.bundleManifest.getBundleId().equals(this.bundleCatalog.getBundleId()) ||
                   !this.bundleManifest.getBundleType().toString().equals(this.bundleCatalog.getBundleType()) ||
            this.bundleManifest.getBundleElements().size() != this.bundleCatalog.getCatalogElements().size()
        ) {
            logger.error("Bundle manifest does not match with the bundle");
            throw new LcmException(
                LcmErrorCode.BUNDLE_CATALOG_INVALID_DATA.withArgs(this.bundleManifest.getBundleId()),
                "Bundle manifest does not match with the bundle");
        } else {
            // Pairs elements by position: manifest element i is compared with the i-th catalog
            // entry. The size check above ensures the iterator never runs out.
            Iterator<Catalog> iter = this.bundleCatalog.getCatalogElements().iterator();
            for (int i = 0; i < this.bundleManifest.getBundleElements().size(); i++) {
                BundleElement bundleElement = this.bundleManifest.getBundleElements().get(i);
                Catalog catalogElement = iter.next();
                assert catalogElement != null;
                if (!bundleElement.getBundleSoftwareType().toString().equals(catalogElement.getElementType()) ||
                    !bundleElement.getBundleElementVersion().equals(catalogElement.getElementVersion()) ||
                    !bundleElement.getBundleElementVendor().equals(catalogElement.getElementVendor())) {
                    logger.error("Bundle element {} manifest does not match with the bundle catalog element",
                        bundleElement.getId());
                    throw new LcmException(
                        LcmErrorCode.BUNDLE_CATALOG_INVALID_DATA.withArgs(this.bundleManifest.getBundleId()),
                        "Bundle element " + bundleElement.getId() + "does not match with the bundle");
                }
            }

        }
        // Reached only if nothing above threw, so a failed validation leaves the flag false and
        // the next call repeats every check.
        this.valid = true;
        logger.info("Bundle {} validation successful", this.stagedBundleFilePath);
    }

    /**
     * The bundle id, type name and count must match first; for example, three binaries against two
     * catalog entries fail here, before any per-entry check.
     */
    private void validateCatalogWithProductBinaries(List<ProductBinary> binaries) {
        if (!this.bundleManifest.getBundleId().equals(this.bundleCatalog.getBundleId()) ||
            !this.bundleManifest.getBundleType().toString().equals(this.bundleCatalog.getBundleType()) ||
            binaries.size() != this.bundleCatalog.getCatalogElements().size()
        ) {
            logger.error("Bundle catalog does not match with the bundle manifest data.");
            throw new LcmException(LcmErrorCode.BUNDLE_CATALOG_INVALID_DATA.withArgs(this.bundleManifest.getBundleId()),
                "Bundle catalog does not match with the bundle manifest data.");
        }
        // Compare each catalog element with the matching product binary
        Iterator<Catalog> catalogIterator = this.bundleCatalog.getCatalogElements().iterator();
        Iterator<ProductBinary> binaryIterator = binaries.iterator();
        // The counts were just checked as equal, so both iterators end together and every pair is
        // compared.
        while (catalogIterator.hasNext() && binaryIterator.hasNext()) {
            Catalog catalog = catalogIterator.next();
            ProductBinary binary = binaryIterator.next();
            // Every catalog entry is checked against the same first bundle element for type,
            // version and vendor, and against its own binary for checksum and size.
            BundleElement bundleElement = this.bundleManifest.getBundleElements().get(0);
            if (!bundleElement.getBundleSoftwareType().toString().equals(catalog.getElementType()) ||
                !bundleElement.getBundleElementVersion().equals(catalog.getElementVersion()) ||
                !bundleElement.getBundleElementVendor().equals(catalog.getElementVendor()) ||
                !binary.getChecksum().equals(catalog.getElementChecksum()) ||
                !binary.getSize().equals(catalog.getElementSize()) ||
                !catalog.getFilePath().endsWith(FilenameUtils.getName(binary.getFileName()))
            ) {
                logger.error("Bundle catalog element does not match with bundle product binary data.");
                throw new LcmException(
                    LcmErrorCode.BUNDLE_CATALOG_INVALID_DATA.withArgs(this.bundleManifest.getBundleId()),
                    "Bundle catalog element does not match with bundle product binary data.");
            }
        }
    }

    /**
     * Needs a non-blank staged path, so parse() or the five-argument constructor must have run
     * first. A directory argument is resolved to the one SDDC Manager tar file inside it.
     */
    public void extractSddcUpgradeBinary(final String tarFilePath) {
        logger.debug("Extracting SDDC Manager binary - {}", tarFilePath);
        if(StringUtils.isBlank(tarFilePath)
                || StringUtils.isBlank(stagedBundleFilePath)) {
            logger.error("SDDC tar file - {} or destination dir - {} cannot be blank.",
                    tarFilePath, stagedBundleFilePath);
            throw new LcmException(LcmErrorCode.FILE_PATH_BLANK);
        }
        File tarFile = new File(tarFilePath);
        if(!tarFile.exists()) {
            logger.error("SDDC upgrade binary file {} does not exist", tarFile.getAbsolutePath());
            throw new LcmException(LcmErrorCode.BUNDLE_DOES_NOT_EXIST.withArgs(tarFile.getName(), tarFilePath));
        }
        String sddcBinaryFile = tarFilePath;
        if(tarFile.isDirectory()){
            sddcBinaryFile = getSddcBinaryFile(tarFile.getAbsoluteFile());
        }

        // Any failure while untarring, checked or not, is rethrown as an LcmException that names
        // both the tar file and the destination.
        try {
            UntarUtil sddcManagerTarUtil = new UntarUtil(sddcBinaryFile, stagedBundleFilePath);
            sddcManagerTarUtil.untar();
        } catch (Exception e) {
            String errorMsg = String.format("Failed to untar the sddc manager tar file:%s to:%s", sddcBinaryFile,
                    stagedBundleFilePath);
            logger.error(errorMsg, e);
            throw new LcmException(LcmErrorCode.ERROR_EXTRACTING_TAR_FILE_CONTENTS.withArgs(sddcBinaryFile,
                    stagedBundleFilePath, e), errorMsg, e);
        }
    }

    // Validates the bundle file size and checksum against the manifest
    private void beforeParsing() {
        File bundleFile = getNormalizedFile(this.bundleFilePath);
        FileChecksumUtil.bundleSizeAndChecksumValidation(bundleFile, this.bundleManifest);
    }

    /**
     * Builds the catalog from the bundle directory and always returns null. Callers read the
     * result through getBundleCatalog() and getStagedBundleFilePath().
     */
    public Path parse() throws BundleRepoWriteFailureException {
        try {
            // The source path itself is used as the staging folder; no copy or extraction happens
            // here.
            this.stagedBundleFilePath = this.bundleFilePath;

            File bundleDirectory = new File(this.stagedBundleFilePath);
            // Only an existing path that is a plain file is rejected here.
            if (bundleDirectory.exists() && !bundleDirectory.isDirectory()) {
                throw new LcmException(
                    LcmErrorCode.BINARIES_DIRECTORY_DOES_NOT_EXIST.withArgs(this.stagedBundleFilePath, bundleManifest.getBundleId()),
                    String.format("%s is not a directory", stagedBundleFilePath));
            }

            // At most one bundle element is allowed; an empty element list makes the get(0) below
            // throw, and that exception is wrapped by the generic catch.
            if (this.bundleManifest.getBundleElements().size() > 1) {
                logger.error("Error occurred parsing the bundle. Only one software type per bundle is supported");
                throw new LcmException(LcmErrorCode.BUNDLE_ELEMENT_INVALID.withArgs(this.bundleManifest.getBundleElements()
                    .size(), this.bundleManifest.getBundleId()), "Error occurred parsing the bundle. Only one software type per bundle is supported.");
            }
            BundleElement bundleElement = this.bundleManifest.getBundleElements().get(0);
            // Create the bundle catalog by scanning all the bundle elements.
            List<Catalog> bundleCatalogElements = getBundleCatalogElements(bundleElement);
            this.bundleCatalog = BundleCatalog.builder()
                .bundleId(this.bundleManifest.getBundleId())
                    .bundleType(this.bundleManifest.getBundleType().name())
                    .catalogElements(bundleCatalogElements)
                    .creationTime(System.currentTimeMillis())
                    .build();
            logger.info("Created bundle catalog {}", this.bundleCatalog);
        } catch (LcmException ex) {
            // Cleanup deletes the staged copies of the manifest's product binaries, so a failed
            // parse removes those files from the bundle folder.
            if (stagedBundleFilePath != null) { deleteFilesForBundle(); }
            throw ex;
        } catch (Exception e) {
            if (stagedBundleFilePath != null) { deleteFilesForBundle(); }
            String bundleId = (bundleManifest == null) ? null : bundleManifest.getBundleId();
            throw new BundleRepoWriteFailureException(bundleId, bundleFilePath,
                    "Error parsing the bundle tar " + bundleFilePath, e);
        }
        if (this.bundleCatalog == null) {
            logger.error("Bundle catalog is null for {}", this.bundleFilePath);
            throw new LcmException(LcmErrorCode.LCM_FILE_INVALID_DATA,
                "Bundle catalog is null for " + this.bundleFilePath);
        }
        logger.info("Successfully parsed the bundle file {} staged: {}", this.bundleFilePath, this.stagedBundleFilePath);
        return null;
    }

    /**
     * Reads JSON in the platform's default charset with lenient syntax. It returns null when the
     * file is missing, that is, when the root cause is FileNotFoundException or getRootCause
     * yields null. Any other failure becomes BUNDLE_MANIFEST_INVALID.
     */
    public static <T> T decode(String manifestFilePath, Class<T> clazz) {
        File manifestFile = getNormalizedFile(manifestFilePath);
        try (FileInputStream inputStream = new FileInputStream(manifestFile);
             InputStreamReader inputReader = new InputStreamReader(inputStream, Charset.defaultCharset());
             JsonReader reader = new JsonReader(inputReader)) {
            reader.setStrictness(Strictness.LENIENT);
            return gson.fromJson(reader, clazz);
        } catch (Exception e) {
            Throwable ex = ExceptionUtils.getRootCause(e);
            if (ex == null || ex instanceof FileNotFoundException) {
                return null;
            }
            logger.error("Bundle manifest parsing error: {}", manifestFile);
            throw new LcmException(LcmErrorCode.BUNDLE_MANIFEST_INVALID.withArgs(manifestFile),
                    "Bundle manifest parsing error: " + manifestFile, e);
        }
    }

    /**
     * Returns true only when bean validation finds no violations other than those on
     * downloadStatus, which are removed from the set before the final count. A new
     * ValidatorFactory is built on each call.
     */
    public static boolean validateBundleManifest(Bundle bundleManifest) {
        Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

        Set<ConstraintViolation<Bundle>> violations = validator.validate(bundleManifest);

        Iterator<ConstraintViolation<Bundle>> iterator = violations.iterator();
        while (iterator.hasNext()) {
            ConstraintViolation<Bundle> violation = iterator.next();
            // violations on downloadStatus are ignored
            if ("downloadStatus".equalsIgnoreCase(violation.getPropertyPath().toString())) {
                iterator.remove();
                continue;
            }
            logger.error("Violation message: {}, path: {}", violation.getMessage(),
                violation.getPropertyPath().toString());
        }

        return violations.size() == 0;
    }

    /**
     * File size is compared only when compareFileSize is true, and the checksum setting comes from
     * doChecksumValidation.
     */
    private void validatePatchFile(File imageFile, Catalog catalog, boolean compareFileSize) {
        FileChecksumUtil.checkFileSizeAndChecksum(imageFile,
                                                  catalog.getElementChecksum(),
                                                  catalog.getElementSize(),
                                                  compareFileSize,
                                                  doChecksumValidation);
    }

    /**
     * Reads the bundle elements from Manifest.json inside the folder named after the SDDC Manager
     * tar. For example, ".../VCF-SDDC-Manager-Appliance-Upgrade-a.tar" gives
     * bundleDir/VCF-SDDC-Manager-Appliance-Upgrade-a/Manifest.json.
     */
    public static List<BundleElement> getVcfSddcManagerBundleElements(String bundleDir, String vcfSddcManagerPatchFile) {
        List<BundleElement> bundleElements = new ArrayList<>();
        File sddcPatchFile = new File(vcfSddcManagerPatchFile);
        if(sddcPatchFile.isDirectory()) {
            vcfSddcManagerPatchFile = getSddcBinaryFile(sddcPatchFile);
        }
        vcfSddcManagerPatchFile = FilenameUtils.getName(vcfSddcManagerPatchFile);
        // Drops only the last extension, and the file name must contain a dot; otherwise
        // lastIndexOf returns -1 and substring throws.
        String vcfSddcMgrDirName = vcfSddcManagerPatchFile.substring(0, vcfSddcManagerPatchFile.lastIndexOf('.'));
        File internalManifestFile = getNormalizedFile(FilenameUtils.concat(bundleDir, FilenameUtils.concat(vcfSddcMgrDirName, SDDC_MANAGER_MANIFEST_FILE)));

        logger.info("Fetching vcf sddc manager bundle elements from Manifest file: {} ", internalManifestFile.getAbsolutePath());
        if(internalManifestFile.exists()) {
            try (FileInputStream inputStream = new FileInputStream(internalManifestFile);
                 InputStreamReader inputReader = new InputStreamReader(inputStream, Charset.defaultCharset());
                 JsonReader reader = new JsonReader(inputReader)) {
                Gson gson = new GsonBuilder()
                        .setPrettyPrinting()
                        .create();
                reader.setStrictness(Strictness.LENIENT);
                InternalManifest vcfSddcMgrInternalManifest =  gson.fromJson( reader, InternalManifest.class);
                bundleElements.addAll(vcfSddcMgrInternalManifest.getBundleElements());
            } catch (JsonParseException | IOException e) {
                logger.error("Invalid VCF SDDC Manager bundle internal manifest {}", internalManifestFile.getAbsolutePath(), e);
                throw new RuntimeException("Invalid VCF SDDC Manager bundle internal manifest", e);
            }
            if(bundleElements.isEmpty()) {
                logger.error("No bundle element is found in VCF SDDC Manager bundle internal manifest file {}",  internalManifestFile.getAbsolutePath());
                throw new RuntimeException("No bundle element is found in VCF SDDC Manager bundle internal manifest file");
            }
        } else {
            logger.error("VCF SDDC Manager bundle internal manifest file {} doesn't exist",  internalManifestFile.getAbsolutePath());
            throw new RuntimeException("VCF SDDC Manager bundle internal manifest file doesn't exist");
        }
        return bundleElements;
    }

    // Resolves the SDDC Manager bundle folder from a tar file name or by matching sub folder names
    public static String getSddcBundleFolder(File sddcParentFolderPath, String sddcBundleElementFile) {
        if(!sddcParentFolderPath.exists()) {
            logger.error("SDDC upgrade binary file does not exist in {}", sddcParentFolderPath.getAbsolutePath());
            throw new LcmException(LcmErrorCode.BUNDLE_FILE_NOT_FOUND.withArgs(sddcParentFolderPath.getName()));
        }
        String sddcFolderPath = "";
        if(sddcBundleElementFile.matches(SDDC_MANAGER_TAR_FILE_PATTERN) ||
                sddcBundleElementFile.matches(SDDC_MANAGER_ALTERNATE_TAR_FILE_PATTERN)) {
            sddcFolderPath = CommonUtils.getFilePathAndName(sddcParentFolderPath.getAbsolutePath(), sddcBundleElementFile.substring(0, sddcBundleElementFile.lastIndexOf('.')));
            logger.debug("Fetched sddc bundle folder path based of tar file {}", sddcFolderPath);
        } else {
            try {
                // Returns the value of the first entry, in the map's iteration order, whose key
                // matches either folder pattern; if none match, BUNDLE_FILE_NOT_FOUND is thrown.
                sddcFolderPath = extractFileOrFolders(sddcParentFolderPath, 1, false)
                        .entrySet()
                        .stream()
                        .filter(folderName -> folderName.getKey().matches(SDDC_MANAGER_ALTERNATE_FOLDER_PATTERN) || folderName.getKey().matches(SDDC_MANAGER_FOLDER_PATTERN))
                        .findFirst()
                        .map(Map.Entry::getValue)
                        .orElseThrow(() -> {
                            logger.error("SDDC upgrade binary folder does not exist in {} with file pattern {} or  {}", sddcParentFolderPath.getAbsolutePath(), SDDC_MANAGER_FOLDER_PATTERN, SDDC_MANAGER_ALTERNATE_FOLDER_PATTERN);
                            return new LcmException(LcmErrorCode.BUNDLE_FILE_NOT_FOUND.withArgs(sddcParentFolderPath.getName()));
                        });
                logger.debug("Fetched sddc bundle folder path based of folder {}", sddcFolderPath);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        return sddcFolderPath;
    }


    /**
     * Exactly one file in the folder must match the case-sensitive tar pattern; zero or several
     * matches, or a parent that is not a directory, fail with BUNDLE_FILE_NOT_FOUND.
     */
    public static String getSddcBinaryFile(File sddcParentFolderPath) {
        if(!sddcParentFolderPath.exists()) {
            logger.error("SDDC upgrade binary file does not exist in {}", sddcParentFolderPath.getAbsolutePath());
            throw new LcmException(LcmErrorCode.BUNDLE_FILE_NOT_FOUND.withArgs(sddcParentFolderPath.getName()));
        }
        File[] filesWithSuffix = null;
        if(sddcParentFolderPath.isDirectory()) {
            // Only the strict pattern is used here, so a name matching only the lowercase
            // "upgrade" fallback is not found.
            filesWithSuffix = sddcParentFolderPath.listFiles((dir, name) -> name.matches(SDDC_MANAGER_TAR_FILE_PATTERN));
        }
        if(filesWithSuffix == null || filesWithSuffix.length != 1) {
            String errMsg = String.format("Failed to find SDDC-M binary file in provided parent folder path %s", sddcParentFolderPath.getAbsolutePath());
            logger.error(errMsg);
            throw new LcmException(LcmErrorCode.BUNDLE_FILE_NOT_FOUND.withArgs(sddcParentFolderPath.getName()));
        }
        logger.debug("Fetched sddc binary {}", filesWithSuffix[0].getAbsolutePath());
        return filesWithSuffix[0].getAbsolutePath();
    }

    /**
     * Builds one catalog entry per product binary, in the binaries' order.
     * validateCatalogWithProductBinaries() depends on that order when it pairs entries by
     * position.
     */
    private List<Catalog> getBundleCatalogElements(BundleElement bundleElement) throws IOException {
        List<Catalog> catalogs = new ArrayList<>();
        Set<String> files = FileParserUtil.getFileAbsolutePathsInFolder(new File(this.stagedBundleFilePath));

        bundleElement.getProductBinaries().stream().forEach(productBinary -> {
            String bundleFileName = FilenameUtils.getName(productBinary.getFileName());
            // Takes the first scanned path ending with the binary's base name; if several paths
            // share that ending, the set's iteration order decides. No match throws an unchecked
            // LcmException, which leaves the lambda and reaches parse().
            String filePath = files.stream()
                    .filter(path -> path.endsWith(bundleFileName))
                    .findFirst()
                    .orElseThrow(() -> new LcmException(
                            LcmErrorCode.BINARIES_FOLDER_MISSING_FILES.withArgs(stagedBundleFilePath, bundleFileName),
                            String.format("File %s not found", bundleFileName))
                    );
            // Type, version and vendor come from the bundle element; checksum and size come from
            // the product binary, which are the same sources that validate() compares them with
            // later.
            Catalog catalog = Catalog.builder()
                    .elementType(bundleElement.getBundleSoftwareType().name())
                    .elementChecksum(productBinary.getChecksum())
                    .filePath(filePath)
                    .elementVersion(bundleElement.getBundleElementVersion())
                    .elementVendor(bundleElement.getBundleElementVendor())
                    .elementSize(productBinary.getSize()).build();
            logger.debug("Creating catalog {} for bundle element {}", catalog, bundleElement);
                catalogs.add(catalog);
        });
        return catalogs;
    }

    /**
     * Deletes, for each product binary, the file with that base name directly under the staged
     * folder. Missing files are ignored, and any other error is only logged, so cleanup never
     * hides the original failure.
     */
    private void deleteFilesForBundle() {
        try {
            if (this.bundleManifest == null) {
                logger.warn("Information about files to delete is missing. Because bundleManifest is null");
                return;
            }
            BundleElement bundleElement = this.bundleManifest.getBundleElements().get(0);
            bundleElement.getProductBinaries().stream().forEach(productBinary -> {
                String bundleFileName = FilenameUtils.getName(productBinary.getFileName());
                FileUtils.deleteQuietly(getNormalizedFile(String.format("%s/%s", this.stagedBundleFilePath, bundleFileName)));
            });
        } catch (Exception e) {
            // The manifest is known to be non-null here, because the null case returned earlier.
            logger.warn("Failed to cleanup file/directory {} for bundle {}. Exception {}", this.stagedBundleFilePath, this.bundleManifest.getBundleId(), e.getMessage());
        }
    }

}
