package com.vmware.vcf.vsan.services.common;

import static com.vmware.vcf.vsan.error.HclDataErrorCode.HCL_DATA_NULL;
import static com.vmware.vcf.vsan.error.HclDataErrorCode.HCL_FILE_CHECK_ERROR;
import static com.vmware.vcf.vsan.error.HclDataErrorCode.HCL_FILE_INVALID;
import static com.vmware.vcf.vsan.error.HclDataErrorCode.HCL_FILE_NOT_FOUND;
import static com.vmware.vcf.vsan.error.HclDataErrorCode.HCL_FILE_NOT_READABLE;
import static com.vmware.vcf.vsan.error.HclDataErrorCode.HCL_FILE_READ_ERROR;
import static com.vmware.vcf.vsan.error.HclDataErrorCode.HCL_MISSING_ATTRIBUTE;
import static org.apache.commons.lang3.StringUtils.isBlank;
import static org.apache.commons.lang3.StringUtils.isEmpty;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.Strictness;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.vsan.error.HclDataErrorCode;
import com.vmware.vcf.vsan.error.HclDataException;
import com.vmware.vcf.vsan.services.model.HclData;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.Strings;

/**
 * Utility functions of HCL Json
 */
@Slf4j
public class VsanHclUtil {


    // Attribute in HCL for getting time stamp
    public static final String HCL_TIMESTAMP_ATTRIBUTE = "timestamp";
    /**
     * Used only to name the missing attribute in error arguments.
     */
    public static final String HCL_JSON_UPDATED_TIME_ATTRIBUTE = "jsonUpdatedTime";

    /**
     * Gson with lenient strictness.
     */
    private static final Gson lenientGson = new GsonBuilder()
            .setStrictness(Strictness.LENIENT)
            .create();

    /**
     * Get HclData from HCL content
     *
     * @param hclContent HCL JSON content
     * @return hclData
     */
    public static HclData getHclData(final String hclContent) {
        // Null or empty content makes Gson return null rather than throw. That null is later
        // rejected by isHclDataValid as HCL_DATA_NULL.
        try {
            return lenientGson.fromJson(hclContent, HclData.class);
        } catch (Exception e) {
            log.error("Error parsing HCL content");
            throw new HclDataException(HclDataErrorCode.HCL_CONTENT_INVALID, e);
        }
    }

    /**
     * Get HclData from HCL File
     *
     * @param hclFile HCL JSON file
     * @return hclData
     */
    public static HclData getHclData(final File hclFile) {
        // Existence and readability failures keep their specific HclDataException codes. Any other
        // failure, such as a SecurityException, becomes HCL_FILE_CHECK_ERROR.
        try {
            checkFileExists(hclFile);
            checkFileIsReadable(hclFile);
        } catch (HclDataException e) {
            /* Rethrow the HclDataException */
            throw e;
        } catch (Exception e) {
            log.error("Error verifying permissions for file: {}", hclFile.getAbsolutePath());
            throw new HclDataException(HCL_FILE_CHECK_ERROR.withArgs(hclFile.getAbsolutePath()), e);
        }
        try (InputStream is = new FileInputStream(hclFile);
             Reader reader = new InputStreamReader(is, StandardCharsets.UTF_8.name())) {
            // An empty file parses to null and is not rejected here.
            return lenientGson.fromJson(reader, HclData.class);
        } catch (Exception e) {
            log.error("Error parsing HCL content from file: {}", hclFile.getAbsolutePath());
            throw new HclDataException(HCL_FILE_INVALID.withArgs(hclFile.getAbsolutePath()), e);
        }
    }

    // Check hcl data object is valid
    public static boolean isHclDataValid(final HclData hclData) {
        if (hclData == null) {
            throw new HclDataException(HCL_DATA_NULL);
        }
        if (isEmpty(hclData.getJsonUpdatedTime())) {
            throw new HclDataException(
                    HCL_MISSING_ATTRIBUTE.withArgs(HCL_JSON_UPDATED_TIME_ATTRIBUTE));
        }
        if (hclData.getTimestamp() == null) {
            throw new HclDataException(
                    HCL_MISSING_ATTRIBUTE.withArgs(HCL_TIMESTAMP_ATTRIBUTE));
        }
        return true;
    }

    // Check HCL content is valid or not
    public static boolean isHclDataValid(final String hclContent) {
        // HCL data validity check takes care of null data when getting content
        return isHclDataValid(getHclData(hclContent));
    }

    // Check HCL file is valid or not
    public static boolean isHclDataValid(final File hclFile) {
        // HCL data validity check takes care of null data when getting file
        return isHclDataValid(getHclData(hclFile));
    }

    /**
     * Get HCL data timestamp from the HCL data
     * @param hclData hcl data object
     * @return timestamp value
     */
    public static long getHclDataTimestamp(final HclData hclData) {
        // isHclDataValid throws instead of returning false, so the -1 below is unreachable in
        // practice.
        if (isHclDataValid(hclData)) {
            return hclData.getTimestamp();
        }
        return -1;
    }

    /**
     * Get HCL data JSON updated time from the HCL data
     * @param hclData hcl data object
     * @return last updated time
     */
    public static String getHclDataJsonUpdatedTime(final HclData hclData) {
        // As with the timestamp, invalid data throws, so null is never returned from this path.
        if (isHclDataValid(hclData)) {
            return hclData.getJsonUpdatedTime();
        }
        return null;
    }

    // Get HCL data time stamp
    public static long getHclDataTimestamp(final String hclContent) {
        return getHclDataTimestamp(getHclData(hclContent));
    }

    // Get HCL data time stamp
    public static long getHclDataTimestamp(final File hclFile) {
        return getHclDataTimestamp(getHclData(hclFile));
    }

    /**
     * Get HCL Json content from the file
     *
     * @param hclFile JSON file
     * @return json content as string or throw exceptions
     */
    public static String getHclContent(final File hclFile) {
        try {
            checkFileExists(hclFile);
            checkFileIsReadable(hclFile);
            // Decodes as UTF-8. The exists and readable checks come first so their specific error
            // codes are thrown before a generic read error.
            byte[] hclBytes = FileUtils.readFileToByteArray(hclFile);
            return IOUtils.toString(hclBytes, StandardCharsets.UTF_8.name());
        } catch (HclDataException e) {
            /* Rethrow the HclDataException */
            throw e;
        } catch (Exception e) {
            log.error("Error reading HCL content from file: {}", hclFile.getAbsolutePath());
            throw new HclDataException(HCL_FILE_READ_ERROR.withArgs(hclFile.getAbsolutePath()), e);
        }
    }


    /**
     * File copy to temp location
     * Copy the user provided hcl to bootstrap location
     * @param userProvidedHclFile - The file that admin provided through configuration
     * @param destinationHclPath  - The location where we will need to store the file
     * @return - True, incase successful copy else false;
     */
    public static boolean copyUserProvidedHclToTemp(String userProvidedHclFile,
                                                    String destinationHclPath)  {
        boolean copiedFile = false;
        // Only a blank source is rejected here. A blank destination reaches normalization and the
        // copy.
        if  (isBlank(userProvidedHclFile)) {
            log.error("The provided Hcl File does not exist");
            return false;
        }
        File srcFile = GetNormalized.getNormalizedFile(userProvidedHclFile);
        File destFile = GetNormalized.getNormalizedFile(destinationHclPath);

        try {
            if (srcFile.exists()) {
                // Compares the raw strings, not the normalized files, so two spellings of the same
                // path still copy onto themselves. Identical strings count as success without
                // copying.
                if (!Strings.CS.equals(userProvidedHclFile ,destinationHclPath)) {
                    FileUtils.copyFile(srcFile, destFile);
                    copiedFile = true;
                } else {
                    log.info("The file content or the file path are same");
                    copiedFile = true;
                }
            } else {
                log.info("The file {} we are trying to copy does not exist", srcFile);
            }
        } catch (Exception e) {
            // The exception is passed last so that it is logged with its stack trace.
            log.error ("Copying HCL file to location {} from source location {} failed",
                    destinationHclPath , userProvidedHclFile, e) ;
            copiedFile = false;
        }
        return copiedFile;
    }

    /**
     * Checks that the file exists
     */
    private static boolean checkFileExists(File hclFile) {
        // A null file throws NullPointerException here, which getHclData wraps as
        // HCL_FILE_CHECK_ERROR.
        if (!hclFile.exists()) {
            throw new HclDataException(HCL_FILE_NOT_FOUND.withArgs(hclFile.getAbsolutePath()));
        }
        return true;
    }

    /**
     * Checks that we can read the file
     */
    private static boolean checkFileIsReadable(File hclFile) {
        if (!hclFile.canRead()) {
            throw new HclDataException(HCL_FILE_NOT_READABLE.withArgs(hclFile.getAbsolutePath()));
        }
        return true;
    }
}
