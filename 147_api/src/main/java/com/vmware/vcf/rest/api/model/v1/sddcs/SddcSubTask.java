package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;
import com.vmware.vcf.rest.api.model.v1.common.RestMessagePack;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * SddcSubtask is REST entity that holds the state information, and result for bringup sub-task in
 * SDDC workflow.
 */
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Getter
@Setter
@Since(1.0)
@Schema(name = "SddcSubTask", description = "Represents a SDDC sub-task")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SddcSubTask {

   /* Reference to the SDDC ID. */
   @Schema(description = "SDDC ID", example = "123e4567-e89b-42d3-a456-556642440000")
   private String sddcId;

   /** Processing category name e.g. VC Deployment, VSAN configuration etc */
   @Schema(description = "Processing category name, e.g., VC Deployment, VSAN configuration etc")
   private String processingStateName;

   /** Processing category description e.g. VC Deployment, VSAN configuration etc */
   @Schema(description = "Processing category description, e.g., VC Deployment, VSAN configuration etc")
   private String processingStateDescription;

   /* Name of this sddc subtask. */
   @Schema(description = "Sub-Task Name")
   private String name;

   /* Description of this sddc subtask. */
   @Schema(description = "Sub-Task Description")
   private String description;

   /* Localizable name of this sddc subtask. */
   @Schema(description = "Localizable SDDC Task name")
   private RestMessagePack localizableNamePack;

   /** Localizable description of this sddc subtask */
   @Schema(description = "Localizable SDDC Task description")
   private RestMessagePack localizableDescriptionPack;

   /* Overall status of task processing in the SDDC bring-up workflow task */
   @Schema(description = "Task Status", example =
         "INITIALIZED, COMPLETED_WITH_SUCCESS, COMPLETED_WITH_FAILURE, PREVALIDATION_COMPLETED_WITH_SUCCESS, PREVALIDATION_COMPLETED_WITH_FAILURE, POSTVALIDATION_COMPLETED_WITH_SUCCESS, POSTVALIDATION_COMPLETED_WITH_FAILURE,IN_PROGRESS, PREVALIDATION_IN_PROGRESS, POSTVALIDATION_IN_PROGRESS, INTERNAL_ERROR")
   private String status;

   /**
    * The timestamp is written as a UTC string with millisecond precision and a zone offset, so
    * with timezone UTC it serializes like 2024-01-05T10:15:30.123Z; clients parsing it depend on
    * this exact pattern.
    */
   @Schema(description = "Sub-Task Creation Time")
   @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC")
   private Instant creationTimestamp;

   /**
    * This uses the same pattern and zone as the creation time so the two timestamps stay directly
    * comparable as strings; changing one without the other would break ordering by text.
    */
   @Schema(description = "Last Update Time of Sub-Task")
   @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC")
   private Instant updateTimestamp;

   /** A list of errors. Only used in case of a failure. */
   @Schema(description = "List of errors in case of a failure", accessMode = Schema.AccessMode.READ_ONLY)
   private List<ErrorResponse> errors;

   /* The milestone to which this task is assigned. */
   @Schema(description = "The milestone to which this task is assigned. The milestone must be started "
         + "in order to be populated.", accessMode = Schema.AccessMode.READ_ONLY)
   private String milestoneTask;
}
