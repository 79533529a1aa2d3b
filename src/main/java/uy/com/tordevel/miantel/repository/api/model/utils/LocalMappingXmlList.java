/*
 * Simple XML model of a code list whose rows become a map from each row's code to its codeSystem
 * value, keeping only rows whose system column is RSVWEB. Non-strict parsing skips elements the
 * model does not declare, and with no rows the map is empty.
 */
package uy.com.tordevel.miantel.repository.api.model.utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class LocalMappingXmlList {

    @ElementList(name = "SimpleCodeList", entry = "Row")
    private List<LocalXmlRow> mLocalXmlRow;

    public Map<String /*main branch office code*/, String /*api sub branch office code*/> toReservationCodeMapping() {
        Map<String, String> mappingList = new HashMap<>();
        if (mLocalXmlRow != null) {
            for (LocalXmlRow localXmlRow : mLocalXmlRow) {
                String mainBranchOfficeCode = null;
                String subBranchOfficeCode = null;
                boolean shouldAddToMapping = false;
                for (LocalXmlValue value : localXmlRow.getLocalXmlValues()) {
                    switch (value.getColumnRef()) {
                        case "system":
                            shouldAddToMapping = "RSVWEB".equals(value.getValue());
                            break;
                        case "code":
                            mainBranchOfficeCode = value.getValue();
                            break;
                        case "codeSystem":
                            subBranchOfficeCode = value.getValue();
                            break;
                        default:
                            break;
                    }
                    // The check runs after every value, so column order inside a row does not
                    // matter: system=RSVWEB, code=A1 and codeSystem=B7 map A1 to B7 once the last
                    // of the three is read. A row lacking either code stays out, and a later row
                    // with the same code replaces the earlier pair.
                    if (mainBranchOfficeCode != null && subBranchOfficeCode != null && shouldAddToMapping) {
                        mappingList.put(mainBranchOfficeCode, subBranchOfficeCode);
                    }
                }
            }
        }
        return mappingList;
    }

}
