// Replaces a class of the unpublished middleware client library, which no registry serves.
package py.com.elcomercio.middleware.client.dto.psa;

public class PSAProgramarRequest {

    private String cuentaBtId;
    private PSAInfo info;

    public String getCuentaBtId() {
        return cuentaBtId;
    }

    public void setCuentaBtId(String cuentaBtId) {
        this.cuentaBtId = cuentaBtId;
    }

    public PSAInfo getInfo() {
        return info;
    }

    public void setInfo(PSAInfo info) {
        this.info = info;
    }
}
