package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Static fields are held in the Java fields and everything else in __dynamicStructureFields,
 * merged only by _getDataValue. Both list fields hold the caller's list object itself, never a
 * copy.
 */
public final class IpAssignment implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private List<AllocationScheme> supportedAllocationScheme;
    private IpAllocationPolicy ipAllocationPolicy;
    private List<Protocol> supportedIpProtocol;
    private Protocol ipProtocol;
    protected final StructValue __dynamicStructureFields;

    /**
     * An open enumeration of four known policies. valueOf also accepts any other non-null name,
     * whose instance reports itself as unknown.
     */
    public static final class IpAllocationPolicy extends ApiEnumeration<IpAllocationPolicy> {

        public enum Values {
            DHCP, TRANSIENT, FIXED, FIXED_ALLOCATED, _UNKNOWN
        }

        public static final IpAllocationPolicy DHCP = new IpAllocationPolicy("DHCP");
        public static final IpAllocationPolicy TRANSIENT = new IpAllocationPolicy("TRANSIENT");
        public static final IpAllocationPolicy FIXED = new IpAllocationPolicy("FIXED");
        public static final IpAllocationPolicy FIXED_ALLOCATED = new IpAllocationPolicy("FIXED_ALLOCATED");

        private static final long serialVersionUID = 1L;
        /**
         * Has to follow the four constants, because static initializers run top to bottom and an
         * earlier position would store nulls. _UNKNOWN is left out, so values() lists only the
         * four known policies.
         */
        private static final IpAllocationPolicy[] $VALUES = new IpAllocationPolicy[]{DHCP, TRANSIENT, FIXED, FIXED_ALLOCATED};
        /**
         * Built from $VALUES and so must come after it.
         */
        private static final Map<String, IpAllocationPolicy> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        /**
         * Constructor is private. Use {@link #valueOf(String)
         * valueOf} to create an instance of this class.
         */
        private IpAllocationPolicy() {
            super(Values._UNKNOWN.name());
        }

        /**
         * Constructor is private. Use {@link #valueOf(String)
         * valueOf} to create an instance of this class.
         */
        private IpAllocationPolicy(String value) {
            super(value);
        }

        /**
         * Returns an array of all known {@link IpAssignment.IpAllocationPolicy}s.
         *
         * @return All the known type instances.
         */
        public static IpAllocationPolicy[] values() {
            // A clone, so changes to the returned array leave the shared one intact.
            return $VALUES.clone();
        }

        /**
         * Null throws NullPointerException. valueOf("FIXED") returns the FIXED constant itself.
         * valueOf("fixed") or any other unlisted name creates a new instance each call, whose
         * getEnumValue is _UNKNOWN.
         */
        public static IpAllocationPolicy valueOf(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            IpAllocationPolicy predefined = $NAME_TO_VALUE_MAP.get(value);
            if (predefined != null) {
                return predefined;
            }
            return new IpAllocationPolicy(value);
        }

        /**
         * Returns {@code true} if the given type maps to
         * {@link Values#_UNKNOWN}.
         *
         * @return If the type is the {@link Values#_UNKNOWN} type.
         */
        public boolean isUnknown() {
            return this.getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Returns an instance of the base enumerated type for the type.
         *
         * @return the base enumerated type for the type.
         */
        public Values getEnumValue() {
            try {
                // The lookup uses exact Java enum names. An unmatched name throws
                // IllegalArgumentException internally and comes back as _UNKNOWN.
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Run by Java serialization after reading. Going through valueOf restores the shared
         * constant for known names, so == against DHCP, TRANSIENT, FIXED or FIXED_ALLOCATED keeps
         * working after deserialization.
         */
        private Object readResolve() {
            return valueOf(this.name());
        }
    }

    /**
     * Also has a DHCP constant, but AllocationScheme.DHCP and IpAllocationPolicy.DHCP are
     * different objects of different types and are not interchangeable.
     */
    public static final class AllocationScheme extends ApiEnumeration<AllocationScheme> {

        public enum Values {
            DHCP, OVF_ENVIRONMENT, _UNKNOWN
        }

        public static final AllocationScheme DHCP = new AllocationScheme("DHCP");
        public static final AllocationScheme OVF_ENVIRONMENT = new AllocationScheme("OVF_ENVIRONMENT");

        private static final long serialVersionUID = 1L;
        /**
         * Must stay below DHCP and OVF_ENVIRONMENT for the same initialization-order reason, and
         * it leaves _UNKNOWN out of values().
         */
        private static final AllocationScheme[] $VALUES = new AllocationScheme[]{DHCP, OVF_ENVIRONMENT};
        private static final Map<String, AllocationScheme> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        /**
         * Constructor is private. Use {@link #valueOf(String)
         * valueOf} to create an instance of this class.
         */
        private AllocationScheme() {
            super(Values._UNKNOWN.name());
        }

        /**
         * Constructor is private. Use {@link #valueOf(String)
         * valueOf} to create an instance of this class.
         */
        private AllocationScheme(String value) {
            super(value);
        }

        /**
         * Returns an array of all known {@link IpAssignment.AllocationScheme}s.
         *
         * @return All the known type instances.
         */
        public static AllocationScheme[] values() {
            return $VALUES.clone();
        }

        /**
         * Null throws NullPointerException. "OVF_ENVIRONMENT" returns the shared constant. Any
         * other name, including a different letter case, yields a fresh unknown instance.
         */
        public static AllocationScheme valueOf(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AllocationScheme predefined = $NAME_TO_VALUE_MAP.get(value);
            if (predefined != null) {
                return predefined;
            }
            return new AllocationScheme(value);
        }

        /**
         * Returns {@code true} if the given type maps to
         * {@link Values#_UNKNOWN}.
         *
         * @return If the type is the {@link Values#_UNKNOWN} type.
         */
        public boolean isUnknown() {
            return this.getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Returns an instance of the base enumerated type for the type.
         *
         * @return the base enumerated type for the type.
         */
        public Values getEnumValue() {
            try {
                // An unmatched name is reported as _UNKNOWN rather than letting
                // IllegalArgumentException escape.
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Replaces a deserialized copy with the shared constant when the name is known, so
         * identity comparisons survive serialization.
         */
        private Object readResolve() {
            return valueOf(this.name());
        }
    }

    /**
     * An open enumeration of IPV4 and IPV6. Any other non-null name passed to valueOf is kept as
     * an unknown instance.
     */
    public static final class Protocol extends ApiEnumeration<Protocol> {

        public enum Values {
            IPV4, IPV6, _UNKNOWN
        }

        public static final Protocol IPV4 = new Protocol("IPV4");
        public static final Protocol IPV6 = new Protocol("IPV6");

        private static final long serialVersionUID = 1L;
        /**
         * Must follow IPV4 and IPV6 in the source, or the array would be filled with nulls.
         * _UNKNOWN is not part of values().
         */
        private static final Protocol[] $VALUES = new Protocol[]{IPV4, IPV6};
        private static final Map<String, Protocol> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        /**
         * Constructor is private. Use {@link #valueOf(String)
         * valueOf} to create an instance of this class.
         */
        private Protocol() {
            super(Values._UNKNOWN.name());
        }

        /**
         * Constructor is private. Use {@link #valueOf(String)
         * valueOf} to create an instance of this class.
         */
        private Protocol(String value) {
            super(value);
        }

        /**
         * Returns an array of all known {@link IpAssignment.Protocol}s.
         *
         * @return All the known type instances.
         */
        public static Protocol[] values() {
            return $VALUES.clone();
        }

        /**
         * Null throws NullPointerException. valueOf("IPV6") returns IPV6 itself. valueOf("ipv6")
         * is not matched, because the lookup is case-sensitive, so it creates a new unknown
         * instance.
         */
        public static Protocol valueOf(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            Protocol predefined = $NAME_TO_VALUE_MAP.get(value);
            if (predefined != null) {
                return predefined;
            }
            return new Protocol(value);
        }

        /**
         * Returns {@code true} if the given type maps to
         * {@link Values#_UNKNOWN}.
         *
         * @return If the type is the {@link Values#_UNKNOWN} type.
         */
        public boolean isUnknown() {
            return this.getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Returns an instance of the base enumerated type for the type.
         *
         * @return the base enumerated type for the type.
         */
        public Values getEnumValue() {
            try {
                // Only exact Values names map to a constant. Everything else becomes _UNKNOWN.
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Keeps deserialized IPV4 and IPV6 identical to the shared constants, so == comparisons
         * still hold.
         */
        private Object readResolve() {
            return valueOf(this.name());
        }
    }

    /**
     * Constructs an empty {@code IpAssignment} object. All fields are null
     * until they are set.
     */
    public IpAssignment() {
        this(createEmptyStructValue());
    }

    /**
     * Constructs a {@code IpAssignment} object wrapping the specified
     * {@link StructValue} object, which holds the dynamic fields that are not
     * defined in the class definition. No validation is performed here.
     *
     * @param inputStructValue input {@link StructValue} object holding the dynamic field data.
     * @throws IllegalArgumentException if the specified {@link StructValue} object is null.
     */
    protected IpAssignment(StructValue inputStructValue) {
        Validate.notNull(inputStructValue);
        this.__dynamicStructureFields = inputStructValue;
    }

    /**
     * Returns the allocation schemes for IP address allocation supported at
     * this location.
     *
     * @return This property data type is of
     *         {@link java.util.List} of
     *         {@link com.vmware.vcenter.vdcs.IpAssignment.AllocationScheme}.
     */
    public List<AllocationScheme> getSupportedAllocationScheme() {
        // Returns the stored list itself, so changes made through it alter this object and appear
        // in the next _getDataValue result. A null list stays null and is not replaced by an empty
        // one.
        return supportedAllocationScheme;
    }

    /**
     * Sets the value of the {@link IpAssignment#supportedAllocationScheme} property.
     *
     * @param supportedAllocationScheme This property data type is of
     *                                  {@link java.util.List} of
     *                                  {@link com.vmware.vcenter.vdcs.IpAssignment.AllocationScheme}.
     */
    public void setSupportedAllocationScheme(List<AllocationScheme> supportedAllocationScheme) {
        // Stored without copying, so the caller and this object share the list.
        this.supportedAllocationScheme = supportedAllocationScheme;
    }

    /**
     * Returns the IP allocation policy for this location.
     *
     * @return This property data type is
     *         {@link com.vmware.vcenter.vdcs.IpAssignment.IpAllocationPolicy}.
     */
    public IpAllocationPolicy getIpAllocationPolicy() {
        return ipAllocationPolicy;
    }

    /**
     * Sets the value of the {@link IpAssignment#ipAllocationPolicy} property.
     *
     * @param ipAllocationPolicy This property data type is
     *                           {@link com.vmware.vcenter.vdcs.IpAssignment.IpAllocationPolicy}.
     */
    public void setIpAllocationPolicy(IpAllocationPolicy ipAllocationPolicy) {
        this.ipAllocationPolicy = ipAllocationPolicy;
    }

    /**
     * Returns the supported IP protocols for this location.
     *
     * @return This property data type is of
     *         {@link java.util.List} of
     *         {@link com.vmware.vcenter.vdcs.IpAssignment.Protocol}.
     */
    public List<Protocol> getSupportedIpProtocol() {
        return supportedIpProtocol;
    }

    /**
     * Sets the value of the {@link IpAssignment#supportedIpProtocol} property.
     *
     * @param supportedIpProtocol This property data type is of
     *                            {@link java.util.List} of
     *                            {@link com.vmware.vcenter.vdcs.IpAssignment.Protocol}.
     */
    public void setSupportedIpProtocol(List<Protocol> supportedIpProtocol) {
        // Stored without copying, so later changes by the caller show up here.
        this.supportedIpProtocol = supportedIpProtocol;
    }

    /**
     * Returns the IP protocol for this location.
     *
     * @return This property data type is
     *         {@link com.vmware.vcenter.vdcs.IpAssignment.Protocol}.
     */
    public Protocol getIpProtocol() {
        return ipProtocol;
    }

    /**
     * Sets the value of the {@link IpAssignment#ipProtocol} property.
     *
     * @param ipProtocol This property data type is
     *                   {@link com.vmware.vcenter.vdcs.IpAssignment.Protocol}.
     */
    public void setIpProtocol(Protocol ipProtocol) {
        this.ipProtocol = ipProtocol;
    }

    /**
     * {@inheritDoc}
     */
    public StructType _getType() {
        return StructDefinitions.ipAssignment;
    }

    /**
     * {@inheritDoc}
     * <p>
     * The result is a copy of the dynamic fields with the static fields added.
     */
    public StructValue _getDataValue() {
        // Copying first keeps the four static fields out of the dynamic store. Each call returns a
        // new merged value.
        StructValue inputValue = __dynamicStructureFields.copy();
        this._updateDataValue(inputValue);
        return inputValue;
    }

    /**
     * Writes the static fields of this structure into the given struct value.
     */
    protected void _updateDataValue(StructValue inputValue) {
        // Each list is converted as a whole when the merged value is built, so null lists and
        // empty lists are both written. Every name string must match the type definition, since it
        // also selects the conversion type.
        inputValue.setField("supported_allocation_scheme", BindingsUtil.toDataValue(supportedAllocationScheme, _getType().getField("supported_allocation_scheme")));
        inputValue.setField("ip_allocation_policy", BindingsUtil.toDataValue(ipAllocationPolicy, _getType().getField("ip_allocation_policy")));
        inputValue.setField("supported_ip_protocol", BindingsUtil.toDataValue(supportedIpProtocol, _getType().getField("supported_ip_protocol")));
        inputValue.setField("ip_protocol", BindingsUtil.toDataValue(ipProtocol, _getType().getField("ip_protocol")));
    }

    /**
     * {@inheritDoc}
     */
    public void _validate() {
        // Validates a freshly merged copy, covering both static and dynamic fields.
        _getType().validate(_getDataValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * {@inheritDoc}
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clz) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clz);
    }

    /**
     * {@inheritDoc}
     */
    public <T extends Structure> T _convertTo(Class<T> clz) {
        return (T) BindingsUtil.convertTo(this, clz);
    }

    /**
     * {@inheritDoc}
     */
    public void _setDynamicField(String fieldName, DataValue input) {
        // Static field names are reserved for the Java fields and are rejected here.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, input);
    }

    /**
     * {@inheritDoc}
     */
    public DataValue _getDynamicField(String fieldName) {
        // An unknown name throws rather than returning null.
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    /**
     * {@inheritDoc}
     */
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the structure type definition of this class.
     *
     * @return the {@link StructType} of this structure.
     */
    public static StructType _getClassType() {
        return StructDefinitions.ipAssignment;
    }

    /**
     * {@inheritDoc}
     */
    public String _getCanonicalName() {
        // Read from the wrapped StructValue, so it follows whatever name a value given to
        // _newInstance carries.
        return this.__dynamicStructureFields.getName();
    }

    /**
     * Returns the canonical name of this structure type.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static IpAssignment _newInstance(StructValue v) {
        // The four Java fields stay null, and all of v is treated as dynamic. A null v throws
        // IllegalArgumentException.
        return new IpAssignment(v);
    }

    private static StructValue createEmptyStructValue() {
        // Named after the type, so objects from the public constructor report _getCanonicalName
        // equal to _getCanonicalTypeName.
        return new StructValue(StructDefinitions.ipAssignment.getName());
    }

    /**
     * Builder class to construct a new
     * {@link IpAssignment} by setting the values for the {@link IpAssignment} fields.
     */
    public static final class Builder {
        private List<AllocationScheme> supportedAllocationScheme;
        private IpAllocationPolicy ipAllocationPolicy;
        private List<Protocol> supportedIpProtocol;
        private Protocol ipProtocol;

        /**
         * Set the value of {@link IpAssignment#supportedAllocationScheme} property.
         *
         * @param supportedAllocationScheme the allocation schemes for IP address allocation supported at
         *                                  this location.
         *                                  This property data type is of
         *                                  {@link java.util.List} of
         *                                  {@link com.vmware.vcenter.vdcs.IpAssignment.AllocationScheme}.
         * @return Reference to this builder object.
         */
        public Builder setSupportedAllocationScheme(List<AllocationScheme> supportedAllocationScheme) {
            this.supportedAllocationScheme = supportedAllocationScheme;
            return this;
        }

        /**
         * Set the value of {@link IpAssignment#ipAllocationPolicy} property.
         *
         * @param ipAllocationPolicy the IP allocation policy for this location.
         *                           This property data type is
         *                           {@link com.vmware.vcenter.vdcs.IpAssignment.IpAllocationPolicy}.
         * @return Reference to this builder object.
         */
        public Builder setIpAllocationPolicy(IpAllocationPolicy ipAllocationPolicy) {
            this.ipAllocationPolicy = ipAllocationPolicy;
            return this;
        }

        /**
         * Set the value of {@link IpAssignment#supportedIpProtocol} property.
         *
         * @param supportedIpProtocol the supported IP protocols for this location.
         *                            This property data type is of
         *                            {@link java.util.List} of
         *                            {@link com.vmware.vcenter.vdcs.IpAssignment.Protocol}.
         * @return Reference to this builder object.
         */
        public Builder setSupportedIpProtocol(List<Protocol> supportedIpProtocol) {
            this.supportedIpProtocol = supportedIpProtocol;
            return this;
        }

        /**
         * Set the value of {@link IpAssignment#ipProtocol} property.
         *
         * @param ipProtocol the IP protocol for this location.
         *                   This property data type is
         *                   {@link com.vmware.vcenter.vdcs.IpAssignment.Protocol}.
         * @return Reference to this builder object.
         */
        public Builder setIpProtocol(Protocol ipProtocol) {
            this.ipProtocol = ipProtocol;
            return this;
        }

        /**
         * Builds a new {@link IpAssignment} object.
         */
        public IpAssignment build() {
            // A new object per call, but both lists are passed by reference. Every object built
            // from one builder shares the same list instances with it.
            IpAssignment structValue__ = new IpAssignment();
            structValue__.setSupportedAllocationScheme(this.supportedAllocationScheme);
            structValue__.setIpAllocationPolicy(this.ipAllocationPolicy);
            structValue__.setSupportedIpProtocol(this.supportedIpProtocol);
            structValue__.setIpProtocol(this.ipProtocol);
            return structValue__;
        }
    }
}
