package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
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
 * Binding for the rule_template struct: seven optional static fields, plus any extra fields held
 * in a dynamic struct. All members are mutable and held by reference.
 */
public final class RuleTemplate implements Serializable, StaticStructure {
    
    /**
     * A fixed UID keeps older serialized forms readable after compatible changes such as an added
     * field, which then reads as null.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Possible value for ``action`` of method {@link RuleTemplate#setAction}.
     */
    public static final String ACTION_ALLOW = "ALLOW";
    /**
     * Possible value for ``action`` of method {@link RuleTemplate#setAction}.
     */
    public static final String ACTION_DROP = "DROP";
    /**
     * Possible value for ``action`` of method {@link RuleTemplate#setAction}.
     */
    public static final String ACTION_REJECT = "REJECT";
    /**
     * Possible value for ``action`` of method {@link RuleTemplate#setAction}.
     */
    public static final String ACTION_JUMP_TO_APPLICATION = "JUMP_TO_APPLICATION";
    private String action;
    private String description;
    private List<String> destinationGroups;
    private String displayName;
    private List<String> scope;
    private List<String> services;
    private List<String> sourceGroups;

    /**
     * Dynamic structure fields present in the vAPI model but not defined in
     * the statically generated bindings.
     */
    protected StructValue __dynamicStructureFields;
    
    public RuleTemplate() {
    }
    protected RuleTemplate(StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;
    }
    public String getAction() {
        return action;
    }
    /**
     * Accepts any string. The ACTION_ constants are not enforced here, and __initStructType
     * declares action as a plain optional string with no list of allowed values.
     */
    public void setAction(String action) {
        this.action = action;
    }
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    /**
     * Returns the held list itself, so changes made through it change this object.
     */
    public List<String> getDestinationGroups() {
        return destinationGroups;
    }
    /**
     * The list is kept as passed, not copied, so later changes by the caller show up here and in
     * _getDataValue. The other list setters behave the same.
     */
    public void setDestinationGroups(List<String> destinationGroups) {
        this.destinationGroups = destinationGroups;
    }
    public String getDisplayName() {
        return displayName;
    }
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    public List<String> getScope() {
        return scope;
    }
    public void setScope(List<String> scope) {
        this.scope = scope;
    }
    public List<String> getServices() {
        return services;
    }
    public void setServices(List<String> services) {
        this.services = services;
    }
    public List<String> getSourceGroups() {
        return sourceGroups;
    }
    public void setSourceGroups(List<String> sourceGroups) {
        this.sourceGroups = sourceGroups;
    }

    public StructType _getType() {
        return StructDefinitions.ruleTemplate;
    }

    /**
     * Builds the wire form anew on each call. It starts from the held dynamic struct if there is
     * one, else from an empty struct of this type, then writes the seven static fields over it.
     * Nothing is cached, so the result always follows the current members.
     */
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Uses copy() rather than the held struct itself, which the static writes below would
            // otherwise modify, and every later call starts from that struct.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static members are written last, and always, set or not. For an instance made by
        // _newInstance whose struct already holds a static name, the member value replaces the
        // held one, even when the member is null.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Each key must match the one declared in __initStructType, because the field type is looked
     * up by that same name.
     */
    protected void _updateDataValue(StructValue structValue) {

        structValue.setField("action", BindingsUtil.toDataValue(action, _getType().getField("action"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("destination_groups", BindingsUtil.toDataValue(destinationGroups, _getType().getField("destination_groups"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("display_name", BindingsUtil.toDataValue(displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("scope", BindingsUtil.toDataValue(scope, _getType().getField("scope"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("services", BindingsUtil.toDataValue(services, _getType().getField("services"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("source_groups", BindingsUtil.toDataValue(sourceGroups, _getType().getField("source_groups"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates the full value _getDataValue builds, dynamic fields included.
     */
    public void _validate() {
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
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

    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds the full data value on every call just to check its type name.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }
    /**
     * Sets the dynamic structure field with the given name to the
     * specified field value. If there is already a field with the given name,
     * it will be overridden.
     * <p>
     * This method should be used for setting any fields not defined in
     * the statically generated bindings.
     * <p>
     * It is up to the consumer to provide a field value of the correct type.
     *
     * @param fieldName Name of the dynamic field.
     * @param fieldValue Corresponding {@link DataValue}.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        /* Setting a dynamic field contained in the static bindings is not allowed.*/
        if (_getType().getFieldNames().contains(fieldName)) {
            // Static names are refused because _getDataValue writes static members last, so a
            // dynamic value under such a name would be silently replaced.
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        // Created on first use and named with this type's canonical name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Gets the {@link DataValue} for the dynamic field with the given name.
     * <p>
     * This method should be used for getting any fields not defined in
     * the statically generated bindings.
     *
     * @param fieldName Name of the dynamic field.
     * @return Corresponding {@link DataValue}.
     * @exception BindingsException If there is no dynamic field with the
     *             given name in this structure.
     */
    public DataValue _getDynamicField(String fieldName) {
        // A missing name throws rather than returning null, and so does any name when no dynamic
        // field was ever set.
        if (__dynamicStructureFields != null && __dynamicStructureFields
                .getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        }
        throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
    }

    /**
     * Returns all the dynamic field names! This includes fields not
     * defined in the statically generated bindings.
     *
     * @return Set of {@link String} representing the field names, or an
     *         empty set if this structure contains no dynamic fields.
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        // Names come straight from the held struct. For an instance from _newInstance they are
        // whatever that struct carried, which may include static field names.
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.ruleTemplate;
    }

    /**
     * Returns the canonical name of the {@link StructValue} in which this
     * class is bound. For typed classes, the binding is always
     * {@link StructType}. For dynamic ones, it is not necessarily
     * {@link StructDefinitions#ruleTemplate}.
     *
     * @return {@link String} canonical name of the {@link StructValue}.
     */
    public String _getCanonicalName() {
        // Once a struct is held, its own name is returned. For a struct passed to _newInstance
        // that name need not be this type's name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.ruleTemplate.getName();
    }

    /**
     * Returns the canonical type name of the {@link StructValue} in which
     * this class is bound.
     *
     * @return {@link String} canonical type name of the {@link
     *         StructValue}.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Creates an empty {@link StructValue} of the same type as the
     * one in which this class is bound.
     *
     * @return Empty {@link StructValue}
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Creates a new {@link RuleTemplate} instance with the data from the
     * specified {@link StructValue}.
     *
     * @param structValue {@link StructValue} containing the data values
     * for the new {@link RuleTemplate} instance.
     * @return Newly bound instance of {@link RuleTemplate}.
     */
    public static RuleTemplate _newInstance(StructValue structValue) {
       // The whole struct is kept as dynamic fields and no static member is filled from it, so
       // every getter returns null until its setter is called.
       return new RuleTemplate(structValue);
    }
    /**
     * Creates a new {@link RuleTemplate} instance with the data from the
     * specified {@link StructValue}.
     *
     * @param structValue {@link StructValue} containing the data values
     * for the new {@link RuleTemplate} instance.
     * @return Newly bound instance of {@link RuleTemplate}.
     */
    public static RuleTemplate _newInstance2(StructValue structValue) {
       // Does exactly what _newInstance does.
       return new RuleTemplate(structValue);
    }

    /**
     * Builder class for {@link RuleTemplate} instances.
     */
    public final static class Builder {
        private String action;
        private String description;
        private List<String> destinationGroups;
        private String displayName;
        private List<String> scope;
        private List<String> services;
        private List<String> sourceGroups;

        /**
         * 
         * @param action
         * @return Builder instance for method chaining.
         */
        public Builder setAction(String action) {
            this.action = action;
            return this;
        }
        /**
         * 
         * @param description
         * @return Builder instance for method chaining.
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }
        /**
         * 
         * @param destinationGroups
         * @return Builder instance for method chaining.
         */
        public Builder setDestinationGroups(List<String> destinationGroups) {
            this.destinationGroups = destinationGroups;
            return this;
        }
        /**
         * 
         * @param displayName
         * @return Builder instance for method chaining.
         */
        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }
        /**
         * 
         * @param scope
         * @return Builder instance for method chaining.
         */
        public Builder setScope(List<String> scope) {
            this.scope = scope;
            return this;
        }
        /**
         * 
         * @param services
         * @return Builder instance for method chaining.
         */
        public Builder setServices(List<String> services) {
            this.services = services;
            return this;
        }
        /**
         * 
         * @param sourceGroups
         * @return Builder instance for method chaining.
         */
        public Builder setSourceGroups(List<String> sourceGroups) {
            this.sourceGroups = sourceGroups;
            return this;
        }

        /**
         * Builds a new {@link RuleTemplate} instance.
         * @return Newly built {@link RuleTemplate} instance.
         */
        public RuleTemplate build() {
            // Each call makes a new instance. Lists are handed over by reference, so two builds
            // from one builder share them.
            RuleTemplate result = new RuleTemplate();
            result.setAction(action);
            result.setDescription(description);
            result.setDestinationGroups(destinationGroups);
            result.setDisplayName(displayName);
            result.setScope(scope);
            result.setServices(services);
            result.setSourceGroups(sourceGroups);
            return result;
        }
    }
    
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps the fields in the order they are put here.
        final Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Keyed by wire name. Each entry ties that name to the Java property, getter and setter
        // names, so keep these strings in step when an accessor is renamed.
        final Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

       // Every field is wrapped in OptionalType, so a null member is a valid value.
       fields.put("action", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
       details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("action",
                  "action", "getAction", "setAction");
       fieldNameDetails.put(details.getCanonicalName(), details);
       fields.put("description", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
       details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("description",
                  "description", "getDescription", "setDescription");
       fieldNameDetails.put(details.getCanonicalName(), details);
       fields.put("destination_groups", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType())));
       details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("destination_groups",
                  "destinationGroups", "getDestinationGroups", "setDestinationGroups");
       fieldNameDetails.put(details.getCanonicalName(), details);
       fields.put("display_name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
       details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("display_name",
                  "displayName", "getDisplayName", "setDisplayName");
       fieldNameDetails.put(details.getCanonicalName(), details);
       fields.put("scope", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType())));
       details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("scope",
                  "scope", "getScope", "setScope");
       fieldNameDetails.put(details.getCanonicalName(), details);
       fields.put("services", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType())));
       details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("services",
                  "services", "getServices", "setServices");
       fieldNameDetails.put(details.getCanonicalName(), details);
       fields.put("source_groups", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType())));
       details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("source_groups",
                  "sourceGroups", "getSourceGroups", "setSourceGroups");
       fieldNameDetails.put(details.getCanonicalName(), details);
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.nsx_policy.model.rule_template", fields, RuleTemplate.class, validators, false, null, fieldNameDetails, null, null);
    }
}
