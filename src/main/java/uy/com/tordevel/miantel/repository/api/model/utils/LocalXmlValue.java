/*
 * One Value element: the required ColumnRef attribute names the column, and the optional
 * SimpleValue child holds its text, so getValue returns null when that child is absent.
 */
package uy.com.tordevel.miantel.repository.api.model.utils;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
class LocalXmlValue {

    @Attribute(name = "ColumnRef")
    private String mColumnRef;

    @Element(name = "SimpleValue", required = false)
    private String mValue;

    public String getColumnRef() {
        return mColumnRef;
    }

    public void setColumnRef(String columnRef) {
        mColumnRef = columnRef;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }
}
