/*
 * Describes a cluster's network state as typed structures: Info holds a switch identifier, an
 * optional switch name and a ClusterOverlayNetworkInfo, which in turn holds a VLAN number, an
 * IpAllocationMode and an optional IpPoolInfo. Each class keeps its static fields in Java members
 * and any extra fields in a StructValue that is created on demand. _getDataValue merges the two
 * into one StructValue that carries the class's type name. Each __initStructType assembles the
 * StructType that lists field names, types and validators, while _getType reads the shared
 * definition from ClustersDefinitions. Builders take the required fields in their constructors and
 * the one optional field through a setter.
 */
package com.vmware.vcenter.nsx;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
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
import com.vmware.vapi.internal.data.UnionValidator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ClustersTypes {
    /**
     * Service identifier for the nested types; as an interface field it is implicitly public,
     * static and final.
     */
    final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.nsx.clusters";
    /**
     * Information about current nsx state of cluster
     * 
     * <p>
     * Class Info
     *
     */
    public final static class Info
            implements Serializable, StaticStructure {
        /**
         * Fixed at 1; changing it makes instances serialized earlier fail to deserialize into this
         * class.
         */
        private static final long serialVersionUID = 1;

        /**
         * DistributedVirtualSwitch (DVS) participating in transport.
         * 
         */
        private String dvSwitch;
        /**
         * DistributedVirtualSwitch (DVS) name participating in transport.
         * 
         */
        private String dvSwitchName;
        /**
         * Overlay network information defined during when nsx is enabled on a cluster.
         * 
         */
        private ClusterOverlayNetworkInfo overlayNetworkInfo;

        /**
         * Dynamic fields contained in the enclosing structure.
         *
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for the structure
         */
        public Info() {
        }

        /**
         * Default constructors for internal purpose only
         */
        protected Info(StructValue __dynamicStructureFields) {
            // Keeps the given StructValue as the dynamic-field holder; the static members are not
            // filled from it here, so they stay null until set, while its fields seed every
            // _getDataValue result and its name becomes the canonical name.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Return value of field {@link Info#dvSwitch}
         */
        public String getDvSwitch() {
            return dvSwitch;
        }
        /**
         * Set value of field {@link Info#dvSwitch}
         */
        public void setDvSwitch(String dvSwitch) {
            this.dvSwitch=dvSwitch;
        }
        /**
         * Return value of field {@link Info#dvSwitchName}
         */
        public String getDvSwitchName() {
            return dvSwitchName;
        }
        /**
         * Set value of field {@link Info#dvSwitchName}
         */
        public void setDvSwitchName(String dvSwitchName) {
            this.dvSwitchName=dvSwitchName;
        }
        /**
         * Return value of field {@link Info#overlayNetworkInfo}
         */
        public ClusterOverlayNetworkInfo getOverlayNetworkInfo() {
            return overlayNetworkInfo;
        }
        /**
         * Set value of field {@link Info#overlayNetworkInfo}
         */
        public void setOverlayNetworkInfo(ClusterOverlayNetworkInfo overlayNetworkInfo) {
            this.overlayNetworkInfo=overlayNetworkInfo;
        }

        public StructType _getType() {
            // Returns the definition held in ClustersDefinitions.info instead of calling
            // __initStructType, so every instance reads field types from the same StructType.
            return ClustersDefinitions.info;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            // With a holder, the result of copy() is the base, so extra fields travel with the
            // value and the static fields below are written into that result rather than straight
            // into __dynamicStructureFields; without one, a fresh value named after the class type
            // is used.
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Static fields are written last, so a holder field that shares a static name is
            // overwritten: a wrapped value carrying dv_switch "a" while dvSwitch is "b" yields
            // "b".
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Each member is converted with the Type taken from the struct definition and stored
            // under its canonical name, so dvSwitch is written as dv_switch through IdType and
            // dvSwitchName as dv_switch_name through OptionalType.
            structValue.setField("dv_switch", BindingsUtil.toDataValue(dvSwitch, _getType().getField("dv_switch")));
            structValue.setField("dv_switch_name", BindingsUtil.toDataValue(dvSwitchName, _getType().getField("dv_switch_name")));
            structValue.setField("overlay_network_info", BindingsUtil.toDataValue(overlayNetworkInfo, _getType().getField("overlay_network_info")));
        }

        public void _validate() {
            // Builds the full merged value first, so dynamic fields are part of what is validated;
            // no constraint validators are registered for Info.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hashing are both delegated to BindingsUtil, which keeps the two
            // consistent with each other.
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
            // Builds the whole data value on each call, including the copy of any dynamic fields,
            // before comparing type names.
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static names are reserved: passing "dv_switch" throws before anything is stored,
            // which keeps dynamic entries from colliding with static ones.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // The holder is created on first use, so an instance made with the public constructor
            // gets one only when a dynamic field is set.
            if (__dynamicStructureFields == null) {
               __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // A missing holder and an unknown name both end in the exception below; null is never
            // returned for an absent field.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            // No holder means no dynamic fields, reported as an empty set rather than null.
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return the {@link StructType} representing this structure.
         */
        public static StructType _getClassType() {
            return ClustersDefinitions.info;
        }

        @Override
        public String _getCanonicalName() {
            // The wrapped value's own name takes precedence over the class type name, so an
            // instance from _newInstance reports whatever name that value carries.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            }
            return ClustersDefinitions.info.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            // Named with the class type name, so once _setDynamicField creates a holder,
            // _getCanonicalName still returns the same name as before.
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Return an instance of this structure from the value provided
         *
         * @param structValue the underlying StructValue for the instance
         * @return a binding instance wrapping the StructValue provided.
         */
        public static Info _newInstance(StructValue structValue) {
            // Wraps rather than unpacks: the result's static members stay null until set, and the
            // value's fields are reachable only through _getDataValue and the dynamic-field
            // accessors.
            return new Info(structValue);
        }

        /**
         * Return an instance of this structure from the value provided
         *
         * @param structValue the underlying StructValue for the instance
         * @return a binding instance wrapping the StructValue provided.
         */
        public static Info _newInstance2(StructValue structValue) {
            // Gives the same result as _newInstance: a new Info wrapping the given value.
            return new Info(structValue);
        }

        /**
         * Builder class for {@link Info}
         */
        public static final class Builder {
            private String dvSwitch;
            private String dvSwitchName;
            private ClusterOverlayNetworkInfo overlayNetworkInfo;

            /**
             * Builder constructor for {@link Info}
             *
             * @param dvSwitch
             * @param overlayNetworkInfo
             */
            public Builder(String dvSwitch, ClusterOverlayNetworkInfo overlayNetworkInfo) {
                // dvSwitch and overlayNetworkInfo are constructor arguments because the definition
                // does not wrap them in OptionalType; dvSwitchName, which is optional there, has
                // its own setter.
                this.dvSwitch = dvSwitch;
                this.overlayNetworkInfo = overlayNetworkInfo;
            }

            public Builder setDvSwitchName(String dvSwitchName) {
                this.dvSwitchName = dvSwitchName;
                return this;
            }

            /**
             * Return an instance of {@link Info}
             *
             * @return an instance of {@link Info}
             */
            public Info build() {
                // Each build creates a new Info and assigns the builder's references as they are,
                // so two builds share the same overlayNetworkInfo object.
                Info result = new Info();
                result.setDvSwitch(this.dvSwitch);
                result.setDvSwitchName(this.dvSwitchName);
                result.setOverlayNetworkInfo(this.overlayNetworkInfo);
                return result;
            }
        }

        static StructType __initStructType() {
            // Fields go into a LinkedHashMap keyed by canonical name, which keeps their insertion
            // order, and fieldNameDetails maps each canonical name to its Java field, getter and
            // setter names.
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // dv_switch is typed as an identifier of resource type DistributedVirtualSwitch, not a
            // plain string, although the Java member is a String.
            fields.put("dv_switch", new IdType("DistributedVirtualSwitch"));
            details = new StructType.FieldNameDetails("dv_switch", "dvSwitch", "getDvSwitch", "setDvSwitch");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("dv_switch_name", new OptionalType(new StringType()));
            details = new StructType.FieldNameDetails("dv_switch_name", "dvSwitchName", "getDvSwitchName", "setDvSwitchName");
            fieldNameDetails.put(details.getCanonicalName(), details);
  
            // The TypeReference defers reading ClustersDefinitions.clusterOverlayNetworkInfo until
            // resolve() is called, so this method does not read that definition while it builds.
            fields.put("overlay_network_info", new TypeReference<StructType>() {
                  @Override
                  public StructType resolve() {
                      return ClustersDefinitions.clusterOverlayNetworkInfo;
                  }
              });
            details = new StructType.FieldNameDetails("overlay_network_info", "overlayNetworkInfo", "getOverlayNetworkInfo", "setOverlayNetworkInfo");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // validators stays null because no cross-field rule is defined for Info; the name
            // given here is the type name used by the struct definition.
            return new StructType("com.vmware.vcenter.nsx.clusters.info", fields, Info.class, validators, false, null, fieldNameDetails, null, null);
        }
    }
    /**
     * information of overlay network currently defined for nsx on the cluster.
     * 
     * <p>
     * Class ClusterOverlayNetworkInfo
     *
     */
    public final static class ClusterOverlayNetworkInfo
            implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1;

        /**
         * vlan id assigned for gateway.
         * 
         */
        private long vlan;
        /**
         * mode of allocating IP to VMkernel interfaces dedicated to transport nodes.
         * 
         */
        private IpAllocationMode mode;
        /**
         * ip pool information for gateways.
         * 
         */
        private IpPoolInfo ipPoolInfo;

        /**
         * Dynamic fields contained in the enclosing structure.
         *
         */
        protected StructValue __dynamicStructureFields;

        /**
         * Default constructor for the structure
         */
        public ClusterOverlayNetworkInfo() {
        }

        /**
         * Default constructors for internal purpose only
         */
        protected ClusterOverlayNetworkInfo(StructValue __dynamicStructureFields) {
            // Wraps the value without unpacking it, so vlan stays 0 and mode and ipPoolInfo stay
            // null until set.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Return value of field {@link ClusterOverlayNetworkInfo#vlan}
         */
        public long getVlan() {
            // vlan is a primitive long, so an unset VLAN reads as 0 rather than null.
            return vlan;
        }
        /**
         * Set value of field {@link ClusterOverlayNetworkInfo#vlan}
         */
        public void setVlan(long vlan) {
            this.vlan=vlan;
        }
        /**
         * Return value of field {@link ClusterOverlayNetworkInfo#mode}
         */
        public IpAllocationMode getMode() {
            return mode;
        }
        /**
         * Set value of field {@link ClusterOverlayNetworkInfo#mode}
         */
        public void setMode(IpAllocationMode mode) {
            this.mode=mode;
        }
        /**
         * Return value of field {@link ClusterOverlayNetworkInfo#ipPoolInfo}
         */
        public IpPoolInfo getIpPoolInfo() {
            return ipPoolInfo;
        }
        /**
         * Set value of field {@link ClusterOverlayNetworkInfo#ipPoolInfo}
         */
        public void setIpPoolInfo(IpPoolInfo ipPoolInfo) {
            this.ipPoolInfo=ipPoolInfo;
        }

        public StructType _getType() {
            return ClustersDefinitions.clusterOverlayNetworkInfo;
        }

        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Same merge as in Info: holder copy or fresh value first, then the three static
            // fields are written over it.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // The long vlan is converted through IntegerType, and mode through the EnumType bound
            // to IpAllocationMode in __initStructType.
            structValue.setField("vlan", BindingsUtil.toDataValue(vlan, _getType().getField("vlan")));
            structValue.setField("mode", BindingsUtil.toDataValue(mode, _getType().getField("mode")));
            structValue.setField("ip_pool_info", BindingsUtil.toDataValue(ipPoolInfo, _getType().getField("ip_pool_info")));
        }

        public void _validate() {
            // Runs the union validator registered in __initStructType, so mode and ip_pool_info
            // are checked together; for example, a value whose mode is IP_POOL is checked against
            // the fields listed for that case.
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
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // The names vlan, mode and ip_pool_info are rejected here for the same reason as in
            // Info.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
               __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return the {@link StructType} representing this structure.
         */
        public static StructType _getClassType() {
            return ClustersDefinitions.clusterOverlayNetworkInfo;
        }

        @Override
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                // The name of a wrapped value wins over the definition's name, as in Info.
                return __dynamicStructureFields.getName();
            }
            return ClustersDefinitions.clusterOverlayNetworkInfo.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Return an instance of this structure from the value provided
         *
         * @param structValue the underlying StructValue for the instance
         * @return a binding instance wrapping the StructValue provided.
         */
        public static ClusterOverlayNetworkInfo _newInstance(StructValue structValue) {
            // Wraps without unpacking, as in Info, so the getters return defaults until the
            // setters are used.
            return new ClusterOverlayNetworkInfo(structValue);
        }

        /**
         * Return an instance of this structure from the value provided
         *
         * @param structValue the underlying StructValue for the instance
         * @return a binding instance wrapping the StructValue provided.
         */
        public static ClusterOverlayNetworkInfo _newInstance2(StructValue structValue) {
            // Same result as _newInstance.
            return new ClusterOverlayNetworkInfo(structValue);
        }

        /**
         * Builder class for {@link ClusterOverlayNetworkInfo}
         */
        public static final class Builder {
            private long vlan;
            private IpAllocationMode mode;
            private IpPoolInfo ipPoolInfo;

            /**
             * Builder constructor for {@link ClusterOverlayNetworkInfo}
             *
             * @param vlan
             * @param mode
             */
            public Builder(long vlan, IpAllocationMode mode) {
                // vlan and mode are required by the definition and so are constructor arguments;
                // ipPoolInfo is optional and is set through setIpPoolInfo.
                this.vlan = vlan;
                this.mode = mode;
            }

            public Builder setIpPoolInfo(IpPoolInfo ipPoolInfo) {
                this.ipPoolInfo = ipPoolInfo;
                return this;
            }

            /**
             * Return an instance of {@link ClusterOverlayNetworkInfo}
             *
             * @return an instance of {@link ClusterOverlayNetworkInfo}
             */
            public ClusterOverlayNetworkInfo build() {
                // build runs no validation, so a DHCP mode together with an ipPoolInfo still
                // builds; the union rule is applied when _validate runs.
                ClusterOverlayNetworkInfo result = new ClusterOverlayNetworkInfo();
                result.setVlan(this.vlan);
                result.setMode(this.mode);
                result.setIpPoolInfo(this.ipPoolInfo);
                return result;
            }
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails details = null;
            List<ConstraintValidator> validators = null;
            // caseFields is filled after the fields are defined, mapping each mode value to the
            // fields that belong to that case.
            Map<String,List<UnionValidator.FieldData>> caseFields = null;
            Map<String, Type> fields = new LinkedHashMap<String, Type>();
            Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
            // IntegerType backs the long vlan member.
            fields.put("vlan", new IntegerType());
            details = new StructType.FieldNameDetails("vlan", "vlan", "getVlan", "setVlan");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("mode", new EnumType("com.vmware.vcenter.nsx.ip_allocation_mode", IpAllocationMode.class));
            details = new StructType.FieldNameDetails("mode", "mode", "getMode", "setMode");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // ip_pool_info is optional, and its struct type is resolved lazily from
            // StructDefinitions.ipPoolInfo, which is outside ClustersDefinitions.
            fields.put("ip_pool_info", new OptionalType(new TypeReference<StructType>() {
                  @Override
                  public StructType resolve() {
                      return StructDefinitions.ipPoolInfo;
                  }
              }));
            details = new StructType.FieldNameDetails("ip_pool_info", "ipPoolInfo", "getIpPoolInfo", "setIpPoolInfo");
            fieldNameDetails.put(details.getCanonicalName(), details);

            // Exactly one validator is added, so the list is sized for one.
            validators = new ArrayList<ConstraintValidator>(1);
            caseFields = new HashMap<String,List<UnionValidator.FieldData>>();
            // The IP_POOL case lists ip_pool_info as its field, while DHCP lists none, so under
            // DHCP no field is tied to the case.
            caseFields.put("IP_POOL", Arrays.asList(new UnionValidator.FieldData("ip_pool_info", false)));
            caseFields.put("DHCP", Arrays.<UnionValidator.FieldData>asList());
            // The UnionValidator uses mode as the discriminator over caseFields and is passed to
            // the StructType together with the fields and name details.
            validators.add(new UnionValidator("mode", caseFields));            return new StructType("com.vmware.vcenter.nsx.clusters.cluster_overlay_network_info", fields, ClusterOverlayNetworkInfo.class, validators, false, null, fieldNameDetails, null, null);
        }
    }

}
