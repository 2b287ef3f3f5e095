package com.vmware.vcenter.apigw.vlsi;

import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.ClientConfiguration;
import com.vmware.vim.vmomi.core.types.VmodlContext;

import java.net.URI;

import javax.annotation.Nonnull;

/**
 * Factory API to create a Client object.
 */
public interface VmomiClientFactory {

   /**
    * Creates a client for a specified endpoint URI and VMODL version.
    *
    * @param endpoint
    *   Endpoint URI.
    * @param version
    *   API version of the endpoint.
    * @param clientConfig
    *   Client configuration
    * @return
    *   A new instance of Client, which can be used to make requests to
    *   the specified endpoint.
    */
   @Nonnull
   Client createClient(@Nonnull URI endpoint,
                       @Nonnull Class<?> version,
                       @Nonnull ClientConfiguration clientConfig);

   /**
    * Creates a client for a specified endpoint URI, VMODL version
    * and VMODL context.
    *
    * @param endpoint
    *   Endpoint URI.
    * @param version
    *   API version of the endpoint.
    * @param local
    *   The local VMODL context.
    * @param clientConfig
    *   Client configuration
    * @return
    *   A new instance of Client, which can be used to make requests to
    *   the specified endpoint.
    */
   @Nonnull
   Client createClient(@Nonnull URI endpoint,
                       @Nonnull Class<?> version,
                       @Nonnull VmodlContext local,
                       @Nonnull ClientConfiguration clientConfig);
}
