/*
 * Returns license records built from fixed literal values instead of querying vCenter or NSX, and
 * is active only under the mockinventory Spring profile. getLicenseInformation fills a two-slot
 * LicenseAssignment array with hard-coded vSAN or ESXi assignments, or uses an empty array for
 * vCenter, and converts it with fetchLicenseInformationForVC. NSX_T gets a single record from
 * fetchLicenseInformationForNSXT. Both fetch methods store their result in the licenseList field
 * before returning it, so the field holds the list from the latest fetch call.
 */
package com.vmware.evo.sddc.lcm.primitive.license.impl;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.license.LicenseInfo;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.primitive.license.LicenseService;
import com.vmware.vim.binding.impl.vmodl.KeyAnyValueImpl;
import com.vmware.vim.binding.vim.LicenseAssignmentManager.LicenseAssignment;
import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vim.binding.vmodl.KeyAnyValue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Stream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile(value = "mockinventory")
public class LicenseServiceMockImpl implements LicenseService {
    @Autowired
    protected InventoryClient inventoryClient;
    private static String NSX_T = "nsx-t";

    /**
     * Replaced with a new synchronized list on every fetch call, so a list returned earlier is not
     * changed by later calls.
     */
    private List<LicenseInfo> licenseList = null;

    @Override
    public List<LicenseInfo> getLicenseInformation(String domainId, String resourceType, String resourceName) throws Exception {

        LicenseAssignment[] assignedLicenses = null;
        List<LicenseInfo> licenseInfoList = new ArrayList<>();
        // Both slots are filled by the vSAN or ESXi helper; fetchLicenseInformationForVC reads
        // every slot, so each must be set before conversion.
        assignedLicenses = new LicenseAssignment[2];
        try {
            // A null or unknown type makes valueOf throw, which the catch wraps; an enum constant
            // without a case leaves the result empty.
            switch (ResourceType.valueOf(resourceType)) {
                case VSAN:
                    getMockedValuesForVsan(assignedLicenses);
                    licenseInfoList = fetchLicenseInformationForVC(assignedLicenses);
                    break;
                case ESX:
                    getMockedValuesForEsxi(assignedLicenses);
                    licenseInfoList = fetchLicenseInformationForVC(assignedLicenses);
                    break;
                case VCENTER:
                    // An empty array converts to an empty list, so vCenter requests return no
                    // records without raising an error.
                    assignedLicenses = new LicenseAssignment[0];
                    licenseInfoList = fetchLicenseInformationForVC(assignedLicenses);
                    break;
                case NSX_T:
                    licenseInfoList = fetchLicenseInformationForNSXT(domainId);
                    break;
            }
            return licenseInfoList;
        } catch (Exception e) {
            // Every failure, including parse errors from the helpers, is wrapped with the original
            // exception as its cause.
            throw new LcmException(LcmErrorCode.LICENSE_EXPIRY_VALIDATION_CHECK_FAILED, e);
        }
    }

    /**
     * Gives one record whose expiry is the current time in millis at the call, with a fixed
     * display name and the nsx-t edition key.
     */
    public List<LicenseInfo> fetchLicenseInformationForNSXT(String domainId) {

        licenseList = Collections.synchronizedList(new ArrayList<LicenseInfo>());
        Date date = new Date();

        licenseList.add(LicenseInfo.builder().
                expirationDate(date.getTime()).
                isExpired(false).
                entityDisplayName("nsx-manager-vip.example").
                editionKey(NSX_T).
                build());

        return licenseList;
    }

    /**
     * A null array gives an empty list; otherwise each assignment must have at least one property
     * whose first value is a Long of epoch millis, or the cast and index fail.
     */
    public List<LicenseInfo> fetchLicenseInformationForVC(LicenseAssignment[] assignedLicenses) {
        licenseList = Collections.synchronizedList(new ArrayList<LicenseInfo>());
        if (assignedLicenses != null) {
            Stream<LicenseAssignment> stream = Arrays.stream(assignedLicenses);
            stream.forEach(licenses -> licenseList.add(LicenseInfo.builder().editionKey(licenses.getAssignedLicense().getEditionKey())
                    .licenseName(licenses.getAssignedLicense().getName())
                    .entityDisplayName(licenses.getEntityDisplayName())
                    .licenseKey(licenses.getAssignedLicense().getLicenseKey())
                    .expirationDate((Long) licenses.getAssignedLicense().getProperties()[0].getValue())
                    .isExpired(false).build())
            );
        }
        return licenseList;
    }

    /**
     * Fills slot 1 and then slot 0 with two vSAN license assignments for the same cluster; slot
     * order sets the order of the returned records.
     */
    public void getMockedValuesForVsan(LicenseAssignment[] assignedLicenses) throws Exception {
        KeyAnyValue[] properties = new KeyAnyValue[1];
        // The pattern is day-first with a 24-hour clock; parse(String) stops after the seconds, so
        // the trailing AM text is ignored, and the time is read in the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        try {
            LicenseManager.LicenseInfo info = null;
            info = new LicenseManager.LicenseInfo();
            info.setEditionKey("vsan.enterprisePlus.cpuPackageCoreLimited");
            info.setLicenseKey("00000-00000-00000-00000-00001");
            info.setName("license-5");
            String dateInString = "01/09/2020 10:15:55 AM";
            Date date = format.parse(dateInString);
            properties[0] = new KeyAnyValueImpl();
            // date.getTime() is autoboxed to a Long, which is the type
            // fetchLicenseInformationForVC casts the first property value to.
            properties[0].setValue(date.getTime());
            info.setProperties(properties);
            assignedLicenses[1] = new LicenseAssignment("", "", "SDDC-Cluster1", info, properties);

            info = new LicenseManager.LicenseInfo();
            info.setEditionKey("vsan.enterprisePlus.cpuPackageCoreLimited");
            info.setLicenseKey("00000-00000-00000-00000-00002");
            info.setName("license-2");
            dateInString = "23/02/2022 10:15:55 AM";
            date = format.parse(dateInString);
            properties[0] = new KeyAnyValueImpl();
            properties[0].setValue(date.getTime());
            info.setProperties(properties);
            assignedLicenses[0] = new LicenseAssignment("", "", "SDDC-Cluster1", info, properties);
        } catch (ParseException e) {
            // A parse failure is rethrown as a plain Exception, which getLicenseInformation then
            // wraps as LICENSE_EXPIRY_VALIDATION_CHECK_FAILED.
            throw new Exception("Error occured while parsing ", e);
        }
    }


    /**
     * Fills slot 0 and then slot 1 with two ESXi license assignments, one per host, using the same
     * date handling as the vSAN helper.
     */
    public void getMockedValuesForEsxi(LicenseAssignment[] assignedLicenses) throws Exception {
        KeyAnyValue[] properties = new KeyAnyValue[1];
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        try {
            LicenseManager.LicenseInfo info = null;
            info = new LicenseManager.LicenseInfo();
            info.setEditionKey("esx.wcp.cpuPackage");
            info.setLicenseKey("00000-00000-00000-00000-00003");
            info.setName("license-3");
            String dateInString = "17/02/2022 10:15:55 AM";
            Date date = format.parse(dateInString);
            properties[0] = new KeyAnyValueImpl();
            properties[0].setValue(date.getTime());
            info.setProperties(properties);
            assignedLicenses[0] = new LicenseAssignment("", "", "host-a.example", info, properties);

            info = new LicenseManager.LicenseInfo();
            info.setEditionKey("esx.wcp.cpuPackage");
            // Both ESXi entries carry the same license key under different license names, so the
            // result holds two records with one key.
            info.setLicenseKey("00000-00000-00000-00000-00003");
            info.setName("license-6");
            dateInString = "23/02/2022 10:15:55 AM";
            date = format.parse(dateInString);
            properties[0] = new KeyAnyValueImpl();
            properties[0].setValue(date.getTime());
            info.setProperties(properties);
            assignedLicenses[1] = new LicenseAssignment("", "", "host-b.example", info, properties);
        } catch (ParseException e) {
            throw new Exception("Error occured while parsing ", e);
        }
    }
}
