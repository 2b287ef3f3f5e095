package com.vmware.hlm.deployment.identity_sources.domains;

/**
 * The Groups provides services to manage identity sources group
 */
public interface Groups
    extends com.vmware.vapi.bindings.Service, GroupsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {


    /**
     * Returns information about all the groups for the identity domain.
     *  
     *  @param name The identifier of the name to be used for finding groups.
     *              The parameter must be an identifier for the resource type:
     *              com.vmware.hlm.deployment.identity_sources.Domains. This sample
     *              text is notation for a reference to another resource type.
     *              
     *  This method also provides other methods to to specify different data
     *  for this method operation.
     *  
     *  This interface includes following invocation interfaces: 
     *  <li><code>ListInvocation</code> for method list</li>
     */
    com.vmware.hlm.deployment.identity_sources.domains.Groups.ListInvocation list(
            String name);

    /**
     * Invocation interface class for method list.
     * 
     */
    public interface ListInvocation 
        extends com.vmware.vapi.bindings.Invocable<GroupsTypes.ListResult> {
      
        /**
         * Apply filter.
         *
         * @param filter Few examples,
         *               <ul>
         *                 <li>Query usernames with following filters including argon,
         *                  argonti, and ARGONTI. These would also match subtrings like
         *                  xyzArgonti or xyzargonti.  filterSpec={"filterType":"ANY",
         *                  "filter":"argon", "fieldName":"name"}</li>
         *                 <li> Query usernames with following filters including argon,
         *                   also matching  subtrings like xyzArgon or xyzargon, but
         *                  excluding argonti, ARGONTI, xyzArgonti or xyzargonti.
         *                  filterSpec={"filterType":"ANY", "filter":"argon\*",
         *                  "fieldName":"name"}</li>
         *               </ul>
         *
         * @return This instance.
         */
        ListInvocation filter(
            FilterSpec filter);

    };


}
