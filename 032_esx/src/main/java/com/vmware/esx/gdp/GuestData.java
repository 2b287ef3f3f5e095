package com.vmware.esx.gdp;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StreamInvocable;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The {@code GuestData} interface provides operations to query guest
 * publishing data.
 *
 * <p>Interface implemented by {@link com.vmware.vapi.internal.bindings.Stub}
 * and its underlying stub classes</p>
 */
public interface GuestData extends Service,
        GuestDataTypes,CompletionStageService {

    /**
     * Results stream back as generic Structure values, not as one fixed class.
     */
    interface GetStreamInvocation extends StreamInvocable<Structure> {
    }

    /**
     * Retrieves the guest data matching the given filter.
     *
     * @param filter Additional filter parameters.
     * @return invocation streaming the matching results
     */
    GetStreamInvocation get(com.vmware.esx.gdp.GuestDataTypes.FilterSpec filter);
}
