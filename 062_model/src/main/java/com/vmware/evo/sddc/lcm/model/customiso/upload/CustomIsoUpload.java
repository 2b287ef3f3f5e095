package com.vmware.evo.sddc.lcm.model.customiso.upload;

import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.personality.upload.PersonalityUploadError;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An upload of a custom ISO: its upload id, the id and name the ISO is stored under, when it
 * started and ended, its status and the error of a failed upload.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CustomIsoUpload {
    private String uploadId;
    private String customIsoId;
    private String customIsoName;
    /**
     * These are Instants, unlike Task's epoch milliseconds; Task.fromCustomIsoUpload converts
     * them.
     */
    private Instant startTime;
    private Instant endTime;
    private DownloadStatus status;
    /**
     * Task treats a null error as having no error code or message.
     */
    private PersonalityUploadError error;
}
