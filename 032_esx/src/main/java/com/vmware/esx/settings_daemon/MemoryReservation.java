package com.vmware.esx.settings_daemon;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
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

/**
 * The memory reservation details.
 */
public final class MemoryReservation implements Serializable, StaticStructure {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive fields default to 0 and have no null state, so _updateDataValue always writes a
	 * number for both.
	 */
	private long temporaryReservation;
	private long permanentReservationIncrease;
	/**
	 * Holds fields beyond the two static ones. Null until a dynamic field is set or the instance
	 * is built from a StructValue.
	 */
	protected StructValue __dynamicStructureFields;

	public MemoryReservation() {
	}

	/**
	 * Constructs an instance based on the dynamic data
	 *
	 * @param dynamicDataIn dynamic data
	 */
	protected MemoryReservation(StructValue dynamicDataIn) {
		// Stores the given value itself, so later changes made through _setDynamicField reach the
		// caller's StructValue.
		__dynamicStructureFields = dynamicDataIn;
	}

	/**
	 * Returns the temporary memory reservation.
	 */
	public long getTemporaryReservation() {
		return temporaryReservation;
	}

	/**
	 * Sets the temporary memory reservation.
	 */
	public void setTemporaryReservation(long temporaryReservation) {
		this.temporaryReservation = temporaryReservation;
	}

	/**
	 * Returns the permanent memory reservation increase.
	 */
	public long getPermanentReservationIncrease() {
		return permanentReservationIncrease;
	}

	/**
	 * Sets the permanent memory reservation increase.
	 */
	public void setPermanentReservationIncrease(long permanentReservationIncrease) {
		this.permanentReservationIncrease = permanentReservationIncrease;
	}

	@Override
	public StructType _getType() {
		return StructDefinitions.memoryReservation;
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
		// Static fields are applied after the base value is chosen, so their current values are
		// what the result carries for those names.
		_updateDataValue(dataValue);
		return dataValue;
	}

	/**
	 * Both static fields are written on every call, each converted using its type from the struct
	 * definition.
	 */
	protected void _updateDataValue(StructValue dataValue) {

		dataValue.setField("temporary_reservation",
				BindingsUtil.toDataValue(temporaryReservation, _getType().getField("temporary_reservation"),
						TypeConverterImpl.getZonedDateTimeInstance()));
		dataValue.setField("permanent_reservation_increase",
				BindingsUtil.toDataValue(permanentReservationIncrease,
						_getType().getField("permanent_reservation_increase"),
						TypeConverterImpl.getZonedDateTimeInstance()));
	}

	@Override
	public void _validate() {
		// Validates a freshly built value, so both the dynamic fields and the current static
		// values are checked.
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
		// An absent name fails with an exception, never a null return, including when no dynamic
		// data exists.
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
		return StructDefinitions.memoryReservation;
	}

	/**
	 * Returns the name of this {@link com.vmware.vapi.bindings.type.StructType
	 * type}
	 */
	@Override
	public String _getCanonicalName() {
		// When the instance wraps a StructValue, its name wins and may differ from the class's own
		// type name.
		if (__dynamicStructureFields != null) {
			return __dynamicStructureFields.getName();
		}
		return StructDefinitions.memoryReservation.getName();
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

	/**
	 * Both factories wrap the given value as dynamic data; the static fields keep their default of
	 * 0.
	 */
	public static MemoryReservation _newInstance(StructValue value) {
		return new MemoryReservation(value);
	}

	public static MemoryReservation _newInstance2(StructValue _dynamicData) {
		return new MemoryReservation(_dynamicData);
	}

	public static final class Builder {
		private long temporaryReservation;
		private long permanentReservationIncrease;

		/**
		 * Both values are required, since neither field is declared optional in __initStructType.
		 */
		public Builder(long temporaryReservation, long permanentReservationIncrease) {
			this.temporaryReservation = temporaryReservation;
			this.permanentReservationIncrease = permanentReservationIncrease;
		}

		public MemoryReservation build() {
			MemoryReservation _obj = new MemoryReservation();
			_obj.setTemporaryReservation(this.temporaryReservation);
			_obj.setPermanentReservationIncrease(this.permanentReservationIncrease);
			return _obj;
		}
	}

	/**
	 * LinkedHashMap keeps the fields in declaration order. FieldNameDetails links each canonical
	 * name to its Java property, getter and setter. Null validators means no extra constraints.
	 */
	static StructType __initStructType() {
		Map<String, Type> fields = null;
		Map<String, StructType.FieldNameDetails> fieldNameDetails = null;
		StructType.FieldNameDetails details = null;
		List<ConstraintValidator> validators = null;
		fields = new LinkedHashMap<String, Type>();
		fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
		fields.put("temporary_reservation", new IntegerType());
		details = new StructType.FieldNameDetails("temporary_reservation", "temporaryReservation",
				"getTemporaryReservation", "setTemporaryReservation");
		fieldNameDetails.put(details.getCanonicalName(), details);
		fields.put("permanent_reservation_increase", new IntegerType());
		details = new StructType.FieldNameDetails("permanent_reservation_increase", "permanentReservationIncrease",
				"getPermanentReservationIncrease", "setPermanentReservationIncrease");
		fieldNameDetails.put(details.getCanonicalName(), details);
		return new StructType("com.vmware.esx.settings_daemon.memory_reservation", fields, MemoryReservation.class,
				validators, false, null, fieldNameDetails, null, null);
	}
}
