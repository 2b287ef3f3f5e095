/*
 * Wraps the global policy Sites and FullSyncStates stubs and the manager Self stub. Through them
 * callers can read, update, list, probe and delete federation sites, read a site's full-sync state
 * and read the local site's federation record. Listing, whether in one call or as a cursor-paged
 * stream, includes objects marked for deletion.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.FederationSite;
import com.vmware.nsx.sites.Self;
import com.vmware.nsx_global_policy.global_infra.FullSyncStates;
import com.vmware.nsx_global_policy.global_infra.Sites;
import com.vmware.nsx_global_policy.model.FullSyncState;
import com.vmware.nsx_global_policy.model.Site;
import com.vmware.nsx_global_policy.model.SiteListResult;

import java.util.Collection;
import java.util.stream.Stream;

public class SiteOperations extends AbstractNsxtManagerOperations {

   private final Sites siteService;
  private final FullSyncStates fullSyncStatesService;
   private final Self selfService;

   public SiteOperations(final ApiConnection apiConnection) {
     super(apiConnection);
     this.siteService = apiConnection.getApiClient().createStub(Sites.class);
     this.fullSyncStatesService = apiConnection.getApiClient().createStub(FullSyncStates.class);
     this.selfService = apiConnection.getApiClient().createStub(Self.class);
   }

   public Site update(String siteId, Site site) {
     return ComplexHelpers.invoke(this.siteService.update(siteId, site));
   }

   public Site get(String id){
     return ComplexHelpers.invoke(this.siteService.get(id));
   }

  public Collection<Site> list() {
    // Sites marked for deletion are included, so a site that is being removed still appears here.
    return ComplexHelpers.invoke(this.siteService.list().includeMarkForDeleteObjects(Boolean.TRUE)).getResults();
  }

  public Stream<Site> stream() {
    return ComplexHelpers.stream(
        cursor ->
            ComplexHelpers.invoke(this.siteService.list().cursor(cursor).includeMarkForDeleteObjects(Boolean.TRUE)),
        SiteListResult::getResults,
        SiteListResult::getCursor);
  }

  public boolean exists(String id) {
     try {
       // Any exception from the get, not only a missing site, makes this return false.
       ComplexHelpers.invoke(this.siteService.get(id));
       return true;
     } catch (Exception e) {
       return false;
     }
  }

  public void delete(String id, boolean force) {
    // The force flag is passed to the delete request unchanged.
    ComplexHelpers.invoke(this.siteService.delete(id).force(force));
  }

  public FullSyncState getSiteSyncState(final String fullSyncSiteId) {
    return ComplexHelpers.invoke(this.fullSyncStatesService.get(fullSyncSiteId));
  }

  public FederationSite getFederationSite() {
    // Returns only the site part of the local node's response.
    return ComplexHelpers.invoke(this.selfService.get()).getSite();
  }
}
