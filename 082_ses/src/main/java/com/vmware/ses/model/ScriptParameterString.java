/*
 * Holds a script parameter with a string value as a vAPI static structure, moving data between its
 * plain Java fields (name, value, script) and the StructValue form the bindings use. _getDataValue
 * merges any dynamic fields with the static ones through _updateDataValue, and _validate and
 * _hasTypeNameOf build on that merged result. The type description comes from __initStructType,
 * which StructDefinitions calls once to fill its static scriptParameterString field; _getType,
 * _getClassType and the canonical-name methods all read that field. Builder offers a fluent way to
 * set the three fields, with name required up front.
 */
package com.vmware.ses.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;
import java.util.Collections;

public final class ScriptParameterString implements Serializable, StaticStructure{ 
	private static final long serialVersionUID = 1L;
	private String name;
	private String value;
	private String script;
	/**
	 * Holds fields outside the static set; stays null until _setDynamicField first writes one or a
	 * StructValue is passed to the protected constructor.
	 */
	protected StructValue __dynamicStructureFields;
	public ScriptParameterString() {
		
	}
	/**
	 * Keeps the given StructValue only as the dynamic part; name, value and script are not read
	 * from it and stay null.
	 */
	protected ScriptParameterString(StructValue __dynamicStructureFields){
		this.__dynamicStructureFields = __dynamicStructureFields;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public String getScript() {
		return script;
	}
	public void setScript(String script) {
		this.script = script;
	}	
	public com.vmware.vapi.bindings.type.StructType _getType() {
		return StructDefinitions.scriptParameterString;
	}
	/**
	 * Starts from __dynamicStructureFields.copy() or, when there are none, from an empty struct
	 * named with the canonical type name, then writes name, value and script over it, so the
	 * static values always win over a dynamic field with the same key.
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
	 * Each Java value is converted with the field type looked up under the same key in the type
	 * built by __initStructType, so these keys must match the keys put into that map.
	 */
	protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
			
		structValue.setField("name",com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
				name,
				_getType().getField("name")
				));
		structValue.setField("value",com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
				value,
				_getType().getField("value")
				));
		structValue.setField("script",com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
				script,
				_getType().getField("script")
				));
	}
	/**
	 * Checks the merged data value against scriptParameterString, where name is declared as a
	 * plain StringType while value and script are wrapped in OptionalType.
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
		// Builds the full data value first and hands that, not this object, to the type-name
		// check.
		return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
	}
	public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
		return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
	}
	/**
	 * Names declared in the static type (name, value, script) are rejected with BindingsException;
	 * any other name goes into the dynamic struct, which is created on first use and named with
	 * the canonical type name.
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
	 * Throws BindingsException both when no dynamic field was ever set and when this name is
	 * absent, rather than returning null.
	 */
	public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
		if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
		    return __dynamicStructureFields.getField(fieldName);
		}
		throw new com.vmware.vapi.client.exception.BindingsException(
			"The structure doesn't contain dynamic field with name " + fieldName);
	}
	/**
	 * Returns an empty set instead of null when no dynamic struct exists.
	 */
	public java.util.Set<String> _getDynamicFieldNames() {
		if (__dynamicStructureFields == null) {
		    return Collections.emptySet();
		}
		return __dynamicStructureFields.getFieldNames();
	}
	public static com.vmware.vapi.bindings.type.StructType _getClassType() {
		return StructDefinitions.scriptParameterString;
	}
	/**
	 * Prefers the dynamic struct's own name, which for a struct passed to the protected
	 * constructor can differ from the static type name.
	 */
	public String _getCanonicalName() {
		if (__dynamicStructureFields != null) {
		    return __dynamicStructureFields.getName();
		}
		return StructDefinitions.scriptParameterString.getName();
	}
	public static String _getCanonicalTypeName() {
		return _getClassType().getName();
	}
	private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
		return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
	}
	/**
	 * Both factories wrap the given struct the same way, through the protected constructor.
	 */
	public static ScriptParameterString _newInstance(com.vmware.vapi.data.StructValue structValue) {
		return new ScriptParameterString(structValue);
	}
	public static ScriptParameterString _newInstance2(com.vmware.vapi.data.StructValue structValue) {
		return new ScriptParameterString(structValue);
	}
	/**
	 * The {@code ScriptParameterString.Builder} class creates a builder for
	 * instances of type {@link ScriptParameterString}.
	 *
	 * @see ScriptParameterString
	 */
	public static final class Builder{
		private String name;
		private String value;
		private String script;
		/**
		 * name is the only constructor argument; value and script stay null unless their setters
		 * are called.
		 */
		public Builder(String name) {
			this.name = name;
		}
		public Builder setValue(String value) {
			this.value = value;
			return this;
		}
		public Builder setScript(String script) {
			this.script = script;
			return this;
		}
		/**
		 * Build a new instance of the {@link ScriptParameterString} with the
		 * fields initialized using the values set on this instance.
		 *
		 * @return The new instance of {@link ScriptParameterString}
		 *         with the fields initialized
		 */
		public ScriptParameterString build() {
			// Each call creates a new instance from the builder's current values, so one builder
			// can produce several separate objects.
			ScriptParameterString result = new ScriptParameterString();
			result.setName(name);
			result.setValue(value);
			result.setScript(script);
			return result;
		}

	}
	/**
	 * The LinkedHashMap keeps the order name, value, script; the first argument of the StructType
	 * below is the canonical type name that createEmptyStructValue gives new structs.
	 */
	static com.vmware.vapi.bindings.type.StructType __initStructType(){
		com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
		java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
		java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
		java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
				new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
		// name gets no OptionalType wrapper, unlike value and script below.
		fields.put("name", new com.vmware.vapi.bindings.type.StringType());
		details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
						 "name","name", "getName", "setName");
		// Maps each canonical field name to the Java getter and setter names used for that field.
		fieldNameDetails.put(details.getCanonicalName(), details);
		fields.put("value", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
		details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
						 "value","value", "getValue", "setValue");
		fieldNameDetails.put(details.getCanonicalName(), details);
		fields.put("script", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
		details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
						 "script","script", "getScript", "setScript");
		fieldNameDetails.put(details.getCanonicalName(), details);
		return new com.vmware.vapi.bindings.type.StructType("com.vmware.ses.model.script_parameter_string", fields, com.vmware.ses.model.ScriptParameterString.class, validators, false, null, fieldNameDetails,
		null, null);
	}
}
