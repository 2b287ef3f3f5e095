package com.vmware.esx.kms.providers;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SecretType;
import com.vmware.vapi.bindings.type.StringType;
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
 * The {@code ClientCertificateTypes} interface provides classes and interfaces that provide 
 * the types used by the {@link com.vmware.esx.kms.providers.ClientCertificate} interface.
 */
@Deprecated
public interface ClientCertificateTypes {

    /**
     * Strings used by bindings
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.esx.kms.providers.client_certificate";

    /**
     * The {@code ClientCertificateTypes.Info} class defines the information about the 
     * client certificate and private key.
     */
@Deprecated
    public final static class Info 
	    implements Serializable, StaticStructure {

	/**
	 * Fixed at 1 so serialized forms stay compatible across builds; changing it breaks reading
	 * Info objects written before the change.
	 */
	private static final long serialVersionUID = 1L;

	private String certificate;
	/**
	 * Held as a char array to match the optional secret type of "private_key"; null means the key
	 * is absent. The array is stored and returned as is, so callers share it with this object.
	 */
	private char[] privateKey;
	/**
	 * Extra fields that are not part of the static type. Null until an instance is wrapped or a
	 * dynamic field is first set.
	 */
	protected StructValue __dynamicStructureFields;

	/**
	 * Default constructor of Info
	 */
	public Info() {
	}

	/**
	 * Constructor that wraps the given dynamic structure fields.
	 * 
	 * @param __dynamicStructureFields Extra dynamic attributes present in the server response.
	 */
	protected Info(StructValue __dynamicStructureFields) {
	    // Only the struct value is kept; certificate and privateKey stay unset by this
	    // constructor.
	    this.__dynamicStructureFields = __dynamicStructureFields;
	}

	/**
	 * Getters for the fields present in this structure.
	 */
	@Deprecated
	public String getCertificate() {
	    return certificate;
	}

	/**
	 * Setters for the fields present in this structure.
	 */
	@Deprecated
	public void setCertificate(String certificate) {
	    this.certificate = certificate;
	}

	/**
	 * Getters for the fields present in this structure.
	 */
	@Deprecated
	public char[] getPrivateKey() {
	    return privateKey;
	}

	/**
	 * Setters for the fields present in this structure.
	 */
	@Deprecated
	public void setPrivateKey(char[] privateKey) {
	    this.privateKey = privateKey;
	}

	public StructType _getType() {
	    return ClientCertificateDefinitions.info;
	}

	/**
	 * Starts from a copy so that writing the static fields never changes the held dynamic fields.
	 * The copy also keeps the wrapped value's name.
	 */
	public StructValue _getDataValue() {
	    StructValue dataValue;
	    if (__dynamicStructureFields != null) {
	        // Keep the dynamic attributes intact when this structure is converted to its Json representation
	        dataValue = __dynamicStructureFields.copy();
	    } else {
	        dataValue = createEmptyStructValue();
	    }
	    // Runs after the copy, so the static fields overwrite any entry of the same name coming
	    // from the dynamic fields.
	    _updateDataValue(dataValue);
	    return dataValue;
	}

	protected void _updateDataValue(StructValue dataValue) {
	    // The keys "certificate" and "private_key" must match the field names registered in
	    // __initStructType, or getField finds no type for them.
	    dataValue.setField("certificate", BindingsUtil.toDataValue(certificate, _getType().getField("certificate"), TypeConverterImpl.getZonedDateTimeInstance()));
	    dataValue.setField("private_key", BindingsUtil.toDataValue(privateKey, _getType().getField("private_key"), TypeConverterImpl.getZonedDateTimeInstance()));
	}

	public void _validate() {
	    // Validates a freshly built data value, so the check covers the current field values plus
	    // any dynamic fields.
	    _getType().validate(_getDataValue());
	}

	/**
	 * @return true if obj is a structure with the same field values as this
	 * structure instance,
	 * false otherwise.
	 */
	@Override
	public boolean equals(Object obj) {
	    // Equality and hashCode both delegate to BindingsUtil so that they stay consistent with
	    // each other.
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

	public boolean _hasTypeNameOf(Class<? extends Structure> cls) {
	    // Checks the built data value, whose name comes from the dynamic fields when they are
	    // present, not always from this class.
	    return BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
	}

	public <T extends Structure> T _convertTo(Class<T> cls) {
	    return (T) BindingsUtil.convertTo(this, cls, TypeConverterImpl.getZonedDateTimeInstance());
	}

	public void _setDynamicField(String name, DataValue value) {
	    // Rejects static field names so that a dynamic entry can never shadow a typed field.
	    if (_getType().getFieldNames().contains(name)) {
	        throw new BindingsException("The structure contains static field with name " + name);
	    }
	    // Created lazily on the first dynamic field, named after this structure type.
	    if (__dynamicStructureFields == null) {
	        __dynamicStructureFields = createEmptyStructValue();
	    }
	    __dynamicStructureFields.setField(name, value);
	}

	public DataValue _getDynamicField(String name) {
	    // An unknown name throws instead of returning null, including when no dynamic fields exist
	    // at all.
	    if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
	        return __dynamicStructureFields.getField(name);
	    }
	    throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
	}

	public Set<String> _getDynamicFieldNames() {
	    if (__dynamicStructureFields == null) {
	        // An empty set when no dynamic fields have been set or wrapped.
	        return Collections.emptySet();
	    } else {
	        return __dynamicStructureFields.getFieldNames();
	    }
	}

	/**
	 * @return Returns the {@link com.vmware.vapi.bindings.type.StructType} object of the current structure class. If the object
	 * is a dynamic structure, the returned type only contains the static fields.
	 */
	public static StructType _getClassType() {
	    return ClientCertificateDefinitions.info;
	}

	/**
	 * @return The canonical name of the dynamic structure fields if present,
	 * otherwise the canonical name of this structure type.
	 */
	public String _getCanonicalName() {
	    // For a wrapped value this can differ from the static type name returned by
	    // _getCanonicalTypeName.
	    if (__dynamicStructureFields != null) {
	        return __dynamicStructureFields.getName();
	    } else {
	        return ClientCertificateDefinitions.info.getName();
	    }
	}

	/**
	 * @return The canonical name of this structure type.
	 */
	public static String _getCanonicalTypeName(){
	    return _getClassType().getName();
	}

	private static StructValue createEmptyStructValue() {
	    return new StructValue(_getCanonicalTypeName());
	}

	/**
	 * @return An instance of ClientCertificateTypes.Info with the fields 
	 * initialized from the given dataValue.
	 */
	public static Info _newInstance(StructValue dataValue) {
	    return new Info(dataValue);
	}

	/**
	 * @return An instance of ClientCertificateTypes.Info with the fields 
	 * initialized from the given dataValue.
	 */
	public static Info _newInstance2(StructValue dataValue) {
	    // Behaves the same as _newInstance: both only wrap dataValue.
	    return new Info(dataValue);
	}

	/**
	 * Builder class for {@link Info} instances.
	 */
	public final static class Builder {

	    private String certificate;

	    private char[] privateKey;

	    /**
	     * Sets the value of the certificate field.
	     * 
	     * @param certificate The argument that will be assigned to
	     * the {@link Info#certificate} attribute of the {@link Builder#build} result. 
	     */
	    public Builder(String certificate){
	        // Certificate is required, so it is taken by the constructor; privateKey is optional
	        // and may stay null.
	        this.certificate = certificate;
	    }

	    /**
	     * Sets the value of the privateKey field.
	     * 
	     * @param privateKey The argument that will be assigned to
	     * the {@link Info#privateKey} attribute of the {@link Builder#build} result.
	     */
	    @Deprecated
	    public Builder setPrivateKey(char[] privateKey){
	        this.privateKey = privateKey;
	        return this;
	    }

	    /**
	     * Construct {@link Info} based on the current state of this builder instance
	     * @return Constructed {@link Info}
	     */
	    public Info build() {
	        // Each call yields a new Info. The privateKey array is passed on, not copied, so all
	        // results built from this builder share it.
	        Info result = new Info();

	        result.setCertificate(this.certificate);

	        result.setPrivateKey(this.privateKey);

	        return result;
	    }

	}

	/**
	 * Initializes struct definition for the corresponding client side type.
	 */
static StructType __initStructType(){
	    // LinkedHashMap keeps the field order certificate, private_key. Each FieldNameDetails maps
	    // the wire name to the Java property and its accessor names, keyed by the wire name.
	    StructType.FieldNameDetails fieldNameDetails = null;
	    List<ConstraintValidator> validators = null;

	    Map<String, Type> fields = new LinkedHashMap<String, Type>();
	    Map<String, StructType.FieldNameDetails> classFieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

	    fields.put("certificate", new StringType());
	    fieldNameDetails = new StructType.FieldNameDetails("certificate", "certificate", "getCertificate", "setCertificate");
	    classFieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

	    // Optional wraps the secret, so a null privateKey is allowed while certificate is a
	    // required string.
	    fields.put("private_key", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.SecretType()));
	    fieldNameDetails = new StructType.FieldNameDetails("private_key", "privateKey", "getPrivateKey", "setPrivateKey");
	    classFieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

	    // Validators are null, so no constraints beyond the field types apply. This name is what
	    // _getCanonicalTypeName returns and what new empty struct values are named.
	    return new StructType("com.vmware.esx.kms.providers.client_certificate.info",
	            fields,
	            Info.class,
	            validators,
	            false,
	            null,
	                    classFieldNameDetails,
	                    null,
	            null);
	}

    }

    /**
     * The {@code ClientCertificateTypes.GetSpec} class defines optional parameters for 
     * the {@link com.vmware.esx.kms.providers.ClientCertificate#get} method.
     */
@Deprecated
    public final static class GetSpec 
	    implements Serializable, StaticStructure {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Boolean because the field is optional; null leaves the choice to the server.
	 */
	private Boolean includePrivateKey;
	protected StructValue __dynamicStructureFields;

	/**
	 * Default constructor of GetSpec
	 */
	public GetSpec() {
	}

	/**
	 * Constructor that wraps the given dynamic structure fields.
	 * 
	 * @param __dynamicStructureFields Extra dynamic attributes present in the server response.
	 */
	protected GetSpec(StructValue __dynamicStructureFields) {
	    this.__dynamicStructureFields = __dynamicStructureFields;
	}

	/**
	 * Getters for the fields present in this structure.
	 */
	@Deprecated
	public Boolean getIncludePrivateKey() {
	    return includePrivateKey;
	}

	/**
	 * Setters for the fields present in this structure.
	 */
	@Deprecated
	public void setIncludePrivateKey(Boolean includePrivateKey) {
	    this.includePrivateKey = includePrivateKey;
	}

	public StructType _getType() {
	    return ClientCertificateDefinitions.getSpec;
	}

	/**
	 * As in Info: copy first so dynamic fields are kept, then static values overwrite same-named
	 * entries.
	 */
	public StructValue _getDataValue() {
	    StructValue dataValue;
	    if (__dynamicStructureFields != null) {
	        // Keep the dynamic attributes intact when this structure is converted to its Json representation
	        dataValue = __dynamicStructureFields.copy();
	    } else {
	        dataValue = createEmptyStructValue();
	    }
	    _updateDataValue(dataValue);
	    return dataValue;
	}

	protected void _updateDataValue(StructValue dataValue) {
	    // The key "include_private_key" must match the name registered in __initStructType.
	    dataValue.setField("include_private_key", BindingsUtil.toDataValue(includePrivateKey, _getType().getField("include_private_key"), TypeConverterImpl.getZonedDateTimeInstance()));
	}

	public void _validate() {
	    _getType().validate(_getDataValue());
	}

	/**
	 * @return true if obj is a structure with the same field values as this
	 * structure instance,
	 * false otherwise.
	 */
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

	public boolean _hasTypeNameOf(Class<? extends Structure> cls) {
	    return BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
	}

	public <T extends Structure> T _convertTo(Class<T> cls) {
	    return (T) BindingsUtil.convertTo(this, cls, TypeConverterImpl.getZonedDateTimeInstance());
	}

	public void _setDynamicField(String name, DataValue value) {
	    // Static names are refused so a dynamic entry cannot shadow include_private_key.
	    if (_getType().getFieldNames().contains(name)) {
	        throw new BindingsException("The structure contains static field with name " + name);
	    }
	    if (__dynamicStructureFields == null) {
	        __dynamicStructureFields = createEmptyStructValue();
	    }
	    __dynamicStructureFields.setField(name, value);
	}

	public DataValue _getDynamicField(String name) {
	    if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
	        return __dynamicStructureFields.getField(name);
	    }
	    throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
	}

	public Set<String> _getDynamicFieldNames() {
	    if (__dynamicStructureFields == null) {
	        return Collections.emptySet();
	    } else {
	        return __dynamicStructureFields.getFieldNames();
	    }
	}

	/**
	 * @return Returns the {@link com.vmware.vapi.bindings.type.StructType} object of the current structure class. If the object
	 * is a dynamic structure, the returned type only contains the static fields.
	 */
	public static StructType _getClassType() {
	    return ClientCertificateDefinitions.getSpec;
	}

	/**
	 * @return The canonical name of the dynamic structure fields if present,
	 * otherwise the canonical name of this structure type.
	 */
	public String _getCanonicalName() {
	    if (__dynamicStructureFields != null) {
	        return __dynamicStructureFields.getName();
	    } else {
	        return ClientCertificateDefinitions.getSpec.getName();
	    }
	}

	/**
	 * @return The canonical name of this structure type.
	 */
	public static String _getCanonicalTypeName(){
	    return _getClassType().getName();
	}

	private static StructValue createEmptyStructValue() {
	    return new StructValue(_getCanonicalTypeName());
	}

	/**
	 * @return An instance of ClientCertificateTypes.GetSpec with the fields 
	 * initialized from the given dataValue.
	 */
	public static GetSpec _newInstance(StructValue dataValue) {
	    return new GetSpec(dataValue);
	}

	/**
	 * @return An instance of ClientCertificateTypes.GetSpec with the fields 
	 * initialized from the given dataValue.
	 */
	public static GetSpec _newInstance2(StructValue dataValue) {
	    // Same as _newInstance; the typed field is not read from dataValue.
	    return new GetSpec(dataValue);
	}

	/**
	 * Builder class for {@link GetSpec} instances.
	 */
	public final static class Builder {

	    private Boolean includePrivateKey;

	    /**
	     * Sets the value of the includePrivateKey field.
	     * 
	     * @param includePrivateKey The argument that will be assigned to
	     * the {@link GetSpec#includePrivateKey} attribute of the {@link Builder#build} result.
	     */
	    @Deprecated
	    public Builder setIncludePrivateKey(Boolean includePrivateKey){
	        this.includePrivateKey = includePrivateKey;
	        return this;
	    }

	    /**
	     * Construct {@link GetSpec} based on the current state of this builder instance
	     * @return Constructed {@link GetSpec}
	     */
	    public GetSpec build() {
	        // A builder that was never given a value yields a GetSpec with includePrivateKey null.
	        GetSpec result = new GetSpec();

	        result.setIncludePrivateKey(this.includePrivateKey);

	        return result;
	    }

	}

	/**
	 * Initializes struct definition for the corresponding client side type.
	 */
	static StructType __initStructType(){
	    StructType.FieldNameDetails fieldNameDetails = null;
	    List<ConstraintValidator> validators = null;

	    Map<String, Type> fields = new LinkedHashMap<String, Type>();
	    Map<String, StructType.FieldNameDetails> classFieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

	    // Optional Boolean, so null passes validation.
	    fields.put("include_private_key", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
	    fieldNameDetails = new StructType.FieldNameDetails("include_private_key", "includePrivateKey", "getIncludePrivateKey", "setIncludePrivateKey");
	    classFieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

	    return new StructType("com.vmware.esx.kms.providers.client_certificate.get_spec",
	            fields,
	            GetSpec.class,
	            validators,
	            false,
	            null,
	                    classFieldNameDetails,
	                    null,
	            null);
	}

    }

    /**
     * The {@code ClientCertificateTypes.SetSpec} class describes parameters required 
     * for the {@link com.vmware.esx.kms.providers.ClientCertificate#set} method.
     */
@Deprecated
    public final static class SetSpec 
	    implements Serializable, StaticStructure {

	private static final long serialVersionUID = 1L;

	private String certificate;
	/**
	 * Shared with callers as in Info; null means no private key is sent.
	 */
	private char[] privateKey;
	protected StructValue __dynamicStructureFields;

	/**
	 * Default constructor of SetSpec
	 */
	public SetSpec() {
	}

	/**
	 * Constructor that wraps the given dynamic structure fields.
	 * 
	 * @param __dynamicStructureFields Extra dynamic attributes present in the server response.
	 */
	protected SetSpec(StructValue __dynamicStructureFields) {
	    this.__dynamicStructureFields = __dynamicStructureFields;
	}

	/**
	 * Getters for the fields present in this structure.
	 */
	@Deprecated
	public String getCertificate() {
	    return certificate;
	}

	/**
	 * Setters for the fields present in this structure.
	 */
	@Deprecated
	public void setCertificate(String certificate) {
	    this.certificate = certificate;
	}

	/**
	 * Getters for the fields present in this structure.
	 */
	@Deprecated
	public char[] getPrivateKey() {
	    return privateKey;
	}

	/**
	 * Setters for the fields present in this structure.
	 */
	@Deprecated
	public void setPrivateKey(char[] privateKey) {
	    this.privateKey = privateKey;
	}

	public StructType _getType() {
	    return ClientCertificateDefinitions.setSpec;
	}

	/**
	 * Copy first to keep the dynamic fields untouched, then write the static fields over them.
	 */
	public StructValue _getDataValue() {
	    StructValue dataValue;
	    if (__dynamicStructureFields != null) {
	        // Keep the dynamic attributes intact when this structure is converted to its Json representation
	        dataValue = __dynamicStructureFields.copy();
	    } else {
	        dataValue = createEmptyStructValue();
	    }
	    _updateDataValue(dataValue);
	    return dataValue;
	}

	protected void _updateDataValue(StructValue dataValue) {
	    // Keys must match those registered in __initStructType for set_spec.
	    dataValue.setField("certificate", BindingsUtil.toDataValue(certificate, _getType().getField("certificate"), TypeConverterImpl.getZonedDateTimeInstance()));
	    dataValue.setField("private_key", BindingsUtil.toDataValue(privateKey, _getType().getField("private_key"), TypeConverterImpl.getZonedDateTimeInstance()));
	}

	public void _validate() {
	    _getType().validate(_getDataValue());
	}

	/**
	 * @return true if obj is a structure with the same field values as this
	 * structure instance,
	 * false otherwise.
	 */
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

	public boolean _hasTypeNameOf(Class<? extends Structure> cls) {
	    return BindingsUtil.hasTypeNameOf(_getDataValue(), cls);
	}

	public <T extends Structure> T _convertTo(Class<T> cls) {
	    return (T) BindingsUtil.convertTo(this, cls, TypeConverterImpl.getZonedDateTimeInstance());
	}

	public void _setDynamicField(String name, DataValue value) {
	    // Refuses names of static fields so they cannot be shadowed.
	    if (_getType().getFieldNames().contains(name)) {
	        throw new BindingsException("The structure contains static field with name " + name);
	    }
	    if (__dynamicStructureFields == null) {
	        __dynamicStructureFields = createEmptyStructValue();
	    }
	    __dynamicStructureFields.setField(name, value);
	}

	public DataValue _getDynamicField(String name) {
	    if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
	        return __dynamicStructureFields.getField(name);
	    }
	    throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
	}

	public Set<String> _getDynamicFieldNames() {
	    if (__dynamicStructureFields == null) {
	        return Collections.emptySet();
	    } else {
	        return __dynamicStructureFields.getFieldNames();
	    }
	}

	/**
	 * @return Returns the {@link com.vmware.vapi.bindings.type.StructType} object of the current structure class. If the object
	 * is a dynamic structure, the returned type only contains the static fields.
	 */
	public static StructType _getClassType() {
	    return ClientCertificateDefinitions.setSpec;
	}

	/**
	 * @return The canonical name of the dynamic structure fields if present,
	 * otherwise the canonical name of this structure type.
	 */
	public String _getCanonicalName() {
	    if (__dynamicStructureFields != null) {
	        return __dynamicStructureFields.getName();
	    } else {
	        return ClientCertificateDefinitions.setSpec.getName();
	    }
	}

	/**
	 * @return The canonical name of this structure type.
	 */
	public static String _getCanonicalTypeName(){
	    return _getClassType().getName();
	}

	private static StructValue createEmptyStructValue() {
	    return new StructValue(_getCanonicalTypeName());
	}

	/**
	 * @return An instance of ClientCertificateTypes.SetSpec with the fields 
	 * initialized from the given dataValue.
	 */
	public static SetSpec _newInstance(StructValue dataValue) {
	    return new SetSpec(dataValue);
	}

	/**
	 * @return An instance of ClientCertificateTypes.SetSpec with the fields 
	 * initialized from the given dataValue.
	 */
	public static SetSpec _newInstance2(StructValue dataValue) {
	    // Same as _newInstance; only wraps dataValue.
	    return new SetSpec(dataValue);
	}

	/**
	 * Builder class for {@link SetSpec} instances.
	 */
	public final static class Builder {

	    private String certificate;

	    private char[] privateKey;

	    /**
	     * Sets the value of the certificate field.
	     * 
	     * @param certificate The argument that will be assigned to
	     * the {@link SetSpec#certificate} attribute of the {@link Builder#build} result. 
	     */
	    public Builder(String certificate){
	        this.certificate = certificate;
	    }

	    /**
	     * Sets the value of the privateKey field.
	     * 
	     * @param privateKey The argument that will be assigned to
	     * the {@link SetSpec#privateKey} attribute of the {@link Builder#build} result.
	     */
	    @Deprecated
	    public Builder setPrivateKey(char[] privateKey){
	        this.privateKey = privateKey;
	        return this;
	    }

	    /**
	     * Construct {@link SetSpec} based on the current state of this builder instance
	     * @return Constructed {@link SetSpec}
	     */
	    public SetSpec build() {
	        // Each build gives a new SetSpec that shares the builder's privateKey array.
	        SetSpec result = new SetSpec();

	        result.setCertificate(this.certificate);

	        result.setPrivateKey(this.privateKey);

	        return result;
	    }

	}

	/**
	 * Initializes struct definition for the corresponding client side type.
	 */
static StructType __initStructType(){
	    StructType.FieldNameDetails fieldNameDetails = null;
	    List<ConstraintValidator> validators = null;

	    Map<String, Type> fields = new LinkedHashMap<String, Type>();
	    Map<String, StructType.FieldNameDetails> classFieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

	    fields.put("certificate", new StringType());
	    fieldNameDetails = new StructType.FieldNameDetails("certificate", "certificate", "getCertificate", "setCertificate");
	    classFieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

	    // Certificate is a required string; private_key is an optional secret and may be null.
	    fields.put("private_key", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.SecretType()));
	    fieldNameDetails = new StructType.FieldNameDetails("private_key", "privateKey", "getPrivateKey", "setPrivateKey");
	    classFieldNameDetails.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

	    return new StructType("com.vmware.esx.kms.providers.client_certificate.set_spec",
	            fields,
	            SetSpec.class,
	            validators,
	            false,
	            null,
	                    classFieldNameDetails,
	                    null,
	            null);
	}

    }

}
