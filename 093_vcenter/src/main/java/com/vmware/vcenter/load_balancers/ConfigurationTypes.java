/*
 * Vapi binding types for a load balancer configuration: three open enumerations and a tree of
 * structures in which Spec holds Listeners, a Listener holds Addresses and VirtualHosts, and a
 * VirtualHost holds Servers (each wrapping an Address), RedirectSpecs and an optional
 * HealthMonitorSpec. Each structure keeps plain Java fields. Its _getDataValue copies any dynamic
 * fields, then writes each declared field under its snake_case wire name through BindingsUtil,
 * using the field types held in ConfigurationDefinitions. Each __initStructType lists those wire
 * names, types and accessor names. Each Builder takes the non-optional fields in its constructor
 * and the optional ones through chained setters.
 */
package com.vmware.vcenter.load_balancers;

public interface ConfigurationTypes {

    /**
     * Open enumeration of listener protocols. An instance is a wrapped name string, and four names
     * have shared constants. Any other string still yields a usable instance rather than an error,
     * so names this class does not list are carried through unchanged.
     */
    public final static class Protocol extends
        com.vmware.vapi.bindings.ApiEnumeration<Protocol>  {

        /**
         * Java enum of the known names, returned by getEnumValue. _UNKNOWN has no shared Protocol
         * constant and is absent from $VALUES, so values() returns four entries, not five.
         */
        public enum Values {
            TCP,
            UDP,
            HTTP,
            HTTPS,
            _UNKNOWN
        }
        /**
         * Yields an instance named "_UNKNOWN", whose getEnumValue is Values._UNKNOWN and whose
         * isUnknown is true; being private, it can only be called from inside Protocol.
         */
        private Protocol() {
            super(Values._UNKNOWN.name());
        }

        /**
         * Private, so outside code obtains instances only through the constants below or valueOf;
         * the string becomes name() and is what getEnumValue and readResolve look up later.
         */
        private Protocol(String value) {
            super(value);
        }

        /**
         * Each constant takes its name from the matching Values entry, so TCP.name() is "TCP" and
         * TCP.getEnumValue() returns Values.TCP. Because the string is read from Values, the two
         * stay in step for these four names.
         */
        public final static com.vmware.vcenter.load_balancers.ConfigurationTypes.Protocol TCP =
                new com.vmware.vcenter.load_balancers.ConfigurationTypes.Protocol(Values.TCP.name());

        public final static com.vmware.vcenter.load_balancers.ConfigurationTypes.Protocol UDP =
                new com.vmware.vcenter.load_balancers.ConfigurationTypes.Protocol(Values.UDP.name());

        public final static com.vmware.vcenter.load_balancers.ConfigurationTypes.Protocol HTTP =
                new com.vmware.vcenter.load_balancers.ConfigurationTypes.Protocol(Values.HTTP.name());

        public final static com.vmware.vcenter.load_balancers.ConfigurationTypes.Protocol HTTPS =
                new com.vmware.vcenter.load_balancers.ConfigurationTypes.Protocol(Values.HTTPS.name());

        /**
         * Fixed serial version, so streams written with this class shape can be read back after
         * recompiling as long as the class is not changed incompatibly.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Static fields initialize in textual order, so this array must stay below the four
         * constants. Moved above them, it would hold four nulls and the name map built next would
         * be built from nulls.
         */
        private static final Protocol[] $VALUES = {TCP, UDP, HTTP, HTTPS};

        /**
         * Lookup table from name to shared constant, used by valueOf. It is built from $VALUES, so
         * only the four constants listed there can be found, and it must be declared after that
         * array.
         */
        private static final java.util.Map<String, Protocol> $NAME_TO_VALUE_MAP =
                com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);

        /**
         * Returns a clone, so a caller who writes into the array cannot change $VALUES; each call
         * allocates a new four-element array.
         */
        public static Protocol[] values() {
            return $VALUES.clone();
        }

        /**
         * Returns the predefined constant with the given name, or a new
         * instance for names that are not known.
         */
        public static Protocol valueOf(String name) {
            // Rejects null up front with a NullPointerException, instead of letting it reach the
            // map lookup or become an instance with no name.
            if (name == null) {
                throw new NullPointerException();
            }
            // Known names hit the map, so valueOf("HTTP") returns the very object held in
            // Protocol.HTTP, and identity comparison works for it.
            Protocol predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Any other name produces a fresh instance on each call, so valueOf("SCTP") twice
            // gives two distinct objects; compare such values by name() rather than with ==.
            return new Protocol(name);
        }

        /**
         * True when the name matches no Values entry, for example "SCTP" or "tcp", and also for
         * the literal name "_UNKNOWN", since that is itself a Values entry.
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            // Values.valueOf is exact and case-sensitive and throws IllegalArgumentException for a
            // name it lacks. That exception is caught, so "tcp" or "SCTP" map to _UNKNOWN instead
            // of failing. Each call repeats this lookup, paying the exception cost again for
            // unknown names.
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Java serialization calls this after reading an instance and keeps the returned object
         * instead. A deserialized "UDP" therefore becomes the shared UDP constant again, while an
         * unknown name comes back as a new instance built by valueOf.
         */
        private Object readResolve() {
            return valueOf(name());
        }

    }

    /**
     * Open enumeration of the balancing policy a VirtualHost may name. It follows the same pattern
     * as Protocol, with two shared constants and any other string accepted as an unknown policy.
     */
    public final static class LoadBalancingPolicy extends
        com.vmware.vapi.bindings.ApiEnumeration<LoadBalancingPolicy>  {

        /**
         * ROUND_ROBIN and LEAST_REQUEST are the recognised names; _UNKNOWN is what getEnumValue
         * reports for anything else, such as a policy name this class does not list.
         */
        public enum Values {
            ROUND_ROBIN,
            LEAST_REQUEST,
            _UNKNOWN
        }
        /**
         * Private default instance named "_UNKNOWN"; its isUnknown is true and its getEnumValue is
         * Values._UNKNOWN.
         */
        private LoadBalancingPolicy() {
            super(Values._UNKNOWN.name());
        }

        private LoadBalancingPolicy(String value) {
            super(value);
        }

        public final static com.vmware.vcenter.load_balancers.ConfigurationTypes.LoadBalancingPolicy ROUND_ROBIN =
                new com.vmware.vcenter.load_balancers.ConfigurationTypes.LoadBalancingPolicy(Values.ROUND_ROBIN.name());

        public final static com.vmware.vcenter.load_balancers.ConfigurationTypes.LoadBalancingPolicy LEAST_REQUEST =
                new com.vmware.vcenter.load_balancers.ConfigurationTypes.LoadBalancingPolicy(Values.LEAST_REQUEST.name());

        private static final long serialVersionUID = 1L;

        /**
         * Declared after both constants so the array receives the initialized objects, not nulls;
         * values() clones it and so yields two entries.
         */
        private static final LoadBalancingPolicy[] $VALUES = {ROUND_ROBIN, LEAST_REQUEST};

        private static final java.util.Map<String, LoadBalancingPolicy> $NAME_TO_VALUE_MAP =
                com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);

        public static LoadBalancingPolicy[] values() {
            return $VALUES.clone();
        }

        /**
         * Returns the predefined constant with the given name, or a new
         * instance for names that are not known.
         */
        public static LoadBalancingPolicy valueOf(String name) {
            // Null is refused here with NullPointerException before the map is consulted, so no
            // instance with a null name can come from this method.
            if (name == null) {
                throw new NullPointerException();
            }
            // Example: valueOf("LEAST_REQUEST") returns the shared LEAST_REQUEST constant, so
            // identity comparison and the Values mapping both hold for it.
            LoadBalancingPolicy predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // An unrecognised name such as "RANDOM" gets a new instance whose getEnumValue is
            // _UNKNOWN. Its name() still returns "RANDOM", so the original string is kept on the
            // object.
            return new LoadBalancingPolicy(name);
        }

        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            // Maps name() back to the Java enum: "ROUND_ROBIN" gives Values.ROUND_ROBIN, while any
            // name Values.valueOf rejects falls through the catch to _UNKNOWN.
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Restores the shared constants after deserialization, so a deserialized ROUND_ROBIN is
         * the same object as LoadBalancingPolicy.ROUND_ROBIN.
         */
        private Object readResolve() {
            return valueOf(name());
        }

    }

    /**
     * Open enumeration of request methods, used by HealthMonitorSpec. GET, POST and PUT have
     * shared constants, and any other name is held as an unknown method.
     */
    public final static class Method extends
        com.vmware.vapi.bindings.ApiEnumeration<Method>  {

        /**
         * Listing a name here does not make valueOf return a shared object for it. That also needs
         * a constant below and an entry in $VALUES.
         */
        public enum Values {
            GET,
            POST,
            PUT,
            _UNKNOWN
        }
        private Method() {
            super(Values._UNKNOWN.name());
        }

        private Method(String value) {
            super(value);
        }

        /**
         * Each constant passes its Values name, so GET.name() is "GET"; these three are the
         * instances valueOf hands back for known names.
         */
        public final static com.vmware.vcenter.load_balancers.ConfigurationTypes.Method GET =
                new com.vmware.vcenter.load_balancers.ConfigurationTypes.Method(Values.GET.name());

        public final static com.vmware.vcenter.load_balancers.ConfigurationTypes.Method POST =
                new com.vmware.vcenter.load_balancers.ConfigurationTypes.Method(Values.POST.name());

        public final static com.vmware.vcenter.load_balancers.ConfigurationTypes.Method PUT =
                new com.vmware.vcenter.load_balancers.ConfigurationTypes.Method(Values.PUT.name());

        private static final long serialVersionUID = 1L;

        /**
         * Source for both values() and the name map. A constant missing from this array would be
         * unknown to valueOf, which would then create a separate instance for its name.
         */
        private static final Method[] $VALUES = {GET, POST, PUT};

        private static final java.util.Map<String, Method> $NAME_TO_VALUE_MAP =
                com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);

        public static Method[] values() {
            return $VALUES.clone();
        }

        /**
         * Returns the predefined constant with the given name, or a new
         * instance for names that are not known.
         */
        public static Method valueOf(String name) {
            // Null is rejected before lookup. A non-null name yields an instance, either shared or
            // new, so this method does not signal unknown names itself; callers check isUnknown.
            if (name == null) {
                throw new NullPointerException();
            }
            Method predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // For "DELETE" the map misses and a new Method named "DELETE" is returned; its
            // isUnknown is true.
            return new Method(name);
        }

        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        public Values getEnumValue() {
            // The try/catch turns the IllegalArgumentException from Values.valueOf into _UNKNOWN,
            // so unknown names return a value rather than throwing.
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Makes deserialization return the shared GET, POST or PUT object for those names, and a
         * new instance through valueOf for any other.
         */
        private Object readResolve() {
            return valueOf(name());
        }

    }

    /**
     * Structure describing a redirect: a required prefix string plus an optional Long portRedirect
     * and an optional Boolean httpsRedirect, mapped to the struct type in
     * ConfigurationDefinitions.redirectSpec. A VirtualHost carries a list of these.
     */
    public final static class RedirectSpec
            implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * @see #getPrefix
         * @see #setPrefix
         */
        private String prefix;

        /**
         * @see #getPortRedirect
         * @see #setPortRedirect
         */
        private Long portRedirect;

        /**
         * @see #getHttpsRedirect
         * @see #setHttpsRedirect
         */
        private Boolean httpsRedirect;

        /**
         * Extra fields that have no Java property, kept as a StructValue. It stays null until
         * _setDynamicField is called or the protected constructor supplies a value, and once set,
         * its name becomes the canonical name.
         */
        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public String getPrefix() {
            return this.prefix;
        }

        /**
         * Setters only assign: no range or null check runs here, and checks against the struct
         * type are left to _validate.
         */
        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public Long getPortRedirect() {
            return this.portRedirect;
        }

        /**
         * A null Long means the port is not given; the field is declared OptionalType in
         * __initStructType, so the type permits null there.
         */
        public void setPortRedirect(Long portRedirect) {
            this.portRedirect = portRedirect;
        }

        public Boolean getHttpsRedirect() {
            return this.httpsRedirect;
        }

        public void setHttpsRedirect(Boolean httpsRedirect) {
            this.httpsRedirect = httpsRedirect;
        }

        /**
         * Creates an empty structure instance.
         */
        public RedirectSpec() {
        }

        /**
         * Stores the given StructValue as the dynamic fields without reading any values into
         * prefix, portRedirect or httpsRedirect, which keep their null defaults until set.
         */
        protected RedirectSpec(com.vmware.vapi.data.StructValue dataValue) {
            this.__dynamicStructureFields = dataValue;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Returns the shared struct type from ConfigurationDefinitions. _updateDataValue and
            // _setDynamicField both look field names up in it, so it has to list the same wire
            // names that _updateDataValue writes.
            return ConfigurationDefinitions.redirectSpec;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Builds the outgoing value in two steps: start from a copy of any dynamic fields, or
            // from an empty StructValue named after the type, then write the three declared fields
            // on top.
            com.vmware.vapi.data.StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                // copy() is used so _updateDataValue writes into the returned object rather than
                // into __dynamicStructureFields. Writing into the stored value would mix declared
                // fields into what _getDynamicFieldNames reports.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            // Declared fields are written last. If a StructValue passed to the protected
            // constructor already had a "prefix" entry, the current Java value replaces it in the
            // result.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // Wire names are snake_case and can differ from the Java names; portRedirect is
            // written as "port_redirect". Each string must match a key in __initStructType, since
            // getField uses it to pick the type BindingsUtil converts with.
            dataValue.setField("prefix", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.prefix, _getType().getField("prefix")));
            dataValue.setField("port_redirect", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.portRedirect, _getType().getField("port_redirect")));
            dataValue.setField("https_redirect", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.httpsRedirect, _getType().getField("https_redirect")));
        }

        @Override
        public void _validate() {
            // Validates the full converted value, dynamic fields included, against the struct
            // type. Any failure comes from validate, and each call rebuilds the data value first.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            // Equality is delegated to BindingsUtil, as is hashCode below; change the two together
            // so that equal objects keep equal hash codes.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The dynamic fields are passed alongside this object, so the conversion receives them
            // as well as the declared properties.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Check if structure type is same or derived from the given base.
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> base) {
            // Calls _getDataValue, so each check builds a full StructValue before BindingsUtil
            // compares type names.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), base);
        }

        /**
         * Converts current instance to the instance of given base type.
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> base) {
            // Delegates the conversion to BindingsUtil; T is passed explicitly so the caller gets
            // the requested type without a cast.
            return com.vmware.vapi.internal.bindings.BindingsUtil.<T>convertTo(this, base);
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Names that belong to the declared type are refused: _setDynamicField("prefix", v)
            // throws BindingsException. Such an entry would otherwise be overwritten by
            // _updateDataValue on every conversion.
            if (_getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            // Created on first use and named after the canonical type, so _getCanonicalName keeps
            // returning the type name after the first dynamic field is added.
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            // Throws BindingsException both when no dynamic fields exist and when the name is
            // absent, so callers wanting a soft check should test _getDynamicFieldNames first.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // With no stored StructValue an empty immutable set is returned; otherwise the set
                // comes from the StructValue itself.
                return java.util.Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ConfigurationDefinitions.redirectSpec;
        }

        @Override
        public String _getCanonicalName() {
            // A StructValue handed to the protected constructor can carry its own name, and that
            // name wins here; otherwise the declared type name is used.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.redirectSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Empty StructValue whose name is the canonical type name, shared by _getDataValue and
         * _setDynamicField.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Factory over the protected constructor; it wraps the given StructValue as dynamic fields
         * and leaves the Java fields unset.
         */
        public static com.vmware.vcenter.load_balancers.ConfigurationTypes.RedirectSpec _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            return new com.vmware.vcenter.load_balancers.ConfigurationTypes.RedirectSpec(dataValue);
        }

        /**
         * Same body as _newInstance, so both factories produce equivalent instances from the same
         * StructValue.
         */
        public static com.vmware.vcenter.load_balancers.ConfigurationTypes.RedirectSpec _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            return new com.vmware.vcenter.load_balancers.ConfigurationTypes.RedirectSpec(dataValue);
        }

        /**
         * Builder class for RedirectSpec instances.
         */
        public static final class Builder {
            /**
             * Builder state mirrors the structure's fields; prefix is set by the constructor
             * because it is the one non-optional field.
             */
            private String prefix;

            private Long portRedirect;

            private Boolean httpsRedirect;

            /**
             * Creates a new builder.
             * @param prefix 
             *
             * Prefix to use when sending redirect location.
             */
            public Builder(String prefix) {
                this.prefix = prefix;
            }

            /**
             * Returns this so optional settings chain, for example new
             * Builder("/x").setPortRedirect(8443L).setHttpsRedirect(true).build().
             */
            public Builder setPortRedirect(Long portRedirect) {
                this.portRedirect = portRedirect;
                return this;
            }

            public Builder setHttpsRedirect(Boolean httpsRedirect) {
                this.httpsRedirect = httpsRedirect;
                return this;
            }

            /**
             * Creates a new RedirectSpec instance.
             */
            public com.vmware.vcenter.load_balancers.ConfigurationTypes.RedirectSpec build() {
                // Each build call makes a new RedirectSpec from the current builder values, so
                // later setter calls on the builder do not affect instances already built.
                com.vmware.vcenter.load_balancers.ConfigurationTypes.RedirectSpec result = new com.vmware.vcenter.load_balancers.ConfigurationTypes.RedirectSpec();
                result.setPrefix(this.prefix);
                result.setPortRedirect(this.portRedirect);
                result.setHttpsRedirect(this.httpsRedirect);
                return result;
            }
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
            // LinkedHashMap keeps the fields in the order they are put below; the name details go
            // into a HashMap keyed by each entry's getCanonicalName().
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameDetailsMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            __fields.put("prefix", new com.vmware.vapi.bindings.type.StringType());
            // Arguments are the wire name, Java property name, getter and setter. The last two
            // name the methods above, so renaming a method means updating its string here.
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("prefix", "prefix", "getPrefix", "setPrefix");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // OptionalType wraps the port and the flag, matching their nullable Long and Boolean
            // Java types, while prefix uses a bare StringType.
            __fields.put("port_redirect", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("port_redirect", "portRedirect", "getPortRedirect", "setPortRedirect");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("https_redirect", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("https_redirect", "httpsRedirect", "getHttpsRedirect", "setHttpsRedirect");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.load_balancers.configuration.redirect_spec", __fields, com.vmware.vcenter.load_balancers.ConfigurationTypes.RedirectSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }
        private static final long serialVersionUID = 1L;

    }

    /**
     * Structure a VirtualHost may carry as healthMonitorSpec: a required port, path and list of
     * response codes, plus an optional Method, timeout and interval, mapped to
     * ConfigurationDefinitions.healthMonitorSpec.
     */
    public final static class HealthMonitorSpec
            implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * @see #getPort
         * @see #setPort
         */
        private long port;

        /**
         * @see #getMethod
         * @see #setMethod
         */
        private Method method;

        /**
         * @see #getPath
         * @see #setPath
         */
        private String path;

        /**
         * @see #getResponseCodes
         * @see #setResponseCodes
         */
        private java.util.List<Long> responseCodes;

        /**
         * @see #getTimeout
         * @see #setTimeout
         */
        private Long timeout;

        /**
         * @see #getInterval
         * @see #setInterval
         */
        private Long interval;

        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public long getPort() {
            return this.port;
        }

        /**
         * port is a primitive long, so an instance built with the no-arg constructor reports 0
         * until set, and no null can be stored here.
         */
        public void setPort(long port) {
            this.port = port;
        }

        public Method getMethod() {
            return this.method;
        }

        public void setMethod(Method method) {
            this.method = method;
        }

        public String getPath() {
            return this.path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public java.util.List<Long> getResponseCodes() {
            return this.responseCodes;
        }

        /**
         * Stores the caller's list reference itself; later changes to that list show up in this
         * object and in any data value built afterwards.
         */
        public void setResponseCodes(java.util.List<Long> responseCodes) {
            this.responseCodes = responseCodes;
        }

        public Long getTimeout() {
            return this.timeout;
        }

        /**
         * timeout and interval are nullable Longs declared optional, where null means not given;
         * this class fixes no unit or range for them.
         */
        public void setTimeout(Long timeout) {
            this.timeout = timeout;
        }

        public Long getInterval() {
            return this.interval;
        }

        public void setInterval(Long interval) {
            this.interval = interval;
        }

        /**
         * Creates an empty structure instance.
         */
        public HealthMonitorSpec() {
        }

        protected HealthMonitorSpec(com.vmware.vapi.data.StructValue dataValue) {
            this.__dynamicStructureFields = dataValue;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ConfigurationDefinitions.healthMonitorSpec;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // The primitive port is boxed when passed to toDataValue. responseCodes goes out under
            // "response_codes", the one field here whose wire and Java names differ.
            dataValue.setField("port", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.port, _getType().getField("port")));
            dataValue.setField("method", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.method, _getType().getField("method")));
            dataValue.setField("path", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.path, _getType().getField("path")));
            dataValue.setField("response_codes", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.responseCodes, _getType().getField("response_codes")));
            dataValue.setField("timeout", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.timeout, _getType().getField("timeout")));
            dataValue.setField("interval", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.interval, _getType().getField("interval")));
        }

        @Override
        public void _validate() {
            // Validation runs on a freshly built data value each time, covering the nested list
            // and enum as the struct type describes them.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Check if structure type is same or derived from the given base.
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> base) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), base);
        }

        /**
         * Converts current instance to the instance of given base type.
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> base) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.<T>convertTo(this, base);
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // For example _setDynamicField("timeout", v) throws BindingsException because
            // "timeout" is a declared field, while a new name such as "extra" is accepted and
            // stored.
            if (_getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ConfigurationDefinitions.healthMonitorSpec;
        }

        @Override
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                // Returns the stored StructValue's name when one exists, else the health monitor
                // type name.
                return this.__dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.healthMonitorSpec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * Wraps an existing StructValue; the Java fields, port included, keep their defaults
         * because the constructor reads nothing from it.
         */
        public static com.vmware.vcenter.load_balancers.ConfigurationTypes.HealthMonitorSpec _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            return new com.vmware.vcenter.load_balancers.ConfigurationTypes.HealthMonitorSpec(dataValue);
        }

        public static com.vmware.vcenter.load_balancers.ConfigurationTypes.HealthMonitorSpec _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            return new com.vmware.vcenter.load_balancers.ConfigurationTypes.HealthMonitorSpec(dataValue);
        }

        /**
         * Builder class for HealthMonitorSpec instances.
         */
        public static final class Builder {
            /**
             * port, path and responseCodes come from the constructor and are the non-optional
             * fields in __initStructType; method, timeout and interval start null and are set
             * through chained setters.
             */
            private long port;

            private Method method;

            private String path;

            private java.util.List<Long> responseCodes;

            private Long timeout;

            private Long interval;

            /**
             * Creates a new builder.
             * @param port 
             *
             * Port to send the request to.
             * @param path 
             *
             * Request path.
             * @param responseCodes 
             *
             * A list of successful response codes.
             */
            public Builder(long port, String path, java.util.List<Long> responseCodes) {
                this.port = port;
                this.path = path;
                this.responseCodes = responseCodes;
            }

            /**
             * Optional method; leaving it null is allowed by the type because the field is
             * declared OptionalType.
             */
            public Builder setMethod(Method method) {
                this.method = method;
                return this;
            }

            public Builder setTimeout(Long timeout) {
                this.timeout = timeout;
                return this;
            }

            public Builder setInterval(Long interval) {
                this.interval = interval;
                return this;
            }

            /**
             * Creates a new HealthMonitorSpec instance.
             */
            public com.vmware.vcenter.load_balancers.ConfigurationTypes.HealthMonitorSpec build() {
                // Copies each builder field into a new instance; the responseCodes list is passed
                // by reference, so the built object and the builder share one list.
                com.vmware.vcenter.load_balancers.ConfigurationTypes.HealthMonitorSpec result = new com.vmware.vcenter.load_balancers.ConfigurationTypes.HealthMonitorSpec();
                result.setPort(this.port);
                result.setMethod(this.method);
                result.setPath(this.path);
                result.setResponseCodes(this.responseCodes);
                result.setTimeout(this.timeout);
                result.setInterval(this.interval);
                return result;
            }
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameDetailsMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // Non-optional IntegerType for port, matching the primitive long getter; IntegerType
            // is also used for the Long-typed fields and list elements below.
            __fields.put("port", new com.vmware.vapi.bindings.type.IntegerType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("port", "port", "getPort", "setPort");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // method is an optional EnumType bound to Method.class and to the wire enum name given
            // here.
            __fields.put("method", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.EnumType("com.vmware.vcenter.load_balancers.configuration.method", Method.class)));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("method", "method", "getMethod", "setMethod");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("path", new com.vmware.vapi.bindings.type.StringType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("path", "path", "getPath", "setPath");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // response_codes is a required ListType of IntegerType, matching java.util.List<Long>;
            // path just above is a required StringType.
            __fields.put("response_codes", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.IntegerType()));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("response_codes", "responseCodes", "getResponseCodes", "setResponseCodes");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("timeout", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("timeout", "timeout", "getTimeout", "setTimeout");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("interval", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("interval", "interval", "getInterval", "setInterval");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.load_balancers.configuration.health_monitor_spec", __fields, com.vmware.vcenter.load_balancers.ConfigurationTypes.HealthMonitorSpec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }
        private static final long serialVersionUID = 1L;

    }

    /**
     * Host and port pair used in two places: Listener.addresses holds a list of them and Server
     * wraps one.
     */
    public final static class Address
            implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * @see #getAddress
         * @see #setAddress
         */
        private String address;

        /**
         * @see #getPort
         * @see #setPort
         */
        private long port;

        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public String getAddress() {
            return this.address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public long getPort() {
            return this.port;
        }

        /**
         * Any long is accepted by the setter, for example -1 or 70000; no range is enforced in
         * this class.
         */
        public void setPort(long port) {
            this.port = port;
        }

        /**
         * Creates an empty structure instance.
         */
        public Address() {
        }

        protected Address(com.vmware.vapi.data.StructValue dataValue) {
            this.__dynamicStructureFields = dataValue;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ConfigurationDefinitions.address;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            dataValue.setField("address", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.address, _getType().getField("address")));
            // Both fields are written on each conversion, so an unset address goes out as whatever
            // toDataValue makes of null, and an unset port goes out as 0.
            dataValue.setField("port", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.port, _getType().getField("port")));
        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Check if structure type is same or derived from the given base.
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> base) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), base);
        }

        /**
         * Converts current instance to the instance of given base type.
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> base) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.<T>convertTo(this, base);
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Rejects the declared names "address" and "port" as dynamic names; any other name
            // lazily creates the dynamic StructValue and is stored there.
            if (_getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ConfigurationDefinitions.address;
        }

        @Override
        public String _getCanonicalName() {
            // A wrapped StructValue's own name takes precedence over the address type name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.address.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static com.vmware.vcenter.load_balancers.ConfigurationTypes.Address _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            return new com.vmware.vcenter.load_balancers.ConfigurationTypes.Address(dataValue);
        }

        public static com.vmware.vcenter.load_balancers.ConfigurationTypes.Address _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            return new com.vmware.vcenter.load_balancers.ConfigurationTypes.Address(dataValue);
        }

        /**
         * Builder class for Address instances.
         */
        public static final class Builder {
            private String address;

            private long port;

            /**
             * Creates a new builder.
             * @param address 
             *
             * Host address.
             * @param port 
             *
             * Port number.
             */
            public Builder(String address, long port) {
                // Both values are required, so this Builder has no setters; build copies them into
                // a new Address.
                this.address = address;
                this.port = port;
            }

            /**
             * Creates a new Address instance.
             */
            public com.vmware.vcenter.load_balancers.ConfigurationTypes.Address build() {
                com.vmware.vcenter.load_balancers.ConfigurationTypes.Address result = new com.vmware.vcenter.load_balancers.ConfigurationTypes.Address();
                result.setAddress(this.address);
                result.setPort(this.port);
                return result;
            }
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameDetailsMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            __fields.put("address", new com.vmware.vapi.bindings.type.StringType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("address", "address", "getAddress", "setAddress");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // port is a non-optional IntegerType, consistent with a primitive long that cannot be
            // null.
            __fields.put("port", new com.vmware.vapi.bindings.type.IntegerType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("port", "port", "getPort", "setPort");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.load_balancers.configuration.address", __fields, com.vmware.vcenter.load_balancers.ConfigurationTypes.Address.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }
        private static final long serialVersionUID = 1L;

    }

    /**
     * Structure wrapping one Address; it is the element type of VirtualHost.servers and has no
     * other declared field.
     */
    public final static class Server
            implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * @see #getAddress
         * @see #setAddress
         */
        private com.vmware.vcenter.load_balancers.ConfigurationTypes.Address address;

        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public com.vmware.vcenter.load_balancers.ConfigurationTypes.Address getAddress() {
            return this.address;
        }

        public void setAddress(com.vmware.vcenter.load_balancers.ConfigurationTypes.Address address) {
            // Stores the Address reference itself, so changes made to that Address object after
            // this call are seen through this Server.
            this.address = address;
        }

        /**
         * Creates an empty structure instance.
         */
        public Server() {
        }

        protected Server(com.vmware.vapi.data.StructValue dataValue) {
            this.__dynamicStructureFields = dataValue;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ConfigurationDefinitions.server;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // The nested Address goes through toDataValue with the field type from _getType(),
            // which __initStructType declares as a TypeReference to the address type.
            dataValue.setField("address", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.address, _getType().getField("address")));
        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Check if structure type is same or derived from the given base.
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> base) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), base);
        }

        /**
         * Converts current instance to the instance of given base type.
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> base) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.<T>convertTo(this, base);
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // The one declared name, "address", is refused; any other name becomes a dynamic
            // field.
            if (_getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ConfigurationDefinitions.server;
        }

        @Override
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.server.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static com.vmware.vcenter.load_balancers.ConfigurationTypes.Server _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            return new com.vmware.vcenter.load_balancers.ConfigurationTypes.Server(dataValue);
        }

        public static com.vmware.vcenter.load_balancers.ConfigurationTypes.Server _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            return new com.vmware.vcenter.load_balancers.ConfigurationTypes.Server(dataValue);
        }

        /**
         * Builder class for Server instances.
         */
        public static final class Builder {
            private com.vmware.vcenter.load_balancers.ConfigurationTypes.Address address;

            /**
             * Creates a new builder.
             * @param address 
             *
             * Address of the server.
             */
            public Builder(com.vmware.vcenter.load_balancers.ConfigurationTypes.Address address) {
                // The Address is required and there are no optional fields, so build only copies
                // this reference into a new Server.
                this.address = address;
            }

            /**
             * Creates a new Server instance.
             */
            public com.vmware.vcenter.load_balancers.ConfigurationTypes.Server build() {
                com.vmware.vcenter.load_balancers.ConfigurationTypes.Server result = new com.vmware.vcenter.load_balancers.ConfigurationTypes.Server();
                result.setAddress(this.address);
                return result;
            }
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameDetailsMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // TypeReference defers the lookup: ConfigurationDefinitions.address is read inside
            // resolve(), not while this method runs, so the address type need not be available yet
            // when the server type is built.
            __fields.put("address", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return ConfigurationDefinitions.address;
                }

            }
            );
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("address", "address", "getAddress", "setAddress");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.load_balancers.configuration.server", __fields, com.vmware.vcenter.load_balancers.ConfigurationTypes.Server.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }
        private static final long serialVersionUID = 1L;

    }

    /**
     * Structure for one virtual host: a name and list of domains, an optional policy, timeout and
     * HealthMonitorSpec, and lists of Servers and RedirectSpecs. Listener holds a list of these.
     */
    public final static class VirtualHost
            implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * @see #getName
         * @see #setName
         */
        private String name;

        /**
         * @see #getDomains
         * @see #setDomains
         */
        private java.util.List<String> domains;

        /**
         * @see #getPolicy
         * @see #setPolicy
         */
        private LoadBalancingPolicy policy;

        /**
         * @see #getTimeout
         * @see #setTimeout
         */
        private Long timeout;

        /**
         * @see #getHealthMonitorSpec
         * @see #setHealthMonitorSpec
         */
        private com.vmware.vcenter.load_balancers.ConfigurationTypes.HealthMonitorSpec healthMonitorSpec;

        /**
         * @see #getServers
         * @see #setServers
         */
        private java.util.List<com.vmware.vcenter.load_balancers.ConfigurationTypes.Server> servers;

        /**
         * @see #getRedirectSpec
         * @see #setRedirectSpec
         */
        private java.util.List<com.vmware.vcenter.load_balancers.ConfigurationTypes.RedirectSpec> redirectSpec;

        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public java.util.List<String> getDomains() {
            return this.domains;
        }

        /**
         * Setters keep caller references for the three lists and the nested HealthMonitorSpec;
         * nothing is copied or checked here.
         */
        public void setDomains(java.util.List<String> domains) {
            this.domains = domains;
        }

        public LoadBalancingPolicy getPolicy() {
            return this.policy;
        }

        public void setPolicy(LoadBalancingPolicy policy) {
            this.policy = policy;
        }

        public Long getTimeout() {
            return this.timeout;
        }

        public void setTimeout(Long timeout) {
            this.timeout = timeout;
        }

        public com.vmware.vcenter.load_balancers.ConfigurationTypes.HealthMonitorSpec getHealthMonitorSpec() {
            return this.healthMonitorSpec;
        }

        public void setHealthMonitorSpec(com.vmware.vcenter.load_balancers.ConfigurationTypes.HealthMonitorSpec healthMonitorSpec) {
            this.healthMonitorSpec = healthMonitorSpec;
        }

        public java.util.List<com.vmware.vcenter.load_balancers.ConfigurationTypes.Server> getServers() {
            return this.servers;
        }

        public void setServers(java.util.List<com.vmware.vcenter.load_balancers.ConfigurationTypes.Server> servers) {
            this.servers = servers;
        }

        public java.util.List<com.vmware.vcenter.load_balancers.ConfigurationTypes.RedirectSpec> getRedirectSpec() {
            return this.redirectSpec;
        }

        public void setRedirectSpec(java.util.List<com.vmware.vcenter.load_balancers.ConfigurationTypes.RedirectSpec> redirectSpec) {
            this.redirectSpec = redirectSpec;
        }

        /**
         * Creates an empty structure instance.
         */
        public VirtualHost() {
        }

        /**
         * Wraps an existing StructValue; all seven Java fields stay null until set.
         */
        protected VirtualHost(com.vmware.vapi.data.StructValue dataValue) {
            this.__dynamicStructureFields = dataValue;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ConfigurationDefinitions.virtualHost;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            dataValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.name, _getType().getField("name")));
            // The list and nested-structure fields are converted by BindingsUtil according to the
            // ListType, OptionalType and TypeReference types set up in __initStructType.
            dataValue.setField("domains", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.domains, _getType().getField("domains")));
            dataValue.setField("policy", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.policy, _getType().getField("policy")));
            dataValue.setField("timeout", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.timeout, _getType().getField("timeout")));
            // health_monitor_spec is declared optional, so a null healthMonitorSpec is acceptable
            // to the type; servers and redirect_spec are required lists.
            dataValue.setField("health_monitor_spec", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.healthMonitorSpec, _getType().getField("health_monitor_spec")));
            dataValue.setField("servers", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.servers, _getType().getField("servers")));
            dataValue.setField("redirect_spec", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.redirectSpec, _getType().getField("redirect_spec")));
        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Check if structure type is same or derived from the given base.
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> base) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), base);
        }

        /**
         * Converts current instance to the instance of given base type.
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> base) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.<T>convertTo(this, base);
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // Declared names such as "name" or "servers" are refused, so no dynamic entry can sit
            // under a name that _updateDataValue writes.
            if (_getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ConfigurationDefinitions.virtualHost;
        }

        @Override
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.virtualHost.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static com.vmware.vcenter.load_balancers.ConfigurationTypes.VirtualHost _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            return new com.vmware.vcenter.load_balancers.ConfigurationTypes.VirtualHost(dataValue);
        }

        public static com.vmware.vcenter.load_balancers.ConfigurationTypes.VirtualHost _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            return new com.vmware.vcenter.load_balancers.ConfigurationTypes.VirtualHost(dataValue);
        }

        /**
         * Builder class for VirtualHost instances.
         */
        public static final class Builder {
            /**
             * Builder fields mirror VirtualHost; name, domains, servers and redirectSpec are
             * required and come from the constructor.
             */
            private String name;

            private java.util.List<String> domains;

            private LoadBalancingPolicy policy;

            private Long timeout;

            private com.vmware.vcenter.load_balancers.ConfigurationTypes.HealthMonitorSpec healthMonitorSpec;

            private java.util.List<com.vmware.vcenter.load_balancers.ConfigurationTypes.Server> servers;

            private java.util.List<com.vmware.vcenter.load_balancers.ConfigurationTypes.RedirectSpec> redirectSpec;

            /**
             * Creates a new builder.
             * @param name 
             *
             * Name of the virtual host.
             * @param domains 
             *
             * Specifies a list of domains to check against.
             * @param servers 
             *
             * Servers forming this group.
             * @param redirectSpec 
             *
             * Redirect specs for this virtual host.
             */
            public Builder(String name, java.util.List<String> domains, java.util.List<com.vmware.vcenter.load_balancers.ConfigurationTypes.Server> servers, java.util.List<com.vmware.vcenter.load_balancers.ConfigurationTypes.RedirectSpec> redirectSpec) {
                this.name = name;
                this.domains = domains;
                this.servers = servers;
                this.redirectSpec = redirectSpec;
            }

            /**
             * Optional policy; leaving it unset keeps policy null, which the OptionalType in
             * __initStructType allows.
             */
            public Builder setPolicy(LoadBalancingPolicy policy) {
                this.policy = policy;
                return this;
            }

            public Builder setTimeout(Long timeout) {
                this.timeout = timeout;
                return this;
            }

            /**
             * Stores the HealthMonitorSpec reference, so a spec built separately, for example with
             * HealthMonitorSpec.Builder, can be shared by several builders.
             */
            public Builder setHealthMonitorSpec(com.vmware.vcenter.load_balancers.ConfigurationTypes.HealthMonitorSpec healthMonitorSpec) {
                this.healthMonitorSpec = healthMonitorSpec;
                return this;
            }

            /**
             * Creates a new VirtualHost instance.
             */
            public com.vmware.vcenter.load_balancers.ConfigurationTypes.VirtualHost build() {
                // Copies all seven builder values into a new VirtualHost; the lists and the nested
                // spec are shared by reference with the builder.
                com.vmware.vcenter.load_balancers.ConfigurationTypes.VirtualHost result = new com.vmware.vcenter.load_balancers.ConfigurationTypes.VirtualHost();
                result.setName(this.name);
                result.setDomains(this.domains);
                result.setPolicy(this.policy);
                result.setTimeout(this.timeout);
                result.setHealthMonitorSpec(this.healthMonitorSpec);
                result.setServers(this.servers);
                result.setRedirectSpec(this.redirectSpec);
                return result;
            }
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameDetailsMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            __fields.put("name", new com.vmware.vapi.bindings.type.StringType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("domains", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType()));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("domains", "domains", "getDomains", "setDomains");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // policy is an optional EnumType tied to LoadBalancingPolicy.class and its wire enum
            // name.
            __fields.put("policy", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.EnumType("com.vmware.vcenter.load_balancers.configuration.load_balancing_policy", LoadBalancingPolicy.class)));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("policy", "policy", "getPolicy", "setPolicy");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("timeout", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("timeout", "timeout", "getTimeout", "setTimeout");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // OptionalType around a TypeReference: null is allowed, and the health monitor type is
            // read from ConfigurationDefinitions only when resolve() runs.
            __fields.put("health_monitor_spec", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return ConfigurationDefinitions.healthMonitorSpec;
                }

            }
            ));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("health_monitor_spec", "healthMonitorSpec", "getHealthMonitorSpec", "setHealthMonitorSpec");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // servers and redirect_spec are required ListTypes whose element types are
            // TypeReferences, so the Server and RedirectSpec types are looked up when resolve()
            // runs.
            __fields.put("servers", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return ConfigurationDefinitions.server;
                }

            }
            ));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("servers", "servers", "getServers", "setServers");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            __fields.put("redirect_spec", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return ConfigurationDefinitions.redirectSpec;
                }

            }
            ));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("redirect_spec", "redirectSpec", "getRedirectSpec", "setRedirectSpec");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.load_balancers.configuration.virtual_host", __fields, com.vmware.vcenter.load_balancers.ConfigurationTypes.VirtualHost.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }
        private static final long serialVersionUID = 1L;

    }

    /**
     * Structure tying one Protocol to a list of Addresses and a list of VirtualHosts.
     * Spec.listeners holds these, and all three fields are required.
     */
    public final static class Listener
            implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * @see #getAddresses
         * @see #setAddresses
         */
        private java.util.List<com.vmware.vcenter.load_balancers.ConfigurationTypes.Address> addresses;

        /**
         * @see #getProtocol
         * @see #setProtocol
         */
        private Protocol protocol;

        /**
         * @see #getVirtualHosts
         * @see #setVirtualHosts
         */
        private java.util.List<com.vmware.vcenter.load_balancers.ConfigurationTypes.VirtualHost> virtualHosts;

        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public java.util.List<com.vmware.vcenter.load_balancers.ConfigurationTypes.Address> getAddresses() {
            return this.addresses;
        }

        public void setAddresses(java.util.List<com.vmware.vcenter.load_balancers.ConfigurationTypes.Address> addresses) {
            this.addresses = addresses;
        }

        public Protocol getProtocol() {
            return this.protocol;
        }

        /**
         * Any Protocol is accepted, including an unknown one from Protocol.valueOf; isUnknown on
         * the value tells whether it is one of the four listed names.
         */
        public void setProtocol(Protocol protocol) {
            this.protocol = protocol;
        }

        public java.util.List<com.vmware.vcenter.load_balancers.ConfigurationTypes.VirtualHost> getVirtualHosts() {
            return this.virtualHosts;
        }

        public void setVirtualHosts(java.util.List<com.vmware.vcenter.load_balancers.ConfigurationTypes.VirtualHost> virtualHosts) {
            this.virtualHosts = virtualHosts;
        }

        /**
         * Creates an empty structure instance.
         */
        public Listener() {
        }

        protected Listener(com.vmware.vapi.data.StructValue dataValue) {
            this.__dynamicStructureFields = dataValue;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ConfigurationDefinitions.listener;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            dataValue.setField("addresses", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.addresses, _getType().getField("addresses")));
            // protocol is converted with its EnumType, and the two lists with ListTypes of nested
            // structs, under "addresses", "protocol" and "virtual_hosts".
            dataValue.setField("protocol", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.protocol, _getType().getField("protocol")));
            dataValue.setField("virtual_hosts", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.virtualHosts, _getType().getField("virtual_hosts")));
        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Check if structure type is same or derived from the given base.
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> base) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), base);
        }

        /**
         * Converts current instance to the instance of given base type.
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> base) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.<T>convertTo(this, base);
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                // The dynamic StructValue is created here on the first accepted dynamic field and
                // reused for later ones.
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ConfigurationDefinitions.listener;
        }

        @Override
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.listener.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static com.vmware.vcenter.load_balancers.ConfigurationTypes.Listener _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            return new com.vmware.vcenter.load_balancers.ConfigurationTypes.Listener(dataValue);
        }

        public static com.vmware.vcenter.load_balancers.ConfigurationTypes.Listener _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            return new com.vmware.vcenter.load_balancers.ConfigurationTypes.Listener(dataValue);
        }

        /**
         * Builder class for Listener instances.
         */
        public static final class Builder {
            private java.util.List<com.vmware.vcenter.load_balancers.ConfigurationTypes.Address> addresses;

            private Protocol protocol;

            private java.util.List<com.vmware.vcenter.load_balancers.ConfigurationTypes.VirtualHost> virtualHosts;

            /**
             * Creates a new builder.
             * @param addresses 
             *
             * Addresses to use to bind the listener to.
             * @param protocol 
             *
             * Protocol to use to match the traffic.
             * @param virtualHosts 
             *
             * Virtual hosts to match the incoming traffic.
             */
            public Builder(java.util.List<com.vmware.vcenter.load_balancers.ConfigurationTypes.Address> addresses, Protocol protocol, java.util.List<com.vmware.vcenter.load_balancers.ConfigurationTypes.VirtualHost> virtualHosts) {
                // All three values are required, so they are taken here and this Builder offers no
                // setters.
                this.addresses = addresses;
                this.protocol = protocol;
                this.virtualHosts = virtualHosts;
            }

            /**
             * Creates a new Listener instance.
             */
            public com.vmware.vcenter.load_balancers.ConfigurationTypes.Listener build() {
                com.vmware.vcenter.load_balancers.ConfigurationTypes.Listener result = new com.vmware.vcenter.load_balancers.ConfigurationTypes.Listener();
                result.setAddresses(this.addresses);
                result.setProtocol(this.protocol);
                result.setVirtualHosts(this.virtualHosts);
                return result;
            }
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameDetailsMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            __fields.put("addresses", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return ConfigurationDefinitions.address;
                }

            }
            ));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("addresses", "addresses", "getAddresses", "setAddresses");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // Unlike policy and method, protocol is a bare EnumType, not wrapped in OptionalType,
            // so the type treats it as required.
            __fields.put("protocol", new com.vmware.vapi.bindings.type.EnumType("com.vmware.vcenter.load_balancers.configuration.protocol", Protocol.class));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("protocol", "protocol", "getProtocol", "setProtocol");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            // virtual_hosts resolves to the VirtualHost type through TypeReference; that type in
            // turn refers to the server, redirect and health monitor types.
            __fields.put("virtual_hosts", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return ConfigurationDefinitions.virtualHost;
                }

            }
            ));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("virtual_hosts", "virtualHosts", "getVirtualHosts", "setVirtualHosts");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.load_balancers.configuration.listener", __fields, com.vmware.vcenter.load_balancers.ConfigurationTypes.Listener.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }
        private static final long serialVersionUID = 1L;

    }

    /**
     * Top-level structure holding the list of Listeners; building one from Listener, VirtualHost,
     * Server and Address builders gives the full configuration tree.
     */
    public final static class Spec
            implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * @see #getListeners
         * @see #setListeners
         */
        private java.util.List<com.vmware.vcenter.load_balancers.ConfigurationTypes.Listener> listeners;

        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public java.util.List<com.vmware.vcenter.load_balancers.ConfigurationTypes.Listener> getListeners() {
            return this.listeners;
        }

        /**
         * Stores the caller's list reference, so adding a Listener to that list later changes what
         * _getDataValue produces.
         */
        public void setListeners(java.util.List<com.vmware.vcenter.load_balancers.ConfigurationTypes.Listener> listeners) {
            this.listeners = listeners;
        }

        /**
         * Creates an empty structure instance.
         */
        public Spec() {
        }

        /**
         * Wraps an existing StructValue; listeners stays null until set.
         */
        protected Spec(com.vmware.vapi.data.StructValue dataValue) {
            this.__dynamicStructureFields = dataValue;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ConfigurationDefinitions.spec;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // The whole nested listener list is handed to BindingsUtil in one call and written
            // under "listeners".
            dataValue.setField("listeners", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.listeners, _getType().getField("listeners")));
        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Check if structure type is same or derived from the given base.
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> base) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), base);
        }

        /**
         * Converts current instance to the instance of given base type.
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> base) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.<T>convertTo(this, base);
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // "listeners" is the one declared name, so it is the one name refused here.
            if (_getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ConfigurationDefinitions.spec;
        }

        @Override
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.spec.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static com.vmware.vcenter.load_balancers.ConfigurationTypes.Spec _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            return new com.vmware.vcenter.load_balancers.ConfigurationTypes.Spec(dataValue);
        }

        public static com.vmware.vcenter.load_balancers.ConfigurationTypes.Spec _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            return new com.vmware.vcenter.load_balancers.ConfigurationTypes.Spec(dataValue);
        }

        /**
         * Builder class for Spec instances.
         */
        public static final class Builder {
            private java.util.List<com.vmware.vcenter.load_balancers.ConfigurationTypes.Listener> listeners;

            /**
             * Creates a new builder.
             * @param listeners 
             *
             * Specifies a list of listeners.
             */
            public Builder(java.util.List<com.vmware.vcenter.load_balancers.ConfigurationTypes.Listener> listeners) {
                // listeners is the one required field, so the Builder takes it here and build
                // copies the reference.
                this.listeners = listeners;
            }

            /**
             * Creates a new Spec instance.
             */
            public com.vmware.vcenter.load_balancers.ConfigurationTypes.Spec build() {
                com.vmware.vcenter.load_balancers.ConfigurationTypes.Spec result = new com.vmware.vcenter.load_balancers.ConfigurationTypes.Spec();
                result.setListeners(this.listeners);
                return result;
            }
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameDetailsMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // listeners is a required ListType whose element type resolves to the listener type
            // through TypeReference.
            __fields.put("listeners", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return ConfigurationDefinitions.listener;
                }

            }
            ));
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("listeners", "listeners", "getListeners", "setListeners");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.load_balancers.configuration.spec", __fields, com.vmware.vcenter.load_balancers.ConfigurationTypes.Spec.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }
        private static final long serialVersionUID = 1L;

    }

    /**
     * Structure with one required long field named a, mapped to ConfigurationDefinitions.setResult
     * and written under the wire name "a".
     */
    public final static class SetResult
            implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * @see #getA
         * @see #setA
         */
        private long a;

        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public long getA() {
            return this.a;
        }

        /**
         * Primitive long, so it reads 0 until set and cannot hold null.
         */
        public void setA(long a) {
            this.a = a;
        }

        /**
         * Creates an empty structure instance.
         */
        public SetResult() {
        }

        /**
         * Wraps an existing StructValue; a keeps its default of 0 because nothing is read from it.
         */
        protected SetResult(com.vmware.vapi.data.StructValue dataValue) {
            this.__dynamicStructureFields = dataValue;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return ConfigurationDefinitions.setResult;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = null;
            if (__dynamicStructureFields != null) {
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // The long is boxed and converted with the IntegerType declared for "a".
            dataValue.setField("a", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.a, _getType().getField("a")));
        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Check if structure type is same or derived from the given base.
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> base) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), base);
        }

        /**
         * Converts current instance to the instance of given base type.
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> base) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.<T>convertTo(this, base);
        }

        @Override
        public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
            // The declared name "a" is refused as a dynamic field; any other name is stored in the
            // dynamic StructValue.
            if (_getType().getFieldNames().contains(name)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(name, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(name)) {
                return this.__dynamicStructureFields.getField(name);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                return this.__dynamicStructureFields.getFieldNames();
            }
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return ConfigurationDefinitions.setResult;
        }

        @Override
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            } else {
                return ConfigurationDefinitions.setResult.getName();
            }
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static com.vmware.vcenter.load_balancers.ConfigurationTypes.SetResult _newInstance(com.vmware.vapi.data.StructValue dataValue) {
            return new com.vmware.vcenter.load_balancers.ConfigurationTypes.SetResult(dataValue);
        }

        public static com.vmware.vcenter.load_balancers.ConfigurationTypes.SetResult _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
            return new com.vmware.vcenter.load_balancers.ConfigurationTypes.SetResult(dataValue);
        }

        /**
         * Builder class for SetResult instances.
         */
        public static final class Builder {
            private long a;

            /**
             * Creates a new builder.
             */
            public Builder(long a) {
                // The Builder takes a as its one required value and has no setters.
                this.a = a;
            }

            /**
             * Creates a new SetResult instance.
             */
            public com.vmware.vcenter.load_balancers.ConfigurationTypes.SetResult build() {
                com.vmware.vcenter.load_balancers.ConfigurationTypes.SetResult result = new com.vmware.vcenter.load_balancers.ConfigurationTypes.SetResult();
                result.setA(this.a);
                return result;
            }
        }

        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails __fieldNameDetails = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameDetailsMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
            // a is a non-optional IntegerType, matching the primitive long.
            __fields.put("a", new com.vmware.vapi.bindings.type.IntegerType());
            __fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("a", "a", "getA", "setA");
            __fieldNameDetailsMap.put(__fieldNameDetails.getCanonicalName(), __fieldNameDetails);
            return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.load_balancers.configuration.set_result", __fields, com.vmware.vcenter.load_balancers.ConfigurationTypes.SetResult.class, __validators, false, null, __fieldNameDetailsMap, null, null);
        }
        private static final long serialVersionUID = 1L;

    }

    /**
     * Service identifier string; it is the common prefix of the struct and enum wire names above,
     * which append a suffix such as ".spec" or ".protocol".
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.load_balancers.configuration";

    /**
     * Operation table for the service; each constant carries an id string separate from its Java
     * name.
     */
    public static enum _VAPI_OPERATIONS {
        /**
         * The constant is named set_Task while id() returns "set$task", so code that looks an
         * operation up by its string must compare against id(), not name().
         */
        set_Task("set$task"),
        ;
        private final String id;
        _VAPI_OPERATIONS(String id) {
            this.id = id;
        }
        /**
         * Returns the id given to the constructor; being final, it cannot be overridden by a
         * constant body.
         */
        public final String id() {
            return id;
        }
    }

}
