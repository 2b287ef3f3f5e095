package com.vmware.esx.settings_daemon;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The notifications type.
 */
public final class Notifications implements Serializable, StaticStructure {

	private static final long serialVersionUID = 1L;

	/**
	 * All three lists are optional. Null means absent, which is not the same as an empty list.
	 * Setters keep the caller's list without copying it.
	 */
	private List<Notification> info;
	private List<Notification> warnings;
	private List<Notification> errors;
	/**
	 * Null until a dynamic field is set or the instance is built from a StructValue.
	 */
	protected StructValue __dynamicStructureFields;

	public Notifications() {
	}

	/**
	 * Constructs an instance based on the dynamic data
	 *
	 * @param dynamicDataIn dynamic data
	 */
	protected Notifications(StructValue dynamicDataIn) {
		__dynamicStructureFields = dynamicDataIn;
	}

	/**
	 * Returns list of informative notifications
	 */
	public List<Notification> getInfo() {
		return info;
	}

	/**
	 * Sets list of informative notifications
	 */
	public void setInfo(List<Notification> info) {
		this.info = info;
	}

	/**
	 * Returns list of warning notifications
	 */
	public List<Notification> getWarnings() {
		return warnings;
	}

	/**
	 * Sets list of warning notifications
	 */
	public void setWarnings(List<Notification> warnings) {
		this.warnings = warnings;
	}

	/**
	 * Returns list of error notifications
	 */
	public List<Notification> getErrors() {
		return errors;
	}

	/**
	 * Sets list of error notifications
	 */
	public void setErrors(List<Notification> errors) {
		this.errors = errors;
	}

	@Override
	public StructType _getType() {
		return StructDefinitions.notifications;
	}

	@Override
	public StructValue _getDataValue() {
		StructValue dataValue;
		if (__dynamicStructureFields != null) {
			// Static fields are written onto the value returned by copy(), not directly onto the
			// stored dynamic data.
			dataValue = __dynamicStructureFields.copy();
		} else {
			dataValue = createEmptyStructValue();
		}
		_updateDataValue(dataValue);
		return dataValue;
	}

	/**
	 * Each list is converted element by element using the notification struct type from the
	 * definition.
	 */
	protected void _updateDataValue(StructValue dataValue) {

		dataValue.setField("info", BindingsUtil.toDataValue(info, _getType().getField("info"),
				TypeConverterImpl.getZonedDateTimeInstance()));
		dataValue.setField("warnings", BindingsUtil.toDataValue(warnings, _getType().getField("warnings"),
				TypeConverterImpl.getZonedDateTimeInstance()));
		dataValue.setField("errors", BindingsUtil.toDataValue(errors, _getType().getField("errors"),
				TypeConverterImpl.getZonedDateTimeInstance()));
	}

	@Override
	public void _validate() {
		_getType().validate(_getDataValue());
	}

	@Override
	public boolean equals(Object object) {
		return BindingsUtil.areEqual(this, object);
	}

	@Override
	public int hashCode() {
		return BindingsUtil.computeHashCode(this);
	}

	@Override
	public String toString() {
		return BindingsUtil.convertToString(this, __dynamicStructureFields);
	}

	/**
	 * Checks if the underlying data value has the given type name
	 */
	@Override
	public boolean _hasTypeNameOf(Class<? extends Structure> bindingClass) {
		return BindingsUtil.hasTypeNameOf(_getDataValue(), bindingClass);
	}

	/**
	 * Converts the bindings instance to the given binding class type
	 */
	@Override
	public <T extends Structure> T _convertTo(Class<T> clazz) {
		return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
	}

	/**
	 * Sets the given field with the given value
	 * 
	 * @param fieldName  Name of the field. Should not be null
	 * @param fieldValue Value of the field
	 * @throws BindingsException If a static field with the same name
	 *                           already exists
	 * @see #_getDynamicField
	 */
	@Override
	public void _setDynamicField(String fieldName, DataValue fieldValue) {
		// A dynamic name must not match info, warnings or errors, because _updateDataValue would
		// overwrite it.
		if (_getType().getFieldNames().contains(fieldName)) {
			throw new BindingsException("The structure contains static field with name " + fieldName);
		}
		if (__dynamicStructureFields == null) {
			__dynamicStructureFields = createEmptyStructValue();
		}
		__dynamicStructureFields.setField(fieldName, fieldValue);
	}

	/**
	 * Returns the value of the dynamic field with the given name
	 * 
	 * @param fieldName Name of the field. Should not be null
	 * @return The binding value of the field
	 * @throws BindingsException If the dynamic field with the given name
	 *                           does not exist
	 * @see #_setDynamicField
	 */
	@Override
	public DataValue _getDynamicField(String fieldName) {
		// An absent name fails with an exception, never a null return.
		if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
			return __dynamicStructureFields.getField(fieldName);
		}
		throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
	}

	/**
	 * Returns the names of all dynamic fields
	 */
	@Override
	public Set<String> _getDynamicFieldNames() {
		if (__dynamicStructureFields == null) {
			return Collections.emptySet();
		}
		Set<String> dynamicFieldNames = new HashSet<String>(__dynamicStructureFields.getFieldNames());
		dynamicFieldNames.removeAll(_getType().getFieldNames());
		return dynamicFieldNames;
	}

	/**
	 * Returns the {@link com.vmware.vapi.bindings.type.StructType type} of the
	 * bindings class
	 */
	public static StructType _getClassType() {
		return StructDefinitions.notifications;
	}

	/**
	 * Returns the name of this {@link com.vmware.vapi.bindings.type.StructType
	 * type}
	 */
	@Override
	public String _getCanonicalName() {
		// When the instance wraps a StructValue, its name wins over the class's own type name.
		if (__dynamicStructureFields != null) {
			return __dynamicStructureFields.getName();
		}
		return StructDefinitions.notifications.getName();
	}

	/**
	 * Returns the name of the bindings class type
	 */
	public static String _getCanonicalTypeName() {
		return _getClassType().getName();
	}

	private static StructValue createEmptyStructValue() {
		return new StructValue(_getCanonicalTypeName());
	}

	public static Notifications _newInstance(StructValue value) {
		return new Notifications(value);
	}

	public static Notifications _newInstance2(StructValue _dynamicData) {
		return new Notifications(_dynamicData);
	}

	/**
	 * Every field is optional, so build() with no setters called gives all three lists as null.
	 */
	public static final class Builder {
		private List<Notification> info;
		private List<Notification> warnings;
		private List<Notification> errors;

		public Builder setInfo(List<Notification> info) {
			this.info = info;
			return this;
		}

		public Builder setWarnings(List<Notification> warnings) {
			this.warnings = warnings;
			return this;
		}

		public Builder setErrors(List<Notification> errors) {
			this.errors = errors;
			return this;
		}

		public Notifications build() {
			Notifications _obj = new Notifications();
			// The builder's list references pass straight to the instance, so later changes to
			// them show in both.
			_obj.setInfo(this.info);
			_obj.setWarnings(this.warnings);
			_obj.setErrors(this.errors);
			return _obj;
		}
	}

	static StructType __initStructType() {
		Map<String, Type> fields = null;
		Map<String, StructType.FieldNameDetails> fieldNameDetails = null;
		StructType.FieldNameDetails details = null;
		List<ConstraintValidator> validators = null;
		fields = new LinkedHashMap<String, Type>();
		fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
		// Each list's element type is read through resolve(), so StructDefinitions.notification
		// need not be set while this definition is built.
		fields.put("info", new OptionalType(new ListType(new TypeReference<StructType>() {
			@Override
			public StructType resolve() {
				return StructDefinitions.notification;
			}
		})));
		details = new StructType.FieldNameDetails("info", "info", "getInfo", "setInfo");
		fieldNameDetails.put(details.getCanonicalName(), details);
		fields.put("warnings", new OptionalType(new ListType(new TypeReference<StructType>() {
			@Override
			public StructType resolve() {
				return StructDefinitions.notification;
			}
		})));
		details = new StructType.FieldNameDetails("warnings", "warnings", "getWarnings", "setWarnings");
		fieldNameDetails.put(details.getCanonicalName(), details);
		fields.put("errors", new OptionalType(new ListType(new TypeReference<StructType>() {
			@Override
			public StructType resolve() {
				return StructDefinitions.notification;
			}
		})));
		details = new StructType.FieldNameDetails("errors", "errors", "getErrors", "setErrors");
		fieldNameDetails.put(details.getCanonicalName(), details);
		return new StructType("com.vmware.esx.settings_daemon.notifications", fields, Notifications.class, validators,
				false, null, fieldNameDetails, null, null);
	}
}
