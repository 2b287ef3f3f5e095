/*
 * Groups NFS paths, hot-patch catalog file names and signature-validation settings. Spring injects
 * each one from a property, with a default written in the placeholder. Lombok generates a getter
 * for every field.
 */
package com.vmware.evo.sddc.lcm.bundle.download.depot.utils;

import lombok.Getter;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Getter
public class CommonConfigUtil {

    @Value("${nfs.dedup.bundle.folder.path:/nfs/vmware/vcf/nfs-mount/bundle/productBinaries}")
    private String dedupBinaryFolderPath;

    @Value("${nfs.dedup.pvc.hot.patch.folder.path:/nfs/vmware/vcf/nfs-mount/bundle/productVersionCatalogs}")
    private String hotPatchPvcFolderPath;

    @Value("${nfs.patch.pvc.hot.patch.file.name:productVersionCatalog.json}")
    private String hotPatchPvcFileName;

    @Value("${nfs.patch.pvc.hot.patch.sig.file.name:productVersionCatalog.sig}")
    private String hotPatchPvcSignatureFileName;

    /**
     * Boxed and package-private, so Lombok names its getter getEnableSignatureValidation rather
     * than isEnableSignatureValidation. It defaults to true when the property is absent.
     */
    @Value("${lcm.depot.adapter.enableSignatureValidation:true}")
    Boolean enableSignatureValidation;

    @Value("${lcm.depot.adapter.trustedBundleSignatureFilePath:conf/lcm_bundle_trusted_sig.cert}")
    private String trustedBundleSignatureFilePath;

    /**
     * The default after the colon is empty, so this is an empty string, not null, when the
     * property is unset.
     */
    @Value("${app.home:}")
    private String appHome;

    @Value("${hot.patch.pvc.dir:hotPatchSpec}")
    private String hotPatchPvcDir;

}
