/*
 * Serves product bundle data from a local JSON file instead of a remote call.
 * getAllProductBundleDetails resolves the configured path, reads the whole file and parses it into
 * ProductBundles. getProductBundleDetails passes those products through VvsApiFilter. The file is
 * read again on every call, so changes to it are seen by the next request. A missing
 * configuration, a missing file, or a read or parse failure each raises a VvsException with its
 * own error code.
 */
package com.vmware.vcf.compatibility.controllers.internal.vvs.rest.client;

import com.vmware.evo.sddc.common.util.FileUtils;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.vcf.compatibility.controllers.CompatibilityVersionAlias;
import com.vmware.vcf.compatibility.controllers.internal.ControllerConfigProperties;
import com.vmware.vcf.compatibility.controllers.internal.vvs.exception.VvsErrorCode;
import com.vmware.vcf.compatibility.controllers.internal.vvs.exception.VvsException;
import com.vmware.vcf.compatibility.controllers.internal.vvs.rest.model.Product;
import com.vmware.vcf.compatibility.controllers.internal.vvs.rest.model.ProductBundles;

import jakarta.validation.constraints.NotNull;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

/**
 * Reads the VVS productBundle data from the file configured
 * {@link ControllerConfigProperties#getVvsOfflineCacheDataFile()}.
 *
 */
@Slf4j
public final class VvsOfflineClient implements VvsClientAdapter {

    private final ControllerConfigProperties controllerConfigProperties;
    /**
     * Created here rather than injected, so each client has its own filter.
     */
    private final VvsApiFilter vvsApiFilter;

    public VvsOfflineClient(final ControllerConfigProperties controllerConfigProperties) {
        this.controllerConfigProperties = controllerConfigProperties;
        this.vvsApiFilter = new VvsApiFilter();
    }

    @Override
    public Set<Product> getProductBundleDetails(@NotNull final Map<Integer, Set<VMwareProductVersion>> productIdVersionMap,
                                                final boolean showUpgradables,
                                                final boolean showInteroperables,
                                                @NotNull Map<Integer, Set<CompatibilityVersionAlias>> productIdToVersionAliasMap) {
        // Any VvsException from loading the file or from the filter's input validation reaches the
        // caller unchanged.
        Set<Product> result = vvsApiFilter.filterResponse(getAllProductBundleDetails().getProducts(),
                productIdVersionMap,
                showUpgradables,
                showInteroperables,
                productIdToVersionAliasMap);
        log.debug("Returning result from offline cache.");
        log.trace("{}", result);

        return result;
    }

    @Override
    public ProductBundles getAllProductBundleDetails() {
        String vvsCacheDataFilePath = controllerConfigProperties.getVvsOfflineCacheDataFile();
        // Checked before touching the file system, so an unset property fails with its own error
        // code rather than a path error.
        if (vvsCacheDataFilePath == null) {
            log.error("VMware compatibility cache data file path must not be "
                    + "null when using offline client.");
            throw new VvsException(VvsErrorCode.OFFLINE_CACHE_DATA_FILE_PATH_NOT_PRESENT);
        }
        FileUtils vcfFileUtils = new FileUtils();
        File cacheFile = vcfFileUtils.getFileByNormalizingThePath(vvsCacheDataFilePath);
        // The path is passed into the error arguments so the message can show where the file was
        // expected.
        if (!cacheFile.exists()) {
            log.error("Cache file not found at location {}. "
                    + "Skipping cache load.", vvsCacheDataFilePath);
            throw new VvsException(
                    VvsErrorCode.OFFLINE_CACHE_DATA_FILE_NOT_FOUND.withArgs(vvsCacheDataFilePath));
        }
        try {
            // Decoded with the JVM default charset, so how non-ASCII content is read depends on
            // the platform setting.
            String cacheDataStr = org.apache.commons.io.FileUtils.readFileToString(cacheFile, Charset.defaultCharset());
            return GsonUtil.fromJson(cacheDataStr, ProductBundles.class);
        } catch (Exception e) {
            log.error("Failed to load cache data from file", e);
            throw new VvsException(
                    VvsErrorCode.FAILED_TO_LOAD_OFFLINE_CACHE_DATA.withArgs(vvsCacheDataFilePath), e);
        }
    }
}
