package com.vmware.esx.settings.clusters.software.alternative_images.software;

import com.vmware.esx.settings.SolutionInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Solutions provides methods to get solutions from the image.
 *
 * This interface supports the following APIs:
 * <ul>
 *   <li>
 *      GET<br/>
 *      <code>
 *        GET /esx/settings/clusters/{cluster}/software/alternative-images/{image}/software/solutions
 *      </code>
 *   </li>
 *   <li>
 *      GET<br/>
 *      <code>
 *        GET /esx/settings/clusters/{cluster}/software/alternative-images/{image}/software/solutions/{solution}
 *      </code>
 *   </li>
 * </ul>
 *
 * @see Solutions.GetInvocation
 * @see Solutions.ListInvocation
 */
public interface Solutions extends Service, SolutionsTypes, CompletionStageService {


    /**
     * Returns the solution of image.
     *
     * @param cluster  (required)
     * @param image    (required)
     * @param solution (required)
     * @return the builder to execute this operation
     */
    GetInvocation get(String cluster,
                      String image,
                      String solution);

    /**
     * Returns solutions part of the image.
     *
     * @param cluster (required)
     * @param image   (required)
     * @return the builder to execute this operation
     */
    ListInvocation list(String cluster,
                        String image);

    /**
     * Interface to execute invocation to the <i>get</i> operation.
     */
    public interface GetInvocation extends Invocable<SolutionInfo> {
    }
    /**
     * Interface to execute invocation to the <i>list</i> operation.
     */
    public interface ListInvocation extends Invocable<java.util.Map<java.lang.String,SolutionInfo>> {
    }
}
