/*
 * Holds four optional values, two string lists and two Long lifetimes, as a vAPI binding structure
 * and converts them to and from the generic StructValue form. Setters or the Builder fill the Java
 * fields. _getDataValue merges them with any dynamic fields into one StructValue, and _validate
 * and _hasTypeNameOf both work on that merged value. __initStructType describes the layout as one
 * optional entry per Java field, under the same wire names that _updateDataValue writes.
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

public final class RaDNSConfig implements Serializable,StaticStructure{
	private final static long serialVersionUID = 1L;
	private List<String> dnsServer;
	/**
	 * Held as a Long although __initStructType declares the wire field as IntegerType; every field
	 * is wrapped in OptionalType, so null here means unset.
	 */
	private Long dnsServerLifetime;
	private List<String> domainName;
	private Long domainNameLifetime;
	/**
	 * Holds entries beyond the four static fields. It stays null until _setDynamicField adds one
	 * or the StructValue constructor supplies it, and _getDataValue, toString and
	 * _getCanonicalName all read it.
	 */
	protected StructValue __dynamicStructureFields;
	/**<p>Default constructor</p>*/
	public RaDNSConfig() {
	}

	/**
	 * Reached through _newInstance and _newInstance2; keeps the given StructValue as the
	 * dynamic-field store and leaves all four Java fields null.
	 */
	protected RaDNSConfig(final StructValue __dynamicStructureFields) {
		this.__dynamicStructureFields = __dynamicStructureFields;
	}

	/**
	 * 
	 * return the dnsServer
	 */
	public List<String> getDnsServer() {
		return this.dnsServer;
	}

	/**<p>Sets the value of dnsServer field</p>*/
	public void setDnsServer(final List<String> dnsServer) {
		this.dnsServer = dnsServer;
	}

	/**
	 * 
	 * return the dnsServerLifetime
	 */
	public Long getDnsServerLifetime() {
		return this.dnsServerLifetime;
	}

	/**<p>Sets the value of dnsServerLifetime field</p>*/
	public void setDnsServerLifetime(final Long dnsServerLifetime) {
		this.dnsServerLifetime = dnsServerLifetime;
	}

	/**
	 * 
	 * return the domainName
	 */
	public List<String> getDomainName() {
		return this.domainName;
	}

	/**<p>Sets the value of domainName field</p>*/
	public void setDomainName(final List<String> domainName) {
		this.domainName = domainName;
	}

	/**
	 * 
	 * return the domainNameLifetime
	 */
	public Long getDomainNameLifetime() {
		return this.domainNameLifetime;
	}

	/**<p>Sets the value of domainNameLifetime field</p>*/
	public void setDomainNameLifetime(final Long domainNameLifetime) {
		this.domainNameLifetime = domainNameLifetime;
	}

	/**
	 * <p>Returns the actual type of this structure</p>
	 */
	public StructType _getType() {
		return StructDefinitions.raDNSConfig;
	}

	/**
	 * Starts from copy() of the dynamic fields, or from an empty StructValue named by
	 * _getCanonicalTypeName when there are none, then writes the four static fields last. With one
	 * dynamic field "x" the result holds five entries: x plus the four static keys. Callers get a
	 * new value on each call, built from the current field values.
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

	protected void _updateDataValue(final StructValue structValue) {
		// Each key here must match a key put in __initStructType, because _getType().getField
		// looks up the field's type by that name to drive the conversion.
		structValue.setField("dns_server", BindingsUtil.toDataValue(dnsServer, _getType().getField("dns_server"), TypeConverterImpl.getZonedDateTimeInstance()));
		structValue.setField("dns_server_lifetime", BindingsUtil.toDataValue(dnsServerLifetime, _getType().getField("dns_server_lifetime"), TypeConverterImpl.getZonedDateTimeInstance()));
		structValue.setField("domain_name", BindingsUtil.toDataValue(domainName, _getType().getField("domain_name"), TypeConverterImpl.getZonedDateTimeInstance()));
		structValue.setField("domain_name_lifetime", BindingsUtil.toDataValue(domainNameLifetime, _getType().getField("domain_name_lifetime"), TypeConverterImpl.getZonedDateTimeInstance()));
	}

	/**
	 * The setters check nothing, so this is where the built StructValue, dynamic fields included,
	 * is checked against the struct type.
	 */
	public void _validate() {
		_getType().validate(_getDataValue());
	}

	public boolean equals(final Object obj) {
		return BindingsUtil.areEqual(this, obj);
	}

	public int hashCode() {
		return BindingsUtil.computeHashCode(this);
	}

	public String toString() {
		return BindingsUtil.convertToString(this, __dynamicStructureFields);
	}

	public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
		return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
	}

	public <T extends Structure> T _convertTo(final Class<T> clazz) {
		return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
	}

	/**
	 * Rejects any of the four static wire names with BindingsException, so a dynamic entry cannot
	 * stand in for a Java field. The store is created on first use.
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
	 * Throws BindingsException rather than returning null, both when no dynamic store exists and
	 * when the name is missing from it.
	 */
	public DataValue _getDynamicField(final String fieldName) {
		if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
			throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
		}
		return __dynamicStructureFields.getField(fieldName);
	}

	public Set<String> _getDynamicFieldNames() {
		if (__dynamicStructureFields == null) {
			return java.util.Collections.emptySet();
		}
		return __dynamicStructureFields.getFieldNames();
	}

	public static StructType _getClassType() {
		return StructDefinitions.raDNSConfig;
	}

	/**
	 * Prefers the name carried by a supplied dynamic StructValue, which can differ from the struct
	 * type's own name.
	 */
	public String _getCanonicalName() {
		if (__dynamicStructureFields != null) {
			return __dynamicStructureFields.getName();
		}
		return StructDefinitions.raDNSConfig.getName();
	}

	public static String _getCanonicalTypeName() {
		return _getClassType().getName();
	}

	private static StructValue createEmptyStructValue() {
		return new StructValue(_getCanonicalTypeName());
	}

	/**
	 * Both factories keep the given StructValue as dynamic fields and read no static values out of
	 * it.
	 */
	public static RaDNSConfig _newInstance(final StructValue structValue) {
		return new RaDNSConfig(structValue);
	}

	public static RaDNSConfig _newInstance2(final StructValue structValue) {
		return new RaDNSConfig(structValue);
	}

	public static final class Builder {
		private List<String> dnsServer;
		private Long dnsServerLifetime;
		private List<String> domainName;
		private Long domainNameLifetime;


		public Builder setDnsServer(final List<String> dnsServer) {
			this.dnsServer = dnsServer;
			return this;
		}

		public Builder setDnsServerLifetime(final Long dnsServerLifetime) {
			this.dnsServerLifetime = dnsServerLifetime;
			return this;
		}

		public Builder setDomainName(final List<String> domainName) {
			this.domainName = domainName;
			return this;
		}

		public Builder setDomainNameLifetime(final Long domainNameLifetime) {
			this.domainNameLifetime = domainNameLifetime;
			return this;
		}

		/**
		 * Uses the public constructor, so a built instance starts with no dynamic fields; any
		 * value never passed to the Builder stays null.
		 */
		public RaDNSConfig build() {
			RaDNSConfig result = new RaDNSConfig();
			result.setDnsServer(dnsServer);
			result.setDnsServerLifetime(dnsServerLifetime);
			result.setDomainName(domainName);
			result.setDomainNameLifetime(domainNameLifetime);
			return result;
		}
	}
	/**
	 * LinkedHashMap keeps the order dns_server, dns_server_lifetime, domain_name,
	 * domain_name_lifetime. The details map ties each wire name to the Java field, getter and
	 * setter names, which must match the methods above.
	 */
	static StructType __initStructType() {
		StructType.FieldNameDetails __fieldNameDetails = null;
		List<ConstraintValidator> __validators = null;
		Map<String, Type> __fields = new LinkedHashMap<>();
		Map<String, StructType.FieldNameDetails> __fieldNameDetails1 = new HashMap<>();
		__fields.put("dns_server", new OptionalType(new ListType(new com.vmware.vapi.bindings.type.StringType())));
		__fieldNameDetails = new StructType.FieldNameDetails("dns_server", "dnsServer", "getDnsServer", "setDnsServer");
		__fieldNameDetails1.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
		__fields.put("dns_server_lifetime", new OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
		__fieldNameDetails = new StructType.FieldNameDetails("dns_server_lifetime", "dnsServerLifetime", "getDnsServerLifetime", "setDnsServerLifetime");
		__fieldNameDetails1.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
		__fields.put("domain_name", new OptionalType(new ListType(new com.vmware.vapi.bindings.type.StringType())));
		__fieldNameDetails = new StructType.FieldNameDetails("domain_name", "domainName", "getDomainName", "setDomainName");
		__fieldNameDetails1.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
		__fields.put("domain_name_lifetime", new OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
		__fieldNameDetails = new StructType.FieldNameDetails("domain_name_lifetime", "domainNameLifetime", "getDomainNameLifetime", "setDomainNameLifetime");
		__fieldNameDetails1.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
		return new StructType("com.vmware.nsx_policy.model.ra_DNS_config", __fields, RaDNSConfig.class, __validators, false, null, __fieldNameDetails1, null, null);
	}

	
}
