/*
 * Carries an NFS-backed datastore in API responses, adding the remote host and export path to the
 * fields inherited from Datastore; instances are built through the SuperBuilder chain and
 * serialized without null fields.
 */
package com.vmware.vcf.rest.api.model.v1.datastores;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Getter
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "NfsDatastore", description = "Represents an NFS datastore in the system")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NfsDatastore extends Datastore {
    /**
     * Marked read-only in the schema, so clients only receive it in output.
     */
    @Schema(description = "Server IP for the datastore.", accessMode = Schema.AccessMode.READ_ONLY)
    private String remoteHost;
    @Schema(description = "Folder or path for the datastore.", accessMode = Schema.AccessMode.READ_ONLY)
    private String remotePath;
}
