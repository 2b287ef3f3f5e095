/*
 * Holds one stream entry, a message and its time, as a vAPI static structure, converting the Java
 * fields to and from the StructValue form of the bindings. _getDataValue copies any dynamic fields
 * and then lets _updateDataValue write message and time over them, and _validate and
 * _hasTypeNameOf work on that result. The type description comes from __initStructType, stored
 * once in StructDefinitions.streamRecord and read by _getType, _getClassType and the
 * canonical-name methods. Builder sets either field fluently and needs no constructor argument.
 */
package com.vmware.ses.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Collections;

/**
 * The StreamRecord ... structure of stream
 */
public final class StreamRecord implements Serializable, StaticStructure{ 
	private static final long serialVersionUID = 1L;
	private String message;
	/**
	 * Calendar object for time
	 */
	private Calendar time;
	/**
	 * Dynamic fields beyond message and time; null until _setDynamicField first writes or a struct
	 * is passed to the protected constructor.
	 */
	protected StructValue __dynamicStructureFields;
	public StreamRecord() {
		
	}
	/**
	 * Keeps the struct as dynamic fields only; message and time stay null.
	 */
	protected StreamRecord(StructValue __dynamicStructureFields){
		this.__dynamicStructureFields = __dynamicStructureFields;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public Calendar getTime() {
		return time;
	}
	public void setTime(Calendar time) {
		this.time = time;
	}	
	public com.vmware.vapi.bindings.type.StructType _getType() {
		return StructDefinitions.streamRecord;
	}
	/**
	 * Begins from __dynamicStructureFields.copy() or from an empty struct carrying the canonical
	 * type name, then writes message and time over it, so those two keys always come from the Java
	 * fields.
	 */
	public com.vmware.vapi.data.StructValue _getDataValue() {
		com.vmware.vapi.data.StructValue dataValue;
		if (__dynamicStructureFields != null) {
		    dataValue = __dynamicStructureFields.copy();
		} else {
		    dataValue = createEmptyStructValue();
		}
		_updateDataValue(dataValue);
		return dataValue;
	}
	/**
	 * time is converted with the field type registered under "time", an optional DateTimeType, so
	 * the Calendar value is encoded as a date-time; the keys here must match those in
	 * __initStructType.
	 */
	protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
			
		structValue.setField("message",com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
				message,
				_getType().getField("message")
				));
		structValue.setField("time",com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
				time,
				_getType().getField("time")
				));
	}
	/**
	 * Both fields are declared optional, so the check runs on the merged value with either field
	 * left unset as well.
	 */
	public void _validate() {
		_getType().validate(_getDataValue());
	}
	@Override
	public boolean equals(java.lang.Object obj) {
		return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
	}
	@Override
	public int hashCode() {
		return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
	}
	@Override
	public String toString() {
		return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
	}
	public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
		// Builds a fresh data value and checks its type name against the given class.
		return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
	}
	public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
		return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
	}
	/**
	 * Names declared in the static type (message, time) are refused with BindingsException; any
	 * other name is stored in the dynamic struct, created on first use with the canonical type
	 * name.
	 */
	public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
		if (_getType().getFieldNames().contains(fieldName)) {
		    throw new com.vmware.vapi.client.exception.BindingsException(
		            "The structure contains static field with name " + fieldName);
		}
		if (__dynamicStructureFields == null) {
		    __dynamicStructureFields = createEmptyStructValue();
		}
		__dynamicStructureFields.setField(fieldName, fieldValue);
	}
	/**
	 * Throws BindingsException when there is no dynamic struct or it lacks this field, instead of
	 * returning null.
	 */
	public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
		if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
		    return __dynamicStructureFields.getField(fieldName);
		}
		throw new com.vmware.vapi.client.exception.BindingsException(
			"The structure doesn't contain dynamic field with name " + fieldName);
	}
	/**
	 * Gives an empty set rather than null when no dynamic struct exists.
	 */
	public java.util.Set<String> _getDynamicFieldNames() {
		if (__dynamicStructureFields == null) {
		    return Collections.emptySet();
		}
		return __dynamicStructureFields.getFieldNames();
	}
	public static com.vmware.vapi.bindings.type.StructType _getClassType() {
		return StructDefinitions.streamRecord;
	}
	/**
	 * Returns the dynamic struct's own name when one is present, which may differ from the static
	 * type name.
	 */
	public String _getCanonicalName() {
		if (__dynamicStructureFields != null) {
		    return __dynamicStructureFields.getName();
		}
		return StructDefinitions.streamRecord.getName();
	}
	public static String _getCanonicalTypeName() {
		return _getClassType().getName();
	}
	private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
		return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
	}
	/**
	 * Both factories wrap the struct the same way through the protected constructor.
	 */
	public static StreamRecord _newInstance(com.vmware.vapi.data.StructValue structValue) {
		return new StreamRecord(structValue);
	}
	public static StreamRecord _newInstance2(com.vmware.vapi.data.StructValue structValue) {
		return new StreamRecord(structValue);
	}
	/**
	 * The {@code StreamRecord.Builder} class creates a builder for
	 * instances of type {@link StreamRecord}.
	 *
	 * @see StreamRecord
	 */
	public static final class Builder{
		private String message;
		private Calendar time;
		/**
		 * No field is required, so a builder with no setters called yields a record with message
		 * and time both null.
		 */
		public Builder() {
		}
		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}
		public Builder setTime(Calendar time) {
			this.time = time;
			return this;
		}
		/**
		 * Build a new instance of the {@link StreamRecord} with the
		 * fields initialized using the values set on this instance.
		 *
		 * @return The new instance of {@link StreamRecord}
		 *         with the fields initialized
		 */
		public StreamRecord build() {
			// Each call returns a new record from the builder's current values; the Calendar
			// reference itself is passed on, not duplicated.
			StreamRecord result = new StreamRecord();
			result.setMessage(message);
			result.setTime(time);
			return result;
		}

	}
	/**
	 * The LinkedHashMap keeps message before time; the first StructType argument is the canonical
	 * type name that createEmptyStructValue uses.
	 */
	static com.vmware.vapi.bindings.type.StructType __initStructType(){
		com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
		java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
		java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
		java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
				new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
		fields.put("message", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
		details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
						 "message","message", "getMessage", "setMessage");
		fieldNameDetails.put(details.getCanonicalName(), details);
		// Calendar values are described as DateTimeType, wrapped in OptionalType so time may be
		// unset.
		fields.put("time", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.DateTimeType()));
		details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
						 "time","time", "getTime", "setTime");
		// Maps the canonical field name to its Java getter and setter names.
		fieldNameDetails.put(details.getCanonicalName(), details);
		return new com.vmware.vapi.bindings.type.StructType("com.vmware.ses.model.stream_record", fields, com.vmware.ses.model.StreamRecord.class, validators, false, null, fieldNameDetails,
		null, null);
	}
}
