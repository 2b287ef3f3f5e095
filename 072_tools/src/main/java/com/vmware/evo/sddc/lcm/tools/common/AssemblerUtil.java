/*
 * Converts bundle component strings to BundleSoftwareType and back, and loads an async patch input
 * spec from a JSON file. The two mappings are not mirror images: "VXRAIL" maps to VXRAIL, but
 * VXRAIL has no case in toResourceType and gets the unsupported element error there.
 * getAsyncPatchInputSpecFromFile reads through getJacksonObjectMapper, which is also public. In
 * both mappings a null input raises an invalid-state error, distinct from the error for an
 * unsupported value.
 */
package com.vmware.evo.sddc.lcm.tools.common;

import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.ASYNC_PATCH_INPUT_SPEC_INVALID_FORMAT;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.ASYNC_PATCH_INPUT_SPEC_NOT_FOUND;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.BUNDLE_SOFTWARE_TYPE_INVALID;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UNSUPPORTED_ENABLE_PATCH_BUNDLE_COMPONENT_TYPE;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.UNSUPPORTED_ENABLE_PATCH_BUNDLE_ELEMENT_TYPE;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.vmware.evo.sddc.common.core.error.InvalidStateException;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.manifest.asyncpatch.AsyncPatchInputSpec;

import java.io.File;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * Utility methods to map objects belonging to different models.
 */
@Slf4j
@Component
public class AssemblerUtil {

    /**
     * Check BundleComponentType and convert it to BundleSoftwareType.
     * @param bundleComponentType Bundle's component type
     * @return SoftwareType
     */
    public BundleSoftwareType toBundleSoftwareType(final String bundleComponentType) {
        // Null is rejected first because a switch on a null String throws NullPointerException.
        if (bundleComponentType == null) {
            throw new InvalidStateException(BUNDLE_SOFTWARE_TYPE_INVALID);
        }
        // Matching is exact and case-sensitive, so "host" reaches the default and the error
        // carries "host" as given.
        switch (bundleComponentType) {
            case "HOST":
                return BundleSoftwareType.ESX_HOST;
            case "VCENTER":
                return BundleSoftwareType.VCENTER;
            case "NSX_T_MANAGER":
                return BundleSoftwareType.NSX_T_MANAGER;
            case "VXRAIL":
                return BundleSoftwareType.VXRAIL;
            default:
                throw new LcmException(UNSUPPORTED_ENABLE_PATCH_BUNDLE_COMPONENT_TYPE
                        .withArgs(bundleComponentType));
        }
    }

    /**
     * Maps a BundleSoftwareType to ResourceType that can be used for filtering Bundles with the given ResourceType.
     * @param bundleSoftwareType SoftwareType
     * @return ResourceType
     */
    public String toResourceType(final BundleSoftwareType bundleSoftwareType) {
        // Same guard as above: a switch on a null enum would throw NullPointerException.
        if (bundleSoftwareType == null) {
            throw new InvalidStateException(BUNDLE_SOFTWARE_TYPE_INVALID);
        }
        // For example, ESX_HOST gives "HOST"; any constant without a case, VXRAIL included,
        // reaches the default.
        switch (bundleSoftwareType) {
            case ESX_HOST:
                return "HOST";
            case VCENTER:
                return "VCENTER";
            case NSX_T_MANAGER:
                return "NSX_T_MANAGER";
            default:
                throw new LcmException(UNSUPPORTED_ENABLE_PATCH_BUNDLE_ELEMENT_TYPE
                        .withArgs(bundleSoftwareType));
        }
    }

    /**
     * Retrieves the Async Patch Input Spec POJO from a JSON file.
     * @param inputSpecFile the Async Patch Input Spec JSON file
     * @return Async Patch Input Spec parsed POJO
     */
    public AsyncPatchInputSpec getAsyncPatchInputSpecFromFile(final File inputSpecFile) {
        final ObjectMapper mapper = getJacksonObjectMapper();

        // A missing file skips parsing and falls through to the not-found error, which reports the
        // file name and its parent directory rather than the absolute path.
        if (inputSpecFile.exists()) {
            try {
                final AsyncPatchInputSpec asyncPatchInputSpec =
                        mapper.readValue(inputSpecFile, AsyncPatchInputSpec.class);

                // A file that parses but yields neither actions nor an apToolConfig is treated as
                // badly formatted.
                if (asyncPatchInputSpec.getActions() == null && asyncPatchInputSpec.getApToolConfig() == null) {
                    throw new LcmException(
                            ASYNC_PATCH_INPUT_SPEC_INVALID_FORMAT.withArgs(inputSpecFile.getAbsolutePath()));
                }

                return asyncPatchInputSpec;
            } catch (final Exception e) {
                log.error("Async Patch Input Spec is not in the correct format.", e);
                throw new LcmException(
                        ASYNC_PATCH_INPUT_SPEC_INVALID_FORMAT.withArgs(inputSpecFile.getAbsolutePath()));
            }
        }

        throw new LcmException(ASYNC_PATCH_INPUT_SPEC_NOT_FOUND.withArgs(inputSpecFile.getName(),
                inputSpecFile.getParent()));
    }

    /**
     * Builds a fresh mapper on every call. java.time values go through JavaTimeModule and are
     * written as numeric timestamps. Unknown JSON properties are ignored, but any content after
     * the root value makes the read fail.
     */
    public ObjectMapper getJacksonObjectMapper() {

        final ObjectMapper mapper = new ObjectMapper();
        final JavaTimeModule module = new JavaTimeModule();
        mapper.registerModule(module);

        mapper.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, true);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.configure(DeserializationFeature.FAIL_ON_TRAILING_TOKENS, true);

        return mapper;
    }
}
