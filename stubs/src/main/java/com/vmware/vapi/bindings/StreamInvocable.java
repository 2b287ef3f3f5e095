// Stand-in for the API runtime's bindings: a prepared call whose answer is a stream of values.
package com.vmware.vapi.bindings;

import com.vmware.vapi.bindings.client.InvocationConfig;

import org.reactivestreams.Publisher;

public interface StreamInvocable<T> {
    Publisher<T> invoke(InvocationConfig invocationConfig);

    default Publisher<T> invoke() {
        return invoke((InvocationConfig) null);
    }
}
