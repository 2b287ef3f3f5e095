/*
 * Holds a script parameter whose value is a list of strings as a vAPI static structure, moving
 * data between the Java fields name, value and script and the StructValue form the bindings use.
 * _getDataValue starts from any dynamic fields and lets _updateDataValue write the static ones
 * over them; _validate, _hasTypeNameOf and the equality helpers work from this object or that
 * merged value. The type description is built by __initStructType and kept in
 * StructDefinitions.scriptParameterStringArray, which _getType, _getClassType and the
 * canonical-name methods read. Builder fills the same three fields, taking name in its
 * constructor.
 */
package com.vmware.ses.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * Script parameter whose value is a list of strings.
 */
public final class ScriptParameterStringArray implements Serializable, StaticStructure{ 
	private static final long serialVersionUID = 1L;
	private String name;
	private List<String> value;
	private String script;
	/**
	 * Extra fields outside name, value and script; null until the first _setDynamicField call or
	 * until a struct is handed to the protected constructor.
	 */
	protected StructValue __dynamicStructureFields;
	public ScriptParameterStringArray() {
		
	}
	/**
	 * Takes the struct only as dynamic fields; the static fields are left null and are not filled
	 * from it.
	 */
	protected ScriptParameterStringArray(StructValue __dynamicStructureFields){
		this.__dynamicStructureFields = __dynamicStructureFields;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public List<String> getValue() {
		return value;
	}
	/**
	 * Stores the caller's List reference itself, so later changes to that list are seen by this
	 * object.
	 */
	public void setValue(List<String> value) {
		this.value = value;
	}
	public String getScript() {
		return script;
	}
	public void setScript(String script) {
		this.script = script;
	}	
	public com.vmware.vapi.bindings.type.StructType _getType() {
		return StructDefinitions.scriptParameterStringArray;
	}
	/**
	 * Works on __dynamicStructureFields.copy() when dynamic fields exist, otherwise on a new
	 * struct named with the canonical type name, and then writes the three static fields over it,
	 * so a dynamic entry with a static key is replaced in the result.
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
	 * The list is converted with the type registered under "value", a list of strings wrapped in
	 * OptionalType, so each key here must equal a key put into the fields map in __initStructType.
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
	 * Validation runs on the merged data value: name is a plain StringType, while value and script
	 * are declared optional.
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
		// The check runs on a freshly built data value rather than on the Java fields.
		return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
	}
	public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
		return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
	}
	/**
	 * A name already declared in the static type is refused with BindingsException; otherwise the
	 * dynamic struct is created on first use with the canonical type name and the field is set on
	 * it.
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
	 * Throws BindingsException both when there is no dynamic struct and when it lacks this field;
	 * it never returns null for a missing name.
	 */
	public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
		if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
		    return __dynamicStructureFields.getField(fieldName);
		}
		throw new com.vmware.vapi.client.exception.BindingsException(
			"The structure doesn't contain dynamic field with name " + fieldName);
	}
	/**
	 * Returns an empty set rather than null when no dynamic field was ever stored.
	 */
	public java.util.Set<String> _getDynamicFieldNames() {
		if (__dynamicStructureFields == null) {
		    return Collections.emptySet();
		}
		return __dynamicStructureFields.getFieldNames();
	}
	public static com.vmware.vapi.bindings.type.StructType _getClassType() {
		return StructDefinitions.scriptParameterStringArray;
	}
	/**
	 * Uses the dynamic struct's name when one exists, which may differ from the static type name
	 * if a foreign struct was passed to the protected constructor.
	 */
	public String _getCanonicalName() {
		if (__dynamicStructureFields != null) {
		    return __dynamicStructureFields.getName();
		}
		return StructDefinitions.scriptParameterStringArray.getName();
	}
	public static String _getCanonicalTypeName() {
		return _getClassType().getName();
	}
	private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
		return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
	}
	/**
	 * Both factories do the same thing: wrap the struct through the protected constructor.
	 */
	public static ScriptParameterStringArray _newInstance(com.vmware.vapi.data.StructValue structValue) {
		return new ScriptParameterStringArray(structValue);
	}
	public static ScriptParameterStringArray _newInstance2(com.vmware.vapi.data.StructValue structValue) {
		return new ScriptParameterStringArray(structValue);
	}
	/**
	 * The {@code ScriptParameterStringArray.Builder} class creates a builder for
	 * instances of type {@link ScriptParameterStringArray}.
	 *
	 * @see ScriptParameterStringArray
	 */
	public static final class Builder{
		private String name;
		private List<String> value;
		private String script;
		/**
		 * name must be given up front; value and script are optional builder steps.
		 */
		public Builder(String name) {
			this.name = name;
		}
		/**
		 * Keeps the list reference as given; build passes that same reference on to the new
		 * instance.
		 */
		public Builder setValue(List<String> value) {
			this.value = value;
			return this;
		}
		public Builder setScript(String script) {
			this.script = script;
			return this;
		}
		/**
		 * Build a new instance of the {@link ScriptParameterStringArray} with the
		 * fields initialized using the values set on this instance.
		 *
		 * @return The new instance of {@link ScriptParameterStringArray}
		 *         with the fields initialized
		 */
		public ScriptParameterStringArray build() {
			// Every call makes a new instance from the builder's current values, so repeated calls
			// give separate objects that still share the same value list.
			ScriptParameterStringArray result = new ScriptParameterStringArray();
			result.setName(name);
			result.setValue(value);
			result.setScript(script);
			return result;
		}

	}
	/**
	 * Field order follows the LinkedHashMap: name, value, script; the first StructType argument is
	 * the canonical type name used by createEmptyStructValue.
	 */
	static com.vmware.vapi.bindings.type.StructType __initStructType(){
		com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
		java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
		java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
		java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
				new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
		fields.put("name", new com.vmware.vapi.bindings.type.StringType());
		details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
						 "name","name", "getName", "setName");
		fieldNameDetails.put(details.getCanonicalName(), details);
		// The string list is wrapped in OptionalType, so value may be left unset, while name above
		// has no such wrapper.
		fields.put("value", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType())));
		details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
						 "value","value", "getValue", "setValue");
		// Records the Java getter and setter names for the canonical field name.
		fieldNameDetails.put(details.getCanonicalName(), details);
		fields.put("script", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
		details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
						 "script","script", "getScript", "setScript");
		fieldNameDetails.put(details.getCanonicalName(), details);
		return new com.vmware.vapi.bindings.type.StructType("com.vmware.ses.model.script_parameter_string_array", fields, com.vmware.ses.model.ScriptParameterStringArray.class, validators, false, null, fieldNameDetails,
		null, null);
	}
}
