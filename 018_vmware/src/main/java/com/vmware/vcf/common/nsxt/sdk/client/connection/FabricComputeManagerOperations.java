package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.evo.sddc.common.util.NetworkService;
import com.vmware.nsx.configs.Inventory;
import com.vmware.nsx.fabric.ComputeManagers;
import com.vmware.nsx.fabric.compute_managers.State;
import com.vmware.nsx.fabric.compute_managers.Status;
import com.vmware.nsx.model.ComputeManager;
import com.vmware.nsx.model.ComputeManagerListResult;
import com.vmware.nsx.model.ComputeManagerStatus;
import com.vmware.nsx.model.ConfigurationState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

/**
 * Provides access to NSX-T manager fabric/compute manager operations.
 */
public class FabricComputeManagerOperations extends AbstractNsxtManagerOperations
    implements CrudOperation<ComputeManager>, ComplexOperation<ComputeManager>, CustomOperation {

  private final ComputeManagers computeManagers = apiConnection.getApiClient()
      .createStub(ComputeManagers.class);

  private final Status computeManagersStatus = apiConnection.getApiClient()
      .createStub(Status.class);

  private final State computeManagerState = apiConnection.getApiClient()
      .createStub(State.class);

  private final Inventory inventory = apiConnection.getApiClient()
      .createStub(Inventory.class);

  private final NetworkService networkService;

  FabricComputeManagerOperations(final ApiConnection apiConnection) {
    super(apiConnection);
    networkService = new NetworkService();
  }

  @Override
  public ComputeManager create(ComputeManager newRecord) {
    return ComplexHelpers.invoke(computeManagers.create(newRecord));
  }

  @Override
  public Stream<ComputeManager> stream() {
    return stream(null);
  }

  /**
   * Return stream of Compute managers matching hostname or IP, or all of them when no server is given.
   *
   * @param server String representing hostname or IP of the Compute Manager
   * @return stream of the matching Compute Managers
   */
  public Stream<ComputeManager> stream(final String server) {
    // A blank server lists all managers; otherwise the server filter is applied to every page
    // request.
    if (StringUtils.isBlank(server)) {
      return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(
          computeManagers.list().cursor(cursor)),
          ComputeManagerListResult::getResults,
          ComputeManagerListResult::getCursor);
    } else {
      return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(
              computeManagers.list().server(server).cursor(cursor)),
              ComputeManagerListResult::getResults,
              ComputeManagerListResult::getCursor);
    }
  }

  @Override
  public ComputeManager getById(String id) {
    return ComplexHelpers.invoke(computeManagers.get(id));
  }

  @Override
  public ComputeManager getByName(String name) {
    // The name is expanded to its lower-cased form plus resolved addresses, so a manager
    // registered by IP is still found by its FQDN and the reverse.
    List<String> ipAndOrFqdn = getFqdnAndOrIp(name);

    // Server and display name are lower-cased before the lookup because the candidate list is
    // lower-cased; null or blank values are compared as they are.
    return stream().filter(cm ->
      ipAndOrFqdn.contains(StringUtils.isNotBlank(cm.getServer())
              ? cm.getServer().toLowerCase()
              : cm.getServer())
          || ipAndOrFqdn.contains(StringUtils.isNotBlank(cm.getDisplayName())
          ? cm.getDisplayName().toLowerCase()
          : cm.getDisplayName()))
      .reduce((a, b) -> {
        throw new IllegalStateException(
            String.format("Multiple Compute Managers with Server/Display Name %s found", name));
      })
      .orElseThrow(() -> new IllegalArgumentException(
          String.format("Unable to find Compute Managers with Server/Display Name %s", name)));
  }

  /**
   * Return Compute Manager based on IP Address or FQDN.
   *
   * @param server IP address or FQDN host name
   * @return the matching Compute Manager, or empty if none matches
   */
  public Optional<ComputeManager> getByServer(final String server) {
    // A blank server returns empty without listing or resolving anything.
    if (StringUtils.isBlank(server)) {
      return Optional.empty();
    }
    List<String> ipAndOrFqdn = getFqdnAndOrIp(server);

    return stream()
        .filter(Objects::nonNull)
        .filter(cm -> StringUtils.isNotBlank(cm.getServer())
            && ipAndOrFqdn.stream().anyMatch(cm.getServer()::equalsIgnoreCase))
        .reduce((a, b) -> {
          throw new IllegalStateException(
              String.format("Multiple Compute Managers with Server %s found", server));
        });
  }

  @Override
  public ComputeManager update(ComputeManager newRecord) {
    return ComplexHelpers.invoke(computeManagers.update(newRecord.getId(), newRecord));
  }

  @Override
  public void delete(ComputeManager record) {
    ComplexHelpers.invoke(computeManagers.delete(record.getId()));
  }

  @Override
  public void deleteByName(String name) {
    // Fails with IllegalArgumentException when no manager matches and IllegalStateException when
    // several do, so nothing is deleted in either case.
    ComputeManager cm = getByName(name);
    delete(cm);
  }

  @Override
  public void deleteById(String computeManagerId) {
    ComplexHelpers.invoke(computeManagers.delete(computeManagerId));
  }

  public ComputeManagerStatus getStatusById(String id) {
    return ComplexHelpers.invoke(computeManagersStatus.get(id));
  }

  public ConfigurationState getStateById(String id) {
    return ComplexHelpers.invoke(computeManagerState.get(id));
  }

  /**
   * Returns the configured compute_managers_soft_limit value in the NSX manager service.
   */
  public long getComputeManagersSoftLimit() {
    return ComplexHelpers.invoke(inventory.get()).getComputeManagersSoftLimit();
  }


  /*
    Returns the lower-cased name, plus its resolved IPv4 and IPv6 addresses when the name is not
    itself an IP address, so compute managers can be compared on both IP and FQDN.
   */
  private List<String> getFqdnAndOrIp(final String name) {
    List<String> ipAndOrFqdn = new ArrayList<>(List.of(name.toLowerCase()));

    // DNS resolution runs only for names that are not IP literals; an IP is matched only by its
    // own text.
    if (!networkService.isValidIpv4(name) && !networkService.isValidIpv6(name)) {
      ipAndOrFqdn.addAll(networkService.resolveFqdnIpv4AndIPv6Addresses(name));
    }
    return ipAndOrFqdn;
  }
}
