package com.vmware.vdcs.inventory;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

/**
 * The Query Service allows various entities including the provider to query
 * DCS Inventory.
 */
public class InvQueryServiceInternalStub extends Stub
                   implements InvQueryServiceInternal {

    /**
     * The interface identifier string is combined with each operation name below to form the
     * MethodIdentifier. Both must match the names the server registers, or the call cannot be
     * routed.
     */
    public InvQueryServiceInternalStub(
            ApiProvider apiProvider,
            TypeConverter typeConverter,
            StubConfigurationBase config) {
        super(apiProvider, typeConverter,
            new InterfaceIdentifier("com.vmware.vdcs.inventory.inv_query_service_internal"),
            config);
    }

    /**
     * Passes a null TypeConverter to the main constructor. What null means there is decided by the
     * Stub superclass.
     */
    public InvQueryServiceInternalStub(
            ApiProvider apiProvider,
            StubConfigurationBase config) {
        this(apiProvider, null, config);
    }

    /**
     * @param id This is either the binding key or binding data if only one value is part of the binding key.
     * @param bindingClass This is the bindingClass that is being used to get the instance. This has to either be direct
     * binding class or the binding class has to be a subclass of the direct binding class.
     */
    @Override
    public java.util.List<Structure>
        query(String id, 
            String bindingClass) {
        // The cast to InvocationConfig is needed because a bare null would be ambiguous between
        // this overload and the AsyncCallback overload with the same arity.
        return query(id, bindingClass, (InvocationConfig) null);
    }

    /**
     * @param id This is either the binding key or binding data if only one value is part of the binding key.
     * @param bindingClass This is the bindingClass that is being used to get the instance. This has to either be direct
     * binding class or the binding class has to be a subclass of the direct binding class.
     */
    @Override
    public java.util.List<Structure>
        query(String id, 
            String bindingClass, 
            InvocationConfig invocationConfig) {
        // The builder is tied to __queryInput. The same definition must also be passed to
        // invokeMethod below so the request and its declared type agree.
        StructValueBuilder strBuilder = new StructValueBuilder(
                InvQueryServiceInternalDefinitions.__queryInput, converter);

        strBuilder.addStructField("id", id);
        strBuilder.addStructField("binding_class", bindingClass);
        
        java.util.List<Structure>
        result = null;
        // The call blocks until the result arrives. The raw Object result is cast to
        // List<Structure> because __queryOutput declares a list of dynamic structs. If the
        // declared output type changed, this cast would fail at run time rather than compile time.
        result = (java.util.List<Structure>)
                invokeMethod(new MethodIdentifier(ifaceId, "query"),
                    strBuilder, InvQueryServiceInternalDefinitions.__queryInput, InvQueryServiceInternalDefinitions.__queryOutput, 
                    java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {
            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                // Each TypeReference defers fetching the error struct definition until resolve()
                // is called. This avoids depending on that class being initialised when this list
                // is built.
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    // notFound is one of the two errors this operation declares. Other errors are
                    // not in the declared list.
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound; 
                }
            },
            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; 
                }
            },
            }), invocationConfig);

        return result;
    }
        
    /**
     * @param id This is either the binding key or binding data if only one value is part of the binding key.
     * @param bindingClass This is the bindingClass that is being used to get the instance. This has to either be direct
     * binding class or the binding class has to be a subclass of the direct binding class.
    * @param asyncCallback to be used by the implementation of this method to return the result.
     */
    @Override
    public void query(String id, 
            String bindingClass, 
            AsyncCallback<java.util.List<Structure>> asyncCallback) {
        // Passes null as the InvocationConfig. The argument order in the async overload is
        // callback first, then config, unlike the blocking form.
        query(id, bindingClass, asyncCallback, null);
    }

    /**
     * @param id This is either the binding key or binding data if only one value is part of the binding key.
     * @param bindingClass This is the bindingClass that is being used to get the instance. This has to either be direct
     * binding class or the binding class has to be a subclass of the direct binding class.
    * @param asyncCallback to be used by the implementation of this method to return the result.
     */
    @Override
    public void query(String id, 
            String bindingClass, 
            AsyncCallback<java.util.List<Structure>> asyncCallback, 
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                InvQueryServiceInternalDefinitions.__queryInput, converter);

        strBuilder.addStructField("id", id);
        strBuilder.addStructField("binding_class", bindingClass);

        // Does not wait. The result or one of the declared errors is delivered through
        // asyncCallback, and this method returns nothing.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "query"),
                strBuilder, InvQueryServiceInternalDefinitions.__queryInput, InvQueryServiceInternalDefinitions.__queryOutput, 
                    java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {
            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound; 
                }
            },
            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; 
                }
            },
            }), invocationConfig, asyncCallback);
    }

    /**
     * @param id This is either the binding key or binding data if only one value is part of the binding key.
     * @param bindingClass This is the bindingClass that is being used to get the instance. This has to either be direct
     * binding class or the binding class has to be a subclass of the direct binding class.
     */
    @Override
    public java.util.List<Structure>
        synchronizedQuery(String id, 
            String bindingClass, 
            InvQueryServiceInternalTypes.ChangeType changeType) {
        // The cast selects the blocking overload. Without it, null would also fit the
        // AsyncCallback parameter.
        return synchronizedQuery(id, bindingClass, changeType, (InvocationConfig) null);
    }

    /**
     * @param id This is either the binding key or binding data if only one value is part of the binding key.
     * @param bindingClass This is the bindingClass that is being used to get the instance. This has to either be direct
     * binding class or the binding class has to be a subclass of the direct binding class.
     */
    @Override
    public java.util.List<Structure>
        synchronizedQuery(String id, 
            String bindingClass, 
            InvQueryServiceInternalTypes.ChangeType changeType, 
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                InvQueryServiceInternalDefinitions.__synchronizedQueryInput, converter);

        strBuilder.addStructField("id", id);
        strBuilder.addStructField("binding_class", bindingClass);
        // changeType is required by __synchronizedQueryInput, unlike in the XML and data-service
        // variants.
        strBuilder.addStructField("change_type", changeType);
        
        java.util.List<Structure>
        result = null;
        // This operation declares three errors. timedOut is declared only by the two synchronized
        // operations, not by query or queryXml.
        result = (java.util.List<Structure>)
                invokeMethod(new MethodIdentifier(ifaceId, "synchronized_query"),
                    strBuilder, InvQueryServiceInternalDefinitions.__synchronizedQueryInput, InvQueryServiceInternalDefinitions.__synchronizedQueryOutput, 
                    java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {
            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound; 
                }
            },
            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; 
                }
            },
            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                // timedOut is the third error, present only in the synchronized variants.
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut; 
                }
            },
            }), invocationConfig);

        return result;
    }
        
    /**
     * @param id This is either the binding key or binding data if only one value is part of the binding key.
     * @param bindingClass This is the bindingClass that is being used to get the instance. This has to either be direct
     * binding class or the binding class has to be a subclass of the direct binding class.
    * @param asyncCallback to be used by the implementation of this method to return the result.
     */
    @Override
    public void synchronizedQuery(String id, 
            String bindingClass, 
            InvQueryServiceInternalTypes.ChangeType changeType, 
            AsyncCallback<java.util.List<Structure>> asyncCallback) {
        // Delegates with a null InvocationConfig, keeping the same field set as the blocking form.
        synchronizedQuery(id, bindingClass, changeType, asyncCallback, null);
    }

    /**
     * @param id This is either the binding key or binding data if only one value is part of the binding key.
     * @param bindingClass This is the bindingClass that is being used to get the instance. This has to either be direct
     * binding class or the binding class has to be a subclass of the direct binding class.
    * @param asyncCallback to be used by the implementation of this method to return the result.
     */
    @Override
    public void synchronizedQuery(String id, 
            String bindingClass, 
            InvQueryServiceInternalTypes.ChangeType changeType, 
            AsyncCallback<java.util.List<Structure>> asyncCallback, 
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                InvQueryServiceInternalDefinitions.__synchronizedQueryInput, converter);

        strBuilder.addStructField("id", id);
        strBuilder.addStructField("binding_class", bindingClass);
        strBuilder.addStructField("change_type", changeType);

        // The asynchronous form declares the same three errors as the blocking form, so both
        // report failures the same way.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "synchronized_query"),
                strBuilder, InvQueryServiceInternalDefinitions.__synchronizedQueryInput, InvQueryServiceInternalDefinitions.__synchronizedQueryOutput, 
                    java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {
            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound; 
                }
            },
            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; 
                }
            },
            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut; 
                }
            },
            }), invocationConfig, asyncCallback);
    }

    /**
     * queryXml is identical to {@link #query} except that this
     * returns a xml string representation of the queried object. When creating the xml string out of the object, the
     * star operator is used. This operator makes recursive property retrieval only at the second level.
     *
     * @param id This is either the binding key or binding data if only one value is part of the binding key.
     * @param bindingClass This is the bindingClass that is being used to get the instance. This has to either be direct
     * binding class or the binding class has to be a subclass of the direct binding class.
     */
    @Override
    public String
        queryXml(String id, 
            String bindingClass) {
        // The cast disambiguates from the AsyncCallback overload of the same arity.
        return queryXml(id, bindingClass, (InvocationConfig) null);
    }

    /**
     * queryXml is identical to {@link #query} except that this
     * returns a xml string representation of the queried object. When creating the xml string out of the object, the
     * star operator is used. This operator makes recursive property retrieval only at the second level.
     *
     * @param id This is either the binding key or binding data if only one value is part of the binding key.
     * @param bindingClass This is the bindingClass that is being used to get the instance. This has to either be direct
     * binding class or the binding class has to be a subclass of the direct binding class.
     */
    @Override
    public String
        queryXml(String id, 
            String bindingClass, 
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                InvQueryServiceInternalDefinitions.__queryXmlInput, converter);

        strBuilder.addStructField("id", id);
        strBuilder.addStructField("binding_class", bindingClass);
        
        String
        result = null;
        // The result is cast to String to match __queryXmlOutput. The declared errors are the same
        // as for query.
        result = (String)
                invokeMethod(new MethodIdentifier(ifaceId, "query_xml"),
                    strBuilder, InvQueryServiceInternalDefinitions.__queryXmlInput, InvQueryServiceInternalDefinitions.__queryXmlOutput, 
                    java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {
            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound; 
                }
            },
            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; 
                }
            },
            }), invocationConfig);

        return result;
    }
        
    /**
     * queryXml is identical to {@link #query} except that this
     * returns a xml string representation of the queried object. When creating the xml string out of the object, the
     * star operator is used. This operator makes recursive property retrieval only at the second level.
     *
     * @param id This is either the binding key or binding data if only one value is part of the binding key.
     * @param bindingClass This is the bindingClass that is being used to get the instance. This has to either be direct
     * binding class or the binding class has to be a subclass of the direct binding class.
    * @param asyncCallback to be used by the implementation of this method to return the result.
     */
    @Override
    public void queryXml(String id, 
            String bindingClass, 
            AsyncCallback<String> asyncCallback) {
        // Delegates with a null InvocationConfig.
        queryXml(id, bindingClass, asyncCallback, null);
    }

    /**
     * queryXml is identical to {@link #query} except that this
     * returns a xml string representation of the queried object. When creating the xml string out of the object, the
     * star operator is used. This operator makes recursive property retrieval only at the second level.
     *
     * @param id This is either the binding key or binding data if only one value is part of the binding key.
     * @param bindingClass This is the bindingClass that is being used to get the instance. This has to either be direct
     * binding class or the binding class has to be a subclass of the direct binding class.
    * @param asyncCallback to be used by the implementation of this method to return the result.
     */
    @Override
    public void queryXml(String id, 
            String bindingClass, 
            AsyncCallback<String> asyncCallback, 
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                InvQueryServiceInternalDefinitions.__queryXmlInput, converter);

        strBuilder.addStructField("id", id);
        strBuilder.addStructField("binding_class", bindingClass);

        // The asynchronous form uses the same input, output and error declarations as the blocking
        // queryXml.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "query_xml"),
                strBuilder, InvQueryServiceInternalDefinitions.__queryXmlInput, InvQueryServiceInternalDefinitions.__queryXmlOutput, 
                    java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {
            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound; 
                }
            },
            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; 
                }
            },
            }), invocationConfig, asyncCallback);
    }

    /**
     * @param id This is either the binding key or binding data if only one value is part of the binding key.
     * @param bindingClass This is the bindingClass that is being used to get the instance. This has to either be direct
     * binding class or the binding class has to be a subclass of the direct binding class.
     */
    @Override
    public String
        synchronizedQueryXml(String id, 
            String bindingClass, 
            InvQueryServiceInternalTypes.ChangeType changeType, 
            String providerName, 
            String providerId) {
        // The cast keeps the call on the blocking overload.
        return synchronizedQueryXml(id, bindingClass, changeType, providerName, providerId, (InvocationConfig) null);
    }

    /**
     * @param id This is either the binding key or binding data if only one value is part of the binding key.
     * @param bindingClass This is the bindingClass that is being used to get the instance. This has to either be direct
     * binding class or the binding class has to be a subclass of the direct binding class.
     */
    @Override
    public String
        synchronizedQueryXml(String id, 
            String bindingClass, 
            InvQueryServiceInternalTypes.ChangeType changeType, 
            String providerName, 
            String providerId, 
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                InvQueryServiceInternalDefinitions.__synchronizedQueryXmlInput, converter);

        strBuilder.addStructField("id", id);
        strBuilder.addStructField("binding_class", bindingClass);
        // The three optional fields may be null here because __synchronizedQueryXmlInput wraps
        // them in OptionalType.
        strBuilder.addStructField("change_type", changeType);
        strBuilder.addStructField("provider_name", providerName);
        strBuilder.addStructField("provider_id", providerId);
        
        String
        result = null;
        // Declares notFound, invalidArgument and timedOut, like synchronizedQuery, but returns a
        // String.
        result = (String)
                invokeMethod(new MethodIdentifier(ifaceId, "synchronized_query_xml"),
                    strBuilder, InvQueryServiceInternalDefinitions.__synchronizedQueryXmlInput, InvQueryServiceInternalDefinitions.__synchronizedQueryXmlOutput, 
                    java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {
            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound; 
                }
            },
            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; 
                }
            },
            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut; 
                }
            },
            }), invocationConfig);

        return result;
    }
        
    /**
     * @param id This is either the binding key or binding data if only one value is part of the binding key.
     * @param bindingClass This is the bindingClass that is being used to get the instance. This has to either be direct
     * binding class or the binding class has to be a subclass of the direct binding class.
    * @param asyncCallback to be used by the implementation of this method to return the result.
     */
    @Override
    public void synchronizedQueryXml(String id, 
            String bindingClass, 
            InvQueryServiceInternalTypes.ChangeType changeType, 
            String providerName, 
            String providerId, 
            AsyncCallback<String> asyncCallback) {
        // Delegates with a null InvocationConfig.
        synchronizedQueryXml(id, bindingClass, changeType, providerName, providerId, asyncCallback, null);
    }

    /**
     * @param id This is either the binding key or binding data if only one value is part of the binding key.
     * @param bindingClass This is the bindingClass that is being used to get the instance. This has to either be direct
     * binding class or the binding class has to be a subclass of the direct binding class.
    * @param asyncCallback to be used by the implementation of this method to return the result.
     */
    @Override
    public void synchronizedQueryXml(String id, 
            String bindingClass, 
            InvQueryServiceInternalTypes.ChangeType changeType, 
            String providerName, 
            String providerId, 
            AsyncCallback<String> asyncCallback, 
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                InvQueryServiceInternalDefinitions.__synchronizedQueryXmlInput, converter);

        strBuilder.addStructField("id", id);
        strBuilder.addStructField("binding_class", bindingClass);
        strBuilder.addStructField("change_type", changeType);
        strBuilder.addStructField("provider_name", providerName);
        strBuilder.addStructField("provider_id", providerId);

        // Uses the same declarations as the blocking form, so the callback sees the same error
        // set.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "synchronized_query_xml"),
                strBuilder, InvQueryServiceInternalDefinitions.__synchronizedQueryXmlInput, InvQueryServiceInternalDefinitions.__synchronizedQueryXmlOutput, 
                    java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {
            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound; 
                }
            },
            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; 
                }
            },
            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut; 
                }
            },
            }), invocationConfig, asyncCallback);
    }

    /**
     * Queries a binding specification from the inventory for a given object. The object is identified by a
     * xQuery.
     *
     * @param bindingClass This is the bindingClass used to get the instance. This has to be a direct
     * binding class.
     * @param xQuery This xQuery is used to uniquely identify the object.
     */
    @Override
    public java.util.List<Structure>
        getByXquery(String bindingClass, 
            String xQuery) {
        // The cast disambiguates between the blocking and callback overloads.
        return getByXquery(bindingClass, xQuery, (InvocationConfig) null);
    }

    /**
     * Queries a binding specification from the inventory for a given object. The object is identified by a
     * xQuery.
     *
     * @param bindingClass This is the bindingClass used to get the instance. This has to be a direct
     * binding class.
     * @param xQuery This xQuery is used to uniquely identify the object.
     */
    @Override
    public java.util.List<Structure>
        getByXquery(String bindingClass, 
            String xQuery, 
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                InvQueryServiceInternalDefinitions.__getByXqueryInput, converter);

        // Argument order differs from the other operations (binding_class before the identifier),
        // following the method's parameter order.
        strBuilder.addStructField("binding_class", bindingClass);
        strBuilder.addStructField("x_query", xQuery);
        
        java.util.List<Structure>
        result = null;
        // Null is passed instead of an error list, so this operation declares no specific error
        // types, unlike every other operation here.
        result = (java.util.List<Structure>)
                invokeMethod(new MethodIdentifier(ifaceId, "get_by_xquery"),
                    strBuilder, InvQueryServiceInternalDefinitions.__getByXqueryInput, InvQueryServiceInternalDefinitions.__getByXqueryOutput, 
                    null, invocationConfig);

        return result;
    }
        
    /**
     * Queries a binding specification from the inventory for a given object. The object is identified by a
     * xQuery.
     *
     * @param bindingClass This is the bindingClass used to get the instance. This has to be a direct
     * binding class.
     * @param xQuery This xQuery is used to uniquely identify the object.
    * @param asyncCallback to be used by the implementation of this method to return the result.
     */
    @Override
    public void getByXquery(String bindingClass, 
            String xQuery, 
            AsyncCallback<java.util.List<Structure>> asyncCallback) {
        // Delegates with a null InvocationConfig.
        getByXquery(bindingClass, xQuery, asyncCallback, null);
    }

    /**
     * Queries a binding specification from the inventory for a given object. The object is identified by a
     * xQuery.
     *
     * @param bindingClass This is the bindingClass used to get the instance. This has to be a direct
     * binding class.
     * @param xQuery This xQuery is used to uniquely identify the object.
    * @param asyncCallback to be used by the implementation of this method to return the result.
     */
    @Override
    public void getByXquery(String bindingClass, 
            String xQuery, 
            AsyncCallback<java.util.List<Structure>> asyncCallback, 
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                InvQueryServiceInternalDefinitions.__getByXqueryInput, converter);

        strBuilder.addStructField("binding_class", bindingClass);
        strBuilder.addStructField("x_query", xQuery);

        // Like the blocking form, this passes no declared error list.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get_by_xquery"),
                strBuilder, InvQueryServiceInternalDefinitions.__getByXqueryInput, InvQueryServiceInternalDefinitions.__getByXqueryOutput, 
                    null, invocationConfig, asyncCallback);
    }

    /**
     * Queries a binding specification from the inventory for a given object. The object is identified by any
     * binding class. This returns the DataService object.
     *
     * @param bindingClass This is the bindingClass used to get the instance.
     * @param id unique within a binding class.
     */
    @Override
    public Structure
        queryDataServiceById(String bindingClass, 
            String id, 
            InvQueryServiceInternalTypes.ChangeType changeType, 
            java.util.List<String> properties) {
        // The cast selects the blocking overload.
        return queryDataServiceById(bindingClass, id, changeType, properties, (InvocationConfig) null);
    }

    /**
     * Queries a binding specification from the inventory for a given object. The object is identified by any
     * binding class. This returns the DataService object.
     *
     * @param bindingClass This is the bindingClass used to get the instance.
     * @param id unique within a binding class.
     */
    @Override
    public Structure
        queryDataServiceById(String bindingClass, 
            String id, 
            InvQueryServiceInternalTypes.ChangeType changeType, 
            java.util.List<String> properties, 
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                InvQueryServiceInternalDefinitions.__queryDataServiceByIdInput, converter);

        strBuilder.addStructField("binding_class", bindingClass);
        strBuilder.addStructField("id", id);
        strBuilder.addStructField("change_type", changeType);
        // properties may be null or empty. Both are accepted by the OptionalType list in the input
        // definition.
        strBuilder.addStructField("properties", properties);
        
        Structure
        result = null;
        // The result is a single Structure, matching __queryDataServiceByIdOutput. The declared
        // errors are notFound and resourceInUse, with no invalidArgument.
        result = (Structure)
                invokeMethod(new MethodIdentifier(ifaceId, "query_data_service_by_id"),
                    strBuilder, InvQueryServiceInternalDefinitions.__queryDataServiceByIdInput, InvQueryServiceInternalDefinitions.__queryDataServiceByIdOutput, 
                    java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {
            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound; 
                }
            },
            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                // resourceInUse is declared only by this operation among those in this stub.
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.resourceInUse; 
                }
            },
            }), invocationConfig);

        return result;
    }
        
    /**
     * Queries a binding specification from the inventory for a given object. The object is identified by any
     * binding class. This returns the DataService object.
     *
     * @param bindingClass This is the bindingClass used to get the instance.
     * @param id unique within a binding class.
    * @param asyncCallback to be used by the implementation of this method to return the result.
     */
    @Override
    public void queryDataServiceById(String bindingClass, 
            String id, 
            InvQueryServiceInternalTypes.ChangeType changeType, 
            java.util.List<String> properties, 
            AsyncCallback<Structure> asyncCallback) {
        // Delegates with a null InvocationConfig.
        queryDataServiceById(bindingClass, id, changeType, properties, asyncCallback, null);
    }

    /**
     * Queries a binding specification from the inventory for a given object. The object is identified by any
     * binding class. This returns the DataService object.
     *
     * @param bindingClass This is the bindingClass used to get the instance.
     * @param id unique within a binding class.
    * @param asyncCallback to be used by the implementation of this method to return the result.
     */
    @Override
    public void queryDataServiceById(String bindingClass, 
            String id, 
            InvQueryServiceInternalTypes.ChangeType changeType, 
            java.util.List<String> properties, 
            AsyncCallback<Structure> asyncCallback, 
            InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(
                InvQueryServiceInternalDefinitions.__queryDataServiceByIdInput, converter);

        strBuilder.addStructField("binding_class", bindingClass);
        strBuilder.addStructField("id", id);
        strBuilder.addStructField("change_type", changeType);
        strBuilder.addStructField("properties", properties);

        // The asynchronous form declares the same two errors as the blocking queryDataServiceById.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "query_data_service_by_id"),
                strBuilder, InvQueryServiceInternalDefinitions.__queryDataServiceByIdInput, InvQueryServiceInternalDefinitions.__queryDataServiceByIdOutput, 
                    java.util.Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {
            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound; 
                }
            },
            new TypeReference<com.vmware.vapi.bindings.type.StructType>() { 
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.resourceInUse; 
                }
            },
            }), invocationConfig, asyncCallback);
    }

}
