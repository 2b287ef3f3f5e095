/*
 * Base holder for a cluster datastore name, serialised without null fields. Subclasses such as
 * FcSpec pass the name through the one-argument constructor, or start empty through the no-args
 * one.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.NOT_REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.Size;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Schema(
        name = "DatastoreConfiguration",
        description = "Cluster datastore configuration"
)
@JsonInclude(NON_NULL)
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties("datastoreName")))
@NoArgsConstructor
public class DatastoreConfiguration {

    @Schema(description = "Datastore name used for cluster creation. This field is optional in case of management "
            + "domain deployment (datastore name will be auto-generated) but it is required for all "
            + "Day-N operations",
            requiredMode = NOT_REQUIRED
    )
    @Size(max = 80, message = "{clusters.DM_DATASTORENAME_MAXSIZE}")
    private String datastoreName;

}
