/*
 * Adapts a provider of inventory query operations to the vAPI server framework, under the
 * interface identifier passed to the base constructor. The provider-taking constructor stores the
 * provider in impl and registers six private method objects. Each one names one wire operation,
 * its input and output struct definitions and the error types it declares. When the framework
 * invokes an operation, its doInvoke reads the named fields out of the incoming StructValue and
 * calls the matching provider method with them plus the invocation context. It then converts the
 * returned Java value back to a vAPI value and hands it to the async handle, or reports a
 * RuntimeException on that handle as an error result.
 */
package com.vmware.vdcs.inventory;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * {@link InvQueryServiceInternalSyncApiInterface} is the interface for
 * InvQueryServiceInternal service
 */
public class InvQueryServiceInternalSyncApiInterface
    extends
    com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton
{
    
    /**
     * {@link InvQueryServiceInternalSyncProvider} implementation for the interface.
     */
    private InvQueryServiceInternalSyncProvider impl;
    
    /**
     * The Class QueryApiMethod.
     */
    private class QueryApiMethod
        extends
        com.vmware.vapi.internal.bindings.ApiMethodSkeleton
    {
        
        /**
         * Instantiates a new query api method.
         */
        public QueryApiMethod()
        {
            // Runs while the provider constructor calls registerMethod, after the outer super
            // call, so the outer getIdentifier and getTypeConverter are read from an initialised
            // base. The wire name "query" and the __queryInput/__queryOutput definitions given
            // here must match what doInvoke extracts and converts below.
            super(InvQueryServiceInternalSyncApiInterface.this.getIdentifier(),
                  "query",
                  InvQueryServiceInternalDefinitions.__queryInput,
                  InvQueryServiceInternalDefinitions.__queryOutput,
                  InvQueryServiceInternalSyncApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                                      new TypeReference<StructType>()
                                      {
                                          // Each TypeReference defers reading the standard error
                                          // definition until resolve is called, instead of reading
                                          // it while this list is built.
                                          @Override
                                          public StructType resolve()
                                          {
                                              // First declared error for query, the standard
                                              // not-found error definition.
                                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                          }
                                      },
                                      new TypeReference<StructType>()
                                      {
                                          @Override
                                          public StructType resolve()
                                          {
                                              // Second declared error, the standard
                                              // invalid-argument definition; query_xml declares
                                              // this same pair.
                                              return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                          }
                                      }
                                      ),
                  MethodDefinition.TaskSupport.NONE);
        }
        
        /**
         * Called by the framework once per request. The outcome is delivered through asyncHandle
         * instead of being returned, and both branches of the try set it before this method
         * returns, so the operation completes synchronously.
         */
        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext,
            StructValue inStruct,
            com.vmware.vapi.core.AsyncHandle<MethodResult> asyncHandle)
        {
            // The extractor reads inStruct against the same __queryInput definition declared in
            // the constructor, using the interface's shared type converter to turn field values
            // into Java objects.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                                                                 InvQueryServiceInternalDefinitions.__queryInput,
                                                                 InvQueryServiceInternalSyncApiInterface.this.getTypeConverter());
            // Field names are the snake_case wire names, not the Java parameter names. The cast
            // expects the converter to yield a String, and a mismatch throws ClassCastException
            // here, outside the try below.
            String id = (String) extr.valueForField("id");
            // binding_class becomes the second argument to query, after id.
            String bindingClass = (String) extr.valueForField("binding_class");

            // Only the provider call and the output conversion sit inside the try, so failures in
            // either become error results. Exceptions from the extraction above propagate to the
            // caller of doInvoke instead. The provider methods declare no checked exceptions, so
            // catching RuntimeException covers what they can throw.
            try {
                // The provider returns a List of Structure. convertToVapi maps it to a data value
                // shaped by __queryOutput, and MethodResult.newResult wraps that as the success
                // result.
                asyncHandle.setResult(MethodResult.newResult(
                                          InvQueryServiceInternalSyncApiInterface.this.getTypeConverter().convertToVapi(
                                              InvQueryServiceInternalSyncApiInterface.this.impl.query(id, 

                              bindingClass, 

                              invocationContext)
                                                                                            ,
                                              InvQueryServiceInternalDefinitions.__queryOutput)));
            } catch (RuntimeException ex) {
                // toErrorValue, inherited from the skeleton, turns the exception into an error
                // value, which the handle receives as an error result, so each request sets one
                // result on either path.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }
    
    /**
     * The Class SynchronizedQueryApiMethod.
     */
    private class SynchronizedQueryApiMethod
        extends
        com.vmware.vapi.internal.bindings.ApiMethodSkeleton
    {
        
        /**
         * Instantiates a new synchronized query api method.
         */
        public SynchronizedQueryApiMethod()
        {
            // Same pattern as query under the wire name "synchronized_query", but the declared
            // error list has a third entry.
            super(InvQueryServiceInternalSyncApiInterface.this.getIdentifier(),
                  "synchronized_query",
                  InvQueryServiceInternalDefinitions.__synchronizedQueryInput,
                  InvQueryServiceInternalDefinitions.__synchronizedQueryOutput,
                  InvQueryServiceInternalSyncApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                                      new TypeReference<StructType>()
                                      {
                                          @Override
                                          public StructType resolve()
                                          {
                                              // Declared errors here are not-found,
                                              // invalid-argument and timed-out, in that order.
                                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                          }
                                      },
                                      new TypeReference<StructType>()
                                      {
                                          @Override
                                          public StructType resolve()
                                          {
                                              return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                          }
                                      },
                                      new TypeReference<StructType>()
                                      {
                                          @Override
                                          public StructType resolve()
                                          {
                                              // Timed-out is the entry that query does not
                                              // declare; the xml variant of this operation
                                              // declares it too.
                                              return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                          }
                                      }
                                      ),
                  MethodDefinition.TaskSupport.NONE);
        }
        
        /**
         * Same flow as query's doInvoke, with one extra input field passed through to the
         * provider.
         */
        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext,
            StructValue inStruct,
            com.vmware.vapi.core.AsyncHandle<MethodResult> asyncHandle)
        {
            // Extraction uses __synchronizedQueryInput, which must define the three fields read
            // below.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                                                                 InvQueryServiceInternalDefinitions.__synchronizedQueryInput,
                                                                 InvQueryServiceInternalSyncApiInterface.this.getTypeConverter());
            String id = (String) extr.valueForField("id");
            String bindingClass = (String) extr.valueForField("binding_class");
            // The cast requires the converter to produce InvQueryServiceInternalTypes.ChangeType
            // for change_type. The value is passed third, between bindingClass and the invocation
            // context.
            InvQueryServiceInternalTypes.ChangeType changeType = (InvQueryServiceInternalTypes.ChangeType) extr.valueForField("change_type");

            try {
                // synchronizedQuery also returns a List of Structure, converted against
                // __synchronizedQueryOutput rather than the plain query output.
                asyncHandle.setResult(MethodResult.newResult(
                                          InvQueryServiceInternalSyncApiInterface.this.getTypeConverter().convertToVapi(
                                              InvQueryServiceInternalSyncApiInterface.this.impl.synchronizedQuery(id, 

                              bindingClass, 
                              changeType, 

                              invocationContext)
                                                                                            ,
                                              InvQueryServiceInternalDefinitions.__synchronizedQueryOutput)));
            } catch (RuntimeException ex) {
                // Failures from synchronizedQuery or the conversion are reported through the
                // skeleton's toErrorValue, as in the other operations.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }
    
    /**
     * The Class QueryXmlApiMethod.
     */
    private class QueryXmlApiMethod
        extends
        com.vmware.vapi.internal.bindings.ApiMethodSkeleton
    {
        
        /**
         * Instantiates a new query xml api method.
         */
        public QueryXmlApiMethod()
        {
            // "query_xml" takes the same two inputs and declares the same two errors as query.
            // Only the provider method and the output definition differ, because queryXml returns
            // a String rather than a list.
            super(InvQueryServiceInternalSyncApiInterface.this.getIdentifier(),
                  "query_xml",
                  InvQueryServiceInternalDefinitions.__queryXmlInput,
                  InvQueryServiceInternalDefinitions.__queryXmlOutput,
                  InvQueryServiceInternalSyncApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                                      new TypeReference<StructType>()
                                      {
                                          @Override
                                          public StructType resolve()
                                          {
                                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                          }
                                      },
                                      new TypeReference<StructType>()
                                      {
                                          @Override
                                          public StructType resolve()
                                          {
                                              return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                          }
                                      }
                                      ),
                  MethodDefinition.TaskSupport.NONE);
        }
        
        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext,
            StructValue inStruct,
            com.vmware.vapi.core.AsyncHandle<MethodResult> asyncHandle)
        {
            // Reads against __queryXmlInput, which must carry id and binding_class.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                                                                 InvQueryServiceInternalDefinitions.__queryXmlInput,
                                                                 InvQueryServiceInternalSyncApiInterface.this.getTypeConverter());
            String id = (String) extr.valueForField("id");
            String bindingClass = (String) extr.valueForField("binding_class");

            try {
                // The String returned by queryXml is converted against __queryXmlOutput before
                // being wrapped as the success result.
                asyncHandle.setResult(MethodResult.newResult(
                                          InvQueryServiceInternalSyncApiInterface.this.getTypeConverter().convertToVapi(
                                              InvQueryServiceInternalSyncApiInterface.this.impl.queryXml(id, 

                              bindingClass, 

                              invocationContext)
                                                                                            ,
                                              InvQueryServiceInternalDefinitions.__queryXmlOutput)));
            } catch (RuntimeException ex) {
                // A RuntimeException from queryXml or the conversion becomes an error result on
                // the handle.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }
    
    /**
     * The Class SynchronizedQueryXmlApiMethod.
     */
    private class SynchronizedQueryXmlApiMethod
        extends
        com.vmware.vapi.internal.bindings.ApiMethodSkeleton
    {
        
        /**
         * Instantiates a new synchronized query xml api method.
         */
        public SynchronizedQueryXmlApiMethod()
        {
            // "synchronized_query_xml" has the widest input, five fields, and declares the same
            // three errors as synchronized_query.
            super(InvQueryServiceInternalSyncApiInterface.this.getIdentifier(),
                  "synchronized_query_xml",
                  InvQueryServiceInternalDefinitions.__synchronizedQueryXmlInput,
                  InvQueryServiceInternalDefinitions.__synchronizedQueryXmlOutput,
                  InvQueryServiceInternalSyncApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                                      new TypeReference<StructType>()
                                      {
                                          @Override
                                          public StructType resolve()
                                          {
                                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                          }
                                      },
                                      new TypeReference<StructType>()
                                      {
                                          @Override
                                          public StructType resolve()
                                          {
                                              return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                                          }
                                      },
                                      new TypeReference<StructType>()
                                      {
                                          @Override
                                          public StructType resolve()
                                          {
                                              return com.vmware.vapi.std.errors.StructDefinitions.timedOut;
                                          }
                                      }
                                      ),
                  MethodDefinition.TaskSupport.NONE);
        }
        
        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext,
            StructValue inStruct,
            com.vmware.vapi.core.AsyncHandle<MethodResult> asyncHandle)
        {
            // Reads against __synchronizedQueryXmlInput, which must define all five fields
            // extracted below.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                                                                 InvQueryServiceInternalDefinitions.__synchronizedQueryXmlInput,
                                                                 InvQueryServiceInternalSyncApiInterface.this.getTypeConverter());
            String id = (String) extr.valueForField("id");
            String bindingClass = (String) extr.valueForField("binding_class");
            InvQueryServiceInternalTypes.ChangeType changeType = (InvQueryServiceInternalTypes.ChangeType) extr.valueForField("change_type");
            // provider_name is passed as the fourth argument and provider_id as the fifth. Both
            // are Strings, so swapping either the extractions or the arguments would still compile
            // and would silently exchange the two values.
            String providerName = (String) extr.valueForField("provider_name");
            String providerId = (String) extr.valueForField("provider_id");

            try {
                // Argument order is id, bindingClass, changeType, providerName, providerId, then
                // the context, matching the provider signature. The String result is converted
                // with __synchronizedQueryXmlOutput.
                asyncHandle.setResult(MethodResult.newResult(
                                          InvQueryServiceInternalSyncApiInterface.this.getTypeConverter().convertToVapi(
                                              InvQueryServiceInternalSyncApiInterface.this.impl.synchronizedQueryXml(id, 

                              bindingClass, 
                              changeType, 
                              providerName, 
                              providerId, 

                              invocationContext)
                                                                                            ,
                                              InvQueryServiceInternalDefinitions.__synchronizedQueryXmlOutput)));
            } catch (RuntimeException ex) {
                // As elsewhere, only runtime failures raised inside the try reach this branch.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }
    
    /**
     * The Class GetByXqueryApiMethod.
     */
    private class GetByXqueryApiMethod
        extends
        com.vmware.vapi.internal.bindings.ApiMethodSkeleton
    {
        
        /**
         * Instantiates a new get by xquery api method.
         */
        public GetByXqueryApiMethod()
        {
            // "get_by_xquery" passes null in the slot where the other operations list their
            // declared error types. Its input carries no id, only binding_class and x_query.
            super(InvQueryServiceInternalSyncApiInterface.this.getIdentifier(),
                  "get_by_xquery",
                  InvQueryServiceInternalDefinitions.__getByXqueryInput,
                  InvQueryServiceInternalDefinitions.__getByXqueryOutput,
                  InvQueryServiceInternalSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }
        
        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext,
            StructValue inStruct,
            com.vmware.vapi.core.AsyncHandle<MethodResult> asyncHandle)
        {
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                                                                 InvQueryServiceInternalDefinitions.__getByXqueryInput,
                                                                 InvQueryServiceInternalSyncApiInterface.this.getTypeConverter());
            // bindingClass is passed first and xQuery second, followed by the invocation context.
            String bindingClass = (String) extr.valueForField("binding_class");
            String xQuery = (String) extr.valueForField("x_query");

            try {
                // getByXquery returns a List of Structure, converted against __getByXqueryOutput.
                asyncHandle.setResult(MethodResult.newResult(
                                          InvQueryServiceInternalSyncApiInterface.this.getTypeConverter().convertToVapi(
                                              InvQueryServiceInternalSyncApiInterface.this.impl.getByXquery(bindingClass, 
                              xQuery, 

                              invocationContext)
                                                                                            ,
                                              InvQueryServiceInternalDefinitions.__getByXqueryOutput)));
            } catch (RuntimeException ex) {
                // Runtime failures of getByXquery or the conversion are still turned into error
                // results, even though this operation lists no error types.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }
    
    /**
     * The Class QueryDataServiceByIdApiMethod.
     */
    private class QueryDataServiceByIdApiMethod
        extends
        com.vmware.vapi.internal.bindings.ApiMethodSkeleton
    {
        
        /**
         * Instantiates a new query data service by id api method.
         */
        public QueryDataServiceByIdApiMethod()
        {
            // "query_data_service_by_id" declares not-found and resource-in-use rather than
            // invalid-argument.
            super(InvQueryServiceInternalSyncApiInterface.this.getIdentifier(),
                  "query_data_service_by_id",
                  InvQueryServiceInternalDefinitions.__queryDataServiceByIdInput,
                  InvQueryServiceInternalDefinitions.__queryDataServiceByIdOutput,
                  InvQueryServiceInternalSyncApiInterface.this.getTypeConverter(),
                  Arrays.<Type>asList(
                                      new TypeReference<StructType>()
                                      {
                                          @Override
                                          public StructType resolve()
                                          {
                                              return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                                          }
                                      },
                                      new TypeReference<StructType>()
                                      {
                                          @Override
                                          public StructType resolve()
                                          {
                                              // Resource-in-use is declared only by this
                                              // operation.
                                              return com.vmware.vapi.std.errors.StructDefinitions.resourceInUse;
                                          }
                                      }
                                      ),
                  MethodDefinition.TaskSupport.NONE);
        }
        
        @Override
        public void doInvoke(com.vmware.vapi.bindings.server.InvocationContext invocationContext,
            StructValue inStruct,
            com.vmware.vapi.core.AsyncHandle<MethodResult> asyncHandle)
        {
            // Reads against __queryDataServiceByIdInput, which must define the four fields below.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                                                                 InvQueryServiceInternalDefinitions.__queryDataServiceByIdInput,
                                                                 InvQueryServiceInternalSyncApiInterface.this.getTypeConverter());
            // Unlike query, binding_class comes first and id second here. For example,
            // binding_class "X" with id "7" results in the call queryDataServiceById("X", "7",
            // changeType, properties, context).
            String bindingClass = (String) extr.valueForField("binding_class");
            String id = (String) extr.valueForField("id");
            InvQueryServiceInternalTypes.ChangeType changeType = (InvQueryServiceInternalTypes.ChangeType) extr.valueForField("change_type");
            // The cast to List<String> is unchecked, so element types are not verified here, and a
            // non-String element would only fail where the provider reads it.
            List<String> properties = (List<String>) extr.valueForField("properties");

            try {
                // The provider returns a single Structure rather than a list, converted against
                // __queryDataServiceByIdOutput.
                asyncHandle.setResult(MethodResult.newResult(
                                          InvQueryServiceInternalSyncApiInterface.this.getTypeConverter().convertToVapi(
                                              InvQueryServiceInternalSyncApiInterface.this.impl.queryDataServiceById(bindingClass, 
                              id, 
                              changeType, 
                              properties, 

                              invocationContext)
                                                                                            ,
                                              InvQueryServiceInternalDefinitions.__queryDataServiceByIdOutput)));
            } catch (RuntimeException ex) {
                // Failures are reported the same way as in the other five operations.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }
    
    /**
     * Instantiates a new api interface with the default implementation class.
     */
    public InvQueryServiceInternalSyncApiInterface()
    {
        // Casting null to the Class type selects the Class-taking constructor; a bare null would
        // be ambiguous between that constructor and the provider-taking one.
        this((Class<? extends InvQueryServiceInternalSyncProvider>) null);
    }
    
    /**
     * Instantiates a new api interface.
     *
     * @param implClass the implementation class
     */
    public InvQueryServiceInternalSyncApiInterface(
            Class<? extends InvQueryServiceInternalSyncProvider> implClass)
    {
        // createImplInstance, inherited from the skeleton, receives implClass (null when coming
        // from the no-argument constructor), an implementation class name and the provider
        // interface. The instance it returns is passed to the provider constructor below.
        this(createImplInstance(
                implClass,
                "com.vmware.vdcs.inventory.impl.InvQueryServiceInternalImpl",
                InvQueryServiceInternalSyncProvider.class));
    }
    
    /**
     * Instantiates a new api interface.
     *
     * @param provider VapiInterface provider
     */
    public InvQueryServiceInternalSyncApiInterface(
            InvQueryServiceInternalSyncProvider provider)
    {
        // Identifier under which the operations are registered; each method skeleton reads it back
        // through getIdentifier.
        super("com.vmware.vdcs.inventory.inv_query_service_internal");
        // Validate.notNull throws IllegalArgumentException for a null provider before any method
        // is registered.
        Validate.notNull(provider);
        // impl is read only inside the doInvoke methods, through the outer instance, so all six
        // operations share this one provider.
        this.impl = provider;
        // The method classes are inner, non-static classes, so each instance created here is bound
        // to this interface object and reaches its impl and type converter. registerMethod makes
        // the operation dispatchable.
        registerMethod(new QueryApiMethod());
        registerMethod(new SynchronizedQueryApiMethod());
        registerMethod(new QueryXmlApiMethod());
        registerMethod(new SynchronizedQueryXmlApiMethod());
        registerMethod(new GetByXqueryApiMethod());
        // This is the sixth and last registration. A new provider operation is reachable only once
        // it has its own method class and a registerMethod call here.
        registerMethod(new QueryDataServiceByIdApiMethod());
    }
    
}
