package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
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

/**
 * Types used by the OVF export session service.
 */
public interface ExportSessionTypes {

    /**
     * The identifier of the export session service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.ovf.export_session";

    /**
     * The <code>ExportSessionTypes.State</code> class defines constants for the
     * values that can be used to describe the state of an export session.
     * 
     */
    public final static class State extends ApiEnumeration<State> {
    
        /**
         * The values of this enum class match the constants of {@link State}.
         * They are provided for ease of use.
         * <p>
         * The enumerated values allow an instance of {@link State} to be used in
         * switch statements.
         * 
         * @see ApiEnumeration#getEnumValue()
         */
        public static enum Values {
            /**
             * The state of an export session before initialization has completed.
             * 
             * @see #EXPORT_PREPARING
             */
            EXPORT_PREPARING, 
            /**
             * The state of an export session after initialization has completed and
             * before the export has started.
             * 
             * @see #EXPORT_READY
             */
            EXPORT_READY, 
            /**
             * The state of an export session while the export is running. 
             * 
             * @see #EXPORT_IN_PROGRESS
             */
            EXPORT_IN_PROGRESS, 
            /**
             * The state of an export session after the export has completed.
             * 
             * @see #EXPORT_COMPLETED
             */
            EXPORT_COMPLETED, 
            /**
             * The state of an export session after an error occurs during export.
             * 
             * @see #EXPORT_ERROR
             */
            EXPORT_ERROR, 
            /**
             * @see #_UNKNOWN
             */
            _UNKNOWN;
        }
    
        /**
         * The state of an export session before initialization has completed.
         */
        public static final State EXPORT_PREPARING = new State(Values.EXPORT_PREPARING.name());
    
        /**
         * The state of an export session after initialization has completed and
         * before the export has started.
         */
        public static final State EXPORT_READY = new State(Values.EXPORT_READY.name());
    
        /**
         * The state of an export session while the export is running. 
         */
        public static final State EXPORT_IN_PROGRESS = new State(Values.EXPORT_IN_PROGRESS.name());
    
        /**
         * The state of an export session after the export has completed.
         */
        public static final State EXPORT_COMPLETED = new State(Values.EXPORT_COMPLETED.name());
    
        /**
         * The state of an export session after an error occurs during export.
         */
        public static final State EXPORT_ERROR = new State(Values.EXPORT_ERROR.name());
    
        /**
         * Kept fixed so serialized States stay readable. Changing it makes previously serialized
         * instances fail to load with InvalidClassException.
         */
        private static final long serialVersionUID = 1L;
    
        /**
         * This array must list every public constant and must be declared after them. Static
         * fields initialize in source order, so placing it earlier would fill it with nulls. Its
         * order is also the order values() returns.
         */
        private static final State[] VALUES = new State[] {
            EXPORT_PREPARING, 
            EXPORT_READY, 
            EXPORT_IN_PROGRESS, 
            EXPORT_COMPLETED, 
            EXPORT_ERROR, 
        };
    
        /**
         * Built from VALUES, so it has to follow VALUES in the source. A constant left out of
         * VALUES is missing here too, and valueOf would then return a new instance for its name
         * instead of the constant.
         */
        private static final Map<String, State> NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(VALUES);
    
        private State() { super(Values._UNKNOWN.name()); }
    
        /**
         * Serves both the predefined constants and wrapped unknown names. Being private, it can
         * only be reached through the constants and valueOf.
         */
        private State(String name) { super(name); }
    
        /**
         * Returns an array containing the constants of this enum class, in
         * the order they are declared.
         *
         * @return array containing the constants of this enum class.
         */
        public static State[] values() { return VALUES.clone(); }
    
        /**
         * Returns the enum constant of this enum class with the specified name.
         *
         * @param name the name of the enum constant to be returned.
         * @return the constant with the specified name. If the enum class does
         * not contain a matching constant, then the supplied name wrapped 
         * in a {@link State} instance will be returned.
         * @exception NullPointerException if <code>name</code> is null.
         */
        public static State valueOf(String name) {
            // Null is rejected explicitly rather than wrapped, so no State ever carries a null
            // name.
            if (name == null) { throw new NullPointerException(); }
            // Known names resolve to the shared constant: valueOf("EXPORT_ERROR") returns the same
            // object as EXPORT_ERROR.
            State predefined = NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) { return predefined; }
            // Unknown names are wrapped instead of rejected, so states newer than this class can
            // still be represented. Each call creates a new object, so two results for the same
            // unknown name are distinct instances; use isUnknown() or name() on them rather than
            // ==.
            return new State(name);
        }
    
        /**
         * Checks if this constant represents the <code>_UNKNOWN</code> value of
         * the underlying enumeration. This method can be used to check if the
         * enum class does not contain a definition for the enumeration value
         * found in the input data when deserializing a {@link State}
         * instance.
         *
         * @return <code>true</code> if this object is of kind <code>_UNKNOWN</code>, <code>false</code> otherwise.
         */
        public boolean isUnknown() {
            // True for any wrapped name outside Values, for example a hypothetical
            // "EXPORT_PAUSED". Also true for the literal name "_UNKNOWN", which Values does
            // define.
            return getEnumValue() == Values._UNKNOWN;
        }
    
        /**
         * Returns the corresponding {@link Values} instance. The method pairs
         * every enumeration constant of the {@link State} class with the
         * same-named constant of the {@link Values} class. It then uses this
         * pairing to return the value of the {@link Values} instance that
         * matches this enum constant. If the enum class does not contain a
         * definition for this value, then the method will return {@link
         * Values#_UNKNOWN}.
         *
         * @return a <tt>Values</tt> instance that matches this enum constant.
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf needs the exact, case-sensitive constant name. "EXPORT_READY"
                // gives Values.EXPORT_READY, while "export_ready" throws and falls through to
                // _UNKNOWN.
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                // The exception is the normal path for names this class does not define, so
                // getEnumValue never throws for a State built here.
                return Values._UNKNOWN;
            }
        }
    
        /**
         * Deserialization produces a new State object. Returning valueOf(name()) swaps it for the
         * matching predefined constant, so == against EXPORT_READY and the other constants still
         * holds after a round trip. A name with no constant comes back as a fresh wrapper.
         */
        private Object readResolve() { return valueOf(name()); }
    
    }

    /**
     * The <code>ExportSessionTypes.TargetType</code> class defines constants for the
     * values that can be used to describe the type of the target of an export
     * session.
     * 
     */
    public final static class TargetType extends ApiEnumeration<TargetType> {
    
        /**
         * The values of this enum class match the constants of {@link
         * TargetType}. They are provided for ease of use.
         * <p>
         * The enumerated values allow an instance of {@link TargetType} to be
         * used in switch statements.
         * 
         * @see ApiEnumeration#getEnumValue()
         */
        public static enum Values {
            /**
             * The export session is exporting the virtual appliance for download. 
             * 
             * @see #DOWNLOAD_TARGET
             */
            DOWNLOAD_TARGET, 
            /**
             * The export session is exporting the virtual appliance to a content library.
             * 
             * @see #CONTENT_LIBRARY_TARGET
             */
            CONTENT_LIBRARY_TARGET, 
            /**
             * @see #_UNKNOWN
             */
            _UNKNOWN;
        }
    
        /**
         * The export session is exporting the virtual appliance for download. 
         */
        public static final TargetType DOWNLOAD_TARGET = new TargetType(Values.DOWNLOAD_TARGET.name());
    
        /**
         * The export session is exporting the virtual appliance to a content library.
         */
        public static final TargetType CONTENT_LIBRARY_TARGET = new TargetType(Values.CONTENT_LIBRARY_TARGET.name());
    
        /**
         * Kept fixed so serialized TargetType values stay readable.
         */
        private static final long serialVersionUID = 1L;
    
        /**
         * Must follow the two constants it lists, since static fields initialize top to bottom. It
         * also fixes the values() order: DOWNLOAD_TARGET, then CONTENT_LIBRARY_TARGET.
         */
        private static final TargetType[] VALUES = new TargetType[] {
            DOWNLOAD_TARGET, 
            CONTENT_LIBRARY_TARGET, 
        };
    
        /**
         * Lookup table for valueOf; any constant missing from VALUES is missing here too, and its
         * name would be wrapped instead of resolved.
         */
        private static final Map<String, TargetType> NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(VALUES);
    
        private TargetType() { super(Values._UNKNOWN.name()); }
    
        private TargetType(String name) { super(name); }
    
        /**
         * Returns an array containing the constants of this enum class, in
         * the order they are declared.
         *
         * @return array containing the constants of this enum class.
         */
        public static TargetType[] values() { return VALUES.clone(); }
    
        /**
         * Returns the enum constant of this enum class with the specified name.
         *
         * @param name the name of the enum constant to be returned.
         * @return the constant with the specified name. If the enum class does
         * not contain a matching constant, then the supplied name wrapped 
         * in a {@link TargetType} instance will be returned.
         * @exception NullPointerException if <code>name</code> is null.
         */
        public static TargetType valueOf(String name) {
            // Null is refused rather than wrapped.
            if (name == null) { throw new NullPointerException(); }
            TargetType predefined = NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) { return predefined; }
            // Unknown target names are wrapped, not rejected, and every call yields a distinct
            // object. Such a value never matches DOWNLOAD_TARGET or CONTENT_LIBRARY_TARGET, not
            // even by ==.
            return new TargetType(name);
        }
    
        /**
         * Checks if this constant represents the <code>_UNKNOWN</code> value of
         * the underlying enumeration. This method can be used to check if the
         * enum class does not contain a definition for the enumeration value
         * found in the input data when deserializing a {@link TargetType}
         * instance.
         *
         * @return <code>true</code> if this object is of kind <code>_UNKNOWN</code>, <code>false</code> otherwise.
         */
        public boolean isUnknown() {
            // True for every wrapped name outside Values and for the literal "_UNKNOWN".
            return getEnumValue() == Values._UNKNOWN;
        }
    
        /**
         * Returns the corresponding {@link Values} instance. The method pairs
         * every enumeration constant of the {@link TargetType} class with
         * the same-named constant of the {@link Values} class. It then uses
         * this pairing to return the value of the {@link Values} instance that
         * matches this enum constant. If the enum class does not contain a
         * definition for this value, then the method will return {@link
         * Values#_UNKNOWN}.
         *
         * @return a <tt>Values</tt> instance that matches this enum constant.
         */
        public Values getEnumValue() {
            try {
                // Case-sensitive match on the constant name: "CONTENT_LIBRARY_TARGET" maps to its
                // Values constant, while any other spelling maps to _UNKNOWN.
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                // Swallowing the exception keeps getEnumValue total, so a switch over the result
                // needs a branch for _UNKNOWN.
                return Values._UNKNOWN;
            }
        }
    
        /**
         * As in State, this returns the predefined TargetType for a known name after
         * deserialization, so == comparisons keep working; unknown names stay wrapped.
         */
        private Object readResolve() { return valueOf(name()); }
    
    }

    /**
     * The <code>ExportSessionTypes.TargetContentType</code> class defines 
     * constants for the formats that can be used to describe the format of the target.
     * 
     */
    public final static class TargetContentType extends ApiEnumeration<TargetContentType> {
    
        /**
         * The values of this enum class match the constants of {@link
         * TargetContentType}. They are provided for ease of use.
         * <p>
         * The enumerated values allow an instance of {@link TargetContentType}
         * to be used in switch statements.
         * 
         * @see ApiEnumeration#getEnumValue()
         */
        public static enum Values {
            /**
             * The export session is exporting the virtual appliance as an OVF package. 
             * 
             * @see #OVF_TARGET
             */
            OVF_TARGET, 
            /**
             * The export session is exporting the virtual appliance as an OVA archive. 
             * 
             * @see #OVA_TARGET
             */
            OVA_TARGET, 
            /**
             * @see #_UNKNOWN
             */
            _UNKNOWN;
        }
    
        /**
         * The export session is exporting the virtual appliance as an OVF package. 
         */
        public static final TargetContentType OVF_TARGET = new TargetContentType(Values.OVF_TARGET.name());
    
        /**
         * The export session is exporting the virtual appliance as an OVA archive. 
         */
        public static final TargetContentType OVA_TARGET = new TargetContentType(Values.OVA_TARGET.name());
    
        /**
         * Kept fixed so serialized TargetContentType values stay readable.
         */
        private static final long serialVersionUID = 1L;
    
        /**
         * Must come after OVF_TARGET and OVA_TARGET, or it would hold nulls. values() returns them
         * in this order.
         */
        private static final TargetContentType[] VALUES = new TargetContentType[] {
            OVF_TARGET, 
            OVA_TARGET, 
        };
    
        /**
         * Built from VALUES, so it must be declared after it.
         */
        private static final Map<String, TargetContentType> NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(VALUES);
    
        private TargetContentType() { super(Values._UNKNOWN.name()); }
    
        private TargetContentType(String name) { super(name); }
    
        /**
         * Returns an array containing the constants of this enum class, in
         * the order they are declared.
         *
         * @return array containing the constants of this enum class.
         */
        public static TargetContentType[] values() { return VALUES.clone(); }
    
        /**
         * Returns the enum constant of this enum class with the specified name.
         *
         * @param name the name of the enum constant to be returned.
         * @return the constant with the specified name. If the enum class does
         * not contain a matching constant, then the supplied name wrapped 
         * in a {@link TargetContentType} instance will be returned.
         * @exception NullPointerException if <code>name</code> is null.
         */
        public static TargetContentType valueOf(String name) {
            // Null is refused rather than wrapped.
            if (name == null) { throw new NullPointerException(); }
            TargetContentType predefined = NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) { return predefined; }
            // A format name outside OVF_TARGET and OVA_TARGET is wrapped in a new instance on
            // every call instead of failing here.
            return new TargetContentType(name);
        }
    
        /**
         * Checks if this constant represents the <code>_UNKNOWN</code> value of
         * the underlying enumeration. This method can be used to check if the
         * enum class does not contain a definition for the enumeration value
         * found in the input data when deserializing a {@link TargetContentType}
         * instance.
         *
         * @return <code>true</code> if this object is of kind <code>_UNKNOWN</code>, <code>false</code> otherwise.
         */
        public boolean isUnknown() {
            // True for every wrapped name outside Values and for the literal "_UNKNOWN".
            return getEnumValue() == Values._UNKNOWN;
        }
    
        /**
         * Returns the corresponding {@link Values} instance. The method pairs
         * every enumeration constant of the {@link TargetContentType} class
         * with the same-named constant of the {@link Values} class. It then uses
         * this pairing to return the value of the {@link Values} instance that
         * matches this enum constant. If the enum class does not contain a
         * definition for this value, then the method will return {@link
         * Values#_UNKNOWN}.
         *
         * @return a <tt>Values</tt> instance that matches this enum constant.
         */
        public Values getEnumValue() {
            try {
                // Exact, case-sensitive match: "OVA_TARGET" resolves and "ova_target" does not.
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                // Unknown formats map to _UNKNOWN instead of propagating the exception.
                return Values._UNKNOWN;
            }
        }
    
        /**
         * Returns the predefined TargetContentType after deserialization, so OVF_TARGET and
         * OVA_TARGET stay single instances.
         */
        private Object readResolve() { return valueOf(name()); }
    
    }

       /**
     * The <code>ExportSessionTypes.SourceInfo</code> class contains information
     * about the source of an OVF package when exporting a virtual appliance. 
     */
    public final static class SourceInfo implements Serializable, StaticStructure {
        
            private static final long serialVersionUID = 1L;
    
        /**
         * The identifier of the source vApp for the OVF package.
         * 
         * <p>
         * If set, it will be a vApp identifier.
         */
        private String vappId;
        /**
         * The identifier of the source virtual machine for the OVF package.
         * 
         * <p>
         * If set, it will be a virtual machine identifier.
         */
        private String vmId;
        /**
         * On operations that accept strict structure, this map serves to hold that
         * unknown fields received during deserialization.
         */
        protected StructValue __dynamicStructureFields;
        
        /**
         * Constructor for <code>SourceInfo</code> class instances.
         */
        public SourceInfo() {
        }
        
        /**
         * Constructor for <code>SourceInfo</code> class instances.
         *
         * @param __dynamicStructureFields The dynamic structure fields map.
         */
        protected SourceInfo(StructValue __dynamicStructureFields) {
            // The given struct value is stored as is, not copied, and becomes the base of every
            // later _getDataValue. vappId and vmId stay null here.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Returns the identifier of the source vApp for the OVF package.
         * <p>
         * If set, it will be a vApp identifier.
         *
         * @return A <tt>String</tt> instance or <code>null</code>.
         */
        public String getVappId() {
            return vappId;
        }
    
        /**
         * Sets the identifier of the source vApp for the OVF package.
         * <p>
         * If set, it will be a vApp identifier.
         *
         * @param vappId A <tt>String</tt> instance or <code>null</code>.
         */
        public void setVappId(String vappId) {
            this.vappId = vappId;
        }
    
        /**
         * Returns the identifier of the source virtual machine for the OVF
         * package.
         * <p>
         * If set, it will be a virtual machine identifier.
         *
         * @return A <tt>String</tt> instance or <code>null</code>.
         */
        public String getVmId() {
            return vmId;
        }
    
        /**
         * Sets the identifier of the source virtual machine for the OVF package.
         * <p>
         * If set, it will be a virtual machine identifier.
         *
         * @param vmId A <tt>String</tt> instance or <code>null</code>.
         */
        public void setVmId(String vmId) {
            this.vmId = vmId;
        }

        /**
         * Return the type representing this instance. 
         * 
         * @return The type representing this instance.
         */
        public StructType _getType() {
            return ExportSessionDefinitions.sourceInfo;
        }
    
        /**
         * Return the data value representation of this instance.
         * 
         * @return The data value representing this instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Starting from the held value keeps fields this class does not declare. The
                // declared fields are written afterwards, so they take precedence over any entry
                // of the same name held there.
                dataValue = __dynamicStructureFields.copy();
            } else {
                // With nothing held, the result starts empty under the static canonical type name.
                dataValue = createEmptyStructValue();
            }
            // Must run after the base is chosen. This order lets the Java fields win over any
            // vapp_id or vm_id entry already present in the base.
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Update the actual data carried by the given data value instance.
         *
         * @param structValue The data value to be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            // Each key must match a wire name registered in __initStructType, because the declared
            // field type is looked up by that name to convert the Java value.
            structValue.setField("vapp_id", BindingsUtil.toDataValue(vappId, _getType().getField("vapp_id"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("vm_id", BindingsUtil.toDataValue(vmId, _getType().getField("vm_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates this instance. 
         *
         * @throws com.vmware.vapi.bindings.ValidationError if validation fails.
         */
        public void _validate() {
            // Checks the merged value, so fields held in __dynamicStructureFields are checked
            // together with the current Java field values.
            _getType().validate(_getDataValue());
        }
    
        /**
         * Checks whether the given object is equal to this instance.
         *
         * @param obj Object to compare with.
         * @return <tt>true</tt> if the passed object represents same data as this instance, otherwise <tt>false</tt>.
         */
        @Override
        public boolean equals(Object obj) {
            // Equality and hashCode both go through BindingsUtil. Change them together so that
            // equal objects keep equal hash codes.
            return BindingsUtil.areEqual(this, obj);
            
        }
    
        /**
         * Computes hash-code for this instance.
         *
         * @return Hash-code value for this instance.
         */
        @Override
        public int hashCode() {
            // Must stay consistent with equals above.
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * Prints a view of this instance.
         *
         * @return String representation of this instance.
         */
        @Override
        public String toString() {
            // The held dynamic fields are passed along so the text also covers fields outside the
            // declared type.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
        
        /**
         * Checks if the given client type id is equal to the name of this type.
         *
         * @param clazz structure class whose name to be matched.
         * @return <code>true</code> if the given name is equal to the type name.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds the full data value on every call, so the check reflects the current field
            // values and the held dynamic fields.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
        
        /**
         * Converts this instance to the instance of given class.
         *
         * @param clazz Binding class to which current instance should be converted.
         * @param <T> Structure type.
         * @return Instance of given class.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // The cast is unchecked because of erasure. A class that does not fit shows up as
            // ClassCastException where the caller uses the result, not inside this method.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        
        /**
         * Stores a field that is not part of the declared type.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Declared names are refused, so no dynamic entry can sit under vapp_id or vm_id.
            if(_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // The holder is created lazily under the canonical type name. From then on,
                // _getCanonicalName reads the name from this holder.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        
        public DataValue _getDynamicField(String fieldName) {
            // A missing holder and a missing name both end in the exception below. This method
            // never returns null for an absent field.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an immutable empty set when nothing is held, so callers must not add to
                // it.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * Return the type representing the class. 
         *
         * @return The type representing the class.
         */
        public static StructType _getClassType() {
            return ExportSessionDefinitions.sourceInfo;
        }
        
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // An instance built from a received struct value reports that value's name, which
                // need not equal the static type name.
                return __dynamicStructureFields.getName();
            }
            return ExportSessionDefinitions.sourceInfo.getName();
        }
    
        /**
         * Return the type name representing the class. 
         * 
         * @return Type name representing the class.
         */
        public static String _getCanonicalTypeName() {
            // Always the static type's name, regardless of any held dynamic fields;
            // _getCanonicalName may differ from it.
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            // This empty value named after the static type serves two roles: the base of
            // _getDataValue and the lazily created dynamic holder.
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * @exclude
         */
        public static SourceInfo _newInstance(StructValue structValue) {
            // Wraps a received struct value as the holder. Nothing is read from it into vappId or
            // vmId here.
            return new SourceInfo(structValue);
        }
        
        /**
         * @exclude
         */
        public static SourceInfo _newInstance2(StructValue structValue) {
            // Builds the instance exactly as _newInstance does.
            return new SourceInfo(structValue);
        }
    
        /**
         * @exclude
         */
        public final static class Builder {
        
            /**
             * Builder fields mirror the structure. Nothing is checked until _validate runs on the
             * built instance.
             */
            private String vappId;
            private String vmId;
        
            /**
             * Sets the identifier of the source vApp for the OVF package.
             * <p>
             * If set, it will be a vApp identifier.
             *
             * @param vappId A <tt>String</tt> instance or <code>null</code>.
             * @return A reference to this Builder instance.
             */
            public Builder setVappId(String vappId) {
                this.vappId = vappId;
                return this;
            }
        
            /**
             * Sets the identifier of the source virtual machine for the OVF package.
             * <p>
             * If set, it will be a virtual machine identifier.
             *
             * @param vmId A <tt>String</tt> instance or <code>null</code>.
             * @return A reference to this Builder instance.
             */
            public Builder setVmId(String vmId) {
                this.vmId = vmId;
                return this;
            }
        
            /**
             * Constructs the instance of {@link SourceInfo} class.
             *
             * @return Instance of {@link SourceInfo} class.
             */
            public SourceInfo build() {
                // Each build() returns a new instance, so the builder can be reused.
                com.vmware.vcenter.ovf.ExportSessionTypes.SourceInfo result = new com.vmware.vcenter.ovf.ExportSessionTypes.SourceInfo();
                result.setVappId(this.vappId);
                result.setVmId(this.vmId);
                return result;
            }
        }
        /**
         * Describes the wire shape of SourceInfo. The LinkedHashMap keeps fields in insertion
         * order. fieldNameDetails ties each wire name to the Java property and its getter and
         * setter names given as strings, so renaming an accessor means updating it here as well.
         */
        static StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, Type> fields =  new LinkedHashMap<String,Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =  new HashMap<String,com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // Both ids are optional and no validator is registered, so this type neither requires
            // one of them nor forbids setting both.
            fields.put("vapp_id", new OptionalType(new IdType("VirtualApp")));      
            details = new StructType.FieldNameDetails("vapp_id","vappId","getVappId","setVappId");
            fieldNameDetails.put(details.getCanonicalName(),details);                                            
            fields.put("vm_id", new OptionalType(new IdType("VirtualMachine")));      
            details = new StructType.FieldNameDetails("vm_id","vmId","getVmId","setVmId");
            fieldNameDetails.put(details.getCanonicalName(),details);                                            
            // validators is still null here, so SourceInfo carries no cross-field rules.
            return new StructType("com.vmware.vcenter.ovf.export_session.source_info", fields, SourceInfo.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

       /**
     * The <code>ExportSessionTypes.CreateSpec</code> class represents the
     * details of an export session.
     */
    public final static class CreateSpec implements Serializable, StaticStructure {
        
            private static final long serialVersionUID = 1L;
    
        /**
         * The type of target for the export operation.
         */
        private TargetType targetType;
        /**
         * The format of the target for the export operation
         * ({@link TargetContentType#OVF_TARGET} or
         * {@link TargetContentType#OVA_TARGET}).
         * 
         * <p>
         * The effects of this field depend on the
         * <code>TargetType</code> attribute:
         * <ul>
         *   <li> If <code>TargetType</code> attribute in the
         * <code>CreateSpec</code> class is
         * {@link TargetType#DOWNLOAD_TARGET}, this
         * <code>TargetContentType</code> attribute must be set.</li>
         *   <li> If <code>TargetType</code> attribute in the
         * <code>CreateSpec</code> class is
         * {@link TargetType#CONTENT_LIBRARY_TARGET},
         * this <code>TargetContentType</code> attribute must be null.</li>
         * </ul>
         * 
         * 
         * @see TargetType#DOWNLOAD_TARGET
         * @see TargetType#CONTENT_LIBRARY_TARGET
         */
        private TargetContentType targetContentType;
        /**
         * The flags to be used for the export operation.
         */
        private List<String> exportFlags;
        /**
         * The name to assign to the library item for the export operation.
         */
        private String name;
        /**
         * The description to assign to the library item for the export operation.
         */
        private String description;
        /**
         * The identifier of the library to which the OVF package is exported.
         * 
         * <p>
         * It must be set when the target type is
         * {@link TargetType#CONTENT_LIBRARY_TARGET}.
         * 
         * 
         * @see TargetType#CONTENT_LIBRARY_TARGET
         */
        private String contentLibrary;
        /**
         * The identifier of the library item to which the OVF package is exported.
         */
        private String contentLibraryItem;
        /**
         * The identifier of the OVF export session that is the source of the
         * library item.
         * 
         * <p>
         * It must be set when the target type is
         * {@link TargetType#CONTENT_LIBRARY_TARGET}.
         * 
         * 
         * @see TargetType#CONTENT_LIBRARY_TARGET
         */
        private String contentLibraryItemSourceId;
        /**
         * On operations that accept strict structure, this map serves to hold that
         * unknown fields received during deserialization.
         */
        protected StructValue __dynamicStructureFields;
        
        /**
         * Constructor for <code>CreateSpec</code> class instances.
         */
        public CreateSpec() {
        }
        
        /**
         * Constructor for <code>CreateSpec</code> class instances.
         *
         * @param __dynamicStructureFields The dynamic structure fields map.
         */
        protected CreateSpec(StructValue __dynamicStructureFields) {
            // The given struct value is stored as is and becomes the base of _getDataValue. All
            // eight typed fields stay null here.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Returns the type of target for the export operation.
         *
         * @return A <tt>TargetType</tt> instance.
         */
        public TargetType getTargetType() {
            return targetType;
        }
    
        /**
         * Sets the type of target for the export operation.
         *
         * @param targetType A <tt>TargetType</tt> instance.
         */
        public void setTargetType(TargetType targetType) {
            this.targetType = targetType;
        }
    
        /**
         * Returns the format of the target for the export operation.
         * <p>
         * It must be set when the target type is
         * {@link TargetType#DOWNLOAD_TARGET} and must be null when the target
         * type is {@link TargetType#CONTENT_LIBRARY_TARGET}.
         *
         * @return  A <tt>TargetContentType</tt> instance or <code>null</code>.
         */
        public TargetContentType getTargetContentType() {
            return targetContentType;
        }
    
        /**
         * Sets the format of the target for the export operation.
         * <p>
         * It must be set when the target type is
         * {@link TargetType#DOWNLOAD_TARGET} and must be null when the target
         * type is {@link TargetType#CONTENT_LIBRARY_TARGET}.
         *
         * @param  targetContentType A <tt>TargetContentType</tt> instance or <code>null</code>.
         */
        public void setTargetContentType(TargetContentType targetContentType) {
            this.targetContentType = targetContentType;
        }
    
        /**
         * Returns the flags to be used for the export operation.
         *
         * @return  A {@link List} of {@link String} instances or <code>null</code>.
         */
        public List<String> getExportFlags() {
            return exportFlags;
        }
    
        /**
         * Sets the flags to be used for the export operation.
         *
         * @param  exportFlags A {@link List} of {@link String} instances or <code>null</code>.
         */
        public void setExportFlags(List<String> exportFlags) {
            this.exportFlags = exportFlags;
        }
    
        /**
         * Returns the name to assign to the library item for the export operation.
         *
         * @return A <tt>String</tt> instance or <code>null</code>.
         */
        public String getName() {
            return name;
        }
    
        /**
         * Sets the name to assign to the library item for the export operation.
         *
         * @param  name A <tt>String</tt> instance or <code>null</code>.
         */
        public void setName(String name) {
            this.name = name;
        }
    
        /**
         * Returns the description to assign to the library item for the export
         * operation.
         *
         * @return A <tt>String</tt> instance or <code>null</code>.
         */
        public String getDescription() {
            return description;
        }
    
        /**
         * Sets the description to assign to the library item for the export
         * operation.
         *
         * @param  description A <tt>String</tt> instance or <code>null</code>.
         */
        public void setDescription(String description) {
            this.description = description;
        }
    
        /**
         * Returns the identifier of the library to which the OVF package is
         * exported.
         *
         * @return A <tt>String</tt> instance or <code>null</code>.
         */
        public String getContentLibrary() {
            return contentLibrary;
        }
    
        /**
         * Sets the identifier of the library to which the OVF package is
         * exported.
         *
         * @param  contentLibrary A <tt>String</tt> instance or <code>null</code>.
         */
        public void setContentLibrary(String contentLibrary) {
            this.contentLibrary = contentLibrary;
        }
    
        /**
         * Returns the identifier of the library item to which the OVF package is
         * exported.
         *
         * @return A <tt>String</tt> instance or <code>null</code>.
         */
        public String getContentLibraryItem() {
            return contentLibraryItem;
        }
    
        /**
         * Sets the identifier of the library item to which the OVF package is
         * exported.
         *
         * @param  contentLibraryItem A <tt>String</tt> instance or <code>null</code>.
         */
        public void setContentLibraryItem(String contentLibraryItem) {
            this.contentLibraryItem = contentLibraryItem;
        }
    
        /**
         * Returns the identifier of the OVF export session that is the source of
         * the library item.
         *
         * @return A <tt>String</tt> instance or <code>null</code>.
         */
        public String getContentLibraryItemSourceId() {
            return contentLibraryItemSourceId;
        }
    
        /**
         * Sets the identifier of the OVF export session that is the source of
         * the library item.
         *
         * @param  contentLibraryItemSourceId A <tt>String</tt> instance or <code>null</code>.
         */
        public void setContentLibraryItemSourceId(String contentLibraryItemSourceId) {
            this.contentLibraryItemSourceId = contentLibraryItemSourceId;
        }

        /**
         * Return the type representing this instance. 
         * 
         * @return The type representing this instance.
         */
        public StructType _getType() {
            return ExportSessionDefinitions.createSpec;
        }
    
        /**
         * Return the data value representation of this instance.
         * 
         * @return The data value representing this instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Starting from the held value keeps fields this class does not declare. The eight
                // declared fields are written next and take precedence.
                dataValue = __dynamicStructureFields.copy();
            } else {
                // With nothing held, the result starts empty under the static type name.
                dataValue = createEmptyStructValue();
            }
            // Must follow the choice of base so that the Java field values override any same-named
            // entries in it.
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Update the actual data carried by the given data value instance.
         *
         * @param structValue The data value to be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            // Every key must match a wire name from __initStructType, because the declared type
            // fetched by that name drives the conversion.
            structValue.setField("target_type", BindingsUtil.toDataValue(targetType, _getType().getField("target_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("target_content_type", BindingsUtil.toDataValue(targetContentType, _getType().getField("target_content_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            // export_flags is declared OptionalType, so a null list is an allowed value here.
            structValue.setField("export_flags", BindingsUtil.toDataValue(exportFlags, _getType().getField("export_flags"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("content_library", BindingsUtil.toDataValue(contentLibrary, _getType().getField("content_library"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("content_library_item", BindingsUtil.toDataValue(contentLibraryItem, _getType().getField("content_library_item"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("content_library_item_source_id", BindingsUtil.toDataValue(contentLibraryItemSourceId, _getType().getField("content_library_item_source_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates this instance. 
         *
         * @throws com.vmware.vapi.bindings.ValidationError if validation fails.
         */
        public void _validate() {
            // Runs the struct type's checks against the current field values, including both union
            // validators from __initStructType.
            _getType().validate(_getDataValue());
        }
    
        /**
         * Checks whether the given object is equal to this instance.
         *
         * @param obj Object to compare with.
         * @return <tt>true</tt> if the passed object represents same data as this instance, otherwise <tt>false</tt>.
         */
        @Override
        public boolean equals(Object obj) {
            // Equality and hashCode both go through BindingsUtil, so change them together.
            return BindingsUtil.areEqual(this, obj);
            
        }
    
        /**
         * Computes hash-code for this instance.
         *
         * @return Hash-code value for this instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * Prints a view of this instance.
         *
         * @return String representation of this instance.
         */
        @Override
        public String toString() {
            // Passes the held dynamic fields so that fields outside the declared type also appear
            // in the text.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
        
        /**
         * Checks if the given client type id is equal to the name of this type.
         *
         * @param clazz structure class whose name to be matched.
         * @return <code>true</code> if the given name is equal to the type name.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds the full data value on every call.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
        
        /**
         * Converts this instance to the instance of given class.
         *
         * @param clazz Binding class to which current instance should be converted.
         * @param <T> Structure type.
         * @return Instance of given class.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Unchecked cast: a wrong class surfaces where the caller uses the result.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Declared names such as target_type are refused as dynamic fields.
            if(_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                // The holder is created lazily and named after the static type.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        
        public DataValue _getDynamicField(String fieldName) {
            // Absent holder and absent name both throw; null is never returned for a missing
            // field.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an immutable empty set when nothing is held.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * Return the type representing the class. 
         *
         * @return The type representing the class.
         */
        public static StructType _getClassType() {
            return ExportSessionDefinitions.createSpec;
        }
        
        public String _getCanonicalName() {
            // Prefers the name of a received struct value over the static type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ExportSessionDefinitions.createSpec.getName();
        }
    
        /**
         * Return the type name representing the class. 
         * 
         * @return Type name representing the class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * @exclude
         */
        public static CreateSpec _newInstance(StructValue structValue) {
            // Only the holder is stored; the typed fields start out null.
            return new CreateSpec(structValue);
        }
        
        /**
         * @exclude
         */
        public static CreateSpec _newInstance2(StructValue structValue) {
            // Builds the instance exactly as _newInstance does.
            return new CreateSpec(structValue);
        }
    
        /**
         * @exclude
         */
        public final static class Builder {
        
            private TargetType targetType;
            private TargetContentType targetContentType;
            private List<String> exportFlags;
            private String name;
            private String description;
            private String contentLibrary;
            private String contentLibraryItem;
            private String contentLibraryItemSourceId;
        
            /**
             * @param targetType The type of target for the export operation.
             */
            public Builder(TargetType targetType) {
                // target_type is the only constructor argument because it is the mandatory field.
                // Null is still accepted here and only fails later, when the spec is validated.
                this.targetType = targetType;
            }
        
            /**
             * Sets the format of the target for the export operation.
             * <p>
             * It must be set when the target type is
             * {@link TargetType#DOWNLOAD_TARGET} and must be null when the target
             * type is {@link TargetType#CONTENT_LIBRARY_TARGET}.
             *
             * @param targetContentType A <tt>TargetContentType</tt> instance or <code>null</code>.
             * @return A reference to this Builder instance.
             */
            public Builder setTargetContentType(TargetContentType targetContentType) {
                // No check happens here that this value agrees with the target type; the union
                // validators apply only when the built spec is validated.
                this.targetContentType = targetContentType;
                return this;
            }
        
            /**
             * Sets the flags to be used for the export operation.
             *
             * @param exportFlags A {@link List} of {@link String} instances or <code>null</code>.
             * @return A reference to this Builder instance.
             */
            public Builder setExportFlags(List<String> exportFlags) {
                // The list is stored by reference and handed on as is by build(), so later changes
                // to it show through in every spec built from this builder.
                this.exportFlags = exportFlags;
                return this;
            }
        
            /**
             * Sets the name to assign to the library item for the export operation.
             *
             * @param name A <tt>String</tt> instance or <code>null</code>.
             * @return A reference to this Builder instance.
             */
            public Builder setName(String name) {
                this.name = name;
                return this;
            }
        
            /**
             * Sets the description to assign to the library item for the export
             * operation.
             *
             * @param description A <tt>String</tt> instance or <code>null</code>.
             * @return A reference to this Builder instance.
             */
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }
        
            /**
             * Sets the identifier of the library to which the OVF package is
             * exported.
             *
             * @param contentLibrary A <tt>String</tt> instance or <code>null</code>.
             * @return A reference to this Builder instance.
             */
            public Builder setContentLibrary(String contentLibrary) {
                this.contentLibrary = contentLibrary;
                return this;
            }
        
            /**
             * Sets the identifier of the library item to which the OVF package is
             * exported.
             *
             * @param contentLibraryItem A <tt>String</tt> instance or <code>null</code>.
             * @return A reference to this Builder instance.
             */
            public Builder setContentLibraryItem(String contentLibraryItem) {
                this.contentLibraryItem = contentLibraryItem;
                return this;
            }
        
            /**
             * Sets the identifier of the OVF export session that is the source of
             * the library item.
             *
             * @param contentLibraryItemSourceId A <tt>String</tt> instance or <code>null</code>.
             * @return A reference to this Builder instance.
             */
            public Builder setContentLibraryItemSourceId(String contentLibraryItemSourceId) {
                this.contentLibraryItemSourceId = contentLibraryItemSourceId;
                return this;
            }
        
            /**
             * Constructs the instance of {@link CreateSpec} class.
             *
             * @return Instance of {@link CreateSpec} class.
             */
            public CreateSpec build() {
                // A new spec is created per call; the exportFlags list is shared between all of
                // them.
                com.vmware.vcenter.ovf.ExportSessionTypes.CreateSpec result = new com.vmware.vcenter.ovf.ExportSessionTypes.CreateSpec();
                result.setTargetType(this.targetType);
                result.setTargetContentType(this.targetContentType);
                result.setExportFlags(this.exportFlags);
                result.setName(this.name);
                result.setDescription(this.description);
                result.setContentLibrary(this.contentLibrary);
                result.setContentLibraryItem(this.contentLibraryItem);
                result.setContentLibraryItemSourceId(this.contentLibraryItemSourceId);
                return result;
            }
        }
        /**
         * Describes the wire shape of CreateSpec, with the fields in insertion order. The accessor
         * names are given as strings and must follow any rename of the methods above.
         */
        static StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            // The map starts as null and is assigned twice further down, once for each union
            // validator.
            Map<String, List<UnionValidator.FieldData>> caseFields = null;
            Map<String, Type> fields =  new LinkedHashMap<String,Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =  new HashMap<String,com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // target_type is the only field of this spec not wrapped in OptionalType, so it is the
            // one field declared mandatory. It is also the discriminator of the first union
            // validator below.
            fields.put("target_type", new EnumType("com.vmware.vcenter.ovf.export_session.target_type", TargetType.class));      
            details = new StructType.FieldNameDetails("target_type","targetType","getTargetType","setTargetType");
            fieldNameDetails.put(details.getCanonicalName(),details);                                            
            fields.put("target_content_type", new OptionalType(new EnumType("com.vmware.vcenter.ovf.export_session.target_content_type", TargetContentType.class)));      
            details = new StructType.FieldNameDetails("target_content_type","targetContentType","getTargetContentType","setTargetContentType");
            fieldNameDetails.put(details.getCanonicalName(),details);                                            
            // export_flags is an optional list of strings; an absent list and an empty list are
            // distinct values.
            fields.put("export_flags", new OptionalType(new ListType(new StringType())));      
            details = new StructType.FieldNameDetails("export_flags","exportFlags","getExportFlags","setExportFlags");
            fieldNameDetails.put(details.getCanonicalName(),details);                                            
            fields.put("name", new OptionalType(new StringType()));      
            details = new StructType.FieldNameDetails("name","name","getName","setName");
            fieldNameDetails.put(details.getCanonicalName(),details);                                            
            fields.put("description", new OptionalType(new StringType()));      
            details = new StructType.FieldNameDetails("description","description","getDescription","setDescription");
            fieldNameDetails.put(details.getCanonicalName(),details);                                            
            // content_library is an optional id of type com.vmware.content.Library. The first
            // union validator requires it when the target is a content library.
            fields.put("content_library", new OptionalType(new IdType("com.vmware.content.Library")));      
            details = new StructType.FieldNameDetails("content_library","contentLibrary","getContentLibrary","setContentLibrary");
            fieldNameDetails.put(details.getCanonicalName(),details);                                            
            // content_library_item is optional and belongs to no union case.
            fields.put("content_library_item", new OptionalType(new IdType("com.vmware.content.library.Item")));      
            details = new StructType.FieldNameDetails("content_library_item","contentLibraryItem","getContentLibraryItem","setContentLibraryItem");
            fieldNameDetails.put(details.getCanonicalName(),details);                                            
            // The source id is typed as an export session id, not as a library item id.
            fields.put("content_library_item_source_id", new OptionalType(new IdType("com.vmware.vcenter.OvfExportSession")));      
            details = new StructType.FieldNameDetails("content_library_item_source_id","contentLibraryItemSourceId","getContentLibraryItemSourceId","setContentLibraryItemSourceId");
            fieldNameDetails.put(details.getCanonicalName(),details);                                            
            // Exactly two constraint validators are added below, one per discriminating field,
            // which matches this initial capacity.
            validators = new ArrayList<com.vmware.vapi.internal.data.ConstraintValidator>(2);                                        
            // Keys are compared with the string value of target_type, so each key must spell a
            // TargetType constant name exactly, for example "DOWNLOAD_TARGET". Renaming a constant
            // without renaming its key here separates the two.
            caseFields = new HashMap<String, List<UnionValidator.FieldData>>();                    
            // When target_type is DOWNLOAD_TARGET, target_content_type is the one field listed for
            // that case. This matches the field rule that a download has to name its format, OVF
            // or OVA.
            caseFields.put("DOWNLOAD_TARGET", Arrays.asList(new UnionValidator.FieldData("target_content_type", true)));                   
            // When target_type is CONTENT_LIBRARY_TARGET, both content_library and
            // content_library_item_source_id are listed. content_library_item appears in neither
            // case, so no target type ties it to a rule.
            caseFields.put("CONTENT_LIBRARY_TARGET", Arrays.asList(new UnionValidator.FieldData("content_library", true), new UnionValidator.FieldData("content_library_item_source_id", true)));                
            // The discriminator name passed here must be the wire name registered in fields above,
            // "target_type", not the Java property name.
            validators.add(new UnionValidator("target_type", caseFields));                        
            // A fresh map is needed for the second validator. Reusing the first one would carry
            // the target_type cases into the target_content_type check.
            caseFields = new HashMap<String, List<UnionValidator.FieldData>>();                    
            // OVF_TARGET and OVA_TARGET are listed with empty field lists. Both formats are known
            // cases of the target_content_type discriminator, and neither brings fields of its
            // own.
            caseFields.put("OVF_TARGET", Arrays.asList(new UnionValidator.FieldData[]{}));                                             
            caseFields.put("OVA_TARGET", Arrays.asList(new UnionValidator.FieldData[]{}));                                             
            // The second validator is keyed on the wire name "target_content_type". That field is
            // optional, unlike target_type.
            validators.add(new UnionValidator("target_content_type", caseFields));                        
            // Two validators are attached here, in contrast to the other types in this interface,
            // which pass null.
            return new StructType("com.vmware.vcenter.ovf.export_session.create_spec", fields, CreateSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

       /**
     * The <code>ExportSessionTypes.Info</code> class contains information about
     * an export session.
     * 
     */
    public final static class Info implements Serializable, StaticStructure {
        
            private static final long serialVersionUID = 1L;
    
        /**
         * The current state of the export session.
         */
        private State state;
        /**
         * The progress of the export operation, or <code>null</code> if it is
         * not available.
         */
        private Long progress;
        /**
         * The information on the files in the OVF export.
         */
        private List<OvfFileInfo> files;
        /**
         * The OVF errors encountered during the OVF export.
         */
        private List<OvfError> errors;
        /**
         * The OVF warnings encountered during the OVF export.
         */
        private List<OvfWarning> warnings;
        /**
         * The OVF information messages of the OVF export.
         */
        private List<OvfInfo> information;
        /**
         * The identifier of the library item created or updated by the export
         * session.
         */
        private String libraryItemId;
        /**
         * On operations that accept strict structure, this map serves to hold that
         * unknown fields received during deserialization.
         */
        protected StructValue __dynamicStructureFields;
        
        /**
         * Constructor for <code>Info</code> class instances.
         */
        public Info() {
        }
        
        /**
         * Constructor for <code>Info</code> class instances.
         *
         * @param __dynamicStructureFields The dynamic structure fields map.
         */
        protected Info(StructValue __dynamicStructureFields) {
            // The given struct value becomes the base of _getDataValue. The typed fields,
            // including the required lists, stay null here.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Returns the current state of the export session.
         *
         * @return A <tt>State</tt> instance.
         */
        public State getState() {
            return state;
        }
    
        /**
         * Sets the current state of the export session.
         *
         * @param state A <tt>State</tt> instance.
         */
        public void setState(State state) {
            this.state = state;
        }
    
        /**
         * Returns the progress of the export operation.
         *
         * @return A {@link Long} instance or <code>null</code>.
         */
        public Long getProgress() {
            return progress;
        }
    
        /**
         * Sets the progress of the export operation.
         *
         * @param progress A {@link Long} instance or <code>null</code>.
         */
        public void setProgress(Long progress) {
            this.progress = progress;
        }
    
        /**
         * Returns the information on the files in the OVF export.
         *
         * @return A {@link List} of {@link OvfFileInfo} instances.
         */
        public List<OvfFileInfo> getFiles() {
            return files;
        }
    
        /**
         * Sets the information on the files in the OVF export.
         *
         * @param  files A {@link List} of {@link OvfFileInfo} instances.
         */
        public void setFiles(List<OvfFileInfo> files) {
            this.files = files;
        }
    
        /**
         * Returns the OVF errors encountered during the OVF export.
         *
         * @return A {@link List} of {@link OvfError} instances.
         */
        public List<OvfError> getErrors() {
            return errors;
        }
    
        /**
         * Sets the OVF errors encountered during the OVF export.
         *
         * @param  errors A {@link List} of {@link OvfError} instances.
         */
        public void setErrors(List<OvfError> errors) {
            this.errors = errors;
        }
    
        /**
         * @return A {@link List} of {@link OvfWarning} instances.
         */
        public List<OvfWarning> getWarnings() {
            return warnings;
        }
    
        /**
         * @param  warnings A {@link List} of {@link OvfWarning} instances.
         */
        public void setWarnings(List<OvfWarning> warnings) {
            this.warnings = warnings;
        }
    
        /**
         * @return A {@link List} of {@link OvfInfo} instances.
         */
        public List<OvfInfo> getInformation() {
            return information;
        }
    
        /**
         * @param  information A {@link List} of {@link OvfInfo} instances.
         */
        public void setInformation(List<OvfInfo> information) {
            this.information = information;
        }
    
        /**
         * Returns the identifier of the library item created or updated by the
         * export session.
         *
         * @return A <tt>String</tt> instance or <code>null</code>.
         */
        public String getLibraryItemId() {
            return libraryItemId;
        }
    
        /**
         * Sets the identifier of the library item created or updated by the
         * export session.
         *
         * @param  libraryItemId A <tt>String</tt> instance or <code>null</code>.
         */
        public void setLibraryItemId(String libraryItemId) {
            this.libraryItemId = libraryItemId;
        }

        /**
         * Return the type representing this instance. 
         * 
         * @return The type representing this instance.
         */
        public StructType _getType() {
            return ExportSessionDefinitions.info;
        }
    
        /**
         * Return the data value representation of this instance.
         * 
         * @return The data value representing this instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Starting from the held value keeps fields this class does not declare. The seven
                // declared fields written next take precedence.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Must follow the choice of base so that the Java fields win.
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Update the actual data carried by the given data value instance.
         *
         * @param structValue The data value to be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            // Keys must match the wire names in __initStructType.
            structValue.setField("state", BindingsUtil.toDataValue(state, _getType().getField("state"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("progress", BindingsUtil.toDataValue(progress, _getType().getField("progress"), TypeConverterImpl.getZonedDateTimeInstance()));
            // files, errors, warnings and information are converted through ListType. Being
            // non-optional, a null here is left for validation to report.
            structValue.setField("files", BindingsUtil.toDataValue(files, _getType().getField("files"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("errors", BindingsUtil.toDataValue(errors, _getType().getField("errors"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("warnings", BindingsUtil.toDataValue(warnings, _getType().getField("warnings"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("information", BindingsUtil.toDataValue(information, _getType().getField("information"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("library_item_id", BindingsUtil.toDataValue(libraryItemId, _getType().getField("library_item_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates this instance. 
         *
         * @throws com.vmware.vapi.bindings.ValidationError if validation fails.
         */
        public void _validate() {
            // Validates the merged value, including the required lists and the state.
            _getType().validate(_getDataValue());
        }
    
        /**
         * Checks whether the given object is equal to this instance.
         *
         * @param obj Object to compare with.
         * @return <tt>true</tt> if the passed object represents same data as this instance, otherwise <tt>false</tt>.
         */
        @Override
        public boolean equals(Object obj) {
            // Equality and hashCode both go through BindingsUtil, so change them together.
            return BindingsUtil.areEqual(this, obj);
            
        }
    
        /**
         * Computes hash-code for this instance.
         *
         * @return Hash-code value for this instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * Prints a view of this instance.
         *
         * @return String representation of this instance.
         */
        @Override
        public String toString() {
            // Includes the held dynamic fields in the text.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
        
        /**
         * Checks if the given client type id is equal to the name of this type.
         *
         * @param clazz structure class whose name to be matched.
         * @return <code>true</code> if the given name is equal to the type name.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
        
        /**
         * Converts this instance to the instance of given class.
         *
         * @param clazz Binding class to which current instance should be converted.
         * @param <T> Structure type.
         * @return Instance of given class.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Unchecked cast: a wrong class fails where the result is used.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Declared names such as state or progress are refused as dynamic fields.
            if(_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        
        public DataValue _getDynamicField(String fieldName) {
            // Throws instead of returning null when the name is absent.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an immutable empty set when nothing is held.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * Return the type representing the class. 
         *
         * @return The type representing the class.
         */
        public static StructType _getClassType() {
            return ExportSessionDefinitions.info;
        }
        
        public String _getCanonicalName() {
            // Prefers the name of a received struct value.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ExportSessionDefinitions.info.getName();
        }
    
        /**
         * Return the type name representing the class. 
         * 
         * @return Type name representing the class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * @exclude
         */
        public static Info _newInstance(StructValue structValue) {
            // Only the holder is stored; state and the lists start out null.
            return new Info(structValue);
        }
        
        /**
         * @exclude
         */
        public static Info _newInstance2(StructValue structValue) {
            return new Info(structValue);
        }
    
        /**
         * @exclude
         */
        public final static class Builder {
        
            private State state;
            private Long progress;
            private List<OvfFileInfo> files;
            private List<OvfError> errors;
            private List<OvfWarning> warnings;
            private List<OvfInfo> information;
            private String libraryItemId;
        
            /**
             * @param state The current state of the export session.
             * @param files The information on the files in the OVF export.
             * @param errors The OVF errors encountered during the OVF export.
             * @param warnings The OVF warnings encountered during the OVF export.
             * @param information The OVF information messages of the OVF export.
             */
            public Builder(State state, List<OvfFileInfo> files,List<OvfError> errors,List<OvfWarning> warnings,List<OvfInfo> information) {
                // state and the four lists are the non-optional fields, hence the constructor
                // arguments. The lists are stored by reference, not copied.
                this.state = state;
                this.files = files;
                this.errors = errors;
                this.warnings = warnings;
                this.information = information;
            }
        
            /**
             * Sets the progress of the export operation.
             *
             * @param progress A {@link Long} instance or <code>null</code>.
             * @return A reference to this Builder instance.
             */
            public Builder setProgress(Long progress) {
                // progress may stay null, since it is optional.
                this.progress = progress;
                return this;
            }
        
            /**
             * Sets the identifier of the library item created or updated by the
             * export session.
             *
             * @param libraryItemId A <tt>String</tt> instance or <code>null</code>.
             * @return A reference to this Builder instance.
             */
            public Builder setLibraryItemId(String libraryItemId) {
                this.libraryItemId = libraryItemId;
                return this;
            }
        
            /**
             * Constructs the instance of {@link Info} class.
             *
             * @return Instance of {@link Info} class.
             */
            public Info build() {
                // A new Info is created per call; the lists are shared with the builder.
                com.vmware.vcenter.ovf.ExportSessionTypes.Info result = new com.vmware.vcenter.ovf.ExportSessionTypes.Info();
                result.setState(this.state);
                result.setProgress(this.progress);
                result.setFiles(this.files);
                result.setErrors(this.errors);
                result.setWarnings(this.warnings);
                result.setInformation(this.information);
                result.setLibraryItemId(this.libraryItemId);
                return result;
            }
        }
        /**
         * Describes the wire shape of Info. No validators are attached, so no field depends on
         * another; state is not tied to progress or to library_item_id.
         */
        static StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, Type> fields =  new LinkedHashMap<String,Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =  new HashMap<String,com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // state is not optional, so an Info without a state fails validation.
            fields.put("state", new EnumType("com.vmware.vcenter.ovf.export_session.state", State.class));      
            details = new StructType.FieldNameDetails("state","state","getState","setState");
            fieldNameDetails.put(details.getCanonicalName(),details);                                            
            // progress is optional and held as a Long. No range is declared here, so nothing in
            // this type bounds it.
            fields.put("progress", new OptionalType(new IntegerType()));      
            details = new StructType.FieldNameDetails("progress","progress","getProgress","setProgress");
            fieldNameDetails.put(details.getCanonicalName(),details);                                            
            // files, errors, warnings and information are not OptionalType, so each must be
            // present; an empty list stands for none.
            fields.put("files", new ListType(new TypeReference<StructType>() {
                // resolve() reads StructDefinitions.ovfFileInfo only when it is called, not while
                // this type is built. The order in which the definition holders initialize
                // therefore does not matter here.
                public StructType resolve() {
                    return StructDefinitions.ovfFileInfo;
                }
            }));      
            details = new StructType.FieldNameDetails("files","files","getFiles","setFiles");
            fieldNameDetails.put(details.getCanonicalName(),details);                                            
            fields.put("errors", new ListType(new TypeReference<StructType>() {
                public StructType resolve() {
                    // Read lazily for the same reason as ovfFileInfo above.
                    return StructDefinitions.ovfError;
                }
            }));      
            details = new StructType.FieldNameDetails("errors","errors","getErrors","setErrors");
            fieldNameDetails.put(details.getCanonicalName(),details);                                            
            fields.put("warnings", new ListType(new TypeReference<StructType>() {
                public StructType resolve() {
                    // Read lazily for the same reason as ovfFileInfo above.
                    return StructDefinitions.ovfWarning;
                }
            }));      
            details = new StructType.FieldNameDetails("warnings","warnings","getWarnings","setWarnings");
            fieldNameDetails.put(details.getCanonicalName(),details);                                            
            fields.put("information", new ListType(new TypeReference<StructType>() {
                public StructType resolve() {
                    // Read lazily for the same reason as ovfFileInfo above.
                    return StructDefinitions.ovfInfo;
                }
            }));      
            details = new StructType.FieldNameDetails("information","information","getInformation","setInformation");
            fieldNameDetails.put(details.getCanonicalName(),details);                                            
            // library_item_id is optional and typed as a library item id.
            fields.put("library_item_id", new OptionalType(new IdType("com.vmware.content.library.Item")));      
            details = new StructType.FieldNameDetails("library_item_id","libraryItemId","getLibraryItemId","setLibraryItemId");
            fieldNameDetails.put(details.getCanonicalName(),details);                                            
            return new StructType("com.vmware.vcenter.ovf.export_session.info", fields, Info.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

       /**
     * The <code>ExportSessionTypes.PreviewSpec</code> class specifies the
     * options for the preview in an OVF export operation.
     * 
     */
    public final static class PreviewSpec implements Serializable, StaticStructure {
        
            private static final long serialVersionUID = 1L;
    
        /**
         * The flags to be used for the export operation.
         */
        private List<String> exportFlags;
        /**
         * The type of target for the export operation.
         */
        private TargetType targetType;
        /**
         * On operations that accept strict structure, this map serves to hold that
         * unknown fields received during deserialization.
         */
        protected StructValue __dynamicStructureFields;
        
        /**
         * Constructor for <code>PreviewSpec</code> class instances.
         */
        public PreviewSpec() {
        }
        
        /**
         * Constructor for <code>PreviewSpec</code> class instances.
         *
         * @param __dynamicStructureFields The dynamic structure fields map.
         */
        protected PreviewSpec(StructValue __dynamicStructureFields) {
            // The given struct value becomes the base of _getDataValue; exportFlags and targetType
            // stay null here.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Returns the flags to be used for the export operation.
         *
         * @return A {@link List} of {@link String} instances or <code>null</code>.
         */
        public List<String> getExportFlags() {
            return exportFlags;
        }
    
        /**
         * Sets the flags to be used for the export operation.
         *
         * @param  exportFlags A {@link List} of {@link String} instances or <code>null</code>.
         */
        public void setExportFlags(List<String> exportFlags) {
            this.exportFlags = exportFlags;
        }
    
        /**
         * Returns the type of target for the export operation.
         *
         * @return A <tt>TargetType</tt> instance or <code>null</code>.
         */
        public TargetType getTargetType() {
            return targetType;
        }
    
        /**
         * Sets the type of target for the export operation.
         *
         * @param  targetType A <tt>TargetType</tt> instance or <code>null</code>.
         */
        public void setTargetType(TargetType targetType) {
            this.targetType = targetType;
        }

        /**
         * Return the type representing this instance. 
         * 
         * @return The type representing this instance.
         */
        public StructType _getType() {
            return ExportSessionDefinitions.previewSpec;
        }
    
        /**
         * Return the data value representation of this instance.
         * 
         * @return The data value representing this instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Starting from the held value keeps undeclared fields. The two declared fields
                // written next take precedence.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Must follow the choice of base so that the Java fields win.
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Update the actual data carried by the given data value instance.
         *
         * @param structValue The data value to be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("export_flags", BindingsUtil.toDataValue(exportFlags, _getType().getField("export_flags"), TypeConverterImpl.getZonedDateTimeInstance()));
            // The key must match the wire name in __initStructType.
            structValue.setField("target_type", BindingsUtil.toDataValue(targetType, _getType().getField("target_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates this instance. 
         *
         * @throws com.vmware.vapi.bindings.ValidationError if validation fails.
         */
        public void _validate() {
            // Only the optional field types are checked; this spec carries no cross-field rules.
            _getType().validate(_getDataValue());
        }
    
        /**
         * Checks whether the given object is equal to this instance.
         *
         * @param obj Object to compare with.
         * @return <tt>true</tt> if the passed object represents same data as this instance, otherwise <tt>false</tt>.
         */
        @Override
        public boolean equals(Object obj) {
            // Equality and hashCode both go through BindingsUtil, so change them together.
            return BindingsUtil.areEqual(this, obj);
            
        }
    
        /**
         * Computes hash-code for this instance.
         *
         * @return Hash-code value for this instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * Prints a view of this instance.
         *
         * @return String representation of this instance.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
        
        /**
         * Checks if the given client type id is equal to the name of this type.
         *
         * @param clazz structure class whose name to be matched.
         * @return <code>true</code> if the given name is equal to the type name.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
        
        /**
         * Converts this instance to the instance of given class.
         *
         * @param clazz Binding class to which current instance should be converted.
         * @param <T> Structure type.
         * @return Instance of given class.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Unchecked cast: a wrong class fails where the result is used.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Declared names are refused as dynamic fields.
            if(_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        
        public DataValue _getDynamicField(String fieldName) {
            // Throws for an absent name instead of returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an immutable empty set when nothing is held.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * Return the type representing the class. 
         *
         * @return The type representing the class.
         */
        public static StructType _getClassType() {
            return ExportSessionDefinitions.previewSpec;
        }
        
        public String _getCanonicalName() {
            // Prefers the name of a received struct value.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ExportSessionDefinitions.previewSpec.getName();
        }
    
        /**
         * Return the type name representing the class. 
         * 
         * @return Type name representing the class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * @exclude
         */
        public static PreviewSpec _newInstance(StructValue structValue) {
            return new PreviewSpec(structValue);
        }
        
        /**
         * @exclude
         */
        public static PreviewSpec _newInstance2(StructValue structValue) {
            return new PreviewSpec(structValue);
        }
    
        /**
         * @exclude
         */
        public final static class Builder {
        
            private List<String> exportFlags;
            private TargetType targetType;
        
            /**
             * Sets the flags to be used for the export operation.
             *
             * @param exportFlags A {@link List} of {@link String} instances or <code>null</code>.
             * @return A reference to this Builder instance.
             */
            public Builder setExportFlags(List<String> exportFlags) {
                // The list is stored by reference and shared with every spec built afterwards.
                this.exportFlags = exportFlags;
                return this;
            }
        
            /**
             * Sets the type of target for the export operation.
             *
             * @param targetType A <tt>TargetType</tt> instance or <code>null</code>.
             * @return A reference to this Builder instance.
             */
            public Builder setTargetType(TargetType targetType) {
                this.targetType = targetType;
                return this;
            }
        
            /**
             * Constructs the instance of {@link PreviewSpec} class.
             *
             * @return Instance of {@link PreviewSpec} class.
             */
            public PreviewSpec build() {
                com.vmware.vcenter.ovf.ExportSessionTypes.PreviewSpec result = new com.vmware.vcenter.ovf.ExportSessionTypes.PreviewSpec();
                result.setExportFlags(this.exportFlags);
                result.setTargetType(this.targetType);
                return result;
            }
        }
        /**
         * Describes the wire shape of PreviewSpec. Both fields are optional and no validators are
         * attached.
         */
        static StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, Type> fields =  new LinkedHashMap<String,Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =  new HashMap<String,com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            fields.put("export_flags", new OptionalType(new ListType(new StringType())));      
            details = new StructType.FieldNameDetails("export_flags","exportFlags","getExportFlags","setExportFlags");
            fieldNameDetails.put(details.getCanonicalName(),details);                                            
            // target_type is optional here, unlike in CreateSpec, and no union validator hangs on
            // it, so no other field depends on its value.
            fields.put("target_type", new OptionalType(new EnumType("com.vmware.vcenter.ovf.export_session.target_type", TargetType.class)));      
            details = new StructType.FieldNameDetails("target_type","targetType","getTargetType","setTargetType");
            fieldNameDetails.put(details.getCanonicalName(),details);                                            
            return new StructType("com.vmware.vcenter.ovf.export_session.preview_spec", fields, PreviewSpec.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

       /**
     * The <code>ExportSessionTypes.PreviewFile</code> class represents a file
     * of an export session preview. 
     * 
     */
    public final static class PreviewFile implements Serializable, StaticStructure {
        
            private static final long serialVersionUID = 1L;
    
        /**
         * The name of the export session preview file.
         */
        private String name;
        /**
         * On operations that accept strict structure, this map serves to hold that
         * unknown fields received during deserialization.
         */
        protected StructValue __dynamicStructureFields;
        
        /**
         * Constructor for <code>PreviewFile</code> class instances.
         */
        public PreviewFile() {
        }
        
        /**
         * Constructor for <code>PreviewFile</code> class instances.
         *
         * @param __dynamicStructureFields The dynamic structure fields map.
         */
        protected PreviewFile(StructValue __dynamicStructureFields) {
            // The given struct value becomes the base of _getDataValue; name stays null here.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Returns the name of the export session preview file.
         *
         * @return A <tt>String</tt> instance.
         */
        public String getName() {
            return name;
        }
    
        /**
         * Sets the name of the export session preview file.
         *
         * @param name A <tt>String</tt> instance.
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Return the type representing this instance. 
         * 
         * @return The type representing this instance.
         */
        public StructType _getType() {
            return ExportSessionDefinitions.previewFile;
        }
    
        /**
         * Return the data value representation of this instance.
         * 
         * @return The data value representing this instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Starting from the held value keeps undeclared fields; name is written next and
                // takes precedence.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Update the actual data carried by the given data value instance.
         *
         * @param structValue The data value to be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            // The key must match the wire name in __initStructType.
            structValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates this instance. 
         *
         * @throws com.vmware.vapi.bindings.ValidationError if validation fails.
         */
        public void _validate() {
            // Fails when name is null, since the field is mandatory.
            _getType().validate(_getDataValue());
        }
    
        /**
         * Checks whether the given object is equal to this instance.
         *
         * @param obj Object to compare with.
         * @return <tt>true</tt> if the passed object represents same data as this instance, otherwise <tt>false</tt>.
         */
        @Override
        public boolean equals(Object obj) {
            // Equality and hashCode both go through BindingsUtil, so change them together.
            return BindingsUtil.areEqual(this, obj);
            
        }
    
        /**
         * Computes hash-code for this instance.
         *
         * @return Hash-code value for this instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * Prints a view of this instance.
         *
         * @return String representation of this instance.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
        
        /**
         * Checks if the given client type id is equal to the name of this type.
         *
         * @param clazz structure class whose name to be matched.
         * @return <code>true</code> if the given name is equal to the type name.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
        
        /**
         * Converts this instance to the instance of given class.
         *
         * @param clazz Binding class to which current instance should be converted.
         * @param <T> Structure type.
         * @return Instance of given class.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Unchecked cast: a wrong class fails where the result is used.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // "name" is declared, so it cannot be stored as a dynamic field.
            if(_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        
        public DataValue _getDynamicField(String fieldName) {
            // Throws for an absent name instead of returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an immutable empty set when nothing is held.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * Return the type representing the class. 
         *
         * @return The type representing the class.
         */
        public static StructType _getClassType() {
            return ExportSessionDefinitions.previewFile;
        }
        
        public String _getCanonicalName() {
            // Prefers the name of a received struct value.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ExportSessionDefinitions.previewFile.getName();
        }
    
        /**
         * Return the type name representing the class. 
         * 
         * @return Type name representing the class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * @exclude
         */
        public static PreviewFile _newInstance(StructValue structValue) {
            return new PreviewFile(structValue);
        }
        
        /**
         * @exclude
         */
        public static PreviewFile _newInstance2(StructValue structValue) {
            return new PreviewFile(structValue);
        }
    
        /**
         * @exclude
         */
        public final static class Builder {
        
            private String name;
        
            /**
             * @param name The name of the export session preview file.
             */
            public Builder(String name) {
                // name is the constructor argument because it is the only, and mandatory, field;
                // null is accepted here but fails validation.
                this.name = name;
            }
        
            /**
             * Constructs the instance of {@link PreviewFile} class.
             *
             * @return Instance of {@link PreviewFile} class.
             */
            public PreviewFile build() {
                com.vmware.vcenter.ovf.ExportSessionTypes.PreviewFile result = new com.vmware.vcenter.ovf.ExportSessionTypes.PreviewFile();
                result.setName(this.name);
                return result;
            }
        }
        static StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, Type> fields =  new LinkedHashMap<String,Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =  new HashMap<String,com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // Plain StringType without OptionalType, so the file name is required.
            fields.put("name", new StringType());      
            details = new StructType.FieldNameDetails("name","name","getName","setName");
            fieldNameDetails.put(details.getCanonicalName(),details);                                            
            return new StructType("com.vmware.vcenter.ovf.export_session.preview_file", fields, PreviewFile.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

       /**
     * The <code>ExportSessionTypes.Preview</code> class represents the
     * preview of an export session. 
     * 
     */
    public final static class Preview implements Serializable, StaticStructure {
        
            private static final long serialVersionUID = 1L;
    
        /**
         * The list of files of the preview.
         */
        private List<PreviewFile> files;
        /**
         * On operations that accept strict structure, this map serves to hold that
         * unknown fields received during deserialization.
         */
        protected StructValue __dynamicStructureFields;
        
        /**
         * Constructor for <code>Preview</code> class instances.
         */
        public Preview() {
        }
        
        /**
         * Constructor for <code>Preview</code> class instances.
         *
         * @param __dynamicStructureFields The dynamic structure fields map.
         */
        protected Preview(StructValue __dynamicStructureFields) {
            // The given struct value becomes the base of _getDataValue; files stays null here.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
    
        /**
         * Returns the list of files of the preview.
         *
         * @return A {@link List} of {@link PreviewFile} instances.
         */
        public List<PreviewFile> getFiles() {
            return files;
        }
    
        /**
         * Sets the list of files of the preview.
         *
         * @param  files A {@link List} of {@link PreviewFile} instances.
         */
        public void setFiles(List<PreviewFile> files) {
            this.files = files;
        }

        /**
         * Return the type representing this instance. 
         * 
         * @return The type representing this instance.
         */
        public StructType _getType() {
            return ExportSessionDefinitions.preview;
        }
    
        /**
         * Return the data value representation of this instance.
         * 
         * @return The data value representing this instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Starting from the held value keeps undeclared fields; files is written next and
                // takes precedence.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
    
        /**
         * Update the actual data carried by the given data value instance.
         *
         * @param structValue The data value to be updated.
         */
        protected void _updateDataValue(StructValue structValue) {
            // The key must match the wire name in __initStructType.
            structValue.setField("files", BindingsUtil.toDataValue(files, _getType().getField("files"), TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * Validates this instance. 
         *
         * @throws com.vmware.vapi.bindings.ValidationError if validation fails.
         */
        public void _validate() {
            // Fails when files is null, since the list is mandatory.
            _getType().validate(_getDataValue());
        }
    
        /**
         * Checks whether the given object is equal to this instance.
         *
         * @param obj Object to compare with.
         * @return <tt>true</tt> if the passed object represents same data as this instance, otherwise <tt>false</tt>.
         */
        @Override
        public boolean equals(Object obj) {
            // Equality and hashCode both go through BindingsUtil, so change them together.
            return BindingsUtil.areEqual(this, obj);
            
        }
    
        /**
         * Computes hash-code for this instance.
         *
         * @return Hash-code value for this instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
    
        /**
         * Prints a view of this instance.
         *
         * @return String representation of this instance.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
        
        /**
         * Checks if the given client type id is equal to the name of this type.
         *
         * @param clazz structure class whose name to be matched.
         * @return <code>true</code> if the given name is equal to the type name.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }
        
        /**
         * Converts this instance to the instance of given class.
         *
         * @param clazz Binding class to which current instance should be converted.
         * @param <T> Structure type.
         * @return Instance of given class.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Unchecked cast: a wrong class fails where the result is used.
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // "files" is declared, so it cannot be stored as a dynamic field.
            if(_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        
        public DataValue _getDynamicField(String fieldName) {
            // Throws for an absent name instead of returning null.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an immutable empty set when nothing is held.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * Return the type representing the class. 
         *
         * @return The type representing the class.
         */
        public static StructType _getClassType() {
            return ExportSessionDefinitions.preview;
        }
        
        public String _getCanonicalName() {
            // Prefers the name of a received struct value.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ExportSessionDefinitions.preview.getName();
        }
    
        /**
         * Return the type name representing the class. 
         * 
         * @return Type name representing the class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
    
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
    
        /**
         * @exclude
         */
        public static Preview _newInstance(StructValue structValue) {
            return new Preview(structValue);
        }
        
        /**
         * @exclude
         */
        public static Preview _newInstance2(StructValue structValue) {
            return new Preview(structValue);
        }
    
        /**
         * @exclude
         */
        public final static class Builder {
        
            private List<PreviewFile> files;
        
            /**
             * @param files The list of files of the preview.
             */
            public Builder(List<PreviewFile> files) {
                // The required list is taken by reference, so later changes to it show up in the
                // built Preview.
                this.files = files;
            }
        
            /**
             * Constructs the instance of {@link Preview} class.
             *
             * @return Instance of {@link Preview} class.
             */
            public Preview build() {
                com.vmware.vcenter.ovf.ExportSessionTypes.Preview result = new com.vmware.vcenter.ovf.ExportSessionTypes.Preview();
                result.setFiles(this.files);
                return result;
            }
        }
        static StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            Map<String, Type> fields =  new LinkedHashMap<String,Type>();
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =  new HashMap<String,com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // files is a mandatory list of preview files; an empty list stands for none.
            fields.put("files", new ListType(new TypeReference<StructType>() {
                public StructType resolve() {
                    // ExportSessionDefinitions.previewFile is read only when resolve() runs, so
                    // this type can be built before that field is assigned.
                    return ExportSessionDefinitions.previewFile;
                }
            }));      
            details = new StructType.FieldNameDetails("files","files","getFiles","setFiles");
            fieldNameDetails.put(details.getCanonicalName(),details);                                            
            return new StructType("com.vmware.vcenter.ovf.export_session.preview", fields, Preview.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

}
