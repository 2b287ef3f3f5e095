/*
 * Stores compute policies in the VPX_CP_POLICY table of a database reached through a connection
 * pool built from VdbConfig settings. Each row holds a numeric id taken from a sequence, a UUID
 * and the policy info serialized as vAPI JSON. Loading turns each row back into a structure. It
 * then uses the injected capabilities provider to find which struct fields carry tag ids. Every
 * method opens its own pooled connection and closes the statement and then the connection in a
 * finally block.
 */
package com.vmware.vcenter.compute.helpers;

import com.vmware.vapi.bindings.DynamicStructureImpl;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.protocol.common.Serializers;
import com.vmware.vapi.protocol.common.json.JsonRpcDeserializer;
import com.vmware.vapi.protocol.common.json.JsonRpcSerializer;
import com.vmware.vcenter.compute.PolicyEntity;
import com.vmware.vcenter.compute.TagAndType;
import com.vmware.vcenter.compute.policies.CapabilitiesProviderImpl;
import com.vmware.vcenter.compute.policies.CapabilityInfoInt;
import com.vmware.vcenter.compute.policies.Info;
import com.vmware.vcenter.compute.policies.TagField;
import com.vmware.vim.common.vdb.VdbConfig;
import com.vmware.vim.common.vdb.VdbConnectionPoolFactory;
import com.vmware.vim.common.vdb.VdbException;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class VcdbHelper {
 /**
  * Assigned by init from the VdbConfig; getConnection depends on it being set before any load, add
  * or remove call.
  */
 private DataSource _dataSource;
   private String _configName;
   private String _configFullPath;
   private Properties _extraConfigProperties;
   private CapabilitiesProviderImpl  _capProvider;

   private static final Logger _logger = Logger.getLogger(VcdbHelper.class);

   public VcdbHelper(String configName, String configFullPath, Properties extraConfigProperties,CapabilitiesProviderImpl cap) {
      _configName = configName;
      _configFullPath = configFullPath;
      _extraConfigProperties = extraConfigProperties;
      _capProvider=cap;
   }

   /**
    * Builds the pool from the name, path and extra properties given to the constructor; a
    * VdbException from the factory propagates to the caller.
    */
   private void init() throws VdbException {
      VdbConfig vdbConfig = new VdbConfig(_configName, _configFullPath, _extraConfigProperties);
      // Create a data source from configuration
      _dataSource = VdbConnectionPoolFactory.createDataSource(vdbConfig);
   }

   private Connection getConnection() throws SQLException {
      return _dataSource.getConnection();
   }

   /**
    * Close failures are logged and swallowed so they do not replace the result or the exception of
    * the calling method.
    */
   private void closeConnection(Connection connection) {
      try {
         connection.close();
      } catch (SQLException e) {
         _logger.error("Unable to close SQL connection:", e);
      }
   }

   private void closeStatement(Statement stmt) {
      try {
         // Null when prepareStatement was never reached, for example when getConnection threw.
         if(stmt != null) {
            stmt.close();
         }
      } catch (SQLException e) {
         _logger.error("Unable to close SQL connection statement:", e);
      }
   }

   public Map<String, PolicyEntity> loadPoliciesFromDb() throws IOException, SQLException {
      Connection connection = null;
      Map<String, PolicyEntity> policies = new LinkedHashMap<String, PolicyEntity>();
      PreparedStatement getStmt = null;
      // Reads at most 1500 rows; no ORDER BY is given, so which rows fill that limit is up to the
      // database.
      final String getSql = "SELECT POLICY_ID, POLICY_UUID, POLICY_INFO FROM VPX_CP_POLICY LIMIT " + String.valueOf(1500);
      try {
         ResultSet rs;
         connection = getConnection();
         getStmt = connection.prepareStatement(getSql);
         rs = getStmt.executeQuery();
         _logger.debug("Loading policies from the DB");
         while (rs.next()) {
            int entityId = rs.getInt("POLICY_ID");
            String uuid = rs.getString("POLICY_UUID");
            String infoString = rs.getString("POLICY_INFO");
            // Each POLICY_INFO is vAPI JSON. It is parsed to a StructValue and wrapped so it can
            // be converted to the Info binding, whose capability id selects the registered
            // capability.
            JsonRpcDeserializer jsonDeserializer = Serializers.newJsonRpcDeserializer();
            StructValue sv = (StructValue) jsonDeserializer.deserializeDataValue(infoString);
            Structure info = new DynamicStructureImpl(sv);
            Info pInfo = (Info) info._convertTo(Info.class);
            // The policy's capability must already be registered in the provider, since its tag
            // fields are read right below.
            CapabilityInfoInt capability = _capProvider.getCapability(pInfo.getCapability());
            List<TagAndType> tagsAndTypes = new ArrayList<TagAndType>();
            // Each tag field names a string field in the struct that holds a tag id. For
            // vm_host_affinity the fields vm_tag and host_tag yield two entries, typed
            // com.vmware.cis.tagging.Tag:VirtualMachine and com.vmware.cis.tagging.Tag:HostSystem.
            for (TagField field : capability.getTagFields()) {
               String tagId = ((StringValue)sv.getField(field.getName())).getValue();
               tagsAndTypes.add(new TagAndType(tagId, field.getTagType()));
            }
            // Keyed by UUID in row order; a repeated UUID replaces the earlier entry.
            policies.put(uuid, new PolicyEntity(info, entityId, tagsAndTypes));
         }
      } finally {
         closeStatement(getStmt);
         closeConnection(connection);
      }

      return policies;
   }

   public int addPolicyToDb(String uuid, Structure info) throws SQLException {
      Connection connection = null;
      PreparedStatement insertStmt = null;
      // The id comes from the VPX_CP_POLICY_SEQ sequence and RETURNING hands it back, which is why
      // the insert runs through executeQuery.
      final String insertSql = "INSERT INTO VPX_CP_POLICY(POLICY_ID, POLICY_UUID, POLICY_INFO) VALUES(NEXTVAL('VPX_CP_POLICY_SEQ'), ?, ?)" +
                               " RETURNING POLICY_ID";
      int entityId = 0;
      try {
         JsonRpcSerializer jsonSerializer = Serializers.newJsonRpcSerializer();
         final String serializedInfo = jsonSerializer.serializeDataValue(info._getDataValue());
         final ResultSet rs;
         connection = getConnection();
         insertStmt = connection.prepareStatement(insertSql);
         insertStmt.setString(1, uuid);
         insertStmt.setString(2, serializedInfo);
         rs = insertStmt.executeQuery();
         // If no row comes back, entityId stays 0 and the method returns 0.
         if (rs.next()) {
            entityId = rs.getInt(1);
         }
      } catch (SQLException e) {
         _logger.error("Error storing policy in the VCDB");
         // Rethrown after logging so the caller still sees the failure.
         throw e;
      } finally {
         closeStatement(insertStmt);
         closeConnection(connection);
      }
      return entityId;
   }

   public void removePolicyFromDb(int entityId) throws SQLException {
      Connection connection = null;
      PreparedStatement deleteStmt = null;
      final String deleteSql = "DELETE FROM VPX_CP_POLICY WHERE POLICY_ID = ?";
      try {
         connection = getConnection();
         deleteStmt = connection.prepareStatement(deleteSql);
         deleteStmt.setInt(1, entityId);
         // Deleting an id that matches no row is not an error, because no affected-row count is
         // checked.
         deleteStmt.execute();
      } catch (SQLException e) {
         _logger.error("Error deleting policy with entity id - " + entityId + " from VCDB");
         throw e;
      } finally {
         closeStatement(deleteStmt);
         closeConnection(connection);
      }
   }
}
