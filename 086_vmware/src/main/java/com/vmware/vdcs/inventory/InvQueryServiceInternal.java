/*
 * Declares the client-side calls of an inventory query service: six operations, each offered in
 * four overloads. Every operation has a blocking form that returns its result and the same form
 * with an InvocationConfig. Two void forms instead deliver the result or failure to an
 * AsyncCallback, again with and without an InvocationConfig. ChangeType appears unqualified
 * because the interface inherits it from InvQueryServiceInternalTypes.
 */
package com.vmware.vdcs.inventory;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

public interface InvQueryServiceInternal
    extends Service, InvQueryServiceInternalTypes {

    /**
     * Returns a list typed only as Structure, for a given id and binding class; nothing in the
     * signature fixes the concrete class of each element.
     */
    public List<Structure> query(
            String id,
            String bindingClass
    );

    public List<Structure> query(
            String id,
            String bindingClass,
            InvocationConfig invocationConfig
    );

    public void query(
            String id,
            String bindingClass,
            AsyncCallback<List<Structure>> callback
    );

    public void query(
            String id,
            String bindingClass,
            AsyncCallback<List<Structure>> callback,
            InvocationConfig invocationConfig
    );

    /**
     * Adds a ChangeType argument to the query inputs; unlike synchronizedQueryXml it takes no
     * provider name or provider id.
     */
    public List<Structure> synchronizedQuery(
            String id,
            String bindingClass,
            ChangeType change
    );

    public List<Structure> synchronizedQuery(
            String id,
            String bindingClass,
            ChangeType change,
            InvocationConfig invocationConfig
    );

    public void synchronizedQuery(
            String id,
            String bindingClass,
            ChangeType change,
            AsyncCallback<List<Structure>> callback
    );

    public void synchronizedQuery(
            String id,
            String bindingClass,
            ChangeType change,
            AsyncCallback<List<Structure>> callback,
            InvocationConfig invocationConfig
    );

    /**
     * Same inputs as query, but the answer comes back as one String rather than a list of
     * Structure values.
     */
    public String queryXml(
            String id,
            String bindingClass
    );

    public String queryXml(
            String id,
            String bindingClass,
            InvocationConfig invocationConfig
    );

    public void queryXml(
            String id,
            String bindingClass,
            AsyncCallback<String> callback
    );

    public void queryXml(
            String id,
            String bindingClass,
            AsyncCallback<String> callback,
            InvocationConfig invocationConfig
    );

    /**
     * The only operation with provider name and provider id parameters; they follow the change
     * type and precede any callback or config.
     */
    public String synchronizedQueryXml(
            String id,
            String bindingClass,
            ChangeType change,
            String providerName,
            String providerId
    );

    public String synchronizedQueryXml(
            String id,
            String bindingClass,
            ChangeType change,
            String providerName,
            String providerId,
            InvocationConfig invocationConfig
    );

    public void synchronizedQueryXml(
            String id,
            String bindingClass,
            ChangeType change,
            String providerName,
            String providerId,
            AsyncCallback<String> callback
    );

    public void synchronizedQueryXml(
            String id,
            String bindingClass,
            ChangeType change,
            String providerName,
            String providerId,
            AsyncCallback<String> callback,
            InvocationConfig invocationConfig
    );

    /**
     * Takes no id: the binding class comes first, then the xQuery string.
     */
    public List<Structure> getByXquery(
            String bindingClass,
            String xQuery
    );

    public List<Structure> getByXquery(
            String bindingClass,
            String xQuery,
            InvocationConfig invocationConfig
    );

    public void getByXquery(
            String bindingClass,
            String xQuery,
            AsyncCallback<List<Structure>> callback
    );

    public void getByXquery(
            String bindingClass,
            String xQuery,
            AsyncCallback<List<Structure>> callback,
            InvocationConfig invocationConfig
    );

    /**
     * Parameter order differs from query: the binding class comes before the id, and both are
     * Strings, so swapping them still compiles.
     */
    public Structure queryDataServiceById(
            String bindingClass,
            String id,
            ChangeType changeType,
            List<String> properties
    );

    public Structure queryDataServiceById(
            String bindingClass,
            String id,
            ChangeType changeType,
            List<String> properties,
            InvocationConfig invocationConfig
    );

    /**
     * Async form: returns nothing and hands the single Structure result to the callback.
     */
    public void queryDataServiceById(
            String bindingClass,
            String id,
            ChangeType changeType,
            List<String> properties,
            AsyncCallback<Structure> callback
    );

    public void queryDataServiceById(
            String bindingClass,
            String id,
            ChangeType changeType,
            List<String> properties,
            AsyncCallback<Structure> callback,
            InvocationConfig invocationConfig
    );

}
