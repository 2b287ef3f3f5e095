/*
 * Holds one page of profiles; lacking JSON annotations, property names come from the Lombok @Data
 * accessors of these field names.
 */
package com.vmware.vcf.common.nsxt.services.nsxt24.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TransportNodeProfileListResult24x {
    private String cursor;
    private Integer result_count;
    private List<TransportNodeProfile24x> results;
}
