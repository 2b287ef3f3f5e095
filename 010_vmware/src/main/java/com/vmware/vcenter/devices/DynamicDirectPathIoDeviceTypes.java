package com.vmware.vcenter.devices;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fields declared in this interface are implicitly public, static and final, and each nested class
 * is implicitly public and static.
 */
public interface DynamicDirectPathIoDeviceTypes {

/**
 * The stub builds its interface identifier from this id, so the two must stay the same string.
 */
final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.devices.dynamic_direct_path_io_device";

    /**
     * Specification of a dynamic DirectPath I/O device.
     */
    final static class DeviceSpec
             implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
        
        /**
         * Kept fixed, so serialized instances stay readable only while the field layout changes
         * compatibly.
         */
        private final static long serialVersionUID = 1L;

        
        /**
         * Both ids are primitive longs: they default to 0 and cannot be absent, so an unset id is
         * sent as 0.
         */
        private long deviceId;
        private long vendorId;
        /**
         * Holds fields the type does not declare, plus the struct name when the object was built
         * from a received value.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public DeviceSpec() {
                
            }
        
        /**
         * Only the received value is stored; deviceId and vendorId stay 0 unless set afterwards.
         */
        protected DeviceSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
		

        /**
         * Return the <tt>device_id</tt> field of this <tt>DeviceSpec</tt> named <tt>device_id</tt>
         *
         * @return The value of <tt>device_id</tt>
         */
        public long getDeviceId(){
            return this.deviceId;
        }

        /**
         * Set the value of field <tt>device_id</tt> named <tt>device_id</tt>
         */
        public void setDeviceId(long deviceId){
            this.deviceId = deviceId;
        }
		
						

        /**
         * Return the <tt>vendor_id</tt> field of this <tt>DeviceSpec</tt> named <tt>vendor_id</tt>
         *
         * @return The value of <tt>vendor_id</tt>
         */
        public long getVendorId(){
            return this.vendorId;
        }

        /**
         * Set the value of field <tt>vendor_id</tt> named <tt>vendor_id</tt>
         */
        public void setVendorId(long vendorId){
            this.vendorId = vendorId;
        }
		
		
        /**
         * @return {@link com.vmware.vapi.bindings.type.Type} representing this {@code DeviceSpec} type
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return DynamicDirectPathIoDeviceDefinitions.deviceSpec;
        }

        /**
         * @return {@link com.vmware.vapi.data.StructValue} representation of the 
         * current {@code DeviceSpec} object
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The static fields are written onto this result in _updateDataValue, after the
                // dynamic fields, so they override any same-named entries.
                dataValue =  __dynamicStructureFields.copy();
            } else {
                // With no dynamic fields, the result carries only device_id and vendor_id under
                // this type's canonical name.
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
        
        /**
         * Updates the {@link com.vmware.vapi.data.StructValue} representation of the 
         * current {@code DeviceSpec} object
         * @param structValue the structure to be updated
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            // These keys must match the field names declared in __initStructType; getField
            // supplies the type used to convert each value.
            structValue.setField("device_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.deviceId, _getType().getField("device_id"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
                            structValue.setField("vendor_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.vendorId, _getType().getField("vendor_id"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
                    }

        /**
         * Validates the structure against its type.
         */
        public void _validate() {
            // A full data value is rebuilt on every call, so validation also reflects current
            // dynamic fields.
            _getType().validate(this._getDataValue());
        }


        @Override
        public boolean equals(Object obj) {
            // equals and hashCode both delegate to BindingsUtil, which keeps them consistent;
            // change them together.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Tests whether the specified {@code Structure} class has the same type
         * name as the current {@code DeviceSpec} instance.
         * 
         * @return {@code true} if the specified class has the same type name as 
         * the current structure
         *         else {@code false}
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            // Builds the whole data value just to compare the type name.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * Converts {@code DeviceSpec} instance to an instance of the specified
         * {@code Structure} class
         * @param clazz the class to convert to
         * @return the {@code Structure} instance of the specified {@code Structure} class 
         * @throws com.vmware.vapi.client.exception.BindingsException if the 
         * specified class has incorrect or missing fields 
         * or incompatible types, or if an error occurs
         * during serialization
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the dynamic field of this {@link Structure} with name {@code fieldName}
         * and value {@code fieldValue}
         * 
         * @param fieldName the name of the field
         * @param fieldValue the dynamic field value
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Names declared on the type are refused, so a dynamic field can never shadow
            // device_id or vendor_id.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created on first use, named with this type's canonical name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the value of the dynamic field with the specified {@code fieldName}
         * 
         * @param fieldName the name of the field to return the value of
         * @return the {@link DataValue} of the specified field
         * @throws com.vmware.vapi.client.exception.BindingsException if the structure doesn't contain
         * a field with the specified name
         */
        public DataValue _getDynamicField(String fieldName) {
            // Also throws when no dynamic field has ever been set.
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns a {@link Set} containing the names of all dynamic fields
         * 
         * @return {@link Set} of the structure dynamic field names, if no dynamic
         * fields exist empty set is returned
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // The empty set returned here is immutable; callers must not add to it.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

    

        /**
        * @return {@link StructType} representing this {@code DeviceSpec} type
        */
        public static StructType _getClassType() {
            return DynamicDirectPathIoDeviceDefinitions.deviceSpec;
        }

        /**
        * @return the canonical name of the struct
        */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // An object built from a received value reports that value's name, which need not
                // equal this type's canonical name.
                return __dynamicStructureFields.getName();
            }
            else {
                return DynamicDirectPathIoDeviceDefinitions.deviceSpec.getName();
            }
        }

        /**
         * @return the canonical type name of the {@code DeviceSpec} type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static DeviceSpec _newInstance(com.vmware.vapi.data.StructValue structValue) {
            // _newInstance only forwards to _newInstance2; both wrap the value without reading its
            // fields.
            return _newInstance2(structValue);
        }

        public static DeviceSpec _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return  new DeviceSpec(structValue);
        }
            

        /**
         * Both ids are required constructor arguments, so there is no partially filled DeviceSpec
         * from this builder.
         */
        public static final class Builder {

        			
				private long deviceId;
            
							
				private long vendorId;
            

            /**
             * Builder for {@link DeviceSpec}.
             *
             */
            public Builder(
                        long deviceId ,     
                        long vendorId         ) {
                    this.deviceId = deviceId;
                                this.vendorId = vendorId;
                            }

            public DeviceSpec build() {
                    // Each build returns a new DeviceSpec with no dynamic fields, so one builder
                    // can produce several independent objects.
                    DeviceSpec result = new DeviceSpec();
					        result.setDeviceId(this.deviceId);
                    			result.setVendorId(this.vendorId);
                     	return result;
            }

        }

        

		static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps declaration order, so device_id comes before vendor_id;
            // validators stays null, meaning no extra constraints.
            Map<String, Type> fields = new LinkedHashMap<>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails =
                new HashMap<>();
                		 
		          // An IntegerType field maps to the long deviceId.
		          fields.put("device_id", new IntegerType());
            	// Each details entry ties the canonical name to the Java field, getter and setter
            	// names above; renaming a method requires updating it here.
            	details = new StructType.FieldNameDetails(
            	"device_id", "deviceId", "getDeviceId", "setDeviceId");
            	 fieldNameDetails.put(details.getCanonicalName(), details);
             
			          fields.put("vendor_id", new IntegerType());
            	details = new StructType.FieldNameDetails(
            	"vendor_id", "vendorId", "getVendorId", "setVendorId");
            	 fieldNameDetails.put(details.getCanonicalName(), details);
             
            // This name is what createEmptyStructValue stamps on new values and what
            // _getCanonicalTypeName returns.
            return new StructType("com.vmware.vcenter.devices.dynamic_direct_path_io_device.device_spec",
                    fields, DeviceSpec.class, validators,
                    false,null, fieldNameDetails, null, null);
        }
    }

    /**
     * Dynamic DirectPath I/O device info.
     */
    final static class Info
             implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
        
        private final static long serialVersionUID = 1L;

        
        /**
         * All three fields default to null; vendor_name and device_name are declared non-optional
         * below, unlike custom_label.
         */
        private String vendorName;
        private String deviceName;
        private String customLabel;
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public Info() {
                
            }
        
        protected Info(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
		

        /**
         * Return the <tt>vendor_name</tt> field of this <tt>Info</tt> named <tt>vendor_name</tt>
         *
         * @return The value of <tt>vendor_name</tt>
         */
        public String getVendorName(){
            return this.vendorName;
        }

        /**
         * Set the value of field <tt>vendor_name</tt> named <tt>vendor_name</tt>
         */
        public void setVendorName(String vendorName){
            this.vendorName = vendorName;
        }
		
						

        /**
         * Return the <tt>device_name</tt> field of this <tt>Info</tt> named <tt>device_name</tt>
         *
         * @return The value of <tt>device_name</tt>
         */
        public String getDeviceName(){
            return this.deviceName;
        }

        /**
         * Set the value of field <tt>device_name</tt> named <tt>device_name</tt>
         */
        public void setDeviceName(String deviceName){
            this.deviceName = deviceName;
        }
		
						

        /**
         * Return the <tt>custom_label</tt> field of this <tt>Info</tt> named <tt>custom_label</tt>
         *
         * @return The value of <tt>custom_label</tt>
         */
        public String getCustomLabel(){
            return this.customLabel;
        }

        /**
         * Set the value of field <tt>custom_label</tt> named <tt>custom_label</tt>
         */
        public void setCustomLabel(String customLabel){
            this.customLabel = customLabel;
        }
		
		
        /**
         * @return {@link com.vmware.vapi.bindings.type.Type} representing this {@code Info} type
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return DynamicDirectPathIoDeviceDefinitions.info;
        }

        /**
         * @return {@link com.vmware.vapi.data.StructValue} representation of the 
         * current {@code Info} object
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Static fields written afterwards override same-named entries carried in the
                // dynamic value.
                dataValue =  __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }
        
        /**
         * Updates the {@link com.vmware.vapi.data.StructValue} representation of the 
         * current {@code Info} object
         * @param structValue the structure to be updated
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
            structValue.setField("vendor_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.vendorName, _getType().getField("vendor_name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
                            structValue.setField("device_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.deviceName, _getType().getField("device_name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
                            structValue.setField("custom_label", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.customLabel, _getType().getField("custom_label"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
                    }

        /**
         * Validates the structure against its type.
         */
        public void _validate() {
            _getType().validate(this._getDataValue());
        }


        @Override
        public boolean equals(Object obj) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Tests whether the specified {@code Structure} class has the same type
         * name as the current {@code Info} instance.
         * 
         * @return {@code true} if the specified class has the same type name as 
         * the current structure
         *         else {@code false}
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        /**
         * Converts {@code Info} instance to an instance of the specified
         * {@code Structure} class
         * @param clazz the class to convert to
         * @return the {@code Structure} instance of the specified {@code Structure} class 
         * @throws com.vmware.vapi.client.exception.BindingsException if the 
         * specified class has incorrect or missing fields 
         * or incompatible types, or if an error occurs
         * during serialization
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets the dynamic field of this {@link Structure} with name {@code fieldName}
         * and value {@code fieldValue}
         * 
         * @param fieldName the name of the field
         * @param fieldValue the dynamic field value
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Refusing declared names keeps vendor_name, device_name and custom_label out of the
            // dynamic set.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Returns the value of the dynamic field with the specified {@code fieldName}
         * 
         * @param fieldName the name of the field to return the value of
         * @return the {@link DataValue} of the specified field
         * @throws com.vmware.vapi.client.exception.BindingsException if the structure doesn't contain
         * a field with the specified name
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns a {@link Set} containing the names of all dynamic fields
         * 
         * @return {@link Set} of the structure dynamic field names, if no dynamic
         * fields exist empty set is returned
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

    

        /**
        * @return {@link StructType} representing this {@code Info} type
        */
        public static StructType _getClassType() {
            return DynamicDirectPathIoDeviceDefinitions.info;
        }

        /**
        * @return the canonical name of the struct
        */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // A received value's name is returned as is and may differ from the info type
                // name.
                return __dynamicStructureFields.getName();
            }
            else {
                return DynamicDirectPathIoDeviceDefinitions.info.getName();
            }
        }

        /**
         * @return the canonical type name of the {@code Info} type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static Info _newInstance(com.vmware.vapi.data.StructValue structValue) {
            return _newInstance2(structValue);
        }

        public static Info _newInstance2(com.vmware.vapi.data.StructValue structValue) {
            return  new Info(structValue);
        }
            

        /**
         * vendorName and deviceName are required constructor arguments; customLabel is optional
         * and stays null unless setCustomLabel is called.
         */
        public static final class Builder {

        			
				private String vendorName;
            
							
				private String deviceName;
            
							
				private String customLabel;
            

            /**
             * Builder for {@link Info}.
             *
             */
            public Builder(
                        String vendorName ,     
                        String deviceName
                    ) {
                    this.vendorName = vendorName;
                                this.deviceName = deviceName;
                            }

            /**
             * Returns this so calls can be chained; calling it again overwrites the earlier label.
             */
            public Builder setCustomLabel(String customLabel) {
                    this.customLabel = customLabel;
                    			return this;
            }

            public Info build() {
                    // Each build returns a new Info, so a builder can be reused with different
                    // labels.
                    Info result = new Info();
					        result.setVendorName(this.vendorName);
                    			result.setDeviceName(this.deviceName);
                    			result.setCustomLabel(this.customLabel);
                     	return result;
            }

        }

        

		static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails =
                new HashMap<>();
                		 
		          // String fields here are declared in the same order as the Java fields, which
		          // keeps the LinkedHashMap order.
		          fields.put("vendor_name", new StringType());
            	details = new StructType.FieldNameDetails(
            	"vendor_name", "vendorName", "getVendorName", "setVendorName");
            	 fieldNameDetails.put(details.getCanonicalName(), details);
             
			          fields.put("device_name", new StringType());
            	details = new StructType.FieldNameDetails(
            	"device_name", "deviceName", "getDeviceName", "setDeviceName");
            	 fieldNameDetails.put(details.getCanonicalName(), details);
             
			// Only custom_label is wrapped in OptionalType, so it alone may be absent, with null
			// as its absent value.
			fields.put("custom_label", new OptionalType(new StringType()));
            	details = new StructType.FieldNameDetails(
            	"custom_label", "customLabel", "getCustomLabel", "setCustomLabel");
            	 fieldNameDetails.put(details.getCanonicalName(), details);
             
            // This name is what createEmptyStructValue stamps on new Info values.
            return new StructType("com.vmware.vcenter.devices.dynamic_direct_path_io_device.info",
                    fields, Info.class, validators,
                    false,null, fieldNameDetails, null, null);
        }
    }

}
