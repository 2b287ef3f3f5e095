// Stand-in for the sync framework's subscription service type: a gRPC service a sync endpoint may serve
// beside its sync service. Nothing in the tree creates one (the services pass none), so it holds no calls.
package com.vmware.sync.subscribe;

import io.grpc.BindableService;

public abstract class SubscribableImpl implements BindableService {
}
