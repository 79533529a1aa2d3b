/*
 * Simple XML model of the same Row and Value layout, turned into Local entities: toLocals walks
 * each Row, copies the known columns into a new Local and ignores any other column. With no rows
 * parsed it returns an empty list.
 */
package uy.com.tordevel.miantel.repository.api.model.utils;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import uy.com.tordevel.miantel.repository.database.entity.Local;

@Root(strict = false)
public class LocalXmlList {

    @ElementList(name = "SimpleCodeList", entry = "Row")
    private List<LocalXmlRow> mLocalXmlRow;

    public List<LocalXmlRow> getLocalXmlRow() {
        return mLocalXmlRow;
    }

    public void setLocalXmlRow(List<LocalXmlRow> localXmlRow) {
        mLocalXmlRow = localXmlRow;
    }

    public List<Local> toLocals() {
        List<Local> localList = new ArrayList<>();
        if (mLocalXmlRow != null) {
            for (LocalXmlRow xmlRow : mLocalXmlRow) {
                // Every row adds exactly one Local, even when none of its columns match, so such
                // an entry keeps only its default field values.
                Local local = new Local();

                for (LocalXmlValue value : xmlRow.getLocalXmlValues()) {
                    switch (value.getColumnRef()) {
                        case "code":
                            local.setCode(value.getValue());
                            break;
                        case "name":
                            local.setName(value.getValue());
                            break;
                        case "phone":
                            local.setPhoneNumber(value.getValue());
                            break;
                        case "streetName":
                            local.setAddress(value.getValue());
                            break;
                        case "openingHours1":
                            local.setOpeningHours(value.getValue());
                            break;
                        case "lat":
                            // lat and lng must hold text Double.valueOf accepts; a null or
                            // malformed value throws out of toLocals and ends the whole
                            // conversion, unlike actividad1.
                            local.setLatitude(Double.valueOf(value.getValue()));
                            break;
                        case "lng":
                            local.setLongitude(Double.valueOf(value.getValue()));
                            break;
                        case "actividad1":
                            // A missing value leaves the activity group unset, and text that is
                            // not a whole number is logged and skipped, so the row is still added.
                            try {
                                if (value.getValue() != null) {
                                    local.setActivityGroup(Long.valueOf(value.getValue()));
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }
                }
                localList.add(local);
            }
        }
        return localList;
    }
}
