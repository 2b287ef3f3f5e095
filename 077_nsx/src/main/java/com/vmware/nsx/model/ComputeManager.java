package com.vmware.nsx.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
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
import java.util.Map;
import java.util.Set;

/**
 * A structure of the network manager API.
 */
public final class ComputeManager implements Serializable, StaticStructure {

    /**
     * Changing this makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boolean wrappers, so null stands for a field that is absent rather than false.
     */
    private Boolean createServiceAccount;
    private UsernamePasswordLoginCredential credential;
    private String displayName;
    private String id;
    private String originType;
    private String server;
    private Boolean setAsOidcProvider;

    protected StructValue __dynamicStructureFields;

    /** Builds a {@link ComputeManager} from the properties that are set. */
    public static final class Builder {
        /**
         * These mirror the outer fields one for one; a property added to ComputeManager also needs
         * a field, a setter and a line in build here.
         */
        private Boolean createServiceAccount;
        private UsernamePasswordLoginCredential credential;
        private String displayName;
        private String id;
        private String originType;
        private String server;
        private Boolean setAsOidcProvider;

        public Builder setCreateServiceAccount(Boolean createServiceAccount) {
            this.createServiceAccount = createServiceAccount;
            return this;
        }

        public Builder setCredential(UsernamePasswordLoginCredential credential) {
            this.credential = credential;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setOriginType(String originType) {
            this.originType = originType;
            return this;
        }

        public Builder setServer(String server) {
            this.server = server;
            return this;
        }

        public Builder setSetAsOidcProvider(Boolean setAsOidcProvider) {
            this.setAsOidcProvider = setAsOidcProvider;
            return this;
        }

        /**
         * Each call makes a new instance with no dynamic fields. Properties never set stay null,
         * which the all-optional type accepts.
         */
        public ComputeManager build() {
            ComputeManager result = new ComputeManager();
            result.setCreateServiceAccount(this.createServiceAccount);
            // The credential object is passed by reference. A builder reused for several builds
            // shares one credential instance among all results, and changes to it show in each.
            result.setCredential(this.credential);
            result.setDisplayName(this.displayName);
            result.setId(this.id);
            result.setOriginType(this.originType);
            result.setServer(this.server);
            result.setSetAsOidcProvider(this.setAsOidcProvider);
            return result;
        }
    }

    public ComputeManager() {
    }

    /**
     * The input is held without copying, and static fields are not filled from it. Getters return
     * null, and dynamic-field writes change the caller's StructValue.
     */
    protected ComputeManager(StructValue structInputValue) {
        this.__dynamicStructureFields = structInputValue;
    }

    public Boolean getCreateServiceAccount() {
        return createServiceAccount;
    }

    public void setCreateServiceAccount(Boolean createServiceAccount) {
        this.createServiceAccount = createServiceAccount;
    }

    public UsernamePasswordLoginCredential getCredential() {
        return credential;
    }

    public void setCredential(UsernamePasswordLoginCredential credential) {
        this.credential = credential;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOriginType() {
        return originType;
    }

    public void setOriginType(String originType) {
        this.originType = originType;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public Boolean getSetAsOidcProvider() {
        return setAsOidcProvider;
    }

    public void setSetAsOidcProvider(Boolean setAsOidcProvider) {
        this.setAsOidcProvider = setAsOidcProvider;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.computeManager;
    }

    @Override
    public StructValue _getDataValue() {
        // Static fields are written onto a copy of the held dynamic value. Repeated calls leave it
        // unchanged, and a static field always replaces a same-named dynamic entry.
        StructValue result = __dynamicStructureFields == null ?
            createEmptyStructValue() :
                __dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    @Override
    public void _validate() {
        // Validation covers the merged value, dynamic fields included.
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
        // A static name is refused, since _getDataValue would overwrite such an entry anyway.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name "
                + fieldName);
        }
        // Made on first use under the canonical type name.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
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
        // For an instance built from a StructValue, this is every name it holds, static ones
        // included.
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.computeManager;
    }

    public String _getCanonicalName() {
        // A value supplied to the protected constructor keeps its own name, which may differ from
        // this type's.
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

    /**
     * Wraps the value through the protected constructor, with the same effect: static fields stay
     * null.
     */
    public static ComputeManager _newInstance(StructValue structValue) {
        return new ComputeManager(structValue);
    }

    protected void _updateDataValue(StructValue result) {
        result.setField("create_service_account", BindingsUtil.toDataValue(this.createServiceAccount, _getType().getField("create_service_account"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("credential", BindingsUtil.toDataValue(this.credential, _getType().getField("credential"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("origin_type", BindingsUtil.toDataValue(this.originType, _getType().getField("origin_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("server", BindingsUtil.toDataValue(this.server, _getType().getField("server"), TypeConverterImpl.getZonedDateTimeInstance()));
        result.setField("set_as_oidc_provider", BindingsUtil.toDataValue(this.setAsOidcProvider, _getType().getField("set_as_oidc_provider"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Keys must equal the names written in _updateDataValue. FieldNameDetails links each wire name
     * to the property and accessor names, so renaming a getter or setter needs a matching change
     * here. LinkedHashMap keeps declaration order, while the details map is only looked up.
     */
    static StructType __initStructType() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        // Every field is optional, so a freshly built instance with nothing set passes _validate.
        fields.put("create_service_account", new OptionalType(new BooleanType()));
        fieldNameDetails.put("create_service_account", new FieldNameDetails("create_service_account", "createServiceAccount", "getCreateServiceAccount", "setCreateServiceAccount"));
        // The credential definition is looked up when resolve() is called, not while this type is
        // built, so its initialization order relative to this one does not matter.
        fields.put("credential", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.usernamePasswordLoginCredential; } }));
        fieldNameDetails.put("credential", new FieldNameDetails("credential", "credential", "getCredential", "setCredential"));
        fields.put("display_name", new OptionalType(new StringType()));
        fieldNameDetails.put("display_name", new FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName"));
        fields.put("id", new OptionalType(new StringType()));
        fieldNameDetails.put("id", new FieldNameDetails("id", "id", "getId", "setId"));
        fields.put("origin_type", new OptionalType(new StringType()));
        fieldNameDetails.put("origin_type", new FieldNameDetails("origin_type", "originType", "getOriginType", "setOriginType"));
        fields.put("server", new OptionalType(new StringType()));
        fieldNameDetails.put("server", new FieldNameDetails("server", "server", "getServer", "setServer"));
        fields.put("set_as_oidc_provider", new OptionalType(new BooleanType()));
        fieldNameDetails.put("set_as_oidc_provider", new FieldNameDetails("set_as_oidc_provider", "setAsOidcProvider", "getSetAsOidcProvider", "setSetAsOidcProvider"));
        return new StructType("com.vmware.nsx.model.compute_manager", fields,
                ComputeManager.class, null, false, null, fieldNameDetails, null, null);
    }
}
