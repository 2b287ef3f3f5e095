/*
 * Static type and operation metadata for the privileges check call, read by the privileges stub
 * when it builds each request. It holds the struct types, an input struct with one field, spec,
 * typed as the check spec, and an output reference that resolves to the info struct. It also holds
 * the operation definition that binds check to a POST on its REST path, with spec as the request
 * body.
 */
package com.vmware.esx.settings.internal;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type and operation definitions for the internal privileges service.
 */
 public class PrivilegesDefinitions {

	public static final StructType entitySpec = PrivilegesTypes.EntitySpec.__initStructType();
	public static final StructType fileUploadSpec = PrivilegesTypes.FileUploadSpec.__initStructType();
	public static final StructType checkSpec = PrivilegesTypes.CheckSpec.__initStructType();
	public static final StructType fileUploadInfo = PrivilegesTypes.FileUploadInfo.__initStructType();
	public static final StructType info = PrivilegesTypes.Info.__initStructType();

	public static final StructType __checkInput = __checkInputInit();
	public static final Type __checkOutput = new TypeReference<StructType>() {
		public StructType resolve() {
			return info;
		}
	};

	private static StructType __checkInputInit() {
		List<ConstraintValidator> validators = null;
		Map<String, Type> fields = new HashMap<String, Type>();

		fields.put("spec", new TypeReference<StructType>() {
			public StructType resolve() {
				return checkSpec;
			}
		});

		return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
	}

	public static final OperationDef __checkDef = __checkDefInit();

	private static OperationDef __checkDefInit() {

		OperationDef operationDef = new OperationDef("check", "/esx/settings/internal/privileges?action=check", "POST", "application/json",
				"application/json", false);

		operationDef.registerRequestBody("spec");

		return operationDef;
	}

	/**
	 * Declared after __checkDef because static fields initialize top to bottom, and Arrays.asList
	 * reads the field right away; placed earlier, the list would hold null.
	 */
	public static final List<OperationDef> __operationDefs = Arrays.asList(__checkDef);

}
