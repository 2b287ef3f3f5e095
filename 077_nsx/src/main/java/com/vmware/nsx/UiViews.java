package com.vmware.nsx;

import com.vmware.nsx.model.View;
import com.vmware.nsx.model.ViewList;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * User interface views
 */
public interface UiViews extends Service, UiViewsTypes, CompletionStageService {

    /**
     * These operations are deprecated in the service; the stub still carries them.
     */
    @Deprecated
    public CreateInvocation create(View view);

    @Deprecated
    public DeleteInvocation delete(String viewId);

    @Deprecated
    public GetInvocation get();

    @Deprecated
    public Get0Invocation get0(String viewId);

    @Deprecated
    public UpdateInvocation update(String viewId, View view);

    /**
     * Views capture all the user preferences including any filtering, layout,
        widget positions etc.

     * @param view (required)
     * @return com.vmware.nsx.model.View
     * @throws InvalidRequest  Invalid input.
     * @throws TimedOut  Timed out.
     * @throws Unauthorized  Forbidden
     * @throws ServiceUnavailable  Service Unavailable
     * @throws InternalServerError  Internal Server Error
     * @throws NotFound  Resource was not found.
     */
    interface CreateInvocation extends Invocable <View > {


    }

    /**
     * Delete the specified view.

     * @param viewId View ID (required)
     * @throws InvalidRequest  Invalid input.
     * @throws TimedOut  Timed out.
     * @throws Unauthorized  Forbidden
     * @throws ServiceUnavailable  Service Unavailable
     * @throws InternalServerError  Internal Server Error
     * @throws NotFound  Resource was not found.
     */
    interface DeleteInvocation extends Invocable <Void > {


    }

    /**
     * Returns all views for the user. If the user is admin, all views
        for all users are returned.

     * @return com.vmware.nsx.model.ViewList
     * @throws InvalidRequest  Invalid input.
     * @throws TimedOut  Timed out.
     * @throws Unauthorized  Forbidden
     * @throws ServiceUnavailable  Service Unavailable
     * @throws InternalServerError  Internal Server Error
     * @throws NotFound  Resource was not found.
     */
    interface GetInvocation extends Invocable <ViewList > {


        /**
         * Setting a filter again replaces the earlier value for that field in the same request.
         */
        @Deprecated
        public GetInvocation tag(String tag);

        @Deprecated
        public GetInvocation viewIds(String viewIds);

        @Deprecated
        public GetInvocation widgetId(String widgetId);

    }

    /**
     * Returns the view for the property value.

     * @param viewId View ID (required)
     * @return com.vmware.nsx.model.View
     * @throws InvalidRequest  Invalid input.
     * @throws TimedOut  Timed out.
     * @throws Unauthorized  Forbidden
     * @throws ServiceUnavailable  Service Unavailable
     * @throws InternalServerError  Internal Server Error
     * @throws NotFound  Resource was not found.
     */
    interface Get0Invocation extends Invocable <View > {


    }

    /**
     * Clients can update the name, view file to update all the user
        preferences for filter, layout and widget customization.

     * @param viewId View ID (required)
     * @param view (required)
     * @return com.vmware.nsx.model.View
     * @throws InvalidRequest  Invalid input.
     * @throws TimedOut  Timed out.
     * @throws Unauthorized  Forbidden
     * @throws ServiceUnavailable  Service Unavailable
     * @throws InternalServerError  Internal Server Error
     * @throws NotFound  Resource was not found.
     */
    interface UpdateInvocation extends Invocable <View > {


    }

}
