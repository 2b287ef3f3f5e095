/*
 * Defines the data shapes of a solutions service: the service id, its three task operation ids,
 * the ApplySpec, StageSpec and RemoveSpec request structures, and a StageInfo result structure.
 * Each structure class keeps typed Java fields next to an optional StructValue of dynamic fields
 * that have no Java counterpart. _getDataValue merges the two by starting from the dynamic fields,
 * or from an empty value named after the type, and writing each typed field over it through
 * BindingsUtil.toDataValue. Type lookups read descriptors from SolutionsDefinitions, while each
 * class's __initStructType builds a StructType listing wire field names, field types and the
 * matching Java getters and setters. Builders take the fields declared without OptionalType as
 * constructor arguments and the optional ones through chained setters.
 */
package com.vmware.esx.settings_daemon;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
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

public interface SolutionsTypes {
    /**
     * Service identifier; the struct type names built further down extend it, for example
     * com.vmware.esx.settings_daemon.solutions.apply_spec.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.esx.settings_daemon.solutions";
    /**
     * Pairs each Java-side operation constant with its wire id, which id() returns; for example
     * stage_Task.id() gives "stage$task", with a dollar sign where the constant name has an
     * underscore.
     */
    enum _VAPI_OPERATIONS {apply_Task("apply$task"),
        stage_Task("stage$task"),
        remove_Task("remove$task");
        private final String id;
        private _VAPI_OPERATIONS(String id) {this.id = id;}
        public final String id() { return id; } }

/**
 * Carries a solutions map, a depot set and an optional downgrade flag, plus any dynamic fields. Of
 * these three, only the flag is wrapped in OptionalType in the descriptor.
 */
public final static class ApplySpec
        implements Serializable, StaticStructure {
        private final static long serialVersionUID = 1L;
        /**
         * Keyed by ids of type com.vmware.esx.settings.solution, according to the MapType built in
         * __initStructType; the values are SolutionSpec structures.
         */
        private Map<String, SolutionSpec> solutions;
        private Set<String> depots;
        /**
         * The only field here whose descriptor entry is wrapped in OptionalType, so null is the
         * expected unset state, unlike solutions and depots.
         */
        private Boolean allowComponentDowngrade;
        /**
         * Stays null until _setDynamicField or the StructValue constructor assigns it; several
         * methods below take a different branch on that null.
         */
        protected StructValue __dynamicStructureFields;
public ApplySpec() {}
/**
 * Uses the given value as the dynamic-field store as it is; the typed fields stay null until their
 * setters are called.
 */
protected ApplySpec(StructValue v) { super();
        this.__dynamicStructureFields = v;
        }
public Map<String, SolutionSpec> getSolutions() { return this.solutions; }
public void setSolutions(Map<String, SolutionSpec> v) { this.solutions = v; }
public Set<String> getDepots() { return this.depots; }
public void setDepots(Set<String> v) { this.depots = v; }
public Boolean getAllowComponentDowngrade() { return this.allowComponentDowngrade; }
public void setAllowComponentDowngrade(Boolean v) { this.allowComponentDowngrade = v; }
public StructType _getType() { return SolutionsDefinitions.applySpec; }
public StructValue _getDataValue() {
        // Works on the result of copy() rather than on the store itself, so the typed fields
        // written next go into that result and not into __dynamicStructureFields.
        final StructValue _tmpValue = __dynamicStructureFields != null ? __dynamicStructureFields.copy() : createEmptyStructValue();
        // The typed fields are written after the dynamic ones, so they replace any same-named
        // entry in the copy, for example a solutions entry in a store passed to _newInstance.
        this._updateDataValue(_tmpValue);
        return _tmpValue;
    }
protected void _updateDataValue(StructValue _valueToUpdate) {
        // Each value is converted against its own declared field type taken from _getType(), under
        // the wire names solutions, depots and allow_component_downgrade rather than the Java
        // names.
        _valueToUpdate.setField("solutions", BindingsUtil.toDataValue(this.solutions, this._getType().getField("solutions"), TypeConverterImpl.getZonedDateTimeInstance()));
        _valueToUpdate.setField("depots", BindingsUtil.toDataValue(this.depots, this._getType().getField("depots"), TypeConverterImpl.getZonedDateTimeInstance()));
        _valueToUpdate.setField("allow_component_downgrade", BindingsUtil.toDataValue(this.allowComponentDowngrade, this._getType().getField("allow_component_downgrade"), TypeConverterImpl.getZonedDateTimeInstance()));
    }
/**
 * Builds the full merged value first, so validation covers the dynamic fields as well as the typed
 * ones.
 */
public void _validate() { _getType().validate(_getDataValue()); }
    @Override
    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }
/**
 * Passes the dynamic store separately because those fields cannot be reached through the getters.
 */
public String toString() { return BindingsUtil.convertToString(this,
        __dynamicStructureFields); }
/**
 * Calls _getDataValue on every check, so each call pays for a full conversion of all fields.
 */
public boolean _hasTypeNameOf( Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }
public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }
    /**
     * Refuses names of typed fields such as depots with a BindingsException, which keeps static
     * and dynamic names apart. The store is created on first use and named with the canonical type
     * name.
     */
    public void _setDynamicField(String name, DataValue value) {
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        } else {
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }
    }

    public DataValue _getDynamicField(String name) {
        // Throws rather than returning null, both when no dynamic field was ever set and when the
        // name is absent. Only the store is consulted, never the typed fields.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        } else {
            return __dynamicStructureFields.getField(name);
        }
    }

    public Set<String> _getDynamicFieldNames() {
        // With no store, it returns an immutable empty set. Otherwise it hands back the store's
        // own name set directly.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    //Auxiliary methods to support accessing the class type of static and dynamic types without creating an instance
    public static StructType _getClassType() {
        return SolutionsDefinitions.applySpec;
    }

    //Returns canonical type name of both static and dynamic structure instances

    public String _getCanonicalName() {
        // A store passed to _newInstance keeps whatever name that StructValue carries. A store
        // made by createEmptyStructValue carries the static name, so both branches then agree.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return SolutionsDefinitions.applySpec.getName();
        }
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Names the new value after the static type, so dynamic fields added later sit in a value
     * named ...solutions.apply_spec.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Wraps value through the protected constructor; nothing is read out of it into the typed
     * fields.
     */
    public static ApplySpec _newInstance(StructValue value) {
        return new ApplySpec(value);
    }
/**
     * @param value expected com.vmware.vapi.data.StructValue instance with the data of this structure.
     * @return newly constructed instance of this structure type.
     */
    public static ApplySpec _newInstance2(StructValue value) {
        return _newInstance(value);
    }
/**
 * solutions and depots are constructor arguments because their descriptor entries are not
 * optional; the downgrade flag stays null unless its setter is called.
 */
public static final class Builder {
        private Map<String, SolutionSpec> solutions;
        private Set<String> depots;
        private Boolean allowComponentDowngrade;
	public Builder(Map<String, SolutionSpec> solutions,
	Set<String> depots)
	{
	    this.solutions = solutions;
	    this.depots = depots;
	}
public ApplySpec.Builder setAllowComponentDowngrade(Boolean allowComponentDowngrade) {
            this.allowComponentDowngrade = allowComponentDowngrade;
            return this;
        }
/**
         * @return initialized apply_spec structure
         */
        public ApplySpec build() {
            // Each build() makes a new ApplySpec, but every instance built this way receives the
            // same map and set references held by this builder.
            ApplySpec result = new ApplySpec();
            result.setSolutions(solutions);
            result.setDepots(depots);
            result.setAllowComponentDowngrade(allowComponentDowngrade);
                        return result;
        }
}
/**
 * Builds the descriptor. fields is a LinkedHashMap, so the declared order solutions, depots,
 * allow_component_downgrade is kept. __fieldNameDetails links each wire name to its Java name and
 * accessor names. validators stays null, so no extra constraint validators are passed.
 */
static StructType __initStructType() {
            // Scratch variable reused by every block below; each block overwrites it before
            // storing it.
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type>  fields = new LinkedHashMap<>();
Map<String, StructType.FieldNameDetails>  __fieldNameDetails = new HashMap<>();
               {
                   // The map value type is a TypeReference whose resolve() returns
                   // StructDefinitions.solutionSpec, so that descriptor is fetched when resolve is
                   // called rather than when this MapType is built.
                   MapType _fieldType = new MapType(new IdType("com.vmware.esx.settings.solution"), new TypeReference<StructType>() {
                       @Override
                       public StructType resolve() {
                           return StructDefinitions.solutionSpec;
                           }
                       });
                   fields.put("solutions", _fieldType);
                   // Arguments are wire name, Java name, getter and setter; for solutions the wire
                   // name and the Java name are the same.
                   fieldNameDetails = new StructType.FieldNameDetails("solutions", "solutions", "getSolutions", "setSolutions");
                   __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
               }
               {
                   // Elements are plain StringType rather than IdType, so depot entries carry no
                   // resource type.
                   SetType _fieldType = new SetType(new StringType());
                   fields.put("depots", _fieldType);
                   fieldNameDetails = new StructType.FieldNameDetails("depots", "depots", "getDepots", "setDepots");
                   __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
               }
               {
                   BooleanType _fieldTypeElementType = new BooleanType();
                   // The OptionalType wrapper is what separates this field from the two above,
                   // which are stored bare.
                   OptionalType _fieldType = new OptionalType(_fieldTypeElementType);
                   fields.put("allow_component_downgrade", _fieldType);
                   fieldNameDetails = new StructType.FieldNameDetails("allow_component_downgrade", "allowComponentDowngrade", "getAllowComponentDowngrade", "setAllowComponentDowngrade");
                   __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
               }
        // Ties the name ...solutions.apply_spec and the field map to ApplySpec.class.
        return new StructType("com.vmware.esx.settings_daemon.solutions.apply_spec", fields, ApplySpec.class, validators, false, null, __fieldNameDetails, null, null);
        }
}
/**
 * Same layout as ApplySpec without the downgrade flag: a solutions map and a depot set, neither
 * optional, plus dynamic fields.
 */
public final static class StageSpec
        implements Serializable, StaticStructure {
        private final static long serialVersionUID = 1L;
        private Map<String, SolutionSpec> solutions;
        private Set<String> depots;
        protected StructValue __dynamicStructureFields;
public StageSpec() {}
/**
 * As in ApplySpec, the given value becomes the dynamic store as it is, and solutions and depots
 * stay null.
 */
protected StageSpec(StructValue v) { super();
        this.__dynamicStructureFields = v;
        }
public Map<String, SolutionSpec> getSolutions() { return this.solutions; }
public void setSolutions(Map<String, SolutionSpec> v) { this.solutions = v; }
public Set<String> getDepots() { return this.depots; }
public void setDepots(Set<String> v) { this.depots = v; }
public StructType _getType() { return SolutionsDefinitions.stageSpec; }
public StructValue _getDataValue() {
        // Starts from a copy of the dynamic fields or from a fresh value named ...stage_spec, then
        // writes the two typed fields over it.
        final StructValue _tmpValue = __dynamicStructureFields != null ? __dynamicStructureFields.copy() : createEmptyStructValue();
        this._updateDataValue(_tmpValue);
        return _tmpValue;
    }
protected void _updateDataValue(StructValue _valueToUpdate) {
        // Only two setField calls, matching the two entries in this class's descriptor.
        _valueToUpdate.setField("solutions", BindingsUtil.toDataValue(this.solutions, this._getType().getField("solutions"), TypeConverterImpl.getZonedDateTimeInstance()));
        _valueToUpdate.setField("depots", BindingsUtil.toDataValue(this.depots, this._getType().getField("depots"), TypeConverterImpl.getZonedDateTimeInstance()));
    }
public void _validate() { _getType().validate(_getDataValue()); }
    @Override
    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }
public String toString() { return BindingsUtil.convertToString(this,
        __dynamicStructureFields); }
public boolean _hasTypeNameOf( Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }
public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }
    /**
     * Same name rule as ApplySpec, checked against the stage_spec field names, so solutions and
     * depots are refused.
     */
    public void _setDynamicField(String name, DataValue value) {
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        } else {
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }
    }

    public DataValue _getDynamicField(String name) {
        // Throws when there is no store or the name is absent; typed fields are not looked up.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        } else {
            return __dynamicStructureFields.getField(name);
        }
    }

    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    //Auxiliary methods to support accessing the class type of static and dynamic types without creating an instance
    public static StructType _getClassType() {
        return SolutionsDefinitions.stageSpec;
    }

    //Returns canonical type name of both static and dynamic structure instances

    public String _getCanonicalName() {
        // Returns the store's own name when a store exists, which after _newInstance need not be
        // ...stage_spec.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return SolutionsDefinitions.stageSpec.getName();
        }
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Named after stage_spec, so a store created by _setDynamicField reports the same canonical
     * name as the static type.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static StageSpec _newInstance(StructValue value) {
        return new StageSpec(value);
    }
/**
     * @param value expected com.vmware.vapi.data.StructValue instance with the data of this structure.
     * @return newly constructed instance of this structure type.
     */
    public static StageSpec _newInstance2(StructValue value) {
        return _newInstance(value);
    }
/**
 * Both fields are taken by the constructor and there are no setters, so build() passes on exactly
 * what the caller gave, null included.
 */
public static final class Builder {
        private Map<String, SolutionSpec> solutions;
        private Set<String> depots;
	public Builder(Map<String, SolutionSpec> solutions,
	Set<String> depots)
	{
	    this.solutions = solutions;
	    this.depots = depots;
	}
/**
         * @return initialized stage_spec structure
         */
        public StageSpec build() {
            // A fresh StageSpec per call, holding the builder's map and set references.
            StageSpec result = new StageSpec();
            result.setSolutions(solutions);
            result.setDepots(depots);
                        return result;
        }
}
/**
 * Same two field definitions as ApplySpec's descriptor, with no optional flag, under the name
 * ...stage_spec.
 */
static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type>  fields = new LinkedHashMap<>();
Map<String, StructType.FieldNameDetails>  __fieldNameDetails = new HashMap<>();
               {
                   // Value type again resolved through StructDefinitions.solutionSpec when
                   // resolve() is called.
                   MapType _fieldType = new MapType(new IdType("com.vmware.esx.settings.solution"), new TypeReference<StructType>() {
                       @Override
                       public StructType resolve() {
                           return StructDefinitions.solutionSpec;
                           }
                       });
                   fields.put("solutions", _fieldType);
                   fieldNameDetails = new StructType.FieldNameDetails("solutions", "solutions", "getSolutions", "setSolutions");
                   __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
               }
               {
                   SetType _fieldType = new SetType(new StringType());
                   fields.put("depots", _fieldType);
                   fieldNameDetails = new StructType.FieldNameDetails("depots", "depots", "getDepots", "setDepots");
                   __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
               }
        return new StructType("com.vmware.esx.settings_daemon.solutions.stage_spec", fields, StageSpec.class, validators, false, null, __fieldNameDetails, null, null);
        }
}
/**
 * Holds only a set of solution ids, with no per-solution spec, plus dynamic fields.
 */
public final static class RemoveSpec
        implements Serializable, StaticStructure {
        private final static long serialVersionUID = 1L;
        /**
         * Ids of type com.vmware.esx.settings.solution, per the SetType in __initStructType, held
         * as plain strings on the Java side.
         */
        private Set<String> solutions;
        protected StructValue __dynamicStructureFields;
public RemoveSpec() {}
/**
 * Like the other classes, wraps the given value as the dynamic store and leaves solutions null.
 */
protected RemoveSpec(StructValue v) { super();
        this.__dynamicStructureFields = v;
        }
public Set<String> getSolutions() { return this.solutions; }
public void setSolutions(Set<String> v) { this.solutions = v; }
public StructType _getType() { return SolutionsDefinitions.removeSpec; }
public StructValue _getDataValue() {
        // With no dynamic fields, the result is a new value named ...remove_spec holding just the
        // converted solutions set.
        final StructValue _tmpValue = __dynamicStructureFields != null ? __dynamicStructureFields.copy() : createEmptyStructValue();
        this._updateDataValue(_tmpValue);
        return _tmpValue;
    }
protected void _updateDataValue(StructValue _valueToUpdate) {
        // The single typed field is converted against the SetType of ids from the descriptor.
        _valueToUpdate.setField("solutions", BindingsUtil.toDataValue(this.solutions, this._getType().getField("solutions"), TypeConverterImpl.getZonedDateTimeInstance()));
    }
public void _validate() { _getType().validate(_getDataValue()); }
    @Override
    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }
public String toString() { return BindingsUtil.convertToString(this,
        __dynamicStructureFields); }
public boolean _hasTypeNameOf( Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }
public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }
    /**
     * Only solutions is refused as a dynamic name, since it is the one typed field.
     */
    public void _setDynamicField(String name, DataValue value) {
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        } else {
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }
    }

    public DataValue _getDynamicField(String name) {
        // Same lookup rule as the other classes: missing store or unknown name gives a
        // BindingsException.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        } else {
            return __dynamicStructureFields.getField(name);
        }
    }

    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    //Auxiliary methods to support accessing the class type of static and dynamic types without creating an instance
    public static StructType _getClassType() {
        return SolutionsDefinitions.removeSpec;
    }

    //Returns canonical type name of both static and dynamic structure instances

    public String _getCanonicalName() {
        // Dynamic store name if present, otherwise the ...remove_spec name from
        // SolutionsDefinitions.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return SolutionsDefinitions.removeSpec.getName();
        }
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static RemoveSpec _newInstance(StructValue value) {
        return new RemoveSpec(value);
    }
/**
     * @param value expected com.vmware.vapi.data.StructValue instance with the data of this structure.
     * @return newly constructed instance of this structure type.
     */
    public static RemoveSpec _newInstance2(StructValue value) {
        return _newInstance(value);
    }
/**
 * The single required field comes in through the constructor; there is nothing optional to set.
 */
public static final class Builder {
        private Set<String> solutions;
	public Builder(Set<String> solutions
	)
	{
	    this.solutions = solutions;
	}
/**
         * @return initialized remove_spec structure
         */
        public RemoveSpec build() {
            // Passes the builder's set reference straight to the new instance.
            RemoveSpec result = new RemoveSpec();
            result.setSolutions(solutions);
                        return result;
        }
}
static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type>  fields = new LinkedHashMap<>();
Map<String, StructType.FieldNameDetails>  __fieldNameDetails = new HashMap<>();
               {
                   // A set of IdType elements, not the map used by ApplySpec and StageSpec, so
                   // each entry is just an id with no attached spec.
                   SetType _fieldType = new SetType(new IdType("com.vmware.esx.settings.solution"));
                   fields.put("solutions", _fieldType);
                   fieldNameDetails = new StructType.FieldNameDetails("solutions", "solutions", "getSolutions", "setSolutions");
                   __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
               }
        // Binds ...remove_spec to RemoveSpec.class with the one-field map built above.
        return new StructType("com.vmware.esx.settings_daemon.solutions.remove_spec", fields, RemoveSpec.class, validators, false, null, __fieldNameDetails, null, null);
        }
}
/**
 * Holds a staged path and notifications, both wrapped in OptionalType in the descriptor, plus
 * dynamic fields.
 */
public final static class StageInfo
        implements Serializable, StaticStructure {
        private final static long serialVersionUID = 1L;
        private String stagedPath;
        /**
         * A nested structure whose descriptor is taken from StructDefinitions.notifications
         * through a TypeReference.
         */
        private Notifications notifications;
        protected StructValue __dynamicStructureFields;
public StageInfo() {}
/**
 * Wraps the given value as the dynamic store; stagedPath and notifications stay null.
 */
protected StageInfo(StructValue v) { super();
        this.__dynamicStructureFields = v;
        }
public String getStagedPath() { return this.stagedPath; }
public void setStagedPath(String v) { this.stagedPath = v; }
public Notifications getNotifications() { return this.notifications; }
public void setNotifications(Notifications v) { this.notifications = v; }
public StructType _getType() { return SolutionsDefinitions.stageInfo; }
public StructValue _getDataValue() {
        // Starts from a copy of the dynamic fields or a fresh ...stage_info value, then writes
        // staged_path and notifications over it.
        final StructValue _tmpValue = __dynamicStructureFields != null ? __dynamicStructureFields.copy() : createEmptyStructValue();
        this._updateDataValue(_tmpValue);
        return _tmpValue;
    }
protected void _updateDataValue(StructValue _valueToUpdate) {
        // Wire name staged_path maps to the Java field stagedPath, matching the FieldNameDetails
        // entry in __initStructType.
        _valueToUpdate.setField("staged_path", BindingsUtil.toDataValue(this.stagedPath, this._getType().getField("staged_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        // The nested structure is converted against its OptionalType entry, so a null here goes
        // through the optional path.
        _valueToUpdate.setField("notifications", BindingsUtil.toDataValue(this.notifications, this._getType().getField("notifications"), TypeConverterImpl.getZonedDateTimeInstance()));
    }
public void _validate() { _getType().validate(_getDataValue()); }
    @Override
    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }
public String toString() { return BindingsUtil.convertToString(this,
        __dynamicStructureFields); }
public boolean _hasTypeNameOf( Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }
public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }
    /**
     * Refuses staged_path and notifications as dynamic names, because both are typed fields of
     * stage_info.
     */
    public void _setDynamicField(String name, DataValue value) {
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        } else {
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }
    }

    public DataValue _getDynamicField(String name) {
        // Throws for a missing store or an absent name; typed fields are not consulted.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        } else {
            return __dynamicStructureFields.getField(name);
        }
    }

    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        } else {
            return __dynamicStructureFields.getFieldNames();
        }
    }

    //Auxiliary methods to support accessing the class type of static and dynamic types without creating an instance
    public static StructType _getClassType() {
        return SolutionsDefinitions.stageInfo;
    }

    //Returns canonical type name of both static and dynamic structure instances

    public String _getCanonicalName() {
        // A store from _newInstance may carry another name; one made by createEmptyStructValue
        // carries ...stage_info.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        } else {
            return SolutionsDefinitions.stageInfo.getName();
        }
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static StageInfo _newInstance(StructValue value) {
        return new StageInfo(value);
    }
/**
     * @param value expected com.vmware.vapi.data.StructValue instance with the data of this structure.
     * @return newly constructed instance of this structure type.
     */
    public static StageInfo _newInstance2(StructValue value) {
        return _newInstance(value);
    }
/**
 * No constructor arguments because neither field is required. Setters return this for chaining, so
 * new Builder().setStagedPath(p).build() leaves notifications null.
 */
public static final class Builder {
        private String stagedPath;
        private Notifications notifications;
public StageInfo.Builder setStagedPath(String stagedPath) {
            this.stagedPath = stagedPath;
            return this;
        }
public StageInfo.Builder setNotifications(Notifications notifications) {
            this.notifications = notifications;
            return this;
        }
/**
         * @return initialized stage_info structure
         */
        public StageInfo build() {
            // A new StageInfo per call; unset builder fields pass through as null.
            StageInfo result = new StageInfo();
            result.setStagedPath(stagedPath);
            result.setNotifications(notifications);
                        return result;
        }
}
/**
 * Both entries are wrapped in OptionalType, unlike the request structures above, whose main fields
 * are bare.
 */
static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type>  fields = new LinkedHashMap<>();
Map<String, StructType.FieldNameDetails>  __fieldNameDetails = new HashMap<>();
               {
                   StringType _fieldTypeElementType = new StringType();
                   // A StringType inside OptionalType, so staged_path may be absent.
                   OptionalType _fieldType = new OptionalType(_fieldTypeElementType);
                   fields.put("staged_path", _fieldType);
                   fieldNameDetails = new StructType.FieldNameDetails("staged_path", "stagedPath", "getStagedPath", "setStagedPath");
                   __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
               }
               {
                   // The optional wrapper takes a TypeReference directly, so the notifications
                   // descriptor is fetched only when resolve() is called.
                   OptionalType _fieldType = new OptionalType(new TypeReference<StructType>() {
                       @Override
                       public StructType resolve() {
                           return StructDefinitions.notifications;
                           }
                       });
                   fields.put("notifications", _fieldType);
                   fieldNameDetails = new StructType.FieldNameDetails("notifications", "notifications", "getNotifications", "setNotifications");
                   __fieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
               }
        // Binds ...stage_info to StageInfo.class with the two optional fields in the order
        // staged_path, notifications.
        return new StructType("com.vmware.esx.settings_daemon.solutions.stage_info", fields, StageInfo.class, validators, false, null, __fieldNameDetails, null, null);
        }
}
}
