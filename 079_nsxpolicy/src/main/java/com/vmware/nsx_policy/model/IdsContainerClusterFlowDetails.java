/*
 * Holds the container cluster id and name plus the source and destination egress, namespace, pod
 * and service names of one flow as ten optional strings, and converts them to and from the vAPI
 * data model. _getDataValue starts from any extra (dynamic) fields, then writes every static field
 * under its snake_case wire name. _validate and _hasTypeNameOf work from that value, while the
 * dynamic-field methods read and write __dynamicStructureFields directly. Instances come from the
 * setters, from Builder, or from _newInstance, which wraps a received StructValue. The type
 * description is read from StructDefinitions, and __initStructType lays out the same ten fields
 * with their Java property, getter and setter names.
 */
package com.vmware.nsx_policy.model;

/**
 * Holds fields for container cluster flow details
 */
public final class IdsContainerClusterFlowDetails
    implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    /**
     * Class Ver
     */
    private static final long serialVersionUID = 1L;


    /**
     * Container cluster id 
     */
    private String containerClusterId;

    /**
     * Container cluster name 
     */
    private String containerClusterName;

    /**
     * Destination egress name 
     */
    private String destinationEgressName;

    /**
     * Destination namespace 
     */
    private String destinationNamespace;

    /**
     * Destination pod name 
     */
    private String destinationPodName;

    /**
     * Destination service Name 
     */
    private String destinationServiceName;

    /**
     * Source egress name 
     */
    private String sourceEgressName;

    /**
     * Source namespace 
     */
    private String sourceNamespace;

    /**
     * Source pod Name 
     */
    private String sourcePodName;

    /**
     * Source service name 
     */
    private String sourceServiceName;

    /**
     * Dynamic structure
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Creates an object with all ten fields null and no dynamic fields; Builder.build starts from
     * this constructor and then fills the fields through the public setters.
     */
    public IdsContainerClusterFlowDetails() {
    }

    /**
     * Keeps the given StructValue only as the dynamic part; none of the ten static fields is read
     * from it, so the getters return null until a setter is called, and a later _getDataValue
     * writes those converted nulls over any same-named entries in the copy.
     */
    protected IdsContainerClusterFlowDetails(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        this.__dynamicStructureFields = __dynamicStructureFields;

    }

    /**
     * @return the value of containerClusterId
     *
     */
    public String getContainerClusterId() {
        return containerClusterId;
    }

    /**
     * @param containerClusterId the containerClusterId to set
     */
    public void setContainerClusterId(String containerClusterId) {
        // No check is made when a value is set; a value is only checked against the field's
        // declared type when _validate runs, so null or any string is accepted here.
        this.containerClusterId = containerClusterId;
    }

    /**
     * @return the value of containerClusterName
     *
     */
    public String getContainerClusterName() {
        return containerClusterName;
    }

    /**
     * @param containerClusterName the containerClusterName to set
     */
    public void setContainerClusterName(String containerClusterName) {
        this.containerClusterName = containerClusterName;
    }

    /**
     * @return the value of destinationEgressName
     *
     */
    public String getDestinationEgressName() {
        return destinationEgressName;
    }

    /**
     * @param destinationEgressName the destinationEgressName to set
     */
    public void setDestinationEgressName(String destinationEgressName) {
        this.destinationEgressName = destinationEgressName;
    }

    /**
     * @return the value of destinationNamespace
     *
     */
    public String getDestinationNamespace() {
        return destinationNamespace;
    }

    /**
     * @param destinationNamespace the destinationNamespace to set
     */
    public void setDestinationNamespace(String destinationNamespace) {
        this.destinationNamespace = destinationNamespace;
    }

    /**
     * @return the value of destinationPodName
     *
     */
    public String getDestinationPodName() {
        return destinationPodName;
    }

    /**
     * @param destinationPodName the destinationPodName to set
     */
    public void setDestinationPodName(String destinationPodName) {
        this.destinationPodName = destinationPodName;
    }

    /**
     * @return the value of destinationServiceName
     *
     */
    public String getDestinationServiceName() {
        return destinationServiceName;
    }

    /**
     * @param destinationServiceName the destinationServiceName to set
     */
    public void setDestinationServiceName(String destinationServiceName) {
        this.destinationServiceName = destinationServiceName;
    }

    /**
     * @return the value of sourceEgressName
     *
     */
    public String getSourceEgressName() {
        return sourceEgressName;
    }

    /**
     * @param sourceEgressName the sourceEgressName to set
     */
    public void setSourceEgressName(String sourceEgressName) {
        this.sourceEgressName = sourceEgressName;
    }

    /**
     * @return the value of sourceNamespace
     *
     */
    public String getSourceNamespace() {
        return sourceNamespace;
    }

    /**
     * @param sourceNamespace the sourceNamespace to set
     */
    public void setSourceNamespace(String sourceNamespace) {
        this.sourceNamespace = sourceNamespace;
    }

    /**
     * @return the value of sourcePodName
     *
     */
    public String getSourcePodName() {
        return sourcePodName;
    }

    /**
     * @param sourcePodName the sourcePodName to set
     */
    public void setSourcePodName(String sourcePodName) {
        this.sourcePodName = sourcePodName;
    }

    /**
     * @return the value of sourceServiceName
     *
     */
    public String getSourceServiceName() {
        return sourceServiceName;
    }

    /**
     * @param sourceServiceName the sourceServiceName to set
     */
    public void setSourceServiceName(String sourceServiceName) {
        this.sourceServiceName = sourceServiceName;
    }


    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        // Returns the shared StructType from StructDefinitions; _updateDataValue looks up each
        // field's type in it, and _setDynamicField uses its field names to refuse declared names.
        return StructDefinitions.idsContainerClusterFlowDetails;
    }

    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue;
        // Starts from __dynamicStructureFields.copy() when dynamic fields exist, so extra fields
        // received or set earlier appear in the result; otherwise it starts from an empty
        // StructValue named with the canonical type name.
        if (__dynamicStructureFields != null) {
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the base is chosen, so each of the ten wire names ends
        // up holding the object's current value even if the dynamic part held an entry under the
        // same name.
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Writes each Java field under its wire name, for example sourcePodName under source_pod_name,
     * converting it with BindingsUtil.toDataValue against that field's declared type from
     * _getType. The ZonedDateTime converter is passed for every field even though all ten are
     * strings. A new field needs a line here as well as an entry in __initStructType and a Builder
     * setter, or it is left out of the data value.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        structValue.setField("container_cluster_id",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.containerClusterId, _getType().getField("container_cluster_id"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("container_cluster_name",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.containerClusterName, _getType().getField("container_cluster_name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("destination_egress_name",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.destinationEgressName, _getType().getField("destination_egress_name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("destination_namespace",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.destinationNamespace, _getType().getField("destination_namespace"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("destination_pod_name",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.destinationPodName, _getType().getField("destination_pod_name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("destination_service_name",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.destinationServiceName, _getType().getField("destination_service_name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("source_egress_name",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.sourceEgressName, _getType().getField("source_egress_name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("source_namespace",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.sourceNamespace, _getType().getField("source_namespace"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("source_pod_name",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.sourcePodName, _getType().getField("source_pod_name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("source_service_name",
                com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.sourceServiceName, _getType().getField("source_service_name"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    @Override
    public void _validate() {
        // Builds the full data value first, so dynamic fields are validated together with the
        // static ones; any failure is raised by the StructType's validate call rather than here.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is decided by BindingsUtil rather than by comparing these fields here; hashCode
        // delegates the same way, so both must keep using BindingsUtil for equal objects to share
        // a hash.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        // The hash is computed by BindingsUtil from this object; it changes whenever a setter
        // changes a field, so an instance used as a map key should not be modified afterwards.
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // Passes the dynamic fields along with the object so that BindingsUtil can include them in
        // the text with the static values.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Builds a complete data value on every call and asks BindingsUtil whether that value
        // carries the type name of clazz, so the check costs one full conversion.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        // Conversion is handed to BindingsUtil.convertTo with the same ZonedDateTime converter
        // used by _updateDataValue, and its result is cast to the caller's requested type T.
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Adds or replaces an extra field that is not one of the ten declared ones; a declared name
     * such as source_pod_name is refused with BindingsException so that it cannot shadow the Java
     * field. The dynamic StructValue is created on first use, named with the canonical type name,
     * and setting the same name twice keeps the last value.
     */
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + fieldName);
        }
        if (this.__dynamicStructureFields == null) {
            this.__dynamicStructureFields = createEmptyStructValue();
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // Throws BindingsException both when there are no dynamic fields at all and when the name
        // is absent, so callers should consult _getDynamicFieldNames first instead of expecting
        // null.
        if (this.__dynamicStructureFields == null || !this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }


    public java.util.Set<String> _getDynamicFieldNames() {
        // Returns an empty set while no dynamic field has been set locally or received through
        // _newInstance.
        if (this.__dynamicStructureFields == null) {
            return java.util.Collections.emptySet();
        }
        return this.__dynamicStructureFields.getFieldNames();
    }

    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        // Static counterpart of _getType for code that has no instance; both return the same
        // StructDefinitions entry.
        return StructDefinitions.idsContainerClusterFlowDetails;
    }

    @Override
    public String _getCanonicalName() {
        // A wrapped StructValue supplies its own name, which this code does not compare with this
        // class's type name; only when there are no dynamic fields is the declared name from
        // StructDefinitions returned.
        if (this.__dynamicStructureFields != null) {
            return this.__dynamicStructureFields.getName();
        }
        return StructDefinitions.idsContainerClusterFlowDetails.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        // Names the new StructValue with the canonical type name, so dynamic fields created
        // locally report that same name from _getCanonicalName.
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    }

    /**
     * Wraps structValue as the dynamic part through the protected constructor; no static field is
     * filled from it, so the getters return null afterwards.
     */
    public static IdsContainerClusterFlowDetails _newInstance(com.vmware.vapi.data.StructValue structValue) {
        return new IdsContainerClusterFlowDetails(structValue);
    }

    /**
     * Performs the same construction as _newInstance, wrapping structValue as the dynamic part and
     * leaving the ten static fields null.
     */
    public static IdsContainerClusterFlowDetails _newInstance2(com.vmware.vapi.data.StructValue structValue) {
        return new IdsContainerClusterFlowDetails(structValue);
    }

    /**
     * Builder class for IdsContainerClusterFlowDetails instances.
     */
    public static final class Builder {

        /**
         * Each builder field mirrors the class field of the same name and stays null unless its
         * setter is called before build.
         */
        private String containerClusterId;

        private String containerClusterName;

        private String destinationEgressName;

        private String destinationNamespace;

        private String destinationPodName;

        private String destinationServiceName;

        private String sourceEgressName;

        private String sourceNamespace;

        private String sourcePodName;

        private String sourceServiceName;

        public Builder() {
        }

        /**
         * Each builder setter stores its value and returns this so that calls can be chained;
         * calling the same setter twice keeps only the last value.
         */
        public Builder setContainerClusterId(String containerClusterId) {
            this.containerClusterId = containerClusterId;
            return this;
        }

        public Builder setContainerClusterName(String containerClusterName) {
            this.containerClusterName = containerClusterName;
            return this;
        }

        public Builder setDestinationEgressName(String destinationEgressName) {
            this.destinationEgressName = destinationEgressName;
            return this;
        }

        public Builder setDestinationNamespace(String destinationNamespace) {
            this.destinationNamespace = destinationNamespace;
            return this;
        }

        public Builder setDestinationPodName(String destinationPodName) {
            this.destinationPodName = destinationPodName;
            return this;
        }

        public Builder setDestinationServiceName(String destinationServiceName) {
            this.destinationServiceName = destinationServiceName;
            return this;
        }

        public Builder setSourceEgressName(String sourceEgressName) {
            this.sourceEgressName = sourceEgressName;
            return this;
        }

        public Builder setSourceNamespace(String sourceNamespace) {
            this.sourceNamespace = sourceNamespace;
            return this;
        }

        public Builder setSourcePodName(String sourcePodName) {
            this.sourcePodName = sourcePodName;
            return this;
        }

        public Builder setSourceServiceName(String sourceServiceName) {
            this.sourceServiceName = sourceServiceName;
            return this;
        }

        /**
         * Copies every builder value through the public setters into a new instance with no
         * dynamic fields. The builder is not reset, so a second build returns another object with
         * the same values.
         */
        public IdsContainerClusterFlowDetails build() {
            IdsContainerClusterFlowDetails result = new IdsContainerClusterFlowDetails();
            result.setContainerClusterId(containerClusterId);
            result.setContainerClusterName(containerClusterName);
            result.setDestinationEgressName(destinationEgressName);
            result.setDestinationNamespace(destinationNamespace);
            result.setDestinationPodName(destinationPodName);
            result.setDestinationServiceName(destinationServiceName);
            result.setSourceEgressName(sourceEgressName);
            result.setSourceNamespace(sourceNamespace);
            result.setSourcePodName(sourcePodName);
            result.setSourceServiceName(sourceServiceName);
            return result;
        }
    }

    /**
     * Lays out the ten fields in a LinkedHashMap, so they keep the insertion order below, each
     * declared as an optional string. Because validators stays null, no extra constraint
     * validators are attached to this type here.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details =
                    null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators =
                    null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                    new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Maps each wire name to its Java property, getter and setter names, for example
        // source_pod_name to sourcePodName, getSourcePodName and setSourcePodName; a name spelled
        // differently here than on the class would break that link.
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
                    new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // Wrapping StringType in OptionalType marks the field as one that may be left unset; every
        // field that follows is declared the same way.
        fields.put("container_cluster_id",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "container_cluster_id",
                "containerClusterId",
                "getContainerClusterId",
                "setContainerClusterId");
        // Each details entry is keyed by its own canonical name, and the single details variable
        // is reassigned for every field, so each entry must be put into the map before the next
        // one is built.
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("container_cluster_name",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "container_cluster_name",
                "containerClusterName",
                "getContainerClusterName",
                "setContainerClusterName");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("destination_egress_name",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "destination_egress_name",
                "destinationEgressName",
                "getDestinationEgressName",
                "setDestinationEgressName");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("destination_namespace",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "destination_namespace",
                "destinationNamespace",
                "getDestinationNamespace",
                "setDestinationNamespace");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("destination_pod_name",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "destination_pod_name",
                "destinationPodName",
                "getDestinationPodName",
                "setDestinationPodName");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("destination_service_name",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "destination_service_name",
                "destinationServiceName",
                "getDestinationServiceName",
                "setDestinationServiceName");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("source_egress_name",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "source_egress_name",
                "sourceEgressName",
                "getSourceEgressName",
                "setSourceEgressName");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("source_namespace",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "source_namespace",
                "sourceNamespace",
                "getSourceNamespace",
                "setSourceNamespace");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("source_pod_name",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "source_pod_name",
                "sourcePodName",
                "getSourcePodName",
                "setSourcePodName");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("source_service_name",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "source_service_name",
                "sourceServiceName",
                "getSourceServiceName",
                "setSourceServiceName");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Builds the StructType under the dotted type name and binds it to this class, together
        // with the field map and name details built above; the validators list is null and the
        // remaining arguments are false or null.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.nsx_policy.model.ids_container_cluster_flow_details", fields, IdsContainerClusterFlowDetails.class, validators, false, null, fieldNameDetails, null, null);
    }

}
