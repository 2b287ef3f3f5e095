/*
 * Service contract for UI views: create, delete, list all, fetch one by id, and update. Each
 * returns an invocation that yields a View, a ViewList or Void, and every operation and list
 * filter is marked deprecated.
 */
package com.vmware.nsx_policy;

import com.vmware.nsx_policy.model.View;
import com.vmware.nsx_policy.model.ViewList;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface UiViews extends Service, UiViewsTypes, CompletionStageService {

    /**
     * Create view
     */
    @Deprecated
    public CreateInvocation create(View view);

    /**
     * Delete view
     *
     *  @param viewId view identifier
     */
    @Deprecated
    public DeleteInvocation delete(String viewId);

    /**
     * Get a list of views
     */
    @Deprecated
    public GetInvocation get();

    /**
     * Get view by id
     *
     *  @param viewId view identifier
     */
    @Deprecated
    public Get0Invocation get0(String viewId);

    /**
     * Update view
     *
     *  @param viewId view identifier
     */
    @Deprecated
    public UpdateInvocation update(String viewId, View view);

    public interface CreateInvocation extends Invocable<View> {
    }

    /**
     * Typed Void, so a successful delete carries no result value.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * get returns all views as a ViewList, narrowed by the optional tag, viewIds and widgetId
     * filters, which chain before invoke.
     */
    public interface GetInvocation extends Invocable<ViewList> {
        @Deprecated
        public GetInvocation tag(String tag);

        @Deprecated
        public GetInvocation viewIds(String viewIds);

        @Deprecated
        public GetInvocation widgetId(String widgetId);

    }

    public interface Get0Invocation extends Invocable<View> {
    }

    public interface UpdateInvocation extends Invocable<View> {
    }

}
