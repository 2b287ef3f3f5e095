/*
 * Declares the service id and the Status binding returned by add and remove. Status keeps its two
 * declared fields, success and errorMessages, as Java fields and keeps any other fields in an
 * optional StructValue. _getDataValue merges both into one struct of the type
 * TagsDefinitions.status, and validation and type-name checks work on that merged value. Instances
 * come from the public constructor, from the Builder, or from _newInstance with an existing
 * StructValue.
 */
package com.vmware.vcenter.vm;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.std.LocalizableMessage;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Both provider interfaces extend this, so Status and the service id are in scope for them.
 */
public interface TagsTypes {

    /**
     * Service identifier used in the VAPI canonical id of this service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.vm.tags";

    /**
     * Structure describing the status of an operation.
     *
     * @param success Flag to indicate whether operation succeeded or failed.
     * @param errorMessages Localizable messages for error cases.
     */
    public final static class Status
            implements Serializable, StaticStructure{

        private static final long serialVersionUID = 1L;

        private boolean success;
        private List<LocalizableMessage> errorMessages;
        /**
         * Holds fields beyond success and error_messages; it stays null until _setDynamicField
         * first needs it, or it holds the whole incoming struct when built through the StructValue
         * constructor.
         */
        protected StructValue __dynamicStructureFields;

        public Status() {
        }

        /**
         * Only keeps sv; success and errorMessages are not read from it and stay false and null
         * until set.
         */
        protected Status(StructValue sv) {
            __dynamicStructureFields = sv;
        }

        public boolean getSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public List<LocalizableMessage> getErrorMessages() {
            return errorMessages;
        }

        public void setErrorMessages(List<LocalizableMessage> errorMessages) {
            this.errorMessages = errorMessages;
        }

        public StructType _getType() {
            return TagsDefinitions.status;
        }

        /**
         * Starts from a copy of the dynamic fields, so later changes to the result do not touch
         * this object, then writes both static fields over it; with no dynamic fields it starts
         * from an empty struct named after the status type.
         */
        public StructValue _getDataValue() {
            StructValue sv;
            if (__dynamicStructureFields != null) {
                sv = __dynamicStructureFields.copy();
            } else {
                sv = createEmptyStructValue();
            }
            _updateDataValue(sv);
            return sv;
        }

        protected void _updateDataValue(StructValue sv) {
            // A null errorMessages is handed to the conversion as is; the declared field types
            // come from TagsDefinitions.status.
            sv.setField("success", BindingsUtil.toDataValue(success, _getType().getField("success")));
            sv.setField("error_messages", BindingsUtil.toDataValue(errorMessages, _getType().getField("error_messages")));
        }

        public void _validate() {
            // Validates the merged value, so any dynamic fields are part of what is checked.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> cls) {
            // Uses the merged data value, so a struct taken in through _newInstance decides the
            // type name that is checked.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
        }

        public <T extends Structure> T _convertTo(Class<T> cls) {
            return (T) BindingsUtil.convertTo(this, cls);
        }

        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue v) {
            // Static field names are rejected, so success and error_messages can only change
            // through their setters.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }

            // Created lazily, under the status type name, on the first dynamic write.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, v);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            // A missing struct and a missing name both throw instead of returning null.
            if (__dynamicStructureFields != null &&
                __dynamicStructureFields.getFieldNames().contains(name)) {
                    return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an empty immutable set when no dynamic fields exist.
                return Collections.<String>emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() {
            return TagsDefinitions.status;
        }

        public String _getCanonicalName() {
            // A struct passed in through _newInstance keeps its own name, which may differ from
            // the static type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return TagsDefinitions.status.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factory methods wrap sv in the same way, through the protected constructor.
         */
        public static Status _newInstance(StructValue sv) {
            return new Status(sv);
        }

        public static Status _newInstance2(StructValue sv) {
            return new Status(sv);
        }


        /**
         * Requires both values up front; build gives the new Status the same list reference
         * without copying it.
         */
        public final static class Builder {
            private boolean success;
            private List<LocalizableMessage> errorMessages;

            public Builder(
                    boolean success
                    ,
                    List<LocalizableMessage> errorMessages
                    ) {
                this.success = success;
                this.errorMessages = errorMessages;
            }

            public Status build() {
                Status ret = new Status();
                ret.setSuccess(success);
                ret.setErrorMessages(errorMessages);
                return ret;
            }
        }
    }
}
