package com.vmware.vcenter.devices;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

/**
 * Groups the structure classes for the dynamic_direct_path_io_device service, and holds the
 * service identifier they belong to.
 */
public interface DynamicDirectPathIoDeviceTypes {

    /**
     * Identifier of the service.
     */
    String _VAPI_SERVICE_ID = "com.vmware.vcenter.devices.dynamic_direct_path_io_device";

    /**
     * The class {@code DynamicDirectPathIoDeviceTypes.Info}  contains attributes that
     * describe a DynamicDirectPath I/O device.
     */
    public static final class Info implements Serializable, StaticStructure {

        /**
         * Fixed serial version; changing it stops previously serialized Info instances from
         * deserializing.
         */
        private static final long serialVersionUID = 1L;

        /**
         * vendorName and deviceName are required by the Builder, while customLabel may stay null.
         */
        private String vendorName;
        private String deviceName;
        private String customLabel;

		/**
         * Dynamic fields of the structure; for internal use only.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Hidden constructor for internal use only.
         */
        public Info() {}

        /**
         * Hidden constructor for internal use only.
         */
        protected Info(StructValue __dynamicStructureFields) {
            // Kept by reference, so any fields of this StructValue beyond the static ones are
            // reported as dynamic fields.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getVendorName() {
            return vendorName;
        }

        public void setVendorName(String vendorName) {
            this.vendorName = vendorName;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        /**
         * This attribute may be {@code null}.
         */
        public String getCustomLabel() {
            return customLabel;
        }

        /**
         * This attribute may be {@code null}.
         */
        public void setCustomLabel(String customLabel) {
            this.customLabel = customLabel;
        }

        /**
         * This operation is for internal use only. Unless you
         * write your own bindings implementation, you can ignore it.
         *
         */
        public StructType _getType() {
            return DynamicDirectPathIoDeviceDefinitions.info;
        }

        /**
         * This operation is for internal use only. Unless you
         * write your own bindings implementation, you can ignore it.
         *
         */
        public StructValue _getDataValue() {
            // Dynamic fields go in first and the static fields are written over them, so a
            // same-named entry always ends up with the static value.
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of {@code this} into 'dataValue'.
         *
         * This operation is for internal use only. Unless you
         * write your own bindings implementation, you can ignore it.
         *
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Each key must equal a canonical field name of
            // DynamicDirectPathIoDeviceDefinitions.info, because it selects both the field type
            // used for conversion and the slot written.
            dataValue.setField("vendor_name", BindingsUtil.toDataValue(this.vendorName, _getType().getField("vendor_name")));
            dataValue.setField("device_name", BindingsUtil.toDataValue(this.deviceName, _getType().getField("device_name")));
            dataValue.setField("custom_label", BindingsUtil.toDataValue(this.customLabel, _getType().getField("custom_label")));
        }

        /**
         * This operation is for internal use only. Unless you write your
         * own bindings implementation, you can ignore it.
         *
         */
        public void _validate() {
            // Validates the full data value, dynamic fields included, against the info type.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            // Equality and hashing both delegate to BindingsUtil, so they stay consistent; change
            // them together or not at all.
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Return a string representation of this object. The value returned is implementation dependent.
         */
        @Override
        public String toString() {
            // The text includes the dynamic fields as well as the static ones.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * This operation is for internal use only. Unless you
         * write your own bindings implementation, you can ignore it.
         *
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Checks a freshly built data value, so the current setter values are taken into
            // account.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * This operation is for internal use only. Unless you
         * write your own bindings implementation, you can ignore it.
         *
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // A static field name is rejected with BindingsException, so a dynamic entry cannot
            // compete with a static field.
            if (this._getType().getFieldNames().contains(fieldName)) {
                 throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // The dynamic struct is created on the first set, named after the static type.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // Throws instead of returning null when the name is absent, including when no dynamic
            // fields were ever set.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)){
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            // Returns an empty set when no dynamic struct exists, rather than null.
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * This operation is for internal use only. Unless you
         * write your own bindings implementation, you can ignore it.
         *
         */
        public static StructType _getClassType() {
            return DynamicDirectPathIoDeviceDefinitions.info;
        }

        public String _getCanonicalName() {
            // When wrapped around an existing StructValue, its name is reported, and it may differ
            // from the static type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return DynamicDirectPathIoDeviceDefinitions.info.getName();
            }
        }

        /**
         * This operation is for internal use only. Unless you
         * write your own bindings implementation, you can ignore it.
         *
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * This operation is for internal use only. Unless you write your
         * own bindings implementation, you can ignore it.
         *
         */
        public static Info _newInstance(StructValue dataValue) {
            // Wraps the given value without validating it; _newInstance2 does the same.
            return new Info(dataValue);
        }

        /**
         * This operation is for internal use only. Unless you
         * write your own bindings implementation, you can ignore it.
         *
         */
        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }

        /**
         * Builder class for Info instances.
         * <p>
         * To use the default values for optional fields while construction, just omit them.
         * <p>
         *
         */
        public static final class Builder {

            /**
             * Builder fields are copied into a new Info only when build() is called.
             */
            private String vendorName;
            private String deviceName;
            private String customLabel;

            /**
             *
             * @param vendorName The vendor name of the DynamicDirectPath device.
             * @param deviceName The model name of the DynamicDirectPath device.
             */
            public Builder(String vendorName, String deviceName) {
                this.vendorName = vendorName;
                this.deviceName = deviceName;
            }

            /**
             * @param customLabel The new value; may be {@code null}.
             */
            public Builder setCustomLabel(String customLabel) {
                this.customLabel = customLabel;
                return this;
            }

            /**
             * Build the Info instance.
             */
            public Info build() {
                // The result has no dynamic fields, because it is built through the no-argument
                // constructor.
                Info result = new Info();
                result.setVendorName(vendorName);
                result.setDeviceName(deviceName);
                result.setCustomLabel(customLabel);
                return result;
            }

        }
    }


    /**
     * The class {@code DynamicDirectPathIoDeviceTypes.DeviceSpec}  contains attributes that
     * describe a DynamicDirectPath I/O device specification.
     *
     */
    public static final class DeviceSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Primitive longs default to 0 and can never be null, so an unset id is indistinguishable
         * from 0.
         */
        private long deviceId;
        private long vendorId;

		/**
         * Dynamic fields of the structure; for internal use only.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Hidden constructor for internal use only.
         */
        public DeviceSpec() {}

        /**
         * Hidden constructor for internal use only.
         */
        protected DeviceSpec(StructValue __dynamicStructureFields) {
            // Kept by reference; any fields beyond device_id and vendor_id are reported as dynamic
            // fields.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public long getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(long deviceId) {
            this.deviceId = deviceId;
        }

        public long getVendorId() {
            return vendorId;
        }

        public void setVendorId(long vendorId) {
            this.vendorId = vendorId;
        }

        /**
         * This operation is for internal use only. Unless you
         * write your own bindings implementation, you can ignore it.
         *
         */
        public StructType _getType() {
            return DynamicDirectPathIoDeviceDefinitions.deviceSpec;
        }

        /**
         * This operation is for internal use only. Unless you
         * write your own bindings implementation, you can ignore it.
         *
         */
        public StructValue _getDataValue() {
            // Static fields are written after the dynamic ones, so they override any entry of the
            // same name.
            StructValue dataValue;
            if (this.__dynamicStructureFields != null) {
                dataValue = this.__dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of {@code this} into 'dataValue'.
         *
         * This operation is for internal use only. Unless you
         * write your own bindings implementation, you can ignore it.
         *
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Keys must equal the canonical field names of
            // DynamicDirectPathIoDeviceDefinitions.deviceSpec.
            dataValue.setField("device_id", BindingsUtil.toDataValue(this.deviceId, _getType().getField("device_id")));
            dataValue.setField("vendor_id", BindingsUtil.toDataValue(this.vendorId, _getType().getField("vendor_id")));
        }

        /**
         * This operation is for internal use only. Unless you write your
         * own bindings implementation, you can ignore it.
         *
         */
        public void _validate() {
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

        /**
         * Return a string representation of this object. The value returned is implementation dependent.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * This operation is for internal use only. Unless you
         * write your own bindings implementation, you can ignore it.
         *
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * This operation is for internal use only. Unless you
         * write your own bindings implementation, you can ignore it.
         *
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Same rules as Info: static names are rejected, and the dynamic struct is created on
            // the first set.
            if (this._getType().getFieldNames().contains(fieldName)) {
                 throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            // Throws BindingsException when the field is missing, never returning null.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)){
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * This operation is for internal use only. Unless you
         * write your own bindings implementation, you can ignore it.
         *
         */
        public static StructType _getClassType() {
            return DynamicDirectPathIoDeviceDefinitions.deviceSpec;
        }

        public String _getCanonicalName() {
            // Reports the wrapped struct's name when present; otherwise it reports the static type
            // name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return DynamicDirectPathIoDeviceDefinitions.deviceSpec.getName();
            }
        }

        /**
         * This operation is for internal use only. Unless you
         * write your own bindings implementation, you can ignore it.
         *
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * This operation is for internal use only. Unless you write your
         * own bindings implementation, you can ignore it.
         *
         */
        public static DeviceSpec _newInstance(StructValue dataValue) {
            return new DeviceSpec(dataValue);
        }

        /**
         * This operation is for internal use only. Unless you
         * write your own bindings implementation, you can ignore it.
         *
         */
        public static DeviceSpec _newInstance2(StructValue dataValue) {
            return new DeviceSpec(dataValue);
        }

        /**
         * Builder class for DeviceSpec instances.
         */
        public static final class Builder {

            /**
             * Both ids are required constructor arguments; DeviceSpec has no optional fields.
             */
            private long deviceId;
            private long vendorId;

            /**
             *
             * @param deviceId The identifier of the DynamicDirectPath device.
             * @param vendorId The identifier of the DynamicDirectPath device's vendor.
             */
            public Builder(long deviceId, long vendorId) {
                this.deviceId = deviceId;
                this.vendorId = vendorId;
            }

            /**
             * Build the DeviceSpec instance.
             */
            public DeviceSpec build() {
                DeviceSpec result = new DeviceSpec();
                result.setDeviceId(deviceId);
                result.setVendorId(vendorId);
                return result;
            }

        }
    }

}
