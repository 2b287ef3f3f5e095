/*
 * A single-field, read-only JSON model that carries an NSX version string and is left out of the
 * output when null.
 */
package com.vmware.vcf.rest.api.model.v1.nsxtclusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"nsxVersion"})))
@Schema(name = "NsxVersion", description = "NSX Product Version For Deployment")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NsxVersion {
    
    // The schema text ties this value to a vCenter version; choosing it is left to whoever builds
    // the object.
    @Schema(description = "Latest NSX Product Version compatible with Given vCenter Product Version", accessMode = Schema.AccessMode.READ_ONLY)
    private String nsxVersion;
}
