/*
 * Tracks one resumable upload session: its id, file name and path, total and received byte counts,
 * timestamps, package type and checksum, serialized under the JSON names given on each field.
 * isComplete and getProgressPercentage read only bytesUploaded and fileLength and change nothing.
 */
package com.vmware.vcf.downloadservice.model.v1.upload;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Metadata for tracking resumable upload sessions
 */
@Schema(description = "Resumable upload metadata containing upload progress and file information")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ResumableUploadMetadata {

    @JsonProperty("uploadId")
    @Schema(description = "Upload session identifier", example = "upload-123")
    private String uploadId;

    @JsonProperty("fileName")
    @Schema(description = "Name of the uploaded file", example = "example.zip")
    private String fileName;

    @JsonProperty("fileLength")
    @Schema(description = "Total file length in bytes", example = "1048576")
    private Long fileLength;

    @JsonProperty("bytesUploaded")
    @Schema(description = "Number of bytes successfully uploaded", example = "524288")
    private Long bytesUploaded;

    @JsonProperty("createdAt")
    @Schema(description = "Upload session creation timestamp")
    private Instant createdAt;

    @JsonProperty("lastUpdatedAt")
    @Schema(description = "Last progress update timestamp")
    private Instant lastUpdatedAt;

    @JsonProperty("packageType")
    @Schema(description = "Package type", example = "BINARIES")
    private String packageType;

    @JsonProperty("filePath")
    @Schema(description = "Path to the uploaded file")
    private String filePath;

    @JsonProperty("checksum")
    @Schema(description = "SHA256 checksum of the file", example = "a1b2c3d4e5f6...")
    private String checksum;

    /**
     * Checks if the upload is complete
     *
     * @return true if bytesUploaded equals fileLength
     */
    public boolean isComplete() {
        // Long.equals compares the values, whereas == on two boxed Longs would compare object
        // identity. If either count is null the result is false; for example, 1048576 of 1048576
        // bytes is complete.
        return bytesUploaded != null && fileLength != null && bytesUploaded.equals(fileLength);
    }

    /**
     * Gets the upload progress as a percentage
     *
     * @return progress percentage (0.0 to 100.0)
     */
    public Double getProgressPercentage() {
        // The null check runs first so that unboxing fileLength for the zero test cannot throw. A
        // zero length returns 0.0 instead of dividing by zero.
        if (fileLength == null || fileLength == 0) {
            return 0.0;
        }
        // Casting to double before dividing avoids integer division truncating to 0; for example,
        // 524288 / 1048576 * 100.0 gives 50.0.
        return bytesUploaded != null ? (double) bytesUploaded / fileLength * 100.0 : 0.0;
    }
}
