/*
 * Exposes a ProbeImportSessionSyncProvider as the vAPI interface
 * com.vmware.vcenter.ovf.probe_import_session. The constructor registers one method object per
 * operation. Each pairs the operation name with its input and output types from
 * ProbeImportSessionDefinitions and a list of declared error types. When a call arrives, doInvoke
 * unpacks the input StructValue, calls the matching provider method with the invocation context
 * and converts the return value with the same output type. It then hands either a result or an
 * error result to the AsyncHandle. All four inner classes share the provider held in impl and the
 * type converter of the enclosing instance.
 */
package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.Validate;

public class ProbeImportSessionSyncApiInterface extends ApiInterfaceSkeleton  {

    /**
     * The provider that every registered method calls; it is set once by the main constructor and
     * never reassigned.
     */
    private ProbeImportSessionSyncProvider impl;

    public ProbeImportSessionSyncApiInterface() {
        // Delegates to the class-based constructor with a null class; the cast selects that
        // overload over the one taking a provider instance.
        this((Class<? extends ProbeImportSessionSyncProvider>) null);
    }

    public ProbeImportSessionSyncApiInterface(Class<? extends ProbeImportSessionSyncProvider> implClass) {
        // createImplInstance receives the requested class, a fully qualified implementation class
        // name and the provider interface. Its result is cast to the provider type and passed to
        // the main constructor.
        this((ProbeImportSessionSyncProvider) createImplInstance(implClass, "com.vmware.vcenter.ovf.impl.ProbeImportSessionImpl", ProbeImportSessionSyncProvider.class));
    }

    public ProbeImportSessionSyncApiInterface(ProbeImportSessionSyncProvider impl) {
        super("com.vmware.vcenter.ovf.probe_import_session");
        // commons-lang Validate.notNull throws IllegalArgumentException for a null provider, so no
        // method gets registered without one.
        Validate.notNull(impl);
        this.impl = impl;
        // The method objects are created after impl is set. Each reads impl and getTypeConverter
        // through the enclosing instance at invocation time.
        registerMethod(new CreateProbeImportSessionApiMethod());
        registerMethod(new GetApiMethod());
        registerMethod(new TryInstantiateApiMethod());
        registerMethod(new DeleteApiMethod());
    }

    private class CreateProbeImportSessionApiMethod extends ApiMethodSkeleton {
        public CreateProbeImportSessionApiMethod() {
        // Registers create_probe_import_session with three declared error types: invalidArgument,
        // notFound and resourceInaccessible. Each is resolved lazily from the standard error
        // definitions.
        super(ProbeImportSessionSyncApiInterface.this.getIdentifier(), "create_probe_import_session",
            ProbeImportSessionDefinitions.__createProbeImportSessionInput, ProbeImportSessionDefinitions.__createProbeImportSessionOutput,
            ProbeImportSessionSyncApiInterface.this.getTypeConverter(), Arrays.<Type>asList(
                new TypeReference<StructType>(){ @Override
                public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument; }},
                new TypeReference<StructType>(){ @Override
                public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                new TypeReference<StructType>(){ @Override
                public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.resourceInaccessible; }}
            ),
            MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(
            InvocationContext invocationContext,
            StructValue inStruct,
            AsyncHandle<MethodResult> asyncHandle) {

            // The extractor uses the same input type the method was registered with, so field
            // names such as client_token and create_spec match the definition.
            StructValueExtractor extr = new StructValueExtractor(inStruct,
                ProbeImportSessionDefinitions.__createProbeImportSessionInput, ProbeImportSessionSyncApiInterface.this.getTypeConverter());

            // Field extraction runs before the try block, so a RuntimeException thrown here is not
            // turned into an error result by this method.
            String clientToken = (String) extr.valueForField("client_token");
            Structure createSpec = (Structure) extr.valueForField("create_spec");
            try {
                // The provider's return value, the new session id, is converted with the create
                // output IdType before being wrapped as a result.
                asyncHandle.setResult(MethodResult.newResult(ProbeImportSessionSyncApiInterface.this.getTypeConverter().convertToVapi(
                        impl.createProbeImportSession(clientToken, createSpec, invocationContext), 
                        ProbeImportSessionDefinitions.__createProbeImportSessionOutput)));
            } catch (RuntimeException ex) {
                // A RuntimeException from the provider call or the conversion is mapped by
                // toErrorValue into an error result, so the failure reaches the caller through the
                // handle instead of leaving doInvoke.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }
    private class GetApiMethod extends ApiMethodSkeleton {
        public GetApiMethod() {
        // get declares only notFound as an error type.
        super(ProbeImportSessionSyncApiInterface.this.getIdentifier(), "get",
            ProbeImportSessionDefinitions.__getInput, ProbeImportSessionDefinitions.__getOutput,
            ProbeImportSessionSyncApiInterface.this.getTypeConverter(), Arrays.<Type>asList(
                new TypeReference<StructType>(){ @Override
                public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound; }}
            ),
            MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(
            InvocationContext invocationContext,
            StructValue inStruct,
            AsyncHandle<MethodResult> asyncHandle) {

            StructValueExtractor extr = new StructValueExtractor(inStruct,
                ProbeImportSessionDefinitions.__getInput, ProbeImportSessionSyncApiInterface.this.getTypeConverter());

            String id = (String) extr.valueForField("id");
            try {
                // The Info returned by the provider is converted through __getOutput, which
                // resolves to the info structure type.
                asyncHandle.setResult(MethodResult.newResult(ProbeImportSessionSyncApiInterface.this.getTypeConverter().convertToVapi(
                        impl.get(id, invocationContext), 
                        ProbeImportSessionDefinitions.__getOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }
    private class TryInstantiateApiMethod extends ApiMethodSkeleton {
        public TryInstantiateApiMethod() {
        // try_instantiate declares three error types: notFound, notAllowedInCurrentState and
        // unauthorized.
        super(ProbeImportSessionSyncApiInterface.this.getIdentifier(), "try_instantiate",
            ProbeImportSessionDefinitions.__tryInstantiateInput, ProbeImportSessionDefinitions.__tryInstantiateOutput,
            ProbeImportSessionSyncApiInterface.this.getTypeConverter(), Arrays.<Type>asList(
                new TypeReference<StructType>(){ @Override
                public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notFound; }},
                new TypeReference<StructType>(){ @Override
                public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.notAllowedInCurrentState; }},
                new TypeReference<StructType>(){ @Override
                public StructType resolve() {return com.vmware.vapi.std.errors.StructDefinitions.unauthorized; }}
            ),
            MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(
            InvocationContext invocationContext,
            StructValue inStruct,
            AsyncHandle<MethodResult> asyncHandle) {

            StructValueExtractor extr = new StructValueExtractor(inStruct,
                ProbeImportSessionDefinitions.__tryInstantiateInput, ProbeImportSessionSyncApiInterface.this.getTypeConverter());

            String id = (String) extr.valueForField("id");
            // The cast to a list of Structure is unchecked; its elements follow the dynamic
            // structure list type in __tryInstantiateInput.
            List<Structure> instantiationParameters = (List<Structure>) extr.valueForField("instantiation_parameters");
            try {
                asyncHandle.setResult(MethodResult.newResult(ProbeImportSessionSyncApiInterface.this.getTypeConverter().convertToVapi(
                        impl.tryInstantiate(id, instantiationParameters, invocationContext), 
                        ProbeImportSessionDefinitions.__tryInstantiateOutput)));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }
    private class DeleteApiMethod extends ApiMethodSkeleton {
        public DeleteApiMethod() {
        // delete passes null instead of an error type list, so it declares no error types.
        super(ProbeImportSessionSyncApiInterface.this.getIdentifier(), "delete",
            ProbeImportSessionDefinitions.__deleteInput, ProbeImportSessionDefinitions.__deleteOutput,
            ProbeImportSessionSyncApiInterface.this.getTypeConverter(), null,
            MethodDefinition.TaskSupport.NONE
            );
        }

        @Override
        public void doInvoke(
            InvocationContext invocationContext,
            StructValue inStruct,
            AsyncHandle<MethodResult> asyncHandle) {

            StructValueExtractor extr = new StructValueExtractor(inStruct,
                ProbeImportSessionDefinitions.__deleteInput, ProbeImportSessionSyncApiInterface.this.getTypeConverter());

            String id = (String) extr.valueForField("id");
            try {
                // There is no return value to convert, and VoidValue is set only after delete
                // returns without throwing.
                impl.delete(id, invocationContext);
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException ex) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(ex)));
            }
        }
    }
}
