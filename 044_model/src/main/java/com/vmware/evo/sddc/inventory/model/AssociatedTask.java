/*
 * Serializable reference to a task, with Lombok-generated accessors, equality, builder and
 * constructors.
 */
package com.vmware.evo.sddc.inventory.model;

import jakarta.validation.constraints.NotBlank;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AssociatedTask implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Only taskId is validated; subTaskId may be null.
	 */
	@NotBlank
	private String taskId;
	private String subTaskId;
	
}
