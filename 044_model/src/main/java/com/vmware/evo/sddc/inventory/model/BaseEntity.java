/*
 * Serializable base class that supplies a required string id to subclasses; @SuperBuilder lets
 * subclass builders set it.
 */
package com.vmware.evo.sddc.inventory.model;

import jakarta.validation.constraints.NotBlank;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Data
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
public class BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Validation rejects an id that is null, empty or blank.
     */
    @NotBlank(message = "Identifier id cannot be empty")
    private String id;
}
