/*
 * Holds a VPC status string and a list of realization entities as a vAPI binding structure that
 * converts to and from the untyped StructValue form. Static fields live in plain Java members,
 * while extra fields arrive or are added through a separate StructValue of dynamic fields.
 * _getDataValue merges the two and writes the static values last. The schema from
 * __initStructType, reached through StructDefinitions, drives conversion, validation and field
 * naming. Instances come from the no-arg constructor and setters, the Builder, or _newInstance
 * wrapping an incoming StructValue.
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GenericVpcStatus implements Serializable, StaticStructure {

	private static final long serialVersionUID = 1L;

	/**
	 * Allowed status values according to the field doc; neither setStatus nor the plain StringType
	 * declared in __initStructType restricts the value to these.
	 */
	public static final String STATUS_SUCCESS = "SUCCESS";
	public static final String STATUS_ERROR = "ERROR";
	public static final String STATUS_UNINITIALIZED = "UNINITIALIZED";
	public static final String STATUS_IN_PROGRESS = "IN_PROGRESS";
	public static final String STATUS_UNKNOWN = "UNKNOWN";

	/**
	 * VPC status
	 * <p>
	 * {@link GenericVpcStatus} status can be any of the following:
	 * {@link GenericVpcStatus#STATUS_SUCCESS} {@link GenericVpcStatus#STATUS_ERROR}
	 * {@link GenericVpcStatus#STATUS_UNINITIALIZED}
	 * {@link GenericVpcStatus#STATUS_IN_PROGRESS}
	 * {@link GenericVpcStatus#STATUS_UNKNOWN}
	 */
	private String status;

	private List<RealizationEntity> realizationEntities;

	/**
	 * Holds fields outside the static schema; null means there are none, and every reader below
	 * treats it that way.
	 */
	protected StructValue __dynamicStructureFields;

	public GenericVpcStatus() {
	}

	/**
	 * Keeps the given struct only as dynamic fields; status and realizationEntities stay null
	 * until their setters run.
	 */
	protected GenericVpcStatus(StructValue __dynamicStructureFields) {
		this.__dynamicStructureFields = __dynamicStructureFields;
	}
	/**
	 * @return status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return realizationEntities
	 */
	public List<RealizationEntity> getRealizationEntities() {
		return realizationEntities;
	}

	/**
	 * @param realizationEntities
	 */
	public void setRealizationEntities(List<RealizationEntity> realizationEntities) {
		// The list is stored by reference, so later changes to the caller's list show up here and
		// in the next _getDataValue.
		this.realizationEntities = realizationEntities;
	}

	@Override
	public StructType _getType() {
		return StructDefinitions.genericVpcStatus;
	}

	@Override
	public StructValue _getDataValue() {
		StructValue dataValue;
		if (__dynamicStructureFields != null) {
			// Works on a copy so that the static values written below never land in the stored
			// dynamic struct.
			dataValue = __dynamicStructureFields.copy();
		} else {
			dataValue = createEmptyStructValue();
		}
		// Static fields are written after the dynamic ones, so a same-named entry in a wrapped
		// struct is replaced by the Java field value.
		_updateDataValue(dataValue);
		return dataValue;
	}

	protected void _updateDataValue(StructValue structValue) {
		// Wire names differ from Java names (realizationEntities becomes realization_entities),
		// and each string must match a key registered in __initStructType.
		structValue.setField("status", BindingsUtil.toDataValue(status, _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
		structValue.setField("realization_entities", BindingsUtil.toDataValue(realizationEntities, _getType().getField("realization_entities"), TypeConverterImpl.getZonedDateTimeInstance()));
	}

	@Override
	public void _validate() {
		// Validates a freshly merged data value, so the check sees the current field values
		// together with any dynamic fields.
		_getType().validate(_getDataValue());
	}

	@Override
	public boolean equals(Object obj) {
		return BindingsUtil.areEqual(this, obj);
	}

	@Override
	public int hashCode() {
		return BindingsUtil.computeHashCode(this);
	}

	@Override
	public String toString() {
		return BindingsUtil.convertToString(this, __dynamicStructureFields);
	}

	@Override
	public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
		return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
	}

	@Override
	public <T extends Structure> T _convertTo(Class<T> clazz) {
		return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
	}

	@Override
	public void _setDynamicField(String fieldName, DataValue fieldValue) {
		// Schema names are refused, for example "status" throws, so a dynamic field can never
		// shadow a static one.
		if (_getType().getFieldNames().contains(fieldName)) {
			throw new BindingsException("The structure contains static field with name " + fieldName);
		}
		if (__dynamicStructureFields == null) {
			// Created on first write and named with this type's canonical name.
			__dynamicStructureFields = createEmptyStructValue();
		}
		__dynamicStructureFields.setField(fieldName, fieldValue);
	}

	@Override
	public DataValue _getDynamicField(String fieldName) {
		// A missing struct and a missing name both throw instead of returning null.
		if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
			throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
		}
		return __dynamicStructureFields.getField(fieldName);
	}

	@Override
	public Set<String> _getDynamicFieldNames() {
		if (__dynamicStructureFields == null) {
			return Collections.<String>emptySet();
		}
		return __dynamicStructureFields.getFieldNames();
	}

	public static StructType _getClassType() {
		return StructDefinitions.genericVpcStatus;
	}

	@Override
	public String _getCanonicalName() {
		// A wrapped incoming struct reports its own name, which may differ from the static
		// definition's name.
		if (__dynamicStructureFields != null) {
			return __dynamicStructureFields.getName();
		}
		return StructDefinitions.genericVpcStatus.getName();
	}

	public static String _getCanonicalTypeName() {
		return _getClassType().getName();
	}

	private static StructValue createEmptyStructValue() {
		return new StructValue(_getCanonicalTypeName());
	}

	public static GenericVpcStatus _newInstance(StructValue structValue) {
		return new GenericVpcStatus(structValue);
	}

	public static GenericVpcStatus _newInstance2(StructValue structValue) {
		return new GenericVpcStatus(structValue);
	}

	public final static class Builder {

		private String status;
		private List<RealizationEntity> realizationEntities;

		public Builder setStatus(String status) {
			this.status = status;
			return this;
		}
		public Builder setRealizationEntities(List<RealizationEntity> realizationEntities) {
			this.realizationEntities = realizationEntities;
			return this;
		}
		/**
		 * Each call makes a new instance from the current builder values, so one builder can
		 * produce several objects that share the same list reference.
		 */
		public GenericVpcStatus build() {
			GenericVpcStatus result = new GenericVpcStatus();
			result.setStatus(status);
			result.setRealizationEntities(realizationEntities);
			return result;
		}

	}
	/**
	 * Builds the schema with a LinkedHashMap that keeps the order status, then
	 * realization_entities, with each field optional. __detailsMap links each wire name to its
	 * Java name and its accessor pair.
	 */
	static StructType __initStructType() {
		StructType.FieldNameDetails __info = null;
		List<ConstraintValidator> validators = null;
		Map<String, Type> fields = new LinkedHashMap<String, Type>();
		Map<String, StructType.FieldNameDetails> __detailsMap = new HashMap<String, StructType.FieldNameDetails>();
		fields.put("status", new OptionalType(new StringType()));
		__info = new StructType.FieldNameDetails(
		    "status", "status", "getStatus", "setStatus");
		__detailsMap.put(__info.getCanonicalName(), __info);
		// The element type resolves through a TypeReference, so
		// StructDefinitions.realizationEntity is read only when resolve is called, not while this
		// type is being built.
		fields.put("realization_entities", new OptionalType(new ListType(new TypeReference<StructType>() {
			public StructType resolve() {
				return StructDefinitions.realizationEntity;
			}
		})));
		__info = new StructType.FieldNameDetails(
		    "realization_entities", "realizationEntities", "getRealizationEntities", "setRealizationEntities");
		__detailsMap.put(__info.getCanonicalName(), __info);
		return new StructType("com.vmware.nsx_policy.model.generic_vpc_status", fields, GenericVpcStatus.class, validators, false, null, __detailsMap, null, null);
	}
}
