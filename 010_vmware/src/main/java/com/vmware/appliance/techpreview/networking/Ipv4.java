package com.vmware.appliance.techpreview.networking;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * The &lt;i&gt;ipv4&lt;/i&gt; interface provides methods to configure the local
 * system IPv4 network interfaces.
 */


public interface Ipv4 extends Service, Ipv4Types, CompletionStageService {

    /**
     * Returned by set; nothing is sent to the server until invoke is called on it, so building one
     * has no effect on the appliance.
     */
    public static interface SetInvocation extends Invocable<Void> { }


    /**
     * The &lt;i&gt;set&lt;/i&gt; method sets IPv4 configuration(s).
     *
     * @param config Set of IPv4 configuration
     * @return Void
     * @throws com.vmware.vapi.std.errors.Error
     *     if errors occur during invocation
     */
    public SetInvocation set(
        List<Ipv4Types.IPv4Config> config
    );


    /**
     * Returned by list; each invoke sends a fresh request, so the same invocation can be reused to
     * reread the configuration.
     */
    public static interface ListInvocation extends Invocable<List<Ipv4Types.IPv4ConfigReadOnly>> { }


    /**
     * The &lt;i&gt;list&lt;/i&gt; method lists IPv4 configuration(s) for all
     * network interfaces.
     *
     * @return list of IPv4 configuration(s) for all interfaces.
     * @throws com.vmware.vapi.std.errors.Error
     *     if errors occur during invocation
     */
    public ListInvocation list(
    );


    /**
     * Returned by get; the result type matches list, so both yield the same read-only records,
     * only filtered by interface name.
     */
    public static interface GetInvocation extends Invocable<List<Ipv4Types.IPv4ConfigReadOnly>> { }


    /**
     * The &lt;i&gt;get&lt;/i&gt; method gets IPv4 configuration(s) for specified
     * network interface(s).
     *
     * @param interfaces Set of Ethernet interfaces on the appliance
     * @return list of IPv4 configuration(s) for specified interfaces.
     * @throws com.vmware.vapi.std.errors.Error
     *     if errors occur during invocation
     */
    public GetInvocation get(
        List<String> interfaces
    );


    /**
     * Returned by renew; like the other invocations it only captures its arguments until invoke is
     * called.
     */
    public static interface RenewInvocation extends Invocable<Void> { }


    /**
     * Renews DHCP on the specified interface(s).
     *
     * @param interfaces Set of Ethernet interfaces on the appliance
     * @return void
     * @throws com.vmware.vapi.std.errors.Error
     *     if errors occur during invocation
     */
    public RenewInvocation renew(
        List<String> interfaces
    );


}
