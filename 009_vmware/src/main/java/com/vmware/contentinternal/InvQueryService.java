/*
 * Client view of the inventory query service: four operations (query, synchronizedQuery, queryXml
 * and synchronizedQueryXml), each taking an id and a bindingClass string. Each operation has four
 * overloads: blocking or callback-based, each with and without an InvocationConfig named ctx. The
 * two list operations yield vAPI Structure values, and the two Xml operations yield a single
 * String. InvQueryServiceStub implements every overload.
 */
package com.vmware.contentinternal;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

public interface InvQueryService extends Service, InvQueryServiceTypes {

    /**
     * Blocking query; results come back as generic Structure values rather than as instances of a
     * specific Java class.
     */
    List<Structure>
    query(
        String id,
        String bindingClass
    );

    List<Structure>
    query(
        String id,
        String bindingClass,
        InvocationConfig ctx
    );

    /**
     * Callback overload: the result list is delivered to callback, so the method itself returns
     * void.
     */
    void
    query(
        String id,
        String bindingClass,
        AsyncCallback<List<Structure>> callback
    );

    void
    query(
        String id,
        String bindingClass,
        AsyncCallback<List<Structure>> callback,
        InvocationConfig ctx
    );

    List<Structure>
    synchronizedQuery(
        String id,
        String bindingClass
    );

    List<Structure>
    synchronizedQuery(
        String id,
        String bindingClass,
        InvocationConfig ctx
    );

    void
    synchronizedQuery(
        String id,
        String bindingClass,
        AsyncCallback<List<Structure>> callback
    );

    void
    synchronizedQuery(
        String id,
        String bindingClass,
        AsyncCallback<List<Structure>> callback,
        InvocationConfig ctx
    );

    /**
     * Takes the same inputs as query, but the result comes back as one String instead of a list of
     * Structure.
     */
    String
    queryXml(
        String id,
        String bindingClass
    );

    String
    queryXml(
        String id,
        String bindingClass,
        InvocationConfig ctx
    );

    void
    queryXml(
        String id,
        String bindingClass,
        AsyncCallback<String> callback
    );

    void
    queryXml(
        String id,
        String bindingClass,
        AsyncCallback<String> callback,
        InvocationConfig ctx
    );

    String
    synchronizedQueryXml(
        String id,
        String bindingClass
    );

    String
    synchronizedQueryXml(
        String id,
        String bindingClass,
        InvocationConfig ctx
    );

    void
    synchronizedQueryXml(
        String id,
        String bindingClass,
        AsyncCallback<String> callback
    );

    void
    synchronizedQueryXml(
        String id,
        String bindingClass,
        AsyncCallback<String> callback,
        InvocationConfig ctx
    );

}
