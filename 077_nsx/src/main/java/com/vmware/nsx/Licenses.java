package com.vmware.nsx;

import com.vmware.nsx.model.License;
import com.vmware.nsx.model.LicensesListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client-side contract for license operations. Every operation except list is deprecated. Like the
 * other services, each method only builds an invocation, and nothing is sent until invoke is
 * called.
 */
public interface Licenses extends Service, LicensesTypes, CompletionStageService {
    /**
     * Adds a new license
     *
     * @param licenseParam License class
     *   Type : {@link com.vmware.nsx.model.License}
     * @return com.vmware.nsx.model.License
     */
    @Deprecated
    Licenses.CreateInvocation create(License licenseParam);
    /**
     * Deletes the license with given id
     *
     * @param licenseIdParam Identifier of the license string
     *   Type : string
     * @return void
     */
    @Deprecated
    Licenses.DeleteInvocation delete(String licenseIdParam);
    /**
     * Deletes the provided license
     *
     * @param licenseParam License class
     *   Type : {@link com.vmware.nsx.model.License}
     * @return void
     */
    @Deprecated
    Licenses.Delete0Invocation delete0(License licenseParam);
    /**
     * Returns the license
     *
     * @return com.vmware.nsx.model.License
     */
    @Deprecated
    Licenses.GetInvocation get();
    /**
     * Returns license corresponding to given license key.
     *
     * @param licenseKeyParam License key string.
     *   Type : string
     * @return com.vmware.nsx.model.License
     */
    @Deprecated
    Licenses.GetlicensebykeyInvocation getlicensebykey(String licenseKeyParam);
    /**
     * List all licenses
     *
     * @return com.vmware.nsx.model.LicensesListResult
     */
    ListInvocation list();
    /**
     * Updates the provided license
     *
     * @param licenseParam License class
     *   Type : {@link com.vmware.nsx.model.License}
     * @return com.vmware.nsx.model.License
     */
    @Deprecated
    Licenses.UpdateInvocation update(License licenseParam);

    /**
     * The interface {@link Licenses.CreateInvocation} contains methods to
     * configure execution aspects for
     * {@link Licenses#create} method.
     */
    public interface CreateInvocation extends Invocable<License> {

    }

    /**
     * The interface {@link Licenses.DeleteInvocation} contains methods to
     * configure execution aspects for
     * {@link Licenses#delete} method.
     */
    public interface DeleteInvocation extends Invocable<Void> {

    }

    /**
     * The interface {@link Licenses.Delete0Invocation} contains methods to
     * configure execution aspects for
     * {@link Licenses#delete0} method.
     */
    public interface Delete0Invocation extends Invocable<Void> {

    }

    /**
     * The interface {@link Licenses.GetInvocation} contains methods to
     * configure execution aspects for
     * {@link Licenses#get} method.
     */
    public interface GetInvocation extends Invocable<License> {

    }

    /**
     * The interface {@link Licenses.GetlicensebykeyInvocation} contains
     * methods to configure execution aspects for
     * {@link Licenses#getlicensebykey} method.
     */
    public interface GetlicensebykeyInvocation extends Invocable<License> {

    }

    /**
     * The interface {@link Licenses.ListInvocation} contains methods to
     * configure execution aspects for
     * {@link Licenses#list} method.
     */
    public interface ListInvocation extends Invocable<LicensesListResult> {

    }

    /**
     * The interface {@link Licenses.UpdateInvocation} contains methods to
     * configure execution aspects for
     * {@link Licenses#update} method.
     */
    public interface UpdateInvocation extends Invocable<License> {

    }
}
