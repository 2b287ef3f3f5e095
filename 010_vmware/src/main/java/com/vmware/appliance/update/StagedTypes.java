package com.vmware.appliance.update;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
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
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.internal.data.UnionValidator;
import com.vmware.vapi.std.LocalizableMessage;

import java.io.Serializable;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The <code>StagedTypes</code> module provides classes and other bindings
 * required for the <code>com.vmware.appliance.update.staged</code> package.
 */
public interface StagedTypes {



    /**
     * An <tt>Staging.Info</tt> structure contains the information related to an
     * available APT update staged in the backend.
     *
     * @param stagingComplete The staging complete status of the update
     * @param component       Component associated with this update.
     * @param version         Version number of the update. E.g. 3.0.0(2469)
     * @param name            The name of the update
     * @param description     Description of the update
     * @param priority        Update severity. Priority levels include Critical,
     *                        Important, Moderate, Low, and
     *                        Unknown (unknown priority level).
     * @param severity        Severity determines whether updates are important to
     *                        have but not security relevant, or important for security. Priority levels
     *                        include Critical, Important, Moderate, Low, and Unknown (unknown priority
     *                        level).
     * @param updateType      Category determines the Update's category
     * @param upgradeType     The upgradeType is for medium upgrades.
     * @param releaseType     Release type defines what type of release this update is.
     * @param payloadType     Payload type defines the type of payload this update
     *                        contains.
     * @param critical        This update is a critical.
     * @param releaseDate     The date the patch was released.
     * @param quickPatch      The update is a quick patch.
     * @param rebootRequired  Does the update require a reboot.
     * @param size            Size in bytes
     */
    final class Info implements Serializable, StaticStructure
    {
        /**
         * Serialized Info also carries the dynamic StructValue, so that type has to be
         * serializable as well.
         */
        private static final long serialVersionUID = 1L;

        private boolean stagingComplete;
        private String component;
        private String version;
        private String name;
        private LocalizableMessage description;
        private CommonInfo.Priority priority;
        private CommonInfo.Severity severity;
        private CommonInfo.Category updateType;
        private CommonInfo.UpgradeType upgradeType;
        private CommonInfo.ReleaseType releaseType;
        private CommonInfo.PayloadType payloadType;
        private Boolean critical;
        private ZonedDateTime releaseDate;
        private Boolean quickPatch;
        private boolean rebootRequired;
        private long size;

        /**
         * Null until a dynamic field is set or the instance is built from a StructValue; several
         * methods branch on that null.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * The Builder class is an implementation of the Builder pattern for Info
         * instances.
         */
        public static final class Builder {
            private boolean stagingComplete;
            private String component;
            private String version;
            private String name;
            private LocalizableMessage description;
            private CommonInfo.Priority priority;
            private CommonInfo.Severity severity;
            private CommonInfo.Category updateType;
            private CommonInfo.UpgradeType upgradeType;
            private CommonInfo.ReleaseType releaseType;
            private CommonInfo.PayloadType payloadType;
            private Boolean critical;
            private ZonedDateTime releaseDate;
            private Boolean quickPatch;
            private boolean rebootRequired;
            private long size;


            /**
             * Implementation of the  Builder pattern constructor.
             * @param stagingComplete The staging complete status of the update
             * @param version Version number of the update
             * @param name The name of the update
             * @param description Description of the update
             * @param priority Update severity. Priority levels include Critical,
             *     Important, Moderate, Low, and
             *     Unknown (unknown priority level).
             * @param severity Severity determines whether updates are important to
             *     have but not security relevant, or important for security. Priority levels
             *     include Critical, Important, Moderate, Low, and Unknown (unknown priority
             *     level).
             * @param updateType Category determines the Update's category
             * @param releaseDate The date the patch was released.
             * @param rebootRequired Does the update require a reboot.
             * @param size Size in bytes
             */
            public Builder(boolean stagingComplete,String version, String name, LocalizableMessage description, CommonInfo.Priority priority, CommonInfo.Severity severity, CommonInfo.Category updateType, ZonedDateTime releaseDate, boolean rebootRequired, long size) {
                this.stagingComplete = stagingComplete;
                this.version = version;
                this.name = name;
                this.description = description;
                this.priority = priority;
                this.severity = severity;
                this.updateType = updateType;
                this.releaseDate = releaseDate;
                this.rebootRequired = rebootRequired;
                this.size = size;
            }

            /**
             * Set the value of <tt>Info#component</tt>
             *
             * @param component Component associated with this update
             */
            public Builder setComponent(String component){
                this.component = component;
                return this;
            }

            /**
             * Set the value of <tt>Info#upgradeType</tt>
             *
             * @param upgradeType The upgradeType is for medium upgrades
             */
            public Builder setUpgradeType(CommonInfo.UpgradeType upgradeType){
                this.upgradeType = upgradeType;
                return this;
            }

            /**
             * Set the value of <tt>Info#releaseType</tt>
             *
             * @param releaseType Release type defines what type of release this
             *     update is
             */
            public Builder setReleaseType(CommonInfo.ReleaseType releaseType){
                this.releaseType = releaseType;
                return this;
            }

            /**
             * Set the value of <tt>Info#payloadType</tt>
             *
             * @param payloadType Payload type defines the type of payload this
             *     update contains
             */
            public Builder setPayloadType(CommonInfo.PayloadType payloadType){
                this.payloadType = payloadType;
                return this;
            }

            /**
             * Set the value of <tt>Info#critical</tt>
             *
             * @param critical This update is a critical
             */
            public Builder setCritical(Boolean critical){
                this.critical = critical;
                return this;
            }

            /**
             * Set the value of <tt>Info#quickPatch</tt>
             *
             * @param quickPatch The update is a quick patch
             */
            public Builder setQuickPatch(Boolean quickPatch){
                this.quickPatch = quickPatch;
                return this;
            }


            /**
             *
             * @return The corresponding Info instance
             */
            public Info build() {
                // Fields that the constructor and setters never supplied stay null (component and
                // the optional enums and flags), and that null is what marks them unset in the
                // OptionalType fields. Required object fields are not checked here; a null in one
                // only fails when _validate runs.
                Info newInstance = new Info();
                newInstance.setStagingComplete(stagingComplete);
                newInstance.setComponent(component);
                newInstance.setVersion(version);
                newInstance.setName(name);
                newInstance.setDescription(description);
                newInstance.setPriority(priority);
                newInstance.setSeverity(severity);
                newInstance.setUpdateType(updateType);
                newInstance.setUpgradeType(upgradeType);
                newInstance.setReleaseType(releaseType);
                newInstance.setPayloadType(payloadType);
                newInstance.setCritical(critical);
                newInstance.setReleaseDate(releaseDate);
                newInstance.setQuickPatch(quickPatch);
                newInstance.setRebootRequired(rebootRequired);
                newInstance.setSize(size);
                return newInstance;
            }
        }

        /**
         * The staging complete status of the update
         *
         * @return The property value.
         */
        public boolean getStagingComplete() {
            return this.stagingComplete;
        }

        /**
         * The staging complete status of the update
         *
         * @param stagingComplete The new property value.
         */
        public void setStagingComplete(boolean stagingComplete) {
            this.stagingComplete = stagingComplete;
        }

        /**
         *  Component associated with this update.
         *
         * @return The property value.
         */
        public String getComponent() {
            return this.component;
        }

        /**
         *  Component associated with this update.
         *
         * @param component The new property value.
         */
        public void setComponent(String component) {
            this.component = component;
        }

        /**
         * Version number of the update. E.g. 3.0.0(2469)
         *
         * @return The property value.
         */
        public String getVersion() {
            return this.version;
        }

        /**
         * Version number of the update. E.g. 3.0.0(2469)
         *
         * @param version The new property value.
         */
        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * The name of the update
         *
         * @return The property value.
         */
        public String getName() {
            return this.name;
        }

        /**
         * The name of the update
         *
         * @param name The new property value.
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Description of the update
         *
         * @return The property value.
         */
        public LocalizableMessage getDescription() {
            return this.description;
        }

        /**
         * Description of the update
         *
         * @param description The new property value.
         */
        public void setDescription(LocalizableMessage description) {
            this.description = description;
        }

        /**
         * Update severity. Priority levels include
         *         Critical, Important, Moderate, Low, and Unknown (unknown priority
         *         level).
         *
         * @return The property value.
         */
        public CommonInfo.Priority getPriority() {
            return this.priority;
        }

        /**
         * Update severity. Priority levels include
         *         Critical, Important, Moderate, Low, and Unknown (unknown priority
         *         level).
         *
         * @param priority The new property value.
         */
        public void setPriority(CommonInfo.Priority priority) {
            this.priority = priority;
        }

        /**
         * Severity determines whether updates are
         *         important to have but not security relevant, or important for
         *         security. Priority levels include Critical, Important, Moderate,
         *         Low, and Unknown (unknown priority level).
         *
         * @return The property value.
         */
        public CommonInfo.Severity getSeverity() {
            return this.severity;
        }

        /**
         * Severity determines whether updates are
         *         important to have but not security relevant, or important for
         *         security. Priority levels include Critical, Important, Moderate,
         *         Low, and Unknown (unknown priority level).
         *
         * @param severity The new property value.
         */
        public void setSeverity(CommonInfo.Severity severity) {
            this.severity = severity;
        }

        /**
         * Category determines the Update's category
         *
         * @return The property value.
         */
        public CommonInfo.Category getUpdateType() {
            return this.updateType;
        }

        /**
         * Category determines the Update's category
         *
         * @param updateType The new property value.
         */
        public void setUpdateType(CommonInfo.Category updateType) {
            this.updateType = updateType;
        }

        /**
         * The upgradeType is for medium upgrades
         *
         * @return The property value.
         */
        public CommonInfo.UpgradeType getUpgradeType() {
            return this.upgradeType;
        }

        /**
         * The upgradeType is for medium upgrades
         *
         * @param upgradeType The new property value.
         */
        public void setUpgradeType(CommonInfo.UpgradeType upgradeType) {
            this.upgradeType = upgradeType;
        }

        /**
         * Release type defines what type of release
         *         this update is
         *
         * @return The property value.
         */
        public CommonInfo.ReleaseType getReleaseType() {
            return this.releaseType;
        }

        /**
         * Release type defines what type of release
         *         this update is
         *
         * @param releaseType The new property value.
         */
        public void setReleaseType(CommonInfo.ReleaseType releaseType) {
            this.releaseType = releaseType;
        }

        /**
         * Payload type defines the type of payload this
         *         update contains
         *
         * @return The property value.
         */
        public CommonInfo.PayloadType getPayloadType() {
            return this.payloadType;
        }

        /**
         * Payload type defines the type of payload this
         *         update contains
         *
         * @param payloadType The new property value.
         */
        public void setPayloadType(CommonInfo.PayloadType payloadType) {
            this.payloadType = payloadType;
        }

        /**
         * This update is a critical
         *
         * @return The property value.
         */
        public Boolean getCritical() {
            return this.critical;
        }

        /**
         * This update is a critical
         *
         * @param critical The new property value.
         */
        public void setCritical(Boolean critical) {
            this.critical = critical;
        }

        /**
         * The date the patch was released.
         *
         * @return The property value.
         */
        public ZonedDateTime getReleaseDate() {
            return this.releaseDate;
        }

        /**
         * The date the patch was released.
         *
         * @param releaseDate The new property value.
         */
        public void setReleaseDate(ZonedDateTime releaseDate) {
            this.releaseDate = releaseDate;
        }

        /**
         * The update is a quick patch
         *
         * @return The property value.
         */
        public Boolean getQuickPatch() {
            return this.quickPatch;
        }

        /**
         * The update is a quick patch
         *
         * @param quickPatch The new property value.
         */
        public void setQuickPatch(Boolean quickPatch) {
            this.quickPatch = quickPatch;
        }

        /**
         * Does the update require a reboot.
         *
         * @return The property value.
         */
        public boolean getRebootRequired() {
            return this.rebootRequired;
        }

        /**
         * Does the update require a reboot.
         *
         * @param rebootRequired The new property value.
         */
        public void setRebootRequired(boolean rebootRequired) {
            this.rebootRequired = rebootRequired;
        }

        /**
         * Size in bytes
         *
         * @return The property value.
         */
        public long getSize() {
            return this.size;
        }

        /**
         * Size in bytes
         *
         * @param size The new property value.
         */
        public void setSize(long size) {
            this.size = size;
        }

        /**
         * @return The corresponding type information.
         */
        public StructType _getType() {
            // Instance and static lookups both return the same shared definition object.
            return StagedDefinitions.info;
        }

        /**
         * @return A DataValue object corresponding to this instance.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Dynamic fields are copied first and the static fields are written over them, so
                // a static field always wins and the held StructValue is never modified by
                // serialization.
                dataValue = __dynamicStructureFields.copy();
            } else {
                // With no dynamic fields the result starts empty and ends up holding exactly the
                // static fields.
                dataValue = createEmptyStructValue();
            }
            // The same structure is updated in place, so the static fields are written after the
            // base is chosen and never before.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * @param dataValue StructValue instance to be updated
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Field names written here must match the keys registered in __initStructType; a name
            // absent from the type makes getField fail to find its definition. The converter
            // argument is used for the release_date value and is passed to every call so all
            // fields go through the same conversion.
            dataValue.setField("staging_complete", BindingsUtil.toDataValue(this.stagingComplete, _getType().getField("staging_complete"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("component", BindingsUtil.toDataValue(this.component, _getType().getField("component"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("version", BindingsUtil.toDataValue(this.version, _getType().getField("version"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("priority", BindingsUtil.toDataValue(this.priority, _getType().getField("priority"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("severity", BindingsUtil.toDataValue(this.severity, _getType().getField("severity"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("update_type", BindingsUtil.toDataValue(this.updateType, _getType().getField("update_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("upgrade_type", BindingsUtil.toDataValue(this.upgradeType, _getType().getField("upgrade_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("release_type", BindingsUtil.toDataValue(this.releaseType, _getType().getField("release_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("payload_type", BindingsUtil.toDataValue(this.payloadType, _getType().getField("payload_type"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("critical", BindingsUtil.toDataValue(this.critical, _getType().getField("critical"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("release_date", BindingsUtil.toDataValue(this.releaseDate, _getType().getField("release_date"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("quick_patch", BindingsUtil.toDataValue(this.quickPatch, _getType().getField("quick_patch"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("reboot_required", BindingsUtil.toDataValue(this.rebootRequired, _getType().getField("reboot_required"), TypeConverterImpl.getZonedDateTimeInstance()));
            dataValue.setField("size", BindingsUtil.toDataValue(this.size, _getType().getField("size"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * validates the constraints on an instance of {@link Info}.
         */
        public void _validate() {
            // Validation works on the serialized form, so null required fields, optional fields
            // and the update_type union rule are all checked here and not when the setters run.
            _getType().validate(_getDataValue());
        }


        @Override
        public boolean equals(Object obj) {
            // Equality and hashing are delegated together so the two stay consistent; both rely on
            // the same binding metadata.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Dynamic fields are passed along so they show up in the string form beside the static
            // ones.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if the structure can be converted to the specified structure
         * type.
         *
         * @param typeName name of a Structure
         * @return true if the structure can be converted to the specified
         * structure type, false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> typeName) {
            // Checks against the serialized value, dynamic fields included, so a full conversion
            // runs on every call.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), typeName);
        }

        /**
         * Converts the current Structure object to an instance of the specified
         * structure type.
         *
         * @param <T>      Structure class extending from Structure.
         * @param typeName name of a Structure
         * @return Structure of type T
         */
        public <T extends Structure> T _convertTo(Class<T> typeName) {
            // The cast is unchecked; a typeName the data cannot fit is reported by BindingsUtil,
            // not by this cast.
            return (T) BindingsUtil.convertTo(this, typeName,
                    TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Set a field which is not defined in the IDL. Any field name can be
         * used to call this method, but only fields which are not statically
         * defined in IDL can actually be set. If the field with the provided
         * name is statically defined in the IDL, an exception will be thrown.
         * @param fieldName name of the dynamic field to be set.
         * @param fieldValue value which will be set as the dynamic field value.
         * @throws BindingsException if the field name given as a parameter is
         *     statically defined in the IDL.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static names are refused so a dynamic value can never shadow a declared field;
            // _updateDataValue would overwrite it anyway when the value is serialized.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static " +
                        "field with name " + fieldName);
            }
            // Created lazily, so an Info with no dynamic fields keeps this null, and toString,
            // _getCanonicalName and _getDynamicFieldNames each test for that.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Retrieve the value of the dynamic structure field given by the
         * fieldName. If the field is not present an exception will be thrown.
         * @param fieldName name of the dynamic field which will be retrieved.
         * @return a DataValue instance which represents the value of the
         *     requested field.
         * @throws BindingsException if the structure does not contain a field
         *     with the given name
         */
        public DataValue _getDynamicField(String fieldName) {
            // A null holder and an absent name both fail the same way, so callers cannot tell "no
            // dynamic fields at all" apart from "not this one".
            if (__dynamicStructureFields == null ||
                    !__dynamicStructureFields.getFieldNames().contains(
                            fieldName)) {
                throw new BindingsException("The structure doesn't contain " +
                        "dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Return the names of all dynamic fields in the structure.
         * @return Set&lt;String&gt; where the field names will be stored.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // Returns an immutable empty set and not null, so callers can iterate without a
                // check.
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the type of the  class.
         *
         * @return the type of the  class
         */
        public static StructType _getClassType() {
            return StagedDefinitions.info;
        }

        /**
         * Return the canonical name of the Structure. Note that if this is a
         * structure with dynamic fields, the name can be different from the
         * name of the corresponding class returned by the {@link #_getClassType()} and the
         * {@link #_getCanonicalTypeName()} methods.
         *
         * @return the canonical name of the Structure.
         */
        public String _getCanonicalName() {
            // An Info built from a StructValue reports that value's name, which may differ from
            // the static type name returned by _getCanonicalTypeName.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return StagedDefinitions.info.getName();
            }
        }

        /**
         * Return the type name of the  class.
         *
         * @return the type name of the  class
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Return the <tt>StructValue</tt> corresponding to the  class
         * with no fields being set.
         *
         * @return the   <tt>StructValue</tt>
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Create the Java class for the representation of vapi values corresponding to
           this type. If a dynamic class is defined for the underlying type, returns an
           instance of that dynamic class.
         *
         * @param dataValue underlying vapi value corresponding to this type
         * @return Java class representing the corresponding type
         */
        public static Info _newInstance(StructValue dataValue) {
            // This and _newInstance2 behave the same: both wrap the given value without splitting
            // out the typed fields.
            return new Info(dataValue);
        }

        /**
         * Create the Java class for the representation of vapi values corresponding to
           this type. If a dynamic class is defined for the underlying type, returns an
           instance of that dynamic class.
         *
         * @param dataValue underlying vapi value corresponding to this type
         * @return Java class representing the corresponding type
         */
        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }

        /**
         * The whole incoming StructValue, static fields included, is kept as the dynamic base, and
         * the typed fields stay at their defaults. Serialization then rewrites every static field
         * from those defaults, so static data arriving through this path is not seen by the
         * getters.
         */
        protected Info(StructValue dataValue) {
            __dynamicStructureFields = dataValue;
        }

        /**
         * Default constructor of Info instances.
         */
        public Info() { }

        /**
         * Initialize Info.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails __fieldNameDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, List<UnionValidator.FieldData>> __caseFields = null;
            // A LinkedHashMap keeps the order of declaration, so the struct type lists fields in
            // the same order as _updateDataValue writes them.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            // Maps each wire name to the Java property and accessor names, which reflection-based
            // code in BindingsUtil uses to reach the getters and setters.
            Map<String, StructType.FieldNameDetails> __fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
            fields.put("staging_complete", new BooleanType());
            __fieldNameDetails =
                    new StructType.FieldNameDetails("staging_complete",
                            "stagingComplete",
                            "getStagingComplete",
                            "setStagingComplete");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            fields.put("component", new OptionalType(new StringType()));
            __fieldNameDetails =
                    new StructType.FieldNameDetails("component",
                            "component",
                            "getComponent",
                            "setComponent");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // version is typed as an identifier of the resource type given here, not a free
            // string, though the Java field is a plain String.
            fields.put("version", new IdType("com.vmware.appliance.update.pending"));
            __fieldNameDetails =
                    new StructType.FieldNameDetails("version",
                            "version",
                            "getVersion",
                            "setVersion");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            fields.put("name", new StringType());
            __fieldNameDetails =
                    new StructType.FieldNameDetails("name",
                            "name",
                            "getName",
                            "setName");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Given as a lazy reference, so the LocalizableMessage definition is resolved on first
            // use and not while this type is being built.
            fields.put("description", new TypeReference<StructType>() {
                @Override
                        public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                }
            });
            __fieldNameDetails =
                    new StructType.FieldNameDetails("description",
                            "description",
                            "getDescription",
                            "setDescription");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            fields.put("priority", new EnumType("com.vmware.appliance.update.common_info.priority", com.vmware.appliance.update.CommonInfo.Priority.class));
            __fieldNameDetails =
                    new StructType.FieldNameDetails("priority",
                            "priority",
                            "getPriority",
                            "setPriority");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            fields.put("severity", new EnumType("com.vmware.appliance.update.common_info.severity", com.vmware.appliance.update.CommonInfo.Severity.class));
            __fieldNameDetails =
                    new StructType.FieldNameDetails("severity",
                            "severity",
                            "getSeverity",
                            "setSeverity");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            fields.put("update_type", new EnumType("com.vmware.appliance.update.common_info.category", com.vmware.appliance.update.CommonInfo.Category.class));
            __fieldNameDetails =
                    new StructType.FieldNameDetails("update_type",
                            "updateType",
                            "getUpdateType",
                            "setUpdateType");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            fields.put("upgrade_type", new OptionalType(new EnumType("com.vmware.appliance.update.common_info.upgrade_type", com.vmware.appliance.update.CommonInfo.UpgradeType.class)));
            __fieldNameDetails =
                    new StructType.FieldNameDetails("upgrade_type",
                            "upgradeType",
                            "getUpgradeType",
                            "setUpgradeType");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            fields.put("release_type", new OptionalType(new EnumType("com.vmware.appliance.update.common_info.release_type", com.vmware.appliance.update.CommonInfo.ReleaseType.class)));
            __fieldNameDetails =
                    new StructType.FieldNameDetails("release_type",
                            "releaseType",
                            "getReleaseType",
                            "setReleaseType");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            fields.put("payload_type", new OptionalType(new EnumType("com.vmware.appliance.update.common_info.payload_type", com.vmware.appliance.update.CommonInfo.PayloadType.class)));
            __fieldNameDetails =
                    new StructType.FieldNameDetails("payload_type",
                            "payloadType",
                            "getPayloadType",
                            "setPayloadType");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            fields.put("critical", new OptionalType(new BooleanType()));
            __fieldNameDetails =
                    new StructType.FieldNameDetails("critical",
                            "critical",
                            "getCritical",
                            "setCritical");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            fields.put("release_date", new DateTimeType());
            __fieldNameDetails =
                    new StructType.FieldNameDetails("release_date",
                            "releaseDate",
                            "getReleaseDate",
                            "setReleaseDate");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            fields.put("quick_patch", new OptionalType(new BooleanType()));
            __fieldNameDetails =
                    new StructType.FieldNameDetails("quick_patch",
                            "quickPatch",
                            "getQuickPatch",
                            "setQuickPatch");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            fields.put("reboot_required", new BooleanType());
            __fieldNameDetails =
                    new StructType.FieldNameDetails("reboot_required",
                            "rebootRequired",
                            "getRebootRequired",
                            "setRebootRequired");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            fields.put("size", new IntegerType());
            __fieldNameDetails =
                    new StructType.FieldNameDetails("size",
                            "size",
                            "getSize",
                            "setSize");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Capacity 1 matches the single union validator added below.
            __validators = new ArrayList<ConstraintValidator>(1);
            __caseFields = new HashMap<String, List<UnionValidator.FieldData>>();
            // When update_type is UPGRADE, upgrade_type is marked required; for SECURITY, FIX and
            // UPDATE no extra field is listed. This is why upgrade_type is optional in the schema
            // yet still needed for UPGRADE.
            __caseFields.put("UPGRADE", Arrays.asList(
                    new UnionValidator.FieldData[] {
                            new UnionValidator.FieldData("upgrade_type", true)
                    } ));
            __caseFields.put("SECURITY", Arrays.asList(
                    new UnionValidator.FieldData[] {
                    } ));
            __caseFields.put("FIX", Arrays.asList(
                    new UnionValidator.FieldData[] {
                    } ));
            __caseFields.put("UPDATE", Arrays.asList(
                    new UnionValidator.FieldData[] {
                    } ));
            // The union is keyed on update_type, so a value outside the listed cases depends on
            // how UnionValidator treats cases it does not know.
            __validators.add(new UnionValidator("update_type", __caseFields));

            // The name given here is what createEmptyStructValue and _getCanonicalTypeName use for
            // this struct, so changing it changes the wire identity of every serialized Info.
            return new StructType("com.vmware.appliance.update.staged.info", fields, Info.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }
    }

    /**
     * The fully qualified name of this interface.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.appliance.update.staged";
}
