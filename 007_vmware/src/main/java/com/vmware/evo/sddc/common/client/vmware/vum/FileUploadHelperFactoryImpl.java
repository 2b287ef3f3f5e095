/*
 * A Spring component that checks the four connection strings are non-blank, then builds a new
 * FileUploadHelperImpl with the injected DomainUtil and HttpClientFactory. Nothing is cached
 * between calls, so each helper carries only the credentials it was created with.
 */
package com.vmware.evo.sddc.common.client.vmware.vum;

import com.vmware.evo.sddc.common.util.DomainUtil;
import com.vmware.vcf.secure.http.HttpClientFactory;

import lombok.AllArgsConstructor;

import org.apache.commons.lang3.Validate;
import org.springframework.stereotype.Component;

@Component
@AllArgsConstructor
public class FileUploadHelperFactoryImpl implements FileUploadHelperFactory {

    private final DomainUtil domainUtil;
    private final HttpClientFactory httpClientFactory;

    @Override
    public FileUploadHelper createFileUploadHelper(String vcHost, String vcUsername, String vcSessionKey,
                                                   String vcSoapSessionTicket) {
        // Validate.notBlank throws NullPointerException for null input and
        // IllegalArgumentException for empty or whitespace-only input.
        Validate.notBlank(vcHost, "Host cannot be blank");
        Validate.notBlank(vcUsername, "Username cannot be blank");
        Validate.notBlank(vcSessionKey, "Session key cannot be blank");
        Validate.notBlank(vcSoapSessionTicket, "Session ticket cannot be blank");

        // The helper constructor takes httpClientFactory before the session ticket, not in this
        // method's parameter order.
        return new FileUploadHelperImpl(vcHost, vcUsername, vcSessionKey, httpClientFactory, vcSoapSessionTicket, domainUtil);

    }
}
