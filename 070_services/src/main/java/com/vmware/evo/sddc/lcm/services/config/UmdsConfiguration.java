/*
 * Holds UMDS settings as property-backed fields, each with a default under the NFS mount tree:
 * patch store, index and personality paths, a depot URI and a sync task history limit. Lombok
 * @Data generates getters and setters, so other beans read these values, and can change them,
 * through this one bean.
 */
package com.vmware.evo.sddc.lcm.services.config;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

@Data()
@Slf4j
@Configuration
public class UmdsConfiguration {

    @Value("${lcm.umds.sddcm.patch-store.path:/nfs/vmware/vcf/nfs-mount/umds/patch-store}")
    private String umdsSddcmPatchStorePath;

    /**
     * Boxed Integer with a default of 50.
     */
    @Value("${lcm.umds.sync.task.history.limit:50}")
    private Integer umdsTaskHistoryLimit;

    /**
     * Unlike the absolute index file path below, this default is relative, with no leading slash,
     * although both end at the same index file.
     */
    @Value("${lcm.umds.unified.depot.uri:vmware/vcf/umds/patch-store/hostupdate/__hostupdate20-consolidated-index__.xml}")
    private String depotURI;

    @Value("${lcm.umds.hostupdate.indexFile.path:/nfs/vmware/vcf/nfs-mount/umds/patch-store/hostupdate/__hostupdate20-consolidated-index__.xml}")
    private String umdsIndexFilePath;

    @Value("${lcm.personality.repo.dir:/nfs/vmware/vcf/nfs-mount/personalities}")
    private String personalityRepoDir;

    @Value("${lcm.umds.umdsImportCompleted.file:/nfs/vmware/vcf/nfs-mount/personalities/umdsImportCompleted}")
    private String umdsImportCompletedFile;
}
