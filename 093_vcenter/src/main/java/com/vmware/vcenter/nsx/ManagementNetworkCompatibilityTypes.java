package com.vmware.vcenter.nsx;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.std.LocalizableMessage;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The <code>ManagementNetworkCompatibilityTypes</code> module provides classes
 * and interfaces for interacting with the services from the
 * <code>ManagementNetworkCompatibility</code> class.
 *
 * 
 * <p>The module also provides some classes which are the
 * native mappings of the IDL structures. These classes can be serialized. 
 * </p>
 */
public interface ManagementNetworkCompatibilityTypes {

    /**
     * Identifier of the service whose types this interface groups.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.nsx.management_network_compatibility";


    /**
     * The <code>ManagementNetworkCompatibilityTypes.HostVmknicInfo</code> class
     * contains additional information for the incompatible vmkernel adapters
     * that will be migrated from a standard port group to an NSX logical switch
     * or NSX Policy segment.
     */
    public static final class HostVmknicInfo implements Serializable, StaticStructure
    {

        /**
         * Changing this value makes instances serialized with the current one fail to deserialize.
         */
        private static final long serialVersionUID = 1L;

        // List of instance fields

        private String host;
        private String vmknic;
        private String subnetMask;
        private String gateway;
        private List<LocalizableMessage>incompatibleReasons;
        private List<LocalizableMessage>bestPracticeViolations;

        /**
         * Null until a dynamic field is set or a StructValue is supplied through _newInstance.
         * Every reader below checks for null first.
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Initializes an empty <code>ManagementNetworkCompatibilityTypes.HostVmknicInfo</code> object
         */
        public HostVmknicInfo()
        {
            
        }

        /**
         * Keeps the given StructValue by reference as the dynamic-field store. The static fields
         * are not read from it here and start out null.
         */
        protected HostVmknicInfo(
            StructValue  __dynamicStructureFields
        )
        {
            this.__dynamicStructureFields =  __dynamicStructureFields;
        }

        /**
         * Gets the value of the {@code host} field.
         * 
         * @return ESXi host identifier.
         */
        public String getHost()
        {
            return host;
        }

        /**
         * Sets the value of the {@code host} field.
         * 
         * 
         * @param host ESXi host identifier.
         */
        public void setHost(
        String host
        )
        {
            
            this.host =
                host;
            
        }

        /**
         * Gets the value of the {@code vmknic} field.
         * 
         * @return The identifier of this vmkernel adapter.
         */
        public String getVmknic()
        {
            return vmknic;
        }

        /**
         * Sets the value of the {@code vmknic} field.
         * 
         * 
         * @param vmknic The identifier of this vmkernel adapter.
         */
        public void setVmknic(
        String vmknic
        )
        {
            
            this.vmknic =
                vmknic;
            
        }

        /**
         * Gets the value of the {@code subnetMask} field.
         * 
         * @return Subnet mask for this vmkernel adapter.
         */
        public String getSubnetMask()
        {
            return subnetMask;
        }

        /**
         * Sets the value of the {@code subnetMask} field.
         * 
         * 
         * @param subnetMask Subnet mask for this vmkernel adapter.
         */
        public void setSubnetMask(
        String subnetMask
        )
        {
            
            this.subnetMask =
                subnetMask;
            
        }

        /**
         * Gets the value of the {@code gateway} field.
         * 
         * @return Gateway for this vmkernel adapter.
         */
        public String getGateway()
        {
            return gateway;
        }

        /**
         * Sets the value of the {@code gateway} field.
         * 
         * 
         * @param gateway Gateway for this vmkernel adapter.
         */
        public void setGateway(
        String gateway
        )
        {
            
            this.gateway =
                gateway;
            
        }

        /**
         * Gets the value of the {@code incompatibleReasons} field.
         * 
         * @return Reasons why this vmknic is incompatible for NSX logical switch or
         * NSX Policy segment migration.
         * 
         * When Clients pass a value of this class as a parameter, the field
         * must contain all the elements defined in the class.
         * 
         * When methods return a value of this class as a return value, the
         * field will contain all the elements defined in the class.
         */
        public List<LocalizableMessage> getIncompatibleReasons()
        {
            return incompatibleReasons;
        }

        /**
         * Sets the value of the {@code incompatibleReasons} field.
         * 
         * 
         * @param incompatibleReasons Reasons why this vmknic is incompatible for NSX logical switch or
         * NSX Policy segment migration.
         * 
         * When Clients pass a value of this class as a parameter, the field
         * must contain all the elements defined in the class.
         * 
         * When methods return a value of this class as a return value, the
         * field will contain all the elements defined in the class.
         */
        public void setIncompatibleReasons(
        List<LocalizableMessage> incompatibleReasons
        )
        {
            
            // Stores the caller's list itself, so later changes to it show up in this object and
            // in any data value built afterwards.
            this.incompatibleReasons =
                incompatibleReasons;
            
        }

        /**
         * Gets the value of the {@code bestPracticeViolations} field.
         * 
         * @return Best practice violations, such as the same subnet and gateway as
         * the ESXi management vmknic that will be migrated after the other
         * vmknics are migrated, will close access over the network to the
         * hosts in your environment. This list of warning messages should
         * be reviewed.
         * 
         * When Clients pass a value of this class as a parameter, the field
         * must contain all the elements defined in the class.
         * 
         * When methods return a value of this class as a return value, the
         * field will contain all the elements defined in the class.
         */
        public List<LocalizableMessage> getBestPracticeViolations()
        {
            return bestPracticeViolations;
        }

        /**
         * Sets the value of the {@code bestPracticeViolations} field.
         * 
         * 
         * @param bestPracticeViolations Best practice violations, such as the same subnet and gateway as
         * the ESXi management vmknic that will be migrated after the other
         * vmknics are migrated, will close access over the network to the
         * hosts in your environment. This list of warning messages should
         * be reviewed.
         * 
         * When Clients pass a value of this class as a parameter, the field
         * must contain all the elements defined in the class.
         * 
         * When methods return a value of this class as a return value, the
         * field will contain all the elements defined in the class.
         */
        public void setBestPracticeViolations(
        List<LocalizableMessage> bestPracticeViolations
        )
        {
            
            // As with incompatibleReasons, the list object is shared with the caller.
            this.bestPracticeViolations =
                bestPracticeViolations;
            
        }

        /**
         * Returns the same shared definition as _getClassType.
         */
        public StructType _getType() {
            return ManagementNetworkCompatibilityDefinitions.hostVmknicInfo;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Copy first so that writing the static fields below never changes the stored
                // dynamic struct. Static values are written last, so they win over any entry of
                // the same name in that struct.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * The Builder class to create new instances of {@link HostVmknicInfo}
         */
        public static final class Builder
        {
            private String host;
            private String vmknic;
            private String subnetMask;
            private String gateway;
            private List<LocalizableMessage>incompatibleReasons;
            private List<LocalizableMessage>bestPracticeViolations;

            /**
             * Every field is given up front. The lists are held by reference, not copied.
             */
            public Builder(
                String host,
                String vmknic,
                String subnetMask,
                String gateway,
                List<LocalizableMessage> incompatibleReasons,
                List<LocalizableMessage> bestPracticeViolations
            )
            {
                
                this.host =
                host;
                
                this.vmknic =
                vmknic;
                
                this.subnetMask =
                subnetMask;
                
                this.gateway =
                gateway;
                
                this.incompatibleReasons =
                incompatibleReasons;
                
                this.bestPracticeViolations =
                bestPracticeViolations;
                
            }

            /**
             * Creates a new instance of {@link HostVmknicInfo} initialized
             * from the current state of {@code this}
             * 
             * @return The newly created {@code HostVmknicInfo} instance
             */
            public HostVmknicInfo build()
            {
                // Each call returns a new instance, but all of them share the list objects held by
                // this builder.
                HostVmknicInfo result = new HostVmknicInfo();
                result.setHost(host);
                result.setVmknic(vmknic);
                result.setSubnetMask(subnetMask);
                result.setGateway(gateway);
                result.setIncompatibleReasons(incompatibleReasons);
                result.setBestPracticeViolations(bestPracticeViolations);
                return result;
            }
        }

        protected void _updateDataValue(StructValue structValue) {
            
            // Each field is converted with its declared type, looked up by canonical name. These
            // names must match those registered in __initStructType.
            structValue.setField("host", BindingsUtil.toDataValue(host, _getType().getField("host")));
            
            structValue.setField("vmknic", BindingsUtil.toDataValue(vmknic, _getType().getField("vmknic")));
            
            structValue.setField("subnet_mask", BindingsUtil.toDataValue(subnetMask, _getType().getField("subnet_mask")));
            
            structValue.setField("gateway", BindingsUtil.toDataValue(gateway, _getType().getField("gateway")));
            
            structValue.setField("incompatible_reasons", BindingsUtil.toDataValue(incompatibleReasons, _getType().getField("incompatible_reasons")));
            
            structValue.setField("best_practice_violations", BindingsUtil.toDataValue(bestPracticeViolations, _getType().getField("best_practice_violations")));
            
        }

        public void _validate() {
            // Checks the combined value, dynamic fields included, against the declared struct
            // type.
            _getType().validate(_getDataValue());
        }

        /**
         * equals and hashCode both delegate to BindingsUtil. Change them together so that equal
         * objects keep equal hash codes.
         */
        @Override
        public boolean equals(Object obj)
        {
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode()
        {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString()
        {
            // The text also includes any dynamic fields.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz)
        {
            // Builds a full data value, dynamic fields included, on every call.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz)
        {
            return BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue)
        {

            // A dynamic field may not share a static field's name. _getDataValue writes static
            // fields after copying the dynamic ones, so such an entry would be silently replaced.
            if (_getType().getFieldNames().contains(fieldName))
            {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }

            // Created lazily and named after this class's canonical type, so instances without
            // dynamic fields carry no extra struct.
            if (null == __dynamicStructureFields)
            {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName)
        {
            // Asking for an absent name, or asking when no dynamic fields exist, throws instead of
            // returning null.
            if (null != __dynamicStructureFields && __dynamicStructureFields.getFieldNames().contains(fieldName))
            {
                return __dynamicStructureFields.getField(fieldName);
            }

            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames()
        {
            // No dynamic struct means no dynamic fields. The returned empty set is immutable.
            if (null == __dynamicStructureFields)
            {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType()
        {
            return ManagementNetworkCompatibilityDefinitions.hostVmknicInfo;
        }

        public String _getCanonicalName()
        {
            // A struct supplied through _newInstance keeps its own name, which need not equal this
            // class type's name.
            if (__dynamicStructureFields != null)
            {
                return __dynamicStructureFields.getName();
            }
            return ManagementNetworkCompatibilityDefinitions.hostVmknicInfo.getName();
        }

        public static String _getCanonicalTypeName()
        {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue()
        {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * _newInstance and _newInstance2 do the same thing here.
         */
        public static HostVmknicInfo _newInstance(StructValue structValue)
        {
            return new HostVmknicInfo(structValue);
        }

        public static HostVmknicInfo _newInstance2(StructValue structValue)
        {
            return new HostVmknicInfo(structValue);
        }

        /**
         * @exclude
         */
        static StructType __initStructType()
        {
            StructType.FieldNameDetails __fieldDetails = null;
            List<ConstraintValidator> __validators = null;
            // LinkedHashMap keeps the fields in declaration order. The snake_case keys must match
            // the names used in _updateDataValue, since both sides look fields up by these
            // strings.
            Map<String, Type> __fields = new LinkedHashMap<>();
            Map<String, StructType.FieldNameDetails> _fieldNameDetails = new HashMap<>();
            // The value is a HostSystem identifier, carried as a string.
            __fields.put("host", new IdType("HostSystem"));
            // Links the canonical name to the Java property and its accessor names. The map below
            // is keyed by the canonical name.
            __fieldDetails = new StructType.FieldNameDetails("host", "host", "getHost", "setHost");
            _fieldNameDetails.put(__fieldDetails.getCanonicalName(), __fieldDetails);
            __fields.put("vmknic", new StringType());
            __fieldDetails = new StructType.FieldNameDetails("vmknic", "vmknic", "getVmknic", "setVmknic");
            _fieldNameDetails.put(__fieldDetails.getCanonicalName(), __fieldDetails);
            __fields.put("subnet_mask", new StringType());
            __fieldDetails = new StructType.FieldNameDetails("subnet_mask", "subnetMask", "getSubnetMask", "setSubnetMask");
            _fieldNameDetails.put(__fieldDetails.getCanonicalName(), __fieldDetails);
            __fields.put("gateway", new StringType());
            __fieldDetails = new StructType.FieldNameDetails("gateway", "gateway", "getGateway", "setGateway");
            _fieldNameDetails.put(__fieldDetails.getCanonicalName(), __fieldDetails);
            // The element type goes through a TypeReference whose resolve() runs only when the
            // type is needed. This lets the list type be built before the message definition is
            // initialized.
            __fields.put("incompatible_reasons", new ListType(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.StructDefinitions.localizableMessage;
        }}));
            __fieldDetails = new StructType.FieldNameDetails("incompatible_reasons", "incompatibleReasons", "getIncompatibleReasons", "setIncompatibleReasons");
            _fieldNameDetails.put(__fieldDetails.getCanonicalName(), __fieldDetails);
            __fields.put("best_practice_violations", new ListType(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.vapi.std.StructDefinitions.localizableMessage;
        }}));
            __fieldDetails = new StructType.FieldNameDetails("best_practice_violations", "bestPracticeViolations", "getBestPracticeViolations", "setBestPracticeViolations");
            _fieldNameDetails.put(__fieldDetails.getCanonicalName(), __fieldDetails);
            // The canonical name given here is what _getCanonicalTypeName returns and what new
            // empty structs are named after.
            return new StructType(
                "com.vmware.vcenter.nsx.management_network_compatibility.host_vmknic_info",
                __fields,
                (Class<? extends Structure>) HostVmknicInfo.class,
                __validators, false, null,
                _fieldNameDetails, null, null
            );
        }

    }

    /**
     * The <code>ManagementNetworkCompatibilityTypes.Summary</code> class contains the network
     * compatibility summary for ESXi management vmkernel adapters.
     */
    public static final class Summary implements Serializable, StaticStructure
    {

        private static final long serialVersionUID = 1L;

        // List of instance fields

        private String dvPortgroup;
        private String name;
        private List<HostVmknicInfo>hostVmknics;

        protected StructValue __dynamicStructureFields;

        /**
         * Initializes an empty <code>ManagementNetworkCompatibilityTypes.Summary</code> object
         */
        public Summary()
        {
            
        }

        protected Summary(
            StructValue  __dynamicStructureFields
        )
        {
            // Stored by reference. The static fields are not populated from it and start out null.
            this.__dynamicStructureFields =  __dynamicStructureFields;
        }

        /**
         * Gets the value of the {@code dvPortgroup} field.
         * 
         * @return The dvPortGroup identifier
         */
        public String getDvPortgroup()
        {
            return dvPortgroup;
        }

        /**
         * Sets the value of the {@code dvPortgroup} field.
         * 
         * 
         * @param dvPortgroup The dvPortGroup identifier
         */
        public void setDvPortgroup(
        String dvPortgroup
        )
        {
            
            this.dvPortgroup =
                dvPortgroup;
            
        }

        /**
         * Gets the value of the {@code name} field.
         * 
         * @return The name of the DV PortGroup for NSX appearing in vSphere.
         */
        public String getName()
        {
            return name;
        }

        /**
         * Sets the value of the {@code name} field.
         * 
         * 
         * @param name The name of the DV PortGroup for NSX appearing in vSphere.
         */
        public void setName(
        String name
        )
        {
            
            this.name =
                name;
            
        }

        /**
         * Gets the value of the {@code hostVmknics} field.
         * 
         * @return Hosts' vmkernel adapter information.
         * 
         * When Clients pass a value of this class as a parameter, the field
         * must contain all the elements defined in the class.
         * 
         * When methods return a value of this class as a return value, the
         * field will contain all the elements defined in the class.
         */
        public List<HostVmknicInfo> getHostVmknics()
        {
            return hostVmknics;
        }

        /**
         * Sets the value of the {@code hostVmknics} field.
         * 
         * 
         * @param hostVmknics Hosts' vmkernel adapter information.
         * 
         * When Clients pass a value of this class as a parameter, the field
         * must contain all the elements defined in the class.
         * 
         * When methods return a value of this class as a return value, the
         * field will contain all the elements defined in the class.
         */
        public void setHostVmknics(
        List<HostVmknicInfo> hostVmknics
        )
        {
            
            // Stores the caller's list itself. Its elements are converted only when a data value
            // is built.
            this.hostVmknics =
                hostVmknics;
            
        }

        public StructType _getType() {
            return ManagementNetworkCompatibilityDefinitions.summary;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                // Same order as in HostVmknicInfo: copy the dynamic struct, then write the static
                // fields over it, leaving the stored struct unchanged.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * The Builder class to create new instances of {@link Summary}
         */
        public static final class Builder
        {
            private String dvPortgroup;
            private String name;
            private List<HostVmknicInfo>hostVmknics;

            public Builder(
                String dvPortgroup,
                String name,
                List<HostVmknicInfo> hostVmknics
            )
            {
                
                this.dvPortgroup =
                dvPortgroup;
                
                this.name =
                name;
                
                this.hostVmknics =
                hostVmknics;
                
            }

            /**
             * Creates a new instance of {@link Summary} initialized
             * from the current state of {@code this}
             * 
             * @return The newly created {@code Summary} instance
             */
            public Summary build()
            {
                // Every instance built here shares the builder's hostVmknics list.
                Summary result = new Summary();
                result.setDvPortgroup(dvPortgroup);
                result.setName(name);
                result.setHostVmknics(hostVmknics);
                return result;
            }
        }

        protected void _updateDataValue(StructValue structValue) {
            
            structValue.setField("dv_portgroup", BindingsUtil.toDataValue(dvPortgroup, _getType().getField("dv_portgroup")));
            
            structValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
            
            structValue.setField("host_vmknics", BindingsUtil.toDataValue(hostVmknics, _getType().getField("host_vmknics")));
            
        }

        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * equals and hashCode must stay in step. Both go through BindingsUtil.
         */
        @Override
        public boolean equals(Object obj)
        {
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode()
        {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString()
        {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz)
        {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz)
        {
            return BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, DataValue fieldValue)
        {

            // Rejects static names, so _getDataValue cannot silently overwrite a dynamic entry.
            if (_getType().getFieldNames().contains(fieldName))
            {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }

            if (null == __dynamicStructureFields)
            {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName)
        {
            // Throws for an absent name instead of returning null.
            if (null != __dynamicStructureFields && __dynamicStructureFields.getFieldNames().contains(fieldName))
            {
                return __dynamicStructureFields.getField(fieldName);
            }

            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public Set<String> _getDynamicFieldNames()
        {
            if (null == __dynamicStructureFields)
            {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType()
        {
            return ManagementNetworkCompatibilityDefinitions.summary;
        }

        public String _getCanonicalName()
        {
            // Uses the supplied struct's own name when one exists.
            if (__dynamicStructureFields != null)
            {
                return __dynamicStructureFields.getName();
            }
            return ManagementNetworkCompatibilityDefinitions.summary.getName();
        }

        public static String _getCanonicalTypeName()
        {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue()
        {
            return new StructValue(_getCanonicalTypeName());
        }

        public static Summary _newInstance(StructValue structValue)
        {
            return new Summary(structValue);
        }

        public static Summary _newInstance2(StructValue structValue)
        {
            return new Summary(structValue);
        }

        /**
         * @exclude
         */
        static StructType __initStructType()
        {
            StructType.FieldNameDetails __fieldDetails = null;
            List<ConstraintValidator> __validators = null;
            Map<String, Type> __fields = new LinkedHashMap<>();
            Map<String, StructType.FieldNameDetails> _fieldNameDetails = new HashMap<>();
            // The value is a DistributedVirtualPortgroup identifier, carried as a string.
            __fields.put("dv_portgroup", new IdType("DistributedVirtualPortgroup"));
            __fieldDetails = new StructType.FieldNameDetails("dv_portgroup", "dvPortgroup", "getDvPortgroup", "setDvPortgroup");
            _fieldNameDetails.put(__fieldDetails.getCanonicalName(), __fieldDetails);
            __fields.put("name", new StringType());
            __fieldDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            _fieldNameDetails.put(__fieldDetails.getCanonicalName(), __fieldDetails);
            // Resolved lazily to the HostVmknicInfo definition, so Summary's type does not depend
            // on which definition is initialized first.
            __fields.put("host_vmknics", new ListType(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return ManagementNetworkCompatibilityDefinitions.hostVmknicInfo;
        }}));
            __fieldDetails = new StructType.FieldNameDetails("host_vmknics", "hostVmknics", "getHostVmknics", "setHostVmknics");
            _fieldNameDetails.put(__fieldDetails.getCanonicalName(), __fieldDetails);
            return new StructType(
                "com.vmware.vcenter.nsx.management_network_compatibility.summary",
                __fields,
                (Class<? extends Structure>) Summary.class,
                __validators, false, null,
                _fieldNameDetails, null, null
            );
        }

    }

}
