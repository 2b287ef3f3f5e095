/*
 * Builds personality packages from exported image files and reads them back.
 * generatePersonalityFiles validates the input paths, turns the exported software-info JSON into a
 * Personality through createVcfPersonalityJson and getSoftwareInfo, and writes that Personality as
 * JSON beside a Content.zip of the other inputs. It then wraps both into personality-<id>.zip.
 * copyPersonalityFilesToNfs stores the same data unzipped under the repo directory, as
 * <id>/Personality.json plus an <id>/Content folder. The static readers go the other way: from a
 * Personality whose depot path points at such a folder, they build https URLs for the content
 * files from the static mapped path and merge in hardware support from the JSON on disk. The
 * static mapped path is filled only by the Spring-called setter, so static callers depend on the
 * bean having been created first.
 */
package com.vmware.evo.sddc.lcm.file.personality;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.vmware.esx.settings.SoftwareInfo;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.evo.sddc.lcm.file.common.FilePermissionUtil;
import com.vmware.evo.sddc.lcm.file.common.ZipUtils;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.personality.CreatedBy;
import com.vmware.evo.sddc.lcm.model.personality.Personality;
import com.vmware.vapi.data.DataValue;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.personality.utils.PersonalityParser;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class ExportedPersonalityParser {
    /**
     * Output parent directory used when generatePersonalityFiles gets a blank outputDirectory;
     * Spring falls back to a personalities folder under the user's home when the property is
     * absent.
     */
    @Value("${lcm.personalities.default.dir:${user.home}/personalities}")
    private String defaultPersonalitiesCreateDir;

    /**
     * The nfs mounted directory where the exported personality files from vSphere would be copied over to this directory
     */
    @Value("${lcm.personality.repo.dir:/nfs/vmware/vcf/nfs-mount/personalities}")
    private String personalityRepoDir;

    /**
     * Static so the static reader methods can use it; it is written only by
     * setPersonalityDirMappedPath and holds null until Spring calls that setter.
     */
    private static String personalityDirMappedPath;

    /**
     * Prefix for both the output directory and the outer archive name; for example id 42 gives
     * personality-42 and personality-42.zip.
     */
    public static final String PERSONALITY_DIR_PREFIX = "personality-";
    /**
     * Name of the personality JSON in the unzipped repo layout written by
     * copyPersonalityFilesToNfs.
     */
    public static final String PERSONALITY_INFO_JSON = "Personality.json";
    /**
     * Name of the subfolder that holds the copied content files in the repo layout.
     */
    public static final String PERSONALITY_CONTENT_DIR = "Content";

    /**
     * Setting the value for this static variable for testing purpose.
     * @param path
     */
    @Value("${lcm.service.personality.relative.path:/vmware/vcf/personalities}")
    @SuppressFBWarnings(value = "ST_WRITE_TO_STATIC_FROM_INSTANCE_METHOD",
            justification = "needed for testing")
    public void setPersonalityDirMappedPath(String path) {
        // An instance setter writes a class-wide field, so the value set by the last bean created
        // applies to every static caller.
        personalityDirMappedPath = path;
    }

    /**
     * Shared by the writers and by the SoftwareInfo-to-Personality conversion; the adapter lets
     * ZonedDateTime fields round-trip, and pretty printing makes written files indented.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(ZonedDateTime.class, new GsonUtil.ZonedDateTimeTypeAdapter())
            .setPrettyPrinting().create();

    private static final Logger logger = LcmLogger.getLogger(ExportedPersonalityParser.class);

    /**
     * Creates the VCF personality json and then zips the files based on the spec and returns the vcf personality object.
     *
     * @param exportedVsphereInfoPath
     * @param exportedVsphereJson
     * @param exportedVsphereZip
     * @param exportedVsphereIso
     * @param personalityName
     * @param personalityId
     * @param personalityDescription
     * @param createdByType
     * @param personalityKbLinks
     * @param personalityTags
     * @param outputDirectory
     * @return
     * @throws Exception
     */
    public Personality generatePersonalityFiles(String exportedVsphereInfoPath, String exportedVsphereJson,
                                                String exportedVsphereZip, String exportedVsphereIso,
                                                String personalityName, String personalityId,
                                                String personalityDescription, CreatedBy createdByType,
                                                String personalityKbLinks, Collection<String> personalityTags,
                                                String outputDirectory) throws Exception {
        //Validate if incoming files exists
        validatePersonalityFiles(exportedVsphereInfoPath, exportedVsphereJson, exportedVsphereZip, exportedVsphereIso);

        // The Personality is built before anything is written because its id names the output
        // directory and archive.
        Personality personality = createVcfPersonalityJson(exportedVsphereInfoPath, personalityName, personalityId,
                personalityDescription, createdByType, personalityKbLinks, personalityTags);

        // Blank covers null, empty and whitespace-only values.
        if (StringUtils.isBlank(outputDirectory)) {
            outputDirectory = defaultPersonalitiesCreateDir;
        }
        // For example outputDirectory /tmp/out and id 42 give /tmp/out/personality-42.
        File personalityDirectory = GetNormalized.getNormalizedFile(FilenameUtils.concat(outputDirectory,
                PERSONALITY_DIR_PREFIX.concat(personality.getPersonalityId())));

        File personalityJson = new File(personalityDirectory, "vcfPersonality.json");
        // FileUtils.write creates missing parent folders, so this call also creates the
        // personality directory used by the zips below.
        FileUtils.write(personalityJson, gson.toJson(personality), Charset.defaultCharset());

        // The inner archive holds the spec JSON, the offline bundle and the ISO when one was
        // given.
        File contentZipFile = ZipUtils.createZipFile(new File(personalityDirectory, "Content.zip"),
                exportedVsphereJson, exportedVsphereZip, exportedVsphereIso);
        logger.info("Completed zipping the files:{}", contentZipFile.getAbsolutePath());

        // The outer archive lands inside the personality directory itself, for example
        // /tmp/out/personality-42/personality-42.zip.
        String personalityZipFile = String.format("%s%s.zip", PERSONALITY_DIR_PREFIX, personality.getPersonalityId());

        File zipFile = GetNormalized.getNormalizedFile(FilenameUtils.concat(personalityDirectory.getAbsolutePath(),
                personalityZipFile));
        ZipUtils.createZipFile(zipFile, personalityJson.getAbsolutePath(), contentZipFile.getAbsolutePath());

        //Delete the files created post zipping
        FileUtils.deleteQuietly(contentZipFile);
        // Once the outer archive holds them, the intermediate JSON and Content.zip are removed;
        // deleteQuietly ignores any failure to delete.
        FileUtils.deleteQuietly(personalityJson);
        FilePermissionUtil.setReadWriteExecutePermissions(personalityDirectory);

        // Logs the parent directory, not the personality subdirectory that holds the archive.
        logger.info("Successfully created the personality in location: {}", outputDirectory);
        return personality;
    }


    /**
     * The vcf personality json is created in the personality/<personalityid>/Personality.json file.
     * and the content from vSphere export is copied in the Content dir --'personality/<personalityid>/Content'.
     *
     * @param personalityInfoJson
     * @param personalitySpecJson
     * @param personalityOfflineBundle
     * @param personalityIsoImage
     * @param personality
     * @throws Exception
     */
    public void copyPersonalityFilesToNfs(String personalityInfoJson, String personalitySpecJson,
                                          String personalityOfflineBundle, String personalityIsoImage,
                                          Personality personality) throws Exception {
        // For example repo dir /nfs/p and id 42 give /nfs/p/42/Content; createDirectories makes
        // both levels and does nothing if they already exist.
        File personalityContentDir = GetNormalized.getNormalizedFile(FilenameUtils.concat(personalityRepoDir,
                FilenameUtils.concat(personality.getPersonalityId(), PERSONALITY_CONTENT_DIR)));
        Files.createDirectories(personalityContentDir.toPath());
        File personalityJson = GetNormalized.getNormalizedFile(FilenameUtils.concat(personalityRepoDir,
                FilenameUtils.concat(personality.getPersonalityId(), PERSONALITY_INFO_JSON)));

        logger.info("Writing to file: {}", personalityJson);
        // Overwrites any earlier Personality.json stored for the same id.
        FileUtils.write(personalityJson, gson.toJson(personality), Charset.defaultCharset());

        // The info JSON is not copied; only the spec, the bundle and the ISO go into Content, and
        // blank paths are skipped.
        copyPersonalityFiletoNfs(personalityContentDir, personalitySpecJson, personalityOfflineBundle, personalityIsoImage);
    }

    /**
     * Creates LCM VCF personality JSON
     *
     * @param exportedVsphereInfoPath
     * @param personalityName
     * @param personalityId
     * @param personalityDescription
     * @param createdBy
     * @param personalityKbLinks
     * @param personalityTags
     * @return
     * @throws Exception
     */
    public Personality createVcfPersonalityJson(String exportedVsphereInfoPath, String personalityName, String personalityId,
                                                String personalityDescription, CreatedBy createdBy, String personalityKbLinks,
                                                Collection<String> personalityTags) throws Exception {
        SoftwareInfo esxSoftwareInfo = null;
        try {
            // getSoftwareInfo catches its own exceptions and returns null, so a failed parse is
            // reported by the null check below.
            esxSoftwareInfo = getSoftwareInfo(exportedVsphereInfoPath);
        } catch (LcmException e) {
            String errMsg = String.format("Failed parsing the provided exportedVsphereInfoPath file:%s",
                    exportedVsphereInfoPath);
            logger.error(errMsg, e);
            throw new LcmException(LcmErrorCode.LCM_FILE_PERMISSION_ERROR, errMsg);
        }

        if (null == esxSoftwareInfo) {
            logger.error("Personality software info spec is invalid");
            throw new LcmException(LcmErrorCode.PERSONALITY_INVALID.withArgs(SoftwareInfo.class.getSimpleName()));
        }

        // Serializing the SoftwareInfo and reading it back as a Personality copies each field
        // whose JSON name matches; the remaining fields are set explicitly below.
        Personality personality = gson.fromJson(gson.toJson(esxSoftwareInfo), Personality.class);
        if (null == personality) {
            logger.error("Personality spec is invalid");
            throw new LcmException(LcmErrorCode.PERSONALITY_INVALID.withArgs(Personality.class.getSimpleName()));
        }

        // Import time is stored in epoch milliseconds.
        personality.setImportTime(System.currentTimeMillis());
        personality.setCreatedBy(createdBy);
        personality.setDescription(personalityDescription);
        personality.setDisplayName(personalityName);
        personality.setPersonalityId(personalityId);
        // The same name fills both the display name and the personality name.
        personality.setPersonalityName(personalityName);
        personality.setTags(personalityTags);
        personality.setSoftwareInfo(esxSoftwareInfo);
        // The depot path is repo/<id>, the same folder copyPersonalityFilesToNfs writes to, which
        // lets the static readers find the files later from the stored Personality.
        File personalityParentDir = GetNormalized.getNormalizedFile(FilenameUtils.concat(personalityRepoDir,
                personality.getPersonalityId()));

        personality.setDepotPath(personalityParentDir.getAbsolutePath());
        logger.debug("Personality:{} depot path is set to:{}", personality.getPersonalityId(),
                personalityParentDir.getAbsolutePath());

        // Only a non-empty link is parsed; a malformed one raises URISyntaxException and a
        // non-absolute one IllegalArgumentException from toURL, both of which leave this method.
        if (personalityKbLinks != null && !personalityKbLinks.isEmpty()) {
            URL personalityKbURL = new URI(personalityKbLinks).toURL();
            personality.setKbArticles(personalityKbURL);
        }

        return personality;
    }

    /**
     * Returns null on any failure, whether a missing file, an I/O error or a parse error, and logs
     * only the path.
     */
    public SoftwareInfo getSoftwareInfo(String exportedVsphereInfoPath) {
        File exportedVsphereInfoFile = GetNormalized.getNormalizedFile(exportedVsphereInfoPath);
        try (FileInputStream inputStream = new FileInputStream(exportedVsphereInfoFile);
             InputStreamReader inputReader = new InputStreamReader(inputStream, Charset.defaultCharset());
             JsonReader reader = new JsonReader(inputReader)) {

            // Lenient mode accepts JSON that strays from strict syntax, such as comments or
            // unquoted names.
            reader.setStrictness(Strictness.LENIENT);
            return PersonalityParser.getSoftwareSpecInfo(reader);
        } catch (Exception e) {
            logger.error("Error parsing software info file: {}", exportedVsphereInfoPath);
        }

        return null;
    }

    /**
     * Validates personality files if the path exists and then also sets the read write execute permission.
     *
     * @param personalityInfoJson
     * @param personalitySpecJson
     * @param personalityOfflineBundle
     * @param personalityIsoImage
     * @throws Exception
     */
    public void validatePersonalityFiles(String personalityInfoJson, String personalitySpecJson,
                                         String personalityOfflineBundle, String personalityIsoImage) throws Exception {
        logger.debug("Validating personality files");

        // The first three paths are always checked; the ISO is optional and is added only when
        // non-blank.
        List<String> filePaths = new ArrayList<>();
        filePaths.add(personalityInfoJson);
        filePaths.add(personalitySpecJson);
        filePaths.add(personalityOfflineBundle);
        if (!StringUtils.isBlank(personalityIsoImage)) {
            logger.trace("personalityIsoImage: {}", personalityIsoImage);
            filePaths.add(personalityIsoImage);
        }
        // Each call gets the same list, and permissions are changed only after the existence and
        // size checks return.
        FilePermissionUtil.validateFilesExist(filePaths);
        FilePermissionUtil.validateFilesSize(filePaths);
        FilePermissionUtil.setReadWriteExecutePermissions(filePaths);
    }

    /**
     * Takes any number of paths; blank entries and paths that are not regular files are skipped
     * without error, and a file already present in destDir under the same name is overwritten.
     */
    private void copyPersonalityFiletoNfs(File destDir, String... personalityFiles) throws Exception {
        for (String personalityFile : personalityFiles) {
            // iso image can be blank so skip the blank file checks
            if (StringUtils.isNotBlank(personalityFile)) {
                logger.info("Copy personality file {} to NFS", personalityFile);
                File f = GetNormalized.getNormalizedFile(personalityFile);
                if (f.isFile()) {
                    FileUtils.copyFileToDirectory(f, destDir);
                }
            }
        }
    }

    /**
     * Populates the encoded paths of the exported vSphere files and the hardware support info of the given personality.
     *
     * @param personality personality fetched from db
     * @throws LcmException
     * @throws URISyntaxException
     */
    public static void populateFilePathAndSetHardwareInfo(Personality personality) throws LcmException, URISyntaxException {
        try {
            // A null personality is left as is without error.
            if (personality == null) {
                return;
            }

            // File URLs are filled first, then the hardware support is merged from the JSON found
            // under the depot path.
            populatePersonalityWithVsphereExportedFilePaths(personality, personalityDirMappedPath);

            personality.setSoftwareInfo(getHardwareSupportInfo(personality));
        } catch (UnknownHostException | NoSuchFileException e) {
            String errMsg = String.format("Error occurred setting the file paths for personality:%s",
                    personality.getPersonalityId());
            logger.error(errMsg, e);
            throw new LcmException(LcmErrorCode.PERSONALITY_INVALID, errMsg);
        }
    }

    /**
     * Reads the vcf personality from the single json file in the provided dir.
     *
     * @param personalitySubDir directory containing the vcf personality json.
     * @return
     */
    public static Personality fetchPersonalityFromDir(String personalitySubDir) {
        File personalityDirectory = GetNormalized.getNormalizedFile(personalitySubDir);
        logger.trace("Reading the personality from dir:{}", personalitySubDir);

        // Only direct entries ending in .json are kept, and the suffix match is case-sensitive.
        File[] files = personalityDirectory.listFiles((d, name) -> {
            return name.endsWith(".json");
        });

        // listFiles returns null when the path is not a readable directory; zero matches and
        // several matches are rejected the same way.
        if (files == null || files.length != 1) {
            logger.error("LCM Personality json file is not found in the provided personality dir:{}. Only one json file " +
                    "is expected in the directory.", personalitySubDir);
            throw new LcmException(LcmErrorCode.PERSONALITY_NOT_FOUND, "Invalid directory provided " + personalitySubDir);
        } else {
            logger.debug("Fetching personality details from file: {} ", files[0]);

            File file = GetNormalized.getNormalizedFile(files[0].getAbsolutePath());
            try (FileInputStream inputStream = new FileInputStream(file);
                 InputStreamReader inputReader = new InputStreamReader(inputStream, Charset.defaultCharset());
                 JsonReader reader = new JsonReader(inputReader)) {

                // A local Gson adds StructValueCreator so DataValue fields in the file get an
                // instance to fill.
                Gson gson = new GsonBuilder().setPrettyPrinting()
                        .registerTypeAdapter(DataValue.class, new StructValueCreator())
                        .registerTypeAdapter(ZonedDateTime.class, new GsonUtil.ZonedDateTimeTypeAdapter())
                        .create();

                Personality personality = gson.fromJson(reader, Personality.class);
                // Gson returns null for empty input, which is reported with its own error code.
                if (personality == null) {
                    String errMsg = String.format("LCM Personality file %s to json object conversion failed because the file is empty.", files[0].getAbsolutePath());
                    throw new LcmException(LcmErrorCode.PERSONALITY_FILE_EMPTY, errMsg);
                } else {
                    return personality;
                }

            } catch (LcmException e) {
                throw e;
            } catch (Exception e) {
                throw new LcmException(LcmErrorCode.PERSONALITY_JSON_INVALID,
                        "Invalid personality JSON file " + files[0].getAbsolutePath(), e);
            }
        }
    }

    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH",
            justification = "false positive case as personalityContentsDir is checked for null before de-referencing")
    public static void populatePersonalityWithVsphereExportedFilePaths(Personality personality, String personalityDirMappedPath)
            throws UnknownHostException, LcmException, NoSuchFileException, URISyntaxException {
        // A missing depot path or directory only logs and returns, so the file path fields stay
        // unset.
        if (StringUtils.isBlank(personality.getDepotPath())) {
            logger.error("Depot path is not set for personality: {}", personality.getPersonalityId());
            return;
        }

        File personalityDirectory = GetNormalized.getNormalizedFile(personality.getDepotPath());

        // Return here if the personality directory does not exist
        if (!personalityDirectory.exists()) {
            logger.error("Personality directory: {} does not exist and hence populating hardware and additional metadata failed",
                    personalityDirectory.getAbsolutePath());
            return;
        }

        logger.trace("personalityDirMappedPath: {}", personalityDirMappedPath);
        // For example mapped path /vmware/vcf/personalities and depot /nfs/p/42 give
        // /vmware/vcf/personalities/42; the separator is added only when it is missing.
        String personalitySubDirMappedPath = personalityDirMappedPath;
        if (!personalitySubDirMappedPath.endsWith(File.separator))
            personalitySubDirMappedPath = personalitySubDirMappedPath.concat(File.separator);
        personalitySubDirMappedPath = personalitySubDirMappedPath.concat(personalityDirectory.getName());

        logger.info("Reading the personality from dir: {}", personalityDirectory.getAbsolutePath());

        //The personality dir is expected to hold exactly one sub directory with the content.
        File personalityContentDir = getPersonalityContentDir(personalityDirectory);

        // The content folder name is then appended, for example
        // /vmware/vcf/personalities/42/Content, and used as the URL path prefix.
        logger.debug("Found personalityContentDir:{} in dir: {}", personalityContentDir.getAbsolutePath(),
                personalityDirectory.getAbsolutePath());

        //Mapped path of the content dir used to build the remote URLs
        personalitySubDirMappedPath = personalitySubDirMappedPath.concat(File.separator)
                .concat(personalityContentDir.getName());

        // Each lookup has its own try so one failure does not stop the rest; a URL lookup with no
        // matching file yields null rather than throwing.
        try {
            personality.setVsphereExportedZipPath(getFileWithExtensionFromDirectory(personalityContentDir,
                    personalitySubDirMappedPath,".zip"));
        } catch (Exception ex) {
            //eat the exception and try to populate others
            logger.error("Error getting vSphere exported zip file path for personality: {}", personality.getPersonalityId(), ex);
        }
        try {
            personality.setVsphereExportedIsoPath(getFileWithExtensionFromDirectory(personalityContentDir, personalitySubDirMappedPath,".iso"));
        } catch (Exception ex) {
            //eat the exception and try to populate others
            logger.error("Error getting vSphere exported iso file path for personality: {}", personality.getPersonalityId(), ex);
        }
        try {
            // The same JSON file is stored twice: as a remote URL here, and as a local absolute
            // path below.
            personality.setVsphereExportedJsonPath(getFileWithExtensionFromDirectory(personalityContentDir, personalitySubDirMappedPath, ".json"));
        } catch (Exception ex) {
            //eat the exception and try to populate others
            logger.error("Error getting vSphere exported json file path for personality: {}", personality.getPersonalityId(), ex);
        }
        try {
            // Unlike the URL lookups, a missing JSON file here throws NoSuchFileException, which
            // is logged and leaves the field unset.
            personality.setVsphereExportedLocalJsonPath(getLocallyAccessibleFileWithExtensionFromDirectory(personalityContentDir, ".json"));
        } catch (Exception ex) {
            //eat the exception and try to populate others
            logger.error("Error getting vSphere exported local json file path for personality: {}", personality.getPersonalityId(), ex);
        }
    }

    /**
     * Returns the only subfolder of the personality directory; zero or several subfolders raise a
     * RuntimeException.
     */
    private static File getPersonalityContentDir(File personalityDirectory) {
        FileFilter fileFilter = new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isDirectory();
            }
        };

        File[] personalityContentsDir = personalityDirectory.listFiles(fileFilter);
        if (personalityContentsDir != null) {
            if (personalityContentsDir.length != 1) {
                throw new RuntimeException("Invalid personality content folder." +
                        " The personality folder is expected to contain only one Content directory and vcf personality json file ".concat(personalityDirectory.getAbsolutePath()));
            }
        }

        assert personalityContentsDir != null;
        return personalityContentsDir[0];
    }

    /**
     * Picks the first entry ending in the extension, in listFiles order, which has no set sort
     * order, so with several matches the choice is arbitrary.
     */
    public static String getFileWithExtensionFromDirectory(File vSphereExportedFilesDir, String personalityDirMappedPath,
                                                           String fileExtension) throws UnknownHostException, URISyntaxException {
        if (!vSphereExportedFilesDir.exists()) {
            String errMsg = String.format("The vsphere exported files directory: %s doesn't exist", vSphereExportedFilesDir.getAbsolutePath());
            logger.error(errMsg);
            throw new RuntimeException(errMsg);
        }

        logger.trace("Fetching the file with extension: {} in folder: {}", fileExtension, vSphereExportedFilesDir.getAbsolutePath());
        // requireNonNull turns a failed listing into a NullPointerException.
        File vSphereExportedFile = Arrays.stream(Objects.requireNonNull(vSphereExportedFilesDir.listFiles()))
                .filter(file -> file.getName().endsWith(fileExtension))
                .findFirst()
                .orElse(null);

        if (vSphereExportedFile != null) {
            String fileName = vSphereExportedFile.getName();

            String pathPrefix = personalityDirMappedPath;
            if (!pathPrefix.endsWith(File.separator)) {
                pathPrefix = pathPrefix + File.separator;
            }
            String fullPath = pathPrefix + fileName;
            URI uri = new URI(
                    "https",         // scheme
                    InetAddress.getLocalHost().getCanonicalHostName(), // hostname
                    fullPath,        // Path component
                    null,            // Query string
                    null             // Fragment
            );
            String encodedUrl = uri.toASCIIString();
            logger.info("exported vsphere file name: {}, encoded URL: {}", fileName, encodedUrl);

            return encodedUrl;
        }
        // No matching file yields null instead of an exception.
        return null;
    }

    /**
     * Matches the same way as the URL lookup but returns the local absolute path, and throws
     * NoSuchFileException when nothing matches.
     */
    public static String getLocallyAccessibleFileWithExtensionFromDirectory(File vSphereExportedFilesDir, String fileExtension) throws NoSuchFileException {
        if (!vSphereExportedFilesDir.exists()) {
            String errMsg = String.format("The vsphere exported files directory:%s doesn't exist",
                    vSphereExportedFilesDir.getAbsolutePath());
            logger.error(errMsg);
            throw new RuntimeException(errMsg);
        }

        logger.trace("Fetching the file with extension: {} in folder: {}", fileExtension, vSphereExportedFilesDir.getAbsolutePath());
        File vSphereExportedFile = Arrays.stream(Objects.requireNonNull(vSphereExportedFilesDir.listFiles()))
                .filter(file -> file.getName().endsWith(fileExtension))
                .findFirst().orElseThrow(() -> new NoSuchFileException("No file found with extension: " + fileExtension));

        return vSphereExportedFile.getAbsolutePath();
    }

    /**
     * Keeps the SoftwareInfo already on the personality and replaces only its hardware support
     * with the one read from the JSON under the depot path; the same mutated object is returned.
     */
    private static SoftwareInfo getHardwareSupportInfo(Personality personality) {
        logger.trace("Personality from DB {}",gson.toJson(personality.getSoftwareInfo()));
        SoftwareInfo softwareInfo  = personality.getSoftwareInfo();
        String personalityDir = personality.getDepotPath();
        Personality personalityJson = ExportedPersonalityParser.fetchPersonalityFromDir(personalityDir);
        logger.trace("Personality from File {}",gson.toJson(personalityJson.getSoftwareInfo()));
        softwareInfo.setHardwareSupport(personalityJson.getSoftwareInfo().getHardwareSupport());
        return personality.getSoftwareInfo();
    }

    /**
     * Returns the directory of the personality, when the id is provided.
     * @param personalityId
     * @return
     */
    public File getPersonalityDir(String personalityId) {
        // Builds the path only; nothing is created or checked on disk.
        return GetNormalized.getNormalizedFile(FilenameUtils.concat(personalityRepoDir,
                personalityId));
    }
}
