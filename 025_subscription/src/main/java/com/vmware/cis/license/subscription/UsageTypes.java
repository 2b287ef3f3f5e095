package com.vmware.cis.license.subscription;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The interface <code>UsageTypes</code> defines the structure types used as a part of the service definition with vAPI runtime
 */
public interface UsageTypes {

    /**
     * identifier for the USAGE RECORD.
     *
     * An identifier is a String that is applied where there is an expected
     * representation of an unique identifier of the object such as USAGE RECORD.
     */
public static final String USAGE_RECORD =
         "com.vmware.cis.license.subscription.usage_record";   
/**
     * com.vmware.cis.license.subscription.usage identifier for the com.vmware.cis.license.subscription.usage interface. 
     *
     * This is used along with the interface id when invoking the operations of the service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.cis.license.subscription.usage";

    /**
     * Class Definition for the structure type com.vmware.cis.license.subscription.usage.summary
     */
    public final static class Summary
        implements Serializable, StaticStructure {

       /**
        * Fixed at 1. Changing it makes Summary instances serialized earlier unreadable by
        * ObjectInputStream.
        */
       private static final long serialVersionUID = 1L;

       /**
        *  usage record.
        */
        private String usageRecord;
        /**
        *  data of the usage record.
        */
        private String data;


        /**
         * Null until a dynamic field is set or the instance is built from a StructValue. It holds
         * fields beyond the two static ones and, when present, supplies the canonical name.
         */
        protected StructValue __dynamicStructureFields;

        public Summary() {
        }

        /**
         * Keeps the given StructValue by reference, without validating it.
         */
        protected Summary(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields  = __dynamicStructureFields;
        }

       /**
        *   Return the value for the field usageRecord. The return type for this field is com.vmware.cis.license.subscription.usage_record. The instance of the return type can be obtained by using the type ID com.vmware.cis.license.subscription.usage_record, that is defined in com.vmware.cis.license.subscription.usage_record
        *   @return usage record.
        *   @see  #setUsageRecord
        */
        public String getUsageRecord() {
            return this.usageRecord;
        }

       /**
        *  Set the value for the field usageRecord. The return type for this field is com.vmware.cis.license.subscription.usage_record. The instance of the return type can be obtained by using the type ID com.vmware.cis.license.subscription.usage_record, that is defined in com.vmware.cis.license.subscription.usage_record
        *  @param  usageRecord  usage record.
        */
        public void setUsageRecord(String usageRecord) {
            this.usageRecord = usageRecord;
        }
       /**
        *   Return the value for the field data.
        *   @return data of the usage record.
        *   @see  #setData
        */
        public String getData() {
            return this.data;
        }

       /**
        *  Set the value for the field data.
        *  @param  data  data of the usage record.
        */
        public void setData(String data) {
            this.data = data;
        }
        /**
          * {@inheritDoc}
          */
        public StructType _getType() {
            return UsageDefinitions.summary;
        }

        /**
         * {@inheritDoc}
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            // Starts from copy() of the dynamic fields rather than the stored value, because
            // _updateDataValue writes the static fields into whatever is returned here.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The static fields are written last, so they always reflect the current getter
            // values.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // The field names here must match those registered in __initStructType. "usage_record"
            // is the remote name of usageRecord.
            structValue.setField("usage_record", BindingsUtil.toDataValue(usageRecord, _getType().getField("usage_record")));

            structValue.setField("data", BindingsUtil.toDataValue(data, _getType().getField("data")));
        }
        /**
         * {@inheritDoc}
         */
        public void _validate() {
            // Validates a freshly built value, so the check covers the current static fields plus
            // any dynamic ones.
            _getType().validate(_getDataValue());
        }
        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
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
            // Passes the dynamic fields so that they appear in the string as well.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
        /**
         * {@inheritDoc}
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
           return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * {@inheritDoc}
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz);
        }

        /**
         * {@inheritDoc}
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
             // A dynamic field with a static name, such as "data" or "usage_record", would be
             // overwritten by _updateDataValue in _getDataValue. Such names are therefore
             // rejected.
             if (_getType().getFieldNames().contains(fieldName)) {
                 throw new BindingsException(
                     "The structure contains static field with name " + fieldName);
             }
             // Created on first use, under this type's canonical name.
             if (__dynamicStructureFields == null) {
                 __dynamicStructureFields = createEmptyStructValue();
             }
             __dynamicStructureFields.setField(fieldName, fieldValue);
         }

        /**
         * {@inheritDoc}
         */
        public DataValue _getDynamicField(String fieldName) {
             // Throws rather than returning null when there are no dynamic fields or the name is
             // absent.
             if (__dynamicStructureFields == null 
                     || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                 throw new BindingsException(
                     "The structure doesn't contain dynamic field with name " + fieldName);
             }
             return __dynamicStructureFields.getField(fieldName);
         }

        /**
         * {@inheritDoc}
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
        /**
         * {@inheritDoc}
         */
        public static StructType _getClassType() {
            return UsageDefinitions.summary;
        }

        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // An instance built from a StructValue reports that value's name, which may differ
            // from the summary type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return UsageDefinitions.summary.getName();
        }

        /**
         * {@inheritDoc}
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create an empty StructValue representing this class.
         *
         * @return an empty StructValue for this class.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Create a {@link Summary} instance from the StructValue.
         *
         * @param structValue structure that represents the underlying data. This
         * constructor doesn't do any validation of the StructValue. It simply
         * takes the reference to the StructValue and returns a Summary
         * object initialized with the underlying structValue.
         * @return a {@link Summary} instance initialized with underlying 
         *     StructValue.
         */
        public static Summary _newInstance(StructValue structValue) {
            // Performs no validation and no copy; the new instance shares the given StructValue.
            return new Summary(structValue);
        }

        /**
         * Create a {@link Summary} instance from the StructValue.
         *
         * @param structValue structure that represents the underlying data. This
         * constructor doesn't do any validation of the StructValue. It simply
         * takes the reference to the StructValue and returns a Summary
         * object initialized with the underlying structValue.
         * @return a {@link Summary} instance initialized with underlying 
         *     StructValue.
         */
        public static Summary _newInstance2(StructValue structValue) {
            // Identical to _newInstance.
            return new Summary(structValue);

        }

        /**
         * Class to build Summary objects
         */
        public final static class Builder {

        private String usageRecord;
        private String data;

           /**
            * Both values are taken as given; nulls are not rejected here.
            */
           public Builder(
                  String usageRecord,
                  String data
            ) {
                this.usageRecord  = usageRecord;
                this.data  = data;
            }

            /**
             * Create a Summary object
             * 
             * @return {@link Summary} instance
             */
            public Summary build() {
                // Built through the setters, so the result has no dynamic fields.
                Summary result = new Summary();
                   result.setUsageRecord(this.usageRecord);
                   result.setData(this.data);
                return result;
            }

        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            // A LinkedHashMap keeps the declared field order: usage_record, then data.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // usage_record is an IdType tagged with the same resource type as USAGE_RECORD, so it
            // carries a usage record identifier rather than free text.
            fields.put("usage_record", new IdType ("com.vmware.cis.license.subscription.usage_record"));
            // The Java name and accessor names given here must match the Summary field and its
            // getter and setter.
            details = new StructType.FieldNameDetails(
                "usage_record", "usageRecord",
                "getUsageRecord", "setUsageRecord");
            fieldNameDetails.put(
                details.getCanonicalName(), details);
            fields.put("data", new StringType()); 
            details = new StructType.FieldNameDetails(
                "data", "data",
                "getData", "setData");
            fieldNameDetails.put(
                details.getCanonicalName(), details);
            return new StructType("com.vmware.cis.license.subscription.usage.summary", fields, Summary.class,
                        validators, false, null, fieldNameDetails, null, null);
        }
    }

}
