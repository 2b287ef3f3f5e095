package com.vmware.vcenter.system;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.Map;

/**
 * Create, manage and list announcements.
 */
public interface Announcements extends Service, AnnouncementsTypes {

    /**
     * Returns information about the announcements that have been added to the
     * server.
     *
     * @return A map with key as the {@link String} and value as the {@link
     *         Info} The key is the announcement UUID and the value is the
     *         information pertaining that announcement.
     */
    public Map<String, Info> list();

    /**
     * Returns information about the announcements that have been added to the
     * server.
     *
     * @param ctx Execution context to use for making the invocation. If not
     *            specified defaults are used.
     * @return A map with key as the {@link String} and value as the {@link
     *         Info} The key is the announcement UUID and the value is the
     *         information pertaining that announcement.
     */
    public Map<String, Info> list(InvocationConfig ctx);

    /**
     * Returns information about the announcements that have been added to the
     * server.
     *
     * @param callback Callback to invoke when the operation is complete. It can
     *                 be null.
     */
    public void list(AsyncCallback<Map<String, Info>> callback);

    /**
     * Returns information about the announcements that have been added to the
     * server.
     *
     * @param callback Callback to invoke when the operation is complete. It can
     *                 be null.
     * @param ctx      Execution context to use for making the invocation. If not
     *                 specified defaults are used.
     */
    public void list(AsyncCallback<Map<String, Info>> callback, InvocationConfig ctx);

    /**
     * Returns information about an announcement that has been added to the
     * server.
     *
     * @param announcement The name of the announcement.
     * @return {@link Info} Returns the information corresponding to the
     *         announcement.
     */
    public Info get(String announcement);

    /**
     * Returns information about an announcement that has been added to the
     * server.
     *
     * @param announcement The name of the announcement.
     * @param ctx          Execution context to use for making the invocation. If
     *                     not specified defaults are used.
     * @return {@link Info} Returns the information corresponding to the
     *         announcement.
     */
    public Info get(String announcement, InvocationConfig ctx);

    /**
     * Returns information about an announcement that has been added to the
     * server.
     *
     * @param announcement The name of the announcement.
     * @param callback     Callback to invoke when the operation is complete.
     *                     It can be null.
     */
    public void get(String announcement, AsyncCallback<Info> callback);

    /**
     * Returns information about an announcement that has been added to the
     * server.
     *
     * @param announcement The name of the announcement.
     * @param callback     Callback to invoke when the operation is complete.
     *                     It can be null.
     * @param ctx          Execution context to use for making the invocation.
     *                     If not specified defaults are used.
     */
    public void get(String announcement, AsyncCallback<Info> callback, InvocationConfig ctx);

    /**
     * Creates a new banner on the server
     *
     * @param spec Specification of the new banner to be created
     * @return String
     */
    public String create(Spec spec);

    /**
     * Creates a new banner on the server
     *
     * @param spec Specification of the new banner to be created
     * @param ctx  Execution context to use for making the invocation. If not
     *             specified defaults are used.
     * @return String
     */
    public String create(Spec spec, InvocationConfig ctx);

    /**
     * Creates a new banner on the server
     *
     * @param spec     Specification of the new banner to be created
     * @param callback Callback to invoke when the operation is complete. It can
     *                 be null.
     */
    public void create(Spec spec, AsyncCallback<String> callback);

    /**
     * Creates a new banner on the server
     *
     * @param spec     Specification of the new banner to be created
     * @param callback Callback to invoke when the operation is complete. It can
     *                 be null.
     * @param ctx      Execution context to use for making the invocation. If not
     *                 specified defaults are used.
     */
    public void create(Spec spec, AsyncCallback<String> callback, InvocationConfig ctx);

    /**
     * Update information about an existing announcement.
     *
     * @param announcement The name of the announcement.
     * @param spec         Specification of the new banner to be created
     */
    public void set(String announcement, Spec spec);

    /**
     * Update information about an existing announcement.
     *
     * @param announcement The name of the announcement.
     * @param spec         Specification of the new banner to be created
     * @param ctx          Execution context to use for making the invocation. If
     *                     not specified defaults are used.
     */
    public void set(String announcement, Spec spec, InvocationConfig ctx);

    /**
     * Update information about an existing announcement.
     *
     * @param announcement The name of the announcement.
     * @param spec         Specification of the new banner to be created
     * @param callback     Callback to invoke when the operation is complete.
     *                     It can be null.
     */
    public void set(String announcement, Spec spec, AsyncCallback<Void> callback);

    /**
     * Update information about an existing announcement.
     *
     * @param announcement The name of the announcement.
     * @param spec         Specification of the new banner to be created
     * @param callback     Callback to invoke when the operation is complete.
     *                     It can be null.
     * @param ctx          Execution context to use for making the invocation.
     *                     If not specified defaults are used.
     */
    public void set(String announcement, Spec spec, AsyncCallback<Void> callback,
            InvocationConfig ctx);

    /**
     * Deletes an existing announcement.
     *
     * @param announcement Identifier of the announcement
     * @throws NotFound if the announcement is not found.
     */
    public void delete(String announcement);

    /**
     * Deletes an existing announcement.
     *
     * @param announcement Identifier of the announcement
     * @param ctx          Execution context to use for making the invocation. If
     *                     not specified defaults are used.
     * @throws NotFound if the announcement is not found.
     */
    public void delete(String announcement, InvocationConfig ctx);

    /**
     * Deletes an existing announcement.
     *
     * @param announcement Identifier of the announcement
     * @param callback     Callback to invoke when the operation is complete.
     *                     It can be null.
     * @throws NotFound if the announcement is not found.
     */
    public void delete(String announcement, AsyncCallback<Void> callback);

    /**
     * Deletes an existing announcement.
     *
     * @param announcement Identifier of the announcement
     * @param callback     Callback to invoke when the operation is complete.
     *                     It can be null.
     * @param ctx          Execution context to use for making the invocation.
     *                     If not specified defaults are used.
     * @throws NotFound if the announcement is not found.
     */
    public void delete(String announcement, AsyncCallback<Void> callback,
            InvocationConfig ctx);
}
