package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A structure of the network manager API.
 */
public final class LBRule implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private List<LBHttpRequestHeaderRewriteAction> actions;
    private String matchStrategy;
    private String phase;

    protected StructValue __dynamicStructureFields;

    /** Builds a {@link LBRule} from the properties that are set. */
    public static final class Builder {
        private List<LBHttpRequestHeaderRewriteAction> actions;
        private String matchStrategy;
        private String phase;

        public Builder setActions(List<LBHttpRequestHeaderRewriteAction> actions) {
            // The list is kept as given, not copied. Later changes by the caller show up in the
            // builder and in any LBRule built from it.
            this.actions = actions;
            return this;
        }

        public Builder setMatchStrategy(String matchStrategy) {
            this.matchStrategy = matchStrategy;
            return this;
        }

        public Builder setPhase(String phase) {
            this.phase = phase;
            return this;
        }

        /**
         * Values pass through the setters, so unset properties stay null. The built rule shares
         * the same actions list with the builder.
         */
        public LBRule build() {
            LBRule result = new LBRule();
            result.setActions(this.actions);
            result.setMatchStrategy(this.matchStrategy);
            result.setPhase(this.phase);
            return result;
        }
    }

    public LBRule() {
    }

    /**
     * Only the dynamic-field holder is taken from the value. Actions, match strategy and phase
     * start out null.
     */
    protected LBRule(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public List<LBHttpRequestHeaderRewriteAction> getActions() {
        return actions;
    }

    public void setActions(List<LBHttpRequestHeaderRewriteAction> actions) {
        // Stored by reference, so mutating the list after this call changes what _getDataValue
        // emits.
        this.actions = actions;
    }

    public String getMatchStrategy() {
        return matchStrategy;
    }

    public void setMatchStrategy(String matchStrategy) {
        this.matchStrategy = matchStrategy;
    }

    public String getPhase() {
        return phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.LBRule_2;
    }

    @Override
    public StructValue _getDataValue() {
        // The copy keeps the stored dynamic fields unchanged. The typed properties are then
        // written over it and take precedence over same-named entries.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        _getType().validate(this._getDataValue());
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

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Names of typed properties are refused, so a dynamic entry cannot collide with actions,
        // match_strategy or phase.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Raises an exception when no holder exists or the name is absent, instead of returning
        // null.
        if (__dynamicStructureFields == null ||
            !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.LBRule_2;
    }

    public String _getCanonicalName() {
        // A wrapped value reports its own struct name, which can differ from this class's type
        // name.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return _getClassType().getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static LBRule _newInstance(StructValue structValue) {
        return new LBRule(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        // Keys must match those declared in __initStructType, since each call looks up its field
        // type by the same name.
        result.setField("actions", BindingsUtil.toDataValue(this.actions, _getType().getField("actions"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("match_strategy", BindingsUtil.toDataValue(this.matchStrategy, _getType().getField("match_strategy"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("phase", BindingsUtil.toDataValue(this.phase, _getType().getField("phase"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    static StructType __initStructType() {
        // Insertion order of this map sets the declared field order.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // The element type is read from StructDefinitions only when resolve() runs, not while this
        // map is built.
        fields.put("actions", new OptionalType(new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.LBHttpRequestHeaderRewriteAction_2; } })));
        fieldNameDetails.put("actions", new FieldNameDetails("actions", "actions", "getActions", "setActions"));
        fields.put("match_strategy", new OptionalType(new StringType()));
        fieldNameDetails.put("match_strategy", new FieldNameDetails("match_strategy", "matchStrategy", "getMatchStrategy", "setMatchStrategy"));
        fields.put("phase", new OptionalType(new StringType()));
        fieldNameDetails.put("phase", new FieldNameDetails("phase", "phase", "getPhase", "setPhase"));
        return new StructType("com.vmware.nsx_policy.model.lb_rule", fields,
                LBRule.class, null, false, null, fieldNameDetails, null, null);
    }
}
