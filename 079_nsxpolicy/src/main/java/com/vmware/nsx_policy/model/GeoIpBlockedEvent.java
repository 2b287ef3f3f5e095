/*
 * Represents one record of blocked traffic flows as a vAPI binding structure that converts to and
 * from the untyped StructValue form. The record carries a flow count, source and destination
 * address and country, direction, rule id, and start and end times. Java members hold the eleven
 * static fields, and a separate StructValue holds any extra dynamic fields. _getDataValue merges
 * both and writes the static values last. The schema from __initStructType, reached through
 * StructDefinitions, supplies the field types and wire names used for conversion and validation.
 * Objects are built through the no-arg constructor and setters, the Builder, or _newInstance
 * around an incoming StructValue.
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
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
 * Flow details of a Geo IP Blocked Event.
 */
public final class GeoIpBlockedEvent implements Serializable, StaticStructure {

	private static final long serialVersionUID = 1L;

	/**
	 * Allowed direction values according to the field doc; setDirection and the plain StringType
	 * in __initStructType accept any string, so callers must pick these constants themselves.
	 */
	public static final String DIRECTION_IN = "IN";
	public static final String DIRECTION_OUT = "OUT";

	/**
	 * The number of flows that were blocked.
	 */
	private Long count;

	/**
	 * Country code of the destination.
	 */
	private String destinationCountryCode;

	/**
	 * Country name of the destination.
	 */
	private String destinationCountryName;

	/**
	 * Destination IP address.
	 */
	private String destinationIpAddress;

	/**
	 * Direction of flow from source to destination.
	 * <p>
	 * {@link GeoIpBlockedEvent} direction can be any of the following:
	 * {@link GeoIpBlockedEvent#DIRECTION_IN} {@link GeoIpBlockedEvent#DIRECTION_OUT}
	 */
	private String direction;

	/**
	 * Time when the flow ended.
	 */
	private Long endTimestamp;

	/**
	 * Rule Id responsible for blocking this traffic
	 */
	private Long ruleId;

	/**
	 * Country code of the source.
	 */
	private String sourceCountryCode;

	/**
	 * Country name of the source.
	 */
	private String sourceCountryName;

	/**
	 * Source IP address.
	 */
	private String sourceIpAddress;

	/**
	 * Time when the flow started.
	 */
	private Long startTimestamp;

	/**
	 * Holds fields outside the schema; null means there are none, and the dynamic-field methods
	 * below create it on first write.
	 */
	protected StructValue __dynamicStructureFields;

	public GeoIpBlockedEvent() {
	}

	/**
	 * Wraps an incoming struct as dynamic fields only; all eleven Java members stay null, so the
	 * getters return null until the setters run.
	 */
	protected GeoIpBlockedEvent(StructValue __dynamicStructureFields) {
		this.__dynamicStructureFields = __dynamicStructureFields;
	}
	/**
	 * @return count
	 */
	public Long getCount() {
		return count;
	}

	/**
	 * @param count
	 */
	public void setCount(Long count) {
		// Using Long rather than long lets null stand for "not set", matching the optional integer
		// declared for count.
		this.count = count;
	}

	/**
	 * @return destinationCountryCode
	 */
	public String getDestinationCountryCode() {
		return destinationCountryCode;
	}

	/**
	 * @param destinationCountryCode
	 */
	public void setDestinationCountryCode(String destinationCountryCode) {
		this.destinationCountryCode = destinationCountryCode;
	}

	/**
	 * @return destinationCountryName
	 */
	public String getDestinationCountryName() {
		return destinationCountryName;
	}

	/**
	 * @param destinationCountryName
	 */
	public void setDestinationCountryName(String destinationCountryName) {
		this.destinationCountryName = destinationCountryName;
	}

	/**
	 * @return destinationIpAddress
	 */
	public String getDestinationIpAddress() {
		return destinationIpAddress;
	}

	/**
	 * @param destinationIpAddress
	 */
	public void setDestinationIpAddress(String destinationIpAddress) {
		this.destinationIpAddress = destinationIpAddress;
	}

	/**
	 * @return direction
	 */
	public String getDirection() {
		return direction;
	}

	/**
	 * @param direction
	 */
	public void setDirection(String direction) {
		this.direction = direction;
	}

	/**
	 * @return endTimestamp
	 */
	public Long getEndTimestamp() {
		return endTimestamp;
	}

	/**
	 * @param endTimestamp
	 */
	public void setEndTimestamp(Long endTimestamp) {
		this.endTimestamp = endTimestamp;
	}

	/**
	 * @return ruleId
	 */
	public Long getRuleId() {
		return ruleId;
	}

	/**
	 * @param ruleId
	 */
	public void setRuleId(Long ruleId) {
		// The rule id travels as an optional integer under the wire name rule_id, not as a string.
		this.ruleId = ruleId;
	}

	/**
	 * @return sourceCountryCode
	 */
	public String getSourceCountryCode() {
		return sourceCountryCode;
	}

	/**
	 * @param sourceCountryCode
	 */
	public void setSourceCountryCode(String sourceCountryCode) {
		this.sourceCountryCode = sourceCountryCode;
	}

	/**
	 * @return sourceCountryName
	 */
	public String getSourceCountryName() {
		return sourceCountryName;
	}

	/**
	 * @param sourceCountryName
	 */
	public void setSourceCountryName(String sourceCountryName) {
		this.sourceCountryName = sourceCountryName;
	}

	/**
	 * @return sourceIpAddress
	 */
	public String getSourceIpAddress() {
		return sourceIpAddress;
	}

	/**
	 * @param sourceIpAddress
	 */
	public void setSourceIpAddress(String sourceIpAddress) {
		this.sourceIpAddress = sourceIpAddress;
	}

	/**
	 * @return startTimestamp
	 */
	public Long getStartTimestamp() {
		return startTimestamp;
	}

	/**
	 * @param startTimestamp
	 */
	public void setStartTimestamp(Long startTimestamp) {
		this.startTimestamp = startTimestamp;
	}

	@Override
	public StructType _getType() {
		// _getType and _getClassType both return the same StructDefinitions entry, so every
		// instance shares one schema object.
		return StructDefinitions.geoIpBlockedEvent;
	}

	@Override
	public StructValue _getDataValue() {
		StructValue dataValue;
		if (__dynamicStructureFields != null) {
			// Copies so that the static values written next stay out of the stored dynamic struct.
			dataValue = __dynamicStructureFields.copy();
		} else {
			dataValue = createEmptyStructValue();
		}
		// Static values overwrite any same-named entries carried in a wrapped struct.
		_updateDataValue(dataValue);
		return dataValue;
	}

	protected void _updateDataValue(StructValue structValue) {
		// Java names map to snake_case wire names, for example destinationCountryCode becomes
		// destination_country_code, and each string must match a key registered in
		// __initStructType.
		structValue.setField("count", BindingsUtil.toDataValue(count, _getType().getField("count"), TypeConverterImpl.getZonedDateTimeInstance()));
		structValue.setField("destination_country_code", BindingsUtil.toDataValue(destinationCountryCode, _getType().getField("destination_country_code"), TypeConverterImpl.getZonedDateTimeInstance()));
		structValue.setField("destination_country_name", BindingsUtil.toDataValue(destinationCountryName, _getType().getField("destination_country_name"), TypeConverterImpl.getZonedDateTimeInstance()));
		structValue.setField("destination_ip_address", BindingsUtil.toDataValue(destinationIpAddress, _getType().getField("destination_ip_address"), TypeConverterImpl.getZonedDateTimeInstance()));
		structValue.setField("direction", BindingsUtil.toDataValue(direction, _getType().getField("direction"), TypeConverterImpl.getZonedDateTimeInstance()));
		// Long timestamps and counts are converted against the IntegerType declared for them, with
		// the same ZonedDateTime converter passed as for every other field.
		structValue.setField("end_timestamp", BindingsUtil.toDataValue(endTimestamp, _getType().getField("end_timestamp"), TypeConverterImpl.getZonedDateTimeInstance()));
		structValue.setField("rule_id", BindingsUtil.toDataValue(ruleId, _getType().getField("rule_id"), TypeConverterImpl.getZonedDateTimeInstance()));
		structValue.setField("source_country_code", BindingsUtil.toDataValue(sourceCountryCode, _getType().getField("source_country_code"), TypeConverterImpl.getZonedDateTimeInstance()));
		structValue.setField("source_country_name", BindingsUtil.toDataValue(sourceCountryName, _getType().getField("source_country_name"), TypeConverterImpl.getZonedDateTimeInstance()));
		structValue.setField("source_ip_address", BindingsUtil.toDataValue(sourceIpAddress, _getType().getField("source_ip_address"), TypeConverterImpl.getZonedDateTimeInstance()));
		structValue.setField("start_timestamp", BindingsUtil.toDataValue(startTimestamp, _getType().getField("start_timestamp"), TypeConverterImpl.getZonedDateTimeInstance()));
	}

	@Override
	public void _validate() {
		// Validation runs on a newly merged data value, so it reflects current setter values and
		// dynamic fields together.
		_getType().validate(_getDataValue());
	}

	@Override
	public boolean equals(Object obj) {
		// equals and hashCode both delegate to BindingsUtil, so replacing one means replacing the
		// other to keep them consistent.
		return BindingsUtil.areEqual(this, obj);
	}

	@Override
	public int hashCode() {
		return BindingsUtil.computeHashCode(this);
	}

	@Override
	public String toString() {
		// The dynamic fields are passed in alongside this object when building the text form.
		return BindingsUtil.convertToString(this, __dynamicStructureFields);
	}

	@Override
	public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
		// Builds the whole merged data value just to check its type name.
		return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
	}

	@Override
	public <T extends Structure> T _convertTo(Class<T> clazz) {
		// Conversion to the target Structure class goes through BindingsUtil with the same
		// ZonedDateTime converter used for serialization.
		return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
	}

	@Override
	public void _setDynamicField(String fieldName, DataValue fieldValue) {
		// Any of the eleven schema names is refused, for example "rule_id" throws, so dynamic
		// fields never overlap static ones.
		if (_getType().getFieldNames().contains(fieldName)) {
			throw new BindingsException("The structure contains static field with name " + fieldName);
		}
		// Created on first write and named with this type's canonical name.
		if (__dynamicStructureFields == null) {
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
			// Returns an empty set when no dynamic struct exists, so callers can iterate without a
			// null check.
			return Collections.<String>emptySet();
		}
		return __dynamicStructureFields.getFieldNames();
	}

	public static StructType _getClassType() {
		return StructDefinitions.geoIpBlockedEvent;
	}

	@Override
	public String _getCanonicalName() {
		// A wrapped struct reports its own name, which can differ from the static definition's
		// name.
		if (__dynamicStructureFields != null) {
			return __dynamicStructureFields.getName();
		}
		return StructDefinitions.geoIpBlockedEvent.getName();
	}

	public static String _getCanonicalTypeName() {
		return _getClassType().getName();
	}

	private static StructValue createEmptyStructValue() {
		// Names the new struct after the schema, matching what _getCanonicalName reports when no
		// dynamic fields exist.
		return new StructValue(_getCanonicalTypeName());
	}

	/**
	 * Only the struct is kept, as dynamic fields; the static members start as null, as in the
	 * protected constructor.
	 */
	public static GeoIpBlockedEvent _newInstance(StructValue structValue) {
		return new GeoIpBlockedEvent(structValue);
	}

	public static GeoIpBlockedEvent _newInstance2(StructValue structValue) {
		return new GeoIpBlockedEvent(structValue);
	}

	public final static class Builder {

		/**
		 * Mirrors the eleven fields; any field left unset stays null and is passed on as null.
		 */
		private Long count;
		private String destinationCountryCode;
		private String destinationCountryName;
		private String destinationIpAddress;
		private String direction;
		private Long endTimestamp;
		private Long ruleId;
		private String sourceCountryCode;
		private String sourceCountryName;
		private String sourceIpAddress;
		private Long startTimestamp;

		/**
		 * Each setter returns the builder for chaining, and the last call for a given field wins.
		 */
		public Builder setCount(Long count) {
			this.count = count;
			return this;
		}
		public Builder setDestinationCountryCode(String destinationCountryCode) {
			this.destinationCountryCode = destinationCountryCode;
			return this;
		}
		public Builder setDestinationCountryName(String destinationCountryName) {
			this.destinationCountryName = destinationCountryName;
			return this;
		}
		public Builder setDestinationIpAddress(String destinationIpAddress) {
			this.destinationIpAddress = destinationIpAddress;
			return this;
		}
		public Builder setDirection(String direction) {
			this.direction = direction;
			return this;
		}
		public Builder setEndTimestamp(Long endTimestamp) {
			this.endTimestamp = endTimestamp;
			return this;
		}
		public Builder setRuleId(Long ruleId) {
			this.ruleId = ruleId;
			return this;
		}
		public Builder setSourceCountryCode(String sourceCountryCode) {
			this.sourceCountryCode = sourceCountryCode;
			return this;
		}
		public Builder setSourceCountryName(String sourceCountryName) {
			this.sourceCountryName = sourceCountryName;
			return this;
		}
		public Builder setSourceIpAddress(String sourceIpAddress) {
			this.sourceIpAddress = sourceIpAddress;
			return this;
		}
		public Builder setStartTimestamp(Long startTimestamp) {
			this.startTimestamp = startTimestamp;
			return this;
		}
		/**
		 * Every call creates a fresh event from the current builder values, so the builder can be
		 * reused; the result carries no dynamic fields.
		 */
		public GeoIpBlockedEvent build() {
			GeoIpBlockedEvent result = new GeoIpBlockedEvent();
			result.setCount(count);
			result.setDestinationCountryCode(destinationCountryCode);
			result.setDestinationCountryName(destinationCountryName);
			result.setDestinationIpAddress(destinationIpAddress);
			result.setDirection(direction);
			result.setEndTimestamp(endTimestamp);
			result.setRuleId(ruleId);
			result.setSourceCountryCode(sourceCountryCode);
			result.setSourceCountryName(sourceCountryName);
			result.setSourceIpAddress(sourceIpAddress);
			result.setStartTimestamp(startTimestamp);
			return result;
		}

	}
	/**
	 * Builds the schema with a LinkedHashMap so fields keep the declared order, from count first
	 * to start_timestamp last. Every field is optional; the count, rule id and timestamps are
	 * integers, and the rest are strings.
	 */
	static StructType __initStructType() {
		StructType.FieldNameDetails __info = null;
		List<ConstraintValidator> validators = null;
		Map<String, Type> fields = new LinkedHashMap<String, Type>();
		Map<String, StructType.FieldNameDetails> __detailsMap = new HashMap<String, StructType.FieldNameDetails>();
		fields.put("count", new OptionalType(new IntegerType()));
		// Each FieldNameDetails ties a wire name to the Java field and its getter and setter, and
		// __detailsMap is keyed by the wire name, for example "end_timestamp" maps to
		// endTimestamp.
		__info = new StructType.FieldNameDetails(
		    "count", "count", "getCount", "setCount");
		__detailsMap.put(__info.getCanonicalName(), __info);
		fields.put("destination_country_code", new OptionalType(new StringType()));
		__info = new StructType.FieldNameDetails(
		    "destination_country_code", "destinationCountryCode", "getDestinationCountryCode", "setDestinationCountryCode");
		__detailsMap.put(__info.getCanonicalName(), __info);
		fields.put("destination_country_name", new OptionalType(new StringType()));
		__info = new StructType.FieldNameDetails(
		    "destination_country_name", "destinationCountryName", "getDestinationCountryName", "setDestinationCountryName");
		__detailsMap.put(__info.getCanonicalName(), __info);
		fields.put("destination_ip_address", new OptionalType(new StringType()));
		__info = new StructType.FieldNameDetails(
		    "destination_ip_address", "destinationIpAddress", "getDestinationIpAddress", "setDestinationIpAddress");
		__detailsMap.put(__info.getCanonicalName(), __info);
		fields.put("direction", new OptionalType(new StringType()));
		__info = new StructType.FieldNameDetails(
		    "direction", "direction", "getDirection", "setDirection");
		__detailsMap.put(__info.getCanonicalName(), __info);
		fields.put("end_timestamp", new OptionalType(new IntegerType()));
		__info = new StructType.FieldNameDetails(
		    "end_timestamp", "endTimestamp", "getEndTimestamp", "setEndTimestamp");
		__detailsMap.put(__info.getCanonicalName(), __info);
		fields.put("rule_id", new OptionalType(new IntegerType()));
		__info = new StructType.FieldNameDetails(
		    "rule_id", "ruleId", "getRuleId", "setRuleId");
		__detailsMap.put(__info.getCanonicalName(), __info);
		fields.put("source_country_code", new OptionalType(new StringType()));
		__info = new StructType.FieldNameDetails(
		    "source_country_code", "sourceCountryCode", "getSourceCountryCode", "setSourceCountryCode");
		__detailsMap.put(__info.getCanonicalName(), __info);
		fields.put("source_country_name", new OptionalType(new StringType()));
		__info = new StructType.FieldNameDetails(
		    "source_country_name", "sourceCountryName", "getSourceCountryName", "setSourceCountryName");
		__detailsMap.put(__info.getCanonicalName(), __info);
		fields.put("source_ip_address", new OptionalType(new StringType()));
		__info = new StructType.FieldNameDetails(
		    "source_ip_address", "sourceIpAddress", "getSourceIpAddress", "setSourceIpAddress");
		__detailsMap.put(__info.getCanonicalName(), __info);
		fields.put("start_timestamp", new OptionalType(new IntegerType()));
		__info = new StructType.FieldNameDetails(
		    "start_timestamp", "startTimestamp", "getStartTimestamp", "setStartTimestamp");
		__detailsMap.put(__info.getCanonicalName(), __info);
		// validators is null, so no constraint validators are attached beyond the per-field types.
		return new StructType("com.vmware.nsx_policy.model.geo_ip_blocked_event", fields, GeoIpBlockedEvent.class, validators, false, null, __detailsMap, null, null);
	}
}
