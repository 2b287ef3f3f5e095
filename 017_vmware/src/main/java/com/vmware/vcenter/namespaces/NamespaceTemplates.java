/*
 * Declares the namespace template operations for a cluster. Each method only returns an invocation
 * object, and each nested interface fixes that object's result type through Invocable. The V2 get
 * and list forms differ from the originals only in yielding InfoV2 and SummaryV2. Create, update
 * and their V2 forms all yield Void and share the same spec types.
 */
package com.vmware.vcenter.namespaces;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

public interface NamespaceTemplates extends Service, NamespaceTemplatesTypes, CompletionStageService {

        public NamespaceTemplates.GetInvocation get(
                String cluster,
                String template);

        /**
         * Same arguments as get, but the invocation yields InfoV2 instead of Info.
         */
        public NamespaceTemplates.GetV2Invocation getV2(
                String cluster,
                String template);

        public NamespaceTemplates.ListInvocation list(
                String cluster);

        /**
         * Same argument as list, but the result is a List of SummaryV2.
         */
        public NamespaceTemplates.ListV2Invocation listV2(
                String cluster);

        public NamespaceTemplates.CreateInvocation create(
                String cluster,
                NamespaceTemplatesTypes.CreateSpec spec);

        public NamespaceTemplates.CreateV2Invocation createV2(
                String cluster,
                NamespaceTemplatesTypes.CreateSpec spec);

        public NamespaceTemplates.UpdateInvocation update(
                String cluster,
                String template,
                NamespaceTemplatesTypes.UpdateSpec spec);

        /**
         * Takes the same UpdateSpec as update, and both return Void.
         */
        public NamespaceTemplates.UpdateV2Invocation updateV2(
                String cluster,
                String template,
                NamespaceTemplatesTypes.UpdateSpec spec);


    public interface GetInvocation extends Invocable<NamespaceTemplatesTypes.Info> {

    }

    public interface GetV2Invocation extends Invocable<NamespaceTemplatesTypes.InfoV2> {

    }

    public interface ListInvocation extends Invocable<List<NamespaceTemplatesTypes.Summary>> {

    }

    public interface ListV2Invocation extends Invocable<List<NamespaceTemplatesTypes.SummaryV2>> {

    }

    public interface CreateInvocation extends Invocable<Void> {

    }

    public interface CreateV2Invocation extends Invocable<Void> {

    }

    public interface UpdateInvocation extends Invocable<Void> {

    }

    public interface UpdateV2Invocation extends Invocable<Void> {

    }

}
