/*
 * Defines the request structures for a deprecated migration call to the service named by
 * _VAPI_SERVICE_ID. MigrateSpec is the top-level structure: it nests a SourceVcWindows and a
 * MigrationAssistantSpec, optional HistoryMigrationSpec, VcsaEmbeddedSpec, PscSpec and
 * ActiveDirectorySpec parts, and three optional scalars. Every structure here keeps its declared
 * fields as Java members and any undeclared ones in a StructValue holder. _getDataValue merges
 * both into one StructValue, with the typed members written last. Each structure reads its
 * StructType from a MigrateDefinitions field, and its __initStructType describes the field names,
 * wire types and accessor names such a type holds. Builders take required fields in their
 * constructors and optional ones through chained setters.
 */
package com.vmware.vcenter.deployment;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SecretType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vcenter.deployment.migrate.ActiveDirectorySpec;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The whole interface is marked deprecated, and so is every getter, setter and builder setter of
 * the structures below; only constructors, build and the underscore-prefixed binding methods are
 * left unmarked.
 */
@Deprecated    

public interface MigrateTypes {

    /**
     * Identifier of the remote service these structures serve; every canonical structure name
     * passed to StructType in the __initStructType methods below starts with this same string.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.deployment.migrate";

    /**
     * Connection details for a migration assistant: an optional HTTPS port, a required SSL
     * thumbprint and an optional SSL certificate, as the types in __initStructType declare.
     */
    @Deprecated
    public final static class MigrationAssistantSpec implements Serializable, StaticStructure {
        
        /**
         * Collects values for a MigrationAssistantSpec; the constructor demands only sslThumbprint
         * because that is the one field declared without OptionalType, while port and certificate
         * stay null unless their setters are called.
         */
        public static final class Builder {

            private Long httpsPort;
            private String sslThumbprint;
            private String sslCertificate;

            public Builder(String sslThumbprint) {
                this.sslThumbprint = sslThumbprint;
            }

            @Deprecated
            public Builder setHttpsPort(Long httpsPort) {
                this.httpsPort = httpsPort;
                return this;
            }

            @Deprecated
            public Builder setSslCertificate(String sslCertificate) {
                this.sslCertificate = sslCertificate;
                return this;
            }

            /**
             * Creates a new spec on every call and fills it through the public setters, so one
             * builder can produce several independent specs; fields never set on the builder are
             * copied across as null.
             */
            public MigrationAssistantSpec build() {

                MigrationAssistantSpec result = new MigrationAssistantSpec();
                result.setHttpsPort(this.httpsPort);
                result.setSslThumbprint(this.sslThumbprint);
                result.setSslCertificate(this.sslCertificate);
                return result;

            }

        }

        private static final long serialVersionUID = 1L;

        /**
         * Boxed Long rather than long so that null can stand for an absent port, matching the
         * OptionalType(IntegerType) declared for https_port.
         */
        private Long httpsPort;
        private String sslThumbprint;
        private String sslCertificate;

        /**
         * Leaves all three fields null and creates no dynamic-field holder; _getDataValue then
         * starts from an empty StructValue.
         */
        public MigrationAssistantSpec() {
        }
        

        /**
         * Stores the given StructValue as the dynamic-field holder without unpacking it into the
         * typed members, which keep their defaults; later _setDynamicField calls mutate this same
         * object, while _getDataValue works on its copy().
         */
        protected MigrationAssistantSpec(StructValue values) {
            this.__dynamicStructureFields = values;
        }

        @Deprecated
        public Long getHttpsPort() {
            return httpsPort;
        }

        @Deprecated 
        public void setHttpsPort(Long httpsPort) {
            this.httpsPort = httpsPort;
        }

        @Deprecated 
        public String getSslThumbprint() {
            return sslThumbprint;
        }

        @Deprecated 
        public void setSslThumbprint(String sslThumbprint) {
            this.sslThumbprint = sslThumbprint;
        }

        @Deprecated 
        public String getSslCertificate() {
            return sslCertificate;
        }

        @Deprecated 
        public void setSslCertificate(String sslCertificate) {
            this.sslCertificate = sslCertificate;
        }

        /**
         * Builds the wire form: starts from the holder's copy(), or from an empty StructValue
         * named after the canonical type when there is no holder, then lets _updateDataValue write
         * the three typed fields into it. Example: thumbprint set and one dynamic field "extra"
         * gives a value carrying ssl_thumbprint, https_port, ssl_certificate and extra, the last
         * two static ones converted from null.
         */
        public StructValue _getDataValue() {
            StructValue result;
            if (this.__dynamicStructureFields != null) {
                result = this.__dynamicStructureFields.copy();
            } else {
                result = createEmptyStructValue();
            }
            _updateDataValue(result);
            return result;
        }

        /**
         * Converts each member with the Type that the struct type declares for its wire name, so
         * an optional field goes through its OptionalType; the wire names here must match those in
         * __initStructType, or getField has no Type to hand to the converter.
         */
        protected void _updateDataValue(StructValue result) {
            result.setField("https_port", BindingsUtil.toDataValue(
                    this.httpsPort, _getType().getField("https_port"), TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField("ssl_thumbprint", BindingsUtil.toDataValue(
                    this.sslThumbprint, _getType().getField("ssl_thumbprint"), TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField("ssl_certificate", BindingsUtil.toDataValue(
                    this.sslCertificate, _getType().getField("ssl_certificate"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public StructType _getType() {
            return MigrateDefinitions.migrationAssistantSpec;
        }

        @Override
        public void _validate() {
            // Checks the merged data value, not the Java members, so rules such as a required
            // ssl_thumbprint are enforced here and not in the setters, which accept anything
            // including null.
            _getType().validate(_getDataValue());
        }

        /**
         * Equality and hashing are both delegated to BindingsUtil on the whole structure; change
         * them together so equal objects keep equal hash codes.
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
            // The dynamic holder is passed alongside this object so undeclared fields can appear
            // in the text as well.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
            // Builds a fresh data value on every call, so the check sees the current members and
            // dynamic fields at that moment.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        /**
         * Rejects any name declared in the struct type, for example "ssl_thumbprint", so a dynamic
         * entry cannot shadow a typed field; any other name goes into a holder created on first
         * use.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws both when no holder exists and when the holder lacks the name; a declared
            // name such as "https_port" is returned here only if it arrived in a StructValue
            // passed to the protected constructor.
            if (this.__dynamicStructureFields != null
                    && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            // Returns an empty set while no holder exists, so callers can iterate without a null
            // check.
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Holder for fields outside the declared layout; null until the protected constructor or
         * the first _setDynamicField call supplies one, and when present its name also decides
         * _getCanonicalName.
         */
        protected StructValue __dynamicStructureFields;

        public static StructType _getClassType() {
            return MigrateDefinitions.migrationAssistantSpec;
        }

        @Override
        public String _getCanonicalName() {
            // Prefers the holder's name, so a StructValue with a different name passed to the
            // protected constructor changes the name reported here, while _getCanonicalTypeName
            // stays fixed.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return MigrateDefinitions.migrationAssistantSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates an empty StructValue carrying the class's canonical type name; used by
         * _getDataValue and by _setDynamicField when no holder exists yet.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factories wrap the given value through the protected constructor in exactly the
         * same way.
         */
        public static MigrationAssistantSpec _newInstance(StructValue dataValue) {
            return new MigrationAssistantSpec( dataValue);
        }

        public static MigrationAssistantSpec _newInstance2(StructValue dataValue) {
            return new MigrationAssistantSpec( dataValue);
        }

        
        /**
         * Describes the layout: each wire field is mapped to its Type, and its Java property,
         * getter and setter names are recorded as hints keyed by the wire name. The StructType
         * constructor receives the canonical name, both maps and this class, with no field
         * validators.
         */
        static StructType __initStructType() {

            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> fieldValidators = null;
            // LinkedHashMap keeps the fields in the order they are put, https_port then
            // ssl_thumbprint then ssl_certificate; the hints are only looked up by name, so a
            // plain HashMap serves.
            Map<String, Type> fields = new LinkedHashMap<>();
            Map<String, StructType.FieldNameDetails> fieldNameHints = new HashMap<>();

            // OptionalType lets https_port be null; ssl_thumbprint, put next as a bare StringType,
            // has no such wrapper and must be present when _validate runs.
            fields.put("https_port", new OptionalType(new IntegerType()));
            fieldNameDetails = new StructType.FieldNameDetails(
                    "https_port", "httpsPort", "getHttpsPort", "setHttpsPort");
            fieldNameHints.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("ssl_thumbprint", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails(
                    "ssl_thumbprint", "sslThumbprint", "getSslThumbprint", "setSslThumbprint");
            fieldNameHints.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("ssl_certificate", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails(
                    "ssl_certificate", "sslCertificate", "getSslCertificate", "setSslCertificate");
            fieldNameHints.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType(
                    "com.vmware.vcenter.deployment.migrate.migration_assistant_spec", fields,
                    MigrationAssistantSpec.class, fieldValidators, false, null, fieldNameHints, null, null);

        }
    }

    /**
     * Deployment choice that carries a single required flag, ceip_enabled, for the embedded
     * appliance option that MigrateSpec may hold.
     */
    @Deprecated
    public final static class VcsaEmbeddedSpec implements Serializable, StaticStructure {
        
        /**
         * The constructor takes the only field, so build needs nothing else; build returns a new
         * spec on each call.
         */
        public static final class Builder {

            private boolean ceipEnabled;

            public Builder(boolean ceipEnabled) {
                this.ceipEnabled = ceipEnabled;
            }

            public VcsaEmbeddedSpec build() {

                VcsaEmbeddedSpec result = new VcsaEmbeddedSpec();
                result.setCeipEnabled(this.ceipEnabled);
                return result;

            }

        }

        private static final long serialVersionUID = 1L;

        /**
         * Primitive boolean, so it can never be null and defaults to false when the spec is
         * created with the no-argument constructor and not set afterwards.
         */
        private boolean ceipEnabled;

        public VcsaEmbeddedSpec() {
        }
        

        /**
         * Keeps the StructValue as the dynamic-field holder; ceipEnabled is not read from it and
         * stays false until setCeipEnabled is called.
         */
        protected VcsaEmbeddedSpec(StructValue values) {
            this.__dynamicStructureFields = values;
        }

        @Deprecated
        public boolean getCeipEnabled() {
            return ceipEnabled;
        }

        @Deprecated 
        public void setCeipEnabled(boolean ceipEnabled) {
            this.ceipEnabled = ceipEnabled;
        }

        /**
         * Same merge as in the other structures: the holder's copy(), or a new empty value, then
         * the ceip_enabled member written into it.
         */
        public StructValue _getDataValue() {
            StructValue result;
            if (this.__dynamicStructureFields != null) {
                result = this.__dynamicStructureFields.copy();
            } else {
                result = createEmptyStructValue();
            }
            _updateDataValue(result);
            return result;
        }

        protected void _updateDataValue(StructValue result) {
            // Converts the boolean with the BooleanType that __initStructType declares for
            // ceip_enabled; the wire name must stay in step with that method.
            result.setField("ceip_enabled", BindingsUtil.toDataValue(
                    this.ceipEnabled, _getType().getField("ceip_enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public StructType _getType() {
            return MigrateDefinitions.vcsaEmbeddedSpec;
        }

        @Override
        public void _validate() {
            // Validation runs on the merged data value, so it also sees any dynamic fields held in
            // the holder.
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
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // "ceip_enabled" is the only name rejected here; every other name becomes a dynamic
            // field in a holder created on demand.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws when there is no holder or the name is absent from it, instead of returning
            // null.
            if (this.__dynamicStructureFields != null
                    && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Holder for undeclared fields; null until the protected constructor or the first
         * _setDynamicField call sets it.
         */
        protected StructValue __dynamicStructureFields;

        public static StructType _getClassType() {
            return MigrateDefinitions.vcsaEmbeddedSpec;
        }

        @Override
        public String _getCanonicalName() {
            // A holder's own name takes priority over the name of the declared type.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return MigrateDefinitions.vcsaEmbeddedSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static VcsaEmbeddedSpec _newInstance(StructValue dataValue) {
            return new VcsaEmbeddedSpec( dataValue);
        }

        public static VcsaEmbeddedSpec _newInstance2(StructValue dataValue) {
            return new VcsaEmbeddedSpec( dataValue);
        }

        
        /**
         * A single required BooleanType field whose hints map ceip_enabled to the ceipEnabled
         * property and its accessors; the canonical name ends in vcsa_embedded_spec.
         */
        static StructType __initStructType() {

            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> fieldValidators = null;
            Map<String, Type> fields = new LinkedHashMap<>();
            Map<String, StructType.FieldNameDetails> fieldNameHints = new HashMap<>();

            fields.put("ceip_enabled", new BooleanType());
            fieldNameDetails = new StructType.FieldNameDetails(
                    "ceip_enabled", "ceipEnabled", "getCeipEnabled", "setCeipEnabled");
            fieldNameHints.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType(
                    "com.vmware.vcenter.deployment.migrate.vcsa_embedded_spec", fields,
                    VcsaEmbeddedSpec.class, fieldValidators, false, null, fieldNameHints, null, null);

        }
    }

    /**
     * Deployment choice with the same single required ceip_enabled flag as VcsaEmbeddedSpec; only
     * the Java class and the canonical name, ending in psc_spec, differ between the two.
     */
    @Deprecated
    public final static class PscSpec implements Serializable, StaticStructure {
        
        /**
         * Requires the flag in its constructor; build copies it into a new PscSpec on each call.
         */
        public static final class Builder {

            private boolean ceipEnabled;

            public Builder(boolean ceipEnabled) {
                this.ceipEnabled = ceipEnabled;
            }

            public PscSpec build() {

                PscSpec result = new PscSpec();
                result.setCeipEnabled(this.ceipEnabled);
                return result;

            }

        }

        private static final long serialVersionUID = 1L;

        /**
         * Primitive, so false whenever it has not been set, including on specs created from a
         * StructValue through the protected constructor.
         */
        private boolean ceipEnabled;

        public PscSpec() {
        }
        

        /**
         * Stores the StructValue as the holder of undeclared fields without reading ceip_enabled
         * out of it.
         */
        protected PscSpec(StructValue values) {
            this.__dynamicStructureFields = values;
        }

        @Deprecated
        public boolean getCeipEnabled() {
            return ceipEnabled;
        }

        @Deprecated 
        public void setCeipEnabled(boolean ceipEnabled) {
            this.ceipEnabled = ceipEnabled;
        }

        /**
         * Starts from the holder's copy() when one exists, otherwise from an empty value named
         * after the canonical type, then writes ceip_enabled into it.
         */
        public StructValue _getDataValue() {
            StructValue result;
            if (this.__dynamicStructureFields != null) {
                result = this.__dynamicStructureFields.copy();
            } else {
                result = createEmptyStructValue();
            }
            _updateDataValue(result);
            return result;
        }

        protected void _updateDataValue(StructValue result) {
            result.setField("ceip_enabled", BindingsUtil.toDataValue(
                    this.ceipEnabled, _getType().getField("ceip_enabled"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public StructType _getType() {
            return MigrateDefinitions.pscSpec;
        }

        @Override
        public void _validate() {
            // Validates the merged value against the psc_spec layout built in __initStructType.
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
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // A dynamic field named "ceip_enabled" is refused so it cannot collide with the typed
            // member written by _updateDataValue.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Missing holder and missing name both end in the same exception.
            if (this.__dynamicStructureFields != null
                    && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                // An empty set here means no dynamic field has ever been added.
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        protected StructValue __dynamicStructureFields;

        public static StructType _getClassType() {
            return MigrateDefinitions.pscSpec;
        }

        @Override
        public String _getCanonicalName() {
            if (this.__dynamicStructureFields != null) {
                // When a holder exists its name is reported, otherwise the name of the declared
                // psc_spec type.
                return this.__dynamicStructureFields.getName();
            }
            return MigrateDefinitions.pscSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static PscSpec _newInstance(StructValue dataValue) {
            return new PscSpec( dataValue);
        }

        public static PscSpec _newInstance2(StructValue dataValue) {
            return new PscSpec( dataValue);
        }

        
        /**
         * Same single-field layout as VcsaEmbeddedSpec under a different canonical name and class,
         * so the two StructTypes stay distinct.
         */
        static StructType __initStructType() {

            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> fieldValidators = null;
            Map<String, Type> fields = new LinkedHashMap<>();
            Map<String, StructType.FieldNameDetails> fieldNameHints = new HashMap<>();

            fields.put("ceip_enabled", new BooleanType());
            fieldNameDetails = new StructType.FieldNameDetails(
                    "ceip_enabled", "ceipEnabled", "getCeipEnabled", "setCeipEnabled");
            fieldNameHints.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType(
                    "com.vmware.vcenter.deployment.migrate.psc_spec", fields,
                    PscSpec.class, fieldValidators, false, null, fieldNameHints, null, null);

        }
    }

    /**
     * Credentials of the source system: host name, user name and password, all three declared
     * without OptionalType and so required by _validate.
     */
    @Deprecated
    public final static class SourceVcWindows implements Serializable, StaticStructure {
        
        /**
         * Every field is required, so all three come in through the constructor and the builder
         * has no setters.
         */
        public static final class Builder {

            private String hostname;
            private String username;
            /**
             * The array is kept by reference, so the built spec shares it with whoever passed it
             * in.
             */
            private char[] password;

            public Builder(String hostname, String username, char[] password) {
                this.hostname = hostname;
                this.username = username;
                this.password = password;
            }

            /**
             * Each call creates a new spec, but the password array is handed over as the same
             * reference, so every spec built from this builder shares it.
             */
            public SourceVcWindows build() {

                SourceVcWindows result = new SourceVcWindows();
                result.setHostname(this.hostname);
                result.setUsername(this.username);
                result.setPassword(this.password);
                return result;

            }

        }

        private static final long serialVersionUID = 1L;

        private String hostname;
        private String username;
        /**
         * char[] rather than String; it is declared as SecretType in __initStructType, and the
         * getter and setter pass the array itself, so clearing it outside also clears the spec's
         * password.
         */
        private char[] password;

        public SourceVcWindows() {
        }
        

        /**
         * Wraps the StructValue as the dynamic holder; hostname, username and password stay null
         * until their setters are called.
         */
        protected SourceVcWindows(StructValue values) {
            this.__dynamicStructureFields = values;
        }

        @Deprecated
        public String getHostname() {
            return hostname;
        }

        @Deprecated 
        public void setHostname(String hostname) {
            this.hostname = hostname;
        }

        @Deprecated
        public String getUsername() {
            return username;
        }

        @Deprecated 
        public void setUsername(String username) {
            this.username = username;
        }

        @Deprecated
        public char[] getPassword() {
            return password;
        }

        @Deprecated 
        public void setPassword(char[] password) {
            this.password = password;
        }

        /**
         * Produces the wire value by taking the holder's copy() or a new empty value and then
         * writing hostname, username and password into it.
         */
        public StructValue _getDataValue() {
            StructValue result;
            if (this.__dynamicStructureFields != null) {
                result = this.__dynamicStructureFields.copy();
            } else {
                result = createEmptyStructValue();
            }
            _updateDataValue(result);
            return result;
        }

        /**
         * The password goes through toDataValue with the SecretType found under "password", so its
         * conversion is chosen by that declared type rather than by the Java array type.
         */
        protected void _updateDataValue(StructValue result) {
            result.setField("hostname", BindingsUtil.toDataValue(
                    this.hostname, _getType().getField("hostname"), TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField("username", BindingsUtil.toDataValue(
                    this.username, _getType().getField("username"), TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField("password", BindingsUtil.toDataValue(
                    this.password, _getType().getField("password"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public StructType _getType() {
            return MigrateDefinitions.sourceVcWindows;
        }

        @Override
        public void _validate() {
            // A null hostname, username or password passes the setters but is checked here against
            // the required types.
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
            // The holder is passed so that undeclared fields are included in the text alongside
            // the declared ones.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Rejects "hostname", "username" and "password", the three declared names, and accepts
            // any other.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Only names stored in the holder can be read back here; declared fields are read
            // through their getters.
            if (this.__dynamicStructureFields != null
                    && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Holder for fields outside the declared layout; null until first needed.
         */
        protected StructValue __dynamicStructureFields;

        public static StructType _getClassType() {
            return MigrateDefinitions.sourceVcWindows;
        }

        @Override
        public String _getCanonicalName() {
            // Returns the holder's name if one exists, else the canonical source_vc_windows name.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return MigrateDefinitions.sourceVcWindows.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        public static SourceVcWindows _newInstance(StructValue dataValue) {
            return new SourceVcWindows( dataValue);
        }

        public static SourceVcWindows _newInstance2(StructValue dataValue) {
            return new SourceVcWindows( dataValue);
        }

        
        /**
         * Two StringType fields and one SecretType field, all required, recorded in the order
         * hostname, username, password.
         */
        static StructType __initStructType() {

            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> fieldValidators = null;
            Map<String, Type> fields = new LinkedHashMap<>();
            Map<String, StructType.FieldNameDetails> fieldNameHints = new HashMap<>();

            fields.put("hostname", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails(
                    "hostname", "hostname", "getHostname", "setHostname");
            fieldNameHints.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("username", new StringType());
            fieldNameDetails = new StructType.FieldNameDetails(
                    "username", "username", "getUsername", "setUsername");
            fieldNameHints.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("password", new SecretType());
            fieldNameDetails = new StructType.FieldNameDetails(
                    "password", "password", "getPassword", "setPassword");
            fieldNameHints.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            return new StructType(
                    "com.vmware.vcenter.deployment.migrate.source_vc_windows", fields,
                    SourceVcWindows.class, fieldValidators, false, null, fieldNameHints, null, null);

        }
    }

    /**
     * Top-level migration request. It nests the source credentials and migration assistant
     * details, which are required, plus optional history, deployment, directory and scalar
     * settings; converting it to a data value converts each nested structure through its own
     * declared type.
     */
    @Deprecated
    public final static class MigrateSpec implements Serializable, StaticStructure {
        
        /**
         * Holds the nine values until build; the two structures without an OptionalType wrapper in
         * __initStructType are taken by the constructor, and the seven optional ones by chained
         * setters that return this builder.
         */
        public static final class Builder {

            private SourceVcWindows sourceVcWindows;
            private MigrationAssistantSpec existingMigrationAssistant;
            private HistoryMigrationSpec history;
            private VcsaEmbeddedSpec vcsaEmbedded;
            private PscSpec psc;
            private ActiveDirectorySpec activeDirectory;
            private Boolean autoAnswer;
            private String replicatedPartnerHostname;
            private String exportDirectory;

            /**
             * Neither argument is checked; passing null only fails later, when _validate compares
             * the data value with the required struct types.
             */
            public Builder(SourceVcWindows sourceVcWindows, MigrationAssistantSpec existingMigrationAssistant) {
                this.sourceVcWindows = sourceVcWindows;
                this.existingMigrationAssistant = existingMigrationAssistant;
            }

            @Deprecated
            public Builder setHistory(HistoryMigrationSpec history) {
                this.history = history;
                return this;
            }

            @Deprecated
            public Builder setVcsaEmbedded(VcsaEmbeddedSpec vcsaEmbedded) {
                this.vcsaEmbedded = vcsaEmbedded;
                return this;
            }

            @Deprecated
            public Builder setPsc(PscSpec psc) {
                this.psc = psc;
                return this;
            }

            @Deprecated
            public Builder setActiveDirectory(ActiveDirectorySpec activeDirectory) {
                this.activeDirectory = activeDirectory;
                return this;
            }

            @Deprecated
            public Builder setAutoAnswer(Boolean autoAnswer) {
                this.autoAnswer = autoAnswer;
                return this;
            }

            @Deprecated
            public Builder setReplicatedPartnerHostname(String replicatedPartnerHostname) {
                this.replicatedPartnerHostname = replicatedPartnerHostname;
                return this;
            }

            @Deprecated
            public Builder setExportDirectory(String exportDirectory) {
                this.exportDirectory = exportDirectory;
                return this;
            }

            /**
             * Copies all nine fields into a new spec through its setters; the nested structures
             * are passed by reference, so changing a nested spec after build also changes what
             * this MigrateSpec sends.
             */
            public MigrateSpec build() {

                MigrateSpec result = new MigrateSpec();
                result.setSourceVcWindows(this.sourceVcWindows);
                result.setExistingMigrationAssistant(this.existingMigrationAssistant);
                result.setHistory(this.history);
                result.setVcsaEmbedded(this.vcsaEmbedded);
                result.setPsc(this.psc);
                result.setActiveDirectory(this.activeDirectory);
                result.setAutoAnswer(this.autoAnswer);
                result.setReplicatedPartnerHostname(this.replicatedPartnerHostname);
                result.setExportDirectory(this.exportDirectory);
                return result;

            }

        }

        private static final long serialVersionUID = 1L;

        private SourceVcWindows sourceVcWindows;
        private MigrationAssistantSpec existingMigrationAssistant;
        private HistoryMigrationSpec history;
        private VcsaEmbeddedSpec vcsaEmbedded;
        private PscSpec psc;
        private ActiveDirectorySpec activeDirectory;
        /**
         * Boxed Boolean so null can mean not given, matching its OptionalType(BooleanType)
         * declaration.
         */
        private Boolean autoAnswer;
        private String replicatedPartnerHostname;
        private String exportDirectory;

        public MigrateSpec() {
        }
        

        /**
         * Stores the StructValue as the holder of undeclared fields; all nine typed members stay
         * null.
         */
        protected MigrateSpec(StructValue values) {
            this.__dynamicStructureFields = values;
        }

        @Deprecated
        public SourceVcWindows getSourceVcWindows() {
            return sourceVcWindows;
        }

        @Deprecated 
        public void setSourceVcWindows(SourceVcWindows sourceVcWindows) {
            this.sourceVcWindows = sourceVcWindows;
        }

        @Deprecated
        public MigrationAssistantSpec getExistingMigrationAssistant() {
            return existingMigrationAssistant;
        }

        @Deprecated 
        public void setExistingMigrationAssistant(MigrationAssistantSpec existingMigrationAssistant) {
            this.existingMigrationAssistant = existingMigrationAssistant;
        }

        @Deprecated
        public HistoryMigrationSpec getHistory() {
            return history;
        }

        @Deprecated 
        public void setHistory(HistoryMigrationSpec history) {
            this.history = history;
        }

        @Deprecated
        public VcsaEmbeddedSpec getVcsaEmbedded() {
            return vcsaEmbedded;
        }

        @Deprecated 
        public void setVcsaEmbedded(VcsaEmbeddedSpec vcsaEmbedded) {
            this.vcsaEmbedded = vcsaEmbedded;
        }

        @Deprecated
        public PscSpec getPsc() {
            return psc;
        }

        @Deprecated 
        public void setPsc(PscSpec psc) {
            this.psc = psc;
        }

        @Deprecated
        public ActiveDirectorySpec getActiveDirectory() {
            return activeDirectory;
        }

        @Deprecated 
        public void setActiveDirectory(ActiveDirectorySpec activeDirectory) {
            this.activeDirectory = activeDirectory;
        }

        @Deprecated
        public Boolean getAutoAnswer() {
            return autoAnswer;
        }

        @Deprecated 
        public void setAutoAnswer(Boolean autoAnswer) {
            this.autoAnswer = autoAnswer;
        }

        @Deprecated
        public String getReplicatedPartnerHostname() {
            return replicatedPartnerHostname;
        }

        @Deprecated 
        public void setReplicatedPartnerHostname(String replicatedPartnerHostname) {
            this.replicatedPartnerHostname = replicatedPartnerHostname;
        }

        @Deprecated
        public String getExportDirectory() {
            return exportDirectory;
        }

        @Deprecated 
        public void setExportDirectory(String exportDirectory) {
            this.exportDirectory = exportDirectory;
        }

        /**
         * Merges the holder's copy() or a new empty value with the nine typed members. Example: a
         * spec built from only the two required parts gives a value with nine static fields, seven
         * of them converted from null through their OptionalType.
         */
        public StructValue _getDataValue() {
            StructValue result;
            if (this.__dynamicStructureFields != null) {
                result = this.__dynamicStructureFields.copy();
            } else {
                result = createEmptyStructValue();
            }
            _updateDataValue(result);
            return result;
        }

        /**
         * Each nested structure is handed to toDataValue with the Type declared for its field; for
         * the struct fields that Type is a TypeReference, which resolves to the nested StructType
         * when it is used.
         */
        protected void _updateDataValue(StructValue result) {
            result.setField("source_vc_windows", BindingsUtil.toDataValue(
                    this.sourceVcWindows, _getType().getField("source_vc_windows"), TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField("existing_migration_assistant", BindingsUtil.toDataValue(
                    this.existingMigrationAssistant, _getType().getField("existing_migration_assistant"), TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField("history", BindingsUtil.toDataValue(
                    this.history, _getType().getField("history"), TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField("vcsa_embedded", BindingsUtil.toDataValue(
                    this.vcsaEmbedded, _getType().getField("vcsa_embedded"), TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField("psc", BindingsUtil.toDataValue(
                    this.psc, _getType().getField("psc"), TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField("active_directory", BindingsUtil.toDataValue(
                    this.activeDirectory, _getType().getField("active_directory"), TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField("auto_answer", BindingsUtil.toDataValue(
                    this.autoAnswer, _getType().getField("auto_answer"), TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField("replicated_partner_hostname", BindingsUtil.toDataValue(
                    this.replicatedPartnerHostname, _getType().getField("replicated_partner_hostname"), TypeConverterImpl.getZonedDateTimeInstance()));
            result.setField("export_directory", BindingsUtil.toDataValue(
                    this.exportDirectory, _getType().getField("export_directory"), TypeConverterImpl.getZonedDateTimeInstance()));
        }

        @Override
        public StructType _getType() {
            return MigrateDefinitions.migrateSpec;
        }

        @Override
        public void _validate() {
            // A missing source_vc_windows or existing_migration_assistant, both declared without
            // OptionalType, is reported here; the nested values are part of the merged value that
            // is checked.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Delegates to BindingsUtil like the other structures, with hashCode below delegating
            // the same way; keep both in step.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
            // Builds the complete nested data value on each call, so the cost grows with the
            // nested structures.
            return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Rejects any of the nine declared wire names, such as "psc" or "auto_answer"; a name
            // like "extra" is added to a holder created on first use, after which _getDataValue
            // carries ten fields.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (this.__dynamicStructureFields == null) {
                this.__dynamicStructureFields = createEmptyStructValue();
            }
            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Throws unless a holder exists and contains the name; declared fields are read only
            // through their getters.
            if (this.__dynamicStructureFields != null
                    && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            // An empty set when no dynamic field has been set and no StructValue was given to the
            // protected constructor.
            if (this.__dynamicStructureFields == null) {
                return Collections.emptySet();
            }
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Holder for undeclared fields; its name, when present, is what _getCanonicalName returns.
         */
        protected StructValue __dynamicStructureFields;

        public static StructType _getClassType() {
            return MigrateDefinitions.migrateSpec;
        }

        @Override
        public String _getCanonicalName() {
            // The holder's name wins over the declared migrate_spec name whenever a holder exists.
            if (this.__dynamicStructureFields != null) {
                return this.__dynamicStructureFields.getName();
            }
            return MigrateDefinitions.migrateSpec.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Empty value carrying the canonical migrate_spec type name, used when no holder exists
         * yet.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }

        /**
         * Both factories wrap the value in the same way through the protected constructor.
         */
        public static MigrateSpec _newInstance(StructValue dataValue) {
            return new MigrateSpec( dataValue);
        }

        public static MigrateSpec _newInstance2(StructValue dataValue) {
            return new MigrateSpec( dataValue);
        }

        
        /**
         * Declares nine fields in wire order. Nested structures are put as TypeReference objects
         * whose resolve method reads the definition field only when called, so the referenced
         * types need not exist yet while this method runs. Seven fields are wrapped in
         * OptionalType; source_vc_windows and existing_migration_assistant are not.
         */
        static StructType __initStructType() {

            StructType.FieldNameDetails fieldNameDetails = null;
            List<ConstraintValidator> fieldValidators = null;
            Map<String, Type> fields = new LinkedHashMap<>();
            Map<String, StructType.FieldNameDetails> fieldNameHints = new HashMap<>();

            // Required nested structure: a bare TypeReference with no OptionalType, resolved to
            // MigrateDefinitions.sourceVcWindows.
            fields.put("source_vc_windows", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return MigrateDefinitions.sourceVcWindows;
                }
            });
            fieldNameDetails = new StructType.FieldNameDetails(
                    "source_vc_windows", "sourceVcWindows", "getSourceVcWindows", "setSourceVcWindows");
            fieldNameHints.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("existing_migration_assistant", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return MigrateDefinitions.migrationAssistantSpec;
                }
            });
            fieldNameDetails = new StructType.FieldNameDetails(
                    "existing_migration_assistant", "existingMigrationAssistant", "getExistingMigrationAssistant", "setExistingMigrationAssistant");
            fieldNameHints.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The unqualified StructDefinitions here is the one in this package,
            // com.vmware.vcenter.deployment, because no import names another class of that name.
            fields.put("history", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return StructDefinitions.historyMigrationSpec;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails(
                    "history", "history", "getHistory", "setHistory");
            fieldNameHints.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // vcsa_embedded and psc, put next, are both optional references to the two
            // deployment-choice structures defined above.
            fields.put("vcsa_embedded", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return MigrateDefinitions.vcsaEmbeddedSpec;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails(
                    "vcsa_embedded", "vcsaEmbedded", "getVcsaEmbedded", "setVcsaEmbedded");
            fieldNameHints.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("psc", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return MigrateDefinitions.pscSpec;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails(
                    "psc", "psc", "getPsc", "setPsc");
            fieldNameHints.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("active_directory", new OptionalType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    // Fully qualified so that it reaches the StructDefinitions of the migrate
                    // subpackage, where ActiveDirectorySpec is imported from, and not the
                    // same-package class used for history.
                    return com.vmware.vcenter.deployment.migrate.StructDefinitions.activeDirectorySpec;
                }
            }));
            fieldNameDetails = new StructType.FieldNameDetails(
                    "active_directory", "activeDirectory", "getActiveDirectory", "setActiveDirectory");
            fieldNameHints.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // The last three fields are optional scalars: a Boolean and two Strings that may each
            // be null.
            fields.put("auto_answer", new OptionalType(new BooleanType()));
            fieldNameDetails = new StructType.FieldNameDetails(
                    "auto_answer", "autoAnswer", "getAutoAnswer", "setAutoAnswer");
            fieldNameHints.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("replicated_partner_hostname", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails(
                    "replicated_partner_hostname", "replicatedPartnerHostname", "getReplicatedPartnerHostname", "setReplicatedPartnerHostname");
            fieldNameHints.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            fields.put("export_directory", new OptionalType(new StringType()));
            fieldNameDetails = new StructType.FieldNameDetails(
                    "export_directory", "exportDirectory", "getExportDirectory", "setExportDirectory");
            fieldNameHints.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
            // Registers the layout under the migrate_spec canonical name for the MigrateSpec
            // class, passing the ordered field map and the accessor hints built above.
            return new StructType(
                    "com.vmware.vcenter.deployment.migrate.migrate_spec", fields,
                    MigrateSpec.class, fieldValidators, false, null, fieldNameHints, null, null);

        }
    }

}
