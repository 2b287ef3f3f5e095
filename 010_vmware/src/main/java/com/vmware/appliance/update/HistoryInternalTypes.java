/*
 * Defines one applied-update history record and maps it to and from the vAPI data model. Info
 * holds 21 statically typed fields plus an optional set of extra fields kept in a StructValue.
 * _getDataValue merges the two: it starts from the extras and writes every static field into them
 * under its snake_case wire name. __initStructType describes the same 21 fields, their wire types,
 * their getter and setter names, and a union rule keyed on update_type, and _validate checks a
 * freshly built data value against the type from _getType. Builder takes the 15 fields whose wire
 * types are not optional in its constructor, and the 6 optional ones through chained setters.
 */
package com.vmware.appliance.update;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.data.StructValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only a service-id constant and the nested Info type; the interface declares no methods, so
 * nothing has to implement it to use Info.
 */
public interface HistoryInternalTypes  {
    /**
     * Canonical name of the API.
     */
    final static public String _VAPI_SERVICE_ID = "com.vmware.appliance.update.history_internal";


    /**
     * Update result structure
     * 
     * <p>Information about an applied update
     */
    public static final class Info implements java.io.Serializable, StaticStructure {

        /**
         * Fixed at 1 so Java serialization accepts streams written while the class had the same
         * value; changing it makes earlier serialized instances fail to load.
         * __dynamicStructureFields is not marked transient, so serialization writes it along with
         * the 21 static fields.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Update Title
         */
        private String name;
        /**
         * Install date
         */
        private java.time.ZonedDateTime installDate;
        /**
         * Product name
         */
        private String product;
        /**
         * Vendor name
         */
        private String vendor;
        /**
         * Knowledge base URI
         */
        private java.net.URI knowledgeBase;
        /**
         * Software repository URI
         */
        private java.net.URI updateRepo;
        /**
         * System build version after applying the update
         */
        private long build;
        /**
         * Timestamp when EULA was accepted
         */
        private java.time.ZonedDateTime eulaAcceptTime;
        /**
         * Update tags
         */
        private String tags;
        /**
         * Author supplied description of this update
         */
        private com.vmware.vapi.std.LocalizableMessage description;
        /**
         * Update recommendation priority
         */
        private CommonInfo.Priority priority;
        /**
         * Update severity
         */
        private CommonInfo.Severity severity;
        /**
         * Update Type
         */
        private CommonInfo.Category updateType;
        /**
         * Upgrade type
         */
        private CommonInfo.UpgradeType upgradeType;
        /**
         * Release type
         */
        private CommonInfo.ReleaseType releaseType;
        /**
         * Payload type
         */
        private CommonInfo.PayloadType payloadType;
        /**
         * Flag indicating if the update is critical
         */
        private Boolean critical;
        /**
         * Release date
         */
        private java.time.ZonedDateTime releaseDate;
        /**
         * Flag indicating if update is a quick patch.
         */
        private Boolean quickPatch;
        /**
         * Flag indicating if reboot is required
         */
        private boolean rebootRequired;
        /**
         * Total update size
         */
        private long size;

        /**
         * Fields not declared statically by this structure.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public Info() {
        }
    
    
        /**
         * Constructor accepting the StructValue associated with this structure.
         * This parameter is used internally for the purposes of serialization,
         * deserialization and validation.
         * 
         * @param _docv com.vmware.vapi.data.StructValue instance associated with this
         *     structure.
         */
        protected Info(com.vmware.vapi.data.StructValue _docv) {
            // Only the given StructValue is kept; none of the 21 static fields are read from it
            // here. After this constructor every getter returns null, 0 or false until a setter
            // runs, while the held value feeds _getDataValue, toString, _getCanonicalName and the
            // dynamic-field methods.
            this.__dynamicStructureFields = _docv;
        }
    
        /**
         * Return the Update Title
         * 
         * @return String
         */
        public String getName() {
            // Maps to the required wire field "name", declared as a StringType in
            // __initStructType.
            return name;
        }
    
        /**
         * Set the Update Title
         * 
         * @param name
         */
        public void setName(String name) {
            // Setters store the reference as given, with no checks; null is accepted even for
            // fields whose wire type is required.
            this.name = name;
        }
    
        /**
         * Return the Install date
         * 
         * @return java.time.ZonedDateTime
         */
        public java.time.ZonedDateTime getInstallDate() {
            // Sent as a DateTimeType under "install_date"; the zone carried is whatever the caller
            // stored.
            return installDate;
        }
    
        /**
         * Set the Install date
         * 
         * @param installDate
         */
        public void setInstallDate(java.time.ZonedDateTime installDate) {
            this.installDate = installDate;
        }
    
        /**
         * Return the Product name
         * 
         * @return String
         */
        public String getProduct() {
            return product;
        }
    
        /**
         * Set the Product name
         * 
         * @param product
         */
        public void setProduct(String product) {
            this.product = product;
        }
    
        /**
         * Return the Vendor name
         * 
         * @return String
         */
        public String getVendor() {
            return vendor;
        }
    
        /**
         * Set the Vendor name
         * 
         * @param vendor
         */
        public void setVendor(String vendor) {
            this.vendor = vendor;
        }
    
        /**
         * Return the Knowledge base URI
         * 
         * @return java.net.URI
         */
        public java.net.URI getKnowledgeBase() {
            return knowledgeBase;
        }
    
        /**
         * Set the Knowledge base URI
         * 
         * @param knowledgeBase
         */
        public void setKnowledgeBase(java.net.URI knowledgeBase) {
            // Stored as given; it is sent as a required UriType under "knowledge_base".
            this.knowledgeBase = knowledgeBase;
        }
    
        /**
         * Return the Software repository URI
         * 
         * @return java.net.URI
         */
        public java.net.URI getUpdateRepo() {
            return updateRepo;
        }
    
        /**
         * Set the Software repository URI
         * 
         * @param updateRepo
         */
        public void setUpdateRepo(java.net.URI updateRepo) {
            this.updateRepo = updateRepo;
        }
    
        /**
         * Return the System build version after applying the update
         * 
         * @return long
         */
        public long getBuild() {
            // build is a primitive long, so it reads 0 when never set and cannot signal absence;
            // __initStructType declares it as a required IntegerType.
            return build;
        }
    
        /**
         * Set the System build version after applying the update
         * 
         * @param build
         */
        public void setBuild(long build) {
            // Any long is accepted, including zero and negatives; neither this setter nor the
            // Builder checks the range.
            this.build = build;
        }
    
        /**
         * Return the Timestamp when EULA was accepted
         * 
         * @return java.time.ZonedDateTime
         */
        public java.time.ZonedDateTime getEulaAcceptTime() {
            return eulaAcceptTime;
        }
    
        /**
         * Set the Timestamp when EULA was accepted
         * 
         * @param eulaAcceptTime
         */
        public void setEulaAcceptTime(java.time.ZonedDateTime eulaAcceptTime) {
            this.eulaAcceptTime = eulaAcceptTime;
        }
    
        /**
         * Return the Update tags
         * 
         * @return String
         */
        public String getTags() {
            // tags is a single String, not a collection. It is wrapped in OptionalType on the
            // wire, so null here means absent.
            return tags;
        }
    
        /**
         * Set the Update tags
         * 
         * @param tags
         */
        public void setTags(String tags) {
            this.tags = tags;
        }
    
        /**
         * Return the Author supplied description of this update
         * 
         * @return com.vmware.vapi.std.LocalizableMessage
         */
        public com.vmware.vapi.std.LocalizableMessage getDescription() {
            // description is a LocalizableMessage structure, and its type is reached through a
            // TypeReference in __initStructType rather than a plain type instance.
            return description;
        }
    
        /**
         * Set the Author supplied description of this update
         * 
         * @param description
         */
        public void setDescription(com.vmware.vapi.std.LocalizableMessage description) {
            this.description = description;
        }
    
        /**
         * Return the Update recommendation priority
         * 
         * @return CommonInfo.Priority
         */
        public CommonInfo.Priority getPriority() {
            return priority;
        }
    
        /**
         * Set the Update recommendation priority
         * 
         * @param priority
         */
        public void setPriority(CommonInfo.Priority priority) {
            // priority, severity and updateType are required enums on the wire; null is still
            // accepted here, and only _validate checks the built data value.
            this.priority = priority;
        }
    
        /**
         * Return the Update severity
         * 
         * @return CommonInfo.Severity
         */
        public CommonInfo.Severity getSeverity() {
            return severity;
        }
    
        /**
         * Set the Update severity
         * 
         * @param severity
         */
        public void setSeverity(CommonInfo.Severity severity) {
            this.severity = severity;
        }
    
        /**
         * Return the Update Type
         * 
         * @return CommonInfo.Category
         */
        public CommonInfo.Category getUpdateType() {
            // updateType also selects the case of the union validator built in __initStructType.
            // When it is UPGRADE, the validator's map names upgrade_type; for SECURITY, FIX and
            // UPDATE it names no fields.
            return updateType;
        }
    
        /**
         * Set the Update Type
         * 
         * @param updateType
         */
        public void setUpdateType(CommonInfo.Category updateType) {
            this.updateType = updateType;
        }
    
        /**
         * Return the Upgrade type
         * 
         * @return CommonInfo.UpgradeType
         */
        public CommonInfo.UpgradeType getUpgradeType() {
            // Optional on the wire, and the one field the update_type union rule ties to the
            // UPGRADE case.
            return upgradeType;
        }
    
        /**
         * Set the Upgrade type
         * 
         * @param upgradeType
         */
        public void setUpgradeType(CommonInfo.UpgradeType upgradeType) {
            this.upgradeType = upgradeType;
        }
    
        /**
         * Return the Release type
         * 
         * @return CommonInfo.ReleaseType
         */
        public CommonInfo.ReleaseType getReleaseType() {
            return releaseType;
        }
    
        /**
         * Set the Release type
         * 
         * @param releaseType
         */
        public void setReleaseType(CommonInfo.ReleaseType releaseType) {
            this.releaseType = releaseType;
        }
    
        /**
         * Return the Payload type
         * 
         * @return CommonInfo.PayloadType
         */
        public CommonInfo.PayloadType getPayloadType() {
            return payloadType;
        }
    
        /**
         * Set the Payload type
         * 
         * @param payloadType
         */
        public void setPayloadType(CommonInfo.PayloadType payloadType) {
            this.payloadType = payloadType;
        }
    
        /**
         * Return the Flag indicating if the update is critical
         * 
         * @return Boolean
         */
        public Boolean getCritical() {
            // critical is a Boolean wrapper because its wire type is OptionalType(BooleanType):
            // null stands for an absent value, which is distinct from false.
            return critical;
        }
    
        /**
         * Set the Flag indicating if the update is critical
         * 
         * @param critical
         */
        public void setCritical(Boolean critical) {
            this.critical = critical;
        }
    
        /**
         * Return the Release date
         * 
         * @return java.time.ZonedDateTime
         */
        public java.time.ZonedDateTime getReleaseDate() {
            return releaseDate;
        }
    
        /**
         * Set the Release date
         * 
         * @param releaseDate
         */
        public void setReleaseDate(java.time.ZonedDateTime releaseDate) {
            this.releaseDate = releaseDate;
        }
    
        /**
         * Return the Flag indicating if update is a quick patch.
         * 
         * @return Boolean
         */
        public Boolean getQuickPatch() {
            // Like critical, quickPatch is optional on the wire, so null here means not present
            // rather than false.
            return quickPatch;
        }
    
        /**
         * Set the Flag indicating if update is a quick patch.
         * 
         * @param quickPatch
         */
        public void setQuickPatch(Boolean quickPatch) {
            this.quickPatch = quickPatch;
        }
    
        /**
         * Return the Flag indicating if reboot is required
         * 
         * @return boolean
         */
        public boolean getRebootRequired() {
            // rebootRequired is a primitive boolean declared as a required BooleanType, so an
            // unset instance reports false rather than absent.
            return rebootRequired;
        }
    
        /**
         * Set the Flag indicating if reboot is required
         * 
         * @param rebootRequired
         */
        public void setRebootRequired(boolean rebootRequired) {
            this.rebootRequired = rebootRequired;
        }
    
        /**
         * Return the Total update size
         * 
         * @return long
         */
        public long getSize() {
            // Primitive long declared as a required IntegerType under "size"; it reads 0 until
            // set.
            return size;
        }
    
        /**
         * Set the Total update size
         * 
         * @param size
         */
        public void setSize(long size) {
            // Any long is stored as given, including zero and negatives.
            this.size = size;
        }
    
        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Returns the shared StructType from HistoryInternalDefinitions. Each _updateDataValue
            // step looks up its field type here using the same wire name it writes, and _validate,
            // _setDynamicField and _hasTypeNameOf depend on it too.
            return com.vmware.appliance.update.HistoryInternalDefinitions.info;
        }
    
        /**
         * {@inheritDoc}
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue _svInfo;
            // Extra fields form the base, so any extra entry that shares a name with a static
            // field is then set from the static value in _updateDataValue. With no extras, an
            // empty StructValue named after the canonical type is used.
            if (__dynamicStructureFields != null) {
                // Starts from copy() rather than the held value itself, so the setField calls that
                // follow are aimed at the copy and each call begins again from the held extras.
                _svInfo = __dynamicStructureFields.copy();
            } else {
                _svInfo = createEmptyStructValue();
            }
            // Writes all 21 static fields over the base, so the returned value carries an entry
            // for every static field whatever the base held.
            _updateDataValue(_svInfo);
            return _svInfo;
        }

        /**
         * Updates the fields of the Info Data Value with the local static
         * fields.
         *
         * @param _svInfo
         *     {@link com.vmware.vapi.data.StructValue} in which the values of the static
         *     fields should be updated.
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue _svInfo) {
            // Each step converts one Java field with BindingsUtil.toDataValue and stores the
            // result under its snake_case name. The converter receives the field's declared type,
            // looked up from _getType() by the same wire name, and the converter instance from
            // TypeConverterImpl. Java names such as installDate map to wire names such as
            // install_date, so adding a field means adding it here, in __initStructType and in
            // Builder.
            _svInfo.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.name, _getType().getField("name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            _svInfo.setField("install_date", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.installDate, _getType().getField("install_date"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            _svInfo.setField("product", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.product, _getType().getField("product"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            _svInfo.setField("vendor", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.vendor, _getType().getField("vendor"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            _svInfo.setField("knowledge_base", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.knowledgeBase, _getType().getField("knowledge_base"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            _svInfo.setField("update_repo", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.updateRepo, _getType().getField("update_repo"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            // build is passed as a primitive long against an IntegerType, so an Info that never
            // had setBuild called passes 0 rather than leaving the field out.
            _svInfo.setField("build", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.build, _getType().getField("build"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            _svInfo.setField("eula_accept_time", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.eulaAcceptTime, _getType().getField("eula_accept_time"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            _svInfo.setField("tags", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.tags, _getType().getField("tags"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            _svInfo.setField("description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.description, _getType().getField("description"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            _svInfo.setField("priority", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.priority, _getType().getField("priority"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            _svInfo.setField("severity", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.severity, _getType().getField("severity"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            _svInfo.setField("update_type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.updateType, _getType().getField("update_type"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            _svInfo.setField("upgrade_type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.upgradeType, _getType().getField("upgrade_type"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            _svInfo.setField("release_type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.releaseType, _getType().getField("release_type"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            _svInfo.setField("payload_type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.payloadType, _getType().getField("payload_type"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            _svInfo.setField("critical", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.critical, _getType().getField("critical"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            _svInfo.setField("release_date", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.releaseDate, _getType().getField("release_date"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            // quickPatch and critical may be null here; their declared types wrap BooleanType in
            // OptionalType, which marks them as optional on the wire.
            _svInfo.setField("quick_patch", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.quickPatch, _getType().getField("quick_patch"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            _svInfo.setField("reboot_required", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.rebootRequired, _getType().getField("reboot_required"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            _svInfo.setField("size", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.size, _getType().getField("size"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }
    
        /**
         * {@inheritDoc}
         */
        public void _validate() {
            // Builds a fresh data value on every call, so validation covers the static fields and
            // any extras together. The StructType it runs against carries the update_type union
            // validator registered in __initStructType.
            _getType().validate(_getDataValue());
        }
    
        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(final Object obj) {
            // Equality is delegated to BindingsUtil, and hashCode uses the matching helper; change
            // the two together to keep the equals/hashCode contract.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }
    
        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }
    
        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // Passes the held extra fields alongside this instance, so the string can reflect
            // fields that are not declared statically.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> type) {
            // Calls _getDataValue, which rebuilds the full StructValue, so each check converts all
            // 21 fields first.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> type) {
            // The unchecked cast to T relies on BindingsUtil.convertTo returning an instance of
            // the requested class. It uses the same TypeConverterImpl instance as
            // _updateDataValue.
            return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, type, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue field) {
            // Rejects names that belong to the 21 static fields, because _updateDataValue sets
            // those names from the Java fields in every _getDataValue call. For example,
            // _setDynamicField("size", v) throws BindingsException, while a name absent from the
            // static type, such as "notes", is accepted.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            // The extras are created lazily, named with the canonical type name, on the first
            // extra field. Instances without extras keep null here, and _getDynamicFieldNames then
            // answers with an empty set.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, field);
        }
    
        /**
         * {@inheritDoc}
         */
        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // The null check comes first, so a missing extras value and a missing name both end in
            // the BindingsException below instead of a NullPointerException.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    
        /**
         * {@inheritDoc}
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            // Returns the immutable Collections.emptySet() rather than null when there are no
            // extras; otherwise the result of getFieldNames on the extras is passed straight
            // through.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }
    
        /**
         * Returns the {@link com.vmware.vapi.bindings.type.StructType StructType} instance associated with this {@link Structure}.
         * 
         * @return the type of this {@link Structure}.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            // Static counterpart of _getType, usable without an instance; both return
            // HistoryInternalDefinitions.info.
            return com.vmware.appliance.update.HistoryInternalDefinitions.info;
        }
    
        /**
         * {@inheritDoc}
         */
        public String _getCanonicalName() {
            // An instance holding extras, including one built from a StructValue, reports that
            // value's own name instead of the static type's name. Only instances with no extras
            // fall back to HistoryInternalDefinitions.info.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return com.vmware.appliance.update.HistoryInternalDefinitions.info.getName();
            }
        }
    
        /**
         * Returns the Canonical Type name of the {@link Structure}.
         * @return A string with the Canonical Type name.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        /**
         * Create an uninitialized {@link com.vmware.vapi.data.StructValue StructValue} for this Structure.
         * @return com.vmware.vapi.data.StructValue instance.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // Names the new value with the canonical type name, so values created from scratch in
            // _getDataValue and _setDynamicField carry the name taken from _getClassType.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }
    
        /**
         * Creates a new {@link Info} instance from the corresponding {@link com.vmware.vapi.data.StructValue StructValue}
         * @param structValue StructValue representing the {@link Info} instance requested.
         * @return {@link Info} instance
         */
        public static Info _newInstance(StructValue structValue) {
            // Wraps the given StructValue through the protected constructor and does nothing else;
            // the static fields of the result are not filled from it.
            return new Info(structValue);
        }

        /**
         * Creates a new {@link Info} instance from the corresponding {@link com.vmware.vapi.data.StructValue StructValue}
         * @param structValue StructValue representing the {@link Info} instance requested.
         * @return {@link Info} instance
         */
        public static Info _newInstance2(StructValue structValue) {
            // Same body as _newInstance: the StructValue becomes the extras and the static fields
            // keep their defaults.
            return new Info(structValue);
        }
    
        /**
         * Builder class for a Update result structure
         */
        public final static class Builder {
    
            /**
             * Mirrors the 21 fields of Info. Any field not given to the constructor or a setter
             * keeps its Java default (null, 0 or false), and build() copies that default
             * unchanged.
             */
            private java.time.ZonedDateTime installDate;
            private String name;
            private String product;
            private String vendor;
            private java.net.URI knowledgeBase;
            private java.net.URI updateRepo;
            private long build;
            private java.time.ZonedDateTime eulaAcceptTime;
            private String tags;
            private com.vmware.vapi.std.LocalizableMessage description;
            private CommonInfo.Priority priority;
            private CommonInfo.Severity severity;
            private CommonInfo.Category updateType;
            private CommonInfo.UpgradeType upgradeType;
            private CommonInfo.ReleaseType releaseType;
            private CommonInfo.PayloadType payloadType;
            private Boolean critical;
            private java.time.ZonedDateTime releaseDate;
            private Boolean quickPatch;
            private boolean rebootRequired;
            private long size;
    
            /**
             * Takes the 15 fields whose wire types are not OptionalType; the 6 optional ones
             * (tags, upgradeType, releaseType, payloadType, critical, quickPatch) come from
             * chained setters. Arguments are stored without checks, so a null for a required field
             * is only examined by _validate on the built Info.
             */
            public Builder(
                    String name,
                    java.time.ZonedDateTime installDate,
                    String product,
                    String vendor,
                    java.net.URI knowledgeBase,
                    java.net.URI updateRepo,
                    long build,
                    java.time.ZonedDateTime eulaAcceptTime,
                    com.vmware.vapi.std.LocalizableMessage description,
                    CommonInfo.Priority priority,
                    CommonInfo.Severity severity,
                    CommonInfo.Category updateType,
                    java.time.ZonedDateTime releaseDate,
                    boolean rebootRequired,
                    long size) {
                // The assignment order here does not matter, but the parameter order above does,
                // since callers pass values positionally: name comes first and installDate second.
                this.installDate = installDate;
                this.name = name;
                this.product = product;
                this.vendor = vendor;
                this.knowledgeBase = knowledgeBase;
                this.updateRepo = updateRepo;
                this.build = build;
                this.eulaAcceptTime = eulaAcceptTime;
                this.description = description;
                this.priority = priority;
                this.severity = severity;
                this.updateType = updateType;
                this.releaseDate = releaseDate;
                this.rebootRequired = rebootRequired;
                this.size = size;
            }

    
            /**
             * Set the optional <code>tags</code> attribute for the resulting Info
             * instance.
             * 
             * @param tags
             *     The Update tags
             * @return The builder instance.
             */
            public Builder setTags(String tags) {
                // Returns this so optional setters can be chained before build(); calling a setter
                // twice keeps the last value.
                this.tags = tags;
                return this;
            }
    
            /**
             * Set the optional <code>upgradeType</code> attribute for the resulting
             * Info instance.
             * 
             * @param upgradeType
             *     Upgrade type
             * @return The builder instance.
             */
            public Builder setUpgradeType(CommonInfo.UpgradeType upgradeType) {
                // Relevant when updateType is UPGRADE: the update_type union rule in
                // __initStructType pairs upgrade_type with that case.
                this.upgradeType = upgradeType;
                return this;
            }
    
            /**
             * Set the optional <code>releaseType</code> attribute for the resulting
             * Info instance.
             * 
             * @param releaseType
             *     Release type
             * @return The builder instance.
             */
            public Builder setReleaseType(CommonInfo.ReleaseType releaseType) {
                this.releaseType = releaseType;
                return this;
            }
    
            /**
             * Set the optional <code>payloadType</code> attribute for the resulting
             * Info instance.
             * 
             * @param payloadType
             *     Payload type
             * @return The builder instance.
             */
            public Builder setPayloadType(CommonInfo.PayloadType payloadType) {
                this.payloadType = payloadType;
                return this;
            }
    
            /**
             * Set the optional <code>critical</code> attribute for the resulting
             * Info instance.
             * 
             * @param critical
             *     Flag indicating if the update is critical
             * @return The builder instance.
             */
            public Builder setCritical(Boolean critical) {
                // critical is a Boolean, so passing null leaves it absent, the same as never
                // calling this setter.
                this.critical = critical;
                return this;
            }
    
            /**
             * Set the optional <code>quickPatch</code> attribute for the resulting
             * Info instance.
             * 
             * @param quickPatch
             *     Flag indicating if update is a quick patch.
             * @return The builder instance.
             */
            public Builder setQuickPatch(Boolean quickPatch) {
                this.quickPatch = quickPatch;
                return this;
            }
    
            /**
             * Builds a new {@link Info} instance.
             * 
             * @return An {@link Info} instance
             */
            public Info build() {
                // Creates a fresh Info through its public constructor, so the result has no extras
                // and _getCanonicalName reports the static type's name. Each build() call yields a
                // new instance, but the URIs, dates and message it holds are the same objects the
                // builder holds.
                Info _newInstance = new Info();
                _newInstance.setName(name);
                _newInstance.setInstallDate(installDate);
                _newInstance.setProduct(product);
                _newInstance.setVendor(vendor);
                _newInstance.setKnowledgeBase(knowledgeBase);
                _newInstance.setUpdateRepo(updateRepo);
                _newInstance.setBuild(build);
                _newInstance.setEulaAcceptTime(eulaAcceptTime);
                _newInstance.setTags(tags);
                _newInstance.setDescription(description);
                _newInstance.setPriority(priority);
                _newInstance.setSeverity(severity);
                _newInstance.setUpdateType(updateType);
                _newInstance.setUpgradeType(upgradeType);
                _newInstance.setReleaseType(releaseType);
                _newInstance.setPayloadType(payloadType);
                _newInstance.setCritical(critical);
                _newInstance.setReleaseDate(releaseDate);
                _newInstance.setQuickPatch(quickPatch);
                _newInstance.setRebootRequired(rebootRequired);
                _newInstance.setSize(size);
                return _newInstance;
            }
        }
    
        /**
         * Builds the struct type metadata describing {@link Info}.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            // fields is a LinkedHashMap, so the wire fields keep the order they are put in below,
            // from name through size. fieldNameToJavaMap is only used for lookup by name, so it is
            // a plain HashMap.
            Map<String, com.vmware.vapi.bindings.type.Type> fields = null;
            Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameToJavaMap = null;
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameJavaMapping = null;
            List<com.vmware.vapi.internal.data.ConstraintValidator> validatorList = null;
            Map<String, List<com.vmware.vapi.internal.data.UnionValidator.FieldData>> fMap = null;
            fields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            fieldNameToJavaMap = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
    
            fields.put("name", new com.vmware.vapi.bindings.type.StringType());
            // Each FieldNameDetails pairs a wire name with a Java field name and its getter and
            // setter names, here "name", "name", "getName" and "setName"; the map is keyed by the
            // wire name from getCanonicalName. Renaming an accessor in Info requires the matching
            // string here.
            fieldNameJavaMapping = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameToJavaMap.put(fieldNameJavaMapping.getCanonicalName(), fieldNameJavaMapping);
    
            // DateTimeType is used for all three ZonedDateTime fields: install_date,
            // eula_accept_time and release_date, each of them required.
            fields.put("install_date", new com.vmware.vapi.bindings.type.DateTimeType());
            fieldNameJavaMapping = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("install_date", "installDate", "getInstallDate", "setInstallDate");
            fieldNameToJavaMap.put(fieldNameJavaMapping.getCanonicalName(), fieldNameJavaMapping);
    
            fields.put("product", new com.vmware.vapi.bindings.type.StringType());
            fieldNameJavaMapping = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("product", "product", "getProduct", "setProduct");
            fieldNameToJavaMap.put(fieldNameJavaMapping.getCanonicalName(), fieldNameJavaMapping);
    
            fields.put("vendor", new com.vmware.vapi.bindings.type.StringType());
            fieldNameJavaMapping = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("vendor", "vendor", "getVendor", "setVendor");
            fieldNameToJavaMap.put(fieldNameJavaMapping.getCanonicalName(), fieldNameJavaMapping);
    
            // Both URI fields, knowledge_base and update_repo, use UriType and are required.
            fields.put("knowledge_base", new com.vmware.vapi.bindings.type.UriType());
            fieldNameJavaMapping = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("knowledge_base", "knowledgeBase", "getKnowledgeBase", "setKnowledgeBase");
            fieldNameToJavaMap.put(fieldNameJavaMapping.getCanonicalName(), fieldNameJavaMapping);
    
            fields.put("update_repo", new com.vmware.vapi.bindings.type.UriType());
            fieldNameJavaMapping = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("update_repo", "updateRepo", "getUpdateRepo", "setUpdateRepo");
            fieldNameToJavaMap.put(fieldNameJavaMapping.getCanonicalName(), fieldNameJavaMapping);
    
            // build and size use IntegerType on the wire although they are Java longs.
            fields.put("build", new com.vmware.vapi.bindings.type.IntegerType());
            fieldNameJavaMapping = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("build", "build", "getBuild", "setBuild");
            fieldNameToJavaMap.put(fieldNameJavaMapping.getCanonicalName(), fieldNameJavaMapping);
    
            fields.put("eula_accept_time", new com.vmware.vapi.bindings.type.DateTimeType());
            fieldNameJavaMapping = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("eula_accept_time", "eulaAcceptTime", "getEulaAcceptTime", "setEulaAcceptTime");
            fieldNameToJavaMap.put(fieldNameJavaMapping.getCanonicalName(), fieldNameJavaMapping);
    
            // Wrapping a type in OptionalType is what marks a field as optional. The six wrapped
            // fields are exactly the six that Builder sets through setters rather than its
            // constructor.
            fields.put("tags", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
            fieldNameJavaMapping = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
            fieldNameToJavaMap.put(fieldNameJavaMapping.getCanonicalName(), fieldNameJavaMapping);
    
            // The description type is given as a TypeReference, so the lookup of
            // StructDefinitions.localizableMessage is put off until resolve() is called rather
            // than done while this map is built.
            fields.put("description", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                }
            });
            fieldNameJavaMapping = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            fieldNameToJavaMap.put(fieldNameJavaMapping.getCanonicalName(), fieldNameJavaMapping);
    
            // Each EnumType pairs a canonical enum name with the CommonInfo enum class used for
            // this field; priority is required.
            fields.put("priority", new com.vmware.vapi.bindings.type.EnumType("com.vmware.appliance.update.common_info.priority", CommonInfo.Priority.class));
            fieldNameJavaMapping = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("priority", "priority", "getPriority", "setPriority");
            fieldNameToJavaMap.put(fieldNameJavaMapping.getCanonicalName(), fieldNameJavaMapping);
    
            fields.put("severity", new com.vmware.vapi.bindings.type.EnumType("com.vmware.appliance.update.common_info.severity", CommonInfo.Severity.class));
            fieldNameJavaMapping = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("severity", "severity", "getSeverity", "setSeverity");
            fieldNameToJavaMap.put(fieldNameJavaMapping.getCanonicalName(), fieldNameJavaMapping);
    
            // update_type is required, and it is also the field whose value the union validator at
            // the end switches on.
            fields.put("update_type", new com.vmware.vapi.bindings.type.EnumType("com.vmware.appliance.update.common_info.category", CommonInfo.Category.class));
            fieldNameJavaMapping = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("update_type", "updateType", "getUpdateType", "setUpdateType");
            fieldNameToJavaMap.put(fieldNameJavaMapping.getCanonicalName(), fieldNameJavaMapping);
    
            // upgrade_type, release_type and payload_type are optional enums, so each EnumType is
            // wrapped in OptionalType.
            fields.put("upgrade_type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.EnumType("com.vmware.appliance.update.common_info.upgrade_type", CommonInfo.UpgradeType.class)));
            fieldNameJavaMapping = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("upgrade_type", "upgradeType", "getUpgradeType", "setUpgradeType");
            fieldNameToJavaMap.put(fieldNameJavaMapping.getCanonicalName(), fieldNameJavaMapping);
    
            fields.put("release_type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.EnumType("com.vmware.appliance.update.common_info.release_type", CommonInfo.ReleaseType.class)));
            fieldNameJavaMapping = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("release_type", "releaseType", "getReleaseType", "setReleaseType");
            fieldNameToJavaMap.put(fieldNameJavaMapping.getCanonicalName(), fieldNameJavaMapping);
    
            fields.put("payload_type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.EnumType("com.vmware.appliance.update.common_info.payload_type", CommonInfo.PayloadType.class)));
            fieldNameJavaMapping = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("payload_type", "payloadType", "getPayloadType", "setPayloadType");
            fieldNameToJavaMap.put(fieldNameJavaMapping.getCanonicalName(), fieldNameJavaMapping);
    
            fields.put("critical", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
            fieldNameJavaMapping = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("critical", "critical", "getCritical", "setCritical");
            fieldNameToJavaMap.put(fieldNameJavaMapping.getCanonicalName(), fieldNameJavaMapping);
    
            fields.put("release_date", new com.vmware.vapi.bindings.type.DateTimeType());
            fieldNameJavaMapping = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("release_date", "releaseDate", "getReleaseDate", "setReleaseDate");
            fieldNameToJavaMap.put(fieldNameJavaMapping.getCanonicalName(), fieldNameJavaMapping);
    
            fields.put("quick_patch", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
            fieldNameJavaMapping = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("quick_patch", "quickPatch", "getQuickPatch", "setQuickPatch");
            fieldNameToJavaMap.put(fieldNameJavaMapping.getCanonicalName(), fieldNameJavaMapping);
    
            // reboot_required is a required BooleanType, matching the primitive boolean field in
            // Info.
            fields.put("reboot_required", new com.vmware.vapi.bindings.type.BooleanType());
            fieldNameJavaMapping = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("reboot_required", "rebootRequired", "getRebootRequired", "setRebootRequired");
            fieldNameToJavaMap.put(fieldNameJavaMapping.getCanonicalName(), fieldNameJavaMapping);
    
            fields.put("size", new com.vmware.vapi.bindings.type.IntegerType());
            fieldNameJavaMapping = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("size", "size", "getSize", "setSize");
            fieldNameToJavaMap.put(fieldNameJavaMapping.getCanonicalName(), fieldNameJavaMapping);
    
            // Capacity 1 matches the single validator added below.
            validatorList = new ArrayList<com.vmware.vapi.internal.data.ConstraintValidator>(1);
            fMap = new HashMap<String, List<com.vmware.vapi.internal.data.UnionValidator.FieldData>>();
            // fMap is keyed by update_type values. UPGRADE lists one FieldData for upgrade_type
            // with the flag true, while SECURITY, FIX and UPDATE list no fields, so nothing else
            // is tied to those cases.
            fMap.put("UPGRADE", Arrays.asList(new com.vmware.vapi.internal.data.UnionValidator.FieldData("upgrade_type", true)));
            fMap.put("SECURITY", Arrays.asList());
            fMap.put("FIX", Arrays.asList());
            fMap.put("UPDATE", Arrays.asList());
            // The UnionValidator receives "update_type" as the field whose value picks an entry in
            // fMap.
            validatorList.add(new com.vmware.vapi.internal.data.UnionValidator("update_type", fMap));
    
            // The type is named "com.vmware.appliance.update.history_internal.info" and bound to
            // Info.class. It receives the ordered fields, the one-entry validatorList and the
            // wire-name-to-accessor map built above.
            return new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.appliance.update.history_internal.info", fields, Info.class, validatorList, false, null, fieldNameToJavaMap,
                null,
                null);
        }
    }
}
