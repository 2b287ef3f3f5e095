package com.vmware.esx.software;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Binding types for the "com.vmware.esx.software.installed_image" service. Each nested class
 * carries the fields the Java code knows about, plus any extra fields that come back on the wire.
 */
public interface InstalledImageTypes {

    /**
     * Unique operation identifiers. This enum is used to optimize operation
     * lookups.
     */
    public enum _VAPI_OPERATIONS {
        /**
         * The string is the operation's wire name. The constant only speeds up lookups, so the
         * name must match exactly or the operation will not be found.
         */
        extractDepot_Task("extract_depot$task");
        private final String id;

        _VAPI_OPERATIONS(String id) {
            this.id = id;
        }

        public final String id() {
            return id;
        }
    };

    /**
     * Service id for bindings.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.software.installed_image";

    /**
     * Class that represents the installed_image.info structure.
     */
    public final static class Info implements Serializable, StaticStructure {

        /**
         * Fixed at 1. Changing it makes previously serialized instances fail to deserialize.
         */
        private static final long serialVersionUID = 1L;

        private Notifications notifications;

        private SoftwareInfo softwareInfo;

        /**
         * A map to hold the dynamic fields of the structure. Will be
         * {@code null} if no dynamic structure fields are present
         * 
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor. By default all fields will be {@code null}
         */
        public Info() {

        }

        /**
         * @param dynamicFields
         *            map containing the dynamic fields of the structure
         */
        protected Info(StructValue dynamicFields) {
            // Stores the given value as is, without a copy. Later _setDynamicField calls mutate
            // that same StructValue, so whoever passed it in sees the additions.
            __dynamicStructureFields = dynamicFields;
        }

        /**
         * @return the {@link Notifications} field value of this object
         */

        public Notifications getNotifications() {
            return notifications;
        }

        /**
         * Set the value of the field internally
         * 
         * @param notifications
         *            the new value for the field notifications
         */
        public void setNotifications(Notifications notifications) {
            this.notifications = notifications;
        }

        /**
         * @return the {@link SoftwareInfo} field value of this object
         */

        public SoftwareInfo getSoftwareInfo() {
            return softwareInfo;
        }

        /**
         * Set the value of the field internally
         * 
         * @param softwareInfo
         *            the new value for the field softwareInfo
         */
        public void setSoftwareInfo(SoftwareInfo softwareInfo) {
            this.softwareInfo = softwareInfo;
        }

        /**
         * Returns the {@link StructType} for this instance.
         * 
         * @return the {@link StructType} for this instance.
         */
        @Override
        public StructType _getType() {
            // Same StructType instance that _getClassType returns. Field names used below are
            // looked up in it.
            return InstalledImageDefinitions.info;
        }

        /**
         * Returns the {@link StructValue} associated with this instance.
         * <p>
         * This is used in the vAPI (de)serialization framework internally and
         * isn't useful for other purposes.
         * 
         * @return the generic {@link StructValue} associated with this
         *         instance.
         */
        @Override
        public StructValue _getDataValue() {
            // Works on a copy so that writing the static fields into it never alters the stored
            // dynamic fields. Each call builds a new value, so a result taken earlier does not
            // reflect later setter calls.
            final StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            // Static fields are written after the dynamic ones, so they overwrite any dynamic
            // entry with the same name.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Sets all the fields of the associated {@link StructValue} instance
         * according to the values set in this instance.
         * <p>
         * 
         * This is used in the vAPI (de)serialization framework internally and
         * isn't useful for other purposes.
         * 
         * @param dataValue
         *            The {@link StructValue} instance in which the fields must
         *            be updated.
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Keys are the wire names ("software_info"), not the Java names ("softwareInfo"). They
            // must match the names registered in __initStructType, or getField finds no type for
            // them.
            dataValue.setField("notifications",
                    BindingsUtil.toDataValue(this.notifications,
                            _getType().getField("notifications"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("software_info",
                    BindingsUtil.toDataValue(this.softwareInfo,
                            _getType().getField("software_info"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Checks if this instance of {@link Structure} is valid. Note that for
         * passing this check object's binding type must match to the data type
         * and constraints must be satisfied.
         */
        public void _validate() {
            // Validates a freshly built value, so the check covers the current static field values
            // together with any dynamic fields.
            _getType().validate(_getDataValue());
        }

        /**
         * Compares the provided <code>Object</code> with this
         * <code>Info</code> for equality.
         * 
         * @return <code>true</code> if the the provided <code>Object</code> is
         *         equal to this <code>Info</code> <code>false</code>
         *         otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Computes the hash code for this object
         * 
         * @return the hash code for this object
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns the String representation of this instance
         * 
         * @return the String instance with the major fields of this instance
         */
        @Override
        public String toString() {
            // Dynamic fields are passed along so they appear in the text as well.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Check if this instance of {@link Info} structure has binding type
         * for the provided type
         * 
         * @param t
         *            the class for which you want to check if the
         *            {@link Info} has the binding type
         * @return {@code true} if this type has the provided binding type
         *         {@code false} otherwise
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> t) {
            // Builds the full data value on every call just to read its type name.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), t);
        }

        /**
         * Converts this instance of {@link Info} to the provided structure
         * type represented by <code>t</code>
         * 
         * @param t
         *            the class of the type to which you want to convert this
         *            instance
         * @return the instance of the structure associated with <code>t</code>
         */
        public <T extends Structure> T _convertTo(Class<T> t) {
            return (T) BindingsUtil.convertTo(this, t, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets a dynamic field
         * 
         * @param fieldName
         *            the name of the field for which you want to set the value
         * @param dataValue
         *            the value to set for the field name
         * @throws BindingsException
         *             if the <code>fieldName</code> corresponds to a static
         *             field of this class
         */
        public void _setDynamicField(String fieldName, DataValue dataValue) {
            // Compared against the wire names. "software_info" is rejected, while "softwareInfo"
            // is accepted as a dynamic field. This keeps a dynamic entry from shadowing a static
            // one.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            // Created lazily on the first set. Until then the getters below treat null as "no
            // dynamic fields".
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            // Setting an existing name again replaces its earlier value.
            this.__dynamicStructureFields.setField(fieldName, dataValue);
        }

        /**
         * Gets the value of a dynamic field
         * 
         * @param fieldName
         *            the name of the field for which you want to get the value
         * @return the dataValue associated with the <code>fieldName</code>
         * @throws BindingsException
         *             if the <code>fieldName</code> doesn't have a dynamic
         *             field in this instance
         */
        public DataValue _getDynamicField(String fieldName) {
            // An absent name throws instead of returning null, so callers must check
            // _getDynamicFieldNames first if the field is optional.
            if (this.__dynamicStructureFields != null
                    && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Gets the string "names" of all dynamic fields for this structure.
         * 
         * @return the returned dynamic field names or a unmodifiable set if
         *         there are no dynamic fields for this structure
         */
        public Set<String> _getDynamicFieldNames() {
            // With no dynamic fields this is an empty set that cannot be modified.
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Gets the {@link StructType} of the {@link Info} class
         * 
         * @return the {@link StructType} of {@link Info}
         */
        public static StructType _getClassType() {
            return InstalledImageDefinitions.info;
        }

        /**
         * Gets the canonical string name of this structure.
         * 
         * @return string name
         */
        public String _getCanonicalName() {
            // Taken from the stored value, which came from whoever built this instance. It can
            // therefore differ from the static type name below.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InstalledImageDefinitions.info.getName();
        }

        /**
         * Gets the string name associated with this instance type
         * 
         * @return the string name of this instance's type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates the empty structure value with the corresponding type name
         * 
         * @return empty structure value instance
         */
        private static StructValue createEmptyStructValue() {
            // Named with the canonical type name so that a value created here reports the same
            // name as _getCanonicalName.
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Method to create a strongly typed object
         * 
         * @param structValue
         *            passed to the generated API to create a strongly
         *            typed {@link Info}
         * 
         * @return instance of the {@link Info}
         */
        public static Info _newInstance(StructValue structValue) {
            // Only the dynamic fields are set from the value. The static fields stay null until
            // their setters are called.
            return new Info(structValue);
        }

        /**
         * Method to create a dynamic object
         * 
         * @param structValue
         *            passed to the generated API to create a dynamic
         *            {@link Info}
         * 
         * @return instance of the {@link Info}
         */
        public static Info _newInstance2(StructValue structValue) {
            // Behaves exactly like _newInstance.
            return new Info(structValue);
        }

        /**
         * Builder class to build {@link Info}
         * 
         */
        public static final class Builder {

            private Notifications notifications;
            private SoftwareInfo softwareInfo;

            /**
             * Constructor of the builder with all the mandatory values for
             * Info
             * 
             * @param notifications
             *            the notifications
             * @param softwareInfo
             *            the software info
             */
            public Builder(Notifications notifications, SoftwareInfo softwareInfo) {
                // Values are stored without a null check. Each build() creates a new Info that
                // refers to these same objects.
                this.notifications = notifications;
                this.softwareInfo = softwareInfo;
            }

            /**
             * Construct an instance of the InstalledImage.info structure
             *
             * @return an instance of the Info
             */
            public Info build() {
                // Uses the default constructor, so a built instance starts with no dynamic fields.
                final Info info = new Info();
                info.setNotifications(this.notifications);
                info.setSoftwareInfo(this.softwareInfo);
                return info;
            }
        }

        /**
         * Initialization of the {@link StructType} for {@link Info}
         * 
         * @return the new instance of {@link StructType} associated with
         *         {@link Info}
         */
        static StructType __initStructType() {
            // Reused for each field in turn. Every instance is put into fieldNameDetails1 before
            // it is replaced.
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> customValidators = null;

            // Fields of the StructType
            Map<String, Type> fields = new LinkedHashMap<String, Type>();

            // Maps each wire name to its Java property and accessor names. These must stay in step
            // with the getters and setters above.
            Map<String, StructType.FieldNameDetails> fieldNameDetails1 = new HashMap<String, StructType.FieldNameDetails>();

            // Resolved only when used, so this type can be built before the referenced definitions
            // exist, whatever the order of static initialization.
            fields.put("notifications", new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.esx.software.StructDefinitions.notifications;
                }
            });
            fieldNameDetails = new StructType.FieldNameDetails("notifications", "notifications",
                    "getNotifications", "setNotifications");
            fieldNameDetails1.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            fields.put("software_info", new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.esx.software.StructDefinitions.softwareInfo;
                }
            });
            fieldNameDetails = new StructType.FieldNameDetails("software_info", "softwareInfo",
                    "getSoftwareInfo", "setSoftwareInfo");
            fieldNameDetails1.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // This type name is what _getCanonicalTypeName returns and what every new struct value
            // created above is named with.
            return new StructType("com.vmware.esx.software.installed_image.info", fields,
                    com.vmware.esx.software.InstalledImageTypes.Info.class, customValidators, false,
                    null, fieldNameDetails1, null, null);
        }
    }

    /**
     * Class that represents the installed_image.depot_extract_info structure.
     */
    public final static class DepotExtractInfo implements Serializable, StaticStructure {

        /**
         * Fixed at 1. Changing it makes previously serialized instances fail to deserialize.
         */
        private static final long serialVersionUID = 1L;

        /**
         * URL of the depot.
         */
        private URI depotURL;

        private Notifications notifications;

        private SoftwareSpec softwareSpec;

        /**
         * A map to hold the dynamic fields of the structure. Will be
         * {@code null} if no dynamic structure fields are present
         * 
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor. By default all fields will be {@code null}
         */
        public DepotExtractInfo() {

        }

        /**
         * @param dynamicFields
         *            map containing the dynamic fields of the structure
         */
        protected DepotExtractInfo(StructValue dynamicFields) {
            // Stores the given value without a copy. Dynamic fields set later are written into the
            // caller's StructValue.
            __dynamicStructureFields = dynamicFields;
        }

        /**
         * @return the {@link java.net.URI} field value of this object
         */

        public URI getDepotURL() {
            return depotURL;
        }

        /**
         * Set the value of the field internally
         * 
         * @param depotURL
         *            the new value for the field depotURL
         */
        public void setDepotURL(URI depotURL) {
            this.depotURL = depotURL;
        }

        /**
         * @return the {@link Notifications} field value of this object
         */

        public Notifications getNotifications() {
            return notifications;
        }

        /**
         * Set the value of the field internally
         * 
         * @param notifications
         *            the new value for the field notifications
         */
        public void setNotifications(Notifications notifications) {
            this.notifications = notifications;
        }

        /**
         * @return the {@link SoftwareSpec} field value of this object
         */

        public SoftwareSpec getSoftwareSpec() {
            return softwareSpec;
        }

        /**
         * Set the value of the field internally
         * 
         * @param softwareSpec
         *            the new value for the field softwareSpec
         */
        public void setSoftwareSpec(SoftwareSpec softwareSpec) {
            this.softwareSpec = softwareSpec;
        }

        /**
         * Returns the {@link StructType} for this instance.
         * 
         * @return the {@link StructType} for this instance.
         */
        @Override
        public StructType _getType() {
            return InstalledImageDefinitions.depotExtractInfo;
        }

        /**
         * Returns the {@link StructValue} associated with this instance.
         * <p>
         * This is used in the vAPI (de)serialization framework internally and
         * isn't useful for other purposes.
         * 
         * @return the generic {@link StructValue} associated with this
         *         instance.
         */
        @Override
        public StructValue _getDataValue() {
            final StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copied so that filling in the static fields leaves the stored dynamic fields
                // untouched. Static values overwrite same-named dynamic entries.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }

            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Sets all the fields of the associated {@link StructValue} instance
         * according to the values set in this instance.
         * <p>
         * 
         * This is used in the vAPI (de)serialization framework internally and
         * isn't useful for other purposes.
         * 
         * @param dataValue
         *            The {@link StructValue} instance in which the fields must
         *            be updated.
         */
        protected void _updateDataValue(StructValue dataValue) {
            // The wire name is "depot_URL", with that exact casing, while the Java property is
            // "depotURL". This key must match the one in __initStructType.
            dataValue.setField("depot_URL",
                    BindingsUtil.toDataValue(this.depotURL, _getType().getField("depot_URL"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("notifications",
                    BindingsUtil.toDataValue(this.notifications, _getType().getField("notifications"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("software_spec",
                    BindingsUtil.toDataValue(this.softwareSpec, _getType().getField("software_spec"),
                            TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Checks if this instance of {@link Structure} is valid. Note that for
         * passing this check object's binding type must match to the data type
         * and constraints must be satisfied.
         */
        public void _validate() {
            // Checks the current static values together with any dynamic fields.
            _getType().validate(_getDataValue());
        }

        /**
         * Compares the provided <code>Object</code> with this
         * <code>DepotExtractInfo</code> for equality.
         * 
         * @return <code>true</code> if the the provided <code>Object</code> is
         *         equal to this <code>DepotExtractInfo</code> <code>false</code>
         *         otherwise.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Computes the hash code for this object
         * 
         * @return the hash code for this object
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Returns the String representation of this instance
         * 
         * @return the String instance with the major fields of this instance
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Check if this instance of {@link DepotExtractInfo} structure has binding type
         * for the provided type
         * 
         * @param t
         *            the class for which you want to check if the
         *            {@link DepotExtractInfo} has the binding type
         * @return {@code true} if this type has the provided binding type
         *         {@code false} otherwise
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> t) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), t);
        }

        /**
         * Converts this instance of {@link DepotExtractInfo} to the provided structure
         * type represented by <code>t</code>
         * 
         * @param t
         *            the class of the type to which you want to convert this
         *            instance
         * @return the instance of the structure associated with <code>t</code>
         */
        public <T extends Structure> T _convertTo(Class<T> t) {
            return (T) BindingsUtil.convertTo(this, t, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Sets a dynamic field
         * 
         * @param fieldName
         *            the name of the field for which you want to set the value
         * @param dataValue
         *            the value to set for the field name
         * @throws BindingsException
         *             if the <code>fieldName</code> corresponds to a static
         *             field of this class
         */
        public void _setDynamicField(String fieldName, DataValue dataValue) {
            // Only wire names are rejected. "depot_URL" throws, while "depotURL" would be stored
            // as a dynamic field.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                // Created on the first dynamic field, named with the canonical type name.
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, dataValue);
        }

        /**
         * Gets the value of a dynamic field
         * 
         * @param fieldName
         *            the name of the field for which you want to get the value
         * @return the dataValue associated with the <code>fieldName</code>
         * @throws BindingsException
         *             if the <code>fieldName</code> doesn't have a dynamic
         *             field in this instance
         */
        public DataValue _getDynamicField(String fieldName) {
            // Throws rather than returning null when the name is absent.
            if (this.__dynamicStructureFields != null
                    && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * Gets the string "names" of all dynamic fields for this structure.
         * 
         * @return the returned dynamic field names or a unmodifiable set if
         *         there are no dynamic fields for this structure
         */
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Gets the {@link StructType} of the {@link DepotExtractInfo} class
         * 
         * @return the {@link StructType} of {@link DepotExtractInfo}
         */
        public static StructType _getClassType() {
            return InstalledImageDefinitions.depotExtractInfo;
        }

        /**
         * Gets the canonical string name of this structure.
         * 
         * @return string name
         */
        public String _getCanonicalName() {
            // Comes from the stored value, which may carry a name other than the static type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return InstalledImageDefinitions.depotExtractInfo.getName();
        }

        /**
         * Gets the string name associated with this instance type
         * 
         * @return the string name of this instance's type
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates the empty structure value with the corresponding type name
         * 
         * @return empty structure value instance
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Method to create a strongly typed object
         * 
         * @param structValue
         *            passed to the generated API to create a strongly
         *            typed {@link DepotExtractInfo}
         * 
         * @return instance of the {@link DepotExtractInfo}
         */
        public static DepotExtractInfo _newInstance(StructValue structValue) {
            // Static fields are not read from the value. They remain null until set.
            return new DepotExtractInfo(structValue);
        }

        /**
         * Method to create a dynamic object
         * 
         * @param structValue
         *            passed to the generated API to create a dynamic
         *            {@link DepotExtractInfo}
         * 
         * @return instance of the {@link DepotExtractInfo}
         */
        public static DepotExtractInfo _newInstance2(StructValue structValue) {
            return new DepotExtractInfo(structValue);
        }

        /**
         * Builder class to build {@link DepotExtractInfo}
         * 
         */
        public static final class Builder {

            private URI depotURL;
            private Notifications notifications;
            private SoftwareSpec softwareSpec;

            /**
             * Constructor of the builder with all the mandatory values for
             * DepotExtractInfo
             * 
             * @param depotURL
             *            URL of the depot
             * @param notifications
             *            the notifications
             * @param softwareSpec
             *            the software spec
             */
            public Builder(URI depotURL, Notifications notifications,
                    SoftwareSpec softwareSpec) {
                // No null checks here. The values are only copied into each built instance.
                this.depotURL = depotURL;
                this.notifications = notifications;
                this.softwareSpec = softwareSpec;
            }

            /**
             * Construct an instance of the InstalledImage.depot_extract_info structure
             *
             * @return an instance of the DepotExtractInfo
             */
            public DepotExtractInfo build() {
                // Starts without dynamic fields. Each call gives a new instance that shares the
                // builder's referenced objects.
                final DepotExtractInfo depotExtractInfo = new DepotExtractInfo();
                depotExtractInfo.setDepotURL(this.depotURL);
                depotExtractInfo.setNotifications(this.notifications);
                depotExtractInfo.setSoftwareSpec(this.softwareSpec);
                return depotExtractInfo;
            }
        }

        /**
         * Initialization of the {@link StructType} for {@link DepotExtractInfo}
         * 
         * @return the new instance of {@link StructType} associated with
         *         {@link DepotExtractInfo}
         */
        static StructType __initStructType() {
            // Reused for each field. Each instance is registered before being replaced.
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> customValidators = null;

            // Fields of the StructType
            Map<String, Type> fields = new LinkedHashMap<String, Type>();

            Map<String, StructType.FieldNameDetails> fieldNameDetails1 = new HashMap<String, StructType.FieldNameDetails>();

            // Declared as a URI type, which is why the Java field is a java.net.URI rather than a
            // String.
            fields.put("depot_URL", new UriType());
            fieldNameDetails = new StructType.FieldNameDetails("depot_URL", "depotURL", "getDepotURL",
                    "setDepotURL");
            fieldNameDetails1.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            // Resolved lazily, so the referenced definition need not be initialized yet when this
            // type is built.
            fields.put("notifications", new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.esx.software.StructDefinitions.notifications;
                }
            });
            fieldNameDetails = new StructType.FieldNameDetails("notifications", "notifications",
                    "getNotifications", "setNotifications");
            fieldNameDetails1.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

            fields.put("software_spec", new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.esx.software.StructDefinitions.softwareSpec;
                }
            });
            fieldNameDetails = new StructType.FieldNameDetails("software_spec", "softwareSpec",
                    "getSoftwareSpec", "setSoftwareSpec");
            fieldNameDetails1.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Canonical name reported by _getCanonicalTypeName and given to new struct values of
            // this class.
            return new StructType("com.vmware.esx.software.installed_image.depot_extract_info", fields,
                    com.vmware.esx.software.InstalledImageTypes.DepotExtractInfo.class, customValidators, false,
                    null, fieldNameDetails1, null, null);
        }
    }

}
