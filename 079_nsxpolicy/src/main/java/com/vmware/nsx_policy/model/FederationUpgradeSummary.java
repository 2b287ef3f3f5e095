/*
 * Holds one site's upgrade summary, made of a list of component statuses plus ten string fields
 * for versions, site identity and overall status, and converts it to and from vAPI StructValue
 * form. Setters or the Builder fill the typed fields, while _newInstance wraps a StructValue as
 * the dynamic-field store and leaves the typed fields null. _getDataValue merges the two by
 * starting from the stored struct and writing all eleven typed fields over it. That merged value
 * feeds validation, type-name checks and conversion. __initStructType declares every field
 * optional and points component_status at the federationComponentUpgradeStatus definition through
 * a lazily resolved reference.
 */
package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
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
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Upgrade status summary across sites - includes overall upgrade status of GM
 * and GM sites
 * 
 * 
 */
public final class FederationUpgradeSummary
     implements Serializable, StaticStructure {

    /**
     * Serialization version for the Serializable contract.
     */
    private final static long serialVersionUID = 1L;
    /**
     * Overall state of upgrade for the Site
     * 
     */
    public final static String OVERALL_UPGRADE_STATUS_SUCCESS = "SUCCESS";
    /**
     * Overall state of upgrade for the Site
     * 
     */
    public final static String OVERALL_UPGRADE_STATUS_FAILED = "FAILED";
    /**
     * Overall state of upgrade for the Site
     * 
     */
    public final static String OVERALL_UPGRADE_STATUS_IN_PROGRESS =
         "IN_PROGRESS";
    /**
     * Overall state of upgrade for the Site
     * 
     */
    public final static String OVERALL_UPGRADE_STATUS_NOT_STARTED =
         "NOT_STARTED";
    /**
     * Overall state of upgrade for the Site
     * 
     */
    public final static String OVERALL_UPGRADE_STATUS_PAUSED = "PAUSED";
    /**
     * Site type
     * 
     */
    public final static String SITE_TYPE_ACTIVE_GM_SITE = "ACTIVE_GM_SITE";
    /**
     * Site type
     * 
     */
    public final static String SITE_TYPE_STANDBY_GM_SITE = "STANDBY_GM_SITE";
    /**
     * Site type
     * 
     */
    public final static String SITE_TYPE_NON_GM_SITE = "NON_GM_SITE";
    /**
     * The list reference passed to the setter or Builder is stored as is, so later changes to that
     * list show through in this object and in _getDataValue.
     */
    private List<FederationComponentUpgradeStatus> componentStatus;
    /**
     * Versions are plain strings, and nothing here compares or parses them.
     */
    private String currentVersion;
    private String gpmName;
    private String id;
    /**
     * Kept as a string because the type declares it StringType, so this field has no date
     * conversion of its own.
     */
    private String lastUpgradeTimestamp;
    private String name;
    /**
     * Any string is accepted; the OVERALL_UPGRADE_STATUS_* constants list expected values, but no
     * code here checks against them.
     */
    private String overallUpgradeStatus;
    private String siteId;
    /**
     * Stored as given, with no address format check.
     */
    private String siteIp;
    /**
     * Like overallUpgradeStatus, this is not checked against the SITE_TYPE_* constants.
     */
    private String siteType;
    private String targetVersion;
    /**
     * Null until _newInstance wraps a struct or _setDynamicField adds a first extra field.
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Every field starts null and there is no dynamic store.
     */
    public FederationUpgradeSummary() {
    }

    /**
     * The wrapped struct is not unpacked into the typed fields; they remain null and only
     * _getDataValue sees its entries.
     */
    protected FederationUpgradeSummary(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * 
     * @return {@link List} of {@link FederationComponentUpgradeStatus}
     *         Upgrade status for individual component
     */
    public List<FederationComponentUpgradeStatus> getComponentStatus() {
        // Returns the held list itself, so a caller can change this object's contents through it.
        return componentStatus;
    }

    public void setComponentStatus(
            List<FederationComponentUpgradeStatus> componentStatus) {
        // Null is accepted because the field is optional.
        this.componentStatus = componentStatus;
    }
    /**
     * 
     * @return {@link String}
     *         Current version of components at site
     */
    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }
    /**
     * 
     * @return {@link String}
     *         GPM name for the federation
     */
    public String getGpmName() {
        return gpmName;
    }

    public void setGpmName(String gpmName) {
        this.gpmName = gpmName;
    }
    /**
     * 
     * @return {@link String}
     *         Unique identifier of this resource
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    /**
     * 
     * @return {@link String}
     *         Latest upgrade time
     */
    public String getLastUpgradeTimestamp() {
        return lastUpgradeTimestamp;
    }

    public void setLastUpgradeTimestamp(String lastUpgradeTimestamp) {
        this.lastUpgradeTimestamp = lastUpgradeTimestamp;
    }
    /**
     * 
     * @return {@link String}
     *         Name of site
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    /**
     * 
     * @return {@link String}
     *         Overall state of upgrade for the Site
     */
    public String getOverallUpgradeStatus() {
        return overallUpgradeStatus;
    }

    public void setOverallUpgradeStatus(String overallUpgradeStatus) {
        this.overallUpgradeStatus = overallUpgradeStatus;
    }
    /**
     * 
     * @return {@link String}
     *         Site id
     */
    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
    /**
     * 
     * @return {@link String}
     *         IP address
     */
    public String getSiteIp() {
        return siteIp;
    }

    public void setSiteIp(String siteIp) {
        this.siteIp = siteIp;
    }
    /**
     * 
     * @return {@link String}
     *         Site type
     */
    public String getSiteType() {
        return siteType;
    }

    public void setSiteType(String siteType) {
        this.siteType = siteType;
    }
    /**
     * 
     * @return {@link String}
     *         Version to which upgrade is in progress
     */
    public String getTargetVersion() {
        return targetVersion;
    }

    public void setTargetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
    }

    /**
     * Returns the description that field lookups, validation and _setDynamicField's name check all
     * rely on.
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.federationUpgradeSummary;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        // A stored struct is the base, so its dynamic entries survive into the result; otherwise a
        // new empty struct named after this type is used.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Must follow the choice of base, because typed fields are written last and replace any
        // wrapped entry of the same name.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Fills each of the eleven declared fields under its wire name and converts each one with the
     * field type that _getType() reports for it.
     */
    protected void _updateDataValue(StructValue structValue) {
        // component_status is the only non-string field; its target type is a list of the
        // component status struct.
        structValue.setField("component_status", BindingsUtil.toDataValue(
             this.componentStatus, _getType().getField("component_status"),
             TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("current_version", BindingsUtil.toDataValue(
             this.currentVersion, _getType().getField("current_version"),
             TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("gpm_name", BindingsUtil.toDataValue(
             this.gpmName, _getType().getField("gpm_name"),
             TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("id", BindingsUtil.toDataValue(
             this.id, _getType().getField("id"),
             TypeConverterImpl.getZonedDateTimeInstance()));
        // The wire name last_upgrade_timestamp differs from the Java name, so this key, the
        // __initStructType entry and its FieldNameDetails must all agree.
        structValue.setField("last_upgrade_timestamp", BindingsUtil.toDataValue(
             this.lastUpgradeTimestamp,
             _getType().getField("last_upgrade_timestamp"),
             TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("name", BindingsUtil.toDataValue(
             this.name, _getType().getField("name"),
             TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("overall_upgrade_status", BindingsUtil.toDataValue(
             this.overallUpgradeStatus,
             _getType().getField("overall_upgrade_status"),
             TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("site_id", BindingsUtil.toDataValue(
             this.siteId, _getType().getField("site_id"),
             TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("site_ip", BindingsUtil.toDataValue(
             this.siteIp, _getType().getField("site_ip"),
             TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("site_type", BindingsUtil.toDataValue(
             this.siteType, _getType().getField("site_type"),
             TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("target_version", BindingsUtil.toDataValue(
             this.targetVersion, _getType().getField("target_version"),
             TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Building the data value first means a wrapped struct's extra entries are included in
        // what gets validated.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Delegated to BindingsUtil, as are hashCode and toString; toString is also given the
        // dynamic store.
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

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Recomputes the full data value on each call.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // Conversion uses the same date-time converter as _updateDataValue, and the cast to T is
        // unchecked.
        return (T) BindingsUtil.convertTo(this, clazz,
             TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(final String fieldName,
            final DataValue fieldValue) {
        // Stops a dynamic entry such as site_id from colliding with the typed field that
        // _getDataValue would write over it.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                 "The structure contains static field with name " + fieldName);
        }
        // The first dynamic write creates the store under this type's canonical name.
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(final String fieldName) {
        // A missing store and a missing name both raise the same BindingsException.
        if (this.__dynamicStructureFields == null
                 || !this.__dynamicStructureFields.getFieldNames().contains(
                    fieldName)) {
            throw new BindingsException(
                 "The structure doesn't contain dynamic field with name " +
                     fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        // Returns an immutable empty set, never null, when nothing dynamic exists.
        if (this.__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        // Reflects the store directly; for a wrapped struct this can include the static names too.
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the class's static type
     * 
     * @return The {@link StructType} instance for this class
     */
    public static StructType _getClassType() {
        return StructDefinitions.federationUpgradeSummary;
    }

    /**
     * Return the canonical name of the type
     * 
     * @return The unique identifier of the {@link StructType} instance for this
     *          class
     */
    public String _getCanonicalName() {
        // Prefers the wrapped struct's name, so a wrapped value can report a canonical name other
        // than the static one.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.federationUpgradeSummary.getName();
    }

    /**
     * Return the canonical name of the type
     * 
     * @return The unique identifier of the {@link StructType} instance for this
     *          class
     */
    public static String _getCanonicalTypeName() {
        // This is the same name that createEmptyStructValue gives to new stores.
        return _getClassType().getName();
    }
    /*
     * Create an empty {@link StructValue} for use for this class
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Create an instance of {@link FederationUpgradeSummary} wrapping a
     * {@link StructValue}
     * 
     * @param structValue Struct value to be wrapped
     * 
     * @return Instance of {@link FederationUpgradeSummary} wrapping the given
     *          {@link StructValue}
     */
    public static FederationUpgradeSummary _newInstance(StructValue structValue) {
        // Identical to _newInstance2: both only wrap the struct.
        return new FederationUpgradeSummary(structValue);
    }

    /**
     * Create an instance of {@link FederationUpgradeSummary} wrapping a
     * {@link StructValue}
     * 
     * @param structValue Struct value to be wrapped
     * 
     * @return Instance of {@link FederationUpgradeSummary} wrapping the given
     *          {@link StructValue}
     */
    public static FederationUpgradeSummary _newInstance2(
            StructValue structValue) {
        return new FederationUpgradeSummary(structValue);
    }

    /**
     * Mutable collector: each build makes a new summary and copies the current values into it,
     * sharing the componentStatus list reference.
     */
    public final static class Builder {

        /**
         * Mirrors the outer class's eleven fields, all null until set.
         */
        private List<FederationComponentUpgradeStatus> componentStatus;
        private String currentVersion;
        private String gpmName;
        private String id;
        private String lastUpgradeTimestamp;
        private String name;
        private String overallUpgradeStatus;
        private String siteId;
        private String siteIp;
        private String siteType;
        private String targetVersion;

        
        /**
         * Each setter returns this, so calls can be chained before build.
         */
        public Builder setComponentStatus(
                List<FederationComponentUpgradeStatus> componentStatus) {
            this.componentStatus = componentStatus;
            return this;
        }
        
        public Builder setCurrentVersion(String currentVersion) {
            this.currentVersion = currentVersion;
            return this;
        }
        
        public Builder setGpmName(String gpmName) {
            this.gpmName = gpmName;
            return this;
        }
        
        public Builder setId(String id) {
            this.id = id;
            return this;
        }
        
        public Builder setLastUpgradeTimestamp(String lastUpgradeTimestamp) {
            this.lastUpgradeTimestamp = lastUpgradeTimestamp;
            return this;
        }
        
        public Builder setName(String name) {
            this.name = name;
            return this;
        }
        
        public Builder setOverallUpgradeStatus(String overallUpgradeStatus) {
            this.overallUpgradeStatus = overallUpgradeStatus;
            return this;
        }
        
        public Builder setSiteId(String siteId) {
            this.siteId = siteId;
            return this;
        }
        
        public Builder setSiteIp(String siteIp) {
            this.siteIp = siteIp;
            return this;
        }
        
        public Builder setSiteType(String siteType) {
            this.siteType = siteType;
            return this;
        }
        
        public Builder setTargetVersion(String targetVersion) {
            this.targetVersion = targetVersion;
            return this;
        }
        

        /**
         * Uses the outer setters, so the built object has no dynamic store and matches one filled
         * by hand.
         */
        public FederationUpgradeSummary build() {
            final FederationUpgradeSummary result; 
            result = new FederationUpgradeSummary();
            result.setComponentStatus(this.componentStatus);
            result.setCurrentVersion(this.currentVersion);
            result.setGpmName(this.gpmName);
            result.setId(this.id);
            result.setLastUpgradeTimestamp(this.lastUpgradeTimestamp);
            result.setName(this.name);
            result.setOverallUpgradeStatus(this.overallUpgradeStatus);
            result.setSiteId(this.siteId);
            result.setSiteIp(this.siteIp);
            result.setSiteType(this.siteType);
            result.setTargetVersion(this.targetVersion);
            return result;
        }
    }

    static StructType __initStructType() {
        StructType.FieldNameDetails details = null;
        // No constraint validators are attached to this type.
        final List<ConstraintValidator> validators = null;
        // Insertion order fixes the field order of the description, from component_status first to
        // target_version last.
        final Map<String, Type> fields = new LinkedHashMap<String, Type>();
        final Map<String, StructType.FieldNameDetails> fieldNameDetails =
             new HashMap<String, StructType.FieldNameDetails>();
        
        // The element type is a TypeReference whose resolve() reads StructDefinitions only when
        // called, so the component status definition is looked up later rather than while this
        // type is built.
        fields.put("component_status", new OptionalType(
             new ListType(new TypeReference<StructType>() {
            public StructType resolve() {
                return StructDefinitions.federationComponentUpgradeStatus;
            }
        })));
        // Links the wire name to the Java field and accessor names, keyed by the canonical name
        // component_status.
        details = new StructType.FieldNameDetails("component_status",
             "componentStatus", "getComponentStatus", "setComponentStatus");
        fieldNameDetails.put(details.getCanonicalName(), details);
        
        fields.put("current_version", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("current_version",
             "currentVersion", "getCurrentVersion", "setCurrentVersion");
        fieldNameDetails.put(details.getCanonicalName(), details);
        
        fields.put("gpm_name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("gpm_name",
             "gpmName", "getGpmName", "setGpmName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        
        fields.put("id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("id",
             "id", "getId", "setId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        
        // Declared as an optional StringType, matching the String Java field.
        fields.put("last_upgrade_timestamp", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("last_upgrade_timestamp",
             "lastUpgradeTimestamp", "getLastUpgradeTimestamp",
             "setLastUpgradeTimestamp");
        fieldNameDetails.put(details.getCanonicalName(), details);
        
        fields.put("name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("name",
             "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        
        // Typed as an unconstrained optional string; the status constants are not part of this
        // description.
        fields.put("overall_upgrade_status",
             new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("overall_upgrade_status",
             "overallUpgradeStatus", "getOverallUpgradeStatus",
             "setOverallUpgradeStatus");
        fieldNameDetails.put(details.getCanonicalName(), details);
        
        fields.put("site_id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("site_id",
             "siteId", "getSiteId", "setSiteId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        
        fields.put("site_ip", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("site_ip",
             "siteIp", "getSiteIp", "setSiteIp");
        fieldNameDetails.put(details.getCanonicalName(), details);
        
        fields.put("site_type", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("site_type",
             "siteType", "getSiteType", "setSiteType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        
        fields.put("target_version", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("target_version",
             "targetVersion", "getTargetVersion", "setTargetVersion");
        fieldNameDetails.put(details.getCanonicalName(), details);
        
        // Supplies the canonical type name, the ordered field map, the bound class, the validators
        // and the name details; the flag is false and the other slots are null.
        return new StructType(
             "com.vmware.nsx_policy.model.federation_upgrade_summary",
             fields, FederationUpgradeSummary.class, validators, false,
             null, fieldNameDetails, null, null);
    }

}
