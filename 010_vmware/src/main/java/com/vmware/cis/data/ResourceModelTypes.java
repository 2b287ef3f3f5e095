package com.vmware.cis.data;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OpaqueType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.internal.data.UnionValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The {@code ResourceModelTypes} module defines types used for querying resources
 * from the Service.
 */
public interface ResourceModelTypes {

    /**
     * The type id for the {@code ResourceModelTypes} module.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.cis.data.resource_model";

    /**
     * The name of a ResourceItem property which will hold a string representation
     * of the key of the model used to retrieve that element.
     */
    public static final String PROPERTY_MODEL_KEY = "@modelKey";

    /**
     * The name of a ResourceItem property which will hold a string containing
     * the opaque Managed Object id for this resource.
     */
    public static final String PROPERTY_MO_ID = "@moId";


    /**
     * <pre>Representation of a predicate on a resource property.
     * class PropertyPredicate</pre>
     *
     */
    final public class PropertyPredicate implements java.io.Serializable, StaticStructure {

        /**
         * Open enumeration for the operator field. Besides the constants below it can hold any
         * name, so an operator the binding does not know is kept rather than rejected.
         */
        public static final class ComparisonOperator extends ApiEnumeration<ComparisonOperator> {

            /**
             * Fixed value, so serialized operators stay readable. readResolve then maps them back
             * to the constants.
             */
            private static final long serialVersionUID = 1L;

            /**
             * <pre>The specified property is equal to the value</pre>
             */
            public static final ComparisonOperator EQUAL = new ComparisonOperator("EQUAL");

            /**
             * <pre>The specified property is not equal to the value</pre>
             */
            public static final ComparisonOperator NOT_EQUAL = new ComparisonOperator("NOT_EQUAL");

            /**
             * <pre>The specified property is greater than the value</pre>
             */
            public static final ComparisonOperator GREATER = new ComparisonOperator("GREATER");

            /**
             * <pre>The specified property is greater than or equal to the value</pre>
             */
            public static final ComparisonOperator GREATER_OR_EQUAL = new ComparisonOperator("GREATER_OR_EQUAL");

            /**
             * <pre>The specified property is less than the value</pre>
             */
            public static final ComparisonOperator LESS = new ComparisonOperator("LESS");

            /**
             * <pre>The specified property is less than or equal to the value</pre>
             */
            public static final ComparisonOperator LESS_OR_EQUAL = new ComparisonOperator("LESS_OR_EQUAL");

            /**
             * <pre>The specified property is part of the list of values.</pre>
             */
            public static final ComparisonOperator IN = new ComparisonOperator("IN");

            /**
             * <pre>The specified property is not part of the list of values.</pre>
             */
            public static final ComparisonOperator NOT_IN = new ComparisonOperator("NOT_IN");

            /**
             * <pre>The specified property matches the pattern.</pre>
             */
            public static final ComparisonOperator LIKE = new ComparisonOperator("LIKE");

            /**
             * <pre>The specified property does not match the pattern.</pre>
             */
            public static final ComparisonOperator NOT_LIKE = new ComparisonOperator("NOT_LIKE");

            /**
             * <pre>The specified property is unset.</pre>
             */
            public static final ComparisonOperator UNSET = new ComparisonOperator("UNSET");

            /**
             * <pre>Enumerated type values</pre>
             *
             */
            public enum Values {

                /**
                 * These names must match the constant names exactly, because getEnumValue converts
                 * by name. _UNKNOWN is the fallback and has no constant.
                 */
                EQUAL,

                NOT_EQUAL,

                GREATER,

                GREATER_OR_EQUAL,

                LESS,

                LESS_OR_EQUAL,

                IN,

                NOT_IN,

                LIKE,

                NOT_LIKE,

                UNSET,

                /**
                 * <pre>Unknown state set</pre>
                 */
                _UNKNOWN,
            };

            /**
             * Declared after the constants on purpose. Static initializers run in textual order,
             * so moving this array above them would fill it with nulls. _UNKNOWN has no constant
             * and is left out, so values() lists only real operators.
             */
            private static final ComparisonOperator[] $VALUES = {
                EQUAL,NOT_EQUAL,GREATER,GREATER_OR_EQUAL,LESS,LESS_OR_EQUAL,IN,NOT_IN,LIKE,NOT_LIKE,UNSET,};

            /**
             * Built from $VALUES. A constant added above but missing from that array is not found
             * by valueOf, which then returns a fresh instance that is not == to the constant.
             */
            private static final Map<String, ComparisonOperator> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

            /**
             * Produces an instance named after _UNKNOWN. It is private, so outside code gets
             * unknown values only through valueOf.
             */
            private ComparisonOperator() {
                super(Values._UNKNOWN.name());
            }

            /**
             * Private, so apart from valueOf the only instances are the constants declared above.
             */
            private ComparisonOperator(String name) {
                super(name);
            }

            /**
             * <pre>Returns an array with the values of ComparisonOperator enumeration.</pre>
             *
             * @return array with the values of ComparisonOperator enumeration.
             */
            public static ComparisonOperator[] values() {
                // The array is cloned, so callers cannot overwrite or reorder the shared array
                // that the name map was built from.
                return $VALUES.clone();
            }

            /**
             * <pre>Returns the ComparisonOperator enumeration value with the specified name.</pre>
             *
             * @param name the name of the ComparisonOperator enumeration value to be returned.
             * @return enumeration value with the specified name.
             * @throws NullPointerException - if the argument is null
             */
            public static ComparisonOperator valueOf(final String name) {
                // Null is rejected up front with the documented NullPointerException, so it never
                // reaches the map lookup and never becomes an instance name.
                if (name == null) {
                    throw new NullPointerException();
                }

                // Known names return the shared constant, so callers may compare results with ==.
                ComparisonOperator predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                // An unrecognized name is not an error. Each call makes a new instance carrying
                // that name, so two such results are not ==. isUnknown() is true for them, and the
                // name still travels back on the wire unchanged.
                return new ComparisonOperator(name);
            }

            /**
             * <pre>Returns true if this enumeration value is _UNKNOWN or unrecognized.</pre>
             */
            @Override
            public boolean isUnknown() {
                // True both for a name outside Values and for an instance actually named
                // "_UNKNOWN".
                return getEnumValue() == Values._UNKNOWN;
            }

            /**
             * <pre>Returns the {@link com.vmware.cis.data.ResourceModelTypes.PropertyPredicate.ComparisonOperator.Values}</pre>
             * <pre>instance of this enumeration instance. _UNKNOWN for unrecognized values.</pre>
             */
            @Override
            public Values getEnumValue() {
                // Values.valueOf throws IllegalArgumentException for a name it lacks. That is
                // turned into _UNKNOWN, so this method does not throw for names the binding does
                // not know.
                try {
                    return Values.valueOf(name());
                } catch (IllegalArgumentException ex) {
                    return Values._UNKNOWN;
                }
            }

            /**
             * Java deserialization creates a new object. Looking the name up again returns the
             * shared constant for known names, so == checks against EQUAL, IN and the others still
             * hold after a round trip.
             */
            private Object readResolve() {
                return valueOf(this.name());
            }
        }

        /**
         * Open enumeration for the optional array_operator field. Unknown names are kept rather
         * than rejected.
         */
        public static final class ArrayOperator extends ApiEnumeration<ArrayOperator> {

            private static final long serialVersionUID = 1L;

            /**
             * <pre>The predicate is true if all elements of the array match the criteria</pre>
             */
            public static final ArrayOperator ALL_ELEMENTS = new ArrayOperator("ALL_ELEMENTS");

            /**
             * <pre>The predicate is true if any element of the array match the criteria</pre>
             */
            public static final ArrayOperator ANY_ELEMENT = new ArrayOperator("ANY_ELEMENT");

            /**
             * <pre>Enumerated type values</pre>
             *
             */
            public enum Values {

                /**
                 * These names must match the constants, because getEnumValue converts by name.
                 */
                ALL_ELEMENTS,

                ANY_ELEMENT,

                /**
                 * <pre>Unknown state set</pre>
                 */
                _UNKNOWN,
            };

            /**
             * Same textual-order rule: this array must follow ALL_ELEMENTS and ANY_ELEMENT, or it
             * would hold nulls.
             */
            private static final ArrayOperator[] $VALUES = {
                ALL_ELEMENTS,ANY_ELEMENT,};

            /**
             * Only the two names in $VALUES are found here. Anything else becomes a new instance
             * in valueOf.
             */
            private static final Map<String, ArrayOperator> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

            /**
             * Gives an instance named after _UNKNOWN. It is reachable only from inside this class.
             */
            private ArrayOperator() {
                super(Values._UNKNOWN.name());
            }

            /**
             * Private, so new ArrayOperator instances come only from the constants and valueOf.
             */
            private ArrayOperator(String name) {
                super(name);
            }

            /**
             * <pre>Returns an array with the values of ArrayOperator enumeration.</pre>
             *
             * @return array with the values of ArrayOperator enumeration.
             */
            public static ArrayOperator[] values() {
                // Cloned, so the shared array cannot be changed by callers.
                return $VALUES.clone();
            }

            /**
             * <pre>Returns the ArrayOperator enumeration value with the specified name.</pre>
             *
             * @param name the name of the ArrayOperator enumeration value to be returned.
             * @return enumeration value with the specified name.
             * @throws NullPointerException - if the argument is null
             */
            public static ArrayOperator valueOf(final String name) {
                // Null is refused before the lookup, keeping the documented NullPointerException.
                if (name == null) {
                    throw new NullPointerException();
                }

                // Known names return the shared constant, so == against ALL_ELEMENTS or
                // ANY_ELEMENT works.
                ArrayOperator predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                // Unknown names produce a new instance on each call. isUnknown() is true for it.
                return new ArrayOperator(name);
            }

            /**
             * <pre>Returns true if this enumeration value is _UNKNOWN or unrecognized.</pre>
             */
            @Override
            public boolean isUnknown() {
                // True for names outside Values and for the name "_UNKNOWN" itself.
                return getEnumValue() == Values._UNKNOWN;
            }

            /**
             * <pre>Returns the {@link com.vmware.cis.data.ResourceModelTypes.PropertyPredicate.ArrayOperator.Values}</pre>
             * <pre>instance of this enumeration instance. _UNKNOWN for unrecognized values.</pre>
             */
            @Override
            public Values getEnumValue() {
                // The IllegalArgumentException from Values.valueOf is mapped to _UNKNOWN, so
                // unknown names do not throw here.
                try {
                    return Values.valueOf(name());
                } catch (IllegalArgumentException ex) {
                    return Values._UNKNOWN;
                }
            }

            /**
             * Restores the shared constant after deserialization, so identity checks still hold.
             */
            private Object readResolve() {
                return valueOf(this.name());
            }
        }

        private static final long serialVersionUID = 1L;

        /**
         * Required. Of the six fields, only property and operator are required.
         */
        private String property;
        private ComparisonOperator operator;
        private ArrayOperator arrayOperator;
        /**
         * Used with every operator except IN and NOT_IN.
         */
        private com.vmware.vapi.data.DataValue comparableValue;
        /**
         * Used with IN and NOT_IN only.
         */
        private List<com.vmware.vapi.data.DataValue> comparableList;
        /**
         * Optional. Null means the flag is not set.
         */
        private Boolean ignoreCase;

        /**
         * A field which is used to store a dynamic structure's field information.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * This constructor should not be called. Use the {@link com.vmware.cis.data.ResourceModelTypes.PropertyPredicate.Builder#build() Builder.build()} method to create an instance of this class.
         */
        public PropertyPredicate() {
        }
        /**
         * The whole StructValue is kept as the dynamic-field store. None of its fields are read
         * into the typed fields here, so getters return null until set.
         */
        protected PropertyPredicate(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * <pre>Getter for the <b>property</b> field</pre>
         *
         * @return <pre>the <b>property</b> field</pre>
         */
        public String getProperty() {
            return property;
        }

        /**
         * <pre>Setter for the <b>property</b> field</pre>
         *
         * @param property
         *     <pre>the <b>property</b> field</pre>
         */
        public void setProperty(String property) {
            this.property = property;
        }

        /**
         * <pre>Getter for the <b>operator</b> field</pre>
         *
         * @return <pre>the <b>operator</b> field</pre>
         */
        public ComparisonOperator getOperator() {
            return operator;
        }

        /**
         * <pre>Setter for the <b>operator</b> field</pre>
         *
         * @param operator
         *     <pre>the <b>operator</b> field</pre>
         */
        public void setOperator(ComparisonOperator operator) {
            this.operator = operator;
        }

        /**
         * <pre>Getter for the <b>arrayOperator</b> field</pre>
         *
         * @return <pre>the <b>arrayOperator</b> field</pre>
         */
        public ArrayOperator getArrayOperator() {
            return arrayOperator;
        }

        /**
         * <pre>Setter for the <b>arrayOperator</b> field</pre>
         * <pre>Optional</pre>
         *
         * @param arrayOperator
         *     <pre>the <b>arrayOperator</b> field</pre>
         */
        public void setArrayOperator(ArrayOperator arrayOperator) {
            this.arrayOperator = arrayOperator;
        }

        /**
         * <pre>Getter for the <b>comparableValue</b> field</pre>
         *
         * @return <pre>the <b>comparableValue</b> field</pre>
         */
        public com.vmware.vapi.data.DataValue getComparableValue() {
            return comparableValue;
        }

        /**
         * <pre>Setter for the <b>comparableValue</b> field</pre>
         * <pre>Field to use for all operators except IN and NOT_IN.</pre>
         *
         * @param comparableValue
         *     <pre>the <b>comparableValue</b> field</pre>
         */
        public void setComparableValue(com.vmware.vapi.data.DataValue comparableValue) {
            this.comparableValue = comparableValue;
        }

        /**
         * <pre>Getter for the <b>comparableList</b> field</pre>
         *
         * @return <pre>the <b>comparableList</b> field</pre>
         */
        public List<com.vmware.vapi.data.DataValue> getComparableList() {
            return comparableList;
        }

        /**
         * <pre>Setter for the <b>comparableList</b> field</pre>
         * <pre>Field to use for IN and NOT_IN operators only.</pre>
         *
         * @param comparableList
         *     <pre>the <b>comparableList</b> field</pre>
         */
        public void setComparableList(List<com.vmware.vapi.data.DataValue> comparableList) {
            this.comparableList = comparableList;
        }

        /**
         * <pre>Getter for the <b>ignoreCase</b> field</pre>
         *
         * @return <pre>the <b>ignoreCase</b> field</pre>
         */
        public Boolean getIgnoreCase() {
            return ignoreCase;
        }

        /**
         * <pre>Setter for the <b>ignoreCase</b> field</pre>
         * <pre>Optional</pre>
         *
         * @param ignoreCase
         *     <pre>the <b>ignoreCase</b> field</pre>
         */
        public void setIgnoreCase(Boolean ignoreCase) {
            this.ignoreCase = ignoreCase;
        }


        /**
         * <pre>Returns the type for this structure</pre>
         *
         * @return <pre>the type for this structure</pre>
         */
        public StructType _getType() {
            return ResourceModelDefinitions.propertyPredicate;
        }

        /**
         * <pre>Returns the data value for this struct.</pre>
         *
         * @return <pre>the data value for this struct.</pre>
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Starts from the dynamic store's copy() rather than the store itself, so dynamic
            // fields go out with the static ones and the writes below land on the returned value.
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written after the dynamic ones are in place.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * <pre>Updates a struct value with the data from this instance.</pre>
         *
         * @param structValue
         *     <pre>the structure to be updated.</pre>
         */
        protected void _updateDataValue(StructValue structValue) {
            // Wire names are snake_case and are looked up with getField. Each one must match a key
            // put into the fields map in __initStructType.
            structValue.setField("property", BindingsUtil.toDataValue(this.property, this._getType().getField("property"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("operator", BindingsUtil.toDataValue(this.operator, this._getType().getField("operator"), TypeConverterImpl.getZonedDateTimeInstance()));
            // Wire name array_operator versus Java name arrayOperator. The link between the two is
            // recorded in FieldNameDetails in __initStructType.
            structValue.setField("array_operator", BindingsUtil.toDataValue(this.arrayOperator, this._getType().getField("array_operator"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("comparable_value", BindingsUtil.toDataValue(this.comparableValue, this._getType().getField("comparable_value"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("comparable_list", BindingsUtil.toDataValue(this.comparableList, this._getType().getField("comparable_list"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("ignore_case", BindingsUtil.toDataValue(this.ignoreCase, this._getType().getField("ignore_case"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * <pre>Validates this struct's data value with the struct's type.</pre>
         */
        public void _validate() {
            // Validation runs on the full data value, so dynamic fields are included and the union
            // rule on operator is checked.
            this._getType().validate(_getDataValue());
        }


        @Override
        public boolean equals(Object obj) {
            // equals and hashCode both go through BindingsUtil. Keep them on the same helper so
            // equal objects hash alike.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The dynamic store is passed along so extra fields appear in the text.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Converts the whole struct to a data value on every call.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Uses the same ZonedDateTime converter instance as _updateDataValue.
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Static field names are refused, so a dynamic entry cannot collide with a field that
            // _updateDataValue writes from the typed value.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // The store is created on first use. It is named with the canonical type name, so it
            // reads as this struct.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // A missing name raises BindingsException instead of returning null. This also happens
            // when no dynamic field was ever set.
            if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            } else {
                return this.__dynamicStructureFields.getField(fieldName);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // No store means no dynamic fields. The returned set is the immutable empty set.
                return Collections.<String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            // Static counterpart of _getType. Both must return the same definition.
            return ResourceModelDefinitions.propertyPredicate;
        }

        public String _getCanonicalName() {
            // The name of the StructValue this instance was created from takes precedence. It can
            // differ from the static type name when the data came from another type.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ResourceModelDefinitions.propertyPredicate.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * <pre>Creates empty StructValue for this structure.</pre>
         *
         * @return <pre>The newly created empty StructValue.</pre>
         */
        private static StructValue createEmptyStructValue() {
            // Only the type name is set here. Fields are added later by _updateDataValue or
            // _setDynamicField.
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * <pre>Creates an instance of this class from the given StructValue.</pre>
         *
         * @param structValue
         *     <pre>The StructValue which contains the state of the structure.</pre>
         * @return <pre>The newly created instance of this class</pre>
         */
        public static PropertyPredicate _newInstance(StructValue structValue) {
            // Only the dynamic store is set and nothing is validated here. The typed fields stay
            // null.
            PropertyPredicate newInstance = new PropertyPredicate(structValue);
            return newInstance;
        }

        /**
         * <pre>Creates an instance of this class from the given StructValue without performing validation.</pre>
         *
         * @param structValue
         *     <pre>The StructValue which contains the state of the structure.</pre>
         * @return <pre>The newly created instance of this class</pre>
         */
        public static PropertyPredicate _newInstance2(StructValue structValue) {
            // Same body as _newInstance.
            PropertyPredicate newInstance = new PropertyPredicate(structValue);
            return newInstance;
        }

        /**
         * This class is used to initialize values and produce an instance of {@link com.vmware.cis.data.ResourceModelTypes.PropertyPredicate}
         */
        public static final class Builder {

            private String property;
            private ComparisonOperator operator;
            private ArrayOperator arrayOperator;
            private com.vmware.vapi.data.DataValue comparableValue;
            private List<com.vmware.vapi.data.DataValue> comparableList;
            private Boolean ignoreCase;

            /**
             * <pre>Class Constructor</pre>
             *
             * @param property
             *     <pre>the property to compare</pre>
             * @param operator
             *     <pre>the comparison applied between the property and the value or list of values</pre>
             */
            public Builder(String property, ComparisonOperator operator) {
            	// The two constructor arguments are the fields the struct type marks required. The
            	// setters below cover the optional ones.
            	this.property = property;
            	this.operator = operator;
            }

            /**
             * @param arrayOperator
             *     <pre>how the predicate applies to array elements</pre>
             * @return <pre>this Builder</pre>
             */
            public Builder setArrayOperator(ArrayOperator arrayOperator) {
                this.arrayOperator = arrayOperator;
                return this;
            }

            /**
             * @param comparableValue
             *     <pre>present if operator is in EQUAL, NOT_EQUAL, GREATER, GREATER_OR_EQUAL, LESS, LESS_OR_EQUAL, LIKE, NOT_LIKE, UNSET</pre>
             * @return <pre>this Builder</pre>
             */
            public Builder setComparableValue(com.vmware.vapi.data.DataValue comparableValue) {
                this.comparableValue = comparableValue;
                return this;
            }

            /**
             * @param comparableList
             *     <pre>present if operator is IN or NOT_IN</pre>
             * @return <pre>this Builder</pre>
             */
            public Builder setComparableList(List<com.vmware.vapi.data.DataValue> comparableList) {
                this.comparableList = comparableList;
                return this;
            }

            /**
             * @param ignoreCase
             *     <pre>if true, ignore case when comparing property with value</pre>
             * @return <pre>this Builder</pre>
             */
            public Builder setIgnoreCase(Boolean ignoreCase) {
                this.ignoreCase = ignoreCase;
                return this;
            }

            /**
             * <pre>Build an instance of {@link com.vmware.cis.data.ResourceModelTypes.PropertyPredicate} with initialized data parameters.</pre>
             *
             * @return <pre>built entity instance.</pre>
             */
            public PropertyPredicate build() {
                // References are passed over as they are. The comparableList given to the builder
                // is the same list the struct holds, and build() does not validate.
                PropertyPredicate newStruct = new PropertyPredicate();
                newStruct.setProperty(this.property);
                newStruct.setOperator(this.operator);
                newStruct.setArrayOperator(this.arrayOperator);
                newStruct.setComparableValue(this.comparableValue);
                newStruct.setComparableList(this.comparableList);
                newStruct.setIgnoreCase(this.ignoreCase);
                return newStruct;
            }

        }

        /**
         * This method is used to initialize the {@link com.vmware.vapi.bindings.type.StructType} instance associated
         * with this class.
         *
         * @return {@link com.vmware.vapi.bindings.type.StructType} instance associated with this
         * class
         */
        static StructType __initStructType() {
            FieldNameDetails fieldDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, List<UnionValidator.FieldData>> caseFields = null;
            String fieldName;
            String getterName;
            String setterName;
            // LinkedHashMap keeps the fields in the order they are declared here.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            // Keyed by canonical wire name, with the Java getter and setter names attached.
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
            fieldName = "property";
            getterName = "getProperty";
            setterName = "setProperty";
            // Plain StringType, not optional, so a predicate needs a property name.
            fields.put(fieldName, new StringType());
            fieldDetails = new FieldNameDetails(fieldName, "property", getterName, setterName);
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fieldName = "operator";
            getterName = "getOperator";
            setterName = "setOperator";
            // Required. The EnumType name must match the enumeration's canonical name on the wire.
            fields.put(fieldName, new EnumType("com.vmware.cis.data.resource_model.property_predicate.comparison_operator", ComparisonOperator.class));
            fieldDetails = new FieldNameDetails(fieldName, "operator", getterName, setterName);
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fieldName = "array_operator";
            getterName = "getArrayOperator";
            setterName = "setArrayOperator";
            // Wrapped in OptionalType, so a null arrayOperator is allowed.
            fields.put(fieldName, new OptionalType(new EnumType("com.vmware.cis.data.resource_model.property_predicate.array_operator", ArrayOperator.class)));
            fieldDetails = new FieldNameDetails(fieldName, "arrayOperator", getterName, setterName);
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fieldName = "comparable_value";
            getterName = "getComparableValue";
            setterName = "setComparableValue";
            // OpaqueType accepts any DataValue, so the comparison value is not typed by this
            // binding.
            fields.put(fieldName, new OptionalType(new OpaqueType()));
            fieldDetails = new FieldNameDetails(fieldName, "comparableValue", getterName, setterName);
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fieldName = "comparable_list";
            getterName = "getComparableList";
            setterName = "setComparableList";
            // Optional list of opaque values. It is used with IN and NOT_IN only.
            fields.put(fieldName, new OptionalType(new ListType(new OpaqueType())));
            fieldDetails = new FieldNameDetails(fieldName, "comparableList", getterName, setterName);
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fieldName = "ignore_case";
            getterName = "getIgnoreCase";
            setterName = "setIgnoreCase";
            fields.put(fieldName, new OptionalType(new BooleanType()));
            fieldDetails = new FieldNameDetails(fieldName, "ignoreCase", getterName, setterName);
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // Capacity 1 because the union check is the only constraint on this struct.
            validators = new ArrayList<ConstraintValidator>(1);
            caseFields = new HashMap<String, List<UnionValidator.FieldData>>();
            // Union on the operator field. Each operator value is mapped to the one field that
            // goes with it: nine values use comparable_value, and IN and NOT_IN use
            // comparable_list. A new ComparisonOperator constant needs an entry here as well.
            caseFields.put("EQUAL", Arrays.asList(new UnionValidator.FieldData[]{
                new UnionValidator.FieldData("comparable_value", false),
            }));
            caseFields.put("NOT_EQUAL", Arrays.asList(new UnionValidator.FieldData[]{
                new UnionValidator.FieldData("comparable_value", false),
            }));
            caseFields.put("GREATER", Arrays.asList(new UnionValidator.FieldData[]{
                new UnionValidator.FieldData("comparable_value", false),
            }));
            caseFields.put("GREATER_OR_EQUAL", Arrays.asList(new UnionValidator.FieldData[]{
                new UnionValidator.FieldData("comparable_value", false),
            }));
            caseFields.put("LESS", Arrays.asList(new UnionValidator.FieldData[]{
                new UnionValidator.FieldData("comparable_value", false),
            }));
            caseFields.put("LESS_OR_EQUAL", Arrays.asList(new UnionValidator.FieldData[]{
                new UnionValidator.FieldData("comparable_value", false),
            }));
            caseFields.put("LIKE", Arrays.asList(new UnionValidator.FieldData[]{
                new UnionValidator.FieldData("comparable_value", false),
            }));
            caseFields.put("NOT_LIKE", Arrays.asList(new UnionValidator.FieldData[]{
                new UnionValidator.FieldData("comparable_value", false),
            }));
            // UNSET is also tied to comparable_value in this table, the same as the ordinary
            // comparisons.
            caseFields.put("UNSET", Arrays.asList(new UnionValidator.FieldData[]{
                new UnionValidator.FieldData("comparable_value", false),
            }));
            // IN and NOT_IN are the only cases that take the list. This matches the setter notes
            // on comparableValue and comparableList.
            caseFields.put("IN", Arrays.asList(new UnionValidator.FieldData[]{
                new UnionValidator.FieldData("comparable_list", false),
            }));
            caseFields.put("NOT_IN", Arrays.asList(new UnionValidator.FieldData[]{
                new UnionValidator.FieldData("comparable_list", false),
            }));
            // The discriminator is named by its wire name, "operator". It must stay equal to the
            // key used in the fields map above.
            validators.add(new UnionValidator("operator", caseFields));
            // The struct is registered under this canonical name. createEmptyStructValue and
            // _getCanonicalTypeName read it back.
            return new StructType("com.vmware.cis.data.resource_model.property_predicate", fields, PropertyPredicate.class, validators, false, null, fieldNameDetails, null, null);
        }

    }

    /**
     * <pre>An element and an operator used to sort a collection.
     * class SortCriterion</pre>
     *
     */
    final public class SortCriterion implements java.io.Serializable, StaticStructure {

        /**
         * Open enumeration for the optional sort_direction field. A direction the binding does not
         * know is kept by name.
         */
        public static final class SortDirection extends ApiEnumeration<SortDirection> {

            private static final long serialVersionUID = 1L;

            /**
             * <pre>Ascending order, from least to greatest</pre>
             */
            public static final SortDirection ASCENDING = new SortDirection("ASCENDING");

            /**
             * <pre>Descending order, from greatest to least</pre>
             */
            public static final SortDirection DESCENDING = new SortDirection("DESCENDING");

            /**
             * <pre>Enumerated type values</pre>
             *
             */
            public enum Values {

                /**
                 * Must match the constant names, because getEnumValue converts by name.
                 */
                ASCENDING,

                DESCENDING,

                /**
                 * <pre>Unknown state set</pre>
                 */
                _UNKNOWN,
            };

            /**
             * Must follow ASCENDING and DESCENDING in the source, because static initializers run
             * top to bottom.
             */
            private static final SortDirection[] $VALUES = {
                ASCENDING,DESCENDING,};

            /**
             * Built from $VALUES. A constant left out of that array would not be returned by
             * valueOf.
             */
            private static final Map<String, SortDirection> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

            /**
             * Instance named after _UNKNOWN. It is private and only usable inside this class.
             */
            private SortDirection() {
                super(Values._UNKNOWN.name());
            }

            /**
             * Private, so the only instances are the constants and those valueOf creates.
             */
            private SortDirection(String name) {
                super(name);
            }

            /**
             * <pre>Returns an array with the values of SortDirection enumeration.</pre>
             *
             * @return array with the values of SortDirection enumeration.
             */
            public static SortDirection[] values() {
                // A clone is returned, so the shared array stays intact.
                return $VALUES.clone();
            }

            /**
             * <pre>Returns the SortDirection enumeration value with the specified name.</pre>
             *
             * @param name the name of the SortDirection enumeration value to be returned.
             * @return enumeration value with the specified name.
             * @throws NullPointerException - if the argument is null
             */
            public static SortDirection valueOf(final String name) {
                // Null is refused up front, keeping the documented NullPointerException.
                if (name == null) {
                    throw new NullPointerException();
                }

                // Known names give the shared constant, so == comparisons are valid.
                SortDirection predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                // Unknown names are wrapped, not rejected. Each call gives a distinct instance.
                return new SortDirection(name);
            }

            /**
             * <pre>Returns true if this enumeration value is _UNKNOWN or unrecognized.</pre>
             */
            @Override
            public boolean isUnknown() {
                // True for names outside Values and for "_UNKNOWN".
                return getEnumValue() == Values._UNKNOWN;
            }

            /**
             * <pre>Returns the {@link com.vmware.cis.data.ResourceModelTypes.SortCriterion.SortDirection.Values}</pre>
             * <pre>instance of this enumeration instance. _UNKNOWN for unrecognized values.</pre>
             */
            @Override
            public Values getEnumValue() {
                // The IllegalArgumentException for names not in Values becomes _UNKNOWN instead of
                // propagating.
                try {
                    return Values.valueOf(name());
                } catch (IllegalArgumentException ex) {
                    return Values._UNKNOWN;
                }
            }

            /**
             * After deserialization, maps known names back to ASCENDING or DESCENDING, so == still
             * works.
             */
            private Object readResolve() {
                return valueOf(this.name());
            }
        }

        private static final long serialVersionUID = 1L;

        /**
         * Required. The other two fields are optional.
         */
        private String property;
        /**
         * Optional. Null means the direction is not set.
         */
        private SortDirection sortDirection;
        private Boolean ignoreCase;

        /**
         * A field which is used to store a dynamic structure's field information.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * This constructor should not be called. Use the {@link com.vmware.cis.data.ResourceModelTypes.SortCriterion.Builder#build() Builder.build()} method to create an instance of this class.
         */
        public SortCriterion() {
        }
        /**
         * Keeps the given StructValue as the dynamic store. The typed fields are not filled from
         * it.
         */
        protected SortCriterion(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * <pre>Getter for the <b>property</b> field</pre>
         *
         * @return <pre>the <b>property</b> field</pre>
         */
        public String getProperty() {
            return property;
        }

        /**
         * <pre>Setter for the <b>property</b> field</pre>
         *
         * @param property
         *     <pre>the <b>property</b> field</pre>
         */
        public void setProperty(String property) {
            this.property = property;
        }

        /**
         * <pre>Getter for the <b>sortDirection</b> field</pre>
         *
         * @return <pre>the <b>sortDirection</b> field</pre>
         */
        public SortDirection getSortDirection() {
            return sortDirection;
        }

        /**
         * <pre>Setter for the <b>sortDirection</b> field</pre>
         * <pre>Optional</pre>
         *
         * @param sortDirection
         *     <pre>the <b>sortDirection</b> field</pre>
         */
        public void setSortDirection(SortDirection sortDirection) {
            this.sortDirection = sortDirection;
        }

        /**
         * <pre>Getter for the <b>ignoreCase</b> field</pre>
         *
         * @return <pre>the <b>ignoreCase</b> field</pre>
         */
        public Boolean getIgnoreCase() {
            return ignoreCase;
        }

        /**
         * <pre>Setter for the <b>ignoreCase</b> field</pre>
         * <pre>Optional</pre>
         *
         * @param ignoreCase
         *     <pre>the <b>ignoreCase</b> field</pre>
         */
        public void setIgnoreCase(Boolean ignoreCase) {
            this.ignoreCase = ignoreCase;
        }


        /**
         * <pre>Returns the type for this structure</pre>
         *
         * @return <pre>the type for this structure</pre>
         */
        public StructType _getType() {
            return ResourceModelDefinitions.sortCriterion;
        }

        /**
         * <pre>Returns the data value for this struct.</pre>
         *
         * @return <pre>the data value for this struct.</pre>
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // Builds on the store's copy() rather than the store, so dynamic fields are sent
                // along.
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * <pre>Updates a struct value with the data from this instance.</pre>
         *
         * @param structValue
         *     <pre>the structure to be updated.</pre>
         */
        protected void _updateDataValue(StructValue structValue) {
            // Wire names here must match the keys in __initStructType.
            structValue.setField("property", BindingsUtil.toDataValue(this.property, this._getType().getField("property"), TypeConverterImpl.getZonedDateTimeInstance()));
            // Wire name sort_direction versus Java name sortDirection. The mapping is recorded in
            // __initStructType.
            structValue.setField("sort_direction", BindingsUtil.toDataValue(this.sortDirection, this._getType().getField("sort_direction"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("ignore_case", BindingsUtil.toDataValue(this.ignoreCase, this._getType().getField("ignore_case"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * <pre>Validates this struct's data value with the struct's type.</pre>
         */
        public void _validate() {
            // Validates the full data value, including any dynamic fields.
            this._getType().validate(_getDataValue());
        }


        @Override
        public boolean equals(Object obj) {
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // A static field name cannot be used for a dynamic field, because _updateDataValue
            // writes those names from the typed fields.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Lazily created and named with the canonical type name.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws when the name is absent or when no dynamic field exists at all.
            if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            } else {
                return this.__dynamicStructureFields.getField(fieldName);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ResourceModelDefinitions.sortCriterion;
        }

        public String _getCanonicalName() {
            // Prefers the name of the StructValue the instance was created from.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ResourceModelDefinitions.sortCriterion.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * <pre>Creates empty StructValue for this structure.</pre>
         *
         * @return <pre>The newly created empty StructValue.</pre>
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * <pre>Creates an instance of this class from the given StructValue.</pre>
         *
         * @param structValue
         *     <pre>The StructValue which contains the state of the structure.</pre>
         * @return <pre>The newly created instance of this class</pre>
         */
        public static SortCriterion _newInstance(StructValue structValue) {
            // Stores the value as the dynamic store only, without validation.
            SortCriterion newInstance = new SortCriterion(structValue);
            return newInstance;
        }

        /**
         * <pre>Creates an instance of this class from the given StructValue without performing validation.</pre>
         *
         * @param structValue
         *     <pre>The StructValue which contains the state of the structure.</pre>
         * @return <pre>The newly created instance of this class</pre>
         */
        public static SortCriterion _newInstance2(StructValue structValue) {
            // Same body as _newInstance.
            SortCriterion newInstance = new SortCriterion(structValue);
            return newInstance;
        }

        /**
         * This class is used to initialize values and produce an instance of {@link com.vmware.cis.data.ResourceModelTypes.SortCriterion}
         */
        public static final class Builder {

            private String property;
            private SortDirection sortDirection;
            private Boolean ignoreCase;

            /**
             * <pre>Class Constructor</pre>
             *
             * @param property
             *     <pre>the property by which to sort</pre>
             */
            public Builder(String property) {
            	// property is the only required field, so it is the constructor argument.
            	this.property = property;
            }

            /**
             * @param sortDirection
             *     <pre>the sort direction</pre>
             * @return <pre>this Builder</pre>
             */
            public Builder setSortDirection(SortDirection sortDirection) {
                this.sortDirection = sortDirection;
                return this;
            }

            /**
             * @param ignoreCase
             *     <pre>if true, ignore case when sorting</pre>
             * @return <pre>this Builder</pre>
             */
            public Builder setIgnoreCase(Boolean ignoreCase) {
                this.ignoreCase = ignoreCase;
                return this;
            }

            /**
             * <pre>Build an instance of {@link com.vmware.cis.data.ResourceModelTypes.SortCriterion} with initialized data parameters.</pre>
             *
             * @return <pre>built entity instance.</pre>
             */
            public SortCriterion build() {
                // build() copies the builder values across without validating them.
                SortCriterion newStruct = new SortCriterion();
                newStruct.setProperty(this.property);
                newStruct.setSortDirection(this.sortDirection);
                newStruct.setIgnoreCase(this.ignoreCase);
                return newStruct;
            }

        }

        /**
         * This method is used to initialize the {@link com.vmware.vapi.bindings.type.StructType} instance associated
         * with this class.
         *
         * @return {@link com.vmware.vapi.bindings.type.StructType} instance associated with this
         * class
         */
        static StructType __initStructType() {
            FieldNameDetails fieldDetails = null;
            // Stays null: SortCriterion has no constraint validators.
            List<ConstraintValidator> validators = null;
            String fieldName;
            String getterName;
            String setterName;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
            fieldName = "property";
            getterName = "getProperty";
            setterName = "setProperty";
            fields.put(fieldName, new StringType());
            fieldDetails = new FieldNameDetails(fieldName, "property", getterName, setterName);
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fieldName = "sort_direction";
            getterName = "getSortDirection";
            setterName = "setSortDirection";
            // Optional enum. The EnumType name must match the SortDirection canonical name.
            fields.put(fieldName, new OptionalType(new EnumType("com.vmware.cis.data.resource_model.sort_criterion.sort_direction", SortDirection.class)));
            fieldDetails = new FieldNameDetails(fieldName, "sortDirection", getterName, setterName);
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fieldName = "ignore_case";
            getterName = "getIgnoreCase";
            setterName = "setIgnoreCase";
            fields.put(fieldName, new OptionalType(new BooleanType()));
            fieldDetails = new FieldNameDetails(fieldName, "ignoreCase", getterName, setterName);
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // Registered under this canonical name, with no validators.
            return new StructType("com.vmware.cis.data.resource_model.sort_criterion", fields, SortCriterion.class, validators, false, null, fieldNameDetails, null, null);
        }

    }

    /**
     * <pre>class Filter</pre>
     *
     */
    final public class Filter implements java.io.Serializable, StaticStructure {

        /**
         * Open enumeration for the optional operator of a Filter. Unknown names are kept.
         */
        public static final class LogicalOperator extends ApiEnumeration<LogicalOperator> {

            private static final long serialVersionUID = 1L;

            /**
             * <pre>A conjunction of operators</pre>
             */
            public static final LogicalOperator AND = new LogicalOperator("AND");

            /**
             * <pre>A disjunction of operators</pre>
             */
            public static final LogicalOperator OR = new LogicalOperator("OR");

            /**
             * <pre>Enumerated type values</pre>
             *
             */
            public enum Values {

                /**
                 * Must match the constant names, because getEnumValue converts by name.
                 */
                AND,

                OR,

                /**
                 * <pre>Unknown state set</pre>
                 */
                _UNKNOWN,
            };

            /**
             * Must come after AND and OR in the source, or it would hold nulls.
             */
            private static final LogicalOperator[] $VALUES = {
                AND,OR,};

            /**
             * Only AND and OR are found here. Other names become new instances.
             */
            private static final Map<String, LogicalOperator> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

            /**
             * Named after _UNKNOWN and private to this class.
             */
            private LogicalOperator() {
                super(Values._UNKNOWN.name());
            }

            /**
             * Private, so instances come only from the constants and valueOf.
             */
            private LogicalOperator(String name) {
                super(name);
            }

            /**
             * <pre>Returns an array with the values of LogicalOperator enumeration.</pre>
             *
             * @return array with the values of LogicalOperator enumeration.
             */
            public static LogicalOperator[] values() {
                // Cloned, so callers cannot alter the shared array.
                return $VALUES.clone();
            }

            /**
             * <pre>Returns the LogicalOperator enumeration value with the specified name.</pre>
             *
             * @param name the name of the LogicalOperator enumeration value to be returned.
             * @return enumeration value with the specified name.
             * @throws NullPointerException - if the argument is null
             */
            public static LogicalOperator valueOf(final String name) {
                // Null is rejected before lookup with the documented NullPointerException.
                if (name == null) {
                    throw new NullPointerException();
                }

                // Known names return the shared AND or OR instance.
                LogicalOperator predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                // An unknown name gives a new instance per call, so it is not == to another with
                // the same name.
                return new LogicalOperator(name);
            }

            /**
             * <pre>Returns true if this enumeration value is _UNKNOWN or unrecognized.</pre>
             */
            @Override
            public boolean isUnknown() {
                // True for names outside Values and for "_UNKNOWN".
                return getEnumValue() == Values._UNKNOWN;
            }

            /**
             * <pre>Returns the {@link com.vmware.cis.data.ResourceModelTypes.Filter.LogicalOperator.Values}</pre>
             * <pre>instance of this enumeration instance. _UNKNOWN for unrecognized values.</pre>
             */
            @Override
            public Values getEnumValue() {
                // The IllegalArgumentException from Values.valueOf is turned into _UNKNOWN.
                try {
                    return Values.valueOf(name());
                } catch (IllegalArgumentException ex) {
                    return Values._UNKNOWN;
                }
            }

            /**
             * Restores AND or OR after deserialization, so identity checks keep working.
             */
            private Object readResolve() {
                return valueOf(this.name());
            }
        }

        private static final long serialVersionUID = 1L;

        /**
         * Required list of predicates combined by operator.
         */
        private List<PropertyPredicate> criteria;
        /**
         * Optional. Null means no logical operator is set on the wire.
         */
        private LogicalOperator operator;

        /**
         * A field which is used to store a dynamic structure's field information.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * This constructor should not be called. Use the {@link com.vmware.cis.data.ResourceModelTypes.Filter.Builder#build() Builder.build()} method to create an instance of this class.
         */
        public Filter() {
        }
        /**
         * The StructValue becomes the dynamic store. criteria and operator stay null.
         */
        protected Filter(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * <pre>Getter for the <b>criteria</b> field</pre>
         *
         * @return <pre>the <b>criteria</b> field</pre>
         */
        public List<PropertyPredicate> getCriteria() {
            return criteria;
        }

        /**
         * <pre>Setter for the <b>criteria</b> field</pre>
         *
         * @param criteria
         *     <pre>the <b>criteria</b> field</pre>
         */
        public void setCriteria(List<PropertyPredicate> criteria) {
            this.criteria = criteria;
        }

        /**
         * <pre>Getter for the <b>operator</b> field</pre>
         *
         * @return <pre>the <b>operator</b> field</pre>
         */
        public LogicalOperator getOperator() {
            return operator;
        }

        /**
         * <pre>Setter for the <b>operator</b> field</pre>
         *
         * @param operator
         *     <pre>the <b>operator</b> field</pre>
         */
        public void setOperator(LogicalOperator operator) {
            this.operator = operator;
        }


        /**
         * <pre>Returns the type for this structure</pre>
         *
         * @return <pre>the type for this structure</pre>
         */
        public StructType _getType() {
            return ResourceModelDefinitions.filter;
        }

        /**
         * <pre>Returns the data value for this struct.</pre>
         *
         * @return <pre>the data value for this struct.</pre>
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // Starts from the store's copy() rather than the store itself.
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * <pre>Updates a struct value with the data from this instance.</pre>
         *
         * @param structValue
         *     <pre>the structure to be updated.</pre>
         */
        protected void _updateDataValue(StructValue structValue) {
            // The predicate list is converted through the propertyPredicate type resolved in
            // __initStructType.
            structValue.setField("criteria", BindingsUtil.toDataValue(this.criteria, this._getType().getField("criteria"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("operator", BindingsUtil.toDataValue(this.operator, this._getType().getField("operator"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * <pre>Validates this struct's data value with the struct's type.</pre>
         */
        public void _validate() {
            // Validation covers the nested predicates' data values as well, through the list type.
            this._getType().validate(_getDataValue());
        }


        @Override
        public boolean equals(Object obj) {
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Static names are refused, so they cannot clash with criteria or operator.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // A missing name is an error, not null.
            if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            } else {
                return this.__dynamicStructureFields.getField(fieldName);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ResourceModelDefinitions.filter;
        }

        public String _getCanonicalName() {
            // Prefers the source StructValue's name over the static type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ResourceModelDefinitions.filter.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * <pre>Creates empty StructValue for this structure.</pre>
         *
         * @return <pre>The newly created empty StructValue.</pre>
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * <pre>Creates an instance of this class from the given StructValue.</pre>
         *
         * @param structValue
         *     <pre>The StructValue which contains the state of the structure.</pre>
         * @return <pre>The newly created instance of this class</pre>
         */
        public static Filter _newInstance(StructValue structValue) {
            // No validation and no copying into the typed fields.
            Filter newInstance = new Filter(structValue);
            return newInstance;
        }

        /**
         * <pre>Creates an instance of this class from the given StructValue without performing validation.</pre>
         *
         * @param structValue
         *     <pre>The StructValue which contains the state of the structure.</pre>
         * @return <pre>The newly created instance of this class</pre>
         */
        public static Filter _newInstance2(StructValue structValue) {
            // Same body as _newInstance.
            Filter newInstance = new Filter(structValue);
            return newInstance;
        }

        /**
         * This class is used to initialize values and produce an instance of {@link com.vmware.cis.data.ResourceModelTypes.Filter}
         */
        public static final class Builder {

            private List<PropertyPredicate> criteria;
            private LogicalOperator operator;

            /**
             * <pre>Class Constructor</pre>
             *
             * @param criteria
             *     <pre>to build the filter</pre>
             */
            public Builder(List<PropertyPredicate> criteria) {
            	// criteria is the only required field, so it is the constructor argument.
            	this.criteria = criteria;
            }

            /**
             * @param operator
             *     <pre>to apply on the filter criteria</pre>
             * @return <pre>this Builder</pre>
             */
            public Builder setOperator(LogicalOperator operator) {
                this.operator = operator;
                return this;
            }

            /**
             * <pre>Build an instance of {@link com.vmware.cis.data.ResourceModelTypes.Filter} with initialized data parameters.</pre>
             *
             * @return <pre>built entity instance.</pre>
             */
            public Filter build() {
                // The criteria list reference is shared with the builder's caller.
                Filter newStruct = new Filter();
                newStruct.setCriteria(this.criteria);
                newStruct.setOperator(this.operator);
                return newStruct;
            }

        }

        /**
         * This method is used to initialize the {@link com.vmware.vapi.bindings.type.StructType} instance associated
         * with this class.
         *
         * @return {@link com.vmware.vapi.bindings.type.StructType} instance associated with this
         * class
         */
        static StructType __initStructType() {
            FieldNameDetails fieldDetails = null;
            List<ConstraintValidator> validators = null;
            String fieldName;
            String getterName;
            String setterName;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
            fieldName = "criteria";
            getterName = "getCriteria";
            setterName = "setCriteria";
            // The TypeReference reads ResourceModelDefinitions.propertyPredicate only when
            // resolve() is called. Building this type therefore does not depend on that definition
            // already being initialized.
            fields.put(fieldName, new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return ResourceModelDefinitions.propertyPredicate;
                }
            }));
            fieldDetails = new FieldNameDetails(fieldName, "criteria", getterName, setterName);
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fieldName = "operator";
            getterName = "getOperator";
            setterName = "setOperator";
            // Optional enum for AND or OR.
            fields.put(fieldName, new OptionalType(new EnumType("com.vmware.cis.data.resource_model.filter.logical_operator", LogicalOperator.class)));
            fieldDetails = new FieldNameDetails(fieldName, "operator", getterName, setterName);
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // Registered under this canonical name, with no validators.
            return new StructType("com.vmware.cis.data.resource_model.filter", fields, Filter.class, validators, false, null, fieldNameDetails, null, null);
        }

    }

    /**
     * <pre>class QuerySpec</pre>
     *
     */
    final public class QuerySpec implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Required list of property names. ResultSet.properties gives the order of the returned
         * values.
         */
        private List<String> properties;
        /**
         * Required list of resource model names.
         */
        private List<String> resourceModels;
        private Filter filter;
        private List<SortCriterion> sortCriteria;
        /**
         * IntegerType on the wire, Long in Java. Optional, like limit.
         */
        private Long offset;
        private Long limit;
        /**
         * Optional flag. Null leaves it unset.
         */
        private Boolean returnTotalCount;

        /**
         * A field which is used to store a dynamic structure's field information.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * This constructor should not be called. Use the {@link com.vmware.cis.data.ResourceModelTypes.QuerySpec.Builder#build() Builder.build()} method to create an instance of this class.
         */
        public QuerySpec() {
        }
        /**
         * Keeps the StructValue as the dynamic store. The typed fields are not read from it.
         */
        protected QuerySpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * <pre>Getter for the <b>properties</b> field</pre>
         *
         * @return <pre>the <b>properties</b> field</pre>
         */
        public List<String> getProperties() {
            return properties;
        }

        /**
         * <pre>Setter for the <b>properties</b> field</pre>
         *
         * @param properties
         *     <pre>the <b>properties</b> field</pre>
         */
        public void setProperties(List<String> properties) {
            this.properties = properties;
        }

        /**
         * <pre>Getter for the <b>resourceModels</b> field</pre>
         *
         * @return <pre>the <b>resourceModels</b> field</pre>
         */
        public List<String> getResourceModels() {
            return resourceModels;
        }

        /**
         * <pre>Setter for the <b>resourceModels</b> field</pre>
         *
         * @param resourceModels
         *     <pre>the <b>resourceModels</b> field</pre>
         */
        public void setResourceModels(List<String> resourceModels) {
            this.resourceModels = resourceModels;
        }

        /**
         * <pre>Getter for the <b>filter</b> field</pre>
         *
         * @return <pre>the <b>filter</b> field</pre>
         */
        public Filter getFilter() {
            return filter;
        }

        /**
         * <pre>Setter for the <b>filter</b> field</pre>
         *
         * @param filter
         *     <pre>the <b>filter</b> field</pre>
         */
        public void setFilter(Filter filter) {
            this.filter = filter;
        }

        /**
         * <pre>Getter for the <b>sortCriteria</b> field</pre>
         *
         * @return <pre>the <b>sortCriteria</b> field</pre>
         */
        public List<SortCriterion> getSortCriteria() {
            return sortCriteria;
        }

        /**
         * <pre>Setter for the <b>sortCriteria</b> field</pre>
         *
         * @param sortCriteria
         *     <pre>the <b>sortCriteria</b> field</pre>
         */
        public void setSortCriteria(List<SortCriterion> sortCriteria) {
            this.sortCriteria = sortCriteria;
        }

        /**
         * <pre>Getter for the <b>offset</b> field</pre>
         *
         * @return <pre>the <b>offset</b> field</pre>
         */
        public Long getOffset() {
            return offset;
        }

        /**
         * <pre>Setter for the <b>offset</b> field</pre>
         *
         * @param offset
         *     <pre>the <b>offset</b> field</pre>
         */
        public void setOffset(Long offset) {
            this.offset = offset;
        }

        /**
         * <pre>Getter for the <b>limit</b> field</pre>
         *
         * @return <pre>the <b>limit</b> field</pre>
         */
        public Long getLimit() {
            return limit;
        }

        /**
         * <pre>Setter for the <b>limit</b> field</pre>
         *
         * @param limit
         *     <pre>the <b>limit</b> field</pre>
         */
        public void setLimit(Long limit) {
            this.limit = limit;
        }

        /**
         * <pre>Getter for the <b>returnTotalCount</b> field</pre>
         *
         * @return <pre>the <b>returnTotalCount</b> field</pre>
         */
        public Boolean getReturnTotalCount() {
            return returnTotalCount;
        }

        /**
         * <pre>Setter for the <b>returnTotalCount</b> field</pre>
         *
         * @param returnTotalCount
         *     <pre>the <b>returnTotalCount</b> field</pre>
         */
        public void setReturnTotalCount(Boolean returnTotalCount) {
            this.returnTotalCount = returnTotalCount;
        }


        /**
         * <pre>Returns the type for this structure</pre>
         *
         * @return <pre>the type for this structure</pre>
         */
        public StructType _getType() {
            return ResourceModelDefinitions.querySpec;
        }

        /**
         * <pre>Returns the data value for this struct.</pre>
         *
         * @return <pre>the data value for this struct.</pre>
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // Uses the store's copy() rather than the store.
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * <pre>Updates a struct value with the data from this instance.</pre>
         *
         * @param structValue
         *     <pre>the structure to be updated.</pre>
         */
        protected void _updateDataValue(StructValue structValue) {
            // The two required lists are written first, in the same order as the fields map.
            structValue.setField("properties", BindingsUtil.toDataValue(this.properties, this._getType().getField("properties"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("resource_models", BindingsUtil.toDataValue(this.resourceModels, this._getType().getField("resource_models"), TypeConverterImpl.getZonedDateTimeInstance()));
            // A nested Filter is converted through the lazily resolved filter type.
            structValue.setField("filter", BindingsUtil.toDataValue(this.filter, this._getType().getField("filter"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("sort_criteria", BindingsUtil.toDataValue(this.sortCriteria, this._getType().getField("sort_criteria"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("offset", BindingsUtil.toDataValue(this.offset, this._getType().getField("offset"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("limit", BindingsUtil.toDataValue(this.limit, this._getType().getField("limit"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("return_total_count", BindingsUtil.toDataValue(this.returnTotalCount, this._getType().getField("return_total_count"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * <pre>Validates this struct's data value with the struct's type.</pre>
         */
        public void _validate() {
            // Validation includes the nested filter and sort criteria.
            this._getType().validate(_getDataValue());
        }


        @Override
        public boolean equals(Object obj) {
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Static names are refused for dynamic fields.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Throws when the name is absent or no store exists.
            if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            } else {
                return this.__dynamicStructureFields.getField(fieldName);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ResourceModelDefinitions.querySpec;
        }

        public String _getCanonicalName() {
            // Prefers the source StructValue's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ResourceModelDefinitions.querySpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * <pre>Creates empty StructValue for this structure.</pre>
         *
         * @return <pre>The newly created empty StructValue.</pre>
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * <pre>Creates an instance of this class from the given StructValue.</pre>
         *
         * @param structValue
         *     <pre>The StructValue which contains the state of the structure.</pre>
         * @return <pre>The newly created instance of this class</pre>
         */
        public static QuerySpec _newInstance(StructValue structValue) {
            // Sets the dynamic store only, without validation.
            QuerySpec newInstance = new QuerySpec(structValue);
            return newInstance;
        }

        /**
         * <pre>Creates an instance of this class from the given StructValue without performing validation.</pre>
         *
         * @param structValue
         *     <pre>The StructValue which contains the state of the structure.</pre>
         * @return <pre>The newly created instance of this class</pre>
         */
        public static QuerySpec _newInstance2(StructValue structValue) {
            // Same body as _newInstance.
            QuerySpec newInstance = new QuerySpec(structValue);
            return newInstance;
        }

        /**
         * This class is used to initialize values and produce an instance of {@link com.vmware.cis.data.ResourceModelTypes.QuerySpec}
         */
        public static final class Builder {

            private List<String> properties;
            private List<String> resourceModels;
            private Filter filter;
            private List<SortCriterion> sortCriteria;
            private Long offset;
            private Long limit;
            private Boolean returnTotalCount;

            /**
             * <pre>Class Constructor</pre>
             *
             * @param properties
             *     <pre>The names of the properties that are going to be
             * fetched for each resource</pre>
             * @param resourceModels
             *     <pre>The resource models from which items should be returned.</pre>
             */
            public Builder(List<String> properties, List<String> resourceModels) {
            	// properties and resourceModels are the required fields, so both are constructor
            	// arguments.
            	this.properties = properties;
            	this.resourceModels = resourceModels;
            }

            /**
             * @param filter
             *     <pre>the filter to be applied to the result</pre>
             * @return <pre>this Builder</pre>
             */
            public Builder setFilter(Filter filter) {
                this.filter = filter;
                return this;
            }

            /**
             * @param sortCriteria
             *     <pre>the sorting criteria</pre>
             * @return <pre>this Builder</pre>
             */
            public Builder setSortCriteria(List<SortCriterion> sortCriteria) {
                this.sortCriteria = sortCriteria;
                return this;
            }

            /**
             * @param offset
             *     <pre>the offset of the first result</pre>
             * @return <pre>this Builder</pre>
             */
            public Builder setOffset(Long offset) {
                this.offset = offset;
                return this;
            }

            /**
             * @param limit
             *     <pre>the maximum number of results</pre>
             * @return <pre>this Builder</pre>
             */
            public Builder setLimit(Long limit) {
                this.limit = limit;
                return this;
            }

            /**
             * @param returnTotalCount
             *     <pre>whether the total count of matched resources should be returned</pre>
             * @return <pre>this Builder</pre>
             */
            public Builder setReturnTotalCount(Boolean returnTotalCount) {
                this.returnTotalCount = returnTotalCount;
                return this;
            }

            /**
             * <pre>Build an instance of {@link com.vmware.cis.data.ResourceModelTypes.QuerySpec} with initialized data parameters.</pre>
             *
             * @return <pre>built entity instance.</pre>
             */
            public QuerySpec build() {
                // Lists are passed by reference, not copied.
                QuerySpec newStruct = new QuerySpec();
                newStruct.setProperties(this.properties);
                newStruct.setResourceModels(this.resourceModels);
                newStruct.setFilter(this.filter);
                newStruct.setSortCriteria(this.sortCriteria);
                newStruct.setOffset(this.offset);
                newStruct.setLimit(this.limit);
                newStruct.setReturnTotalCount(this.returnTotalCount);
                return newStruct;
            }

        }

        /**
         * This method is used to initialize the {@link com.vmware.vapi.bindings.type.StructType} instance associated
         * with this class.
         *
         * @return {@link com.vmware.vapi.bindings.type.StructType} instance associated with this
         * class
         */
        static StructType __initStructType() {
            FieldNameDetails fieldDetails = null;
            List<ConstraintValidator> validators = null;
            String fieldName;
            String getterName;
            String setterName;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
            fieldName = "properties";
            getterName = "getProperties";
            setterName = "setProperties";
            // Required list of strings.
            fields.put(fieldName, new ListType(new StringType()));
            fieldDetails = new FieldNameDetails(fieldName, "properties", getterName, setterName);
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fieldName = "resource_models";
            getterName = "getResourceModels";
            setterName = "setResourceModels";
            // Required list of strings.
            fields.put(fieldName, new ListType(new StringType()));
            fieldDetails = new FieldNameDetails(fieldName, "resourceModels", getterName, setterName);
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fieldName = "filter";
            getterName = "getFilter";
            setterName = "setFilter";
            // Resolved lazily for the same reason as the other struct references. The whole filter
            // is optional, so null means the query is unfiltered by this field.
            fields.put(fieldName, new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return ResourceModelDefinitions.filter;
                }
            }));
            fieldDetails = new FieldNameDetails(fieldName, "filter", getterName, setterName);
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fieldName = "sort_criteria";
            getterName = "getSortCriteria";
            setterName = "setSortCriteria";
            // Optional list of lazily resolved SortCriterion types. Null leaves sorting unset,
            // while an empty list is still a set value.
            fields.put(fieldName, new OptionalType(new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return ResourceModelDefinitions.sortCriterion;
                }
            })));
            fieldDetails = new FieldNameDetails(fieldName, "sortCriteria", getterName, setterName);
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fieldName = "offset";
            getterName = "getOffset";
            setterName = "setOffset";
            // Optional IntegerType, held as Long in Java.
            fields.put(fieldName, new OptionalType(new IntegerType()));
            fieldDetails = new FieldNameDetails(fieldName, "offset", getterName, setterName);
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fieldName = "limit";
            getterName = "getLimit";
            setterName = "setLimit";
            // Optional IntegerType, held as Long in Java.
            fields.put(fieldName, new OptionalType(new IntegerType()));
            fieldDetails = new FieldNameDetails(fieldName, "limit", getterName, setterName);
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fieldName = "return_total_count";
            getterName = "getReturnTotalCount";
            setterName = "setReturnTotalCount";
            fields.put(fieldName, new OptionalType(new BooleanType()));
            fieldDetails = new FieldNameDetails(fieldName, "returnTotalCount", getterName, setterName);
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // Registered under this canonical name, with no validators.
            return new StructType("com.vmware.cis.data.resource_model.query_spec", fields, QuerySpec.class, validators, false, null, fieldNameDetails, null, null);
        }

    }

    /**
     * <pre>class ResultSet</pre>
     *
     */
    final public class ResultSet implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Order matters: it gives the meaning of each position in every item's propertyValues.
         * With properties ["a", "b"] and an item whose values are [x, y], x belongs to a and y
         * belongs to b.
         */
        private List<String> properties;
        /**
         * Required list. Each item's values line up with properties by index.
         */
        private List<ResourceItem> items;
        /**
         * Optional. Null means no count was set.
         */
        private Long totalCount;

        /**
         * A field which is used to store a dynamic structure's field information.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * This constructor should not be called. Use the {@link com.vmware.cis.data.ResourceModelTypes.ResultSet.Builder#build() Builder.build()} method to create an instance of this class.
         */
        public ResultSet() {
        }
        /**
         * Stores the StructValue as the dynamic store. The typed fields stay null.
         */
        protected ResultSet(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * <pre>Getter for the <b>properties</b> field</pre>
         *
         * @return <pre>the <b>properties</b> field</pre>
         */
        public List<String> getProperties() {
            return properties;
        }

        /**
         * <pre>Setter for the <b>properties</b> field</pre>
         *
         * @param properties
         *     <pre>the <b>properties</b> field</pre>
         */
        public void setProperties(List<String> properties) {
            this.properties = properties;
        }

        /**
         * <pre>Getter for the <b>items</b> field</pre>
         *
         * @return <pre>the <b>items</b> field</pre>
         */
        public List<ResourceItem> getItems() {
            return items;
        }

        /**
         * <pre>Setter for the <b>items</b> field</pre>
         *
         * @param items
         *     <pre>the <b>items</b> field</pre>
         */
        public void setItems(List<ResourceItem> items) {
            this.items = items;
        }

        /**
         * <pre>Getter for the <b>totalCount</b> field</pre>
         *
         * @return <pre>the <b>totalCount</b> field</pre>
         */
        public Long getTotalCount() {
            return totalCount;
        }

        /**
         * <pre>Setter for the <b>totalCount</b> field</pre>
         *
         * @param totalCount
         *     <pre>the <b>totalCount</b> field</pre>
         */
        public void setTotalCount(Long totalCount) {
            this.totalCount = totalCount;
        }


        /**
         * <pre>Returns the type for this structure</pre>
         *
         * @return <pre>the type for this structure</pre>
         */
        public StructType _getType() {
            return ResourceModelDefinitions.resultSet;
        }

        /**
         * <pre>Returns the data value for this struct.</pre>
         *
         * @return <pre>the data value for this struct.</pre>
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // Uses the store's copy() rather than the store.
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * <pre>Updates a struct value with the data from this instance.</pre>
         *
         * @param structValue
         *     <pre>the structure to be updated.</pre>
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("properties", BindingsUtil.toDataValue(this.properties, this._getType().getField("properties"), TypeConverterImpl.getZonedDateTimeInstance()));
            // Items are converted through the lazily resolved resourceItem type.
            structValue.setField("items", BindingsUtil.toDataValue(this.items, this._getType().getField("items"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("total_count", BindingsUtil.toDataValue(this.totalCount, this._getType().getField("total_count"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * <pre>Validates this struct's data value with the struct's type.</pre>
         */
        public void _validate() {
            // Validates the full value, including the nested items.
            this._getType().validate(_getDataValue());
        }


        @Override
        public boolean equals(Object obj) {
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Static names are refused for dynamic fields.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // A missing dynamic field is an error, not null.
            if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            } else {
                return this.__dynamicStructureFields.getField(fieldName);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ResourceModelDefinitions.resultSet;
        }

        public String _getCanonicalName() {
            // Prefers the source StructValue's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ResourceModelDefinitions.resultSet.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * <pre>Creates empty StructValue for this structure.</pre>
         *
         * @return <pre>The newly created empty StructValue.</pre>
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * <pre>Creates an instance of this class from the given StructValue.</pre>
         *
         * @param structValue
         *     <pre>The StructValue which contains the state of the structure.</pre>
         * @return <pre>The newly created instance of this class</pre>
         */
        public static ResultSet _newInstance(StructValue structValue) {
            // Only the dynamic store is set, without validation.
            ResultSet newInstance = new ResultSet(structValue);
            return newInstance;
        }

        /**
         * <pre>Creates an instance of this class from the given StructValue without performing validation.</pre>
         *
         * @param structValue
         *     <pre>The StructValue which contains the state of the structure.</pre>
         * @return <pre>The newly created instance of this class</pre>
         */
        public static ResultSet _newInstance2(StructValue structValue) {
            // Same body as _newInstance.
            ResultSet newInstance = new ResultSet(structValue);
            return newInstance;
        }

        /**
         * This class is used to initialize values and produce an instance of {@link com.vmware.cis.data.ResourceModelTypes.ResultSet}
         */
        public static final class Builder {

            private List<String> properties;
            private List<ResourceItem> items;
            private Long totalCount;

            /**
             * <pre>Class Constructor</pre>
             *
             * @param properties
             *     <pre>order of properties in each ResourceItem</pre>
             * @param items
             *     <pre>the selected values of each resource</pre>
             */
            public Builder(List<String> properties, List<ResourceItem> items) {
            	// properties and items are required, so both are constructor arguments.
            	this.properties = properties;
            	this.items = items;
            }

            /**
             * @param totalCount
             *     <pre>the total count of matched resources</pre>
             * @return <pre>this Builder</pre>
             */
            public Builder setTotalCount(Long totalCount) {
                this.totalCount = totalCount;
                return this;
            }

            /**
             * <pre>Build an instance of {@link com.vmware.cis.data.ResourceModelTypes.ResultSet} with initialized data parameters.</pre>
             *
             * @return <pre>built entity instance.</pre>
             */
            public ResultSet build() {
                // The lists are shared with the builder's caller.
                ResultSet newStruct = new ResultSet();
                newStruct.setProperties(this.properties);
                newStruct.setItems(this.items);
                newStruct.setTotalCount(this.totalCount);
                return newStruct;
            }

        }

        /**
         * This method is used to initialize the {@link com.vmware.vapi.bindings.type.StructType} instance associated
         * with this class.
         *
         * @return {@link com.vmware.vapi.bindings.type.StructType} instance associated with this
         * class
         */
        static StructType __initStructType() {
            FieldNameDetails fieldDetails = null;
            List<ConstraintValidator> validators = null;
            String fieldName;
            String getterName;
            String setterName;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
            fieldName = "properties";
            getterName = "getProperties";
            setterName = "setProperties";
            // Required list of strings.
            fields.put(fieldName, new ListType(new StringType()));
            fieldDetails = new FieldNameDetails(fieldName, "properties", getterName, setterName);
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fieldName = "items";
            getterName = "getItems";
            setterName = "setItems";
            // Items refer to ResourceItem through a TypeReference, so this type can be built
            // before the resourceItem definition is ready.
            fields.put(fieldName, new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return ResourceModelDefinitions.resourceItem;
                }
            }));
            fieldDetails = new FieldNameDetails(fieldName, "items", getterName, setterName);
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            fieldName = "total_count";
            getterName = "getTotalCount";
            setterName = "setTotalCount";
            // Optional IntegerType, held as Long in Java.
            fields.put(fieldName, new OptionalType(new IntegerType()));
            fieldDetails = new FieldNameDetails(fieldName, "totalCount", getterName, setterName);
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // Registered under this canonical name, with no validators.
            return new StructType("com.vmware.cis.data.resource_model.result_set", fields, ResultSet.class, validators, false, null, fieldNameDetails, null, null);
        }

    }

    /**
     * <pre>class ResourceItem</pre>
     *
     */
    final public class ResourceItem implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Values are positional and follow ResultSet.properties. An element may be unset but must
         * not be dropped, or later values shift to the wrong property.
         */
        private List<com.vmware.vapi.data.DataValue> propertyValues;

        /**
         * A field which is used to store a dynamic structure's field information.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * This constructor should not be called. Use the {@link com.vmware.cis.data.ResourceModelTypes.ResourceItem.Builder#build() Builder.build()} method to create an instance of this class.
         */
        public ResourceItem() {
        }
        /**
         * Keeps the StructValue as the dynamic store. propertyValues stays null.
         */
        protected ResourceItem(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * <pre>Getter for the <b>propertyValues</b> field</pre>
         *
         * @return <pre>the <b>propertyValues</b> field</pre>
         */
        public List<com.vmware.vapi.data.DataValue> getPropertyValues() {
            return propertyValues;
        }

        /**
         * <pre>Setter for the <b>propertyValues</b> field</pre>
         *
         * @param propertyValues
         *     <pre>the <b>propertyValues</b> field</pre>
         */
        public void setPropertyValues(List<com.vmware.vapi.data.DataValue> propertyValues) {
            this.propertyValues = propertyValues;
        }


        /**
         * <pre>Returns the type for this structure</pre>
         *
         * @return <pre>the type for this structure</pre>
         */
        public StructType _getType() {
            return ResourceModelDefinitions.resourceItem;
        }

        /**
         * <pre>Returns the data value for this struct.</pre>
         *
         * @return <pre>the data value for this struct.</pre>
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // Uses the store's copy() rather than the store.
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * <pre>Updates a struct value with the data from this instance.</pre>
         *
         * @param structValue
         *     <pre>the structure to be updated.</pre>
         */
        protected void _updateDataValue(StructValue structValue) {
            // The list is written using the list-of-optional type from __initStructType.
            structValue.setField("property_values", BindingsUtil.toDataValue(this.propertyValues, this._getType().getField("property_values"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * <pre>Validates this struct's data value with the struct's type.</pre>
         */
        public void _validate() {
            // Validates the full value, including any dynamic fields.
            this._getType().validate(_getDataValue());
        }


        @Override
        public boolean equals(Object obj) {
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Static names are refused for dynamic fields.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // A missing dynamic field raises BindingsException.
            if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            } else {
                return this.__dynamicStructureFields.getField(fieldName);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ResourceModelDefinitions.resourceItem;
        }

        public String _getCanonicalName() {
            // Prefers the source StructValue's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return ResourceModelDefinitions.resourceItem.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * <pre>Creates empty StructValue for this structure.</pre>
         *
         * @return <pre>The newly created empty StructValue.</pre>
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * <pre>Creates an instance of this class from the given StructValue.</pre>
         *
         * @param structValue
         *     <pre>The StructValue which contains the state of the structure.</pre>
         * @return <pre>The newly created instance of this class</pre>
         */
        public static ResourceItem _newInstance(StructValue structValue) {
            // Only the dynamic store is set, without validation.
            ResourceItem newInstance = new ResourceItem(structValue);
            return newInstance;
        }

        /**
         * <pre>Creates an instance of this class from the given StructValue without performing validation.</pre>
         *
         * @param structValue
         *     <pre>The StructValue which contains the state of the structure.</pre>
         * @return <pre>The newly created instance of this class</pre>
         */
        public static ResourceItem _newInstance2(StructValue structValue) {
            // Same body as _newInstance.
            ResourceItem newInstance = new ResourceItem(structValue);
            return newInstance;
        }

        /**
         * This class is used to initialize values and produce an instance of {@link com.vmware.cis.data.ResourceModelTypes.ResourceItem}
         */
        public static final class Builder {

            private List<com.vmware.vapi.data.DataValue> propertyValues;

            /**
             * <pre>Class Constructor</pre>
             *
             * @param propertyValues
             *     <pre>the values of the requested properties</pre>
             */
            public Builder(List<com.vmware.vapi.data.DataValue> propertyValues) {
            	// The only field, so it is the constructor argument.
            	this.propertyValues = propertyValues;
            }

            /**
             * <pre>Build an instance of {@link com.vmware.cis.data.ResourceModelTypes.ResourceItem} with initialized data parameters.</pre>
             *
             * @return <pre>built entity instance.</pre>
             */
            public ResourceItem build() {
                ResourceItem newStruct = new ResourceItem();
                // The list reference is shared with the caller.
                newStruct.setPropertyValues(this.propertyValues);
                return newStruct;
            }

        }

        /**
         * This method is used to initialize the {@link com.vmware.vapi.bindings.type.StructType} instance associated
         * with this class.
         *
         * @return {@link com.vmware.vapi.bindings.type.StructType} instance associated with this
         * class
         */
        static StructType __initStructType() {
            FieldNameDetails fieldDetails = null;
            List<ConstraintValidator> validators = null;
            String fieldName;
            String getterName;
            String setterName;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
            fieldName = "property_values";
            getterName = "getPropertyValues";
            setterName = "setPropertyValues";
            // Each element is optional, so a position in the list can be unset while still keeping
            // its place against the ResultSet properties.
            fields.put(fieldName, new ListType(new OptionalType(new OpaqueType())));
            fieldDetails = new FieldNameDetails(fieldName, "propertyValues", getterName, setterName);
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // Registered under this canonical name, with no validators.
            return new StructType("com.vmware.cis.data.resource_model.resource_item", fields, ResourceItem.class, validators, false, null, fieldNameDetails, null, null);
        }

    }

    /**
     * <pre>class SoapValue</pre>
     *
     */
    final public class SoapValue implements java.io.Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Required string, sent under the wire name "xml.value".
         */
        private String xmlValue;

        /**
         * A field which is used to store a dynamic structure's field information.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * This constructor should not be called. Use the {@link com.vmware.cis.data.ResourceModelTypes.SoapValue.Builder#build() Builder.build()} method to create an instance of this class.
         */
        public SoapValue() {
        }
        /**
         * Stores the StructValue as the dynamic store. xmlValue stays null.
         */
        protected SoapValue(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * <pre>Getter for the <b>xmlValue</b> field</pre>
         *
         * @return <pre>the <b>xmlValue</b> field</pre>
         */
        public String getXmlValue() {
            return xmlValue;
        }

        /**
         * <pre>Setter for the <b>xmlValue</b> field</pre>
         *
         * @param xmlValue
         *     <pre>the <b>xmlValue</b> field</pre>
         */
        public void setXmlValue(String xmlValue) {
            this.xmlValue = xmlValue;
        }


        /**
         * <pre>Returns the type for this structure</pre>
         *
         * @return <pre>the type for this structure</pre>
         */
        public StructType _getType() {
            return ResourceModelDefinitions.soapValue;
        }

        /**
         * <pre>Returns the data value for this struct.</pre>
         *
         * @return <pre>the data value for this struct.</pre>
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                // Uses the store's copy() rather than the store.
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * <pre>Updates a struct value with the data from this instance.</pre>
         *
         * @param structValue
         *     <pre>the structure to be updated.</pre>
         */
        protected void _updateDataValue(StructValue structValue) {
            // The wire name contains a dot. It must match "xml.value" in __initStructType, and the
            // Java name xmlValue is mapped to it there.
            structValue.setField("xml.value", BindingsUtil.toDataValue(this.xmlValue, this._getType().getField("xml.value"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * <pre>Validates this struct's data value with the struct's type.</pre>
         */
        public void _validate() {
            // Validates the full value against the single required field.
            this._getType().validate(_getDataValue());
        }


        @Override
        public boolean equals(Object obj) {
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Static names, including "xml.value", are refused for dynamic fields.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // A missing dynamic field raises BindingsException.
            if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            } else {
                return this.__dynamicStructureFields.getField(fieldName);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ResourceModelDefinitions.soapValue;
        }

        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                // Prefers the source StructValue's name.
                return this.__dynamicStructureFields.getName();
            }
            return ResourceModelDefinitions.soapValue.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * <pre>Creates empty StructValue for this structure.</pre>
         *
         * @return <pre>The newly created empty StructValue.</pre>
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * <pre>Creates an instance of this class from the given StructValue.</pre>
         *
         * @param structValue
         *     <pre>The StructValue which contains the state of the structure.</pre>
         * @return <pre>The newly created instance of this class</pre>
         */
        public static SoapValue _newInstance(StructValue structValue) {
            // Only the dynamic store is set, without validation.
            SoapValue newInstance = new SoapValue(structValue);
            return newInstance;
        }

        /**
         * <pre>Creates an instance of this class from the given StructValue without performing validation.</pre>
         *
         * @param structValue
         *     <pre>The StructValue which contains the state of the structure.</pre>
         * @return <pre>The newly created instance of this class</pre>
         */
        public static SoapValue _newInstance2(StructValue structValue) {
            // Same body as _newInstance.
            SoapValue newInstance = new SoapValue(structValue);
            return newInstance;
        }

        /**
         * This class is used to initialize values and produce an instance of {@link com.vmware.cis.data.ResourceModelTypes.SoapValue}
         */
        public static final class Builder {

            private String xmlValue;

            /**
             * <pre>Class Constructor</pre>
             *
             * @param xmlValue
             *     <pre>the XML value</pre>
             */
            public Builder(String xmlValue) {
            	// The only field, so it is the constructor argument.
            	this.xmlValue = xmlValue;
            }

            /**
             * <pre>Build an instance of {@link com.vmware.cis.data.ResourceModelTypes.SoapValue} with initialized data parameters.</pre>
             *
             * @return <pre>built entity instance.</pre>
             */
            public SoapValue build() {
                // build() copies the string over without validating it.
                SoapValue newStruct = new SoapValue();
                newStruct.setXmlValue(this.xmlValue);
                return newStruct;
            }

        }

        /**
         * This method is used to initialize the {@link com.vmware.vapi.bindings.type.StructType} instance associated
         * with this class.
         *
         * @return {@link com.vmware.vapi.bindings.type.StructType} instance associated with this
         * class
         */
        static StructType __initStructType() {
            FieldNameDetails fieldDetails = null;
            List<ConstraintValidator> validators = null;
            String fieldName;
            String getterName;
            String setterName;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
            // The field name "xml.value" differs from the Java name. FieldNameDetails links it to
            // getXmlValue and setXmlValue.
            fieldName = "xml.value";
            getterName = "getXmlValue";
            setterName = "setXmlValue";
            fields.put(fieldName, new StringType());
            fieldDetails = new FieldNameDetails(fieldName, "xmlValue", getterName, setterName);
            fieldNameDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
            // Registered under this canonical name, with no validators.
            return new StructType("com.vmware.cis.data.resource_model.soap_value", fields, SoapValue.class, validators, false, null, fieldNameDetails, null, null);
        }

    }

}
