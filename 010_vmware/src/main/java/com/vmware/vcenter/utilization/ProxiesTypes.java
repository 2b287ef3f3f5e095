/*
 * Defines the data structures of a proxies utilization service, each as a class that keeps typed
 * Java fields and converts them into the generic StructValue form. A ListResult holds ProxyInfo
 * entries. Each ProxyInfo holds UpstreamInfo entries, and each UpstreamInfo holds RouteInfo
 * entries with PeerInfo lists plus one BackpressureInfo; FilterSpec carries a set of service
 * identifiers. Every class follows one pattern: setters or a Builder fill the fields,
 * _getDataValue writes them into a StructValue described by the StructType held in
 * ProxiesDefinitions, and __initStructType describes the fields by canonical name and type.
 * Entries not named in that type live in a separate StructValue of dynamic fields, which is used
 * as the base of each conversion.
 */
package com.vmware.vcenter.utilization;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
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

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves as a container: the nested static classes carry all behaviour, and the interface itself
 * declares only the service identifier constant.
 */
public interface ProxiesTypes {

    /**
     * Service identifier string; every type name passed to a StructType constructor below starts
     * with it, followed by a dot and the struct's own snake_case name.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.vcenter.utilization.proxies";

    /**
     * Pairs a count of active requests with a maximum of outstanding requests. Both are registered
     * as IntegerType in __initStructType and held here as primitive long, so neither can be null
     * and an unset count reads as 0.
     */
    public final static class BackpressureInfo
                implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        /**
         * Leaves both counts at 0 and the dynamic-field holder null; the protected constructor
         * taking a StructValue is the one used by the _newInstance factories.
         */
        public BackpressureInfo() {
        }

        /**
         * Written into the struct under the canonical name active_requests; because it is a
         * primitive, a value of 0 cannot be told apart from one that was never set.
         */
        private long activeRequests;

        public long getActiveRequests() {
            return activeRequests;
        }

        public void setActiveRequests(long activeRequests) {
            this.activeRequests = activeRequests;
        }

        /**
         * Stored under max_outstanding_requests. No check in this class ties it to activeRequests,
         * so any pair of longs, such as 10 and 4, is accepted.
         */
        private long maxOutstandingRequests;

        public long getMaxOutstandingRequests() {
            return maxOutstandingRequests;
        }

        public void setMaxOutstandingRequests(long maxOutstandingRequests) {
            this.maxOutstandingRequests = maxOutstandingRequests;
        }

        /**
         * Returns the shared StructType for this class; _updateDataValue asks it for each field's
         * declared type by canonical name before converting the value.
         */
        public StructType _getType() {
            return ProxiesDefinitions.backpressureInfo;
        }

        /**
         * Builds the wire form in two steps. It takes either the copy() of the dynamic-field
         * holder or a new empty StructValue named with _getCanonicalTypeName(), then writes every
         * static field into it. For example, after _setDynamicField("note", v) and
         * setActiveRequests(3), the result holds note=v, active_requests=3 and
         * max_outstanding_requests=0.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                 dataValue = createEmptyStructValue();
            }
            // Static fields are written after the base struct is chosen, so they override any
            // same-named entry that a holder received through _newInstance might carry.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Each value is converted with the type registered for its canonical name, so the
            // names used here must match the keys put into the field map in __initStructType. The
            // same ZonedDateTime-aware converter is passed for every field, even though neither
            // field here is a date.
            structValue.setField("active_requests", BindingsUtil.toDataValue(activeRequests, _getType().getField("active_requests"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("max_outstanding_requests", BindingsUtil.toDataValue(maxOutstandingRequests, _getType().getField("max_outstanding_requests"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Validation runs on a freshly built StructValue rather than on the Java fields, so the
         * value handed to validate includes any dynamic fields as well as the static ones.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Equality is decided by BindingsUtil.areEqual rather than by a field-by-field comparison
         * here. hashCode below uses the matching BindingsUtil helper, so the two overrides should
         * be changed together.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Passes the dynamic-field holder along with this object so the text can include extra
         * fields; the holder argument is null when none were ever set.
         */
        @Override
        public String toString() { 
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Builds a complete StructValue on every call just to test the type name, so the cost
         * grows with the nested content of the structure.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
             return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        /**
         * The cast is unchecked because of generic erasure. If BindingsUtil returns an object of a
         * different class, the ClassCastException appears where the caller assigns the result, not
         * inside this method.
         */
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Rejects any name that the struct type declares as a static field, so a dynamic entry
         * cannot shadow one. For example, "active_requests" throws BindingsException, while
         * "region" creates the holder if needed and stores the value.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // The holder is created only on first use, so instances without extra fields keep it
            // null, which is the case that _getDynamicFieldNames, _getDynamicField and
            // _getCanonicalName test for.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         * Throws instead of returning null when there is no holder or the name is absent from it;
         * callers can check _getDynamicFieldNames first to avoid the exception.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Collections.emptySet() is immutable, so a caller must not try to add to the result when
         * no dynamic field exists.
         */
        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Static counterpart of _getType that returns the same ProxiesDefinitions entry, so the
         * type can be reached without an instance.
         */
        public static StructType _getClassType() {
            return ProxiesDefinitions.backpressureInfo;
        }

        /**
         * Prefers the holder's own name. A holder created by createEmptyStructValue is named with
         * _getCanonicalTypeName(), but one passed to _newInstance keeps whatever name it was built
         * with.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProxiesDefinitions.backpressureInfo.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Every holder created inside this class carries the canonical type name, so the
         * StructValue built by _getDataValue always has a name even when no dynamic field exists.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Stores the given StructValue as the dynamic-field holder without reading any field out
         * of it; activeRequests and maxOutstandingRequests stay 0 until their setters are called.
         */
        public static BackpressureInfo _newInstance(StructValue structValue) {
            return new BackpressureInfo(structValue);
        }

        /**
         * Behaves exactly like _newInstance: both wrap the given StructValue through the protected
         * constructor.
         */
        public static BackpressureInfo _newInstance2(StructValue structValue) {
            return new BackpressureInfo(structValue);
        }

        /**
         * Takes both counts in its constructor because neither field is wrapped in OptionalType in
         * __initStructType. Each build() call copies the stored values into a new instance, so one
         * builder can produce several equal objects.
         */
        public static final class Builder {

            public Builder(long activeRequests, long maxOutstandingRequests) {
                this.activeRequests = activeRequests;
                this.maxOutstandingRequests = maxOutstandingRequests;
            }

            private long activeRequests;

            private long maxOutstandingRequests;

            public BackpressureInfo build() {
                BackpressureInfo result = new BackpressureInfo();
                result.setActiveRequests(activeRequests);
                result.setMaxOutstandingRequests(maxOutstandingRequests);

                return result;
            }
        }

        /**
         * Null until a dynamic field is set or a StructValue is supplied through _newInstance; it
         * is the only place this class keeps entries beyond its static fields.
         */
        protected StructValue __dynamicStructureFields;
        protected BackpressureInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Describes the struct as an ordered map from canonical field name to type. The
         * LinkedHashMap keeps active_requests before max_outstanding_requests. For each canonical
         * name, fieldNameDetails records the Java field, getter and setter names used in this
         * class, which must stay in step if a member is renamed.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameInfo = null;

            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();

            fields.put("active_requests", new IntegerType());
            fieldNameInfo = new StructType.FieldNameDetails("active_requests", "activeRequests", "getActiveRequests", "setActiveRequests");
            fieldNameDetails.put(fieldNameInfo.getCanonicalName(), fieldNameInfo);
            fields.put("max_outstanding_requests", new IntegerType());
            fieldNameInfo = new StructType.FieldNameDetails("max_outstanding_requests", "maxOutstandingRequests", "getMaxOutstandingRequests", "setMaxOutstandingRequests");
            fieldNameDetails.put(fieldNameInfo.getCanonicalName(), fieldNameInfo);
            // Registers the snake_case type name, the ordered field map, the binding class and the
            // name details together; the remaining null and false arguments are left at those
            // values for every struct here.
            return new StructType("com.vmware.vcenter.utilization.proxies.backpressure_info", fields, BackpressureInfo.class, null, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Pairs a peer address string with that peer's active request count. Neither field is optional
     * in __initStructType, so the Builder requires both.
     */
    public final static class PeerInfo
                implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        public PeerInfo() {
        }

        /**
         * Kept as a plain string with no format check in this class; it is registered as
         * StringType under the canonical name address.
         */
        private String address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Primitive long registered as IntegerType, so an unset count converts as 0 rather than
         * being left out.
         */
        private long activeRequests;

        public long getActiveRequests() {
            return activeRequests;
        }

        public void setActiveRequests(long activeRequests) {
            this.activeRequests = activeRequests;
        }

        public StructType _getType() {
            return ProxiesDefinitions.peerInfo;
        }

        /**
         * Same build order as the other structures: the base is either the dynamic-field copy or
         * an empty named StructValue, and then address and active_requests are written over it.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                 dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("address", BindingsUtil.toDataValue(address, _getType().getField("address"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("active_requests", BindingsUtil.toDataValue(activeRequests, _getType().getField("active_requests"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * Runs the struct type's validation on the merged StructValue, so a PeerInfo built with
         * the no-arg constructor reaches validation with a null address.
         */
        public void _validate() {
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
             return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * For PeerInfo the reserved static names are address and active_requests; a call such as
         * _setDynamicField("address", v) throws BindingsException instead of storing the value.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() {
            return ProxiesDefinitions.peerInfo;
        }

        /**
         * Returns the holder's name when one exists, otherwise the name of the peerInfo type from
         * ProxiesDefinitions.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProxiesDefinitions.peerInfo.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the StructValue as the holder only; address stays null and activeRequests stays 0
         * until they are set through the setters.
         */
        public static PeerInfo _newInstance(StructValue structValue) {
            return new PeerInfo(structValue);
        }

        public static PeerInfo _newInstance2(StructValue structValue) {
            return new PeerInfo(structValue);
        }

        /**
         * Both values are constructor arguments, matching the two required fields; build() creates
         * no dynamic-field holder.
         */
        public static final class Builder {

            public Builder(String address, long activeRequests) {
                this.address = address;
                this.activeRequests = activeRequests;
            }

            private String address;

            private long activeRequests;

            public PeerInfo build() {
                PeerInfo result = new PeerInfo();
                result.setAddress(address);
                result.setActiveRequests(activeRequests);

                return result;
            }
        }

        protected StructValue __dynamicStructureFields;
        protected PeerInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Field order is address then active_requests; each canonical name maps to the same Java
         * name apart from the camel-case activeRequests.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameInfo = null;

            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();

            fields.put("address", new StringType());
            fieldNameInfo = new StructType.FieldNameDetails("address", "address", "getAddress", "setAddress");
            fieldNameDetails.put(fieldNameInfo.getCanonicalName(), fieldNameInfo);
            fields.put("active_requests", new IntegerType());
            fieldNameInfo = new StructType.FieldNameDetails("active_requests", "activeRequests", "getActiveRequests", "setActiveRequests");
            fieldNameDetails.put(fieldNameInfo.getCanonicalName(), fieldNameInfo);
            return new StructType("com.vmware.vcenter.utilization.proxies.peer_info", fields, PeerInfo.class, null, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Describes one path together with an optional list of PeerInfo entries. The path is required,
     * while peers is wrapped in OptionalType, so null is a legal value for it.
     */
    public final static class RouteInfo
                implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        public RouteInfo() {
        }

        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        /**
         * The getter returns the list object itself, not a copy, so changes made through it by a
         * caller are seen by this object and by its next _getDataValue.
         */
        private List<PeerInfo> peers;

        public List<PeerInfo> getPeers() {
            return peers;
        }

        public void setPeers(List<PeerInfo> peers) {
            this.peers = peers;
        }

        public StructType _getType() {
            return ProxiesDefinitions.routeInfo;
        }

        /**
         * Converts the peers list element by element through the nested PeerInfo type, so the cost
         * of each call grows with the number of peers.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                 dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("path", BindingsUtil.toDataValue(path, _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
            // peers may be null here because its type is optional; path has no such wrapper.
            structValue.setField("peers", BindingsUtil.toDataValue(peers, _getType().getField("peers"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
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
             return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * The reserved static names for this type are path and peers; any other name goes into the
         * lazily created holder.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() {
            return ProxiesDefinitions.routeInfo;
        }

        /**
         * Returns the holder's name when a holder exists, otherwise the name of the routeInfo
         * type.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProxiesDefinitions.routeInfo.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the StructValue as the holder; path and peers remain null until they are set.
         */
        public static RouteInfo _newInstance(StructValue structValue) {
            return new RouteInfo(structValue);
        }

        public static RouteInfo _newInstance2(StructValue structValue) {
            return new RouteInfo(structValue);
        }

        /**
         * Only path is a constructor argument. peers is set through a chained setter, so build()
         * without setPeers yields a RouteInfo whose peers is null, which the optional type allows.
         */
        public static final class Builder {

            public Builder(String path) {
                this.path = path;
            }

            private String path;

            private List<PeerInfo> peers;

            /**
             * Returns the same builder so calls chain, as in new
             * Builder("/a").setPeers(list).build().
             */
            public Builder setPeers(List<PeerInfo> peers) {
                this.peers = peers;
                return this;
            }

            public RouteInfo build() {
                RouteInfo result = new RouteInfo();
                result.setPath(path);
                result.setPeers(peers);

                return result;
            }
        }

        protected StructValue __dynamicStructureFields;
        protected RouteInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Declares path as StringType and peers as an optional list whose element type is looked
         * up lazily.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameInfo = null;

            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();

            fields.put("path", new StringType());
            fieldNameInfo = new StructType.FieldNameDetails("path", "path", "getPath", "setPath");
            fieldNameDetails.put(fieldNameInfo.getCanonicalName(), fieldNameInfo);
            // The TypeReference defers lookup of the PeerInfo struct type until resolve() is
            // called, so ProxiesDefinitions.peerInfo is not read while this field map is being
            // built.
            fields.put("peers", new OptionalType(new ListType(new TypeReference<StructType>() {
                public StructType resolve() {
                    return ProxiesDefinitions.peerInfo;
                }
            })));
            fieldNameInfo = new StructType.FieldNameDetails("peers", "peers", "getPeers", "setPeers");
            fieldNameDetails.put(fieldNameInfo.getCanonicalName(), fieldNameInfo);
            return new StructType("com.vmware.vcenter.utilization.proxies.route_info", fields, RouteInfo.class, null, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Groups an upstream name, its routes and a nested BackpressureInfo. All three fields are
     * required in __initStructType, which is why the Builder takes them all.
     */
    public final static class UpstreamInfo
                implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        public UpstreamInfo() {
        }

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Held by reference like the other lists here; the getter and setter neither copy nor
         * check the elements.
         */
        private List<RouteInfo> routes;

        public List<RouteInfo> getRoutes() {
            return routes;
        }

        public void setRoutes(List<RouteInfo> routes) {
            this.routes = routes;
        }

        /**
         * Nested structure that is converted through its own StructType when this object is turned
         * into a StructValue.
         */
        private BackpressureInfo requestsBackPressure;

        public BackpressureInfo getRequestsBackPressure() {
            return requestsBackPressure;
        }

        public void setRequestsBackPressure(BackpressureInfo requestsBackPressure) {
            this.requestsBackPressure = requestsBackPressure;
        }

        public StructType _getType() {
            return ProxiesDefinitions.upstreamInfo;
        }

        /**
         * Builds the base struct, then writes name, routes and requests_back_pressure; the nested
         * routes and back-pressure values are converted through their own struct types during this
         * call.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                 dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("routes", BindingsUtil.toDataValue(routes, _getType().getField("routes"), TypeConverterImpl.getZonedDateTimeInstance()));
            // Converted with the type registered under requests_back_pressure, which is a
            // TypeReference to the backpressureInfo struct type rather than a field-by-field
            // description.
            structValue.setField("requests_back_pressure", BindingsUtil.toDataValue(requestsBackPressure, _getType().getField("requests_back_pressure"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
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
             return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * The reserved static names are name, routes and requests_back_pressure; note that the
         * Java name requestsBackPressure differs from that canonical form.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() {
            return ProxiesDefinitions.upstreamInfo;
        }

        /**
         * Returns the holder's name when one exists, otherwise the name of the upstreamInfo type.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProxiesDefinitions.upstreamInfo.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the StructValue as the holder only; name, routes and requestsBackPressure all stay
         * null until they are set.
         */
        public static UpstreamInfo _newInstance(StructValue structValue) {
            return new UpstreamInfo(structValue);
        }

        public static UpstreamInfo _newInstance2(StructValue structValue) {
            return new UpstreamInfo(structValue);
        }

        /**
         * All three values are required constructor arguments, matching the absence of
         * OptionalType on these fields; build() sets them in declaration order.
         */
        public static final class Builder {

            public Builder(String name, List<RouteInfo> routes, BackpressureInfo requestsBackPressure) {
                this.name = name;
                this.routes = routes;
                this.requestsBackPressure = requestsBackPressure;
            }

            private String name;

            private List<RouteInfo> routes;

            private BackpressureInfo requestsBackPressure;

            public UpstreamInfo build() {
                UpstreamInfo result = new UpstreamInfo();
                result.setName(name);
                result.setRoutes(routes);
                result.setRequestsBackPressure(requestsBackPressure);

                return result;
            }
        }

        protected StructValue __dynamicStructureFields;
        protected UpstreamInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Builds an ordered map of name, routes and requests_back_pressure; each nested struct
         * type is reached through a lazily resolved TypeReference.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameInfo = null;

            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();

            fields.put("name", new StringType());
            fieldNameInfo = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            fieldNameDetails.put(fieldNameInfo.getCanonicalName(), fieldNameInfo);
            // The routes list is not wrapped in OptionalType, unlike RouteInfo's peers list, so an
            // empty list is the way to express no routes.
            fields.put("routes", new ListType(new TypeReference<StructType>() {
                public StructType resolve() {
                    return ProxiesDefinitions.routeInfo;
                }
            }));
            fieldNameInfo = new StructType.FieldNameDetails("routes", "routes", "getRoutes", "setRoutes");
            fieldNameDetails.put(fieldNameInfo.getCanonicalName(), fieldNameInfo);
            // A bare TypeReference with no OptionalType makes the nested BackpressureInfo
            // required.
            fields.put("requests_back_pressure", new TypeReference<StructType>() {
                public StructType resolve() {
                    return ProxiesDefinitions.backpressureInfo;
                }
            });
            // Maps the canonical requests_back_pressure to the Java field requestsBackPressure and
            // its getter and setter, the one place in this type where the two spellings differ
            // beyond underscores.
            fieldNameInfo = new StructType.FieldNameDetails("requests_back_pressure", "requestsBackPressure", "getRequestsBackPressure", "setRequestsBackPressure");
            fieldNameDetails.put(fieldNameInfo.getCanonicalName(), fieldNameInfo);
            return new StructType("com.vmware.vcenter.utilization.proxies.upstream_info", fields, UpstreamInfo.class, null, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Ties a service identifier to the list of UpstreamInfo entries for that service. Both fields
     * are required, so the Builder takes both.
     */
    public final static class ProxyInfo
                implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        public ProxyInfo() {
        }

        /**
         * Stored as a String, but registered as an IdType for the resource type
         * com.vmware.vcenter.services.Service, so the value is an identifier of such a service.
         */
        private String service;

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        private List<UpstreamInfo> upstreams;

        public List<UpstreamInfo> getUpstreams() {
            return upstreams;
        }

        public void setUpstreams(List<UpstreamInfo> upstreams) {
            this.upstreams = upstreams;
        }

        public StructType _getType() {
            return ProxiesDefinitions.proxyInfo;
        }

        /**
         * Writes service and then the upstreams list; the list's nested routes, peers and
         * back-pressure values are converted during the same call.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                 dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("service", BindingsUtil.toDataValue(service, _getType().getField("service"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("upstreams", BindingsUtil.toDataValue(upstreams, _getType().getField("upstreams"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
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
             return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * The reserved static names are service and upstreams; any other name goes into the lazily
         * created holder.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() {
            return ProxiesDefinitions.proxyInfo;
        }

        /**
         * Returns the holder's name when one exists, otherwise the name of the proxyInfo type.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProxiesDefinitions.proxyInfo.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the StructValue as the holder; service and upstreams stay null until they are set.
         */
        public static ProxyInfo _newInstance(StructValue structValue) {
            return new ProxyInfo(structValue);
        }

        public static ProxyInfo _newInstance2(StructValue structValue) {
            return new ProxyInfo(structValue);
        }

        /**
         * Both the service identifier and the upstream list are constructor arguments, because
         * neither is optional in the struct type.
         */
        public static final class Builder {

            public Builder(String service, List<UpstreamInfo> upstreams) {
                this.service = service;
                this.upstreams = upstreams;
            }

            private String service;

            private List<UpstreamInfo> upstreams;

            public ProxyInfo build() {
                ProxyInfo result = new ProxyInfo();
                result.setService(service);
                result.setUpstreams(upstreams);

                return result;
            }
        }

        protected StructValue __dynamicStructureFields;
        protected ProxyInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Declares service as an IdType for the Service resource and upstreams as a required list
         * whose element type is resolved lazily to the upstreamInfo struct type.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameInfo = null;

            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();

            fields.put("service", new IdType("com.vmware.vcenter.services.Service"));
            fieldNameInfo = new StructType.FieldNameDetails("service", "service", "getService", "setService");
            fieldNameDetails.put(fieldNameInfo.getCanonicalName(), fieldNameInfo);
            fields.put("upstreams", new ListType(new TypeReference<StructType>() {
                public StructType resolve() {
                    return ProxiesDefinitions.upstreamInfo;
                }
            }));
            fieldNameInfo = new StructType.FieldNameDetails("upstreams", "upstreams", "getUpstreams", "setUpstreams");
            fieldNameDetails.put(fieldNameInfo.getCanonicalName(), fieldNameInfo);
            return new StructType("com.vmware.vcenter.utilization.proxies.proxy_info", fields, ProxyInfo.class, null, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Carries an optional set of service identifiers. Its only field is wrapped in OptionalType,
     * so a FilterSpec with no services set is valid.
     */
    public final static class FilterSpec
                implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        public FilterSpec() {
        }

        /**
         * A Set keeps each identifier once: adding "a", "a" and "b" leaves two entries. It is held
         * by reference, so later changes to the caller's set show here.
         */
        private Set<String> services;

        public Set<String> getServices() {
            return services;
        }

        public void setServices(Set<String> services) {
            this.services = services;
        }

        public StructType _getType() {
            return ProxiesDefinitions.filterSpec;
        }

        /**
         * With services left null, the result holds only a null services entry plus any dynamic
         * fields.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                 dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Each element is converted with the IdType declared inside the optional set type, so
            // every identifier is treated as a Service identifier.
            structValue.setField("services", BindingsUtil.toDataValue(services, _getType().getField("services"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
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
             return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * services is the only reserved static name here; every other name goes into the lazily
         * created holder.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() {
            return ProxiesDefinitions.filterSpec;
        }

        /**
         * Returns the holder's name when one exists, otherwise the name of the filterSpec type.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProxiesDefinitions.filterSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the StructValue as the holder only; services stays null until it is set.
         */
        public static FilterSpec _newInstance(StructValue structValue) {
            return new FilterSpec(structValue);
        }

        public static FilterSpec _newInstance2(StructValue structValue) {
            return new FilterSpec(structValue);
        }

        /**
         * Has a no-argument constructor because nothing in this type is required; calling build()
         * directly yields a FilterSpec whose services is null.
         */
        public static final class Builder {

            public Builder() {
            }

            private Set<String> services;

            /**
             * Returns the same builder so calls chain, as in new
             * Builder().setServices(ids).build().
             */
            public Builder setServices(Set<String> services) {
                this.services = services;
                return this;
            }

            public FilterSpec build() {
                FilterSpec result = new FilterSpec();
                result.setServices(services);

                return result;
            }
        }

        protected StructValue __dynamicStructureFields;
        protected FilterSpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameInfo = null;

            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();

            // OptionalType wraps a SetType of IdType, so the field may be absent, and when present
            // it is a set of Service identifiers.
            fields.put("services", new OptionalType(new SetType(new IdType("com.vmware.vcenter.services.Service"))));
            fieldNameInfo = new StructType.FieldNameDetails("services", "services", "getServices", "setServices");
            fieldNameDetails.put(fieldNameInfo.getCanonicalName(), fieldNameInfo);
            return new StructType("com.vmware.vcenter.utilization.proxies.filter_spec", fields, FilterSpec.class, null, false, null, fieldNameDetails, null, null);
        }
    }

    /**
     * Holds the required list of ProxyInfo entries plus an optional FilterSpec named
     * unknownCriteria. Of the two fields, only proxies has to be supplied to the Builder.
     */
    public final static class ListResult
                implements Serializable, StaticStructure {

        private final static long serialVersionUID = 1L;

        public ListResult() {
        }

        /**
         * The outermost list of the nesting proxies → upstreams → routes → peers; converting it
         * walks every level below.
         */
        private List<ProxyInfo> proxies;

        public List<ProxyInfo> getProxies() {
            return proxies;
        }

        public void setProxies(List<ProxyInfo> proxies) {
            this.proxies = proxies;
        }

        /**
         * Reuses the FilterSpec structure; because the field is optional, it may be null.
         */
        private FilterSpec unknownCriteria;

        public FilterSpec getUnknownCriteria() {
            return unknownCriteria;
        }

        public void setUnknownCriteria(FilterSpec unknownCriteria) {
            this.unknownCriteria = unknownCriteria;
        }

        public StructType _getType() {
            return ProxiesDefinitions.listResult;
        }

        /**
         * Builds the base struct and then converts proxies and unknown_criteria; for a result with
         * many proxies this is the most expensive conversion in this interface.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                 dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("proxies", BindingsUtil.toDataValue(proxies, _getType().getField("proxies"), TypeConverterImpl.getZonedDateTimeInstance()));
            structValue.setField("unknown_criteria", BindingsUtil.toDataValue(unknownCriteria, _getType().getField("unknown_criteria"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        public void _validate() {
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
             return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * The reserved static names are proxies and unknown_criteria; any other name goes into the
         * lazily created holder.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null) {
                return Collections.emptySet();
            } else {
                return __dynamicStructureFields.getFieldNames();
            }
        }

        public static StructType _getClassType() {
            return ProxiesDefinitions.listResult;
        }

        /**
         * Returns the holder's name when one exists, otherwise the name of the listResult type.
         */
        public String _getCanonicalName() {
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return ProxiesDefinitions.listResult.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps the StructValue as the holder only; proxies and unknownCriteria stay null until
         * they are set.
         */
        public static ListResult _newInstance(StructValue structValue) {
            return new ListResult(structValue);
        }

        public static ListResult _newInstance2(StructValue structValue) {
            return new ListResult(structValue);
        }

        /**
         * proxies is required and comes in through the constructor, while unknownCriteria is
         * optional and set through a chained setter; without that call build() leaves it null.
         */
        public static final class Builder {

            public Builder(List<ProxyInfo> proxies) {
                this.proxies = proxies;
            }

            private List<ProxyInfo> proxies;

            private FilterSpec unknownCriteria;

            public Builder setUnknownCriteria(FilterSpec unknownCriteria) {
                this.unknownCriteria = unknownCriteria;
                return this;
            }

            public ListResult build() {
                ListResult result = new ListResult();
                result.setProxies(proxies);
                result.setUnknownCriteria(unknownCriteria);

                return result;
            }
        }

        protected StructValue __dynamicStructureFields;
        protected ListResult(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Declares proxies as a required list resolved lazily to the proxyInfo type, and
         * unknown_criteria as an optional reference to the filterSpec type.
         */
        static StructType __initStructType() {
            StructType.FieldNameDetails fieldNameInfo = null;

            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();

            fields.put("proxies", new ListType(new TypeReference<StructType>() {
                public StructType resolve() {
                    return ProxiesDefinitions.proxyInfo;
                }
            }));
            fieldNameInfo = new StructType.FieldNameDetails("proxies", "proxies", "getProxies", "setProxies");
            fieldNameDetails.put(fieldNameInfo.getCanonicalName(), fieldNameInfo);
            // The TypeReference sits inside OptionalType, so the nested FilterSpec may be absent,
            // and its struct type is looked up only when resolve() is called.
            fields.put("unknown_criteria", new OptionalType(new TypeReference<StructType>() {
                public StructType resolve() {
                    return ProxiesDefinitions.filterSpec;
                }
            }));
            fieldNameInfo = new StructType.FieldNameDetails("unknown_criteria", "unknownCriteria", "getUnknownCriteria", "setUnknownCriteria");
            fieldNameDetails.put(fieldNameInfo.getCanonicalName(), fieldNameInfo);
            return new StructType("com.vmware.vcenter.utilization.proxies.list_result", fields, ListResult.class, null, false, null, fieldNameDetails, null, null);
        }
    }

}
