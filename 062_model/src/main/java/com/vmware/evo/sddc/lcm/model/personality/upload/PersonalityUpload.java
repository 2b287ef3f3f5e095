/*
 * Tracks the lifecycle of one upload. Four final fields, set at construction, identify the upload
 * and its spec, while status, end time and error change as it finishes. markUploadSuccess and
 * setError both go through updateStatus. That method applies a new status only while the current
 * one is neither SUCCESS nor FAILED, so the first outcome wins and endTime records when it was
 * reached.
 */
package com.vmware.evo.sddc.lcm.model.personality.upload;

import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.error.Severity;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.RequiredArgsConstructor;

@Data
@Builder
@AllArgsConstructor(onConstructor_ = @ConstructorProperties({"uploadId", "personalityId", "uploadSpec",
        "startTime", "endTime", "error", "status"}))
@RequiredArgsConstructor(onConstructor_ = @ConstructorProperties( { "uploadId", "personalityId", "uploadSpec",
        "startTime" }))
public class PersonalityUpload
{
    @NotBlank(message = "{lcm.UPLOAD_ID_BLANK}", payload = Severity.Error.class)
    private final String uploadId;

    @NotBlank(message = "{lcm.PERSONALITY_ID_BLANK}", payload = Severity.Error.class)
    private final String personalityId;

    @NotNull(message = "{lcm.UPLOAD_SPEC_NULL}", payload = Severity.Error.class)
    private final PersonalityUploadSpec uploadSpec;

    @NotNull(message = "{lcm.START_TIME_NULL}", payload = Severity.Error.class)
    private final Long startTime;
    private Long endTime;
    private PersonalityUploadError error;

    @NotNull(message = "{lcm.STATUS_NULL}", payload = Severity.Error.class)
    private DownloadStatus status;

    public void markUploadSuccess() {
        updateStatus(DownloadStatus.SUCCESS);
    }

    // This replaces the setter Lombok would generate. For example, after markUploadSuccess, a
    // later setError call leaves both error and status unchanged.
    public void setError(PersonalityUploadError error) {
        // An upload that already finished keeps its outcome
        if (status == DownloadStatus.SUCCESS || status == DownloadStatus.FAILED) {
            return;
        }
        this.error = error;
        this.updateStatus(DownloadStatus.FAILED);
    }

    private void updateStatus(DownloadStatus status) {
        if (this.status == DownloadStatus.SUCCESS || this.status == DownloadStatus.FAILED) {
            return;
        }
        this.status = status;
        endTime = System.currentTimeMillis();
    }
}
