/*
 * Dispatches incoming calls for six inventory query operations to an
 * InvQueryServiceInternalProvider. The constructor stores the provider and registers one method
 * object per operation. When a call arrives, the matching method's doInvoke unpacks the incoming
 * StructValue field by field against that operation's input type and casts each value to its Java
 * type. It then calls the provider, handing it an AsyncContextImpl built from the operation's
 * output type, the invocation context and the async handle. The provider answers through that
 * context rather than a return value. Input and output types come from
 * InvQueryServiceInternalDefinitions; declared error types are listed per method.
 */
package com.vmware.vdcs.inventory;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * The method classes are inner, non-static classes, so each reads the identifier, type converter
 * and impl of the enclosing instance.
 */
public class InvQueryServiceInternalApiInterface
    extends com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton {

    /**
     * Handles the query operation, declaring notFound and invalidArgument as its errors and
     * TaskSupport.NONE.
     */
    private class QueryApiMethod extends
            com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public QueryApiMethod() {
            // Error types are passed as TypeReferences, so the standard error descriptors are
            // looked up only when resolve() is called, not when this constructor runs.
            super(
                    InvQueryServiceInternalApiInterface.this.getIdentifier(),
                    "query",
                    InvQueryServiceInternalDefinitions.__queryInput,
                    InvQueryServiceInternalDefinitions.__queryOutput,
                    InvQueryServiceInternalApiInterface.this.getTypeConverter(),
                    Arrays.asList(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            },
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            }
                    ),
                    MethodDefinition.TaskSupport.NONE
            );
        }

        /**
         * Runs for each incoming query; inStruct carries the call's arguments as untyped data, and
         * asyncHandle is only passed on to the context below.
         */
        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            // The extractor reads inStruct against the same __queryInput type registered in the
            // constructor, so the field names read below must exist in that definition.
            com.vmware.vapi.internal.bindings.StructValueExtractor __extr1 =
                    new com.vmware.vapi.internal.bindings.StructValueExtractor(inStruct,
                    InvQueryServiceInternalDefinitions.__queryInput,
                    InvQueryServiceInternalApiInterface.this.getTypeConverter());
            // A value of another Java type would throw ClassCastException here, before the
            // provider is called; a null value passes the cast and is handed on as null.
            String id1 = (String) __extr1.valueForField("id");
            String bindingClass2 = (String) __extr1.valueForField("binding_class");
            // doInvoke itself returns nothing; the context receives the converter, __queryOutput,
            // the invocation context, asyncHandle and this method, and the provider's result
            // travels through it.
            InvQueryServiceInternalApiInterface.this.impl.query(
                    id1,
                    bindingClass2,
                    new AsyncContextImpl(
                            InvQueryServiceInternalApiInterface.this.getTypeConverter(),
                            InvQueryServiceInternalDefinitions.__queryOutput,
                            invocationContext,
                            asyncHandle,
                            this
                    )
            );
        }
    }

    /**
     * Handles synchronized_query; besides notFound and invalidArgument it also declares timedOut.
     */
    private class SynchronizedQueryApiMethod extends
            com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public SynchronizedQueryApiMethod() {
            super(
                    InvQueryServiceInternalApiInterface.this.getIdentifier(),
                    "synchronized_query",
                    InvQueryServiceInternalDefinitions.__synchronizedQueryInput,
                    InvQueryServiceInternalDefinitions.__synchronizedQueryOutput,
                    InvQueryServiceInternalApiInterface.this.getTypeConverter(),
                    Arrays.asList(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            },
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            },
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }
                    ),
                    MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            // Extraction uses __synchronizedQueryInput, from which id, binding_class and
            // change_type are read.
            com.vmware.vapi.internal.bindings.StructValueExtractor __extr1 =
                    new com.vmware.vapi.internal.bindings.StructValueExtractor(inStruct,
                    InvQueryServiceInternalDefinitions.__synchronizedQueryInput,
                    InvQueryServiceInternalApiInterface.this.getTypeConverter());
            String id1 = (String) __extr1.valueForField("id");
            String bindingClass2 = (String) __extr1.valueForField("binding_class");
            // The wire field is change_type, although the client interface names this argument
            // change.
            InvQueryServiceInternalTypes.ChangeType change3 =
                    (InvQueryServiceInternalTypes.ChangeType) __extr1.valueForField("change_type");
            // The extracted ChangeType is passed on as is; no default is substituted here, so a
            // null reaches the provider unchanged.
            InvQueryServiceInternalApiInterface.this.impl.synchronizedQuery(
                    id1,
                    bindingClass2,
                    change3,
                    new AsyncContextImpl(
                            InvQueryServiceInternalApiInterface.this.getTypeConverter(),
                            InvQueryServiceInternalDefinitions.__synchronizedQueryOutput,
                            invocationContext,
                            asyncHandle,
                            this
                    )
            );
        }
    }

    /**
     * Handles query_xml with the same inputs and error list as query, but with its own input and
     * output types.
     */
    private class QueryXmlApiMethod extends
            com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public QueryXmlApiMethod() {
            super(
                    InvQueryServiceInternalApiInterface.this.getIdentifier(),
                    "query_xml",
                    InvQueryServiceInternalDefinitions.__queryXmlInput,
                    InvQueryServiceInternalDefinitions.__queryXmlOutput,
                    InvQueryServiceInternalApiInterface.this.getTypeConverter(),
                    Arrays.asList(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            },
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            }
                    ),
                    MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            // Same extraction as query but against __queryXmlInput, which must also contain id and
            // binding_class for these reads.
            com.vmware.vapi.internal.bindings.StructValueExtractor __extr1 =
                    new com.vmware.vapi.internal.bindings.StructValueExtractor(inStruct,
                    InvQueryServiceInternalDefinitions.__queryXmlInput,
                    InvQueryServiceInternalApiInterface.this.getTypeConverter());
            String id1 = (String) __extr1.valueForField("id");
            String bindingClass2 = (String) __extr1.valueForField("binding_class");
            // The context is built with __queryXmlOutput, so the provider's String answer is
            // handled with the XML output type.
            InvQueryServiceInternalApiInterface.this.impl.queryXml(
                    id1,
                    bindingClass2,
                    new AsyncContextImpl(
                            InvQueryServiceInternalApiInterface.this.getTypeConverter(),
                            InvQueryServiceInternalDefinitions.__queryXmlOutput,
                            invocationContext,
                            asyncHandle,
                            this
                    )
            );
        }
    }

    /**
     * Handles synchronized_query_xml, declaring the same three errors as synchronized_query.
     */
    private class SynchronizedQueryXmlApiMethod extends
            com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public SynchronizedQueryXmlApiMethod() {
            super(
                    InvQueryServiceInternalApiInterface.this.getIdentifier(),
                    "synchronized_query_xml",
                    InvQueryServiceInternalDefinitions.__synchronizedQueryXmlInput,
                    InvQueryServiceInternalDefinitions.__synchronizedQueryXmlOutput,
                    InvQueryServiceInternalApiInterface.this.getTypeConverter(),
                    Arrays.asList(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            },
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                }
                            },
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                }
                            }
                    ),
                    MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            // Reads five fields from __synchronizedQueryXmlInput, more than any other operation
            // here.
            com.vmware.vapi.internal.bindings.StructValueExtractor __extr1 =
                    new com.vmware.vapi.internal.bindings.StructValueExtractor(inStruct,
                    InvQueryServiceInternalDefinitions.__synchronizedQueryXmlInput,
                    InvQueryServiceInternalApiInterface.this.getTypeConverter());
            String id1 = (String) __extr1.valueForField("id");
            String bindingClass2 = (String) __extr1.valueForField("binding_class");
            InvQueryServiceInternalTypes.ChangeType change3 =
                    (InvQueryServiceInternalTypes.ChangeType) __extr1.valueForField("change_type");
            // provider_name and provider_id are read after change_type and passed in the order of
            // the provider's parameters.
            String providerName4 = (String) __extr1.valueForField("provider_name");
            String providerId5 = (String) __extr1.valueForField("provider_id");
            InvQueryServiceInternalApiInterface.this.impl.synchronizedQueryXml(
                    id1,
                    bindingClass2,
                    change3,
                    providerName4,
                    providerId5,
                    new AsyncContextImpl(
                            InvQueryServiceInternalApiInterface.this.getTypeConverter(),
                            InvQueryServiceInternalDefinitions.__synchronizedQueryXmlOutput,
                            invocationContext,
                            asyncHandle,
                            this
                    )
            );
        }
    }

    /**
     * Handles get_by_xquery.
     */
    private class GetByXqueryApiMethod extends
            com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public GetByXqueryApiMethod() {
            // Passes null instead of an error list, so unlike the other five methods this one
            // declares no error types.
            super(
                    InvQueryServiceInternalApiInterface.this.getIdentifier(),
                    "get_by_xquery",
                    InvQueryServiceInternalDefinitions.__getByXqueryInput,
                    InvQueryServiceInternalDefinitions.__getByXqueryOutput,
                    InvQueryServiceInternalApiInterface.this.getTypeConverter(),
                    null,
                    MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            com.vmware.vapi.internal.bindings.StructValueExtractor __extr1 =
                    new com.vmware.vapi.internal.bindings.StructValueExtractor(inStruct,
                    InvQueryServiceInternalDefinitions.__getByXqueryInput,
                    InvQueryServiceInternalApiInterface.this.getTypeConverter());
            // The input has no id; binding_class and x_query are the only fields read.
            String bindingClass1 = (String) __extr1.valueForField("binding_class");
            String xQuery2 = (String) __extr1.valueForField("x_query");
            // The provider receives the binding class and then the query text, the same order as
            // the client's getByXquery.
            InvQueryServiceInternalApiInterface.this.impl.getByXquery(
                    bindingClass1,
                    xQuery2,
                    new AsyncContextImpl(
                            InvQueryServiceInternalApiInterface.this.getTypeConverter(),
                            InvQueryServiceInternalDefinitions.__getByXqueryOutput,
                            invocationContext,
                            asyncHandle,
                            this
                    )
            );
        }
    }

    /**
     * Handles query_data_service_by_id; its errors are notFound and resourceInUse, with no
     * invalidArgument.
     */
    private class QueryDataServiceByIdApiMethod extends
            com.vmware.vapi.internal.bindings.ApiMethodSkeleton {

        public QueryDataServiceByIdApiMethod() {
            super(
                    InvQueryServiceInternalApiInterface.this.getIdentifier(),
                    "query_data_service_by_id",
                    InvQueryServiceInternalDefinitions.__queryDataServiceByIdInput,
                    InvQueryServiceInternalDefinitions.__queryDataServiceByIdOutput,
                    InvQueryServiceInternalApiInterface.this.getTypeConverter(),
                    Arrays.asList(
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                }
                            },
                            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                @Override
                                public com.vmware.vapi.bindings.type.StructType resolve() {
                                    return com.vmware.vapi.std.errors.StructDefinitions.resourceInUse;
                                }
                            }
                    ),
                    MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(
                InvocationContext invocationContext,
                StructValue inStruct,
                AsyncHandle<com.vmware.vapi.core.MethodResult> asyncHandle) {
            com.vmware.vapi.internal.bindings.StructValueExtractor __extr1 =
                    new com.vmware.vapi.internal.bindings.StructValueExtractor(inStruct,
                    InvQueryServiceInternalDefinitions.__queryDataServiceByIdInput,
                    InvQueryServiceInternalApiInterface.this.getTypeConverter());
            // binding_class is read before id, matching the provider's parameter order, which is
            // the reverse of the query methods.
            String bindingClass1 = (String) __extr1.valueForField("binding_class");
            String id2 = (String) __extr1.valueForField("id");
            InvQueryServiceInternalTypes.ChangeType changeType3 =
                    (InvQueryServiceInternalTypes.ChangeType) __extr1.valueForField("change_type");
            // Unchecked cast: only the List type is checked at runtime, so the element types are
            // not verified here.
            List<String> properties4 = (List<String>) __extr1.valueForField("properties");
            // Passes four arguments plus the context; properties is the extracted list as is, so
            // its contents and order come from the request.
            InvQueryServiceInternalApiInterface.this.impl.queryDataServiceById(
                    bindingClass1,
                    id2,
                    changeType3,
                    properties4,
                    new AsyncContextImpl(
                            InvQueryServiceInternalApiInterface.this.getTypeConverter(),
                            InvQueryServiceInternalDefinitions.__queryDataServiceByIdOutput,
                            invocationContext,
                            asyncHandle,
                            this
                    )
            );
        }
    }

    /**
     * Set once in the constructor and read on every invocation, so all six methods share this one
     * provider.
     */
    private InvQueryServiceInternalProvider impl;

    public InvQueryServiceInternalApiInterface() {
        // The cast to Class selects the class-based constructor; a bare null would match both
        // single-argument constructors and fail to compile.
        this((Class<? extends InvQueryServiceInternalProvider>) null);
    }

    public InvQueryServiceInternalApiInterface(
            Class<? extends InvQueryServiceInternalProvider> implClass) {
        // Forwards implClass, which is null when called from the no-argument constructor, to
        // createImplInstance with a fully qualified implementation class name and the required
        // provider type, then delegates to the provider constructor.
        this((InvQueryServiceInternalProvider) createImplInstance(implClass,
                "com.vmware.vdcs.inventory.impl.InvQueryServiceInternalImpl",
                InvQueryServiceInternalProvider.class));
    }

    public InvQueryServiceInternalApiInterface(
            InvQueryServiceInternalProvider impl) {
        // super must run first; it fixes the identifier that each method object reads through
        // getIdentifier() while being constructed below.
        super("com.vmware.vdcs.inventory.inv_query_service_internal");
        // Commons Lang throws IllegalArgumentException for a null provider, so this object is
        // never built without one.
        Validate.notNull(impl);
        this.impl = impl;
        // Method objects are created only after super and the impl assignment, because their
        // constructors call getIdentifier() and getTypeConverter() on this instance.
        registerMethod(new QueryApiMethod());
        registerMethod(new SynchronizedQueryApiMethod());
        registerMethod(new QueryXmlApiMethod());
        registerMethod(new SynchronizedQueryXmlApiMethod());
        registerMethod(new GetByXqueryApiMethod());
        registerMethod(new QueryDataServiceByIdApiMethod());
    }
}
