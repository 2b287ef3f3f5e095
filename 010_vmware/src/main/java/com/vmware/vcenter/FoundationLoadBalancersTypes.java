package com.vmware.vcenter;

import com.vmware.vapi.bindings.ApiEnumeration;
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
 * Constants and data types of the service {@code com.vmware.vcenter.foundation_load_balancers}.
 */
public interface FoundationLoadBalancersTypes {
    /**
     * Every struct type name below starts with this service id followed by a snake_case type name.
     * A rename here must be made in those names as well.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.foundation_load_balancers";

    /**
     * ControllerSpec declares no static fields: the field map in __initStructType is empty. All of
     * its content therefore lives in __dynamicStructureFields. None of the three operation types
     * in FoundationLoadBalancersDefinitions refers to it.
     */
    public static final class ControllerSpec implements Serializable, StaticStructure {
        /**
         * Kept at 1L: changing it makes instances serialized under the old value fail to
         * deserialize.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Stays null until the first dynamic field is set, or until an instance wraps a
         * StructValue. Every method below handles null by treating it as no dynamic fields.
         */
        protected StructValue __dynamicStructureFields;
        public ControllerSpec() {
        }
        /**
         * Wraps the given value as it is. Its name and fields are not checked here; only _validate
         * checks them against the type.
         */
        protected ControllerSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return FoundationLoadBalancersDefinitions.controllerSpec;
        }
        public StructValue _getDataValue() {
            // Builds from copy() of the dynamic fields rather than the held value itself. When
            // none were set, it starts from an empty value named after this type. _updateDataValue
            // then adds the static fields, of which there are none.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        /**
         * Left empty because the type declares no static fields. A static field added to the type
         * must be written into the value here, or _getDataValue and _validate will not see it.
         */
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            // Validation runs on the full data value, dynamic fields included, and only when this
            // is called. Neither the constructors nor _newInstance validate.
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            // equals and hashCode both go through BindingsUtil, so they stay consistent.
            // Overriding one alone would break hash-based collections.
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            // The dynamic fields are passed in so that they appear in the text; there are no
            // static fields to print.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            // Conversion uses the zoned date-time converter, so any date-time content maps to
            // zoned values.
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Names the type declares as static are refused, so a dynamic field can never shadow a
            // static one. With the empty field map of __initStructType, no name is refused.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // Created on first use with this type's canonical name. An instance that wraps an
            // outside value keeps that value's name instead.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            // Both conditions are needed: a missing name and an instance with no dynamic fields at
            // all end in the same exception. This method never returns null for an absent name.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            // Returns an empty set rather than null before any dynamic field exists.
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return FoundationLoadBalancersDefinitions.controllerSpec;
        }
        public String _getCanonicalName() {
            // Prefers the name of the held value, which differs from the type name when
            // _newInstance wrapped a value of another name. The type's own name is used only when
            // nothing is held.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return FoundationLoadBalancersDefinitions.controllerSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            // Named by _getCanonicalTypeName, so a value built here always carries the type's own
            // name.
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Both factories wrap the value without copying or checking it, so later changes to that
         * StructValue show through this instance.
         */
        public static ControllerSpec _newInstance(StructValue dataValue) {
            return new ControllerSpec(dataValue);
        }
        public static ControllerSpec _newInstance2(StructValue dataValue) {
            return new ControllerSpec(dataValue);
        }
        public static final class Builder {
            public ControllerSpec build() {
                // The builder has no setters: build always returns an instance with no fields, the
                // same as the public constructor.
                ControllerSpec __result = new ControllerSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps fields in insertion order. Entries added here come out in that
            // order from the type.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Called once, from the static initializer of FoundationLoadBalancersDefinitions. The
            // flag false, the null arguments and the empty fieldNameMapping are passed through to
            // StructType unchanged.
            return new StructType("com.vmware.vcenter.foundation_load_balancers.controller_spec", fields, ControllerSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * FilterSpec is the optional filter of the list operation and holds only dynamic fields. A
     * list call without a filter never builds one.
     */
    public static final class FilterSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public FilterSpec() {
        }
        protected FilterSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return FoundationLoadBalancersDefinitions.filterSpec;
        }
        public StructValue _getDataValue() {
            // A filter with no dynamic fields still yields a value named after filter_spec, not
            // null.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // No name counts as static here, so any key may be set. Keys the service does not know
            // are not caught until _validate or the call.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return FoundationLoadBalancersDefinitions.filterSpec;
        }
        public String _getCanonicalName() {
            // A FilterSpec made with _newInstance reports the name of the wrapped value, whatever
            // it is.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return FoundationLoadBalancersDefinitions.filterSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static FilterSpec _newInstance(StructValue dataValue) {
            return new FilterSpec(dataValue);
        }
        public static FilterSpec _newInstance2(StructValue dataValue) {
            return new FilterSpec(dataValue);
        }
        public static final class Builder {
            public FilterSpec build() {
                FilterSpec __result = new FilterSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            // fieldNameDetails and validators are unused locals; the type is built with an empty
            // field map.
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Stored as FoundationLoadBalancersDefinitions.filterSpec. __listInput reaches it only
            // through a TypeReference.
            return new StructType("com.vmware.vcenter.foundation_load_balancers.filter_spec", fields, FilterSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Info is the result type of get, reached through __getOutput. Its data sits entirely in
     * dynamic fields, since the type declares none.
     */
    public static final class Info implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public Info() {
        }
        /**
         * The constructor a result would come through: it keeps the given value by reference,
         * without validating it.
         */
        protected Info(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return FoundationLoadBalancersDefinitions.info;
        }
        public StructValue _getDataValue() {
            // With nothing held, this returns an empty struct named info, not null.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            // A lookup of a name absent from the result throws BindingsException rather than
            // returning null. Check _getDynamicFieldNames first when presence is uncertain.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return FoundationLoadBalancersDefinitions.info;
        }
        public String _getCanonicalName() {
            // Reports the held value's own name, which need not match
            // com.vmware.vcenter.foundation_load_balancers.info.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return FoundationLoadBalancersDefinitions.info.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static Info _newInstance(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static Info _newInstance2(StructValue dataValue) {
            return new Info(dataValue);
        }
        public static final class Builder {
            public Info build() {
                Info __result = new Info();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The type name must stay in step with _VAPI_SERVICE_ID; _getCanonicalTypeName and new
            // empty values take their name from it.
            return new StructType("com.vmware.vcenter.foundation_load_balancers.info", fields, Info.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * ListResult is the result type of list, reached through __listOutput. Any entries are carried
     * only as dynamic fields, because the field map is empty.
     */
    public static final class ListResult implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public ListResult() {
        }
        protected ListResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return FoundationLoadBalancersDefinitions.listResult;
        }
        public StructValue _getDataValue() {
            // An instance with no dynamic fields gives an empty list_result value rather than
            // null.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // This refusal rests on _getType().getFieldNames(). While that holds no names, every
            // key passes.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            // The same exception covers a missing key and a result holding no dynamic fields at
            // all.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return FoundationLoadBalancersDefinitions.listResult;
        }
        public String _getCanonicalName() {
            // When a value is wrapped, its name wins over list_result.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return FoundationLoadBalancersDefinitions.listResult.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static ListResult _newInstance(StructValue dataValue) {
            return new ListResult(dataValue);
        }
        public static ListResult _newInstance2(StructValue dataValue) {
            return new ListResult(dataValue);
        }
        public static final class Builder {
            public ListResult build() {
                ListResult __result = new ListResult();
                return __result;
            }
        }
        static StructType __initStructType() {
            // Locals unused; only the name, class and empty maps reach StructType.
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            return new StructType("com.vmware.vcenter.foundation_load_balancers.list_result", fields, ListResult.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * LoadBalancerController has no static fields and is not referenced by any operation input or
     * output in FoundationLoadBalancersDefinitions. It appears there only as a registered struct
     * type.
     */
    public static final class LoadBalancerController implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public LoadBalancerController() {
        }
        protected LoadBalancerController(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return FoundationLoadBalancersDefinitions.loadBalancerController;
        }
        public StructValue _getDataValue() {
            // Starts from copy() of the held fields, so the returned value is a separate object
            // from the one this instance keeps.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            // Lazily created on the first set; until then _getDynamicFieldNames reports an empty
            // set.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return FoundationLoadBalancersDefinitions.loadBalancerController;
        }
        public String _getCanonicalName() {
            // Reports the wrapped value's name when one is held; otherwise
            // load_balancer_controller.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return FoundationLoadBalancersDefinitions.loadBalancerController.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static LoadBalancerController _newInstance(StructValue dataValue) {
            return new LoadBalancerController(dataValue);
        }
        public static LoadBalancerController _newInstance2(StructValue dataValue) {
            return new LoadBalancerController(dataValue);
        }
        public static final class Builder {
            public LoadBalancerController build() {
                LoadBalancerController __result = new LoadBalancerController();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Built once into FoundationLoadBalancersDefinitions.loadBalancerController; _getType
            // and _getClassType both return that same instance.
            return new StructType("com.vmware.vcenter.foundation_load_balancers.load_balancer_controller", fields, LoadBalancerController.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * LogConfigSpec, like the others here, is a shell for dynamic fields. It declares no static
     * ones and is not used by the three operations shown.
     */
    public static final class LogConfigSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public LogConfigSpec() {
        }
        protected LogConfigSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return FoundationLoadBalancersDefinitions.logConfigSpec;
        }
        public StructValue _getDataValue() {
            // With no dynamic fields set, the value is empty and named log_config_spec.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Every name is accepted as dynamic while the type lists no static fields.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            // Throws both when nothing was ever set and when the name is absent.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return FoundationLoadBalancersDefinitions.logConfigSpec;
        }
        public String _getCanonicalName() {
            // A wrapped value's own name is returned, even if it is not log_config_spec.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return FoundationLoadBalancersDefinitions.logConfigSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static LogConfigSpec _newInstance(StructValue dataValue) {
            return new LogConfigSpec(dataValue);
        }
        public static LogConfigSpec _newInstance2(StructValue dataValue) {
            return new LogConfigSpec(dataValue);
        }
        public static final class Builder {
            public LogConfigSpec build() {
                LogConfigSpec __result = new LogConfigSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The empty LinkedHashMap leaves the type with no fields; validate then has only the
            // dynamic content to check.
            return new StructType("com.vmware.vcenter.foundation_load_balancers.log_config_spec", fields, LogConfigSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * LoginConfigSpec holds everything in dynamic fields and is not named by any operation type
     * shown.
     */
    public static final class LoginConfigSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public LoginConfigSpec() {
        }
        protected LoginConfigSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return FoundationLoadBalancersDefinitions.loginConfigSpec;
        }
        public StructValue _getDataValue() {
            // The held fields are never handed out directly, only through copy().
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // The static-name check rejects nothing while the field map is empty.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return FoundationLoadBalancersDefinitions.loginConfigSpec;
        }
        public String _getCanonicalName() {
            // Reports the wrapped value's name first; login_config_spec only when nothing is held.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return FoundationLoadBalancersDefinitions.loginConfigSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * _newInstance and _newInstance2 do the same thing: both wrap without validating.
         */
        public static LoginConfigSpec _newInstance(StructValue dataValue) {
            return new LoginConfigSpec(dataValue);
        }
        public static LoginConfigSpec _newInstance2(StructValue dataValue) {
            return new LoginConfigSpec(dataValue);
        }
        public static final class Builder {
            public LoginConfigSpec build() {
                LoginConfigSpec __result = new LoginConfigSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Name and class are fixed here, and _getCanonicalTypeName reads the name back from
            // this type.
            return new StructType("com.vmware.vcenter.foundation_load_balancers.login_config_spec", fields, LoginConfigSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * NetworkConfigSpec declares no static fields and is not used by the operations shown.
     */
    public static final class NetworkConfigSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public NetworkConfigSpec() {
        }
        protected NetworkConfigSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return FoundationLoadBalancersDefinitions.networkConfigSpec;
        }
        public StructValue _getDataValue() {
            // An instance with no fields still yields a non-null value named network_config_spec.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Setting a dynamic field is refused only for a static name, and there are none.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            // A missing name throws; null is never returned for it.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return FoundationLoadBalancersDefinitions.networkConfigSpec;
        }
        public String _getCanonicalName() {
            // For a wrapped value, its name is reported instead of network_config_spec.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return FoundationLoadBalancersDefinitions.networkConfigSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static NetworkConfigSpec _newInstance(StructValue dataValue) {
            return new NetworkConfigSpec(dataValue);
        }
        public static NetworkConfigSpec _newInstance2(StructValue dataValue) {
            return new NetworkConfigSpec(dataValue);
        }
        public static final class Builder {
            public NetworkConfigSpec build() {
                NetworkConfigSpec __result = new NetworkConfigSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The single place the type name is set; struct values built locally take their name
            // from here.
            return new StructType("com.vmware.vcenter.foundation_load_balancers.network_config_spec", fields, NetworkConfigSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * NetworkInterfaceSpec is a dynamic-field-only struct, not referenced by any of the three
     * operations shown.
     */
    public static final class NetworkInterfaceSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public NetworkInterfaceSpec() {
        }
        protected NetworkInterfaceSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return FoundationLoadBalancersDefinitions.networkInterfaceSpec;
        }
        public StructValue _getDataValue() {
            // Without dynamic fields, the result is an empty network_interface_spec value.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // No name is taken as static, because the type's field map is empty.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            // The same exception covers both a missing key and an instance with no dynamic fields.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return FoundationLoadBalancersDefinitions.networkInterfaceSpec;
        }
        public String _getCanonicalName() {
            // The name of a wrapped value wins over the type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return FoundationLoadBalancersDefinitions.networkInterfaceSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static NetworkInterfaceSpec _newInstance(StructValue dataValue) {
            return new NetworkInterfaceSpec(dataValue);
        }
        public static NetworkInterfaceSpec _newInstance2(StructValue dataValue) {
            return new NetworkInterfaceSpec(dataValue);
        }
        public static final class Builder {
            public NetworkInterfaceSpec build() {
                NetworkInterfaceSpec __result = new NetworkInterfaceSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Registered once as FoundationLoadBalancersDefinitions.networkInterfaceSpec.
            return new StructType("com.vmware.vcenter.foundation_load_balancers.network_interface_spec", fields, NetworkInterfaceSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * NodeSize has no predefined constants: $VALUES is empty, so any name is kept as an open
     * value.
     */
    public static final class NodeSize extends ApiEnumeration<NodeSize> {
        private static final long serialVersionUID = 1L;
        /**
         * Empty, so values() returns an empty array and the name map built from it finds nothing.
         */
        private static final NodeSize[] $VALUES = {};
        private static final Map<String, NodeSize> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        private NodeSize() {
            // The no-argument constructor gives the name of _UNKNOWN.
            super(Values._UNKNOWN.name());
        }
        private NodeSize(String name) {
            super(name);
        }
        public static NodeSize[] values() {
            // Returns a clone, so callers cannot change the shared array.
            return $VALUES.clone();
        }
        public static NodeSize valueOf(String name) {
            // A null name throws NullPointerException at once instead of producing a value with a
            // null name.
            if (name == null) {
                throw new NullPointerException();
            }
            NodeSize predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Reached for every non-null name, since the map is empty. Each call returns a new
            // instance, so compare with equals, not ==.
            return new NodeSize(name);
        }
        public boolean isUnknown() {
            // Values lists only _UNKNOWN, so this is true for every NodeSize.
            return getEnumValue() == Values._UNKNOWN;
        }
        public Values getEnumValue() {
            try {
                // Values.valueOf throws IllegalArgumentException for any name but _UNKNOWN, and
                // the catch maps that to _UNKNOWN. So this method never throws.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }
        private Object readResolve() {
            // Deserialized instances go through valueOf, so a predefined constant would keep its
            // identity. With none defined, each one becomes a new instance.
            return valueOf(name());
        }
        public enum Values {
            _UNKNOWN;
        }
    }

    /**
     * PasswordSpec is the required password field of the reset_password input. Its content sits
     * entirely in dynamic fields, since the type declares none.
     */
    public static final class PasswordSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public PasswordSpec() {
        }
        protected PasswordSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return FoundationLoadBalancersDefinitions.passwordSpec;
        }
        public StructValue _getDataValue() {
            // An instance with no dynamic fields still produces a value named password_spec. An
            // empty spec reaches the call rather than failing here.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // No name is static here, so any key is taken as a dynamic field.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            // A missing name throws BindingsException; null is never returned for it.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return FoundationLoadBalancersDefinitions.passwordSpec;
        }
        public String _getCanonicalName() {
            // Reports the wrapped value's name, not necessarily password_spec.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return FoundationLoadBalancersDefinitions.passwordSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static PasswordSpec _newInstance(StructValue dataValue) {
            return new PasswordSpec(dataValue);
        }
        public static PasswordSpec _newInstance2(StructValue dataValue) {
            return new PasswordSpec(dataValue);
        }
        public static final class Builder {
            public PasswordSpec build() {
                PasswordSpec __result = new PasswordSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Stored as FoundationLoadBalancersDefinitions.passwordSpec. __resetPasswordInput
            // reaches it through a TypeReference.
            return new StructType("com.vmware.vcenter.foundation_load_balancers.password_spec", fields, PasswordSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * PlacementSpec holds only dynamic fields and is not used by the operations shown.
     */
    public static final class PlacementSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public PlacementSpec() {
        }
        protected PlacementSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return FoundationLoadBalancersDefinitions.placementSpec;
        }
        public StructValue _getDataValue() {
            // Returns copy() of the held fields, or a new empty placement_spec value.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Static-name refusal cannot trigger while the field map is empty.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            // Thrown both when the name is absent and when no dynamic fields exist.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return FoundationLoadBalancersDefinitions.placementSpec;
        }
        public String _getCanonicalName() {
            // The held value's name is reported in place of placement_spec.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return FoundationLoadBalancersDefinitions.placementSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static PlacementSpec _newInstance(StructValue dataValue) {
            return new PlacementSpec(dataValue);
        }
        public static PlacementSpec _newInstance2(StructValue dataValue) {
            return new PlacementSpec(dataValue);
        }
        public static final class Builder {
            public PlacementSpec build() {
                PlacementSpec __result = new PlacementSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The one place this type's name and class are bound together.
            return new StructType("com.vmware.vcenter.foundation_load_balancers.placement_spec", fields, PlacementSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * SizingSpec declares no static fields and no operation shown uses it.
     */
    public static final class SizingSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public SizingSpec() {
        }
        protected SizingSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return FoundationLoadBalancersDefinitions.sizingSpec;
        }
        public StructValue _getDataValue() {
            // With nothing held, this yields an empty sizing_spec value, never null.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // Every name passes the static check, since none are declared.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            // A missing name throws rather than returning null.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return FoundationLoadBalancersDefinitions.sizingSpec;
        }
        public String _getCanonicalName() {
            // A wrapped value keeps its own name here.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return FoundationLoadBalancersDefinitions.sizingSpec.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static SizingSpec _newInstance(StructValue dataValue) {
            return new SizingSpec(dataValue);
        }
        public static SizingSpec _newInstance2(StructValue dataValue) {
            return new SizingSpec(dataValue);
        }
        public static final class Builder {
            public SizingSpec build() {
                SizingSpec __result = new SizingSpec();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // Built once; _getType and _getClassType both return
            // FoundationLoadBalancersDefinitions.sizingSpec.
            return new StructType("com.vmware.vcenter.foundation_load_balancers.sizing_spec", fields, SizingSpec.class, validators, false, null, fieldNameMapping, null, null);
        }
    }

    /**
     * Version carries only dynamic fields and is not referenced by the three operations shown.
     */
    public static final class Version implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        protected StructValue __dynamicStructureFields;
        public Version() {
        }
        protected Version(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        public StructType _getType() {
            return FoundationLoadBalancersDefinitions.version;
        }
        public StructValue _getDataValue() {
            // An instance without fields gives an empty value named version.
            StructValue __dataValue = this.__dynamicStructureFields != null ? this.__dynamicStructureFields.copy() : createEmptyStructValue();
            _updateDataValue(__dataValue);
            return __dataValue;
        }
        protected void _updateDataValue(StructValue __dataValue) {
        }
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        @Override
        public boolean equals(Object that) {
            return BindingsUtil.areEqual(this, that);
        }
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), type);
        }
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }
        public void _setDynamicField(String name, DataValue value) {
            // No name is static, so any key is accepted.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }
        public DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            }
            // Thrown for a missing name, including when no dynamic fields were ever set.
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }
        public static StructType _getClassType() {
            return FoundationLoadBalancersDefinitions.version;
        }
        public String _getCanonicalName() {
            // A wrapped value's name takes precedence over the type's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return FoundationLoadBalancersDefinitions.version.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static Version _newInstance(StructValue dataValue) {
            return new Version(dataValue);
        }
        public static Version _newInstance2(StructValue dataValue) {
            return new Version(dataValue);
        }
        public static final class Builder {
            public Version build() {
                Version __result = new Version();
                return __result;
            }
        }
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameMapping = new HashMap<String, StructType.FieldNameDetails>();
            // The type name here must keep the service id prefix used by every struct in this
            // interface.
            return new StructType("com.vmware.vcenter.foundation_load_balancers.version", fields, Version.class, validators, false, null, fieldNameMapping, null, null);
        }
    }
}
