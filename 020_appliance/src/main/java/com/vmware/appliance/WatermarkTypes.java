package com.vmware.appliance;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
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

public interface WatermarkTypes {
	/**
	 * Also used as the resource type of the instance_id identifier field in every structure below.
	 */
	public static final String _VAPI_SERVICE_ID = "com.vmware.appliance.watermark";
	/**
	 * Attributes for creating an additional watermark stack configuration Info on
	 * the deployment tool.
	 */
	public static final class CreateStackConfig implements Serializable, StaticStructure {
		/**
		 * Changing this value stops instances serialized under the old value from being
		 * deserialized.
		 */
		private static final long serialVersionUID = 1;

		private String deployedBy;
		private String version;
		private String managedBy;
		private String instanceId;
		private String logToken;
		protected StructValue __dynamicStructureFields;

		public CreateStackConfig() {
		}

		/**
		 * Constructs a new instance of the structure defined by the give StructValue instance
		 *
		 * @param structValue
		 *            StructValue instance that contains information for the fields of this class
		 */
		protected CreateStackConfig(StructValue structValue) {
			// Only the dynamic-field holder is set. The typed members are not read from
			// structValue and stay null until their setters run. From then on the canonical name,
			// dynamic field names and toString output come from this value.
			__dynamicStructureFields = structValue;
		}

		/**
		 * Name of the entity that deployed the corresponding appliance. Usually the
		 * name of the product, template or stack.
		 */
		public String getDeployedBy() {
			return deployedBy;
		}

		/**
		 * Name of the entity that deployed the corresponding appliance. Usually the
		 * name of the product, template or stack.
		 */
		public void setDeployedBy(String deployedBy) {
			this.deployedBy = deployedBy;
		}

		/**
		 * Version of the product, template or stack that deployed this appliance.
		 */
		public String getVersion() {
			return version;
		}

		/**
		 * Version of the product, template or stack that deployed this appliance.
		 */
		public void setVersion(String version) {
			this.version = version;
		}

		/**
		 * Name of the product, template or stack that manages this appliance.
		 */
		public String getManagedBy() {
			return managedBy;
		}

		/**
		 * Name of the product, template or stack that manages this appliance.
		 */
		public void setManagedBy(String managedBy) {
			this.managedBy = managedBy;
		}

		/**
		 * Instance identifier of the product, template or stack that manages this
		 * appliance. An instance identifier is used to group appliances managed by the
		 * same entity. It might be a user input to the deploy operation or derived
		 * from some unique identifier that is already present in the system e.g.
		 * 'ovf.environment.id'.
		 */
		public String getInstanceId() {
			return instanceId;
		}

		/**
		 * Instance identifier of the product, template or stack that manages this
		 * appliance. An instance identifier is used to group appliances managed by the
		 * same entity. It might be a user input to the deploy operation or derived
		 * from some unique identifier that is already present in the system e.g.
		 * 'ovf.environment.id'.
		 */
		public void setInstanceId(String instanceId) {
			this.instanceId = instanceId;
		}

		/**
		 * A unique token to allow correlation of log entries of the same stack in
		 * multi-appliance setups. Empty if that does not apply to the deployment
		 * scenario.
		 */
		public String getLogToken() {
			return logToken;
		}

		/**
		 * A unique token to allow correlation of log entries of the same stack in
		 * multi-appliance setups. Empty if that does not apply to the deployment
		 * scenario.
		 */
		public void setLogToken(String logToken) {
			this.logToken = logToken;
		}

		@Override
		public StructType _getType() {
			return WatermarkDefinitions.createStackConfig;
		}

		@Override
		public StructValue _getDataValue() {
			StructValue toReturn;
			// A held StructValue is only the base. The declared fields are written into the result
			// of copy(), not into the held value itself.
			if (__dynamicStructureFields != null) {
				toReturn = __dynamicStructureFields.copy();
			} else {
				toReturn = CreateStackConfig.createEmptyStructValue();
			}
			// The five declared fields are written last, so for any name present both here and in
			// the held StructValue, the typed member wins. setField is still called for a member
			// that is null, with the value converted against that field's declared type.
			_updateDataValue(toReturn);
			return toReturn;
		}

		/**
		 * Updates the given structure value instance with the current values of the
		 * members
		 *
		 * @param toReturn
		 *            {@link StructValue} instance that needs to be updated
		 */
		protected void _updateDataValue(StructValue toReturn) {
			// Each wire name here must match a key registered in __initStructType, since the field
			// type used for conversion is looked up by that name.
			toReturn.setField("deployed_by",
					BindingsUtil.toDataValue(deployedBy, _getType().getField("deployed_by")));
			toReturn.setField("version", BindingsUtil.toDataValue(version, _getType().getField("version")));
			toReturn.setField("managed_by",
					BindingsUtil.toDataValue(managedBy, _getType().getField("managed_by")));
			toReturn.setField("instance_id",
					BindingsUtil.toDataValue(instanceId, _getType().getField("instance_id")));
			toReturn.setField("log_token", BindingsUtil.toDataValue(logToken, _getType().getField("log_token")));
		}

		@Override
		public void _validate() {
			// Checks the merged value from _getDataValue against the declared type, so dynamic
			// fields are included. Setters and the builder check nothing, so this is the only
			// place a null in deployed_by, managed_by or instance_id meets the type rules.
			_getType().validate(_getDataValue());
		}

		@Override
		public boolean equals(Object o) {
			// equals and hashCode both go through BindingsUtil so they stay consistent with each
			// other. Change them together.
			return BindingsUtil.areEqual(this, o);
		}

		@Override
		public int hashCode() {
			return BindingsUtil.computeHashCode(this);
		}

		@Override
		public String toString() {
			// The dynamic holder is passed so extra fields appear in the text along with the
			// declared ones.
			return BindingsUtil.convertToString(this, __dynamicStructureFields);
		}

		@Override
		public boolean _hasTypeNameOf(Class<? extends Structure> clientClass) {
			// Builds a full data value on every call.
			return BindingsUtil.hasTypeNameOf(_getDataValue(), clientClass);
		}

		@Override
		public <T extends Structure> T _convertTo(Class<T> clientClass) {
			return BindingsUtil.convertTo(this, clientClass);
		}

		@Override
		public void _setDynamicField(String name, DataValue value) {
			// Declared names are refused because _updateDataValue overwrites them on every
			// _getDataValue call, so a dynamic entry under such a name could never be seen.
			if (_getType().getFieldNames().contains(name)) {
				throw new BindingsException("The structure contains static field with name " + name);
			}
			// The holder is created only on the first dynamic field, under this type's canonical
			// name. Instances that never get one keep it null.
			if (__dynamicStructureFields == null) {
				__dynamicStructureFields = CreateStackConfig.createEmptyStructValue();
			}
			__dynamicStructureFields.setField(name, value);
		}

		@Override
		public DataValue _getDynamicField(String name) {
			// An unknown name throws rather than returning null, also when no dynamic field was
			// ever set.
			if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
				throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
			}
			return __dynamicStructureFields.getField(name);
		}

		@Override
		public Set<String> _getDynamicFieldNames() {
			// A null holder means no dynamic fields, so an immutable empty set is returned.
			if (__dynamicStructureFields == null) {
				return Collections.emptySet();
			}
			// This returns whatever names the held value carries. For an instance built from a
			// StructValue that can include the declared field names.
			return __dynamicStructureFields.getFieldNames();
		}

		/**
		 * Return the {@link StructType type} of this structure
		 *
		 * @return {@link StructType type} of this structure
		 */
		public static StructType _getClassType() {
			return WatermarkDefinitions.createStackConfig;
		}

		@Override
		public String _getCanonicalName() {
			// The held StructValue's own name takes precedence over the static type name, so an
			// instance built from another value reports that value's name.
			if (__dynamicStructureFields != null) {
				return __dynamicStructureFields.getName();
			}
			return WatermarkDefinitions.createStackConfig.getName();
		}

		/**
		 * Return the canonical name of the type corresponding to this structure
		 *
		 * @return A {@link String} representing the canonical name of this type
		 */
		public static String _getCanonicalTypeName() {
			return _getClassType().getName();
		}

		/**
		 * Create an empty StructValue instance with the correct name for this class
		 *
		 * @return {@link StructValue} instance for the correct structure definition
		 */
		private static StructValue createEmptyStructValue() {
			// Named with the canonical type name, so values made here report the same name as
			// _getClassType().
			return new StructValue(CreateStackConfig._getCanonicalTypeName());
		}

		/**
		 * @exclude
		 */
		public static CreateStackConfig _newInstance(StructValue value) {
			return new CreateStackConfig(value);
		}

		/**
		 * @exclude
		 */
		public static CreateStackConfig _newInstance2(StructValue value) {
			return new CreateStackConfig(value);
		}

		/**
		 * Builder class for {@link CreateStackConfig} instances
		 */
		public static final class Builder {
			private String deployedBy;
			private String version;
			private String managedBy;
			private String instanceId;
			private String logToken;

			/**
			 * Builder constructor
			 *
			 * @param deployedBy
			 *            Name of the entity that deployed the corresponding appliance.
			 *            Usually the name of the product, template or stack. (required)
			 * @param managedBy
			 *            Name of the product, template or stack that manages this
			 *            appliance. (required)
			 * @param instanceId
			 *            Instance identifier of the product, template or stack that manages
			 *            this appliance. An instance identifier is used to group appliances
			 *            managed by the same entity. It might be a user input to the deploy
			 *            operation or derived from some unique identifier that is already
			 *            present in the system e.g. 'ovf.environment.id'. (required)
			 * @see CreateStackConfig#deployedBy
			 * @see CreateStackConfig#managedBy
			 * @see CreateStackConfig#instanceId
			 */
			public Builder(String deployedBy, String managedBy, String instanceId) {
				// The three required fields are taken here. version and logToken stay null unless
				// set.
				this.deployedBy = deployedBy;
				this.managedBy = managedBy;
				this.instanceId = instanceId;
			}

			/**
			 * Set the argument for field version
			 * <p>
			 * This field is optional and it is only relevant when the value is not null.
			 * </p>
			 *
			 * @param version
			 *            Version of the product, template or stack that deployed this
			 *            appliance.
			 */
			public Builder setVersion(String version) {
				this.version = version;
				return this;
			}

			/**
			 * Set the argument for field logToken
			 * <p>
			 * This field is optional and it is only relevant when the value is not null.
			 * </p>
			 *
			 * @param logToken
			 *            A unique token to allow correlation of log entries of the same
			 *            stack in multi-appliance setups. Empty if that does not apply to
			 *            the deployment scenario.
			 */
			public Builder setLogToken(String logToken) {
				this.logToken = logToken;
				return this;
			}

			/**
			 * Build the {@link CreateStackConfig} instance with the input arguments passed
			 * to the current builder and with default values
			 *
			 * @return {@link CreateStackConfig} instance
			 */
			public CreateStackConfig build() {
				// All five members are passed on, nulls included, and nothing is checked. Call
				// _validate on the result to test it against the type.
				CreateStackConfig toReturn = new CreateStackConfig();
				toReturn.setDeployedBy(deployedBy);
				toReturn.setVersion(version);
				toReturn.setManagedBy(managedBy);
				toReturn.setInstanceId(instanceId);
				toReturn.setLogToken(logToken);
				return toReturn;
			}
		}

		/**
		 * Initialize the structure type
		 *
		 * @return {@link StructType} instance
		 */
		static StructType __initStructType() {
			StructType.FieldNameDetails fieldNameDetailsTmp = null;
			List<ConstraintValidator> validators = null;
			// LinkedHashMap keeps the fields in declared order: deployed_by, version, managed_by,
			// instance_id, log_token.
			Map<String, Type> fields = new LinkedHashMap<String, Type>();
			// Keyed by wire name, mapping each to its Java field, getter and setter names. These
			// strings must stay in step with the members and accessors above.
			Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
			// Plain StringType makes deployed_by required. version and log_token below are wrapped
			// in OptionalType and may be absent.
			fields.put("deployed_by", new StringType());
			fieldNameDetailsTmp = new StructType.FieldNameDetails("deployed_by", "deployedBy", "getDeployedBy",
					"setDeployedBy");
			fieldNameDetails.put(fieldNameDetailsTmp.getCanonicalName(), fieldNameDetailsTmp);
			fields.put("version", new OptionalType(new StringType()));
			fieldNameDetailsTmp = new StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
			fieldNameDetails.put(fieldNameDetailsTmp.getCanonicalName(), fieldNameDetailsTmp);
			fields.put("managed_by", new StringType());
			fieldNameDetailsTmp = new StructType.FieldNameDetails("managed_by", "managedBy", "getManagedBy",
					"setManagedBy");
			fieldNameDetails.put(fieldNameDetailsTmp.getCanonicalName(), fieldNameDetailsTmp);
			// instance_id is an identifier typed with the service id as its resource type, not a
			// plain string.
			fields.put("instance_id", new IdType(WatermarkTypes._VAPI_SERVICE_ID));
			fieldNameDetailsTmp = new StructType.FieldNameDetails("instance_id", "instanceId", "getInstanceId",
					"setInstanceId");
			fieldNameDetails.put(fieldNameDetailsTmp.getCanonicalName(), fieldNameDetailsTmp);
			fields.put("log_token", new OptionalType(new StringType()));
			fieldNameDetailsTmp = new StructType.FieldNameDetails("log_token", "logToken", "getLogToken",
					"setLogToken");
			fieldNameDetails.put(fieldNameDetailsTmp.getCanonicalName(), fieldNameDetailsTmp);
			// validators is null, so the field types are the only constraints this structure
			// carries.
			return new StructType("com.vmware.appliance.watermark.create_stack_config", fields,
					CreateStackConfig.class, validators, false, null, fieldNameDetails, null, null);
		}

	}

	/**
	 * Attributes for managing watermark stack configuration. Info on the product
	 * that deploys or is managing the appliance.
	 */
	public static final class ManagingStackConfig implements Serializable, StaticStructure {
		/**
		 * Changing this value stops instances serialized under the old value from being
		 * deserialized.
		 */
		private static final long serialVersionUID = 1;

		private String deployedBy;
		private String version;
		private String managedBy;
		private String instanceId;
		private String logToken;
		protected StructValue __dynamicStructureFields;

		public ManagingStackConfig() {
		}

		/**
		 * Constructs a new instance of the structure defined by the give StructValue instance
		 *
		 * @param structValue
		 *            StructValue instance that contains information for the fields of this class
		 */
		protected ManagingStackConfig(StructValue structValue) {
			// Only the dynamic-field holder is set. The typed members stay null until their
			// setters run.
			__dynamicStructureFields = structValue;
		}

		/**
		 * Name of the entity that deployed the corresponding appliance. Usually the
		 * name of the product, template or stack.
		 */
		public String getDeployedBy() {
			return deployedBy;
		}

		/**
		 * Name of the entity that deployed the corresponding appliance. Usually the
		 * name of the product, template or stack.
		 */
		public void setDeployedBy(String deployedBy) {
			this.deployedBy = deployedBy;
		}

		/**
		 * Version of the product, template or stack that deployed this appliance.
		 */
		public String getVersion() {
			return version;
		}

		/**
		 * Version of the product, template or stack that deployed this appliance.
		 */
		public void setVersion(String version) {
			this.version = version;
		}

		/**
		 * Name of the product, template or stack that manages this appliance.
		 */
		public String getManagedBy() {
			return managedBy;
		}

		/**
		 * Name of the product, template or stack that manages this appliance.
		 */
		public void setManagedBy(String managedBy) {
			this.managedBy = managedBy;
		}

		/**
		 * Instance identifier of the product, template or stack that manages this
		 * appliance. An instance identifier is used to group appliances managed by the
		 * same entity. It might be a user input to the deploy operation or derived
		 * from some unique identifier that is already present in the system e.g.
		 * 'ovf.environment.id'.
		 */
		public String getInstanceId() {
			return instanceId;
		}

		/**
		 * Instance identifier of the product, template or stack that manages this
		 * appliance. An instance identifier is used to group appliances managed by the
		 * same entity. It might be a user input to the deploy operation or derived
		 * from some unique identifier that is already present in the system e.g.
		 * 'ovf.environment.id'.
		 */
		public void setInstanceId(String instanceId) {
			this.instanceId = instanceId;
		}

		/**
		 * A unique token to allow correlation of log entries of the same stack in
		 * multi-appliance setups. Empty if that does not apply to the deployment
		 * scenario.
		 */
		public String getLogToken() {
			return logToken;
		}

		/**
		 * A unique token to allow correlation of log entries of the same stack in
		 * multi-appliance setups. Empty if that does not apply to the deployment
		 * scenario.
		 */
		public void setLogToken(String logToken) {
			this.logToken = logToken;
		}

		@Override
		public StructType _getType() {
			return WatermarkDefinitions.managingStackConfig;
		}

		@Override
		public StructValue _getDataValue() {
			StructValue toReturn;
			// Declared fields go into the result of copy(), not into the held value.
			if (__dynamicStructureFields != null) {
				toReturn = __dynamicStructureFields.copy();
			} else {
				toReturn = ManagingStackConfig.createEmptyStructValue();
			}
			// As in CreateStackConfig, the declared fields are written last and win over
			// same-named entries of the held value, null members included.
			_updateDataValue(toReturn);
			return toReturn;
		}

		/**
		 * Updates the given structure value instance with the current values of the
		 * members
		 *
		 * @param toReturn
		 *            {@link StructValue} instance that needs to be updated
		 */
		protected void _updateDataValue(StructValue toReturn) {
			// Wire names must match the keys in __initStructType below.
			toReturn.setField("deployed_by",
					BindingsUtil.toDataValue(deployedBy, _getType().getField("deployed_by")));
			toReturn.setField("version", BindingsUtil.toDataValue(version, _getType().getField("version")));
			toReturn.setField("managed_by",
					BindingsUtil.toDataValue(managedBy, _getType().getField("managed_by")));
			toReturn.setField("instance_id",
					BindingsUtil.toDataValue(instanceId, _getType().getField("instance_id")));
			toReturn.setField("log_token", BindingsUtil.toDataValue(logToken, _getType().getField("log_token")));
		}

		@Override
		public void _validate() {
			// Validation runs only here, on the merged value including dynamic fields.
			_getType().validate(_getDataValue());
		}

		@Override
		public boolean equals(Object o) {
			return BindingsUtil.areEqual(this, o);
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
		public boolean _hasTypeNameOf(Class<? extends Structure> clientClass) {
			return BindingsUtil.hasTypeNameOf(_getDataValue(), clientClass);
		}

		@Override
		public <T extends Structure> T _convertTo(Class<T> clientClass) {
			return BindingsUtil.convertTo(this, clientClass);
		}

		@Override
		public void _setDynamicField(String name, DataValue value) {
			// Declared names are refused since they would be overwritten on every _getDataValue
			// call.
			if (_getType().getFieldNames().contains(name)) {
				throw new BindingsException("The structure contains static field with name " + name);
			}
			if (__dynamicStructureFields == null) {
				__dynamicStructureFields = ManagingStackConfig.createEmptyStructValue();
			}
			__dynamicStructureFields.setField(name, value);
		}

		@Override
		public DataValue _getDynamicField(String name) {
			// An unknown name throws, also when no dynamic field was ever set.
			if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
				throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
			}
			return __dynamicStructureFields.getField(name);
		}

		@Override
		public Set<String> _getDynamicFieldNames() {
			if (__dynamicStructureFields == null) {
				return Collections.emptySet();
			}
			return __dynamicStructureFields.getFieldNames();
		}

		/**
		 * Return the {@link StructType type} of this structure
		 *
		 * @return {@link StructType type} of this structure
		 */
		public static StructType _getClassType() {
			return WatermarkDefinitions.managingStackConfig;
		}

		@Override
		public String _getCanonicalName() {
			// A held value's own name takes precedence over the static type name.
			if (__dynamicStructureFields != null) {
				return __dynamicStructureFields.getName();
			}
			return WatermarkDefinitions.managingStackConfig.getName();
		}

		/**
		 * Return the canonical name of the type corresponding to this structure
		 *
		 * @return A {@link String} representing the canonical name of this type
		 */
		public static String _getCanonicalTypeName() {
			return _getClassType().getName();
		}

		/**
		 * Create an empty StructValue instance with the correct name for this class
		 *
		 * @return {@link StructValue} instance for the correct structure definition
		 */
		private static StructValue createEmptyStructValue() {
			return new StructValue(ManagingStackConfig._getCanonicalTypeName());
		}

		/**
		 * @exclude
		 */
		public static ManagingStackConfig _newInstance(StructValue value) {
			return new ManagingStackConfig(value);
		}

		/**
		 * @exclude
		 */
		public static ManagingStackConfig _newInstance2(StructValue value) {
			return new ManagingStackConfig(value);
		}

		/**
		 * Builder class for {@link ManagingStackConfig} instances
		 */
		public static final class Builder {
			private String deployedBy;
			private String version;
			private String managedBy;
			private String instanceId;
			private String logToken;

			/**
			 * Builder constructor
			 *
			 * @param deployedBy
			 *            Name of the entity that deployed the corresponding appliance.
			 *            Usually the name of the product, template or stack. (required)
			 * @param managedBy
			 *            Name of the product, template or stack that manages this
			 *            appliance. (required)
			 * @param instanceId
			 *            Instance identifier of the product, template or stack that manages
			 *            this appliance. An instance identifier is used to group appliances
			 *            managed by the same entity. It might be a user input to the deploy
			 *            operation or derived from some unique identifier that is already
			 *            present in the system e.g. 'ovf.environment.id'. (required)
			 * @see ManagingStackConfig#deployedBy
			 * @see ManagingStackConfig#managedBy
			 * @see ManagingStackConfig#instanceId
			 */
			public Builder(String deployedBy, String managedBy, String instanceId) {
				// Required fields are taken here. version and logToken stay null unless set.
				this.deployedBy = deployedBy;
				this.managedBy = managedBy;
				this.instanceId = instanceId;
			}

			/**
			 * Set the argument for field version
			 * <p>
			 * This field is optional and it is only relevant when the value is not null.
			 * </p>
			 *
			 * @param version
			 *            Version of the product, template or stack that deployed this
			 *            appliance.
			 */
			public Builder setVersion(String version) {
				this.version = version;
				return this;
			}

			/**
			 * Set the argument for field logToken
			 * <p>
			 * This field is optional and it is only relevant when the value is not null.
			 * </p>
			 *
			 * @param logToken
			 *            A unique token to allow correlation of log entries of the same
			 *            stack in multi-appliance setups. Empty if that does not apply to
			 *            the deployment scenario.
			 */
			public Builder setLogToken(String logToken) {
				this.logToken = logToken;
				return this;
			}

			/**
			 * Build the {@link ManagingStackConfig} instance with the input arguments
			 * passed to the current builder and with default values
			 *
			 * @return {@link ManagingStackConfig} instance
			 */
			public ManagingStackConfig build() {
				// Members are passed on as they are, nulls included, with no checks.
				ManagingStackConfig toReturn = new ManagingStackConfig();
				toReturn.setDeployedBy(deployedBy);
				toReturn.setVersion(version);
				toReturn.setManagedBy(managedBy);
				toReturn.setInstanceId(instanceId);
				toReturn.setLogToken(logToken);
				return toReturn;
			}
		}

		/**
		 * Initialize the structure type
		 *
		 * @return {@link StructType} instance
		 */
		static StructType __initStructType() {
			StructType.FieldNameDetails fieldNameDetailsTmp = null;
			List<ConstraintValidator> validators = null;
			// Field order and the required/optional split match CreateStackConfig. Only the type
			// name differs.
			Map<String, Type> fields = new LinkedHashMap<String, Type>();
			Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
			fields.put("deployed_by", new StringType());
			fieldNameDetailsTmp = new StructType.FieldNameDetails("deployed_by", "deployedBy", "getDeployedBy",
					"setDeployedBy");
			fieldNameDetails.put(fieldNameDetailsTmp.getCanonicalName(), fieldNameDetailsTmp);
			fields.put("version", new OptionalType(new StringType()));
			fieldNameDetailsTmp = new StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
			fieldNameDetails.put(fieldNameDetailsTmp.getCanonicalName(), fieldNameDetailsTmp);
			fields.put("managed_by", new StringType());
			fieldNameDetailsTmp = new StructType.FieldNameDetails("managed_by", "managedBy", "getManagedBy",
					"setManagedBy");
			fieldNameDetails.put(fieldNameDetailsTmp.getCanonicalName(), fieldNameDetailsTmp);
			// instance_id is an identifier typed with the service id as its resource type.
			fields.put("instance_id", new IdType(WatermarkTypes._VAPI_SERVICE_ID));
			fieldNameDetailsTmp = new StructType.FieldNameDetails("instance_id", "instanceId", "getInstanceId",
					"setInstanceId");
			fieldNameDetails.put(fieldNameDetailsTmp.getCanonicalName(), fieldNameDetailsTmp);
			fields.put("log_token", new OptionalType(new StringType()));
			fieldNameDetailsTmp = new StructType.FieldNameDetails("log_token", "logToken", "getLogToken",
					"setLogToken");
			fieldNameDetails.put(fieldNameDetailsTmp.getCanonicalName(), fieldNameDetailsTmp);
			return new StructType("com.vmware.appliance.watermark.managing_stack_config", fields,
					ManagingStackConfig.class, validators, false, null, fieldNameDetails, null, null);
		}

	}

	/**
	 * Attributes for updating watermark stack configuration. Info on the product
	 * that deploys or is managing the appliance.
	 */
	public static final class UpdateStackConfig implements Serializable, StaticStructure {
		/**
		 * Changing this value stops instances serialized under the old value from being
		 * deserialized.
		 */
		private static final long serialVersionUID = 1;

		private String deployedBy;
		private String version;
		private String managedBy;
		private String instanceId;
		private String logToken;
		protected StructValue __dynamicStructureFields;

		public UpdateStackConfig() {
		}

		/**
		 * Constructs a new instance of the structure defined by the give StructValue instance
		 *
		 * @param structValue
		 *            StructValue instance that contains information for the fields of this class
		 */
		protected UpdateStackConfig(StructValue structValue) {
			// Only the dynamic-field holder is set. The typed members stay null until their
			// setters run.
			__dynamicStructureFields = structValue;
		}

		/**
		 * Name of the entity that deployed the corresponding appliance. Usually the
		 * name of the product, template or stack.
		 */
		public String getDeployedBy() {
			return deployedBy;
		}

		/**
		 * Name of the entity that deployed the corresponding appliance. Usually the
		 * name of the product, template or stack.
		 */
		public void setDeployedBy(String deployedBy) {
			this.deployedBy = deployedBy;
		}

		/**
		 * Version of the product, template or stack that deployed this appliance.
		 */
		public String getVersion() {
			return version;
		}

		/**
		 * Version of the product, template or stack that deployed this appliance.
		 */
		public void setVersion(String version) {
			this.version = version;
		}

		/**
		 * Name of the product, template or stack that manages this appliance.
		 */
		public String getManagedBy() {
			return managedBy;
		}

		/**
		 * Name of the product, template or stack that manages this appliance.
		 */
		public void setManagedBy(String managedBy) {
			this.managedBy = managedBy;
		}

		/**
		 * Instance identifier of the product, template or stack that manages this
		 * appliance. An instance identifier is used to group appliances managed by the
		 * same entity. It might be a user input to the deploy operation or derived
		 * from some unique identifier that is already present in the system e.g.
		 * 'ovf.environment.id'.
		 */
		public String getInstanceId() {
			return instanceId;
		}

		/**
		 * Instance identifier of the product, template or stack that manages this
		 * appliance. An instance identifier is used to group appliances managed by the
		 * same entity. It might be a user input to the deploy operation or derived
		 * from some unique identifier that is already present in the system e.g.
		 * 'ovf.environment.id'.
		 */
		public void setInstanceId(String instanceId) {
			this.instanceId = instanceId;
		}

		/**
		 * A unique token to allow correlation of log entries of the same stack in
		 * multi-appliance setups. Empty if that does not apply to the deployment
		 * scenario.
		 */
		public String getLogToken() {
			return logToken;
		}

		/**
		 * A unique token to allow correlation of log entries of the same stack in
		 * multi-appliance setups. Empty if that does not apply to the deployment
		 * scenario.
		 */
		public void setLogToken(String logToken) {
			this.logToken = logToken;
		}

		@Override
		public StructType _getType() {
			return WatermarkDefinitions.updateStackConfig;
		}

		@Override
		public StructValue _getDataValue() {
			StructValue toReturn;
			// Declared fields go into the result of copy(), not into the held value.
			if (__dynamicStructureFields != null) {
				toReturn = __dynamicStructureFields.copy();
			} else {
				toReturn = UpdateStackConfig.createEmptyStructValue();
			}
			// The declared fields are written last and win over same-named entries of the held
			// value.
			_updateDataValue(toReturn);
			return toReturn;
		}

		/**
		 * Updates the given structure value instance with the current values of the
		 * members
		 *
		 * @param toReturn
		 *            {@link StructValue} instance that needs to be updated
		 */
		protected void _updateDataValue(StructValue toReturn) {
			// Wire names must match the keys in __initStructType below.
			toReturn.setField("deployed_by",
					BindingsUtil.toDataValue(deployedBy, _getType().getField("deployed_by")));
			toReturn.setField("version", BindingsUtil.toDataValue(version, _getType().getField("version")));
			toReturn.setField("managed_by",
					BindingsUtil.toDataValue(managedBy, _getType().getField("managed_by")));
			toReturn.setField("instance_id",
					BindingsUtil.toDataValue(instanceId, _getType().getField("instance_id")));
			toReturn.setField("log_token", BindingsUtil.toDataValue(logToken, _getType().getField("log_token")));
		}

		@Override
		public void _validate() {
			_getType().validate(_getDataValue());
		}

		@Override
		public boolean equals(Object o) {
			return BindingsUtil.areEqual(this, o);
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
		public boolean _hasTypeNameOf(Class<? extends Structure> clientClass) {
			return BindingsUtil.hasTypeNameOf(_getDataValue(), clientClass);
		}

		@Override
		public <T extends Structure> T _convertTo(Class<T> clientClass) {
			return BindingsUtil.convertTo(this, clientClass);
		}

		@Override
		public void _setDynamicField(String name, DataValue value) {
			// Declared names are refused since they would be overwritten on every _getDataValue
			// call.
			if (_getType().getFieldNames().contains(name)) {
				throw new BindingsException("The structure contains static field with name " + name);
			}
			if (__dynamicStructureFields == null) {
				__dynamicStructureFields = UpdateStackConfig.createEmptyStructValue();
			}
			__dynamicStructureFields.setField(name, value);
		}

		@Override
		public DataValue _getDynamicField(String name) {
			// An unknown name throws, also when no dynamic field was ever set.
			if (__dynamicStructureFields == null || !__dynamicStructureFields.getFieldNames().contains(name)) {
				throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
			}
			return __dynamicStructureFields.getField(name);
		}

		@Override
		public Set<String> _getDynamicFieldNames() {
			if (__dynamicStructureFields == null) {
				return Collections.emptySet();
			}
			return __dynamicStructureFields.getFieldNames();
		}

		/**
		 * Return the {@link StructType type} of this structure
		 *
		 * @return {@link StructType type} of this structure
		 */
		public static StructType _getClassType() {
			return WatermarkDefinitions.updateStackConfig;
		}

		@Override
		public String _getCanonicalName() {
			// A held value's own name takes precedence over the static type name.
			if (__dynamicStructureFields != null) {
				return __dynamicStructureFields.getName();
			}
			return WatermarkDefinitions.updateStackConfig.getName();
		}

		/**
		 * Return the canonical name of the type corresponding to this structure
		 *
		 * @return A {@link String} representing the canonical name of this type
		 */
		public static String _getCanonicalTypeName() {
			return _getClassType().getName();
		}

		/**
		 * Create an empty StructValue instance with the correct name for this class
		 *
		 * @return {@link StructValue} instance for the correct structure definition
		 */
		private static StructValue createEmptyStructValue() {
			return new StructValue(UpdateStackConfig._getCanonicalTypeName());
		}

		/**
		 * @exclude
		 */
		public static UpdateStackConfig _newInstance(StructValue value) {
			return new UpdateStackConfig(value);
		}

		/**
		 * @exclude
		 */
		public static UpdateStackConfig _newInstance2(StructValue value) {
			return new UpdateStackConfig(value);
		}

		/**
		 * Builder class for {@link UpdateStackConfig} instances
		 */
		public static final class Builder {
			/**
			 * No constructor arguments, since no field of this type is required. Every field stays
			 * null unless its setter is called.
			 */
			private String deployedBy;
			private String version;
			private String managedBy;
			private String instanceId;
			private String logToken;

			/**
			 * Set the argument for field deployedBy
			 * <p>
			 * This field is optional and it is only relevant when the value is not null.
			 * </p>
			 *
			 * @param deployedBy
			 *            Name of the entity that deployed the corresponding appliance.
			 *            Usually the name of the product, template or stack.
			 */
			public Builder setDeployedBy(String deployedBy) {
				this.deployedBy = deployedBy;
				return this;
			}

			/**
			 * Set the argument for field version
			 * <p>
			 * This field is optional and it is only relevant when the value is not null.
			 * </p>
			 *
			 * @param version
			 *            Version of the product, template or stack that deployed this
			 *            appliance.
			 */
			public Builder setVersion(String version) {
				this.version = version;
				return this;
			}

			/**
			 * Set the argument for field managedBy
			 * <p>
			 * This field is optional and it is only relevant when the value is not null.
			 * </p>
			 *
			 * @param managedBy
			 *            Name of the product, template or stack that manages this
			 *            appliance.
			 */
			public Builder setManagedBy(String managedBy) {
				this.managedBy = managedBy;
				return this;
			}

			/**
			 * Set the argument for field instanceId
			 * <p>
			 * This field is optional and it is only relevant when the value is not null.
			 * </p>
			 *
			 * @param instanceId
			 *            Instance identifier of the product, template or stack that
			 *            manages this appliance. An instance identifier is used to group
			 *            appliances managed by the same entity. It might be a user input to
			 *            the deploy operation or derived from some unique identifier that
			 *            is already present in the system e.g. 'ovf.environment.id'.
			 */
			public Builder setInstanceId(String instanceId) {
				this.instanceId = instanceId;
				return this;
			}

			/**
			 * Set the argument for field logToken
			 * <p>
			 * This field is optional and it is only relevant when the value is not null.
			 * </p>
			 *
			 * @param logToken
			 *            A unique token to allow correlation of log entries of the same
			 *            stack in multi-appliance setups. Empty if that does not apply to
			 *            the deployment scenario.
			 */
			public Builder setLogToken(String logToken) {
				this.logToken = logToken;
				return this;
			}

			/**
			 * Build the {@link UpdateStackConfig} instance with the input arguments passed
			 * to the current builder and with default values
			 *
			 * @return {@link UpdateStackConfig} instance
			 */
			public UpdateStackConfig build() {
				// Unset members pass through as null. Given the all-optional type, an empty
				// builder still yields a structure whose fields are all absent.
				UpdateStackConfig toReturn = new UpdateStackConfig();
				toReturn.setDeployedBy(deployedBy);
				toReturn.setVersion(version);
				toReturn.setManagedBy(managedBy);
				toReturn.setInstanceId(instanceId);
				toReturn.setLogToken(logToken);
				return toReturn;
			}
		}

		/**
		 * Initialize the structure type
		 *
		 * @return {@link StructType} instance
		 */
		static StructType __initStructType() {
			StructType.FieldNameDetails fieldNameDetailsTmp = null;
			List<ConstraintValidator> validators = null;
			// LinkedHashMap keeps the declared field order, the same order as in the other two
			// types.
			Map<String, Type> fields = new LinkedHashMap<String, Type>();
			Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
			// Unlike the create and managing types, every field here is optional, deployed_by and
			// managed_by included, so an update may carry any subset.
			fields.put("deployed_by", new OptionalType(new StringType()));
			fieldNameDetailsTmp = new StructType.FieldNameDetails("deployed_by", "deployedBy", "getDeployedBy",
					"setDeployedBy");
			fieldNameDetails.put(fieldNameDetailsTmp.getCanonicalName(), fieldNameDetailsTmp);
			fields.put("version", new OptionalType(new StringType()));
			fieldNameDetailsTmp = new StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
			fieldNameDetails.put(fieldNameDetailsTmp.getCanonicalName(), fieldNameDetailsTmp);
			fields.put("managed_by", new OptionalType(new StringType()));
			fieldNameDetailsTmp = new StructType.FieldNameDetails("managed_by", "managedBy", "getManagedBy",
					"setManagedBy");
			fieldNameDetails.put(fieldNameDetailsTmp.getCanonicalName(), fieldNameDetailsTmp);
			// The identifier keeps its resource type but is wrapped in OptionalType, so
			// instance_id may be left out of an update.
			fields.put("instance_id", new OptionalType(new IdType(WatermarkTypes._VAPI_SERVICE_ID)));
			fieldNameDetailsTmp = new StructType.FieldNameDetails("instance_id", "instanceId", "getInstanceId",
					"setInstanceId");
			fieldNameDetails.put(fieldNameDetailsTmp.getCanonicalName(), fieldNameDetailsTmp);
			fields.put("log_token", new OptionalType(new StringType()));
			fieldNameDetailsTmp = new StructType.FieldNameDetails("log_token", "logToken", "getLogToken",
					"setLogToken");
			fieldNameDetails.put(fieldNameDetailsTmp.getCanonicalName(), fieldNameDetailsTmp);
			return new StructType("com.vmware.appliance.watermark.update_stack_config", fields,
					UpdateStackConfig.class, validators, false, null, fieldNameDetails, null, null);
		}

	}

}
