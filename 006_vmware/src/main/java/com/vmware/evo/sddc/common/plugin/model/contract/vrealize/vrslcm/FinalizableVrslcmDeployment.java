/*
 * Holds a single task state string, which can be set through setters, either constructor, or a
 * Lombok builder whose toBuilder copies an instance.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vrealize.vrslcm;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
public class FinalizableVrslcmDeployment {

    private String taskState;
}
