/*
 * Declares the monitoring service's three operations. query, list and get each return a nested
 * Invocable subtype that fixes the result: a list of MonitoredItemData, a list of MonitoredItem,
 * or a single MonitoredItem.
 */
package com.vmware.appliance;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

public interface Monitoring extends Service, MonitoringTypes, CompletionStageService {

    public QueryInvocation query(MonitoredItemDataRequest item);

    public ListInvocation list();

    public GetInvocation get(String statId);

    public static interface QueryInvocation extends Invocable<List<MonitoredItemData>> {};

    public static interface ListInvocation extends Invocable<List<MonitoredItem>> {};

    public static interface GetInvocation extends Invocable<MonitoredItem> {};

}
