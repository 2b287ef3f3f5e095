package com.vmware.vcf.downloadservice.model.v1.task;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A binary or artifact a task works on.
 */
@Schema(description = "Task resource", name = "Resource")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Resource {

    @Schema(description = "Resource ID.")
    private String id;

    /**
     * A plain string; the example names BINARY and ARTIFACT, but nothing here restricts the value.
     */
    @Schema(description = "Resource type.", example = "One among: BINARY, ARTIFACT")
    private String type;
}
