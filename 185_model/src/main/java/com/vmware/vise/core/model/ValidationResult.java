package com.vmware.vise.core.model;

import com.vmware.vise.core.model.annotation.Dto;

/**
 * Result of validating a generic data model operation, such as a property set
 */
@Dto
public class ValidationResult {

	/**
	 * Input entity designated by the operation, such as the source entity for a property set
	 */
	public Object entity;

	/**
	 * Input entity property designated by the operation
	 */
	@optional
	public String propertyName;

	/**
	 * Effective parameter of the operation, such as the input value for a property set
	 */
	@optional
	public Object parameter;

	/**
	 * A list of message results
	 */
	public Object result;
	
	/**
	 * An error object to be dispatched into custom callbacks
	 */
	public Exception error;
}
