package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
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

/**
 * Plugin Status entry contains the status of the plugin on the Host and
 * contains detail describing the reason why the plugin failed to activate
 * 
 * <p>This class was generated from the vAPI model types.
 * See {@link StructDefinitions#pluginStatusEntry} for the class type definition.
 */
public final class PluginStatusEntry
    implements Serializable, StaticStructure {

    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    private final static long serialVersionUID = 1L;

    /**
     * Unexpected Status is reported. This could be because of some internal
     * error. Please check if session is active
     *
     */
    public final static String STATUS_UNKNOWN = "UNKNOWN";
    /**
     * Status is ENABLED
     *
     */
    public final static String STATUS_ENABLED = "ENABLED";
    /**
     * Status is DISABLED
     *
     */
    public final static String STATUS_DISABLED = "DISABLED";
    /**
     * Additional information in json format about the plugin or reason why the
     * plugin failed to activate
     *
     */
    private String detail;
    /**
     * Path of the node the plugin is applied on
     *
     */
    private String nodePath;
    /**
     * Plugin Name
     *
     */
    private String pluginName;
    /**
     * Path of the plugin part of the host config profile
     *
     */
    private String pluginPath;
    /**
     * Host Profile the plugin config is derived from
     *
     */
    private String profile;
    /**
     * Status of the plugin
     *
     */
    private String status;
    /**
     * Holds fields outside the static type. It stays null until the protected constructor receives
     * a value or _setDynamicField is first called. When set, its name is also the one
     * _getCanonicalName reports.
     */
    protected StructValue __dynamicStructureFields;

    public PluginStatusEntry() {

    }

    /**
     * Store unknown data.
     * @param dynamicFields Unknown fields.
     */
    protected PluginStatusEntry(StructValue dynamicFields) {
        __dynamicStructureFields = dynamicFields;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * Detail is held as a plain string; any JSON in it is neither parsed nor checked here.
     */
    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getNodePath() {
        return nodePath;
    }

    public void setNodePath(String nodePath) {
        this.nodePath = nodePath;
    }

    public String getPluginName() {
        return pluginName;
    }

    public void setPluginName(String pluginName) {
        this.pluginName = pluginName;
    }

    public String getPluginPath() {
        return pluginPath;
    }

    public void setPluginPath(String pluginPath) {
        this.pluginPath = pluginPath;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Any string is accepted. Nothing shown checks it against the STATUS_ constants, and
     * __initStructType declares status as an optional string with no validators.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Get structure definition.
     * @return {@link StructType} for class <tt>PluginStatusEntry</tt> 
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.pluginStatusEntry;
    }

    /**
     * Get generic value representing class instance.
     * @return {@link StructValue} representing class instance 
     */
    @Override
    public StructValue _getDataValue() {
        final StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // The copy keeps static fields out of the stored dynamic data. Without it, the first
            // call would write detail, status and the rest into __dynamicStructureFields, and
            // _getDynamicFieldNames would list them from then on.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the copy. If the stored data already holds an entry with
        // a static field's name, the value from this object is the one set last.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Sets the appropriate field values to generic {@link StructValue}. This
     * method is used by subclasses.
     * <p>
     *     It is the caller responsibility to make sure that dataValue is not
     *     <code>null</code>.
     * 
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Each key here must match a field name put in __initStructType, because getField looks up
        // the declared type by that name. All six fields are written, including null ones.
        dataValue.setField(
            "detail",
            BindingsUtil.toDataValue(
                this.detail,
                _getType().getField("detail"),
                TypeConverterImpl.getZonedDateTimeInstance()
            )
        );
        dataValue.setField(
            "node_path",
            BindingsUtil.toDataValue(
                this.nodePath,
                _getType().getField("node_path"),
                TypeConverterImpl.getZonedDateTimeInstance()
            )
        );
        dataValue.setField(
            "plugin_name",
            BindingsUtil.toDataValue(
                this.pluginName,
                _getType().getField("plugin_name"),
                TypeConverterImpl.getZonedDateTimeInstance()
            )
        );
        dataValue.setField(
            "plugin_path",
            BindingsUtil.toDataValue(
                this.pluginPath,
                _getType().getField("plugin_path"),
                TypeConverterImpl.getZonedDateTimeInstance()
            )
        );
        dataValue.setField(
            "profile",
            BindingsUtil.toDataValue(
                this.profile,
                _getType().getField("profile"),
                TypeConverterImpl.getZonedDateTimeInstance()
            )
        );
        dataValue.setField(
            "status",
            BindingsUtil.toDataValue(
                this.status,
                _getType().getField("status"),
                TypeConverterImpl.getZonedDateTimeInstance()
            )
        );
    }

    /**
     * If the structure was generated from a value, validate the value
     * data. 
     */
    @Override
    public void _validate() {
        // Validates a freshly built data value, so dynamic fields are checked together with the
        // static ones.
        _getType().validate(_getDataValue());
    }

    /**
     * Checks if this value represents same data as obj.
     *
     * @return true if this value represents same data as obj, false otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Returns hash code for this value.
     *
     * @return hash code
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Generate a {@link String} representation of this value.
     *
     * @return String representation
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Check if this value is an instance of a class that represents a specific
     * VMODL2 structure.
     *
     * @param className Name of the class
     * @return true if this value represents an instance of the specified
     * structure, false otherwise.
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> className) {
        // Builds a full data value on every call, dynamic fields included.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), className);
    }

    /**
     * Convert this instance into certain {@link Structure} specified by the
     * provided <tt>Class</tt>.
     * <p>
     * The typical usage scenario for this method is the following:
     * 
     * <pre>
     * // Assume that the Foo structure contains a field of type Baz
     * Foo foo = client.getFooValue();
     * 
     * Baz baz = foo.getBazField()._convertTo(Baz.class);
     * if (baz instanceof Foo1) {
     *    // ..handle Foo1 implementation of Baz
     * } else if (baz instanceof Foo2) {
     *    // ..handle Foo2 implementation of Baz
     * } else {
     *   // ..handle generic Baz behavior
     * }
     * </pre>
     * 
     *
     * @param clazz class of type that extends {@link Structure}
     * @return an instance of <tt>clazz</tt> if this structure is an instance of
     * the specified structure.
     * @throws IllegalArgumentException if the provided class is not derived from
     * Structure, has not been properly registered in the {@link BindingsUtil#typeRegistry}
     * or the current
     * structure is not an instance of the specified structure.
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Sets a dynamic field on this Structure. Values set with this method can
     * only be retrieved by using the corresponding _getDynamicField method.
     * This method should only be used when implementing a new version of
     * an interface that has mandatory fields to make existing implementations
     * forward compatible.
     *
     * @param fieldName name of the field
     * @param value value to use for the field
     * @throws BindingsException if a value for the field is explicitly defined
     * by the {@link Type} of the Structure.
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue value) {
        final Set<String> staticFieldNames = this._getType().getFieldNames();
        // Static names are refused because _updateDataValue would overwrite such an entry on every
        // _getDataValue call.
        if (staticFieldNames.contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                    + fieldName);
        }
        if (__dynamicStructureFields == null) {
            // Created on first use, named with this class's canonical type name.
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, value);
    }

    /**
     * Get value of dynamic field. The value has to be set with the
     * corresponding _setDynamicField method.
     * This method should only be used when implementing a new solution based on
     * a version of an interface that has mandatory fields to make existing 
     * implementations forward compatible. Only fields that were set on previous
     * implementations and stored can be retrieved.
     *
     * @param fieldName name of the field
     * @return value of the field
     * @throws BindingsException if the field is not known the Structure Type.
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        // An absent name throws instead of returning null, and it also throws when no dynamic
        // field was ever set.
        if (__dynamicStructureFields == null ||
            !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                    + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Get the field names of the dynamic fields set in this Structure.
     *
     * @return field names
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Returns a read-only empty set when nothing dynamic was stored.
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Get the type of this class as static structure definition.
     *
     * @return type definition of this class
     */
    public static StructType _getClassType() {
        return StructDefinitions.pluginStatusEntry;
    }

    /**
     * Get canonical name of the structure.
     * @return definition canonical name
     */
    public String _getCanonicalName() {
         // When dynamic data is present its own name wins, and it can differ from the name of this
         // class's type.
         if (__dynamicStructureFields != null) {
             return __dynamicStructureFields.getName();
         }
         return StructDefinitions.pluginStatusEntry.getName();
    }

    /**
     * Get canonical name of the structure represented by this class.
     * @return definition canonical name
     */
    public static String _getCanonicalTypeName() {
         return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates instance of PluginStatusEntry it does not require constructors 
     * and works also if we don't have access to the constructor.
     * @return new instance of PluginStatusEntry
     */
    public static PluginStatusEntry _newInstance(StructValue __dynamicFields) {
        // A null argument gives the same state as the public constructor.
        return new PluginStatusEntry(__dynamicFields);
    }

    /**
     * Creates instance of PluginStatusEntry it does not require constructors 
     * and works also if we don't have access to the constructor.
     * @return new instance of PluginStatusEntry
     */
    public static PluginStatusEntry _newInstance2(StructValue __dynamicFields) {
        return new PluginStatusEntry(__dynamicFields);
    }

    /**
     * Builder class that can be used to construct new instances of the 
     * <tt>PluginStatusEntry</tt> class 
     */
    public final static class Builder {

        private String detail;

        private String nodePath;

        private String pluginName;

        private String pluginPath;

        private String profile;

        private String status;

        public Builder() {
        }

        public Builder setDetail(String detail) {
            this.detail = detail;
            return this;
        }

        public Builder setNodePath(String nodePath) {
            this.nodePath = nodePath;
            return this;
        }

        public Builder setPluginName(String pluginName) {
            this.pluginName = pluginName;
            return this;
        }

        public Builder setPluginPath(String pluginPath) {
            this.pluginPath = pluginPath;
            return this;
        }

        public Builder setProfile(String profile) {
            this.profile = profile;
            return this;
        }

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        /**
         * Builds a new instance of the <tt>PluginStatusEntry</tt> class.
         * @return new instance of {@link PluginStatusEntry}
         */
        public PluginStatusEntry build() {
            // Fields never set on the builder stay null. Later builder calls do not change an
            // instance already built.
            PluginStatusEntry newInstance = new PluginStatusEntry();
            newInstance.detail = this.detail;
            newInstance.nodePath = this.nodePath;
            newInstance.pluginName = this.pluginName;
            newInstance.pluginPath = this.pluginPath;
            newInstance.profile = this.profile;
            newInstance.status = this.status;
            return newInstance;
        }

    }

    /**
     * @exclude
     */
    static StructType __initStructType() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validatorList = null;
        // Insertion order is kept, so the type's field order is the order of the puts below.
        // fieldNameMap only serves lookups by canonical name and has no order.
        Map<String, Type> fieldMap = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameMap = new HashMap<String, FieldNameDetails>();
        // All six fields are declared as optional strings, so none of them is required to be set.
        fieldMap.put("detail", new OptionalType(new StringType()));
        details = new FieldNameDetails("detail", "detail", "getDetail", "setDetail");
        fieldNameMap.put(details.getCanonicalName(), details);

        fieldMap.put("node_path", new OptionalType(new StringType()));
        details = new FieldNameDetails("node_path", "nodePath", "getNodePath", "setNodePath");
        fieldNameMap.put(details.getCanonicalName(), details);

        fieldMap.put("plugin_name", new OptionalType(new StringType()));
        details = new FieldNameDetails("plugin_name", "pluginName", "getPluginName", "setPluginName");
        fieldNameMap.put(details.getCanonicalName(), details);

        fieldMap.put("plugin_path", new OptionalType(new StringType()));
        details = new FieldNameDetails("plugin_path", "pluginPath", "getPluginPath", "setPluginPath");
        fieldNameMap.put(details.getCanonicalName(), details);

        fieldMap.put("profile", new OptionalType(new StringType()));
        details = new FieldNameDetails("profile", "profile", "getProfile", "setProfile");
        fieldNameMap.put(details.getCanonicalName(), details);

        fieldMap.put("status", new OptionalType(new StringType()));
        details = new FieldNameDetails("status", "status", "getStatus", "setStatus");
        fieldNameMap.put(details.getCanonicalName(), details);

        // A null validator list means no constraint validators are attached to this type.
        StructType structType = new StructType("com.vmware.nsx_policy.model.plugin_status_entry", fieldMap, PluginStatusEntry.class, validatorList, false, null, fieldNameMap, null, null);
        return structType;
    }

}
