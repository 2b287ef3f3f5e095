package com.vmware.vcenter.host.network;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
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
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Structures used by the {@code PhysicalNics} service.
 */
public interface PhysicalNicsTypes {

    /**
     * Identifier of the PhysicalNics service these structures belong to.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.host.network.physical_nics";

    /**
     * Essential details about a physical network interface card (pNIC).
     */
    public static final class ListItem
            implements Serializable, StaticStructure {

        /**
         * Changing this value makes instances serialized earlier fail to deserialize.
         */
        private static final long serialVersionUID = 1L;

        // Holds the dynamic fields of the structure; null when there are none.
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public ListItem() {
        }

        /**
         * @param __dynamicStructureFields The
         *            {@link StructValue} instance with the dynamic field values
         *                deserialized
         */
        protected ListItem(StructValue __dynamicStructureFields) {
            // Keeps the given reference as it is, without copying it and without reading static
            // fields out of it. getDevice and getInfo return null until set, even when the value
            // holds "device" and "info" entries, and _setDynamicField later writes into this same
            // StructValue.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Identifier for the target physical network interface card. Must be
         * of type {@code host.physical-nic}. See {@link PhysicalNic}.
         */
        private String device;
        /**
         * Detailed properties and status information about a physical network
         * interface card.
         */
        private Info info;

        /**
         * Get Identifier for the target physical network interface card. Must
         * be of type {@code host.physical-nic}. See {@link PhysicalNic}.
         *
         * @return
         *            The getter method for field
         *            {@link ListItem#device} returns the client provided
         *            value.
         */
        public String getDevice() {
            return device;
        }

        /**
         * Set Identifier for the target physical network interface card. Must
         * be of type {@code host.physical-nic}. See {@link PhysicalNic}.
         *
         * @param devicevalue
         *            The client provided value for field {@link ListItem#device}.
         */
        public void setDevice(String devicevalue) {
            device = devicevalue;
        }

        /**
         * Get Detailed properties and status information about a physical
         * network interface card.
         *
         * @return
         *            The getter method for field
         *            {@link ListItem#info} returns the client provided value.
         */
        public Info getInfo() {
            return info;
        }

        /**
         * Set Detailed properties and status information about a physical
         * network interface card.
         *
         * @param infovalue
         *            The client provided value for field {@link ListItem#info}.
         */
        public void setInfo(Info infovalue) {
            info = infovalue;
        }

        /*
         * (non-Javadoc)
         *
         * @see com.vmware.vapi.bindings.StaticStructure#_getType()
         */
        @Override
        public StructType _getType() {
            // This is the same shared definition that the static _getClassType returns.
            return PhysicalNicsDefinitions.listItem;
        }

        /*
         * (non-Javadoc)
         *
         * @see com.vmware.vapi.bindings.Structure#_getDataValue
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copy the dynamic fields so the caller can change the returned value without
                // changing this instance's own store. The static fields are then written over the
                // copy.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last, so a static field's Java value always replaces a
            // same-named entry that came in with the struct value given to the constructor.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Sets {@link StructValue} fields corresponding to the client provided
         * field values.
         *
         * @param structValue
         *            The {@link StructValue} instance used to set the static
         *                field values
         */
        protected void _updateDataValue(StructValue structValue) {
            // These wire names must match the keys put into the field map in __initStructType,
            // because the type passed to the conversion is looked up by the same name. Every
            // static field is written on every call, including when its Java value is null.
            structValue.setField("device", BindingsUtil.toDataValue(device, _getType().getField("device")));
            structValue.setField("info", BindingsUtil.toDataValue(info, _getType().getField("info")));
        }

        /*
         * (non-Javadoc)
         *
         * @see com.vmware.vapi.bindings.Structure#_validate
         */
        @Override
        public void _validate() {
            // Validates a freshly assembled data value. It therefore checks the current setter
            // values together with any dynamic fields, and it pays for a full conversion on each
            // call.
            _getType().validate(this._getDataValue());
        }

        /*
         * (non-Javadoc)
         *
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object obj) {
            // equals and hashCode both delegate to BindingsUtil. Change them together so that
            // equal instances keep equal hash codes.
            return BindingsUtil.areEqual(this, obj);
        }

        /*
         * (non-Javadoc)
         *
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /*
         * (non-Javadoc)
         *
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString() {
            // Passes the raw dynamic store, which is null when no dynamic field exists.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /*
         * (non-Javadoc)
         *
         * @see Structure#_hasTypeNameOf(Class<? extends Structure> clazz)
         */

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // Builds a complete data value on every call only to check its type name.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /*
         * (non-Javadoc)
         *
         * @see Structure#_convertTo(Class<T> clazz)
         */

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.vmware.vapi.bindings.Structure#_setDynamicField(java.lang.String
         * , com.vmware.vapi.data.DataValue)
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static field names are refused, so the dynamic store never holds an entry that
            // _getDataValue would silently overwrite with the static value.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // The dynamic store is created only on first use. Until then it stays null, and the
            // other dynamic-field methods treat the structure as having none.
            if (__dynamicStructureFields == null) {
                // Named with the canonical type name, so _getCanonicalName returns the same name
                // before and after the first dynamic field is added.
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.vmware.vapi.bindings.Structure#_getDynamicField(java.lang.String
         * )
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // An absent name raises an exception rather than returning null. This includes the
            // case where no dynamic field was ever set.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /*
         * (non-Javadoc)
         *
         * @see com.vmware.vapi.bindings.Structure#_getDynamicFieldNames()
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                // With no dynamic fields this returns an immutable empty set, never null.
                return Collections.<String>emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Get the StructType corresponding to the {@link StructValue}
         * instance linked to this stub class
         *
         * @return StructType
         */
        public static StructType _getClassType() {
            return PhysicalNicsDefinitions.listItem;
        }

        /*
         * (non-Javadoc)
         *
         * @see com.vmware.vapi.bindings.Structure#_getCanonicalName()
         */
        @Override
        public String _getCanonicalName() {
            // When the instance was built from a struct value, the name stored in that value is
            // used. It can differ from this class's type name, because the factories accept any
            // StructValue. Otherwise the fixed definition name is used.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return PhysicalNicsDefinitions.listItem.getName();
            }
        }

        /**
         * Get the canonical type name for this stub class
         *
         * @return String
         */
        public static String _getCanonicalTypeName() {
            // Always the definition's name, whatever struct value the instance holds;
            // _getCanonicalName may answer differently.
            return _getClassType().getName();
        }

        /**
         * Create a {@link StructValue} instance linked to the PhysicalNics.ListItem structure
         * instance
         *
         * @return StructValue Empty StructValue instance created
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Factory method to facilitate the creation of
         * {@code PhysicalNics.ListItem} instance based on it's {@link StructValue}
         *
         * @param structValue
         *            PhysicalNics.ListItemStructValue instance to be used for
         *            the creation
         * @return {@code PhysicalNics.ListItem} instance created
         */
        public static ListItem _newInstance(StructValue structValue) {
            // Wraps the value without copying it. Later changes made to that StructValue are seen
            // by this instance's dynamic-field methods.
            return new ListItem(structValue);
        }

        /**
         * Factory method to facilitate the creation of
         * {@code PhysicalNics.ListItem} instance based on it's {@link StructValue}
         *
         * @param structValue
         *           PhysicalNics.ListItemStructValue instance to be used for
         *            the creation
         * @return {@code PhysicalNics.ListItem} instance created
         */
        public static ListItem _newInstance2(StructValue structValue) {
            // Behaves exactly like _newInstance: the same constructor and the same sharing of the
            // given value.
            return new ListItem(structValue);
        }

        /**
         * This class provides the facility to create PhysicalNics.ListItem
         * instances by setting only the required fields.
         */
        public static final class Builder {

            private String device;
            private Info info;

            /**
             * Set the values for the required fields
             *
             * @param device
             *            Identifier for the target physical network interface
             *                card. Must be of type {@code host.physical-nic}. See
             *                {@link PhysicalNic}.
             * @param info
             *            Detailed properties and status information about a physical
             *                network interface card.
             */
            public Builder(String device, Info info) {
                // There are no null checks here. A null device or info reaches the built instance
                // unchanged.
                this.device = device;
                this.info = info;
            }

            /**
             * Builds the PhysicalNics.ListItem instance
             *
             * @return PhysicalNics.ListItem created using the builder
             */
            public ListItem build() {
                // Each call makes a new instance, so one builder can produce several. They all
                // share the same info object, which is not copied.
                ListItem structValue = new ListItem();

                structValue.setDevice(this.device);
                structValue.setInfo(this.info);

                return structValue;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            // Null means this structure has no extra constraint validators.
            List<ConstraintValidator> validators = null;
            // LinkedHashMap keeps the fields in the order they are put here.
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // The IdType names the resource type that the device identifier belongs to.
            fields.put("device", new IdType("com.vmware.vcenter.host.network.physical_nic"));
            // Links the wire name to the Java property and its accessors by string. These strings
            // must stay in step with the names of getDevice and setDevice.
            details = new StructType.FieldNameDetails("device", "device", "getDevice", "setDevice");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // The reference looks up PhysicalNicsDefinitions.info only when resolve is called, so
            // this type can be built before that definition field is assigned.
            fields.put("info", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return PhysicalNicsDefinitions.info;
                }
            });
            details = new StructType.FieldNameDetails("info", "info", "getInfo", "setInfo");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // The name given here is what _getCanonicalTypeName returns and what new empty struct
            // values are named with.
            return new StructType("com.vmware.vcenter.host.network.physical_nics.list_item", fields, ListItem.class,
                    validators, false, null, fieldNameDetails, null, null);
        }

    }

    /**
     * Specifies how many physical network interface cards to return.
     */
    public static final class IterationSpec
            implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        // Holds the dynamic fields of the structure; null when there are none.
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public IterationSpec() {
        }

        /**
         * @param __dynamicStructureFields The
         *            {@link StructValue} instance with the dynamic field values
         *                deserialized
         */
        protected IterationSpec(StructValue __dynamicStructureFields) {
            // As in ListItem, the reference is stored without copying, and getSize stays null here
            // whatever the value holds.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Number of pNICs to return.
         *
         * <p>Type: {@link java.lang.Long} (optional).
         */
        private Long size;

        /**
         * Get Number of pNICs to return.
         *
         * @return
         *            The getter method for field
         *            {@link IterationSpec#size} returns the client provided
         *            value.
         */
        public Long getSize() {
            // Null when the size was never set, on a default instance or after building without
            // setSize.
            return size;
        }

        /**
         * Set Number of pNICs to return.
         *
         * @param sizevalue
         *            The client provided value for field {@link IterationSpec#size}.
         */
        public void setSize(Long sizevalue) {
            size = sizevalue;
        }

        /*
         * (non-Javadoc)
         *
         * @see com.vmware.vapi.bindings.StaticStructure#_getType()
         */
        @Override
        public StructType _getType() {
            return PhysicalNicsDefinitions.iterationSpec;
        }

        /*
         * (non-Javadoc)
         *
         * @see com.vmware.vapi.bindings.Structure#_getDataValue
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copied so the caller's changes to the result never reach this instance's dynamic
                // store.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The static size is written after the copy, so it replaces any "size" entry carried
            // in the dynamic store.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Sets {@link StructValue} fields corresponding to the client provided
         * field values.
         *
         * @param structValue
         *            The {@link StructValue} instance used to set the static
         *                field values
         */
        protected void _updateDataValue(StructValue structValue) {
            // The key must match the one used in __initStructType. A null size is written too.
            structValue.setField("size", BindingsUtil.toDataValue(size, _getType().getField("size")));
        }

        /*
         * (non-Javadoc)
         *
         * @see com.vmware.vapi.bindings.Structure#_validate
         */
        @Override
        public void _validate() {
            // Checks the current size together with any dynamic fields.
            _getType().validate(this._getDataValue());
        }

        /*
         * (non-Javadoc)
         *
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object obj) {
            // Keep equals and hashCode on the same BindingsUtil basis.
            return BindingsUtil.areEqual(this, obj);
        }

        /*
         * (non-Javadoc)
         *
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /*
         * (non-Javadoc)
         *
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /*
         * (non-Javadoc)
         *
         * @see Structure#_hasTypeNameOf(Class<? extends Structure> clazz)
         */

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /*
         * (non-Javadoc)
         *
         * @see Structure#_convertTo(Class<T> clazz)
         */

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.vmware.vapi.bindings.Structure#_setDynamicField(java.lang.String
         * , com.vmware.vapi.data.DataValue)
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Refuses "size", so a dynamic entry cannot shadow the static field.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created lazily with the canonical type name, keeping _getCanonicalName unchanged.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.vmware.vapi.bindings.Structure#_getDynamicField(java.lang.String
         * )
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws when the name is absent or when no dynamic field exists at all.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /*
         * (non-Javadoc)
         *
         * @see com.vmware.vapi.bindings.Structure#_getDynamicFieldNames()
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Get the StructType corresponding to the {@link StructValue}
         * instance linked to this stub class
         *
         * @return StructType
         */
        public static StructType _getClassType() {
            return PhysicalNicsDefinitions.iterationSpec;
        }

        /*
         * (non-Javadoc)
         *
         * @see com.vmware.vapi.bindings.Structure#_getCanonicalName()
         */
        @Override
        public String _getCanonicalName() {
            // Prefers the name carried by a struct value supplied at construction.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return PhysicalNicsDefinitions.iterationSpec.getName();
            }
        }

        /**
         * Get the canonical type name for this stub class
         *
         * @return String
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create a {@link StructValue} instance linked to the PhysicalNics.IterationSpec structure
         * instance
         *
         * @return StructValue Empty StructValue instance created
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Factory method to facilitate the creation of
         * {@code PhysicalNics.IterationSpec} instance based on it's {@link StructValue}
         *
         * @param structValue
         *            PhysicalNics.IterationSpecStructValue instance to be used for
         *            the creation
         * @return {@code PhysicalNics.IterationSpec} instance created
         */
        public static IterationSpec _newInstance(StructValue structValue) {
            // Both factories share the given value rather than copying it.
            return new IterationSpec(structValue);
        }

        /**
         * Factory method to facilitate the creation of
         * {@code PhysicalNics.IterationSpec} instance based on it's {@link StructValue}
         *
         * @param structValue
         *           PhysicalNics.IterationSpecStructValue instance to be used for
         *            the creation
         * @return {@code PhysicalNics.IterationSpec} instance created
         */
        public static IterationSpec _newInstance2(StructValue structValue) {
            return new IterationSpec(structValue);
        }

        /**
         * This class provides the facility to create PhysicalNics.IterationSpec
         * instances by setting the optional fields.
         */
        public static final class Builder {
            /**
             * Starts as null, so build without setSize gives a spec with no size.
             */
            private Long size;

            /**
             * Builds the PhysicalNics.IterationSpec instance
             *
             * @return PhysicalNics.IterationSpec created using the builder
             */
            public IterationSpec build() {
                IterationSpec structValue = new IterationSpec();

                // Passes null through when setSize was never called.
                structValue.setSize(this.size);

                return structValue;
            }

            /**
             * Set the values for the optional fields
             *
             * @param size
             *            Number of pNICs to return.
             *
             * @return Builder instance with size set to the value
             *         provided
             */
            public Builder setSize(Long size) {
                // Returns this builder so that calls can be chained.
                this.size = size;
                return this;
            }

        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // An optional integer: a null size stands for unset. The Java field is a Long rather
            // than a long so that null can represent it.
            fields.put("size", new OptionalType(new IntegerType()));
            details = new StructType.FieldNameDetails("size", "size", "getSize", "setSize");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new StructType("com.vmware.vcenter.host.network.physical_nics.iteration_spec", fields, IterationSpec.class,
                    validators, false, null, fieldNameDetails, null, null);
        }

    }

    /**
     * Result of listing physical network interface cards.
     */
    public static final class ListResult
            implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        // Holds the dynamic fields of the structure; null when there are none.
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public ListResult() {
        }

        /**
         * @param __dynamicStructureFields The
         *            {@link StructValue} instance with the dynamic field values
         *                deserialized
         */
        protected ListResult(StructValue __dynamicStructureFields) {
            // Stored without copying. pnics stays null whatever list the value carries.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Physical network interface card details.
         *
         * <p>Type: A List of {@link com.vmware.vcenter.host.network.PhysicalNics.ListItem}
         */
        private List<ListItem> pnics;

        /**
         * Get Physical network interface card details.
         *
         * @return
         *            The getter method for field
         *            {@link ListResult#pnics} returns the client provided
         *            value.
         */
        public List<ListItem> getPnics() {
            // Returns the stored list as it is, which is null on a default-constructed instance.
            return pnics;
        }

        /**
         * Set Physical network interface card details.
         *
         * @param pnicsvalue
         *            The client provided value for field {@link ListResult#pnics}.
         */
        public void setPnics(List<ListItem> pnicsvalue) {
            // Stores the caller's list itself, so a later change to that list changes this result.
            pnics = pnicsvalue;
        }

        /*
         * (non-Javadoc)
         *
         * @see com.vmware.vapi.bindings.StaticStructure#_getType()
         */
        @Override
        public StructType _getType() {
            return PhysicalNicsDefinitions.listResult;
        }

        /*
         * (non-Javadoc)
         *
         * @see com.vmware.vapi.bindings.Structure#_getDataValue
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The copy keeps the caller's changes away from this instance's dynamic store.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The pnics field is written after the copy and wins over any same-named dynamic
            // entry.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Sets {@link StructValue} fields corresponding to the client provided
         * field values.
         *
         * @param structValue
         *            The {@link StructValue} instance used to set the static
         *                field values
         */
        protected void _updateDataValue(StructValue structValue) {
            // The key "pnics" must match __initStructType. A null list is written as well.
            structValue.setField("pnics", BindingsUtil.toDataValue(pnics, _getType().getField("pnics")));
        }

        /*
         * (non-Javadoc)
         *
         * @see com.vmware.vapi.bindings.Structure#_validate
         */
        @Override
        public void _validate() {
            _getType().validate(this._getDataValue());
        }

        /*
         * (non-Javadoc)
         *
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /*
         * (non-Javadoc)
         *
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /*
         * (non-Javadoc)
         *
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /*
         * (non-Javadoc)
         *
         * @see Structure#_hasTypeNameOf(Class<? extends Structure> clazz)
         */

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /*
         * (non-Javadoc)
         *
         * @see Structure#_convertTo(Class<T> clazz)
         */

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.vmware.vapi.bindings.Structure#_setDynamicField(java.lang.String
         * , com.vmware.vapi.data.DataValue)
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Refuses "pnics" so that the static field cannot be shadowed.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created on first use, named like the static type.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.vmware.vapi.bindings.Structure#_getDynamicField(java.lang.String
         * )
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Raises an exception rather than returning null for an unknown name.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /*
         * (non-Javadoc)
         *
         * @see com.vmware.vapi.bindings.Structure#_getDynamicFieldNames()
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Get the StructType corresponding to the {@link StructValue}
         * instance linked to this stub class
         *
         * @return StructType
         */
        public static StructType _getClassType() {
            return PhysicalNicsDefinitions.listResult;
        }

        /*
         * (non-Javadoc)
         *
         * @see com.vmware.vapi.bindings.Structure#_getCanonicalName()
         */
        @Override
        public String _getCanonicalName() {
            // A struct value given at construction supplies the name; otherwise the definition's
            // name is used.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return PhysicalNicsDefinitions.listResult.getName();
            }
        }

        /**
         * Get the canonical type name for this stub class
         *
         * @return String
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create a {@link StructValue} instance linked to the PhysicalNics.ListResult structure
         * instance
         *
         * @return StructValue Empty StructValue instance created
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Factory method to facilitate the creation of
         * {@code PhysicalNics.ListResult} instance based on it's {@link StructValue}
         *
         * @param structValue
         *            PhysicalNics.ListResultStructValue instance to be used for
         *            the creation
         * @return {@code PhysicalNics.ListResult} instance created
         */
        public static ListResult _newInstance(StructValue structValue) {
            // Wraps the value by reference; the static pnics field is not filled from it.
            return new ListResult(structValue);
        }

        /**
         * Factory method to facilitate the creation of
         * {@code PhysicalNics.ListResult} instance based on it's {@link StructValue}
         *
         * @param structValue
         *           PhysicalNics.ListResultStructValue instance to be used for
         *            the creation
         * @return {@code PhysicalNics.ListResult} instance created
         */
        public static ListResult _newInstance2(StructValue structValue) {
            return new ListResult(structValue);
        }

        /**
         * This class provides the facility to create PhysicalNics.ListResult
         * instances by setting only the required fields.
         */
        public static final class Builder {

            private List<ListItem> pnics;

            /**
             * Set the values for the required fields
             *
             * @param pnics
             *            Physical network interface card details.
             */
            public Builder(List<ListItem> pnics) {
                // The list is kept by reference. Changes made to it later show in every ListResult
                // built from this builder.
                this.pnics = pnics;
            }

            /**
             * Builds the PhysicalNics.ListResult instance
             *
             * @return PhysicalNics.ListResult created using the builder
             */
            public ListResult build() {
                ListResult structValue = new ListResult();

                // Every result built here shares the builder's list.
                structValue.setPnics(this.pnics);

                return structValue;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // A list whose element type resolves lazily to the ListItem definition, so the element
            // type need not exist yet when this type is built.
            fields.put("pnics", new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return PhysicalNicsDefinitions.listItem;
                }
            }));
            details = new StructType.FieldNameDetails("pnics", "pnics", "getPnics", "setPnics");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new StructType("com.vmware.vcenter.host.network.physical_nics.list_result", fields, ListResult.class,
                    validators, false, null, fieldNameDetails, null, null);
        }

    }

    /**
     * Detailed properties and status information about a physical network
     * interface card.
     */
    public static final class Info
            implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        // Holds the dynamic fields of the structure; null when there are none.
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public Info() {
        }

        /**
         * @param __dynamicStructureFields The
         *            {@link StructValue} instance with the dynamic field values
         *                deserialized
         */
        protected Info(StructValue __dynamicStructureFields) {
            // Stored by reference; none of the seven static fields is filled from the value.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * The MAC address currently assigned to the physical network interface
         * card.
         *
         * <p>Type: {@link java.lang.String} (not null).
         */
        private String macAddress;
        /**
         * Name of the driver currently assigned to the physical network
         * interface card.
         *
         * <p>Type: {@link java.lang.String} (optional).
         */
        private String driver;
        /**
         * The version of the driver currently assigned to the physical network
         * interface card.
         *
         * <p>Type: {@link java.lang.String} (optional).
         */
        private String driverVersion;
        /**
         * The version of firmware associated with the driver currently assigned
         * to the physical network interface card.
         *
         * <p>Type: {@link java.lang.String} (optional).
         */
        private String firmwareVersion;
        /**
         * Identifier for (data processing unit, DPU) associated with the
         * physical network interface card, if any.
         *
         * <p>Type: identifier of a data processing unit (optional).
         */
        private String dpu;
        /**
         * {@code true} if the physical network interface card supports the Wake
         * On LAN (WOL) feature, otherwise {@code false}.
         */
        private boolean wakeOnLanSupported;
        /**
         * The link speed and duplex mode currently actively negotiated by the
         * physical network interface card.
         *
         * <p>Type: {@link LinkSpeedDuplex} (optional).
         */
        private LinkSpeedDuplex linkSpeedDuplex;

        /**
         * Get The MAC address currently assigned to the physical network
         * interface card.
         *
         * @return
         *            The getter method for field
         *            {@link Info#macAddress} returns the client provided value.
         */
        public String getMacAddress() {
            return macAddress;
        }

        /**
         * Set The MAC address currently assigned to the physical network
         * interface card.
         *
         * @param macAddressvalue
         *            The client provided value for field {@link Info#macAddress}.
         */
        public void setMacAddress(String macAddressvalue) {
            macAddress = macAddressvalue;
        }

        /**
         * Get Name of the driver currently assigned to the physical network
         * interface card.
         *
         * @return
         *            The getter method for field
         *            {@link Info#driver} returns the client provided value.
         */
        public String getDriver() {
            return driver;
        }

        /**
         * Set Name of the driver currently assigned to the physical network
         * interface card.
         *
         * @param driverOptValue
         *            client-provided driver value, can be null. To leave the
         *                optional field unset pass null value.
         */
        public void setDriver(String driverOptValue) {
            driver = driverOptValue;
        }

        /**
         * Get The version of the driver currently assigned to the physical
         * network interface card.
         *
         * @return
         *            The getter method for field
         *            {@link Info#driverVersion} returns the client provided
         *            value.
         */
        public String getDriverVersion() {
            return driverVersion;
        }

        /**
         * Set The version of the driver currently assigned to the physical
         * network interface card.
         *
         * @param driverVersionOptValue
         *            client-provided driverVersion value, can be null. To leave the
         *                optional field unset pass null value.
         */
        public void setDriverVersion(String driverVersionOptValue) {
            driverVersion = driverVersionOptValue;
        }

        /**
         * Get The version of firmware associated with the driver currently
         * assigned to the physical network interface card.
         *
         * @return
         *            The getter method for field
         *            {@link Info#firmwareVersion} returns the client provided
         *            value.
         */
        public String getFirmwareVersion() {
            return firmwareVersion;
        }

        /**
         * Set The version of firmware associated with the driver currently
         * assigned to the physical network interface card.
         *
         * @param firmwareVersionOptValue
         *            client-provided firmwareVersion value, can be null. To leave the
         *                optional field unset pass null value.
         */
        public void setFirmwareVersion(String firmwareVersionOptValue) {
            firmwareVersion = firmwareVersionOptValue;
        }

        /**
         * Get Identifier for (data processing unit, DPU) associated with the
         * physical network interface card, if any.
         *
         * @return
         *            The getter method for field
         *            {@link Info#dpu} returns the client provided value.
         */
        public String getDpu() {
            return dpu;
        }

        /**
         * Set Identifier for (data processing unit, DPU) associated with the
         * physical network interface card, if any.
         *
         * @param dpuOptValue
         *            client-provided dpu value, can be null. To leave the
         *                optional field unset pass null value.
         */
        public void setDpu(String dpuOptValue) {
            dpu = dpuOptValue;
        }

        /**
         * Get {@code true} if the physical network interface card supports the
         * Wake On LAN (WOL) feature, otherwise {@code false}.
         *
         * @return
         *            The getter method for field
         *            {@link Info#wakeOnLanSupported} returns the
         *            client provided value.
         */
        public boolean getWakeOnLanSupported() {
            // Primitive boolean, so a default-constructed Info reports false rather than unset.
            return wakeOnLanSupported;
        }

        /**
         * Set {@code true} if the physical network interface card supports the
         * Wake On LAN (WOL) feature, otherwise {@code false}.
         *
         * @param wakeOnLanSupportedvalue
         *            The client provided value for field
         *            {@link Info#wakeOnLanSupported}.
         */
        public void setWakeOnLanSupported(boolean wakeOnLanSupportedvalue) {
            wakeOnLanSupported = wakeOnLanSupportedvalue;
        }

        /**
         * Get The link speed and duplex mode currently actively negotiated by
         * the physical network interface card.
         *
         * @return
         *            The getter method for field
         *            {@link Info#linkSpeedDuplex} returns the client provided
         *            value.
         */
        public LinkSpeedDuplex getLinkSpeedDuplex() {
            return linkSpeedDuplex;
        }

        /**
         * Set The link speed and duplex mode currently actively negotiated by
         * the physical network interface card.
         *
         * @param linkSpeedDuplexOptValue
         *            client-provided linkSpeedDuplex value, can be null. To leave the
         *                optional field unset pass null value.
         */
        public void setLinkSpeedDuplex(LinkSpeedDuplex linkSpeedDuplexOptValue) {
            linkSpeedDuplex = linkSpeedDuplexOptValue;
        }

        /*
         * (non-Javadoc)
         *
         * @see com.vmware.vapi.bindings.StaticStructure#_getType()
         */
        @Override
        public StructType _getType() {
            return PhysicalNicsDefinitions.info;
        }

        /*
         * (non-Javadoc)
         *
         * @see com.vmware.vapi.bindings.Structure#_getDataValue
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copied so that the caller cannot alter the dynamic store through the returned
                // value.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // The static fields are written after the copy and replace same-named dynamic entries.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Sets {@link StructValue} fields corresponding to the client provided
         * field values.
         *
         * @param structValue
         *            The {@link StructValue} instance used to set the static
         *                field values
         */
        protected void _updateDataValue(StructValue structValue) {
            // Each key must match the corresponding key in __initStructType, for example
            // "mac_address" for macAddress.
            structValue.setField("mac_address", BindingsUtil.toDataValue(macAddress, _getType().getField("mac_address")));
            structValue.setField("driver", BindingsUtil.toDataValue(driver, _getType().getField("driver")));
            structValue.setField("driver_version", BindingsUtil.toDataValue(driverVersion, _getType().getField("driver_version")));
            structValue.setField("firmware_version", BindingsUtil.toDataValue(firmwareVersion, _getType().getField("firmware_version")));
            structValue.setField("dpu", BindingsUtil.toDataValue(dpu, _getType().getField("dpu")));
            // The boolean is always written, false included. The other optional fields are written
            // even when they are null.
            structValue.setField("wake_on_lan_supported", BindingsUtil.toDataValue(wakeOnLanSupported, _getType().getField("wake_on_lan_supported")));
            structValue.setField("link_speed_duplex", BindingsUtil.toDataValue(linkSpeedDuplex, _getType().getField("link_speed_duplex")));
        }

        /*
         * (non-Javadoc)
         *
         * @see com.vmware.vapi.bindings.Structure#_validate
         */
        @Override
        public void _validate() {
            _getType().validate(this._getDataValue());
        }

        /*
         * (non-Javadoc)
         *
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /*
         * (non-Javadoc)
         *
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /*
         * (non-Javadoc)
         *
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /*
         * (non-Javadoc)
         *
         * @see Structure#_hasTypeNameOf(Class<? extends Structure> clazz)
         */

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /*
         * (non-Javadoc)
         *
         * @see Structure#_convertTo(Class<T> clazz)
         */

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.vmware.vapi.bindings.Structure#_setDynamicField(java.lang.String
         * , com.vmware.vapi.data.DataValue)
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // All seven static names are refused as dynamic fields.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created lazily, and named so that _getCanonicalName does not change.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.vmware.vapi.bindings.Structure#_getDynamicField(java.lang.String
         * )
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // An unknown name is an error, not a null result.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /*
         * (non-Javadoc)
         *
         * @see com.vmware.vapi.bindings.Structure#_getDynamicFieldNames()
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Get the StructType corresponding to the {@link StructValue}
         * instance linked to this stub class
         *
         * @return StructType
         */
        public static StructType _getClassType() {
            return PhysicalNicsDefinitions.info;
        }

        /*
         * (non-Javadoc)
         *
         * @see com.vmware.vapi.bindings.Structure#_getCanonicalName()
         */
        @Override
        public String _getCanonicalName() {
            // Prefers the name of a struct value supplied at construction.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return PhysicalNicsDefinitions.info.getName();
            }
        }

        /**
         * Get the canonical type name for this stub class
         *
         * @return String
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create a {@link StructValue} instance linked to the PhysicalNics.Info structure
         * instance
         *
         * @return StructValue Empty StructValue instance created
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Factory method to facilitate the creation of
         * {@code PhysicalNics.Info} instance based on it's {@link StructValue}
         *
         * @param structValue
         *            PhysicalNics.InfoStructValue instance to be used for
         *            the creation
         * @return {@code PhysicalNics.Info} instance created
         */
        public static Info _newInstance(StructValue structValue) {
            // Both factories wrap the given value without copying it.
            return new Info(structValue);
        }

        /**
         * Factory method to facilitate the creation of
         * {@code PhysicalNics.Info} instance based on it's {@link StructValue}
         *
         * @param structValue
         *           PhysicalNics.InfoStructValue instance to be used for
         *            the creation
         * @return {@code PhysicalNics.Info} instance created
         */
        public static Info _newInstance2(StructValue structValue) {
            return new Info(structValue);
        }

        /**
         * This class provides the facility to create PhysicalNics.Info
         * instances by setting the required fields and, optionally, others.
         */
        public static final class Builder {

            private String macAddress;
            private String driver;
            private String driverVersion;
            private String firmwareVersion;
            private String dpu;
            private boolean wakeOnLanSupported;
            private LinkSpeedDuplex linkSpeedDuplex;

            /**
             * Set the values for the required fields
             *
             * @param macAddress
             *            The MAC address currently assigned to the physical network
             *                interface card.
             * @param wakeOnLanSupported
             *            {@code true} if the physical network interface card supports
             *                the Wake On LAN (WOL) feature, otherwise {@code false}.
             */
            public Builder(String macAddress, boolean wakeOnLanSupported) {
                // Only macAddress and wakeOnLanSupported are required here. The optional fields
                // stay null unless their setters are called, and macAddress is not checked for
                // null.
                this.macAddress = macAddress;
                this.wakeOnLanSupported = wakeOnLanSupported;
            }

            /**
             * Set the values for the optional fields
             *
             * @param driver
             *            Name of the driver currently assigned to the physical network
             *                interface card.
             *
             * @return Builder instance with driver set to the value
             *         provided
             */
            public Builder setDriver(String driver) {
                this.driver = driver;
                return this;
            }

            /**
             * Set the values for the optional fields
             *
             * @param driverVersion
             *            The version of the driver currently assigned to the physical
             *                network interface card.
             *
             * @return Builder instance with driverVersion set to the value
             *         provided
             */
            public Builder setDriverVersion(String driverVersion) {
                this.driverVersion = driverVersion;
                return this;
            }

            /**
             * Set the values for the optional fields
             *
             * @param firmwareVersion
             *            The version of firmware associated with the driver currently
             *                assigned to the physical network interface card.
             *
             * @return Builder instance with firmwareVersion set to the value
             *         provided
             */
            public Builder setFirmwareVersion(String firmwareVersion) {
                this.firmwareVersion = firmwareVersion;
                return this;
            }

            /**
             * Set the values for the optional fields
             *
             * @param dpu
             *            Identifier for (data processing unit, DPU) associated with the
             *                physical network interface card, if any.
             *
             * @return Builder instance with dpu set to the value
             *         provided
             */
            public Builder setDpu(String dpu) {
                this.dpu = dpu;
                return this;
            }

            /**
             * Set the values for the optional fields
             *
             * @param linkSpeedDuplex
             *            The link speed and duplex mode currently actively negotiated by
             *                the physical network interface card.
             *
             * @return Builder instance with linkSpeedDuplex set to the value
             *         provided
             */
            public Builder setLinkSpeedDuplex(LinkSpeedDuplex linkSpeedDuplex) {
                this.linkSpeedDuplex = linkSpeedDuplex;
                return this;
            }

            /**
             * Builds the PhysicalNics.Info instance
             *
             * @return PhysicalNics.Info created using the builder
             */
            public Info build() {
                Info structValue = new Info();

                // Every field is copied, so optional fields that were never set come through as
                // null.
                structValue.setMacAddress(this.macAddress);
                structValue.setDriver(this.driver);
                structValue.setDriverVersion(this.driverVersion);
                structValue.setFirmwareVersion(this.firmwareVersion);
                structValue.setDpu(this.dpu);
                structValue.setWakeOnLanSupported(this.wakeOnLanSupported);
                // The LinkSpeedDuplex object is shared with the builder, not copied.
                structValue.setLinkSpeedDuplex(this.linkSpeedDuplex);

                return structValue;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // mac_address is a plain StringType and so is required, yet the Java field can still
            // hold null. Only the fields below that are wrapped in OptionalType may be left unset.
            fields.put("mac_address", new StringType());
            // The Java property name differs from the wire name here (macAddress vs mac_address).
            // Both must stay in step with the accessor names.
            details = new StructType.FieldNameDetails("mac_address", "macAddress", "getMacAddress", "setMacAddress");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("driver", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("driver", "driver", "getDriver", "setDriver");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("driver_version", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("driver_version", "driverVersion", "getDriverVersion", "setDriverVersion");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("firmware_version", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("firmware_version", "firmwareVersion", "getFirmwareVersion", "setFirmwareVersion");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Optional, and typed as an identifier of the data-processing-unit resource type
            // rather than as free text.
            fields.put("dpu", new OptionalType(new IdType("com.vmware.vcenter.host.hardware.data_processing_unit")));
            details = new StructType.FieldNameDetails("dpu", "dpu", "getDpu", "setDpu");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // A required boolean, which matches the primitive Java field, so it can never be
            // absent.
            fields.put("wake_on_lan_supported", new BooleanType());
            details = new StructType.FieldNameDetails("wake_on_lan_supported", "wakeOnLanSupported", "getWakeOnLanSupported", "setWakeOnLanSupported");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // An optional reference resolved lazily to the LinkSpeedDuplex definition. A null
            // linkSpeedDuplex is sent as unset.
            fields.put("link_speed_duplex", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return PhysicalNicsDefinitions.linkSpeedDuplex;
                }
            }));
            details = new StructType.FieldNameDetails("link_speed_duplex", "linkSpeedDuplex", "getLinkSpeedDuplex", "setLinkSpeedDuplex");
            fieldNameDetails.put(details.getCanonicalName(), details);

            return new StructType("com.vmware.vcenter.host.network.physical_nics.info", fields, Info.class, validators,
                    false, null, fieldNameDetails, null, null);
        }

    }

    /**
     * The link speed and duplex mode currently actively negotiated by the
     * physical network interface card.
     */
    public static final class LinkSpeedDuplex
            implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        // Holds the dynamic fields of the structure; null when there are none.
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public LinkSpeedDuplex() {
        }

        /**
         * @param __dynamicStructureFields The
         *            {@link StructValue} instance with the dynamic field values
         *                deserialized
         */
        protected LinkSpeedDuplex(StructValue __dynamicStructureFields) {
            // Stored without copying. speedMb and fullDuplex keep their defaults whatever the
            // value holds.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * The maximum speed possible, expressed in megabits/second (Mb/s).
         */
        private long speedMb;
        /**
         * If {@code true}, full duplex mode, otherwise half-duplex mode.
         */
        private boolean fullDuplex;

        /**
         * Get The maximum speed possible, expressed in megabits/second (Mb/s).
         *
         * @return
         *            The getter method for field
         *            {@link LinkSpeedDuplex#speedMb} returns the client provided
         *            value.
         */
        public long getSpeedMb() {
            // Megabits per second: 1000 is 1 Gb/s and 10000 is 10 Gb/s.
            return speedMb;
        }

        /**
         * Set The maximum speed possible, expressed in megabits/second (Mb/s).
         *
         * @param speedMbvalue
         *            The client provided value for field
         *            {@link LinkSpeedDuplex#speedMb}.
         */
        public void setSpeedMb(long speedMbvalue) {
            speedMb = speedMbvalue;
        }

        /**
         * Get If {@code true}, full duplex mode, otherwise half-duplex mode.
         *
         * @return
         *            The getter method for field
         *            {@link LinkSpeedDuplex#fullDuplex} returns the client
         *            provided value.
         */
        public boolean getFullDuplex() {
            return fullDuplex;
        }

        /**
         * Set If {@code true}, full duplex mode, otherwise half-duplex mode.
         *
         * @param fullDuplexvalue
         *            The client provided value for field
         *            {@link LinkSpeedDuplex#fullDuplex}.
         */
        public void setFullDuplex(boolean fullDuplexvalue) {
            fullDuplex = fullDuplexvalue;
        }

        /*
         * (non-Javadoc)
         *
         * @see com.vmware.vapi.bindings.StaticStructure#_getType()
         */
        @Override
        public StructType _getType() {
            return PhysicalNicsDefinitions.linkSpeedDuplex;
        }

        /*
         * (non-Javadoc)
         *
         * @see com.vmware.vapi.bindings.Structure#_getDataValue
         */
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // The copy keeps the caller's changes out of the dynamic store.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // speed_mb and full_duplex are written after the copy and override same-named entries.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Sets {@link StructValue} fields corresponding to the client provided
         * field values.
         *
         * @param structValue
         *            The {@link StructValue} instance used to set the static
         *                field values
         */
        protected void _updateDataValue(StructValue structValue) {
            // Both fields are always written, even when they still hold their defaults of 0 and
            // false.
            structValue.setField("speed_mb", BindingsUtil.toDataValue(speedMb, _getType().getField("speed_mb")));
            structValue.setField("full_duplex", BindingsUtil.toDataValue(fullDuplex, _getType().getField("full_duplex")));
        }

        /*
         * (non-Javadoc)
         *
         * @see com.vmware.vapi.bindings.Structure#_validate
         */
        @Override
        public void _validate() {
            _getType().validate(this._getDataValue());
        }

        /*
         * (non-Javadoc)
         *
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /*
         * (non-Javadoc)
         *
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /*
         * (non-Javadoc)
         *
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /*
         * (non-Javadoc)
         *
         * @see Structure#_hasTypeNameOf(Class<? extends Structure> clazz)
         */

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /*
         * (non-Javadoc)
         *
         * @see Structure#_convertTo(Class<T> clazz)
         */

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.vmware.vapi.bindings.Structure#_setDynamicField(java.lang.String
         * , com.vmware.vapi.data.DataValue)
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Refuses the two static names so that they cannot be shadowed dynamically.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Created on first use with the canonical type name.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.vmware.vapi.bindings.Structure#_getDynamicField(java.lang.String
         * )
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws for an unknown name, including when there is no dynamic store.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /*
         * (non-Javadoc)
         *
         * @see com.vmware.vapi.bindings.Structure#_getDynamicFieldNames()
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.<String>emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Get the StructType corresponding to the {@link StructValue}
         * instance linked to this stub class
         *
         * @return StructType
         */
        public static StructType _getClassType() {
            return PhysicalNicsDefinitions.linkSpeedDuplex;
        }

        /*
         * (non-Javadoc)
         *
         * @see com.vmware.vapi.bindings.Structure#_getCanonicalName()
         */
        @Override
        public String _getCanonicalName() {
            // The name of a struct value given at construction wins over the definition's name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return PhysicalNicsDefinitions.linkSpeedDuplex.getName();
            }
        }

        /**
         * Get the canonical type name for this stub class
         *
         * @return String
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Create a {@link StructValue} instance linked to the PhysicalNics.LinkSpeedDuplex structure
         * instance
         *
         * @return StructValue Empty StructValue instance created
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Factory method to facilitate the creation of
         * {@code PhysicalNics.LinkSpeedDuplex} instance based on it's {@link StructValue}
         *
         * @param structValue
         *            PhysicalNics.LinkSpeedDuplexStructValue instance to be used for
         *            the creation
         * @return {@code PhysicalNics.LinkSpeedDuplex} instance created
         */
        public static LinkSpeedDuplex _newInstance(StructValue structValue) {
            // Shares the given value with the caller rather than copying it.
            return new LinkSpeedDuplex(structValue);
        }

        /**
         * Factory method to facilitate the creation of
         * {@code PhysicalNics.LinkSpeedDuplex} instance based on it's {@link StructValue}
         *
         * @param structValue
         *           PhysicalNics.LinkSpeedDuplexStructValue instance to be used for
         *            the creation
         * @return {@code PhysicalNics.LinkSpeedDuplex} instance created
         */
        public static LinkSpeedDuplex _newInstance2(StructValue structValue) {
            return new LinkSpeedDuplex(structValue);
        }

        /**
         * This class provides the facility to create PhysicalNics.LinkSpeedDuplex
         * instances by setting only the required fields.
         */
        public static final class Builder {
            private long speedMb;
            private boolean fullDuplex;

            /**
             * Set the values for the required fields
             *
             * @param speedMb
             *            The maximum speed possible, expressed in megabits/second (Mb/s).
             * @param fullDuplex
             *            If {@code true}, full duplex mode, otherwise half-duplex mode.
             */
            public Builder(long speedMb, boolean fullDuplex) {
                // There is no range check here; a zero or negative speed is stored as given.
                this.speedMb = speedMb;
                this.fullDuplex = fullDuplex;
            }

            /**
             * Builds the PhysicalNics.LinkSpeedDuplex instance
             *
             * @return PhysicalNics.LinkSpeedDuplex created using the builder
             */
            public LinkSpeedDuplex build() {
                // Each call returns a new instance holding the builder's two values.
                LinkSpeedDuplex structValue = new LinkSpeedDuplex();

                structValue.setSpeedMb(this.speedMb);
                structValue.setFullDuplex(this.fullDuplex);

                return structValue;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

            // A required integer held in a primitive long. A default-constructed instance
            // therefore reports 0 Mb/s and half duplex rather than unset.
            fields.put("speed_mb", new IntegerType());
            details = new StructType.FieldNameDetails("speed_mb", "speedMb", "getSpeedMb", "setSpeedMb");
            fieldNameDetails.put(details.getCanonicalName(), details);

            fields.put("full_duplex", new BooleanType());
            // Maps the wire name full_duplex to fullDuplex and its accessors; keep these strings
            // in step with the method names.
            details = new StructType.FieldNameDetails("full_duplex", "fullDuplex", "getFullDuplex", "setFullDuplex");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // This name is what _getCanonicalTypeName returns and what empty struct values for
            // this type are named with.
            return new StructType("com.vmware.vcenter.host.network.physical_nics.link_speed_duplex", fields,
                    LinkSpeedDuplex.class, validators, false, null, fieldNameDetails, null, null);
        }

    }

}
