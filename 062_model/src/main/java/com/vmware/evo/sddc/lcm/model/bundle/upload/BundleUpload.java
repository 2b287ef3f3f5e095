/*
 * Tracks one bundle upload from validation to outcome. It starts in VALIDATING with a start time,
 * and markUploadSuccess or setError move it to SUCCESS or FAILED, after which status, end time and
 * error stay fixed. Depending on the constructor, it holds either manifest, signature and bundle
 * file paths or a product binary folder. The jakarta validation annotations flag a blank id or a
 * null start time or status.
 */
package com.vmware.evo.sddc.lcm.model.bundle.upload;

import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.error.Severity;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@Getter
public class BundleUpload {
    @NotBlank(message = "{lcm.UPLOAD_ID_BLANK}", payload = Severity.Error.class)
    private final String uploadId;

    @NotBlank(message = "{lcm.BUNDLE_ID_BLANK}", payload = Severity.Error.class)
    private final String bundleId;

    private final String bundleManifestFilePath;
    private final String bundleSignatureFilePath;
    private final String bundleFilePath;
    /**
     * Not final because only the folder-based constructor sets it; the other constructors leave it
     * null.
     */
    private String productBinaryFolderPath;
    @NotNull(message = "{BundleUpload.START_TIME_NULL}", payload = Severity.Error.class)
    private final Long startTime;
    @Setter
    private Long endTime;

    private BundleUploadError error;

    @NotNull(message = "{BundleUpload.STATUS_NULL}", payload = Severity.Error.class)
    private DownloadStatus status;

    @Setter
    private boolean skipSourceDelete;

    public BundleUpload(String uploadId, String bundleId, String bundleManifestFilePath, String bundleSignatureFilePath, String bundleFilePath) {
        this.uploadId = uploadId;
        this.bundleId = bundleId;
        this.bundleManifestFilePath = bundleManifestFilePath;
        this.bundleSignatureFilePath = bundleSignatureFilePath;
        this.bundleFilePath = bundleFilePath;

        this.startTime = System.currentTimeMillis();
        // Every upload begins in VALIDATING. The first accepted transition also sets endTime.
        this.status = DownloadStatus.VALIDATING;
    }

    public BundleUpload(String uploadId, String bundleId, String productBinaryFolderPath, boolean skipSourceDelete) {
        // Delegates with empty strings for the three file paths, so this form of upload has a
        // product binary folder instead of manifest, signature and bundle files.
        this(uploadId, bundleId, "", "", "");
        this.productBinaryFolderPath = productBinaryFolderPath;
        this.skipSourceDelete = skipSourceDelete;
    }

    public void markUploadSuccess() {
        setStatus(DownloadStatus.SUCCESS);
    }

    public void setError(BundleUploadError error) {
        // Repeats the setStatus guard so a finished upload keeps its first error and its recorded
        // outcome.
        if (status == DownloadStatus.SUCCESS || status == DownloadStatus.FAILED) {
            return;
        }

        this.error = error;
        setStatus(DownloadStatus.FAILED);
    }

    private void setStatus(DownloadStatus status) {
        // SUCCESS and FAILED are terminal. A second call, such as markUploadSuccess after a
        // failure, is ignored and does not move endTime.
        if (this.status == DownloadStatus.SUCCESS || this.status == DownloadStatus.FAILED) {
            return;
        }

        this.status = status;
        // Stamped on each accepted change. The Lombok setter on endTime can still overwrite it
        // directly.
        endTime = System.currentTimeMillis();
    }

    /**
     * Sets every final field, as Java requires, using empty strings and the same start time and
     * VALIDATING status as the other constructors.
     */
    public BundleUpload() {
        bundleFilePath = "";
        bundleId = "";
        bundleManifestFilePath = "";
        bundleSignatureFilePath = "";
        uploadId = "";
        startTime = System.currentTimeMillis();
        status = DownloadStatus.VALIDATING;
    }
}
