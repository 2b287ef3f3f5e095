package com.vmware.nsx_policy.ui_views;

import com.vmware.nsx_policy.model.WidgetConfigurationList;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * This class contains services (APIs) to fetch and modify the widget
 * configurations of a dashboard view. All of its methods are deprecated.
 */
public interface Widgetconfigurations extends Service, WidgetconfigurationsTypes, CompletionStageService {



    /**
     * Creates a new widget configuration in the given view.
     *
     * @param viewId Dashboard view ID. (required)
     * @param widgetConfiguration Widget configuration definition. (required)
     * @return Invocable yielding the created widget configuration.
     * @deprecated
     */
    @Deprecated
    public CreateInvocation create(String viewId, Structure widgetConfiguration);

    /**
     * Containing the input parameters (method arguments) of the API method that
     * returns a {@link Widgetconfigurations#create Create}.
     */
    public interface CreateInvocation extends Invocable<Structure> {
    }

    /**
     * Deletes a widget configuration of the given view.
     *
     * @param viewId Dashboard view ID. (required)
     * @param widgetconfigurationId Widget-configuration ID. (required)
     * @return Invocable for the delete operation.
     * @deprecated
     */
    @Deprecated
    public DeleteInvocation delete(String viewId, String widgetconfigurationId);

    /**
     * Containing the input parameters (method arguments) of the API method that
     * returns a {@link Widgetconfigurations#delete Delete}.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * Lists the widget configurations of the given view.
     *
     * @param viewId Dashboard view ID. (required)
     * @return Invocable yielding the list of widget configurations.
     * @deprecated
     */
    @Deprecated
    public GetInvocation get(String viewId);

    /**
     * Containing the optional and input parameters (method arguments) of the
     * API method that returns a {@link Widgetconfigurations#get Get}.
     */
    public interface GetInvocation extends Invocable<WidgetConfigurationList> {
        /**
         * Optional parameter supplied by the caller. Containers to filter
         * with.
         * @param container (optional)
         */
        @Deprecated
        public GetInvocation container(String container);

        /**
         * Optional parameter supplied by the caller. Widget configuration IDs
         * to filter with.
         * @param widgetIds (optional)
         */
        @Deprecated
        public GetInvocation widgetIds(String widgetIds);
    }

    /**
     * Finds a widget configuration of the given view by ID and returns it.
     *
     * @param viewId Dashboard view ID. (required)
     * @param widgetconfigurationId Widget-configuration ID. (required)
     * @return Invocable yielding the widget configuration.
     * @deprecated
     */
    @Deprecated
    public Get0Invocation get0(String viewId, String widgetconfigurationId);

    /**
     * Containing the input parameters (method arguments) of the API method that
     * returns a {@link Widgetconfigurations#get0 Get0}.
     */
    public interface Get0Invocation extends Invocable<Structure> {
    }

    /**
     * Updates a widget configuration of the given view.
     *
     * @param viewId Dashboard view ID. (required)
     * @param widgetconfigurationId Widget ID. (required)
     * @param widgetConfiguration Widget configuration definition. (required)
     * @return Invocable yielding the updated widget configuration.
     * @deprecated
     */
    @Deprecated
    public UpdateInvocation update(String viewId, String widgetconfigurationId, Structure widgetConfiguration);

    /**
     * Containing the input parameters (method arguments) of the API method that
     * returns a {@link Widgetconfigurations#update Update}.
     */
    public interface UpdateInvocation extends Invocable<Structure> {
    }

}
