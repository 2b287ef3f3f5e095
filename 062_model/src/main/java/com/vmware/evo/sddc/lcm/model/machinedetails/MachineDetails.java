/*
 * Holds one machine id with generated equality, builder and no-arg and named constructors for
 * bean-based deserialization.
 */
package com.vmware.evo.sddc.lcm.model.machinedetails;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@EqualsAndHashCode
@Data
@AllArgsConstructor(onConstructor_ = {@ConstructorProperties({"machineId"})})
public class MachineDetails {
    private String machineId;
}
