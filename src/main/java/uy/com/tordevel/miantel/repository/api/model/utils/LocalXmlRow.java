/*
 * One Row element of a code list, package-private, holding its Value children; inline means they
 * sit directly under Row with no wrapping list element.
 */
package uy.com.tordevel.miantel.repository.api.model.utils;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
class LocalXmlRow {

    @ElementList(entry = "Value", inline = true)
    private List<LocalXmlValue> mLocalXmlValues;

    List<LocalXmlValue> getLocalXmlValues() {
        return mLocalXmlValues;
    }

    public void setLocalXmlValues(List<LocalXmlValue> localXmlValues) {
        mLocalXmlValues = localXmlValues;
    }

}
