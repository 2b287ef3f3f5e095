package com.vmware.vcenter.svcaccountmgmt;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.internal.data.UnionValidator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface PasswordTypes {
    /**
     * The canonical interface name for this service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.svcaccountmgmt.password";


    /**
     * Status of a service account's password.
     */
public static final class PasswordStatus extends ApiEnumeration<PasswordStatus> {

        /**
         * Constant representing VALID enumeration value.
         */
        public static final PasswordStatus VALID = new PasswordStatus("VALID");

        /**
         * Constant representing INVALID enumeration value.
         */
        public static final PasswordStatus INVALID = new PasswordStatus("INVALID");


        private static final long serialVersionUID = 1L;

        /**
         * Enumeration constants defined in this class.
         */
        private static final PasswordStatus[] predefinedValues = new PasswordStatus[] {
                VALID, INVALID,
        };

        /**
         * Map of predefined values by name.
         */
        private static final Map<String, PasswordStatus> nameToValueMap = ApiEnumeration.buildNameMap(predefinedValues);


        /**
         * Default constructor for the <code>PasswordStatus</code> class.
         */
        private PasswordStatus() {
            // The no-argument form carries the _UNKNOWN name, so an instance made this way reports
            // isUnknown() as true.
            super(PasswordStatus.Values._UNKNOWN.name());
        }

        /**
         * Creates a <code>PasswordStatus</code> instance with the specified name.
         *
         * @param name name of the constant
         *
         * @see #valueOf(String)
         */
        private PasswordStatus(String name) {
            super(name);
        }

        /**
         * Returns the set of predefined constants for this class.
         *
         * @return enumeration constants
         */
        public static PasswordStatus[] values() {
            // A clone is returned so callers cannot overwrite entries of the table that
            // nameToValueMap was built from.
            return predefinedValues.clone();
        }

        /**
         * Returns the enumeration constant of this class, with the specified name.
         *
         * @param name name of the enumeration constant to be returned
         *
         * @return a <code>PasswordStatus</code> with the specified name
         */
        public static PasswordStatus valueOf(String name) {
            // A null name is refused up front; without this check a null would reach the map
            // lookup and then become the name of an unknown constant.
            if (name == null) {
                throw new NullPointerException();
            }
            // Predefined names resolve to the shared constants, so VALID and INVALID keep one
            // instance each and compare equal by reference.
            PasswordStatus predefined = nameToValueMap.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Names not in the predefined table are not rejected: a fresh instance is built so
            // that values sent by a newer server survive a round trip, and isUnknown() then
            // reports true for them.
            return new PasswordStatus(name);
        }

        /**
         * Indicates whether this enumeration constant is unknown, i.e. its name
         * is not one of the values known to this version of the bindings.
         *
         * @return true if this enumeration constant is unknown, false otherwise.
         */
        public boolean isUnknown() {
            // Matching is by name through getEnumValue(), not by identity, so an instance built
            // from an unrecognised name is still classed correctly.
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * An internal enumeration defining possible return values for {@link #getEnumValue()}.
         */
        public enum Values {

            /**
             * Constant representing VALID enumeration value.
             */
            VALID,

            /**
             * Constant representing INVALID enumeration value.
             */
            INVALID,

            /**
             * Unknown value for the enumeration represented by this class, used
             * for names not supported by this version of the bindings.
             */
            _UNKNOWN   ;

        }

        /**
         * Returns the internal enum value corresponding to this enumeration constant. If
         * this instance represents a value for the enumeration that is not supported by
         * this version of the bindings, it will be returned as
         * {@link Values#_UNKNOWN}.
         *
         * @return the internal Values instance corresponding to this constant.
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf throws IllegalArgumentException for any name it lacks, and that
                // is caught to mean "unknown" rather than an error; a name such as "EXPIRED"
                // yields _UNKNOWN.
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return PasswordStatus.Values._UNKNOWN;
            }
        }

        /**
         * Replaces newly deserialized instance with an instance which represents the
         * correct enumeration constant, resolved by name against the enumeration of
         * the current version of the bindings.
         *
         * @return The {@link PasswordStatus} instance to use after
         * serialization
         */
        private Object readResolve() {
            // Deserialization would otherwise create a second VALID object; resolving by name
            // restores the shared constant, and a name unknown to this version comes back as an
            // unknown instance instead of failing.
            return valueOf(name());
        }
    }


    /**
     * Specification for changing service account's password.
     */
public static final class ChangeSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Id of the service account.
         */
        private String accountName;

        /**
         * Old password of the service account.
         */
        private char[] oldPassword;


        /**
         * Default constructor for creating an uninitialized <code>ChangeSpec</code>
         * instance.
         */
        public ChangeSpec() {
        }

        /**
         * Internal constructor for creating a <code>ChangeSpec</code> instance which
         * has all field in raw form.
         *
         * @param fields raw field data
         */
        protected ChangeSpec(StructValue fields) {
            // Only the raw value is kept here; accountName and oldPassword stay null, so getters
            // on an instance built this way return null until a setter is called.
            this.__dynamicStructureFields = fields;
        }

        /**
         * Gets the value of the {@link #accountName} field, id of the service
         * account.
         *
         * @return The value of the {@link #accountName} field.
         */
        public String getAccountName() {
            return accountName;
        }

        /**
         * Sets the value of the {@link #accountName} field, id of the service
         * account.
         *
         * @param accountName The new value for the accountName field.
         */
        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        /**
         * Gets the value of the {@link #oldPassword} field, old password of the
         * service account.
         *
         * @return The value of the {@link #oldPassword} field.
         */
        public char[] getOldPassword() {
            return oldPassword;
        }

        /**
         * Sets the value of the {@link #oldPassword} field, old password of the
         * service account.
         *
         * @param oldPassword The new value for the oldPassword field.
         */
        public void setOldPassword(char[] oldPassword) {
            this.oldPassword = oldPassword;
        }

        /**
         * Return {@link com.vmware.vapi.bindings.type.Type} representation of this
         * <code>ChangeSpec</code> class.
         *
         * @return This class represented as {@link com.vmware.vapi.bindings.type.StructType}.
         */
        @Override
        public StructType _getType() {
            return PasswordDefinitions.changeSpec;
        }

        /**
         * Return {@link com.vmware.vapi.data.StructValue} representation of this
         * <code>ChangeSpec</code> class.
         *
         * @return This class represented as {@link com.vmware.vapi.data.StructValue}.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Raw fields received from the wire are copied before the typed fields are written
                // over them, so extra fields are kept in the output while this object's stored raw
                // value stays unchanged.
                dataValue = __dynamicStructureFields.copy();
            } else {
                // With no raw data the result starts empty and carries only this type's canonical
                // name, so only the typed fields below appear in it.
                dataValue = createEmptyStructValue();
            }
            // Typed fields are applied last, so for a name that is in both, the Java field's value
            // wins over the raw value.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Populates a {@link com.vmware.vapi.data.StructValue} instance with the data
         * from this <code>ChangeSpec</code> class.
         *
         * @param structValue {@link com.vmware.vapi.data.StructValue} instance
         *       that should be populated from this <code>ChangeSpec</code> instance.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("account_name", BindingsUtil.toDataValue(accountName,
                                   _getType().getField("account_name"), TypeConverterImpl.getZonedDateTimeInstance()));
            // oldPassword is declared with SecretType in __initStructType, and the value is
            // converted using that field type; the array itself is held by reference, so changes a
            // caller makes to it later show in the output.
            structValue.setField("old_password", BindingsUtil.toDataValue(oldPassword,
                                   _getType().getField("old_password"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Checks the <code>ChangeSpec</code> instance satisfies all the constraints.
         */
        @Override
        public void _validate() {
            // Validation runs on a freshly built data value, so it checks the merged raw and typed
            // fields as they would be sent, not the raw value alone.
            _getType().validate(this._getDataValue());
        }

        /**
         * Checks if both {@link ChangeSpec} bindings objects have the same
         * content.
         *
         * @param o
         *      Object to be compared for equality with this object.
         * @return
         *      <tt>true</tt> if the specified object is equal to this object,
         *      <tt>false</tt> otherwise.
         */
        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * Returns a hash code value for this object.
         *
         * @return A hash code value for this object.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a String representation of this object.
         *
         * @return A String representation of this object.
         */
        @Override
        public String toString() {
            // The raw fields are passed so that dynamic fields appear in the text along with the
            // typed ones.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if the type name in the data value of this instance matches the
         * type name of the given bindings class.
         *
         * @param _valueClass the bindings class to compare against.
         *
         * @return true if the type names match, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> _valueClass) {
            // The check uses the merged data value, whose name comes from the raw fields when they
            // are present, so it can differ from this class's own type name.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), _valueClass);
        }

        /**
         * Verifies that the {@link DataValue} instance can be converted into given
         * {@link Structure} object and returns the converted object.
         *
         * @param _valueClass of the {@link Structure} class object
         * @return converted java Structure object
         * @exception com.vmware.vapi.client.exception.BindingsException if the
         * underlying {@link DataValue} could not be converted to the given
         * {@link Structure} class
         */
        public <T extends Structure> T _convertTo(Class<T> _valueClass) {
            return (T) BindingsUtil.convertTo(this, _valueClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Caches dynamic field value.
         *
         * @param fieldName name of the field.
         * @param fieldValue value of the field
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // A dynamic field may not share a name with a declared field, since _updateDataValue
            // would overwrite it when building the data value.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "+ fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                // The raw store is created on first use with this type's name, so a spec built
                // with the no-argument constructor can still take dynamic fields.
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            // Setting the same dynamic name twice replaces the earlier value.
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns dynamic field value.
         *
         * @param fieldName field name
         */
        public DataValue _getDynamicField(String fieldName) {
            // Asking for a name that was never set, or asking before any raw data exists, throws
            // instead of returning null.
            if (this.__dynamicStructureFields != null &&
                this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name "+ fieldName);
        }

        /**
         * Returns the names of dynamic fields.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // With no raw data there are no dynamic names, and the empty set is immutable.
                return Collections.emptySet();
            }
            // This returns the raw store's names directly, and they can include declared field
            // names when the instance was built from wire data.
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Raw data for storing dynamic structure fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Returns the the {@link Type} of this instance.
         *
         * @return the {@link Type} of this instance.
         */
        public static StructType _getClassType() {
            return PasswordDefinitions.changeSpec;
        }

        /**
         * Returns the canonical name of this instance.
         *
         * @return the canonical name of this instance.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // An instance built from wire data reports the name the data carried, which is not
                // always this class's canonical name.
                return __dynamicStructureFields.getName();
            }
            return PasswordDefinitions.changeSpec.getName();
        }

        /**
         * Returns the canonical name of this class.
         *
         * @return the canonical name of this class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty {@link com.vmware.vapi.data.StructValue} instance with the
         * type name from this <code>ChangeSpec</code> class.
         *
         * @return The newly initialized {@link com.vmware.vapi.data.StructValue} instance.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Converts the provided <code>DataValue</code> object into an instance of
         * {@link ChangeSpec} class.
         *
         * @param dataValue The {@link com.vmware.vapi.data.StructValue} instance to
         *            be used to populate the data in the new
         *            {@link ChangeSpec} class instance.
         * @return The newly initialized {@link ChangeSpec} class instance.
         */
        public static ChangeSpec _newInstance(StructValue dataValue) {
            // The given value is stored by reference, not copied, so later changes to it show in
            // this instance's output.
            return new ChangeSpec(dataValue);
        }

        /**
         * Converts the provided <code>DataValue</code> object into an instance of
         * {@link ChangeSpec} class.
         *
         * @param dataValue The {@link com.vmware.vapi.data.StructValue} instance to
         *            be used to populate the data in the new
         *            {@link ChangeSpec}  class instance.
         * @return The newly initialized {@link ChangeSpec}  class instance.
         */
        public static ChangeSpec _newInstance2(StructValue dataValue) {
            return new ChangeSpec(dataValue);
        }

        /**
         * Builder class to create a new instance of {@link ChangeSpec}
         * class.
         */
        public static final class Builder {
            /**
             * Id of the service account.
             */
            private String accountName;

            /**
             * Old password of the service account.
             */
            private char[] oldPassword;

            /**
             * Builder class to create a new instance of {@link ChangeSpec}
             * class. It requires the mandatory attributes for the <code>ChangeSpec</code>
             * instance.
             * @param accountName Id of the service account.
             * @param oldPassword Old password of the service account.
             */
            public Builder(String accountName,
                           char[] oldPassword) {
                // Neither argument is checked for null here; a missing value is only caught when
                // _validate() runs, if the field type rejects it.
                this.accountName = accountName;
                this.oldPassword = oldPassword;
            }

            /**
             * Creates a newly initialized instance {@link ChangeSpec}.
             *
             * @return The newly initialized instance of ChangeSpec.
             */
            public ChangeSpec build() {
                // Each build() makes a new spec but hands on the same char array, so the builder
                // and every spec it built share one password buffer.
                ChangeSpec builderObj = new ChangeSpec();
                builderObj.setAccountName(this.accountName);
                builderObj.setOldPassword(this.oldPassword);
                return builderObj;
            }
        }

        /**
         * Initialize the {@link Type} representation of this class.
         *
         * @return The {@link Type} instance representing this class.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validations = null;
            // Insertion order is kept so declared fields are listed in the order they are added
            // below.
            Map<String, com.vmware.vapi.bindings.type.Type> fieldTypes =
                new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> nameDetails =
                new HashMap<String, StructType.FieldNameDetails>();

            // Each wire name pairs with a Java field name and accessor names, so renaming a getter
            // or setter without updating these strings breaks reflective conversion.
            fieldTypes.put("account_name", new com.vmware.vapi.bindings.type.StringType());
            fieldNameDetails = new StructType.FieldNameDetails("account_name", "accountName",
                                                               "getAccountName", "setAccountName");
            nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // SecretType marks this field as sensitive for the bindings layer, which is why it is
            // held as a char array rather than a String.
            fieldTypes.put("old_password", new com.vmware.vapi.bindings.type.SecretType());
            fieldNameDetails = new StructType.FieldNameDetails("old_password", "oldPassword",
                                                               "getOldPassword", "setOldPassword");
            nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // This qualified name is what createEmptyStructValue stamps on new data values and
            // what the type-name check compares against.
            return new StructType("com.vmware.vcenter.svcaccountmgmt.password.change_spec",
                                  fieldTypes, ChangeSpec.class,
                                  validations, false, null,
                                  nameDetails, null, null);
        }
    }


    /**
     * Specification for resetting service account's password.
     */
public static final class ResetSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Id of the service account.
         */
        private String accountName;


        /**
         * Default constructor for creating an uninitialized <code>ResetSpec</code>
         * instance.
         */
        public ResetSpec() {
        }

        /**
         * Internal constructor for creating a <code>ResetSpec</code> instance which
         * has all field in raw form.
         *
         * @param fields raw field data
         */
        protected ResetSpec(StructValue fields) {
            // Only the raw value is kept; accountName stays null until set.
            this.__dynamicStructureFields = fields;
        }

        /**
         * Gets the value of the {@link #accountName} field, id of the service
         * account.
         *
         * @return The value of the {@link #accountName} field.
         */
        public String getAccountName() {
            return accountName;
        }

        /**
         * Sets the value of the {@link #accountName} field, id of the service
         * account.
         *
         * @param accountName The new value for the accountName field.
         */
        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        /**
         * Return {@link com.vmware.vapi.bindings.type.Type} representation of this
         * <code>ResetSpec</code> class.
         *
         * @return This class represented as {@link com.vmware.vapi.bindings.type.StructType}.
         */
        @Override
        public StructType _getType() {
            return PasswordDefinitions.resetSpec;
        }

        /**
         * Return {@link com.vmware.vapi.data.StructValue} representation of this
         * <code>ResetSpec</code> class.
         *
         * @return This class represented as {@link com.vmware.vapi.data.StructValue}.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Raw fields are copied and then overwritten by the typed field, so unknown extra
                // fields are carried through to the output.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Populates a {@link com.vmware.vapi.data.StructValue} instance with the data
         * from this <code>ResetSpec</code> class.
         *
         * @param structValue {@link com.vmware.vapi.data.StructValue} instance
         *       that should be populated from this <code>ResetSpec</code> instance.
         */
        protected void _updateDataValue(StructValue structValue) {
            // accountName is written even when it is null, so the output always has an
            // account_name entry.
            structValue.setField("account_name", BindingsUtil.toDataValue(accountName,
                                   _getType().getField("account_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Checks the <code>ResetSpec</code> instance satisfies all the constraints.
         */
        @Override
        public void _validate() {
            _getType().validate(this._getDataValue());
        }

        /**
         * Checks if both {@link ResetSpec} bindings objects have the same
         * content.
         *
         * @param o
         *      Object to be compared for equality with this object.
         * @return
         *      <tt>true</tt> if the specified object is equal to this object,
         *      <tt>false</tt> otherwise.
         */
        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * Returns a hash code value for this object.
         *
         * @return A hash code value for this object.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a String representation of this object.
         *
         * @return A String representation of this object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if the type name in the data value of this instance matches the
         * type name of the given bindings class.
         *
         * @param _valueClass the bindings class to compare against.
         *
         * @return true if the type names match, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> _valueClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), _valueClass);
        }

        /**
         * Verifies that the {@link DataValue} instance can be converted into given
         * {@link Structure} object and returns the converted object.
         *
         * @param _valueClass of the {@link Structure} class object
         * @return converted java Structure object
         * @exception com.vmware.vapi.client.exception.BindingsException if the
         * underlying {@link DataValue} could not be converted to the given
         * {@link Structure} class
         */
        public <T extends Structure> T _convertTo(Class<T> _valueClass) {
            return (T) BindingsUtil.convertTo(this, _valueClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Caches dynamic field value.
         *
         * @param fieldName name of the field.
         * @param fieldValue value of the field
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Declared field names are reserved; a dynamic field of the same name would be
            // overwritten when the data value is built.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "+ fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns dynamic field value.
         *
         * @param fieldName field name
         */
        public DataValue _getDynamicField(String fieldName) {
            // This throws for a name that is absent, including when no raw data exists at all.
            if (this.__dynamicStructureFields != null &&
                this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name "+ fieldName);
        }

        /**
         * Returns the names of dynamic fields.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Raw data for storing dynamic structure fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Returns the the {@link Type} of this instance.
         *
         * @return the {@link Type} of this instance.
         */
        public static StructType _getClassType() {
            return PasswordDefinitions.resetSpec;
        }

        /**
         * Returns the canonical name of this instance.
         *
         * @return the canonical name of this instance.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return PasswordDefinitions.resetSpec.getName();
        }

        /**
         * Returns the canonical name of this class.
         *
         * @return the canonical name of this class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty {@link com.vmware.vapi.data.StructValue} instance with the
         * type name from this <code>ResetSpec</code> class.
         *
         * @return The newly initialized {@link com.vmware.vapi.data.StructValue} instance.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Converts the provided <code>DataValue</code> object into an instance of
         * {@link ResetSpec} class.
         *
         * @param dataValue The {@link com.vmware.vapi.data.StructValue} instance to
         *            be used to populate the data in the new
         *            {@link ResetSpec} class instance.
         * @return The newly initialized {@link ResetSpec} class instance.
         */
        public static ResetSpec _newInstance(StructValue dataValue) {
            return new ResetSpec(dataValue);
        }

        /**
         * Converts the provided <code>DataValue</code> object into an instance of
         * {@link ResetSpec} class.
         *
         * @param dataValue The {@link com.vmware.vapi.data.StructValue} instance to
         *            be used to populate the data in the new
         *            {@link ResetSpec}  class instance.
         * @return The newly initialized {@link ResetSpec}  class instance.
         */
        public static ResetSpec _newInstance2(StructValue dataValue) {
            return new ResetSpec(dataValue);
        }

        /**
         * Builder class to create a new instance of {@link ResetSpec}
         * class.
         */
        public static final class Builder {
            /**
             * Id of the service account.
             */
            private String accountName;

            /**
             * Builder class to create a new instance of {@link ResetSpec}
             * class. It requires the mandatory attributes for the <code>ResetSpec</code>
             * instance.
             * @param accountName Id of the service account.
             */
            public Builder(String accountName) {
                // The account name is not checked here; a null passes until validation.
                this.accountName = accountName;
            }

            /**
             * Creates a newly initialized instance {@link ResetSpec}.
             *
             * @return The newly initialized instance of ResetSpec.
             */
            public ResetSpec build() {
                ResetSpec builderObj = new ResetSpec();
                builderObj.setAccountName(this.accountName);
                return builderObj;
            }
        }

        /**
         * Initialize the {@link Type} representation of this class.
         *
         * @return The {@link Type} instance representing this class.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validations = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fieldTypes =
                new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> nameDetails =
                new HashMap<String, StructType.FieldNameDetails>();

            // account_name is the only declared field, so any other wire field ends up among the
            // dynamic fields.
            fieldTypes.put("account_name", new com.vmware.vapi.bindings.type.StringType());
            fieldNameDetails = new StructType.FieldNameDetails("account_name", "accountName",
                                                               "getAccountName", "setAccountName");
            nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // This qualified name is stamped on empty data values and compared by the type-name
            // check.
            return new StructType("com.vmware.vcenter.svcaccountmgmt.password.reset_spec",
                                  fieldTypes, ResetSpec.class,
                                  validations, false, null,
                                  nameDetails, null, null);
        }
    }


    /**
     * Output specification holding a new password of a service account.
     */
public static final class OutputSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * New password of the service account.
         */
        private char[] newPassword;


        /**
         * Default constructor for creating an uninitialized <code>OutputSpec</code>
         * instance.
         */
        public OutputSpec() {
        }

        /**
         * Internal constructor for creating a <code>OutputSpec</code> instance which
         * has all field in raw form.
         *
         * @param fields raw field data
         */
        protected OutputSpec(StructValue fields) {
            // Only the raw value is kept; newPassword stays null until set.
            this.__dynamicStructureFields = fields;
        }

        /**
         * Gets the value of the {@link #newPassword} field, new password of the
         * service account.
         *
         * @return The value of the {@link #newPassword} field.
         */
        public char[] getNewPassword() {
            return newPassword;
        }

        /**
         * Sets the value of the {@link #newPassword} field, new password of the
         * service account.
         *
         * @param newPassword The new value for the newPassword field.
         */
        public void setNewPassword(char[] newPassword) {
            // The caller's array is stored by reference, so wiping it afterwards also clears this
            // spec's value.
            this.newPassword = newPassword;
        }

        /**
         * Return {@link com.vmware.vapi.bindings.type.Type} representation of this
         * <code>OutputSpec</code> class.
         *
         * @return This class represented as {@link com.vmware.vapi.bindings.type.StructType}.
         */
        @Override
        public StructType _getType() {
            return PasswordDefinitions.outputSpec;
        }

        /**
         * Return {@link com.vmware.vapi.data.StructValue} representation of this
         * <code>OutputSpec</code> class.
         *
         * @return This class represented as {@link com.vmware.vapi.data.StructValue}.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Raw fields are copied, then new_password is written over them from the Java
                // field.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Populates a {@link com.vmware.vapi.data.StructValue} instance with the data
         * from this <code>OutputSpec</code> class.
         *
         * @param structValue {@link com.vmware.vapi.data.StructValue} instance
         *       that should be populated from this <code>OutputSpec</code> instance.
         */
        protected void _updateDataValue(StructValue structValue) {
            // newPassword is declared as SecretType below, and the char array is converted
            // according to that field type.
            structValue.setField("new_password", BindingsUtil.toDataValue(newPassword,
                                   _getType().getField("new_password"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Checks the <code>OutputSpec</code> instance satisfies all the constraints.
         */
        @Override
        public void _validate() {
            _getType().validate(this._getDataValue());
        }

        /**
         * Checks if both {@link OutputSpec} bindings objects have the same
         * content.
         *
         * @param o
         *      Object to be compared for equality with this object.
         * @return
         *      <tt>true</tt> if the specified object is equal to this object,
         *      <tt>false</tt> otherwise.
         */
        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * Returns a hash code value for this object.
         *
         * @return A hash code value for this object.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a String representation of this object.
         *
         * @return A String representation of this object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if the type name in the data value of this instance matches the
         * type name of the given bindings class.
         *
         * @param _valueClass the bindings class to compare against.
         *
         * @return true if the type names match, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> _valueClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), _valueClass);
        }

        /**
         * Verifies that the {@link DataValue} instance can be converted into given
         * {@link Structure} object and returns the converted object.
         *
         * @param _valueClass of the {@link Structure} class object
         * @return converted java Structure object
         * @exception com.vmware.vapi.client.exception.BindingsException if the
         * underlying {@link DataValue} could not be converted to the given
         * {@link Structure} class
         */
        public <T extends Structure> T _convertTo(Class<T> _valueClass) {
            return (T) BindingsUtil.convertTo(this, _valueClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Caches dynamic field value.
         *
         * @param fieldName name of the field.
         * @param fieldValue value of the field
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // A dynamic field cannot reuse the name new_password, which is the only declared
            // field.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "+ fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns dynamic field value.
         *
         * @param fieldName field name
         */
        public DataValue _getDynamicField(String fieldName) {
            if (this.__dynamicStructureFields != null &&
                this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name "+ fieldName);
        }

        /**
         * Returns the names of dynamic fields.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Raw data for storing dynamic structure fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Returns the the {@link Type} of this instance.
         *
         * @return the {@link Type} of this instance.
         */
        public static StructType _getClassType() {
            return PasswordDefinitions.outputSpec;
        }

        /**
         * Returns the canonical name of this instance.
         *
         * @return the canonical name of this instance.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return PasswordDefinitions.outputSpec.getName();
        }

        /**
         * Returns the canonical name of this class.
         *
         * @return the canonical name of this class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty {@link com.vmware.vapi.data.StructValue} instance with the
         * type name from this <code>OutputSpec</code> class.
         *
         * @return The newly initialized {@link com.vmware.vapi.data.StructValue} instance.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Converts the provided <code>DataValue</code> object into an instance of
         * {@link OutputSpec} class.
         *
         * @param dataValue The {@link com.vmware.vapi.data.StructValue} instance to
         *            be used to populate the data in the new
         *            {@link OutputSpec} class instance.
         * @return The newly initialized {@link OutputSpec} class instance.
         */
        public static OutputSpec _newInstance(StructValue dataValue) {
            return new OutputSpec(dataValue);
        }

        /**
         * Converts the provided <code>DataValue</code> object into an instance of
         * {@link OutputSpec} class.
         *
         * @param dataValue The {@link com.vmware.vapi.data.StructValue} instance to
         *            be used to populate the data in the new
         *            {@link OutputSpec}  class instance.
         * @return The newly initialized {@link OutputSpec}  class instance.
         */
        public static OutputSpec _newInstance2(StructValue dataValue) {
            return new OutputSpec(dataValue);
        }

        /**
         * Builder class to create a new instance of {@link OutputSpec}
         * class.
         */
        public static final class Builder {
            /**
             * New password of the service account.
             */
            private char[] newPassword;

            /**
             * Builder class to create a new instance of {@link OutputSpec}
             * class. It requires the mandatory attributes for the <code>OutputSpec</code>
             * instance.
             * @param newPassword New password of the service account.
             */
            public Builder(char[] newPassword) {
                // The array is kept by reference; every OutputSpec built from this builder shares
                // it.
                this.newPassword = newPassword;
            }

            /**
             * Creates a newly initialized instance {@link OutputSpec}.
             *
             * @return The newly initialized instance of OutputSpec.
             */
            public OutputSpec build() {
                OutputSpec builderObj = new OutputSpec();
                builderObj.setNewPassword(this.newPassword);
                return builderObj;
            }
        }

        /**
         * Initialize the {@link Type} representation of this class.
         *
         * @return The {@link Type} instance representing this class.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validations = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fieldTypes =
                new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> nameDetails =
                new HashMap<String, StructType.FieldNameDetails>();

            // SecretType marks the returned password as sensitive, in line with the other password
            // fields in this file.
            fieldTypes.put("new_password", new com.vmware.vapi.bindings.type.SecretType());
            fieldNameDetails = new StructType.FieldNameDetails("new_password", "newPassword",
                                                               "getNewPassword", "setNewPassword");
            nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType("com.vmware.vcenter.svcaccountmgmt.password.output_spec",
                                  fieldTypes, OutputSpec.class,
                                  validations, false, null,
                                  nameDetails, null, null);
        }
    }


    /**
     * Specification for getting the status of a service account.
     */
public static final class StatusSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Id of the service account.
         */
        private String accountName;


        /**
         * Default constructor for creating an uninitialized <code>StatusSpec</code>
         * instance.
         */
        public StatusSpec() {
        }

        /**
         * Internal constructor for creating a <code>StatusSpec</code> instance which
         * has all field in raw form.
         *
         * @param fields raw field data
         */
        protected StatusSpec(StructValue fields) {
            // Only the raw value is kept; accountName stays null until set.
            this.__dynamicStructureFields = fields;
        }

        /**
         * Gets the value of the {@link #accountName} field, id of the service
         * account.
         *
         * @return The value of the {@link #accountName} field.
         */
        public String getAccountName() {
            return accountName;
        }

        /**
         * Sets the value of the {@link #accountName} field, id of the service
         * account.
         *
         * @param accountName The new value for the accountName field.
         */
        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        /**
         * Return {@link com.vmware.vapi.bindings.type.Type} representation of this
         * <code>StatusSpec</code> class.
         *
         * @return This class represented as {@link com.vmware.vapi.bindings.type.StructType}.
         */
        @Override
        public StructType _getType() {
            return PasswordDefinitions.statusSpec;
        }

        /**
         * Return {@link com.vmware.vapi.data.StructValue} representation of this
         * <code>StatusSpec</code> class.
         *
         * @return This class represented as {@link com.vmware.vapi.data.StructValue}.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Raw fields are copied, then account_name from the Java field is written over
                // them.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Populates a {@link com.vmware.vapi.data.StructValue} instance with the data
         * from this <code>StatusSpec</code> class.
         *
         * @param structValue {@link com.vmware.vapi.data.StructValue} instance
         *       that should be populated from this <code>StatusSpec</code> instance.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("account_name", BindingsUtil.toDataValue(accountName,
                                   _getType().getField("account_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Checks the <code>StatusSpec</code> instance satisfies all the constraints.
         */
        @Override
        public void _validate() {
            _getType().validate(this._getDataValue());
        }

        /**
         * Checks if both {@link StatusSpec} bindings objects have the same
         * content.
         *
         * @param o
         *      Object to be compared for equality with this object.
         * @return
         *      <tt>true</tt> if the specified object is equal to this object,
         *      <tt>false</tt> otherwise.
         */
        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * Returns a hash code value for this object.
         *
         * @return A hash code value for this object.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a String representation of this object.
         *
         * @return A String representation of this object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if the type name in the data value of this instance matches the
         * type name of the given bindings class.
         *
         * @param _valueClass the bindings class to compare against.
         *
         * @return true if the type names match, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> _valueClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), _valueClass);
        }

        /**
         * Verifies that the {@link DataValue} instance can be converted into given
         * {@link Structure} object and returns the converted object.
         *
         * @param _valueClass of the {@link Structure} class object
         * @return converted java Structure object
         * @exception com.vmware.vapi.client.exception.BindingsException if the
         * underlying {@link DataValue} could not be converted to the given
         * {@link Structure} class
         */
        public <T extends Structure> T _convertTo(Class<T> _valueClass) {
            return (T) BindingsUtil.convertTo(this, _valueClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Caches dynamic field value.
         *
         * @param fieldName name of the field.
         * @param fieldValue value of the field
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Declared field names are reserved; a dynamic field of the same name would be
            // overwritten on output.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "+ fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns dynamic field value.
         *
         * @param fieldName field name
         */
        public DataValue _getDynamicField(String fieldName) {
            if (this.__dynamicStructureFields != null &&
                this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name "+ fieldName);
        }

        /**
         * Returns the names of dynamic fields.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Raw data for storing dynamic structure fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Returns the the {@link Type} of this instance.
         *
         * @return the {@link Type} of this instance.
         */
        public static StructType _getClassType() {
            return PasswordDefinitions.statusSpec;
        }

        /**
         * Returns the canonical name of this instance.
         *
         * @return the canonical name of this instance.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return PasswordDefinitions.statusSpec.getName();
        }

        /**
         * Returns the canonical name of this class.
         *
         * @return the canonical name of this class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty {@link com.vmware.vapi.data.StructValue} instance with the
         * type name from this <code>StatusSpec</code> class.
         *
         * @return The newly initialized {@link com.vmware.vapi.data.StructValue} instance.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Converts the provided <code>DataValue</code> object into an instance of
         * {@link StatusSpec} class.
         *
         * @param dataValue The {@link com.vmware.vapi.data.StructValue} instance to
         *            be used to populate the data in the new
         *            {@link StatusSpec} class instance.
         * @return The newly initialized {@link StatusSpec} class instance.
         */
        public static StatusSpec _newInstance(StructValue dataValue) {
            return new StatusSpec(dataValue);
        }

        /**
         * Converts the provided <code>DataValue</code> object into an instance of
         * {@link StatusSpec} class.
         *
         * @param dataValue The {@link com.vmware.vapi.data.StructValue} instance to
         *            be used to populate the data in the new
         *            {@link StatusSpec}  class instance.
         * @return The newly initialized {@link StatusSpec}  class instance.
         */
        public static StatusSpec _newInstance2(StructValue dataValue) {
            return new StatusSpec(dataValue);
        }

        /**
         * Builder class to create a new instance of {@link StatusSpec}
         * class.
         */
        public static final class Builder {
            /**
             * Id of the service account.
             */
            private String accountName;

            /**
             * Builder class to create a new instance of {@link StatusSpec}
             * class. It requires the mandatory attributes for the <code>StatusSpec</code>
             * instance.
             * @param accountName Id of the service account.
             */
            public Builder(String accountName) {
                this.accountName = accountName;
            }

            /**
             * Creates a newly initialized instance {@link StatusSpec}.
             *
             * @return The newly initialized instance of StatusSpec.
             */
            public StatusSpec build() {
                StatusSpec builderObj = new StatusSpec();
                builderObj.setAccountName(this.accountName);
                return builderObj;
            }
        }

        /**
         * Initialize the {@link Type} representation of this class.
         *
         * @return The {@link Type} instance representing this class.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validations = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fieldTypes =
                new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> nameDetails =
                new HashMap<String, StructType.FieldNameDetails>();

            // account_name is the only declared field, so this spec has the same shape as
            // ResetSpec but is registered under a different type name.
            fieldTypes.put("account_name", new com.vmware.vapi.bindings.type.StringType());
            fieldNameDetails = new StructType.FieldNameDetails("account_name", "accountName",
                                                               "getAccountName", "setAccountName");
            nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // This qualified name is what sets StatusSpec apart from ResetSpec in type-name
            // checks.
            return new StructType("com.vmware.vcenter.svcaccountmgmt.password.status_spec",
                                  fieldTypes, StatusSpec.class,
                                  validations, false, null,
                                  nameDetails, null, null);
        }
    }


    /**
     * Result of checking a service account's password status.
     */
public static final class ResultSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Status of service account's password.
         */
        private PasswordStatus status;

        /**
         * Expiration time of service account's password.
         */
        private long validUpto;


        /**
         * Default constructor for creating an uninitialized <code>ResultSpec</code>
         * instance.
         */
        public ResultSpec() {
        }

        /**
         * Internal constructor for creating a <code>ResultSpec</code> instance which
         * has all field in raw form.
         *
         * @param fields raw field data
         */
        protected ResultSpec(StructValue fields) {
            // Only the raw value is kept; status stays null and validUpto stays 0 until set.
            this.__dynamicStructureFields = fields;
        }

        /**
         * Gets the value of the {@link #status} field, Status of service
         * account's password.
         *
         * @return The value of the {@link #status} field.
         */
        public PasswordStatus getStatus() {
            return status;
        }

        /**
         * Sets the value of the {@link #status} field, Status of service
         * account's password.
         *
         * @param status The new value for the status field.
         */
        public void setStatus(PasswordStatus status) {
            this.status = status;
        }

        /**
         * Gets the value of the {@link #validUpto} field, Expiration time of
         * service account's password.
         *
         * @return The value of the {@link #validUpto} field.
         */
        public long getValidUpto() {
            // The value is a primitive long, so an unset expiry reads as 0 and cannot be told
            // apart from an explicit 0.
            return validUpto;
        }

        /**
         * Sets the value of the {@link #validUpto} field, Expiration time of
         * service account's password.
         *
         * @param validUpto The new value for the validUpto field.
         */
        public void setValidUpto(long validUpto) {
            this.validUpto = validUpto;
        }

        /**
         * Return {@link com.vmware.vapi.bindings.type.Type} representation of this
         * <code>ResultSpec</code> class.
         *
         * @return This class represented as {@link com.vmware.vapi.bindings.type.StructType}.
         */
        @Override
        public StructType _getType() {
            return PasswordDefinitions.resultSpec;
        }

        /**
         * Return {@link com.vmware.vapi.data.StructValue} representation of this
         * <code>ResultSpec</code> class.
         *
         * @return This class represented as {@link com.vmware.vapi.data.StructValue}.
         */
        @Override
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
         * Populates a {@link com.vmware.vapi.data.StructValue} instance with the data
         * from this <code>ResultSpec</code> class.
         *
         * @param structValue {@link com.vmware.vapi.data.StructValue} instance
         *       that should be populated from this <code>ResultSpec</code> instance.
         */
        protected void _updateDataValue(StructValue structValue) {
            // A null status is still written, and with the union on status, validation then has no
            // VALID or INVALID case to match.
            structValue.setField("status", BindingsUtil.toDataValue(status,
                                   _getType().getField("status"), TypeConverterImpl.getZonedDateTimeInstance()));
            // validUpto is boxed here and mapped to IntegerType; the unit of the stored number is
            // not fixed by this code.
            structValue.setField("valid_upto", BindingsUtil.toDataValue(validUpto,
                                   _getType().getField("valid_upto"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Checks the <code>ResultSpec</code> instance satisfies all the constraints.
         */
        @Override
        public void _validate() {
            // The union validator registered in __initStructType runs here against the status
            // value in the merged data.
            _getType().validate(this._getDataValue());
        }

        /**
         * Checks if both {@link ResultSpec} bindings objects have the same
         * content.
         *
         * @param o
         *      Object to be compared for equality with this object.
         * @return
         *      <tt>true</tt> if the specified object is equal to this object,
         *      <tt>false</tt> otherwise.
         */
        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * Returns a hash code value for this object.
         *
         * @return A hash code value for this object.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a String representation of this object.
         *
         * @return A String representation of this object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if the type name in the data value of this instance matches the
         * type name of the given bindings class.
         *
         * @param _valueClass the bindings class to compare against.
         *
         * @return true if the type names match, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> _valueClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), _valueClass);
        }

        /**
         * Verifies that the {@link DataValue} instance can be converted into given
         * {@link Structure} object and returns the converted object.
         *
         * @param _valueClass of the {@link Structure} class object
         * @return converted java Structure object
         * @exception com.vmware.vapi.client.exception.BindingsException if the
         * underlying {@link DataValue} could not be converted to the given
         * {@link Structure} class
         */
        public <T extends Structure> T _convertTo(Class<T> _valueClass) {
            return (T) BindingsUtil.convertTo(this, _valueClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Caches dynamic field value.
         *
         * @param fieldName name of the field.
         * @param fieldValue value of the field
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // The names status and valid_upto are reserved for the declared fields.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "+ fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns dynamic field value.
         *
         * @param fieldName field name
         */
        public DataValue _getDynamicField(String fieldName) {
            if (this.__dynamicStructureFields != null &&
                this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name "+ fieldName);
        }

        /**
         * Returns the names of dynamic fields.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Raw data for storing dynamic structure fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Returns the the {@link Type} of this instance.
         *
         * @return the {@link Type} of this instance.
         */
        public static StructType _getClassType() {
            return PasswordDefinitions.resultSpec;
        }

        /**
         * Returns the canonical name of this instance.
         *
         * @return the canonical name of this instance.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return PasswordDefinitions.resultSpec.getName();
        }

        /**
         * Returns the canonical name of this class.
         *
         * @return the canonical name of this class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty {@link com.vmware.vapi.data.StructValue} instance with the
         * type name from this <code>ResultSpec</code> class.
         *
         * @return The newly initialized {@link com.vmware.vapi.data.StructValue} instance.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Converts the provided <code>DataValue</code> object into an instance of
         * {@link ResultSpec} class.
         *
         * @param dataValue The {@link com.vmware.vapi.data.StructValue} instance to
         *            be used to populate the data in the new
         *            {@link ResultSpec} class instance.
         * @return The newly initialized {@link ResultSpec} class instance.
         */
        public static ResultSpec _newInstance(StructValue dataValue) {
            return new ResultSpec(dataValue);
        }

        /**
         * Converts the provided <code>DataValue</code> object into an instance of
         * {@link ResultSpec} class.
         *
         * @param dataValue The {@link com.vmware.vapi.data.StructValue} instance to
         *            be used to populate the data in the new
         *            {@link ResultSpec}  class instance.
         * @return The newly initialized {@link ResultSpec}  class instance.
         */
        public static ResultSpec _newInstance2(StructValue dataValue) {
            return new ResultSpec(dataValue);
        }

        /**
         * Builder class to create a new instance of {@link ResultSpec}
         * class.
         */
        public static final class Builder {
            /**
             * Status of service account's password.
             */
            private PasswordStatus status;

            /**
             * Expiration time of service account's password.
             */
            private long validUpto;

            /**
             * Builder class to create a new instance of {@link ResultSpec}
             * class. It requires the mandatory attributes for the <code>ResultSpec</code>
             * instance.
             * @param status Status of service account's password.
             * @param validUpto Expiration time of service account's password.
             */
            public Builder(PasswordStatus status,
                           long validUpto) {
                // Status is not checked here; a null or unknown status passes until validation.
                this.status = status;
                this.validUpto = validUpto;
            }

            /**
             * Creates a newly initialized instance {@link ResultSpec}.
             *
             * @return The newly initialized instance of ResultSpec.
             */
            public ResultSpec build() {
                ResultSpec builderObj = new ResultSpec();
                builderObj.setStatus(this.status);
                builderObj.setValidUpto(this.validUpto);
                return builderObj;
            }
        }

        /**
         * Initialize the {@link Type} representation of this class.
         *
         * @return The {@link Type} instance representing this class.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validations = null;
            Map<String, List<UnionValidator.FieldData>> validationFieldsMap =
                null;
            Map<String, com.vmware.vapi.bindings.type.Type> fieldTypes =
                new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> nameDetails =
                new HashMap<String, StructType.FieldNameDetails>();

            // The enum type binds the wire name to PasswordStatus, so values received from the
            // wire are resolved through PasswordStatus.valueOf.
            fieldTypes.put("status", new com.vmware.vapi.bindings.type.EnumType("com.vmware.vcenter.svcaccountmgmt.password.password_status", PasswordStatus.class));
            fieldNameDetails = new StructType.FieldNameDetails("status", "status",
                                                               "getStatus", "setStatus");
            nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // IntegerType is paired with a Java long, so the full 64-bit range can pass between
            // the wire and this field.
            fieldTypes.put("valid_upto", new com.vmware.vapi.bindings.type.IntegerType());
            fieldNameDetails = new StructType.FieldNameDetails("valid_upto", "validUpto",
                                                               "getValidUpto", "setValidUpto");
            nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Capacity 1 matches the single union validator added below; validations stays null in
            // every other spec, which means no struct-level constraints for those types.
            validations = new ArrayList<ConstraintValidator>(1);
            validationFieldsMap = new HashMap<String, List<UnionValidator.FieldData>>();
            // Both status values map to an empty field list, so the union validator requires no
            // extra fields for VALID or INVALID; a new status constant needs its own entry here or
            // validation of that status will not find a case.
            validationFieldsMap.put("VALID", Arrays.asList(new UnionValidator.FieldData[] { }));
            validationFieldsMap.put("INVALID", Arrays.asList(new UnionValidator.FieldData[] { }));
            // The union is keyed on the "status" field, so validation reads that field's value to
            // choose which field list applies; renaming the field without updating this key breaks
            // validation of every ResultSpec.
            validations.add(new UnionValidator("status",
                                               validationFieldsMap));
            return new StructType("com.vmware.vcenter.svcaccountmgmt.password.result_spec",
                                  fieldTypes, ResultSpec.class,
                                  validations, false, null,
                                  nameDetails, null, null);
        }
    }


    /**
     * Specification for expiring service account's password.
     */
public static final class ExpireSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Id of the service account.
         */
        private String accountName;

        /**
         * Password of the administrator
         */
        private char[] adminPassword;


        /**
         * Default constructor for creating an uninitialized <code>ExpireSpec</code>
         * instance.
         */
        public ExpireSpec() {
        }

        /**
         * Internal constructor for creating a <code>ExpireSpec</code> instance which
         * has all field in raw form.
         *
         * @param fields raw field data
         */
        protected ExpireSpec(StructValue fields) {
            // Only the raw value is kept; accountName and adminPassword stay null until set.
            this.__dynamicStructureFields = fields;
        }

        /**
         * Gets the value of the {@link #accountName} field, id of the service
         * account.
         *
         * @return The value of the {@link #accountName} field.
         */
        public String getAccountName() {
            return accountName;
        }

        /**
         * Sets the value of the {@link #accountName} field, id of the service
         * account.
         *
         * @param accountName The new value for the accountName field.
         */
        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        /**
         * Gets the value of the {@link #adminPassword} field, Password of the
         * administrator.
         *
         * @return The value of the {@link #adminPassword} field.
         */
        public char[] getAdminPassword() {
            return adminPassword;
        }

        /**
         * Sets the value of the {@link #adminPassword} field, Password of the
         * administrator.
         *
         * @param adminPassword The new value for the adminPassword field.
         */
        public void setAdminPassword(char[] adminPassword) {
            // The array is stored by reference; clearing it afterwards also clears what this spec
            // sends.
            this.adminPassword = adminPassword;
        }

        /**
         * Return {@link com.vmware.vapi.bindings.type.Type} representation of this
         * <code>ExpireSpec</code> class.
         *
         * @return This class represented as {@link com.vmware.vapi.bindings.type.StructType}.
         */
        @Override
        public StructType _getType() {
            return PasswordDefinitions.expireSpec;
        }

        /**
         * Return {@link com.vmware.vapi.data.StructValue} representation of this
         * <code>ExpireSpec</code> class.
         *
         * @return This class represented as {@link com.vmware.vapi.data.StructValue}.
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Raw fields are copied, then account_name and admin_password are written over
                // them from the Java fields.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Populates a {@link com.vmware.vapi.data.StructValue} instance with the data
         * from this <code>ExpireSpec</code> class.
         *
         * @param structValue {@link com.vmware.vapi.data.StructValue} instance
         *       that should be populated from this <code>ExpireSpec</code> instance.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("account_name", BindingsUtil.toDataValue(accountName,
                                   _getType().getField("account_name"), TypeConverterImpl.getZonedDateTimeInstance()));
            // admin_password is declared as SecretType and is converted according to that type,
            // like the other password fields.
            structValue.setField("admin_password", BindingsUtil.toDataValue(adminPassword,
                                   _getType().getField("admin_password"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Checks the <code>ExpireSpec</code> instance satisfies all the constraints.
         */
        @Override
        public void _validate() {
            _getType().validate(this._getDataValue());
        }

        /**
         * Checks if both {@link ExpireSpec} bindings objects have the same
         * content.
         *
         * @param o
         *      Object to be compared for equality with this object.
         * @return
         *      <tt>true</tt> if the specified object is equal to this object,
         *      <tt>false</tt> otherwise.
         */
        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * Returns a hash code value for this object.
         *
         * @return A hash code value for this object.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns a String representation of this object.
         *
         * @return A String representation of this object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if the type name in the data value of this instance matches the
         * type name of the given bindings class.
         *
         * @param _valueClass the bindings class to compare against.
         *
         * @return true if the type names match, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> _valueClass) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), _valueClass);
        }

        /**
         * Verifies that the {@link DataValue} instance can be converted into given
         * {@link Structure} object and returns the converted object.
         *
         * @param _valueClass of the {@link Structure} class object
         * @return converted java Structure object
         * @exception com.vmware.vapi.client.exception.BindingsException if the
         * underlying {@link DataValue} could not be converted to the given
         * {@link Structure} class
         */
        public <T extends Structure> T _convertTo(Class<T> _valueClass) {
            return (T) BindingsUtil.convertTo(this, _valueClass, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Caches dynamic field value.
         *
         * @param fieldName name of the field.
         * @param fieldValue value of the field
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // account_name and admin_password are reserved and cannot be used as dynamic field
            // names.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name "+ fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns dynamic field value.
         *
         * @param fieldName field name
         */
        public DataValue _getDynamicField(String fieldName) {
            if (this.__dynamicStructureFields != null &&
                this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name "+ fieldName);
        }

        /**
         * Returns the names of dynamic fields.
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Raw data for storing dynamic structure fields.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Returns the the {@link Type} of this instance.
         *
         * @return the {@link Type} of this instance.
         */
        public static StructType _getClassType() {
            return PasswordDefinitions.expireSpec;
        }

        /**
         * Returns the canonical name of this instance.
         *
         * @return the canonical name of this instance.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return PasswordDefinitions.expireSpec.getName();
        }

        /**
         * Returns the canonical name of this class.
         *
         * @return the canonical name of this class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty {@link com.vmware.vapi.data.StructValue} instance with the
         * type name from this <code>ExpireSpec</code> class.
         *
         * @return The newly initialized {@link com.vmware.vapi.data.StructValue} instance.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Converts the provided <code>DataValue</code> object into an instance of
         * {@link ExpireSpec} class.
         *
         * @param dataValue The {@link com.vmware.vapi.data.StructValue} instance to
         *            be used to populate the data in the new
         *            {@link ExpireSpec} class instance.
         * @return The newly initialized {@link ExpireSpec} class instance.
         */
        public static ExpireSpec _newInstance(StructValue dataValue) {
            return new ExpireSpec(dataValue);
        }

        /**
         * Converts the provided <code>DataValue</code> object into an instance of
         * {@link ExpireSpec} class.
         *
         * @param dataValue The {@link com.vmware.vapi.data.StructValue} instance to
         *            be used to populate the data in the new
         *            {@link ExpireSpec}  class instance.
         * @return The newly initialized {@link ExpireSpec}  class instance.
         */
        public static ExpireSpec _newInstance2(StructValue dataValue) {
            return new ExpireSpec(dataValue);
        }

        /**
         * Builder class to create a new instance of {@link ExpireSpec}
         * class.
         */
        public static final class Builder {
            /**
             * Id of the service account.
             */
            private String accountName;

            /**
             * Password of the administrator
             */
            private char[] adminPassword;

            /**
             * Builder class to create a new instance of {@link ExpireSpec}
             * class. It requires the mandatory attributes for the <code>ExpireSpec</code>
             * instance.
             * @param accountName Id of the service account.
             * @param adminPassword Password of the administrator
             */
            public Builder(String accountName,
                           char[] adminPassword) {
                // Neither value is checked here; the password array is kept by reference and
                // shared with every spec this builder builds.
                this.accountName = accountName;
                this.adminPassword = adminPassword;
            }

            /**
             * Creates a newly initialized instance {@link ExpireSpec}.
             *
             * @return The newly initialized instance of ExpireSpec.
             */
            public ExpireSpec build() {
                ExpireSpec builderObj = new ExpireSpec();
                builderObj.setAccountName(this.accountName);
                builderObj.setAdminPassword(this.adminPassword);
                return builderObj;
            }
        }

        /**
         * Initialize the {@link Type} representation of this class.
         *
         * @return The {@link Type} instance representing this class.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validations = null;
            Map<String, com.vmware.vapi.bindings.type.Type> fieldTypes =
                new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            Map<String, StructType.FieldNameDetails> nameDetails =
                new HashMap<String, StructType.FieldNameDetails>();

            fieldTypes.put("account_name", new com.vmware.vapi.bindings.type.StringType());
            fieldNameDetails = new StructType.FieldNameDetails("account_name", "accountName",
                                                               "getAccountName", "setAccountName");
            nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // This field uses SecretType because it carries an administrator password rather than
            // the account's own password.
            fieldTypes.put("admin_password", new com.vmware.vapi.bindings.type.SecretType());
            fieldNameDetails = new StructType.FieldNameDetails("admin_password", "adminPassword",
                                                               "getAdminPassword", "setAdminPassword");
            nameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // This qualified name is stamped on empty data values and compared by the type-name
            // check.
            return new StructType("com.vmware.vcenter.svcaccountmgmt.password.expire_spec",
                                  fieldTypes, ExpireSpec.class,
                                  validations, false, null,
                                  nameDetails, null, null);
        }
    }

}
