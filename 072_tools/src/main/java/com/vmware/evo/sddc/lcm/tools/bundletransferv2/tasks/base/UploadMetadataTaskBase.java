/*
 * Pushes five kinds of metadata from a local source directory to a manager host through
 * MetadataService, passing the same host, user and password to each upload. Execute runs the
 * uploads in a fixed order, each in its own try block, so a failure in one is logged and recorded
 * but does not stop the uploads after it. Once all five have been attempted, any recorded failures
 * are bundled into one exception, and the success message is logged only when none failed. The
 * nested input type carries the four values every upload call needs.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.base;

import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.impl.MetadataService;
import com.vmware.evo.sddc.lcm.tools.cli.framework.Task;

import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Data;
import lombok.experimental.FieldDefaults;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class UploadMetadataTaskBase implements Task<UploadMetadataTaskBase.UploadMetadataInput> {
    @Autowired
    private MetadataService metadataService;

    @Override
    public void execute(final UploadMetadataInput input) throws Exception {
        log.info("Uploading metadata from source directory {} to SDDC Manager {} with user {}",
                input.getSourceDirectory(), input.getSddcManagerFqdn(), input.getSddcManagerUser());

        // Collects each upload failure in call order; whether this list is empty at the end
        // decides if execute throws.
        final List<Throwable> exceptions = new ArrayList<>();
        try {
            metadataService.uploadVsanHardwareCompatibility(input.getSourceDirectory(), input.getSddcManagerFqdn(),
                    input.getSddcManagerUser(), input.getSddcManagerPassword());
        } catch (final Exception e) {
            // Only the message is logged here; the full exception, with its stack trace, is kept
            // as a suppressed entry of the aggregate exception thrown at the end.
            log.error("Failed to upload vSAN Hardware Compatibility file. Exception {}", e.getMessage());
            exceptions.add(e);
        }

        try {
            metadataService.uploadCompatibilityData(input.getSourceDirectory(), input.getSddcManagerFqdn(),
                    input.getSddcManagerUser(), input.getSddcManagerPassword());
        } catch (final Exception e) {
            log.error("Failed to upload Compatibility data. Exception {}", e.getMessage());
            exceptions.add(e);
        }

        try {
            metadataService.uploadManifest(input.getSourceDirectory(), input.getSddcManagerFqdn(),
                    input.getSddcManagerUser(), input.getSddcManagerPassword());
        } catch (final Exception e) {
            log.error("Failed to upload manifest. Exception {}", e.getMessage());
            exceptions.add(e);
        }

        try {
            metadataService.uploadProductVersionCatalog(input.getSourceDirectory(), input.getSddcManagerFqdn(),
                    input.getSddcManagerUser(), input.getSddcManagerPassword());
        } catch (final Exception e) {
            log.error("Failed to upload Product version catalog file. Exception {}", e.getMessage());
            exceptions.add(e);
        }

        try {
            metadataService.uploadVCenterUpgradeInfo(input.getSourceDirectory(), input.getSddcManagerFqdn(),
                    input.getSddcManagerUser(), input.getSddcManagerPassword());
        } catch (final Exception e) {
            log.error("Failed to upload vCenter upgrade info file. Exception {}", e.getMessage());
            exceptions.add(e);
        }

        // Example: if the manifest and catalog uploads fail, this list holds two exceptions, the
        // other three uploads have still run, and the thrown exception carries both as suppressed
        // entries in that order.
        if (!exceptions.isEmpty()) {
            final BundleTransferUtilityException aggregateException =
                    new BundleTransferUtilityException(BundleTransferUtilityErrorCodes.FAILED_TO_UPLOAD_ALL_METADATA);
            exceptions.forEach(aggregateException::addSuppressed);
            throw aggregateException;
        }

        log.info("Successfully uploaded all metadata");
    }

    /**
     * Lombok generates getters, setters and a builder, and the field defaults make the four fields
     * private.
     */
    @Data
    @Builder
    @FieldDefaults(level = AccessLevel.PRIVATE)
    public static class UploadMetadataInput {
        String sddcManagerFqdn;
        String sddcManagerUser;
        String sddcManagerPassword;
        String sourceDirectory;
    }
}
