/*
 * Serves the vAPI interface "com.vmware.vcenter.vm.tag_associations" by registering attach, detach
 * and list skeletons backed by one TagAssociationsProvider. Unlike a synchronous skeleton, each
 * doInvoke reads its input fields and wraps the AsyncHandle in an AsyncContextImpl together with
 * the converter and the TagAssociationsDefinitions output type. It hands that context to the
 * provider and returns without setting a result itself.
 */
package com.vmware.vcenter.vm;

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
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import java.util.Arrays;

import org.apache.commons.lang.Validate;

/**
 * Dispatches the tag association operations to a {@link TagAssociationsProvider}.
 */
public class TagAssociationsApiInterface extends ApiInterfaceSkeleton {
    /**
     * Assigned only in the main constructor, after the null check and before the skeletons that
     * read it are registered.
     */
    private TagAssociationsProvider impl;

    /**
     * @param implClass TagAssociationsProvider implementation class.
     */
    public TagAssociationsApiInterface(Class<? extends TagAssociationsProvider> implClass) {
        // The null class from the no-argument constructor also passes through here. The returned
        // object is cast to the provider interface before the main constructor validates it.
        this((TagAssociationsProvider)createImplInstance(implClass,
          "com.vmware.vcenter.vm.impl.TagAssociationsImpl", TagAssociationsProvider.class));
    }

    public TagAssociationsApiInterface(TagAssociationsProvider impl) {
        super("com.vmware.vcenter.vm.tag_associations");
        Validate.notNull(impl);
        this.impl = impl;
        // Three operations are registered. Each inner skeleton reads the identifier that super has
        // just set.
        registerMethod(new AttachApiMethod());
        registerMethod(new DetachApiMethod());
        registerMethod(new ListApiMethod());
    }

    public TagAssociationsApiInterface() {
        // The cast picks the Class overload over the provider overload, which a bare null would
        // make ambiguous.
        this((Class<? extends TagAssociationsProvider>)null);
    }

    private class AttachApiMethod extends ApiMethodSkeleton {

        public AttachApiMethod() {
            // Attach passes null where the other two pass an error list, so no standard error is
            // declared for it. Detach and list each declare only not found.
            super(getIdentifier(), "attach", TagAssociationsDefinitions.__attachInput, TagAssociationsDefinitions.__attachOutput, getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
        }

        /**
         * There is no try block. A RuntimeException thrown synchronously by the provider
         * propagates out of doInvoke instead of becoming an error result here.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, final AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, TagAssociationsDefinitions.__attachInput, getTypeConverter());
            // Both ids are read by field name, so the names must match the keys built in
            // __attachInputInit.
            String vm = (String)extr.valueForField("vm");String tag = (String)extr.valueForField("tag");
            // Completion passes to the provider: doInvoke returns right after this call, and the
            // handle is completed only through the context, which holds the handle, __attachOutput
            // and this skeleton.
            impl.attach(vm, tag, (AsyncContext) new AsyncContextImpl(getTypeConverter(), TagAssociationsDefinitions.__attachOutput, invocationContext, asyncHandle, this));
        }
    }

    private class DetachApiMethod extends ApiMethodSkeleton {

        public DetachApiMethod() {
            super(getIdentifier(), "detach", TagAssociationsDefinitions.__detachInput, TagAssociationsDefinitions.__detachOutput, getTypeConverter(), Arrays.<Type>asList((new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
                })), MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, final AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, TagAssociationsDefinitions.__detachInput, getTypeConverter());
            String vm = (String)extr.valueForField("vm");String tag = (String)extr.valueForField("tag");
            // Same hand-off as attach, except that the context receives __detachOutput, a void
            // type.
            impl.detach(vm, tag, (AsyncContext) new AsyncContextImpl(getTypeConverter(), TagAssociationsDefinitions.__detachOutput, invocationContext, asyncHandle, this));
        }
    }

    private class ListApiMethod extends ApiMethodSkeleton {

        public ListApiMethod() {
            super(getIdentifier(), "list", TagAssociationsDefinitions.__listInput, TagAssociationsDefinitions.__listOutput, getTypeConverter(), Arrays.<Type>asList((new TypeReference<StructType>(){

                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.errors.StructDefinitions.notFound;
                }
                })), MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, final AsyncHandle<MethodResult> asyncHandle) {
            StructValueExtractor extr = new StructValueExtractor(inStruct, TagAssociationsDefinitions.__listInput, getTypeConverter());
            String vm = (String)extr.valueForField("vm");
            // The context gets __listOutput, a list of tag identifiers, which matches the
            // AsyncContext<List<String>> the provider method expects.
            impl.list(vm, (AsyncContext) new AsyncContextImpl(getTypeConverter(), TagAssociationsDefinitions.__listOutput, invocationContext, asyncHandle, this));
        }
    }
}
