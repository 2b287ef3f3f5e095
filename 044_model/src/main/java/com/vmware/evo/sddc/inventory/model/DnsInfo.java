/*
 * Serializable DNS root and sub domain pair with Lombok accessors, equality and a no-arg
 * constructor; bean validation rejects a blank rootDomain.
 */
package com.vmware.evo.sddc.inventory.model;

import jakarta.validation.constraints.NotBlank;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class DnsInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    @NotBlank(message = "DnsInfo rootDomain cannot be empty")
    private String rootDomain;
    private String subDomain;
}
