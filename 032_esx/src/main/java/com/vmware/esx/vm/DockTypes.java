/*
 * Data types for the dock service: Info carries one virtual machine id string, and ListResult
 * carries a list of Info, the result type of list(). Each class builds its vAPI StructValue by
 * copying any dynamic fields it holds and then writing its static field on top. Equality, hashing,
 * printing, type-name checks and conversion are delegated to BindingsUtil. Dynamic fields are
 * extra named values kept in a separate StructValue, and their names may not clash with static
 * field names. __initStructType describes each class's fields, their types and their accessor
 * names.
 */
package com.vmware.esx.vm;

import java.util.List;

public interface DockTypes {
	/**
	 * Same string as the interface identifier DockStub passes to its base class.
	 */
	final static String _VAPI_SERVICE_ID = "com.vmware.esx.vm.dock";
	final public class Info
	implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
		public Info() {
		}

		public String getVm() {
			return vm;
		}
		/**
		 * Kept as a plain String; only the struct type built in __initStructType marks it as an
		 * IdType of "com.vmware.esx.vm.VirtualMachine".
		 */
		private String vm;

		public void setVm(String vm) {
			this.vm = vm;
		}

		public com.vmware.vapi.bindings.type.StructType _getType() {
			return DockDefinitions.info;
		}

		/**
		 * Dynamic fields are copied first and "vm" is set on the copy afterwards, so the static
		 * value wins even if an adopted struct also held a vm field. With no dynamic fields the
		 * result is a new empty struct named after the class's type.
		 */
		public com.vmware.vapi.data.StructValue _getDataValue() {
			com.vmware.vapi.data.StructValue dataValue;
			if (__dynamicStructureFields != null) {
				dataValue = __dynamicStructureFields.copy();
			} else {
				dataValue = createEmptyStructValue();
			}
			_updateDataValue(dataValue);
			return dataValue;
		}

		protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
			// The value is converted using the type that _getType() declares for the vm field.
			structValue.setField("vm", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(vm,
					_getType().getField("vm"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
		}

		public void _validate() {
			// Validation runs on the full data value, including any dynamic fields, against the
			// class's struct type.
			_getType().validate(_getDataValue());
		}

		@Override
		public boolean equals(Object obj) {
			return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
		}

		@Override
		public int hashCode() {
			return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
		}

		@Override
		public String toString() {
			return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this,
					__dynamicStructureFields);
		}

		public boolean _hasTypeNameOf(
				Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
			return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
		}

		public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(
				Class<T> clazz) {
			return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz,
					com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
		}

		/**
		 * Rejects any name that is a static field, so "vm" throws BindingsException. Otherwise it
		 * creates the dynamic store on first use and sets or overwrites the named value.
		 */
		public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
			if (_getType().getFieldNames().contains(fieldName)) {
				throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
			}
			if (__dynamicStructureFields == null) {
				__dynamicStructureFields = createEmptyStructValue();
			}
			__dynamicStructureFields.setField(fieldName, fieldValue);
		}

		/**
		 * Throws BindingsException rather than returning null, both when no store exists and when
		 * the name is absent; check _getDynamicFieldNames first to avoid it.
		 */
		public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
			if (__dynamicStructureFields != null &&
					__dynamicStructureFields.getFieldNames().contains(fieldName)) {
				return __dynamicStructureFields.getField(fieldName);
			}
			throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
		}

		/**
		 * With no store yet it returns the immutable Collections.emptySet(), so callers must not
		 * add to the result.
		 */
		public java.util.Set<String> _getDynamicFieldNames() {
			if (__dynamicStructureFields == null) {
				return java.util.Collections.emptySet();
			}
			return __dynamicStructureFields.getFieldNames();
		}

		/**
		 * Null until the first _setDynamicField call, unless a StructValue was passed to the
		 * protected constructor. When set, it also supplies the canonical name.
		 */
		protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

		private static final long serialVersionUID = 1L;

		/**
		 * Adopts the given StructValue as the dynamic store without copying it and leaves vm null;
		 * both _newInstance methods create instances through here.
		 */
		protected Info(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
			this.__dynamicStructureFields = __dynamicStructureFields;
		}

		public static com.vmware.vapi.bindings.type.StructType _getClassType() {
			return DockDefinitions.info;
		}

		/**
		 * An instance adopted through _newInstance reports the name of that StructValue, which
		 * need not equal the class's own type name.
		 */
		public String _getCanonicalName() {
			if (__dynamicStructureFields != null) {
				return __dynamicStructureFields.getName();
			}
			return DockDefinitions.info.getName();
		}

		public static String _getCanonicalTypeName() {
			return _getClassType().getName();
		}

		/**
		 * The empty struct carries the class's canonical type name, which is the name
		 * _getDataValue output has when no dynamic fields exist.
		 */
		private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
			return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
		}

		public static Info _newInstance(com.vmware.vapi.data.StructValue structValue) {
			return new Info(structValue);
		}

		public static Info _newInstance2(com.vmware.vapi.data.StructValue structValue) {
			return new Info(structValue);
		}

		/**
		 * Takes the required vm in its constructor; each build() call returns a new Info with no
		 * dynamic fields.
		 */
		public static  final class Builder {

			public Builder(String vm) {
				this.vm = vm;
			}

			private String vm;
			public Info build() {
				Info result = new Info();
				result.setVm(vm);
				return result;
			}
		}
		/**
		 * The LinkedHashMap keeps fields in insertion order. The fieldNameDetails entry links the
		 * canonical name "vm" to getVm and setVm. validators stays null, so no constraint
		 * validators are attached.
		 */
		static com.vmware.vapi.bindings.type.StructType __initStructType() {
			com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
			java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
			java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
			java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
			fields.put("vm", new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.vm.VirtualMachine"));
			details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("vm", "vm", "getVm","setVm");
			fieldNameDetails.put(details.getCanonicalName(), details);
			return  new com.vmware.vapi.bindings.type.StructType("com.vmware.esx.vm.dock.info",
					fields, Info.class, validators, false, null, fieldNameDetails,
					null, null);
		}
	}

	/**
	 * Same layout as Info, with one static field, items; setItems and the Builder store the given
	 * list by reference, so later changes to that list show through.
	 */
	final public class ListResult
	implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {
		public ListResult() {
		}

		public List<Info> getItems() {
			return items;
		}
		private List<Info> items;

		public void setItems(List<Info> items) {
			this.items = items;
		}

		public com.vmware.vapi.bindings.type.StructType _getType() {
			return DockDefinitions.listResult;
		}

		public com.vmware.vapi.data.StructValue _getDataValue() {
			com.vmware.vapi.data.StructValue dataValue;
			if (__dynamicStructureFields != null) {
				dataValue = __dynamicStructureFields.copy();
			} else {
				dataValue = createEmptyStructValue();
			}
			_updateDataValue(dataValue);
			return dataValue;
		}

		protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
			// BindingsUtil converts the list using the list-of-Info type declared for items, so
			// each element becomes a nested struct in the data value.
			structValue.setField("items", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(items,
					_getType().getField("items"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
		}

		public void _validate() {
			_getType().validate(_getDataValue());
		}

		@Override
		public boolean equals(Object obj) {
			return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
		}

		@Override
		public int hashCode() {
			return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
		}

		@Override
		public String toString() {
			return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this,
					__dynamicStructureFields);
		}

		public boolean _hasTypeNameOf(
				Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
			return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
		}

		public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(
				Class<T> clazz) {
			return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz,
					com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
		}

		public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
			// As in Info, the static name "items" is refused as a dynamic field name.
			if (_getType().getFieldNames().contains(fieldName)) {
				throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
			}
			if (__dynamicStructureFields == null) {
				__dynamicStructureFields = createEmptyStructValue();
			}
			__dynamicStructureFields.setField(fieldName, fieldValue);
		}

		public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
			if (__dynamicStructureFields != null &&
					__dynamicStructureFields.getFieldNames().contains(fieldName)) {
				return __dynamicStructureFields.getField(fieldName);
			}
			throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
		}

		public java.util.Set<String> _getDynamicFieldNames() {
			if (__dynamicStructureFields == null) {
				return java.util.Collections.emptySet();
			}
			return __dynamicStructureFields.getFieldNames();
		}

		protected com.vmware.vapi.data.StructValue __dynamicStructureFields;

		private static final long serialVersionUID = 1L;

		protected ListResult(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
			this.__dynamicStructureFields = __dynamicStructureFields;
		}

		public static com.vmware.vapi.bindings.type.StructType _getClassType() {
			return DockDefinitions.listResult;
		}

		public String _getCanonicalName() {
			if (__dynamicStructureFields != null) {
				return __dynamicStructureFields.getName();
			}
			return DockDefinitions.listResult.getName();
		}

		public static String _getCanonicalTypeName() {
			return _getClassType().getName();
		}

		private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
			return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
		}

		public static ListResult _newInstance(com.vmware.vapi.data.StructValue structValue) {
			return new ListResult(structValue);
		}

		public static ListResult _newInstance2(com.vmware.vapi.data.StructValue structValue) {
			return new ListResult(structValue);
		}

		public static  final class Builder {

			public Builder(List<Info> items) {
				this.items = items;
			}

			private List<Info> items;
			/**
			 * Each build() returns a new ListResult holding the same list reference the Builder
			 * was given.
			 */
			public ListResult build() {
				ListResult result = new ListResult();
				result.setItems(items);
				return result;
			}
		}
		static com.vmware.vapi.bindings.type.StructType __initStructType() {
			com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
			java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
			java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
			java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
			// The element type is a TypeReference, so DockDefinitions.info is read only on
			// resolve() and not while this struct type is being built.
			fields.put("items", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
				@Override
				public com.vmware.vapi.bindings.type.StructType resolve() {
					return DockDefinitions.info;
				}
			}));
			details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("items", "items", "getItems","setItems");
			fieldNameDetails.put(details.getCanonicalName(), details);
			return  new com.vmware.vapi.bindings.type.StructType("com.vmware.esx.vm.dock.list_result",
					fields, ListResult.class, validators, false, null, fieldNameDetails,
					null, null);
		}
	}

}
