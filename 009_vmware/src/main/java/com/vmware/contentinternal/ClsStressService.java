package com.vmware.contentinternal;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.Map;

/**
 * This service sets, reads and resets named stress points.
 */
public interface ClsStressService extends Service, ClsStressServiceTypes{

    /**
     * Set a stress point value
     * 
     * @param name The name of the stress point.
     * @param value The value of the stress point.
     */
    public void set(String name, String value);


    /**
     * Set a stress point value
     * 
     * @param name The name of the stress point.
     * @param value The value of the stress point.
     * @param ctx The execution context for invoking the method.
     */
    public void set(String name, String value, InvocationConfig ctx);


    /**
     * Set a stress point value
     * 
     * @param name The name of the stress point.
     * @param value The value of the stress point.
     * @param callback Callback to be called with the result of the operation.
     */
    public void set(String name, String value, AsyncCallback<Void> callback);


    /**
     * Set a stress point value
     * 
     * @param name The name of the stress point.
     * @param value The value of the stress point.
     * @param callback Callback to be called with the result of the operation.
     * @param ctx The execution context for invoking the method.
     */
    public void set(String name, String value, AsyncCallback<Void> callback, InvocationConfig ctx);


    /**
     * Set multiple stress points
     * 
     * @param values The key is name of the stress point and the value is the value.
     */
    public void setAll(Map<String,String> values);


    /**
     * Set multiple stress points
     * 
     * @param values The key is name of the stress point and the value is the value.
     * @param ctx The execution context for invoking the method.
     */
    public void setAll(Map<String,String> values, InvocationConfig ctx);


    /**
     * Set multiple stress points
     * 
     * @param values The key is name of the stress point and the value is the value.
     * @param callback Callback to be called with the result of the operation.
     */
    public void setAll(Map<String,String> values, AsyncCallback<Void> callback);


    /**
     * Set multiple stress points
     * 
     * @param values The key is name of the stress point and the value is the value.
     * @param callback Callback to be called with the result of the operation.
     * @param ctx The execution context for invoking the method.
     */
    public void setAll(Map<String,String> values, AsyncCallback<Void> callback, InvocationConfig ctx);


    /**
     * Get the value of a stress point
     * 
     * @param name The name of the stress point.
     * @return The value of the stress point.
     */
    public String get(String name);


    /**
     * Get the value of a stress point
     * 
     * @param name The name of the stress point.
     * @param ctx The execution context for invoking the method.
     * @return The value of the stress point.
     */
    public String get(String name, InvocationConfig ctx);


    /**
     * Get the value of a stress point
     * 
     * @param name The name of the stress point.
     * @param callback Callback to be called with the result of the operation.
     */
    public void get(String name, AsyncCallback<String> callback);


    /**
     * Get the value of a stress point
     * 
     * @param name The name of the stress point.
     * @param callback Callback to be called with the result of the operation.
     * @param ctx The execution context for invoking the method.
     */
    public void get(String name, AsyncCallback<String> callback, InvocationConfig ctx);


    /**
     * Get all the stress points.
     * 
     * @return The stress point values (key is name, value is value).
     */
    public Map<String,String> getAll();


    /**
     * Get all the stress points.
     * 
     * @param ctx The execution context for invoking the method.
     * @return The stress point values (key is name, value is value).
     */
    public Map<String,String> getAll(InvocationConfig ctx);


    /**
     * Get all the stress points.
     * 
     * @param callback Callback to be called with the result of the operation.
     */
    public void getAll(AsyncCallback<Map<String,String>> callback);


    /**
     * Get all the stress points.
     * 
     * @param callback Callback to be called with the result of the operation.
     * @param ctx The execution context for invoking the method.
     */
    public void getAll(AsyncCallback<Map<String,String>> callback, InvocationConfig ctx);


    /**
     * Reset all stress points
     */
    public void reset();


    /**
     * Reset all stress points
     * 
     * @param ctx The execution context for invoking the method.
     */
    public void reset(InvocationConfig ctx);


    /**
     * Reset all stress points
     * 
     * @param callback Callback to be called when the operation is finished.
     */
    public void reset(AsyncCallback<Void> callback);


    /**
     * Reset all stress points
     * 
     * @param callback Callback to be called when the operation is finished.
     * @param ctx The execution context for invoking the method.
     */
    public void reset(AsyncCallback<Void> callback, InvocationConfig ctx);

}
