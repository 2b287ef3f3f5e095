/*
 * Pairs a credentials name with a password string, with a Lombok-generated builder, all-args
 * constructor, getters and setters.
 */
package com.vmware.evo.sddc.common.validation;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@AllArgsConstructor
@Getter
@Setter
public class PasswordForValidation {
    private String credentialsName;
    private String password;
}
