/*
 * Gives read-only access to global-scope policy segments as seen from the NSX local manager:
 * lookups by id or name, existence checks, a single-call list and a cursor-paged stream that the
 * name and id helpers build on. Lookups by id, name or stream pass errors on to the caller. The
 * existence checks and list() instead turn any error into false or an empty list. Deletion by name
 * is rejected.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.global_infra.Segments;
import com.vmware.nsx_policy.model.Segment;
import com.vmware.nsx_policy.model.SegmentListResult;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Provides read operations for the global scope NSX Policy segments on the NSX local manager.
 */
public class GlobalScopeLocalSegmentOperations extends AbstractNsxtManagerOperations implements
    ComplexOperation<Segment> {

  private final Segments segments;

  GlobalScopeLocalSegmentOperations(final ApiConnection apiConnection) {
    super(apiConnection);
    this.segments = apiConnection.getApiClient().createStub(Segments.class);
  }

  @Override
  public Segment getById(String id) {
    return ComplexHelpers.invoke(segments.get(id));
  }

  public boolean existsById(String id) {
    // Any exception, including a failed connection, makes this return false.
    try {
      ComplexHelpers.invoke(segments.get(id));
      return true;
    } catch (Exception ignored) {
      return false;
    }
  }

  public Collection<Segment> list() {
    // Any failure returns an empty list, so callers can't tell an error from having no segments.
    try {
      SegmentListResult listResult = ComplexHelpers.invoke(segments.list());
      return ComplexHelpers.transformResult(listResult, SegmentListResult::getResultCount,
          SegmentListResult::getResults);
    } catch (Exception e) {
      return Collections.emptyList();
    }
  }

  @Override
  public Stream<Segment> stream() {
    return ComplexHelpers.stream(
        // A failed page is propagated to the caller, so stream() and every lookup built on it fail
        // rather than return partial data.
        cursor -> ComplexHelpers.invoke(segments.list().cursor(cursor)),
        SegmentListResult::getResults,
        SegmentListResult::getCursor
    );
  }

  public boolean existsByName(String name) {
    // The lookup walks the full stream, and any exception, whether not found or a failed page,
    // gives false.
    try {
      ComplexHelpers.findRecord("local global segment with name", name, Segment::getDisplayName, stream());
      return true;
    } catch (Exception e) {
      return false;
    }
  }

  @Override
  public Segment getByName(String name) {
    // Matches on display name over all pages, using the same label as existsByName.
    return ComplexHelpers.findRecord("local global segment with name", name, Segment::getDisplayName, stream());
  }

  public Collection<String> getSegmentNames() {
    // Walks every page, so the list holds the name of each segment, duplicates included.
    return stream().map(Segment::getDisplayName).collect(Collectors.toList());
  }

  public List<String> getSegmentIds() {
    return stream().map(Segment::getId).collect(Collectors.toList());
  }

  /**
   * This is not supported for this operation.
   */
  @Override
  public void deleteByName(String name) {
    throw new UnsupportedOperationException("Deleted by name is not supported");
  }
}
