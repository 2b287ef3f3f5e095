package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A POJO that provides physical NIC information which can be shared between multiple hosts
 * within a cluster.
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@EqualsAndHashCode
@ToString
@Schema(name = "SddcPhysicalNic", description = "Physical NIC information which can be shared "
        + "between multiple hosts")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SddcPhysicalNic {

   // Device name of the physical NIC
   @Schema(description = "Device name of the physical NIC",
         accessMode = Schema.AccessMode.READ_ONLY)
   private String deviceName;

   // Speed of the physical NIC
   @Schema(description = "Speed of the physical NIC",
         accessMode = Schema.AccessMode.READ_ONLY)
   private Long speedMb;

   // Indicates whether it is a smart NIC
   @Schema(description = "Indicates whether it is a smart NIC",
         accessMode = Schema.AccessMode.READ_ONLY)

   private boolean isSmartNic;
}
