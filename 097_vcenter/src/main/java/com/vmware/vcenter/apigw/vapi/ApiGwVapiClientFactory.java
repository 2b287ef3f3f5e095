/*
 * Contract for obtaining a VAPI ApiProvider that sends calls to a given URI.
 */
package com.vmware.vcenter.apigw.vapi;

import com.vmware.vapi.core.ApiProvider;

import java.net.URI;

import javax.annotation.Nonnull;

public interface ApiGwVapiClientFactory {

    @Nonnull
    ApiProvider createVapiClient(@Nonnull URI destinationUri);

}
