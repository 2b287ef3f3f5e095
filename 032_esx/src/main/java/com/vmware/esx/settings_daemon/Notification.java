package com.vmware.esx.settings_daemon;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.std.LocalizableMessage;

import java.io.Serializable;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The notification type.
 */
public final class Notification implements Serializable, StaticStructure {

	private static final long serialVersionUID = 1L;

	/**
	 * Type, resolution and originator are declared optional and may be null. Id, time and message
	 * are required by the struct definition.
	 */
	private Notification.Type type;
	private String id;
	private ZonedDateTime time;
	private LocalizableMessage message;
	private LocalizableMessage resolution;
	private String originator;
	/**
	 * Null until a dynamic field is set or the instance is built from a StructValue. The
	 * constructor keeps the caller's value without copying it.
	 */
	protected StructValue __dynamicStructureFields;

	public Notification() {
	}

	/**
	 * Constructs an instance based on the dynamic data
	 *
	 * @param dynamicDataIn dynamic data
	 */
	protected Notification(StructValue dynamicDataIn) {
		__dynamicStructureFields = dynamicDataIn;
	}

	/**
	 * Returns the notification type.
	 */
	public Notification.Type getType() {
		return type;
	}

	/**
	 * Sets the notification type.
	 */
	public void setType(Notification.Type type) {
		this.type = type;
	}

	/**
	 * Returns the notification identifier.
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the notification identifier.
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Returns the time of the notification.
	 */
	public ZonedDateTime getTime() {
		return time;
	}

	/**
	 * Sets the time of the notification.
	 */
	public void setTime(ZonedDateTime time) {
		this.time = time;
	}

	/**
	 * Returns the message describing the notification.
	 */
	public LocalizableMessage getMessage() {
		return message;
	}

	/**
	 * Sets the message describing the notification.
	 */
	public void setMessage(LocalizableMessage message) {
		this.message = message;
	}

	/**
	 * Returns the message describing the notification resolution.
	 */
	public LocalizableMessage getResolution() {
		return resolution;
	}

	/**
	 * Sets the message describing the notification resolution.
	 */
	public void setResolution(LocalizableMessage resolution) {
		this.resolution = resolution;
	}

	/**
	 * Returns the originator of the notification.
	 */
	public String getOriginator() {
		return originator;
	}

	/**
	 * Sets the originator of the notification.
	 */
	public void setOriginator(String originator) {
		this.originator = originator;
	}

	@Override
	public StructType _getType() {
		return StructDefinitions.notification;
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
	 * All six fields are written on every call, nulls included. The same zoned-date-time converter
	 * is passed to each; time is the only DateTimeType field.
	 */
	protected void _updateDataValue(StructValue dataValue) {

		dataValue.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type"),
				TypeConverterImpl.getZonedDateTimeInstance()));
		dataValue.setField("id",
				BindingsUtil.toDataValue(id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
		dataValue.setField("time", BindingsUtil.toDataValue(time, _getType().getField("time"),
				TypeConverterImpl.getZonedDateTimeInstance()));
		dataValue.setField("message", BindingsUtil.toDataValue(message, _getType().getField("message"),
				TypeConverterImpl.getZonedDateTimeInstance()));
		dataValue.setField("resolution", BindingsUtil.toDataValue(resolution, _getType().getField("resolution"),
				TypeConverterImpl.getZonedDateTimeInstance()));
		dataValue.setField("originator", BindingsUtil.toDataValue(originator, _getType().getField("originator"),
				TypeConverterImpl.getZonedDateTimeInstance()));
	}

	@Override
	public void _validate() {
		// Validates a freshly built value, so a null id, time or message is reported here rather
		// than when it is set.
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
		// A dynamic name must not match a static field, because _updateDataValue would overwrite
		// it on every conversion.
		if (_getType().getFieldNames().contains(fieldName)) {
			throw new BindingsException("The structure contains static field with name " + fieldName);
		}
		// Created lazily under this class's canonical type name.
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
		return __dynamicStructureFields.getFieldNames();
	}

	/**
	 * Returns the {@link com.vmware.vapi.bindings.type.StructType type} of the
	 * bindings class
	 */
	public static StructType _getClassType() {
		return StructDefinitions.notification;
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
		return StructDefinitions.notification.getName();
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

	public static Notification _newInstance(StructValue value) {
		return new Notification(value);
	}

	public static Notification _newInstance2(StructValue _dynamicData) {
		return new Notification(_dynamicData);
	}

	/**
	 * The type of a notification.
	 */
	public static final class Type extends ApiEnumeration<Type> {

		public static final Type INFO = new Type("INFO");
		public static final Type WARNING = new Type("WARNING");
		public static final Type ERROR = new Type("ERROR");

		public enum Values {
			INFO, WARNING, ERROR, _UNKNOWN
		}

		private static final long serialVersionUID = 1L;

		/**
		 * Used for an instance whose name is _UNKNOWN itself.
		 */
		private Type() {
			super(Values._UNKNOWN.name());
		}

		private Type(String name) {
			super(name);
		}

		/**
		 * Must list every predefined constant. The name map built from it is what lets valueOf
		 * return the shared instances.
		 */
		private static final Type[] predefinedValues = { INFO, WARNING, ERROR };
		private static final Map<String, Type> nameToValueMap = ApiEnumeration.buildNameMap(predefinedValues);

		/**
		 * Returns the list of known values of {@link Notification.Type}
		 */
		public static Type[] values() {
			// Returns a clone, so callers cannot change the internal array.
			return predefinedValues.clone();
		}

		/**
		 * Returns the instance of {@link Notification.Type} that has the specified
		 * name.
		 * 
		 * @param value the name of the {@link Notification.Type} to return
		 * @return the instance of {@link Notification.Type} that has the specified
		 *         name.
		 */
		public static Type valueOf(String value) {
			// Null is rejected explicitly rather than looked up in the map.
			if (value == null) {
				throw new NullPointerException();
			}
			Type predefinedValue = nameToValueMap.get(value);
			if (predefinedValue != null) {
				return predefinedValue;
			}
			// For example, valueOf("DEBUG") gives a fresh Type whose getEnumValue() is _UNKNOWN
			// and whose isUnknown() is true.
			return new Type(value);
		}

		/**
		 * Checks whether the instance is of unknown type
		 */
		@Override
		public boolean isUnknown() {
			return getEnumValue() == Values._UNKNOWN;
		}

		/**
		 * Returns the enum value
		 */
		@Override
		public Values getEnumValue() {
			try {
				// Any name without a matching Values constant maps to _UNKNOWN instead of
				// throwing.
				return Values.valueOf(name());
			} catch (IllegalArgumentException e) {
				return Values._UNKNOWN;
			}
		}

		/**
		 * After deserialization, known names resolve to the shared predefined instances, so
		 * identity checks against INFO, WARNING and ERROR still hold.
		 */
		private Object readResolve() {
			return valueOf(this.name());
		}

	}

	public static final class Builder {
		private Notification.Type type;
		private String id;
		private ZonedDateTime time;
		private LocalizableMessage message;
		private LocalizableMessage resolution;
		private String originator;

		/**
		 * The constructor takes the three required fields; the optional ones have setters.
		 */
		public Builder(String id, ZonedDateTime time, LocalizableMessage message) {
			this.id = id;
			this.time = time;
			this.message = message;
		}

		public Builder setType(Notification.Type type) {
			this.type = type;
			return this;
		}

		public Builder setResolution(LocalizableMessage resolution) {
			this.resolution = resolution;
			return this;
		}

		public Builder setOriginator(String originator) {
			this.originator = originator;
			return this;
		}

		public Notification build() {
			Notification _obj = new Notification();
			_obj.setType(this.type);
			_obj.setId(this.id);
			_obj.setTime(this.time);
			_obj.setMessage(this.message);
			_obj.setResolution(this.resolution);
			_obj.setOriginator(this.originator);
			return _obj;
		}
	}

	static StructType __initStructType() {
		Map<String, com.vmware.vapi.bindings.type.Type> fields = null;
		Map<String, StructType.FieldNameDetails> fieldNameDetails = null;
		StructType.FieldNameDetails details = null;
		List<ConstraintValidator> validators = null;
		fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
		fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
		// OptionalType allows a null type, so callers must not assume one of the three levels is
		// present.
		fields.put("type", new OptionalType(new EnumType("com.vmware.esx.settings_daemon.notification.type", Type.class)));
		details = new StructType.FieldNameDetails("type", "type", "getType", "setType");
		fieldNameDetails.put(details.getCanonicalName(), details);
		fields.put("id", new StringType());
		details = new StructType.FieldNameDetails("id", "id", "getId", "setId");
		fieldNameDetails.put(details.getCanonicalName(), details);
		fields.put("time", new DateTimeType());
		details = new StructType.FieldNameDetails("time", "time", "getTime", "setTime");
		fieldNameDetails.put(details.getCanonicalName(), details);
		// Goes through a TypeReference, so StructDefinitions.localizableMessage is read only when
		// resolve() is called, not while this definition is built.
		fields.put("message", new TypeReference<StructType>() {
			@Override
			public StructType resolve() {
				return com.vmware.vapi.std.StructDefinitions.localizableMessage;
			}
		});
		details = new StructType.FieldNameDetails("message", "message", "getMessage", "setMessage");
		fieldNameDetails.put(details.getCanonicalName(), details);
		fields.put("resolution", new OptionalType(new TypeReference<StructType>() {
			@Override
			public StructType resolve() {
				return com.vmware.vapi.std.StructDefinitions.localizableMessage;
			}
		}));
		details = new StructType.FieldNameDetails("resolution", "resolution", "getResolution", "setResolution");
		fieldNameDetails.put(details.getCanonicalName(), details);
		fields.put("originator", new OptionalType(new StringType()));
		details = new StructType.FieldNameDetails("originator", "originator", "getOriginator", "setOriginator");
		fieldNameDetails.put(details.getCanonicalName(), details);
		return new StructType("com.vmware.esx.settings_daemon.notification", fields, Notification.class, validators,
				false, null, fieldNameDetails, null, null);
	}
}
