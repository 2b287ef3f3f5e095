package com.vmware.esx.confidential_computing.internal;

/**
 * Contains interface & class declarations for the classes/exceptions/structures
 * used by Tdx service.
 */
public interface TdxTypes {

    /**
     * The stub uses this value as its interface id, so renaming it breaks every method id built
     * from it.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.esx.confidential_computing.internal.tdx";



    /**
     * 该结构体描述输入信息的结构，包括PCS端点拿到的pck证书以及判定TEE是否可信的信息。pck_certs_response：包含ESXi所在CPU的pck证书链的字符串。tcb_info：包含判定TEE是否被信任的元信息的字符串。
     */
    public final static class UpdateSpec
        implements
            java.io.Serializable,
            com.vmware.vapi.bindings.StaticStructure {

        /**
         * {@link UpdateSpec} 类的版本号
         */
        private static final long serialVersionUID = 1L;


            /**用于保存结构体动态部分的字段. 为<tt>null</tt>时表示没有动态字段.
             * */
            protected com.vmware.vapi.data.StructValue __dynamicStructureFields;



        /**
         * Both fields may be null; the struct type declares them as OptionalType, so an unset
         * field is sent as an optional with no value.
         */
        private String pckCertsResponse;
        private String tcbInfo;


        /**
         * 构建友好的默认构造函数.
         */
        public UpdateSpec() {
        }

        /**
         * 启用动态绑定的构造函数
         * <p>
         * 根据结构值构建一个用于动态绑定的新实例。
         * @param vapiCore_structValue 用于构造绑定的结构值.
         */
        protected UpdateSpec(com.vmware.vapi.data.StructValue vapiCore_structValue) {
            // Fields from the struct value are kept only as dynamic fields; the two typed fields
            // stay null unless set afterwards.
            this.__dynamicStructureFields = vapiCore_structValue;
        }




        /**
         * 获取 {@link String} 包含ESXi所在CPU的pck证书链的字符串
         * <p>
         * 字段描述: 包含ESXi所在CPU的pck证书链的字符串
         */
        public String getPckCertsResponse() { return pckCertsResponse; }

        /**
         * 设置 {@link String} 包含ESXi所在CPU的pck证书链的字符串.
         * <p>
         * 字段描述: 包含ESXi所在CPU的pck证书链的字符串
         */
        public void setPckCertsResponse(String pckCertsResponse) { this.pckCertsResponse = pckCertsResponse; }




        /**
         * 获取 {@link String} 包含判定TEE是否被信任的元信息的字符串。
         * <p>
         * 字段描述: 包含判定TEE是否被信任的元信息的字符串。
         */
        public String getTcbInfo() { return tcbInfo; }

        /**
         * 设置 {@link String} 包含判定TEE是否被信任的元信息的字符串。.
         * <p>
         * 字段描述: 包含判定TEE是否被信任的元信息的字符串。
         */
        public void setTcbInfo(String tcbInfo) { this.tcbInfo = tcbInfo; }




        /**
         * Returns the same shared definition that _getClassType returns.
         */
        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return TdxDefinitions.updateSpec;
        }


            /**
             * 返回此结构对应的结构数据值.
             * <p>
             * 返回的是数据值的副本.
             * 
             * @return DataValue 结构数据值.
             */
            public com.vmware.vapi.data.StructValue _getDataValue() {
                // Starts from a copy of the dynamic fields, so the returned value can be changed
                // without touching this object.
                com.vmware.vapi.data.StructValue vapiCore_structureValue = null;
    
            if (this.__dynamicStructureFields != null) {
                vapiCore_structureValue = this.__dynamicStructureFields.copy();
            }
            else {
                vapiCore_structureValue = createEmptyStructValue();
            }
            // The typed fields are written last, so they overwrite any dynamic field with the same
            // name.
            _updateDataValue(vapiCore_structureValue);
            return vapiCore_structureValue;
        }

        /**
         * The field names here must match the canonical names in __initStructType, since the type
         * is looked up by these strings.
         */
        protected  void _updateDataValue(com.vmware.vapi.data.StructValue vapiCore_structureValue) {
            vapiCore_structureValue.setField(
                "pck_certs_response", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(pckCertsResponse, _getType().getField("pck_certs_response"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
            vapiCore_structureValue.setField(
                "tcb_info", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(tcbInfo, _getType().getField("tcb_info"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        }

        /**
         * 使用该结构的类型定义验证此结构.
         * 如果验证失败,则此方法抛出相应的异常.
         */
        public void _validate() {
            // Validation runs against a freshly built data value, so it reflects the current
            // setter values.
            _getType().validate(_getDataValue());
        }

        /**
         * 比较指定对象与此绑定是否相等: 两者为同一绑定类, 静态字段值相同且动态字段相同.
         *
         * @param obj   要比较的对象.
         * @return 相等时为<code>true</code>, 否则为<code>false</code>.
         */
        @Override
        public boolean equals(Object obj) {
            // Equality and hashing are both delegated to BindingsUtil, which keeps the two
            // consistent with each other.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
        }

        /**
         * 返回此绑定对象的哈希码(与equals方法保持一致).
         * <p>
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Dynamic fields are passed in so that they appear in the string along with the typed
            // fields.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }


        /**
         * 测试指定类的类型名称是否与此绑定对应.
         *
         * @param structClass  要比较的结构绑定类.
         * @return 类型名称匹配时为<code>true</code>, 否则为<code>false</code>.
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> structClass) {
            // A full data value is built on every call.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this._getDataValue(), structClass);
        }

        /**
         * 把这个对象转换成指定结构类的绑定.
         *
         * @param structClass  目标结构绑定类.
         *
         * @return 指定类的一个实例.
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> structClass) {
            // Converts through the data value form, so only fields the target class defines carry
            // over as typed fields.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, structClass, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
        }



        /**
         * This method sets a value bound to the specified dynamic
         * field name. The name must not be one of the field names in the
         * structure type used by this binding. In other words, this method can
         * only be used to set dynamic fields of the underlining
         * {@link com.vmware.vapi.data.StructValue}.
         *
         * @param fieldName  Field name to set.
         * @param fieldValue  Field value to set.
         */
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
            // Static field names are rejected so a dynamic field can never shadow
            // pck_certs_response or tcb_info.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure contains static field with name " + fieldName);
            } else {
                // The dynamic store is created only when the first dynamic field is set.
                if (this.__dynamicStructureFields == null) {
                    this.__dynamicStructureFields = createEmptyStructValue();
                }
                // Setting a field name that already exists replaces its value.
                this.__dynamicStructureFields.setField(fieldName, fieldValue);
            }
        }


        /**
         * This method gets a data value bound to dynamic field name..
         * The name must not be one of the field names in the
         * structure type used by this binding. In other words, this method can
         * only be used to get values for dynamic fields of the underlining
         * {@link com.vmware.vapi.data.StructValue}.
         *
         * @param fieldName  Field name to get.
         *
         * @return a field value.
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // Any name not present, including when no dynamic fields exist at all, throws instead
            // of returning null.
            if (this.__dynamicStructureFields != null && this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return this.__dynamicStructureFields.getField(fieldName);
            } else {
                throw new com.vmware.vapi.client.exception.BindingsException(
                    "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }

        /**
         * This method gets names for dynamically bound fields. .
         *
         * @return a set of dynamic field names
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            // An empty set is returned rather than null when no dynamic fields exist.
            if (this.__dynamicStructureFields == null) {
                return java.util.Collections.emptySet();
            } else {
                // The field-name set of the live struct value is returned, with no copy made here.
                return this.__dynamicStructureFields.getFieldNames();
            }
        }

        /**
         * Returns the type of this structure value as
         * {@link com.vmware.vapi.bindings.type.StructType}.
         *
         * @return The structure type associated with this bindings.
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            // Static, so it can be called without an instance.
            return TdxDefinitions.updateSpec;
        }

        /**
         * Evaluates a name of this structure in a case of a dynamic structure.
         *
         * @return canonical type name of this structure
         */
        public String _getCanonicalName() {
            // A dynamic instance reports the name carried in its struct value, which may differ
            // from the static type name.
            if (__dynamicStructureFields != null) {
                return __dynamicStructureFields.getName();
            } else {
                return TdxDefinitions.updateSpec.getName();
            }
        }

        /**
         * Returns the canonical type name of this structure.
         *
         * @return canonical type name of this structure
         */
        public static String _getCanonicalTypeName() {
            // The result is "com.vmware.esx.confidential_computing.internal.tdx.update_spec",
            // taken from __initStructType.
            return UpdateSpec._getClassType().getName();
        }

        /**
         * Creates a new empty structure data value corresponding to the {@link UpdateSpec} class.
         *
         * @return A structure data value with no fields.
         */
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // The empty value carries the canonical type name, so data values built from it
            // identify as this struct.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        /**
         * This method creates a new instance using the specified
         * {@link com.vmware.vapi.data.StructValue}.
         *
         * @param vapiCore_structValue The {@link com.vmware.vapi.data.StructValue} to use to construct a binding.
         * @return A new instance of the bindings.
         */
        public static UpdateSpec _newInstance(com.vmware.vapi.data.StructValue vapiCore_structValue) {
            // Same as _newInstance2; both wrap the value without copying or validating it.
            return new UpdateSpec(vapiCore_structValue);
        }

        /**
         * This method creates a new instance using the specified
         * {@link com.vmware.vapi.data.StructValue}.
         *
         * @param vapiCore_structValue The {@link com.vmware.vapi.data.StructValue} to use to construct a binding.
         * @return A new instance of the bindings.
         */
        public static UpdateSpec _newInstance2(com.vmware.vapi.data.StructValue vapiCore_structValue) {
            // Same as _newInstance2; both wrap the value without copying or validating it.
            return new UpdateSpec(vapiCore_structValue);
        }


    



        /**
         * 通过链式调用创建{@link UpdateSpec}实例的辅助类.
         */
        public static final class Builder {

                    /**
                     * Both fields default to null, so build() with no setters called yields a spec
                     * with both fields unset.
                     */
                    private String pckCertsResponse;
                    private String tcbInfo;


            
            /**
             * 设置{@link UpdateSpec#getPckCertsResponse()}
             *
             * @param pckCertsResponse  包含ESXi所在CPU的pck证书链的字符串
             * @return  Builder instance of {@link UpdateSpec}
             * @see UpdateSpec#getPckCertsResponse()
             */
            public Builder setPckCertsResponse( String pckCertsResponse) {
                this.pckCertsResponse = pckCertsResponse;
                return this;
            }
                /**
             * 设置{@link UpdateSpec#getTcbInfo()}
             *
             * @param tcbInfo  包含判定TEE是否被信任的元信息的字符串。
             * @return  Builder instance of {@link UpdateSpec}
             * @see UpdateSpec#getTcbInfo()
             */
            public Builder setTcbInfo( String tcbInfo) {
                this.tcbInfo = tcbInfo;
                return this;
            }
            
            
            /**
             * 构建一个新的实例{@link UpdateSpec}
             * 为builder设置的值.
             *
             * @return The new instance of {@link UpdateSpec}
             *          为builder设置的值.
             */
            public UpdateSpec build() {
                // Each build() call returns a new instance, so the builder can be reused.
                UpdateSpec result = new UpdateSpec();
                    
                    result.setPckCertsResponse(pckCertsResponse);
                    result.setTcbInfo(tcbInfo);
                    return result;
            }
        }

            /**
             * 初始化{@link UpdateSpec} 的结构类型.
             */
            static com.vmware.vapi.bindings.type.StructType __initStructType() {
                // This runs once, from TdxDefinitions.updateSpec, and every instance shares the
                // result.
                com.vmware.vapi.bindings.type.StructType vapiCore_structType = null;

                java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> vapiCore_nameOverrides = null;
                java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> vapiCore_structValidators = null;
                // LinkedHashMap keeps the fields in declaration order: pck_certs_response first,
                // then tcb_info.
                java.util.Map<String, com.vmware.vapi.bindings.type.Type> structFields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
                com.vmware.vapi.bindings.type.StructType.FieldNameDetails vapiCore_nameDetail;
                vapiCore_nameOverrides = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

                // OptionalType lets both fields be null; there are no struct validators, so an
                // empty spec passes type validation.
                structFields.put("pck_certs_response", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
                // Maps the wire name to the Java field, getter and setter names, which must match
                // the methods of this class.
                vapiCore_nameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("pck_certs_response", "pckCertsResponse", "getPckCertsResponse", "setPckCertsResponse");
                vapiCore_nameOverrides.put(vapiCore_nameDetail.getCanonicalName(), vapiCore_nameDetail);
                structFields.put("tcb_info", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
                vapiCore_nameDetail = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("tcb_info", "tcbInfo", "getTcbInfo", "setTcbInfo");
                vapiCore_nameOverrides.put(vapiCore_nameDetail.getCanonicalName(), vapiCore_nameDetail);

                // The type name given here is what _getCanonicalTypeName and
                // createEmptyStructValue return.
                vapiCore_structType = new com.vmware.vapi.bindings.type.StructType(
                        "com.vmware.esx.confidential_computing.internal.tdx.update_spec",
                        structFields,
                        UpdateSpec.class,
                        vapiCore_structValidators, false,
                        null,
                        vapiCore_nameOverrides,
                        null,
                        null);

                return vapiCore_structType;
            }

    }


}
