package com.vmware.esx.settings.clusters.software;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Types of the cluster commits service. A commit describes a single change
 * of the cluster configuration.
 * 
 */
public interface CommitsTypes {

    public final static String _VAPI_SERVICE_ID = "com.vmware.esx.settings.clusters.software.commits";

    public final static String RESOURCE_TYPE = "com.vmware.esx.settings.commit";



    /**
     * Commit related information.
     * 
     */
    public final static class Info 
            implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        private String author;
        private ZonedDateTime commitTime;
        private String description;
        private ApplyStatusType applyStatus;

        protected StructValue __dynamicStructureFields;


        /**
         * Status of commit / desired vs current state. 
         * 
         */
        public final static class ApplyStatusType
                extends ApiEnumeration<ApplyStatusType> {

            /**
             * Basic, pre-defined values of this type. The values defined in here can be used both
             * for when constructing new instances, and they will also be returned when invoking
             * an API. 
             * 
             */
            public enum Values {
                /**
                 * Fully applied.
                 * 
                 */
                APPLIED,
                /**
                 * Some changes are pending / not applied.
                 * 
                 */
                NOT_APPLIED,
                /**
                 * Unknown value, used as the default for names that are not predefined.
                 * 
                 */
                _UNKNOWN,
                ;
            }


            /**
             * Fully applied.
             * 
             */
            public final static ApplyStatusType APPLIED = new ApplyStatusType(Values.APPLIED.name());

            /**
             * Some changes are pending / not applied.
             * 
             */
            public final static ApplyStatusType NOT_APPLIED = new ApplyStatusType(Values.NOT_APPLIED.name());


            private static final long serialVersionUID = 1L;
            /**
             * Must stay below APPLIED and NOT_APPLIED, because static fields initialize in textual
             * order and an earlier position would fill the array with nulls. A value added to
             * Values also needs an entry here, or valueOf returns a new instance for it instead of
             * the shared constant.
             */
            private final static ApplyStatusType[] PREDEFINED_VALUES = {
                APPLIED,
                NOT_APPLIED,
            };
            private final static Map<String,ApplyStatusType> NAME_TO_VALUE_MAP;
            static {
                // valueOf looks names up here, so only names listed in PREDEFINED_VALUES resolve
                // to the shared instances.
                NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(PREDEFINED_VALUES);
            }

            /**
             * Default constructor, creating the {@link Values#_UNKNOWN} value.
             * 
             */
            private ApplyStatusType() {
                super(Values._UNKNOWN.name());
            }


            /**
             * Constructs the enumeration value with the given name. For type-safe
             * construction of enumeration values, see {@link #valueOf}.
             * 
             */
            private ApplyStatusType(String name) {
                super(name);
            }


            /**
             * Return a list of the values that are pre-defined. 
             * 
             * @return An array of all the predefined values.
             * 
             */
            public final static ApplyStatusType[] values() {
                // Returns a copy, so a caller that modifies the returned array cannot alter the
                // shared one.
                return (ApplyStatusType[]) PREDEFINED_VALUES.clone();
            }

            /**
             * Return the enum value represented by a specific string. If the string is not a
             * known, predefined value, then the result will have the value {@link Values#_UNKNOWN}.
             * 
             * @param str A string representing the value to convert
             * @return The converted result. The result is never <code>null</code>.
             * 
             */
            public final static ApplyStatusType valueOf(String str) {
                // A null name is rejected before it reaches the map lookup.
                if (str == null) {
                    throw new NullPointerException();
                }

                // A name this client does not declare, such as "PARTIAL", is kept rather than
                // rejected. The new instance holds that name, isUnknown() returns true and
                // getEnumValue() returns _UNKNOWN. Each such call yields a distinct object.
                ApplyStatusType pre_defined = NAME_TO_VALUE_MAP.get(str);
                if (pre_defined != null) {
                    return pre_defined;
                }

                // This value is not predefined - we create a new instance for it.
                return new ApplyStatusType(str);
            }


            /**
             * Check whether the current enumeration value is the {@link Values#_UNKNOWN} value. 
             * 
             * @return <code>false</code> if this enumeration value is a well-known enumeration
             * value, or <code>true</code> if it represents an unsupported enumeration constant.
             * 
             */
            public boolean isUnknown() {
                return (getEnumValue() == Values._UNKNOWN);
            }


            /**
             * Get the constant representing this enumeration value. If this is an unsupported
             * enumeration value, the method returns {@link Values#_UNKNOWN}.
             * 
             * @return The {@link Values} representing this enumeration value.
             * 
             */
            public Values getEnumValue() {
                try {
                    // Values.valueOf throws IllegalArgumentException for any name it does not
                    // declare. That case is mapped to _UNKNOWN so callers can switch on the result
                    // without catching.
                    return Values.valueOf(name());
                } catch (IllegalArgumentException e) {
                    return Values._UNKNOWN;
                }
            }


            /**
             * Keeps deserialization from producing a second APPLIED or NOT_APPLIED object: the
             * instance read from the stream is swapped for the shared constant that valueOf finds.
             * A name outside the predefined set still deserializes to a fresh instance carrying
             * that name.
             */
            private Object readResolve() {
                return valueOf(name());
            }

        }


        public Info() {
        }

        /**
         * The given StructValue is kept only as the dynamic-field store. author, commitTime,
         * description and applyStatus stay null until they are set.
         */
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Author of commit.
         * 
         * @return value of this property.
         */
        public String getAuthor() {
            return this.author;
        }

        /**
         * @param author value for property.
         */
        public void setAuthor(String author) {
            this.author = author;
        }

        /**
         * Commit time.
         * 
         * @return value of this property.
         */
        public ZonedDateTime getCommitTime() {
            return this.commitTime;
        }

        /**
         * @param commitTime value for property.
         */
        public void setCommitTime(ZonedDateTime commitTime) {
            this.commitTime = commitTime;
        }

        /**
         * Any additional information or notes on this commit.
         * 
         * @return value of this property.
         */
        public String getDescription() {
            return this.description;
        }

        /**
         * @param description value for property.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * @return value of this property.
         */
        public ApplyStatusType getApplyStatus() {
            return this.applyStatus;
        }

        /**
         * @param applyStatus value for property.
         */
        public void setApplyStatus(ApplyStatusType applyStatus) {
            this.applyStatus = applyStatus;
        }

        @Override
        public StructType _getType() {
            return CommitsDefinitions.info;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Dynamic fields seed the result so they are sent along with the static ones.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last, so they replace anything already stored in the
            // struct under the same name.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Keys must match the canonical names registered in __initStructType, for example
         * "commit_time" rather than the Java name commitTime.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("author",
                    BindingsUtil.toDataValue(this.author, this._getType().getField("author")));
            dataValue.setField("commit_time",
                    BindingsUtil.toDataValue(this.commitTime, this._getType().getField("commit_time")));
            dataValue.setField("description",
                    BindingsUtil.toDataValue(this.description, this._getType().getField("description")));
            dataValue.setField("apply_status",
                    BindingsUtil.toDataValue(this.applyStatus, this._getType().getField("apply_status")));
        }

        @Override
        public void _validate() {
            // Validation runs on the full data value, so dynamic fields are checked too.
            this._getType().validate(this._getDataValue());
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

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), type);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> type) {
            return (T) BindingsUtil.convertTo(this, type);
        }

        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Names of declared fields are refused so a dynamic entry cannot shadow a static
            // property. Such an entry would also be overwritten by _getDataValue.
            if (this._getType().getFieldNames().contains(name)) {
                throw new BindingsException(
                        "The structure contains static field with name " + name);
            }
            // Created on first use. Null means there are no dynamic fields, and the accessors
            // below treat it as empty.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            if ((__dynamicStructureFields != null) && __dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            // An absent name throws instead of returning null, including when no dynamic fields
            // exist.
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        @Override
        public String _getCanonicalName() {
            // When dynamic fields are present, the name comes from the stored struct instead of
            // the static type.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return CommitsDefinitions.info.getName();
        }

        public static StructType _getClassType() {
            return CommitsDefinitions.info;
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(Info._getCanonicalTypeName());
        }

        /**
         * Both factories wrap the data value without reading its fields into the properties.
         */
        public static Info _newInstance(StructValue dataValue) {
            return new Info(dataValue);
        }

        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }

        /**
         * Builder class for {@link Info} instances.
         * 
         * @see Info Info
         */
        public static final class Builder {

            private String author;
            private ZonedDateTime commitTime;
            private String description;
            private ApplyStatusType applyStatus;

            /**
             * Builder class for {@link Info} instances.
             * @param author value for property.
             * @param commitTime value for property.
             * @param description value for property.
             * @param applyStatus value for property.
             * 
             */
            public Builder(String author,
                           ZonedDateTime commitTime,
                           String description,
                           ApplyStatusType applyStatus
            ) {
                this.author = author;
                this.commitTime = commitTime;
                this.description = description;
                this.applyStatus = applyStatus;
            }

            /**
             * Builds a new {@link Info} instance.
             * 
             * @return Info instance.
             */
            public Info build() {
                // Values pass through the setters unchecked, so null constructor arguments give
                // null properties.
                Info result = new Info();
                result.setAuthor(this.author);
                result.setCommitTime(this.commitTime);
                result.setDescription(this.description);
                result.setApplyStatus(this.applyStatus);
                return result;
            }

        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // Insertion order fixes the field order as author, commit_time, description,
            // apply_status.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            fields.put("author", new StringType());
            // Links the wire name to the Java property and accessor names. Renaming a getter or
            // setter needs the same change here.
            fieldNameDetails = new StructType.FieldNameDetails(
                    "author",
                    "author",
                    "getAuthor",
                    "setAuthor");
            __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("commit_time", new DateTimeType());
            fieldNameDetails = new StructType.FieldNameDetails(
                    "commit_time",
                    "commitTime",
                    "getCommitTime",
                    "setCommitTime");
            __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("description", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails(
                    "description",
                    "description",
                    "getDescription",
                    "setDescription");
            __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Binds the named enum type to ApplyStatusType.
            fields.put("apply_status", new EnumType("com.vmware.esx.settings.clusters.software.commits.info.apply_status_type", ApplyStatusType.class));
            fieldNameDetails = new StructType.FieldNameDetails(
                    "apply_status",
                    "applyStatus",
                    "getApplyStatus",
                    "setApplyStatus");
            __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            return new StructType("com.vmware.esx.settings.clusters.software.commits.info", fields, Info.class, validators, false, null, __fieldNameDetails, null, null);
        }
    }
}
