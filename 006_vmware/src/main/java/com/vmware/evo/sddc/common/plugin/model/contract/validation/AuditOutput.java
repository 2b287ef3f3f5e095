/*
 * Carries one ErrorResponse; Lombok generates getters, setters, toString, a builder, and both an
 * empty and an all-fields constructor.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.validation;

import com.vmware.evo.sddc.common.core.error.ErrorResponse;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AuditOutput {
    private ErrorResponse response;
}
