package com.vmware.vcenter.hlm;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * vCenter HLM Community (the client interface its stub implements)
 */
public interface Community extends Service, CommunityTypes {

    /**
     * Each operation comes in up to four forms: blocking, blocking with InvocationConfig, and the
     * same two taking an AsyncCallback that receives the result instead of a return value.
     */
    public com.vmware.vcenter.hlm.CommunityTypes.Info get();

    public com.vmware.vcenter.hlm.CommunityTypes.Info get(InvocationConfig inv);

    public void get(AsyncCallback<com.vmware.vcenter.hlm.CommunityTypes.Info> __callback);

    public void get(AsyncCallback<com.vmware.vcenter.hlm.CommunityTypes.Info> __callback, InvocationConfig inv);

    /**
     * The _Task methods return a String rather than the operation's result. Their async forms pass
     * that String to the callback.
     */
    public java.lang.String add_Task(com.vmware.vcenter.hlm.CommunityTypes.AddSpec spec);

    public java.lang.String add_Task(com.vmware.vcenter.hlm.CommunityTypes.AddSpec spec, InvocationConfig inv);

    public void add_Task(com.vmware.vcenter.hlm.CommunityTypes.AddSpec spec, AsyncCallback<java.lang.String> __callback);

    public void add_Task(com.vmware.vcenter.hlm.CommunityTypes.AddSpec spec, AsyncCallback<java.lang.String> __callback, InvocationConfig inv);

    /**
     * Takes the host name directly rather than a spec.
     */
    public java.lang.String remove_Task(java.lang.String hostname);

    public java.lang.String remove_Task(java.lang.String hostname, InvocationConfig inv);

    public void remove_Task(java.lang.String hostname, AsyncCallback<java.lang.String> __callback);

    public void remove_Task(java.lang.String hostname, AsyncCallback<java.lang.String> __callback, InvocationConfig inv);

    /**
     * check returns its CheckInfo list directly, while check_Task with the same spec returns only
     * a String.
     */
    public java.util.List<com.vmware.vcenter.hlm.CommunityTypes.CheckInfo> check(com.vmware.vcenter.hlm.CommunityTypes.AddCheckSpec spec);

    public java.util.List<com.vmware.vcenter.hlm.CommunityTypes.CheckInfo> check(com.vmware.vcenter.hlm.CommunityTypes.AddCheckSpec spec, InvocationConfig inv);

    public java.lang.String check_Task(com.vmware.vcenter.hlm.CommunityTypes.AddCheckSpec spec);

    public java.lang.String check_Task(com.vmware.vcenter.hlm.CommunityTypes.AddCheckSpec spec, InvocationConfig inv);

    public void check_Task(com.vmware.vcenter.hlm.CommunityTypes.AddCheckSpec spec, AsyncCallback<java.lang.String> __callback);

    public void check_Task(com.vmware.vcenter.hlm.CommunityTypes.AddCheckSpec spec, AsyncCallback<java.lang.String> __callback, InvocationConfig inv);

    /**
     * The async check delivers the CheckInfo list to the callback. These overloads are declared
     * apart from the blocking check above.
     */
    public void check(com.vmware.vcenter.hlm.CommunityTypes.AddCheckSpec spec, AsyncCallback<java.util.List<com.vmware.vcenter.hlm.CommunityTypes.CheckInfo>> __callback);

    public void check(com.vmware.vcenter.hlm.CommunityTypes.AddCheckSpec spec, AsyncCallback<java.util.List<com.vmware.vcenter.hlm.CommunityTypes.CheckInfo>> __callback, InvocationConfig inv);

    public java.lang.String remediate_Task(com.vmware.vcenter.hlm.CommunityTypes.RemediateSpec spec);

    public java.lang.String remediate_Task(com.vmware.vcenter.hlm.CommunityTypes.RemediateSpec spec, InvocationConfig inv);

    public void remediate_Task(com.vmware.vcenter.hlm.CommunityTypes.RemediateSpec spec, AsyncCallback<java.lang.String> __callback);

    public void remediate_Task(com.vmware.vcenter.hlm.CommunityTypes.RemediateSpec spec, AsyncCallback<java.lang.String> __callback, InvocationConfig inv);

}
