/*
 * Describes the health query's result, a structure with a single boolean field "ok", and converts
 * it to and from the runtime's generic StructValue form. Info keeps the static field plus an
 * optional StructValue of extra dynamic fields. _getDataValue starts from a copy of those extras,
 * or from an empty value named after the type, and then writes "ok" on top; validation and
 * type-name checks both build on that combined value. __initStructType builds the type description
 * that maps field "ok" to the getOk and setOk accessors.
 */
package com.vmware.vstats;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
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

public interface HealthTypes {
    public final static class Info
            implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Starts as false; only setOk or the Builder assign it.
         */
        private boolean ok;

        /**
         * Default constructor. After this constructor, all property should be
         * set in non-static way (setters).
         */
        public Info() {
        }

        /**
         * Constructor for the dynamic additional structure fields.
         */
        protected Info(StructValue __dynamicStructureFields) {
            // The given value is stored as is and becomes both the base for _getDataValue and the
            // source of _getCanonicalName.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public boolean getOk() {
            return ok;
        }

        public void setOk(boolean ok) {
            this.ok = ok;
        }

        @Override
        public StructType _getType() {
            return HealthDefinitions.info;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            // Copying keeps the held extras unchanged: with extras {extra=1} and ok false, the
            // result is {extra=1, ok=false} while __dynamicStructureFields still holds only extra.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            StructType _type = _getType();
            // Overwrites any entry already named "ok", converting the boolean against the field's
            // declared type.
            structValue.setField(("ok"),
                                 BindingsUtil.toDataValue(ok, 
                                           _type.getField(("ok")), 
                                           TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
            // Validates the combined value, so dynamic fields are checked together with "ok".
            _getType().validate(_getDataValue());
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
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Rebuilds the full data value on every call before comparing type names.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        protected StructValue __dynamicStructureFields;

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Keeps dynamic names apart from static ones, so a call with "ok" throws
            // BindingsException instead of storing it.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // The extras holder is created on first use, named after this structure's canonical
            // type.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // Throws instead of returning null when the name is absent, including when no dynamic
            // field was ever set.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
              return __dynamicStructureFields.getField(fieldName);
            } else {
              throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        static public StructType _getClassType() {
            return HealthDefinitions.info;
        }

        public String _getCanonicalName() {
            // An instance built from another value reports that value's name rather than the
            // health info type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return HealthDefinitions.info.getName();
            }
        }

        static public String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static Info _newInstance(StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * Behaves exactly like _newInstance.
         */
        public static Info _newInstance2(StructValue structValue) {
            return new Info(structValue);
        }

        public static final class Builder {
            private boolean ok;

            /**
             * The only field is required up front, so build always yields a fully set Info.
             */
            public Builder(boolean ok) {
                this.ok = ok;
            }

            public Info build() {
                Info result = new Info();
                result.setOk(ok);
                return result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps fields in declaration order, while fieldNameDetails is keyed by
            // canonical name and links it to the accessor names.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails =
                    new HashMap<String, StructType.FieldNameDetails>();
            fields.put("ok", new BooleanType());
            details = new StructType.FieldNameDetails(
                    "ok",
                    "ok",
                    "getOk",
                    "setOk");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The type is named "com.vmware.vstats.health.info", bound to Info.class, and has no
            // validators.
            return new StructType("com.vmware.vstats.health.info", fields, Info.class, validators, false, null, fieldNameDetails, null, null);
        }
    };
    /**
     * Matches the interface identifier that HealthStub passes to its base class.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vstats.health";

}
