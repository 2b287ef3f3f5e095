package com.vmware.evo.sddc.lcm.tools.downloadservice.model.upload;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Represents the metadata for a resumable upload to track upload progress and resume capabilities.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ResumableUploadMetadata {
    @JsonProperty("uploadId")
    private String uploadId;
    
    @JsonProperty("fileName")
    private String fileName;
    
    @JsonProperty("fileLength")
    private long fileLength;
    
    @JsonProperty("bytesUploaded")
    private long bytesUploaded;
    
    @JsonProperty("createdAt")
    private Instant createdAt;
    
    @JsonProperty("lastUpdatedAt")
    private Instant lastUpdatedAt;
    
    @JsonProperty("packageType")
    private String packageType;
    
    @JsonProperty("filePath")
    private String filePath;
    
    @JsonProperty("checksum")
    private String checksum; // For integrity verification
    
    /**
     * Checks if the upload has completed successfully.
     * @return true if all expected bytes have been uploaded
     */
    public boolean isComplete() {
        // Completion means an exact match, so if bytesUploaded ever exceeds fileLength this
        // returns false rather than treating the upload as done.
        return bytesUploaded == fileLength;
    }
    
    /**
     * Gets the upload progress as a percentage.
     * @return progress percentage (0-100)
     */
    public double getProgressPercentage() {
        // A zero-length file would otherwise divide to NaN (0/0) or infinity, so it reports 0.0
        // instead of 100.
        if (fileLength == 0) {
            return 0.0;
        }
        // The cast to double comes before the division; with long division, 512 of 1024 bytes
        // would give 0 instead of 50.0.
        return (double) bytesUploaded / fileLength * 100.0;
    }
}
