/*
 * Serves the endorsement_keys interface on the server side by turning incoming calls into calls on
 * an EndorsementKeysProvider. The constructor registers two method objects, one for "list" and one
 * for "get". Each is built from the input and output types in EndorsementKeysDefinitions and the
 * same five standard error structures. When the runtime calls doInvoke, the method unpacks the
 * incoming StructValue into typed Java arguments. It then forwards them to impl together with an
 * AsyncContextImpl, and the provider answers through that context rather than by a return value.
 * Every public constructor chains down to the two-argument one, the only place impl is set and
 * methods are registered.
 */
package com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;
import com.vmware.vapi.internal.util.Validate;

import java.util.Arrays;

/**
 * Interface skeleton class.
 *  
 * <p>Dispatches the {@code list} and {@code get} operations to an {@link EndorsementKeysProvider}.
 */
public class EndorsementKeysApiInterface
    extends ApiInterfaceSkeleton {
    
    /**
     * Receives every dispatched call; assigned once, after a not-null check, and read by both
     * inner method classes.
     */
    private EndorsementKeysProvider impl;
    
    /**
     * Binds the "list" operation to its input structure, its output type (a list of summary
     * structures) and its declared errors, and routes calls to impl.list.
     */
    private class ListApiMethod
        extends ApiMethodSkeleton
    {
        public ListApiMethod() {
            // Identifier and type converter are read from the enclosing instance, so this object
            // is only built inside the outer constructor, after its super call has set both.
            super(EndorsementKeysApiInterface.this.getIdentifier(),
                      "list", 
                      EndorsementKeysDefinitions.__listInput, 
                      EndorsementKeysDefinitions.__listOutput,
                      EndorsementKeysApiInterface.this.getTypeConverter(),
                      Arrays.asList(new Type[] {
                          new TypeReference<StructType>() {
                            // Each error type is wrapped in a TypeReference, so the standard error
                            // structure is only looked up when resolve is called, not when this
                            // method object is created.
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        },
                          new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        },
                          new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                          new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        },
                          new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }
                      }),
                      MethodDefinition.TaskSupport.NONE);
            
        }
        
        
        
        /**
         * The field names read here must match the keys put into __listInputInit, or the extractor
         * has nothing to return for them.
         */
        public void doInvoke(InvocationContext invocationContext, 
                                   StructValue inStruct, 
                                   AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, EndorsementKeysDefinitions.__listInput, EndorsementKeysApiInterface.this.getTypeConverter());
            String host = (String) extr.valueForField("host");
            String tpm = (String) extr.valueForField("tpm");
            // filter is declared optional in __listInput, unlike host and tpm.
            EndorsementKeysTypes.FilterSpec filter = (EndorsementKeysTypes.FilterSpec) extr.valueForField("filter");
            // The context is built with __listOutput, so whatever the provider hands back is
            // converted as a list of summary structures and delivered through asyncHandle.
            impl.list(host, tpm, filter, (AsyncContext) new AsyncContextImpl(EndorsementKeysApiInterface.this.getTypeConverter(), EndorsementKeysDefinitions.__listOutput, invocationContext, asyncHandle, this));
        }
        
    }
    
    /**
     * Same wiring as ListApiMethod but for "get", whose output is a single info structure, with
     * the identical error list.
     */
    private class GetApiMethod
        extends ApiMethodSkeleton
    {
        public GetApiMethod() {
            super(EndorsementKeysApiInterface.this.getIdentifier(),
                      "get", 
                      EndorsementKeysDefinitions.__getInput, 
                      EndorsementKeysDefinitions.__getOutput,
                      EndorsementKeysApiInterface.this.getTypeConverter(),
                      Arrays.asList(new Type[] {
                          new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        },
                          new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                            }
                        },
                          new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                            }
                        },
                          new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                            }
                        },
                          new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        }
                      }),
                      MethodDefinition.TaskSupport.NONE);
            
        }
        
        
        
        public void doInvoke(InvocationContext invocationContext, 
                                   StructValue inStruct, 
                                   AsyncHandle<MethodResult> asyncHandle) {
            // Uses __getInput, so the three names read below must match the keys in
            // __getInputInit.
            StructValueExtractor extr = new StructValueExtractor(inStruct, EndorsementKeysDefinitions.__getInput, EndorsementKeysApiInterface.this.getTypeConverter());
            String host = (String) extr.valueForField("host");
            String tpm = (String) extr.valueForField("tpm");
            String key = (String) extr.valueForField("key");
            // Built with __getOutput, so the provider's result is converted as one info structure
            // before it reaches asyncHandle.
            impl.get(host, tpm, key, (AsyncContext) new AsyncContextImpl(EndorsementKeysApiInterface.this.getTypeConverter(), EndorsementKeysDefinitions.__getOutput, invocationContext, asyncHandle, this));
        }
        
    }
    
    /**
     * Creates the interface with the default implementation class.
     * @see com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton
     */
    public EndorsementKeysApiInterface() {
        // The cast selects the Class overload; a bare null would match both single-argument
        // constructors and fail to compile as ambiguous.
        this((Class<? extends EndorsementKeysProvider>) null);
    }
    
    /**
     * Creates the interface with an instance of the given implementation class.
     * @see com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton
     */
    public EndorsementKeysApiInterface(final Class<? extends EndorsementKeysProvider> implClass) {
        // createImplInstance is given the requested class, a named default implementation class
        // and the interface the instance must satisfy; the no-argument constructor relies on the
        // default.
        this(createImplInstance(implClass,
                    "com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm.impl.EndorsementKeysImpl",
                    EndorsementKeysProvider.class));
    }
    
    /**
     * Uses a new TypeConverterImpl for all argument and result conversion.
     */
    public EndorsementKeysApiInterface(EndorsementKeysProvider impl) {
        this(impl, new TypeConverterImpl());
    }
    
    public EndorsementKeysApiInterface(EndorsementKeysProvider impl, TypeConverter converter) {
        // The interface name given here is the same string EndorsementKeysStub uses, which is how
        // client calls reach these methods.
        super("com.vmware.vcenter.trusted_infrastructure.hosts.hardware.tpm.endorsement_keys", converter);
        Validate.notNull(impl);
        this.impl = impl;
        // Registration happens after impl is set, so no method object can exist without a provider
        // to call.
        registerMethod(new ListApiMethod());
        registerMethod(new GetApiMethod());
    }
    
}
