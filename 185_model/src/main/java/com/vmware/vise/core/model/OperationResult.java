package com.vmware.vise.core.model;

import com.vmware.vise.core.model.annotation.Dto;

/**
 * Result base for generic data model operations, such as property sets
 */
@Dto
public class OperationResult {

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
	 * Task returned as a result of the operation
	 */
	public Object task;
	
	/**
	 * Uid of the returned task
	 */
	public String taskUid;
	/**
	 * A list of further results
	 */
	public Object result;
	/**
	 * Defines the effects of the operation
	 */
	public OperationEffect effect;
	/**
	 * An error object to be dispatched into custom callbacks
	 */
	public Exception error;
}
