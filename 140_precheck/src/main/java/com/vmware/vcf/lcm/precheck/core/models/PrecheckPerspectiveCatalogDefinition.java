/*
 * Holds a catalog's version, agent type and list of perspective references, each pairing an id
 * with a path; the constructor parameter names let deserializers that read ConstructorProperties
 * build both classes.
 */
package com.vmware.vcf.lcm.precheck.core.models;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"version", "agentType", "perspectives"})))
public class PrecheckPerspectiveCatalogDefinition {

    private String version;
    private AgentType agentType;
    private List<PerspectiveReference> perspectives;

    // One catalog entry: the id names a perspective and the path tells where its definition lives.
    @Data
    @Builder
    @AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"id", "path"})))
    public static class PerspectiveReference {
        private String id;
        private String path;
    }
}
