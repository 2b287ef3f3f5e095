package com.vmware.esx.authentication.trust;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * ESX provides a way to establish trust with different token issuers that issue security
 * tokens which can be used to authenticate client requests.
 */
public interface SecurityTokenIssuers extends Service, SecurityTokenIssuersTypes, CompletionStageService {

    /**
     * Returns the information about all the existing token issuers.
     *
     * @return List of {@link Summary}
     */
    ListInvocation list();

    /**
     * Adds a trust relationship between ESX and the given token issuer.
     */
    CreateInvocation create(SecurityTokenIssuersTypes.CreateSpec spec);

    /**
     * Returns detailed information about the specified token issuer.
     *
     * @return {@link Info}
     */
    GetInvocation get(String key);

    /**
     * Updates one or more properties of the specified token issuer.
     */
    UpdateInvocation update(String key, SecurityTokenIssuersTypes.UpdateSpec spec);

    /**
     * Removes a trust relationship between ESX and the given token issuer.
     */
    DeleteInvocation delete(String key);

    /**
     * {@link Invocable} implementation for {@link SecurityTokenIssuers#list()} methods
     */
    public interface ListInvocation extends Invocable<List<SecurityTokenIssuersTypes.Summary>> {

        /**
         * Sets the {@link SummaryType} for this {@link ListInvocation}
         *
         * @param value {@link SummaryType}
         * @return {@link ListInvocation} represents {@link SecurityTokenIssuers#list()} method
         */
        public ListInvocation projection(SecurityTokenIssuersTypes.SummaryType value);
    }

    /**
     * {@link Invocable} implementation for {@link SecurityTokenIssuers#create(SecurityTokenIssuersTypes.CreateSpec)} methods
     */
    public interface CreateInvocation extends Invocable<Void> {
    }

    /**
     * {@link Invocable} implementation for {@link SecurityTokenIssuers#get(String)} methods
     */
    public interface GetInvocation extends Invocable<SecurityTokenIssuersTypes.Info> {
    }

    /**
     * {@link Invocable} implementation for {@link SecurityTokenIssuers#update(String,SecurityTokenIssuersTypes.UpdateSpec)} methods
     */
    public interface UpdateInvocation extends Invocable<Void> {
    }

    /**
     * {@link Invocable} implementation for {@link SecurityTokenIssuers#delete(String)} methods
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }
}
