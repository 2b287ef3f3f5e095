package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.LocalDepotUtil;
import com.vmware.evo.sddc.lcm.dal.client.spi.VCenterBundleMetadataClient;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.upgrade.vcenter.VCenterBundleMetadata;
import com.vmware.evo.sddc.lcm.services.spi.LcmVcenterBundleMetadataService;
import com.vmware.evo.sddc.lcm.services.util.LcmProductVersionCatalogFileUtil;
import com.vmware.evo.sddc.lcm.services.validation.impl.VCenterBundleMetadataValidator;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;
import com.vmware.vcf.rest.api.model.v1.tasks.Task;
import com.vmware.vcf.rest.api.model.v1.vcenterupgradeinfo.VCenterUpgradeInfoWithSignatureSpec;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Management server upgrade info (upgrade_info.xml and its signature): kept in the local metadata
 * folder of the depot, its entries stored as bundle metadata rows; uploads run as tasks held in memory.
 * Each element of the file with a vcenterTargetVersion attribute is one entry; its
 * quickPatchSourceVersions and workloadManagementImpact child elements hold one version each.
 */
@Service
@Slf4j
public class LcmVcenterBundleMetadataServiceImpl implements LcmVcenterBundleMetadataService {

    /**
     * Tasks are kept only in this map. They are lost on restart, and this class never removes an
     * entry, so a finished task stays queryable for the life of the process.
     */
    private final Map<String, Task> uploadTasks = new ConcurrentHashMap<>();

    @Autowired
    private LocalDepotUtil localDepotUtil;
    @Autowired
    private VCenterBundleMetadataValidator vCenterBundleMetadataValidator;
    @Autowired
    private VCenterBundleMetadataClient vCenterBundleMetadataClient;
    @Autowired
    private LcmProductVersionCatalogFileUtil lcmProductVersionCatalogFileUtil;

    @Override
    public String getLocalVcenterUpgradeInfoFilePath() {
        return localDepotUtil.getLocalNfsMetadataLcmVcenterUpgradeInfoFilePath();
    }

    @Override
    public String getLocalVcenterUpgradeInfoSigFilePath() {
        return localDepotUtil.getLocalNfsMetadataLcmVcenterUpgradeInfoSigFilePath();
    }

    /** Null when there is no local file. */
    @Override
    public String getLocalVcenterUpgradeInfoContent() {
        File file = GetNormalized.getNormalizedFile(getLocalVcenterUpgradeInfoFilePath());
        try {
            // A path that is missing or is a directory gives null rather than an error.
            return file.isFile() ? Files.readString(file.toPath(), StandardCharsets.UTF_8) : null;
        } catch (Exception e) {
            throw new LcmException(LcmErrorCode.VCENTER_UPGRADE_INFO_READ_FAILED.withArgs(file.getPath()), e);
        }
    }

    /** Both arguments are file paths: true when there is no existing file or the new one is newer. */
    @Override
    public Boolean isVcenterUpgradeInfoUpdateNeeded(String existingData, String updateableData) {
        // A null path or no existing file counts as needing an update, so the first upload is
        // stored without any comparison.
        if (existingData == null || !GetNormalized.getNormalizedFile(existingData).isFile()) {
            return true;
        }
        return vCenterBundleMetadataValidator.validateVCenterBundleMetadataIsNewer(existingData, updateableData);
    }

    @Override
    public void saveVcenterUpgradeInfoToFile(File localVcenterUpgradeInfoFile) {
        lcmProductVersionCatalogFileUtil.copyFileWithBackup(localVcenterUpgradeInfoFile.getAbsolutePath(),
                getLocalVcenterUpgradeInfoFilePath(), "vCenter Upgrade Info");
    }

    @Override
    public void saveVcenterUpgradeInfoSigToFile(File vcenterUpgradeSigFile) {
        lcmProductVersionCatalogFileUtil.copyFileWithBackup(vcenterUpgradeSigFile.getAbsolutePath(),
                getLocalVcenterUpgradeInfoSigFilePath(), "vCenter Upgrade Info signature");
    }

    /** Checks the files and signature, then, when the file is newer, keeps it locally and stores its entries. */
    @Override
    public String uploadVcenterUpgradeInfo(VCenterUpgradeInfoWithSignatureSpec spec) {
        // The task is recorded IN_PROGRESS and its id returned before any check runs. Callers poll
        // getVCenterUpgradeInfoUploadTask for the outcome.
        Task task = Task.builder().id(UUID.randomUUID().toString()).name("Upload vCenter upgrade info")
                .type("VCENTER_UPGRADE_INFO_UPLOAD").status("IN_PROGRESS").creationTimestamp(Instant.now()).build();
        uploadTasks.put(task.getId(), task);
        // No executor is passed, so this runs on the common ForkJoinPool.
        CompletableFuture.runAsync(() -> {
            try {
                vCenterBundleMetadataValidator.validateVCenterBundleMetadataFiles(
                        spec.getVcenterUpgradeInfoFilePath(), spec.getSignatureFilePath());
                // When the upload is not newer, nothing is written, yet the task still ends
                // SUCCESSFUL.
                if (isVcenterUpgradeInfoUpdateNeeded(getLocalVcenterUpgradeInfoFilePath(), spec.getVcenterUpgradeInfoFilePath())) {
                    File file = new File(spec.getVcenterUpgradeInfoFilePath());
                    // Steps run in order: file, then signature, then rows. A failure partway
                    // leaves the earlier copies in place and marks the task FAILED.
                    saveVcenterUpgradeInfoToFile(file);
                    saveVcenterUpgradeInfoSigToFile(new File(spec.getSignatureFilePath()));
                    saveVcenterBundleMetadataToDB(file);
                }
                // Tasks are replaced in the map rather than changed; toBuilder keeps the id, name
                // and creation time.
                uploadTasks.put(task.getId(), task.toBuilder().status("SUCCESSFUL").completionTimestamp(Instant.now()).build());
            } catch (Exception e) {
                log.error("vCenter upgrade info upload task {} failed", task.getId(), e);
                // The error code is the LcmException's own code when it has one, and otherwise
                // VCENTER_UPGRADE_INFO_SAVE_FAILED.
                String code = e instanceof LcmException le && le.getErrorCode() != null
                        ? le.getErrorCode().getCode() : LcmErrorCode.VCENTER_UPGRADE_INFO_SAVE_FAILED.name();
                uploadTasks.put(task.getId(), task.toBuilder().status("FAILED").completionTimestamp(Instant.now())
                        .errors(List.of(ErrorResponse.builder().errorCode(code).message(e.getMessage()).build())).build());
            }
        });
        return task.getId();
    }

    @Override
    public Task getVCenterUpgradeInfoUploadTask(String taskId) {
        // Null and unknown ids give the same error. The null check is needed because
        // ConcurrentHashMap.get throws on a null key.
        Task task = taskId == null ? null : uploadTasks.get(taskId);
        if (task == null) {
            throw new LcmException(LcmErrorCode.VCENTER_UPGRADE_INFO_INVALID_UPLOAD_TASK_ID.withArgs(taskId));
        }
        return task;
    }

    @Override
    public void saveVcenterBundleMetadataToDB(File vCenterBundleMetadataFile) {
        List<VCenterBundleMetadata> entries = new ArrayList<>();
        try {
            // A file with a DOCTYPE declaration fails to parse and is reported as a read failure.
            // Entity references are not expanded.
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            factory.setExpandEntityReferences(false);
            // "*" returns every element at any depth in document order, so an entry nested inside
            // another entry is collected as well.
            NodeList elements = factory.newDocumentBuilder().parse(vCenterBundleMetadataFile).getElementsByTagName("*");
            for (int i = 0; i < elements.getLength(); i++) {
                Element element = (Element) elements.item(i);
                // getAttribute returns an empty string for a missing attribute, so elements
                // without it are skipped.
                if (!element.getAttribute("vcenterTargetVersion").isBlank()) {
                    entries.add(VCenterBundleMetadata.builder()
                            .vcenterTargetVersion(element.getAttribute("vcenterTargetVersion"))
                            .quickPatchSourceVersions(childTexts(element, "quickPatchSourceVersions"))
                            .workloadManagementImpact(childTexts(element, "workloadManagementImpact")).build());
                }
            }
        } catch (Exception e) {
            throw new LcmException(LcmErrorCode.VCENTER_UPGRADE_INFO_READ_FAILED.withArgs(vCenterBundleMetadataFile.getPath()), e);
        }
        log.info("Saving {} vCenter bundle metadata entries from {}", entries.size(), vCenterBundleMetadataFile);
        // All entries are saved in one call. When the file has no entries, an empty list is
        // passed.
        vCenterBundleMetadataClient.saveVCenterBundleMetadataListInDb(entries);
    }

    /**
     * Only direct children with this tag count. Blank ones are skipped and the rest trimmed. Gives
     * an empty list when there are none.
     */
    private static List<String> childTexts(Element parent, String name) {
        List<String> texts = new ArrayList<>();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element child && name.equals(child.getTagName()) && !child.getTextContent().isBlank()) {
                texts.add(child.getTextContent().trim());
            }
        }
        return texts;
    }
}
