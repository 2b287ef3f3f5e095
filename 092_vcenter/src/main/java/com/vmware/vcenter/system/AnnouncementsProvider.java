/*
 * Declares the asynchronous provider contract for announcements. Each of the five operations takes
 * its request fields plus a typed context. It reports its result through that context rather than
 * returning it: a map, an Info, a String, or nothing for set and delete.
 */
package com.vmware.vcenter.system;

import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.Map;

@ProviderFor(AnnouncementsApiInterface.class)
public interface AnnouncementsProvider extends com.vmware.vapi.bindings.Service, AnnouncementsTypes {

    void list(
            AsyncContext<Map<String, com.vmware.vcenter.system.AnnouncementsTypes.Info>> aHandler);

    void get(
            String announcement,
            AsyncContext<com.vmware.vcenter.system.AnnouncementsTypes.Info> aHandler);

    void create(
            Spec spec,
            AsyncContext<String> aHandler);

    void set(
            String announcement,
            Spec spec,
            AsyncContext<Void> aHandler);

    void delete(
            String announcement,
            AsyncContext<Void> aHandler);
}
