// Stand-in for a type of the API bindings of package com.vmware.esx.settings.hardware_support.managers, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.esx.settings.hardware_support.managers;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.util.List;

/**
 * Operations of the service {@code com.vmware.esx.settings.hardware_support.managers.packages}.
 */
public interface Packages extends Service, PackagesTypes, CompletionStageService {
    ListInvocation list(String manager);

    interface ListInvocation extends Invocable<List<PackagesTypes.HardwareSupportPackageInfo>> {
    }
}
