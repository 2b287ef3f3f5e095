/*
 * Holds optional HTTP client settings built through Lombok's builder; BaseVmomiClient applies
 * maxConnections only when positive and requestRetryCallback only when non-null.
 */
package com.vmware.evo.sddc.common.client.vmware;

import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Builder.Default;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Contains HTTP client configuration options, such as max connections
 *
 */
@Data
@AllArgsConstructor
@Builder
@EqualsAndHashCode
public class ClientConfiguration {

    private int maxConnections;

    @Default
    private boolean renewAuth = false;

    private RequestRetryCallback requestRetryCallback;

    private long sessionRefreshTime;
}
