package com.vmware.esx.kms;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Raw key provider configuration service.
 */
@Deprecated
public interface RawConfig extends Service, RawConfigTypes, CompletionStageService {


    /**
     * Gets the raw key provider configuration information.
     */
    @Deprecated
    RawConfig.GetInvocation get();

    /**
     * Sets the raw key provider configuration information.
     *
     * @param spec Configuration information to set.
     */
    @Deprecated
    RawConfig.SetInvocation set(RawConfigTypes.SetSpec spec);


    /**
     * Builder for get. type returns the same invocation so it can be chained before invoke, and it
     * may be left unset.
     */
    @Deprecated
    public interface GetInvocation extends Invocable<RawConfigTypes.Info> {

        /**
         * Sets the value of the {@code type} parameter.
         *
         * @param type specified the {@link InfoType}.
         *
         * @return This instance of {@code RawConfig.GetInvocation}
         */
        @Deprecated
        GetInvocation type(RawConfigTypes.InfoType type);


    }


    /**
     * Has no setters: the only input, spec, is fixed when set is called.
     */
    @Deprecated
    public interface SetInvocation extends Invocable<Void> {

    }


}
