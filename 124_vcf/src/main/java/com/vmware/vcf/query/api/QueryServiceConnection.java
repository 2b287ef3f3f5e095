package com.vmware.vcf.query.api;

/**
 * Closing the connection releases the resources of the session it was opened with.
 */
public interface QueryServiceConnection extends AutoCloseable {

  /** Executes the query.
   * @param query the query specification
   * @return resultSet that contains the result
   * @throws IllegalArgumentException if input parameter is not valid
   */
  ResultSet executeQuery(QuerySpec query) throws IllegalArgumentException;

  /** Executes the projection.
   * @param projection the specification of the projection
   * @return resultSet that contains the result
   * @throws IllegalArgumentException if input parameter is not valid
   */
  ResultSet getProperties(ProjectionSpec projection)
      throws IllegalArgumentException;

  /**
   * Declared without a checked exception, so callers can use try-with-resources without catching
   * Exception.
   */
  @Override
  void close();
}
