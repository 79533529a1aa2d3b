/*
 * An immutable pair of an external service id and an alias, both set once in the constructor and
 * exposed only through getters.
 */
package uy.com.tordevel.miantel.repository.dto;

public class DummyService {
    private final String externalServiceId;
    private final String alias;

    public DummyService(String externalServiceId, String alias) {
        this.externalServiceId = externalServiceId;
        this.alias = alias;
    }

    public String getExternalServiceId() {
        return externalServiceId;
    }

    public String getAlias() {
        return alias;
    }

}
