package com.vmware.cis.license.subscription.entitlement;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.std.LocalizableMessage;

import java.io.Serializable;
import java.net.URI;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Defines data types that are part of the API specification for {@link
 * VcenterAssignments}.
 */
public interface VcenterAssignmentsTypes {

    /**
     * Identifier of the vcenter assignments service.
     */
    String _VAPI_SERVICE_ID = "com.vmware.cis.license.subscription.entitlement.vcenter_assignments";

    /**
     * Represents the license status.
     */
    public final static class LicenseStatus
            extends ApiEnumeration<LicenseStatus> {

        /**
         * The possible values of the {@link LicenseStatus} type
         */
        public enum Values {

            /**
             * Specifies that the license has not expired yet.
             */
            VALID,
            /**
             * Specifies that the license will expire soon.
             */
            EXPIRING,
            /**
             * Specifies that the license has expired.
             */
            EXPIRED,

            /**
             * Indicates that the API data type definition has been updated to
             * add new enum values. To fix this problem, use a newer version of
             * the Java API.
             */
            _UNKNOWN;
        };

        /**
         * Specifies that the license has not expired yet.
         */
        public final static LicenseStatus VALID = new LicenseStatus("VALID");

        /**
         * Specifies that the license will expire soon.
         */
        public final static LicenseStatus EXPIRING = new LicenseStatus("EXPIRING");

        /**
         * Specifies that the license has expired.
         */
        public final static LicenseStatus EXPIRED = new LicenseStatus("EXPIRED");



        /**
         * An instance made here carries the name of Values._UNKNOWN. getEnumValue() therefore maps
         * it to _UNKNOWN, and isUnknown() returns true.
         */
        private LicenseStatus() {
            super(Values._UNKNOWN.name());
        }

        /**
         * Any string is accepted as the name, including names outside Values. The three public
         * constants are the only instances built with a known name when the class loads.
         */
        private LicenseStatus(String value) {
            super(value);
        }

        /**
         * Returns a fresh copy on each call, so a caller writing into the array cannot change the
         * shared $VALUES. Only the three predefined constants are listed. Instances made for
         * unknown names never appear here.
         */
        public static LicenseStatus[] values() {
            return (LicenseStatus[]) $VALUES.clone();
        }

        // Returns the predefined constant for a known name, otherwise a new
        // instance carrying the unknown name.
        public static LicenseStatus valueOf(String name) {
            // A null name is rejected here, before the map lookup, with a bare
            // NullPointerException that has no message.
            if (name == null) {
                throw new NullPointerException();
            }
            // A known name returns the shared constant, so identity comparison works for known
            // names. An unknown name such as "SUSPENDED" gets a new object on every call. Two
            // results for the same unknown name are therefore distinct objects, and they should be
            // compared through name() or getEnumValue(), not by identity.
            LicenseStatus predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new LicenseStatus(name);
        }

        @Override
        public boolean isUnknown() {
            // True for every name outside VALID, EXPIRING and EXPIRED. It is also true for an
            // instance whose name is literally "_UNKNOWN", because Values contains that constant.
            return getEnumValue() == Values._UNKNOWN;
        }

        @Override
        public Values getEnumValue() {
            // Values.valueOf matches the exact, case-sensitive constant name. So "valid", or a
            // status name added later, yields _UNKNOWN instead of letting the
            // IllegalArgumentException escape.
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Changing this value makes instances serialized with the current value fail to
         * deserialize.
         */
        private final static long serialVersionUID = 1L;

        /**
         * This array must stay below the three constant declarations and above $NAME_TO_VALUE_MAP.
         * Static fields initialize in text order, so moving it up would fill it with nulls, and
         * moving the map above it would build the map from null. Every known constant must be
         * listed here, or valueOf and readResolve hand out fresh objects for that name.
         */
        private final static LicenseStatus[] $VALUES = { VALID, EXPIRING, EXPIRED };

        // Map of all possible enum values that we know about (excluding any new
        // values that we do NOT know about).
        private final static Map<String, LicenseStatus> $NAME_TO_VALUE_MAP = ApiEnumeration
                .<LicenseStatus> buildNameMap($VALUES);

        // This method is called by Java deserialization.  It ensures that all
        // deserialized known values are singletons.
        private Object readResolve() {
            // Goes through valueOf, so a deserialized known name collapses back onto the shared
            // constant. An unknown name comes back as a new instance that keeps the same name.
            return valueOf(name());
        }
    };

    /**
     * Type of the license assignment, can be automatic or override.
     */
    public final static class LicenseAssignmentType
            extends ApiEnumeration<LicenseAssignmentType> {

        /**
         * The possible values of the {@link LicenseAssignmentType} type
         */
        public enum Values {

            /**
             * Specifies that the automatic assignment done by license service.
             */
            AUTO_ASSIGN,
            /**
             * Specifies that the license is assigned manually.
             */
            OVERRIDE,

            /**
             * Indicates that the API data type definition has been updated to
             * add new enum values. To fix this problem, use a newer version of
             * the Java API.
             */
            _UNKNOWN;
        };

        /**
         * Specifies that the automatic assignment done by license service.
         */
        public final static LicenseAssignmentType AUTO_ASSIGN = new LicenseAssignmentType("AUTO_ASSIGN");

        /**
         * Specifies that the license is assigned manually.
         */
        public final static LicenseAssignmentType OVERRIDE = new LicenseAssignmentType("OVERRIDE");



        /**
         * An instance made here carries the name of Values._UNKNOWN, so isUnknown() returns true
         * for it.
         */
        private LicenseAssignmentType() {
            super(Values._UNKNOWN.name());
        }

        /**
         * Accepts any name. Only AUTO_ASSIGN and OVERRIDE are built with a known name when the
         * class loads.
         */
        private LicenseAssignmentType(String value) {
            super(value);
        }

        /**
         * Returns a copy, so the shared array cannot be changed by callers. Instances made for
         * unknown names are never included.
         */
        public static LicenseAssignmentType[] values() {
            return (LicenseAssignmentType[]) $VALUES.clone();
        }

        // Returns the predefined constant for a known name, otherwise a new
        // instance carrying the unknown name.
        public static LicenseAssignmentType valueOf(String name) {
            // A null name throws before the lookup.
            if (name == null) {
                throw new NullPointerException();
            }
            // Known names return the shared constant. Each call with an unknown name returns a
            // new, distinct object, so identity comparison only holds for AUTO_ASSIGN and
            // OVERRIDE.
            LicenseAssignmentType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new LicenseAssignmentType(name);
        }

        @Override
        public boolean isUnknown() {
            // True for any name other than AUTO_ASSIGN and OVERRIDE, including the literal name
            // "_UNKNOWN".
            return getEnumValue() == Values._UNKNOWN;
        }

        @Override
        public Values getEnumValue() {
            // The match is exact and case-sensitive. For example, "override" maps to _UNKNOWN.
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Changing this value breaks deserialization of instances already serialized.
         */
        private final static long serialVersionUID = 1L;

        /**
         * Must follow the constant declarations and precede $NAME_TO_VALUE_MAP, because static
         * initialization runs in text order. A constant left out of this array would lose its
         * shared-instance guarantee in valueOf and readResolve.
         */
        private final static LicenseAssignmentType[] $VALUES = { AUTO_ASSIGN, OVERRIDE };

        // Map of all possible enum values that we know about (excluding any new
        // values that we do NOT know about).
        private final static Map<String, LicenseAssignmentType> $NAME_TO_VALUE_MAP = ApiEnumeration
                .<LicenseAssignmentType> buildNameMap($VALUES);

        // This method is called by Java deserialization.  It ensures that all
        // deserialized known values are singletons.
        private Object readResolve() {
            // Restores the shared constant for known names. Unknown names stay as separate
            // instances.
            return valueOf(name());
        }
    };

    /**
     * Type of the license product, can be primary or add on product.
     */
    public final static class LicenseProductType
            extends ApiEnumeration<LicenseProductType> {

        /**
         * The possible values of the {@link LicenseProductType} type
         */
        public enum Values {

            /**
             * Specifies that the license product is primary product.
             */
            PRIMARY,
            /**
             * Specifies that the license product is add-on product.
             */
            ADD_ON,

            /**
             * Indicates that the API data type definition has been updated to
             * add new enum values. To fix this problem, use a newer version of
             * the Java API.
             */
            _UNKNOWN;
        };

        /**
         * Specifies that the license product is primary product.
         */
        public final static LicenseProductType PRIMARY = new LicenseProductType("PRIMARY");

        /**
         * Specifies that the license product is add-on product.
         */
        public final static LicenseProductType ADD_ON = new LicenseProductType("ADD_ON");



        /**
         * An instance made here carries the name of Values._UNKNOWN, so isUnknown() returns true
         * for it.
         */
        private LicenseProductType() {
            super(Values._UNKNOWN.name());
        }

        /**
         * Accepts any name. Only PRIMARY and ADD_ON are built with a known name when the class
         * loads.
         */
        private LicenseProductType(String value) {
            super(value);
        }

        /**
         * Returns a copy of the two known constants. Instances made for unknown names are never
         * listed.
         */
        public static LicenseProductType[] values() {
            return (LicenseProductType[]) $VALUES.clone();
        }

        // Returns the predefined constant for a known name, otherwise a new
        // instance carrying the unknown name.
        public static LicenseProductType valueOf(String name) {
            // A null name throws before the lookup.
            if (name == null) {
                throw new NullPointerException();
            }
            // PRIMARY and ADD_ON come back as shared constants. Any other name yields a new object
            // per call, so compare such results by name, not by identity.
            LicenseProductType predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new LicenseProductType(name);
        }

        @Override
        public boolean isUnknown() {
            // True for any name other than PRIMARY and ADD_ON, including the literal name
            // "_UNKNOWN".
            return getEnumValue() == Values._UNKNOWN;
        }

        @Override
        public Values getEnumValue() {
            // The match is exact and case-sensitive. For example, "add_on" maps to _UNKNOWN.
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Changing this value breaks deserialization of instances already serialized.
         */
        private final static long serialVersionUID = 1L;

        /**
         * Must follow the constant declarations and precede $NAME_TO_VALUE_MAP, because static
         * initialization runs in text order.
         */
        private final static LicenseProductType[] $VALUES = { PRIMARY, ADD_ON };

        // Map of all possible enum values that we know about (excluding any new
        // values that we do NOT know about).
        private final static Map<String, LicenseProductType> $NAME_TO_VALUE_MAP = ApiEnumeration
                .<LicenseProductType> buildNameMap($VALUES);

        // This method is called by Java deserialization.  It ensures that all
        // deserialized known values are singletons.
        private Object readResolve() {
            // Restores the shared constant for known names. Unknown names stay as separate
            // instances.
            return valueOf(name());
        }
    };


    /**
     * A class that describes the result of vcenter assignments list operation.
     *
     * @see VcenterAssignmentsTypes.Info
     */
    public final static class ListResult
            implements Serializable, StaticStructure {

        /**
         * Changing this value breaks deserialization of ListResult objects already serialized.
         */
        private final static long serialVersionUID = 1L;

        /**
         * list of all vcenter assignments.
         */
        private java.util.List<Info> items;

        /**
         * flag denoting if any assignments will expire soon.
         */
        private boolean expiring;

        /**
         * flag denoting if any assignments have already expired.
         */
        private boolean expired;

        /**
         * indicates that license server information is not available.
         */
        private java.lang.Boolean missingLicenseServerConfiguration;

        /**
         * Storage for {@link #__dynamicStructureFields} used as storage for
         * unknown fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Leaves items null and both flags false. items, expiring and expired are declared without
         * OptionalType in __initStructType, so items must be set before the object is validated.
         */
        public ListResult() {
        }

        /**
         * The given struct value becomes the dynamic-field store as is, and its name becomes this
         * object's canonical name. The Java fields keep their defaults until they are set.
         * _getDataValue writes those Java fields over any same-named entries in the store.
         */
        protected ListResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return list of all vcenter assignments.
         */
        public java.util.List<Info> getItems() {
            return this.items;
        }

        /**
         * set the value of {@link #items}.
         *
         * @param items list of all vcenter assignments.
         * @see #getItems()
         */
        public void setItems(java.util.List<Info> items) {
            // The list is stored by reference. Later changes to the caller's list show through in
            // this object and in every data value built from it.
            this.items = items;
        }

        /**
         * @return flag denoting if any assignments will expire soon.
         */
        public boolean getExpiring() {
            // A primitive, so it is never absent. false stands both for "none expiring" and for
            // "never set".
            return this.expiring;
        }

        /**
         * set the value of {@link #expiring}.
         *
         * @param expiring flag denoting if any assignments will expire soon.
         * @see #getExpiring()
         */
        public void setExpiring(boolean expiring) {
            this.expiring = expiring;
        }

        /**
         * @return flag denoting if any assignments have already expired.
         */
        public boolean getExpired() {
            // A primitive, so it is never absent. false stands both for "none expired" and for
            // "never set".
            return this.expired;
        }

        /**
         * set the value of {@link #expired}.
         *
         * @param expired flag denoting if any assignments have already expired.
         * @see #getExpired()
         */
        public void setExpired(boolean expired) {
            this.expired = expired;
        }

        /**
         * @return indicates that license server information is not available.
         */
        public java.lang.Boolean getMissingLicenseServerConfiguration() {
            // null means the optional field is absent, which is distinct from Boolean.FALSE.
            return this.missingLicenseServerConfiguration;
        }

        /**
         * set the value of {@link #missingLicenseServerConfiguration}.
         *
         * @param missingLicenseServerConfiguration indicates that license
         * server information is not available.
         * @see #getMissingLicenseServerConfiguration()
         */
        public void setMissingLicenseServerConfiguration(java.lang.Boolean missingLicenseServerConfiguration) {
            this.missingLicenseServerConfiguration = missingLicenseServerConfiguration;
        }

        @Override
        public StructType _getType() {
            // Returns the shared definition from VcenterAssignmentsDefinitions. Every field name
            // used in _updateDataValue must be declared in it.
            return VcenterAssignmentsDefinitions.listResult;
        }

        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue;
            // Works on a copy, so the static-field writes below never change the stored dynamic
            // fields. Each call builds a new value.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            // Runs after the copy, so a static field always overrides a same-named entry that came
            // in through the protected constructor.
            _updateDataValue(dataValue);

            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Every static field is written, including null ones. Each key must match a name
            // declared in __initStructType, because the field type is looked up by that same
            // string.
            structValue.setField("items", BindingsUtil.toDataValue(this.items,
                    _getType().getField("items"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("expiring", BindingsUtil.toDataValue(this.expiring,
                    _getType().getField("expiring"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("expired", BindingsUtil.toDataValue(this.expired,
                    _getType().getField("expired"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("missing_license_server_configuration", BindingsUtil.toDataValue(this.missingLicenseServerConfiguration,
                    _getType().getField("missing_license_server_configuration"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Checks the full serialized form, dynamic fields included, against the struct type. A
            // fresh data value is built on every call.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // equals and hashCode both go through BindingsUtil. Keep them paired so that equal
            // objects hash alike.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The dynamic fields are passed along, so they appear in the text next to the static
            // ones.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Serializes the whole object just to compare a type name, so this costs a full
            // _getDataValue on each call.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // The cast to T is unchecked. If clazz does not match what the conversion returns, the
            // ClassCastException surfaces where the caller uses the result, not here.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Declared names are refused, so a dynamic entry cannot shadow a static field. For
            // example, "items" throws.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }

            // The store is created lazily on the first write and is named with this type's
            // canonical name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }

            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // A missing name throws instead of returning null. Use _getDynamicFieldNames() to test
            // for a name first.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            // With no store, the result is Collections.emptySet(), which is immutable. A store
            // that came in through the protected constructor may also report static field names.
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return VcenterAssignmentsDefinitions.listResult;
        }

        @Override
        public String _getCanonicalName() {
            // A wrapped struct value's own name wins over the static definition. An object built
            // by _newInstance from a value of another type reports that type's name.
            if (this.__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return VcenterAssignmentsDefinitions.listResult.getName();
        }

        /**
         * Retrieves the canonical name of this type. Notice: this function does
         * not return the canonical name for the @{link
         * VcenterAssignmentsTypes.ListResult} class
         *
         * @return canonical name for @{link VcenterAssignmentsTypes.ListResult}
         *         class
         */
        public static String _getCanonicalTypeName() {
            // Yields
            // "com.vmware.cis.license.subscription.entitlement.vcenter_assignments.list_result",
            // the same name used when createEmptyStructValue creates a store.
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        @SuppressWarnings("unused")
        public static ListResult _newInstance(StructValue structValue) {
            // Wraps the struct value without reading any field from it. The static fields stay at
            // null or false until they are set.
            return new ListResult(structValue);
        }

        @SuppressWarnings("unused")
        public static ListResult _newInstance2(StructValue structValue) {
            // Behaves exactly like _newInstance.
            return new ListResult(structValue);
        }

        /**
         * Builder class for @{link VcenterAssignmentsTypes.ListResult} class.
         * The @{link VcenterAssignmentsTypes.ListResult} class generated
         * based on a @{link com.vmware.vapi.bindings.type.StructType}
         */
        public static final class Builder {

            private java.util.List<Info> items;
            private boolean expiring;
            private boolean expired;
            private java.lang.Boolean missingLicenseServerConfiguration;



            /**
             * Constructor for @{link VcenterAssignmentsTypes.ListResult.Builder}
             *
             * @param items list of all vcenter assignments.
             * @param expiring flag denoting if any assignments will expire soon.
             * @param expired flag denoting if any assignments have already expired.
             */
            public Builder(java.util.List<Info> items, boolean expiring, boolean expired) {

                // The three fields that __initStructType declares as required are taken here. The
                // optional one has its own setter.
                this.items = items;
                this.expiring = expiring;
                this.expired = expired;
            }

            /**
             * Set method for <code>missingLicenseServerConfiguration</code>
             * field for @{link VcenterAssignmentsTypes.ListResult}.
             *
             * @param missingLicenseServerConfiguration indicates that license server information is not available.
             *
             */
            public Builder setMissingLicenseServerConfiguration(java.lang.Boolean missingLicenseServerConfiguration) {
                this.missingLicenseServerConfiguration = missingLicenseServerConfiguration;
                return this;
            }

            /**
             * Return new instance of @{link VcenterAssignmentsTypes.ListResult}
             *
             * @return new instance of @{link VcenterAssignmentsTypes.ListResult}
             * using the fields from @{link ListResult.Builder}
             */
            public ListResult build() {
                // Each call returns a new ListResult, but all results share the same items list
                // reference held by this builder.
                ListResult result = new ListResult();

                result.setItems(this.items);
                result.setExpiring(this.expiring);
                result.setExpired(this.expired);
                result.setMissingLicenseServerConfiguration(this.missingLicenseServerConfiguration);

                return result;
            }
        }

        @SuppressWarnings("unused")
        static StructType __initStructType() {
            // No constraint validators are attached to this type.
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps the fields in the order they are put. fieldNameDetailsMap is
            // only looked up by name, so a plain HashMap serves.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetailsMap =
                new HashMap<String, StructType.FieldNameDetails>();
            // The TypeReference defers reading VcenterAssignmentsDefinitions.info until resolve()
            // is called. This lets this type be built before info has been assigned.
            fields.put("items", new ListType(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return VcenterAssignmentsDefinitions.info;
                    }
                }));
            // The four strings are the wire name, the Java field name, the getter and the setter.
            // They must stay in step with the members of this class.
            fieldNameDetails = new StructType.FieldNameDetails("items", "items",
                      "getItems", "setItems");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            fields.put("expiring", new BooleanType());
            fieldNameDetails = new StructType.FieldNameDetails("expiring", "expiring",
                      "getExpiring", "setExpiring");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            fields.put("expired", new BooleanType());
            fieldNameDetails = new StructType.FieldNameDetails("expired", "expired",
                      "getExpired", "setExpired");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // The only field declared optional here. A null Boolean is allowed, while the two
            // primitive flags can never be null.
            fields.put("missing_license_server_configuration", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("missing_license_server_configuration", "missingLicenseServerConfiguration",
                      "getMissingLicenseServerConfiguration", "setMissingLicenseServerConfiguration");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // This name string is what _getCanonicalTypeName() returns and what new empty stores
            // are named. Changing it renames the type on the wire.
            return new StructType(
                "com.vmware.cis.license.subscription.entitlement.vcenter_assignments.list_result",
                 fields, ListResult.class, validators, false, null, fieldNameDetailsMap, null, null);
        }
    }


    /**
     * A class that describes the license assignments of a vcenter.
     *
     * @see VcenterAssignmentsTypes.AssignmentDetails
     */
    public final static class Info
            implements Serializable, StaticStructure {

        /**
         * Changing this value breaks deserialization of Info objects already serialized.
         */
        private final static long serialVersionUID = 1L;

        /**
         * PPM namespace.
         */
        private String vcenterName;

        /**
         * VC Server guid.
         */
        private String serverGuid;

        /**
         * Details of the core vcenter server license assignment.
         */
        @Deprecated
        private AssignmentDetails vcenterAssignmentDetails;

        /**
         * Details of each vcenter add on license assignment.
         */
        @Deprecated
        private java.util.List<AssignmentDetails> addOns;

        /**
         * Details of all vcenter assignments including core vcenter server
         * license and all addon's assignments.
         */
        private java.util.List<AssignmentDetails> assignmentDetails;

        /**
         * Storage for {@link #__dynamicStructureFields} used as storage for
         * unknown fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Leaves every field null, yet four of the five fields are declared required in
         * __initStructType.
         */
        public Info() {
        }

        /**
         * Stores the struct value as the dynamic-field store without reading from it. Static
         * fields stay null until set.
         */
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return PPM namespace.
         */
        public String getVcenterName() {
            return this.vcenterName;
        }

        /**
         * set the value of {@link #vcenterName}.
         *
         * @param vcenterName PPM namespace.
         * @see #getVcenterName()
         */
        public void setVcenterName(String vcenterName) {
            this.vcenterName = vcenterName;
        }

        /**
         * @return VC Server guid.
         */
        public String getServerGuid() {
            return this.serverGuid;
        }

        /**
         * set the value of {@link #serverGuid}.
         *
         * @param serverGuid VC Server guid.
         * @see #getServerGuid()
         */
        public void setServerGuid(String serverGuid) {
            this.serverGuid = serverGuid;
        }

        /**
         * @return Details of the core vcenter server license assignment.
         */
        @Deprecated
        public AssignmentDetails getVcenterAssignmentDetails() {
            return this.vcenterAssignmentDetails;
        }

        /**
         * set the value of {@link #vcenterAssignmentDetails}.
         *
         * @param vcenterAssignmentDetails Details of the core vcenter server
         * license assignment.
         * @see #getVcenterAssignmentDetails()
         */
        @Deprecated
        public void setVcenterAssignmentDetails(AssignmentDetails vcenterAssignmentDetails) {
            // Although deprecated, vcenter_assignment_details is still declared without
            // OptionalType, so it must be set.
            this.vcenterAssignmentDetails = vcenterAssignmentDetails;
        }

        /**
         * @return Details of each vcenter add on license assignment.
         */
        @Deprecated
        public java.util.List<AssignmentDetails> getAddOns() {
            return this.addOns;
        }

        /**
         * set the value of {@link #addOns}.
         *
         * @param addOns Details of each vcenter add on license assignment.
         * @see #getAddOns()
         */
        @Deprecated
        public void setAddOns(java.util.List<AssignmentDetails> addOns) {
            // The list is stored by reference. This deprecated field is still required by the
            // struct type.
            this.addOns = addOns;
        }

        /**
         * @return Details of all vcenter assignments including core vcenter
         * server license and all addon's assignments.
         */
        public java.util.List<AssignmentDetails> getAssignmentDetails() {
            return this.assignmentDetails;
        }

        /**
         * set the value of {@link #assignmentDetails}.
         *
         * @param assignmentDetails Details of all vcenter assignments
         * including core vcenter server license and all addon's assignments.
         * @see #getAssignmentDetails()
         */
        public void setAssignmentDetails(java.util.List<AssignmentDetails> assignmentDetails) {
            // The only optional field in Info. null means absent, while an empty list is a present
            // but empty value.
            this.assignmentDetails = assignmentDetails;
        }

        @Override
        public StructType _getType() {
            return VcenterAssignmentsDefinitions.info;
        }

        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue;
            // Copies the dynamic store so _updateDataValue cannot change it. Static fields written
            // next override same-named entries.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            _updateDataValue(dataValue);

            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Writes all five fields, including the deprecated ones and nulls. The keys must match
            // the names declared in __initStructType.
            structValue.setField("vcenter_name", BindingsUtil.toDataValue(this.vcenterName,
                    _getType().getField("vcenter_name"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("server_guid", BindingsUtil.toDataValue(this.serverGuid,
                    _getType().getField("server_guid"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("vcenter_assignment_details", BindingsUtil.toDataValue(this.vcenterAssignmentDetails,
                    _getType().getField("vcenter_assignment_details"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("add_ons", BindingsUtil.toDataValue(this.addOns,
                    _getType().getField("add_ons"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("assignment_details", BindingsUtil.toDataValue(this.assignmentDetails,
                    _getType().getField("assignment_details"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Builds a fresh data value and checks it, dynamic fields included, against the info
            // definition.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Paired with hashCode through BindingsUtil. Keep both on the same basis.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Performs a full serialization on each call just to compare a type name.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // The cast is unchecked, so a mismatched clazz fails at the caller's use of the
            // result.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Refuses static names such as "server_guid", so dynamic entries never shadow a
            // declared field.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }

            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // Throws for a missing name instead of returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            // Returns an immutable empty set when no store exists.
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return VcenterAssignmentsDefinitions.info;
        }

        @Override
        public String _getCanonicalName() {
            // A wrapped value's own name takes precedence over the info definition's name.
            if (this.__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return VcenterAssignmentsDefinitions.info.getName();
        }

        /**
         * Retrieves the canonical name of this type. Notice: this function does
         * not return the canonical name for the @{link
         * VcenterAssignmentsTypes.Info} class
         *
         * @return canonical name for @{link VcenterAssignmentsTypes.Info} class
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        @SuppressWarnings("unused")
        public static Info _newInstance(StructValue structValue) {
            // Wraps the value and leaves the static fields null. _newInstance2 does the same.
            return new Info(structValue);
        }

        @SuppressWarnings("unused")
        public static Info _newInstance2(StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * Builder class for @{link VcenterAssignmentsTypes.Info} class. The
         * @{link VcenterAssignmentsTypes.Info} class generated based on a @{link
         * com.vmware.vapi.bindings.type.StructType}
         */
        public static final class Builder {

            private String vcenterName;
            private String serverGuid;
            private AssignmentDetails vcenterAssignmentDetails;
            private java.util.List<AssignmentDetails> addOns;
            private java.util.List<AssignmentDetails> assignmentDetails;



            /**
             * Constructor for @{link VcenterAssignmentsTypes.Info.Builder}
             *
             * @param vcenterName PPM namespace.
             * @param serverGuid VC Server guid.
             * @param vcenterAssignmentDetails Details of the core vcenter server license assignment.
             * @param addOns Details of each vcenter add on license assignment.
             */
            public Builder(String vcenterName, String serverGuid, AssignmentDetails vcenterAssignmentDetails, java.util.List<AssignmentDetails> addOns) {

                this.vcenterName = vcenterName;
                this.serverGuid = serverGuid;
                // The constructor requires both deprecated fields because the struct type still
                // declares them required. assignmentDetails is optional and has its own setter.
                this.vcenterAssignmentDetails = vcenterAssignmentDetails;
                this.addOns = addOns;
            }

            /**
             * Set method for <code>assignmentDetails</code> field for @{link
             * VcenterAssignmentsTypes.Info}.
             *
             * @param assignmentDetails Details of all vcenter assignments including core vcenter server license and all addon's assignments.
             *
             */
            public Builder setAssignmentDetails(java.util.List<AssignmentDetails> assignmentDetails) {
                this.assignmentDetails = assignmentDetails;
                return this;
            }

            /**
             * Return new instance of @{link VcenterAssignmentsTypes.Info} class
             *
             * @return new instance of @{link VcenterAssignmentsTypes.Info} class
             * using the fields from @{link Info.Builder}
             */
            public Info build() {
                // Each call creates a new Info that shares the builder's list references.
                Info result = new Info();

                result.setVcenterName(this.vcenterName);
                result.setServerGuid(this.serverGuid);
                result.setVcenterAssignmentDetails(this.vcenterAssignmentDetails);
                result.setAddOns(this.addOns);
                result.setAssignmentDetails(this.assignmentDetails);

                return result;
            }
        }

        @SuppressWarnings("unused")
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetailsMap =
                new HashMap<String, StructType.FieldNameDetails>();
            // vcenter_name and server_guid are plain StringType, so both are required.
            fields.put("vcenter_name", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("vcenter_name", "vcenterName",
                      "getVcenterName", "setVcenterName");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            fields.put("server_guid", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("server_guid", "serverGuid",
                      "getServerGuid", "setServerGuid");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // Not wrapped in OptionalType, so this deprecated single reference remains required.
            // The TypeReference defers reading assignmentDetails until resolve().
            fields.put("vcenter_assignment_details", new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return VcenterAssignmentsDefinitions.assignmentDetails;
                    }
                });
            fieldNameDetails = new StructType.FieldNameDetails("vcenter_assignment_details", "vcenterAssignmentDetails",
                      "getVcenterAssignmentDetails", "setVcenterAssignmentDetails");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // The deprecated add_ons list is also required, though its elements share the
            // assignmentDetails definition with the optional list below.
            fields.put("add_ons", new ListType(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return VcenterAssignmentsDefinitions.assignmentDetails;
                    }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("add_ons", "addOns",
                      "getAddOns", "setAddOns");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // Optional list of the same element type. It is the only field of Info that may be
            // left null.
            fields.put("assignment_details", new OptionalType(new ListType(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return VcenterAssignmentsDefinitions.assignmentDetails;
                    }
                })));
            fieldNameDetails = new StructType.FieldNameDetails("assignment_details", "assignmentDetails",
                      "getAssignmentDetails", "setAssignmentDetails");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // The name string must match what _getCanonicalTypeName() reports. Changing it renames
            // the type on the wire.
            return new StructType(
                "com.vmware.cis.license.subscription.entitlement.vcenter_assignments.info",
                 fields, Info.class, validators, false, null, fieldNameDetailsMap, null, null);
        }
    }


    /**
     * A class that describes the fields of license assignment details.
     */
    public final static class AssignmentDetails
            implements Serializable, StaticStructure {

        /**
         * Changing this value breaks deserialization of AssignmentDetails objects already
         * serialized.
         */
        private final static long serialVersionUID = 1L;

        /**
         * License name.
         */
        private String licenseName;

        /**
         * External id of the license.
         */
        private URI licenseId;

        /**
         * Product that the license maps to.
         */
        private String licenseProduct;

        /**
         * PPM product family.
         */
        private String licenseProductFamily;

        /**
         * Component product families of the license.
         */
        private java.util.List<String> componentProductFamilies;

        /**
         * Type of the license assignment, can be automatic or override.
         */
        private LicenseAssignmentType licenseAssignmentType;

        /**
         * Type of the license product, can be primary or add on product.
         */
        private LicenseProductType licenseProductType;

        /**
         * Number of assigned assets.
         */
        private java.lang.Long assignedAssetsCount;

        /**
         * Capacity of the license.
         */
        private LicenseCapacity licenseCapacity;

        /**
         * Total usage in the vcenter.
         */
        private LicenseUsage vcenterLicenseUsage;

        /**
         * Total usage of the license including across vcenters.
         */
        private LicenseUsage totalLicenseUsage;

        /**
         * Unlicensed usage.
         */
        private LicenseUsage unlicensedUsage;

        /**
         * Expiration of the license.
         */
        private ExpirationStatus expirationStatus;

        /**
         * Information about the license server.
         */
        private LicenseServerInfo licenseServer;

        /**
         * Storage for {@link #__dynamicStructureFields} used as storage for
         * unknown fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Leaves all fourteen fields null. Only license_name and license_product are declared
         * required, so those two must be set before validation.
         */
        public AssignmentDetails() {
        }

        protected AssignmentDetails(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return License name.
         */
        public String getLicenseName() {
            return this.licenseName;
        }

        /**
         * set the value of {@link #licenseName}.
         *
         * @param licenseName License name.
         * @see #getLicenseName()
         */
        public void setLicenseName(String licenseName) {
            this.licenseName = licenseName;
        }

        /**
         * @return External id of the license.
         */
        public URI getLicenseId() {
            // Optional URI. null means absent.
            return this.licenseId;
        }

        /**
         * set the value of {@link #licenseId}.
         *
         * @param licenseId External id of the license.
         * @see #getLicenseId()
         */
        public void setLicenseId(URI licenseId) {
            this.licenseId = licenseId;
        }

        /**
         * @return Product that the license maps to.
         */
        public String getLicenseProduct() {
            return this.licenseProduct;
        }

        /**
         * set the value of {@link #licenseProduct}.
         *
         * @param licenseProduct Product that the license maps to.
         * @see #getLicenseProduct()
         */
        public void setLicenseProduct(String licenseProduct) {
            this.licenseProduct = licenseProduct;
        }

        /**
         * @return PPM product family.
         */
        public String getLicenseProductFamily() {
            return this.licenseProductFamily;
        }

        /**
         * set the value of {@link #licenseProductFamily}.
         *
         * @param licenseProductFamily PPM product family.
         * @see #getLicenseProductFamily()
         */
        public void setLicenseProductFamily(String licenseProductFamily) {
            this.licenseProductFamily = licenseProductFamily;
        }

        /**
         * @return Component product families of the license.
         */
        public java.util.List<String> getComponentProductFamilies() {
            // The list is returned as stored, not copied, so changes through it show in this
            // object.
            return this.componentProductFamilies;
        }

        /**
         * set the value of {@link #componentProductFamilies}.
         *
         * @param componentProductFamilies Component product families of the
         * license.
         * @see #getComponentProductFamilies()
         */
        public void setComponentProductFamilies(java.util.List<String> componentProductFamilies) {
            this.componentProductFamilies = componentProductFamilies;
        }

        /**
         * @return Type of the license assignment, can be automatic or override.
         */
        public LicenseAssignmentType getLicenseAssignmentType() {
            return this.licenseAssignmentType;
        }

        /**
         * set the value of {@link #licenseAssignmentType}.
         *
         * @param licenseAssignmentType Type of the license assignment, can be
         * automatic or override.
         * @see #getLicenseAssignmentType()
         */
        public void setLicenseAssignmentType(LicenseAssignmentType licenseAssignmentType) {
            this.licenseAssignmentType = licenseAssignmentType;
        }

        /**
         * @return Type of the license product, can be primary or add on
         * product.
         */
        public LicenseProductType getLicenseProductType() {
            return this.licenseProductType;
        }

        /**
         * set the value of {@link #licenseProductType}.
         *
         * @param licenseProductType Type of the license product, can be primary
         * or add on product.
         * @see #getLicenseProductType()
         */
        public void setLicenseProductType(LicenseProductType licenseProductType) {
            this.licenseProductType = licenseProductType;
        }

        /**
         * @return Number of assigned assets.
         */
        public java.lang.Long getAssignedAssetsCount() {
            // A nullable Long, unlike the primitive counters in LicenseCapacity and LicenseUsage.
            // null means absent, and 0 means zero assets.
            return this.assignedAssetsCount;
        }

        /**
         * set the value of {@link #assignedAssetsCount}.
         *
         * @param assignedAssetsCount Number of assigned assets.
         * @see #getAssignedAssetsCount()
         */
        public void setAssignedAssetsCount(java.lang.Long assignedAssetsCount) {
            this.assignedAssetsCount = assignedAssetsCount;
        }

        /**
         * @return Capacity of the license.
         */
        public LicenseCapacity getLicenseCapacity() {
            return this.licenseCapacity;
        }

        /**
         * set the value of {@link #licenseCapacity}.
         *
         * @param licenseCapacity Capacity of the license.
         * @see #getLicenseCapacity()
         */
        public void setLicenseCapacity(LicenseCapacity licenseCapacity) {
            // LicenseCapacity is optional here, but inside it value and unit are required.
            this.licenseCapacity = licenseCapacity;
        }

        /**
         * @return Total usage in the vcenter.
         */
        public LicenseUsage getVcenterLicenseUsage() {
            return this.vcenterLicenseUsage;
        }

        /**
         * set the value of {@link #vcenterLicenseUsage}.
         *
         * @param vcenterLicenseUsage Total usage in the vcenter.
         * @see #getVcenterLicenseUsage()
         */
        public void setVcenterLicenseUsage(LicenseUsage vcenterLicenseUsage) {
            this.vcenterLicenseUsage = vcenterLicenseUsage;
        }

        /**
         * @return Total usage of the license including across vcenters.
         */
        public LicenseUsage getTotalLicenseUsage() {
            return this.totalLicenseUsage;
        }

        /**
         * set the value of {@link #totalLicenseUsage}.
         *
         * @param totalLicenseUsage Total usage of the license including across
         * vcenters.
         * @see #getTotalLicenseUsage()
         */
        public void setTotalLicenseUsage(LicenseUsage totalLicenseUsage) {
            this.totalLicenseUsage = totalLicenseUsage;
        }

        /**
         * @return Unlicensed usage.
         */
        public LicenseUsage getUnlicensedUsage() {
            return this.unlicensedUsage;
        }

        /**
         * set the value of {@link #unlicensedUsage}.
         *
         * @param unlicensedUsage Unlicensed usage.
         * @see #getUnlicensedUsage()
         */
        public void setUnlicensedUsage(LicenseUsage unlicensedUsage) {
            this.unlicensedUsage = unlicensedUsage;
        }

        /**
         * @return Expiration of the license.
         */
        public ExpirationStatus getExpirationStatus() {
            return this.expirationStatus;
        }

        /**
         * set the value of {@link #expirationStatus}.
         *
         * @param expirationStatus Expiration of the license.
         * @see #getExpirationStatus()
         */
        public void setExpirationStatus(ExpirationStatus expirationStatus) {
            this.expirationStatus = expirationStatus;
        }

        /**
         * @return Information about the license server.
         */
        public LicenseServerInfo getLicenseServer() {
            return this.licenseServer;
        }

        /**
         * set the value of {@link #licenseServer}.
         *
         * @param licenseServer Information about the license server.
         * @see #getLicenseServer()
         */
        public void setLicenseServer(LicenseServerInfo licenseServer) {
            this.licenseServer = licenseServer;
        }

        @Override
        public StructType _getType() {
            return VcenterAssignmentsDefinitions.assignmentDetails;
        }

        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copies the dynamic store, then overwrites same-named entries with the fourteen
                // static fields.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            _updateDataValue(dataValue);

            return dataValue;
        }

        /**
         * A new field must be added in five places kept in step: the private field with its
         * accessors, this method, __initStructType, the Builder's fields and Builder.build().
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("license_name", BindingsUtil.toDataValue(this.licenseName,
                    _getType().getField("license_name"), TypeConverterImpl.getZonedDateTimeInstance()));
            // The key strings here must match __initStructType exactly. For example, "license_id"
            // and not "licenseId".
            structValue.setField("license_id", BindingsUtil.toDataValue(this.licenseId,
                    _getType().getField("license_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("license_product", BindingsUtil.toDataValue(this.licenseProduct,
                    _getType().getField("license_product"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("license_product_family", BindingsUtil.toDataValue(this.licenseProductFamily,
                    _getType().getField("license_product_family"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("component_product_families", BindingsUtil.toDataValue(this.componentProductFamilies,
                    _getType().getField("component_product_families"), TypeConverterImpl.getZonedDateTimeInstance()));
            // The two enum fields are written as their ApiEnumeration objects, so an instance
            // carrying an unknown name is written with that name.
            structValue.setField("license_assignment_type", BindingsUtil.toDataValue(this.licenseAssignmentType,
                    _getType().getField("license_assignment_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("license_product_type", BindingsUtil.toDataValue(this.licenseProductType,
                    _getType().getField("license_product_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("assigned_assets_count", BindingsUtil.toDataValue(this.assignedAssetsCount,
                    _getType().getField("assigned_assets_count"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("license_capacity", BindingsUtil.toDataValue(this.licenseCapacity,
                    _getType().getField("license_capacity"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("vcenter_license_usage", BindingsUtil.toDataValue(this.vcenterLicenseUsage,
                    _getType().getField("vcenter_license_usage"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("total_license_usage", BindingsUtil.toDataValue(this.totalLicenseUsage,
                    _getType().getField("total_license_usage"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("unlicensed_usage", BindingsUtil.toDataValue(this.unlicensedUsage,
                    _getType().getField("unlicensed_usage"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("expiration_status", BindingsUtil.toDataValue(this.expirationStatus,
                    _getType().getField("expiration_status"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("license_server", BindingsUtil.toDataValue(this.licenseServer,
                    _getType().getField("license_server"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Checks the full serialized form. A null license_name or license_product fails here,
            // while the twelve optional fields may stay null.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Paired with hashCode through BindingsUtil. Keep both on the same basis.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Serializes all fourteen fields on each call just to compare a type name.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // The cast is unchecked, so a wrong clazz fails where the caller uses the result.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Refuses declared names such as "license_name".
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }

            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // Throws for a missing name instead of returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            // Returns an immutable empty set when no store exists.
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return VcenterAssignmentsDefinitions.assignmentDetails;
        }

        @Override
        public String _getCanonicalName() {
            // A wrapped value's own name takes precedence over the assignmentDetails definition's
            // name.
            if (this.__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return VcenterAssignmentsDefinitions.assignmentDetails.getName();
        }

        /**
         * Retrieves the canonical name of this type. Notice: this function does
         * not return the canonical name for the @{link
         * VcenterAssignmentsTypes.AssignmentDetails} class
         *
         * @return canonical name for @{link VcenterAssignmentsTypes.AssignmentDetails}
         *         class
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        @SuppressWarnings("unused")
        public static AssignmentDetails _newInstance(StructValue structValue) {
            // Leaves all static fields null. _newInstance2 does the same.
            return new AssignmentDetails(structValue);
        }

        @SuppressWarnings("unused")
        public static AssignmentDetails _newInstance2(StructValue structValue) {
            return new AssignmentDetails(structValue);
        }

        /**
         * Builder class for @{link VcenterAssignmentsTypes.AssignmentDetails}
         * class. The @{link VcenterAssignmentsTypes.AssignmentDetails} class
         * generated based on a @{link com.vmware.vapi.bindings.type.StructType}
         */
        public static final class Builder {

            private String licenseName;
            private URI licenseId;
            private String licenseProduct;
            private String licenseProductFamily;
            private java.util.List<String> componentProductFamilies;
            private LicenseAssignmentType licenseAssignmentType;
            private LicenseProductType licenseProductType;
            private java.lang.Long assignedAssetsCount;
            private LicenseCapacity licenseCapacity;
            private LicenseUsage vcenterLicenseUsage;
            private LicenseUsage totalLicenseUsage;
            private LicenseUsage unlicensedUsage;
            private ExpirationStatus expirationStatus;
            private LicenseServerInfo licenseServer;



            /**
             * Constructor for @{link VcenterAssignmentsTypes.AssignmentDetails.Builder}
             *
             * @param licenseName License name.
             * @param licenseProduct Product that the license maps to.
             */
            public Builder(String licenseName, String licenseProduct) {

                // Only the two required fields are taken here. The other twelve have chained
                // setters and stay null if those setters are not called.
                this.licenseName = licenseName;
                this.licenseProduct = licenseProduct;
            }

            /**
             * Set method for <code>licenseId</code> field for @{link
             * VcenterAssignmentsTypes.AssignmentDetails}.
             *
             * @param licenseId External id of the license.
             *
             */
            public Builder setLicenseId(URI licenseId) {
                this.licenseId = licenseId;
                return this;
            }

            /**
             * Set method for <code>licenseProductFamily</code> field for @{link
             * VcenterAssignmentsTypes.AssignmentDetails}.
             *
             * @param licenseProductFamily PPM product family.
             *
             */
            public Builder setLicenseProductFamily(String licenseProductFamily) {
                this.licenseProductFamily = licenseProductFamily;
                return this;
            }

            /**
             * Set method for <code>componentProductFamilies</code> field for @{link
             * VcenterAssignmentsTypes.AssignmentDetails}.
             *
             * @param componentProductFamilies Component product families of the license.
             *
             */
            public Builder setComponentProductFamilies(java.util.List<String> componentProductFamilies) {
                this.componentProductFamilies = componentProductFamilies;
                return this;
            }

            /**
             * Set method for <code>licenseAssignmentType</code> field for @{link
             * VcenterAssignmentsTypes.AssignmentDetails}.
             *
             * @param licenseAssignmentType Type of the license assignment, can be automatic or override.
             *
             */
            public Builder setLicenseAssignmentType(LicenseAssignmentType licenseAssignmentType) {
                this.licenseAssignmentType = licenseAssignmentType;
                return this;
            }

            /**
             * Set method for <code>licenseProductType</code> field for @{link
             * VcenterAssignmentsTypes.AssignmentDetails}.
             *
             * @param licenseProductType Type of the license product, can be primary or add on product.
             *
             */
            public Builder setLicenseProductType(LicenseProductType licenseProductType) {
                this.licenseProductType = licenseProductType;
                return this;
            }

            /**
             * Set method for <code>assignedAssetsCount</code> field for @{link
             * VcenterAssignmentsTypes.AssignmentDetails}.
             *
             * @param assignedAssetsCount Number of assigned assets.
             *
             */
            public Builder setAssignedAssetsCount(java.lang.Long assignedAssetsCount) {
                this.assignedAssetsCount = assignedAssetsCount;
                return this;
            }

            /**
             * Set method for <code>licenseCapacity</code> field for @{link
             * VcenterAssignmentsTypes.AssignmentDetails}.
             *
             * @param licenseCapacity Capacity of the license.
             *
             */
            public Builder setLicenseCapacity(LicenseCapacity licenseCapacity) {
                this.licenseCapacity = licenseCapacity;
                return this;
            }

            /**
             * Set method for <code>vcenterLicenseUsage</code> field for @{link
             * VcenterAssignmentsTypes.AssignmentDetails}.
             *
             * @param vcenterLicenseUsage Total usage in the vcenter.
             *
             */
            public Builder setVcenterLicenseUsage(LicenseUsage vcenterLicenseUsage) {
                this.vcenterLicenseUsage = vcenterLicenseUsage;
                return this;
            }

            /**
             * Set method for <code>totalLicenseUsage</code> field for @{link
             * VcenterAssignmentsTypes.AssignmentDetails}.
             *
             * @param totalLicenseUsage Total usage of the license including across vcenters.
             *
             */
            public Builder setTotalLicenseUsage(LicenseUsage totalLicenseUsage) {
                this.totalLicenseUsage = totalLicenseUsage;
                return this;
            }

            /**
             * Set method for <code>unlicensedUsage</code> field for @{link
             * VcenterAssignmentsTypes.AssignmentDetails}.
             *
             * @param unlicensedUsage Unlicensed usage.
             *
             */
            public Builder setUnlicensedUsage(LicenseUsage unlicensedUsage) {
                this.unlicensedUsage = unlicensedUsage;
                return this;
            }

            /**
             * Set method for <code>expirationStatus</code> field for @{link
             * VcenterAssignmentsTypes.AssignmentDetails}.
             *
             * @param expirationStatus Expiration of the license.
             *
             */
            public Builder setExpirationStatus(ExpirationStatus expirationStatus) {
                this.expirationStatus = expirationStatus;
                return this;
            }

            /**
             * Set method for <code>licenseServer</code> field for @{link
             * VcenterAssignmentsTypes.AssignmentDetails}.
             *
             * @param licenseServer Information about the license server.
             *
             */
            public Builder setLicenseServer(LicenseServerInfo licenseServer) {
                this.licenseServer = licenseServer;
                return this;
            }

            /**
             * Return new instance of @{link VcenterAssignmentsTypes.AssignmentDetails}
             * class
             *
             * @return new instance of @{link VcenterAssignmentsTypes.AssignmentDetails}
             * class using the fields from @{link AssignmentDetails.Builder}
             */
            public AssignmentDetails build() {
                // Each call returns a new object that shares the builder's list and nested object
                // references.
                AssignmentDetails result = new AssignmentDetails();

                result.setLicenseName(this.licenseName);
                result.setLicenseId(this.licenseId);
                result.setLicenseProduct(this.licenseProduct);
                result.setLicenseProductFamily(this.licenseProductFamily);
                result.setComponentProductFamilies(this.componentProductFamilies);
                result.setLicenseAssignmentType(this.licenseAssignmentType);
                result.setLicenseProductType(this.licenseProductType);
                result.setAssignedAssetsCount(this.assignedAssetsCount);
                result.setLicenseCapacity(this.licenseCapacity);
                result.setVcenterLicenseUsage(this.vcenterLicenseUsage);
                result.setTotalLicenseUsage(this.totalLicenseUsage);
                result.setUnlicensedUsage(this.unlicensedUsage);
                result.setExpirationStatus(this.expirationStatus);
                result.setLicenseServer(this.licenseServer);

                return result;
            }
        }

        @SuppressWarnings("unused")
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetailsMap =
                new HashMap<String, StructType.FieldNameDetails>();
            // license_name and license_product are the only fields without OptionalType.
            fields.put("license_name", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("license_name", "licenseName",
                      "getLicenseName", "setLicenseName");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            fields.put("license_id", new OptionalType(new UriType()));
            fieldNameDetails = new StructType.FieldNameDetails("license_id", "licenseId",
                      "getLicenseId", "setLicenseId");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            fields.put("license_product", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("license_product", "licenseProduct",
                      "getLicenseProduct", "setLicenseProduct");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            fields.put("license_product_family", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails("license_product_family", "licenseProductFamily",
                      "getLicenseProductFamily", "setLicenseProductFamily");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            fields.put("component_product_families", new OptionalType(new ListType(new StringType())));
            fieldNameDetails = new StructType.FieldNameDetails("component_product_families", "componentProductFamilies",
                      "getComponentProductFamilies", "setComponentProductFamilies");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // The enum is bound to LicenseAssignmentType.class under its own type name. This
            // string must stay in step with that class.
            fields.put("license_assignment_type", new OptionalType(new EnumType(
                "com.vmware.cis.license.subscription.entitlement.vcenter_assignments.license_assignment_type",
                LicenseAssignmentType.class)));
            fieldNameDetails = new StructType.FieldNameDetails("license_assignment_type", "licenseAssignmentType",
                      "getLicenseAssignmentType", "setLicenseAssignmentType");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // The enum is bound to LicenseProductType.class under its own type name.
            fields.put("license_product_type", new OptionalType(new EnumType(
                "com.vmware.cis.license.subscription.entitlement.vcenter_assignments.license_product_type",
                LicenseProductType.class)));
            fieldNameDetails = new StructType.FieldNameDetails("license_product_type", "licenseProductType",
                      "getLicenseProductType", "setLicenseProductType");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // Declared IntegerType and held in Java as Long.
            fields.put("assigned_assets_count", new OptionalType(new IntegerType()));
            fieldNameDetails = new StructType.FieldNameDetails("assigned_assets_count", "assignedAssetsCount",
                      "getAssignedAssetsCount", "setAssignedAssetsCount");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            fields.put("license_capacity", new OptionalType(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return VcenterAssignmentsDefinitions.licenseCapacity;
                    }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("license_capacity", "licenseCapacity",
                      "getLicenseCapacity", "setLicenseCapacity");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // vcenter_license_usage, total_license_usage and unlicensed_usage all resolve to the
            // same licenseUsage definition.
            fields.put("vcenter_license_usage", new OptionalType(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return VcenterAssignmentsDefinitions.licenseUsage;
                    }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("vcenter_license_usage", "vcenterLicenseUsage",
                      "getVcenterLicenseUsage", "setVcenterLicenseUsage");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            fields.put("total_license_usage", new OptionalType(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return VcenterAssignmentsDefinitions.licenseUsage;
                    }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("total_license_usage", "totalLicenseUsage",
                      "getTotalLicenseUsage", "setTotalLicenseUsage");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            fields.put("unlicensed_usage", new OptionalType(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return VcenterAssignmentsDefinitions.licenseUsage;
                    }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("unlicensed_usage", "unlicensedUsage",
                      "getUnlicensedUsage", "setUnlicensedUsage");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            fields.put("expiration_status", new OptionalType(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return VcenterAssignmentsDefinitions.expirationStatus;
                    }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("expiration_status", "expirationStatus",
                      "getExpirationStatus", "setExpirationStatus");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // The TypeReference defers reading licenseServerInfo until resolve() is called, so
            // definition order does not matter here.
            fields.put("license_server", new OptionalType(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return VcenterAssignmentsDefinitions.licenseServerInfo;
                    }
                }));
            fieldNameDetails = new StructType.FieldNameDetails("license_server", "licenseServer",
                      "getLicenseServer", "setLicenseServer");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            return new StructType(
                "com.vmware.cis.license.subscription.entitlement.vcenter_assignments.assignment_details",
                 fields, AssignmentDetails.class, validators, false, null, fieldNameDetailsMap, null, null);
        }
    }


    /**
     * A class that describes the fields of expiration status.
     */
    public final static class ExpirationStatus
            implements Serializable, StaticStructure {

        /**
         * Changing this value breaks deserialization of ExpirationStatus objects already
         * serialized.
         */
        private final static long serialVersionUID = 1L;

        /**
         * Expiration date.
         */
        private ZonedDateTime expirationDate;

        /**
         * Status of the license.
         */
        private LicenseStatus licenseStatus;

        /**
         * Storage for {@link #__dynamicStructureFields} used as storage for
         * unknown fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Leaves licenseStatus null, even though license_status is the required field of this
         * type.
         */
        public ExpirationStatus() {
        }

        protected ExpirationStatus(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return Expiration date.
         */
        public ZonedDateTime getExpirationDate() {
            return this.expirationDate;
        }

        /**
         * set the value of {@link #expirationDate}.
         *
         * @param expirationDate Expiration date.
         * @see #getExpirationDate()
         */
        public void setExpirationDate(ZonedDateTime expirationDate) {
            // Optional. null means no expiration date was given.
            this.expirationDate = expirationDate;
        }

        /**
         * @return Status of the license.
         */
        public LicenseStatus getLicenseStatus() {
            return this.licenseStatus;
        }

        /**
         * set the value of {@link #licenseStatus}.
         *
         * @param licenseStatus Status of the license.
         * @see #getLicenseStatus()
         */
        public void setLicenseStatus(LicenseStatus licenseStatus) {
            this.licenseStatus = licenseStatus;
        }

        @Override
        public StructType _getType() {
            return VcenterAssignmentsDefinitions.expirationStatus;
        }

        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copies the dynamic store, then overwrites same-named entries with the two static
                // fields.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            _updateDataValue(dataValue);

            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // expiration_date is the only DateTimeType field among these types. It is held as
            // ZonedDateTime, which matches the converter passed in every toDataValue call.
            structValue.setField("expiration_date", BindingsUtil.toDataValue(this.expirationDate,
                    _getType().getField("expiration_date"), TypeConverterImpl.getZonedDateTimeInstance()));
            // The status is written as its ApiEnumeration object, so an unknown name is written
            // with that name.
            structValue.setField("license_status", BindingsUtil.toDataValue(this.licenseStatus,
                    _getType().getField("license_status"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Checks the serialized form. A null licenseStatus is the case the required
            // declaration rejects.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Paired with hashCode through BindingsUtil. Keep both on the same basis.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Performs a full serialization on each call just to compare a type name.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Refuses "expiration_date" and "license_status" as dynamic names.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }

            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // Throws for a missing name instead of returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return VcenterAssignmentsDefinitions.expirationStatus;
        }

        @Override
        public String _getCanonicalName() {
            // A wrapped value's own name takes precedence over the expirationStatus definition's
            // name.
            if (this.__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return VcenterAssignmentsDefinitions.expirationStatus.getName();
        }

        /**
         * Retrieves the canonical name of this type. Notice: this function does
         * not return the canonical name for the @{link
         * VcenterAssignmentsTypes.ExpirationStatus} class
         *
         * @return canonical name for @{link VcenterAssignmentsTypes.ExpirationStatus}
         *         class
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        @SuppressWarnings("unused")
        public static ExpirationStatus _newInstance(StructValue structValue) {
            // Leaves both static fields null. _newInstance2 does the same.
            return new ExpirationStatus(structValue);
        }

        @SuppressWarnings("unused")
        public static ExpirationStatus _newInstance2(StructValue structValue) {
            return new ExpirationStatus(structValue);
        }

        /**
         * Builder class for @{link VcenterAssignmentsTypes.ExpirationStatus}
         * class. The @{link VcenterAssignmentsTypes.ExpirationStatus} class
         * generated based on a @{link com.vmware.vapi.bindings.type.StructType}
         */
        public static final class Builder {

            private ZonedDateTime expirationDate;
            private LicenseStatus licenseStatus;



            /**
             * Constructor for @{link VcenterAssignmentsTypes.ExpirationStatus.Builder}
             *
             * @param licenseStatus Status of the license.
             */
            public Builder(LicenseStatus licenseStatus) {

                // Only the required status is taken here. The date is optional and has its own
                // setter.
                this.licenseStatus = licenseStatus;
            }

            /**
             * Set method for <code>expirationDate</code> field for @{link
             * VcenterAssignmentsTypes.ExpirationStatus}.
             *
             * @param expirationDate Expiration date.
             *
             */
            public Builder setExpirationDate(ZonedDateTime expirationDate) {
                this.expirationDate = expirationDate;
                return this;
            }

            /**
             * Return new instance of @{link VcenterAssignmentsTypes.ExpirationStatus}
             * class
             *
             * @return new instance of @{link VcenterAssignmentsTypes.ExpirationStatus}
             * class using the fields from @{link ExpirationStatus.Builder}
             */
            public ExpirationStatus build() {
                ExpirationStatus result = new ExpirationStatus();

                result.setExpirationDate(this.expirationDate);
                result.setLicenseStatus(this.licenseStatus);

                return result;
            }
        }

        @SuppressWarnings("unused")
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetailsMap =
                new HashMap<String, StructType.FieldNameDetails>();
            // Optional date-time.
            fields.put("expiration_date", new OptionalType(new DateTimeType()));
            fieldNameDetails = new StructType.FieldNameDetails("expiration_date", "expirationDate",
                      "getExpirationDate", "setExpirationDate");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // Required. Not wrapped in OptionalType, unlike the enum fields of AssignmentDetails.
            fields.put("license_status", new EnumType(
                "com.vmware.cis.license.subscription.entitlement.vcenter_assignments.license_status",
                LicenseStatus.class));
            fieldNameDetails = new StructType.FieldNameDetails("license_status", "licenseStatus",
                      "getLicenseStatus", "setLicenseStatus");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            return new StructType(
                "com.vmware.cis.license.subscription.entitlement.vcenter_assignments.expiration_status",
                 fields, ExpirationStatus.class, validators, false, null, fieldNameDetailsMap, null, null);
        }
    }


    /**
     * A class that describes the fields of capacity.
     */
    public final static class LicenseCapacity
            implements Serializable, StaticStructure {

        /**
         * Changing this value breaks deserialization of LicenseCapacity objects already
         * serialized.
         */
        private final static long serialVersionUID = 1L;

        /**
         * Capacity.
         */
        private long value;

        /**
         * Unit of measurement.
         */
        private LocalizableMessage unit;

        /**
         * If reserved.
         */
        private java.lang.Boolean reserved;

        /**
         * Storage for {@link #__dynamicStructureFields} used as storage for
         * unknown fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * value starts at 0 and unit at null. Both are declared required.
         */
        public LicenseCapacity() {
        }

        protected LicenseCapacity(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return Capacity.
         */
        public long getValue() {
            // A primitive, so a value that was never set reads as 0, the same as a real capacity
            // of 0.
            return this.value;
        }

        /**
         * set the value of {@link #value}.
         *
         * @param value Capacity.
         * @see #getValue()
         */
        public void setValue(long value) {
            this.value = value;
        }

        /**
         * @return Unit of measurement.
         */
        public LocalizableMessage getUnit() {
            return this.unit;
        }

        /**
         * set the value of {@link #unit}.
         *
         * @param unit Unit of measurement.
         * @see #getUnit()
         */
        public void setUnit(LocalizableMessage unit) {
            this.unit = unit;
        }

        /**
         * @return If reserved.
         */
        public java.lang.Boolean getReserved() {
            return this.reserved;
        }

        /**
         * set the value of {@link #reserved}.
         *
         * @param reserved If reserved.
         * @see #getReserved()
         */
        public void setReserved(java.lang.Boolean reserved) {
            // Optional. null means absent, which is distinct from Boolean.FALSE.
            this.reserved = reserved;
        }

        @Override
        public StructType _getType() {
            return VcenterAssignmentsDefinitions.licenseCapacity;
        }

        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copies the dynamic store, then overwrites "value", "unit" and "reserved" with
                // the Java fields.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            _updateDataValue(dataValue);

            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("value", BindingsUtil.toDataValue(this.value,
                    _getType().getField("value"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("unit", BindingsUtil.toDataValue(this.unit,
                    _getType().getField("unit"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("reserved", BindingsUtil.toDataValue(this.reserved,
                    _getType().getField("reserved"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Checks the serialized form. value always passes the null check because it is a
            // primitive, while unit must be non-null.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Paired with hashCode through BindingsUtil. Keep both on the same basis.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Refuses "value", "unit" and "reserved" as dynamic names.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }

            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // Throws for a missing name instead of returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return VcenterAssignmentsDefinitions.licenseCapacity;
        }

        @Override
        public String _getCanonicalName() {
            // A wrapped value's own name takes precedence over the licenseCapacity definition's
            // name.
            if (this.__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return VcenterAssignmentsDefinitions.licenseCapacity.getName();
        }

        /**
         * Retrieves the canonical name of this type. Notice: this function does
         * not return the canonical name for the @{link
         * VcenterAssignmentsTypes.LicenseCapacity} class
         *
         * @return canonical name for @{link VcenterAssignmentsTypes.LicenseCapacity}
         *         class
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        @SuppressWarnings("unused")
        public static LicenseCapacity _newInstance(StructValue structValue) {
            // Leaves value at 0 and the other fields null. _newInstance2 does the same.
            return new LicenseCapacity(structValue);
        }

        @SuppressWarnings("unused")
        public static LicenseCapacity _newInstance2(StructValue structValue) {
            return new LicenseCapacity(structValue);
        }

        /**
         * Builder class for @{link VcenterAssignmentsTypes.LicenseCapacity}
         * class. The @{link VcenterAssignmentsTypes.LicenseCapacity} class
         * generated based on a @{link com.vmware.vapi.bindings.type.StructType}
         */
        public static final class Builder {

            private long value;
            private LocalizableMessage unit;
            private java.lang.Boolean reserved;



            /**
             * Constructor for @{link VcenterAssignmentsTypes.LicenseCapacity.Builder}
             *
             * @param value Capacity.
             * @param unit Unit of measurement.
             */
            public Builder(long value, LocalizableMessage unit) {

                // The two required fields are taken here. reserved has its own setter.
                this.value = value;
                this.unit = unit;
            }

            /**
             * Set method for <code>reserved</code> field for @{link
             * VcenterAssignmentsTypes.LicenseCapacity}.
             *
             * @param reserved If reserved.
             *
             */
            public Builder setReserved(java.lang.Boolean reserved) {
                this.reserved = reserved;
                return this;
            }

            /**
             * Return new instance of @{link VcenterAssignmentsTypes.LicenseCapacity}
             * class
             *
             * @return new instance of @{link VcenterAssignmentsTypes.LicenseCapacity}
             * class using the fields from @{link LicenseCapacity.Builder}
             */
            public LicenseCapacity build() {
                LicenseCapacity result = new LicenseCapacity();

                result.setValue(this.value);
                result.setUnit(this.unit);
                result.setReserved(this.reserved);

                return result;
            }
        }

        @SuppressWarnings("unused")
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetailsMap =
                new HashMap<String, StructType.FieldNameDetails>();
            // Declared IntegerType and held in Java as a primitive long.
            fields.put("value", new IntegerType());
            fieldNameDetails = new StructType.FieldNameDetails("value", "value",
                      "getValue", "setValue");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // unit resolves to the standard localizableMessage definition, which LicenseUsage
            // shares.
            fields.put("unit", new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                    }
                });
            fieldNameDetails = new StructType.FieldNameDetails("unit", "unit",
                      "getUnit", "setUnit");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            fields.put("reserved", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("reserved", "reserved",
                      "getReserved", "setReserved");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            return new StructType(
                "com.vmware.cis.license.subscription.entitlement.vcenter_assignments.license_capacity",
                 fields, LicenseCapacity.class, validators, false, null, fieldNameDetailsMap, null, null);
        }
    }


    /**
     * A class that describes the fields of usage.
     */
    public final static class LicenseUsage
            implements Serializable, StaticStructure {

        /**
         * Changing this value breaks deserialization of LicenseUsage objects already serialized.
         */
        private final static long serialVersionUID = 1L;

        /**
         * Usage.
         */
        private long value;

        /**
         * Unit of measurement.
         */
        private LocalizableMessage unit;

        /**
         * Storage for {@link #__dynamicStructureFields} used as storage for
         * unknown fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * value starts at 0 and unit at null. Both are declared required.
         */
        public LicenseUsage() {
        }

        protected LicenseUsage(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return Usage.
         */
        public long getValue() {
            // A primitive, so an unset usage reads as 0, the same as a real usage of 0.
            return this.value;
        }

        /**
         * set the value of {@link #value}.
         *
         * @param value Usage.
         * @see #getValue()
         */
        public void setValue(long value) {
            this.value = value;
        }

        /**
         * @return Unit of measurement.
         */
        public LocalizableMessage getUnit() {
            return this.unit;
        }

        /**
         * set the value of {@link #unit}.
         *
         * @param unit Unit of measurement.
         * @see #getUnit()
         */
        public void setUnit(LocalizableMessage unit) {
            this.unit = unit;
        }

        @Override
        public StructType _getType() {
            return VcenterAssignmentsDefinitions.licenseUsage;
        }

        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue;
            // Copies the dynamic store, then overwrites "value" and "unit" with the Java fields.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            _updateDataValue(dataValue);

            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("value", BindingsUtil.toDataValue(this.value,
                    _getType().getField("value"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("unit", BindingsUtil.toDataValue(this.unit,
                    _getType().getField("unit"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Checks the serialized form. unit must be non-null, while value is always present.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Paired with hashCode through BindingsUtil. Keep both on the same basis.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Refuses "value" and "unit" as dynamic names.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }

            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // Throws for a missing name instead of returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return VcenterAssignmentsDefinitions.licenseUsage;
        }

        @Override
        public String _getCanonicalName() {
            // A wrapped value's own name takes precedence over the licenseUsage definition's name.
            if (this.__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return VcenterAssignmentsDefinitions.licenseUsage.getName();
        }

        /**
         * Retrieves the canonical name of this type. Notice: this function does
         * not return the canonical name for the @{link
         * VcenterAssignmentsTypes.LicenseUsage} class
         *
         * @return canonical name for @{link VcenterAssignmentsTypes.LicenseUsage}
         *         class
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        @SuppressWarnings("unused")
        public static LicenseUsage _newInstance(StructValue structValue) {
            // Leaves value at 0 and unit null. _newInstance2 does the same.
            return new LicenseUsage(structValue);
        }

        @SuppressWarnings("unused")
        public static LicenseUsage _newInstance2(StructValue structValue) {
            return new LicenseUsage(structValue);
        }

        /**
         * Builder class for @{link VcenterAssignmentsTypes.LicenseUsage} class.
         * The @{link VcenterAssignmentsTypes.LicenseUsage} class generated
         * based on a @{link com.vmware.vapi.bindings.type.StructType}
         */
        public static final class Builder {

            private long value;
            private LocalizableMessage unit;



            /**
             * Constructor for @{link VcenterAssignmentsTypes.LicenseUsage.Builder}
             *
             * @param value Usage.
             * @param unit Unit of measurement.
             */
            public Builder(long value, LocalizableMessage unit) {

                // The Builder has no other setters because both fields are required.
                this.value = value;
                this.unit = unit;
            }

            /**
             * Return new instance of @{link VcenterAssignmentsTypes.LicenseUsage}
             * class
             *
             * @return new instance of @{link VcenterAssignmentsTypes.LicenseUsage}
             * class using the fields from @{link LicenseUsage.Builder}
             */
            public LicenseUsage build() {
                LicenseUsage result = new LicenseUsage();

                result.setValue(this.value);
                result.setUnit(this.unit);

                return result;
            }
        }

        @SuppressWarnings("unused")
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetailsMap =
                new HashMap<String, StructType.FieldNameDetails>();
            fields.put("value", new IntegerType());
            fieldNameDetails = new StructType.FieldNameDetails("value", "value",
                      "getValue", "setValue");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            fields.put("unit", new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                    }
                });
            fieldNameDetails = new StructType.FieldNameDetails("unit", "unit",
                      "getUnit", "setUnit");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            return new StructType(
                "com.vmware.cis.license.subscription.entitlement.vcenter_assignments.license_usage",
                 fields, LicenseUsage.class, validators, false, null, fieldNameDetailsMap, null, null);
        }
    }


    /**
     * Class with details about a license server.
     */
    public final static class LicenseServerInfo
            implements Serializable, StaticStructure {

        /**
         * Changing this value breaks deserialization of LicenseServerInfo objects already
         * serialized.
         */
        private final static long serialVersionUID = 1L;

        /**
         * name of the license server.
         */
        private String name;

        /**
         * Storage for {@link #__dynamicStructureFields} used as storage for
         * unknown fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Leaves name null, although name is declared required.
         */
        public LicenseServerInfo() {
        }

        protected LicenseServerInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return name of the license server.
         */
        public String getName() {
            return this.name;
        }

        /**
         * set the value of {@link #name}.
         *
         * @param name name of the license server.
         * @see #getName()
         */
        public void setName(String name) {
            this.name = name;
        }

        @Override
        public StructType _getType() {
            return VcenterAssignmentsDefinitions.licenseServerInfo;
        }

        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue;
            // Copies the dynamic store, then overwrites "name" with the Java field.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            _updateDataValue(dataValue);

            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("name", BindingsUtil.toDataValue(this.name,
                    _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Checks the serialized form. A null name is the case the required declaration
            // rejects.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Paired with hashCode through BindingsUtil. Keep both on the same basis.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Refuses "name" as a dynamic name.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }

            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // Throws for a missing name instead of returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return VcenterAssignmentsDefinitions.licenseServerInfo;
        }

        @Override
        public String _getCanonicalName() {
            // A wrapped value's own name takes precedence over the licenseServerInfo definition's
            // name.
            if (this.__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return VcenterAssignmentsDefinitions.licenseServerInfo.getName();
        }

        /**
         * Retrieves the canonical name of this type. Notice: this function does
         * not return the canonical name for the @{link
         * VcenterAssignmentsTypes.LicenseServerInfo} class
         *
         * @return canonical name for @{link VcenterAssignmentsTypes.LicenseServerInfo}
         *         class
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        @SuppressWarnings("unused")
        public static LicenseServerInfo _newInstance(StructValue structValue) {
            // Leaves name null. _newInstance2 does the same.
            return new LicenseServerInfo(structValue);
        }

        @SuppressWarnings("unused")
        public static LicenseServerInfo _newInstance2(StructValue structValue) {
            return new LicenseServerInfo(structValue);
        }

        /**
         * Builder class for @{link VcenterAssignmentsTypes.LicenseServerInfo}
         * class. The @{link VcenterAssignmentsTypes.LicenseServerInfo} class
         * generated based on a @{link com.vmware.vapi.bindings.type.StructType}
         */
        public static final class Builder {

            private String name;



            /**
             * Constructor for @{link VcenterAssignmentsTypes.LicenseServerInfo.Builder}
             *
             * @param name name of the license server.
             */
            public Builder(String name) {

                this.name = name;
            }

            /**
             * Return new instance of @{link VcenterAssignmentsTypes.LicenseServerInfo}
             * class
             *
             * @return new instance of @{link VcenterAssignmentsTypes.LicenseServerInfo}
             * class using the fields from @{link LicenseServerInfo.Builder}
             */
            public LicenseServerInfo build() {
                LicenseServerInfo result = new LicenseServerInfo();

                result.setName(this.name);

                return result;
            }
        }

        @SuppressWarnings("unused")
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetailsMap =
                new HashMap<String, StructType.FieldNameDetails>();
            // The single field of this type is required.
            fields.put("name", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails("name", "name",
                      "getName", "setName");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            return new StructType(
                "com.vmware.cis.license.subscription.entitlement.vcenter_assignments.license_server_info",
                 fields, LicenseServerInfo.class, validators, false, null, fieldNameDetailsMap, null, null);
        }
    }


    /**
     * Class with details about all filters supported by list operation.
     */
    public final static class FilterSpec
            implements Serializable, StaticStructure {

        /**
         * Changing this value breaks deserialization of FilterSpec objects already serialized.
         */
        private final static long serialVersionUID = 1L;

        /**
         * True to exclude all items in response.
         */
        private java.lang.Boolean excludeItems;

        /**
         * Storage for {@link #__dynamicStructureFields} used as storage for
         * unknown fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * excludeItems starts as null. This type declares no required field.
         */
        public FilterSpec() {
        }

        protected FilterSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return True to exclude all items in response.
         */
        public java.lang.Boolean getExcludeItems() {
            // null means the filter was not given, which is distinct from Boolean.FALSE.
            return this.excludeItems;
        }

        /**
         * set the value of {@link #excludeItems}.
         *
         * @param excludeItems True to exclude all items in response.
         * @see #getExcludeItems()
         */
        public void setExcludeItems(java.lang.Boolean excludeItems) {
            this.excludeItems = excludeItems;
        }

        @Override
        public StructType _getType() {
            return VcenterAssignmentsDefinitions.filterSpec;
        }

        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copies the dynamic store, then overwrites "exclude_items" with the Java field.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            _updateDataValue(dataValue);

            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("exclude_items", BindingsUtil.toDataValue(this.excludeItems,
                    _getType().getField("exclude_items"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Paired with hashCode through BindingsUtil. Keep both on the same basis.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Refuses "exclude_items" as a dynamic name.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }

            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }

            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // Throws for a missing name instead of returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return VcenterAssignmentsDefinitions.filterSpec;
        }

        @Override
        public String _getCanonicalName() {
            // A wrapped value's own name takes precedence over the filterSpec definition's name.
            if (this.__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return VcenterAssignmentsDefinitions.filterSpec.getName();
        }

        /**
         * Retrieves the canonical name of this type. Notice: this function does
         * not return the canonical name for the @{link
         * VcenterAssignmentsTypes.FilterSpec} class
         *
         * @return canonical name for @{link VcenterAssignmentsTypes.FilterSpec}
         *         class
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        @SuppressWarnings("unused")
        public static FilterSpec _newInstance(StructValue structValue) {
            // Leaves excludeItems null. _newInstance2 does the same.
            return new FilterSpec(structValue);
        }

        @SuppressWarnings("unused")
        public static FilterSpec _newInstance2(StructValue structValue) {
            return new FilterSpec(structValue);
        }

        /**
         * Builder class for @{link VcenterAssignmentsTypes.FilterSpec} class.
         * The @{link VcenterAssignmentsTypes.FilterSpec} class generated based
         * on a @{link com.vmware.vapi.bindings.type.StructType}
         */
        public static final class Builder {

            private java.lang.Boolean excludeItems;


            /**
             * Constructor for @{link VcenterAssignmentsTypes.FilterSpec.Builder}
             */
            public Builder() {

            }
            /**
             * Set method for <code>excludeItems</code> field for @{link
             * VcenterAssignmentsTypes.FilterSpec}.
             *
             * @param excludeItems True to exclude all items in response.
             *
             */
            public Builder setExcludeItems(java.lang.Boolean excludeItems) {
                this.excludeItems = excludeItems;
                return this;
            }

            /**
             * Return new instance of @{link VcenterAssignmentsTypes.FilterSpec}
             * class
             *
             * @return new instance of @{link VcenterAssignmentsTypes.FilterSpec}
             * class using the fields from @{link FilterSpec.Builder}
             */
            public FilterSpec build() {
                // A builder with no setter called yields a FilterSpec whose excludeItems is null.
                FilterSpec result = new FilterSpec();

                result.setExcludeItems(this.excludeItems);

                return result;
            }
        }

        @SuppressWarnings("unused")
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetailsMap =
                new HashMap<String, StructType.FieldNameDetails>();
            // The only field of this type, and it is optional.
            fields.put("exclude_items", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails("exclude_items", "excludeItems",
                      "getExcludeItems", "setExcludeItems");
            fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            return new StructType(
                "com.vmware.cis.license.subscription.entitlement.vcenter_assignments.filter_spec",
                 fields, FilterSpec.class, validators, false, null, fieldNameDetailsMap, null, null);
        }
    }

}
