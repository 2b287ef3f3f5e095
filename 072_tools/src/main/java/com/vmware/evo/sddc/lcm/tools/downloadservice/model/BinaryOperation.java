/*
 * Links a binary id to an operation and its status.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class BinaryOperation {
    private String binaryId;
    private Operation operation;
    private BinaryStatus status;
}
