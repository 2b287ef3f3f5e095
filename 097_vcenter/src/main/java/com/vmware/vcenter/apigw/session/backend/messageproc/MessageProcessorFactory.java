package com.vmware.vcenter.apigw.session.backend.messageproc;

import com.vmware.vcenter.apigw.common.RequestContext;
import com.vmware.vcenter.apigw.route.RoutingDestination;

import javax.annotation.Nonnull;

/**
 * SPI to obtain an instance of a {@link MessageProcessor} for a backend
 * request.
 */
public interface MessageProcessorFactory {

   /**
    * Return an instance of a {@link MessageProcessor} class to process the
    * given request.
    *
    * @param actx Context of the request. MUST NOT be {@code null}
    * @param dest Routing destination. MUST NOT be {@code null}.
    *
    * @return Non-{@code null} message processor. May return the same instance
    *    for multiple calls.
    */
   @Nonnull
   MessageProcessor getMessageProcessor(@Nonnull RequestContext actx,
                                        @Nonnull RoutingDestination dest);
}
