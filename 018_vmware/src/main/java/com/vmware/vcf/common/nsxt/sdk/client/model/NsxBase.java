/*
 * Abstract base holding common identity and metadata fields. @SuperBuilder lets subclass builders
 * set these fields, and the no-arguments constructor leaves all of them null.
 */
package com.vmware.vcf.common.nsxt.sdk.client.model;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@NoArgsConstructor
@Getter
@Setter
@ToString
public abstract class NsxBase {
    private String id;
    private String displayName;
    private String description;
    private String policyUniqueId;
    private String policyPath;
    private String schema;
    private Long revision;
    private String protection;
    private Boolean systemOwned;
}
