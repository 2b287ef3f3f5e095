package com.vmware.stats.provider;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.std.LocalizableMessage;

import java.io.Serializable;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Result contains streamed data.
 * 
 */
public final class Result
    implements Serializable, StaticStructure 
{

    /**
     * Fixed version for Java serialization; changing it makes earlier serialized Result instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Id of the query.
     */
    private String query;

    /**
     * Capture timestamp.
     */
    private ZonedDateTime timestamp;

    /**
     * List of snapshots.
     */
    private List<Snapshot> snapshots;

    /**
     * List of messages. Like the other three fields, it is declared without OptionalType in
     * __initStructType, and the Builder requires it in its constructor.
     */
    private List<LocalizableMessage> messages;

    /**
     * DataValue representing dynamic fields of the structure;
     * {@code null} otherwise.
     */
    protected StructValue __dynamicStructureFields = null;

    /**
     * Initialize Result.
     * <p>
     */
    public Result() {
        super();
    }

    /**
     * Initialize Result.
     * <p>
     * This constructor should be used when the dynamic fields are present.
     *
     * @param dynamicFields Dynamic fields of the structure.
     */
    protected Result(final StructValue dynamicFields) {
        super();
        this.__dynamicStructureFields = dynamicFields;
    }

    /**
     * Returns the query. 
     */
    public String getQuery() {
        return query;
    }

    /**
     * Set the query. 
     */
    public void setQuery(final String query) {
        this.query = query;
    }

    /**
     * Returns the timestamp.
     */
    public ZonedDateTime getTimestamp() {
        return timestamp;
    }

    /**
     * Set the timestamp.
     */
    public void setTimestamp(final ZonedDateTime timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns the snapshots.
     */
    public List<Snapshot> getSnapshots() {
        return snapshots;
    }

    /**
     * Set the snapshots.
     */
    public void setSnapshots(final List<Snapshot> snapshots) {
        this.snapshots = snapshots;
    }

    /**
     * Returns the messages.
     */
    public List<LocalizableMessage> getMessages() {
        return messages;
    }

    /**
     * Set the messages.
     */
    public void setMessages(final List<LocalizableMessage> messages) {
        this.messages = messages;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StructValue _getDataValue() {
        final StructValue structValue;
        if (__dynamicStructureFields != null) {
            // _updateDataValue writes the static fields into the value it is given, so the stored
            // dynamic fields go through copy() instead of being passed in directly. Each call
            // builds a new value.
            structValue = __dynamicStructureFields.copy();
        } else {
            // With no dynamic fields, the value is named by this class's canonical type name.
            structValue = createEmptyStructValue();
        }
        _updateDataValue(structValue);
        return structValue;
    }

    /**
     * Populates the {@link StructValue} with fields from this
     * structure.
     *
     * @param structValue {@link StructValue} to populate.
     */
    protected void _updateDataValue(final StructValue structValue) {
        // The keys written here must match the keys put into the fields map in __initStructType,
        // because getField looks up the field type by that name.
        structValue.setField("query", 
                BindingsUtil.toDataValue(query,
                        _getType().getField("query"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("timestamp", 
                BindingsUtil.toDataValue(timestamp,
                        _getType().getField("timestamp"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("snapshots", 
                BindingsUtil.toDataValue(snapshots,
                        _getType().getField("snapshots"), TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("messages", 
                BindingsUtil.toDataValue(messages,
                        _getType().getField("messages"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates the constraints of this structure. If this structure contains any
     * DynamicStructure, then its structure value is also validated.
     */
    public void _validate() {
        // Validates a freshly built data value, so dynamic fields are checked together with the
        // current static fields.
        _getType().validate(_getDataValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean _hasTypeNameOf(final Class<? extends Structure> other) {
        return BindingsUtil.hasTypeNameOf(_getDataValue(), other);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends Structure> T _convertTo(final Class<T> structureClass) {
        return BindingsUtil.convertTo(this, structureClass, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _setDynamicField(final String name, final DataValue value) {
        // Static names are refused because _getDataValue writes static fields after taking the
        // dynamic ones, which would overwrite a dynamic field of the same name without notice.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        if (__dynamicStructureFields == null) {
            // Created on first use; once set, _getCanonicalName returns this value's name.
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(name, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DataValue _getDynamicField(final String name) {
        // A missing field throws instead of returning null, including when no dynamic field was
        // ever set.
        if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // No dynamic fields gives an empty, immutable set.
            return Collections.emptySet();
        }

        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Internal use only.
     * @return The prepared structure type for this class
     */
    public static StructType _getClassType() {
        return StructDefinitions.result;
    }

    /**
     * Internal use only.
     * @return The name of the stored structure when <code>Result(StructValue dynamicFields)</code> constructor 
     * was called; canonical name of this class's structure type 
     * otherwise.
     */
    @Override
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // A value passed to the protected constructor may carry a name other than this class's
            // type name, and that name wins here.
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.result.getName();
    }

    /**
     * Internal use only.
     * @return The canonical name of this class's structure type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Create an empty struct value.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * Return a structure instance from struct value.
     */
    public static Result _newInstance(final StructValue dynamicFields) {
        return new Result(dynamicFields);
    }

    /**
     * Return a structure instance from structure data value.
     */
    public static Result _newInstance2(final StructValue dynamicFields) {
        // Same as _newInstance: both keep the given value as the dynamic fields.
        return new Result(dynamicFields);
    }

    /**
     * Builder class for constructing instances of Result.
     * This class is meant to provide a safe way to build {@link Result}
     * objects. {@link Result} objects should always be built using
     * instances of this class. The caller signals to the {@link Builder}
     * they have provided all of the required parameters by calling
     * {@link Builder#build()}.
     * All required parameters must be supplied to the {@link
     * Builder} constructor and there is one setter method for each
     * optional parameter. The setter methods chain for easy readability.
     * 
     */
    public static final class Builder {
        /**
         * The query.
         */
        private String query;
        /**
         * The timestamp.
         */
        private ZonedDateTime timestamp;
        /**
         * The snapshots.
         */
        private List<Snapshot> snapshots;
        /**
         * The messages.
         */
        private List<LocalizableMessage> messages;

        /**
         * Create a new Builder.
         */
        public Builder(
             final String query,
             final ZonedDateTime timestamp,
             final List<Snapshot> snapshots,
             final List<LocalizableMessage> messages
        ) {
          // All four values are required here and none is checked for null. The lists are stored
          // by reference.
          this.query = query;
          this.timestamp = timestamp;
          this.snapshots = snapshots;
          this.messages = messages;
        }
        /**
         * Build the Result.
         */
        public Result build() {
            // Built with the no-argument constructor, so the result has no dynamic fields.
            Result result = new Result();
            result.setQuery(query);
            result.setTimestamp(timestamp);
            result.setSnapshots(snapshots);
            result.setMessages(messages);
            return result;
        }
    }

    /**
     * Builds the structure type describing the fields of this class.
     */
    static StructType __initStructType() {
        FieldNameDetails fnameDtl = null;
        final List<ConstraintValidator> validators 
            = null;
        // LinkedHashMap keeps the declared field order: query, timestamp, snapshots, messages. The
        // name-details map is keyed by canonical name.
        final Map<String, Type> fields = new LinkedHashMap<String, Type>();
        final Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();
        fields.put("query", new IdType("StatsQuery"));
        fnameDtl = new FieldNameDetails("query", "query", "getQuery", "setQuery");
        fieldNameDetails.put(fnameDtl.getCanonicalName(), fnameDtl);
        fields.put("timestamp", new DateTimeType());
        fnameDtl = new FieldNameDetails("timestamp", "timestamp", "getTimestamp", "setTimestamp");
        fieldNameDetails.put(fnameDtl.getCanonicalName(), fnameDtl);
        fields.put("snapshots", new ListType(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return StructDefinitions.snapshot;
                    }
                }));
        fnameDtl = new FieldNameDetails("snapshots", "snapshots", "getSnapshots", "setSnapshots");
        fieldNameDetails.put(fnameDtl.getCanonicalName(), fnameDtl);
        fields.put("messages", new ListType(
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        // Messages use the shared standard definition from com.vmware.vapi.std,
                        // not one from this package.
                        return com.vmware.vapi.std.StructDefinitions.localizableMessage;
                    }
                }));
        fnameDtl = new FieldNameDetails("messages", "messages", "getMessages", "setMessages");
        fieldNameDetails.put(fnameDtl.getCanonicalName(), fnameDtl);
        final StructType structType = new StructType(
                "com.vmware.stats.provider.result", fields, Result.class, validators, false, null, fieldNameDetails, null, null);
        return structType;
    }
}
