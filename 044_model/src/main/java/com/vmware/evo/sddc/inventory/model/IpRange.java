/*
 * Holds a start and end address as strings. Bean Validation rejects a null, empty or
 * whitespace-only value for each field independently, and Lombok generates the accessors, equals,
 * hashCode and toString.
 */
package com.vmware.evo.sddc.inventory.model;

import jakarta.validation.constraints.NotBlank;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class IpRange implements Serializable {
    private static final long serialVersionUID = 1L;

    @NotBlank(message = "IpRange start cannot be empty")
    private String start;

    @NotBlank(message = "IpRange end cannot be empty")
    private String end;
}
