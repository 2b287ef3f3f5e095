package com.vmware.vcenter.spbm.sms.ndc;

/**
 * Client view of the ndc_notification service. All four refreshCertificates overloads send the
 * same request. The two with a callback report completion through it instead of the return. The
 * two with an InvocationConfig let a single call carry its own settings, and the other two pass
 * none.
 */
public interface NdcNotification extends com.vmware.vapi.bindings.Service, NdcNotificationTypes {

    /**
     * <p>Notifies subscribers about updated TLS certs/trusted roots
     * on vCenter.</p>
     * 
     * @param notification notification containing the change that occurred on
     *     vCenter
     * @throws com.vmware.vapi.std.errors.Unauthorized if the request was denied
     */
    public void refreshCertificates(com.vmware.vcenter.spbm.sms.ndc.NdcNotificationTypes.TLSCertChange notification);

    /**
     * <p>Notifies subscribers about updated TLS certs/trusted roots
     * on vCenter.</p>
     * 
     * @param notification notification containing the change that occurred on
     *     vCenter
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig}
     *     instance that should be used to call the target method.
     * @throws com.vmware.vapi.std.errors.Unauthorized if the request was denied
     */
    public void refreshCertificates(com.vmware.vcenter.spbm.sms.ndc.NdcNotificationTypes.TLSCertChange notification, com.vmware.vapi.bindings.client.InvocationConfig ctx);

    /**
     * <p>Notifies subscribers about updated TLS certs/trusted roots
     * on vCenter.</p>
     * 
     * @param notification notification containing the change that occurred on
     *     vCenter
     * @param callback Callback to invoke when the operation is completed
     * @throws com.vmware.vapi.std.errors.Unauthorized if the request was denied
     */
    public void refreshCertificates(com.vmware.vcenter.spbm.sms.ndc.NdcNotificationTypes.TLSCertChange notification, com.vmware.vapi.bindings.client.AsyncCallback<java.lang.Void> callback);

    /**
     * <p>Notifies subscribers about updated TLS certs/trusted roots
     * on vCenter.</p>
     * 
     * @param notification notification containing the change that occurred on
     *     vCenter
     * @param callback Callback to invoke when the operation is completed
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig}
     *     instance that should be used to call the target method.
     * @throws com.vmware.vapi.std.errors.Unauthorized if the request was denied
     */
    public void refreshCertificates(com.vmware.vcenter.spbm.sms.ndc.NdcNotificationTypes.TLSCertChange notification, com.vmware.vapi.bindings.client.AsyncCallback<java.lang.Void> callback, com.vmware.vapi.bindings.client.InvocationConfig ctx);

}
