/*
 * Mutable value type that points to a host by its ids, status, cluster and version. Lombok
 * supplies the accessors, builders and constructors.
 */
package com.vmware.evo.sddc.inventory.model;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@Getter
@Setter
@SuperBuilder
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
@SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.CollapsibleIfStatements"})
public class HostReference {

    private String hostId;
    private String sourceId;
    private Status status;
    private String clusterId;
    private String version;
}
