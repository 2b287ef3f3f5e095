package com.vmware.contentinternal.local.library;

import java.io.Serializable;

/**
 * Data structures used by the Item service.
 */
public interface ItemTypes {

	/**
	 * The structure defined as an input parameter for the create method of the Item service.
	 */
	public static final class CreateSpec
			implements Serializable, com.vmware.vapi.bindings.StaticStructure {

		private static final long serialVersionUID = 1L;

		private String libraryId;
		private String name;
		private String description;
		private String type;

		/**
		 * Dynamic structure (Support structures extensibility use cases) fields
		 */
		protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

		/**
		 * Constructor for CreateSpec
		 */
		public CreateSpec() {
		}

		/**
		 * Additional constructor for dynamic structure - this method is used to create instances of dynamic
		 * structures with undeclared fields
		 * (Support structures extensibility use cases) CreateSpec
		 * @param __dynamicStructureFields The dynamic structure fields
		 */
		protected CreateSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
			this.__dynamicStructureFields = __dynamicStructureFields;
		}

		/**
		 * Target library into which the item is created.
		 * 
		 * <p>The field is an identifier for the resource type:
		 * <tt>com.vmware.content.Library</tt>.</p>
		 * 
		 */
		public String getLibraryId() {
			return libraryId;
		}

		/**
		 * Target library into which the item is created.
		 * 
		 * <p>The field is an identifier for the resource type:
		 * <tt>com.vmware.content.Library</tt>.</p>
		 * 
		 * @param libraryId Target library into which the item is created.
		 */
		public void setLibraryId(String libraryId) {
			this.libraryId = libraryId;
		}

		/**
		 * A human-readable name for the library item. This is a required
		 * attribute. 
		 * 
		 */
		public String getName() {
			return name;
		}

		/**
		 * A human-readable name for the library item. This is a required
		 * attribute. 
		 * 
		 * @param name A human-readable name for the library item. This is
		 *      a required attribute.
		 */
		public void setName(String name) {
			this.name = name;
		}

		/**
		 * An optional human-readable description for the library item.
		 */
		public String getDescription() {
			return description;
		}

		/**
		 * An optional human-readable description for the library item.
		 * 
		 * @param description An optional human-readable description for the library item.
		 */
		public void setDescription(String description) {
			this.description = description;
		}

		/**
		 * The optional type of content library item.
		 */
		public String getType() {
			return type;
		}

		/**
		 * The optional type of content library item.
		 * 
		 * @param type The type of content library item.
		 */
		public void setType(String type) {
			this.type = type;
		}

		/**
		 * @return The binding Type for the data values represented by this class
		 */
		public com.vmware.vapi.bindings.type.StructType _getType() {
			return CreateSpec._getClassType();
		}

		/**
		 * @return the {@link com.vmware.vapi.data.DataValue} representing this
		 *         class
		 */
		public com.vmware.vapi.data.StructValue _getDataValue() {
			// Any dynamic fields come first and are copied, so building a data value never changes
			// the instance's own dynamic fields; the declared fields are written over them
			// afterwards.
			com.vmware.vapi.data.StructValue dataValue;
			if (__dynamicStructureFields != null) {
				dataValue = __dynamicStructureFields.copy();
			} else {
				dataValue = createEmptyStructValue();
			}
			// This must run after the base value is chosen, so a declared field always wins over a
			// dynamic field of the same name.
			_updateDataValue(dataValue);
			return dataValue;
		}

		/**
		 * Updates (possibly overriding previously set fields) the value of the invocation
		 * argument fields in the specified {@link com.vmware.vapi.data.DataValue} according to the values
		 * set in this class.
		 * 
		 * @param dataValue The data value to be updated.
		 */
		protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
			// Each canonical key here must match a key registered in __initStructType, or getField
			// returns no type for the conversion.
			dataValue.setField("library_id",
					com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.libraryId,
							_getType().getField("library_id")));
			dataValue.setField("name",
					com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.name,
							_getType().getField("name")));
			dataValue.setField("description",
					com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.description,
							_getType().getField("description")));
			dataValue.setField("type",
					com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.type,
							_getType().getField("type")));
		}

		/**
		 * Checks the constraints of all invocation argument fields represented by
		 * this class.
		 */
		public void _validate() {
			// Validation runs on a freshly built data value, so dynamic fields are checked along
			// with the declared ones.
			_getType().validate(this._getDataValue());
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public boolean equals(Object obj) {
			return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int hashCode() {
			return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public String toString() {
			return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
		}

		/**
		 * @return {@code true} if the the instance represented by this class implements
		 *         the same type as the instance controlled by the given {@link com.vmware.vapi.bindings.Structure} class
		 *         and {@code false} otherwise.
		 */
		public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
			return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
		}

		/**
		 * @return This instance converted to the given Structure class.
		 */
		public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
			return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
		}

		/**
		 * The method is used to set value of a field with name - {@code fieldName} - with {@code fieldValue}.
		 * (Support structures extensibility use cases)
		 * @param fieldValue - Value of the field
		 * @param fieldName  - Name of the field
		 */
		public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
			// A name that is already declared is refused, so a dynamic field can never shadow or
			// be overwritten by a declared one in _getDataValue.
			if (this._getType().getFieldNames().contains(fieldName)) {
				throw new com.vmware.vapi.client.exception.BindingsException(
					"The structure contains static field with name " + fieldName);
			}
			// The dynamic struct is created lazily on first use and is named after this class's
			// canonical type.
			if (__dynamicStructureFields == null) {
				__dynamicStructureFields = createEmptyStructValue();
			}
			__dynamicStructureFields.setField(fieldName, fieldValue);
		}

		/**
		 * The method is used to get value of a field with name - {@code fieldName}.
		 * (Support structures extensibility use cases)
		 * @return fieldValue - the field's value
		 */
		public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
			// Asking for a name that was never set throws instead of returning null, including
			// when no dynamic fields exist at all.
			if (__dynamicStructureFields == null || !(__dynamicStructureFields.getFieldNames().contains(fieldName))) {
				throw new com.vmware.vapi.client.exception.BindingsException(
				"The structure doesn't contain dynamic field with name " + fieldName);
			}
			return __dynamicStructureFields.getField(fieldName);
		}

		/**
		 * The method is used to get the set of fields that are not defined in the IDL structure.
		 * (Support structures extensibility use cases)
		 * @return fieldNames - the names of all the dynamic fields of the dynamic structure
		 */
		public java.util.Set<String> _getDynamicFieldNames() {
			// With no dynamic fields this is an empty set and no struct is created for the call.
			if (__dynamicStructureFields == null) {
				return java.util.Collections.emptySet();
			}
			return __dynamicStructureFields.getFieldNames();
		}

		/**
		 * The method is used to get the {@link com.vmware.vapi.bindings.type.StructType} associated with CreateSpec.
		 * 
		 * @return The {@link com.vmware.vapi.bindings.type.StructType} representing the data class
		 */
		public static com.vmware.vapi.bindings.type.StructType _getClassType() {
			return ItemDefinitions.createSpec;
		}

		/**
		 * The method is used to get the CanonicalName of the structure.
		 * In cases of static structures, it returns the canonical name of its
		 * {@link com.vmware.vapi.bindings.type.StructType}.
		 * In cases of dynamic structures, it returns the canonical name of the {@link #__dynamicStructureFields}.
		 * 
		 * @return The canonical name of the structure
		 */
		public String _getCanonicalName() {
			// A wrapped struct value reports its own name, which can differ from the static type
			// name when the instance came from _newInstance.
			if (__dynamicStructureFields != null) {
				return __dynamicStructureFields.getName();
			} else {
				return ItemDefinitions.createSpec.getName();
			}
		}

		/**
		 * The method is used to get the static structure type canonical name
		 * 
		 * @return The canonical name of the structure type
		 */
		public static String _getCanonicalTypeName(){
			return _getClassType().getName();
		}

		/**
		 * The method is used to create empty {@link com.vmware.vapi.data.StructValue structValue}
		 * 
		 * @return {@link com.vmware.vapi.data.StructValue structValue} instance.
		 */
		private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
			return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
		}

		/**
		 * The method is used to register the {@link ItemTypes.CreateSpec}. This
		 * method is reserved for internal usage.
		 * 
		 * @param dataValue The {@link com.vmware.vapi.data.DataValue}
		 *        representing the structure.
		 * 
		 * @return The {@link CreateSpec} instance
		 */
		public static CreateSpec _newInstance(com.vmware.vapi.data.StructValue dataValue) {
			// The given struct value becomes the dynamic-field holder as it is; the declared
			// fields stay null until set.
			return new CreateSpec(dataValue);
		}

		/**
		 * The method is used to register the {@link ItemTypes.CreateSpec}. This
		 * method is reserved for internal usage.
		 * 
		 * @param dataValue The {@link com.vmware.vapi.data.DataValue}
		 *        representing the structure.
		 * 
		 * @return The {@link CreateSpec} instance
		 */
		public static CreateSpec _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
			return new CreateSpec(dataValue);
		}

		/**
		 * {@link ItemTypes.CreateSpec} builder (for fluent initialization) class.
		 */
		public static final class Builder {

			private String libraryId;
			private String name;
			private String description;
			private String type;

			/**
			 * Creates a builder with the required properties
			 */
			public Builder(String libraryId, String name) {
				// libraryId and name are the two fields registered without OptionalType, so only
				// these are taken by the constructor.
				this.libraryId = libraryId;
				this.name = name;
			}

			/**
			 * Sets CreateSpec.description optional property
			 * 
			 * @param description An optional human-readable description for the library item.
			 * @return the {@link Builder} instance
			 */
			public Builder setDescription(String description) {
				this.description = description;
				return this;
			}

			/**
			 * Sets CreateSpec.type optional property
			 * 
			 * @param type The type of content library item.
			 * @return the {@link Builder} instance
			 */
			public Builder setType(String type) {
				this.type = type;
				return this;
			}

			/**
			 * Builds the {@link CreateSpec} instance
			 */
			public CreateSpec build() {
				// Every field is copied, including nulls, so an optional that was never set stays
				// null in the result.
				CreateSpec newInstance = new CreateSpec();

				newInstance.setLibraryId(this.libraryId);
				newInstance.setName(this.name);
				newInstance.setDescription(this.description);
				newInstance.setType(this.type);

				return newInstance;
			}

		}

		static com.vmware.vapi.bindings.type.StructType __initStructType() {
			com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetail = null;
			java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
			// A LinkedHashMap keeps fields in the order they are put, which is the order the type
			// lists them in.
			java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
			java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNamesMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
			
			// library_id is an IdType for the Library resource, not a plain string, and it is
			// required.
			fields.put("library_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.content.Library"));
			// The arguments are the canonical wire name, then the Java field, getter and setter
			// names used by the bindings.
			fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("library_id", "libraryId", "getLibraryId", "setLibraryId");
			fieldNamesMap.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

			fields.put("name", new com.vmware.vapi.bindings.type.StringType());
			fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
			fieldNamesMap.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

			// Wrapping in OptionalType is what lets description be null and still pass _validate.
			fields.put("description", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
			fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
			fieldNamesMap.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

			fields.put("type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
			fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("type", "type", "getType", "setType");
			fieldNamesMap.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

			// The canonical name here is what createEmptyStructValue stamps on new struct values
			// and what _getCanonicalTypeName returns.
			return new com.vmware.vapi.bindings.type.StructType(
					"com.vmware.contentinternal.local.library.item.create_spec", fields, CreateSpec.class, validators, false, null, fieldNamesMap, null, null);
		}

	}

	/**
	 * The structure defined as an input parameter for the update method of the Item service.
	 */
	public static final class UpdateSpec
			implements Serializable, com.vmware.vapi.bindings.StaticStructure {

		private static final long serialVersionUID = 1L;

		private String name;
		private String description;

		/**
		 * Dynamic structure (Support structures extensibility use cases) fields
		 */
		protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

		/**
		 * Constructor for UpdateSpec
		 */
		public UpdateSpec() {
		}

		/**
		 * Additional constructor for dynamic structure - this method is used to create instances of dynamic
		 * structures with undeclared fields
		 * (Support structures extensibility use cases) UpdateSpec
		 * @param __dynamicStructureFields The dynamic structure fields
		 */
		protected UpdateSpec(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
			this.__dynamicStructureFields = __dynamicStructureFields;
		}

		/**
		 * An optional human-readable name for the library item.
		 * 
		 */
		public String getName() {
			return name;
		}

		/**
		 * An optional human-readable name for the library item.
		 * 
		 * @param name A human-readable name for the library item.
		 */
		public void setName(String name) {
			this.name = name;
		}

		/**
		 * An optional human-readable description for the library item.
		 */
		public String getDescription() {
			return description;
		}

		/**
		 * An optional human-readable description for the library item.
		 * 
		 * @param description An optional human-readable description for the library item.
		 */
		public void setDescription(String description) {
			this.description = description;
		}

		/**
		 * @return The binding Type for the data values represented by this class
		 */
		public com.vmware.vapi.bindings.type.StructType _getType() {
			return UpdateSpec._getClassType();
		}

		/**
		 * @return the {@link com.vmware.vapi.data.DataValue} representing this
		 *         class
		 */
		public com.vmware.vapi.data.StructValue _getDataValue() {
			com.vmware.vapi.data.StructValue dataValue;
			if (__dynamicStructureFields != null) {
				// The copy keeps this instance's dynamic fields unchanged when the declared fields
				// are written onto the result.
				dataValue = __dynamicStructureFields.copy();
			} else {
				dataValue = createEmptyStructValue();
			}
			// Declared fields are written last, so they override any dynamic entries of the same
			// name.
			_updateDataValue(dataValue);
			return dataValue;
		}

		/**
		 * Updates (possibly overriding previously set fields) the value of the invocation
		 * argument fields in the specified {@link com.vmware.vapi.data.DataValue} according to the values
		 * set in this class.
		 * 
		 * @param dataValue The data value to be updated.
		 */
		protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
			// Both keys must match the names registered in __initStructType, or the type lookup
			// for the conversion finds nothing.
			dataValue.setField("name",
					com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.name,
							_getType().getField("name")));
			dataValue.setField("description",
					com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.description,
							_getType().getField("description")));
		}

		/**
		 * Checks the constraints of all invocation argument fields represented by
		 * this class.
		 */
		public void _validate() {
			_getType().validate(this._getDataValue());
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public boolean equals(Object obj) {
			return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int hashCode() {
			return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public String toString() {
			return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
		}

		/**
		 * @return {@code true} if the the instance represented by this class implements
		 *         the same type as the instance controlled by the given {@link com.vmware.vapi.bindings.Structure} class
		 *         and {@code false} otherwise.
		 */
		public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
			return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
		}

		/**
		 * @return This instance converted to the given Structure class.
		 */
		public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
			return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
		}

		/**
		 * The method is used to set value of a field with name - {@code fieldName} - with {@code fieldValue}.
		 * (Support structures extensibility use cases)
		 * @param fieldValue - Value of the field
		 * @param fieldName  - Name of the field
		 */
		public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
			// Declared names cannot be used as dynamic fields, so the two sets of names never
			// overlap.
			if (this._getType().getFieldNames().contains(fieldName)) {
				throw new com.vmware.vapi.client.exception.BindingsException(
					"The structure contains static field with name " + fieldName);
			}
			if (__dynamicStructureFields == null) {
				__dynamicStructureFields = createEmptyStructValue();
			}
			__dynamicStructureFields.setField(fieldName, fieldValue);
		}

		/**
		 * The method is used to get value of a field with name - {@code fieldName}.
		 * (Support structures extensibility use cases)
		 * @return fieldValue - the field's value
		 */
		public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
			// This throws, rather than returning null, when no dynamic fields exist or the name is
			// absent.
			if (__dynamicStructureFields == null || !(__dynamicStructureFields.getFieldNames().contains(fieldName))) {
				throw new com.vmware.vapi.client.exception.BindingsException(
				"The structure doesn't contain dynamic field with name " + fieldName);
			}
			return __dynamicStructureFields.getField(fieldName);
		}

		/**
		 * The method is used to get the set of fields that are not defined in the IDL structure.
		 * (Support structures extensibility use cases)
		 * @return fieldNames - the names of all the dynamic fields of the dynamic structure
		 */
		public java.util.Set<String> _getDynamicFieldNames() {
			if (__dynamicStructureFields == null) {
				return java.util.Collections.emptySet();
			}
			return __dynamicStructureFields.getFieldNames();
		}

		/**
		 * The method is used to get the {@link com.vmware.vapi.bindings.type.StructType} associated with UpdateSpec.
		 * 
		 * @return The {@link com.vmware.vapi.bindings.type.StructType} representing the data class
		 */
		public static com.vmware.vapi.bindings.type.StructType _getClassType() {
			return ItemDefinitions.updateSpec;
		}

		/**
		 * The method is used to get the CanonicalName of the structure.
		 * In cases of static structures, it returns the canonical name of its
		 * {@link com.vmware.vapi.bindings.type.StructType}.
		 * In cases of dynamic structures, it returns the canonical name of the {@link #__dynamicStructureFields}.
		 * 
		 * @return The canonical name of the structure
		 */
		public String _getCanonicalName() {
			// A struct value supplied through _newInstance reports its own name and not the static
			// type name.
			if (__dynamicStructureFields != null) {
				return __dynamicStructureFields.getName();
			} else {
				return ItemDefinitions.updateSpec.getName();
			}
		}

		/**
		 * The method is used to get the static structure type canonical name
		 * 
		 * @return The canonical name of the structure type
		 */
		public static String _getCanonicalTypeName(){
			return _getClassType().getName();
		}

		/**
		 * The method is used to create empty {@link com.vmware.vapi.data.StructValue structValue}
		 * 
		 * @return {@link com.vmware.vapi.data.StructValue structValue} instance.
		 */
		private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
			return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
		}

		/**
		 * The method is used to register the {@link ItemTypes.UpdateSpec}. This
		 * method is reserved for internal usage.
		 * 
		 * @param dataValue The {@link com.vmware.vapi.data.DataValue}
		 *        representing the structure.
		 * 
		 * @return The {@link UpdateSpec} instance
		 */
		public static UpdateSpec _newInstance(com.vmware.vapi.data.StructValue dataValue) {
			return new UpdateSpec(dataValue);
		}

		/**
		 * The method is used to register the {@link ItemTypes.UpdateSpec}. This
		 * method is reserved for internal usage.
		 * 
		 * @param dataValue The {@link com.vmware.vapi.data.DataValue}
		 *        representing the structure.
		 * 
		 * @return The {@link UpdateSpec} instance
		 */
		public static UpdateSpec _newInstance2(com.vmware.vapi.data.StructValue dataValue) {
			return new UpdateSpec(dataValue);
		}

		/**
		 * {@link ItemTypes.UpdateSpec} builder (for fluent initialization) class.
		 */
		public static final class Builder {

			/**
			 * Unlike the create builder, this one has no required fields, so both may be left
			 * null.
			 */
			private String name;
			private String description;

			/**
			 * Sets UpdateSpec.name optional property
			 * 
			 * @param name A human-readable name for the library item.
			 * @return the {@link Builder} instance
			 */
			public Builder setName(String name) {
				this.name = name;
				return this;
			}

			/**
			 * Sets UpdateSpec.description optional property
			 * 
			 * @param description An optional human-readable description for the library item.
			 * @return the {@link Builder} instance
			 */
			public Builder setDescription(String description) {
				this.description = description;
				return this;
			}

			/**
			 * Builds the {@link UpdateSpec} instance
			 */
			public UpdateSpec build() {
				// Unset fields are copied through as null, which the optional types accept.
				UpdateSpec newInstance = new UpdateSpec();

				newInstance.setName(this.name);
				newInstance.setDescription(this.description);

				return newInstance;
			}

		}

		static com.vmware.vapi.bindings.type.StructType __initStructType() {
			com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetail = null;
			java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
			java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
			java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNamesMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
			
			// Both update fields are optional, so an UpdateSpec with no fields set still passes
			// validation.
			fields.put("name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
			fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
			fieldNamesMap.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

			fields.put("description", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
			fieldNameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
			fieldNamesMap.put(fieldNameDetail.getCanonicalName(), fieldNameDetail);

			// The canonical name given here is the name createEmptyStructValue stamps on every new
			// struct value.
			return new com.vmware.vapi.bindings.type.StructType(
					"com.vmware.contentinternal.local.library.item.update_spec", fields, UpdateSpec.class, validators, false, null, fieldNamesMap, null, null);
		}

	}

	/**
	 * The resource type for Item
	 */
	public final static String RESOURCE_TYPE = "com.vmware.content.library.Item";

	/**
	 * The service ID under which the service methods are invoked.
	 */
	String _VAPI_SERVICE_ID = "com.vmware.contentinternal.local.library.item";
}
