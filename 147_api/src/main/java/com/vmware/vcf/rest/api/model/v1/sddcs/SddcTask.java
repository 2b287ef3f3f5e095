package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.api.model.v1.common.RestMessagePack;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.time.Instant;
import java.util.List;

import lombok.Builder;
import lombok.Getter;

/**
 * Represents a SDDC task with the following attributes:<br>
 * <ul>
 * <li>id - ID of the task
 * <li>name - Task name
 * <li>deploymentType - Task type
 * <li>vcfInstanceName - VCF instance name
 * <li>status - One among "IN_PROGRESS", "COMPLETED_WITH_SUCCESS", "ROLLBACK_SUCCESS", "COMPLETED_WITH_FAILURE"
 * <li>localizableNamePack - Localizable name of the task
 * <li>creationTimestamp - When the SDDC task was created
 * <li>sddcSubTasks - Contains subtasks information about the task
 * <li>milestones - A list of milestones of the workflow
 * </ul>
 */
@Schema(name = "SddcTask", description = "Represents a SDDC task")
@Builder
@Since(1.0)
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SddcTask {

   /**
    * The length bounds here appear only in the schema. No validation annotation enforces them, and
    * id may be null.
    */
   @Schema(description = "SDDC ID", minLength = 3, maxLength = 256, accessMode = AccessMode.READ_ONLY)
   private String id;

   @Schema(description = "Deployment name", accessMode = AccessMode.READ_ONLY)
   private String name;

   @Schema(description = "Deployment type", accessMode = AccessMode.READ_ONLY)
   private String deploymentType;

   @Schema(description = "VCF instance name", accessMode = AccessMode.READ_ONLY)
   private String vcfInstanceName;

   @Schema(description = "SDDC Task status. One among: "
         + "IN_PROGRESS, COMPLETED_WITH_SUCCESS, ROLLBACK_SUCCESS, COMPLETED_WITH_FAILURE",
         example = "COMPLETED_WITH_SUCCESS", accessMode = AccessMode.READ_ONLY)
   @NotBlank
   private String status;

   @Schema(description = "Localizable SDDC Task name", accessMode = AccessMode.READ_ONLY)
   private RestMessagePack localizableNamePack;

   /**
    * The Instant is written in UTC with three-digit milliseconds. Because the offset is zero, XXX
    * prints "Z" rather than "+00:00".
    */
   @NotNull
   @Schema(description = "SDDC Task creation timestamp", accessMode = AccessMode.READ_ONLY)
   @JsonFormat(
         shape = JsonFormat.Shape.STRING,
         pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
         timezone = "UTC")
   private Instant creationTimestamp;

   /**
    * With NON_NULL inclusion, a null list is left out of the JSON, but an empty list is still
    * written as [].
    */
   @Schema(description = "All SDDC Sub-Tasks")
   private List<SddcSubTask> sddcSubTasks;

   @Schema(description = "Milestones of the workflow")
   private List<SddcMilestoneTask> milestones;
}
