package com.vmware.vcf.common.nsxt.rest.model;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The deployment information of an edge transport node.
 */
@Getter
@Setter
@NoArgsConstructor
@ToString
public class EdgeNode {
}
