package com.vmware.esx.settings.hosts.software.drafts;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
 * This interface provides the access beans for the structures defined by the
 * "com.vmware.esx.settings.hosts.software.drafts.display_name" package.
 */
public interface DisplayNameTypes {

    /**
     * The fully qualified name of the vAPI service that represents
     * "com.vmware.esx.settings.hosts.software.drafts.display_name" package
     */
    static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.hosts.software.drafts.display_name";
    /**
     * Holds information about a display name. This can be used to easily
     * identify a draft in the user interface.
     *
     */
    public static final class Info implements Serializable, StaticStructure {

        /**
         * Serialization id
         */
        private static final long serialVersionUID = 1L;
        /**
         * Display name of the draft. This can be used to easily identify a
         * draft in the user interface.
         */
        private String displayName;

        /**
         * Dynamic structure field values. Monitor -
         * (L{Structure#_setDynamicField()}
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Stub authors must use the empty constructor.
         */
        public Info() {
        }

        /**
         * Unmarshaling code must use this constructor.
         */
        protected Info(StructValue __dynamicStructureFields) {
            // Unmarshaling path: the received struct becomes the dynamic fields, and its name then
            // wins in _getCanonicalName. The display name property is not read from it here.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Return Display name of the draft. This can be used to easily identify
         * a draft in the user interface.
         */
        public String getDisplayName() {
            return displayName;
        }

        /**
         * Set Display name of the draft. This can be used to easily identify a
         * draft in the user interface.
         */
        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        /**
         * @return The {@link StructType} representing this structure.
        */
        public StructType _getType() {
            return DisplayNameDefinitions.info;
        }

        /**
         * @return The {@link StructValue} representing this structure.
        */
        public StructValue _getDataValue() {
            final StructValue dataValue;
            // A bean built by _newInstance keeps the received struct. A bean built through the
            // empty constructor starts from an empty struct named after this type.
            if (__dynamicStructureFields != null) {
                // setField below only ever targets this result of copy(). The held
                // __dynamicStructureFields is never passed to setField here, so repeated calls do
                // not add display_name to it.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The static field is written after the dynamic fields are in place. A same-named
            // entry that came in through unmarshaling is therefore replaced by the current
            // property value.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // The key "display_name" must match the field name registered in __initStructType,
            // because the same key is used to look up the field's type.
            dataValue.setField(
                    "display_name",
                    BindingsUtil.toDataValue(
                    displayName,
                    _getType().getField("display_name"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * @throws ConstraintViolation if some of the constraints are not met by
         * the current values of the properties of this object.
        */
        public void _validate() {
            // Validates a freshly built data value, so the check covers the current property value
            // together with any dynamic fields.
            _getType().validate(_getDataValue());
        }

        /**
         * Indicates whether some other object is "equal to" this one as defined
         * by the contract specified in L{Object#equals()}. This method is well
         * suited for testing the values these beans in unit tests, comparing the
         * results of stub calls, etc.
         *
        */
        @Override
        public boolean equals(Object obj) {
            // Equality is delegated so that it stays consistent with hashCode, which uses the same
            // helper.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns a hash code value for this object for the contract specified
         * in L{Object#hashCode()}.
         *
        */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a string representation of this object. The returned string
         * will contain information about values of all the properties in the
         * object.
         *
        */
        @Override
        public String toString() {
            // The dynamic fields are passed in so that they also appear in the text, not only the
            // static property.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks whether the type name of the underlying data value matches the
         * @Structure#type() class attribute of the provided class.
        */
        public boolean _hasTypeNameOf(final Class<? extends Structure> structureClass) {
            // Builds a full data value on every call, and compares using the name that value
            // carries.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), structureClass);
        }

        /**
         * Converts this object to an instance of a class annotated with the
         * @Structure#type() structure type
         * name that matches this objects's underlying data value type name. The
         * type name of this object's data value must be explicitly registered
         * with the provided type converter, otherwise the results are
         * undefined.
        */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the value of the dynamic structure field identified by the
         * supplied name.
        */
        public void _setDynamicField(String fieldName, DataValue dynamicField) {
            // check for invalid use of the method
            if (_getType().getFieldNames().contains(fieldName)) {
                // Static names are rejected before the dynamic struct is created lazily. A refused
                // call therefore leaves __dynamicStructureFields exactly as it was, including
                // null.
                throw new BindingsException("The structure contains static field with name " + fieldName);  //NOI18N
            }
            // Created on first use and named after this structure type.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, dynamicField);
        }
        /**
         * Gets the value of the dynamic structure field identified by the
         * supplied name.
        */
        public DataValue _getDynamicField(String fieldName) {
            // An absent struct and an absent name are treated the same way. Both throw rather than
            // returning null.
            if ((__dynamicStructureFields == null) || (__dynamicStructureFields.getFieldNames().contains(fieldName) == false)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);  //NOI18N
            }
            return __dynamicStructureFields.getField(fieldName);
        }
        /**
         * Gets the names of the dynamic structure fields defined in this
         * instance.
        */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // No dynamic fields yet: an empty, unmodifiable set is returned instead of null.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link StructType} representing this structure.
        */
        public static StructType _getClassType() {
            return DisplayNameDefinitions.info;
        }

        /**
         * @return The fully qualified name of the structure type.
        */
        public String _getCanonicalName() {
            // For an unmarshaled bean the name comes from the received struct, which need not be
            // this class's static type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return DisplayNameDefinitions.info.getName();
        }

        /**
         * @return The fully qualified name of the structure type.
        */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Unmarshaling code must use this method.
        */
        public static Info _newInstance(StructValue dataValue) {
            // Both factory methods behave identically. Each wraps the given struct as the dynamic
            // fields.
            return new Info(dataValue);
        }
        /**
         * Unmarshaling code must use this method.
        */
        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }


        /**
         * Builder internal class for fulfilling property values during Info
         * construction.
         *
        */
        public static final class Builder {

            /**
             * Display name of the draft. This can be used to easily identify a
             * draft in the user interface.
             */
            private String displayName;

            /**
             * This constructor contains all required properties for this build
             * to build a Info instance. The constructor is to enable using this
             * Builder in slightly different manner than traditional step
             * Builder.
             */
            public Builder(
                    String displayName) {
                // The required value is taken here. Null is not rejected, and build() passes it on
                // unchanged.
                this.displayName = displayName;
            }

            /**
             * @return A Info instance with all the properties initialized with
             * those provided in the Info.Builder instance.
             */
            public Info build() {
                // Goes through the public constructor, so a built instance has no dynamic fields
                // until _setDynamicField is called.
                final Info _resultValue = new Info();

                _resultValue.setDisplayName(displayName);
                return _resultValue;
            }
        }  //class Info.Builder

        static StructType __initStructType() {
            StructType.FieldNameDetails __fd = null; //NOI18N
            List<ConstraintValidator> __cv = null;
            // The LinkedHashMap keeps the fields in declaration order. The details map is used
            // only for lookup by canonical name.
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("display_name",
                    new StringType(
                    ));
            // Links the wire name to the Java property and accessor names. These strings must
            // change together with getDisplayName and setDisplayName.
            __fd = new StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName"); //NOI18N
            __fieldNameDetails.put(__fd.getCanonicalName(), __fd);

            // This string is the canonical type name that createEmptyStructValue stamps on new
            // structs. A null __cv means no extra constraint validators are attached.
            return new StructType(
                    "com.vmware.esx.settings.hosts.software.drafts.display_name.info",  //NOI18N
                    __fields, Info.class, __cv, false, null, __fieldNameDetails, null,
                    null
            );
        }
    }  //class Info


    /**
     * Specifies the display name of the software draft
     *
     */
    public static final class SetSpec implements Serializable, StaticStructure {

        /**
         * Serialization id
         */
        private static final long serialVersionUID = 1L;
        /**
         * Display name of the draft. This can be used to easily identify a
         * draft in the user interface.
         */
        private String displayName;

        /**
         * Dynamic structure field values. Monitor -
         * (L{Structure#_setDynamicField()}
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Stub authors must use the empty constructor.
         */
        public SetSpec() {
        }

        /**
         * Unmarshaling code must use this constructor.
         */
        protected SetSpec(StructValue __dynamicStructureFields) {
            // Unmarshaling path: the received struct becomes the dynamic fields. The display name
            // property is not read from it here.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Return Display name of the draft. This can be used to easily identify
         * a draft in the user interface.
         */
        public String getDisplayName() {
            return displayName;
        }

        /**
         * Set Display name of the draft. This can be used to easily identify a
         * draft in the user interface.
         */
        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        /**
         * @return The {@link StructType} representing this structure.
        */
        public StructType _getType() {
            return DisplayNameDefinitions.setSpec;
        }

        /**
         * @return The {@link StructValue} representing this structure.
        */
        public StructValue _getDataValue() {
            final StructValue dataValue;
            // A bean built by _newInstance keeps the received struct. Otherwise an empty struct
            // named after this type is used.
            if (__dynamicStructureFields != null) {
                // setField below only targets this result of copy(), never the held dynamic
                // fields.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The static field is written last, so it replaces any same-named entry carried in the
            // dynamic fields.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // The key must match the field name registered in __initStructType, since it also
            // selects the field type.
            dataValue.setField(
                    "display_name",
                    BindingsUtil.toDataValue(
                    displayName,
                    _getType().getField("display_name"),
                    TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * @throws ConstraintViolation if some of the constraints are not met by
         * the current values of the properties of this object.
        */
        public void _validate() {
            // Validates the current property value together with any dynamic fields.
            _getType().validate(_getDataValue());
        }

        /**
         * Indicates whether some other object is "equal to" this one as defined
         * by the contract specified in L{Object#equals()}. This method is well
         * suited for testing the values these beans in unit tests, comparing the
         * results of stub calls, etc.
         *
        */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Returns a hash code value for this object for the contract specified
         * in L{Object#hashCode()}.
         *
        */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a string representation of this object. The returned string
         * will contain information about values of all the properties in the
         * object.
         *
        */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks whether the type name of the underlying data value matches the
         * @Structure#type() class attribute of the provided class.
        */
        public boolean _hasTypeNameOf(final Class<? extends Structure> structureClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), structureClass);
        }

        /**
         * Converts this object to an instance of a class annotated with the
         * @Structure#type() structure type
         * name that matches this objects's underlying data value type name. The
         * type name of this object's data value must be explicitly registered
         * with the provided type converter, otherwise the results are
         * undefined.
        */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the value of the dynamic structure field identified by the
         * supplied name.
        */
        public void _setDynamicField(String fieldName, DataValue dynamicField) {
            // check for invalid use of the method
            if (_getType().getFieldNames().contains(fieldName)) {
                // Rejected before lazy creation, so a refused call leaves __dynamicStructureFields
                // unchanged.
                throw new BindingsException("The structure contains static field with name " + fieldName);  //NOI18N
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, dynamicField);
        }
        /**
         * Gets the value of the dynamic structure field identified by the
         * supplied name.
        */
        public DataValue _getDynamicField(String fieldName) {
            // Missing struct and missing name both throw rather than returning null.
            if ((__dynamicStructureFields == null) || (__dynamicStructureFields.getFieldNames().contains(fieldName) == false)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);  //NOI18N
            }
            return __dynamicStructureFields.getField(fieldName);
        }
        /**
         * Gets the names of the dynamic structure fields defined in this
         * instance.
        */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Empty, unmodifiable set when no dynamic field was ever set.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return The {@link StructType} representing this structure.
        */
        public static StructType _getClassType() {
            return DisplayNameDefinitions.setSpec;
        }

        /**
         * @return The fully qualified name of the structure type.
        */
        public String _getCanonicalName() {
            // An unmarshaled bean reports the name of the received struct.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return DisplayNameDefinitions.setSpec.getName();
        }

        /**
         * @return The fully qualified name of the structure type.
        */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Unmarshaling code must use this method.
        */
        public static SetSpec _newInstance(StructValue dataValue) {
            // Both factory methods are identical. Each keeps the given struct as the dynamic
            // fields.
            return new SetSpec(dataValue);
        }
        /**
         * Unmarshaling code must use this method.
        */
        public static SetSpec _newInstance2(StructValue dataValue) {
            return new SetSpec(dataValue);
        }


        /**
         * Builder internal class for fulfilling property values during SetSpec
         * construction.
         *
        */
        public static final class Builder {

            /**
             * Display name of the draft. This can be used to easily identify a
             * draft in the user interface.
             */
            private String displayName;

            /**
             * This constructor contains all required properties for this build
             * to build a SetSpec instance. The constructor is to enable using
             * this Builder in slightly different manner than traditional step
             * Builder.
             */
            public Builder(
                    String displayName) {
                // Null is not rejected here and reaches the built instance unchanged.
                this.displayName = displayName;
            }

            /**
             * @return A SetSpec instance with all the properties initialized
             * with those provided in the SetSpec.Builder instance.
             */
            public SetSpec build() {
                final SetSpec _resultValue = new SetSpec();

                _resultValue.setDisplayName(displayName);
                return _resultValue;
            }
        }  //class SetSpec.Builder

        static StructType __initStructType() {
            StructType.FieldNameDetails __fd = null; //NOI18N
            List<ConstraintValidator> __cv = null;
            // Fields stay in declaration order. The details map is keyed by canonical name.
            Map<String, Type> __fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            __fields.put("display_name",
                    new StringType(
                    ));
            // The wire name, property name and accessor names must stay in step with the getter
            // and setter above.
            __fd = new StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName"); //NOI18N
            __fieldNameDetails.put(__fd.getCanonicalName(), __fd);

            // The canonical name used for new structs of this type. A null __cv means no extra
            // constraint validators.
            return new StructType(
                    "com.vmware.esx.settings.hosts.software.drafts.display_name.set_spec",  //NOI18N
                    __fields, SetSpec.class, __cv, false, null, __fieldNameDetails, null,
                    null
            );
        }
    }  //class SetSpec

}
