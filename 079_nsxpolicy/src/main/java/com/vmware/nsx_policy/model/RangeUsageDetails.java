/*
 * Carries a range and its usage figures as a vAPI binding structure: three lists of IP range
 * strings and four strings holding the range itself and the available, used and overall-used
 * counts. Callers fill the seven Java fields through setters or the Builder. _getDataValue merges
 * them with any dynamic extras into one StructValue named after the struct type, and validation,
 * type-name checks and conversion to another Structure all start from that value. __initStructType
 * declares each field optional under the wire names that _updateDataValue uses.
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RangeUsageDetails implements Serializable,StaticStructure{
	private final static long serialVersionUID = 1L;
	/**
	 * The three list fields hold range strings as given; the struct type declares each as an
	 * optional list of strings and checks nothing about their format.
	 */
	private List<String> availableIpRanges;
	/**
	 * The counts are Strings, not numbers, and __initStructType types them as StringType, so
	 * callers must parse them to do any arithmetic.
	 */
	private String availableIpsCount;
	private List<String> overallUsedIpRanges;
	private String overallUsedIpsCount;
	private String range;
	private List<String> usedIpRanges;
	private String usedIpsCount;
	/**
	 * Entries beyond the seven static fields; null until _setDynamicField creates it or a
	 * StructValue is passed to the protected constructor.
	 */
	protected StructValue __dynamicStructureFields;
	/**<p>Default constructor</p>*/
	public RangeUsageDetails() {
	}

	/**
	 * The only way to attach a whole StructValue of extras; _newInstance and _newInstance2 call
	 * it, and all seven Java fields stay null.
	 */
	protected RangeUsageDetails(final StructValue __dynamicStructureFields) {
		this.__dynamicStructureFields = __dynamicStructureFields;
	}

	/**
	 * 
	 * return the availableIpRanges
	 */
	public List<String> getAvailableIpRanges() {
		return this.availableIpRanges;
	}

	/**<p>Sets the value of availableIpRanges field</p>*/
	public void setAvailableIpRanges(final List<String> availableIpRanges) {
		this.availableIpRanges = availableIpRanges;
	}

	/**
	 * 
	 * return the availableIpsCount
	 */
	public String getAvailableIpsCount() {
		return this.availableIpsCount;
	}

	/**<p>Sets the value of availableIpsCount field</p>*/
	public void setAvailableIpsCount(final String availableIpsCount) {
		this.availableIpsCount = availableIpsCount;
	}

	/**
	 * 
	 * return the overallUsedIpRanges
	 */
	public List<String> getOverallUsedIpRanges() {
		return this.overallUsedIpRanges;
	}

	/**<p>Sets the value of overallUsedIpRanges field</p>*/
	public void setOverallUsedIpRanges(final List<String> overallUsedIpRanges) {
		this.overallUsedIpRanges = overallUsedIpRanges;
	}

	/**
	 * 
	 * return the overallUsedIpsCount
	 */
	public String getOverallUsedIpsCount() {
		return this.overallUsedIpsCount;
	}

	/**<p>Sets the value of overallUsedIpsCount field</p>*/
	public void setOverallUsedIpsCount(final String overallUsedIpsCount) {
		this.overallUsedIpsCount = overallUsedIpsCount;
	}

	/**
	 * 
	 * return the range
	 */
	public String getRange() {
		return this.range;
	}

	/**<p>Sets the value of range field</p>*/
	public void setRange(final String range) {
		this.range = range;
	}

	/**
	 * 
	 * return the usedIpRanges
	 */
	public List<String> getUsedIpRanges() {
		return this.usedIpRanges;
	}

	/**<p>Sets the value of usedIpRanges field</p>*/
	public void setUsedIpRanges(final List<String> usedIpRanges) {
		this.usedIpRanges = usedIpRanges;
	}

	/**
	 * 
	 * return the usedIpsCount
	 */
	public String getUsedIpsCount() {
		return this.usedIpsCount;
	}

	/**<p>Sets the value of usedIpsCount field</p>*/
	public void setUsedIpsCount(final String usedIpsCount) {
		this.usedIpsCount = usedIpsCount;
	}

	/**
	 * <p>Returns the actual type of this structure</p>
	 */
	public StructType _getType() {
		return StructDefinitions.rangeUsageDetails;
	}

	/**
	 * With no extras, the result is an empty StructValue named by _getCanonicalTypeName plus the
	 * seven static keys. With two dynamic fields it holds nine entries, since the static values
	 * are always written after the extras.
	 */
	public StructValue _getDataValue() {
		StructValue dataValue;
		if (__dynamicStructureFields != null) {
			dataValue = __dynamicStructureFields.copy();
		} else {
			dataValue = createEmptyStructValue();
		}
		_updateDataValue(dataValue);
		return dataValue;
	}

	/**
	 * The seven keys must match those registered in __initStructType, because _getType().getField
	 * finds each field's type by name before BindingsUtil.toDataValue converts the value.
	 */
	protected void _updateDataValue(final StructValue structValue) {
		structValue.setField("available_ip_ranges", BindingsUtil.toDataValue(availableIpRanges, _getType().getField("available_ip_ranges"), TypeConverterImpl.getZonedDateTimeInstance()));
		structValue.setField("available_ips_count", BindingsUtil.toDataValue(availableIpsCount, _getType().getField("available_ips_count"), TypeConverterImpl.getZonedDateTimeInstance()));
		structValue.setField("overall_used_ip_ranges", BindingsUtil.toDataValue(overallUsedIpRanges, _getType().getField("overall_used_ip_ranges"), TypeConverterImpl.getZonedDateTimeInstance()));
		structValue.setField("overall_used_ips_count", BindingsUtil.toDataValue(overallUsedIpsCount, _getType().getField("overall_used_ips_count"), TypeConverterImpl.getZonedDateTimeInstance()));
		// The wire name and the Java name are both "range" here, unlike the other fields, which
		// map a snake_case wire name to a camelCase field.
		structValue.setField("range", BindingsUtil.toDataValue(range, _getType().getField("range"), TypeConverterImpl.getZonedDateTimeInstance()));
		structValue.setField("used_ip_ranges", BindingsUtil.toDataValue(usedIpRanges, _getType().getField("used_ip_ranges"), TypeConverterImpl.getZonedDateTimeInstance()));
		structValue.setField("used_ips_count", BindingsUtil.toDataValue(usedIpsCount, _getType().getField("used_ips_count"), TypeConverterImpl.getZonedDateTimeInstance()));
	}

	/**
	 * Builds the full StructValue and checks it against the struct type; nothing is checked when
	 * fields are set.
	 */
	public void _validate() {
		_getType().validate(_getDataValue());
	}

	/**
	 * Equality and hashCode are both delegated to BindingsUtil, so the two stay consistent for
	 * instances compared there.
	 */
	public boolean equals(final Object obj) {
		return BindingsUtil.areEqual(this, obj);
	}

	public int hashCode() {
		return BindingsUtil.computeHashCode(this);
	}

	/**
	 * Passes the dynamic store along, so extras can appear in the text beside the static fields.
	 */
	public String toString() {
		return BindingsUtil.convertToString(this, __dynamicStructureFields);
	}

	/**
	 * Builds a fresh StructValue on each call, so the check reflects the field values at the time
	 * of the call.
	 */
	public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
		return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
	}

	/**
	 * Converts through BindingsUtil with the same converter instance that _updateDataValue uses.
	 */
	public <T extends Structure> T _convertTo(final Class<T> clazz) {
		return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
	}

	/**
	 * A name among the seven static wire names raises BindingsException. Otherwise the store is
	 * created on first use and the entry is set in it.
	 */
	public void _setDynamicField(final String fieldName, final DataValue fieldValue) {
		if (_getType().getFieldNames().contains(fieldName)) {
			throw new BindingsException("The structure contains static field with name " + fieldName);
		}
		if (__dynamicStructureFields == null) {
			__dynamicStructureFields = createEmptyStructValue();
		}
		__dynamicStructureFields.setField(fieldName, fieldValue);
	}

	/**
	 * Throws BindingsException when there is no store or the name is absent, so callers can check
	 * _getDynamicFieldNames first.
	 */
	public DataValue _getDynamicField(final String fieldName) {
		if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
			throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
		}
		return __dynamicStructureFields.getField(fieldName);
	}

	/**
	 * Returns an empty set, not null, when no dynamic store exists.
	 */
	public Set<String> _getDynamicFieldNames() {
		if (__dynamicStructureFields == null) {
			return java.util.Collections.emptySet();
		}
		return __dynamicStructureFields.getFieldNames();
	}

	public static StructType _getClassType() {
		return StructDefinitions.rangeUsageDetails;
	}

	/**
	 * Uses the name of a supplied dynamic StructValue when one exists; otherwise falls back to the
	 * name of the struct type.
	 */
	public String _getCanonicalName() {
		if (__dynamicStructureFields != null) {
			return __dynamicStructureFields.getName();
		}
		return StructDefinitions.rangeUsageDetails.getName();
	}

	public static String _getCanonicalTypeName() {
		return _getClassType().getName();
	}

	private static StructValue createEmptyStructValue() {
		return new StructValue(_getCanonicalTypeName());
	}

	/**
	 * Both factories wrap the StructValue as extras without copying any of its values into the
	 * Java fields.
	 */
	public static RangeUsageDetails _newInstance(final StructValue structValue) {
		return new RangeUsageDetails(structValue);
	}

	public static RangeUsageDetails _newInstance2(final StructValue structValue) {
		return new RangeUsageDetails(structValue);
	}

	/**
	 * Collects values so an instance can be filled in one chained expression; each setter returns
	 * the same Builder.
	 */
	public static final class Builder {
		private List<String> availableIpRanges;
		private String availableIpsCount;
		private List<String> overallUsedIpRanges;
		private String overallUsedIpsCount;
		private String range;
		private List<String> usedIpRanges;
		private String usedIpsCount;


		public Builder setAvailableIpRanges(final List<String> availableIpRanges) {
			this.availableIpRanges = availableIpRanges;
			return this;
		}

		public Builder setAvailableIpsCount(final String availableIpsCount) {
			this.availableIpsCount = availableIpsCount;
			return this;
		}

		public Builder setOverallUsedIpRanges(final List<String> overallUsedIpRanges) {
			this.overallUsedIpRanges = overallUsedIpRanges;
			return this;
		}

		public Builder setOverallUsedIpsCount(final String overallUsedIpsCount) {
			this.overallUsedIpsCount = overallUsedIpsCount;
			return this;
		}

		public Builder setRange(final String range) {
			this.range = range;
			return this;
		}

		public Builder setUsedIpRanges(final List<String> usedIpRanges) {
			this.usedIpRanges = usedIpRanges;
			return this;
		}

		public Builder setUsedIpsCount(final String usedIpsCount) {
			this.usedIpsCount = usedIpsCount;
			return this;
		}

		/**
		 * Creates the result with the public constructor, so it has no dynamic fields, and copies
		 * all seven values, null or not, through the regular setters.
		 */
		public RangeUsageDetails build() {
			RangeUsageDetails result = new RangeUsageDetails();
			result.setAvailableIpRanges(availableIpRanges);
			result.setAvailableIpsCount(availableIpsCount);
			result.setOverallUsedIpRanges(overallUsedIpRanges);
			result.setOverallUsedIpsCount(overallUsedIpsCount);
			result.setRange(range);
			result.setUsedIpRanges(usedIpRanges);
			result.setUsedIpsCount(usedIpsCount);
			return result;
		}
	}
	/**
	 * LinkedHashMap keeps the seven fields in the order they are added. The details map, keyed by
	 * canonical name, ties each wire name to its Java field, getter and setter, and those names
	 * must match the methods above.
	 */
	static StructType __initStructType() {
		StructType.FieldNameDetails __fieldNameDetails = null;
		List<ConstraintValidator> __validators = null;
		Map<String, Type> __fields = new LinkedHashMap<>();
		Map<String, StructType.FieldNameDetails> __fieldNameDetails1 = new HashMap<>();
		__fields.put("available_ip_ranges", new OptionalType(new ListType(new com.vmware.vapi.bindings.type.StringType())));
		__fieldNameDetails = new StructType.FieldNameDetails("available_ip_ranges", "availableIpRanges", "getAvailableIpRanges", "setAvailableIpRanges");
		__fieldNameDetails1.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
		__fields.put("available_ips_count", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
		__fieldNameDetails = new StructType.FieldNameDetails("available_ips_count", "availableIpsCount", "getAvailableIpsCount", "setAvailableIpsCount");
		__fieldNameDetails1.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
		__fields.put("overall_used_ip_ranges", new OptionalType(new ListType(new com.vmware.vapi.bindings.type.StringType())));
		__fieldNameDetails = new StructType.FieldNameDetails("overall_used_ip_ranges", "overallUsedIpRanges", "getOverallUsedIpRanges", "setOverallUsedIpRanges");
		__fieldNameDetails1.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
		__fields.put("overall_used_ips_count", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
		__fieldNameDetails = new StructType.FieldNameDetails("overall_used_ips_count", "overallUsedIpsCount", "getOverallUsedIpsCount", "setOverallUsedIpsCount");
		__fieldNameDetails1.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
		__fields.put("range", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
		__fieldNameDetails = new StructType.FieldNameDetails("range", "range", "getRange", "setRange");
		__fieldNameDetails1.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
		__fields.put("used_ip_ranges", new OptionalType(new ListType(new com.vmware.vapi.bindings.type.StringType())));
		__fieldNameDetails = new StructType.FieldNameDetails("used_ip_ranges", "usedIpRanges", "getUsedIpRanges", "setUsedIpRanges");
		__fieldNameDetails1.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
		__fields.put("used_ips_count", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
		__fieldNameDetails = new StructType.FieldNameDetails("used_ips_count", "usedIpsCount", "getUsedIpsCount", "setUsedIpsCount");
		__fieldNameDetails1.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
		// The fully qualified name given here is what _getCanonicalTypeName returns when this type
		// backs StructDefinitions.rangeUsageDetails.
		return new StructType("com.vmware.nsx_policy.model.range_usage_details", __fields, RangeUsageDetails.class, __validators, false, null, __fieldNameDetails1, null, null);
	}

	
}
